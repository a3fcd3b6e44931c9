/*
 * Connects CameraFragment's annotated fields and click handler to a view tree. The constructor
 * looks up each id in source, checks its type and stores it in the fragment. It gives the five
 * slot containers debouncing listeners that forward to the fragment's onClick. It keeps its own
 * references to those five views so unbind() can detach their listeners after the fragment's
 * fields are nulled, and unbind() may succeed only once per binding.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class CameraFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind() sets it to null and uses that to detect a second call.
   */
  private CameraFragment target;

  /**
   * Kept apart from the fragment's fields so unbind() can still reach these views to remove their
   * listeners after those fields are cleared.
   */
  private View rlHomeCameraOneDataView;
  private View rlHomeCameraTwoDataView;
  private View rlHomeCameraThreeDataView;
  private View rlHomeCameraFourDataView;
  private View rlHomeCameraJustOneDataView;

  public CameraFragment_ViewBinding(final CameraFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from the layout,
    // naming the field from the description string. Every bound field is therefore non-null once
    // construction completes.
    target.tvHomeCameraOneDataTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeCameraOneDataTitle, "field 'tvHomeCameraOneDataTitle'", TextView.class);
    target.tvHomeCameraTwoDataTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeCameraTwoDataTitle, "field 'tvHomeCameraTwoDataTitle'", TextView.class);
    target.llHomeCameraManyTopData = Utils.findRequiredViewAsType(source, R.id.llHomeCameraManyTopData, "field 'llHomeCameraManyTopData'", LinearLayout.class);
    View view;
    // The description names both the field and the method, since this view serves both. The lookup
    // is split into findRequiredView and castView so the same view object is reused for the
    // listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.rlHomeCameraOneData, "field 'rlHomeCameraOneData' and method 'onClick'");
    target.rlHomeCameraOneData = Utils.castView(view, R.id.rlHomeCameraOneData, "field 'rlHomeCameraOneData'", RelativeLayout.class);
    rlHomeCameraOneDataView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable post runs on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ttvHomeCameraOneData = Utils.findRequiredViewAsType(source, R.id.ttvHomeCameraOneData, "field 'ttvHomeCameraOneData'", TextureView.class);
    view = Utils.findRequiredView(source, R.id.rlHomeCameraTwoData, "field 'rlHomeCameraTwoData' and method 'onClick'");
    target.rlHomeCameraTwoData = Utils.castView(view, R.id.rlHomeCameraTwoData, "field 'rlHomeCameraTwoData'", RelativeLayout.class);
    rlHomeCameraTwoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ttvHomeCameraTwoData = Utils.findRequiredViewAsType(source, R.id.ttvHomeCameraTwoData, "field 'ttvHomeCameraTwoData'", TextureView.class);
    target.tvHomeCameraThreeDataTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeCameraThreeDataTitle, "field 'tvHomeCameraThreeDataTitle'", TextView.class);
    target.tvHomeCameraFourDataTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeCameraFourDataTitle, "field 'tvHomeCameraFourDataTitle'", TextView.class);
    target.llHomeCameraFourData = Utils.findRequiredViewAsType(source, R.id.llHomeCameraFourData, "field 'llHomeCameraFourData'", LinearLayout.class);
    target.llHomeCameraManyBottomData = Utils.findRequiredViewAsType(source, R.id.llHomeCameraManyBottomData, "field 'llHomeCameraManyBottomData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlHomeCameraThreeData, "field 'rlHomeCameraThreeData' and method 'onClick'");
    target.rlHomeCameraThreeData = Utils.castView(view, R.id.rlHomeCameraThreeData, "field 'rlHomeCameraThreeData'", RelativeLayout.class);
    rlHomeCameraThreeDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ttvHomeCameraThreeData = Utils.findRequiredViewAsType(source, R.id.ttvHomeCameraThreeData, "field 'ttvHomeCameraThreeData'", TextureView.class);
    view = Utils.findRequiredView(source, R.id.rlHomeCameraFourData, "field 'rlHomeCameraFourData' and method 'onClick'");
    target.rlHomeCameraFourData = Utils.castView(view, R.id.rlHomeCameraFourData, "field 'rlHomeCameraFourData'", RelativeLayout.class);
    rlHomeCameraFourDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ttvHomeCameraFourData = Utils.findRequiredViewAsType(source, R.id.ttvHomeCameraFourData, "field 'ttvHomeCameraFourData'", TextureView.class);
    target.tvHomeCameraJustOneDataTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeCameraJustOneDataTitle, "field 'tvHomeCameraJustOneDataTitle'", TextView.class);
    target.llHomeCameraJustOneData = Utils.findRequiredViewAsType(source, R.id.llHomeCameraJustOneData, "field 'llHomeCameraJustOneData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlHomeCameraJustOneData, "field 'rlHomeCameraJustOneData' and method 'onClick'");
    target.rlHomeCameraJustOneData = Utils.castView(view, R.id.rlHomeCameraJustOneData, "field 'rlHomeCameraJustOneData'", RelativeLayout.class);
    rlHomeCameraJustOneDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ttvHomeCameraJustOneData = Utils.findRequiredViewAsType(source, R.id.ttvHomeCameraJustOneData, "field 'ttvHomeCameraJustOneData'", TextureView.class);
  }

  @Override
  public void unbind() {
    // Copies and clears target first, so a second unbind() finds null and throws instead of
    // touching views that were already released.
    CameraFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout, so fragment
    // code that runs later, such as mHandler, must check for this.
    target.tvHomeCameraOneDataTitle = null;
    target.tvHomeCameraTwoDataTitle = null;
    target.llHomeCameraManyTopData = null;
    target.rlHomeCameraOneData = null;
    target.ttvHomeCameraOneData = null;
    target.rlHomeCameraTwoData = null;
    target.ttvHomeCameraTwoData = null;
    target.tvHomeCameraThreeDataTitle = null;
    target.tvHomeCameraFourDataTitle = null;
    target.llHomeCameraFourData = null;
    target.llHomeCameraManyBottomData = null;
    target.rlHomeCameraThreeData = null;
    target.ttvHomeCameraThreeData = null;
    target.rlHomeCameraFourData = null;
    target.ttvHomeCameraFourData = null;
    target.tvHomeCameraJustOneDataTitle = null;
    target.llHomeCameraJustOneData = null;
    target.rlHomeCameraJustOneData = null;
    target.ttvHomeCameraJustOneData = null;

    // Listeners are removed because each one captures target and would keep the fragment reachable
    // from the view.
    rlHomeCameraOneDataView.setOnClickListener(null);
    rlHomeCameraOneDataView = null;
    rlHomeCameraTwoDataView.setOnClickListener(null);
    rlHomeCameraTwoDataView = null;
    rlHomeCameraThreeDataView.setOnClickListener(null);
    rlHomeCameraThreeDataView = null;
    rlHomeCameraFourDataView.setOnClickListener(null);
    rlHomeCameraFourDataView = null;
    rlHomeCameraJustOneDataView.setOnClickListener(null);
    rlHomeCameraJustOneDataView = null;
  }
}
