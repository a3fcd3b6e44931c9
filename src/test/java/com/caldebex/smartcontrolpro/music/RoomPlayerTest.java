/*
 * Drives a room's music tabs (player, sound mode and track list) and checks each tap or slide
 * against the device state, and each device state against the views. Every test binds the room to
 * a player through MusicNav and sets the device fields first. It then opens the room, switches
 * tabs with nav.roomTab, and polls with nav.await. The views fill in asynchronously, so assertions
 * on shown text only follow an await that saw the first status.
 */
package com.caldebex.smartcontrolpro.music;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MusicSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomMusicFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomMusicListFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomMusicModeFragment;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import standin.BusStandin;
import standin.WifiAudioPlayer;

/** A room's player is run from the room page's music tabs: the TIS audio module over the bus, a Wi-Fi player
 * over its HTTP API (and its TIS zone for the zone volume). */
public class RoomPlayerTest extends MainScreenCase {

    /**
     * Built anew in setUp from the shared rig, so each test navigates with its own helper.
     */
    private MusicNav nav;

    @Before
    public void setUp() throws Exception {
        nav = new MusicNav(rig);
    }

    @Test
    public void tisModuleIsPlayedFromTheMusicTabs() {
        // The id binds the module here and, cast to int, keys the stored track-list query below.
        long living = MusicNav.roomId("Living Room");
        // Binds the room to subnet 1, device 6; that device's audio state is then read and set
        // through rig.bus.device(1, 6).
        MusicNav.tisModule(living, 1, 6);
        BusStandin.Audio module = rig.bus.device(1, 6).audio;
        // 2 folders of 2 tracks each, so the list tab later expects 2 × 2 = 4 rows, ordered folder
        // by folder.
        module.folders = 2;
        module.tracks = 2;
        RoomFragment room = nav.openRoom("Living Room");

        View music = nav.roomTab(room, R.id.rbRoomMusic, RoomMusicFragment.class).requireView();
        // Waits for the first status read; the three asserts after it rely on the views already
        // being filled.
        nav.await("status shown", () -> "Track 1".equals(PanelRig.text(music, R.id.tvRoomMusicName)));
        assertEquals("1/2", PanelRig.text(music, R.id.tvRoomMusicPlayVoiceSourceNum));
        assertEquals("Folder 1", PanelRig.text(music, R.id.tvRoomMusicPlayVoiceSource));
        assertEquals("List play", PanelRig.text(music, R.id.tvRoomMusicPlayMode));

        // Main play sets the module's playing flag to 1, and the icon switches to the stop
        // drawable.
        nav.tap(music, R.id.tvRoomMusicPlayMain);
        nav.await("module plays", () -> module.playing == 1);
        nav.await("stop icon",
                () -> PanelRig.image(music, R.id.ivRoomMusicPlayToStartOrFinish) == R.drawable.icon_music_play_to_stop);
        nav.tap(music, R.id.tvRoomMusicPlayNext);
        nav.await("next track", () -> "Track 2".equals(PanelRig.text(music, R.id.tvRoomMusicName)));
        rig.waitReal(1500); // the app sends a step again when the module's state doesn't come in a second
        // Checked after the resend window: the repeated step must leave the module on track 2, not
        // move it to 3.
        assertEquals(2, module.track);
        // The slider value reaches the module's volume unchanged: 55 in, 55 out.
        nav.slide(music, R.id.seekBarRoomMusicBrightness, 55);
        nav.await("volume", () -> module.volume == 55);
        // One tap moves "List play" to "List cycle", which the module holds as mode 4.
        nav.tap(music, R.id.llRoomMusicPlayMode);
        nav.await("play mode", () -> "List cycle".equals(PanelRig.text(music, R.id.tvRoomMusicPlayMode)));
        assertEquals(4, module.mode);

        View mode = nav.roomTab(room, R.id.rbRoomMusicMode, RoomMusicModeFragment.class).requireView();
        // Rows are zero-based: row index 3 here gives module.sound 4.
        nav.await("sound modes", () -> nav.rows(mode, R.id.rlvMusicMode).size() == 5);
        nav.tapRow(mode, R.id.rlvMusicMode, 3);
        nav.await("jazz", () -> module.sound == 4);

        View list = nav.roomTab(room, R.id.rbRoomMusicList, RoomMusicListFragment.class).requireView();
        // The refresh reads folders and tracks from the module and also stores the four rows under
        // the room id and source 1.
        nav.tap(list, R.id.ivMusicListRefresh);
        nav.await("track list read", () -> nav.rows(list, R.id.rlvRoomMusicList).size() == 4);
        assertEquals(List.of("Folder 1", "Folder 1", "Folder 2", "Folder 2"),
                nav.column(list, R.id.rlvRoomMusicList, R.id.tvRoomMusicListFolder));
        assertEquals(List.of("Track 1", "Track 2", "Track 1", "Track 2"),
                nav.column(list, R.id.rlvRoomMusicList, R.id.tvRoomMusicListMusicName));
        assertEquals(4, tbl_MusicSelectDao.queryAllByTheRoomIdAndTheSource((int) living, 1).size());
        // Zero-based row 2 is the third row, Folder 2 / Track 1, so the module must change folder
        // and track and start playing.
        nav.tapRow(list, R.id.rlvRoomMusicList, 2);
        nav.await("folder 2 track 1 plays", () -> module.folder == 2 && module.track == 1 && module.playing == 1);
    }

