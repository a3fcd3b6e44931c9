package com.caldebex.smartcontrolpro.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.ImageView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;
import standin.BusStandin;

/** Connecting to the bus in each mode from the network popup, and the network-change watcher, with the
 * status icon on MainActivity following. */
public class NetworkTest extends PanelCase {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = rig.startMain();
    }

    /** LAN finds the gateway by F003/F004; server mode logs in with the push id over UDP, keeps a heartbeat, and
     * over TCP 6010 when the row asks for it; domain mode logs in by name (here over TCP too). */
    @Test
    public void eachModeConnectsAndTheIconFollows() throws Exception {
        choose(R.id.ivNetWorkWifi);
        assertTrue(rig.idleUntil(() -> icon() == R.drawable.network_wifi_on));

        choose(R.id.ivNetWorkServer);
        assertTrue(rig.idleUntil(() -> icon() == R.drawable.network_server_on));
        assertEquals(JPushInterface.getRegistrationID(rig.app), login().gid);
        Thread.sleep(1100); // the heartbeat has its own 1 s debounce on the wall clock
        rig.idleFor(10_000);
        assertTrue(rig.idleUntil(() -> frames(0xA6) > 0));

        tbl_Network row = rig.network();
        row.setPriority_server(0);
        tbl_NetworkSelectDao.deleteAll();
        tbl_NetworkSelectDao.insertOneData(row);
        choose(R.id.ivNetWorkServer);
        assertEquals(R.drawable.network_server_off, icon());
        assertTrue(rig.idleUntil(() -> icon() == R.drawable.network_server_on && !rig.bus.receivedTcp.isEmpty()));

        choose(R.id.ivNetWorkDomain);
        assertTrue(rig.idleUntil(() -> icon() == R.drawable.network_domain_name_on));
        int logins = frames(0xA5);
        assertTrue(logins > 0);
        Thread.sleep(1500);
        assertEquals(logins, frames(0xA5)); // logged in, it stops trying
    }

    /** When the server drops the TCP connection, the next heartbeat opens a new one. */
    @Test
    public void aDroppedServerConnectionIsOpenedAgain() throws Exception {
        tbl_Network row = rig.network();
        row.setPriority_server(0);
        tbl_NetworkSelectDao.deleteAll();
        tbl_NetworkSelectDao.insertOneData(row);
        choose(R.id.ivNetWorkServer);
        assertTrue(rig.idleUntil(() -> icon() == R.drawable.network_server_on && !rig.bus.receivedTcp.isEmpty()));

        rig.bus.dropTcp();
        rig.bus.receivedTcp.clear();
        rig.waitReal(1100); // the heartbeat has its own 1 s debounce on the wall clock
        rig.idleFor(10_000);
        assertTrue(rig.idleUntil(() -> rig.bus.receivedTcp.stream().anyMatch(f -> (f[5] & 0xFF) == 0xA6)));
    }

    /** On a connectivity change the watcher stores the address and reconnects; offline it marks the network
     * gone (HomeIsHaveIpPortDevice 2) and the icon drops. */
    @Test
    public void networkChangeReconnectsAndOfflineDrops() {
        Heard heard = Heard.listen();
        ConnectivityManager connectivity = (ConnectivityManager) rig.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        rig.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(rig.idleUntil(() -> icon() == R.drawable.network_wifi_on));
        assertEquals("2", Hawk.get("system_network"));
        String address = Hawk.get("current_ip_address");
        assertEquals(Collections.singletonList(address), AppUtils.getWifiIp());
        assertTrue(address, address.matches("\\w+\\(\\d+\\.\\d+\\.\\d+\\.\\d+\\)"));

        rig.bus.ignoreNext = Integer.MAX_VALUE; // no bus without a network
        rig.waitReal(300); // the replies already on their way (100 ms) land before the network goes
        shadowOf(connectivity).setActiveNetworkInfo(null);
        rig.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        rig.idle();
        assertEquals("0", Hawk.get("system_network"));
        assertTrue(heard.ipPort.contains(2));
        assertEquals(R.drawable.network_wifi_off, icon());
        // the reconnect the change started still probes for the gateway, finds none and gives up
        assertTrue(rig.idleUntil(() -> heard.ipPort.contains(5)));
    }

    /** Taps the status icon and, in the popup it opens, the given mode. */
    private void choose(int mode) {
        rig.touch(main.findViewById(R.id.ivMainNetWorkState));
        rig.touch(shadowOf(rig.app).getLatestPopupWindow().getContentView().findViewById(mode));
    }

    private int icon() {
        ImageView view = main.findViewById(R.id.ivMainNetWorkState);
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private BusStandin.Registration login() {
        for (BusStandin.Registration r : rig.bus.registrations) {
            if (r.code == 0xA2) return r;
        }
        throw new AssertionError("no login with a push id");
    }

    private int frames(int code) {
        int n = 0;
        for (byte[] f : rig.bus.received) {
            if (f.length > 6 && (f[0] & 0xFF) == 0xCC && (f[5] & 0xFF) == code) n++;
        }
        return n;
    }
}
