/*
 * Fills a single-column, non-scrolling RecyclerView with 21 TV button entries for one room, then
 * overlays settings already stored for that room. initViews turns the "position" argument into a
 * room number and builds the defaults in a fixed order. It then queries tbl_Tv with that room and
 * the value 0, and writes each returned row onto the entry at the index given by its button ID.
 * The list is then passed to SettingVpTvAdapter. rlvVpTV must be bound before initViews runs.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrolpro.model.entity.SettingRoomVpTvEntity;
import com.caldebex.smartcontrolpro.view.adapter.SettingVpTvAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RoomSettingAddTvDevicesTvFragment extends BaseFragment {


    /**
     * Filled by RoomSettingAddTvDevicesTvFragment_ViewBinding and reset to null in its unbind.
     */
    @BindView(R.id.rlvVpTV)
    RecyclerView rlvVpTV;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vp_tv;
    }

    @Override
    protected void initViews() {
        // Throws if the fragment has no arguments. A missing "position" key gives 0 from
        // Bundle.getLong, and a value beyond the int range makes Integer.valueOf throw
        // NumberFormatException.
        Long position = getArguments().getLong("position");
        // Position in this list is the button ID: entry 0 is "icon_tv_01", and a stored row with
        // button ID 2 updates "icon_tv_03", so the icons must stay in this order.
        List<SettingRoomVpTvEntity> lightingEntityList = new ArrayList<>();

        // Defaults are the room number, -1 in the next six positions, then 0 and an empty string;
        // the 0 is the same value the query below filters on.
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_01", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_02", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_03", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_04", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_05", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_06", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_07", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_08", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_09", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_10", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_11", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_12", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_13", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_14", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_15", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_16", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_17", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_18", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_19", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_20", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));
        lightingEntityList.add(new SettingRoomVpTvEntity("icon_tv_21", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 0, ""));


        // If no rows match, every entry keeps its defaults.
        List<tbl_Tv> tblTvList = tbl_TvSelectDao.queryAllByTheRoomIdOrType(Integer.valueOf(position.toString()), 0);
        Logger.d("tv=====1====" + tblTvList.size());
        // Copy the stored settings onto the entry at each saved button index
        if (tblTvList.size() > 0) {
            for (int i = 0; i < tblTvList.size(); i++) {
                // get() throws IndexOutOfBoundsException unless the button ID is between 0 and 20.
                // With duplicate button IDs the last row returned wins, since every field is
                // overwritten.
                lightingEntityList.get(tblTvList.get(i).getButtonID()).setSubnetID(tblTvList.get(i).getSubnetID());
                lightingEntityList.get(tblTvList.get(i).getButtonID()).setDeviceID(tblTvList.get(i).getDeviceID());
                lightingEntityList.get(tblTvList.get(i).getButtonID()).setChannel(tblTvList.get(i).getChannel());
                lightingEntityList.get(tblTvList.get(i).getButtonID()).setChannelType(tblTvList.get(i).getChannelType());
                lightingEntityList.get(tblTvList.get(i).getButtonID()).setStatus(tblTvList.get(i).getStatus());
                lightingEntityList.get(tblTvList.get(i).getButtonID()).setButtonID(tblTvList.get(i).getButtonID());

            }

        }


        SettingVpTvAdapter settingVpTvAdapter = new SettingVpTvAdapter(lightingEntityList, getContext());
        // One span gives a single column, and returning false from canScrollVertically keeps the
        // RecyclerView from scrolling by itself.
        rlvVpTV.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvVpTV.setAdapter(settingVpTvAdapter);
    }

    /**
     * Empty: the data comes straight from tbl_TvSelectDao in initViews.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }
}
