/*
 * Drives SplashActivity through Robolectric's activity controller and checks which intents it
 * starts in answer to permission results. One test denies every requested permission and expects
 * the app-details settings intent for this package. It then grants the same permissions on the
 * shadow application, cycles the activity back to resumed, and expects MainActivity to start. The
 * other test grants them and expects MainActivity to start exactly once.
 */
package com.caldebex.smartcontrolpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;
import com.caldebex.smartcontrolpro.view.activity.main.SplashActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** The launcher screen asks for its permissions; a permanent denial opens the app's settings page, and once the
 * user has allowed them there, coming back opens MainActivity. */
public class LaunchTest extends PanelCase {

    @Test
    public void permanentDenialOpensSettingsAndAllowingThereOpensMain() {
        ActivityController<SplashActivity> splash = rig.open(SplashActivity.class, null);
        // The request the splash made on creation; its requestCode and permission array are fed
        // back unchanged so the result answers that very request.
        ShadowActivity.PermissionsRequest asked = shadowOf(splash.get()).getLastRequestedPermission();
        // Six permissions are expected; changing the splash's list means changing this count.
        assertEquals(6, asked.requestedPermissions.length);

        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED); // "don't ask again": no rationale is due
        // Robolectric shows no system dialog, so the result is delivered by calling the callback
        // directly, with one result entry per requested permission.
        splash.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        Intent settings = rig.nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + rig.app.getPackageName(), settings.getDataString());

        shadowOf(rig.app).grantPermissions(asked.requestedPermissions);
        // Mimics a return from the settings page: pause and stop as it covers the splash, then
        // restart, start and resume. MainActivity must start from this lifecycle alone, with no
        // further permission result.
        splash.pause().stop().restart().start().resume();
        assertNotNull(rig.awaitStarted(MainActivity.class));
    }

    @Test
    public void allowingOpensMainOnce() {
        ActivityController<SplashActivity> splash = rig.open(SplashActivity.class, null);
        rig.allow(splash.get(), shadowOf(splash.get()).getLastRequestedPermission());
        splash.pause().resume(); // the permission dialog closes
        assertNotNull(rig.awaitStarted(MainActivity.class));
        // Real time passes here so that a delayed second start would already have been issued
        // before nextStarted is checked for null.
        rig.waitReal(1000);
        assertNull(rig.nextStarted());
    }
}
