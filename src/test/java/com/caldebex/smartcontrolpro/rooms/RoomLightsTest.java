package com.caldebex.smartcontrolpro.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import standin.BusStandin;

/** A room's lights: state read with 0x0033 when the page opens, on/off and dimmer with 0x0031, levels shown
 * from 0x0032, RGB lamps switched on three channels and given a colour from the colour popup. */
public class RoomLightsTest extends MainScreenCase {

    private int living;

    @Before
    public void setUp() throws Exception {
        living = RoomPage.roomId("Living Room");
    }

    @Test
    public void lightsShowTheBusStateAndSwitchAndDim() {
        BusStandin.Device dimmer = rig.bus.device(1, 1), relay = rig.bus.device(1, 2);
        dimmer.levels[1] = 60;
        tbl_LightSelectDao.insertOneData(RoomPage.light(living, "1", "2", "1", 0, "Hall"));
        tbl_LightSelectDao.insertOneData(RoomPage.light(living, "1", "1", "2", 1, "Table"));
        RoomFragment room = RoomPage.open(rig, "Living Room");
        RecyclerView list = room.requireView().findViewById(R.id.rlvRoomLight);

        // the page asks each device with 0x0033 and shows the levels of the 0x0034 reply
        assertTrue(RoomPage.until(rig, () -> "60%".equals(PanelRig.text(rig.row(list, 1), R.id.tvRoomLightBrightnessNum))));

        rig.waitReal(300); // taps closer than 200 ms are dropped (TimeUtils.isFastClick)
        rig.touch(rig.row(list, 0).findViewById(R.id.llRoomLightItem));
        assertTrue(RoomPage.until(rig, () -> relay.levels[0] == 100));
        assertTrue(RoomPage.until(rig, () -> brightness("Hall") == 100));

        SeekBar slider = rig.row(list, 1).findViewById(R.id.seekBarRoomLightBrightness);
        slider.setProgress(35);
        ReflectionHelpers.<SeekBar.OnSeekBarChangeListener>getField(slider, "mOnSeekBarChangeListener").onStopTrackingTouch(slider);
        assertTrue(RoomPage.until(rig, () -> dimmer.levels[1] == 35));
        rig.waitReal(500); // the reply to the slider's 0x0031 comes in first

        // a keypad on the bus dims the channel: its 0x0032 is shown
        dimmer.levels[1] = 80;
        rig.bus.push(1, 1, 0x0032, 255, 255, (byte) 2, (byte) 0xF8, (byte) 80, (byte) 4, (byte) 0);
        assertTrue(RoomPage.until(rig, () -> "80%".equals(PanelRig.text(rig.row(list, 1), R.id.tvRoomLightBrightnessNum))));
    }

    @Test
    public void dimmerSwitchedOnAgainGoesBackToItsLastLevel() {
        BusStandin.Device dimmer = rig.bus.device(1, 1);
        dimmer.levels[1] = 20;
        tbl_LightSelectDao.insertOneData(RoomPage.light(living, "1", "1", "2", 1, "Table"));
        RecyclerView list = RoomPage.open(rig, "Living Room").requireView().findViewById(R.id.rlvRoomLight);
        // the 0x0034 reply to the page's read is shown before the slider moves, so it can't undo the new level
        assertTrue(RoomPage.until(rig, () -> "20%".equals(PanelRig.text(rig.row(list, 0), R.id.tvRoomLightBrightnessNum))));
        SeekBar slider = rig.row(list, 0).findViewById(R.id.seekBarRoomLightBrightness);
        slider.setProgress(35);
        ReflectionHelpers.<SeekBar.OnSeekBarChangeListener>getField(slider, "mOnSeekBarChangeListener").onStopTrackingTouch(slider);
        assertTrue(RoomPage.until(rig, () -> dimmer.levels[1] == 35));

        rig.waitReal(300);
        rig.touch(rig.row(list, 0).findViewById(R.id.llRoomLightItem));
        assertTrue(RoomPage.until(rig, () -> dimmer.levels[1] == 0));
        rig.waitReal(300);
        rig.touch(rig.row(list, 0).findViewById(R.id.llRoomLightItem));
        assertTrue(RoomPage.until(rig, () -> dimmer.levels[1] != 0));
        assertEquals(35, dimmer.levels[1]);
        assertEquals("35%", PanelRig.text(rig.row(list, 0), R.id.tvRoomLightBrightnessNum));
    }

    @Test
    public void rgbLampSwitchesOffOnItsThreeChannelsAndTakesAColour() {
        BusStandin.Device strip = rig.bus.addDevice(1, 8, 0x0258);
        strip.levels = new int[]{100, 60, 0, 0};
        tbl_LightSelectDao.insertOneData(RoomPage.light(living, "1_1_1", "8_8_8", "1_2_3", 2, "Strip"));
        RoomFragment room = RoomPage.open(rig, "Living Room");
        RecyclerView list = room.requireView().findViewById(R.id.rlvRoomLight);
        assertTrue(RoomPage.until(rig, () -> brightness("Strip") == 100)); // from the 0x0034 levels

        // a tap on a lit lamp sends level 0 on its R, G and B channels (UDPSender), a tap on the unlit lamp its
        // last colour (255, 153, 0 read from the levels: 100, 60, 0)
        rig.waitReal(300); // taps closer than 200 ms are dropped (TimeUtils.isFastClick)
        rig.touch(rig.row(list, 0).findViewById(R.id.llRoomLightItem));
        assertTrue(RoomPage.until(rig, () -> Arrays.equals(strip.levels, new int[]{0, 0, 0, 0})));
        rig.waitReal(300);
        rig.touch(rig.row(list, 0).findViewById(R.id.llRoomLightItem));
        assertTrue(RoomPage.until(rig, () -> Arrays.equals(strip.levels, new int[]{100, 60, 0, 0})));

        // the colour popup: red full, green half, blue off
        rig.touch(rig.row(list, 0).findViewById(R.id.ivRoomLightRGBType));
        PopupWindow popup = shadowOf(rig.app).getLatestPopupWindow();
        View colours = popup.getContentView();
        ((SeekBar) colours.findViewById(R.id.seekBarRGBColorR)).setProgress(100);
        ((SeekBar) colours.findViewById(R.id.seekBarRGBColorG)).setProgress(50);
        ((SeekBar) colours.findViewById(R.id.seekBarRGBColorB)).setProgress(0);
        rig.touch(colours.findViewById(R.id.ivRGBColorGet));
        assertTrue(RoomPage.until(rig, () -> Arrays.equals(strip.levels, new int[]{100, 49, 0, 0})));
        assertFalse(popup.isShowing());
    }

    private static int brightness(String remark) {
        for (tbl_Light light : tbl_LightSelectDao.queryAll()) {
            if (light.getLightRemark().equals(remark)) return light.getBrightness();
        }
        return -1;
    }
}
