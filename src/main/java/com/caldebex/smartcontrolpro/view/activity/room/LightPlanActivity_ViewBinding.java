/*
 * Binds LightPlanActivity's ViewPager field and sends debounced clicks on the back and save views
 * to the activity's onClick, which tells them apart by id. Neither clickable view has a field in
 * the activity, so both are held here for unbind. unbind clears the pager field, removes both
 * listeners and throws if the binding was already cleared.
 */
package com.caldebex.smartcontrolpro.view.activity.room;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class LightPlanActivity_ViewBinding implements Unbinder {
  private LightPlanActivity target;

  private View ivBackView;
  private View tvSaveView;

  public LightPlanActivity_ViewBinding(LightPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LightPlanActivity_ViewBinding(LightPlanActivity target, View source) {
    this.target = target;

    View view;
    target.vpLightPlan = Utils.findRequiredViewAsType(source, R.id.vpLightPlan, "field 'vpLightPlan'", ViewPager.class);
    // The description names only the method because no activity field receives this view. A
    // missing id fails with this text.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LightPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call throw.
    this.target = null;

    target.vpLightPlan = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
