/*
 * Shows a three-option picker for a home sensor type. A tap on any option posts a
 * HomeSelectSensorType event on the default EventBus and closes the activity, leaving subscribers
 * to act on the chosen number.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;

import butterknife.OnClick;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.HomeSelectSensorType;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class DialogHomeChoiceSensorTypeActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_home_choice_sensor_type;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isResources() {
        return false;
    }

    /**
     * The ids map to numbers out of order: tvSensorType01 sends 2, tvSensorType02 sends 1 and
     * tvSensorType03 sends 3. The event is posted before finish, so subscribers get it as this
     * activity closes. Any other id does nothing.
     */
    @OnClick({R.id.tvSensorType01, R.id.tvSensorType02, R.id.tvSensorType03})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSensorType01:
                EventBus.getDefault().post(HomeSelectSensorType.getInstance(2));
                finish();
                break;
            case R.id.tvSensorType02:
                EventBus.getDefault().post(HomeSelectSensorType.getInstance(1));
                finish();
                break;
            case R.id.tvSensorType03:
                EventBus.getDefault().post(HomeSelectSensorType.getInstance(3));
                finish();
                break;
        }
    }
}
