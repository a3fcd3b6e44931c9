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
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogRoomSettingAddAudioActivity;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.BooleanSupplier;

import standin.WifiAudioPlayer;

/** The room editor's audio tab sets up the room's player: a TIS module checked by its version (EFFD), or a
 * Wi-Fi player with its firmware version and update; its SSDP search lists the players, which are grouped there
 * (join, kick-out) and picked. */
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
        rig.touch(setup.findViewById(R.id.ivAudioVersion));
        nav.await("version read", () -> "TIS V3.02".equals(PanelRig.text(setup, R.id.tvAudioVersion)));

        rig.touch(nav.shown(RoomSettingFragment.class).requireView().findViewById(R.id.ivRight));
        tbl_Audio stored = tbl_AudioSelectDao.queryByTheRoomID(MusicNav.roomId("Living Room"));
        assertEquals(List.of(0, 1, 6, "TIS V3.02"),
                List.of(stored.getMusicType(), stored.getSubnetID(), stored.getDeviceID(), stored.getVersion()));
    }

    @Test
    public void wifiPlayerIsUpdatedAndStored() throws Exception {
        try (WifiAudioPlayer lounge = new WifiAudioPlayer("Lounge", "127.0.5.6", 80, 59152).start()) {
            lounge.offerFirmware("4.7.0");
            View setup = nav.openAudioSetup("Living Room").requireView();
            rig.touch(setup.findViewById(R.id.rbRoomAudioWifiPlayer));
            ((EditText) setup.findViewById(R.id.etUpnpSearchIP)).setText("127.0.5.6");

            // Version, then the offered update: its progress is polled every 5 s and shown at each poll.
            rig.touch(setup.findViewById(R.id.ivUpnpRefresh));
            nav.await("version", () -> "V:4.6.1.1".equals(PanelRig.text(setup, R.id.tvUpnpVersion)));
            for (int poll = 0; poll < 12 && PanelRig.text(setup, R.id.tvUpnpProgress).isEmpty(); poll++) {
                PanelRig.sleep(1100); // the poll runs only a second after the last one (TimeTwoUtils)
                rig.idleFor(5000);
            }
            nav.await("update progress", () -> "100%".equals(PanelRig.text(setup, R.id.tvUpnpProgress)));
            assertEquals("4.7.0", lounge.getFirmware());

            rig.touch(nav.shown(RoomSettingFragment.class).requireView().findViewById(R.id.ivRight));
            tbl_Audio stored = tbl_AudioSelectDao.queryByTheRoomID(MusicNav.roomId("Living Room"));
            assertEquals(List.of(2, "127.0.5.6"), List.of(stored.getMusicType(), stored.getArylicIP()));
        }
    }

    @Test
    public void wifiPlayersAreFoundAndGrouped() throws Exception {
        try (WifiAudioPlayer lounge = new WifiAudioPlayer("Lounge", "127.0.5.6", 80, 59152).start().answerSsdp();
             WifiAudioPlayer terrace = new WifiAudioPlayer("Terrace", "127.0.5.7", 80, 59152).start().answerSsdp()) {
            View setup = nav.openAudioSetup("Living Room").requireView();
            rig.touch(setup.findViewById(R.id.rbRoomAudioWifiPlayer));

            // The search (SSDP, ten rounds a second apart) lists the players with their groups.
            rig.touch(setup.findViewById(R.id.llUpnpSearchAdd));
            Intent[] started = new Intent[1];
            assertTrue("players found", rig.idleUntil(() -> (started[0] = shadowOf(rig.app).getNextStartedActivity()) != null
                    && started[0].getComponent().getClassName().equals(DialogRoomSettingAddAudioActivity.class.getName())));
            ActivityController<DialogRoomSettingAddAudioActivity> found = rig.open(DialogRoomSettingAddAudioActivity.class, started[0]);
            rig.idleFor(100); // the dialog starts its queries 100 ms after it opens
            View list = found.get().getWindow().getDecorView();
            waitFor("slave lists", () -> nav.rows(list, R.id.rlvPwUpnp).size() == 2);
            assertEquals(List.of("Lounge", "Terrace"),
                    nav.column(list, R.id.rlvPwUpnp, R.id.tvUpnpItem).stream().sorted().toList()); // as they answered

            // Terrace joins Lounge's group; a second later the dialog searches again and lists it under Lounge.
            group(list, R.drawable.icon_checked_false);
            waitFor("joined", () -> lounge.getSlaveAddresses().equals(List.of("127.0.5.7")));
            rig.idleFor(1000);
            assertTrue("searched again", rig.idleUntil(() -> nav.rows(list, R.id.rlvPwUpnp).size() == 2 && List.of("Terrace")
                    .equals(nav.column(loungeRow(list), R.id.rlvUpnpItem, R.id.tvUpnpAudioItem))));
            group(list, R.drawable.icon_checked_true);
            waitFor("kicked out", () -> lounge.getSlaveAddresses().isEmpty());

            // Picking Lounge in the list gives the editor its address.
            rig.touch(loungeRow(list));
            assertTrue(found.get().isFinishing());
            assertEquals("127.0.5.6", PanelRig.text(setup, R.id.etUpnpSearchIP));
        }
    }

    private View loungeRow(View list) {
        return nav.rows(list, R.id.rlvPwUpnp).get(nav.column(list, R.id.rlvPwUpnp, R.id.tvUpnpItem).indexOf("Lounge"));
    }

    /** Taps Lounge's group icon, toggles Terrace's row in the popup (unchecked joins, checked kicks out), confirms. */
    private void group(View list, int checkbox) {
        rig.touch(loungeRow(list).findViewById(R.id.ivUpnpItem));
        View popup = shadowOf(rig.app).getLatestPopupWindow().getContentView();
        rig.touch(nav.rows(popup, R.id.rlvPwUpnpPlaySyn).stream().filter(row -> row.findViewById(R.id.ivUpnpPlaySynItem)
                .isShown() && PanelRig.image(row, R.id.ivUpnpPlaySynItem) == checkbox).findFirst().orElseThrow()
                .findViewById(R.id.ivUpnpPlaySynItem));
        rig.touch(popup.findViewById(R.id.tvPwUpnpPlaySynConfirm));
    }

    /** Waits running only what is due now on the main looper, so the dialog's delayed search never comes due. */
    private void waitFor(String what, BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); PanelRig.sleep(10)) {
            assertTrue(what, System.currentTimeMillis() < end);
            rig.idle();
        }
    }
}
