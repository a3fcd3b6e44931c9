/*
 * A settings fragment that only supplies its layout id; initPresenter and initViews do nothing,
 * and isAnimation returns false.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

public class RoomSettingAddKodiDevicesFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_setting_add_kodi_devices;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }
}
