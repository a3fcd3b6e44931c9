/*
 * Drives the room settings editor's TV tab through SettingsNav and the rig: it types values into
 * button rows, saves with the editor's ivRight, and reads the stored rows back through the DAO
 * queries for room 1. Each test starts from tvTab, which opens the editor from the first room tile
 * and returns it so the test can tap ivRight later. Tests that need the AVR, projector or DVD page
 * move there with the manual remote arrows and let 500 frames pass before looking up that page's
 * list. savesTheWholeButtonOnly holds the check shared by three pages: a row missing fields is
 * skipped while a complete one is stored under the page's type, which is 0 for TV, 1 for DVD, 4
 * for projector and 5 for AVR.
 */
package com.caldebex.smartcontrolpro.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControl;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControlSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TvSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_VersionSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingAddTvDevicesAVRFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingAddTvDevicesDvdFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingAddTvDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingAddTvDevicesProjectorFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingAddTvDevicesTvFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingFragment;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** A TV button set in manual mode (tbl_Tv, tbl_Version 0), then the room switched to the auto remote (tbl_RemoteControl, tbl_Version 1). */
public class TvRemotesTest extends MainScreenCase {

    /**
     * Rebuilt over the inherited rig before every test, so no test sees another's navigation
     * state.
     */
    private SettingsNav nav;

    @Before
    public void setUp() throws Exception {
        nav = new SettingsNav(rig);
    }

    @Test
    public void manualButtonsAndAutoRemoteAreSaved() {
        // The tiles list is kept so the first test can reopen the same room's editor for its
        // second save.
        RecyclerView tiles = nav.roomTiles();
        RoomSettingFragment editor = tvTab(tiles);
        // On the first visit the manual radio is already checked, and the version row saved at 59
        // carries 0.
        RadioButton manual = nav.shown(RoomSettingAddTvDevicesFragment.class).requireView().findViewById(R.id.rbRoomSettingAddTvManualRemote);
        assertTrue(manual.isChecked()); // the first visit stores the manual version
        RecyclerView buttons = nav.shown(RoomSettingAddTvDevicesTvFragment.class).requireView().findViewById(R.id.rlvVpTV);
        // Row 0 is stored as ButtonID 0, so its index in the list is the button's id.
        View power = rig.row(buttons, 0);
        nav.type(power, R.id.tvSettingVpTvOfSubnetID, "1");
        nav.type(power, R.id.tvSettingVpTvOfDeviceID, "50");
        nav.type(power, R.id.tvSettingVpTvOfChannel, "3");
        // An OnOrOff value of 255 is stored as the row's status.
        nav.type(power, R.id.tvSettingVpTvOfOnOrOff, "255");
        nav.tap(editor.requireView(), R.id.ivRight);

        // Type 0 selects the TV page's buttons; only the complete power row is expected.
        List<tbl_Tv> tv = tbl_TvSelectDao.queryAllByTheRoomIdOrType(1, 0);
        assertEquals(1, tv.size());
        // The list order matches the typing: button 0, subnet 1, device 50, channel 3, status 255.
        assertEquals(List.of(0, 1, 50, 3, 255), List.of(tv.get(0).getButtonID(), tv.get(0).getSubnetID(),
                tv.get(0).getDeviceID(), tv.get(0).getChannel(), tv.get(0).getStatus()));
        assertEquals(0, tbl_VersionSelectDao.queryAllByTheRoomId(1).get(0).getTv_version());

        // Reopening creates a new editor fragment, so the reference is replaced before ivRight is
        // tapped again.
        editor = tvTab(tiles);
        View tvTab = nav.shown(RoomSettingAddTvDevicesFragment.class).requireView();
        nav.tap(tvTab, R.id.rbRoomSettingAddTvAutoRemote);
        // With the auto radio selected, subnet and device go into the auto remote's own fields
        // rather than into button rows.
        nav.type(tvTab, R.id.etTvAutoRemoteSubnetID, "1");
        nav.type(tvTab, R.id.etTvAutoRemoteDeviceId, "60");
        nav.tap(tvTab, R.id.cbTvAutoRemoteTv);
        nav.tap(editor.requireView(), R.id.ivRight);

        // Switching modes updates the room's single version row to 1 rather than adding a second
        // row.
        assertEquals(1, tbl_VersionSelectDao.queryAllByTheRoomId(1).size());
        assertEquals(1, tbl_VersionSelectDao.queryAllByTheRoomId(1).get(0).getTv_version());
        List<tbl_RemoteControl> remotes = tbl_RemoteControlSelectDao.queryAllByTheRoomId(1);
        assertEquals(1, remotes.size());
        // The remote keeps subnet 1 and device 60 as typed, and the test expects type 3 once the
        // TV box is ticked.
        assertEquals(List.of(1, 60, 3), List.of(remotes.get(0).getSubnetID(), remotes.get(0).getDeviceID(), remotes.get(0).getType()));
        // The manual buttons saved earlier are still stored after the switch to the auto remote.
        assertEquals(1, tbl_TvSelectDao.queryAllByTheRoomIdOrType(1, 0).size());
    }

