package com.caldebex.smartcontrolpro.devices;

import static com.caldebex.smartcontrolpro.devices.DevicePage.cell;
import static com.caldebex.smartcontrolpro.devices.DevicePage.roomId;
import static com.caldebex.smartcontrolpro.devices.DevicePage.row;
import static com.caldebex.smartcontrolpro.devices.DevicePage.sent;
import static com.caldebex.smartcontrolpro.testing.PanelRig.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import com.caldebex.smartcontrolpro.view.fragment.device.AirConditionFragment;
import com.caldebex.smartcontrolpro.view.fragment.device.LightingFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.BusStandin;

/** The rules the Device tab's pages rest on: a device that does not answer, and the two caches read instead of the bus. */
public class DeviceRulesTest extends MainScreenCase {

    private String level(LightingFragment page) {
        return text(cell(row(rig, page, R.id.rlvMainDeviceLighting, 0), R.id.rlvDeviceLightingItem, 0),
                R.id.tvDeviceLightingItemProgress);
    }

    /** An AC that never answers its ten 0xE0EC queries is reported lost; the one that answers still shows. */
    @Test
    public void unansweredAirConditionerIsReportedLost() {
        Hawk.put("CONNECT_SERVER_TYPE", 2);
        rig.bus.device(1, 3).acs[0].power = 1;
        tbl_AirConditionerSelectDao.insertOneData(AirConditionersTest.ac(roomId("Living Room"), 1, 3, 1, 0));
        tbl_AirConditionerSelectDao.insertOneData(AirConditionersTest.ac(roomId("Kitchen"), 1, 9, 1, 0));

        AirConditionFragment page = DevicePage.open(rig, 1, AirConditionFragment.class);
        assertTrue(rig.idleUntil(() -> ShadowToast.showedToast("1-9 lost connection")));
        assertEquals(10, sent(rig.bus, 0xE0EC, 1, 9));
        assertEquals("24", text(row(rig, page, R.id.rlvMainDeviceAirCondition, 0), R.id.tvDeviceAirConditionTemperature));
        assertEquals("OFF", text(row(rig, page, R.id.rlvMainDeviceAirCondition, 1), R.id.tvDeviceAirConditionTemperature));
    }

    /** With the RS485 line feeding the panel, the page takes the levels the line reported and polls nothing. */
    @Test
    public void rs485CacheStandsInForPolling() {
        Hawk.put("DATA_WIFI_OR_485", false);
        byte[] line = BusStandin.rs485(1, 1, 0x0258, 0x0032, 186, 186, new byte[]{1, (byte) 0xF8, 80, 4, 1});
        SerialportUtils.getInstance().save485Data(Arrays.copyOfRange(line, 2, line.length), "0032");
        tbl_LightSelectDao.insertOneData(LightsTest.light(roomId("Living Room"), "1", "1", "1", 1, "Ceiling"));

        LightingFragment page = DevicePage.open(rig, 0, LightingFragment.class);
        assertTrue(rig.idleUntil(() -> "80%".equals(level(page))));
        assertEquals(0, sent(rig.bus, 0x0033, 1, 1));
    }

    /** Through the server, one B6 asks for the snapshot (B7): the lights show its levels, one missing from it is lost. */
    @Test
    public void serverSnapshotStandsInForPolling() {
        Hawk.put("current_network_setting", "1");
        Hawk.put("CONNECT_SERVER_TYPE", 1);
        rig.bus.device(1, 1).levels[0] = 55;
        tbl_LightSelectDao.insertOneData(LightsTest.light(roomId("Living Room"), "1", "1", "1", 1, "Ceiling"));
        tbl_LightSelectDao.insertOneData(LightsTest.light(roomId("Kitchen"), "1", "9", "1", 0, "Pantry"));

        LightingFragment page = DevicePage.open(rig, 0, LightingFragment.class);
        assertTrue(rig.idleUntil(() -> "55%".equals(level(page))));
        assertTrue(ShadowToast.showedToast("1-9-1 lost connection"));
        assertEquals(0, sent(rig.bus, 0x0033, 1, 1));
    }
}
