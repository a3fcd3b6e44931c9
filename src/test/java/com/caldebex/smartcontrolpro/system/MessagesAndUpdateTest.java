/*
 * Covers two settings screens against stored state. The first test edits one local message slot
 * through its dialog and checks both MessageUtils' data and the list row. The second serves an APK
 * over a local HTTP server and stores an update offer in Hawk. It then follows the about page
 * through the download to Android's installer, comparing the served bytes, their MD5 and the
 * intent that opens the saved file.
 */
package com.caldebex.smartcontrolpro.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.AppVersionEntity;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageSettingEntity;
import com.caldebex.smartcontrolpro.testing.MainScreenCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.util.MessageUtils;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogEditLocalMessageActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogVersionNewActivity;
import com.caldebex.smartcontrolpro.view.fragment.setting.AboutFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.LocalMessageFragment;
import com.orhanobut.hawk.Hawk;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Random;

/** Local message texts, the about page and the app update download. */
public class MessagesAndUpdateTest extends MainScreenCase {

    @Test
    public void aLocalMessageSlotGetsItsTextAndIcon() {
        View screen = rig.setting(SystemNav.LOCAL_MESSAGE, LocalMessageFragment.class).requireView();
        RecyclerView slots = screen.findViewById(R.id.rlvLocalMessage);
        // The list has 16 slots before any is edited; index 3 below is the fourth.
        assertEquals(16, slots.getAdapter().getItemCount());
        rig.idleFor(20);
        SystemNav.tap(rig, rig.row(slots, 3), R.id.llLocalMessageSetting);
        View dialog = rig.follow(DialogEditLocalMessageActivity.class).get().getWindow().getDecorView();
        SystemNav.type(dialog, R.id.etDialogEditLocalMessageContent, "Dinner is ready");
        SystemNav.tap(rig, dialog, R.id.ivDialogEditLocalMessageIcon);
        // The icon picker is reached as the grandparent of an icon view in the latest AlertDialog.
        RecyclerView icons = (RecyclerView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ivSelectIconPicture)
                .getParent().getParent();
        // Row index 4, the fifth icon, is stored as message5.
        rig.tapRow(icons, 4);
        SystemNav.tap(rig, dialog, R.id.btnEditLocalMessage);

        LocalMessageSettingEntity slot = MessageUtils.getInstance().getLocalMessageSettingData().get(3);
        assertEquals(204, slot.getMessageID()); // what a bus message 204 to this panel shows
        assertEquals("Dinner is ready", slot.getMessageContent());
        assertEquals("message5", slot.getIconName());
        rig.idleFor(20);
        // The row shows the new text once the list has redrawn.
        assertEquals("Dinner is ready", PanelRig.text(rig.row(slots, 3), R.id.tvLocalMessageSetting));
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() throws Exception {
        byte[] apk = new byte[200_000];
        // A fixed seed gives the same 200,000 bytes on every run.
        new Random(7).nextBytes(apk);
        // Port 0 lets the system pick a free port; the real port is read back for the URL.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/app.apk", exchange -> {
            // The length is declared up front, so the client gets a fixed-length body; closing the
            // stream ends the exchange.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        http.start();
        try {
            AppVersionEntity update = new AppVersionEntity();
            update.setData(new AppVersionEntity.DataBean());
            // Only the part after the underscore reaches the dialog: 264_2.4.4 is shown as 2.4.4.
            update.getData().setVersionNumber("264_2.4.4");
            update.getData().setVersionDesc("Faster scenes");
            // BigInteger(1, …) reads the digest as a positive number, and %032x pads it to 32 hex
            // digits, so a digest that starts with zero bytes keeps its leading zeros.
            update.getData().setVersionMD5(String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk))));
            update.getData().setVersionURL("http://127.0.0.1:" + http.getAddress().getPort() + "/app.apk");
            Hawk.put("version_update_content", update);
            // Lets the app be allowed package installs, so the download may go on to the
            // installer.
            shadowOf(rig.app.getPackageManager()).setCanRequestPackageInstalls(true);

            View about = rig.setting(SystemNav.ABOUT, AboutFragment.class).requireView();
            // The installed version, 2.4.3, is below the 2.4.4 offered, so the new-version row
            // shows.
            assertEquals("Version: V2.4.3 Copyright 2017 Example Vendor All Rights Reserved", PanelRig.text(about, R.id.tvAboutVersion));
            assertEquals(View.VISIBLE, about.findViewById(R.id.rlAboutVersionNew).getVisibility());
            SystemNav.tap(rig, about, R.id.rlAboutVersionNew);
            View dialog = rig.follow(DialogVersionNewActivity.class).get().getWindow().getDecorView();
            assertEquals("New version：2.4.4", PanelRig.text(dialog, R.id.tvDialogVersionNewVersionName));
            assertEquals("Faster scenes", PanelRig.text(dialog, R.id.tvDialogVersionNewContent));
            SystemNav.tap(rig, dialog, R.id.btnDialogVersionNewStop);
            assertTrue(rig.idleUntil(() -> "100%".equals(PanelRig.text(dialog, R.id.tvDialogVersionNewSize))));
            assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.pbDialogVersionNew)).getProgress());
            File saved = new File(rig.app.getExternalCacheDir(), "TIS_Smart_Control_devices.apk");
            // Reaching 100% in the text is not taken as proof that the file is complete, so its
            // length is polled as well.
            assertTrue(rig.idleUntil(() -> saved.length() == apk.length));
            assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
            // and Android's installer is opened on it
            Intent[] install = new Intent[1];
            // getNextStartedActivity removes each intent it returns, so the polling steps past any
            // earlier started activity until it finds the ACTION_VIEW one.
            assertTrue(rig.idleUntil(() -> (install[0] = shadowOf(rig.app).getNextStartedActivity()) != null
                    && Intent.ACTION_VIEW.equals(install[0].getAction())));
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            assertEquals(saved.getPath(), install[0].getData().getPath());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            http.stop(0);
        }
    }
}
