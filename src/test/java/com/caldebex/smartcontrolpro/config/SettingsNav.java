package com.caldebex.smartcontrolpro.config;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.fragment.setting.RoomsManagerFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.SettingFragment;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Settings as the app joins it, for the settings tests: MainActivity's settings tab (no password stored, so it opens),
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

    /** The rooms manager's tiles, opened from the settings grid. */
    RecyclerView roomTiles() {
        return openEntry(ROOMS_MANAGER, RoomsManagerFragment.class).requireView().findViewById(R.id.rlvRoomsManager);
    }

    /** The visible fragment of this class, in the activity or nested in another fragment. */
    <T extends Fragment> T shown(Class<T> type) {
        rig.idleFor(50); // a frame attaches and lays out what the transactions added
        return rig.shown(type);
    }

    /** Lets this much time pass frame by frame (one idleFor runs one frame, so animations need many). */
    void frames(long ms) {
        for (long t = 0; t < ms; t += 16) rig.idleFor(16);
    }

    /** Taps the list row at this adapter position. */
    View tapItem(RecyclerView list, int position) {
        View row = rig.tapRow(list, position);
        rig.idleFor(20);
        return row;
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
        rig.touch(root.findViewById(id));
        rig.idleFor(20);
    }

    /** A finger held on the view past the long-press time, then lifted. */
    void press(View view) {
        rig.idleFor(20); // a frame lays out what the last step changed
        float[] centre = PanelRig.centre(view);
        float x = centre[0], y = centre[1];
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        frames(ViewConfiguration.getLongPressTimeout() + 100);
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        rig.idleFor(20);
    }

    void tap(Activity activity, int id) {
        tap(activity.getWindow().getDecorView(), id);
    }
}
