/*
 * Connects DialogDbUploadActivity to its layout. It finds the two server-code text views, the two
 * panels and the code text view by id and assigns them to the activity's fields. It then wires the
 * close, send-to-server and send-to-other buttons to the activity's onClick. The one-argument
 * constructor searches the window's decor view. unbind clears every field and listener and can be
 * called only once.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogDbUploadActivity_ViewBinding implements Unbinder {
  private DialogDbUploadActivity target;

  private View ivDialogDbUploadCloseView;

  private View btnDialogDbUploadSendServerView;

  private View btnDialogDbUploadSendOtherView;

  public DialogDbUploadActivity_ViewBinding(DialogDbUploadActivity target) {
    // Uses the decor view as the root, so every id is searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public DialogDbUploadActivity_ViewBinding(final DialogDbUploadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type.
    target.tvDialogDbUploadSendServerCode = Utils.findRequiredViewAsType(source, R.id.tvDialogDbUploadSendServerCode, "field 'tvDialogDbUploadSendServerCode'", TextView.class);
    target.tvDialogDbUploadSendServerTime = Utils.findRequiredViewAsType(source, R.id.tvDialogDbUploadSendServerTime, "field 'tvDialogDbUploadSendServerTime'", TextView.class);
    target.llDialogDbUploadAll = Utils.findRequiredViewAsType(source, R.id.llDialogDbUploadAll, "field 'llDialogDbUploadAll'", LinearLayout.class);
    target.llDialogDbUploadSendOther = Utils.findRequiredViewAsType(source, R.id.llDialogDbUploadSendOther, "field 'llDialogDbUploadSendOther'", LinearLayout.class);
    target.tvDialogDbUploadCode = Utils.findRequiredViewAsType(source, R.id.tvDialogDbUploadCode, "field 'tvDialogDbUploadCode'", TextView.class);
    // The view is kept in a field only so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.ivDialogDbUploadClose, "method 'onClick'");
    ivDialogDbUploadCloseView = view;
    // All three listeners forward to the same onClick, which tells the buttons apart by id;
    // debouncing drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDialogDbUploadSendServer, "method 'onClick'");
    btnDialogDbUploadSendServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDialogDbUploadSendOther, "method 'onClick'");
    btnDialogDbUploadSendOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogDbUploadActivity target = this.target;
    // Copying target into a local first lets the field be nulled before the views are cleared; a
    // repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogDbUploadSendServerCode = null;
    target.tvDialogDbUploadSendServerTime = null;
    target.llDialogDbUploadAll = null;
    target.llDialogDbUploadSendOther = null;
    target.tvDialogDbUploadCode = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    ivDialogDbUploadCloseView.setOnClickListener(null);
    ivDialogDbUploadCloseView = null;
    btnDialogDbUploadSendServerView.setOnClickListener(null);
    btnDialogDbUploadSendServerView = null;
    btnDialogDbUploadSendOtherView.setOnClickListener(null);
    btnDialogDbUploadSendOtherView = null;
  }
}