    @Test
    public void aButtonClearedAgainIsNotSaved() {
        RecyclerView tiles = nav.roomTiles();
        RoomSettingFragment editor = tvTab(tiles);
        RecyclerView buttons = nav.shown(RoomSettingAddTvDevicesTvFragment.class).requireView().findViewById(R.id.rlvVpTV);
        View power = rig.row(buttons, 0);
        nav.type(power, R.id.tvSettingVpTvOfSubnetID, "1");
        nav.type(power, R.id.tvSettingVpTvOfDeviceID, "50");
        nav.type(power, R.id.tvSettingVpTvOfChannel, "3");
        // Clearing the channel makes the power row incomplete again, so it must not be saved.
        nav.type(power, R.id.tvSettingVpTvOfChannel, "");
        View mute = rig.row(buttons, 1);
        nav.type(mute, R.id.tvSettingVpTvOfSubnetID, "1");
        nav.type(mute, R.id.tvSettingVpTvOfDeviceID, "50");
        nav.type(mute, R.id.tvSettingVpTvOfChannel, "4");
        nav.tap(editor.requireView(), R.id.ivRight);

        List<tbl_Tv> tv = tbl_TvSelectDao.queryAllByTheRoomIdOrType(1, 0);
        assertEquals(1, tv.size());
        // Only the mute row, whose ButtonID is 1, reaches the table.
        assertEquals(1, tv.get(0).getButtonID());
    }

    @Test
    public void anAvrButtonWithStatusOffIsSaved() {
        RecyclerView tiles = nav.roomTiles();
        RoomSettingFragment editor = tvTab(tiles);
        // From the TV page the left arrow wraps around, and the 500 frames on the next line let
        // the page change settle before the AVR list is read.
        nav.tap(nav.shown(RoomSettingAddTvDevicesFragment.class).requireView(), R.id.ivTvManualRemoteLeft); // wraps to the AVR page
        nav.frames(500);
        RecyclerView buttons = nav.shown(RoomSettingAddTvDevicesAVRFragment.class).requireView().findViewById(R.id.rlvVpAVR);
        View off = rig.row(buttons, 0);
        nav.type(off, R.id.tvSettingVpAVROfSubnetID, "1");
        nav.type(off, R.id.tvSettingVpAVROfDeviceID, "50");
        nav.type(off, R.id.tvSettingVpAVROfChannel, "2");
        // A status of 0 is typed on purpose; the assertion at 114 shows that 0 is kept as a value
        // rather than treated as empty.
        nav.type(off, R.id.tvSettingVpAVROfOnOrOff, "0");
        nav.tap(editor.requireView(), R.id.ivRight);

        // Type 5 selects the AVR page's buttons.
        List<tbl_Tv> avr = tbl_TvSelectDao.queryAllByTheRoomIdOrType(1, 5);
        assertEquals(1, avr.size());
        assertEquals(List.of(0, 2, 0), List.of(avr.get(0).getButtonID(), avr.get(0).getChannel(), avr.get(0).getStatus()));
    }

