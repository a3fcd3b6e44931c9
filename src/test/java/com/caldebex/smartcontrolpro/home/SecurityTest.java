/*
 * Inserts a security row for module 1, 5 and opens the security tab. It waits until the disarm
 * icon shows the module's starting mode, then enters 1234, taps away, and checks both the module
 * fake and the icons. drawable() turns an ImageView's image into the resource id it was loaded
 * from, so icons compare as ints.
 */
package com.caldebex.smartcontrolpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Security;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_SecuritySelectDao;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;

import org.junit.Test;

/** The security tab shows the area's mode read from the module; after the code is entered a mode button sets
 * the area's mode on the module. */
public class SecurityTest extends PanelCase {

    @Test
    public void codeThenAwaySetsTheAreaMode() {
        rig.openHome();
        tbl_SecuritySelectDao.insertOneData(new tbl_Security(0, 1, 5, 1, 0, 0));
        MainActivity main = rig.startMain();
        rig.tab(R.id.llHomeSecurityTab); // the tab shown first
        ImageView disarm = main.findViewById(R.id.ivHomeSecurityDisarm);
        assertTrue(rig.idleUntil(() -> drawable(disarm) == R.drawable.icon_home_security_off_open)); // module: 6, disarmed

        rig.tap(R.id.ivHomeSecurity1, R.id.ivHomeSecurity2, R.id.ivHomeSecurity3, R.id.ivHomeSecurity4,
                R.id.ivHomeSecurityOk, R.id.rlHomeSecurityAway);
        // 2 is the area mode the module must hold after the away button.
        assertTrue(rig.idleUntil(() -> rig.bus.device(1, 5).areas[0] == 2));
        ImageView away = main.findViewById(R.id.ivHomeSecurityAway);
        assertTrue(rig.idleUntil(() -> drawable(away) == R.drawable.icon_home_security_away_open));
        // Once away is active, the disarm icon turns to its off variant, so only the active mode's
        // icon is in its open state.
        assertEquals(R.drawable.icon_home_security_off_off, drawable(disarm));
    }

    private static int drawable(ImageView view) {
        // Returns 0 for a view with no image, which matches no resource, so idleUntil keeps
        // waiting instead of throwing.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
