/*
 * Shows the readings of one health sensor, picked by its "position" argument from the list
 * returned by queryAllByTheRoomId(0). A refresh, started automatically or by pulling, reads that
 * sensor's subnet and device ids and sends a query through UdpClient. Replies arrive as CmdEvents
 * on the main thread. Only a 0x2024 reply whose id bytes match updates the text views, and any
 * event ends the refresh spinner.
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
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthSensorVpFragment extends BaseFragment {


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
     * Index into the sensor list. It must stay below the list size when setData runs, or get
     * throws.
     */
    private int positionVpFragment = 0;

    /**
     * Ids of the sensor last queried. They are zero until the first refresh and are used to filter
     * replies and offline notices.
     */
    private int subnetID = 0;
    private int deviceID = 0;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_sensor_vp;
    }

    @Override
    protected void initViews() {
        init();
    }

    private void init() {
        // getInt returns 0 when the key is absent, so the page then shows the first sensor.
        positionVpFragment = getArguments().getInt("position");
        sflHomeHealthSensor.autoRefresh();
        sflHomeHealthSensor.setOnRefreshListener(refreshLayout -> {
            setData();
        });
    }

    private void setData() {
        List<tbl_HealthSensor> healthSensorList = tbl_HealthSensorSelectDao.queryAllByTheRoomId(0);
        Logger.d("health_sensor" + "===onPageScrollStateChanged===========滑动size=====" + healthSensorList.size());

        String healthSensorRemark = healthSensorList.get(positionVpFragment).getHealthSensorRemark();
        subnetID = healthSensorList.get(positionVpFragment).getSubnetID();
        deviceID = healthSensorList.get(positionVpFragment).getDeviceID();

        tvHomeHealthSensorTitle.setText(healthSensorRemark);

        // The ids are narrowed to bytes for the query. A stored id of 200 goes out as -56, and a
        // reply byte of -56 masked with 0xFF gives 200 again, so the reply still matches.
        CurrentUdpState.isRun = true;
        //根据子网号和设备号发送查询指令
        UdpClient.getInstance().sendDataTo2024((byte) subnetID,(byte) deviceID, new byte[]{} );

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeSecurityCmdEventData(CmdEvent event) {
        Logger.d("health_sensor" + "==============subnetID=====" + subnetID + "======deviceID=====" + deviceID);
        if (event.getCmd() != null) {
            byte[] cmd = event.getCmd();
            switch (event.getCode()) {
                case 0x2024:
                    // Bytes 1 and 2 hold the sender's subnet and device ids; masking makes them 0
                    // to 255 so they compare with the stored ints.
                    if ((cmd[1] & 0xFF) != subnetID || (cmd[2] & 0xFF) != deviceID) {//另一个传感器的返回
                        break;
                    }
                    // Only byte 11 equal to 0xF8 is decoded; any other value leaves the views
                    // unchanged.
                    switch (cmd[11] & 0xFF) {
                        case 0xF8://健康传感器
                            int eco2 = cmd[40] & 0xFF;
                            int tvoc = cmd[41] & 0xFF;
                            int co = cmd[42] & 0xFF;
                            // Noise is big-endian across bytes 16 and 17. For example, 0x01 and
                            // 0x2C give 256 + 44 = 300.
                            int noise =((cmd[16] & 0xFF) << 8) + (cmd[17] & 0xFF);
                            int temperature = cmd[22] & 0xFF;
                            int humidity = cmd[23] & 0xFF;
                            Logger.d("health_sensor" + "==============eco2=====" + eco2+tvoc+co + "======noise=====" + noise+"======temperature=====" + temperature+"======humidity=====" + humidity);
                            tvHomeHealthSensorNoise.setText(String.valueOf(noise));
                            tvHomeHealthSensorTemperature.setText(temperature + "");
                            tvHomeHealthSensorHumidity.setText(humidity + "%");
                            tvHomeHealthSensorEco2.setText(switchState(eco2));
                            tvHomeHealthSensorTvoc.setText(switchState(tvoc));
                            tvHomeHealthSensorCo.setText(switchState(co));
                            break;
                    }
                    break;
            }
        } else {   //掉线了
            // Without a command, the event carries the ids of the device concerned, and the toast
            // appears only for this page's sensor.
            if (subnetID == event.getSubnetID() && deviceID == event.getDeviceID()) {
                showToast(subnetID + "-" + deviceID + " lost connection");
            }
        }
        // Reached for every event, including replies from other sensors or with other codes.
        sflHomeHealthSensor.finishRefresh();
    }

    /**
     * Maps a level to a label. Values 3, 4 and anything outside 0 to 5 give an empty string.
     */
    private String switchState(int index) {
        String state="";
        switch (index){
            case 0:state = "Not Ready";break;
            case 1:state = "Excellent";break;
            case 2:state = "Normal";break;
            case 3:state = "";break;
            case 4:state = "";break;
            case 5:state = "Hight Risk";break;

        }
        return state;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }
}
