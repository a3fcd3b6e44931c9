/*
 * Lets the user pick one of six sensor pictures: each tile tap posts a HomeSelectSensorPicture
 * event carrying a drawable name and closes the screen, and
 * DialogHomeAddSensorActivity.onHomeSelectSensorPicture turns that name into the shown image.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;

import butterknife.OnClick;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.HomeSelectSensorPicture;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class DialogHomeChoiceSensorPictureActivity extends BaseActivity {

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_home_choice_sensor_picture;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initPresenter() {

    }


    @OnClick({R.id.llHomeSensorPicture01, R.id.llHomeSensorPicture02, R.id.llHomeSensorPicture03,
            R.id.llHomeSensorPicture04, R.id.llHomeSensorPicture05, R.id.llHomeSensorPicture06})
    public void onClick(View view) {
        // The posted names must match drawable names exactly, since the receiver finds the image
        // with getIdentifier; e.g. tile 03 sends sensor_03. The finish after each post returns the
        // user to the form, which already shows the new picture.
        switch (view.getId()) {
            case R.id.llHomeSensorPicture01:
                EventBus.getDefault().post(HomeSelectSensorPicture.getInstance("sensor_01"));
                finish();
                break;
            case R.id.llHomeSensorPicture02:
                EventBus.getDefault().post(HomeSelectSensorPicture.getInstance("sensor_02"));
                finish();
                break;
            case R.id.llHomeSensorPicture03:
                EventBus.getDefault().post(HomeSelectSensorPicture.getInstance("sensor_03"));
                finish();
                break;
            case R.id.llHomeSensorPicture04:
                EventBus.getDefault().post(HomeSelectSensorPicture.getInstance("sensor_04"));
                finish();
                break;
            case R.id.llHomeSensorPicture05:
                EventBus.getDefault().post(HomeSelectSensorPicture.getInstance("sensor_05"));
                finish();
                break;
            case R.id.llHomeSensorPicture06:
                EventBus.getDefault().post(HomeSelectSensorPicture.getInstance("sensor_06"));
                finish();
                break;
            default:
                break;
        }
    }
}
