/*
 * Checks the panel's push wiring in both directions. When the panel starts in server mode, it is
 * expected to send an A9 registration over the bus. That registration carries the JPush
 * registration id, the panel's own subnet and device, and each stored home's MAC in database
 * order. A JPush custom-message broadcast is expected to post one notification and start the home
 * message dialog with the message text and the type from the extra JSON. It must do so again after
 * that dialog has been closed with Back.
 */
package com.caldebex.smartcontrolpro.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;

import com.caldebex.smartcontrolpro.model.entity.DatabaseEntity;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.util.XmlUtils;
import com.caldebex.smartcontrolpro.view.activity.home.DialogHomeMessageActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import cn.jpush.android.api.JPushInterface;
import standin.BusStandin;

/** The panel registers for push with the server at start, and a pushed message reaches the user. */
public class PushTest extends PanelCase {

    /** A later start in server mode sends A9 with the push id, the panel's address and every home's MAC. */
    @Test
    public void startRegistersThePanelForPush() {
        rig.openHome();
        Hawk.put("current_network_setting", "1");
        // Two homes are written, so the registration must list both MACs in this order: the rig's
        // gateway first, then the second home.
        XmlUtils.getInstance(rig.app).CreateDatabaseXmlFile(Arrays.asList(
                new DatabaseEntity("0", "1", "Home", PanelRig.GATEWAY_MAC, PanelRig.SERVER_IP),
                new DatabaseEntity("1", "1", "Villa", "4E-53-42-00-00-00-02-07", PanelRig.SERVER_IP)));
        rig.startMain();
        // Polls until an A9 registration has been recorded, so a missing registration fails here
        // rather than as a null dereference below.
        assertTrue(rig.idleUntil(() -> registration() != null));
        BusStandin.Registration a9 = registration();
        assertEquals(JPushInterface.getRegistrationID(rig.app), a9.gid);
        assertEquals(186, a9.subnet);
        assertEquals(186, a9.device);
        assertEquals(2, a9.homeMacs.size());
        // The gateway MAC bytes are expected to render as this text through mac().
        assertEquals("4E-53-42-00-00-00-01-FE", mac(a9.homeMacs.get(0)));
        assertEquals("4E-53-42-00-00-00-02-07", mac(a9.homeMacs.get(1)));
    }

    /** A JPush custom message becomes a notification and opens the message dialog with its text. */
    @Test
    public void pushedMessageIsShown() {
        Intent push = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(rig.app.getPackageName())
                .putExtra("message", "Garage door left open").putExtra("extra", "{\"type\":2}");
        rig.app.sendBroadcast(push);
        rig.idle();
        NotificationManager manager = rig.app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Intent dialog = rig.nextStarted();
        assertEquals(DialogHomeMessageActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("Garage door left open", dialog.getStringExtra("content"));
        // The type field of the extra JSON, 2 here, must arrive as an int extra; -1 would mean the
        // extra is absent.
        assertEquals(2, dialog.getIntExtra("pushType", -1));
    }

    /** Once the message dialog is closed with Back, the next message opens it again. */
    @Test
    public void messageAfterDialogClosedWithBackIsShown() {
        rig.app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(rig.app.getPackageName())
                .putExtra("message", "Garage door left open").putExtra("extra", "{\"type\":2}"));
        ActivityController<DialogHomeMessageActivity> shown = rig.follow(DialogHomeMessageActivity.class);
        shown.get().onBackPressed();
        // Taking the dialog through to destroy after Back means the second broadcast finds no
        // dialog alive, which is the case under test.
        shown.pause().stop().destroy();

        rig.app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(rig.app.getPackageName())
                .putExtra("message", "Front door opened").putExtra("extra", "{\"type\":1}"));
        Intent dialog = rig.nextStarted();
        assertEquals(DialogHomeMessageActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals("Front door opened", dialog.getStringExtra("content"));
    }

    private BusStandin.Registration registration() {
        // Returns the first recorded registration whose code is 0xA9, or null while none has been
        // sent, so it can serve as the poll condition above.
        for (BusStandin.Registration r : rig.bus.registrations) {
            if (r.code == 0xA9) return r;
        }
        return null;
    }

    private static String mac(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        // Joins hex pairs with dashes. The mask gives each byte a value from 0 to 255, so (byte)
        // 0xFE prints as FE, and an empty array gives an empty string.
        for (byte b : bytes) s.append(s.length() > 0 ? "-" : "").append(String.format("%02X", b & 0xFF));
        return s.toString();
    }
}
