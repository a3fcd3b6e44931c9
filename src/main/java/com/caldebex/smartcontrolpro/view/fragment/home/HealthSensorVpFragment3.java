/*
 * Shows live readings from one health sensor, the entry at index 2 of the room-0 sensor list. When
 * the page first loads or is shown again, init blanks the readings and starts a pull refresh whose
 * listener runs setData, which stores the sensor's subnet and device IDs and sends a request
 * through UdpClient.sendDataTo2024. Replies come back as CmdEvent objects on the main thread.
 * Those matching the stored IDs are decoded into the text views, and every event ends the refresh.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HealthSensor;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HealthSensorSelectDao;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.view.base.LazyFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthSensorVpFragment3 extends LazyFragment {
    @BindView(R.id.tvHomeHealthSensorTitle)
    TextView tvHomeHealthSensorTitle;
    @BindView(R.id.tvHomeHealthSensorNoise)
    TextView tvHomeHealthSensorNoise;
    @BindView(R.id.tvHomeHealthSensorTemperature)
    TextView tvHomeHealthSensorTemperature;
    @BindView(R.id.tvHomeHealthSensorHumidity)
    TextView tvHomeHealthSensorHumidity;
    @BindView(R.id.tvHomeHealthSensorEco2)
    TextView tvHomeHealthSensorEco2;
    @BindView(R.id.tvHomeHealthSensorTvoc)
    TextView tvHomeHealthSensorTvoc;
    @BindView(R.id.tvHomeHealthSensorCo)
    TextView tvHomeHealthSensorCo;
    @BindView(R.id.sflHomeHealthSensor)
    SmartRefreshLayout sflHomeHealthSensor;

    /**
     * Address of the sensor shown here, set by setData and compared with each incoming event; both
     * stay 0 until setData first runs.
     */
    private int subnetID = 0;
    private int deviceID = 0;

    /**
     * Re-showing a hidden page clears the old readings and requests fresh ones.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            init();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_sensor_vp;
    }

    @Override
    protected void lazyLoad() {
        if (isInit) {
            init();
        }
    }

    /**
     * Blanks the six reading views so values from an earlier reply are not left on screen, then
     * starts the refresh; its listener is what calls setData.
     */
    private void init() {
        tvHomeHealthSensorNoise.setText("");
        tvHomeHealthSensorTemperature.setText("");
        tvHomeHealthSensorHumidity.setText("");
        tvHomeHealthSensorEco2.setText("");
        tvHomeHealthSensorTvoc.setText("");
        tvHomeHealthSensorCo.setText("");

        sflHomeHealthSensor.autoRefresh();
        sflHomeHealthSensor.setOnRefreshListener(refreshlayout -> setData());
    }

    /**
     * Needs at least three sensors in room 0, or get(2) throws IndexOutOfBoundsException. The IDs
     * are cast to byte when sent, so 200 goes out as -56 and reads back as 200 after & 0xFF in the
     * handler.
     */
    private void setData() {
        List<tbl_HealthSensor> allHealthSensor = tbl_HealthSensorSelectDao.queryAllByTheRoomId(0);
        Logger.d("health_sensor===onPageScrollStateChanged===========滑动size=====" + allHealthSensor.size());
        String healthSensorRemark = allHealthSensor.get(2).getHealthSensorRemark();
        subnetID = allHealthSensor.get(2).getSubnetID();
        deviceID = allHealthSensor.get(2).getDeviceID();
        tvHomeHealthSensorTitle.setText(healthSensorRemark);

        CurrentUdpState.isRun = true;
        UdpClient.getInstance().sendDataTo2024((byte) subnetID, (byte) deviceID, new byte[]{});
    }

    /**
     * Every CmdEvent reaches here, including replies for other pages. A 0x2024 reply updates the
     * views only if its type byte is 0xF8 and bytes 1 and 2 equal this page's IDs. An event with
     * no payload is a lost-connection notice, toasted only when its IDs match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeSecurityCmdEventData(CmdEvent event) {
        Logger.d("health_sensor==============subnetID=====" + subnetID + "======deviceID=====" + deviceID);

        if (null != event.getCmd()) {
            byte[] cmd = event.getCmd();
            if (event.getCode() == 0x2024) {//获取指定Sensor状态返回
                int sensorType = cmd[11] & 0xFF;//Sensor类型
                if (sensorType == 0xF8 && (cmd[1] & 0xFF) == subnetID && (cmd[2] & 0xFF) == deviceID) {//本页传感器的返回
                    // Masking reads each byte unsigned, so 0xC8 gives 200, not -56.
                    int eco2 = cmd[40] & 0xFF;
                    int tvoc = cmd[41] & 0xFF;
                    int co = cmd[42] & 0xFF;
                    // Big-endian 16-bit value with byte 16 high and byte 17 low, so 0x01 and 0x2C
                    // give 256 + 44 = 300.
                    int noise = ((cmd[16] & 0xFF) << 8) + (cmd[17] & 0xFF);
                    int temperature = cmd[22] & 0xFF;
                    int humidity = cmd[23] & 0xFF;
                    Logger.d("health_sensor==============eco2=====" + eco2 + "" + tvoc + "" + co +
                            "======noise=====" + noise + "======temperature=====" + temperature + "======humidity=====" + humidity
                    );

                    tvHomeHealthSensorNoise.setText(String.valueOf(noise));
                    tvHomeHealthSensorTemperature.setText(temperature + "");
                    tvHomeHealthSensorHumidity.setText(humidity + "%");
                    tvHomeHealthSensorEco2.setText(switchState(eco2));
                    tvHomeHealthSensorTvoc.setText(switchState(tvoc));
                    tvHomeHealthSensorCo.setText(switchState(co));
                }
            }
        } else {
            if (((subnetID == event.getSubnetID()) && (deviceID == event.getDeviceID()))) {
                showToast(subnetID + "-" + deviceID + " lost connection");
            }

        }
        sflHomeHealthSensor.finishRefresh();

    }


    /**
     * Levels 0, 1, 2 and 5 get labels; 3, 4 and any other value such as 9 give an empty string,
     * leaving the view blank.
     */
    private String switchState(int value) {
        String status = "";
        switch (value) {
            case 0:
                status = "Not Ready";
                break;
            case 1:
                status = "Excellent";
                break;
            case 2:
                status = "Normal";
                break;
            case 3:
                status = "";
                break;
            case 4:
                status = "";
                break;
            case 5:
                status = "Hight Risk";
                break;
        }
        return status;
    }
}
