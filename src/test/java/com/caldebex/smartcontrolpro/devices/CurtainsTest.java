/*
 * Each test inserts one curtain row, opens the Curtains page at grid position 2, and checks what
 * reaches the bus devices. A level curtain (type 1) uses its relay channel's level as its
 * position, so channel 4 is relay[3]. A curtain module (type 0) is driven through switch values,
 * read here under key 0x101. The slider is driven by setting its progress and then calling the
 * listener's onStopTrackingTouch, because the page sends only when the touch ends.
 */
package com.caldebex.smartcontrolpro.devices;

import static com.caldebex.smartcontrolpro.devices.DevicePage.cell;
import static com.caldebex.smartcontrolpro.devices.DevicePage.roomId;
import static com.caldebex.smartcontrolpro.devices.DevicePage.row;
import static com.caldebex.smartcontrolpro.testing.PanelRig.image;
import static com.caldebex.smartcontrolpro.testing.PanelRig.pull;
import static com.caldebex.smartcontrolpro.testing.PanelRig.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.view.fragment.device.CurtainsFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;

import standin.BusStandin;

/** Device tab, Curtains: every curtain with its position, pulled to refresh, moved, flipped, all closed, all stopped. */
public class CurtainsTest extends MainScreenCase {

    @Before
    public void setUp() throws Exception {
        Hawk.put("CONNECT_SERVER_TYPE", 2);
    }

    /**
     * Returns the slider of the first curtain in the first room row, the only curtain each test
     * inserts.
     */
    private SeekBar slider(CurtainsFragment page) {
        return cell(row(rig, page, R.id.rlvMainDeviceCurtain, 0), R.id.rlvDeviceCurtainItem, 0)
                .findViewById(R.id.seekBarDeviceCurtainItem);
    }

    @Test
    public void curtainsShowTheirPositionRefreshMoveAndCloseAll() {
        int living = roomId("Living Room");
        int[] relay = rig.bus.device(1, 2).levels;
        // Channel 4 is index 3, and its level of 40 should appear as the slider's starting
        // position.
        relay[3] = 40;
        // a level curtain (type 1) on relay channel 4
        tbl_CurtainSelectDao.insertOneData(new tbl_Curtain(null, living, 1, 1, 2, 1, 4, 0, 0, 0, 0, "Window", 0, "", "", ""));

        // opening refreshes: 0x0033 to the module, whose channel 4 level is the position
        CurtainsFragment page = DevicePage.open(rig, 2, CurtainsFragment.class);
        assertTrue(rig.idleUntil(() -> slider(page).getProgress() == 40));
        View row = row(rig, page, R.id.rlvMainDeviceCurtain, 0);
        assertEquals("Living Room", text(row, R.id.tvDeviceCurtainRoomName));
        assertEquals("Window", text(cell(row, R.id.rlvDeviceCurtainItem, 0), R.id.tvDeviceCurtainItemName));

        // moved at the wall; pulling the list down asks again
        relay[3] = 70;
        // Pulling the refresh layout asks for the level again, so the slider follows the 70 set
        // directly on the device.
        pull(page.requireView().findViewById(R.id.sflMainDeviceCurtain));
        assertTrue(rig.idleUntil(() -> slider(page).getProgress() == 70));

        // the slider sends the position as the channel level
        SeekBar slider = slider(page);
        slider.setProgress(20);
        // setProgress alone sends nothing; the release callback, reached through the Robolectric
        // shadow, is what makes the page write 20 to relay[3].
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertTrue(rig.idleUntil(() -> relay[3] == 20));

        // the level curtain's flip sends the module an empty 0xE01C
        rig.touch(cell(row(rig, page, R.id.rlvMainDeviceCurtain, 0), R.id.rlvDeviceCurtainItem, 0)
                .findViewById(R.id.ivDeviceCurtainItemFlipOn));
        // DevicePage.sent counts the 0xE01C requests addressed to 1/2, so any count above zero
        // shows the flip reached the module.
        assertTrue(rig.idleUntil(() -> DevicePage.sent(rig.bus, 0xE01C, 1, 2) > 0));

        // all closed
        rig.waitReal(600);
        rig.touch(page.requireView().findViewById(R.id.ivMainDeviceFlipOff));
        // Closing all is confirmed three ways: the channel level becomes 0, the slider reads 0,
        // and the close icon switches to its on drawable.
        assertTrue(rig.idleUntil(() -> relay[3] == 0 && slider(page).getProgress() == 0
                && image(cell(row(rig, page, R.id.rlvMainDeviceCurtain, 0), R.id.rlvDeviceCurtainItem, 0),
                R.id.ivDeviceCurtainItemClose) == R.drawable.icon_curtain_status_close_on));
    }

    @Test
    public void allStopStopsACurtainModule() {
        BusStandin.Device module = rig.bus.addDevice(1, 10, 0x02CF);
        // A single level of 50 is what the page reads for this module, and the test expects the
        // open icon to be lit from it.
        module.levels = new int[]{50};
        // a curtain module (type 0) on switch 1
        tbl_CurtainSelectDao.insertOneData(new tbl_Curtain(null, roomId("Living Room"), 1, 1, 10, 0, 1, 0, 0, 0, 0, "Window", 0, "", "", ""));
        CurtainsFragment page = DevicePage.open(rig, 2, CurtainsFragment.class);
        assertTrue(rig.idleUntil(() -> image(cell(row(rig, page, R.id.rlvMainDeviceCurtain, 0), R.id.rlvDeviceCurtainItem, 0),
                R.id.ivDeviceCurtainItemOpen) == R.drawable.icon_curtain_status_open_on));

        rig.waitReal(600);
        rig.touch(page.requireView().findViewById(R.id.ivMainDeviceFlipOn));
        // All open sets the module's switch value to 1; all stop, two steps below, must bring it
        // back to 0.
        assertTrue(rig.idleUntil(() -> Integer.valueOf(1).equals(module.switches.get(0x101))));
        rig.waitReal(600);
        rig.touch(page.requireView().findViewById(R.id.tvMainDeviceCurtainAllStop));
        assertTrue(rig.idleUntil(() -> Integer.valueOf(0).equals(module.switches.get(0x101))));
    }

    @Test
    public void aReversedCurtainOnTheDefaultChannelMovesToTheInvertedPosition() {
        int[] relay = rig.bus.device(1, 2).levels;
        // a level curtain (type 1) left on switch 0, which means channel 1, with reverse control on
        tbl_CurtainSelectDao.insertOneData(new tbl_Curtain(null, roomId("Living Room"), 1, 1, 2, 1, 0, 0, 0, 1, 0, "Window", 0, "", "", ""));
        CurtainsFragment page = DevicePage.open(rig, 2, CurtainsFragment.class);
        assertTrue(rig.idleUntil(() -> DevicePage.sent(rig.bus, 0x0033, 1, 2) > 0));
        // Gives the module's reply to the page's read time to be handled before the slider moves.
        rig.waitReal(300); // the module's answer to the page's read

        SeekBar slider = slider(page);
        slider.setProgress(20);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // With reverse on, a position of 20 is sent as 100 - 20 = 80 on channel 1, which is
        // relay[0].
        assertTrue(rig.idleUntil(() -> relay[0] == 80));
    }
}
