/*
 * Fakes Wi-Fi scan results and joins networks through NetworkConnectActivity. The first test
 * removes the active network so MainActivity shows its connect prompt, then follows it to the
 * Wi-Fi page and picks HomeNet from the list. It checks the saved configuration's quoted SSID and
 * pre-shared key. The second test opens the page directly for a WEP network and checks the quoted
 * key in wepKeys[0]. ThrottledScans replaces startScan for the whole class, and network() builds
 * each fake ScanResult.
 */
package com.caldebex.smartcontrolpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.view.activity.home.NetworkConnectActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** With no network the home page offers to connect; the Wi-Fi page lists the networks found and joins the one
 * tapped with the password entered. */
@Config(shadows = WifiJoinTest.ThrottledScans.class)
public class WifiJoinTest extends PanelCase {

    /** The system refuses scans past its throttle, so the app takes the last scan's results. (Robolectric would
     * otherwise announce new results on every scan request, and the Wi-Fi page asks again on each: a loop.) */
    @Implements(WifiManager.class)
    public static class ThrottledScans extends ShadowWifiManager {
        @Implementation
        @Override
        protected boolean startScan() {
            // false is what startScan returns when no scan is started, so the results already
            // given to setScanResults remain the ones read.
            return false;
        }
    }

    @Test
    public void noNetworkPromptLeadsToJoiningAWifi() {
        WifiManager wifi = (WifiManager) rig.app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi must be on before the page opens; the scan results come from the shadow set just
        // below.
        wifi.setWifiEnabled(true);
        // Two networks at different levels; the list order is not asserted, which is why the
        // HomeNet row is found by its text below.
        shadowOf(wifi).setScanResults(Arrays.asList(network("Cafe", "[ESS]", -70),
                network("HomeNet", "[WPA2-PSK-CCMP][ESS]", -45)));
        // With no active network the home page must show its connect prompt.
        shadowOf(rig.app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Android withholds scan results from apps without location permission, so both are
        // granted on the shadow application.
        shadowOf(rig.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        rig.startMain();

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        rig.touch(prompt.findViewById(R.id.btnJump));
        Intent page = rig.awaitStarted(NetworkConnectActivity.class);
        assertNotNull(page);
        NetworkConnectActivity join = rig.open(NetworkConnectActivity.class, page).get();

        RecyclerView list = join.findViewById(R.id.rlvNetWorkConnect);
        // Waits for the adapter count and for the laid-out children alike, since getChildAt below
        // needs the rows attached.
        assertTrue(rig.idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2));
        // 0 when the first child reads HomeNet, otherwise 1.
        int home = ((TextView) list.getChildAt(0).findViewById(R.id.tvWifiSsid)).getText().toString().equals("HomeNet") ? 0 : 1;
        // getChildAdapterPosition turns the chosen view back into the adapter position that tapRow
        // takes.
        rig.tapRow(list, list.getChildAdapterPosition(list.getChildAt(home)));
        Dialog password = ShadowDialog.getLatestDialog();
        assertEquals("HomeNet", ((TextView) password.findViewById(R.id.tvWifiName)).getText().toString());
        ((EditText) password.findViewById(R.id.etPassword)).setText("garden-gate-7");
        rig.touch(password.findViewById(R.id.btnConnect));

        List<WifiConfiguration> saved = wifi.getConfiguredNetworks();
        assertEquals(1, saved.size());
        // WifiConfiguration keeps SSID and ASCII keys wrapped in double quotes, hence the escaped
        // quotes in the expected values.
        assertEquals("\"HomeNet\"", saved.get(0).SSID);
        assertEquals("\"garden-gate-7\"", saved.get(0).preSharedKey);
    }

    @Test
    public void aWepNetworkJoinsWithAFiveCharacterKey() {
        WifiManager wifi = (WifiManager) rig.app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(Arrays.asList(network("Barn", "[WEP][ESS]", -60)));
        shadowOf(rig.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        NetworkConnectActivity join = rig.open(NetworkConnectActivity.class, null).get();

        RecyclerView list = join.findViewById(R.id.rlvNetWorkConnect);
        // One laid-out child means the single WEP row is ready to tap at position 0.
        assertTrue(rig.idleUntil(() -> list.getChildCount() == 1));
        rig.tapRow(list, 0);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.etPassword)).setText("barn7");
        rig.touch(password.findViewById(R.id.btnConnect));

        List<WifiConfiguration> saved = wifi.getConfiguredNetworks();
        assertEquals(1, saved.size());
        // The key is stored quoted in slot 0 of wepKeys, and no pre-shared key is checked for WEP.
        assertEquals("\"barn7\"", saved.get(0).wepKeys[0]);
    }

    private static ScanResult network(String ssid, String capabilities, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        // The last digit is the name's length: Cafe gives 02:00:00:00:00:04 and HomeNet
        // 02:00:00:00:00:07, enough to keep the two networks of one test apart.
        result.BSSID = "02:00:00:00:00:0" + ssid.length();
        result.capabilities = capabilities;
        // level is the signal strength in dBm, so -45 is stronger than -70.
        result.level = level;
        return result;
    }
}
