/*
 * Butter Knife binding for DialogAddTempPwdActivity. The constructor finds each annotated view
 * under the given root, failing if one is missing, and assigns the two time labels, the two inputs
 * and the Add button to the activity's fields. The time labels, the Add button and the outer
 * llTuyaAddTempPwd layout each get a debounced listener that passes the tapped view to the single
 * onClick, which switches on its ID. unbind clears both the fields and the listeners.
 */
package com.caldebex.smartcontrolpro.view.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogAddTempPwdActivity_ViewBinding implements Unbinder {
  private DialogAddTempPwdActivity target;

  private View viewTime01;

  private View viewTime02;

  private View viewAdd;

  private View viewLlTuyaAddTempPwd;

  /**
   * Uses the window's decor view as the root, so every ID is searched across the whole activity
   * layout.
   */
  public DialogAddTempPwdActivity_ViewBinding(DialogAddTempPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogAddTempPwdActivity_ViewBinding(final DialogAddTempPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvTuyaAddTempPwdTime01, "field 'tvTuyaAddTempPwdTime01' and method 'onClick'");
    // A single lookup serves as both the field and the click target; castView checks that the view
    // is a TextView.
    target.tvTuyaAddTempPwdTime01 = Utils.castView(view, R.id.tvTuyaAddTempPwdTime01, "field 'tvTuyaAddTempPwdTime01'", TextView.class);
    viewTime01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTuyaAddTempPwdTime02, "field 'tvTuyaAddTempPwdTime02' and method 'onClick'");
    target.tvTuyaAddTempPwdTime02 = Utils.castView(view, R.id.tvTuyaAddTempPwdTime02, "field 'tvTuyaAddTempPwdTime02'", TextView.class);
    viewTime02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTuyaAddTempPwdOfPwd = Utils.findRequiredViewAsType(source, R.id.etTuyaAddTempPwdOfPwd, "field 'etTuyaAddTempPwdOfPwd'", EditText.class);
    target.etTuyaAddTempPwdOfName = Utils.findRequiredViewAsType(source, R.id.etTuyaAddTempPwdOfName, "field 'etTuyaAddTempPwdOfName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvTuyaAddTempPwdOfAdd, "field 'tvTuyaAddTempPwdOfAdd' and method 'onClick'");
    target.tvTuyaAddTempPwdOfAdd = Utils.castView(view, R.id.tvTuyaAddTempPwdOfAdd, "field 'tvTuyaAddTempPwdOfAdd'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The outer layout gets a listener but no field; the activity treats a tap on it as closing
    // the dialog.
    view = Utils.findRequiredView(source, R.id.llTuyaAddTempPwd, "method 'onClick'");
    viewLlTuyaAddTempPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogAddTempPwdActivity target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so a repeat call throws
    // instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTuyaAddTempPwdTime01 = null;
    target.tvTuyaAddTempPwdTime02 = null;
    target.etTuyaAddTempPwdOfPwd = null;
    target.etTuyaAddTempPwdOfName = null;
    target.tvTuyaAddTempPwdOfAdd = null;

    // Listeners are removed as well as references dropped, because each anonymous listener holds
    // the activity.
    viewTime01.setOnClickListener(null);
    viewTime01 = null;
    viewTime02.setOnClickListener(null);
    viewTime02 = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewLlTuyaAddTempPwd.setOnClickListener(null);
    viewLlTuyaAddTempPwd = null;
  }
}
