/*
 * Binds the views of a home-screen fragment's layout to that fragment's fields and routes taps on
 * twenty views to its single onClick(View) method. The constructor takes the fragment and the root
 * view of its layout. It looks up each id, assigns the typed view to the fragment and attaches a
 * debouncing listener that forwards the tapped view to target.onClick. Each clickable view is also
 * kept in a private field, so that unbind() can detach every listener after nulling the fragment's
 * view fields. Bind once and unbind once: a second unbind() throws, because the target reference
 * is cleared on the first.
 */
package com.caldebex.smartcontrolpro.view.fragment.main;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment holds this object after binding and calls
 * unbind() when its view is torn down.
 */
public class MainHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). unbind() uses a null value here as its
   * "already cleared" check.
   */
  private MainHomeFragment target;

  /**
   * Every field ending in ClickView holds a view whose listener must be removed in unbind(). For
   * the six views bound further down without a fragment field, this is the only reference to them.
   */
  private View weatherRefreshClickView;

  private View tvMessagesHomeClickView;

  private View llHomeSecurityTabClickView;

  private View llHomeMoodsTabClickView;

  private View llHomeWeatherStationTabClickView;

  private View llHomeFunctionTabClickView;

  private View llHomeHealthSensorTabClickView;

  private View llHomeSmartLockTabClickView;

  private View llHomeWaterMeterTabClickView;

  private View rlHomeCameraOneDataClickView;

  private View rlHomeCameraTwoDataClickView;

  private View rlHomeCameraThreeDataClickView;

  private View rlHomeCameraFourDataClickView;

  private View rlHomeCameraJustOneDataClickView;

  private View ivHomeMessagesServerOrLocalClickView;

  private View ivHomeMessagesTitleClickView;

  private View tvHomeMessagesPrevClickView;

  private View tvHomeMessagesNextClickView;

  private View llHomeMessagesClickView;

  private View rlHomeEnergyMeterClickView;

  /**
   * source must contain every id looked up below. findRequiredView and findRequiredViewAsType
   * throw IllegalStateException when an id is missing, and castView throws when the view has
   * another class; the quoted description names the field or method in that message. target is
   * final because every anonymous listener captures it.
   */
  public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view. It lets the same lookup feed both the
    // typed fragment field and the ClickView field.
    View view;
    // Views with no click handler are fetched and cast in one call and stored only on the
    // fragment.
    target.tvWeatherCity = Utils.findRequiredViewAsType(source, R.id.tvWeatherCity, "field 'tvWeatherCity'", TextView.class);
    // Clickable views are looked up once as a plain View, then cast for the field. The description
    // mentions both the field and 'onClick', so a failed lookup reports both bindings.
    view = Utils.findRequiredView(source, R.id.weather_refresh, "field 'weatherRefresh' and method 'onClick'");
    target.weatherRefresh = Utils.castView(view, R.id.weather_refresh, "field 'weatherRefresh'", ImageView.class);
    weatherRefreshClickView = view;
    // Every listener here calls the same target.onClick(clicked), so the fragment must tell views
    // apart by the id of the view it receives. DebouncingOnClickListener drops a tap that arrives
    // while an earlier tap is still being handled. For example, a fast double tap on the refresh
    // icon reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Today and tomorrow each get an icon, a temperature, a percentage and a wind speed view, in
    // the same order, and the fragment fills them pairwise.
    target.ivWeatherToday = Utils.findRequiredViewAsType(source, R.id.ivWeatherToday, "field 'ivWeatherToday'", ImageView.class);
    target.tvTemperatureToday = Utils.findRequiredViewAsType(source, R.id.tvTemperatureToday, "field 'tvTemperatureToday'", TextView.class);
    target.tvPercentageToday = Utils.findRequiredViewAsType(source, R.id.tvPercentageToday, "field 'tvPercentageToday'", TextView.class);
    target.tvWindSpeedToday = Utils.findRequiredViewAsType(source, R.id.tvWindSpeedToday, "field 'tvWindSpeedToday'", TextView.class);
    target.ivWeatherTomorrow = Utils.findRequiredViewAsType(source, R.id.ivWeatherTomorrow, "field 'ivWeatherTomorrow'", ImageView.class);
    target.tvTemperatureTomorrow = Utils.findRequiredViewAsType(source, R.id.tvTemperatureTomorrow, "field 'tvTemperatureTomorrow'", TextView.class);
    target.tvPercentageTomorrow = Utils.findRequiredViewAsType(source, R.id.tvPercentageTomorrow, "field 'tvPercentageTomorrow'", TextView.class);
    target.tvWindSpeedTomorrow = Utils.findRequiredViewAsType(source, R.id.tvWindSpeedTomorrow, "field 'tvWindSpeedTomorrow'", TextView.class);
    target.rlWeather = Utils.findRequiredViewAsType(source, R.id.rlWeather, "field 'rlWeather'", RelativeLayout.class);
    // The messages label is both stored on the fragment and made clickable. The unread-count,
    // number and content views that follow are display-only.
    view = Utils.findRequiredView(source, R.id.tvMessagesHome, "field 'tvMessagesHome' and method 'onClick'");
    target.tvMessagesHome = Utils.castView(view, R.id.tvMessagesHome, "field 'tvMessagesHome'", TextView.class);
    tvMessagesHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMessagesNoReadNum = Utils.findRequiredViewAsType(source, R.id.tvMessagesNoReadNum, "field 'tvMessagesNoReadNum'", TextView.class);
    target.tvHomeMessagesNum = Utils.findRequiredViewAsType(source, R.id.tvHomeMessagesNum, "field 'tvHomeMessagesNum'", TextView.class);
    target.tvHomeMessagesContent = Utils.findRequiredViewAsType(source, R.id.tvHomeMessagesContent, "field 'tvHomeMessagesContent'", TextView.class);
    // Power meter readings: a text view each for V, kW and USD.
    target.tvHomePowerMeterV = Utils.findRequiredViewAsType(source, R.id.tvHomePowerMeterV, "field 'tvHomePowerMeterV'", TextView.class);
    target.tvHomePowerMeterKw = Utils.findRequiredViewAsType(source, R.id.tvHomePowerMeterKw, "field 'tvHomePowerMeterKw'", TextView.class);
    target.tvHomePowerMeterUSD = Utils.findRequiredViewAsType(source, R.id.tvHomePowerMeterUSD, "field 'tvHomePowerMeterUSD'", TextView.class);
    // Three month labels, then three progress bars with matching suffixes 01 to 03. The fragment
    // pairs them by that suffix, so renaming one side of a pair breaks the pairing.
    target.tvHomePowerMonth01 = Utils.findRequiredViewAsType(source, R.id.tvHomePowerMonth01, "field 'tvHomePowerMonth01'", TextView.class);
    target.tvHomePowerMonth02 = Utils.findRequiredViewAsType(source, R.id.tvHomePowerMonth02, "field 'tvHomePowerMonth02'", TextView.class);
    target.tvHomePowerMonth03 = Utils.findRequiredViewAsType(source, R.id.tvHomePowerMonth03, "field 'tvHomePowerMonth03'", TextView.class);
    target.pbHomePowerMonth01 = Utils.findRequiredViewAsType(source, R.id.pbHomePowerMonth01, "field 'pbHomePowerMonth01'", ProgressBar.class);
    target.pbHomePowerMonth02 = Utils.findRequiredViewAsType(source, R.id.pbHomePowerMonth02, "field 'pbHomePowerMonth02'", ProgressBar.class);
    target.pbHomePowerMonth03 = Utils.findRequiredViewAsType(source, R.id.pbHomePowerMonth03, "field 'pbHomePowerMonth03'", ProgressBar.class);
    // Stored only as a RecyclerView. Setting its adapter and layout manager is left to the
    // fragment.
    target.rlvHomeLightControl = Utils.findRequiredViewAsType(source, R.id.rlvHomeLightControl, "field 'rlvHomeLightControl'", RecyclerView.class);
    // The seven tab layouts, from security to water meter, are each stored on the fragment and
    // each forward taps to onClick.
    view = Utils.findRequiredView(source, R.id.llHomeSecurityTab, "field 'llHomeSecurityTab' and method 'onClick'");
    target.llHomeSecurityTab = Utils.castView(view, R.id.llHomeSecurityTab, "field 'llHomeSecurityTab'", LinearLayout.class);
    llHomeSecurityTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHomeMoodsTab, "field 'llHomeMoodsTab' and method 'onClick'");
    target.llHomeMoodsTab = Utils.castView(view, R.id.llHomeMoodsTab, "field 'llHomeMoodsTab'", LinearLayout.class);
    llHomeMoodsTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHomeWeatherStationTab, "field 'llHomeWeatherStationTab' and method 'onClick'");
    target.llHomeWeatherStationTab = Utils.castView(view, R.id.llHomeWeatherStationTab, "field 'llHomeWeatherStationTab'", LinearLayout.class);
    llHomeWeatherStationTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHomeFunctionTab, "field 'llHomeFunctionTab' and method 'onClick'");
    target.llHomeFunctionTab = Utils.castView(view, R.id.llHomeFunctionTab, "field 'llHomeFunctionTab'", LinearLayout.class);
    llHomeFunctionTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHomeHealthSensorTab, "field 'llHomeHealthSensorTab' and method 'onClick'");
    target.llHomeHealthSensorTab = Utils.castView(view, R.id.llHomeHealthSensorTab, "field 'llHomeHealthSensorTab'", LinearLayout.class);
    llHomeHealthSensorTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHomeSmartLockTab, "field 'llHomeSmartLockTab' and method 'onClick'");
    target.llHomeSmartLockTab = Utils.castView(view, R.id.llHomeSmartLockTab, "field 'llHomeSmartLockTab'", LinearLayout.class);
    llHomeSmartLockTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHomeWaterMeterTab, "field 'llHomeWaterMeterTab' and method 'onClick'");
    target.llHomeWaterMeterTab = Utils.castView(view, R.id.llHomeWaterMeterTab, "field 'llHomeWaterMeterTab'", LinearLayout.class);
    llHomeWaterMeterTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Camera area containers and titles. The fragment chooses between the default image, the
    // single-camera layout and the top and bottom rows of a many-camera grid by showing or hiding
    // these layouts.
    target.llHomeCamera = Utils.findRequiredViewAsType(source, R.id.llHomeCamera, "field 'llHomeCamera'", LinearLayout.class);
    target.ivHomeCameraDefault = Utils.findRequiredViewAsType(source, R.id.ivHomeCameraDefault, "field 'ivHomeCameraDefault'", ImageView.class);
    target.tvHomeCameraOneDataTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeCameraOneDataTitle, "field 'tvHomeCameraOneDataTitle'", TextView.class);
    target.tvHomeCameraTwoDataTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeCameraTwoDataTitle, "field 'tvHomeCameraTwoDataTitle'", TextView.class);
    target.llHomeCameraManyTopData = Utils.findRequiredViewAsType(source, R.id.llHomeCameraManyTopData, "field 'llHomeCameraManyTopData'", LinearLayout.class);
    // Each camera tile is a clickable RelativeLayout. The SurfaceView bound just after it gets no
    // listener, so a tap on the video area reaches onClick through the tile's id.
    view = Utils.findRequiredView(source, R.id.rlHomeCameraOneData, "field 'rlHomeCameraOneData' and method 'onClick'");
    target.rlHomeCameraOneData = Utils.castView(view, R.id.rlHomeCameraOneData, "field 'rlHomeCameraOneData'", RelativeLayout.class);
    rlHomeCameraOneDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound as a plain SurfaceView. What is drawn into it is up to the fragment.
    target.vlcHomeCameraOneData = Utils.findRequiredViewAsType(source, R.id.vlcHomeCameraOneData, "field 'vlcHomeCameraOneData'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.rlHomeCameraTwoData, "field 'rlHomeCameraTwoData' and method 'onClick'");
    target.rlHomeCameraTwoData = Utils.castView(view, R.id.rlHomeCameraTwoData, "field 'rlHomeCameraTwoData'", RelativeLayout.class);
    rlHomeCameraTwoDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vlcHomeCameraTwoData = Utils.findRequiredViewAsType(source, R.id.vlcHomeCameraTwoData, "field 'vlcHomeCameraTwoData'", SurfaceView.class);
    // The third and fourth camera titles and the bottom-row containers belong to the second row of
    // the grid.
    target.tvHomeCameraThreeDataTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeCameraThreeDataTitle, "field 'tvHomeCameraThreeDataTitle'", TextView.class);
    target.tvHomeCameraFourDataTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeCameraFourDataTitle, "field 'tvHomeCameraFourDataTitle'", TextView.class);
    target.llHomeCameraFourData = Utils.findRequiredViewAsType(source, R.id.llHomeCameraFourData, "field 'llHomeCameraFourData'", LinearLayout.class);
    target.llHomeCameraManyBottomData = Utils.findRequiredViewAsType(source, R.id.llHomeCameraManyBottomData, "field 'llHomeCameraManyBottomData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlHomeCameraThreeData, "field 'rlHomeCameraThreeData' and method 'onClick'");
    target.rlHomeCameraThreeData = Utils.castView(view, R.id.rlHomeCameraThreeData, "field 'rlHomeCameraThreeData'", RelativeLayout.class);
    rlHomeCameraThreeDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vlcHomeCameraThreeData = Utils.findRequiredViewAsType(source, R.id.vlcHomeCameraThreeData, "field 'vlcHomeCameraThreeData'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.rlHomeCameraFourData, "field 'rlHomeCameraFourData' and method 'onClick'");
    target.rlHomeCameraFourData = Utils.castView(view, R.id.rlHomeCameraFourData, "field 'rlHomeCameraFourData'", RelativeLayout.class);
    rlHomeCameraFourDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vlcHomeCameraFourData = Utils.findRequiredViewAsType(source, R.id.vlcHomeCameraFourData, "field 'vlcHomeCameraFourData'", SurfaceView.class);
    // The single-camera variant has its own title, container, clickable tile and SurfaceView,
    // separate from the four grid tiles.
    target.tvHomeCameraJustOneDataTitle = Utils.findRequiredViewAsType(source, R.id.tvHomeCameraJustOneDataTitle, "field 'tvHomeCameraJustOneDataTitle'", TextView.class);
    target.llHomeCameraJustOneData = Utils.findRequiredViewAsType(source, R.id.llHomeCameraJustOneData, "field 'llHomeCameraJustOneData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlHomeCameraJustOneData, "field 'rlHomeCameraJustOneData' and method 'onClick'");
    target.rlHomeCameraJustOneData = Utils.castView(view, R.id.rlHomeCameraJustOneData, "field 'rlHomeCameraJustOneData'", RelativeLayout.class);
    rlHomeCameraJustOneDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vlcHomeCameraJustOneData = Utils.findRequiredViewAsType(source, R.id.vlcHomeCameraJustOneData, "field 'vlcHomeCameraJustOneData'", SurfaceView.class);
    // From here on the views are bound only for clicks. The fragment gets no field for them, so it
    // can only see them as the argument passed to onClick. The description says only "method
    // 'onClick'".
    view = Utils.findRequiredView(source, R.id.ivHomeMessagesServerOrLocal, "method 'onClick'");
    ivHomeMessagesServerOrLocalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHomeMessagesTitle, "method 'onClick'");
    ivHomeMessagesTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The previous and next controls for stepping through home messages. Both go to the same
    // onClick, which must branch on their ids.
    view = Utils.findRequiredView(source, R.id.tvHomeMessagesPrev, "method 'onClick'");
    tvHomeMessagesPrevClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHomeMessagesNext, "method 'onClick'");
    tvHomeMessagesNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHomeMessages, "method 'onClick'");
    llHomeMessagesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The energy meter block is clickable as a whole, while its V, kW and USD text views above
    // stay display-only.
    view = Utils.findRequiredView(source, R.id.rlHomeEnergyMeter, "method 'onClick'");
    rlHomeEnergyMeterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Must run at most once, after the constructor. It releases the fragment's references to views
   * first, then each view's listener, which holds a reference back to the fragment.
   */
  @Override
  public void unbind() {
    MainHomeFragment target = this.target;
    // A second call lands here, because the first call set this.target to null before doing
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so the instance is marked unbound even if a later step
    // throws.
    this.target = null;

    // Nulls the same 54 fragment fields the constructor assigned. This covers display-only views
    // as well as clickable ones, so the fragment does not keep the old view hierarchy after its
    // view is destroyed.
    target.tvWeatherCity = null;
    target.weatherRefresh = null;
    target.ivWeatherToday = null;
    target.tvTemperatureToday = null;
    target.tvPercentageToday = null;
    target.tvWindSpeedToday = null;
    target.ivWeatherTomorrow = null;
    target.tvTemperatureTomorrow = null;
    target.tvPercentageTomorrow = null;
    target.tvWindSpeedTomorrow = null;
    target.rlWeather = null;
    target.tvMessagesHome = null;
    target.tvMessagesNoReadNum = null;
    target.tvHomeMessagesNum = null;
    target.tvHomeMessagesContent = null;
    target.tvHomePowerMeterV = null;
    target.tvHomePowerMeterKw = null;
    target.tvHomePowerMeterUSD = null;
    target.tvHomePowerMonth01 = null;
    target.tvHomePowerMonth02 = null;
    target.tvHomePowerMonth03 = null;
    target.pbHomePowerMonth01 = null;
    target.pbHomePowerMonth02 = null;
    target.pbHomePowerMonth03 = null;
    target.rlvHomeLightControl = null;
    target.llHomeSecurityTab = null;
    target.llHomeMoodsTab = null;
    target.llHomeWeatherStationTab = null;
    target.llHomeFunctionTab = null;
    target.llHomeHealthSensorTab = null;
    target.llHomeSmartLockTab = null;
    target.llHomeWaterMeterTab = null;
    target.llHomeCamera = null;
    target.ivHomeCameraDefault = null;
    target.tvHomeCameraOneDataTitle = null;
    target.tvHomeCameraTwoDataTitle = null;
    target.llHomeCameraManyTopData = null;
    target.rlHomeCameraOneData = null;
    target.vlcHomeCameraOneData = null;
    target.rlHomeCameraTwoData = null;
    target.vlcHomeCameraTwoData = null;
    target.tvHomeCameraThreeDataTitle = null;
    target.tvHomeCameraFourDataTitle = null;
    target.llHomeCameraFourData = null;
    target.llHomeCameraManyBottomData = null;
    target.rlHomeCameraThreeData = null;
    target.vlcHomeCameraThreeData = null;
    target.rlHomeCameraFourData = null;
    target.vlcHomeCameraFourData = null;
    target.tvHomeCameraJustOneDataTitle = null;
    target.llHomeCameraJustOneData = null;
    target.rlHomeCameraJustOneData = null;
    target.vlcHomeCameraJustOneData = null;

    // Each listener captures target, so it is detached before the ClickView reference is dropped.
    // If a ClickView field were added without a matching line here, that view would keep calling
    // into the fragment.
    weatherRefreshClickView.setOnClickListener(null);
    weatherRefreshClickView = null;
    tvMessagesHomeClickView.setOnClickListener(null);
    tvMessagesHomeClickView = null;
    llHomeSecurityTabClickView.setOnClickListener(null);
    llHomeSecurityTabClickView = null;
    llHomeMoodsTabClickView.setOnClickListener(null);
    llHomeMoodsTabClickView = null;
    llHomeWeatherStationTabClickView.setOnClickListener(null);
    llHomeWeatherStationTabClickView = null;
    llHomeFunctionTabClickView.setOnClickListener(null);
    llHomeFunctionTabClickView = null;
    llHomeHealthSensorTabClickView.setOnClickListener(null);
    llHomeHealthSensorTabClickView = null;
    llHomeSmartLockTabClickView.setOnClickListener(null);
    llHomeSmartLockTabClickView = null;
    llHomeWaterMeterTabClickView.setOnClickListener(null);
    llHomeWaterMeterTabClickView = null;
    rlHomeCameraOneDataClickView.setOnClickListener(null);
    rlHomeCameraOneDataClickView = null;
    rlHomeCameraTwoDataClickView.setOnClickListener(null);
    rlHomeCameraTwoDataClickView = null;
    rlHomeCameraThreeDataClickView.setOnClickListener(null);
    rlHomeCameraThreeDataClickView = null;
    rlHomeCameraFourDataClickView.setOnClickListener(null);
    rlHomeCameraFourDataClickView = null;
    rlHomeCameraJustOneDataClickView.setOnClickListener(null);
    rlHomeCameraJustOneDataClickView = null;
    // These six views have no fragment field, so clearing their listeners here is the only cleanup
    // they get.
    ivHomeMessagesServerOrLocalClickView.setOnClickListener(null);
    ivHomeMessagesServerOrLocalClickView = null;
    ivHomeMessagesTitleClickView.setOnClickListener(null);
    ivHomeMessagesTitleClickView = null;
    tvHomeMessagesPrevClickView.setOnClickListener(null);
    tvHomeMessagesPrevClickView = null;
    tvHomeMessagesNextClickView.setOnClickListener(null);
    tvHomeMessagesNextClickView = null;
    llHomeMessagesClickView.setOnClickListener(null);
    llHomeMessagesClickView = null;
    rlHomeEnergyMeterClickView.setOnClickListener(null);
    rlHomeEnergyMeterClickView = null;
  }
}