    @Test
    public void aProjectorButtonIsSavedWhenAnotherIsLeftHalfFilled() {
        RecyclerView tiles = nav.roomTiles();
        RoomSettingFragment editor = tvTab(tiles);
        View tvTab = nav.shown(RoomSettingAddTvDevicesFragment.class).requireView();
        nav.tap(tvTab, R.id.ivTvManualRemoteLeft); // wraps to the AVR page
        nav.frames(500);
        // A second left tap from the AVR page reaches the projector page.
        nav.tap(tvTab, R.id.ivTvManualRemoteLeft); // the projector page
        nav.frames(500);
        RecyclerView buttons = nav.shown(RoomSettingAddTvDevicesProjectorFragment.class).requireView().findViewById(R.id.rlvVpProjector);
        savesTheWholeButtonOnly(editor, buttons, R.id.tvSettingVpProjectorOfSubnetID, R.id.tvSettingVpProjectorOfDeviceID,
                R.id.tvSettingVpProjectorOfChannel, 4);
    }

    @Test
    public void aTvButtonIsSavedWhenAnotherIsLeftHalfFilled() {
        RecyclerView tiles = nav.roomTiles();
        RoomSettingFragment editor = tvTab(tiles);
        RecyclerView buttons = nav.shown(RoomSettingAddTvDevicesTvFragment.class).requireView().findViewById(R.id.rlvVpTV);
        savesTheWholeButtonOnly(editor, buttons, R.id.tvSettingVpTvOfSubnetID, R.id.tvSettingVpTvOfDeviceID,
                R.id.tvSettingVpTvOfChannel, 0);
    }

    @Test
    public void aDvdButtonIsSavedWhenAnotherIsLeftHalfFilled() {
        RecyclerView tiles = nav.roomTiles();
        RoomSettingFragment editor = tvTab(tiles);
        nav.tap(nav.shown(RoomSettingAddTvDevicesFragment.class).requireView(), R.id.ivTvManualRemoteRight); // the DVD page
        nav.frames(500);
        RecyclerView buttons = nav.shown(RoomSettingAddTvDevicesDvdFragment.class).requireView().findViewById(R.id.rlvVpDVD);
        savesTheWholeButtonOnly(editor, buttons, R.id.tvSettingVpDvdOfSubnetID, R.id.tvSettingVpDvdOfDeviceID,
                R.id.tvSettingVpDvdOfChannel, 1);
    }

    /** Fills button 0 (1/50, channel 3) and only the subnet of button 1, saves, and finds button 0 alone stored. */
    private void savesTheWholeButtonOnly(RoomSettingFragment editor, RecyclerView buttons, int subnetId, int deviceId,
                                         int channelId, int type) {
        View power = rig.row(buttons, 0);
        nav.type(power, subnetId, "1");
        nav.type(power, deviceId, "50");
        nav.type(power, channelId, "3");
        // Row 1 gets only a subnet, so it has to be skipped when the editor saves.
        nav.type(rig.row(buttons, 1), subnetId, "1");
        nav.tap(editor.requireView(), R.id.ivRight);

        List<tbl_Tv> saved = tbl_TvSelectDao.queryAllByTheRoomIdOrType(1, type);
        assertEquals(1, saved.size());
        // ButtonID 0 and channel 3 show that the stored row is the complete one.
        assertEquals(List.of(0, 3), List.of(saved.get(0).getButtonID(), saved.get(0).getChannel()));
    }

    /** The living room's editor, on its TV tab. */
    private RoomSettingFragment tvTab(RecyclerView tiles) {
        // Row 0 of the room tiles opens the room editor through its llRoomManager area.
        nav.tap(rig.row(tiles, 0), R.id.llRoomManager);
        RoomSettingFragment editor = nav.shown(RoomSettingFragment.class);
        // Opening the TV tab shows RoomSettingAddTvDevicesFragment, which callers then find with
        // nav.shown.
        nav.tap(editor.requireView(), R.id.llDevicesTv);
        return editor;
    }
}
