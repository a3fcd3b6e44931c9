package com.caldebex.smartcontrolpro.model.data;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.SettingEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fixed lists for the screens.
 */
public class DataServer {

    /**
     * The device grid; the order is the one DeviceFragment.setSelect opens: lighting, air
     * condition, curtains, appliances, floor heater, audio.
     */
    public static List<SettingEntity> getDeviceEntityData() {
        List<SettingEntity> list = new ArrayList<>();
        list.add(new SettingEntity(R.string.device_lighting, R.drawable.icon_device_lighting));
        list.add(new SettingEntity(R.string.device_air_condition, R.drawable.icon_device_air_condition));
        list.add(new SettingEntity(R.string.device_curtains, R.drawable.icon_device_curtains));
        list.add(new SettingEntity(R.string.device_appliances, R.drawable.icon_device_appliances));
        list.add(new SettingEntity(R.string.device_floor_heater, R.drawable.icon_device_floor_heater));
        list.add(new SettingEntity(R.string.device_audio, R.drawable.icon_device_audio));
        return list;
    }

    /**
     * The countries of the bundled Location.db; each name is a country value there.
     */
    public static List<String> getCountryData() {
        return new ArrayList<>(Arrays.asList("Afghanistan", "Australia", "Brazil", "Canada", "China", "Egypt",
                "France", "Germany", "India", "Iraq", "Italy", "Japan", "Jordan", "Lebanon", "Malaysia", "Mexico",
                "Saudi Arabia", "Singapore", "South Africa", "Spain", "Turkey", "United Arab Emirates",
                "United Kingdom", "United States", "Vietnam"));
    }
}
