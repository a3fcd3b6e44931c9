/*
 * Registers a ContentProvider under MediaStore's authority that returns one temporary song file.
 * It then walks the room's music source tab for Kitchen's Wi-Fi player through the Phone music and
 * Himalaya branches. Each step picks a row by title through pick and waits for the next list.
 * WifiAudioPlayer records the URL it is told to play and can fetch it, so the test compares the
 * fetched bytes with the file and the URL with the album track's path. The temporary file is
 * deleted in finally even when an assertion fails.
 */
package com.caldebex.smartcontrolpro.music;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomMusicSourceFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import standin.WifiAudioPlayer;

/** The room's music source tab pushes a queue to the Wi-Fi player over UPnP: a song stored on the panel, served
 * by the panel's own music server (the player fetches it), and a Ximalaya album's tracks. */
public class MusicSourceTest extends MainScreenCase {

    /** Android's media store as LocalMusicUtils reads it: one song file on the panel. */
    public static class MediaStoreSongs extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. The test must set it
         * before setupContentProvider.
         */
        static File song;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The two values fill the caller's projection in order, title then path. A projection
            // of a different width makes addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Morning", song.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private MusicNav nav;

    @Before
    public void setUp() throws Exception {
        nav = new MusicNav(rig);
    }

    @Test
    public void localSongAndXimalayaAlbumArePushedToThePlayer() throws Exception {
        // Arbitrary bytes, compared byte for byte with what the player fetches from the panel.
        byte[] audio = "ID3 stand-in song bytes".getBytes();
        MediaStoreSongs.song = File.createTempFile("morning", ".mp3");
        Files.write(MediaStoreSongs.song.toPath(), audio);
        // Registering under MediaStore.AUTHORITY routes the app's media queries to
        // MediaStoreSongs.
        Robolectric.setupContentProvider(MediaStoreSongs.class, MediaStore.AUTHORITY);
        try (WifiAudioPlayer player = new WifiAudioPlayer("Kitchen", "127.0.5.3", 80, 59152).start()) {
            MusicNav.wifiPlayer(MusicNav.roomId("Kitchen"), "127.0.5.3", 0, 0, 0);
            RoomFragment room = nav.openRoom("Kitchen");
            View source = nav.roomTab(room, R.id.rbRoomMusicSource, RoomMusicSourceFragment.class).requireView();
            // The source tab starts on its top menu of four entries.
            assertEquals(List.of("SMB", "Phone music", "Source music", "Himalaya"), titles(source));

            // Phone music: the song is served by the panel's music server and played from the queue.
            pick(source, "Phone music");
            nav.await("songs", () -> titles(source).equals(List.of("Morning")));
            pick(source, "Morning");
            nav.await("song queued and played", () -> player.getCurrent() != null);
            // The app stores its music server's port in Hawk under this key, and the queued URL
            // must end with that port and /music.
            int port = Hawk.get("local_music_server_port");
            assertTrue(player.getCurrent(), player.getCurrent().endsWith(":" + port + "/music"));
            // fetchCurrent downloads the queued URL, so equal bytes prove the panel served the
            // file itself.
            assertArrayEquals(audio, player.fetchCurrent());

            // Himalaya: category, tag, ranking, album, then a track of the album.
            rig.touch(source.findViewById(R.id.ivRoomMusicSourceMain));
            pick(source, "Himalaya");
            pick(source, "class");
            nav.await("categories", () -> titles(source).contains("Music"));
            pick(source, "Music");
            nav.await("tags", () -> titles(source).contains("Rock"));
            pick(source, "Rock");
            pick(source, "Hot");
            nav.await("albums", () -> titles(source).contains("Rock Hot 2"));
            pick(source, "Rock Hot 2");
            nav.await("tracks", () -> titles(source).size() == 3);
            pick(source, "Rock Hot 2 - Track 3");
            // String.valueOf turns a null current into "null", so the check cannot throw before
            // anything is played.
            nav.await("album queued, track 3 played",
                    () -> String.valueOf(player.getCurrent()).endsWith("/track/3.mp3"));
            // The full URL pins album 10112 and track 3, not just the path's end.
            assertEquals("http://localhost/ximalaya/album/10112/track/3.mp3", player.getCurrent());
        } finally {
            // Runs whether the player starts or not, so the temporary song never outlives the
            // test.
            MediaStoreSongs.song.delete();
        }
    }

    private List<String> titles(View source) {
        // Re-read on every call, so each check sees the list after the last tap.
        return nav.column(source, R.id.rlvRoomMusicSource, R.id.tvRoomMusicSourceItem);
    }

    private void pick(View source, String title) {
        // indexOf gives -1 for a missing title, and the assertion then names the title that was
        // not found.
        int row = titles(source).indexOf(title);
        assertTrue("no row " + title, row >= 0);
        rig.tapRow(source.findViewById(R.id.rlvRoomMusicSource), row);
    }
}
