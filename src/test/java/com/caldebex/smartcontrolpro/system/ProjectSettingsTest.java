/*
 * Drives the project settings screen through the shared rig, as a user would. It picks a country
 * and a city from popup lists and checks the single tbl_Location row the app stores. It types an
 * electricity price and checks the value kept in Hawk. It manages homes: adding, deleting and
 * saving them in database.xml, uploading one to ApiServer, and receiving zipped homes by POSTing
 * them to the panel's own HTTP server. The private helpers build those zips, send the POSTs, read
 * names back from the list and the XML, and put the panel on Wi-Fi.
 */
package com.caldebex.smartcontrolpro.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Location;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LocationSelectDao;
import com.caldebex.smartcontrolpro.model.data.DataServer;
import com.caldebex.smartcontrolpro.model.entity.DatabaseEntity;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.util.XmlUtils;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogDbDownloadActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogDbUploadActivity;
import com.caldebex.smartcontrolpro.view.fragment.main.MainHomeFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.DatabaseSettingFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.MainProjectSettingFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.ProjectSettingFragment;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.ApiServer;

/** Project settings (weather location, electricity price) and homes: managed, uploaded, received. */
public class ProjectSettingsTest extends MainScreenCase {

    @Test
    public void weatherLocationComesFromLocationDbAndThePriceIsKept() {
        // rig.setting taps the settings tab, then entry PROJECT (4) of the grid, and returns the
        // fragment it asked for.
        rig.setting(SystemNav.PROJECT, MainProjectSettingFragment.class);
        View screen = rig.shown(ProjectSettingFragment.class).requireView();
        // Before any pick, the city reads Kabul.
        assertEquals("Kabul", PanelRig.text(screen, R.id.tvCity));

        SystemNav.tap(rig, screen, R.id.rlCountry);
        // pick takes a popup position, so the country's index in DataServer's own list is used
        // rather than a fixed number.
        SystemNav.pick(rig, DataServer.getCountryData().indexOf("United Kingdom"));
        // The location is stored asynchronously. A latitude above 52 tells the country's first
        // city apart from London (51.5074), which is picked next.
        assertTrue(rig.idleUntil(() -> location().getLatitude() > 52));
        assertEquals("Birmingham", PanelRig.text(screen, R.id.tvCity)); // the country's first city
        SystemNav.tap(rig, screen, R.id.rlCity);
        // Position 3 of the city popup is expected to be London, as the following asserts check.
        SystemNav.pick(rig, 3);
        assertTrue(rig.idleUntil(() -> "London".equals(location().getCity())));
        assertEquals("United Kingdom", location().getCountry());
        assertEquals(51.5074f, location().getLatitude(), 0.0001f);
        assertEquals(-0.1278f, location().getLongitude(), 0.0001f);
        // Exactly one row: the second pick replaces the stored location instead of adding another.
        assertEquals(1, tbl_LocationSelectDao.queryAll().size());

        // type sets the text directly, and the price is expected in Hawk at once, compared with no
        // tolerance.
        SystemNav.type(screen, R.id.etElectricMeterPrice, "0.25");
        assertEquals(0.25f, (float) Hawk.get("ElectricMeterPrice"), 0f);
    }

    @Test
    public void aPickedCountryStoresItsFirstCityForTheWeatherCard() {
        rig.setting(SystemNav.PROJECT, MainProjectSettingFragment.class);
        SystemNav.tap(rig, rig.shown(ProjectSettingFragment.class).requireView(), R.id.rlCountry);
        SystemNav.pick(rig, DataServer.getCountryData().indexOf("United Kingdom"));
        assertTrue(rig.idleUntil(() -> location().getLatitude() > 52));
        assertEquals("Birmingham", location().getCity());
        // tab waits 600 ms of real time first, because the tabs ignore taps closer than 500 ms.
        rig.tab(R.id.main_home);
        assertEquals("Birmingham", PanelRig.text(rig.shown(MainHomeFragment.class).requireView(), R.id.tvWeatherCity));
    }

