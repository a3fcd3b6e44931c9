/*
 * Connects a dialog-style activity's layout to its view fields and routes four click targets to
 * the activity's single onClick method. Construction looks up each view by resource id under a
 * root view and stores it on the activity. Where a click is wanted, it attaches a debouncing
 * listener and keeps its own reference to that view. unbind reverses this by clearing the
 * activity's fields and removing the listeners. It may run only once per binding, because a second
 * call finds the target already cleared and throws.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogRoomSettingAddLightActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; null after unbind marks this binding as spent.
   */
  private DialogRoomSettingAddLightActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still detach listeners after those fields
   * are nulled.
   */
  private View ivDialogAddLightTypeView;
  private View ivDialogAddLightIconView;
  private View btnAddANewLightView;
  private View ivDialogAddLightCloseView;

  public DialogRoomSettingAddLightActivity_ViewBinding(DialogRoomSettingAddLightActivity target) {
    // Searches from the window's decor view, so every id below must already be in the activity's
    // content when this runs, or the lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public DialogRoomSettingAddLightActivity_ViewBinding(final DialogRoomSettingAddLightActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups throw, naming the quoted field, when an id is missing or the view
    // is not of the given class. A layout change that drops or retypes a view therefore fails here
    // at bind time rather than later as a null.
    target.etDialogAddLightComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightComment, "field 'etDialogAddLightComment'", EditText.class);
    // One lookup serves both the field cast and the listener, so the activity's field and the
    // clickable view are the same instance.
    view = Utils.findRequiredView(source, R.id.ivDialogAddLightType, "field 'ivDialogAddLightType' and method 'onClick'");
    target.ivDialogAddLightType = Utils.castView(view, R.id.ivDialogAddLightType, "field 'ivDialogAddLightType'", ImageView.class);
    ivDialogAddLightTypeView = view;
    // The debouncing listener lets a rapid double tap reach onClick only once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners hand the tapped view to the same onClick, which has to tell them
        // apart by that view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogAddLightIcon, "field 'ivDialogAddLightIcon' and method 'onClick'");
    target.ivDialogAddLightIcon = Utils.castView(view, R.id.ivDialogAddLightIcon, "field 'ivDialogAddLightIcon'", ImageView.class);
    ivDialogAddLightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These layouts and the numbered subnet, device and channel fields get no listeners; the
    // activity reads or shows them on its own.
    target.llDialogAddLightOneChannel = Utils.findRequiredViewAsType(source, R.id.llDialogAddLightOneChannel, "field 'llDialogAddLightOneChannel'", LinearLayout.class);
    target.llDialogAddLightTow = Utils.findRequiredViewAsType(source, R.id.llDialogAddLightTow, "field 'llDialogAddLightTow'", LinearLayout.class);
    target.llDialogAddLightThree = Utils.findRequiredViewAsType(source, R.id.llDialogAddLightThree, "field 'llDialogAddLightThree'", LinearLayout.class);
    target.llDialogAddLightFour = Utils.findRequiredViewAsType(source, R.id.llDialogAddLightFour, "field 'llDialogAddLightFour'", LinearLayout.class);
    target.llDialogAddLightUPB = Utils.findRequiredViewAsType(source, R.id.llDialogAddLightUPB, "field 'llDialogAddLightUPB'", LinearLayout.class);
    target.etDialogAddLightSubnetID = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightSubnetID, "field 'etDialogAddLightSubnetID'", EditText.class);
    target.etDialogAddLightDeviceID = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightDeviceID, "field 'etDialogAddLightDeviceID'", EditText.class);
    target.etDialogAddLightChannelNo = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightChannelNo, "field 'etDialogAddLightChannelNo'", EditText.class);
    target.etDialogAddLightSubnetIDTow = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightSubnetIDTow, "field 'etDialogAddLightSubnetIDTow'", EditText.class);
    target.etDialogAddLightDeviceIDTow = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightDeviceIDTow, "field 'etDialogAddLightDeviceIDTow'", EditText.class);
    target.etDialogAddLightChannelNoTow = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightChannelNoTow, "field 'etDialogAddLightChannelNoTow'", EditText.class);
    target.etDialogAddLightSubnetIDThree = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightSubnetIDThree, "field 'etDialogAddLightSubnetIDThree'", EditText.class);
    target.etDialogAddLightDeviceIDThree = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightDeviceIDThree, "field 'etDialogAddLightDeviceIDThree'", EditText.class);
    target.etDialogAddLightChannelNoThree = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightChannelNoThree, "field 'etDialogAddLightChannelNoThree'", EditText.class);
    target.etDialogAddLightSubnetIDFour = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightSubnetIDFour, "field 'etDialogAddLightSubnetIDFour'", EditText.class);
    target.etDialogAddLightDeviceIDFour = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightDeviceIDFour, "field 'etDialogAddLightDeviceIDFour'", EditText.class);
    target.etDialogAddLightChannelNoFour = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightChannelNoFour, "field 'etDialogAddLightChannelNoFour'", EditText.class);
    target.etDialogAddLightUPBType = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightUPBType, "field 'etDialogAddLightUPBType'", EditText.class);
    target.tvDialogAddLightUPBType = Utils.findRequiredViewAsType(source, R.id.tvDialogAddLightUPBType, "field 'tvDialogAddLightUPBType'", TextView.class);
    target.etDialogAddLightFade = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightFade, "field 'etDialogAddLightFade'", EditText.class);
    target.tvDialogAddLightFade = Utils.findRequiredViewAsType(source, R.id.tvDialogAddLightFade, "field 'tvDialogAddLightFade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAddANewLight, "field 'btnAddANewLight' and method 'onClick'");
    target.btnAddANewLight = Utils.castView(view, R.id.btnAddANewLight, "field 'btnAddANewLight'", Button.class);
    btnAddANewLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close icon gets a listener but no field, so the activity can reach it only through the
    // view passed to onClick.
    view = Utils.findRequiredView(source, R.id.ivDialogAddLightClose, "method 'onClick'");
    ivDialogAddLightCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogRoomSettingAddLightActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the guard above rejects any later call even if this one
    // fails partway.
    this.target = null;

    // After this, any use of these fields by the activity fails with a NullPointerException
    // instead of touching views of a torn-down layout.
    target.etDialogAddLightComment = null;
    target.ivDialogAddLightType = null;
    target.ivDialogAddLightIcon = null;
    target.llDialogAddLightOneChannel = null;
    target.llDialogAddLightTow = null;
    target.llDialogAddLightThree = null;
    target.llDialogAddLightFour = null;
    target.llDialogAddLightUPB = null;
    target.etDialogAddLightSubnetID = null;
    target.etDialogAddLightDeviceID = null;
    target.etDialogAddLightChannelNo = null;
    target.etDialogAddLightSubnetIDTow = null;
    target.etDialogAddLightDeviceIDTow = null;
    target.etDialogAddLightChannelNoTow = null;
    target.etDialogAddLightSubnetIDThree = null;
    target.etDialogAddLightDeviceIDThree = null;
    target.etDialogAddLightChannelNoThree = null;
    target.etDialogAddLightSubnetIDFour = null;
    target.etDialogAddLightDeviceIDFour = null;
    target.etDialogAddLightChannelNoFour = null;
    target.etDialogAddLightUPBType = null;
    target.tvDialogAddLightUPBType = null;
    target.etDialogAddLightFade = null;
    target.tvDialogAddLightFade = null;
    target.btnAddANewLight = null;

    // The anonymous listeners capture the activity. Removing them through this binding's own
    // references stops the views from keeping the activity reachable once the fields are nulled.
    ivDialogAddLightTypeView.setOnClickListener(null);
    ivDialogAddLightTypeView = null;
    ivDialogAddLightIconView.setOnClickListener(null);
    ivDialogAddLightIconView = null;
    btnAddANewLightView.setOnClickListener(null);
    btnAddANewLightView = null;
    ivDialogAddLightCloseView.setOnClickListener(null);
    ivDialogAddLightCloseView = null;
  }
}
