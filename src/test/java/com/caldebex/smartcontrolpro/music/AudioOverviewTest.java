package com.caldebex.smartcontrolpro.music;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.SeekBar;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.fragment.device.AudioFragment;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import standin.BusStandin;
import standin.WifiAudioPlayer;

/** The Device tab's audio page lists every room's player with its state and drives each of them. */
public class AudioOverviewTest extends MainScreenCase {

    private MusicNav nav;

    @Before
    public void setUp() throws Exception {
        nav = new MusicNav(rig);
    }

    @Test
    public void audioPageShowsAndDrivesEachRoomsPlayer() throws Exception {
        // try-with-resources closes the player even when an assertion fails midway.
        try (WifiAudioPlayer player = new WifiAudioPlayer("Kitchen", "127.0.5.4", 80, 59152).start()) {
            // Two USB files give the player something to step through, so Next after switching to
            // USB shows Intro.mp3.
            player.addLocalFile("/usb/Intro.mp3");
            player.addLocalFile("/usb/Outro.mp3");
            MusicNav.tisModule(MusicNav.roomId("Living Room"), 1, 6);
            // Zone subnet, device and number are all 0 here.
            MusicNav.wifiPlayer(MusicNav.roomId("Kitchen"), "127.0.5.4", 0, 0, 0);
            BusStandin.Audio module = rig.bus.device(1, 6).audio;

            View page = nav.openDevice(5, AudioFragment.class).requireView();
            assertEquals(List.of("Living Room", "Kitchen"),
                    nav.column(page, R.id.rlvMainDeviceAudio, R.id.tvDeviceAudioRoomName));
            // Row 0 is the module and row 1 the player. State arrives asynchronously, so each
            // check waits instead of asserting at once.
            nav.await("module state", () -> "Track 1".equals(cell(page, 0, R.id.tvDeviceAudioMusicName)));
            assertEquals("Folder 1", cell(page, 0, R.id.tvDeviceAudioMusicSource));
            nav.await("player state", () -> volume(page, 1) == 30
                    && "Wifi".equals(cell(page, 1, R.id.tvDeviceAudioMusicSource)));

            nav.tap(row(page, 0), R.id.ivDeviceAudioMusicNext);
            nav.await("module next", () -> "Track 2".equals(cell(page, 0, R.id.tvDeviceAudioMusicName)));
            rig.waitReal(1500); // the app sends a step again when the module's state doesn't come in a second
            // Still 2 after the 1.5 s wait shows the resent step did not move the module on to
            // track 3.
            assertEquals(2, module.track);
            nav.tap(row(page, 0), R.id.ivDeviceAudioMusicPlay);
            nav.await("module plays", () -> module.playing == 1);
            rig.waitReal(300); // the reply to play comes in first (the senders share UdpClient's reply flags)
            nav.slide(row(page, 0), R.id.seekBarDeviceAudioMusicVolumeBrightness, 70);
            nav.await("module volume", () -> module.volume == 70);

            nav.tap(row(page, 1), R.id.ivDeviceAudioMusicModeUSB);
            // Waits for both the player's own mode and the row's source label, so the UI and the
            // device agree.
            nav.await("player on USB", () -> player.getMode() == 11
                    && "Udisk".equals(cell(page, 1, R.id.tvDeviceAudioMusicSource)));
            nav.tap(row(page, 1), R.id.ivDeviceAudioMusicNext);
            nav.await("player next", () -> "Intro.mp3".equals(cell(page, 1, R.id.tvDeviceAudioMusicName)));
            nav.tap(row(page, 1), R.id.ivDeviceAudioMusicPlay);
            // Play on a player that is already playing pauses it.
            nav.await("player paused", () -> player.getStatus().equals("pause"));
            nav.slide(row(page, 1), R.id.seekBarDeviceAudioMusicVolumeBrightness, 60);
            nav.await("player volume", () -> player.getVolume() == 60);
        }
    }

    private View row(View page, int index) {
        // Rows are re-read each time, so a rebound list never hands back a stale view.
        return nav.rows(page, R.id.rlvMainDeviceAudio).get(index);
    }

    private int volume(View page, int index) {
        // Reads the same seek bar that nav.slide drives.
        return ((SeekBar) row(page, index).findViewById(R.id.seekBarDeviceAudioMusicVolumeBrightness)).getProgress();
    }

    private String cell(View page, int index, int id) {
        return PanelRig.text(row(page, index), id);
    }
}
