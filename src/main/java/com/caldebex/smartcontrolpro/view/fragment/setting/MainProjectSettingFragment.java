/*
 * Container screen that places a ProjectSettingFragment inside fragmentProjectSettingContent
 * through the activity's fragment manager when its views are set up.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.Objects;

public class MainProjectSettingFragment extends BaseFragment {
    private ProjectSettingFragment projectSettingFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_project_setting;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initViews() {
        // The activity's manager owns the added fragment, not this one's child manager.
        // requireNonNull throws if this fragment is detached from its activity.
        FragmentManager mFragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();

        // If the child already exists, the transaction hides it and then shows it again in the
        // else branch, so it ends visible. On the first call it is created and added with the open
        // transition, without arguments.
        if (projectSettingFragment != null) {
            fragmentTransaction.hide(projectSettingFragment);
        }
        if (projectSettingFragment == null) {
            projectSettingFragment = new ProjectSettingFragment();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.add(R.id.fragmentProjectSettingContent, projectSettingFragment);
        } else {
            fragmentTransaction.show(projectSettingFragment);
        }

        // commit() schedules the transaction rather than running it at once.
        fragmentTransaction.commit();
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }
}
