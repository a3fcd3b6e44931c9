/*
 * Binds the views of a dialog-style activity's layout to that activity's fields, wires two of them
 * to its onClick, and later releases everything. The constructor looks up each view by resource id
 * under a root view and casts it to the field's type. ButterKnife's Utils throws if a required
 * view is absent or has the wrong type. The two clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners. unbind is meant to run once, and it leaves
 * every bound field on the activity null.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.view.TimeEditText;

public class DialogZigbeeColorLightActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value means the bindings were already cleared.
   */
  private DialogZigbeeColorLightActivity target;

  /**
   * Stored only so unbind can remove the click listener attached in the constructor.
   */
  private View view7f0802aa;

  private View view7f0807cc;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window. The layout must already be set, or the required lookups throw.
   */
  public DialogZigbeeColorLightActivity_ViewBinding(DialogZigbeeColorLightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogZigbeeColorLightActivity_ViewBinding
  (final DialogZigbeeColorLightActivity target, View source) {
    this.target = target;

    View view;
    target.llDialogZigbeeColorLight = Utils.findRequiredViewAsType
            (source, R.id.llDialogZigbeeColorLight, "field 'llDialogZigbeeColorLight'",
                    LinearLayout.class);
    target.etDialogZigbeeColorLightComment = Utils.findRequiredViewAsType
            (source, R.id.etDialogZigbeeColorLightComment, "field 'etDialogZigbeeColorLightComment'",
                    EditText.class);
    target.etDialogZigbeeColorLightChannel = Utils.findRequiredViewAsType
            (source, R.id.etDialogZigbeeColorLightChannel, "field 'etDialogZigbeeColorLightChannel'",
                    TimeEditText.class);
    target.ivDialogZigbeeColorLightChoice = Utils.findRequiredViewAsType
            (source, R.id.ivDialogZigbeeColorLightChoice, "field 'ivDialogZigbeeColorLightChoice'",
                    ImageView.class);
    // Uses findRequiredView and then castView instead of findRequiredViewAsType, because the
    // untyped view is also needed to attach and later detach the listener.
    view = Utils.findRequiredView
            (source, R.id.ivDialogZigbeeColorLightGet, "field 'ivDialogZigbeeColorLightGet' and method 'onClick'");
    target.ivDialogZigbeeColorLightGet = Utils.castView
            (view, R.id.ivDialogZigbeeColorLightGet, "field 'ivDialogZigbeeColorLightGet'",
                    ImageView.class);
    view7f0802aa = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous one is still
    // pending, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDialogZigbeeColorLightStaturation = Utils.findRequiredViewAsType
            (source, R.id.ivDialogZigbeeColorLightStaturation, "field 'ivDialogZigbeeColorLightStaturation'",
                    ImageView.class);
    target.ivDialogZigbeeColorLightLevel = Utils.findRequiredViewAsType
            (source, R.id.ivDialogZigbeeColorLightLevel, "field 'ivDialogZigbeeColorLightLevel'",
                    ImageView.class);
    view = Utils.findRequiredView
            (source, R.id.tvDialogZigbeeColorLightSave, "field 'tvDialogZigbeeColorLightSave' and method 'onClick'");
    target.tvDialogZigbeeColorLightSave = Utils.castView
            (view, R.id.tvDialogZigbeeColorLightSave, "field 'tvDialogZigbeeColorLightSave'",
                    TextView.class);
    view7f0807cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.vDialogZigbeeColorLight = Utils.findRequiredView
            (source, R.id.vDialogZigbeeColorLight, "field 'vDialogZigbeeColorLight'");
    target.rlvDialogZigbeeColorLight = Utils.findRequiredViewAsType
            (source, R.id.rlvDialogZigbeeColorLight, "field 'rlvDialogZigbeeColorLight'",
                    RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogZigbeeColorLightActivity target = this.target;
    // A second unbind call throws instead of passing silently, because target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDialogZigbeeColorLight = null;
    target.etDialogZigbeeColorLightComment = null;
    target.etDialogZigbeeColorLightChannel = null;
    target.ivDialogZigbeeColorLightChoice = null;
    target.ivDialogZigbeeColorLightGet = null;
    target.ivDialogZigbeeColorLightStaturation = null;
    target.ivDialogZigbeeColorLightLevel = null;
    target.tvDialogZigbeeColorLightSave = null;
    target.vDialogZigbeeColorLight = null;
    target.rlvDialogZigbeeColorLight = null;

    // Removing the listeners stops the views from keeping the anonymous listeners alive, and those
    // listeners hold a reference to the activity.
    view7f0802aa.setOnClickListener(null);
    view7f0802aa = null;
    view7f0807cc.setOnClickListener(null);
    view7f0807cc = null;
  }
}
