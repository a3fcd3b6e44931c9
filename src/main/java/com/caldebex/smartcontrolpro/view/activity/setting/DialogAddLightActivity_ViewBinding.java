/*
 * Looks up the add-light dialog's views in the activity, stores them in the activity's fields, and
 * sends clicks on seven of those views to the activity's onClick(View). The one-argument
 * constructor searches the whole window through its decor view, so the activity's content must
 * already be set. Each clicked view is also kept in a field here so that unbind can remove its
 * listener. unbind clears the activity's fields and all listeners together, and it may run only
 * once.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class DialogAddLightActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private DialogAddLightActivity target;

  /**
   * Each of these view fields keeps one clicked view, so unbind can detach its listener without
   * looking the view up again.
   */
  private View view1966;

  private View view1954;

  private View view1956;

  private View view1955;

  private View view1953;

  private View view1952;

  private View view1951;

  public DialogAddLightActivity_ViewBinding(DialogAddLightActivity target) {
    // The decor view is the root of the activity's window, so every id below is searched in the
    // full layout the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogAddLightActivity_ViewBinding(final DialogAddLightActivity target, View source) {
    this.target = target;

    View view;
    // The comment field gets no click listener. A missing id, or a view that is not an EditText,
    // throws, and the quoted text names the field in that error.
    target.etDialogAddLightComment = Utils.findRequiredViewAsType(source, R.id.etDialogAddLightComment, "field 'etDialogAddLightComment'", EditText.class);
    // The view is found once and then cast, because the same view is needed both for the field and
    // for the listener.
    view = Utils.findRequiredView(source, R.id.ivDialogAddLightType, "field 'ivDialogAddLightType' and method 'onClick'");
    target.ivDialogAddLightType = Utils.castView(view, R.id.ivDialogAddLightType, "field 'ivDialogAddLightType'", ImageView.class);
    view1954 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method with the tapped view, so that view is the only
        // thing the method has to tell the sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDialogAddLightIcon, "field 'ivDialogAddLightIcon' and method 'onClick'");
    target.ivDialogAddLightIcon = Utils.castView(view, R.id.ivDialogAddLightIcon, "field 'ivDialogAddLightIcon'", ImageView.class);
    view1953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The subnet, device and channel edit texts also take clicks, which reach the same onClick as
    // the icons and the button.
    view = Utils.findRequiredView(source, R.id.etDialogAddLightSubnetID, "field 'etDialogAddLightSubnetID' and method 'onClick'");
    target.etDialogAddLightSubnetID = Utils.castView(view, R.id.etDialogAddLightSubnetID, "field 'etDialogAddLightSubnetID'", EditText.class);
    view1956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etDialogAddLightDeviceID, "field 'etDialogAddLightDeviceID' and method 'onClick'");
    target.etDialogAddLightDeviceID = Utils.castView(view, R.id.etDialogAddLightDeviceID, "field 'etDialogAddLightDeviceID'", EditText.class);
    view1955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etDialogAddLightChannelNo, "field 'etDialogAddLightChannelNo' and method 'onClick'");
    target.etDialogAddLightChannelNo = Utils.castView(view, R.id.etDialogAddLightChannelNo, "field 'etDialogAddLightChannelNo'", EditText.class);
    view1952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddANewLight, "field 'btnAddANewLight' and method 'onClick'");
    target.btnAddANewLight = Utils.castView(view, R.id.btnAddANewLight, "field 'btnAddANewLight'", Button.class);
    view1951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close icon gets a listener but no field on the activity, so this reference is the only
    // one kept to it.
    view = Utils.findRequiredView(source, R.id.ivDialogAddLightClose, "method 'onClick'");
    view1966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogAddLightActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from reaching the views after unbind.
    target.etDialogAddLightComment = null;
    target.ivDialogAddLightType = null;
    target.ivDialogAddLightIcon = null;
    target.etDialogAddLightSubnetID = null;
    target.etDialogAddLightDeviceID = null;
    target.etDialogAddLightChannelNo = null;
    target.btnAddANewLight = null;

    // Listeners are removed because each anonymous listener holds the activity, and a view that
    // outlives the activity would keep it reachable.
    view1954.setOnClickListener(null);
    view1954 = null;
    view1953.setOnClickListener(null);
    view1953 = null;
    view1956.setOnClickListener(null);
    view1956 = null;
    view1955.setOnClickListener(null);
    view1955 = null;
    view1952.setOnClickListener(null);
    view1952 = null;
    view1951.setOnClickListener(null);
    view1951 = null;
    view1966.setOnClickListener(null);
    view1966 = null;
  }
}
