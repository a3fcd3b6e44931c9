/*
 * Edits the home page's weather device in one of two modes. Local mode needs only a subnet and
 * device ID; server mode also needs a MAC, a password and a server IP. initViews fills the form
 * from the room-0 weather records, shows or hides the server rows to match the record's type, then
 * installs listeners. Each edit or mode switch then rebuilds weatherList and writes it to Hawk
 * under tbl_weather_home, through saveData for local mode or saveServerData for server mode. The
 * MAC field also inserts dashes as the user types.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Weather;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_WeatherSelectDao;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePageAddWeatherDevicesFragment extends BaseFragment {
    @BindView(R.id.rbHomeSettingAddWeatherLocal)
    RadioButton rbHomeSettingAddWeatherLocal;
    @BindView(R.id.rbHomeSettingAddWeatherServer)
    RadioButton rbHomeSettingAddWeatherServer;
    @BindView(R.id.etWeatherSubnetID)
    EditText etWeatherSubnetID;
    @BindView(R.id.etWeatherDeviceID)
    EditText etWeatherDeviceID;
    @BindView(R.id.llWeatherServerMac)
    LinearLayout llWeatherServerMac;
    @BindView(R.id.etWeatherServerMac)
    EditText etWeatherServerMac;
    @BindView(R.id.llWeatherServerPassword)
    LinearLayout llWeatherServerPassword;
    @BindView(R.id.etWeatherServerPassword)
    EditText etWeatherServerPassword;
    @BindView(R.id.llWeatherServerIP)
    LinearLayout llWeatherServerIP;
    @BindView(R.id.etWeatherServerIP)
    EditText etWeatherServerIP;

    /**
     * Holds the room-0 records loaded in initViews; both save methods clear and refill this same
     * list, so after the first save it holds at most one record.
     */
    private List<tbl_Weather> weatherList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_weather_devices;
    }

    @Override
    protected void initViews() {
        // Only the first record fills the form; type 0 selects local mode, and any other value
        // selects server mode and restores the MAC, password and IP.
        weatherList = tbl_WeatherSelectDao.queryAllByTheRoomId(0);
        if (weatherList.size() > 0) {
            String subnetid = String.valueOf(weatherList.get(0).getSubnetID());
            String deviceid = String.valueOf(weatherList.get(0).getDeviceID());
            String mac = weatherList.get(0).getIP_port_mac();
            String password = weatherList.get(0).getPassword();
            String ip = weatherList.get(0).getServerIP();
            etWeatherSubnetID.setText(subnetid);
            etWeatherDeviceID.setText(deviceid);
            if (weatherList.get(0).getType() == 0) {
                rbHomeSettingAddWeatherLocal.setChecked(true);
                llWeatherServerMac.setVisibility(View.GONE);
                llWeatherServerPassword.setVisibility(View.GONE);
                llWeatherServerIP.setVisibility(View.GONE);
            } else {
                rbHomeSettingAddWeatherServer.setChecked(true);
                llWeatherServerMac.setVisibility(View.VISIBLE);
                llWeatherServerPassword.setVisibility(View.VISIBLE);
                llWeatherServerIP.setVisibility(View.VISIBLE);
                etWeatherServerMac.setText(mac);
                etWeatherServerPassword.setText(password);
                etWeatherServerIP.setText(ip);
            }
        } else {
            // With no stored record the form starts in local mode with the server rows hidden.
            rbHomeSettingAddWeatherLocal.setChecked(true);
            llWeatherServerMac.setVisibility(View.GONE);
            llWeatherServerPassword.setVisibility(View.GONE);
            llWeatherServerIP.setVisibility(View.GONE);
        }
        // Only the local button has a listener; its unchecked branch handles the switch to server
        // mode. A switch saves at once, so moving to server mode while any server field is empty
        // stores an empty list.
        rbHomeSettingAddWeatherLocal.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                Logger.d("Weather======" + "0" + "==");
                llWeatherServerMac.setVisibility(View.GONE);
                llWeatherServerPassword.setVisibility(View.GONE);
                llWeatherServerIP.setVisibility(View.GONE);
                saveData();
            } else {
                Logger.d("Weather======" + "1" + "==");
                llWeatherServerMac.setVisibility(View.VISIBLE);
                llWeatherServerPassword.setVisibility(View.VISIBLE);
                llWeatherServerIP.setVisibility(View.VISIBLE);
                saveServerData();
            }
        });

        // Inserts a dash after each pair of MAC characters during typing. Its own setText calls
        // re-enter onTextChanged with start 0, before set to the old length and count to the new
        // one, and they also fire the saving watcher added further down.
        etWeatherServerMac.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.d("logger===mac===========================");
                Logger.d("logger===mac===text===" + s);
                Logger.d("logger===mac===start===" + start);
                Logger.d("logger===mac===before===" + before);
                Logger.d("logger===mac===count===" + count);
                // Each pair is a change that replaces before characters with one fewer. A
                // whole-text change then leaves a length of 20, 17 … 2 or 0, and returning stops
                // the length check below from re-adding a removed dash. A one-character deletion
                // (before 1, count 0) is never reformatted.
                if (before == 21 && count == 20) {
                    return;
                }
                if (before == 18 && count == 17) {
                    return;
                }
                if (before == 15 && count == 14) {
                    return;
                }
                if (before == 12 && count == 11) {
                    return;
                }
                if (before == 9 && count == 8) {
                    return;
                }
                if (before == 6 && count == 5) {
                    return;
                }
                if (before == 3 && count == 2) {
                    return;
                }
                if (before == 1 && count == 0) {
                    return;
                }
                // Lengths 2, 5, 8 … 20 fall just after a complete pair, so a dash is appended
                // there, turning "AB" into "AB-". Moving the cursor to the end keeps later typing
                // after the dash.
                int len = s.toString().length();
                Logger.d("logger===mac===5===" + len);
                if (len == 2 || len == 5 || len == 8 || len == 11 || len == 14 || len == 17 || len == 20) {
                    etWeatherServerMac.setText(s + "-");
                    etWeatherServerMac.setSelection(etWeatherServerMac.getText().toString().length());
                } else if ((start == 2 || before == 2) && len == 3) {
                    String str1 = s.toString().substring(0, s.toString().length() - 1);
                    String str2 = s.toString().substring(s.toString().length() - 1);
                    if (str2.equals("-")) {
                        return;
                    }
                    Logger.d("logger===mac===6===" + str1);
                    Logger.d("logger===mac===7===" + str2);
                    etWeatherServerMac.setText(str1 + "-" + str2);
                    etWeatherServerMac.setSelection(etWeatherServerMac.getText().toString().length());
                } else if ((start == 5 || before == 5) && len == 6) {
                    String str1 = s.toString().substring(0, s.toString().length() - 1);
                    String str2 = s.toString().substring(s.toString().length() - 1);
                    if (str2.equals("-")) {
                        return;
                    }
                    Logger.d("logger===mac===6===" + str1);
                    Logger.d("logger===mac===7===" + str2);
                    etWeatherServerMac.setText(str1 + "-" + str2);
                    etWeatherServerMac.setSelection(etWeatherServerMac.getText().toString().length());
                } else if ((start == 8 || before == 8) && len == 9) {
                    String str1 = s.toString().substring(0, s.toString().length() - 1);
                    String str2 = s.toString().substring(s.toString().length() - 1);
                    if (str2.equals("-")) {
                        return;
                    }
                    Logger.d("logger===mac===6===" + str1);
                    Logger.d("logger===mac===7===" + str2);
                    etWeatherServerMac.setText(str1 + "-" + str2);
                    etWeatherServerMac.setSelection(etWeatherServerMac.getText().toString().length());
                } else if ((start == 11 || before == 11) && len == 12) {
                    String str1 = s.toString().substring(0, s.toString().length() - 1);
                    String str2 = s.toString().substring(s.toString().length() - 1);
                    if (str2.equals("-")) {
                        return;
                    }
                    Logger.d("logger===mac===6===" + str1);
                    Logger.d("logger===mac===7===" + str2);
                    etWeatherServerMac.setText(str1 + "-" + str2);
                    etWeatherServerMac.setSelection(etWeatherServerMac.getText().toString().length());
                } else if ((start == 14 || before == 14) && len == 15) {
                    String str1 = s.toString().substring(0, s.toString().length() - 1);
                    String str2 = s.toString().substring(s.toString().length() - 1);
                    if (str2.equals("-")) {
                        return;
                    }
                    Logger.d("logger===mac===6===" + str1);
                    Logger.d("logger===mac===7===" + str2);
                    etWeatherServerMac.setText(str1 + "-" + str2);
                    etWeatherServerMac.setSelection(etWeatherServerMac.getText().toString().length());
                } else if ((start == 17 || before == 17) && len == 18) {
                    String str1 = s.toString().substring(0, s.toString().length() - 1);
                    String str2 = s.toString().substring(s.toString().length() - 1);
                    if (str2.equals("-")) {
                        return;
                    }
                    Logger.d("logger===mac===6===" + str1);
                    Logger.d("logger===mac===7===" + str2);
                    etWeatherServerMac.setText(str1 + "-" + str2);
                    etWeatherServerMac.setSelection(etWeatherServerMac.getText().toString().length());
                } else if ((start == 20 || before == 20) && len == 21) {
                    String str1 = s.toString().substring(0, s.toString().length() - 1);
                    String str2 = s.toString().substring(s.toString().length() - 1);
                    if (str2.equals("-")) {
                        return;
                    }
                    Logger.d("logger===mac===6===" + str1);
                    Logger.d("logger===mac===7===" + str2);
                    etWeatherServerMac.setText(str1 + "-" + str2);
                    etWeatherServerMac.setSelection(etWeatherServerMac.getText().toString().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The ID fields save in whichever mode is checked, so an ID edit writes the record for the
        // current radio choice.
        etWeatherSubnetID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (rbHomeSettingAddWeatherLocal.isChecked()) {
                    saveData();
                } else {
                    saveServerData();
                }
            }
        });
        etWeatherDeviceID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (rbHomeSettingAddWeatherLocal.isChecked()) {
                    saveData();
                } else {
                    saveServerData();
                }
            }
        });
        // A second MAC watcher saves in server form after every change, including the
        // dash-inserting setText calls of the first watcher.
        etWeatherServerMac.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveServerData();
            }
        });
        etWeatherServerPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveServerData();
            }
        });
        etWeatherServerIP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveServerData();
            }
        });
    }

    @Override
    protected void initPresenter() {
    }

    /**
     * Rebuilds the stored list for local mode. The Hawk key and weatherList are emptied first. A
     * type-0 room-0 record with blank server fields is added only when both IDs are present. The
     * list is written back even when empty, so clearing an ID removes the stored record.
     */
    private void saveData() {
        String subnetid = etWeatherSubnetID.getText().toString().trim();
        String deviceid = etWeatherDeviceID.getText().toString().trim();
        if (Hawk.contains("tbl_weather_home")) {
            Hawk.delete("tbl_weather_home");
        }
        if (weatherList.size() > 0) {
            weatherList.clear();
        }

        if (!StringUtils.isEmpty(subnetid) && !StringUtils.isEmpty(deviceid)) {
            tbl_Weather tbl_weather = new tbl_Weather();
            tbl_weather.setRoomID(0);
            // Integer.valueOf needs the trimmed text to be a decimal integer; any other text
            // throws NumberFormatException.
            tbl_weather.setSubnetID(Integer.valueOf(subnetid));
            tbl_weather.setDeviceID(Integer.valueOf(deviceid));
            tbl_weather.setType(0);
            tbl_weather.setIP_port_mac("");
            tbl_weather.setPassword("");
            tbl_weather.setServerIP("");
            weatherList.add(tbl_weather);
            Logger.d("weather===" + "当前数据库的Home weather数据===" + weatherList.size());
        }
        Hawk.put("tbl_weather_home", weatherList);
    }

    /**
     * Server-mode counterpart of saveData: a type-1 record is stored only when all five fields are
     * non-empty; otherwise an empty list replaces the previous value.
     */
    private void saveServerData() {
        String subnetid = etWeatherSubnetID.getText().toString().trim();
        String deviceid = etWeatherDeviceID.getText().toString().trim();
        String mac = etWeatherServerMac.getText().toString().trim();
        String password = etWeatherServerPassword.getText().toString().trim();
        String serverIp = etWeatherServerIP.getText().toString().trim();
        if (Hawk.contains("tbl_weather_home")) {
            Hawk.delete("tbl_weather_home");
        }
        if (weatherList.size() > 0) {
            weatherList.clear();
        }

        if (!StringUtils.isEmpty(subnetid) && !StringUtils.isEmpty(deviceid)
                && !StringUtils.isEmpty(mac) && !StringUtils.isEmpty(password)
                && !StringUtils.isEmpty(serverIp)) {
            tbl_Weather tbl_weather = new tbl_Weather();
            tbl_weather.setRoomID(0);
            tbl_weather.setSubnetID(Integer.valueOf(subnetid));
            tbl_weather.setDeviceID(Integer.valueOf(deviceid));
            tbl_weather.setType(1);
            tbl_weather.setIP_port_mac(mac);
            tbl_weather.setPassword(password);
            tbl_weather.setServerIP(serverIp);
            weatherList.add(tbl_weather);
            Logger.d("weather===" + "当前数据库的Home weather数据===" + weatherList.size());
        }
        Hawk.put("tbl_weather_home", weatherList);
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }
}
