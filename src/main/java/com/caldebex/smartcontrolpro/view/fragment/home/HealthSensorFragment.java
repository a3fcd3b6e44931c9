/*
 * Hosts a pager of health-sensor pages, with previous and next buttons, for the sensors returned
 * by queryAllByTheRoomId(0). Each time the view is set up or the fragment is shown again, init
 * re-reads the sensors. If there is at least one, it shows the pager and button bar and installs a
 * fresh adapter; if there are none, it hides both. The adapter's page count is the size of the
 * cached list, and getItem passes each page its index in a "position" argument. The buttons move
 * the pager one page at a time within that list.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HealthSensor;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HealthSensorSelectDao;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.NoScrollViewPager;

import java.util.List;

public class HealthSensorFragment extends BaseFragment {

    @BindView(R.id.nvpHomeHealthSensor)
    NoScrollViewPager vpHomeHealthSensor;

    @BindView(R.id.llHomeHealthSensorBottom)
    LinearLayout llHomeHealthSensorBottom;

    /**
     * Snapshot taken by init. It sets the adapter's page count and the button bounds, and stays
     * null until init finds at least one sensor.
     */
    private List<tbl_HealthSensor> tbl_healthSensorList;

    /**
     * Pages for positions 0 to 5 are created on first request in getItem and then reused.
     */
    private HealthSensorVpFragment1 healthSensorVpFragment1;
    private HealthSensorVpFragment2 healthSensorVpFragment2;
    private HealthSensorVpFragment3 healthSensorVpFragment3;
    private HealthSensorVpFragment4 healthSensorVpFragment4;
    private HealthSensorVpFragment5 healthSensorVpFragment5;
    private HealthSensorVpFragment6 healthSensorVpFragment6;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //会在每次页面切换时调用
        if (!hidden) {
            init();
        }
    }


    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_sensor;
    }

    @Override
    protected void initViews() {
        init();

    }

    private void init() {
        Logger.d("health_sensor" + "==============size1=====" + tbl_HealthSensorSelectDao.queryAllByTheRoomId(0).size());
        // The DAO is queried separately for the log, the check and the stored list, so the list
        // kept is the result of the third query.
        if (tbl_HealthSensorSelectDao.queryAllByTheRoomId(0).size() > 0) {
            vpHomeHealthSensor.setVisibility(View.VISIBLE);
            llHomeHealthSensorBottom.setVisibility(View.VISIBLE);
            tbl_healthSensorList = tbl_HealthSensorSelectDao.queryAllByTheRoomId(0);
            // A new adapter is set on every init, but getItem returns the page fragments already
            // cached in the fields rather than rebuilding them.
            vpHomeHealthSensor.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        } else {
            vpHomeHealthSensor.setVisibility(View.GONE);
            llHomeHealthSensorBottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @OnClick({R.id.ivHomeHealthSensorLast, R.id.ivHomeHealthSensorNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivHomeHealthSensorLast:
                // Going back needs the current index to be at least 1; on page 0 the toast is
                // shown instead.
                if (vpHomeHealthSensor.getCurrentItem() <= tbl_healthSensorList.size() && vpHomeHealthSensor.getCurrentItem() > 0) {
                    vpHomeHealthSensor.setCurrentItem(vpHomeHealthSensor.getCurrentItem() - 1);
                } else {
                    ToastUtils.show("End");
                }
                break;
            case R.id.ivHomeHealthSensorNext:
                // Going forward needs the next index to stay inside the list. With 3 sensors and
                // the pager on index 2, 2 + 1 = 3 is not below 3, so the toast is shown.
                if ((vpHomeHealthSensor.getCurrentItem() + 1) < tbl_healthSensorList.size()) {
                    vpHomeHealthSensor.setCurrentItem(vpHomeHealthSensor.getCurrentItem() + 1);
                } else {
                    ToastUtils.show("End");
                }
                break;
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            // There is one page per stored sensor, so the count changes only when init replaces
            // the list.
            return tbl_healthSensorList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The bundle is attached only when a page is first created, so a cached page keeps the
            // position it was built with.
            Bundle bundle = new Bundle();
            switch (position) {
                case 1:
                    if (healthSensorVpFragment2 == null) {
                        healthSensorVpFragment2 = new HealthSensorVpFragment2();
                        bundle.putInt("position", position);
                        healthSensorVpFragment2.setArguments(bundle);
                    }
                    return healthSensorVpFragment2;
                case 2:
                    if (healthSensorVpFragment3 == null) {
                        healthSensorVpFragment3 = new HealthSensorVpFragment3();
                        bundle.putInt("position", position);
                        healthSensorVpFragment3.setArguments(bundle);
                    }
                    return healthSensorVpFragment3;
                case 3:
                    if (healthSensorVpFragment4 == null) {
                        healthSensorVpFragment4 = new HealthSensorVpFragment4();
                        bundle.putInt("position", position);
                        healthSensorVpFragment4.setArguments(bundle);
                    }
                    return healthSensorVpFragment4;
                case 4:
                    if (healthSensorVpFragment5 == null) {
                        healthSensorVpFragment5 = new HealthSensorVpFragment5();
                        bundle.putInt("position", position);
                        healthSensorVpFragment5.setArguments(bundle);
                    }
                    return healthSensorVpFragment5;
                case 5:
                    if (healthSensorVpFragment6 == null) {
                        healthSensorVpFragment6 = new HealthSensorVpFragment6();
                        bundle.putInt("position", position);
                        healthSensorVpFragment6.setArguments(bundle);
                    }
                    return healthSensorVpFragment6;
                case 0:
                    if (healthSensorVpFragment1 == null) {
                        healthSensorVpFragment1 = new HealthSensorVpFragment1();
                        bundle.putInt("position", position);
                        healthSensorVpFragment1.setArguments(bundle);
                    }
                    return healthSensorVpFragment1;
                // Positions 6 and above use the generic page class, get a new instance on every
                // call, and receive their index the same way.
                default:
                    HealthSensorVpFragment healthSensorVpFragment = new HealthSensorVpFragment();
                    bundle.putInt("position", position);
                    healthSensorVpFragment.setArguments(bundle);
                    return healthSensorVpFragment;
            }
        }
    }
}
