/*
 * Tests the parsing rules behind the music screens, against WifiAudioPlayer and BusStandin. It
 * covers names in the player's USB list and status, a player that stops answering, the TIS
 * module's 0x2013 status frames, and the version strings shown in the room editor. The text and
 * command helpers wrap a payload in BusStandin.rs485 and drop its first two bytes. frame then
 * posts the result on EventBus and idles the looper, so the screens have handled it before the
 * asserts. Thrown collects any handler exceptions during the frame checks.
 */
package com.caldebex.smartcontrolpro.music;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AudioSelectDao;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2013Event;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomMusicFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomMusicListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.BusStandin;
import standin.WifiAudioPlayer;

/** The rules the music jobs rest on: the Wi-Fi player's hex-coded names and its status, a player that is gone, the
 * TIS module's status frames (checked before use) and the version text that names the module. */
public class MusicRulesTest extends MainScreenCase {

    /** Records what the screens' event handlers threw (EventBus only logs it). */
    public static class Thrown {
        final List<Throwable> list = new ArrayList<>();

        @Subscribe
        public void on(SubscriberExceptionEvent event) {
            // Without this subscriber, a handler that crashed on a bad frame would go unnoticed
            // and the test would still pass.
            list.add(event.throwable);
        }
    }

    private MusicNav nav;

    @Before
    public void setUp() throws Exception {
        nav = new MusicNav(rig);
    }

