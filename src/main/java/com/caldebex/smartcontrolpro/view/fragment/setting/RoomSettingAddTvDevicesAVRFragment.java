/*
 * Shows the AVR button settings for one room: builds 30 fixed button entries, overlays the stored
 * values of that room's type 5 rows onto them, and lists them through SettingVpAVRAdapter. The
 * room id comes from the "position" argument. The same id goes into each entry, the query and the
 * adapter. initViews reads rlvVpAVR, so the binding class must have filled that field before it
 * runs.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrolpro.model.entity.SettingRoomVpAVREntity;
import com.caldebex.smartcontrolpro.view.adapter.SettingVpAVRAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RoomSettingAddTvDevicesAVRFragment extends BaseFragment {
    @Override
    protected void initViews() {
        // Bundle.getLong gives 0 when "position" is absent, and a fragment with no arguments fails
        // here with a NullPointerException. Each Integer.valueOf(String.valueOf(position)) turns
        // the Long into an Integer, so 3 becomes "3" and then 3. A value outside int range throws
        // NumberFormatException.
        Long position = getArguments().getLong("position");
        List<SettingRoomVpAVREntity> list = new ArrayList<>();
        // A button's position in this list is its button id: index 0 is icon_tv_80 and index 29 is
        // icon_tv_109. Each entry starts with six -1 values and type 5, the same type the query
        // below filters on.
        list.add( new SettingRoomVpAVREntity("icon_tv_80",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_81",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_82",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_83",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_84",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_85",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_86",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_87",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_88",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_89",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_90",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_91",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_92",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_93",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_94",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_95",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_96",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_97",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_98",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add( new SettingRoomVpAVREntity("icon_tv_99",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add(new SettingRoomVpAVREntity("icon_tv_100",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add(new SettingRoomVpAVREntity("icon_tv_101",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add(new SettingRoomVpAVREntity("icon_tv_102",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add(new SettingRoomVpAVREntity("icon_tv_103",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add(new SettingRoomVpAVREntity("icon_tv_104",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add(new SettingRoomVpAVREntity("icon_tv_105",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add(new SettingRoomVpAVREntity("icon_tv_106",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add(new SettingRoomVpAVREntity("icon_tv_107",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add(new SettingRoomVpAVREntity("icon_tv_108",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        list.add(new SettingRoomVpAVREntity("icon_tv_109",  Integer.valueOf(String.valueOf(position)),-1,-1,-1,-1,-1,-1,5,""));
        // Fetches the stored rows for this room and type 5. The button id in each row picks which
        // default entry it overwrites.
        List<tbl_Tv> tvSelectDaoList = tbl_TvSelectDao.queryAllByTheRoomIdOrType(Integer.valueOf(String.valueOf(position)),5);
        Logger.d("tv=====1====" + tvSelectDaoList.size());
        // With no stored rows, every entry keeps its -1 defaults.
        if (tvSelectDaoList.size()>0){
            for (int i = 0; i<tvSelectDaoList.size(); i++){
                // getButtonID is used directly as a list index, so it must be between 0 and 29, or
                // list.get throws IndexOutOfBoundsException. For example, a row with button id 2
                // updates the icon_tv_82 entry. If two rows share a button id, the later row's
                // values win.
                list.get(tvSelectDaoList.get(i).getButtonID()).setSubnetID(tvSelectDaoList.get(i).getSubnetID());
                list.get(tvSelectDaoList.get(i).getButtonID()).setDeviceID(tvSelectDaoList.get(i).getDeviceID());
                list.get(tvSelectDaoList.get(i).getButtonID()).setChannel(tvSelectDaoList.get(i).getChannel());
                list.get(tvSelectDaoList.get(i).getButtonID()).setChannelType(tvSelectDaoList.get(i).getChannelType());
                list.get(tvSelectDaoList.get(i).getButtonID()).setStatus(tvSelectDaoList.get(i).getStatus());
                list.get(tvSelectDaoList.get(i).getButtonID()).setButtonID(tvSelectDaoList.get(i).getButtonID());
            }
        }
        // Unlike the DVD adapter, this adapter also receives the room id.
        SettingVpAVRAdapter adapter = new SettingVpAVRAdapter(list, getContext(), Integer.valueOf(String.valueOf(position)));
        // A span count of 1 gives a single column. Returning false from canScrollVertically stops
        // the list from scrolling itself when it is dragged.
        rlvVpAVR.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvVpAVR.setAdapter(adapter);
    }


    /**
     * Package-private so that RoomSettingAddTvDevicesAVRFragment_ViewBinding, in the same package,
     * can assign it. It stays null until then.
     */
    @BindView(R.id.rlvVpAVR)
    RecyclerView rlvVpAVR;

    @Override
    protected int getLayoutId() {
        // This layout must contain a RecyclerView with id rlvVpAVR, or the binding lookup throws.
        return R.layout.fragment_vp_avr;
    }

    /**
     * This fragment has no presenter to set up.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }
    
}
