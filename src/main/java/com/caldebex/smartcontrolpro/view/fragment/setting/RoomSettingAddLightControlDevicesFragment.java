/*
 * Shows and edits the lights assigned to one room in a settings screen. initViews reads the room
 * id from the arguments, loads that room's lights into a working list and into a separately
 * queried list handed to the adapter, and wires the delete and long-press handlers. The add and
 * edit dialogs are opened as an activity, and their results come back as EventBus events. Each
 * event updates the working list, saves it to Hawk under "tbl_light_room_setting" and refills the
 * adapter. A long press must come before an edit event, because it records which row that edit
 * replaces.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.caldebex.smartcontrolpro.util.LightRgbUtils;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogRoomSettingAddLightActivity;
import com.caldebex.smartcontrolpro.view.adapter.SettingRoomSettingAddLightAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomSettingAddLightControlDevicesFragment extends BaseFragment {


    @BindView(R.id.rlvRoomSettingAddLight)
    RecyclerView rlvRoomSettingAddLight;
    private SettingRoomSettingAddLightAdapter settingRoomSettingAddLightAdapter;

    /**
     * Row index recorded by the last long press; the edit event replaces the entry at this index,
     * and the value stays 0 until some row is long-pressed.
     */
    private int editPosition = 0;//编辑的灯的位置
    /**
     * Room id read from the "position" argument; it is passed on to the add and edit dialogs and
     * narrowed to int for the room queries.
     */
    private Long roomIdPosition;
    /**
     * Working copy of the room's lights whose indices match the adapter rows; every delete, add
     * and edit changes this list before it is saved to Hawk.
     */
    private List<tbl_Light> dataRoomSettingAddLightDao;
    /**
     * Reused buffer of field-by-field copies built by the edit handler; it is cleared before each
     * rebuild so it holds exactly one copy per working entry.
     */
    private List<tbl_Light> dataDaoEdit = new ArrayList<>();
    @BindView(R.id.ivRoomSettingAddLightRefresh)
    ImageView ivRoomSettingAddLightRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_light_control_devices;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initViews() {
        setData();
    }

    @Override
    protected void initPresenter() {
    }

    private void setData() {
        // Bundle.getLong returns 0 when the key is absent, and getArguments must be non-null, so
        // the fragment has to be created with an arguments bundle.
        roomIdPosition = getArguments().getLong("position");//接收房间的编号

        LightRgbUtils.getInstance().replaceLightID();


        dataRoomSettingAddLightDao = new ArrayList<>();

        //获取当前房间的数据
        if (tbl_LightSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())).size() > 0) {
            // Copies the room's lights only when the query finds any. roomIdPosition is narrowed
            // to int through its string form, so 12L becomes 12, and a value outside the int range
            // would throw NumberFormatException.
            dataRoomSettingAddLightDao.addAll(tbl_LightSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString()).intValue()));
        }
        //加载数据
        setAdapter(tbl_LightSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString())));

        Logger.d("RoomSettingFragment==当前房间的灯个数为："+tbl_LightSelectDao.queryAllByTheRoomId(Integer.valueOf(roomIdPosition.toString()).intValue()).size());
        Logger.d("RoomSettingFragment==我接收到的值为："+roomIdPosition);
    }


    /**
     * Builds the adapter around the given list and configures the RecyclerView on the first call
     * only; later calls just reattach the existing adapter. The given list comes from its own
     * query call, so the delete handler removes the same index from it and from the working list
     * to keep both aligned.
     */
    private void setAdapter(List<tbl_Light> listLightRoomSetting) {

        if (settingRoomSettingAddLightAdapter == null) {
            //初始化Adapter
            settingRoomSettingAddLightAdapter = new SettingRoomSettingAddLightAdapter(listLightRoomSetting, getActivity());
            // A one-column grid with vertical scrolling turned off, so the rows lay out as a
            // single fixed stack.
            rlvRoomSettingAddLight.setLayoutManager(new GridLayoutManager(getContext(), 1) {
                @Override
                public boolean canScrollVertically() {
                    return false;//禁止滑动
                }
            });
            // Lets rows respond to the swipe gestures handled by SwipeItemLayout.
            rlvRoomSettingAddLight.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvRoomSettingAddLight.setAdapter(settingRoomSettingAddLightAdapter);
            // requireNonNull throws if the fragment is not attached to a context when this runs.
            rlvRoomSettingAddLight.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL));

            // position is the adapter row. For example, deleting row 1 of three lights leaves two
            // in each list, and then the shorter working list replaces the saved one.
            settingRoomSettingAddLightAdapter.setOnDeleteClickListener((view, position) -> {
                listLightRoomSetting.remove(position);
                dataRoomSettingAddLightDao.remove(position);
                //保存到数据库中
                if (Hawk.contains("tbl_light_room_setting"))
                    Hawk.delete("tbl_light_room_setting");
                // Any existing entry is removed first, then the whole working list is stored under
                // the same key.
                Hawk.put("tbl_light_room_setting", dataRoomSettingAddLightDao);

                Logger.d("RoomSettingFragment====当前数据库的数据====" + dataRoomSettingAddLightDao.size());
                settingRoomSettingAddLightAdapter.notifyDataSetChanged();
            });

            //长按事件点击监听
            settingRoomSettingAddLightAdapter.setmOnLongClickLister((view, position) -> {

                // Kept so the later SettingIsEditLight event knows which entry to replace.
                editPosition = position;
                Logger.d("RoomSettingFragment====当前数据库的数据==getLightID==" + dataRoomSettingAddLightDao.get(position).getLightID());
                Logger.d("RoomSettingFragment====当前数据库的数据==getIconNameOfLightOn==" + dataRoomSettingAddLightDao.get(position).getIconNameOfLightOn());

                //需要将对应位置的数据传递给Activity
                TblLightSingInstance.getInstance(getActivity()).put("editLightPosition", dataRoomSettingAddLightDao.get(editPosition));
                // The selected light is handed over through TblLightSingInstance under
                // "editLightPosition", and the true flag in the bundle tells the dialog it is
                // editing rather than adding.
                Bundle bundle = new Bundle();
                bundle.putLong("roomIdPosition", roomIdPosition);
                bundle.putBoolean("editLightPosition", true);
                startActivity(DialogRoomSettingAddLightActivity.class, bundle);
            });


        } else
            rlvRoomSettingAddLight.setAdapter(settingRoomSettingAddLightAdapter);


    }

    /**
     * Runs on the main thread for each add event. A null light is ignored; otherwise the light is
     * appended, the list is saved, and the adapter is cleared and refilled with the whole working
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsAddLight settingIsAddLight) {
        if (settingIsAddLight.tbl_light != null) {
            dataRoomSettingAddLightDao.add(settingIsAddLight.tbl_light);
            //保存到数据库中
            if (Hawk.contains("tbl_light_room_setting"))
                Hawk.delete("tbl_light_room_setting");
            Hawk.put("tbl_light_room_setting", dataRoomSettingAddLightDao);

            Logger.d("RoomSettingFragment====添加后数据库的数据====" + dataRoomSettingAddLightDao.size());
            settingRoomSettingAddLightAdapter.clearData();
            settingRoomSettingAddLightAdapter.addData(dataRoomSettingAddLightDao);
        }
    }

    /**
     * Replaces the entry at editPosition with the edited light, then saves and displays
     * field-by-field copies of every entry instead of the working-list objects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(SettingIsEditLight settingIsEditLight) {
        if (settingIsEditLight.tbl_light != null) {
            // set needs editPosition to be a valid index of the working list, for example 2 after
            // a long press on the third row.
            dataRoomSettingAddLightDao.set(editPosition, settingIsEditLight.tbl_light);//将指定位置的值替换成你所编辑的值

            if (dataDaoEdit.size() > 0) {
                dataDaoEdit.clear();
            }

            // Each entry becomes a new tbl_Light carrying the same sixteen fields, so dataDaoEdit
            // ends up with as many items as the working list.
            for (int j = 0; j < dataRoomSettingAddLightDao.size(); j++) {
                tbl_Light tbl_light = new tbl_Light();
                tbl_light.setID(dataRoomSettingAddLightDao.get(j).getID());
                tbl_light.setLightID(dataRoomSettingAddLightDao.get(j).getLightID());
                tbl_light.setRoomID(dataRoomSettingAddLightDao.get(j).getRoomID());
                tbl_light.setSubnetID(dataRoomSettingAddLightDao.get(j).getSubnetID());
                tbl_light.setDeviceID(dataRoomSettingAddLightDao.get(j).getDeviceID());
                tbl_light.setChannel(dataRoomSettingAddLightDao.get(j).getChannel());
                tbl_light.setBrightness(dataRoomSettingAddLightDao.get(j).getBrightness());
                tbl_light.setLightType(dataRoomSettingAddLightDao.get(j).getLightType());
                tbl_light.setUSID(dataRoomSettingAddLightDao.get(j).getUSID());
                tbl_light.setFade(dataRoomSettingAddLightDao.get(j).getFade());
                tbl_light.setRgb(dataRoomSettingAddLightDao.get(j).getRgb());
                tbl_light.setLightRemark(dataRoomSettingAddLightDao.get(j).getLightRemark());
                tbl_light.setIconNameOfLightOn(dataRoomSettingAddLightDao.get(j).getIconNameOfLightOn());
                tbl_light.setIconNameOfLightOff(dataRoomSettingAddLightDao.get(j).getIconNameOfLightOff());
                tbl_light.setOriginalType(dataRoomSettingAddLightDao.get(j).getOriginalType());
                tbl_light.setVersion(dataRoomSettingAddLightDao.get(j).getVersion());
                dataDaoEdit.add(tbl_light);
            }

            //保存到数据库中
            if (Hawk.contains("tbl_light_room_setting"))
                Hawk.delete("tbl_light_room_setting");
            // The copies, not the working list, are what gets saved here and what the adapter is
            // refilled with.
            Hawk.put("tbl_light_room_setting", dataDaoEdit);


            Logger.d("home_light====修改后数据库的数据====" + dataDaoEdit.size());

            settingRoomSettingAddLightAdapter.clearData();
            settingRoomSettingAddLightAdapter.addData(dataDaoEdit);
        }
    }

    /**
     * The add button opens the dialog in add mode for this room. The refresh icon spins and drops
     * the "RoomLightDetailData" and "RoomLightPlanData" entries from Hawk when they exist.
     */
    @OnClick({R.id.btnRoomSettingAddLight, R.id.ivRoomSettingAddLightRefresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRoomSettingAddLight:
                Bundle bundle = new Bundle();
                // false selects add mode, unlike the long-press path, which passes true.
                bundle.putBoolean("editLightPosition", false);
                bundle.putLong("roomIdPosition", roomIdPosition);
                startActivity(DialogRoomSettingAddLightActivity.class ,bundle);
                break;
            case R.id.ivRoomSettingAddLightRefresh:
                ivRotate();
                if (Hawk.contains("RoomLightDetailData"))
                    Hawk.delete("RoomLightDetailData");
                if (Hawk.contains("RoomLightPlanData"))
                    Hawk.delete("RoomLightPlanData");
                break;
        }
    }

    //旋转
    private void ivRotate() {
        // One full turn about the image's own center, lasting 1000 ms; setFillAfter keeps the
        // final rotation applied after the animation ends.
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        ivRoomSettingAddLightRefresh.startAnimation(animation);
    }

}
