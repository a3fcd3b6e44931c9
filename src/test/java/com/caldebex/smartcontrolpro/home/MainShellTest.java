/*
 * Starts MainActivity on an empty app and checks the files, room rows and services that the first
 * start leaves behind. It then drives the bottom tabs and reads which fragment is on top through
 * shown(). The settings tab is hidden while the room tab shows and visible again on home. It is
 * password-gated: a wrong code leaves the dialog open over the home fragment, and the value stored
 * under lock_password_new opens MainSettingFragment.
 */
package com.caldebex.smartcontrolpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.server.TisMainReceiveService;
import com.caldebex.smartcontrolpro.server.TisRs485ReceiveService;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;
import com.caldebex.smartcontrolpro.view.fragment.main.MainDeviceFragment;
import com.caldebex.smartcontrolpro.view.fragment.main.MainHomeFragment;
import com.caldebex.smartcontrolpro.view.fragment.main.MainRoomFragment;
import com.caldebex.smartcontrolpro.view.fragment.main.MainSettingFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The first start creates Home.db3 with its rooms and the XML files and starts the services; the tabs switch
 * and the settings button asks for the settings password. */
public class MainShellTest extends PanelCase {

    @Test
    public void firstStartBuildsTheHomeAndTheTabsSwitch() {
        MainActivity main = rig.startMain();
        assertEquals("Home", Hawk.get("current_db_name"));
        // The database sits in a folder named after the home, Home/Home.db3, under TIS-Smarthome
        // in external files.
        assertTrue(rig.app.getExternalFilesDir(null).toPath().resolve("TIS-Smarthome/Home/Home.db3").toFile().exists());
        // Six rooms are expected in a freshly created home.
        assertEquals(6, tbl_RoomSelectDao.queryAll().size());
        File folder = new File(rig.app.getExternalFilesDir(null), "TIS-Smarthome");
        for (String xml : new String[]{"database.xml", "version.xml", "network.xml"}) {
            assertTrue(xml, new File(folder, xml).exists());
        }
        // Both receive services must have been started by the first start of MainActivity.
        assertNotNull(rig.service(TisMainReceiveService.class));
        assertNotNull(rig.service(TisRs485ReceiveService.class));
        assertTrue(shown(main) instanceof MainHomeFragment);

        rig.tab(R.id.main_room);
        assertTrue(shown(main) instanceof MainRoomFragment);
        // The settings button hides on the room tab and must come back once the home tab is shown
        // again.
        assertEquals(View.GONE, main.findViewById(R.id.main_setting).getVisibility());
        rig.tab(R.id.main_device);
        assertTrue(shown(main) instanceof MainDeviceFragment);
        rig.tab(R.id.main_home);
        assertTrue(shown(main) instanceof MainHomeFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_setting).getVisibility());

        // Stored after start, just before the tap, so the login dialog checks against this value.
        Hawk.put("lock_password_new", "2468");
        rig.tab(R.id.main_setting);
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        ((EditText) login.findViewById(R.id.etPassword)).setText("1111");
        rig.touch(login.findViewById(R.id.btnConfirm));
        // A wrong code keeps the dialog open and leaves the home fragment on top.
        assertTrue(login.isShowing());
        assertTrue(shown(main) instanceof MainHomeFragment);
        ((EditText) login.findViewById(R.id.etPassword)).setText("2468");
        rig.touch(login.findViewById(R.id.btnConfirm));
        // Lets the pending fragment transaction run before shown() reads the fragment manager.
        rig.idle();
        assertTrue(shown(main) instanceof MainSettingFragment);
    }

    /** The fragment on top in the main content: the last one added that is not hidden. */
    private static Fragment shown(MainActivity main) {
        Fragment top = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Later entries overwrite top, so the last visible fragment in the main content
            // container wins; fragments in other containers fail the id check, and null comes back
            // when none is visible.
            if (f.getId() == R.id.fragmentMainContent && !f.isHidden()) top = f;
        }
        return top;
    }
}
