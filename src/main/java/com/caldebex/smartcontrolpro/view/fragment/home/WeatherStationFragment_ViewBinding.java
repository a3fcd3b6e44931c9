/*
 * Connects a WeatherStationFragment to its inflated layout. The constructor looks up the six
 * weather text views (temperature, wind direction, UV index, wind speed, humidity and rain) by id
 * and stores them in the fragment's fields. The lookup throws if a view is missing or is not a
 * TextView. unbind drops those references again, and it can run only once per binding.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class WeatherStationFragment_ViewBinding implements Unbinder {
  private WeatherStationFragment target;

  public WeatherStationFragment_ViewBinding(WeatherStationFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a layout missing an id fails here with that
    // field's name instead of failing later with a null view.
    target.tvHomeWeatherStationTemperature = Utils.findRequiredViewAsType(source, R.id.tvHomeWeatherStationTemperature, "field 'tvHomeWeatherStationTemperature'", TextView.class);
    target.tvHomeWeatherStationWindDirection = Utils.findRequiredViewAsType(source, R.id.tvHomeWeatherStationWindDirection, "field 'tvHomeWeatherStationWindDirection'", TextView.class);
    target.tvHomeWeatherStationUVIndex = Utils.findRequiredViewAsType(source, R.id.tvHomeWeatherStationUVIndex, "field 'tvHomeWeatherStationUVIndex'", TextView.class);
    target.tvHomeWeatherStationWindSpeed = Utils.findRequiredViewAsType(source, R.id.tvHomeWeatherStationWindSpeed, "field 'tvHomeWeatherStationWindSpeed'", TextView.class);
    target.tvHomeWeatherStationHumidity = Utils.findRequiredViewAsType(source, R.id.tvHomeWeatherStationHumidity, "field 'tvHomeWeatherStationHumidity'", TextView.class);
    target.tvHomeWeatherStationRain = Utils.findRequiredViewAsType(source, R.id.tvHomeWeatherStationRain, "field 'tvHomeWeatherStationRain'", TextView.class);
  }

  @Override
  public void unbind() {
    WeatherStationFragment target = this.target;
    // The target is nulled first, which turns any second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeWeatherStationTemperature = null;
    target.tvHomeWeatherStationWindDirection = null;
    target.tvHomeWeatherStationUVIndex = null;
    target.tvHomeWeatherStationWindSpeed = null;
    target.tvHomeWeatherStationHumidity = null;
    target.tvHomeWeatherStationRain = null;
  }
}
