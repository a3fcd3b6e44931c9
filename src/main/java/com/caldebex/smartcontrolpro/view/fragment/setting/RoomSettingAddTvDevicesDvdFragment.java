/*
 * Shows the DVD button settings for one room: builds 19 fixed button entries, overlays the stored
 * values of that room's type 1 rows onto them, and lists them in a single column through
 * SettingVpDvDAdapter. The room id comes from the "position" argument. initViews reads rlvVpDVD,
 * so the binding class must have filled that field first.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrolpro.model.entity.SettingRoomVpDvdEntity;
import com.caldebex.smartcontrolpro.view.adapter.SettingVpDvDAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RoomSettingAddTvDevicesDvdFragment extends BaseFragment {
    @Override
    protected void initViews() {
        // Without a "position" key this reads 0, and with no arguments at all it throws
        // NullPointerException. The Long then goes through a String to an Integer, which throws
        // NumberFormatException outside int range.
        Long position = getArguments().getLong("position");
        List<SettingRoomVpDvdEntity> list = new ArrayList<>();
        // The list index is the button id. The icons are not in numeric order: indexes 0 to 11 are
        // icon_tv_22 to icon_tv_33, then come icon_tv_04 to icon_tv_07, then icon_tv_34,
        // icon_tv_35 and icon_tv_02 at index 18. Reordering these lines changes which button a
        // stored row updates.
        list.add(new SettingRoomVpDvdEntity("icon_tv_22", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_23", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_24", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_25", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_26", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_27", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_28", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_29", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_30", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_31", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_32", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_33", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_04", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_05", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_06", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_07", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_34", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_35", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        list.add(new SettingRoomVpDvdEntity("icon_tv_02", Integer.valueOf(String.valueOf(position)), -1, -1, -1, -1, -1, -1, 1, ""));
        // Type 1 here matches the type given to every default entry above.
        List<tbl_Tv> tvSelectDaoList = tbl_TvSelectDao.queryAllByTheRoomIdOrType(Integer.valueOf(String.valueOf(position)), 1);
        Logger.d("tv=====1====" + tvSelectDaoList.size());

        // With no stored rows, all 19 entries keep their -1 defaults.
        if (tvSelectDaoList.size() > 0) {
            for (int i = 0; i < tvSelectDaoList.size(); i++) {
                // getButtonID must be between 0 and 18, or list.get throws
                // IndexOutOfBoundsException. For example, button id 12 updates the icon_tv_04
                // entry. A later row with the same button id overwrites an earlier one.
                list.get(tvSelectDaoList.get(i).getButtonID()).setSubnetID(tvSelectDaoList.get(i).getSubnetID());
                list.get(tvSelectDaoList.get(i).getButtonID()).setDeviceID(tvSelectDaoList.get(i).getDeviceID());
                list.get(tvSelectDaoList.get(i).getButtonID()).setChannel(tvSelectDaoList.get(i).getChannel());
                list.get(tvSelectDaoList.get(i).getButtonID()).setChannelType(tvSelectDaoList.get(i).getChannelType());
                list.get(tvSelectDaoList.get(i).getButtonID()).setStatus(tvSelectDaoList.get(i).getStatus());
                list.get(tvSelectDaoList.get(i).getButtonID()).setButtonID(tvSelectDaoList.get(i).getButtonID());
            }
        }
        // This adapter gets only the list and context, not the room id.
        SettingVpDvDAdapter adapter = new SettingVpDvDAdapter(list, getContext());
        // One column, and the list does not scroll itself when it is dragged.
        rlvVpDVD.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvVpDVD.setAdapter(adapter);
    }

    /**
     * The binding class in this package assigns this field from R.id.rlvVpDVD. It stays null until
     * then.
     */
    @BindView(R.id.rlvVpDVD)
    RecyclerView rlvVpDVD;

    @Override
    protected int getLayoutId() {
        // The layout must hold a RecyclerView with id rlvVpDVD, or the binding lookup throws.
        return R.layout.fragment_vp_dvd;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

}
