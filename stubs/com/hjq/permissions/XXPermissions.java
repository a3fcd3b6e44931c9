// Stand-in for the XXPermissions library (a runtime-permission helper that no registry serves here):
// checks the permissions with ContextCompat, asks for the missing ones through a headless fragment
// and hands the answer to OnPermission.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Answers at once when every permission is held; otherwise the activity (a FragmentActivity)
     * asks the user and the answer comes later.
     */
    public void request(OnPermission callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.hasPermission(new ArrayList<>(mPermissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = mPermissions.toArray(new String[0]);
        fragment.mCallback = callback;
        ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    /**
     * Opens the app's page in the system settings, where the user can grant what was denied for good.
     */
    public static void startPermissionActivity(Activity activity, List<String> denied) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Asks for the permissions once it is added, reports the answer and removes itself.
     */
    public static final class PermissionFragment extends Fragment {

        private static final int REQUEST_CODE = 0x5850;

        private String[] mPermissions;
        private OnPermission mCallback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mCallback == null) {
                // Re-created by the system after the request's owner was gone.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(mPermissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || mCallback == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permissions[i])) {
                        never = true;
                    }
                }
            }
            OnPermission callback = mCallback;
            mCallback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                callback.hasPermission(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.noPermission(denied, never);
            }
        }
    }
}
