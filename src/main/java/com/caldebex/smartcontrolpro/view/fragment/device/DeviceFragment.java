/*
 * Shows a three-column grid of device entries from DataServer and, when an entry is tapped, places
 * the matching device screen in the fragmentDeviceContent container. initViews routes the
 * adapter's item clicks to setSelect. setSelect opens one transaction, hides every device screen
 * created so far through hideFragment, adds a new screen for the tapped position and commits. The
 * six screen fields are the shared state that lets hideFragment find the earlier screens.
 */
package com.caldebex.smartcontrolpro.view.fragment.device;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.data.DataServer;
import com.caldebex.smartcontrolpro.model.entity.SettingEntity;
import com.caldebex.smartcontrolpro.view.adapter.DeviceAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.List;

public class DeviceFragment extends BaseFragment {
    @BindView(R.id.rlvDevice)
    RecyclerView rlvDevice;

    /**
     * The latest instance of each device screen, null until its grid position is first tapped;
     * every tap on that position makes a new instance and overwrites the field.
     */
    private LightingFragment lightingFragment;
    private AirConditionFragment airConditionFragment;
    private CurtainsFragment curtainsFragment;
    private AppliancesFragment appliancesFragment;
    private FloorHeaterFragment floorHeaterFragment;
    private AudioFragment audioFragment;

    public DeviceFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected void initViews() {
        List<SettingEntity> settingEntityData = DataServer.getDeviceEntityData();
        DeviceAdapter deviceAdapter = new DeviceAdapter(settingEntityData);
        // The adapter index is passed on as is, so the order of entries from getDeviceEntityData
        // decides which screen each cell opens.
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> setSelect(position));
        rlvDevice.setAdapter(deviceAdapter);
        // With three columns, position 4, for example, is the middle cell of the second row.
        rlvDevice.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    /**
     * Positions 0 to 5 each add one screen; any other value still hides the open screens and
     * commits, but adds nothing and creates no back-stack entry.
     */
    private void setSelect(int i) {
        FragmentManager mFm = getFragmentManager();
        FragmentTransaction ft = mFm.beginTransaction();
        // The hide steps run in the same transaction as the add, so the screens swap in one step,
        // and popping that back-stack entry also undoes the hiding.
        hideFragment(ft);
        switch (i) {
            case 0:
                lightingFragment = new LightingFragment();
                // add keeps earlier screens attached instead of replacing them, which is why they
                // must be hidden first; addToBackStack lets the back key remove the added screen
                // again.
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(R.id.fragmentDeviceContent, lightingFragment).addToBackStack(null);
                break;
            case 1:
                airConditionFragment = new AirConditionFragment();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(R.id.fragmentDeviceContent, airConditionFragment).addToBackStack(null);
                break;
            case 2:
                curtainsFragment = new CurtainsFragment();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(R.id.fragmentDeviceContent, curtainsFragment).addToBackStack(null);
                break;
            case 3:
                appliancesFragment = new AppliancesFragment();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(R.id.fragmentDeviceContent, appliancesFragment).addToBackStack(null);
                break;
            case 4:
                floorHeaterFragment = new FloorHeaterFragment();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(R.id.fragmentDeviceContent, floorHeaterFragment).addToBackStack(null);
                break;
            case 5:
                audioFragment = new AudioFragment();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(R.id.fragmentDeviceContent, audioFragment).addToBackStack(null);
                break;
        }
        // A single commit applies the hides and the add together.
        ft.commit();
    }

    /**
     * Only the instance currently held in each field is hidden, and a null field means that screen
     * was never opened.
     */
    private void hideFragment(FragmentTransaction ft) {
        //如果不为空，就先隐藏起来
        if (lightingFragment != null) {
            ft.hide(lightingFragment);
        }
        if (airConditionFragment != null) {
            ft.hide(airConditionFragment);
        }
        if (curtainsFragment != null) {
            ft.hide(curtainsFragment);
        }
        if (appliancesFragment != null) {
            ft.hide(appliancesFragment);
        }
        if (floorHeaterFragment != null) {
            ft.hide(floorHeaterFragment);
        }
        if (audioFragment != null) {
            ft.hide(audioFragment);
        }
    }
}
