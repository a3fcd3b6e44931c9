package com.caldebex.smartcontrolpro.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrolpro.model.entity.UPnPDevice;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogRoomSettingAddAudioActivity;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingAddAudioDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.WifiAudioPlayer;

/** J44: the room editor's audio tab sets up the room's player: a TIS module checked by its version (EFFD), or a
 * Wi-Fi player with its firmware version and update, grouped with another player (join, kick-out) from the list the
 * search found. */
public class AudioSetupTest extends MainScreenCase {

    private MusicNav nav;

    @Before
    public void setUp() throws Exception {
        nav = new MusicNav(rig);
    }

    @Test
    public void tisModuleIsCheckedAndStored() {
        rig.bus.device(1, 6).version = "TIS-AUDIO-G4-V3.02";
        View setup = nav.openAudioSetup("Living Room").requireView();
        ((EditText) setup.findViewById(R.id.etAudioSubnetID)).setText("1");
        ((EditText) setup.findViewById(R.id.etAudioDeviceID)).setText("6");
        setup.findViewById(R.id.ivAudioVersion).performClick();
        nav.await("version read", () -> "TIS V3.02".equals(PanelRig.text(setup, R.id.tvAudioVersion)));

        nav.shown(RoomSettingFragment.class).requireView().findViewById(R.id.ivRight).performClick();
        rig.idle();
        tbl_Audio stored = tbl_AudioSelectDao.queryByTheRoomID(MusicNav.roomId("Living Room"));
        assertEquals(List.of(0, 1, 6, "TIS V3.02"),
                List.of(stored.getMusicType(), stored.getSubnetID(), stored.getDeviceID(), stored.getVersion()));
    }

    @Test
    public void wifiPlayerIsUpdatedGroupedAndStored() throws Exception {
        try (WifiAudioPlayer lounge = new WifiAudioPlayer("Lounge", "127.0.5.6", 80, 59152).start();
             WifiAudioPlayer terrace = new WifiAudioPlayer("Terrace", "127.0.5.7", 80, 59152).start()) {
            lounge.offerFirmware("4.7.0");
            RoomSettingAddAudioDevicesFragment fragment = nav.openAudioSetup("Living Room");
            View setup = fragment.requireView();
            setup.findViewById(R.id.rbRoomAudioWifiPlayer).performClick();
            ((EditText) setup.findViewById(R.id.etUpnpSearchIP)).setText("127.0.5.6");

            // Version, then the offered update: its progress is polled every 5 s and shown at the tenth poll.
            setup.findViewById(R.id.ivUpnpRefresh).performClick();
            nav.await("version", () -> "V:4.6.1.1".equals(PanelRig.text(setup, R.id.tvUpnpVersion)));
            for (int poll = 1; poll <= 10; poll++) {
                PanelRig.sleep(1100); // the poll runs only a second after the last one (TimeTwoUtils)
                rig.idleFor(5000);
            }
            nav.await("update progress", () -> "100%".equals(PanelRig.text(setup, R.id.tvUpnpProgress)));
            assertEquals("4.7.0", lounge.getFirmware());

            // The players the search found (SSDP can't be answered here): Terrace joins Lounge's group, then is kicked
            // out. After each change the dialog searches again a second later; the clock is not moved on from here.
            ActivityController<DialogRoomSettingAddAudioActivity> found = found(fragment, lounge, terrace);
            View list = found.get().getWindow().getDecorView();
            assertEquals(List.of("Lounge", "Terrace"), nav.column(list, R.id.rlvPwUpnp, R.id.tvUpnpItem));
            group(list, 1);
            waitFor("joined", () -> lounge.getSlaveAddresses().equals(List.of("127.0.5.7")));
            found.get().findViewById(R.id.ivDialogAddAudioClose).performClick();
            found.pause().stop().destroy();

            found = found(fragment, lounge, terrace);
            list = found.get().getWindow().getDecorView();
            View loungeRow = nav.rows(list, R.id.rlvPwUpnp).get(0);
            assertEquals(List.of("Terrace"), nav.column(loungeRow, R.id.rlvUpnpItem, R.id.tvUpnpAudioItem));
            group(list, 1);
            waitFor("kicked out", () -> lounge.getSlaveAddresses().isEmpty());

            // Picking Lounge in the list gives the editor its address; Save stores the player.
            nav.rows(list, R.id.rlvPwUpnp).get(0).performClick();
            rig.idle();
            assertTrue(found.get().isFinishing());
            assertEquals("127.0.5.6", PanelRig.text(setup, R.id.etUpnpSearchIP));
            nav.shown(RoomSettingFragment.class).requireView().findViewById(R.id.ivRight).performClick();
            rig.idle();
            tbl_Audio stored = tbl_AudioSelectDao.queryByTheRoomID(MusicNav.roomId("Living Room"));
            assertEquals(List.of(2, "127.0.5.6"), List.of(stored.getMusicType(), stored.getArylicIP()));
        }
    }

    /** Opens the search result dialog as the audio tab does when its search has found these players. */
    private ActivityController<DialogRoomSettingAddAudioActivity> found(RoomSettingAddAudioDevicesFragment fragment,
                                                                       WifiAudioPlayer... players) throws Exception {
        ArrayList<UPnPDevice> devices = new ArrayList<>();
        for (WifiAudioPlayer player : players) {
            String location = "http://" + player.getAddress() + ":59152/description.xml";
            UPnPDevice device = new UPnPDevice(player.getAddress(),
                    "HTTP/1.1 200 OK\r\nLOCATION: " + location + "\r\n\r\n");
            try (InputStream in = new URL(location).openStream()) {
                device.update(new String(in.readAllBytes()));
            }
            devices.add(device);
        }
        Intent intent = new Intent(fragment.requireActivity(), DialogRoomSettingAddAudioActivity.class);
        intent.putExtra("devices", devices);
        ActivityController<DialogRoomSettingAddAudioActivity> dialog =
                rig.open(DialogRoomSettingAddAudioActivity.class, intent);
        rig.idleFor(100); // the dialog starts its queries 100 ms after it opens
        View list = dialog.get().getWindow().getDecorView();
        waitFor("slave lists", () -> nav.rows(list, R.id.rlvPwUpnp).size() == players.length);
        return dialog;
    }

    /** Taps the first player's group icon, toggles the popup's row and confirms. */
    private void group(View list, int row) {
        nav.rows(list, R.id.rlvPwUpnp).get(0).findViewById(R.id.ivUpnpItem).performClick();
        rig.idle();
        View popup = shadowOf(rig.app).getLatestPopupWindow().getContentView();
        nav.rows(popup, R.id.rlvPwUpnpPlaySyn).get(row).findViewById(R.id.ivUpnpPlaySynItem).performClick();
        popup.findViewById(R.id.tvPwUpnpPlaySynConfirm).performClick();
        rig.idle();
    }

    /** Waits running only what is due now on the main looper, so the dialog's delayed search never comes due. */
    private void waitFor(String what, BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); PanelRig.sleep(10)) {
            assertTrue(what, System.currentTimeMillis() < end);
            rig.idle();
        }
    }
}