    @Test
    public void homesAreAddedDeletedUploadedAndReceived() throws Exception {
        // Binds ApiServer at the server IP, port 6001. rig.stop closes it.
        ApiServer server = rig.api();
        File cabin = new File(rig.app.getExternalFilesDir(null), "TIS-Smarthome/Cabin");
        // Both calls must succeed, so the assert fails if the Cabin folder already exists.
        assertTrue(new File(cabin, "Cabin.db3").getParentFile().mkdirs() && new File(cabin, "Cabin.db3").createNewFile());
        List<DatabaseEntity> homes = XmlUtils.getInstance(rig.app).getDatabaseXmlList();
        // Appends Cabin to the homes already listed in database.xml, so the screen shows Home then
        // Cabin.
        homes.add(new DatabaseEntity("0", "3", "Cabin", "0", "0"));
        XmlUtils.getInstance(rig.app).CreateDatabaseXmlFile(homes);
        rig.setting(SystemNav.PROJECT, MainProjectSettingFragment.class);
        SystemNav.tap(rig, rig.shown(ProjectSettingFragment.class).requireView(), R.id.modify_db);
        View screen = rig.shown(DatabaseSettingFragment.class).requireView();
        RecyclerView list = screen.findViewById(R.id.rlvDatabaseSetting);
        assertEquals(List.of("Home", "Cabin"), names(list));

        // Add Villa, delete Cabin, choose Home and upload it to the server.
        SystemNav.tap(rig, screen, R.id.ivDatabaseSettingAddDb);
        // The add dialog's root view is reached through its edit field, so the later taps land in
        // the dialog's window.
        View add = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.etDialogAddDataBase).getRootView();
        SystemNav.type(add, R.id.etDialogAddDataBase, "Villa");
        SystemNav.tap(rig, add, R.id.btnConfirm);
        // Row 1 is Cabin at this point.
        SystemNav.tap(rig, rig.row(list, 1), R.id.ivDataBaseSettingDelete);
        assertEquals(List.of("Home", "Villa"), names(list));
        SystemNav.tap(rig, rig.row(list, 0), R.id.rlDataBaseSetting); // checks Home
        SystemNav.tap(rig, screen, R.id.ivDatabaseSettingUp);
        View upload = rig.follow(DialogDbUploadActivity.class).get().getWindow().getDecorView();
        // The label reads "Code:" followed by the code. The rest must come back as the upload's
        // XorCode query value.
        String code = PanelRig.text(upload, R.id.tvDialogDbUploadSendServerCode).substring("Code:".length());
        SystemNav.tap(rig, upload, R.id.btnDialogDbUploadSendServer);
        // The upload runs off the main thread. idleUntil polls for up to 30 s.
        assertTrue(rig.idleUntil(() -> !server.uploads.isEmpty()));
        ApiServer.Upload sent = server.uploads.get(0);
        assertEquals("/uploadDB", sent.path);
        assertEquals(code, sent.query.get("XorCode"));
        // containsAll lets the zip carry other entries besides Home's database and version.xml.
        assertTrue(sent.entries().containsAll(List.of("Home/Home.db3", "version.xml")));

        // Until this save, Cabin is only gone from the list. Saving rewrites database.xml and
        // removes Cabin's folder.
        SystemNav.tap(rig, screen, R.id.ivRight); // save
        assertEquals(List.of("Home", "Villa"), xmlNames());
        assertFalse(cabin.exists());

