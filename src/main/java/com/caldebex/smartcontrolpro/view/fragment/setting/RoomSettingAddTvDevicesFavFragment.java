/*
 * Builds the favourites page of a room's TV remote settings: ten button entries, each with five
 * channel slots, filled in from saved TV records and shown in a one-column list. initViews makes
 * default entries first, then overlays the records returned by tbl_TvSelectDao for this room and
 * type 2, then hands the list to SettingVpFavAdapter. Each record is placed by its button ID into
 * the outer list and by its channel type into that button's slot list. Button IDs must therefore
 * be 0–9 and channel types 0–4. The companion _ViewBinding class assigns and clears rlvVpFav.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrolpro.model.entity.SettingRoomVpFavEntity;
import com.caldebex.smartcontrolpro.view.adapter.SettingVpFavAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置界面-设备-红外遥控-电视-fav界面
 */
public class RoomSettingAddTvDevicesFavFragment extends BaseFragment {

    /**
     * List of the ten favourite buttons, looked up by id rlvVpFav in the binding class and set
     * back to null on unbind.
     */
    @BindView(R.id.rlvVpFav)
    RecyclerView rlvVpFav;

    /**
     * The returned layout must contain a RecyclerView with id rlvVpFav, since the binding's
     * required lookup throws otherwise.
     */
    @Override
    protected int getLayoutId () {
        return R.layout.fragment_vp_fav;
    }

    /**
     * No presenter; the database read is done directly in initViews.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        // getArguments() must be non-null; Bundle.getLong gives 0 when "position" was never put.
        // The value is the room id for both the entities and the query, and it goes through
        // toString and Integer.valueOf, which throws NumberFormatException outside int range.
        Long position = getArguments().getLong("position");

        List<SettingRoomVpFavEntity> settingRoomVpFavEntityList = new ArrayList<>();

        // Each button gets its own slot list, so setting a channel on one button's slot cannot
        // change another button's slot.
        List<SettingRoomVpFavEntity.DataBean> dataBeansFav1 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansFav2 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansFav3 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansFav4 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansFav5 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansFav6 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansFav7 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansFav8 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansFav9 = new ArrayList<>();
        List<SettingRoomVpFavEntity.DataBean> dataBeansFav10 = new ArrayList<>();

        // Five slots per button, each built with its index i as the second argument and -1
        // elsewhere; a slot's list position is the channel type used to find it below.
        for (int i = 0; i < 5; i++) {
            dataBeansFav1.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansFav2.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansFav3.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansFav4.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansFav5.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansFav6.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansFav7.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansFav8.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansFav9.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
            dataBeansFav10.add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
        }

        // The list position N matches "fav_button_N" and is the button ID that saved records use
        // to find this entry; 2 is the same type number passed to the query.
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(position.toString()), -1, -1, 2, "fav_button_0", dataBeansFav1));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(position.toString()), -1, -1, 2, "fav_button_1", dataBeansFav2));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(position.toString()), -1, -1, 2, "fav_button_2", dataBeansFav3));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(position.toString()), -1, -1, 2, "fav_button_3", dataBeansFav4));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(position.toString()), -1, -1, 2, "fav_button_4", dataBeansFav5));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(position.toString()), -1, -1, 2, "fav_button_5", dataBeansFav6));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(position.toString()), -1, -1, 2, "fav_button_6", dataBeansFav7));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(position.toString()), -1, -1, 2, "fav_button_7", dataBeansFav8));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(position.toString()), -1, -1, 2, "fav_button_8", dataBeansFav9));
        settingRoomVpFavEntityList.add(new SettingRoomVpFavEntity(Integer.valueOf(position.toString()), -1, -1, 2, "fav_button_9", dataBeansFav10));

        Logger.d("Fav====settingRoomVpFavEntityList===" + settingRoomVpFavEntityList.size());
        // Returns every saved record for this room with type 2; an empty result leaves all ten
        // entries at their defaults.
        List<tbl_Tv> tvSelects = tbl_TvSelectDao.queryAllByTheRoomIdOrType(Integer.valueOf(position.toString()), 2);
        Logger.d("fav=====1====" + tvSelects.size());
        if (tvSelects.size() > 0) {
            for (int i = 0; i < tvSelects.size(); i++) {
                Logger.d("fav=====getButtonID====" + tvSelects.get(i).getButtonID());
                Logger.d("fav=====getChannelType====" + tvSelects.get(i).getChannelType());
                Logger.d("fav=====getSubnetID====" + tvSelects.get(i).getSubnetID());
                Logger.d("fav=====getDeviceID====" + tvSelects.get(i).getDeviceID());
                Logger.d("fav=====getChannel====" + tvSelects.get(i).getChannel());
                Logger.d("fav=====getStatus====" + tvSelects.get(i).getStatus());
                Logger.d("fav=========================================================");
                // Subnet and device are stored per button, so when several records share a button
                // ID (for example button 3 with channel types 0 and 2), the last record in the
                // loop sets them for that button.
                settingRoomVpFavEntityList.get(tvSelects.get(i).getButtonID()).setSubnetID(tvSelects.get(i).getSubnetID());
                settingRoomVpFavEntityList.get(tvSelects.get(i).getButtonID()).setDeviceID(tvSelects.get(i).getDeviceID());
                // A negative saved channel is written as -1 and any other value is copied: a
                // channel of -5 becomes -1, while 7 stays 7.
                if (tvSelects.get(i).getChannel() >= 0) {
                    settingRoomVpFavEntityList.get(tvSelects.get(i).getButtonID()).getData().get(tvSelects.get(i).getChannelType()).setChannel(tvSelects.get(i).getChannel());
                } else {
                    settingRoomVpFavEntityList.get(tvSelects.get(i).getButtonID()).getData().get(tvSelects.get(i).getChannelType()).setChannel(-1);
                }
                // Status gets the same treatment: negatives collapse to -1, zero and above are
                // kept.
                if (tvSelects.get(i).getStatus() >= 0) {
                    settingRoomVpFavEntityList.get(tvSelects.get(i).getButtonID()).getData().get(tvSelects.get(i).getChannelType()).setStatus(tvSelects.get(i).getStatus());
                } else {
                    settingRoomVpFavEntityList.get(tvSelects.get(i).getButtonID()).getData().get(tvSelects.get(i).getChannelType()).setStatus(-1);
                }
                // The slot also stores its own button ID and channel type, so the adapter can tell
                // which record an item belongs to.
                settingRoomVpFavEntityList.get(tvSelects.get(i).getButtonID()).getData().get(tvSelects.get(i).getChannelType()).setButtonID(tvSelects.get(i).getButtonID());
                settingRoomVpFavEntityList.get(tvSelects.get(i).getButtonID()).getData().get(tvSelects.get(i).getChannelType()).setChannelType(tvSelects.get(i).getChannelType());
            }
        }

        /**
         * 创建适配器
         */
        SettingVpFavAdapter settingVpFavAdapter = new SettingVpFavAdapter(settingRoomVpFavEntityList, getContext(), getActivity(), Integer.valueOf(position.toString()));//创建
        // A span count of 1 makes the grid a single column, and with vertical scrolling turned off
        // this list cannot be scrolled by itself.
        rlvVpFav.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvVpFav.setAdapter(settingVpFavAdapter);//设置适配器

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }
}
