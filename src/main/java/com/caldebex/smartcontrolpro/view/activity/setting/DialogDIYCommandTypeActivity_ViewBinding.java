/*
 * Binds the type-list RecyclerView to the activity's field and sends clicks on the close icon to
 * the activity's no-argument onClick. unbind clears the field and the listener and throws if it is
 * called a second time.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogDIYCommandTypeActivity_ViewBinding implements Unbinder {
  private DialogDIYCommandTypeActivity target;

  private View view4607;

  public DialogDIYCommandTypeActivity_ViewBinding(DialogDIYCommandTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogDIYCommandTypeActivity_ViewBinding(final DialogDIYCommandTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlvDialogDIYCommandType = Utils.findRequiredViewAsType(source, R.id.rlvDialogDIYCommandType, "field 'rlvDialogDIYCommandType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivDialogDIYCommandTypeClose, "method 'onClick'");
    view4607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the target method takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DialogDIYCommandTypeActivity target = this.target;
    // This call throws if the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvDialogDIYCommandType = null;

    // The listener is removed because it holds the activity.
    view4607.setOnClickListener(null);
    view4607 = null;
  }
}
