/*
 * Connects the fragment's bound fields and click handler to views found inside source. The
 * constructor looks up each view by id, casts it where a field needs a specific type, and sends
 * clicks on the lock icon, the change-password button and the add button to target.onClick through
 * DebouncingOnClickListener. unbind undoes this by clearing the fields and listeners and dropping
 * target, so calling it a second time throws IllegalStateException.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class HomePageAddSecurityDevicesFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value marks the bindings as already
     * cleared.
     */
    private HomePageAddSecurityDevicesFragment target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners.
     */
    private View view7f0802e5;
    private View view7f080097;
    private View view7f080096;

    public HomePageAddSecurityDevicesFragment_ViewBinding(final HomePageAddSecurityDevicesFragment target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the layout lacks the id. The message string names the
        // field in that error.
        target.etHomeSettingAddSecurityDevicesSubnetID = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddSecurityDevicesSubnetID, "field 'etHomeSettingAddSecurityDevicesSubnetID'", EditText.class);
        target.etHomeSettingAddSecurityDevicesDeviceID = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddSecurityDevicesDeviceID, "field 'etHomeSettingAddSecurityDevicesDeviceID'", EditText.class);
        target.etHomeSettingAddSecurityDevicesZoneNo = Utils.findRequiredViewAsType(source, R.id.etHomeSettingAddSecurityDevicesZoneNo, "field 'etHomeSettingAddSecurityDevicesZoneNo'", EditText.class);
        // One view is both assigned to a field and given a click listener, so it is found first
        // and then cast separately.
        view = Utils.findRequiredView(source, R.id.ivHomeSettingAddSecurityDevicesLock, "field 'ivHomeSettingAddSecurityDevicesLock' and method 'onClick'");
        target.ivHomeSettingAddSecurityDevicesLock = Utils.castView(view, R.id.ivHomeSettingAddSecurityDevicesLock, "field 'ivHomeSettingAddSecurityDevicesLock'", ImageView.class);
        view7f0802e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnHomeSettingAddSecurityDevicesChangePw, "field 'btnHomeSettingAddSecurityDevicesChangePw' and method 'onClick'");
        target.btnHomeSettingAddSecurityDevicesChangePw = Utils.castView(view, R.id.btnHomeSettingAddSecurityDevicesChangePw, "field 'btnHomeSettingAddSecurityDevicesChangePw'", Button.class);
        view7f080097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlvHomeSettingAddSecurityDevices = Utils.findRequiredViewAsType(source, R.id.rlvHomeSettingAddSecurityDevices, "field 'rlvHomeSettingAddSecurityDevices'", RecyclerView.class);
        // The add button only gets a click listener; the fragment has no field for it, and this
        // reference is the only place it is kept.
        view = Utils.findRequiredView(source, R.id.btnHomeSettingAddSecurityDevices, "method 'onClick'");
        view7f080096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomePageAddSecurityDevicesFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are nulled so it no longer refers to the released views.
        target.etHomeSettingAddSecurityDevicesSubnetID = null;
        target.etHomeSettingAddSecurityDevicesDeviceID = null;
        target.etHomeSettingAddSecurityDevicesZoneNo = null;
        target.ivHomeSettingAddSecurityDevicesLock = null;
        target.btnHomeSettingAddSecurityDevicesChangePw = null;
        target.rlvHomeSettingAddSecurityDevices = null;

        // Removing the listeners drops each view's reference back to the fragment through the
        // click lambda.
        view7f0802e5.setOnClickListener(null);
        view7f0802e5 = null;
        view7f080097.setOnClickListener(null);
        view7f080097 = null;
        view7f080096.setOnClickListener(null);
        view7f080096 = null;
    }
}
