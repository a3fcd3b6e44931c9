/*
 * Drives the AIR device screens end to end against the bus. setUp puts a device at subnet 1,
 * device 100 with two named remotes, gives the panel a Wi-Fi SSID and points the static
 * EsptouchTask host at a local listener. Every test runs search(), which types the Wi-Fi password
 * and starts the search; all but the last then call announced(), which has the device announce
 * itself and waits for the configuration screen. The checks read the device object, whose remark,
 * address and IR slots change as the panel sends to it. The static EsptouchTask fields are shared
 * by all tests, so tearDown puts them back.
 */
package com.caldebex.smartcontrolpro.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.util.esptouch.EsptouchTask;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogSelectAirConfigActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.SaveBitmapActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.SelectAirConfigActivity;
import com.caldebex.smartcontrolpro.view.fragment.setting.ConnectServerFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.MainConnectServerFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.ModifyAirConfigurationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.BusStandin;
import standin.SmartConfigDevice;

/** Commissioning a Wi-Fi AIR device (SmartConfig, then its announcement) and configuring it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AirDeviceTest extends MainScreenCase {

    /** An IR emitter with a motion sensor (AIR-ES-IR, type code 0x803F) that has just joined the Wi-Fi. */
    private BusStandin.Device air;

    @Before
    public void setUp() throws Exception {
        // Subnet 1, device 100: the address the configuration screen later shows as Net ID 1 and
        // Dev ID 100.
        air = rig.bus.addDevice(1, 100, 0x803F);
        air.remark = "AIR-ES-IR";
        air.ip = new byte[]{127, 0, 0, 6};
        // Slots 6 and 7 come back as the DVD and projector remotes, which is how the tests tell
        // that the device's remotes have been read.
        air.irNames[6] = "BluRay";
        air.irCodes[6] = new byte[]{1, 2, 3};
        air.irNames[7] = "Beamer";
        air.irCodes[7] = new byte[]{4, 5, 6};
        // Robolectric's shadow Wi-Fi state gives the connect screen an SSID to show and gives
        // SmartConfig one to send.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf(rig.app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        EsptouchTask.targetHost = "127.0.0.5"; // where SmartConfigDevice listens
        EsptouchTask.timeoutMillis = 58000;
    }

    @After
    public void tearDown() {
        // Both fields are static, so without this reset their values would carry into later tests
        // run in the same JVM.
        EsptouchTask.timeoutMillis = 0; // ends a SmartConfig run still going
        EsptouchTask.targetHost = "255.255.255.255";
    }

    @Test
    public void smartConfigGivesTheDeviceTheWifiAndItsAnnouncementOpensItsConfiguration() throws Exception {
        // A local SmartConfig receiver listening at the address set in setUp; try-with-resources
        // closes it before the announcement step.
        try (SmartConfigDevice device = new SmartConfigDevice("127.0.0.5", EsptouchTask.targetPort,
                new byte[]{0x24, 0x0A, (byte) 0xC4, 0, 0, 100}, "127.0.0.6", "HomeNet", EsptouchTask.listenPort)) {
            search();
            // The looper is run until the receiver has a password, which must then match the one
            // typed in search().
            assertTrue(rig.idleUntil(() -> device.getPassword() != null));
            assertEquals("HomeNet", device.getSsid());
            assertEquals("secret12", device.getPassword());
        }
        View screen = announced();
        assertEquals("AIR-ES-IR", PanelRig.text(screen, R.id.tvModifyAirConfigurationTitle));
        assertEquals("AIR-ES-IR", PanelRig.text(screen, R.id.etModifyAirInformationComment));
        assertEquals("1", PanelRig.text(screen, R.id.etModifyAirInformationNetID));
        assertEquals("100", PanelRig.text(screen, R.id.etModifyAirInformationDevID));
        assertEquals("4e-53-42-00-00-00-01-64", PanelRig.text(screen, R.id.tvModifyAirInformationMac));
        // and the device's remotes are read (D906): its DVD and projector slots hold one.
        assertTrue(rig.idleUntil(() -> "Beamer".equals(PanelRig.text(screen, R.id.etModifyAirLearnIRAutoProjector))));
        assertEquals("BluRay", PanelRig.text(screen, R.id.etModifyAirLearnIRAutoDVD));
        // the screen's reading thread posts its last update just after: let it end while the screen is up
        assertTrue(rig.idleUntil(() -> Thread.getAllStackTraces().values().stream().noneMatch(stack -> Arrays.stream(stack)
                .anyMatch(e -> e.getClassName().startsWith(ModifyAirConfigurationFragment.class.getName())))));
    }

    @Test
    public void theDeviceGetsItsAddressNameAndAnAcCodeFromTheServer() throws Exception {
        rig.api();
        search();
        View screen = announced();
        // The same sign as in the first test that the device's remotes have been read before any
        // pages are turned.
        assertTrue(rig.idleUntil(() -> "Beamer".equals(PanelRig.text(screen, R.id.etModifyAirLearnIRAutoProjector))));

        // AC1: the brand list and the brand's codes come from the server; the chosen code goes to the device.
        page(screen, R.id.llModifyAirConfigurationNext, R.id.ivModifyAirLearnIRAutoAC1Tool);
        SystemNav.tap(rig, screen, R.id.ivModifyAirLearnIRAutoAC1Tool);
        View dialog = rig.follow(DialogSelectAirConfigActivity.class).get().getWindow().getDecorView();
        SystemNav.tap(rig, dialog, R.id.btnDialogSelectAirConfigName);
        RecyclerView brands = rig.follow(SelectAirConfigActivity.class).get().findViewById(R.id.recyclerView);
        // The brand list fills later; the adapter is checked for null first because it may not be
        // set yet.
        assertTrue(rig.idleUntil(() -> brands.getAdapter() != null && brands.getAdapter().getItemCount() > 0));
        assertEquals(List.of("Carrier", "Daikin", "Gree", "Midea"), texts(brands));
        // Row 2 of the list checked just above is Gree.
        rig.tapRow(brands, 2);
        assertTrue(rig.idleUntil(() -> "Sequence:1/2".equals(PanelRig.text(dialog, R.id.tvDialogSelectAirConfigChoiceNum))));
        SystemNav.tap(rig, dialog, R.id.btnDialogSelectAirConfigSaveIRCode);
        assertTrue(rig.idleUntil(() -> "Gree-1".equals(PanelRig.text(screen, R.id.etModifyAirLearnIRAutoAC1))));
        assertNotNull(air.irCodes[1]);
        // Bytes 2 and 3 of slot 1 are read as one big-endian 16-bit number; 301 is 0x012D, so they
        // must be 0x01 and 0x2D.
        assertEquals(301, (air.irCodes[1][2] & 0xFF) << 8 | air.irCodes[1][3] & 0xFF); // the code group's key
        assertTrue(rig.idleUntil(() -> "Gree-1".equals(air.irNames[1])));

        // The info card is saved as a picture.
        page(screen, R.id.llModifyAirConfigurationPrev, R.id.ivModifyAirInformationImg);
        SystemNav.tap(rig, screen, R.id.ivModifyAirInformationImg);
        View card = rig.follow(SaveBitmapActivity.class).get().getWindow().getDecorView();
        assertEquals("IP:127.0.0.6", PanelRig.text(card, R.id.tvModifyAirInformationIPDialog));
        SystemNav.tap(rig, card, R.id.llModifyAirInformationDownloadDialog);
        // Exactly one file may sit in the TIS folder of external storage; if the folder were
        // missing, listFiles would return null and the length check would throw.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "TIS").listFiles();
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // FF D8 is the start-of-image marker that every JPEG file begins with.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{jpeg[0], jpeg[1]});

        // New address and name: F005 and 0010 reprogram the device.
        SystemNav.type(screen, R.id.etModifyAirInformationDevID, "101");
        SystemNav.type(screen, R.id.etModifyAirInformationComment, "Hall IR");
        SystemNav.tap(rig, screen, R.id.ivRight);
        assertTrue(rig.idleUntil(() -> "Hall IR".equals(air.remark)));
        // The device is now found at 1/101 and is the same object, so it was readdressed rather
        // than a second device being added.
        assertSame(air, rig.bus.device(1, 101));
    }

    @Test
    public void theAcAndTvRemotesAreDeletedOnTheDevice() {
        // Slot 1 (AC1) and slot 3 (TV) are filled before the search, so the read after the
        // announcement finds them and shows their delete icons.
        air.irNames[1] = "Gree-1";
        air.irCodes[1] = new byte[]{7, 8, 9};
        air.irNames[3] = "Sony";
        air.irCodes[3] = new byte[]{1, 1, 1};
        search();
        View screen = announced();
        assertTrue(rig.idleUntil(() -> screen.findViewById(R.id.ivModifyAirLearnIRAutoTvDelete).getVisibility() == View.VISIBLE));
        page(screen, R.id.llModifyAirConfigurationNext, R.id.ivModifyAirLearnIRAutoAC1Delete);
        SystemNav.tap(rig, screen, R.id.ivModifyAirLearnIRAutoAC1Delete);
        // Deleting AC1 must clear slot 1 on the device; slot 3 is checked next.
        assertTrue(rig.idleUntil(() -> air.irCodes[1] == null));
        page(screen, R.id.llModifyAirConfigurationNext, R.id.ivModifyAirLearnIRAutoTvDelete);
        SystemNav.tap(rig, screen, R.id.ivModifyAirLearnIRAutoTvDelete);
        assertTrue(rig.idleUntil(() -> air.irCodes[3] == null));
        assertEquals("BluRay", air.irNames[6]); // the other remotes stay
    }

    @Test
    public void anAddressAnotherDeviceHasIsRefused() {
        search();
        View screen = announced();
        assertTrue(rig.idleUntil(() -> "Beamer".equals(PanelRig.text(screen, R.id.etModifyAirLearnIRAutoProjector))));
        SystemNav.type(screen, R.id.etModifyAirInformationDevID, "1"); // the dimmer's address
        SystemNav.tap(rig, screen, R.id.ivRight);
        assertTrue(rig.idleUntil(() -> "ID conflict".equals(ShadowToast.getTextOfLatestToast())));
        // Half a second of real time lets any reprogramming frame reach the bus before the checks.
        rig.waitReal(500);
        assertSame(air, rig.bus.device(1, 100));
        // No received frame may carry F0 05 at offsets 21 and 22, the F005 step named in the
        // previous test; the length check keeps both indexes in range.
        assertTrue(rig.bus.received.stream().noneMatch(f -> f.length > 22 && (f[21] & 0xFF) == 0xF0 && (f[22] & 0xFF) == 0x05));
    }

    @Test
    public void backFromTheSearchEndsIt() {
        View screen = search();
        assertEquals(rig.app.getString(R.string.air_device_config), PanelRig.text(screen, R.id.tvCommonTop));
        // Back leaves the search. The waits then clear the one-second fast-click window and give a
        // stray announcement time to open the screen.
        SystemNav.tap(rig, screen, R.id.ivBack);
        rig.waitReal(1100);
        rig.bus.announce(air);
        rig.waitReal(1000);
        // rig.shown throws AssertionError when the fragment is not shown, which is the expected
        // outcome here.
        assertThrows(AssertionError.class, () -> rig.shown(ModifyAirConfigurationFragment.class)); // it does not open
    }

    /** Settings, AIR device configuration: the Wi-Fi password "secret12", Next, Search (SmartConfig and the wait for the device). */
    private View search() {
        rig.setting(SystemNav.AIR_DEVICE, MainConnectServerFragment.class);
        View screen = rig.shown(ConnectServerFragment.class).requireView();
        assertEquals("HomeNet", PanelRig.text(screen, R.id.tvConnectServer5G));
        SystemNav.type(screen, R.id.etConnectServerEdit, "secret12");
        SystemNav.tap(rig, screen, R.id.btnConnectServerNext);
        // Next confirms the password, and Search starts SmartConfig and the wait; the services are
        // started only after these taps.
        SystemNav.tap(rig, screen, R.id.btnConnectServerCheckSearch);
        rig.startServices(); // TisThreadReceiveService
        return screen;
    }

    /** The device announces itself on the bus; the panel opens its configuration. */
    private View announced() {
        rig.waitReal(1100); // the announcement is taken 1 s after the last tap (TimeUtils.isFastClick)
        rig.bus.announce(air);
        // A one-element array lets the lambda hand the found fragment back, because the lambda may
        // only capture effectively final locals.
        ModifyAirConfigurationFragment[] shown = new ModifyAirConfigurationFragment[1];
        assertTrue(rig.idleUntil(() -> {
            try {
                // While the screen is not up, rig.shown throws AssertionError; the catch turns
                // that into false so idleUntil keeps polling.
                shown[0] = rig.shown(ModifyAirConfigurationFragment.class);
                return true;
            } catch (AssertionError e) {
                return false;
            }
        }));
        return shown[0].requireView();
    }

    /** Taps the page arrow (Previous or Next) until the page with this view shows. */
    private void page(View screen, int arrow, int id) {
        // Gives up after eight taps without failing; the caller's next step then works on a view
        // that is not shown.
        for (int i = 0; i < 8 && !screen.findViewById(id).isShown(); i++) SystemNav.tap(rig, screen, arrow);
    }

    private List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rig.row(list, i);
            // Each row is either a TextView itself or a group whose first child is the TextView.
            texts.add(((TextView) (row instanceof TextView ? row : ((ViewGroup) row).getChildAt(0))).getText().toString());
        }
        return texts;
    }
}
