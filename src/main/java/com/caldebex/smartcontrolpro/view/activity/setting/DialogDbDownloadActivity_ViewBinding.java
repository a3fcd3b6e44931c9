/*
 * Connects DialogDbDownloadActivity to its layout. It looks up the code field and the loading
 * overlay by id, and routes clicks on the close icon and the receive button to the activity's
 * onClick. The one-argument constructor uses the window's decor view as the search root. unbind
 * reverses all of this and may run only once.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogDbDownloadActivity_ViewBinding implements Unbinder {
  private DialogDbDownloadActivity target;

  private View ivDialogDbDownloadCloseView;

  private View btnDialogDbDownloadReceiveView;

  public DialogDbDownloadActivity_ViewBinding(DialogDbDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogDbDownloadActivity_ViewBinding(final DialogDbDownloadActivity target, View source) {
    this.target = target;

    View view;
    target.etDialogDbDownloadCode = Utils.findRequiredViewAsType(source, R.id.etDialogDbDownloadCode, "field 'etDialogDbDownloadCode'", EditText.class);
    target.rlDialogLoading = Utils.findRequiredViewAsType(source, R.id.rlDialogLoading, "field 'rlDialogLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivDialogDbDownloadClose, "method 'onClick'");
    ivDialogDbDownloadCloseView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before passing the view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDialogDbDownloadReceive, "method 'onClick'");
    btnDialogDbDownloadReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogDbDownloadActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDialogDbDownloadCode = null;
    target.rlDialogLoading = null;

    // Listeners are removed so the views no longer hold references into the activity.
    ivDialogDbDownloadCloseView.setOnClickListener(null);
    ivDialogDbDownloadCloseView = null;
    btnDialogDbDownloadReceiveView.setOnClickListener(null);
    btnDialogDbDownloadReceiveView = null;
  }
}
