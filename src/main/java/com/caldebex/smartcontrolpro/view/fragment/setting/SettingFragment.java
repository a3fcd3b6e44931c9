package com.caldebex.smartcontrolpro.view.fragment.setting;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.SettingEntity;
import com.caldebex.smartcontrolpro.view.adapter.SettingAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings hub that MainSettingFragment hosts in fragmentSettingContent of the activity. Its
 * grid lists the settings screens; a tap stacks that screen over the same container, and the
 * screen's back button pops it from the activity's back stack.
 */
public class SettingFragment extends BaseFragment {
    @BindView(R.id.rlvSetting)
    RecyclerView rlvSetting;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

    @Override
    protected void initViews() {
        // The order of this list is the order of the cases in setSelect.
        List<SettingEntity> settingList = new ArrayList<>();
        settingList.add(new SettingEntity(R.string.rooms_manager, R.drawable.icon_setting_rooms_manager));
        settingList.add(new SettingEntity(R.string.home_page_devices, R.drawable.icon_setting_home_page_devices));
        settingList.add(new SettingEntity(R.string.network_setting, R.drawable.icon_setting_network));
        settingList.add(new SettingEntity(R.string.change_devices_address, R.drawable.icon_setting_change_devices_address));
        settingList.add(new SettingEntity(R.string.project_setting, R.drawable.icon_setting_project));
        settingList.add(new SettingEntity(R.string.connect_server, R.drawable.icon_setting_connect_server));
        settingList.add(new SettingEntity(R.string.air_device_config, R.drawable.icon_setting_air_device_config));
        settingList.add(new SettingEntity(R.string.zigbeed, R.drawable.icon_setting_zigbee));
        settingList.add(new SettingEntity(R.string.local_message, R.drawable.icon_setting_local_message));
        settingList.add(new SettingEntity(R.string.door_device, R.drawable.icon_setting_door_device));
        settingList.add(new SettingEntity(R.string.location, R.drawable.icon_setting_location));
        settingList.add(new SettingEntity(R.string.about, R.drawable.icon_setting_about));
        SettingAdapter settingAdapter = new SettingAdapter(settingList);
        settingAdapter.setOnItemClickListener((adapter, view, position) -> setSelect(position));
        rlvSetting.setAdapter(settingAdapter);
        rlvSetting.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }

    /**
     * Network (password type 1) and panel address (type 2) ask for the settings password
     * themselves before a field can be edited.
     */
    private void setSelect(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new MainRoomsManagerFragment();
                break;
            case 1:
                fragment = new HomePageDevicesFragment();
                break;
            case 2:
                fragment = new NetworkSettingFragment();
                break;
            case 3:
                fragment = new ChangeDevicesAddressFragment();
                break;
            case 4:
                fragment = new MainProjectSettingFragment();
                break;
            case 5:
            case 6:
                // ConnectServerFragment reads the mode: 0 adds a gateway, 1 configures an AIR device.
                Hawk.put("isServerOrAir", position - 5);
                fragment = new MainConnectServerFragment();
                break;
            case 7:
                fragment = new ModifyZigbeeFragment();
                break;
            case 8:
                fragment = new LocalMessageFragment();
                break;
            case 9:
                fragment = new DoorDeviceFragment();
                break;
            case 10:
                fragment = new LocationFragment();
                break;
            case 11:
                fragment = new AboutFragment();
                break;
            default:
                return;
        }
        // The activity's manager holds this fragment; the screens pop themselves from it, and the
        // pop shows the grid again.
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .hide(this).add(R.id.fragmentSettingContent, fragment).addToBackStack(null);
        ft.commit();
    }
}
