/*
 * Places a single SettingFragment into the fragmentSettingContent container through the hosting
 * activity's fragment manager rather than a child manager. The first initViews adds it. A later
 * call on the same instance hides and shows the stored fragment in one transaction, so it ends up
 * visible.
 */
package com.caldebex.smartcontrolpro.view.fragment.main;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.SettingFragment;

import java.util.Objects;

public class MainSettingFragment extends BaseFragment {

    private SettingFragment settingFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_setting;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        // requireNonNull throws NullPointerException if this fragment is not attached to an
        // activity when initViews runs.
        FragmentManager ft = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = ft.beginTransaction();
        if (settingFragment != null) {
            fragmentTransaction.hide(settingFragment);
        }
        if (settingFragment == null) {
            settingFragment = new SettingFragment();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Added without a tag, so the only reference to it is the settingFragment field.
            fragmentTransaction.add(R.id.fragmentSettingContent, settingFragment);
        } else {
            fragmentTransaction.show(settingFragment);
        }
        fragmentTransaction.commit();
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }
}