        // Receive: another panel posts the same home to the embedded server; it is kept as Home_1.
        SystemNav.tap(rig, rig.shown(ProjectSettingFragment.class).requireView(), R.id.modify_db);
        // Reopening the screen creates a new fragment view, so the list is looked up again.
        list = rig.shown(DatabaseSettingFragment.class).requireView().findViewById(R.id.rlvDatabaseSetting);
        onWifi();
        SystemNav.tap(rig, list.getRootView(), R.id.ivDatabaseSettingDown);
        // The download dialog starts the local server. Its port is read from Hawk only after the
        // dialog is open.
        rig.follow(DialogDbDownloadActivity.class);
        int port = Hawk.get("local_server_port");
        // post returns -1 while nothing accepts the connection, so the loop retries until the
        // server answers 200. It sends the exact zip the panel uploaded.
        assertTrue(rig.idleUntil(() -> post("http://127.0.0.1:" + port + "/", sent.zip) == 200));
        // An effectively final copy for the lambda, since list was reassigned above.
        RecyclerView shown = list;
        assertTrue(rig.idleUntil(() -> names(shown).contains("Home_1")));
        // Home is taken, so the received home is stored as Home_1, appended to database.xml and
        // recorded under "other_db".
        assertEquals(List.of("Home", "Villa", "Home_1"), xmlNames());
        assertEquals(List.of("Home_1"), Hawk.get("other_db"));
        assertTrue(new File(rig.app.getExternalFilesDir(null), "TIS-Smarthome/Home_1/Home_1.db3").isFile());
    }

    @Test
    public void aReceivedHomeIsRefusedWhenNewerAndRenamedWhenItsNameIsTaken() throws Exception {
        List<DatabaseEntity> homes = XmlUtils.getInstance(rig.app).getDatabaseXmlList();
        // With Home_1 taken, a second incoming Home has to become Home_2.
        homes.add(new DatabaseEntity("0", "3", "Home_1", "0", "0"));
        XmlUtils.getInstance(rig.app).CreateDatabaseXmlFile(homes);
        rig.setting(SystemNav.PROJECT, MainProjectSettingFragment.class);
        SystemNav.tap(rig, rig.shown(ProjectSettingFragment.class).requireView(), R.id.modify_db);
        onWifi();
        RecyclerView list = rig.shown(DatabaseSettingFragment.class).requireView().findViewById(R.id.rlvDatabaseSetting);
        SystemNav.tap(rig, list.getRootView(), R.id.ivDatabaseSettingDown);
        rig.follow(DialogDbDownloadActivity.class);
        int port = Hawk.get("local_server_port");

        // The test expects a home declaring dbVersion 5.0 to be refused with a toast, and one
        // declaring 4.8 (below) to be accepted.
        byte[] newer = home("Home", "5.0");
        assertTrue(rig.idleUntil(() -> post("http://127.0.0.1:" + port + "/", newer) == 200));
        assertTrue(rig.idleUntil(() -> "The receiving database version is too high, please upgrade the app."
                .equals(ShadowToast.getTextOfLatestToast())));
        // The refused home leaves database.xml unchanged.
        assertEquals(List.of("Home", "Home_1"), xmlNames());

        // This wait uses the wall clock, not the looper clock, because the debounce reads real
        // time.
        rig.waitReal(5000); // the panel takes one transfer per 5 s
        // The server is already up, so a single POST is expected to succeed with no retry.
        assertEquals(200, post("http://127.0.0.1:" + port + "/", home("Home", "4.8")));
        // the file is read once the panel lists the home: a read while it is being written would replace it
        assertTrue(rig.idleUntil(() -> names(list).contains("Home_2")));
        assertEquals(List.of("Home", "Home_1", "Home_2"), xmlNames());
        // Each received home gets its own folder, named after its new name.
        assertTrue(new File(rig.app.getExternalFilesDir(null), "TIS-Smarthome/Home_2/Home_2.db3").isFile());
    }

    /** A home as a panel sends it: name/name.db3 and version.xml. */
    private static byte[] home(String name, String version) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the ZipOutputStream writes the central directory. toByteArray is only called
        // after the try block, so the bytes form a complete archive.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name + "/" + name + ".db3"));
            // Three arbitrary bytes: the tests only check that the file is written, not what it
            // contains.
            zip.write(new byte[]{1, 2, 3});
            zip.putNextEntry(new ZipEntry("version.xml"));
            zip.write(("<?xml version='1.0' encoding='utf-8' standalone='yes' ?><general><dbVersion>" + version
                    + "</dbVersion></general>").getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    private static tbl_Location location() {
        // The first row, which the first test asserts is the only one.
        return tbl_LocationSelectDao.queryAll().get(0);
    }

    /**
     * rig.row scrolls to each position, so rows off the screen are read too.
     */
    private List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(PanelRig.text(rig.row(list, i), R.id.etDataBaseSetting));
        }
        return names;
    }

    /**
     * Names in database.xml order, which the asserts compare against the list's order.
     */
    private List<String> xmlNames() {
        List<String> names = new ArrayList<>();
        for (DatabaseEntity home : XmlUtils.getInstance(rig.app).getDatabaseXmlList()) names.add(home.getName());
        return names;
    }

    /** The panel's network is Wi-Fi (the download needs it). */
    private void onWifi() {
        // Marks the active network as having the Wi-Fi transport, through Robolectric's shadows.
        ConnectivityManager manager = rig.app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
    }

    /** POSTs a zip as a panel sending a home does; the HTTP status, or -1 while the server is not up. */
    private static int post(String url, byte[] zip) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
            http.setRequestMethod("POST");
            http.setRequestProperty("deviceType", "1");
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(zip);
            }
            return http.getResponseCode();
        } catch (Exception e) {
            return -1;
        }
    }
}
