package com.caldebex.smartcontrolpro.rooms;

import static com.caldebex.smartcontrolpro.testing.PanelRig.text;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.util.LightRgbUtils;
import com.caldebex.smartcontrolpro.view.fragment.main.MainRoomFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomMainFragment;

import java.util.function.BooleanSupplier;

/** The Room tab as the app opens it: MainActivity's Room button, the room list, a room, its menu. */
final class RoomPage {

    private RoomPage() {
    }

    /** The RoomID (key) of a room that the first start created, e.g. "Living Room". */
    static int roomId(String name) {
        for (tbl_Room room : tbl_RoomSelectDao.queryAll()) {
            if (room.getRoomName().equals(name)) return room.getRoomID().intValue();
        }
        throw new AssertionError("no room " + name);
    }

    /** A light row as the settings' import writes it (channel and address as text). */
    static tbl_Light light(int roomId, String subnet, String device, String channel, int type, String remark) {
        return new tbl_Light(null, LightRgbUtils.getInstance().getLightID(), roomId, subnet, device, channel, 0, type, 0,
                0, 0, remark, "icon_light_on", "icon_light_off", 0, "");
    }

    /** Taps the Room button of MainActivity and returns the room list. */
    static RoomMainFragment roomList(PanelRig rig) {
        rig.tab(R.id.main_room);
        MainRoomFragment host = (MainRoomFragment) rig.main.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragmentMainContent);
        return (RoomMainFragment) host.getChildFragmentManager().findFragmentById(R.id.fragmentMainRoomContent);
    }

    /** Taps the row of the room list that shows the name, and returns the room page it opens. */
    static RoomFragment open(PanelRig rig, RoomMainFragment list, String name) {
        RecyclerView rooms = list.requireView().findViewById(R.id.rlvRoomMain);
        for (int i = 0; i < rooms.getAdapter().getItemCount(); i++) {
            if (name.equals(text(rig.row(rooms, i), R.id.tvMainRoom))) {
                rig.tapRow(rooms, i);
                for (Fragment f : list.getParentFragmentManager().getFragments()) {
                    if (f instanceof RoomFragment && !f.isHidden()) return (RoomFragment) f;
                }
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Opens the room from MainActivity's Room tab. */
    static RoomFragment open(PanelRig rig, String name) {
        return open(rig, roomList(rig), name);
    }

    /** The page shown in the room page's category pane. */
    static Fragment category(PanelRig rig, RoomFragment room) {
        rig.idle();
        for (Fragment f : room.getChildFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    /** Taps the room menu's item that shows the text and returns the category page it opens. */
    static Fragment menu(PanelRig rig, RoomFragment room, String item) {
        View menu = category(rig, room).requireView();
        int[] names = {R.id.tvRoomMenu1, R.id.tvRoomMenu2, R.id.tvRoomMenu3, R.id.tvRoomMenu4, R.id.tvRoomMenu5,
                R.id.tvRoomMenu6, R.id.tvRoomMenu7, R.id.tvRoomMenu8, R.id.tvRoomMenu9, R.id.tvRoomMenu10};
        int[] icons = {R.id.ivRoomMenu1, R.id.ivRoomMenu2, R.id.ivRoomMenu3, R.id.ivRoomMenu4, R.id.ivRoomMenu5,
                R.id.ivRoomMenu6, R.id.ivRoomMenu7, R.id.ivRoomMenu8, R.id.ivRoomMenu9, R.id.ivRoomMenu10};
        for (int i = 0; i < names.length; i++) {
            TextView name = menu.findViewById(names[i]);
            if (name.getVisibility() == View.VISIBLE && item.contentEquals(name.getText())) {
                rig.touch(menu.findViewById(icons[i]));
                return category(rig, room);
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    /** Runs the main looper until the condition holds, for up to 30 s (the bus round trips are slow on a busy
     * machine); returns whether it holds. */
    static boolean until(PanelRig rig, BooleanSupplier condition) {
        return rig.idleUntil(condition, 30_000);
    }
}
