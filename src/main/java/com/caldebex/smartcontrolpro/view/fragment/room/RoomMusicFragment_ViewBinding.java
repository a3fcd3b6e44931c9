/*
 * Connects a RoomMusicFragment to the views of its inflated layout. The constructor looks up each
 * required view by resource id under the given root and stores typed references in the fragment's
 * fields. It also attaches a debouncing click listener to twenty-five views, and every one of
 * those listeners forwards to the fragment's single onClick method. Ten of those clickable views
 * are also stored on the fragment; the other fifteen are reached only through their listener. Each
 * view that gets a listener is kept in this object's own fields, so unbind can later detach every
 * listener and null every reference the constructor set.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.view.CircularProgressView;

/**
 * Holds only what unbind needs: the fragment being bound and each view that was given a click
 * listener. The binding is one-shot, so once unbind has run it cannot be used again.
 */
public class RoomMusicFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released, and unbind checks for it to reject a second call.
   */
  private RoomMusicFragment target;

  /**
   * Each of these twenty-five fields keeps a view that received a click listener, including views
   * the fragment itself does not hold, so unbind can reach them to clear the listener. They are
   * non-null from the end of the constructor until unbind runs.
   */
  private View rbRoomMusicSDView;
  private View rbRoomMusicUSBView;
  private View rbRoomMusicFmView;
  private View rbRoomMusicAux1View;
  private View rbRoomMusicAux2View;
  private View tvRoomMusicVoiceModeArylicView;
  private View ivRoomMusicPlayLastArylicView;
  private View ivRoomMusicPlayNextArylicView;
  private View ivRoomMusicVolumeDownArylicView;
  private View ivRoomMusicVolumeUpArylicView;
  private View llRoomMusicPlayModeView;
  private View ivRoomMusicPlayLastThingView;
  private View ivRoomMusicPlayNextThingView;
  private View tvRoomMusicPlayLastView;
  private View tvRoomMusicPlayNextView;
  private View tvRoomMusicPlayMainView;
  private View ivRoomMusicPlayFmLastView;
  private View ivRoomMusicPlayFmNextView;
  private View ivRoomMusicAuxPlayMainView;
  private View llRoomMusicPlayModeArylicView;
  private View ivRoomMusicPlayMainArylicView;
  private View ivRoomMusicArylicLineInView;
  private View ivRoomMusicArylicBluetoothView;
  private View ivRoomMusicArylicUdiskView;
  private View ivRoomMusicArylicWifiView;

  /**
   * source is the root whose descendants are searched. Every lookup is required: if the layout
   * lacks a listed id, or holds a view of a different class, ButterKnife throws
   * IllegalStateException with the quoted description naming the field or method it could not
   * bind. Binding then stops partway, and any fragment fields assigned before the failing lookup
   * stay set.
   */
  public RoomMusicFragment_ViewBinding(final RoomMusicFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick because this view feeds both bindings. It
    // is found once as a plain View and then cast, stored and given a listener, so all three steps
    // use the same instance.
    view = Utils.findRequiredView(source, R.id.rbRoomMusicSD, "field 'rbRoomMusicSD' and method 'onClick'");
    // castView checks the found view against RadioButton and throws with this description if the
    // layout declares another class for the id.
    target.rbRoomMusicSD = Utils.castView(view, R.id.rbRoomMusicSD, "field 'rbRoomMusicSD'", RadioButton.class);
    // Saved so unbind can detach the listener from exactly the view that received it.
    rbRoomMusicSDView = view;
    // The debouncing listener drops a click that arrives while ButterKnife's shared enabled flag
    // is still off from an earlier click. The flag is switched back on by a task posted to the
    // main thread. A rapid double tap, even across two different bound views, therefore yields a
    // single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onClick and passes the clicked view, so the
        // fragment must tell controls apart from that argument, for example by its id. Adding a
        // clickable id here means onClick will receive a view it has to recognise.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRoomMusicUSB, "field 'rbRoomMusicUSB' and method 'onClick'");
    target.rbRoomMusicUSB = Utils.castView(view, R.id.rbRoomMusicUSB, "field 'rbRoomMusicUSB'", RadioButton.class);
    rbRoomMusicUSBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRoomMusicFm, "field 'rbRoomMusicFm' and method 'onClick'");
    target.rbRoomMusicFm = Utils.castView(view, R.id.rbRoomMusicFm, "field 'rbRoomMusicFm'", RadioButton.class);
    rbRoomMusicFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRoomMusicAux1, "field 'rbRoomMusicAux1' and method 'onClick'");
    target.rbRoomMusicAux1 = Utils.castView(view, R.id.rbRoomMusicAux1, "field 'rbRoomMusicAux1'", RadioButton.class);
    rbRoomMusicAux1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbRoomMusicAux2, "field 'rbRoomMusicAux2' and method 'onClick'");
    target.rbRoomMusicAux2 = Utils.castView(view, R.id.rbRoomMusicAux2, "field 'rbRoomMusicAux2'", RadioButton.class);
    rbRoomMusicAux2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the views are bound for display only. findRequiredViewAsType does the lookup and
    // type check in one step, no listener is attached, and nothing is kept locally, because unbind
    // only nulls the fragment's field for these views.
    target.rlFragmentRoomMusicSdOrUsb = Utils.findRequiredViewAsType(source, R.id.rlFragmentRoomMusicSdOrUsb, "field 'rlFragmentRoomMusicSdOrUsb'", RelativeLayout.class);
    target.tvRoomMusicPlayVoiceSourceNum = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicPlayVoiceSourceNum, "field 'tvRoomMusicPlayVoiceSourceNum'", TextView.class);
    target.tvRoomMusicPlayVoiceSource = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicPlayVoiceSource, "field 'tvRoomMusicPlayVoiceSource'", TextView.class);
    target.tvRoomMusicSourceNum = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicSourceNum, "field 'tvRoomMusicSourceNum'", TextView.class);
    target.tvRoomMusicName = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicName, "field 'tvRoomMusicName'", TextView.class);
    target.ivRoomMusicPlayMode = Utils.findRequiredViewAsType(source, R.id.ivRoomMusicPlayMode, "field 'ivRoomMusicPlayMode'", ImageView.class);
    target.tvRoomMusicPlayMode = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicPlayMode, "field 'tvRoomMusicPlayMode'", TextView.class);
    target.ivRoomMusicPlayToStartOrFinish = Utils.findRequiredViewAsType(source, R.id.ivRoomMusicPlayToStartOrFinish, "field 'ivRoomMusicPlayToStartOrFinish'", ImageView.class);
    // The expected type here is the app's own CircularProgressView. A layout that uses any other
    // class for this id therefore fails at bind time, not when the fragment first touches the
    // field.
    target.cpvRoomMusicPlay = Utils.findRequiredViewAsType(source, R.id.cpvRoomMusicPlay, "field 'cpvRoomMusicPlay'", CircularProgressView.class);
    target.seekBarRoomMusicBrightness = Utils.findRequiredViewAsType(source, R.id.seekBarRoomMusicBrightness, "field 'seekBarRoomMusicBrightness'", SeekBar.class);
    target.rlFragmentRoomMusicFm = Utils.findRequiredViewAsType(source, R.id.rlFragmentRoomMusicFm, "field 'rlFragmentRoomMusicFm'", RelativeLayout.class);
    target.tvRoomMusicPlayFmHz = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicPlayFmHz, "field 'tvRoomMusicPlayFmHz'", TextView.class);
    target.tvRoomMusicPlayFmName = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicPlayFmName, "field 'tvRoomMusicPlayFmName'", TextView.class);
    target.seekBarRoomMusicFmBrightness = Utils.findRequiredViewAsType(source, R.id.seekBarRoomMusicFmBrightness, "field 'seekBarRoomMusicFmBrightness'", SeekBar.class);
    target.rlFragmentRoomMusicAux = Utils.findRequiredViewAsType(source, R.id.rlFragmentRoomMusicAux, "field 'rlFragmentRoomMusicAux'", RelativeLayout.class);
    target.seekBarRoomMusicAuxBrightness = Utils.findRequiredViewAsType(source, R.id.seekBarRoomMusicAuxBrightness, "field 'seekBarRoomMusicAuxBrightness'", SeekBar.class);
    target.ivRoomMusicAuxPlayToStartOrFinish = Utils.findRequiredViewAsType(source, R.id.ivRoomMusicAuxPlayToStartOrFinish, "field 'ivRoomMusicAuxPlayToStartOrFinish'", ImageView.class);
    // Cast against SmartRefreshLayout from the refresh library. As with the views around it, only
    // the fragment field holds the reference.
    target.rflRoomMusic = Utils.findRequiredViewAsType(source, R.id.rflRoomMusic, "field 'rflRoomMusic'", SmartRefreshLayout.class);
    target.llFragmentRoomMusicUsbOrSd = Utils.findRequiredViewAsType(source, R.id.llFragmentRoomMusicUsbOrSd, "field 'llFragmentRoomMusicUsbOrSd'", LinearLayout.class);
    target.llFragmentRoomMusicArylic = Utils.findRequiredViewAsType(source, R.id.llFragmentRoomMusicArylic, "field 'llFragmentRoomMusicArylic'", LinearLayout.class);
    target.ivRoomMusicPlayModeArylic = Utils.findRequiredViewAsType(source, R.id.ivRoomMusicPlayModeArylic, "field 'ivRoomMusicPlayModeArylic'", ImageView.class);
    target.tvRoomMusicPlayModeArylic = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicPlayModeArylic, "field 'tvRoomMusicPlayModeArylic'", TextView.class);
    // Unlike its neighbours, this text view is both stored on the fragment and clickable. It
    // follows the same find, cast, save and listen sequence used for the radio buttons.
    view = Utils.findRequiredView(source, R.id.tvRoomMusicVoiceModeArylic, "field 'tvRoomMusicVoiceModeArylic' and method 'onClick'");
    target.tvRoomMusicVoiceModeArylic = Utils.castView(view, R.id.tvRoomMusicVoiceModeArylic, "field 'tvRoomMusicVoiceModeArylic'", TextView.class);
    tvRoomMusicVoiceModeArylicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRoomMusicModeArylic = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicModeArylic, "field 'tvRoomMusicModeArylic'", TextView.class);
    target.tvRoomMusicAlbumArylic = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicAlbumArylic, "field 'tvRoomMusicAlbumArylic'", TextView.class);
    target.tvRoomMusicArtistArylic = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicArtistArylic, "field 'tvRoomMusicArtistArylic'", TextView.class);
    target.tvRoomMusicTitleArylic = Utils.findRequiredViewAsType(source, R.id.tvRoomMusicTitleArylic, "field 'tvRoomMusicTitleArylic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivRoomMusicPlayLastArylic, "field 'ivRoomMusicPlayLastArylic' and method 'onClick'");
    target.ivRoomMusicPlayLastArylic = Utils.castView(view, R.id.ivRoomMusicPlayLastArylic, "field 'ivRoomMusicPlayLastArylic'", ImageView.class);
    ivRoomMusicPlayLastArylicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomMusicPlayNextArylic, "field 'ivRoomMusicPlayNextArylic' and method 'onClick'");
    target.ivRoomMusicPlayNextArylic = Utils.castView(view, R.id.ivRoomMusicPlayNextArylic, "field 'ivRoomMusicPlayNextArylic'", ImageView.class);
    ivRoomMusicPlayNextArylicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only again: this image and the seek bar below get a fragment field but no listener.
    // Any seek bar change handling has to be set up by the fragment itself.
    target.ivRoomMusicPlayVoiceArylic = Utils.findRequiredViewAsType(source, R.id.ivRoomMusicPlayVoiceArylic, "field 'ivRoomMusicPlayVoiceArylic'", ImageView.class);
    target.seekBarRoomMusicBrightnessArylic = Utils.findRequiredViewAsType(source, R.id.seekBarRoomMusicBrightnessArylic, "field 'seekBarRoomMusicBrightnessArylic'", SeekBar.class);
    // The volume down and up images are clickable views stored on the fragment. Their clicks reach
    // the same onClick as every other control, so the two are told apart only by the view passed
    // in.
    view = Utils.findRequiredView(source, R.id.ivRoomMusicVolumeDownArylic, "field 'ivRoomMusicVolumeDownArylic' and method 'onClick'");
    target.ivRoomMusicVolumeDownArylic = Utils.castView(view, R.id.ivRoomMusicVolumeDownArylic, "field 'ivRoomMusicVolumeDownArylic'", ImageView.class);
    ivRoomMusicVolumeDownArylicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomMusicVolumeUpArylic, "field 'ivRoomMusicVolumeUpArylic' and method 'onClick'");
    target.ivRoomMusicVolumeUpArylic = Utils.castView(view, R.id.ivRoomMusicVolumeUpArylic, "field 'ivRoomMusicVolumeUpArylic'", ImageView.class);
    ivRoomMusicVolumeUpArylicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRoomMusicPlayToStartOrFinishArylic = Utils.findRequiredViewAsType(source, R.id.ivRoomMusicPlayToStartOrFinishArylic, "field 'ivRoomMusicPlayToStartOrFinishArylic'", ImageView.class);
    target.cpvRoomMusicPlayArylic = Utils.findRequiredViewAsType(source, R.id.cpvRoomMusicPlayArylic, "field 'cpvRoomMusicPlayArylic'", CircularProgressView.class);
    // From here on, the views are clickable only. The description names just the method, no
    // fragment field is assigned, and the saved local field is the only reference this binding
    // keeps, used solely to detach the listener later.
    view = Utils.findRequiredView(source, R.id.llRoomMusicPlayMode, "method 'onClick'");
    llRoomMusicPlayModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomMusicPlayLastThing, "method 'onClick'");
    ivRoomMusicPlayLastThingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomMusicPlayNextThing, "method 'onClick'");
    ivRoomMusicPlayNextThingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRoomMusicPlayLast, "method 'onClick'");
    tvRoomMusicPlayLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRoomMusicPlayNext, "method 'onClick'");
    tvRoomMusicPlayNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRoomMusicPlayMain, "method 'onClick'");
    tvRoomMusicPlayMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomMusicPlayFmLast, "method 'onClick'");
    ivRoomMusicPlayFmLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomMusicPlayFmNext, "method 'onClick'");
    ivRoomMusicPlayFmNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomMusicAuxPlayMain, "method 'onClick'");
    ivRoomMusicAuxPlayMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoomMusicPlayModeArylic, "method 'onClick'");
    llRoomMusicPlayModeArylicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomMusicPlayMainArylic, "method 'onClick'");
    ivRoomMusicPlayMainArylicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomMusicArylicLineIn, "method 'onClick'");
    ivRoomMusicArylicLineInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomMusicArylicBluetooth, "method 'onClick'");
    ivRoomMusicArylicBluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRoomMusicArylicUdisk, "method 'onClick'");
    ivRoomMusicArylicUdiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup. Once it returns, all forty fragment fields and all twenty-five
    // listener views are non-null.
    view = Utils.findRequiredView(source, R.id.ivRoomMusicArylicWifi, "method 'onClick'");
    ivRoomMusicArylicWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the binding: it clears the reference to the fragment, nulls every view field it set
   * on the fragment, then detaches and forgets every listener. Afterwards the fragment no longer
   * holds these views, and the views no longer call into the fragment.
   */
  @Override
  public void unbind() {
    // Read into a local first, because the field is cleared before the fragment's fields are
    // nulled.
    RoomMusicFragment target = this.target;
    // A second call finds the field already null and throws here, instead of reaching the listener
    // fields below, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so any later call stops at the guard above even if a step
    // further down throws.
    this.target = null;

    // Nulls exactly the forty fields the constructor assigned. Listener-only views never had a
    // fragment field, so they do not appear here, and any new field binding in the constructor
    // needs a matching line.
    target.rbRoomMusicSD = null;
    target.rbRoomMusicUSB = null;
    target.rbRoomMusicFm = null;
    target.rbRoomMusicAux1 = null;
    target.rbRoomMusicAux2 = null;
    target.rlFragmentRoomMusicSdOrUsb = null;
    target.tvRoomMusicPlayVoiceSourceNum = null;
    target.tvRoomMusicPlayVoiceSource = null;
    target.tvRoomMusicSourceNum = null;
    target.tvRoomMusicName = null;
    target.ivRoomMusicPlayMode = null;
    target.tvRoomMusicPlayMode = null;
    target.ivRoomMusicPlayToStartOrFinish = null;
    target.cpvRoomMusicPlay = null;
    target.seekBarRoomMusicBrightness = null;
    target.rlFragmentRoomMusicFm = null;
    target.tvRoomMusicPlayFmHz = null;
    target.tvRoomMusicPlayFmName = null;
    target.seekBarRoomMusicFmBrightness = null;
    target.rlFragmentRoomMusicAux = null;
    target.seekBarRoomMusicAuxBrightness = null;
    target.ivRoomMusicAuxPlayToStartOrFinish = null;
    target.rflRoomMusic = null;
    target.llFragmentRoomMusicUsbOrSd = null;
    target.llFragmentRoomMusicArylic = null;
    target.ivRoomMusicPlayModeArylic = null;
    target.tvRoomMusicPlayModeArylic = null;
    target.tvRoomMusicVoiceModeArylic = null;
    target.tvRoomMusicModeArylic = null;
    target.tvRoomMusicAlbumArylic = null;
    target.tvRoomMusicArtistArylic = null;
    target.tvRoomMusicTitleArylic = null;
    target.ivRoomMusicPlayLastArylic = null;
    target.ivRoomMusicPlayNextArylic = null;
    target.ivRoomMusicPlayVoiceArylic = null;
    target.seekBarRoomMusicBrightnessArylic = null;
    target.ivRoomMusicVolumeDownArylic = null;
    target.ivRoomMusicVolumeUpArylic = null;
    target.ivRoomMusicPlayToStartOrFinishArylic = null;
    target.cpvRoomMusicPlayArylic = null;

    // Each listener is an anonymous class that captures the fragment, so removing it cuts the path
    // from the view back to the fragment. After this, a click on the view no longer reaches
    // onClick. The saved field is then nulled as well.
    rbRoomMusicSDView.setOnClickListener(null);
    rbRoomMusicSDView = null;
    rbRoomMusicUSBView.setOnClickListener(null);
    rbRoomMusicUSBView = null;
    rbRoomMusicFmView.setOnClickListener(null);
    rbRoomMusicFmView = null;
    rbRoomMusicAux1View.setOnClickListener(null);
    rbRoomMusicAux1View = null;
    rbRoomMusicAux2View.setOnClickListener(null);
    rbRoomMusicAux2View = null;
    tvRoomMusicVoiceModeArylicView.setOnClickListener(null);
    tvRoomMusicVoiceModeArylicView = null;
    ivRoomMusicPlayLastArylicView.setOnClickListener(null);
    ivRoomMusicPlayLastArylicView = null;
    ivRoomMusicPlayNextArylicView.setOnClickListener(null);
    ivRoomMusicPlayNextArylicView = null;
    ivRoomMusicVolumeDownArylicView.setOnClickListener(null);
    ivRoomMusicVolumeDownArylicView = null;
    ivRoomMusicVolumeUpArylicView.setOnClickListener(null);
    ivRoomMusicVolumeUpArylicView = null;
    llRoomMusicPlayModeView.setOnClickListener(null);
    llRoomMusicPlayModeView = null;
    ivRoomMusicPlayLastThingView.setOnClickListener(null);
    ivRoomMusicPlayLastThingView = null;
    ivRoomMusicPlayNextThingView.setOnClickListener(null);
    ivRoomMusicPlayNextThingView = null;
    tvRoomMusicPlayLastView.setOnClickListener(null);
    tvRoomMusicPlayLastView = null;
    tvRoomMusicPlayNextView.setOnClickListener(null);
    tvRoomMusicPlayNextView = null;
    tvRoomMusicPlayMainView.setOnClickListener(null);
    tvRoomMusicPlayMainView = null;
    ivRoomMusicPlayFmLastView.setOnClickListener(null);
    ivRoomMusicPlayFmLastView = null;
    ivRoomMusicPlayFmNextView.setOnClickListener(null);
    ivRoomMusicPlayFmNextView = null;
    ivRoomMusicAuxPlayMainView.setOnClickListener(null);
    ivRoomMusicAuxPlayMainView = null;
    llRoomMusicPlayModeArylicView.setOnClickListener(null);
    llRoomMusicPlayModeArylicView = null;
    ivRoomMusicPlayMainArylicView.setOnClickListener(null);
    ivRoomMusicPlayMainArylicView = null;
    ivRoomMusicArylicLineInView.setOnClickListener(null);
    ivRoomMusicArylicLineInView = null;
    ivRoomMusicArylicBluetoothView.setOnClickListener(null);
    ivRoomMusicArylicBluetoothView = null;
    ivRoomMusicArylicUdiskView.setOnClickListener(null);
    ivRoomMusicArylicUdiskView = null;
    // This removes the last listener; after this line every field of this binding is null.
    ivRoomMusicArylicWifiView.setOnClickListener(null);
    ivRoomMusicArylicWifiView = null;
  }
}
