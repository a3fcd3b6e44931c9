package com.caldebex.smartcontrolpro.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_ZigbeeSelectDao;
import com.caldebex.smartcontrolpro.model.entity.ZigbeeEntity;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogZigbeeOnOffLightActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogZigbeeSelectRoomActivity;
import com.caldebex.smartcontrolpro.view.fragment.setting.ModifyZigbeeFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.SettingFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.BusStandin;

/** The Zigbee gateway's devices are listed, a new one joins while joining is permitted, one is bound to a room. */
public class ZigbeeTest extends MainScreenCase {

    private BusStandin.Device gateway;

    @Before
    public void setUp() throws Exception {
        // Subnet 1, device 50: the same address gatewayDevices types on the Zigbee screen.
        gateway = rig.bus.addDevice(1, 50, 0x0E2C);
        // A mutable list, because join adds to it and one test clears it. Porch (level 75) starts
        // on and Door (level 0) starts off.
        gateway.zigbee = new ArrayList<>(List.of(zigbee(1, 17, 1, "Porch", 75), zigbee(2, 33, 2, "Door", 0)));
        // Lamp entry 1 starts at level 75 in its first slot. Switching the light in the dialog is
        // expected to set that slot to 0.
        gateway.lamps.put(1, new int[]{75, 0, 0});
    }

    @Test
    public void devicesAreListedJoinedAndBoundToARoom() {
        RecyclerView list = gatewayDevices();
        assertEquals(50, tbl_ZigbeeSelectDao.queryAll().get(0).getDeviceID()); // the address is saved as typed
        View listed = rig.shown(ModifyZigbeeFragment.class).requireView();
        assertEquals(List.of("Comment:Porch", "Comment:Door"), comments(list));
        // 75% is Porch's level from setUp.
        assertEquals("75%", PanelRig.text(rig.row(list, 0), R.id.tvZigbeeIsOnLineItem));

        // Permit join: a countdown runs, and a device that comes up in pairing mode is added on top.
        SystemNav.tap(rig, listed, R.id.tvModifyZigbeeJoin);
        // The permit starts a countdown on the join button. The test waits until it reads 254s.
        assertTrue(rig.idleUntil(() -> PanelRig.text(listed, R.id.tvModifyZigbeeJoin).equals("254s")));
        rig.waitReal(1500); // the panel listens for new devices 1 s after the permit
        assertTrue(rig.bus.join(gateway, zigbee(3, 18, 3, "Lamp", 40)));
        assertTrue(rig.idleUntil(() -> count(list) == 3));
        assertEquals(List.of("Comment:Lamp", "Comment:Porch", "Comment:Door"), comments(list));
        // Hawk's cached list grows to the three records as well.
        assertEquals(3, ((List<ZigbeeEntity>) Hawk.get("zigbee_list_data")).size());

        // The porch light's dialog tests it (off) and binds it to the kitchen.
        SystemNav.tap(rig, rig.row(list, 1), R.id.rlZigbeeItem);
        ActivityController<DialogZigbeeOnOffLightActivity> dialog = rig.follow(DialogZigbeeOnOffLightActivity.class);
        View light = dialog.get().getWindow().getDecorView();
        assertEquals("Porch", PanelRig.text(light, R.id.etDialogZigbeeOnOffLightComment));
        SystemNav.tap(rig, light, R.id.ivDialogZigbeeOnOffLightIcon);
        // The icon turns to the off drawable, and the gateway's lamp level becomes 0.
        assertTrue(rig.idleUntil(() -> PanelRig.image(light, R.id.ivDialogZigbeeOnOffLightIcon) == R.drawable.icon_room_light_off));
        assertEquals(0, gateway.lamps.get(1)[0]);
        SystemNav.tap(rig, light, R.id.tvDialogZigbeeOnOffLightSave);
        RecyclerView rooms = rig.follow(DialogZigbeeSelectRoomActivity.class).get().findViewById(R.id.rlvZigbeeSelectRoom);
        // Room row 1 is expected to be the room with id 2, the one queried next.
        SystemNav.tap(rig, rig.row(rooms, 1), R.id.llZigbeeSelectRoomItem);
        List<tbl_Light> kitchen = tbl_LightSelectDao.queryAllByTheRoomId(2);
        assertEquals(1, kitchen.size());
        // The bound light keeps the gateway's address (1, 50), Porch's channel and its comment.
        assertEquals(List.of("1", "50", "1", "Porch"), List.of(kitchen.get(0).getSubnetID(), kitchen.get(0).getDeviceID(),
                kitchen.get(0).getChannel(), kitchen.get(0).getLightRemark()));
        assertTrue(dialog.get().isFinishing());
    }

