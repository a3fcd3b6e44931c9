package com.caldebex.smartcontrolpro.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldebex.smartcontrolpro.model.entity.b7.AirDevicesEntity;
import com.caldebex.smartcontrolpro.model.entity.b7.LightDevicesEntity;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** Commands and the B6/B7 snapshot through UdpClient, as the screens call it, against the stand-in bus. */
public class BusCommandTest extends PanelCase {

    private Heard heard;

    @Before
    public void setUp() throws Exception {
        rig.openHome();
        UdpClient.getInstance(); // made on the main thread, as the program does
        heard = Heard.listen();
    }

    /** A light command reaches the dimmer and its reply comes back as Cmd0032Event; lost requests are sent
     * again, and when the bus never answers the event comes with null data after ten tries. */
    @Test
    public void commandIsRetriedAndTimesOut() throws InterruptedException {
        rig.bus.ignoreCode = 0x0031;
        rig.bus.ignoreNext = 2;
        UdpClient.getInstance().sendDataTo0031(1, 1, new byte[]{1, 64, 0, 0});
        assertTrue(rig.idleUntil(() -> heard.level(1, 1, 1, 64)));
        assertEquals(64, rig.bus.device(1, 1).levels[0]);
        assertEquals(3, Heard.requests(rig.bus, 0x0031));

        Thread.sleep(100); // the sender polls the shared reply flag every 10 ms; the next command clears it
        heard.levels.clear();
        rig.bus.ignoreNext = Integer.MAX_VALUE;
        UdpClient.getInstance().sendDataTo0031(1, 1, new byte[]{1, 0, 0, 0});
        assertTrue(rig.idleUntil(() -> timedOut() != null));
        Cmd0032Event timeout = timedOut();
        assertEquals(1, timeout.getSubnetID());
        assertEquals(1, timeout.getDeviceID());
        assertEquals(13, Heard.requests(rig.bus, 0x0031));
        assertEquals(64, rig.bus.device(1, 1).levels[0]);
    }

    private Cmd0032Event timedOut() {
        for (Cmd0032Event e : heard.levels) {
            if (e.getCmd() == null) return e;
        }
        return null;
    }

    /** In server mode B6 brings the B7 snapshot, kept under the home's name in Hawk and refreshed on demand. */
    @Test
    public void snapshotIsCachedPerHomeAndRefreshed() {
        Hawk.put("current_network_setting", "1");
        rig.bus.device(1, 1).levels[2] = 60;
        rig.bus.device(1, 3).acs[1].power = 1;
        UdpClient.getInstance().get00B7Data();
        assertTrue(rig.idleUntil(() -> heard.refreshed.contains(3)));
        assertEquals(60, level(1, 1, 3));
        List<AirDevicesEntity> acs = Hawk.get("B7_DATA_AIR_Home");
        assertEquals(2, acs.size());
        assertEquals(1, acs.get(1).getStatue());
        assertEquals(24, acs.get(1).getCurrentTemperature());

        heard.refreshed.clear();
        rig.bus.device(1, 1).levels[2] = 15;
        UdpClient.getInstance().get00B7Data();
        assertTrue(rig.idleUntil(() -> heard.refreshed.contains(0)));
        assertEquals(15, level(1, 1, 3));
    }

    private int level(int subnet, int device, int channel) {
        List<LightDevicesEntity> lights = Hawk.get("B7_DATA_LIGHT_Home");
        for (LightDevicesEntity l : lights) {
            if (l.getSubnetID() == subnet && l.getDeviceID() == device && l.getChannel() == channel) return l.getLevel();
        }
        return -1;
    }
}
