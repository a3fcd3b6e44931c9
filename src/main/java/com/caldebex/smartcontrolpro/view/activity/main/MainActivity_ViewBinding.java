/*
 * Connects MainActivity's fields to its layout views and routes six of them to the activity's
 * single onClick(View). main_logo and fragmentMainContent are bound without a click handler. Each
 * clickable view is also kept in a private field so unbind can remove its listener. unbind nulls
 * the activity's fields, then detaches and drops those listeners.
 */
package com.caldebex.smartcontrolpro.view.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, which then refuses a second call.
     */
    private MainActivity target;

    /**
     * These six views are kept only so unbind can detach their click listeners.
     */
    private View ivMainNetWorkStateView;

    private View mainHomeView;

    private View mainRoomView;

    private View mainDeviceView;

    private View mainSettingView;

    private View mainDbView;

    /**
     * Uses the window's decor view as the root, so setContentView must have run first.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup: throws if main_logo is missing or is not an ImageView.
        target.main_logo = Utils.findRequiredViewAsType(source, R.id.main_logo, "field 'main_logo'", ImageView.class);
        // Each clickable view is found once, cast to its field's type, stored for unbind, and
        // given a debouncing listener.
        view = Utils.findRequiredView(source, R.id.ivMainNetWorkState, "field 'ivMainNetWorkState' and method 'onClick'");
        target.ivMainNetWorkState = Utils.castView(view, R.id.ivMainNetWorkState, "field 'ivMainNetWorkState'", ImageView.class);
        ivMainNetWorkStateView = view;
        // All six listeners forward to the same target.onClick, with the clicked view as the
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The id main_home is bound to the field mainHome; the ids and field names differ in form.
        view = Utils.findRequiredView(source, R.id.main_home, "field 'mainHome' and method 'onClick'");
        target.mainHome = Utils.castView(view, R.id.main_home, "field 'mainHome'", LinearLayout.class);
        mainHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // main_room is bound as a LinearLayout and also forwards clicks to onClick.
        view = Utils.findRequiredView(source, R.id.main_room, "field 'mainRoom' and method 'onClick'");
        target.mainRoom = Utils.castView(view, R.id.main_room, "field 'mainRoom'", LinearLayout.class);
        mainRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // main_device is bound as a LinearLayout and also forwards clicks to onClick.
        view = Utils.findRequiredView(source, R.id.main_device, "field 'mainDevice' and method 'onClick'");
        target.mainDevice = Utils.castView(view, R.id.main_device, "field 'mainDevice'", LinearLayout.class);
        mainDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // main_setting is bound as an ImageView, unlike the three LinearLayout tabs above.
        view = Utils.findRequiredView(source, R.id.main_setting, "field 'mainSetting' and method 'onClick'");
        target.mainSetting = Utils.castView(view, R.id.main_setting, "field 'mainSetting'", ImageView.class);
        mainSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // main_db is bound as an ImageView and forwards its clicks to onClick like the others.
        view = Utils.findRequiredView(source, R.id.main_db, "field 'mainDb' and method 'onClick'");
        target.mainDb = Utils.castView(view, R.id.main_db, "field 'mainDb'", ImageView.class);
        mainDbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The content container is bound as a plain FrameLayout with no click handler.
        target.fragmentMainContent = Utils.findRequiredViewAsType(source, R.id.fragmentMainContent, "field 'fragmentMainContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the views.
        target.main_logo = null;
        target.ivMainNetWorkState = null;
        target.mainHome = null;
        target.mainRoom = null;
        target.mainDevice = null;
        target.mainSetting = null;
        target.mainDb = null;
        target.fragmentMainContent = null;

        // Removing each listener drops the anonymous listener, which holds a reference to the
        // activity.
        ivMainNetWorkStateView.setOnClickListener(null);
        ivMainNetWorkStateView = null;
        mainHomeView.setOnClickListener(null);
        mainHomeView = null;
        mainRoomView.setOnClickListener(null);
        mainRoomView = null;
        mainDeviceView.setOnClickListener(null);
        mainDeviceView = null;
        mainSettingView.setOnClickListener(null);
        mainSettingView = null;
        mainDbView.setOnClickListener(null);
        mainDbView = null;
    }
}
