/*
 * Checks the home page's light grid. shownOn seeds one light on channel 2 of module 1-1, sets that
 * channel to 100 on the bus and starts the main screen. It then waits until the grid row and the
 * stored brightness both show the light as on. One test taps the row and expects the channel, the
 * stored brightness and the icon to go off; the other, with light type 1, expects the on icon.
 */
package com.caldebex.smartcontrolpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;

import org.junit.Test;

/** The home page's light switches show the light's state read from the bus, and a tap switches it. */
public class HomeLightsTest extends PanelCase {

    @Test
    public void tapSwitchesTheLightOnTheBus() {
        RecyclerView lights = shownOn(0, "Porch");
        View item = rig.tapRow(lights, 0);
        assertEquals("Porch", ((TextView) item.findViewById(R.id.tvHomeLightControlName)).getText().toString());
        // Channel 2 is index 1 of levels; tapping a light that is on at 100 drives it to 0.
        assertTrue(rig.idleUntil(() -> rig.bus.device(1, 1).levels[1] == 0));
        // The stored brightness follows the bus only once the new level comes back, so it is
        // awaited separately.
        assertTrue(rig.idleUntil(() -> tbl_LightSelectDao.queryAllByTheRoomId(0).get(0).getBrightness() == 0));
        ImageView state = lights.getChildAt(0).findViewById(R.id.ivHomeLightControlType);
        assertEquals(R.drawable.icon_home_control_light_off, shadowOf(state.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aDimmerShowsWhetherItIsOn() {
        RecyclerView lights = shownOn(1, "Hall");
        // The icon's drawable may still be null while the row binds, so it is checked before
        // shadowOf.
        assertTrue(rig.idleUntil(() -> {
            ImageView state = lights.getChildAt(0).findViewById(R.id.ivHomeLightControlType);
            return state.getDrawable() != null
                    && shadowOf(state.getDrawable()).getCreatedFromResId() == R.drawable.icon_home_control_light_on;
        }));
    }

    /** A home light of this type on channel 2 of module 1-1, on at 100 on the bus, and the home grid once it shows that. */
    private RecyclerView shownOn(int lightType, String name) {
        rig.openHome();
        // Room id 0 holds the home page's lights, the same id the checks query with
        // queryAllByTheRoomId(0).
        tbl_LightSelectDao.insertOneData(new tbl_Light(null, null, 0, "1", "1", "2", 0, lightType, 0, 0, 0, name, "", "", 0, ""));
        rig.bus.device(1, 1).levels[1] = 100;
        MainActivity main = rig.startMain();

        RecyclerView lights = main.findViewById(R.id.rlvHomeLightControl);
        // Waiting for both the single row and a stored brightness of 100 makes each test start
        // from a known on state.
        assertTrue(rig.idleUntil(() -> lights.getChildCount() == 1
                && tbl_LightSelectDao.queryAllByTheRoomId(0).get(0).getBrightness() == 100));
        return lights;
    }
}
