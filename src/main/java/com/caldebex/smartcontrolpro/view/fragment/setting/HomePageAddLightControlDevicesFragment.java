/*
 * Shows the lights stored with room id 0 in a swipeable list, where the user can add up to four,
 * edit them or delete them. Each change is mirrored into Hawk under tbl_light_home. initViews
 * clears that key, loads dataDao and builds or refreshes the adapter through initSetData. A long
 * press stores the chosen row in TblLightSingInstance, records editPosition and opens
 * DialogAddLightActivity in edit mode. The SettingIsAddLight and SettingIsEditLight events,
 * handled on the main thread, update dataDao, rewrite the key and refill the adapter.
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
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.event.SettingIsAddLight;
import com.caldebex.smartcontrolpro.model.event.SettingIsEditLight;
import com.caldebex.smartcontrolpro.model.singinstance.TblLightSingInstance;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogAddLightActivity;
import com.caldebex.smartcontrolpro.view.adapter.SettingHomePageDevicesAddLightAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageAddLightControlDevicesFragment extends BaseFragment {
    /**
     * Working list kept in adapter order; the delete and long-press handlers index it with adapter
     * positions, and adds and deletes save it to Hawk.
     */
    private List<tbl_Light> dataDao;
    private SettingHomePageDevicesAddLightAdapter settingHomePageDevicesAddLightAdapter;
    //编辑的位置
    private int editPosition = 0;
    /**
     * Rebuilt on each edit from copies of dataDao's rows; the edit path saves and displays this
     * list, not dataDao.
     */
    private List<tbl_Light> dataDaoEdit = new ArrayList<>();

    @BindView(R.id.rlvAddLight)
    RecyclerView rlvAddLight;

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_light_control_devices;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        //因为家里面的设备没有房间id，这里直接默认为0，进行查询。显示
        if (Hawk.contains("tbl_light_home")) {
            // Dropping the saved key means nothing is stored until the first change on this
            // screen.
            Hawk.delete("tbl_light_home");
        }
        dataDao = new ArrayList<>();
        dataDao.addAll(tbl_LightSelectDao.queryAllByTheRoomId(0));
        Logger.d("home_light====当前数据库的数据====" + dataDao.size());
        // A second query gives the adapter its own list, separate from dataDao but holding the
        // same rows.
        initSetData(tbl_LightSelectDao.queryAllByTheRoomId(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddLight event) {
        if (event.tbl_light != null) {
            // A null light is ignored. Otherwise the adapter is cleared and refilled from dataDao,
            // so it ends with exactly dataDao's rows.
            dataDao.add(event.tbl_light);
            if (Hawk.contains("tbl_light_home")) {
                Hawk.delete("tbl_light_home");
            }
            Hawk.put("tbl_light_home", dataDao);
            Logger.d("home_light====添加后数据库的数据====" + dataDao.size());
            settingHomePageDevicesAddLightAdapter.clearData();
            settingHomePageDevicesAddLightAdapter.addData(dataDao);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditLight event) {
        if (event.tbl_light != null) {
            // editPosition comes from the last long press and starts at 0.
            dataDao.set(editPosition, event.tbl_light);
            if (dataDaoEdit.size() > 0) {
                dataDaoEdit.clear();
            }
            // Each row is rebuilt field by field into a new tbl_Light, so dataDaoEdit holds
            // objects separate from dataDao. A field added to tbl_Light but not copied here would
            // be missing from the saved list and the adapter after an edit.
            for (int i = 0; i < dataDao.size(); i++) {
                tbl_Light tbl_light = new tbl_Light();
                tbl_light.setID(dataDao.get(i).getID());
                tbl_light.setLightID(dataDao.get(i).getLightID());
                tbl_light.setRoomID(dataDao.get(i).getRoomID());
                tbl_light.setSubnetID(dataDao.get(i).getSubnetID());
                tbl_light.setDeviceID(dataDao.get(i).getDeviceID());
                tbl_light.setChannel(dataDao.get(i).getChannel());
                tbl_light.setBrightness(dataDao.get(i).getBrightness());
                tbl_light.setLightType(dataDao.get(i).getLightType());
                tbl_light.setUSID(dataDao.get(i).getUSID());
                tbl_light.setFade(dataDao.get(i).getFade());
                tbl_light.setRgb(dataDao.get(i).getRgb());
                tbl_light.setLightRemark(dataDao.get(i).getLightRemark());
                tbl_light.setIconNameOfLightOn(dataDao.get(i).getIconNameOfLightOn());
                tbl_light.setIconNameOfLightOff(dataDao.get(i).getIconNameOfLightOff());
                tbl_light.setOriginalType(dataDao.get(i).getOriginalType());
                tbl_light.setVersion(dataDao.get(i).getVersion());
                dataDaoEdit.add(tbl_light);
            }
            if (Hawk.contains("tbl_light_home")) {
                Hawk.delete("tbl_light_home");
            }
            Hawk.put("tbl_light_home", dataDaoEdit);
            Logger.d("home_light====修改后数据库的数据====" + dataDaoEdit.size());
            settingHomePageDevicesAddLightAdapter.clearData();
            settingHomePageDevicesAddLightAdapter.addData(dataDaoEdit);
        }
    }

    //设置数据
    private void initSetData(List<tbl_Light> mData) {
        // The adapter is created on the first call; after that it is reattached to the new view and refilled from dataDao.
        if (settingHomePageDevicesAddLightAdapter == null) {
            settingHomePageDevicesAddLightAdapter = new SettingHomePageDevicesAddLightAdapter(mData, getActivity());
            rlvAddLight.setLayoutManager(new LinearLayoutManager(getContext()));
            rlvAddLight.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvAddLight.setAdapter(settingHomePageDevicesAddLightAdapter);
            rlvAddLight.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), OrientationHelper.VERTICAL));
            //删除监听
            settingHomePageDevicesAddLightAdapter.setOnDeleteClickListener((view, position) -> {
                // The same position leaves both lists. For example, deleting position 0 of [A, B]
                // leaves [B] in each, and dataDao is then saved.
                mData.remove(position);
                //保存数据集为Key-Value的形式
                dataDao.remove(position);
                if (Hawk.contains("tbl_light_home")) {
                    Hawk.delete("tbl_light_home");
                }
                Hawk.put("tbl_light_home", dataDao);
                Logger.d("home_light====当前数据库的数据====" + dataDao.size());
                settingHomePageDevicesAddLightAdapter.notifyDataSetChanged();
            });
            //长时间按住
            settingHomePageDevicesAddLightAdapter.setmOnLongClickLister((view, position) -> {
                editPosition = position;
                Logger.d("home_light====当前数据库的数据==getLightID==" + dataDao.get(position).getLightID());
                Logger.d("home_light====当前数据库的数据==getIconNameOfLightOn==" + dataDao.get(position).getIconNameOfLightOn());
                // The row reaches the dialog through TblLightSingInstance under editLightPosition;
                // the bundle's true flag under the same name selects edit mode.
                TblLightSingInstance.getInstance(getActivity()).put("editLightPosition", dataDao.get(position));
                Bundle bundle = new Bundle();
                bundle.putBoolean("editLightPosition", true);
                startActivity(DialogAddLightActivity.class, bundle);
            });
        } else {
            // The listeners set on the first call stay on the adapter, so they still refer to the
            // mData list passed that time.
            rlvAddLight.setLayoutManager(new LinearLayoutManager(getContext()));
            rlvAddLight.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvAddLight.setAdapter(settingHomePageDevicesAddLightAdapter);
            rlvAddLight.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), OrientationHelper.VERTICAL));
            settingHomePageDevicesAddLightAdapter.clearData();
            settingHomePageDevicesAddLightAdapter.addData(dataDao);
        }
    }

    @OnClick(R.id.btnAddLight)
    public void onClick(View view) {
        if (view.getId() == R.id.btnAddLight) {
            // At four rows a toast explains the limit instead of opening the dialog; below four,
            // the false flag opens the dialog in add mode.
            if (settingHomePageDevicesAddLightAdapter.getData().size() < 4) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("editLightPosition", false);
                startActivity(DialogAddLightActivity.class, bundle);
            } else {
                showToast(getResources().getString(R.string.add_a_new_light_beyond));
            }
        }
    }
}
