package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControl;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControlSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Version;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_VersionSelectDao;
import com.caldebex.smartcontrolpro.model.entity.SettingRoomVpFavEntity;
import com.caldebex.smartcontrolpro.model.event.RoomTvEvent;
import com.caldebex.smartcontrolpro.view.adapter.RoomTvNewAdapter;
import com.caldebex.smartcontrolpro.view.adapter.RoomTvOfFavAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Room TV tab: the room's remote-controlled devices. A tap on TV, TV box/IPTV, DVD, projector or
 * AVR opens that remote panel on RoomFragment (RoomTvEvent 3, 45, 6, 7, 9); Fav shows its ten
 * buttons here. The first tbl_Version row decides the source: tv_version 0 reads the manual rows
 * of tbl_Tv, any other value the auto rows of tbl_RemoteControl.
 */
public class RoomTvFragment extends BaseFragment {

    @BindView(R.id.rlvRoomTv)
    RecyclerView rlvRoomTv;
    @BindView(R.id.rlvRoomTvOfFav)
    RecyclerView rlvRoomTvOfFav;

    // tbl_Tv type (0 TV, 1 DVD, 2 Fav, 3 TV box, 4 projector, 5 AVR) as a tbl_RemoteControl type.
    private static final int[] OLD_TV_TYPES = {3, 6, 8, 4, 7, 9};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_tv;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        int roomID = Hawk.get("current_room_id");
        List<tbl_Version> versions = tbl_VersionSelectDao.queryAllByTheRoomId(roomID);
        List<tbl_RemoteControl> devices;
        if (versions.size() > 0 && versions.get(0).getTv_version() != 0) {
            devices = tbl_RemoteControlSelectDao.queryAllByTheRoomId(roomID);
        } else {
            // One item for each tbl_Tv type that has rows.
            devices = new ArrayList<>();
            for (int type = 0; type < OLD_TV_TYPES.length; type++) {
                List<tbl_Tv> rows = tbl_TvSelectDao.queryAllByTheRoomIdOrType(roomID, type);
                if (rows.size() > 0) {
                    devices.add(new tbl_RemoteControl(roomID, rows.get(0).getSubnetID(), rows.get(0).getDeviceID(), OLD_TV_TYPES[type], null, 0));
                }
            }
        }
        RoomTvNewAdapter roomTvNewAdapter = new RoomTvNewAdapter(devices);
        roomTvNewAdapter.setOnTvItemClickLister(type -> {
            rlvRoomTvOfFav.setVisibility(type == 8 ? View.VISIBLE : View.GONE);
            // RoomFragment opens the panel of the type and closes them all for Fav.
            EventBus.getDefault().post(RoomTvEvent.getInstance(type == 4 || type == 5 ? 45 : type));
        });
        rlvRoomTv.setLayoutManager(new GridLayoutManager(getContext(), 6));
        rlvRoomTv.setAdapter(roomTvNewAdapter);

        rlvRoomTvOfFav.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rlvRoomTvOfFav.setAdapter(new RoomTvOfFavAdapter(getFavData(roomID), getContext()));
        rlvRoomTvOfFav.setVisibility(View.GONE);
    }

    /**
     * The ten Fav buttons (fav_button_0..9) with the steps stored as tbl_Tv type 2 rows: the button
     * ID picks the button, the channel type (0-4) the step. A button with no rows has no steps.
     */
    private List<SettingRoomVpFavEntity> getFavData(int roomID) {
        List<SettingRoomVpFavEntity> favList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            favList.add(new SettingRoomVpFavEntity(roomID, -1, -1, 2, "fav_button_" + i, new ArrayList<>()));
        }
        for (tbl_Tv tv : tbl_TvSelectDao.queryAllByTheRoomIdOrType(roomID, 2)) {
            SettingRoomVpFavEntity fav = favList.get(tv.getButtonID());
            fav.setSubnetID(tv.getSubnetID());
            fav.setDeviceID(tv.getDeviceID());
            if (fav.getData().size() == 0) {
                // Steps are sent in channel type order; unset ones stay -1 and are skipped.
                for (int i = 0; i < 5; i++) {
                    fav.getData().add(new SettingRoomVpFavEntity.DataBean(-1, i, -1, -1));
                }
            }
            fav.getData().set(tv.getChannelType(), new SettingRoomVpFavEntity.DataBean(tv.getButtonID(), tv.getChannelType(), tv.getChannel(), tv.getStatus()));
        }
        return favList;
    }
}
