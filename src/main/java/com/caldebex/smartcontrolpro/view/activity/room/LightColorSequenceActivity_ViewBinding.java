/*
 * Connects LightColorSequenceActivity to its layout with ButterKnife. The constructor finds each
 * required view by id and casts it into the matching activity field. For seven of these views it
 * also installs a debouncing listener that forwards to the activity's single onClick(View), so
 * that method must tell the views apart by id. The clickable views are also kept in this object's
 * own fields. unbind needs them to detach the listeners after it has cleared the activity fields,
 * and unbind may run only once.
 */
package com.caldebex.smartcontrolpro.view.activity.room;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;

public class LightColorSequenceActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private LightColorSequenceActivity target;

  /**
   * Views that carry a click listener. They are kept here so unbind can remove each listener after
   * the activity's fields are already null.
   */
  private View llColorSequenceViewRef;
  private View llRGBColorSequenceViewRef;
  private View rlRGBColorViewRef;
  private View ivCloseViewRef;
  private View ivRGBColorGetViewRef;
  private View btnRGBColorSequenceViewRef;
  private View btnRGBColorNextViewRef;

  /**
   * Binds against the window's decor view, so the ids are searched in the whole window content.
   */
  public LightColorSequenceActivity_ViewBinding(LightColorSequenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LightColorSequenceActivity_ViewBinding(LightColorSequenceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description when the id is missing from the
    // layout, so every id here must exist. castView checks the view's type the same way.
    view = Utils.findRequiredView(source, R.id.llColorSequence, "field 'llColorSequence' and method 'onClick'");
    target.llColorSequence = Utils.castView(view, R.id.llColorSequence, "field 'llColorSequence'", LinearLayout.class);
    llColorSequenceViewRef = view;
    // DebouncingOnClickListener collapses rapid repeated taps on the bound views, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRGBColorSequence, "field 'llRGBColorSequence' and method 'onClick'");
    target.llRGBColorSequence = Utils.castView(view, R.id.llRGBColorSequence, "field 'llRGBColorSequence'", LinearLayout.class);
    llRGBColorSequenceViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and typed in one step and need no stored
    // reference here.
    target.nsvRGBColor = Utils.findRequiredViewAsType(source, R.id.nsvRGBColor, "field 'nsvRGBColor'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.rlRGBColor, "field 'rlRGBColor' and method 'onClick'");
    target.rlRGBColor = Utils.castView(view, R.id.rlRGBColor, "field 'rlRGBColor'", RelativeLayout.class);
    rlRGBColorViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRGBColorChoice = Utils.findRequiredViewAsType(source, R.id.rlRGBColorChoice, "field 'rlRGBColorChoice'", RelativeLayout.class);
    target.ivRGBColorChoice = Utils.findRequiredViewAsType(source, R.id.ivRGBColorChoice, "field 'ivRGBColorChoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivRGBColorGet, "field 'ivRGBColorGet' and method 'onClick'");
    target.ivRGBColorGet = Utils.castView(view, R.id.ivRGBColorGet, "field 'ivRGBColorGet'", ImageView.class);
    ivRGBColorGetViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRGBColorChoiceBottom = Utils.findRequiredViewAsType(source, R.id.ivRGBColorChoiceBottom, "field 'ivRGBColorChoiceBottom'", ImageView.class);
    // The R, G, B and W seek bars and the two time fields are only bound here. Reading their
    // values is up to the activity.
    target.seekBarRGBColorR = Utils.findRequiredViewAsType(source, R.id.seekBarRGBColorR, "field 'seekBarRGBColorR'", SeekBar.class);
    target.seekBarRGBColorG = Utils.findRequiredViewAsType(source, R.id.seekBarRGBColorG, "field 'seekBarRGBColorG'", SeekBar.class);
    target.seekBarRGBColorB = Utils.findRequiredViewAsType(source, R.id.seekBarRGBColorB, "field 'seekBarRGBColorB'", SeekBar.class);
    target.seekBarRGBColorW = Utils.findRequiredViewAsType(source, R.id.seekBarRGBColorW, "field 'seekBarRGBColorW'", SeekBar.class);
    target.etRGBColorAllTime = Utils.findRequiredViewAsType(source, R.id.etRGBColorAllTime, "field 'etRGBColorAllTime'", EditText.class);
    target.etRGBColorOneTime = Utils.findRequiredViewAsType(source, R.id.etRGBColorOneTime, "field 'etRGBColorOneTime'", EditText.class);
    target.sflRGBColorSequence = Utils.findRequiredViewAsType(source, R.id.sflRGBColorSequence, "field 'sflRGBColorSequence'", SmartRefreshLayout.class);
    target.rlvRGBColorSequence = Utils.findRequiredViewAsType(source, R.id.rlvRGBColorSequence, "field 'rlvRGBColorSequence'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnRGBColorSequence, "field 'btnRGBColorSequence' and method 'onClick'");
    target.btnRGBColorSequence = Utils.castView(view, R.id.btnRGBColorSequence, "field 'btnRGBColorSequence'", Button.class);
    btnRGBColorSequenceViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button has no field in the activity, only a bound click. This reference is therefore
    // the only handle to it and is needed later to clear its listener.
    view = Utils.findRequiredView(source, R.id.btnRGBColorNext, "method 'onClick'");
    btnRGBColorNextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LightColorSequenceActivity target = this.target;
    // A second call finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's fields first, so the activity no longer holds the views. Activity code
    // that reads them after unbind sees null.
    target.llColorSequence = null;
    target.llRGBColorSequence = null;
    target.nsvRGBColor = null;
    target.rlRGBColor = null;
    target.ivClose = null;
    target.rlRGBColorChoice = null;
    target.ivRGBColorChoice = null;
    target.ivRGBColorGet = null;
    target.ivRGBColorChoiceBottom = null;
    target.seekBarRGBColorR = null;
    target.seekBarRGBColorG = null;
    target.seekBarRGBColorB = null;
    target.seekBarRGBColorW = null;
    target.etRGBColorAllTime = null;
    target.etRGBColorOneTime = null;
    target.sflRGBColorSequence = null;
    target.rlvRGBColorSequence = null;
    target.btnRGBColorSequence = null;

    // Removing each listener breaks the listener's reference back to the activity. Nulling the
    // reference then releases the view.
    llColorSequenceViewRef.setOnClickListener(null);
    llColorSequenceViewRef = null;
    llRGBColorSequenceViewRef.setOnClickListener(null);
    llRGBColorSequenceViewRef = null;
    rlRGBColorViewRef.setOnClickListener(null);
    rlRGBColorViewRef = null;
    ivCloseViewRef.setOnClickListener(null);
    ivCloseViewRef = null;
    ivRGBColorGetViewRef.setOnClickListener(null);
    ivRGBColorGetViewRef = null;
    btnRGBColorSequenceViewRef.setOnClickListener(null);
    btnRGBColorSequenceViewRef = null;
    btnRGBColorNextViewRef.setOnClickListener(null);
    btnRGBColorNextViewRef = null;
  }
}
