/*
 * Connects a ModifyAirConfigurationFragment to the widgets of an already inflated layout. The
 * constructor looks up each widget by its resource ID under the given root view, casts it to the
 * declared widget class and stores it in the matching fragment field. Every clickable widget gets
 * a DebouncingOnClickListener whose only job is to pass the clicked view to the fragment's single
 * onClick method, and the binding keeps its own reference to each of those views. unbind is the
 * counterpart and may run only once: it drops the fragment reference, nulls the fragment's widget
 * fields, then detaches every listener.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.view.LoadingView;

/**
 * Implements ButterKnife's Unbinder, whose one method, unbind, is the only way shown here to
 * release what the constructor set up. The object is in its bound state from construction until
 * that call.
 */
public class ModifyAirConfigurationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set once in the constructor and set to null by
   * unbind, which also reads null here as its sign that the bindings were already cleared.
   */
  private ModifyAirConfigurationFragment target;

  /**
   * This field and those after it keep a reference to each view that got a click listener,
   * separate from the fragment's own fields. With these, unbind can detach the listeners after the
   * fragment fields are nulled, and also for views that have no fragment field at all.
   */
  private View ivBackView;

  private View ivRightView;

  private View rlModifyAirConfigurationAllView;

  private View llModifyAirConfigurationPrevView;

  private View llModifyAirConfigurationNextView;

  private View tvModifyAirConfigurationTitleView;

  private View ivModifyAirChannelCh1View;

  private View ivModifyAirChannelCh2View;

  private View ivModifyAirChannelCh3View;

  private View ivModifyAirChannelCh4View;

  private View ivModifyAirChannelRGBView;

  private View ivModifyAirLearnIRAutoAC1ToolView;

  private View ivModifyAirLearnIRAutoAC1DeleteView;

  private View ivModifyAirLearnIRAutoTvToolView;

  private View ivModifyAirLearnIRAutoTvDeleteView;

  private View ivModifyAirLearnIRAutoTVBOXOrIPTVToolView;

  private View ivModifyAirLearnIRAutoTVBOXOrIPTVDeleteView;

  private View ivModifyAirLearnIRAutoDVDToolView;

  private View ivModifyAirLearnIRAutoDVDDeleteView;

  private View ivModifyAirLearnIRAutoProjectorToolView;

  private View ivModifyAirLearnIRAutoProjectorDeleteView;

  private View btnModifyAirLearnIRAutoSaveView;

  private View ivModifyAirServerInfoServerIpView;

  private View btnModifyAirServerInfoEditView;

  /**
   * This reference is held only by the binding, because the constructor binds just the click
   * method for this ID. It is the only handle unbind has for removing this view's listener.
   */
  private View llModifyAirConfigurationView;

  /**
   * Like the field above, this is a method-only binding, so this reference is the only way unbind
   * can reach this view.
   */
  private View ivModifyAirInformationImgView;

  /**
   * source must be the root of an inflated layout that contains every ID looked up below, because
   * each lookup is a required one. target must not be null, since the next statement writes one of
   * its fields. Lookups run from top to bottom. If one fails, the fields and listeners set earlier
   * stay in place while the exception propagates, and no Unbinder is returned to undo them.
   */
  public ModifyAirConfigurationFragment_ViewBinding(ModifyAirConfigurationFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the ID and casts the match to TextView in one
    // call. The quoted text names the field, so when a view is not found or has the wrong type,
    // the exception says which binding failed. Views that need no listener are bound this way.
    target.tvCommonTop = Utils.findRequiredViewAsType(source, R.id.tvCommonTop, "field 'tvCommonTop'", TextView.class);
    // view is reused as scratch for each clickable lookup below. It holds the raw View just long
    // enough to cast it into the fragment field, remember it in the matching ...View field and
    // attach the listener.
    View view;
    // Clickable views are found untyped first because the same object is needed both as the typed
    // fragment field and as a plain View for setOnClickListener. The message names both the field
    // and the onClick method because both depend on this ID.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    // castView checks and converts the type. If the widget the layout declares at this ID is not
    // an ImageView, it throws instead of storing a mismatched object.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Stored before the listener is set, so unbind has this exact View to clear whatever the
    // fragment later does with its ivBack field.
    ivBackView = view;
    // DebouncingOnClickListener calls doClick only while its shared enable flag is set. It clears
    // the flag and posts a task that sets it again, so another tap on this or any other debounced
    // view is dropped until that task runs. For example, if taps on ivBack and ivRight are both
    // dispatched before the posted task runs, only the ivBack click reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the constructor parameter captured by the anonymous class, not the field.
        // Clearing this.target in unbind therefore does not stop the call; only removing the
        // listener does. The clicked view p0 is passed on unchanged, which is the only way the
        // shared onClick can tell which widget fired.
        target.onClick(p0);
      }
    });
    // Same pattern as ivBack: find, cast, remember and forward clicks to the one onClick method.
    // Every clickable widget in this constructor repeats these four steps with its own ID.
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A RelativeLayout container is made clickable here. Because the cast targets RelativeLayout,
    // changing this ID's tag in the layout to another container type makes binding fail at this
    // line.
    view = Utils.findRequiredView(source, R.id.rlModifyAirConfigurationAll, "field 'rlModifyAirConfigurationAll' and method 'onClick'");
    target.rlModifyAirConfigurationAll = Utils.castView(view, R.id.rlModifyAirConfigurationAll, "field 'rlModifyAirConfigurationAll'", RelativeLayout.class);
    rlModifyAirConfigurationAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Prev and Next both send clicks to the same onClick as the other widgets. Any paging between
    // steps must be decided in the fragment from the view passed in, not from which listener ran.
    view = Utils.findRequiredView(source, R.id.llModifyAirConfigurationPrev, "field 'llModifyAirConfigurationPrev' and method 'onClick'");
    target.llModifyAirConfigurationPrev = Utils.castView(view, R.id.llModifyAirConfigurationPrev, "field 'llModifyAirConfigurationPrev'", LinearLayout.class);
    llModifyAirConfigurationPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Next is wired exactly like Prev. The binding holds no state about which page is showing, so
    // pressing either one only hands that view to onClick.
    view = Utils.findRequiredView(source, R.id.llModifyAirConfigurationNext, "field 'llModifyAirConfigurationNext' and method 'onClick'");
    target.llModifyAirConfigurationNext = Utils.castView(view, R.id.llModifyAirConfigurationNext, "field 'llModifyAirConfigurationNext'", LinearLayout.class);
    llModifyAirConfigurationNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Even the title TextView gets a listener. Calling setOnClickListener on a View also marks it
    // clickable if it was not, so this text reacts to taps whatever the layout says about
    // clickability.
    view = Utils.findRequiredView(source, R.id.tvModifyAirConfigurationTitle, "field 'tvModifyAirConfigurationTitle' and method 'onClick'");
    target.tvModifyAirConfigurationTitle = Utils.castView(view, R.id.tvModifyAirConfigurationTitle, "field 'tvModifyAirConfigurationTitle'", TextView.class);
    tvModifyAirConfigurationTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the lookups need no click handling, so each one is a single typed lookup straight
    // into the fragment field. The binding keeps none of these, and unbind only has to null them.
    target.rlModifyAirConfigurationPage = Utils.findRequiredViewAsType(source, R.id.rlModifyAirConfigurationPage, "field 'rlModifyAirConfigurationPage'", RelativeLayout.class);
    target.llModifyAirInformation = Utils.findRequiredViewAsType(source, R.id.llModifyAirInformation, "field 'llModifyAirInformation'", LinearLayout.class);
    target.etModifyAirInformationComment = Utils.findRequiredViewAsType(source, R.id.etModifyAirInformationComment, "field 'etModifyAirInformationComment'", EditText.class);
    target.etModifyAirInformationNetID = Utils.findRequiredViewAsType(source, R.id.etModifyAirInformationNetID, "field 'etModifyAirInformationNetID'", EditText.class);
    target.etModifyAirInformationDevID = Utils.findRequiredViewAsType(source, R.id.etModifyAirInformationDevID, "field 'etModifyAirInformationDevID'", EditText.class);
    target.tvModifyAirInformationMac = Utils.findRequiredViewAsType(source, R.id.tvModifyAirInformationMac, "field 'tvModifyAirInformationMac'", TextView.class);
    // The room list is bound as a RecyclerView. Only the widget reference is set here; this
    // binding gives it no adapter or layout manager.
    target.llModifyAirSelectRoom = Utils.findRequiredViewAsType(source, R.id.llModifyAirSelectRoom, "field 'llModifyAirSelectRoom'", LinearLayout.class);
    target.rlvModifyAirSelectRoom = Utils.findRequiredViewAsType(source, R.id.rlvModifyAirSelectRoom, "field 'rlvModifyAirSelectRoom'", RecyclerView.class);
    target.rlModifyAirACSetting = Utils.findRequiredViewAsType(source, R.id.rlModifyAirACSetting, "field 'rlModifyAirACSetting'", RelativeLayout.class);
    target.llModifyAirACSettingIRSave = Utils.findRequiredViewAsType(source, R.id.llModifyAirACSettingIRSave, "field 'llModifyAirACSettingIRSave'", LinearLayout.class);
    // The four checkboxes, and the radio group with its two buttons that follows, are each bound
    // as separate fields. The binding does not link a RadioButton to its RadioGroup; that grouping
    // comes from how the layout nests them.
    target.cbModifyAirACSettingIRAc1 = Utils.findRequiredViewAsType(source, R.id.cbModifyAirACSettingIRAc1, "field 'cbModifyAirACSettingIRAc1'", CheckBox.class);
    target.cbModifyAirACSettingIRPatchAc1 = Utils.findRequiredViewAsType(source, R.id.cbModifyAirACSettingIRPatchAc1, "field 'cbModifyAirACSettingIRPatchAc1'", CheckBox.class);
    target.cbModifyAirACSettingIRAc2 = Utils.findRequiredViewAsType(source, R.id.cbModifyAirACSettingIRAc2, "field 'cbModifyAirACSettingIRAc2'", CheckBox.class);
    target.cbModifyAirACSettingIRPatchAc2 = Utils.findRequiredViewAsType(source, R.id.cbModifyAirACSettingIRPatchAc2, "field 'cbModifyAirACSettingIRPatchAc2'", CheckBox.class);
    target.rgModifyAirACSettingSave = Utils.findRequiredViewAsType(source, R.id.rgModifyAirACSettingSave, "field 'rgModifyAirACSettingSave'", RadioGroup.class);
    target.rbModifyAirACSettingSaveForAc1 = Utils.findRequiredViewAsType(source, R.id.rbModifyAirACSettingSaveForAc1, "field 'rbModifyAirACSettingSaveForAc1'", RadioButton.class);
    target.rbModifyAirACSettingSaveForAc2 = Utils.findRequiredViewAsType(source, R.id.rbModifyAirACSettingSaveForAc2, "field 'rbModifyAirACSettingSaveForAc2'", RadioButton.class);
    target.rlModifyAirBlackoutSettingForAC = Utils.findRequiredViewAsType(source, R.id.rlModifyAirBlackoutSettingForAC, "field 'rlModifyAirBlackoutSettingForAC'", RelativeLayout.class);
    target.tvModifyAirBlackoutSettingForACReturn = Utils.findRequiredViewAsType(source, R.id.tvModifyAirBlackoutSettingForACReturn, "field 'tvModifyAirBlackoutSettingForACReturn'", TextView.class);
    target.tvModifyAirBlackoutSettingForACRestored = Utils.findRequiredViewAsType(source, R.id.tvModifyAirBlackoutSettingForACRestored, "field 'tvModifyAirBlackoutSettingForACRestored'", TextView.class);
    target.rgModifyAirBlackoutSettingForAC = Utils.findRequiredViewAsType(source, R.id.rgModifyAirBlackoutSettingForAC, "field 'rgModifyAirBlackoutSettingForAC'", RadioGroup.class);
    target.rbModifyAirBlackoutSettingForACReturn = Utils.findRequiredViewAsType(source, R.id.rbModifyAirBlackoutSettingForACReturn, "field 'rbModifyAirBlackoutSettingForACReturn'", RadioButton.class);
    target.rbModifyAirBlackoutSettingForACRestored = Utils.findRequiredViewAsType(source, R.id.rbModifyAirBlackoutSettingForACRestored, "field 'rbModifyAirBlackoutSettingForACRestored'", RadioButton.class);
    // The temperature unit group has the same shape: one RadioGroup field plus one field per
    // RadioButton, none with listeners.
    target.rlModifyAirTemperatureType = Utils.findRequiredViewAsType(source, R.id.rlModifyAirTemperatureType, "field 'rlModifyAirTemperatureType'", RelativeLayout.class);
    target.rgModifyAirTemperatureTypeSave = Utils.findRequiredViewAsType(source, R.id.rgModifyAirTemperatureTypeSave, "field 'rgModifyAirTemperatureTypeSave'", RadioGroup.class);
    target.rbModifyAirTemperatureTypeSaveForC = Utils.findRequiredViewAsType(source, R.id.rbModifyAirTemperatureTypeSaveForC, "field 'rbModifyAirTemperatureTypeSaveForC'", RadioButton.class);
    target.rbModifyAirTemperatureTypeSaveForF = Utils.findRequiredViewAsType(source, R.id.rbModifyAirTemperatureTypeSaveForF, "field 'rbModifyAirTemperatureTypeSaveForF'", RadioButton.class);
    // The relay setting group binds four RadioButtons, then four TextViews with matching suffixes
    // (None, Light, Curtain, LightAndCurtain). The binding ties none of them to each other.
    target.llModifyAirRelaySetting = Utils.findRequiredViewAsType(source, R.id.llModifyAirRelaySetting, "field 'llModifyAirRelaySetting'", LinearLayout.class);
    target.rgModifyAirRelaySetting = Utils.findRequiredViewAsType(source, R.id.rgModifyAirRelaySetting, "field 'rgModifyAirRelaySetting'", RadioGroup.class);
    target.rbModifyAirRelaySettingNone = Utils.findRequiredViewAsType(source, R.id.rbModifyAirRelaySettingNone, "field 'rbModifyAirRelaySettingNone'", RadioButton.class);
    target.rbModifyAirRelaySettingLight = Utils.findRequiredViewAsType(source, R.id.rbModifyAirRelaySettingLight, "field 'rbModifyAirRelaySettingLight'", RadioButton.class);
    target.rbModifyAirRelaySettingCurtain = Utils.findRequiredViewAsType(source, R.id.rbModifyAirRelaySettingCurtain, "field 'rbModifyAirRelaySettingCurtain'", RadioButton.class);
    target.rbModifyAirRelaySettingLightAndCurtain = Utils.findRequiredViewAsType(source, R.id.rbModifyAirRelaySettingLightAndCurtain, "field 'rbModifyAirRelaySettingLightAndCurtain'", RadioButton.class);
    target.tvModifyAirRelaySettingNone = Utils.findRequiredViewAsType(source, R.id.tvModifyAirRelaySettingNone, "field 'tvModifyAirRelaySettingNone'", TextView.class);
    target.tvModifyAirRelaySettingLight = Utils.findRequiredViewAsType(source, R.id.tvModifyAirRelaySettingLight, "field 'tvModifyAirRelaySettingLight'", TextView.class);
    target.tvModifyAirRelaySettingCurtain = Utils.findRequiredViewAsType(source, R.id.tvModifyAirRelaySettingCurtain, "field 'tvModifyAirRelaySettingCurtain'", TextView.class);
    target.tvModifyAirRelaySettingLightAndCurtain = Utils.findRequiredViewAsType(source, R.id.tvModifyAirRelaySettingLightAndCurtain, "field 'tvModifyAirRelaySettingLightAndCurtain'", TextView.class);
    // tvModifyAirRelayTopTwo has no partner View, while the Three, Four and Five entries below
    // each pair a plain View with a TextView. The same shape holds in both the Top series and the
    // plain series.
    target.tvModifyAirRelayTopTwo = Utils.findRequiredViewAsType(source, R.id.tvModifyAirRelayTopTwo, "field 'tvModifyAirRelayTopTwo'", TextView.class);
    // findRequiredView without a type returns a plain View. This field therefore accepts any
    // widget the layout places at this ID and cannot fail on a cast; it throws only when the ID is
    // not found.
    target.vModifyAirRelayTopThree = Utils.findRequiredView(source, R.id.vModifyAirRelayTopThree, "field 'vModifyAirRelayTopThree'");
    target.tvModifyAirRelayTopThree = Utils.findRequiredViewAsType(source, R.id.tvModifyAirRelayTopThree, "field 'tvModifyAirRelayTopThree'", TextView.class);
    target.vModifyAirRelayTopFour = Utils.findRequiredView(source, R.id.vModifyAirRelayTopFour, "field 'vModifyAirRelayTopFour'");
    target.tvModifyAirRelayTopFour = Utils.findRequiredViewAsType(source, R.id.tvModifyAirRelayTopFour, "field 'tvModifyAirRelayTopFour'", TextView.class);
    target.vModifyAirRelayTopFive = Utils.findRequiredView(source, R.id.vModifyAirRelayTopFive, "field 'vModifyAirRelayTopFive'");
    target.tvModifyAirRelayTopFive = Utils.findRequiredViewAsType(source, R.id.tvModifyAirRelayTopFive, "field 'tvModifyAirRelayTopFive'", TextView.class);
    // tvModifyAirRelayOne and tvModifyAirRelayTwo are bound alone. From Three onward, each
    // TextView comes after its plain View, mirroring the Top series above.
    target.tvModifyAirRelayOne = Utils.findRequiredViewAsType(source, R.id.tvModifyAirRelayOne, "field 'tvModifyAirRelayOne'", TextView.class);
    target.tvModifyAirRelayTwo = Utils.findRequiredViewAsType(source, R.id.tvModifyAirRelayTwo, "field 'tvModifyAirRelayTwo'", TextView.class);
    target.vModifyAirRelayThree = Utils.findRequiredView(source, R.id.vModifyAirRelayThree, "field 'vModifyAirRelayThree'");
    target.tvModifyAirRelayThree = Utils.findRequiredViewAsType(source, R.id.tvModifyAirRelayThree, "field 'tvModifyAirRelayThree'", TextView.class);
    target.vModifyAirRelayFour = Utils.findRequiredView(source, R.id.vModifyAirRelayFour, "field 'vModifyAirRelayFour'");
    target.tvModifyAirRelayFour = Utils.findRequiredViewAsType(source, R.id.tvModifyAirRelayFour, "field 'tvModifyAirRelayFour'", TextView.class);
    target.vModifyAirRelayFive = Utils.findRequiredView(source, R.id.vModifyAirRelayFive, "field 'vModifyAirRelayFive'");
    target.tvModifyAirRelayFive = Utils.findRequiredViewAsType(source, R.id.tvModifyAirRelayFive, "field 'tvModifyAirRelayFive'", TextView.class);
    // A NestedScrollView is bound without a listener. Any scrolling or visibility change on it is
    // left to the fragment.
    target.nsvModifyAirChannel = Utils.findRequiredViewAsType(source, R.id.nsvModifyAirChannel, "field 'nsvModifyAirChannel'", NestedScrollView.class);
    // Two curtain rows are bound as LinearLayout and EditText pairs before the numbered channels.
    // Like the other plain fields, they are only referenced here, not configured.
    target.llModifyAirChannelCurtain = Utils.findRequiredViewAsType(source, R.id.llModifyAirChannelCurtain, "field 'llModifyAirChannelCurtain'", LinearLayout.class);
    target.etModifyAirChannelCurtain = Utils.findRequiredViewAsType(source, R.id.etModifyAirChannelCurtain, "field 'etModifyAirChannelCurtain'", EditText.class);
    target.llModifyAirChannel2Curtain = Utils.findRequiredViewAsType(source, R.id.llModifyAirChannel2Curtain, "field 'llModifyAirChannel2Curtain'", LinearLayout.class);
    target.etModifyAirChannel2Curtain = Utils.findRequiredViewAsType(source, R.id.etModifyAirChannel2Curtain, "field 'etModifyAirChannel2Curtain'", EditText.class);
    // Channels 1 to 4 each use the same three lookups: a LinearLayout row, a clickable ImageView
    // and an EditText. Only the ImageView is also kept in a ...View field for unbind.
    target.llModifyAirChannelCh1 = Utils.findRequiredViewAsType(source, R.id.llModifyAirChannelCh1, "field 'llModifyAirChannelCh1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivModifyAirChannelCh1, "field 'ivModifyAirChannelCh1' and method 'onClick'");
    target.ivModifyAirChannelCh1 = Utils.castView(view, R.id.ivModifyAirChannelCh1, "field 'ivModifyAirChannelCh1'", ImageView.class);
    ivModifyAirChannelCh1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The EditText is bound after its icon, but nothing within a channel depends on that order;
    // each lookup stands alone against source.
    target.etModifyAirChannelCh1 = Utils.findRequiredViewAsType(source, R.id.etModifyAirChannelCh1, "field 'etModifyAirChannelCh1'", EditText.class);
    target.llModifyAirChannelCh2 = Utils.findRequiredViewAsType(source, R.id.llModifyAirChannelCh2, "field 'llModifyAirChannelCh2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivModifyAirChannelCh2, "field 'ivModifyAirChannelCh2' and method 'onClick'");
    target.ivModifyAirChannelCh2 = Utils.castView(view, R.id.ivModifyAirChannelCh2, "field 'ivModifyAirChannelCh2'", ImageView.class);
    ivModifyAirChannelCh2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etModifyAirChannelCh2 = Utils.findRequiredViewAsType(source, R.id.etModifyAirChannelCh2, "field 'etModifyAirChannelCh2'", EditText.class);
    target.llModifyAirChannelCh3 = Utils.findRequiredViewAsType(source, R.id.llModifyAirChannelCh3, "field 'llModifyAirChannelCh3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivModifyAirChannelCh3, "field 'ivModifyAirChannelCh3' and method 'onClick'");
    target.ivModifyAirChannelCh3 = Utils.castView(view, R.id.ivModifyAirChannelCh3, "field 'ivModifyAirChannelCh3'", ImageView.class);
    ivModifyAirChannelCh3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etModifyAirChannelCh3 = Utils.findRequiredViewAsType(source, R.id.etModifyAirChannelCh3, "field 'etModifyAirChannelCh3'", EditText.class);
    target.llModifyAirChannelCh4 = Utils.findRequiredViewAsType(source, R.id.llModifyAirChannelCh4, "field 'llModifyAirChannelCh4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivModifyAirChannelCh4, "field 'ivModifyAirChannelCh4' and method 'onClick'");
    target.ivModifyAirChannelCh4 = Utils.castView(view, R.id.ivModifyAirChannelCh4, "field 'ivModifyAirChannelCh4'", ImageView.class);
    ivModifyAirChannelCh4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etModifyAirChannelCh4 = Utils.findRequiredViewAsType(source, R.id.etModifyAirChannelCh4, "field 'etModifyAirChannelCh4'", EditText.class);
    // rgModifyAirChannel and its Channel and RGB buttons are bound as plain fields. This binding
    // sets no checked-change listener on the group.
    target.rgModifyAirChannel = Utils.findRequiredViewAsType(source, R.id.rgModifyAirChannel, "field 'rgModifyAirChannel'", RadioGroup.class);
    target.rbModifyAirChannelForChannel = Utils.findRequiredViewAsType(source, R.id.rbModifyAirChannelForChannel, "field 'rbModifyAirChannelForChannel'", RadioButton.class);
    target.rbModifyAirChannelForRGB = Utils.findRequiredViewAsType(source, R.id.rbModifyAirChannelForRGB, "field 'rbModifyAirChannelForRGB'", RadioButton.class);
    target.llModifyAirChannelRGB = Utils.findRequiredViewAsType(source, R.id.llModifyAirChannelRGB, "field 'llModifyAirChannelRGB'", LinearLayout.class);
    // The RGB icon uses the same click route as the channel icons. onClick receives this ImageView
    // and must tell it apart from ivModifyAirChannelCh1 to Ch4 by the view it gets.
    view = Utils.findRequiredView(source, R.id.ivModifyAirChannelRGB, "field 'ivModifyAirChannelRGB' and method 'onClick'");
    target.ivModifyAirChannelRGB = Utils.castView(view, R.id.ivModifyAirChannelRGB, "field 'ivModifyAirChannelRGB'", ImageView.class);
    ivModifyAirChannelRGBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etModifyAirChannelRGB = Utils.findRequiredViewAsType(source, R.id.etModifyAirChannelRGB, "field 'etModifyAirChannelRGB'", EditText.class);
    target.tvModifyAirChannelSensor = Utils.findRequiredViewAsType(source, R.id.tvModifyAirChannelSensor, "field 'tvModifyAirChannelSensor'", TextView.class);
    // Sensor rows 1 to 3 each bind a LinearLayout, an EditText, a RadioGroup and two RadioButtons:
    // five lookups per row, all without listeners.
    target.llModifyAirChannelSensorCh1 = Utils.findRequiredViewAsType(source, R.id.llModifyAirChannelSensorCh1, "field 'llModifyAirChannelSensorCh1'", LinearLayout.class);
    target.etModifyAirChannelSensorCh1 = Utils.findRequiredViewAsType(source, R.id.etModifyAirChannelSensorCh1, "field 'etModifyAirChannelSensorCh1'", EditText.class);
    target.rgModifyAirSensorCh1 = Utils.findRequiredViewAsType(source, R.id.rgModifyAirSensorCh1, "field 'rgModifyAirSensorCh1'", RadioGroup.class);
    target.rbModifyAirSensorCh1ForNO = Utils.findRequiredViewAsType(source, R.id.rbModifyAirSensorCh1ForNO, "field 'rbModifyAirSensorCh1ForNO'", RadioButton.class);
    target.rbModifyAirSensorCh1ForNC = Utils.findRequiredViewAsType(source, R.id.rbModifyAirSensorCh1ForNC, "field 'rbModifyAirSensorCh1ForNC'", RadioButton.class);
    target.llModifyAirChannelSensorCh2 = Utils.findRequiredViewAsType(source, R.id.llModifyAirChannelSensorCh2, "field 'llModifyAirChannelSensorCh2'", LinearLayout.class);
    target.etModifyAirChannelSensorCh2 = Utils.findRequiredViewAsType(source, R.id.etModifyAirChannelSensorCh2, "field 'etModifyAirChannelSensorCh2'", EditText.class);
    target.rgModifyAirSensorCh2 = Utils.findRequiredViewAsType(source, R.id.rgModifyAirSensorCh2, "field 'rgModifyAirSensorCh2'", RadioGroup.class);
    target.rbModifyAirSensorCh2ForNO = Utils.findRequiredViewAsType(source, R.id.rbModifyAirSensorCh2ForNO, "field 'rbModifyAirSensorCh2ForNO'", RadioButton.class);
    target.rbModifyAirSensorCh2ForNC = Utils.findRequiredViewAsType(source, R.id.rbModifyAirSensorCh2ForNC, "field 'rbModifyAirSensorCh2ForNC'", RadioButton.class);
    target.llModifyAirChannelSensorCh3 = Utils.findRequiredViewAsType(source, R.id.llModifyAirChannelSensorCh3, "field 'llModifyAirChannelSensorCh3'", LinearLayout.class);
    target.etModifyAirChannelSensorCh3 = Utils.findRequiredViewAsType(source, R.id.etModifyAirChannelSensorCh3, "field 'etModifyAirChannelSensorCh3'", EditText.class);
    target.rgModifyAirSensorCh3 = Utils.findRequiredViewAsType(source, R.id.rgModifyAirSensorCh3, "field 'rgModifyAirSensorCh3'", RadioGroup.class);
    target.rbModifyAirSensorCh3ForNO = Utils.findRequiredViewAsType(source, R.id.rbModifyAirSensorCh3ForNO, "field 'rbModifyAirSensorCh3ForNO'", RadioButton.class);
    target.rbModifyAirSensorCh3ForNC = Utils.findRequiredViewAsType(source, R.id.rbModifyAirSensorCh3ForNC, "field 'rbModifyAirSensorCh3ForNC'", RadioButton.class);
    // The motion row keeps the same five-lookup shape as the sensor rows, with its own pair of
    // radio buttons.
    target.llModifyAirChannelSensorMove = Utils.findRequiredViewAsType(source, R.id.llModifyAirChannelSensorMove, "field 'llModifyAirChannelSensorMove'", LinearLayout.class);
    target.etModifyAirChannelSensorMove = Utils.findRequiredViewAsType(source, R.id.etModifyAirChannelSensorMove, "field 'etModifyAirChannelSensorMove'", EditText.class);
    target.rgModifyAirSensorMove = Utils.findRequiredViewAsType(source, R.id.rgModifyAirSensorMove, "field 'rgModifyAirSensorMove'", RadioGroup.class);
    target.rbModifyAirSensorMoveForMove = Utils.findRequiredViewAsType(source, R.id.rbModifyAirSensorMoveForMove, "field 'rbModifyAirSensorMoveForMove'", RadioButton.class);
    target.rbModifyAirSensorMoveForNoMove = Utils.findRequiredViewAsType(source, R.id.rbModifyAirSensorMoveForNoMove, "field 'rbModifyAirSensorMoveForNoMove'", RadioButton.class);
    // Each learning row below (AC1, Tv, TVBOXOrIPTV, DVD, Projector) binds a LinearLayout, a
    // CheckBox and an EditText, then two clickable ImageViews named Tool and Delete. Five rows
    // give ten views kept for unbind.
    target.nsvModifyAirLearnIRAuto = Utils.findRequiredViewAsType(source, R.id.nsvModifyAirLearnIRAuto, "field 'nsvModifyAirLearnIRAuto'", NestedScrollView.class);
    target.llModifyAirLearnIRAutoAC1 = Utils.findRequiredViewAsType(source, R.id.llModifyAirLearnIRAutoAC1, "field 'llModifyAirLearnIRAutoAC1'", LinearLayout.class);
    target.cbModifyAirChannelLearnIRAutoAC1 = Utils.findRequiredViewAsType(source, R.id.cbModifyAirChannelLearnIRAutoAC1, "field 'cbModifyAirChannelLearnIRAutoAC1'", CheckBox.class);
    target.etModifyAirLearnIRAutoAC1 = Utils.findRequiredViewAsType(source, R.id.etModifyAirLearnIRAutoAC1, "field 'etModifyAirLearnIRAutoAC1'", EditText.class);
    // A row's Tool and Delete icons both call the same onClick. If their IDs were swapped in the
    // layout, their behaviour would swap with no binding error, as long as both are ImageViews.
    view = Utils.findRequiredView(source, R.id.ivModifyAirLearnIRAutoAC1Tool, "field 'ivModifyAirLearnIRAutoAC1Tool' and method 'onClick'");
    target.ivModifyAirLearnIRAutoAC1Tool = Utils.castView(view, R.id.ivModifyAirLearnIRAutoAC1Tool, "field 'ivModifyAirLearnIRAutoAC1Tool'", ImageView.class);
    ivModifyAirLearnIRAutoAC1ToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivModifyAirLearnIRAutoAC1Delete, "field 'ivModifyAirLearnIRAutoAC1Delete' and method 'onClick'");
    target.ivModifyAirLearnIRAutoAC1Delete = Utils.castView(view, R.id.ivModifyAirLearnIRAutoAC1Delete, "field 'ivModifyAirLearnIRAutoAC1Delete'", ImageView.class);
    ivModifyAirLearnIRAutoAC1DeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Tv row repeats the AC1 row's five lookups with its own IDs, and adds its own two kept
    // icon views.
    target.llModifyAirLearnIRAutoTv = Utils.findRequiredViewAsType(source, R.id.llModifyAirLearnIRAutoTv, "field 'llModifyAirLearnIRAutoTv'", LinearLayout.class);
    target.cbModifyAirChannelLearnIRAutoTv = Utils.findRequiredViewAsType(source, R.id.cbModifyAirChannelLearnIRAutoTv, "field 'cbModifyAirChannelLearnIRAutoTv'", CheckBox.class);
    target.etModifyAirLearnIRAutoTv = Utils.findRequiredViewAsType(source, R.id.etModifyAirLearnIRAutoTv, "field 'etModifyAirLearnIRAutoTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivModifyAirLearnIRAutoTvTool, "field 'ivModifyAirLearnIRAutoTvTool' and method 'onClick'");
    target.ivModifyAirLearnIRAutoTvTool = Utils.castView(view, R.id.ivModifyAirLearnIRAutoTvTool, "field 'ivModifyAirLearnIRAutoTvTool'", ImageView.class);
    ivModifyAirLearnIRAutoTvToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivModifyAirLearnIRAutoTvDelete, "field 'ivModifyAirLearnIRAutoTvDelete' and method 'onClick'");
    target.ivModifyAirLearnIRAutoTvDelete = Utils.castView(view, R.id.ivModifyAirLearnIRAutoTvDelete, "field 'ivModifyAirLearnIRAutoTvDelete'", ImageView.class);
    ivModifyAirLearnIRAutoTvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llModifyAirLearnIRAutoTVBOXOrIPTV = Utils.findRequiredViewAsType(source, R.id.llModifyAirLearnIRAutoTVBOXOrIPTV, "field 'llModifyAirLearnIRAutoTVBOXOrIPTV'", LinearLayout.class);
    target.cbModifyAirChannelLearnIRAutoTVBOXOrIPTV = Utils.findRequiredViewAsType(source, R.id.cbModifyAirChannelLearnIRAutoTVBOXOrIPTV, "field 'cbModifyAirChannelLearnIRAutoTVBOXOrIPTV'", CheckBox.class);
    target.etModifyAirLearnIRAutoTVBOXOrIPTV = Utils.findRequiredViewAsType(source, R.id.etModifyAirLearnIRAutoTVBOXOrIPTV, "field 'etModifyAirLearnIRAutoTVBOXOrIPTV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivModifyAirLearnIRAutoTVBOXOrIPTVTool, "field 'ivModifyAirLearnIRAutoTVBOXOrIPTVTool' and method 'onClick'");
    target.ivModifyAirLearnIRAutoTVBOXOrIPTVTool = Utils.castView(view, R.id.ivModifyAirLearnIRAutoTVBOXOrIPTVTool, "field 'ivModifyAirLearnIRAutoTVBOXOrIPTVTool'", ImageView.class);
    ivModifyAirLearnIRAutoTVBOXOrIPTVToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivModifyAirLearnIRAutoTVBOXOrIPTVDelete, "field 'ivModifyAirLearnIRAutoTVBOXOrIPTVDelete' and method 'onClick'");
    target.ivModifyAirLearnIRAutoTVBOXOrIPTVDelete = Utils.castView(view, R.id.ivModifyAirLearnIRAutoTVBOXOrIPTVDelete, "field 'ivModifyAirLearnIRAutoTVBOXOrIPTVDelete'", ImageView.class);
    ivModifyAirLearnIRAutoTVBOXOrIPTVDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llModifyAirLearnIRAutoDVD = Utils.findRequiredViewAsType(source, R.id.llModifyAirLearnIRAutoDVD, "field 'llModifyAirLearnIRAutoDVD'", LinearLayout.class);
    target.cbModifyAirChannelLearnIRAutoDVD = Utils.findRequiredViewAsType(source, R.id.cbModifyAirChannelLearnIRAutoDVD, "field 'cbModifyAirChannelLearnIRAutoDVD'", CheckBox.class);
    target.etModifyAirLearnIRAutoDVD = Utils.findRequiredViewAsType(source, R.id.etModifyAirLearnIRAutoDVD, "field 'etModifyAirLearnIRAutoDVD'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivModifyAirLearnIRAutoDVDTool, "field 'ivModifyAirLearnIRAutoDVDTool' and method 'onClick'");
    target.ivModifyAirLearnIRAutoDVDTool = Utils.castView(view, R.id.ivModifyAirLearnIRAutoDVDTool, "field 'ivModifyAirLearnIRAutoDVDTool'", ImageView.class);
    ivModifyAirLearnIRAutoDVDToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivModifyAirLearnIRAutoDVDDelete, "field 'ivModifyAirLearnIRAutoDVDDelete' and method 'onClick'");
    target.ivModifyAirLearnIRAutoDVDDelete = Utils.castView(view, R.id.ivModifyAirLearnIRAutoDVDDelete, "field 'ivModifyAirLearnIRAutoDVDDelete'", ImageView.class);
    ivModifyAirLearnIRAutoDVDDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Projector row is the last of the five learning rows. Its two icons are the ninth and
    // tenth kept views of this section.
    target.llModifyAirLearnIRAutoProjector = Utils.findRequiredViewAsType(source, R.id.llModifyAirLearnIRAutoProjector, "field 'llModifyAirLearnIRAutoProjector'", LinearLayout.class);
    target.cbModifyAirChannelLearnIRAutoProjector = Utils.findRequiredViewAsType(source, R.id.cbModifyAirChannelLearnIRAutoProjector, "field 'cbModifyAirChannelLearnIRAutoProjector'", CheckBox.class);
    target.etModifyAirLearnIRAutoProjector = Utils.findRequiredViewAsType(source, R.id.etModifyAirLearnIRAutoProjector, "field 'etModifyAirLearnIRAutoProjector'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivModifyAirLearnIRAutoProjectorTool, "field 'ivModifyAirLearnIRAutoProjectorTool' and method 'onClick'");
    target.ivModifyAirLearnIRAutoProjectorTool = Utils.castView(view, R.id.ivModifyAirLearnIRAutoProjectorTool, "field 'ivModifyAirLearnIRAutoProjectorTool'", ImageView.class);
    ivModifyAirLearnIRAutoProjectorToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivModifyAirLearnIRAutoProjectorDelete, "field 'ivModifyAirLearnIRAutoProjectorDelete' and method 'onClick'");
    target.ivModifyAirLearnIRAutoProjectorDelete = Utils.castView(view, R.id.ivModifyAirLearnIRAutoProjectorDelete, "field 'ivModifyAirLearnIRAutoProjectorDelete'", ImageView.class);
    ivModifyAirLearnIRAutoProjectorDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button is cast to Button. A layout that put a plain TextView at this ID would fail
    // the cast, while any Button subclass would pass.
    view = Utils.findRequiredView(source, R.id.btnModifyAirLearnIRAutoSave, "field 'btnModifyAirLearnIRAutoSave' and method 'onClick'");
    target.btnModifyAirLearnIRAutoSave = Utils.castView(view, R.id.btnModifyAirLearnIRAutoSave, "field 'btnModifyAirLearnIRAutoSave'", Button.class);
    btnModifyAirLearnIRAutoSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The blackout section binds its four radio buttons and four text labels one by one, with no
    // RadioGroup field, so the binding gives them no grouping.
    target.llModifyAirBlackoutSetting = Utils.findRequiredViewAsType(source, R.id.llModifyAirBlackoutSetting, "field 'llModifyAirBlackoutSetting'", LinearLayout.class);
    target.rbModifyAirBlackoutSettingReturn = Utils.findRequiredViewAsType(source, R.id.rbModifyAirBlackoutSettingReturn, "field 'rbModifyAirBlackoutSettingReturn'", RadioButton.class);
    target.rbModifyAirBlackoutSettingRestore = Utils.findRequiredViewAsType(source, R.id.rbModifyAirBlackoutSettingRestore, "field 'rbModifyAirBlackoutSettingRestore'", RadioButton.class);
    target.rbModifyAirBlackoutSettingZero = Utils.findRequiredViewAsType(source, R.id.rbModifyAirBlackoutSettingZero, "field 'rbModifyAirBlackoutSettingZero'", RadioButton.class);
    target.tvModifyAirBlackoutSettingZero = Utils.findRequiredViewAsType(source, R.id.tvModifyAirBlackoutSettingZero, "field 'tvModifyAirBlackoutSettingZero'", TextView.class);
    target.rbModifyAirBlackoutSettingHundred = Utils.findRequiredViewAsType(source, R.id.rbModifyAirBlackoutSettingHundred, "field 'rbModifyAirBlackoutSettingHundred'", RadioButton.class);
    target.tvModifyAirBlackoutSettingHundred = Utils.findRequiredViewAsType(source, R.id.tvModifyAirBlackoutSettingHundred, "field 'tvModifyAirBlackoutSettingHundred'", TextView.class);
    target.tvModifyAirBlackoutSettingReturn = Utils.findRequiredViewAsType(source, R.id.tvModifyAirBlackoutSettingReturn, "field 'tvModifyAirBlackoutSettingReturn'", TextView.class);
    target.tvModifyAirBlackoutSettingRestore = Utils.findRequiredViewAsType(source, R.id.tvModifyAirBlackoutSettingRestore, "field 'tvModifyAirBlackoutSettingRestore'", TextView.class);
    // The server section has a checkbox, two text fields and a container, plus two clickable
    // widgets. The password field is bound as an ordinary EditText, like the address field after
    // it.
    target.llModifyAirServerInfo = Utils.findRequiredViewAsType(source, R.id.llModifyAirServerInfo, "field 'llModifyAirServerInfo'", LinearLayout.class);
    target.cbModifyAirServerInfoUse = Utils.findRequiredViewAsType(source, R.id.cbModifyAirServerInfoUse, "field 'cbModifyAirServerInfoUse'", CheckBox.class);
    target.etModifyAirServerInfoPw = Utils.findRequiredViewAsType(source, R.id.etModifyAirServerInfoPw, "field 'etModifyAirServerInfoPw'", EditText.class);
    target.etModifyAirServerInfoServerIp = Utils.findRequiredViewAsType(source, R.id.etModifyAirServerInfoServerIp, "field 'etModifyAirServerInfoServerIp'", EditText.class);
    // The icon next to the server address field is clickable and kept for unbind. The EditText
    // before it and the LinearLayout after it are plain fields.
    view = Utils.findRequiredView(source, R.id.ivModifyAirServerInfoServerIp, "field 'ivModifyAirServerInfoServerIp' and method 'onClick'");
    target.ivModifyAirServerInfoServerIp = Utils.castView(view, R.id.ivModifyAirServerInfoServerIp, "field 'ivModifyAirServerInfoServerIp'", ImageView.class);
    ivModifyAirServerInfoServerIpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llModifyAirServerInfoServerIp = Utils.findRequiredViewAsType(source, R.id.llModifyAirServerInfoServerIp, "field 'llModifyAirServerInfoServerIp'", LinearLayout.class);
    // The edit button is the last kept widget that also has a fragment field. The two bindings
    // after the loading view are method-only.
    view = Utils.findRequiredView(source, R.id.btnModifyAirServerInfoEdit, "field 'btnModifyAirServerInfoEdit' and method 'onClick'");
    target.btnModifyAirServerInfoEdit = Utils.castView(view, R.id.btnModifyAirServerInfoEdit, "field 'btnModifyAirServerInfoEdit'", Button.class);
    btnModifyAirServerInfoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Six indicator ImageViews, numbered 01 to 06, are bound as plain fields with no listeners.
    target.ivModifyAirIndicator01 = Utils.findRequiredViewAsType(source, R.id.ivModifyAirIndicator01, "field 'ivModifyAirIndicator01'", ImageView.class);
    target.ivModifyAirIndicator02 = Utils.findRequiredViewAsType(source, R.id.ivModifyAirIndicator02, "field 'ivModifyAirIndicator02'", ImageView.class);
    target.ivModifyAirIndicator03 = Utils.findRequiredViewAsType(source, R.id.ivModifyAirIndicator03, "field 'ivModifyAirIndicator03'", ImageView.class);
    target.ivModifyAirIndicator04 = Utils.findRequiredViewAsType(source, R.id.ivModifyAirIndicator04, "field 'ivModifyAirIndicator04'", ImageView.class);
    target.ivModifyAirIndicator05 = Utils.findRequiredViewAsType(source, R.id.ivModifyAirIndicator05, "field 'ivModifyAirIndicator05'", ImageView.class);
    target.ivModifyAirIndicator06 = Utils.findRequiredViewAsType(source, R.id.ivModifyAirIndicator06, "field 'ivModifyAirIndicator06'", ImageView.class);
    // LoadingView is the app's own View type. The cast succeeds only if the layout inflates that
    // class, or a subclass of it, at this ID.
    target.lvModifyAirLoading = Utils.findRequiredViewAsType(source, R.id.lvModifyAirLoading, "field 'lvModifyAirLoading'", LoadingView.class);
    // Only the method is bound for this ID. The message names no field, the fragment gets no
    // reference, and the View lives only in llModifyAirConfigurationView so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.llModifyAirConfiguration, "method 'onClick'");
    llModifyAirConfigurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same method-only binding as the one above. The image is clickable, but the fragment can
    // reach it only through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.ivModifyAirInformationImg, "method 'onClick'");
    ivModifyAirInformationImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. A second call throws IllegalStateException because
   * the first call left target null. After it runs, the fragment's widget fields are all null, so
   * any later use of them fails with NullPointerException.
   */
  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the null check and the clearing work
    // from one read, and the rest of the method still has the fragment whose fields it resets.
    ModifyAirConfigurationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched. Even if a later statement threw, a repeat call would
    // still hit the guard instead of running the body again.
    this.target = null;

    // Each widget field on the fragment is set back to null, in binding order. This drops the
    // fragment's references to the old view hierarchy, so those views can be reclaimed while the
    // fragment object itself lives on.
    target.tvCommonTop = null;
    target.ivBack = null;
    target.ivRight = null;
    target.rlModifyAirConfigurationAll = null;
    target.llModifyAirConfigurationPrev = null;
    target.llModifyAirConfigurationNext = null;
    target.tvModifyAirConfigurationTitle = null;
    target.rlModifyAirConfigurationPage = null;
    target.llModifyAirInformation = null;
    target.etModifyAirInformationComment = null;
    target.etModifyAirInformationNetID = null;
    target.etModifyAirInformationDevID = null;
    target.tvModifyAirInformationMac = null;
    target.llModifyAirSelectRoom = null;
    target.rlvModifyAirSelectRoom = null;
    target.rlModifyAirACSetting = null;
    target.llModifyAirACSettingIRSave = null;
    target.cbModifyAirACSettingIRAc1 = null;
    target.cbModifyAirACSettingIRPatchAc1 = null;
    target.cbModifyAirACSettingIRAc2 = null;
    target.cbModifyAirACSettingIRPatchAc2 = null;
    target.rgModifyAirACSettingSave = null;
    target.rbModifyAirACSettingSaveForAc1 = null;
    target.rbModifyAirACSettingSaveForAc2 = null;
    target.rlModifyAirBlackoutSettingForAC = null;
    target.tvModifyAirBlackoutSettingForACReturn = null;
    target.tvModifyAirBlackoutSettingForACRestored = null;
    target.rgModifyAirBlackoutSettingForAC = null;
    target.rbModifyAirBlackoutSettingForACReturn = null;
    target.rbModifyAirBlackoutSettingForACRestored = null;
    target.rlModifyAirTemperatureType = null;
    target.rgModifyAirTemperatureTypeSave = null;
    target.rbModifyAirTemperatureTypeSaveForC = null;
    target.rbModifyAirTemperatureTypeSaveForF = null;
    target.llModifyAirRelaySetting = null;
    target.rgModifyAirRelaySetting = null;
    target.rbModifyAirRelaySettingNone = null;
    target.rbModifyAirRelaySettingLight = null;
    target.rbModifyAirRelaySettingCurtain = null;
    target.rbModifyAirRelaySettingLightAndCurtain = null;
    target.tvModifyAirRelaySettingNone = null;
    target.tvModifyAirRelaySettingLight = null;
    target.tvModifyAirRelaySettingCurtain = null;
    target.tvModifyAirRelaySettingLightAndCurtain = null;
    target.tvModifyAirRelayTopTwo = null;
    // The plain View fields of the relay rows are cleared just like the typed ones. unbind treats
    // fields bound with a cast and without one the same way.
    target.vModifyAirRelayTopThree = null;
    target.tvModifyAirRelayTopThree = null;
    target.vModifyAirRelayTopFour = null;
    target.tvModifyAirRelayTopFour = null;
    target.vModifyAirRelayTopFive = null;
    target.tvModifyAirRelayTopFive = null;
    target.tvModifyAirRelayOne = null;
    target.tvModifyAirRelayTwo = null;
    target.vModifyAirRelayThree = null;
    target.tvModifyAirRelayThree = null;
    target.vModifyAirRelayFour = null;
    target.tvModifyAirRelayFour = null;
    target.vModifyAirRelayFive = null;
    target.tvModifyAirRelayFive = null;
    target.nsvModifyAirChannel = null;
    target.llModifyAirChannelCurtain = null;
    target.etModifyAirChannelCurtain = null;
    target.llModifyAirChannel2Curtain = null;
    target.etModifyAirChannel2Curtain = null;
    target.llModifyAirChannelCh1 = null;
    target.ivModifyAirChannelCh1 = null;
    target.etModifyAirChannelCh1 = null;
    target.llModifyAirChannelCh2 = null;
    target.ivModifyAirChannelCh2 = null;
    target.etModifyAirChannelCh2 = null;
    target.llModifyAirChannelCh3 = null;
    target.ivModifyAirChannelCh3 = null;
    target.etModifyAirChannelCh3 = null;
    target.llModifyAirChannelCh4 = null;
    target.ivModifyAirChannelCh4 = null;
    target.etModifyAirChannelCh4 = null;
    target.rgModifyAirChannel = null;
    target.rbModifyAirChannelForChannel = null;
    target.rbModifyAirChannelForRGB = null;
    target.llModifyAirChannelRGB = null;
    target.ivModifyAirChannelRGB = null;
    target.etModifyAirChannelRGB = null;
    target.tvModifyAirChannelSensor = null;
    target.llModifyAirChannelSensorCh1 = null;
    target.etModifyAirChannelSensorCh1 = null;
    target.rgModifyAirSensorCh1 = null;
    target.rbModifyAirSensorCh1ForNO = null;
    target.rbModifyAirSensorCh1ForNC = null;
    target.llModifyAirChannelSensorCh2 = null;
    target.etModifyAirChannelSensorCh2 = null;
    target.rgModifyAirSensorCh2 = null;
    target.rbModifyAirSensorCh2ForNO = null;
    target.rbModifyAirSensorCh2ForNC = null;
    target.llModifyAirChannelSensorCh3 = null;
    target.etModifyAirChannelSensorCh3 = null;
    target.rgModifyAirSensorCh3 = null;
    target.rbModifyAirSensorCh3ForNO = null;
    target.rbModifyAirSensorCh3ForNC = null;
    target.llModifyAirChannelSensorMove = null;
    target.etModifyAirChannelSensorMove = null;
    target.rgModifyAirSensorMove = null;
    target.rbModifyAirSensorMoveForMove = null;
    target.rbModifyAirSensorMoveForNoMove = null;
    // The learning section's fields are cleared row by row, including the Tool and Delete
    // ImageView fields. Their listeners are removed separately, further down.
    target.nsvModifyAirLearnIRAuto = null;
    target.llModifyAirLearnIRAutoAC1 = null;
    target.cbModifyAirChannelLearnIRAutoAC1 = null;
    target.etModifyAirLearnIRAutoAC1 = null;
    target.ivModifyAirLearnIRAutoAC1Tool = null;
    target.ivModifyAirLearnIRAutoAC1Delete = null;
    target.llModifyAirLearnIRAutoTv = null;
    target.cbModifyAirChannelLearnIRAutoTv = null;
    target.etModifyAirLearnIRAutoTv = null;
    target.ivModifyAirLearnIRAutoTvTool = null;
    target.ivModifyAirLearnIRAutoTvDelete = null;
    target.llModifyAirLearnIRAutoTVBOXOrIPTV = null;
    target.cbModifyAirChannelLearnIRAutoTVBOXOrIPTV = null;
    target.etModifyAirLearnIRAutoTVBOXOrIPTV = null;
    target.ivModifyAirLearnIRAutoTVBOXOrIPTVTool = null;
    target.ivModifyAirLearnIRAutoTVBOXOrIPTVDelete = null;
    target.llModifyAirLearnIRAutoDVD = null;
    target.cbModifyAirChannelLearnIRAutoDVD = null;
    target.etModifyAirLearnIRAutoDVD = null;
    target.ivModifyAirLearnIRAutoDVDTool = null;
    target.ivModifyAirLearnIRAutoDVDDelete = null;
    target.llModifyAirLearnIRAutoProjector = null;
    target.cbModifyAirChannelLearnIRAutoProjector = null;
    target.etModifyAirLearnIRAutoProjector = null;
    target.ivModifyAirLearnIRAutoProjectorTool = null;
    target.ivModifyAirLearnIRAutoProjectorDelete = null;
    target.btnModifyAirLearnIRAutoSave = null;
    target.llModifyAirBlackoutSetting = null;
    target.rbModifyAirBlackoutSettingReturn = null;
    target.rbModifyAirBlackoutSettingRestore = null;
    target.rbModifyAirBlackoutSettingZero = null;
    target.tvModifyAirBlackoutSettingZero = null;
    target.rbModifyAirBlackoutSettingHundred = null;
    target.tvModifyAirBlackoutSettingHundred = null;
    target.tvModifyAirBlackoutSettingReturn = null;
    target.tvModifyAirBlackoutSettingRestore = null;
    target.llModifyAirServerInfo = null;
    target.cbModifyAirServerInfoUse = null;
    target.etModifyAirServerInfoPw = null;
    target.etModifyAirServerInfoServerIp = null;
    target.ivModifyAirServerInfoServerIp = null;
    target.llModifyAirServerInfoServerIp = null;
    target.btnModifyAirServerInfoEdit = null;
    target.ivModifyAirIndicator01 = null;
    target.ivModifyAirIndicator02 = null;
    target.ivModifyAirIndicator03 = null;
    target.ivModifyAirIndicator04 = null;
    target.ivModifyAirIndicator05 = null;
    target.ivModifyAirIndicator06 = null;
    // This is the last fragment field. llModifyAirConfiguration and ivModifyAirInformationImg have
    // no entry in this list because the constructor bound only their click method.
    target.lvModifyAirLoading = null;

    // Listeners are removed through the binding's own View references, not the fragment fields
    // nulled above. Without this step, each view would keep its anonymous listener, which holds
    // the fragment. The fragment would stay reachable from the view tree, and a late click would
    // still reach onClick.
    ivBackView.setOnClickListener(null);
    // Each reference is nulled right after its listener is removed, so the binding holds nothing
    // from the layout once unbind returns.
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    rlModifyAirConfigurationAllView.setOnClickListener(null);
    rlModifyAirConfigurationAllView = null;
    llModifyAirConfigurationPrevView.setOnClickListener(null);
    llModifyAirConfigurationPrevView = null;
    llModifyAirConfigurationNextView.setOnClickListener(null);
    llModifyAirConfigurationNextView = null;
    tvModifyAirConfigurationTitleView.setOnClickListener(null);
    tvModifyAirConfigurationTitleView = null;
    ivModifyAirChannelCh1View.setOnClickListener(null);
    ivModifyAirChannelCh1View = null;
    ivModifyAirChannelCh2View.setOnClickListener(null);
    ivModifyAirChannelCh2View = null;
    ivModifyAirChannelCh3View.setOnClickListener(null);
    ivModifyAirChannelCh3View = null;
    ivModifyAirChannelCh4View.setOnClickListener(null);
    ivModifyAirChannelCh4View = null;
    ivModifyAirChannelRGBView.setOnClickListener(null);
    ivModifyAirChannelRGBView = null;
    ivModifyAirLearnIRAutoAC1ToolView.setOnClickListener(null);
    ivModifyAirLearnIRAutoAC1ToolView = null;
    ivModifyAirLearnIRAutoAC1DeleteView.setOnClickListener(null);
    ivModifyAirLearnIRAutoAC1DeleteView = null;
    ivModifyAirLearnIRAutoTvToolView.setOnClickListener(null);
    ivModifyAirLearnIRAutoTvToolView = null;
    ivModifyAirLearnIRAutoTvDeleteView.setOnClickListener(null);
    ivModifyAirLearnIRAutoTvDeleteView = null;
    ivModifyAirLearnIRAutoTVBOXOrIPTVToolView.setOnClickListener(null);
    ivModifyAirLearnIRAutoTVBOXOrIPTVToolView = null;
    ivModifyAirLearnIRAutoTVBOXOrIPTVDeleteView.setOnClickListener(null);
    ivModifyAirLearnIRAutoTVBOXOrIPTVDeleteView = null;
    ivModifyAirLearnIRAutoDVDToolView.setOnClickListener(null);
    ivModifyAirLearnIRAutoDVDToolView = null;
    ivModifyAirLearnIRAutoDVDDeleteView.setOnClickListener(null);
    ivModifyAirLearnIRAutoDVDDeleteView = null;
    ivModifyAirLearnIRAutoProjectorToolView.setOnClickListener(null);
    ivModifyAirLearnIRAutoProjectorToolView = null;
    ivModifyAirLearnIRAutoProjectorDeleteView.setOnClickListener(null);
    ivModifyAirLearnIRAutoProjectorDeleteView = null;
    // The save and edit buttons lose their listeners the same way as the image views; being
    // Buttons needs no special handling here.
    btnModifyAirLearnIRAutoSaveView.setOnClickListener(null);
    btnModifyAirLearnIRAutoSaveView = null;
    ivModifyAirServerInfoServerIpView.setOnClickListener(null);
    ivModifyAirServerInfoServerIpView = null;
    btnModifyAirServerInfoEditView.setOnClickListener(null);
    btnModifyAirServerInfoEditView = null;
    // These last two views have no fragment field, so this is the only place their listeners are
    // taken off.
    llModifyAirConfigurationView.setOnClickListener(null);
    llModifyAirConfigurationView = null;
    ivModifyAirInformationImgView.setOnClickListener(null);
    ivModifyAirInformationImgView = null;
  }
}
