package com.caldebex.smartcontrolpro.music;

import static com.caldebex.smartcontrolpro.testing.PanelRig.text;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.fragment.device.DeviceFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomMainFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingAddAudioDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomsManagerFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The music screens as the app joins them (Room tab, Device tab, settings) and small view helpers for the music tests. */
final class MusicNav {

    final PanelRig rig;

    MusicNav(PanelRig rig) {
        this.rig = rig;
    }

    /** The RoomID of a room that the first start created, e.g. "Living Room". */
    static long roomId(String name) {
        for (tbl_Room room : tbl_RoomSelectDao.queryAll()) {
            if (room.getRoomName().equals(name)) return room.getRoomID();
        }
        throw new AssertionError("no room " + name);
    }

    /** The room's audio row as the room editor stores it: a TIS module (music type 0) at subnet/device. */
    static void tisModule(long roomId, int subnet, int device) {
        tbl_Audio audio = new tbl_Audio();
        audio.setRoomID(roomId);
        audio.setSubnetID(subnet);
        audio.setDeviceID(device);
        audio.setVersion("");
        tbl_AudioSelectDao.insertOneData(audio);
    }

    /** A Wi-Fi player (music type 2) at ip, with a TIS zone (subnet/device, zone number) for the zone volume. */
    static void wifiPlayer(long roomId, String ip, int zoneSubnet, int zoneDevice, int zoneNo) {
        tbl_Audio audio = new tbl_Audio();
        audio.setRoomID(roomId);
        audio.setMusicType(2);
        audio.setArylicIP(ip);
        audio.setZoneSubnetID(zoneSubnet);
        audio.setZoneDeviceID(zoneDevice);
        audio.setZoneNo(zoneNo);
        tbl_AudioSelectDao.insertOneData(audio);
    }

    /** Taps MainActivity's Room button, then the room's row, and returns the room page. */
    RoomFragment openRoom(String name) {
        rig.tab(R.id.main_room);
        View rooms = shown(RoomMainFragment.class).requireView();
        tapRow(rooms, R.id.rlvRoomMain, column(rooms, R.id.rlvRoomMain, R.id.tvMainRoom).indexOf(name));
        return shown(RoomFragment.class);
    }

    /** Taps MainActivity's Device button, then the grid's item (5 is audio), and returns the page it stacks. */
    <T extends Fragment> T openDevice(int item, Class<T> page) {
        rig.tab(R.id.main_device);
        rig.tapRow(shown(DeviceFragment.class).requireView().findViewById(R.id.rlvDevice), item);
        return shown(page);
    }

    /** Settings tab, the hub's rooms manager (grid entry 0), the room's tile: the room editor, on its audio tab. */
    RoomSettingAddAudioDevicesFragment openAudioSetup(String roomName) {
        View manager = rig.setting(0, RoomsManagerFragment.class).requireView();
        RecyclerView tiles = manager.findViewById(R.id.rlvRoomsManager);
        int index = column(manager, R.id.rlvRoomsManager, R.id.tvRoomManager).indexOf(roomName);
        rig.touch(rig.row(tiles, index).findViewById(R.id.llRoomManager));
        rig.touch(shown(RoomSettingFragment.class).requireView().findViewById(R.id.llDevicesAudio));
        return shown(RoomSettingAddAudioDevicesFragment.class);
    }

    /** Taps a tab button of the room page (e.g. R.id.rbRoomMusic) and returns the page it shows. */
    <T extends Fragment> T roomTab(RoomFragment room, int button, Class<T> page) {
        rig.touch(room.requireView().findViewById(button));
        return shown(page);
    }

    /** The visible fragment of this class, in the activity or nested in another fragment, after a frame. */
    <T extends Fragment> T shown(Class<T> type) {
        T found = rig.shown(type);
        rig.idleFor(20);
        return found;
    }

    /** Waits (main looper running) until the condition holds, failing with the message otherwise. */
    void await(String what, BooleanSupplier condition) {
        assertTrue(what, rig.idleUntil(condition));
    }

    /** Taps a view; the app's play, mode and list buttons drop taps closer than a second (FastClickTimer). */
    void tap(View root, int id) {
        PanelRig.sleep(1000);
        rig.touch(root.findViewById(id));
    }

    /** Taps the row at this position of a list, a second after the last tap (as tap does). */
    void tapRow(View root, int list, int position) {
        PanelRig.sleep(1000);
        rig.tapRow(root.findViewById(list), position);
    }

    /** Drags a slider to progress and lifts the finger (the app sends on lift). */
    void slide(View root, int id, int progress) {
        SeekBar bar = root.findViewById(id);
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        rig.idle();
    }

    /** The rows of a list that its window laid out. */
    List<View> rows(View root, int list) {
        rig.idleFor(20);
        RecyclerView rows = root.findViewById(list);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) views.add(rows.getChildAt(i));
        return views;
    }

    /** The text of one view in each row of a list. */
    List<String> column(View root, int list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(root, list)) texts.add(text(row, id));
        return texts;
    }
}
