/*
 * Wires SelectPictureMoodsActivity to its layout. The required grid view goes into
 * gvSelectPicture, and clicks on ivSelectPictureLogo reach the activity's onClick through a
 * debouncing listener. unbind then clears both, and only once.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class SelectPictureMoodsActivity_ViewBinding implements Unbinder {
  private SelectPictureMoodsActivity target;

  private View view7f0803fd;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public SelectPictureMoodsActivity_ViewBinding(SelectPictureMoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPictureMoodsActivity_ViewBinding(final SelectPictureMoodsActivity target,
      View source) {
    this.target = target;

    View view;
    target.gvSelectPicture = Utils.findRequiredViewAsType(source, R.id.gvSelectPicture, "field 'gvSelectPicture'", GridView.class);
    // The view is kept in a field only so unbind can remove this listener later.
    view = Utils.findRequiredView(source, R.id.ivSelectPictureLogo, "method 'onClick'");
    view7f0803fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPictureMoodsActivity target = this.target;
    // Clearing target first means a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvSelectPicture = null;

    view7f0803fd.setOnClickListener(null);
    view7f0803fd = null;
  }
}
