/*
 * Fills a single-column, non-scrolling RecyclerView with 23 TV-box/IP-TV button entries for one
 * room, then overlays any settings already stored for that room. initViews turns the "position"
 * argument into a room number and builds the default entries in a fixed order. It then queries
 * tbl_Tv rows for that room with the value 3 and copies each row's fields onto the entry whose
 * list index equals the row's button ID. The finished list goes to SettingVpTvBoxOrIpTvAdapter.
 * rlvVpTvBoxIpTv must already be bound before initViews runs, or the setLayoutManager call fails.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrolpro.model.entity.SettingRoomTvBoxOrIpTvEntity;
import com.caldebex.smartcontrolpro.view.adapter.SettingVpTvBoxOrIpTvAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RoomSettingAddTvDevicesTvBoxOrIpTvFragment extends BaseFragment {
    /**
     * Set by the matching _ViewBinding class and reset to null in its unbind, so it is only usable
     * while the fragment's view exists.
     */
    @BindView(R.id.rlvVpTvBoxIpTv)
    RecyclerView rlvVpTvBoxIpTv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vp_tv_box_or_ip_tv;
    }

    @Override
    protected void initViews() {
        // getArguments() must be non-null. If the "position" key is missing, Bundle.getLong yields
        // 0, so the room number becomes 0. The Long is converted to an int through its string
        // form, so a value outside the int range throws NumberFormatException.
        Long position = getArguments().getLong("position");
        // List order matters: index i is the entry that a stored row with button ID i updates, so
        // reordering or inserting entries changes which icon receives saved settings. For example,
        // a row with button ID 4 lands on "icon_tv_34", the fifth entry added.
        List<SettingRoomTvBoxOrIpTvEntity> lightingEntityList = new ArrayList<>();

        // Every entry starts with the room number, -1 in the next six positions, then 3 and an
        // empty string; the 3 matches the value passed to the query below.
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_01", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_06", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_04", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_05", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_34", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_07", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_46", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_47", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_48", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_49", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_10", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_11", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_12", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_13", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_14", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_15", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_16", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_17", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_18", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_20", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_19", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_27", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));
        lightingEntityList.add(new SettingRoomTvBoxOrIpTvEntity("icon_tv_28", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 3, ""));


        // Only rows for this room and the value 3 are returned; an empty result leaves all 23
        // defaults untouched.
        List<tbl_Tv> tblTvList = tbl_TvSelectDao.queryAllByTheRoomIdOrType(Integer.valueOf(position.toString()), 3);
        Logger.d("tv=====1====" + tblTvList.size());
        // Copy the stored settings onto the entry at each saved button index
        if (tblTvList.size() > 0) {
            for (int i = 0; i < tblTvList.size(); i++) {
                // Each row's button ID must lie in 0..22, the indices of the list above, or get()
                // throws IndexOutOfBoundsException. If two rows share a button ID, the later one
                // in query order overwrites the earlier one's values.
                lightingEntityList.get(tblTvList.get(i).getButtonID()).setSubnetID(tblTvList.get(i).getSubnetID());
                lightingEntityList.get(tblTvList.get(i).getButtonID()).setDeviceID(tblTvList.get(i).getDeviceID());
                lightingEntityList.get(tblTvList.get(i).getButtonID()).setChannel(tblTvList.get(i).getChannel());
                lightingEntityList.get(tblTvList.get(i).getButtonID()).setChannelType(tblTvList.get(i).getChannelType());
                lightingEntityList.get(tblTvList.get(i).getButtonID()).setStatus(tblTvList.get(i).getStatus());
                lightingEntityList.get(tblTvList.get(i).getButtonID()).setButtonID(tblTvList.get(i).getButtonID());

            }

        }


        SettingVpTvBoxOrIpTvAdapter settingVpTvAdapter = new SettingVpTvBoxOrIpTvAdapter(lightingEntityList, getContext());
        // A span count of 1 lays the entries out in one column, and returning false from
        // canScrollVertically stops the RecyclerView from scrolling on its own.
        rlvVpTvBoxIpTv.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvVpTvBoxIpTv.setAdapter(settingVpTvAdapter);
    }

    /**
     * Nothing to set up; this fragment reads the DAO directly in initViews.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }
}