    @Test
    public void playerNamesAreDecodedAndAGonePlayerIsReported() throws Exception {
        try (WifiAudioPlayer player = new WifiAudioPlayer("Kitchen", "127.0.5.8", 80, 59152).start()) {
            // Non-ASCII folder and file names exercise the decoding of multi-byte characters. The
            // second file has no folder at all.
            player.addLocalFile("/usb/Café/Señor Niño.mp3");
            player.addLocalFile("Intro.mp3");
            MusicNav.wifiPlayer(MusicNav.roomId("Kitchen"), "127.0.5.8", 0, 0, 0);
            RoomFragment room = nav.openRoom("Kitchen");

            View list = nav.roomTab(room, R.id.rbRoomMusicList, RoomMusicListFragment.class).requireView();
            nav.await("USB list", () -> nav.rows(list, R.id.rlvRoomMusicList).size() == 2);
            // The folder column holds the path up to the last slash, and is empty for a bare file
            // name.
            assertEquals(List.of("/usb/Café/", ""),
                    nav.column(list, R.id.rlvRoomMusicList, R.id.tvRoomMusicListFolder));
            assertEquals(List.of("Señor Niño.mp3", "Intro.mp3"),
                    nav.column(list, R.id.rlvRoomMusicList, R.id.tvRoomMusicListMusicName));
            nav.tapRow(list, R.id.rlvRoomMusicList, 0);
            nav.await("played", () -> player.getCurrent() != null);

            // The status names come hex-coded; "Unknown" ones are left blank.
            View music = nav.roomTab(room, R.id.rbRoomMusic, RoomMusicFragment.class).requireView();
            nav.await("title", () -> "Señor Niño.mp3".equals(PanelRig.text(music, R.id.tvRoomMusicTitleArylic)));
            assertEquals("", PanelRig.text(music, R.id.tvRoomMusicArtistArylic));
            assertEquals("", PanelRig.text(music, R.id.tvRoomMusicAlbumArylic));

            // Closing the player makes the next request fail. Resetting ShadowToast ensures the
            // toast read afterwards comes from this tap.
            player.close();
            ShadowToast.reset();
            nav.tap(music, R.id.ivRoomMusicPlayNextArylic);
            nav.await("failure shown", () -> "Request failure".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void moduleStatusFramesAreCheckedBeforeUse() {
        long living = MusicNav.roomId("Living Room");
        MusicNav.tisModule(living, 1, 6);
        View music = nav.roomTab(nav.openRoom("Living Room"), R.id.rbRoomMusic, RoomMusicFragment.class).requireView();
        // Waiting for the first status means the frames below replace a known state.
        nav.await("status shown", () -> "Track 1".equals(PanelRig.text(music, R.id.tvRoomMusicName)));
        Thrown thrown = new Thrown();
        // Registered only now, so just the exceptions from the frames below are recorded.
        EventBus.getDefault().register(thrown);

        frame(text(0x71, "7/12", "Blue"));
        assertEquals("7/12", PanelRig.text(music, R.id.tvRoomMusicSourceNum));
        assertEquals("Blue", PanelRig.text(music, R.id.tvRoomMusicName));
        // Of "7/12", the part before the slash is stored as the room's music number.
        assertEquals(7, tbl_AudioSelectDao.queryByTheRoomID(living).getMusicNum());

        // A frame without the separator, and one cut short: dropped unread, nothing changes.
        byte[] noSeparator = text(0x71, "8/12", "Green");
        // The payload starts at offset 9 of the command, so 9 + 5 + 4 = 18 is the 0x03 byte after
        // "8/12". A space there removes the separator.
        noSeparator[9 + 5 + "8/12".length()] = ' ';
        frame(noSeparator);
        // Twelve bytes keep the 9 header bytes and only zone, source and kind, cutting the frame
        // before the number.
        frame(Arrays.copyOf(text(0x71, "9/12", "Red"), 12));
        assertEquals("Blue", PanelRig.text(music, R.id.tvRoomMusicName));
        assertEquals(7, tbl_AudioSelectDao.queryByTheRoomID(living).getMusicNum());

        // Progress: total and position are unsigned 16-bit, 0x8700 and 0x4380 give half.
        frame(command(1, 1, 0x72, 0x87, 0x00, 0x43, 0x80));
        // 0x4380 is 17280 and 0x8700 is 34560, giving 50. Read as signed shorts, 0x8700 would be
        // negative. mProgress is read by reflection from the circular progress view.
        assertEquals(50, (int) ReflectionHelpers.getField(music.findViewById(R.id.cpvRoomMusicPlay), "mProgress"));
        // An empty list shows that none of the malformed frames threw inside a handler.
        assertEquals(List.of(), thrown.list);
    }

    @Test
    public void moduleVersionNamesTheModule() {
        // The editor reads this record's version on each tap of the version icon, so changing it
        // between taps is enough.
        BusStandin.Device module = rig.bus.device(1, 6);
        View setup = nav.openAudioSetup("Living Room").requireView();
        ((EditText) setup.findViewById(R.id.etAudioSubnetID)).setText("1");
        ((EditText) setup.findViewById(R.id.etAudioDeviceID)).setText("6");
        // Each pair is the module's raw version string and the text the editor is expected to show
        // for it.
        for (String[] version : new String[][]{{"AUDIO-G4-V2.05", "TIS V2.05"}, {"Zaudio-V1.10", "TIS MTX V1.10"},
                {"V2.01", "V2.01"}}) {
            module.version = version[0];
            // nav.tap waits a second first, so the repeated taps get past the app's fast-click
            // guard.
            nav.tap(setup, R.id.ivAudioVersion);
            // trim lets the check ignore any padding around the shown text.
            nav.await(version[0], () -> version[1].equals(PanelRig.text(setup, R.id.tvAudioVersion).trim()));
        }
    }

    /** Hands a 0x2013 reply of module 1/6 to the screens as the app's UDP client does. */
    private void frame(byte[] command) {
        EventBus.getDefault().post(Cmd2013Event.getInstance(command));
        // Runs what the post queued on the main looper, so the views are updated before the caller
        // asserts.
        rig.idle();
    }

    /** The 0x70/0x71 text frame: [zone, source, kind, 0x01, 0, number, 0x03, 0, name, 0]. */
    private static byte[] text(int kind, String number, String name) {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        payload.writeBytes(new byte[]{1, 1, (byte) kind, 1, 0});
        payload.writeBytes(number.getBytes(StandardCharsets.US_ASCII));
        payload.writeBytes(new byte[]{3, 0});
        payload.writeBytes(name.getBytes(StandardCharsets.US_ASCII));
        // The trailing 0 ends the name.
        payload.write(0);
        return command(payload.toByteArray());
    }

    /** The command part of a bus frame from module 1/6 to the panel, as the UDP client hands it on. */
    private static byte[] command(int... payload) {
        // Each int is narrowed to a byte, so callers can write 0x87 without casts.
        byte[] bytes = new byte[payload.length];
        for (int i = 0; i < payload.length; i++) bytes[i] = (byte) payload[i];
        return command(bytes);
    }

    private static byte[] command(byte[] payload) {
        // Sender 1/6, target 0x0D9F, command 0x2013. The first two bytes are cut off below.
        byte[] frame = BusStandin.rs485(1, 6, 0x0D9F, 0x2013, 186, 186, payload);
        return Arrays.copyOfRange(frame, 2, frame.length);
    }
}
