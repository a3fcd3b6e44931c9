/*
 * Shows four room light plans as ViewPager pages, one fragment each. initViews deletes any stored
 * plan entities and the isLightPlanSave flag from Hawk, sets the flag to false and opens
 * DialogRoomLightPlanActivity. The pager gets its adapter only when a RoomLightPlanData event with
 * isOK set arrives on the main thread. The save button opens DialogRoomLightPlanSaveActivity only
 * if the flag is true by then; otherwise it shows a No change toast.
 */
package com.caldebex.smartcontrolpro.view.activity.room;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.RoomLightPlanData;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomLightPlan1Fragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomLightPlan2Fragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomLightPlan3Fragment;
import com.caldebex.smartcontrolpro.view.fragment.room.RoomLightPlan4Fragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房间灯的方案界面（有四个）
 */
public class LightPlanActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.vpLightPlan)
    ViewPager vpLightPlan;

    /**
     * Plan fragments are created lazily by the pager adapter and kept for reuse. Each one gets a
     * position argument from 0 to 3.
     */
    private RoomLightPlan1Fragment roomLightPlan1Fragment;
    private RoomLightPlan2Fragment roomLightPlan2Fragment;
    private RoomLightPlan3Fragment roomLightPlan3Fragment;
    private RoomLightPlan4Fragment roomLightPlan4Fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_light_plan;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        // Clearing these keys on every start means the plan pages begin without entity data stored
        // by an earlier visit.
        if (Hawk.contains("RoomLightPlan1FragmentEntity"))
            Hawk.delete("RoomLightPlan1FragmentEntity");
        if (Hawk.contains("RoomLightPlan2FragmentEntity"))
            Hawk.delete("RoomLightPlan2FragmentEntity");
        if (Hawk.contains("RoomLightPlan3FragmentEntity"))
            Hawk.delete("RoomLightPlan3FragmentEntity");
        if (Hawk.contains("RoomLightPlan4FragmentEntity"))
            Hawk.delete("RoomLightPlan4FragmentEntity");
        if (Hawk.contains("isLightPlanSave"))
            Hawk.delete("isLightPlanSave");
        // The flag starts as false, so save reports No change unless it is true in Hawk when save
        // is pressed.
        Hawk.put("isLightPlanSave", false);
        startActivity(DialogRoomLightPlanActivity.class);
    }

    /**
     * 收到方案数据就绪消息后初始化页面
     *
     * @param message 消息bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RoomLightPlanData message) {
        // The pager stays empty until a message with isOK set arrives. Each such message installs
        // a fresh adapter.
        if (message.isOK) {
            vpLightPlan.setAdapter(new RoomLightPlanAdapter(getSupportFragmentManager()));
            // A limit of 3 with four pages keeps every plan page alive while swiping.
            vpLightPlan.setOffscreenPageLimit(3);
            vpLightPlan.setOnPageChangeListener(this);

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // getCount returns 4, so position is 0 to 3 here and the modulo leaves it unchanged.
        vpLightPlan.setCurrentItem(position % 4);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.ivBack, R.id.tvSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSave:
                // The save action runs only when isFastClick returns true.
                if (TimeUtils.getInstance(this).isFastClick()) {
                    // The flag is read back as a boolean. It exists because initViews writes it.
                    if ((boolean) Hawk.get("isLightPlanSave")) {
                        startActivity(DialogRoomLightPlanSaveActivity.class);
                    } else {
                        showToast("No change");
                    }
                }
                break;
        }
    }

    private class RoomLightPlanAdapter extends FragmentStatePagerAdapter {

        RoomLightPlanAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns the cached fragment for a page, creating it with its position argument on first
         * request. The bundle is attached only on creation.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            switch (position) {
                // default falls through to case 0, so any position outside 0 to 3 returns the
                // first plan fragment.
                default:
                case 0:
                    if (roomLightPlan1Fragment == null) {
                        roomLightPlan1Fragment = new RoomLightPlan1Fragment();
                        bundle.putInt("position", 0);
                        roomLightPlan1Fragment.setArguments(bundle);
                    }
                    return roomLightPlan1Fragment;
                case 1:
                    if (roomLightPlan2Fragment == null) {
                        roomLightPlan2Fragment = new RoomLightPlan2Fragment();
                        bundle.putInt("position", 1);
                        roomLightPlan2Fragment.setArguments(bundle);
                    }
                    return roomLightPlan2Fragment;
                case 2:
                    if (roomLightPlan3Fragment == null) {
                        roomLightPlan3Fragment = new RoomLightPlan3Fragment();
                        bundle.putInt("position", 2);
                        roomLightPlan3Fragment.setArguments(bundle);
                    }
                    return roomLightPlan3Fragment;
                case 3:
                    if (roomLightPlan4Fragment == null) {
                        roomLightPlan4Fragment = new RoomLightPlan4Fragment();
                        bundle.putInt("position", 3);
                        roomLightPlan4Fragment.setArguments(bundle);
                    }
                    return roomLightPlan4Fragment;
            }
        }

        @Override
        public int getCount() {
            // Fixed at four plans, matching the four cached fragments.
            return 4;
        }
    }
}
