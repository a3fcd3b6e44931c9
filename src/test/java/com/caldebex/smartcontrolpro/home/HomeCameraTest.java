package com.caldebex.smartcontrolpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.activity.home.CameraActivity;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;
import com.caldebex.smartcontrolpro.view.fragment.main.MainHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.MediaPlayer;

import java.util.Collections;

import standin.OnvifCamera;

/** J15: a camera of the home (room 0) turns the home page's top area into its picture: the stream asked from the
 * camera over ONVIF plays there, and a tap opens it full screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeCameraTest {

    private static final String STREAM = "rtsp://127.0.0.1:8554/live/main";
    private PanelRig rig;

    @Before
    public void setUp() throws Exception {
        rig = PanelRig.start();
    }

    @After
    public void tearDown() {
        rig.stop();
    }

    @Test
    public void homeCameraPlaysAndOpensFullScreen() throws Exception {
        try (OnvifCamera camera = new OnvifCamera("127.0.0.1", 0, "admin", "secret",
                Collections.singletonMap("main", STREAM)).start()) {
            rig.openHome();
            tbl_HkCameraSelectDao.insertLove(new tbl_HkCamera(null, 0, "Gate", "127.0.0.1", "", "admin",
                    String.valueOf(camera.getHttpPort()), "secret", "", "", 0));
            MainActivity main = rig.startMain();
            MainHomeFragment home = rig.shown(MainHomeFragment.class);

            assertTrue(rig.idleUntil(() -> {
                MediaPlayer player = ReflectionHelpers.getField(home, "mMediaPlayerOne");
                return player != null && player.isPlaying();
            }));
            MediaPlayer player = ReflectionHelpers.getField(home, "mMediaPlayerOne");
            assertEquals("rtsp://admin:secret@127.0.0.1:8554/live/main", player.getMedia().getUri().toString());
            assertEquals(View.VISIBLE, main.findViewById(R.id.llHomeCameraJustOneData).getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.ivHomeCameraDefault).getVisibility());
            assertEquals("Gate", ((TextView) main.findViewById(R.id.tvHomeCameraJustOneDataTitle)).getText().toString());

            rig.tap(R.id.rlHomeCameraJustOneData);
            Intent full = rig.awaitStarted(CameraActivity.class);
            assertNotNull(full);
            assertEquals("rtsp://admin:secret@127.0.0.1:8554/live/main", full.getStringExtra("playUrl"));
        }
    }
}
