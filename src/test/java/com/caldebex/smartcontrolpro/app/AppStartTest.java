/*
 * Checks that the Application Robolectric builds from the manifest finishes its start-up, then
 * pushes one message through it. Start-up is judged by two notification channels, a built Hawk
 * store and a non-null getAbtoPhone result. The message is handed to the app and run on the main
 * looper, and must end as exactly one posted notification and a started DialogHomeMessageActivity
 * carrying the message text.
 */
package com.caldebex.smartcontrolpro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.caldebex.smartcontrolpro.view.activity.home.DialogHomeMessageActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's Application starts whole, and a pushed message becomes a notification and the message dialog. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndTurnsAMessageIntoNotificationAndDialog() {
        // The cast holds only while the manifest names App as the Application, which Robolectric
        // creates and starts before the test body runs.
        App app = (App) RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel("chat"));
        assertNotNull(manager.getNotificationChannel("subscribe"));
        assertTrue(Hawk.isBuilt());
        assertNotNull(app.getAbtoPhone());

        Message message = Message.obtain();
        message.what = 0;
        // The app reads the keys pushType, messageType and content from the message data, and the
        // content must come back unchanged as the dialog's extra.
        Bundle bundle = new Bundle();
        bundle.putInt("pushType", 1);
        bundle.putInt("messageType", 0);
        bundle.putString("content", "Front door opened");
        message.setData(bundle);
        app.sendMessage(message);
        // Runs whatever the message queued on the main looper, so the notification and the
        // activity start have happened before the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // getNextStartedActivity returns null when nothing was started, so a missing dialog fails
        // here with a NullPointerException on getComponent rather than with an assertion message.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogHomeMessageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Front door opened", started.getStringExtra("content"));
    }
}
