package com.caldebex.smartcontrolpro.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.view.activity.home.CameraActivity;
import com.caldebex.smartcontrolpro.view.fragment.main.MainHomeFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.MediaPlayer;

import java.util.Collections;

import standin.OnvifCamera;

/** The home tab asks room 0's camera over ONVIF for its stream and plays it; a tap plays it full screen in CameraActivity. */
public class CameraTest extends PanelCase {

    private static final String STREAM = "rtsp://admin:secret@127.0.0.1:8554/live/main";

    @Test
    public void homeCameraStreamPlaysInTheGridAndFullScreen() throws Exception {
        try (OnvifCamera camera = new OnvifCamera("127.0.0.1", 0, "admin", "secret",
                Collections.singletonMap("main", "rtsp://127.0.0.1:8554/live/main")).start()) {
            rig.openHome();
            tbl_HkCameraSelectDao.insertOneData(new tbl_HkCamera(null, 0, "Gate", "127.0.0.1", "", "admin",
                    String.valueOf(camera.getHttpPort()), "secret", "", "", 0));
            rig.startMain(); // a room with cameras gets the camera display on this start
            MainHomeFragment home = rig.shown(MainHomeFragment.class);

            assertTrue(rig.idleUntil(() -> playing(home, "mMediaPlayerOne")));
            assertEquals("Gate", ((TextView) home.requireView().findViewById(R.id.tvHomeCameraJustOneDataTitle)).getText().toString());
            rig.tap(R.id.rlHomeCameraJustOneData);
            CameraActivity player = rig.follow(CameraActivity.class).get();
            assertTrue(playing(player, "mMediaPlayer"));
        }
    }

    /** Whether the owner's player of this name plays the camera's stream with its login. */
    private static boolean playing(Object owner, String player) {
        MediaPlayer mediaPlayer = ReflectionHelpers.getField(owner, player);
        return mediaPlayer != null && mediaPlayer.isPlaying() && STREAM.equals(mediaPlayer.getMedia().getUri().toString());
    }
}
