/*
 * Hosts one DeviceFragment in the fragmentDeviceContent container. Each onResume runs a child
 * transaction: it reuses the existing child, taken from the field or else found by the tag
 * "device", or it adds a new one with an open transition when none exists.
 */
package com.caldebex.smartcontrolpro.view.fragment.main;

import androidx.fragment.app.FragmentTransaction;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.fragment.device.DeviceFragment;

public class MainDeviceFragment extends BaseFragment {

    private DeviceFragment deviceFragment;

    @Override
    public void onResume() {
        super.onResume();
        initFragment();
    }

    private void initFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // After the fragment is re-created, the field is null while the child manager may still
        // hold the tagged fragment; looking it up first keeps a second copy from being added.
        if (deviceFragment == null) {
            deviceFragment = (DeviceFragment) getChildFragmentManager().findFragmentByTag("device");
        }
        //隐藏所有fragment
        if (deviceFragment != null) {
            // Hide and show in the same transaction leave the child visible.
            transaction.hide(deviceFragment);
        }
        if (deviceFragment == null) {
            deviceFragment = new DeviceFragment();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.add(R.id.fragmentDeviceContent, deviceFragment, "device");
        } else {
            transaction.show(deviceFragment);
        }
        transaction.commit();
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_device;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {

    }
}
