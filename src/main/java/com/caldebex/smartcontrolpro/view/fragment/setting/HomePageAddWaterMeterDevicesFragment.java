/*
 * Takes a water meter's subnet ID, device ID and M-Bus device ID and keeps them in Hawk under
 * tbl_water_meter_home as one underscore-joined string. initViews first restores the three fields
 * from that string. It then attaches a watcher to each field, so every edit calls saveWaterData,
 * which rewrites the stored string from the current values of all three fields.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

public class HomePageAddWaterMeterDevicesFragment extends BaseFragment {
    @BindView(R.id.etHomeSettingAddWaterMeterSubnetID)
    EditText etHomeSettingAddWaterMeterSubnetID;
    @BindView(R.id.etHomeSettingAddWaterMeterDeviceID)
    EditText etHomeSettingAddWaterMeterDeviceID;
    @BindView(R.id.etHomeSettingAddWaterMeterMBusDevID)
    EditText etHomeSettingAddWaterMeterMBusDevID;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_water_meter_devices;
    }

    @Override
    protected void initViews() {
        // The stored value is split on '_', so "1_20_3" fills the fields with 1, 20 and 3; a value
        // with any other number of parts leaves the fields as the layout set them.
        if (Hawk.contains("tbl_water_meter_home")) {
            String strs = Hawk.get("tbl_water_meter_home");
            if (StringUtils.isEmpty(strs)) {
                return;
            }
            String[] part = strs.split("_");
            if (part.length == 3) {
                etHomeSettingAddWaterMeterSubnetID.setText(part[0]);
                etHomeSettingAddWaterMeterDeviceID.setText(part[1]);
                etHomeSettingAddWaterMeterMBusDevID.setText(part[2]);
            }

        } else {
            etHomeSettingAddWaterMeterSubnetID.setText("");
            etHomeSettingAddWaterMeterDeviceID.setText("");
            etHomeSettingAddWaterMeterMBusDevID.setText("");
        }
        // The watchers are added after the fields are restored, so the setText calls above do not
        // trigger a save.
        etHomeSettingAddWaterMeterSubnetID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveWaterData();
            }
        });
        etHomeSettingAddWaterMeterDeviceID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveWaterData();
            }
        });
        etHomeSettingAddWaterMeterMBusDevID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveWaterData();
            }
        });
    }

    @Override
    protected void initPresenter() {
    }

    /**
     * Reads all three trimmed fields at once, so an edit in any one field rewrites the whole
     * stored record.
     */
    private void saveWaterData() {
        String subnetid = etHomeSettingAddWaterMeterSubnetID.getText().toString().trim();
        String deviceid = etHomeSettingAddWaterMeterDeviceID.getText().toString().trim();
        String mbusdevid = etHomeSettingAddWaterMeterMBusDevID.getText().toString().trim();

        // Nothing is written unless all three fields are non-empty; clearing a field keeps the
        // last complete value in Hawk rather than erasing it.
        if (!StringUtils.isEmpty(subnetid) && !StringUtils.isEmpty(deviceid)
                && !StringUtils.isEmpty(mbusdevid)) {
            // Builds subnet_device_mbus: subnet 1, device 20 and M-Bus 3 give "1_20_3", the format
            // initViews splits back apart.
            StringBuilder builder = new StringBuilder();
            builder.append(subnetid);
            builder.append("_");
            builder.append(deviceid);
            builder.append("_");
            builder.append(mbusdevid);
            Logger.d("water======6===" + subnetid);
            if (Hawk.contains("tbl_water_meter_home")) {
                Hawk.delete("tbl_water_meter_home");
                Hawk.put("tbl_water_meter_home", builder.toString());
            } else {
                Hawk.put("tbl_water_meter_home", builder.toString());
            }
        }
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }
}
