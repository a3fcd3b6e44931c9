package com.caldebex.smartcontrolpro.devices;

import static com.caldebex.smartcontrolpro.devices.DevicePage.roomId;
import static com.caldebex.smartcontrolpro.devices.DevicePage.row;
import static com.caldebex.smartcontrolpro.testing.PanelRig.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.view.activity.room.AirPlanActivity;
import com.caldebex.smartcontrolpro.view.fragment.device.AirConditionFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;

import standin.BusStandin;

/** Device tab, Air conditioning: every AC with the state its controller reports, switched off, its plan opened. */
public class AirConditionersTest extends MainScreenCase {

    @Before
    public void setUp() throws Exception {
        Hawk.put("CONNECT_SERVER_TYPE", 2);
    }

    /** An AC row as the settings write it: panel AC (type 0), never read yet. */
    static tbl_AirConditioner ac(int roomId, int subnet, int device, int channel, int number) {
        return new tbl_AirConditioner(roomId, subnet, device, channel, "AC", number, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                "", "", "", "", 0);
    }

    @Test
    public void airConditionersShowTheControllerSwitchOffAndOpenThePlan() {
        int living = roomId("Living Room");
        BusStandin.Ac controller = rig.bus.device(1, 3).acs[0];
        controller.power = 1;
        controller.cool = 25;
        controller.speed = 2;
        tbl_AirConditionerSelectDao.insertOneData(ac(living, 1, 3, 1, 0));

        // the refresh asks the controller for its state (0xE0EC), range (0x1900) and allowed modes (0xE124)
        AirConditionFragment page = DevicePage.open(rig, 1, AirConditionFragment.class);
        assertTrue(rig.idleUntil(() -> "25".equals(text(row(rig, page, R.id.rlvMainDeviceAirCondition, 0),
                R.id.tvDeviceAirConditionTemperature))));
        View row = row(rig, page, R.id.rlvMainDeviceAirCondition, 0);
        assertEquals("Living Room_AC1", text(row, R.id.tvDeviceAirConditionRoomName));
        assertEquals("℃", text(row, R.id.tvDeviceAirConditionTemperatureUnit));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvDeviceAirConditionSpeedMed).getVisibility());

        // power: 0xE0EE with the whole state and power 0
        rig.touch(row.findViewById(R.id.ivDeviceAirConditionOnOff));
        assertTrue(rig.idleUntil(() -> controller.power == 0 && "OFF".equals(text(row(rig, page,
                R.id.rlvMainDeviceAirCondition, 0), R.id.tvDeviceAirConditionTemperature))));
        assertEquals(25, controller.cool);

        rig.touch(row(rig, page, R.id.rlvMainDeviceAirCondition, 0).findViewById(R.id.ivDeviceAirConditionPlan));
        Intent plan = rig.nextStarted();
        assertEquals(AirPlanActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals(3, plan.getIntExtra("DeviceID", 0));
        assertEquals(1, plan.getIntExtra("Channel", 0));
    }

    @Test
    public void anIrUnitInHeatModeGetsTheMediumPreset() {
        int living = roomId("Living Room");
        // an IR unit (type 1) in heat mode (1): medium is heat preset 34, plus 100 on channel 1 (0xE01C)
        tbl_AirConditionerSelectDao.insertOneData(new tbl_AirConditioner(living, 1, 3, 1, "AC", 0, 0, 0, 0, 0, 0, 1, 1, 0,
                1, 0, 0, "", "", "", "", 0));
        AirConditionFragment page = DevicePage.open(rig, 1, AirConditionFragment.class);
        rig.touch(row(rig, page, R.id.rlvMainDeviceAirCondition, 0).findViewById(R.id.tvDeviceAirConditionSpeedMedBottom));
        assertTrue(rig.idleUntil(() -> rig.bus.device(1, 3).switches.containsKey(134)));
    }

    @Test
    public void allOnSwitchesAnIrUnitOn() {
        int living = roomId("Living Room");
        // an IR unit (type 1) with status 1, as every IR state reply stores it; on is 0x0B, plus 100 on channel 1 (0xE01C)
        tbl_AirConditionerSelectDao.insertOneData(new tbl_AirConditioner(living, 1, 3, 1, "AC", 0, 0, 17, 17, 17, 17, 1, 0, 0,
                1, 0, 0, "", "", "", "", 0));
        AirConditionFragment page = DevicePage.open(rig, 1, AirConditionFragment.class);
        rig.waitReal(600);
        rig.touch(page.requireView().findViewById(R.id.ivMainDeviceFlipOn));
        assertTrue(rig.idleUntil(() -> !rig.bus.device(1, 3).switches.isEmpty()));
        assertEquals("[111]", rig.bus.device(1, 3).switches.keySet().toString());
    }
}
