/*
 * Binds the DIY-command dialog's layouts, text views, edit texts and buttons to the activity's
 * fields, and sends clicks on nine views to the activity's onClick(View). Seventeen views get
 * fields. Five of them are buttons that also take clicks, and four further views (logo, previous,
 * save, next) get only a listener. The one-argument constructor searches the activity's whole
 * window, so the content must already be set. unbind reverses both kinds of binding and may be
 * called once; a repeat call throws.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogDIYCommandActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind nulls it, which is how a repeated unbind
   * is detected.
   */
  private DialogDIYCommandActivity target;

  /**
   * These nine view fields each hold one view that was given a click listener, so unbind can clear
   * that listener without another lookup.
   */
  private View view3467;

  private View view3468;

  private View view3466;

  private View view3470;

  private View view3469;

  private View view3465;

  private View view3462;

  private View view3463;

  private View view3464;

  public DialogDIYCommandActivity_ViewBinding(DialogDIYCommandActivity target) {
    // The decor view is the window's root, so the lookups cover everything the activity has set as
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public DialogDIYCommandActivity_ViewBinding(final DialogDIYCommandActivity target, View source) {
    this.target = target;

    View view;
    // Plain field bindings with no listener. Each one throws if the id is absent or the view has a
    // different type, and the quoted text names the field in the message.
    target.llDialogDIYCommand = Utils.findRequiredViewAsType(source, R.id.llDialogDIYCommand, "field 'llDialogDIYCommand'", LinearLayout.class);
    target.tvDialogDIYCommandID = Utils.findRequiredViewAsType(source, R.id.tvDialogDIYCommandID, "field 'tvDialogDIYCommandID'", TextView.class);
    target.etDialogDIYCommandSubnetID = Utils.findRequiredViewAsType(source, R.id.etDialogDIYCommandSubnetID, "field 'etDialogDIYCommandSubnetID'", EditText.class);
    target.etDialogDIYCommandDeviceID = Utils.findRequiredViewAsType(source, R.id.etDialogDIYCommandDeviceID, "field 'etDialogDIYCommandDeviceID'", EditText.class);
    // The view is fetched untyped first, because it is needed both as the Button field and as the
    // target of the click listener.
    view = Utils.findRequiredView(source, R.id.btnDialogDIYCommandType, "field 'btnDialogDIYCommandType' and method 'onClick'");
    target.btnDialogDIYCommandType = Utils.castView(view, R.id.btnDialogDIYCommandType, "field 'btnDialogDIYCommandType'", Button.class);
    view3464 = view;
    // Debouncing drops further clicks until the main thread re-enables it, so one fast double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onClick with the tapped view, so that view
        // is all the method gets to tell the nine sources apart.
        target.onClick(p0);
      }
    });
    // Each parameter edit text is bound as a field only; only the button next to it takes clicks.
    target.etDialogDIYCommandParameter1 = Utils.findRequiredViewAsType(source, R.id.etDialogDIYCommandParameter1, "field 'etDialogDIYCommandParameter1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnDialogDIYCommand6ToParameter1, "field 'btnDialogDIYCommand6ToParameter1' and method 'onClick'");
    target.btnDialogDIYCommand6ToParameter1 = Utils.castView(view, R.id.btnDialogDIYCommand6ToParameter1, "field 'btnDialogDIYCommand6ToParameter1'", Button.class);
    view3465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDialogDIYCommandParameter2 = Utils.findRequiredViewAsType(source, R.id.etDialogDIYCommandParameter2, "field 'etDialogDIYCommandParameter2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnDialogDIYCommand3ToParameter2, "field 'btnDialogDIYCommand3ToParameter2' and method 'onClick'");
    target.btnDialogDIYCommand3ToParameter2 = Utils.castView(view, R.id.btnDialogDIYCommand3ToParameter2, "field 'btnDialogDIYCommand3ToParameter2'", Button.class);
    view3463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDialogDIYCommandParameter3 = Utils.findRequiredViewAsType(source, R.id.etDialogDIYCommandParameter3, "field 'etDialogDIYCommandParameter3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnDialogDIYCommandParameter3, "field 'btnDialogDIYCommandParameter3' and method 'onClick'");
    target.btnDialogDIYCommandParameter3 = Utils.castView(view, R.id.btnDialogDIYCommandParameter3, "field 'btnDialogDIYCommandParameter3'", Button.class);
    view3462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These layouts and edit texts for parameters 3 and 4 are bound as fields only, so the
    // activity can reach them directly through its fields.
    target.llDialogDIYCommand4ToParameter3 = Utils.findRequiredViewAsType(source, R.id.llDialogDIYCommand4ToParameter3, "field 'llDialogDIYCommand4ToParameter3'", LinearLayout.class);
    target.etDialogDIYCommand4ToParameter3Min = Utils.findRequiredViewAsType(source, R.id.etDialogDIYCommand4ToParameter3Min, "field 'etDialogDIYCommand4ToParameter3Min'", EditText.class);
    target.etDialogDIYCommand4ToParameter3SEC = Utils.findRequiredViewAsType(source, R.id.etDialogDIYCommand4ToParameter3SEC, "field 'etDialogDIYCommand4ToParameter3SEC'", EditText.class);
    target.llDialogDIYCommandParameter4 = Utils.findRequiredViewAsType(source, R.id.llDialogDIYCommandParameter4, "field 'llDialogDIYCommandParameter4'", LinearLayout.class);
    target.etDialogDIYCommandParameter4 = Utils.findRequiredViewAsType(source, R.id.etDialogDIYCommandParameter4, "field 'etDialogDIYCommandParameter4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnDialogDIYCommandParameter4, "field 'btnDialogDIYCommandParameter4' and method 'onClick'");
    target.btnDialogDIYCommandParameter4 = Utils.castView(view, R.id.btnDialogDIYCommandParameter4, "field 'btnDialogDIYCommandParameter4'", Button.class);
    view3466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views have no field on the activity; the saved reference below is the only
    // handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.ivDialogDIYCommandLogo, "method 'onClick'");
    view3470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The previous, save and next buttons follow the same listener-only pattern as the logo.
    view = Utils.findRequiredView(source, R.id.btnDialogDIYCommandPrev, "method 'onClick'");
    view3467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDialogDIYCommandSave, "method 'onClick'");
    view3468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDialogDIYCommandNext, "method 'onClick'");
    view3469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogDIYCommandActivity target = this.target;
    // A second call throws instead of touching view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps it from using views after unbind.
    target.llDialogDIYCommand = null;
    target.tvDialogDIYCommandID = null;
    target.etDialogDIYCommandSubnetID = null;
    target.etDialogDIYCommandDeviceID = null;
    target.btnDialogDIYCommandType = null;
    target.etDialogDIYCommandParameter1 = null;
    target.btnDialogDIYCommand6ToParameter1 = null;
    target.etDialogDIYCommandParameter2 = null;
    target.btnDialogDIYCommand3ToParameter2 = null;
    target.etDialogDIYCommandParameter3 = null;
    target.btnDialogDIYCommandParameter3 = null;
    target.llDialogDIYCommand4ToParameter3 = null;
    target.etDialogDIYCommand4ToParameter3Min = null;
    target.etDialogDIYCommand4ToParameter3SEC = null;
    target.llDialogDIYCommandParameter4 = null;
    target.etDialogDIYCommandParameter4 = null;
    target.btnDialogDIYCommandParameter4 = null;

    // Each listener holds the activity, so it is detached to keep a surviving view from holding on
    // to the activity.
    view3464.setOnClickListener(null);
    view3464 = null;
    view3465.setOnClickListener(null);
    view3465 = null;
    view3463.setOnClickListener(null);
    view3463 = null;
    view3462.setOnClickListener(null);
    view3462 = null;
    view3466.setOnClickListener(null);
    view3466 = null;
    // The four listener-only views are cleared the same way as the five buttons above.
    view3470.setOnClickListener(null);
    view3470 = null;
    view3467.setOnClickListener(null);
    view3467 = null;
    view3468.setOnClickListener(null);
    view3468 = null;
    view3469.setOnClickListener(null);
    view3469 = null;
  }
}
