/*
 * Builds the projector page of a room's TV remote settings: twenty-one icon buttons whose saved
 * settings are loaded from the database and shown in a one-column list. initViews creates one
 * default entry per icon in a fixed order, then copies each tbl_TvSelectDao record for this room
 * and type 4 onto the entry at its button ID. After that it passes the list to
 * SettingVpProjectorAdapter. Button IDs must therefore be 0–20. The companion _ViewBinding class
 * assigns and clears rlvVpProjector.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrolpro.model.entity.SettingRoomVpProjectorEntity;
import com.caldebex.smartcontrolpro.view.adapter.SettingVpProjectorAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置界面-设备-红外遥控-电视-投影仪界面
 */
public class RoomSettingAddTvDevicesProjectorFragment extends BaseFragment {

    /**
     * List of projector buttons, looked up by id rlvVpProjector in the binding class and nulled on
     * unbind.
     */
    @BindView(R.id.rlvVpProjector)
    RecyclerView rlvVpProjector;

    /**
     * The layout must contain a RecyclerView with id rlvVpProjector, since the binding's required
     * lookup throws otherwise.
     */
    @Override
    protected int getLayoutId () {
        return R.layout.fragment_vp_projector;
    }

    /**
     * No presenter; data is read directly in initViews.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        // Room id taken from the arguments (0 if the key is absent); Integer.valueOf on its text
        // throws NumberFormatException if it does not fit in an int.
        Long position =  getArguments().getLong("position");
        /**
         * 创建数据
         */
        List<SettingRoomVpProjectorEntity> ListTVProjector = new ArrayList<>();
        // Insertion order fixes each icon's button ID: "icon_tv_35" is ID 0, "icon_tv_50" is ID 1,
        // on up to "icon_tv_67" as ID 20, so reordering these lines moves saved settings to other
        // icons. The 4 matches the type used in the query, and the six -1 values stand until a
        // record overwrites them.
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_35", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_50", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_51", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_52", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_54", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_53", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_56", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_55", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));

        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_27", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_34", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_06", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_04", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_05", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_07", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_28", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_58", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_57", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));

        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_02", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_59", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_25", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        ListTVProjector.add(new SettingRoomVpProjectorEntity("icon_tv_67", Integer.valueOf(position.toString()), -1, -1, -1, -1, -1, -1, 4, ""));
        // Returns every saved record for this room with type 4; an empty result leaves all
        // twenty-one entries at their defaults.
        List<tbl_Tv> tvSelects = tbl_TvSelectDao.queryAllByTheRoomIdOrType(Integer.valueOf(position.toString()), 4);
        Logger.d("tv=====1====" + tvSelects.size());
        if (tvSelects.size() > 0) {
            for (int i = 0; i < tvSelects.size(); i++) {
                // The record's button ID indexes the list directly, so it must be 0–20, or get
                // throws IndexOutOfBoundsException.
                ListTVProjector.get(tvSelects.get(i).getButtonID()).setSubnetID(tvSelects.get(i).getSubnetID());
                ListTVProjector.get(tvSelects.get(i).getButtonID()).setDeviceID(tvSelects.get(i).getDeviceID());
                // Channel and status are copied as stored, negatives included, and a later record
                // with the same button ID overwrites an earlier one.
                ListTVProjector.get(tvSelects.get(i).getButtonID()).setChannel(tvSelects.get(i).getChannel());
                ListTVProjector.get(tvSelects.get(i).getButtonID()).setChannelType(tvSelects.get(i).getChannelType());
                ListTVProjector.get(tvSelects.get(i).getButtonID()).setStatus(tvSelects.get(i).getStatus());
                ListTVProjector.get(tvSelects.get(i).getButtonID()).setButtonID(tvSelects.get(i).getButtonID());
            }
        }

        /**
         * 创建适配器
         */
        SettingVpProjectorAdapter settingVpProjectorAdapter = new SettingVpProjectorAdapter(ListTVProjector, getContext());//创建
        // Span count 1 gives a single column, and vertical scrolling is turned off so this list
        // cannot scroll by itself.
        rlvVpProjector.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvVpProjector.setAdapter(settingVpProjectorAdapter);//设置适配器
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }
}