    @Test
    public void aLongCommentIsSentAsItsFirstTenCharacters() {
        RecyclerView list = gatewayDevices();

        SystemNav.tap(rig, rig.row(list, 0), R.id.rlZigbeeItem);
        View light = rig.follow(DialogZigbeeOnOffLightActivity.class).get().getWindow().getDecorView();
        // "Porch and garden" is 16 characters. Its first ten are "Porch and " with a trailing
        // space, and the assert expects them without that space.
        SystemNav.type(light, R.id.etDialogZigbeeOnOffLightComment, "Porch and garden");
        // Tapped before typing, as a user would.
        SystemNav.tap(rig, light, R.id.etDialogZigbeeOnOffLightChannel);
        SystemNav.type(light, R.id.etDialogZigbeeOnOffLightChannel, "1"); // a channel edit sends the comment too
        assertTrue(rig.idleUntil(() -> "Porch and".equals(gateway.zigbee.get(0).comment)));
    }

    @Test
    public void aChannelEditRetriedWhileTheLightIsSwitchedIsStillSaved() {
        RecyclerView list = gatewayDevices();

        SystemNav.tap(rig, rig.row(list, 0), R.id.rlZigbeeItem);
        View light = rig.follow(DialogZigbeeOnOffLightActivity.class).get().getWindow().getDecorView();
        SystemNav.type(light, R.id.etDialogZigbeeOnOffLightComment, "Garden");
        SystemNav.tap(rig, light, R.id.etDialogZigbeeOnOffLightChannel);
        rig.bus.ignoreCode = 0x2024;
        rig.bus.ignoreNext = 1; // the edit's first request is lost, so the panel sends it again a second later
        SystemNav.type(light, R.id.etDialogZigbeeOnOffLightChannel, "1");
        rig.idleFor(850); // the field hands on its text 800 ms after the last change
        // Switching the light while the channel edit's retry is still pending.
        SystemNav.tap(rig, light, R.id.ivDialogZigbeeOnOffLightIcon);
        // Both the switch and the retried comment must reach the gateway.
        assertTrue(rig.idleUntil(() -> gateway.lamps.get(1)[0] == 0 && "Garden".equals(gateway.zigbee.get(0).comment)));
        assertTrue(rig.idleUntil(() -> Hawk.<List<ZigbeeEntity>>get("zigbee_list_data", List.of()).stream() // rewritten off the main thread
                .anyMatch(z -> "Garden".equals(z.getzComment()))));
    }

    @Test
    public void aGatewayWithNoDevicesListsNoneAndTakesTheFirstToJoin() {
        // Cleared before the screen opens, so gatewayDevices waits for zero rows.
        gateway.zigbee.clear();
        RecyclerView list = gatewayDevices();
        View listed = rig.shown(ModifyZigbeeFragment.class).requireView();
        SystemNav.tap(rig, listed, R.id.tvModifyZigbeeJoin);
        assertTrue(rig.idleUntil(() -> PanelRig.text(listed, R.id.tvModifyZigbeeJoin).equals("254s")));
        rig.waitReal(1500);
        assertTrue(rig.bus.join(gateway, zigbee(3, 18, 3, "Lamp", 40)));
        // With no earlier rows, the joined device is the only row.
        assertTrue(rig.idleUntil(() -> count(list) == 1));
        assertEquals(List.of("Comment:Lamp"), comments(list));
    }

    /** The gateway 1-50 is set on the Zigbee screen; opened again from the settings grid, the screen lists its
     * devices. */
    private RecyclerView gatewayDevices() {
        View screen = rig.setting(SystemNav.ZIGBEE, ModifyZigbeeFragment.class).requireView();
        SystemNav.type(screen, R.id.etModifyZigbeeSubnetId, "1");
        SystemNav.type(screen, R.id.etModifyZigbeeDeviceId, "50");
        // Lets the typed address be handled before leaving the screen.
        rig.idleFor(20);
        SystemNav.tap(rig, screen, R.id.ivBack);
        // Reopening the entry from the grid makes the screen list the devices at the new address.
        rig.tapRow(rig.shown(SettingFragment.class).requireView().findViewById(R.id.rlvSetting), SystemNav.ZIGBEE);
        RecyclerView list = rig.shown(ModifyZigbeeFragment.class).requireView().findViewById(R.id.rlvModifyZigbee);
        // For an empty gateway this holds at 0 rows, which count also returns while no adapter is
        // set.
        assertTrue(rig.idleUntil(() -> list.isShown() && count(list) == gateway.zigbee.size()));
        return list;
    }

    private static BusStandin.Zigbee zigbee(int record, int type, int channel, String comment, int level) {
        BusStandin.Zigbee z = new BusStandin.Zigbee();
        z.record = record;
        z.type = type;
        z.channel = channel;
        z.comment = comment;
        z.level = level;
        // The on flag follows the level: 75 gives 1 and 0 gives 0.
        z.on = level > 0 ? 1 : 0;
        return z;
    }

    /** Rows in the list (checked without running the clock: the app's retries race its own handler delays). */
    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as 0 rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private List<String> comments(RecyclerView list) {
        List<String> comments = new ArrayList<>();
        // Uses count, so a list without an adapter yields an empty list.
        for (int i = 0; i < count(list); i++) {
            comments.add(PanelRig.text(rig.row(list, i), R.id.tvZigbeeCommentItem));
        }

        return comments;
    }
}