    /**
     * A second refresh that finds only empty folders must show the no-music view, hide the
     * progress view and leave no stored rows. The two rows from the first read are therefore
     * cleared, not kept.
     */
    @Test
    public void moduleWhoseFoldersAreAllEmptyListsNoMusic() {
        long living = MusicNav.roomId("Living Room");
        MusicNav.tisModule(living, 1, 6);
        BusStandin.Audio module = rig.bus.device(1, 6).audio;
        module.folders = 2;
        module.tracks = 1;
        RoomFragment room = nav.openRoom("Living Room");
        View music = nav.roomTab(room, R.id.rbRoomMusic, RoomMusicFragment.class).requireView();
        nav.await("source shown", () -> "Track 1".equals(PanelRig.text(music, R.id.tvRoomMusicName))); // SD card
        View list = nav.roomTab(room, R.id.rbRoomMusicList, RoomMusicListFragment.class).requireView();
        nav.tap(list, R.id.ivMusicListRefresh);
        nav.await("track list read", () -> nav.rows(list, R.id.rlvRoomMusicList).size() == 2);

        module.tracks = 0; // the folders stay, their songs are gone
        nav.tap(list, R.id.ivMusicListRefresh);
        nav.await("no music", () -> list.findViewById(R.id.tvRoomMusicListNoMusic).isShown()
                && !list.findViewById(R.id.rlRoomMusicListProgress).isShown());
        assertEquals(0, tbl_MusicSelectDao.queryAllByTheRoomIdAndTheSource((int) living, 1).size());
    }

    @Test
    public void wifiPlayerIsPlayedFromTheMusicTabs() throws Exception {
        // Try-with-resources closes the player when the test ends, on failure too.
        try (WifiAudioPlayer player = new WifiAudioPlayer("Kitchen", "127.0.5.1", 80, 59152).start()) {
            // Each path is shown split at its last slash: "/usb/Jazz/" as the folder, "So
            // What.mp3" as the name.
            player.addLocalFile("/usb/Jazz/So What.mp3");
            player.addLocalFile("/usb/Jazz/Blue in Green.mp3");
            player.addLocalFile("/usb/Pop/Lemon.mp3");
            // Binds Kitchen to the player's address, plus module 1/6 and zone 2, which the
            // zone-volume step uses.
            MusicNav.wifiPlayer(MusicNav.roomId("Kitchen"), "127.0.5.1", 1, 6, 2);
            RoomFragment room = nav.openRoom("Kitchen");

            View list = nav.roomTab(room, R.id.rbRoomMusicList, RoomMusicListFragment.class).requireView();
            // Unlike the TIS module's list, this one fills without a refresh tap.
            nav.await("USB list", () -> nav.rows(list, R.id.rlvRoomMusicList).size() == 3);
            assertEquals(List.of("/usb/Jazz/", "/usb/Jazz/", "/usb/Pop/"),
                    nav.column(list, R.id.rlvRoomMusicList, R.id.tvRoomMusicListFolder));
            assertEquals(List.of("So What.mp3", "Blue in Green.mp3", "Lemon.mp3"),
                    nav.column(list, R.id.rlvRoomMusicList, R.id.tvRoomMusicListMusicName));
            // Row 1 is the second file, so the player's current path becomes "/usb/Jazz/Blue in
            // Green.mp3".
            nav.tapRow(list, R.id.rlvRoomMusicList, 1);
            nav.await("USB track plays", () -> "/usb/Jazz/Blue in Green.mp3".equals(player.getCurrent()));

            View music = nav.roomTab(room, R.id.rbRoomMusic, RoomMusicFragment.class).requireView();
            nav.await("title", () -> "Blue in Green.mp3".equals(PanelRig.text(music, R.id.tvRoomMusicTitleArylic)));
            assertEquals("Udisk", PanelRig.text(music, R.id.tvRoomMusicModeArylic));
            // Next follows the list order, so Blue in Green is followed by Lemon.
            nav.tap(music, R.id.ivRoomMusicPlayNextArylic);
            nav.await("next title", () -> "Lemon.mp3".equals(PanelRig.text(music, R.id.tvRoomMusicTitleArylic)));
            // While playing, the main button pauses, and the icon goes back to play-to-start.
            nav.tap(music, R.id.ivRoomMusicPlayMainArylic);
            nav.await("paused", () -> player.getStatus().equals("pause") && PanelRig.image(music,
                    R.id.ivRoomMusicPlayToStartOrFinishArylic) == R.drawable.icon_music_play_to_start);
            nav.slide(music, R.id.seekBarRoomMusicBrightnessArylic, 55);
            nav.await("volume", () -> player.getVolume() == 55);
            nav.tap(music, R.id.llRoomMusicPlayModeArylic);
            // One tap gives "Single cycle", which the player keeps as loop 1.
            nav.await("loop", () -> "Single cycle".equals(PanelRig.text(music, R.id.tvRoomMusicPlayModeArylic)));
            assertEquals(1, player.getLoop());
            // Zone volume: zone 2 of the TIS module (channel 13) gets 79 - (int) (50 * 0.79) = 40.
            nav.tap(music, R.id.tvRoomMusicVoiceModeArylic);
            // After the voice-mode tap, the same slider sets the zone channel on module 1/6 over
            // the bus, not the player's own volume.
            nav.slide(music, R.id.seekBarRoomMusicBrightnessArylic, 50);
            // zones is keyed by channel and has no entry until set, so Integer.valueOf(40).equals
            // avoids unboxing a null.
            nav.await("zone volume", () -> Integer.valueOf(40).equals(rig.bus.device(1, 6).audio.zones.get(13)));

            View mode = nav.roomTab(room, R.id.rbRoomMusicMode, RoomMusicModeFragment.class).requireView();
            // Popular sets the player's equaliser to 2; the line-in row then sets its mode to 40.
            nav.tap(mode, R.id.tvRoomMusicModePopular);
            nav.await("equaliser", () -> player.getEqualizer() == 2);
            nav.tap(mode, R.id.llRoomMusicModeLine);
            nav.await("line-in", () -> player.getMode() == 40);
        }
    }
}
