/*
 * Shows the health sensors stored with room id 0 in a swipeable list and lets the user add, edit
 * or delete them. Each change is mirrored into Hawk under tbl_health_sensor_home. initViews clears
 * that key, loads the rows into dataDao and builds the adapter through initSetData. A long press
 * records editPosition and opens the dialog activity in edit mode. The HomeIsAddHealthSensor and
 * HomeIsEditHealthSensor events are handled on the main thread: they update dataDao, rewrite the
 * Hawk key and refill the adapter.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HealthSensor;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HealthSensorSelectDao;
import com.caldebex.smartcontrolpro.model.event.HomeIsAddHealthSensor;
import com.caldebex.smartcontrolpro.model.event.HomeIsEditHealthSensor;
import com.caldebex.smartcontrolpro.model.singinstance.TblHealthSensorSingInstance;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogHomeAddHealthSensorActivity;
import com.caldebex.smartcontrolpro.view.adapter.SettingHomePageDevicesAddHealthSensorAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageAddHealthSensorDevicesFragment extends BaseFragment {
    /**
     * Working copy of the rows, kept in the same order as the adapter so that one position indexes
     * both; adds and deletes write this list to Hawk.
     */
    private List<tbl_HealthSensor> dataDao;
    private SettingHomePageDevicesAddHealthSensorAdapter settingHomePageDevicesAddHealthSensorAdapter;
    //编辑的位置
    private int editPosition = 0;
    /**
     * Scratch list for the edit handler, which clears it, refills it from dataDao, then saves it
     * and hands it to the adapter.
     */
    private List<tbl_HealthSensor> dataDaoEdit = new ArrayList<>();

    @BindView(R.id.rlvHomeSettingAddHealthSensor)
    RecyclerView rlvHomeSettingAddHealthSensor;

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_health_sensor_devices;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        //因为家里面的设备没有房间id，这里直接默认为0，进行查询。显示
        if (Hawk.contains("tbl_health_sensor_home")) {
            Hawk.delete("tbl_health_sensor_home");
        }
        dataDao = new ArrayList<>();
        // Two separate queries give dataDao and the adapter distinct lists with the same rows; the
        // delete handler keeps them aligned by removing the same position from each.
        dataDao.addAll(tbl_HealthSensorSelectDao.queryAllByTheRoomId(0));
        Logger.d("health_sensor====当前数据库的数据====" + dataDao.size());
        initSetData(tbl_HealthSensorSelectDao.queryAllByTheRoomId(0));
    }

    //设置数据
    private void initSetData(List<tbl_HealthSensor> list) {
        // The listeners and the divider are added only on the first call; later calls just set the
        // existing adapter again.
        if (settingHomePageDevicesAddHealthSensorAdapter == null) {
            settingHomePageDevicesAddHealthSensorAdapter = new SettingHomePageDevicesAddHealthSensorAdapter(list);
            rlvHomeSettingAddHealthSensor.setLayoutManager(new LinearLayoutManager(getContext()));
            rlvHomeSettingAddHealthSensor.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvHomeSettingAddHealthSensor.setAdapter(settingHomePageDevicesAddHealthSensorAdapter);
            rlvHomeSettingAddHealthSensor.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), OrientationHelper.VERTICAL));
            //删除监听
            settingHomePageDevicesAddHealthSensorAdapter.setOnDeleteClickListener((view, position) -> {
                // The same position leaves both lists. For example, with three rows and position 1
                // deleted, both lists drop their middle row and keep two.
                list.remove(position);
                //保存数据集为Key-Value的形式
                dataDao.remove(position);
                if (Hawk.contains("tbl_health_sensor_home")) {
                    Hawk.delete("tbl_health_sensor_home");
                }

                // After the delete, the whole remaining dataDao is written back under the key.
                Hawk.put("tbl_health_sensor_home", dataDao);

                Logger.d("health_sensor====当前数据库的数据====" + dataDao.size());
                settingHomePageDevicesAddHealthSensorAdapter.notifyDataSetChanged();
            });
            //长时间按住
            settingHomePageDevicesAddHealthSensorAdapter.setOnLongClickLister((view, position) -> {
                // Kept for the edit event, which replaces the row of dataDao at this position.
                editPosition = position;
                Logger.d("health_sensor====当前数据库的数据==getHealthSensorID==" + dataDao.get(position).getHealthSensorID());
                Logger.d("health_sensor====当前数据库的数据==getHealthSensorRemark==" + dataDao.get(position).getHealthSensorRemark());
                // The row to edit reaches the dialog through TblHealthSensorSingInstance under
                // editHealthSensorPosition; the bundle flag true under the same name selects edit
                // mode.
                TblHealthSensorSingInstance.getInstance(getActivity()).put("editHealthSensorPosition", dataDao.get(position));
                Bundle bundle = new Bundle();
                bundle.putBoolean("editHealthSensorPosition", true);
                startActivity(DialogHomeAddHealthSensorActivity.class, bundle);
            });
        }
        rlvHomeSettingAddHealthSensor.setAdapter(settingHomePageDevicesAddHealthSensorAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HomeIsAddHealthSensor event) {
        // A null sensor is ignored. Otherwise the row is appended and saved, and the adapter is
        // cleared and refilled so it ends with exactly dataDao's rows.
        if (event.tbl_healthSensor != null) {
            dataDao.add(event.tbl_healthSensor);
            if (Hawk.contains("tbl_health_sensor_home")) {
                Hawk.delete("tbl_health_sensor_home");
            }
            Hawk.put("tbl_health_sensor_home", dataDao);
            Logger.d("health_sensor====添加后数据库的数据====" + dataDao.size());
            settingHomePageDevicesAddHealthSensorAdapter.clearData();
            settingHomePageDevicesAddHealthSensorAdapter.addData(dataDao);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HomeIsEditHealthSensor event) {
        if (event.tbl_healthSensor != null) {
            // Relies on editPosition from the last long press; it starts at 0, so an edit event
            // with no earlier long press replaces the first row.
            dataDao.set(editPosition, event.tbl_healthSensor);
            if (dataDaoEdit.size() > 0) {
                dataDaoEdit.clear();
            }
            // Each row is carried over whole, so all of its fields reach the saved list and the
            // adapter.
            dataDaoEdit.addAll(dataDao);
            if (Hawk.contains("tbl_health_sensor_home")) {
                Hawk.delete("tbl_health_sensor_home");
            }
            // The edit path saves and displays dataDaoEdit rather than dataDao.
            Hawk.put("tbl_health_sensor_home", dataDaoEdit);
            Logger.d("health_sensor====修改后数据库的数据====" + dataDaoEdit.size());
            settingHomePageDevicesAddHealthSensorAdapter.clearData();
            settingHomePageDevicesAddHealthSensorAdapter.addData(dataDaoEdit);
        }
    }

    @OnClick({R.id.btnHomeSettingAddHealthSensor})
    public void onClick(View view) {
        if (view.getId() == R.id.btnHomeSettingAddHealthSensor) {
            // Adding is allowed only while the adapter holds fewer than six rows; at six the tap
            // does nothing.
            if (settingHomePageDevicesAddHealthSensorAdapter.getData().size() < 6) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("editHealthSensorPosition", false);
                startActivity(DialogHomeAddHealthSensorActivity.class, bundle);
            }
        }
    }
}
