/*
 * Edits the stored power meter setup in one of three modes, picked with a radio group: a single
 * Luna meter (type 0), a devices setup (type 1) or a three-phase meter (type 2). The devices setup
 * has up to three subnet/device ID pairs, four prices, a price unit and three ladder levels.
 * initViews first fills the form from the first row returned by
 * tbl_PowerMeterSelectDao.queryAll(). Only after that does it attach the radio and text listeners.
 * From then on, every mode change and every text edit calls a save method, which rebuilds the
 * shared tbl_powerMeterList and writes it to Hawk under "tbl_power_meter_home". Multi-value fields
 * are stored as '_'-joined strings that initViews splits back apart.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_PowerMeter;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_PowerMeterSelectDao;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no presenter; all behaviour lives in initViews and in the three save methods that share
 * tbl_powerMeterList.
 */
public class HomePageAddPowerMeterDevicesFragment extends BaseFragment {
    /**
     * Working list shared by initViews and all three save methods. It starts as the database rows.
     * Each save that reaches its Hawk write first clears it and leaves at most one entry in it.
     */
    private List<tbl_PowerMeter> tbl_powerMeterList = new ArrayList<>();

    /**
     * Per-mode form panes. initViews and the radio listener always show exactly one of the three
     * and set the other two to GONE.
     */
    @BindView(R.id.nsvLuna)
    NestedScrollView nsvLuna;
    /**
     * Its click handler removes cached meter entries from Hawk and then spins it with ivRotate.
     */
    @BindView(R.id.ivLunaGetData)
    ImageView ivLunaGetData;
    @BindView(R.id.nsvDevices)
    NestedScrollView nsvDevices;
    @BindView(R.id.nsv3PhaseMeter)
    NestedScrollView nsv3PhaseMeter;
    /**
     * The checked button selects the mode. initViews checks one button before the change listener
     * exists, so that first check saves nothing.
     */
    @BindView(R.id.rgHomeSettingAddPowerMeter)
    RadioGroup rgHomeSettingAddPowerMeter;
    @BindView(R.id.rbHomeSettingAddPowerMeterLuna)
    RadioButton rbHomeSettingAddPowerMeterLuna;
    @BindView(R.id.rbHomeSettingAddPowerMeterDevices)
    RadioButton rbHomeSettingAddPowerMeterDevices;
    @BindView(R.id.rbHomeSettingAddPowerMeter3PhaseMeter)
    RadioButton rbHomeSettingAddPowerMeter3PhaseMeter;

    @BindView(R.id.etLunaSubnetID)
    EditText etLunaSubnetID;
    @BindView(R.id.etLunaDeviceId)
    EditText etLunaDeviceId;

    /**
     * Up to three subnet IDs. They are saved '_'-joined only when every 02 and 03 subnet and
     * device ID is filled; otherwise only the 01 value is saved.
     */
    @BindView(R.id.etDevicesSubnetId01)
    EditText etDevicesSubnetId01;
    @BindView(R.id.etDevicesSubnetId02)
    EditText etDevicesSubnetId02;
    @BindView(R.id.etDevicesSubnetId03)
    EditText etDevicesSubnetId03;

    @BindView(R.id.etDevicesDeviceId01)
    EditText etDevicesDeviceId01;
    @BindView(R.id.etDevicesDeviceId02)
    EditText etDevicesDeviceId02;
    @BindView(R.id.etDevicesDeviceId03)
    EditText etDevicesDeviceId03;

    /**
     * Four prices. On save each is parsed as a double, falls back to 1.0 when unparsable, and all
     * four are stored as one '_'-joined degree string.
     */
    @BindView(R.id.etDevicesPrice01)
    EditText etDevicesPrice01;
    @BindView(R.id.etDevicesPrice02)
    EditText etDevicesPrice02;
    @BindView(R.id.etDevicesPrice03)
    EditText etDevicesPrice03;
    @BindView(R.id.etDevicesPrice04)
    EditText etDevicesPrice04;

