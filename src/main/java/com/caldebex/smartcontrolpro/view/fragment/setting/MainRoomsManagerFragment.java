/*
 * Container screen that places a RoomsManagerFragment inside fragmentRoomsManagerContent through
 * the activity's fragment manager when its views are set up.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.Objects;

public class MainRoomsManagerFragment extends BaseFragment {
    private RoomsManagerFragment roomsManagerFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_rooms_manager;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initViews() {
        // The added fragment belongs to the activity's manager, not a child manager.
        // requireNonNull throws if this fragment has no activity.
        FragmentManager mFragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();

        // When the child already exists, the transaction hides it and then shows it again below,
        // so it ends visible. The first call instead creates it and adds it with the open
        // transition.
        if (roomsManagerFragment != null) {
            fragmentTransaction.hide(roomsManagerFragment);
        }
        if (roomsManagerFragment == null) {
            roomsManagerFragment = new RoomsManagerFragment();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.add(R.id.fragmentRoomsManagerContent, roomsManagerFragment);
        } else {
            fragmentTransaction.show(roomsManagerFragment);
        }

        // commit() queues the transaction rather than running it immediately.
        fragmentTransaction.commit();
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }
}
