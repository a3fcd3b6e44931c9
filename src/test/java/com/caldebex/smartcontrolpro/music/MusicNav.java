package com.caldebex.smartcontrolpro.music;

import static com.caldebex.smartcontrolpro.testing.PanelRig.layout;
import static com.caldebex.smartcontrolpro.testing.PanelRig.text;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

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
import com.caldebex.smartcontrolpro.view.fragment.setting.SettingFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The music screens as the app joins them (Room tab, Device tab, settings) and small view helpers for the P5 tests. */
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
        tbl_AudioSelectDao.insertLove(audio);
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
        tbl_AudioSelectDao.insertLove(audio);
    }

    /** Taps MainActivity's Room button, then the room's row, and returns the room page. */
    RoomFragment openRoom(String name) {
        rig.tab(R.id.main_room);
        RecyclerView rows = shown(RoomMainFragment.class).requireView().findViewById(R.id.rlvRoomMain);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tvMainRoom)).getText())) {
                rows.getChildAt(i).performClick();
                return shown(RoomFragment.class);
            }
        }
        throw new AssertionError("no room row " + name);
    }

    /** Taps MainActivity's Device button, then the grid's item (5 is audio), and returns the page it stacks. */
    <T extends Fragment> T openDevice(int item, Class<T> page) {
        rig.tab(R.id.main_device);
        rows(shown(DeviceFragment.class).requireView(), R.id.rlvDevice).get(item).performClick();
        return shown(page);
    }

    /** Settings tab, the hub's rooms manager (grid entry 0), the room's tile: the room editor, on its audio tab. */
    RoomSettingAddAudioDevicesFragment openAudioSetup(String roomName) {
        rig.tab(R.id.main_setting);
        rows(shown(SettingFragment.class).requireView(), R.id.rlvSetting).get(0).performClick();
        View manager = shown(RoomsManagerFragment.class).requireView();
        List<String> rooms = column(manager, R.id.rlvRoomsManager, R.id.tvRoomManager);
        View tile = rows(manager, R.id.rlvRoomsManager).get(rooms.indexOf(roomName));
        tile.findViewById(R.id.llRoomManager).performClick();
        shown(RoomSettingFragment.class).requireView().findViewById(R.id.llDevicesAudio).performClick();
        return shown(RoomSettingAddAudioDevicesFragment.class);
    }

    /** Taps a tab button of the room page (e.g. R.id.rbRoomMusic) and returns the page it shows. */
    <T extends Fragment> T roomTab(RoomFragment room, int button, Class<T> page) {
        View tab = room.requireView().findViewById(button);
        assertTrue("tab not shown", tab.getVisibility() == View.VISIBLE);
        tab.performClick();
        return shown(page);
    }

    /** The visible fragment of this class, in the activity or nested in another fragment, laid out. */
    <T extends Fragment> T shown(Class<T> type) {
        T found = rig.shown(type);
        layout(found.requireView());
        return found;
    }

    /** Waits (main looper running) until the condition holds, failing with the message otherwise. */
    void await(String what, BooleanSupplier condition) {
        assertTrue(what, rig.idleUntil(condition));
    }

    /** Taps a view; the app's play, mode and list buttons drop taps closer than a second (FastClickTimer). */
    void tap(View root, int id) {
        PanelRig.sleep(1000);
        root.findViewById(id).performClick();
        rig.idle();
    }

    /** Drags a slider to progress and lifts the finger (the app sends on lift). */
    void slide(View root, int id, int progress) {
        SeekBar bar = root.findViewById(id);
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        rig.idle();
    }

    /** The rows of a list, laid out. */
    List<View> rows(View root, int list) {
        layout(root);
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
