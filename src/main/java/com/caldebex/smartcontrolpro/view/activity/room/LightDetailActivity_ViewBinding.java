/*
 * Binds LightDetailActivity's RecyclerView field and sends debounced clicks on the back button to
 * the activity's onClick. The back button has no field in the activity, so its view is held here
 * only so unbind can remove the listener. unbind clears the field and the listener and throws if
 * the binding was already cleared.
 */
package com.caldebex.smartcontrolpro.view.activity.room;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class LightDetailActivity_ViewBinding implements Unbinder {
  private LightDetailActivity target;

  private View ivBackView;

  public LightDetailActivity_ViewBinding(LightDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LightDetailActivity_ViewBinding(LightDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rlvRoomLightDetail = Utils.findRequiredViewAsType(source, R.id.rlvRoomLightDetail, "field 'rlvRoomLightDetail'", RecyclerView.class);
    // No field receives this view, which is why the description names only the method. A missing
    // id fails with this text.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LightDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvRoomLightDetail = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
