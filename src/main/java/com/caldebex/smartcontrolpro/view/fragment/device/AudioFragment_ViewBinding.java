/*
 * Connects an AudioFragment to its inflated view. The constructor looks up each required view by
 * id, stores the typed ones in the fragment's fields, and hooks a debouncing click listener that
 * forwards every tap to the fragment's single onClick. The private fields keep each clickable view
 * so that unbind can detach its listener later. BaseFragment gets this object from
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView. After that the fragment's
 * view fields are null, and a second unbind throws.
 */
package com.caldebex.smartcontrolpro.view.fragment.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class AudioFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as gone.
   */
  private AudioFragment target;

  /**
   * Clickable views held only so unbind can remove their listeners: fourteen in all. Six of them
   * also fill an ImageView field of the fragment, and the other eight are click targets only.
   */
  private View viewIvBack;

  private View viewIvDeviceAudioMusicModeBluetoothMain;

  private View viewIvDeviceAudioMusicModeLineMain;

  private View viewIvDeviceAudioMusicModeWifiMain;

  private View viewIvDeviceAudioMusicModeUSBMain;

  private View viewIvDeviceAudioMusicLastMain;

  private View viewIvDeviceAudioMusicBaseMainPlay;

  private View viewRlDeviceAudioMusicBaseMainPlay;

  private View viewIvDeviceAudioMusicNextMain;

  private View viewIvDeviceAudioMusicSDMain;

  private View viewIvDeviceAudioMusicUSBMain;

  private View viewIvDeviceAudioMusicFMMain;

  private View viewIvDeviceAudioMusicAux1Main;

  private View viewIvDeviceAudioMusicAux2Main;

  /**
   * source is the root view the fragment inflated. Each findRequired call throws if the id is
   * missing, and castView throws if the type is wrong, naming the field or method in the message.
   * A layout change that drops or retypes one of these views therefore fails at bind time, not at
   * first use.
   */
  public AudioFragment_ViewBinding(final AudioFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; it only carries one lookup to its field, listener
    // and held reference.
    View view;
    // Display-only views are bound by type with no listener. These are the top text, the refresh
    // layout, the list and the three linear sections, and further down the seek bar.
    target.tvCommonTop = Utils.findRequiredViewAsType(source, R.id.tvCommonTop, "field 'tvCommonTop'", TextView.class);
    target.sflMainDeviceAudio = Utils.findRequiredViewAsType(source, R.id.sflMainDeviceAudio, "field 'sflMainDeviceAudio'", SmartRefreshLayout.class);
    target.rlvMainDeviceAudio = Utils.findRequiredViewAsType(source, R.id.rlvMainDeviceAudio, "field 'rlvMainDeviceAudio'", RecyclerView.class);
    target.llDeviceAudioMusicBaseMain01 = Utils.findRequiredViewAsType(source, R.id.llDeviceAudioMusicBaseMain01, "field 'llDeviceAudioMusicBaseMain01'", LinearLayout.class);
    target.llDeviceAudioMusicBaseMain02 = Utils.findRequiredViewAsType(source, R.id.llDeviceAudioMusicBaseMain02, "field 'llDeviceAudioMusicBaseMain02'", LinearLayout.class);
    target.llDeviceAudioMusicWifiMain = Utils.findRequiredViewAsType(source, R.id.llDeviceAudioMusicWifiMain, "field 'llDeviceAudioMusicWifiMain'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once, then castView checks its
    // type, so one find serves both uses. The same steps repeat for USB, FM, Aux1, Aux2 and the
    // play icon.
    view = Utils.findRequiredView(source, R.id.ivDeviceAudioMusicSDMain, "field 'ivDeviceAudioMusicSDMain' and method 'onClick'");
    target.ivDeviceAudioMusicSDMain = Utils.castView(view, R.id.ivDeviceAudioMusicSDMain, "field 'ivDeviceAudioMusicSDMain'", ImageView.class);
    viewIvDeviceAudioMusicSDMain = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such listeners. A
    // second tap on any of these buttons, arriving before the main thread runs its next message,
    // is dropped, so a quick double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, which receives the tapped view and has to tell
        // the sources apart from it, for example by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeviceAudioMusicUSBMain, "field 'ivDeviceAudioMusicUSBMain' and method 'onClick'");
    target.ivDeviceAudioMusicUSBMain = Utils.castView(view, R.id.ivDeviceAudioMusicUSBMain, "field 'ivDeviceAudioMusicUSBMain'", ImageView.class);
    viewIvDeviceAudioMusicUSBMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeviceAudioMusicFMMain, "field 'ivDeviceAudioMusicFMMain' and method 'onClick'");
    target.ivDeviceAudioMusicFMMain = Utils.castView(view, R.id.ivDeviceAudioMusicFMMain, "field 'ivDeviceAudioMusicFMMain'", ImageView.class);
    viewIvDeviceAudioMusicFMMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeviceAudioMusicAux1Main, "field 'ivDeviceAudioMusicAux1Main' and method 'onClick'");
    target.ivDeviceAudioMusicAux1Main = Utils.castView(view, R.id.ivDeviceAudioMusicAux1Main, "field 'ivDeviceAudioMusicAux1Main'", ImageView.class);
    viewIvDeviceAudioMusicAux1Main = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeviceAudioMusicAux2Main, "field 'ivDeviceAudioMusicAux2Main' and method 'onClick'");
    target.ivDeviceAudioMusicAux2Main = Utils.castView(view, R.id.ivDeviceAudioMusicAux2Main, "field 'ivDeviceAudioMusicAux2Main'", ImageView.class);
    viewIvDeviceAudioMusicAux2Main = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlDeviceAudioMusicBaseMainPlay, bound further down, also routes to onClick, so onClick can
    // receive either of the two play views.
    view = Utils.findRequiredView(source, R.id.ivDeviceAudioMusicBaseMainPlay, "field 'ivDeviceAudioMusicBaseMainPlay' and method 'onClick'");
    target.ivDeviceAudioMusicBaseMainPlay = Utils.castView(view, R.id.ivDeviceAudioMusicBaseMainPlay, "field 'ivDeviceAudioMusicBaseMainPlay'", ImageView.class);
    viewIvDeviceAudioMusicBaseMainPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The volume seek bar gets no listener from this binding.
    target.seekBarDeviceAudioMusicVolumeBrightnessMain = Utils.findRequiredViewAsType(source, R.id.seekBarDeviceAudioMusicVolumeBrightnessMain, "field 'seekBarDeviceAudioMusicVolumeBrightnessMain'", SeekBar.class);
    // From here on the views are click targets only. The fragment has no field for them, so the
    // lookup message names only the method.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeviceAudioMusicModeBluetoothMain, "method 'onClick'");
    viewIvDeviceAudioMusicModeBluetoothMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeviceAudioMusicModeLineMain, "method 'onClick'");
    viewIvDeviceAudioMusicModeLineMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeviceAudioMusicModeWifiMain, "method 'onClick'");
    viewIvDeviceAudioMusicModeWifiMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeviceAudioMusicModeUSBMain, "method 'onClick'");
    viewIvDeviceAudioMusicModeUSBMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeviceAudioMusicLastMain, "method 'onClick'");
    viewIvDeviceAudioMusicLastMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDeviceAudioMusicBaseMainPlay, "method 'onClick'");
    viewRlDeviceAudioMusicBaseMainPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeviceAudioMusicNextMain, "method 'onClick'");
    viewIvDeviceAudioMusicNextMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Called by BaseFragment.onDestroyView. After it the fragment's view fields are null, so code
   * that runs later must not read them.
   */
  @Override
  public void unbind() {
    AudioFragment target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields this binding set are cleared. This lets the destroyed view be collected
    // while the fragment itself lives on without a view, as a fragment can.
    target.tvCommonTop = null;
    target.sflMainDeviceAudio = null;
    target.rlvMainDeviceAudio = null;
    target.llDeviceAudioMusicBaseMain01 = null;
    target.llDeviceAudioMusicBaseMain02 = null;
    target.llDeviceAudioMusicWifiMain = null;
    target.ivDeviceAudioMusicSDMain = null;
    target.ivDeviceAudioMusicUSBMain = null;
    target.ivDeviceAudioMusicFMMain = null;
    target.ivDeviceAudioMusicAux1Main = null;
    target.ivDeviceAudioMusicAux2Main = null;
    target.ivDeviceAudioMusicBaseMainPlay = null;
    target.seekBarDeviceAudioMusicVolumeBrightnessMain = null;

    // Each held view loses its listener, which holds the fragment through the captured target, and
    // then the reference is dropped. The order among the views does not matter.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvDeviceAudioMusicModeBluetoothMain.setOnClickListener(null);
    viewIvDeviceAudioMusicModeBluetoothMain = null;
    viewIvDeviceAudioMusicModeLineMain.setOnClickListener(null);
    viewIvDeviceAudioMusicModeLineMain = null;
    viewIvDeviceAudioMusicModeWifiMain.setOnClickListener(null);
    viewIvDeviceAudioMusicModeWifiMain = null;
    viewIvDeviceAudioMusicModeUSBMain.setOnClickListener(null);
    viewIvDeviceAudioMusicModeUSBMain = null;
    viewIvDeviceAudioMusicLastMain.setOnClickListener(null);
    viewIvDeviceAudioMusicLastMain = null;
    viewIvDeviceAudioMusicBaseMainPlay.setOnClickListener(null);
    viewIvDeviceAudioMusicBaseMainPlay = null;
    viewRlDeviceAudioMusicBaseMainPlay.setOnClickListener(null);
    viewRlDeviceAudioMusicBaseMainPlay = null;
    viewIvDeviceAudioMusicNextMain.setOnClickListener(null);
    viewIvDeviceAudioMusicNextMain = null;
    viewIvDeviceAudioMusicSDMain.setOnClickListener(null);
    viewIvDeviceAudioMusicSDMain = null;
    viewIvDeviceAudioMusicUSBMain.setOnClickListener(null);
    viewIvDeviceAudioMusicUSBMain = null;
    viewIvDeviceAudioMusicFMMain.setOnClickListener(null);
    viewIvDeviceAudioMusicFMMain = null;
    viewIvDeviceAudioMusicAux1Main.setOnClickListener(null);
    viewIvDeviceAudioMusicAux1Main = null;
    viewIvDeviceAudioMusicAux2Main.setOnClickListener(null);
    viewIvDeviceAudioMusicAux2Main = null;
  }
}
