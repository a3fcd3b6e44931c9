/*
 * Drives the settings screens to add one camera to the living room and one to the home page, each
 * through its own add-camera dialog, then checks the database. Both paths pick camera display
 * instead of picture and fill the same five-field form with fill. Each is saved with its editor's
 * ivRight button, and results are read back through tbl_RoomSelectDao for the display type and
 * tbl_HkCameraSelectDao for the camera rows. The second half also checks that the home camera
 * lands in room 0 and leaves room 1's camera in place.
 */
package com.caldebex.smartcontrolpro.config;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCameraSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogAddCameraActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogRoomSettingAddCameraActivity;
import com.caldebex.smartcontrolpro.view.fragment.setting.HomePageAddCameraDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.HomePageDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingAddCameraDevicesFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomSettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** A room's camera and the home page's camera typed in by address, port, user and password, and the camera/picture choice. */
public class CamerasTest extends MainScreenCase {

    /**
     * Built fresh for each test over the rig from MainScreenCase, because the SettingsNav
     * constructor pauses the Choreographer that the steps then move on frame by frame.
     */
    private SettingsNav nav;

    @Before
    public void setUp() throws Exception {
        nav = new SettingsNav(rig);
    }

    @Test
    public void roomAndHomeCamerasAreStored() {
        // The living room shows its camera instead of its picture.
        RecyclerView tiles = nav.roomTiles();
        // Row 0 of the rooms manager is expected to be the room with ID 1, which the assertions
        // below read, so the order and IDs the first start creates must keep that match.
        nav.tap(rig.row(tiles, 0), R.id.llRoomManager);
        RoomSettingFragment editor = nav.shown(RoomSettingFragment.class);
        nav.tap(editor.requireView(), R.id.llDevicesCamera);
        View cameraTab = nav.shown(RoomSettingAddCameraDevicesFragment.class).requireView();
        nav.tap(cameraTab, R.id.rbRoomCameraCamera);
        nav.tap(cameraTab, R.id.btnRoomSettingAddCamera);
        // The form lives in a separate dialog activity, which follow picks up from the started
        // intents; fill returns only once that dialog has finished itself.
        fill(rig.follow(DialogRoomSettingAddCameraActivity.class), "Porch", "127.0.0.1", "8080", "admin", "secret");
        nav.tap(editor.requireView(), R.id.ivRight);

        // Display type 1 is what choosing rbRoomCameraCamera and saving stored for the room.
        assertEquals(1, tbl_RoomSelectDao.queryByTheRoomID(1L).getDisplayType());
        List<tbl_HkCamera> room = tbl_HkCameraSelectDao.queryAllByTheRoomId(1);
        assertEquals(1, room.size());
        assertCamera(room.get(0), "Porch", "8080", "admin", "secret");

        // The home page: camera mode, then a camera through its own dialog, saved to room 0.
        rig.tab(R.id.main_home);
        HomePageDevicesFragment home = nav.openEntry(SettingsNav.HOME_PAGE_DEVICES, HomePageDevicesFragment.class);
        View homeCameraTab = nav.shown(HomePageAddCameraDevicesFragment.class).requireView();
        nav.tap(homeCameraTab, R.id.rbHomeCameraCamera);
        nav.tap(homeCameraTab, R.id.btnAddCamera);
        fill(rig.follow(DialogAddCameraActivity.class), "Gate", "127.0.0.1", "8081", "guard", "gate-pw");
        nav.tap(home.requireView(), R.id.ivRight);

        // Room 0 holds the home page's settings, so its display type and cameras are read from
        // there.
        assertEquals(1, tbl_RoomSelectDao.queryByTheRoomID(0L).getDisplayType());
        List<tbl_HkCamera> homeCameras = tbl_HkCameraSelectDao.queryAllByTheRoomId(0);
        assertEquals(1, homeCameras.size());
        assertCamera(homeCameras.get(0), "Gate", "8081", "guard", "gate-pw");
        // Re-checks room 1 so that a home-page save which overwrote or cleared the room's camera
        // would fail.
        assertEquals(1, tbl_HkCameraSelectDao.queryAllByTheRoomId(1).size());
    }

    /**
     * Types into the dialog window's decor view because the fields belong to the dialog activity,
     * not the main screen. Both dialog classes use these same field IDs. The tap on
     * btnAddANewCamera must close the dialog, otherwise closed fails with a "stayed open" message.
     */
    private void fill(ActivityController<?> dialog, String name, String ip, String port, String user, String password) {
        View form = dialog.get().getWindow().getDecorView();
        nav.type(form, R.id.etDialogAddCameraComment, name);
        nav.type(form, R.id.etDialogAddCameraIp, ip);
        nav.type(form, R.id.etDialogAddCameraPort, port);
        nav.type(form, R.id.etDialogAddCameraUser, user);
        nav.type(form, R.id.etDialogAddCameraPw, password);
        nav.tap(form, R.id.btnAddANewCamera);
        nav.closed(dialog);
    }

    private static void assertCamera(tbl_HkCamera camera, String name, String port, String user, String password) {
        assertEquals(List.of(name, "127.0.0.1", port, user, password),
                List.of(camera.getComment(), camera.getIp_domain(), camera.getPort(), camera.getUser(), camera.getPassword()));
    }
}
