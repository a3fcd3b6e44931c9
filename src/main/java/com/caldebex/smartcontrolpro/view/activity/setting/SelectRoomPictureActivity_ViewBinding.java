/*
 * Wires SelectRoomPictureActivity to its layout. It fills gvSelectRoomPicture with the required
 * grid view and sends clicks on ivSelectRoomPictureLogo to the activity's onClick through a
 * debouncing listener. unbind detaches both and may run only once.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class SelectRoomPictureActivity_ViewBinding implements Unbinder {
  private SelectRoomPictureActivity target;

  private View view7f0803fe;

  /**
   * Searches from the window's decor view, so the activity's layout must be in place first.
   */
  public SelectRoomPictureActivity_ViewBinding(SelectRoomPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectRoomPictureActivity_ViewBinding(final SelectRoomPictureActivity target,
      View source) {
    this.target = target;

    View view;
    target.gvSelectRoomPicture = Utils.findRequiredViewAsType(source, R.id.gvSelectRoomPicture, "field 'gvSelectRoomPicture'", GridView.class);
    // Throws if the layout lacks ivSelectRoomPictureLogo; the quoted text names the onClick method
    // that needs it.
    view = Utils.findRequiredView(source, R.id.ivSelectRoomPictureLogo, "method 'onClick'");
    view7f0803fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRoomPictureActivity target = this.target;
    // Nulling target first makes a repeat unbind throw rather than dereference cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvSelectRoomPicture = null;

    view7f0803fe.setOnClickListener(null);
    view7f0803fe = null;
  }
}
