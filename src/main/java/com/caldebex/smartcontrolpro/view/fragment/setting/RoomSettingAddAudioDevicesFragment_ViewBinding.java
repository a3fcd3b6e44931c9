/*
 * Binds a fragment's audio-device settings layout to its fields and wires its click handlers, then
 * undoes both on request. The constructor looks up each required view under the given root and
 * assigns it to a fragment field. It also attaches listeners to four views, and every one of them
 * forwards its click to the fragment's single onClick method. unbind must be called at most once,
 * after which the fragment holds no view references.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrolpro.R;

public class RoomSettingAddAudioDevicesFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; set by the constructor and reset to null by unbind, which uses null to
     * detect a repeated call.
     */
    private RoomSettingAddAudioDevicesFragment target;

    /**
     * The four views that get click listeners, kept so unbind can detach those listeners.
     */
    private View view7f08041a;
    private View view7f08023d;
    private View view7f08053f;
    private View view7f08053e;

    /**
     * Each required lookup fails with an exception if the root has no view with that id or it is
     * of another type, so the layout must contain every view named here.
     */
    public RoomSettingAddAudioDevicesFragment_ViewBinding(final RoomSettingAddAudioDevicesFragment target, View source) {
        this.target = target;

        View view;
        target.rbRoomAudioMatrix = Utils.findRequiredViewAsType(source, R.id.rbRoomAudioMatrix, "field 'rbRoomAudioMatrix'", RadioButton.class);
        target.rbRoomAudioWifiPlayer = Utils.findRequiredViewAsType(source, R.id.rbRoomAudioWifiPlayer, "field 'rbRoomAudioWifiPlayer'", RadioButton.class);
        target.rlRoomAudioMatrix = Utils.findRequiredViewAsType(source, R.id.rlRoomAudioMatrix, "field 'rlRoomAudioMatrix'", RelativeLayout.class);
        target.llRoomAudioWifiPlayer = Utils.findRequiredViewAsType(source, R.id.llRoomAudioWifiPlayer, "field 'llRoomAudioWifiPlayer'", LinearLayout.class);
        target.etAudioSubnetID = Utils.findRequiredViewAsType(source, R.id.etAudioSubnetID, "field 'etAudioSubnetID'", EditText.class);
        target.etAudioDeviceID = Utils.findRequiredViewAsType(source, R.id.etAudioDeviceID, "field 'etAudioDeviceID'", EditText.class);
        target.tvAudioVersion = Utils.findRequiredViewAsType(source, R.id.tvAudioVersion, "field 'tvAudioVersion'", TextView.class);
        target.etUpnpSearchIP = Utils.findRequiredViewAsType(source, R.id.etUpnpSearchIP, "field 'etUpnpSearchIP'", EditText.class);
        target.etUpnpSubnetID = Utils.findRequiredViewAsType(source, R.id.etUpnpSubnetID, "field 'etUpnpSubnetID'", EditText.class);
        target.etUpnpDeviceID = Utils.findRequiredViewAsType(source, R.id.etUpnpDeviceID, "field 'etUpnpDeviceID'", EditText.class);
        target.etUpnpZoneNO = Utils.findRequiredViewAsType(source, R.id.etUpnpZoneNO, "field 'etUpnpZoneNO'", EditText.class);
        target.tvUpnpVersion = Utils.findRequiredViewAsType(source, R.id.tvUpnpVersion, "field 'tvUpnpVersion'", TextView.class);
        // ivUpnpRefresh is both a stored field and a click target, so it is found once into
        // `view`, cast for the field, and then reused for the listener.
        target.ivUpnpRefresh = Utils.castView(view = Utils.findRequiredView(source, R.id.ivUpnpRefresh, "field 'ivUpnpRefresh' and method 'onClick'"), R.id.ivUpnpRefresh, "field 'ivUpnpRefresh'", ImageView.class);
        view7f08041a = view;
        // Repeated rapid clicks are suppressed by the debouncing listener; every bound view calls
        // the same target.onClick, which must tell them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        target.tvUpnpProgress = Utils.findRequiredViewAsType(source, R.id.tvUpnpProgress, "field 'tvUpnpProgress'", TextView.class);

        // ivAudioVersion, llUpnpSearchAdd and llUpnpConfig are looked up only for their clicks and
        // are not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.ivAudioVersion, "method 'onClick'");
        view7f08023d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });

        view = Utils.findRequiredView(source, R.id.llUpnpSearchAdd, "method 'onClick'");
        view7f08053f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });

        view = Utils.findRequiredView(source, R.id.llUpnpConfig, "method 'onClick'");
        view7f08053e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
    }

    @Override
    public void unbind() {
        RoomSettingAddAudioDevicesFragment target = this.target;
        // A second call finds target already null and throws, because target is cleared before any
        // other cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from keeping references to views of a layout that
        // is being torn down.
        target.rbRoomAudioMatrix = null;
        target.rbRoomAudioWifiPlayer = null;
        target.rlRoomAudioMatrix = null;
        target.llRoomAudioWifiPlayer = null;
        target.etAudioSubnetID = null;
        target.etAudioDeviceID = null;
        target.tvAudioVersion = null;
        target.etUpnpSearchIP = null;
        target.etUpnpSubnetID = null;
        target.etUpnpDeviceID = null;
        target.etUpnpZoneNO = null;
        target.tvUpnpVersion = null;
        target.ivUpnpRefresh = null;
        target.tvUpnpProgress = null;

        // Each listener is detached before its reference is dropped, so these views can no longer
        // call back into the fragment.
        view7f08041a.setOnClickListener(null);
        view7f08041a = null;
        view7f08023d.setOnClickListener(null);
        view7f08023d = null;
        view7f08053f.setOnClickListener(null);
        view7f08053f = null;
        view7f08053e.setOnClickListener(null);
        view7f08053e = null;
    }
}
