/*
 * Wires views of the fragment's layout into the fragment's fields and sends clicks on five of them
 * to the fragment's single onClick(View) method. The constructor looks up each required view by id
 * in source, casts it to the field's type and, for clickable views, installs a debouncing listener
 * that passes on the clicked view, so onClick has to tell views apart by the View it receives. The
 * class keeps its own references to the clickable views so unbind() can detach their listeners,
 * and unbind() may be called only once.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.view.LoadingView;

public class ModifyZigbeeFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind(); once it is null, a second unbind() is detected and
   * rejected.
   */
  private ModifyZigbeeFragment target;

  /**
   * Kept only so unbind() can remove this view's listener; the fragment's field holds the same
   * view cast to RelativeLayout.
   */
  private View rlModifyZigbeeView;

  private View ivBackView;

  private View tvModifyZigbeeJoinView;

  private View rlLoadingView;

  private View ivModifyZigbeeCameraView;

  public ModifyZigbeeFragment_ViewBinding(final ModifyZigbeeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the quoted text names the
    // field or method that needed it, so a layout lacking any of these ids fails here at binding
    // time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rlModifyZigbee, "field 'rlModifyZigbee' and method 'onClick'");
    // castView throws if the found view is not a RelativeLayout, so a type mismatch between layout
    // and field also fails at binding time.
    target.rlModifyZigbee = Utils.castView(view, R.id.rlModifyZigbee, "field 'rlModifyZigbee'", RelativeLayout.class);
    rlModifyZigbeeView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the
    // previous one has been processed; doClick hands the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound through findRequiredViewAsType get a field but no listener, so unbind() only has
    // to null their fields.
    target.tvCommonTop = Utils.findRequiredViewAsType(source, R.id.tvCommonTop, "field 'tvCommonTop'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.etModifyZigbeeSubnetId = Utils.findRequiredViewAsType(source, R.id.etModifyZigbeeSubnetId, "field 'etModifyZigbeeSubnetId'", EditText.class);
    target.etModifyZigbeeDeviceId = Utils.findRequiredViewAsType(source, R.id.etModifyZigbeeDeviceId, "field 'etModifyZigbeeDeviceId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvModifyZigbeeJoin, "field 'tvModifyZigbeeJoin' and method 'onClick'");
    target.tvModifyZigbeeJoin = Utils.castView(view, R.id.tvModifyZigbeeJoin, "field 'tvModifyZigbeeJoin'", TextView.class);
    tvModifyZigbeeJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlvModifyZigbee = Utils.findRequiredViewAsType(source, R.id.rlvModifyZigbee, "field 'rlvModifyZigbee'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlLoading, "field 'rlLoading' and method 'onClick'");
    target.rlLoading = Utils.castView(view, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    rlLoadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvModifyZigbeeLoading = Utils.findRequiredViewAsType(source, R.id.lvModifyZigbeeLoading, "field 'lvModifyZigbeeLoading'", LoadingView.class);
    // The camera view is bound to onClick alone with no fragment field, so
    // ivModifyZigbeeCameraView is the only reference unbind() has to reach its listener.
    view = Utils.findRequiredView(source, R.id.ivModifyZigbeeCamera, "method 'onClick'");
    ivModifyZigbeeCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyZigbeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail the check above.
    this.target = null;

    target.rlModifyZigbee = null;
    target.ivBack = null;
    target.tvCommonTop = null;
    target.ivRight = null;
    target.etModifyZigbeeSubnetId = null;
    target.etModifyZigbeeDeviceId = null;
    target.tvModifyZigbeeJoin = null;
    target.rlvModifyZigbee = null;
    target.rlLoading = null;
    target.lvModifyZigbeeLoading = null;

    // The anonymous listeners capture the constructor's final target parameter, not this.target,
    // so they keep the fragment reachable from these views until they are removed here.
    rlModifyZigbeeView.setOnClickListener(null);
    rlModifyZigbeeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvModifyZigbeeJoinView.setOnClickListener(null);
    tvModifyZigbeeJoinView = null;
    rlLoadingView.setOnClickListener(null);
    rlLoadingView = null;
    ivModifyZigbeeCameraView.setOnClickListener(null);
    ivModifyZigbeeCameraView = null;
  }
}
