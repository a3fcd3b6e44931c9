/*
 * Adds a security row for module 1, 5 and walks the keypad through five steps. A mode tap is made
 * while locked, then a wrong code, then the right code 1234, then a 61-second wait for the lock to
 * return. Last comes the code 9999 followed by the night button. The module fake reached through
 * rig.bus records the area mode and alarm values the panel sends.
 */
package com.caldebex.smartcontrolpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Security;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_SecuritySelectDao;
import com.caldebex.smartcontrolpro.testing.PanelCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The security keypad's rules: no mode is sent before the right code, the code lapses after 60 s, and the
 * second (duress) code sets the mode and also raises the module's silent alarm. */
public class SecurityRulesTest extends PanelCase {

    @Test
    public void modesNeedTheCodeWhichLapsesAndTheDuressCodeAlsoAlarms() {
        rig.openHome();
        // The row's 1, 5 matches the module fake read through rig.bus.device(1, 5).
        tbl_SecuritySelectDao.insertOneData(new tbl_Security(0, 1, 5, 1, 0, 0));
        rig.startMain();
        rig.tab(R.id.llHomeSecurityTab);

        rig.tap(R.id.rlHomeSecurityNight);
        assertTrue(ShadowToast.showedToast("Please unlock"));
        rig.tap(R.id.ivHomeSecurity1, R.id.ivHomeSecurity1, R.id.ivHomeSecurity1, R.id.ivHomeSecurity1, R.id.ivHomeSecurityOk);
        assertTrue(ShadowToast.showedToast("Unlock error"));
        // C comes first so the entry starts empty after the failed attempt.
        rig.tap(R.id.ivHomeSecurityC, R.id.ivHomeSecurity1, R.id.ivHomeSecurity2, R.id.ivHomeSecurity3,
                R.id.ivHomeSecurity4, R.id.ivHomeSecurityOk);
        assertTrue(ShadowToast.showedToast("Unlock successfully"));
        // 61 s rather than 60 to be safely past the lapse; the code field is expected blank
        // afterwards.
        rig.idleFor(61_000); // the keypad locks again after 60 s
        assertEquals("", ((TextView) rig.main.get().findViewById(R.id.etHomeSecurity)).getText().toString());
        ShadowToast.reset();
        rig.tap(R.id.rlHomeSecurityNight);
        assertTrue(ShadowToast.showedToast("Please unlock"));
        // 6 is the module's starting mode, the disarmed state read in SecurityTest, so the locked
        // tap sent nothing.
        assertEquals(6, rig.bus.device(1, 5).areas[0]);

        rig.tap(R.id.ivHomeSecurity9, R.id.ivHomeSecurity9, R.id.ivHomeSecurity9, R.id.ivHomeSecurity9,
                R.id.ivHomeSecurityOk, R.id.rlHomeSecurityNight);
        // Both changes must land together: area 0 takes the night mode value 3 and alarm slot 0
        // reads 0x20.
        assertTrue(rig.idleUntil(() -> rig.bus.device(1, 5).areas[0] == 3 && rig.bus.device(1, 5).alarms[0] == 0x20));
    }
}
