/*
 * Shows the readings of the sixth health sensor row in room 0 and refreshes them over UDP. Each
 * time the page becomes visible, init blanks the value fields and starts a pull-to-refresh. The
 * refresh listener runs setData, which reads the row, keeps its subnet and device IDs in fields
 * and sends a request. Incoming CmdEvent objects are handled on the main thread by
 * onHomeSecurityCmdEventData. It decodes matching replies, turns status bytes into labels with
 * switchState and stops the refresh. A payload-free event from the same IDs raises a
 * lost-connection toast instead.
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

public class HealthSensorVpFragment6 extends LazyFragment {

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
     * Address of the sensor on this page. Both are 0 until setData assigns them, so early events
     * are compared against 0-0.
     */
    private int subnetID = 0;
    private int deviceID = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_sensor_vp;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//用户可见
            init();
        }
    }

    @Override
    protected void lazyLoad() {
        // isInit is inherited from LazyFragment. init needs the bound views, so it waits for that
        // flag.
        if(isInit){
            init();
        }

    }

    /**
     * Empties all value fields but leaves the title, so readings from before stay hidden until a
     * matching reply arrives.
     */
    private void init() {

        tvHomeHealthSensorNoise.setText("");
        tvHomeHealthSensorTemperature.setText("");
        tvHomeHealthSensorHumidity.setText("");
        tvHomeHealthSensorEco2.setText("");
        tvHomeHealthSensorTvoc.setText("");
        tvHomeHealthSensorCo.setText("");
        // autoRefresh begins the refresh, and setData runs through the listener registered next.
        // Each call to init registers the listener again.
        sflHomeHealthSensor.autoRefresh();
        sflHomeHealthSensor.setOnRefreshListener(refreshLayout -> {
             setData();
        });

    }
    private void setData() {
        // Precondition: room 0 must have at least six health sensor rows, because index 5 is read
        // below and List.get throws otherwise.
        List<tbl_HealthSensor> list = tbl_HealthSensorSelectDao.queryAllByTheRoomId(0);
        Logger.d("health_sensor"+"===onPageScrollStateChanged===========滑动size=====" + list.size());
        String healthSensorLabel = list.get(5).getHealthSensorRemark();

        subnetID = list.get(5).getSubnetID();
        deviceID = list.get(5).getDeviceID();
        tvHomeHealthSensorTitle.setText(healthSensorLabel);
        CurrentUdpState.isRun = true;
        // The IDs are sent as bytes. The reply check masks incoming bytes with 0xff, so both sides
        // compare values in 0..255.
        UdpClient.getInstance().sendDataTo2024((byte) subnetID, (byte) deviceID, new byte[]{});
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeSecurityCmdEventData(CmdEvent event) {

        Logger.d("health_sensor"+"==============subnetID====="+subnetID+"======deviceID====="+deviceID);
        if (event.getCmd() != null) {
            byte[] cmd = event.getCmd();
            // Only code 8228 (0x2024 in hex) is decoded. Any other code goes straight to
            // finishRefresh.
            if (event.getCode() == 8228) {
                // Masking with 0xff turns a stored -8 into 248, so the comparisons work for values
                // above 127.
                if ((cmd[11] & 0xff) == 248 && (cmd[1]&0xff) == subnetID && (cmd[2]&0xff) == deviceID) {
                    int eco2=cmd[40]&0xff;
                    int tvoc=cmd[41]&0xff;
                    int co=cmd[42]&0xff;
                    // Noise comes from two bytes, high byte first. For example, cmd[16]=0x02 and
                    // cmd[17]=0x10 give 2*256+16=528.
                    int noise=(cmd[16]&0xff)*256+(cmd[17]&0xff);
                    int temperature=(cmd[22]&0xff);
                    int humidity=(cmd[23]&0xff);

                    Logger.d("health_sensor"+"==============eco2====="+eco2+""+tvoc+""+co+"======noise====="+noise+"======temperature====="+temperature+"======humidity====="+humidity);
                    tvHomeHealthSensorNoise.setText(String.valueOf(noise));
                    tvHomeHealthSensorTemperature.setText(temperature+"");
                    tvHomeHealthSensorHumidity.setText(humidity+"%");

                    tvHomeHealthSensorEco2.setText(switchState(eco2));
                    tvHomeHealthSensorTvoc.setText(switchState(tvoc));
                    tvHomeHealthSensorCo.setText(switchState(co));

                }
            }
        } else {
            // An event with no payload carries only the sender's IDs. The toast appears only if
            // they match this page's sensor.
            if (subnetID == event.getSubnetID() && deviceID == event.getDeviceID()) {
                showToast(subnetID + "-" + deviceID + " lost connection");
            }
        }
        // Runs for every event, including events from other devices, so any incoming event ends
        // the refresh animation.
        sflHomeHealthSensor.finishRefresh();
    }
    /**
     * 0 ---数据无效
     * 1 ---Excellent
     * 2-----Normal
     * 3-----(未定义)
     * 4------(未定义)
     * 5------High risk
     */
    private String switchState(int state) {
        // Turns a status byte into a label: 1 gives "Excellent" and 5 gives the high-risk text.
        // The values 3 and 4, and anything outside 0..5, return the empty string.
        String riseStateText = "";
        switch (state) {
            case 0:
                riseStateText = "Not Ready";
                break;
            case 1:
                riseStateText = "Excellent";
                break;
            case 2:
                riseStateText = "Normal";
                break;
            case 3:
                riseStateText = "";
                break;
            case 4:
                riseStateText = "";
                break;
            case 5:
                riseStateText = "Hight Risk";
                break;

        }
        return riseStateText;
    }
}
