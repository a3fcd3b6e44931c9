package com.caldebex.smartcontrolpro.config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.fragment.setting.SettingFragment;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Settings as the app joins it, for the P8 tests: MainActivity's settings tab (no password stored, so it opens),
 * the hub's grid, the screens it stacks and the dialog activities they start.
 */
final class SettingsNav {

    /** Grid entries of SettingFragment. */
    static final int ROOMS_MANAGER = 0, HOME_PAGE_DEVICES = 1;

    final PanelRig rig;

    SettingsNav(PanelRig rig) {
        this.rig = rig;
        // Frames come only as the clock is moved on (one per idleFor): the rooms manager's edit mode shakes its
        // tiles without end, and an unpaused Choreographer would run those frames in every idle(). A window
        // waiting for its frame holds back the main looper's messages, so every step lets a frame pass.
        ShadowChoreographer.setPaused(true);
    }

    /** Taps the settings tab, then the hub's grid entry, and returns the screen it stacked. */
    <T extends Fragment> T openEntry(int entry, Class<T> screen) {
        rig.tab(R.id.main_setting);
        SettingFragment hub = shown(SettingFragment.class);
        tapItem(hub.requireView().findViewById(R.id.rlvSetting), entry);
        return shown(screen);
    }

    /** The visible fragment of this class, in the activity or nested in another fragment. */
    <T extends Fragment> T shown(Class<T> type) {
        rig.idleFor(50); // a frame attaches and lays out what the transactions added
        T found = find(rig.main.get().getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName() + " is not shown", found);
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (!fragment.isVisible()) continue;
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Lets this much time pass frame by frame (one idleFor runs one frame, so animations need many). */
    void frames(long ms) {
        for (long t = 0; t < ms; t += 16) rig.idleFor(16);
    }

    /** Taps the list row at this adapter position. */
    View tapItem(RecyclerView list, int position) {
        View row = row(list, position);
        row.performClick();
        rig.idleFor(20);
        return row;
    }

    View row(RecyclerView list, int position) {
        rig.idleFor(20); // a layout pass binds the rows
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Opens the activity of this class that the app asked Android to start (earlier requests are passed over). */
    <T extends Activity> ActivityController<T> follow(Class<T> type) {
        Intent intent;
        do {
            intent = rig.nextStarted();
            assertNotNull(type.getSimpleName() + " was not started", intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return rig.open(type, intent);
    }

    /** A dialog activity that must have closed itself; it is destroyed as Android would. */
    void closed(ActivityController<? extends Activity> dialog) {
        assertTrue(dialog.get().getClass().getSimpleName() + " stayed open", dialog.get().isFinishing());
        dialog.pause().stop().destroy();
        rig.idleFor(20);
    }

    void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    void tap(View root, int id) {
        root.findViewById(id).performClick();
        rig.idleFor(20);
    }

    void tap(Activity activity, int id) {
        tap(activity.getWindow().getDecorView(), id);
    }
}
