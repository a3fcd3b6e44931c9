/*
 * Three tests cover the network screen, the panel address screen and the settings password, each
 * checking what ends up stored rather than only what the screen shows. The stored state is read
 * back from three places: Hawk keys, the homes list in database.xml through XmlUtils, and the
 * network row of the open database through rig.network(). Frames to the server are seen in
 * rig.bus.registrations. Each test clears that list just before the save it wants to observe, so
 * older registrations cannot satisfy the checks.
 */
package com.caldebex.smartcontrolpro.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.fragment.setting.ChangeDevicesAddressFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.SettingFragment;
import com.orhanobut.hawk.Hawk;


import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.entity.DatabaseEntity;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.util.XmlUtils;
import com.caldebex.smartcontrolpro.view.fragment.setting.NetworkSettingFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Network settings, the panel address and the settings password. */
public class PanelNetworkTest extends MainScreenCase {

    @Test
    public void networkSettingsAreSavedInTheChosenHomeAndAnnouncedToTheServer() {
        // Two homes are written to database.xml: index 0 is Home and index 1 is Villa, which the
        // picker below selects.
        XmlUtils.getInstance(rig.app).CreateDatabaseXmlFile(new ArrayList<>(List.of(
                new DatabaseEntity("0", "3", "Home", "0", "0"), new DatabaseEntity("0", "3", "Villa", "0", "0"))));
        View screen = rig.setting(SystemNav.NETWORK, NetworkSettingFragment.class).requireView();
        // The screen first shows the stored server IP of the database that is open at start.
        assertEquals("127.0.0.3", PanelRig.text(screen, R.id.etNetWorkServerIP));

        // Choosing another home reopens the database: Villa has no network row yet.
        SystemNav.tap(rig, screen, R.id.btnNetWorkDb);
        SystemNav.pick(rig, 1);
        // The open file's name is the home name plus .db3, so the path shows which home is now in
        // use.
        assertTrue(((android.database.sqlite.SQLiteDatabase) DaoSingleInstance.getDaoInstant().getDatabase().getRawDatabase()).getPath().endsWith("Villa.db3"));
        assertEquals("", PanelRig.text(screen, R.id.etNetWorkServerIP));

        SystemNav.type(screen, R.id.etNetWorkSubnetId, "1");
        SystemNav.type(screen, R.id.etNetWorkDeviceId, "254");
        SystemNav.type(screen, R.id.etNetWorkMac, PanelRig.GATEWAY_MAC);
        SystemNav.type(screen, R.id.etNetWorkPw, "1234");
        SystemNav.type(screen, R.id.etNetWorkServerIP, PanelRig.SERVER_IP);
        // Only registrations caused by this save should count.
        rig.bus.registrations.clear();
        SystemNav.tap(rig, screen, R.id.ivRight);

        assertEquals("Villa", Hawk.get("current_db_name"));
        tbl_Network row = rig.network();
        assertEquals(List.of(1, 254), List.of(row.getSubnetID(), row.getDeviceID()));
        assertEquals(List.of(PanelRig.GATEWAY_MAC, "1234", PanelRig.SERVER_IP),
                List.of(row.getIP_port_mac(), row.getPassword(), row.getServerIP()));
        // Villa's entry in database.xml, index 1, also takes the MAC typed here.
        assertEquals(PanelRig.GATEWAY_MAC, XmlUtils.getInstance(rig.app).getDatabaseXmlList().get(1).getMac());
        // A9 tells the server the homes' gateways: Villa's now has its MAC.
        assertTrue(rig.idleUntil(() -> rig.bus.registrations.stream().anyMatch(r -> r.code == 0xA9
                && r.homeMacs.size() == 2 && Arrays.equals(rig.bus.device(1, 254).mac, r.homeMacs.get(1)))));
    }

