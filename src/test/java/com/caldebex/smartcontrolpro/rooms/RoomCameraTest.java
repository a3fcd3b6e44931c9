package com.caldebex.smartcontrolpro.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.MediaPlayer;

import java.util.Collections;

import standin.OnvifCamera;

/** The room page plays the room's camera: ONVIF gives the stream, the player gets its RTSP URL with the login. */
public class RoomCameraTest extends MainScreenCase {

    @Test
    public void roomCameraStreamIsPlayed() throws Exception {
        try (OnvifCamera camera = new OnvifCamera("127.0.0.1", 0, "admin", "secret",
                Collections.singletonMap("main", "rtsp://127.0.0.1:8554/live/main")).start()) {
            tbl_HkCameraSelectDao.insertOneData(new tbl_HkCamera(null, RoomPage.roomId("Living Room"), "Garden", "127.0.0.1", "",
                    "admin", String.valueOf(camera.getHttpPort()), "secret", "", "", 0));
            RoomFragment room = RoomPage.open(rig, "Living Room");
            View page = room.requireView();
            assertEquals(View.VISIBLE, page.findViewById(R.id.llRoomCamera).getVisibility());
            assertEquals("Garden", PanelRig.text(page, R.id.tvRoomCameraTitle));
            assertTrue(RoomPage.until(rig, () -> player(room) != null && player(room).isPlaying()));
            assertEquals("rtsp://admin:secret@127.0.0.1:8554/live/main", player(room).getMedia().getUri().toString());
            assertEquals(View.VISIBLE, page.findViewById(R.id.vlcRoomCamera).getVisibility());
            rig.waitReal(400); // the camera ignores taps within 300 ms of the room's tab (TimeUtils.isFastClick)
            rig.touch(page.findViewById(R.id.llRoomCamera)); // full screen: the lights and tabs make way
            assertEquals(View.GONE, page.findViewById(R.id.rlRoomLeft).getVisibility());
        }
    }

    private static MediaPlayer player(RoomFragment room) {
        return ReflectionHelpers.getField(room, "mMediaPlayer");
    }
}
