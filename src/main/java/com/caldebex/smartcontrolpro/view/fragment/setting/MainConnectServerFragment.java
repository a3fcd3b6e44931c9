/*
 * Container screen whose only work is to place a ConnectServerFragment inside
 * fragmentConnectServerContent through the activity's fragment manager.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.Objects;

public class MainConnectServerFragment extends BaseFragment {
    private ConnectServerFragment connectServerFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_connect_server;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initViews() {
        // An empty bundle, so the child gets non-null arguments that hold no values.
        Bundle bundle = new Bundle();

        // Uses the activity's manager, not a child manager, so the added fragment belongs to the
        // activity. requireNonNull throws if this fragment is detached.
        FragmentManager mFragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();

        // On a repeat call with the child already created, the transaction hides it and then shows
        // it again below, so it ends visible. On the first call it is created and added with the
        // open transition.
        if (connectServerFragment != null) {
            fragmentTransaction.hide(connectServerFragment);
        }
        if (connectServerFragment == null) {
            connectServerFragment = new ConnectServerFragment();
            connectServerFragment.setArguments(bundle);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.add(R.id.fragmentConnectServerContent, connectServerFragment);
        } else {
            fragmentTransaction.show(connectServerFragment);
        }

        // commit() schedules the transaction rather than running it at once.
        fragmentTransaction.commit();
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }
}