    @BindView(R.id.etDevicesPriceUnit)
    EditText etDevicesPriceUnit;

    /**
     * Three ladder levels, kept as raw text and stored as one '_'-joined ladder string.
     */
    @BindView(R.id.etDevicesLevel01)
    EditText etDevicesLevel01;
    @BindView(R.id.etDevicesLevel02)
    EditText etDevicesLevel02;
    @BindView(R.id.etDevicesLevel03)
    EditText etDevicesLevel03;

    /**
     * Subnet, device and channel of the three-phase meter. save3PhaseMeterData adds an entry only
     * when all three are non-empty.
     */
    @BindView(R.id.et3PhaseMeterSubnetID)
    EditText et3PhaseMeterSubnetID;
    @BindView(R.id.et3PhaseMeterDeviceId)
    EditText et3PhaseMeterDeviceId;
    @BindView(R.id.et3PhaseMeterChannel)
    EditText et3PhaseMeterChannel;

    /**
     * Layout that holds all three mode panes and every view bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_power_meter_devices;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    /**
     * Prefills the form from storage, then wires the listeners. The order matters: every
     * setChecked and setText in the prefill runs before any listener is attached. Because of that,
     * loading the screen neither triggers a save nor rewrites the Hawk entry.
     */
    @Override
    protected void initViews() {

        // When the query returns no rows, the final else branch shows an empty Luna form.
        if (tbl_PowerMeterSelectDao.queryAll().size() > 0) {
            tbl_powerMeterList = tbl_PowerMeterSelectDao.queryAll();
            // Only the first row decides the mode. Type 0 is Luna and 1 is the devices setup; any
            // other value falls through to the three-phase branch.
            if (tbl_powerMeterList.get(0).getType() == 0) {
                rbHomeSettingAddPowerMeterLuna.setChecked(true);
                nsvLuna.setVisibility(View.VISIBLE);
                nsvDevices.setVisibility(View.GONE);
                nsv3PhaseMeter.setVisibility(View.GONE);
                etLunaSubnetID.setText(String.valueOf(tbl_powerMeterList.get(0).getSubnetID()));
                etLunaDeviceId.setText(String.valueOf(tbl_powerMeterList.get(0).getDeviceID()));
            } else if (tbl_powerMeterList.get(0).getType() == 1) {
                rbHomeSettingAddPowerMeterDevices.setChecked(true);
                nsvLuna.setVisibility(View.GONE);
                nsvDevices.setVisibility(View.VISIBLE);
                nsv3PhaseMeter.setVisibility(View.GONE);
                // A devices subnet string holds either one ID or three IDs joined by '_', matching
                // what saveDeviceData writes. Example: '1_2_3' fills all three fields, '4' fills
                // only the first, and '1_2' (two parts) blanks all three. String.split drops
                // trailing empty parts, so '5__' gives one part and fills only the first field.
                String subnetID = tbl_powerMeterList.get(0).getSubnetID();
                // When StringUtils.isEmpty reports the stored string empty, the three subnet
                // fields are left untouched.
                if (!StringUtils.isEmpty(subnetID)) {
                    String[] split = subnetID.split("_");
                    if (split.length == 1) {
                        String subnetId01 = split[0];
                        etDevicesSubnetId01.setText(subnetId01);
                    } else {
                        if (split.length == 3) {
                            String subnetId01 = split[0];
                            String subnetId02 = split[1];
                            String subnetId03 = split[2];
                            etDevicesSubnetId01.setText(subnetId01);
                            etDevicesSubnetId02.setText(subnetId02);
                            etDevicesSubnetId03.setText(subnetId03);
                        } else {
                            etDevicesSubnetId01.setText("");
                            etDevicesSubnetId02.setText("");
                            etDevicesSubnetId03.setText("");
                        }
                    }
                }

                // Same one-or-three rule as the subnet IDs. It is applied on its own, so the
                // subnet and device strings may differ in part count.
                String deviceID = tbl_powerMeterList.get(0).getDeviceID();
                if (!StringUtils.isEmpty(deviceID)) {
                    String[] split = deviceID.split("_");
                    if (split.length == 1) {
                        String deviceId01 = split[0];
                        etDevicesDeviceId01.setText(deviceId01);
                    } else {
                        if (split.length == 3) {
                            String deviceId01 = split[0];
                            String deviceId02 = split[1];
                            String deviceId03 = split[2];

                            etDevicesDeviceId01.setText(deviceId01);
                            etDevicesDeviceId02.setText(deviceId02);
                            etDevicesDeviceId03.setText(deviceId03);
                        } else {
                            etDevicesDeviceId01.setText("");
                            etDevicesDeviceId02.setText("");
                            etDevicesDeviceId03.setText("");
                        }
                    }
                }

                // The degree string holds the four prices. An empty value, or any count other than
                // exactly four parts, resets every price field to '1'. Because saveDeviceData
                // writes parsed doubles, a price saved as 2 comes back here as '2.0'.
                String degree = tbl_powerMeterList.get(0).getDegree();
                if (!StringUtils.isEmpty(degree)) {
                    String[] split = degree.split("_");
                    if (split.length == 4) {
                        String price01 = split[0];
                        String price02 = split[1];
                        String price03 = split[2];
                        String price04 = split[3];

                        etDevicesPrice01.setText(price01);
                        etDevicesPrice02.setText(price02);
                        etDevicesPrice03.setText(price03);
                        etDevicesPrice04.setText(price04);
                    } else {
                        etDevicesPrice01.setText("1");
                        etDevicesPrice02.setText("1");
                        etDevicesPrice03.setText("1");
                        etDevicesPrice04.setText("1");
                    }
                } else {
                    etDevicesPrice01.setText("1");
                    etDevicesPrice02.setText("1");
                    etDevicesPrice03.setText("1");
                    etDevicesPrice04.setText("1");
                }


                // The price unit is shown exactly as stored, with no splitting or parsing.
                etDevicesPriceUnit.setText(tbl_powerMeterList.get(0).getPriceUnit());

                // The ladder needs exactly three parts. Otherwise, and when it is empty, the
                // fields show 520, 1200 and 2000.
                String ladder = tbl_powerMeterList.get(0).getLadder();
                if (!StringUtils.isEmpty(ladder)) {
                    String[] split = ladder.split("_");
                    if (split.length == 3) {
                        String level01 = split[0];
                        String level02 = split[1];
                        String level03 = split[2];
                        etDevicesLevel01.setText(level01);
                        etDevicesLevel02.setText(level02);
                        etDevicesLevel03.setText(level03);
                    } else {
                        etDevicesLevel01.setText("520");
                        etDevicesLevel02.setText("1200");
                        etDevicesLevel03.setText("2000");
                    }
                } else {
                    etDevicesLevel01.setText("520");
                    etDevicesLevel02.setText("1200");
                    etDevicesLevel03.setText("2000");
                }
            } else {
                // Reached for type 2 and for any unrecognised type. The fields are filled straight
                // from the stored strings, with no splitting.
                rbHomeSettingAddPowerMeter3PhaseMeter.setChecked(true);
                nsvLuna.setVisibility(View.GONE);
                nsvDevices.setVisibility(View.GONE);
                nsv3PhaseMeter.setVisibility(View.VISIBLE);
                et3PhaseMeterSubnetID.setText(tbl_powerMeterList.get(0).getSubnetID());
                et3PhaseMeterDeviceId.setText(tbl_powerMeterList.get(0).getDeviceID());
                et3PhaseMeterChannel.setText(tbl_powerMeterList.get(0).getChannel());
            }
        } else {
            // No stored meter, so default to the Luna form. The radio listener is not registered
            // yet, so checking the button here does not save.
            rbHomeSettingAddPowerMeterLuna.setChecked(true);
            nsvLuna.setVisibility(View.VISIBLE);
            nsvDevices.setVisibility(View.GONE);
            nsv3PhaseMeter.setVisibility(View.GONE);
        }

        // Removes three meter keys and the energy meter entry for the current database from Hawk,
        // checking each with contains first, then spins the icon. The last key is built from the
        // 'current_db_name' value, so each database name has its own entry.
        ivLunaGetData.setOnClickListener(v -> {
            if (Hawk.contains("powerMeterType")) {
                Hawk.delete("powerMeterType");
            }

            if (Hawk.contains("powerMeterSubnetIDLuna")) {
                Hawk.delete("powerMeterSubnetIDLuna");
            }

            if (Hawk.contains("powerMeterDeviceIDLuna")) {
                Hawk.delete("powerMeterDeviceIDLuna");
            }

            String currentDbName = Hawk.get("current_db_name");
            if (Hawk.contains("EnergyMeterActivityEntity_" + currentDbName)) {
                Hawk.delete("EnergyMeterActivityEntity_" + currentDbName);
            }
            ivRotate();
        });
        // Switching mode swaps the visible pane and at once saves that pane's current fields, so
        // the stored list follows the selected mode. Picking Luna or three-phase with blank fields
        // stores an empty list. Picking the devices mode with an incomplete form leaves the
        // previous Hawk value in place.
        rgHomeSettingAddPowerMeter.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbHomeSettingAddPowerMeterLuna:
                    Logger.d("PowerMeter======0==");
                    nsvLuna.setVisibility(View.VISIBLE);
                    nsvDevices.setVisibility(View.GONE);
                    nsv3PhaseMeter.setVisibility(View.GONE);
                    saveLunaData();
                    break;

                case R.id.rbHomeSettingAddPowerMeterDevices:
                    Logger.d("PowerMeter======1==");
                    nsvLuna.setVisibility(View.GONE);
                    nsvDevices.setVisibility(View.VISIBLE);
                    nsv3PhaseMeter.setVisibility(View.GONE);
                    saveDeviceData();
                    break;

                case R.id.rbHomeSettingAddPowerMeter3PhaseMeter:
                    Logger.d("PowerMeter======2==");
                    nsvLuna.setVisibility(View.GONE);
                    nsvDevices.setVisibility(View.GONE);
                    nsv3PhaseMeter.setVisibility(View.VISIBLE);
                    save3PhaseMeterData();
                    break;
                default:
                    break;
            }
        });

        // Each text watcher below saves in afterTextChanged, so every keystroke rewrites the Hawk
        // entry. Each one calls the save method of its own pane, whatever mode is checked.
        etLunaSubnetID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveLunaData();
            }
        });

        etLunaDeviceId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveLunaData();
            }
        });

        // Every devices field saves the whole devices form, not only its own value.
        etDevicesSubnetId01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveDeviceData();
            }
        });

        etDevicesSubnetId02.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveDeviceData();
            }
        });

        etDevicesSubnetId03.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveDeviceData();
            }
        });

        etDevicesDeviceId01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveDeviceData();
            }
        });

        etDevicesDeviceId02.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveDeviceData();
            }
        });

        etDevicesDeviceId03.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveDeviceData();
            }
        });



        // Price edits also go through saveDeviceData. An unparsable entry is saved as 1.0 rather
        // than rejected.
        etDevicesPrice01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveDeviceData();
            }
        });

        etDevicesPrice02.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveDeviceData();
            }
        });

        etDevicesPrice03.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveDeviceData();
            }
        });

        etDevicesPrice04.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveDeviceData();
            }
        });

        // An empty price unit blocks saving of the whole devices form.
        etDevicesPriceUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveDeviceData();
            }
        });

        // An empty level blocks saving too, so clearing any level leaves the last complete devices
        // entry in Hawk.
        etDevicesLevel01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveDeviceData();
            }
        });

        etDevicesLevel02.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveDeviceData();
            }
        });

        etDevicesLevel03.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                saveDeviceData();
            }
        });

        // Clearing any of the three-phase fields stores an empty list, because save3PhaseMeterData
        // writes even when it adds nothing.
        et3PhaseMeterSubnetID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                save3PhaseMeterData();
            }
        });

        et3PhaseMeterDeviceId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                save3PhaseMeterData();
            }
        });

        et3PhaseMeterChannel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                save3PhaseMeterData();
            }
        });
    }

    /**
     * Rebuilds the list from the two Luna fields and always writes it to Hawk. An entry (room ID
     * 0, type 0) is added only when both trimmed IDs are non-empty. Otherwise an empty list is
     * stored, which replaces any entry saved by another mode.
     */
    private void saveLunaData() {
        String subnetID = etLunaSubnetID.getText().toString().trim();
        String deviceID = etLunaDeviceId.getText().toString().trim();
        // Clearing first keeps the list to the single current entry, instead of adding one more on
        // every keystroke.
        if (tbl_powerMeterList.size() > 0) {
            tbl_powerMeterList.clear();
        }

        if (!StringUtils.isEmpty(subnetID) && !StringUtils.isEmpty(deviceID)) {
            tbl_PowerMeter tbl_powerMeter = new tbl_PowerMeter();
            tbl_powerMeter.setRoomID(0);
            tbl_powerMeter.setType(0);
            tbl_powerMeter.setSubnetID(subnetID);
            tbl_powerMeter.setDeviceID(deviceID);
            tbl_powerMeterList.add(tbl_powerMeter);
        }
        Logger.d("PowerMeter======6==" + "subnetID==" + subnetID);
        Logger.d("PowerMeter======6==" + "deviceID==" + deviceID);
        // The old value is deleted before the put, so the key ends up holding only this list.
        if (Hawk.contains("tbl_power_meter_home")) {
            Hawk.delete("tbl_power_meter_home");
        }
        Hawk.put("tbl_power_meter_home", tbl_powerMeterList);
    }

    /**
     * Unlike the other two save methods, this one writes only when the form is complete. The unit,
     * all four price texts, all three levels and the first subnet and device IDs must all be
     * non-empty. If any is missing it returns without touching the list or Hawk, so the last
     * complete save stays stored.
     */
    private void saveDeviceData() {
        String devicesSubnetID01 = etDevicesSubnetId01.getText().toString().trim();
        String devicesSubnetID02 = etDevicesSubnetId02.getText().toString().trim();
        String devicesSubnetID03 = etDevicesSubnetId03.getText().toString().trim();

        String devicesDeviceID01 = etDevicesDeviceId01.getText().toString().trim();
        String devicesDeviceID02 = etDevicesDeviceId02.getText().toString().trim();
        String devicesDeviceID03 = etDevicesDeviceId03.getText().toString().trim();

        String devicesPriceD01 = etDevicesPrice01.getText().toString().trim();
        String devicesPriceD02 = etDevicesPrice02.getText().toString().trim();
        String devicesPriceD03 = etDevicesPrice03.getText().toString().trim();
        String devicesPriceD04 = etDevicesPrice04.getText().toString().trim();

        // Each price keeps its 1.0 default when parsing throws. Example: price texts '0.5', 'x',
        // '2', '3' give 0.5, 1.0, 2.0, 3.0.
        double devicesPriceD01F = 1f;
        try {
            devicesPriceD01F = Double.parseDouble(devicesPriceD01);
        } catch (Exception e) {
            e.printStackTrace();
        }
        double devicesPriceD02F = 1;
        try {
            devicesPriceD02F = Double.parseDouble(devicesPriceD02);
        } catch (Exception e) {
            e.printStackTrace();
        }

        double devicesPriceD03F = 1;
        try {
            devicesPriceD03F = Double.parseDouble(devicesPriceD03);
        } catch (Exception e) {
            e.printStackTrace();
        }
        double devicesPriceD04F = 1;
        try {
            devicesPriceD04F = Double.parseDouble(devicesPriceD04);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.d("PowerMeter======price===" + "devicesPriceD01F========" + devicesPriceD01F);
        Logger.d("PowerMeter======price===" + "devicesPriceD02F========" + devicesPriceD02F);
        Logger.d("PowerMeter======price===" + "devicesPriceD03F========" + devicesPriceD03F);
        Logger.d("PowerMeter======price===" + "devicesPriceD04F========" + devicesPriceD04F);
        String devicesPriceUnit = etDevicesPriceUnit.getText().toString().trim();

        String devicesLevel01 = etDevicesLevel01.getText().toString().trim();
        String devicesLevel02 = etDevicesLevel02.getText().toString().trim();
        String devicesLevel03 = etDevicesLevel03.getText().toString().trim();

        // The joined strings are built on every call, even for an incomplete form. Blank parts
        // become empty slots; for example, subnets '1', '', '' give '1__'.
        String devicesSubnetIDStr = devicesSubnetID01 + "_" + devicesSubnetID02 + "_" + devicesSubnetID03;
        String devicesDeviceIDStr = devicesDeviceID01 + "_" + devicesDeviceID02 + "_" + devicesDeviceID03;
        // Doubles use Java's default string form, so the example above gives '0.5_1.0_2.0_3.0'.
        // This four-part shape is what initViews expects when it splits the degree string.
        String degreeStr = devicesPriceD01F + "_" + devicesPriceD02F + "_" + devicesPriceD03F + "_" + devicesPriceD04F;
        String ladderStr = devicesLevel01 + "_" + devicesLevel02 + "_" + devicesLevel03;

        Logger.d("PowerMeter======price===" + "degreeStr========" + degreeStr);
        Logger.d("PowerMeter======price===" + "ladderStr========" + ladderStr);

        // Emptiness is tested on the raw price text, not on the parsed values. Non-numeric text
        // therefore passes this check and is saved as 1.0.
        if (!StringUtils.isEmpty(devicesPriceUnit) &&
                !StringUtils.isEmpty(devicesPriceD01) &&
                !StringUtils.isEmpty(devicesPriceD02) &&
                !StringUtils.isEmpty(devicesPriceD03) &&
                !StringUtils.isEmpty(devicesPriceD04) &&
                !StringUtils.isEmpty(devicesLevel01) &&
                !StringUtils.isEmpty(devicesLevel02) &&
                !StringUtils.isEmpty(devicesLevel03)
        ) {

            Logger.d("PowerMeter======" + "devicesSubnetIDStr==" + devicesSubnetIDStr);
            Logger.d("PowerMeter======" + "devicesDeviceIDStr==" + devicesDeviceIDStr);

            // Only the first subnet and device IDs are required; the 02 and 03 pairs are optional.
            if (!StringUtils.isEmpty(devicesSubnetID01) && !StringUtils.isEmpty(devicesDeviceID01)) {


                // The list is cleared only inside this branch, so an incomplete form never empties
                // it.
                if (tbl_powerMeterList.size() > 0) {
                    tbl_powerMeterList.clear();
                }

                // A complete devices save also removes the cached energy meter entry for the
                // current database, the same key the refresh icon clears.
                String currentDbName = Hawk.get("current_db_name");
                Logger.d("PowerMeter======" + "数据有变化则清空本地数据==" + Hawk.contains("EnergyMeterActivityEntity_" + currentDbName));
                if (Hawk.contains("EnergyMeterActivityEntity_" + currentDbName)) {
                    Hawk.delete("EnergyMeterActivityEntity_" + currentDbName);
                }

                tbl_PowerMeter tbl_powerMeter = new tbl_PowerMeter();
                tbl_powerMeter.setRoomID(0);
                // initViews maps type 1 back to the devices form when the screen is reopened.
                tbl_powerMeter.setType(1);
                tbl_powerMeter.setPriceUnit(devicesPriceUnit);

                tbl_powerMeter.setDegree(degreeStr);

                tbl_powerMeter.setLadder(ladderStr);
                // Three meters only when all second and third IDs are filled in; otherwise a single meter
                if (!StringUtils.isEmpty(devicesSubnetID02) &&
                        !StringUtils.isEmpty(devicesDeviceID02) &&
                        !StringUtils.isEmpty(devicesSubnetID03) &&
                        !StringUtils.isEmpty(devicesDeviceID03)
                ) {
                    tbl_powerMeter.setSubnetID(devicesSubnetIDStr);
                    tbl_powerMeter.setDeviceID(devicesDeviceIDStr);
                } else {
                    // When any 02 or 03 ID is missing, the extra IDs are dropped. Example: subnets
                    // '1', '2', '' with devices '5', '6', '7' save subnet '1' and device '5'.
                    tbl_powerMeter.setSubnetID(devicesSubnetID01);
                    tbl_powerMeter.setDeviceID(devicesDeviceID01);
                }

                tbl_powerMeterList.add(tbl_powerMeter);
                // Written only for a complete form; compare the unconditional writes in
                // saveLunaData and save3PhaseMeterData.
                if (Hawk.contains("tbl_power_meter_home")) {
                    Hawk.delete("tbl_power_meter_home");
                }
                Hawk.put("tbl_power_meter_home", tbl_powerMeterList);
            }
        }
    }

    /**
     * Same pattern as saveLunaData with a third required field. It clears the list, adds a type 2
     * entry with room ID 0 only when subnet, device and channel are all non-empty, then always
     * writes the list. A missing field therefore stores an empty list.
     */
    private void save3PhaseMeterData() {
        String phaseMeterSubnetID = et3PhaseMeterSubnetID.getText().toString().trim();
        String phaseMeterDeviceID = et3PhaseMeterDeviceId.getText().toString().trim();
        String phaseMeterChannel = et3PhaseMeterChannel.getText().toString().trim();
        if (tbl_powerMeterList.size() > 0) {
            tbl_powerMeterList.clear();
        }

        if (!StringUtils.isEmpty(phaseMeterSubnetID)
                && !StringUtils.isEmpty(phaseMeterDeviceID)
                && !StringUtils.isEmpty(phaseMeterChannel)
        ) {
            tbl_PowerMeter tbl_powerMeter = new tbl_PowerMeter();
            tbl_powerMeter.setRoomID(0);
            tbl_powerMeter.setType(2);
            tbl_powerMeter.setSubnetID(phaseMeterSubnetID);
            tbl_powerMeter.setDeviceID(phaseMeterDeviceID);
            tbl_powerMeter.setChannel(phaseMeterChannel);
            tbl_powerMeterList.add(tbl_powerMeter);
        }
        Logger.d("PowerMeter======6==" + "subnetID==" + phaseMeterSubnetID);
        Logger.d("PowerMeter======6==" + "deviceID==" + phaseMeterDeviceID);
        if (Hawk.contains("tbl_power_meter_home")) {
            Hawk.delete("tbl_power_meter_home");
        }
        Hawk.put("tbl_power_meter_home", tbl_powerMeterList);
    }

    /**
     * One full turn from 0 to 360 degrees about the view's centre, with the pivot at 0.5 of its
     * own width and height. The final angle is 360 degrees, so the icon looks the same once the
     * spin ends.
     */
    private void ivRotate() {
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);//动画时间
        rotateAnimation.setFillAfter(true);//保持旋转后效果
        ivLunaGetData.startAnimation(rotateAnimation);
    }
}