    @Test
    public void refusedSettingsKeepTheStoredOnesAndFieldsAskForThePassword() {
        Hawk.put("lock_password_new", "4321");
        Hawk.put("setting_login_new", TimeUtils.getInstance(rig.app).newStringWithDateInfo(3600, "true")); // logged in
        View network = rig.setting(SystemNav.NETWORK, NetworkSettingFragment.class).requireView();

        // A field opens only after the settings password.
        SystemNav.tap(rig, network, R.id.etNetWorkServerIP);
        AlertDialog gate = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's root is reached through its password field, so the typing and the confirm
        // tap go to its views.
        View dialog = gate.findViewById(R.id.etPassword).getRootView();
        SystemNav.type(dialog, R.id.etPassword, "4321");
        SystemNav.tap(rig, dialog, R.id.btnConfirm);
        assertFalse(gate.isShowing());
        // The right password closes the gate and records the login in Hawk under
        // network_login_new.
        assertEquals(true, Hawk.get("network_login_new"));

        // A bad server IP or password is refused; the screen and the stored row stay as they were.
        rig.bus.registrations.clear();
        // An address with only three parts is refused.
        SystemNav.type(network, R.id.etNetWorkServerIP, "127.0.0");
        SystemNav.tap(rig, network, R.id.ivRight);
        assertEquals("Please enter the correct IP address", ShadowToast.getTextOfLatestToast());
        SystemNav.type(network, R.id.etNetWorkServerIP, PanelRig.SERVER_IP);
        // Five characters, while the field needs four.
        SystemNav.type(network, R.id.etNetWorkPw, "12345");
        SystemNav.tap(rig, network, R.id.ivRight);
        assertEquals("Please enter a password of length 4", ShadowToast.getTextOfLatestToast());
        String homeServer = XmlUtils.getInstance(rig.app).getDatabaseXmlList().get(0).getServerIP();
        // The password field still holds 12345, so this save is refused as well.
        SystemNav.type(network, R.id.etNetWorkServerIP, "127.0.0.9"); // nor is the home's entry in database.xml changed
        SystemNav.tap(rig, network, R.id.ivRight);
        assertEquals(homeServer, XmlUtils.getInstance(rig.app).getDatabaseXmlList().get(0).getServerIP());
        // The network row keeps the values stored before any of these saves.
        assertEquals(List.of(PanelRig.GATEWAY_MAC, "1234", PanelRig.SERVER_IP),
                List.of(rig.network().getIP_port_mac(), rig.network().getPassword(), rig.network().getServerIP()));
        // rig.shown throws if the screen has gone, so the refused saves must leave the network
        // screen up.
        rig.shown(NetworkSettingFragment.class);

        // A panel address out of 1..255 is refused and not announced.
        SystemNav.tap(rig, network, R.id.ivBack);
        // Back to the settings list, then the address row by its index in SystemNav.
        rig.tapRow(rig.shown(SettingFragment.class).requireView().findViewById(R.id.rlvSetting), SystemNav.ADDRESS);
        View address = rig.shown(ChangeDevicesAddressFragment.class).requireView();
        // One above the top of the range.
        SystemNav.type(address, R.id.etNewDeviceID, "256");
        SystemNav.tap(rig, address, R.id.ivRight);
        assertEquals(rig.app.getString(R.string.change_devices_address_range), ShadowToast.getTextOfLatestToast());
        assertEquals("186", ((DeviceAddressEntity) Hawk.get("device_address")).getDeviceId());
        // Half a second of real time for a registration to arrive, had one been sent.
        rig.waitReal(500);
        assertTrue(rig.bus.registrations.isEmpty());
    }

    @Test
    public void panelAddressAndPasswordAreSavedAndTheSettingsThenAskForIt() {
        View screen = rig.setting(SystemNav.ADDRESS, ChangeDevicesAddressFragment.class).requireView();
        // 186 is the panel's device ID before this test changes it.
        assertEquals("186", PanelRig.text(screen, R.id.etNewDeviceID));
        SystemNav.type(screen, R.id.etNewSubNetID, "1");
        SystemNav.type(screen, R.id.etNewDeviceID, "88");
        SystemNav.type(screen, R.id.etNewLockPassword, "4321");
        rig.bus.registrations.clear();
        SystemNav.tap(rig, screen, R.id.ivRight);

        DeviceAddressEntity address = Hawk.get("device_address");
        // Subnet and device ID are saved together under device_address.
        assertEquals("1/88", address.getSubnetId() + "/" + address.getDeviceId());
        assertEquals("4321", Hawk.get("lock_password_new"));
        // the server hears the panel's new address (A9)
        assertTrue(rig.idleUntil(() -> rig.bus.registrations.stream().anyMatch(r -> r.code == 0xA9 && r.subnet == 1 && r.device == 88)));

        // From now on the settings tab asks for the password; a wrong one is refused.
        rig.tab(R.id.main_home);
        rig.tab(R.id.main_setting);
        AlertDialog gate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(gate.isShowing());
        View dialog = gate.findViewById(R.id.etPassword).getRootView();
        SystemNav.type(dialog, R.id.etPassword, "1111");
        SystemNav.tap(rig, dialog, R.id.btnConfirm);
        assertTrue(gate.isShowing());
        SystemNav.type(dialog, R.id.etPassword, "4321");
        SystemNav.tap(rig, dialog, R.id.btnConfirm);
        assertFalse(gate.isShowing());
        // After the right password, the settings list shows.
        rig.shown(SettingFragment.class);
    }
}
