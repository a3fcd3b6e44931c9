/*
 * Shows the stored rooms in a three-column grid so the user can pick one for a Zigbee device.
 * initSelectRoom reads every row from tbl_RoomSelectDao, keeps those whose room ID is non-null and
 * not 0, and sorts them by getID in ascending order before handing them to
 * ZigbeeSelectRoomAdapter. A tap posts a ZigbeeSelectRoomEvent carrying the room ID and closes the
 * activity, so the choice reaches the caller only through EventBus.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.entity.RoomManagerEntity;
import com.caldebex.smartcontrolpro.model.event.ZigbeeSelectRoomEvent;
import com.caldebex.smartcontrolpro.view.adapter.ZigbeeSelectRoomAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogZigbeeSelectRoomActivity extends BaseActivity {
    @BindView(R.id.rlvZigbeeSelectRoom)
    RecyclerView rlvZigbeeSelectRoom;
    private List<RoomManagerEntity> roomManagerEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_zigbee_select_room;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        initSelectRoom();
    }

    private void initSelectRoom() {
        List<tbl_Room> room = tbl_RoomSelectDao.queryAll();
        if (room.size() > 0) {
            // Clearing first stops rooms from being listed twice if this runs again on the same
            // instance.
            if (roomManagerEntities.size() > 0)
                roomManagerEntities.clear();
            for (int i = 0; i < room.size(); i++) {
                Logger.d("Zigbee=====================================================" + i);
                Logger.d("Zigbee=======getRoomID=====" + room.get(i).getRoomID());
                Logger.d("Zigbee=======getIconName===" + room.get(i).getIconName());
                // Rows whose room ID is null, or whose text form is "0", are left out of the
                // picker.
                if (room.get(i).getRoomID() != null && !String.valueOf(room.get(i).getRoomID()).equals("0")) {
                    roomManagerEntities.add(new RoomManagerEntity(room.get(i).getRoomID(),
                            room.get(i).getID(), room.get(i).getIconName(), room.get(i).getRoomName()));
                }
            }

            // Sorts by getID in ascending order; for example, IDs 5, 2, 9 become 2, 5, 9.
            Collections.sort(roomManagerEntities, (o1, o2) -> o1.getID() - o2.getID());
        }

        // With no rooms stored, the adapter is still set, with an empty list.
        ZigbeeSelectRoomAdapter zigbeeSelectRoomAdapter = new ZigbeeSelectRoomAdapter(roomManagerEntities, this);
        rlvZigbeeSelectRoom.setLayoutManager(new GridLayoutManager(this, 3));
        rlvZigbeeSelectRoom.setAdapter(zigbeeSelectRoomAdapter);
        zigbeeSelectRoomAdapter.setmOnSelectRoomClickLister(roomID -> {
            Logger.d("Zigbee=======roomID===" + roomID);
            EventBus.getDefault().post(ZigbeeSelectRoomEvent.getInstance(roomID));
            finish();
        });
    }
}
