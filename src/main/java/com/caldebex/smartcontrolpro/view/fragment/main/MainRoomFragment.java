/*
 * Hosts a single RoomMainFragment in this fragment's fragmentMainRoomContent container. On every
 * resume it reuses the child that already exists or adds it the first time. The child is tagged
 * "room", so after recreation it is recovered by tag instead of being added a second time.
 */
package com.caldebex.smartcontrolpro.view.fragment.main;

import androidx.fragment.app.FragmentTransaction;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomMainFragment;

public class MainRoomFragment extends BaseFragment {

    private RoomMainFragment roomMainFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_room;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first. initFragment must therefore work whether or
        // not the child already exists.
        initFragment();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    private void initFragment() {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // The field is null after recreation even when the child manager still holds the fragment,
        // so the tag lookup recovers it.
        if (roomMainFragment == null) {
            roomMainFragment = (RoomMainFragment) getChildFragmentManager().findFragmentByTag("room");
        }
        // An existing child is hidden and then shown in the same transaction, so it ends up
        // visible.
        if (roomMainFragment != null) {
            ft.hide(roomMainFragment);
        }
        if (roomMainFragment == null) {
            roomMainFragment = new RoomMainFragment();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // The tag must match the "room" lookup above.
            ft.add(R.id.fragmentMainRoomContent, roomMainFragment, "room");
        } else {
            ft.show(roomMainFragment);
        }
        ft.commit();
    }
}
