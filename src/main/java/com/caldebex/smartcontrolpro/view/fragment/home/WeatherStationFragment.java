/*
 * Shows live readings from a weather station. init blanks the six text views, reads the first
 * weather row for room 0 and asks the device for status 0x10, either directly by subnet and device
 * id or through a server with mac, password and IP, depending on the row's type. Replies arrive as
 * Cmd2021Event on the main thread. setDataTo2020 stores the wind-speed unit from one kind of reply
 * and then requests status 0x04, and it fills temperature, wind, humidity, rain and UV from
 * another kind. The connection fields that init sets are shared by every later request, so they
 * hold real values only after init has found a row.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Weather;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_WeatherSelectDao;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2021Event;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeatherStationFragment extends BaseFragment {

    @BindView(R.id.tvHomeWeatherStationTemperature)
    TextView tvHomeWeatherStationTemperature;
    @BindView(R.id.tvHomeWeatherStationWindDirection)
    TextView tvHomeWeatherStationWindDirection;
    @BindView(R.id.tvHomeWeatherStationUVIndex)
    TextView tvHomeWeatherStationUVIndex;
    @BindView(R.id.tvHomeWeatherStationWindSpeed)
    TextView tvHomeWeatherStationWindSpeed;
    @BindView(R.id.tvHomeWeatherStationHumidity)
    TextView tvHomeWeatherStationHumidity;
    @BindView(R.id.tvHomeWeatherStationRain)
    TextView tvHomeWeatherStationRain;


    /**
     * Re-runs init each time the fragment becomes visible again, so the views are blanked and a
     * fresh request is sent rather than stale values being shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            init();
        }
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weather_station;
    }

    /**
     * Unit suffix for wind speed, kept between replies. It stays empty until a unit reply arrives,
     * and an unknown unit code leaves the previous value.
     */
    private String windSpeedUnit = "";

    @Override
    protected void initViews() {
        init();
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Type 0 polls the station directly over UDP. Any other type routes requests through a server,
     * and its replies carry their fields 32 bytes later. The ids stay -1 and the strings stay
     * empty until init finds a row.
     */
    private int weatherType = 0;
    private int subnetID = -1;
    private int deviceID = -1;
    private String serverMac = "";
    private String serverPwd = "";
    private String serverIP = "";

    private void init() {
        tvHomeWeatherStationTemperature.setText("");
        tvHomeWeatherStationWindDirection.setText("");
        tvHomeWeatherStationUVIndex.setText("");
        tvHomeWeatherStationWindSpeed.setText("");
        tvHomeWeatherStationHumidity.setText("");
        tvHomeWeatherStationRain.setText("");
        // Only the first row for room id 0 is used. With no rows, nothing is requested and the
        // views stay blank.
        List<tbl_Weather> temp = tbl_WeatherSelectDao.queryAllByTheRoomId(0);
        if (temp.size() > 0) {
            subnetID = temp.get(0).getSubnetID();
            deviceID = temp.get(0).getDeviceID();
            serverMac = temp.get(0).getIP_port_mac();
            serverPwd = temp.get(0).getPassword();
            serverIP = temp.get(0).getServerIP();
            weatherType = temp.get(0).getType();
            if (weatherType == 0) {
                getDataTo2020(0x10);
            } else {
                getDataTo2020Server(0x10, serverMac, serverPwd, serverIP);
            }
        }
    }

    /**
     * Payload is {status, 0x00}; the (byte) cast keeps only the low 8 bits of status.
     */
    private void getDataTo2020(int status) {
        byte[] bytes = {(byte) status, 0x00};
        UdpClient.getInstance().sendDataTo2020(subnetID, deviceID, bytes);
    }

    /**
     * Runs on the main thread, so it may write to the text views. Events with a null payload are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2021EventData(Cmd2021Event cmd2021Event) {
        if (cmd2021Event.getCmd() != null) {
            setDataTo2020(cmd2021Event.getCmd());
        }
    }

    /**
     * Every byte is masked with 0xff to read it unsigned; for example, byte -8 becomes 248, which
     * equals 0xF8. The direct layout is read from bytes 10 to 32, and the server layout from 42 to
     * 64.
     */
    private void setDataTo2020(byte[] data) {
        if (weatherType == 0) {
            Logger.d("weather===10====" + (data[10] & 0xff));
            Logger.d("weather===11====" + (data[11] & 0xff));
            // Byte 10 equal to 0xF8 marks a unit reply whose byte 11 is 1 for m/s, 2 for km/h or 3
            // for mph. The data request (0x04) is sent only after the unit has been stored, so the
            // speed can be shown with its unit.
            if ((data[10] & 0xff) == 0xF8) {
                switch (data[11] & 0xff) {
                    case 0x01:
                        windSpeedUnit = "m/s";
                        break;
                    case 0x02:
                        windSpeedUnit = "km/h";
                        break;
                    case 0x03:
                        windSpeedUnit = "mph";
                        break;
                }
                getDataTo2020(0x04);
            }
            // Byte 11 equal to 0xF8 marks a data reply. Byte 12 holds the wind direction as one
            // bit, from 0x01 North clockwise to 0x80 North West. Any other value leaves the old
            // text.
            if ((data[11] & 0xff) == 0xF8) {
                switch (data[12] & 0xff) {
                    case 0x01:
                        tvHomeWeatherStationWindDirection.setText("North");
                        break;
                    case 0x02:
                        tvHomeWeatherStationWindDirection.setText("North East");
                        break;
                    case 0x04:
                        tvHomeWeatherStationWindDirection.setText("East");
                        break;
                    case 0x08:
                        tvHomeWeatherStationWindDirection.setText("South East");
                        break;
                    case 0x10:
                        tvHomeWeatherStationWindDirection.setText("South");
                        break;
                    case 0x20:
                        tvHomeWeatherStationWindDirection.setText("South West");
                        break;
                    case 0x40:
                        tvHomeWeatherStationWindDirection.setText("West");
                        break;
                    case 0x80:
                        tvHomeWeatherStationWindDirection.setText("North West");
                        break;
                }
                //The temperature occupies 4 bytes, and the 13th to 16th bytes are the temperature
                byte temp1[] = new byte[4];
                for (int i = 13; i <= 16; i++) {
                    temp1[i - 13] = data[i];
                }
                // Bytes 13 to 16 are read as one big-endian IEEE float; for example, 41 C8 00 00
                // hex gives 25.0.
                ByteBuffer bb = ByteBuffer.wrap(temp1);
                FloatBuffer fb = bb.order(ByteOrder.BIG_ENDIAN).asFloatBuffer();
                float floatNum = fb.get(0);
                // Rounds half up to one decimal; for example, 21.25 becomes 21.3 and is shown as
                // "21.3℃".
                double doubleNum = new BigDecimal(floatNum).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                Logger.d("logger===weather===temp===================1===" + floatNum);
                Logger.d("logger===weather===temp===================2===" + doubleNum);
                tvHomeWeatherStationTemperature.setText(String.valueOf(doubleNum + "℃"));
                //Relative humidity
                tvHomeWeatherStationHumidity.setText(String.valueOf((data[17] & 0xff) + "%"));
                //Calculate wind speed [18-21]
                byte windSpeed[] = new byte[4];
                // Wind speed, bytes 18 to 21, is decoded like the temperature but shown unrounded
                // with the stored unit; for example, 3.5 gives "3.5m/s".
                for (int i = 18; i <= 21; i++) {
                    windSpeed[i - 18] = data[i];
                }
                ByteBuffer bbSpeed = ByteBuffer.wrap(windSpeed);
                FloatBuffer fbSpeed = bbSpeed.order(ByteOrder.BIG_ENDIAN).asFloatBuffer();
                float floatSpeed = fbSpeed.get(0);
                tvHomeWeatherStationWindSpeed.setText(String.valueOf(floatSpeed + windSpeedUnit));

                //rainfall
                int rain = (data[26] & 0xff) * 256 + (data[27] & 0xff);
                // Rain is the big-endian 16-bit value of bytes 26 and 27; for example, 0x01 and
                // 0x2C give 256 + 44 = 300, shown as "300mm". UV is byte 32 read unsigned.
                Logger.d("logger===weather===temp===================2===" + rain);
                tvHomeWeatherStationRain.setText(String.valueOf(rain + "mm"));

                //uv index
                tvHomeWeatherStationUVIndex.setText(String.valueOf(data[32] & 0xff));
            }
        } else {
            // Same checks and fields as the direct branch, each 32 bytes later: unit marker 42,
            // data marker 43, direction 44, temperature 45-48, humidity 49, speed 50-53, rain
            // 58-59, UV 64.
            Logger.d("weather===10====" + (data[42] & 0xff));
            Logger.d("weather===11====" + (data[43] & 0xff));
            if ((data[42] & 0xff) == 0xF8) {
                switch (data[43] & 0xff) {
                    case 0x01:
                        windSpeedUnit = "m/s";
                        break;
                    case 0x02:
                        windSpeedUnit = "km/h";
                        break;
                    case 0x03:
                        windSpeedUnit = "mph";
                        break;
                }
                // The follow-up data request goes through the server with the same credentials as
                // the first request.
                getDataTo2020Server(0x04, serverMac, serverPwd, serverIP);
            }
            if ((data[43] & 0xff) == 0xF8) {
                switch (data[44] & 0xff) {
                    case 0x01:
                        tvHomeWeatherStationWindDirection.setText("North");
                        break;
                    case 0x02:
                        tvHomeWeatherStationWindDirection.setText("North East");
                        break;
                    case 0x04:
                        tvHomeWeatherStationWindDirection.setText("East");
                        break;
                    case 0x08:
                        tvHomeWeatherStationWindDirection.setText("South East");
                        break;
                    case 0x10:
                        tvHomeWeatherStationWindDirection.setText("South");
                        break;
                    case 0x20:
                        tvHomeWeatherStationWindDirection.setText("South West");
                        break;
                    case 0x40:
                        tvHomeWeatherStationWindDirection.setText("West");
                        break;
                    case 0x80:
                        tvHomeWeatherStationWindDirection.setText("North West");
                        break;
                }
                //The temperature occupies 4 bytes, and the 45th to 48th bytes are the temperature
                byte temp1[] = new byte[4];
                for (int i = 45; i <= 48; i++) {
                    temp1[i - 45] = data[i];
                }
                ByteBuffer bb = ByteBuffer.wrap(temp1);
                FloatBuffer fb = bb.order(ByteOrder.BIG_ENDIAN).asFloatBuffer();
                float floatNum = fb.get(0);
                double doubleNum = new BigDecimal(floatNum).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                Logger.d("logger===weather===temp===================1===" + floatNum);
                Logger.d("logger===weather===temp===================2===" + doubleNum);
                tvHomeWeatherStationTemperature.setText(String.valueOf(doubleNum + "℃"));
                //Relative humidity
                tvHomeWeatherStationHumidity.setText(String.valueOf((data[49] & 0xff) + "%"));
                //Calculate wind speed [50-53]
                byte windSpeed[] = new byte[4];
                for (int i = 50; i <= 53; i++) {
                    windSpeed[i - 50] = data[i];
                }
                ByteBuffer bbSpeed = ByteBuffer.wrap(windSpeed);
                FloatBuffer fbSpeed = bbSpeed.order(ByteOrder.BIG_ENDIAN).asFloatBuffer();
                float floatSpeed = fbSpeed.get(0);
                tvHomeWeatherStationWindSpeed.setText(String.valueOf(floatSpeed + windSpeedUnit));
                //rainfall
                int rain = (data[58] & 0xff) * 256 + (data[59] & 0xff);
                Logger.d("logger===weather===temp===================2===" + rain);
                tvHomeWeatherStationRain.setText(String.valueOf(rain + "mm"));
                //uv index
                tvHomeWeatherStationUVIndex.setText(String.valueOf(data[64] & 0xff));
            }
        }
    }

    /**
     * Same {status, 0x00} payload as getDataTo2020, but sent through the server given by ip, mac
     * and password, together with the stored subnet and device ids.
     */
    private void getDataTo2020Server(int status, String mac, String password, String ip) {
        byte[] bytes = {(byte) status, 0x00};
        UdpClient.getInstance().sendDataTo2020Server(password, mac, ip, subnetID, deviceID, bytes);
    }

}
