/*
 * Dialog-style screen that adds a health sensor or edits one, chosen by the boolean extra
 * editHealthSensorPosition. In edit mode, initViews fills the three inputs from the record stored
 * under that same key in TblHealthSensorSingInstance's map. On confirm, the trimmed inputs become
 * a new tbl_HealthSensor, which is posted on EventBus as HomeIsEditHealthSensor or
 * HomeIsAddHealthSensor, and then the screen finishes. This class itself writes nothing to
 * storage; it only posts the event.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HealthSensor;
import com.caldebex.smartcontrolpro.model.event.HomeIsAddHealthSensor;
import com.caldebex.smartcontrolpro.model.event.HomeIsEditHealthSensor;
import com.caldebex.smartcontrolpro.model.singinstance.TblHealthSensorSingInstance;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class DialogHomeAddHealthSensorActivity extends BaseActivity {
    @BindView(R.id.etDialogAddHealthSensorComment)
    EditText etDialogAddHealthSensorComment;
    @BindView(R.id.etDialogAddHealthSensorSubnetID)
    EditText etDialogAddHealthSensorSubnetID;
    @BindView(R.id.etDialogAddHealthSensorDeviceID)
    EditText etDialogAddHealthSensorDeviceID;
    @BindView(R.id.btnDialogAddHealthSensor)
    Button btnDialogAddHealthSensor;
    /**
     * Set once in initViews from the intent extras; it picks the button label and which event type
     * onClick posts.
     */
    private boolean editOrAddHealthSensor = false;

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_add_health_sensor;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        // A missing extra reads as false, which gives add mode.
        editOrAddHealthSensor = bundle.getBoolean("editHealthSensorPosition");
        if (editOrAddHealthSensor) {
            btnDialogAddHealthSensor.setText(R.string.modify_this_health_sensor);
            Logger.d("health_sensor====对HealthSensor的编辑");
            tbl_HealthSensor healthSensor = TblHealthSensorSingInstance.getInstance(this).mMap.get("editHealthSensorPosition");
            // If the map holds no record, the inputs stay empty while the button still shows the
            // modify label and the edit event will still be posted.
            if (null != healthSensor) {
                etDialogAddHealthSensorComment.setText(healthSensor.getHealthSensorRemark());
                etDialogAddHealthSensorSubnetID.setText(String.valueOf(healthSensor.getSubnetID()));
                etDialogAddHealthSensorDeviceID.setText(String.valueOf(healthSensor.getDeviceID()));
            }
        } else {
            btnDialogAddHealthSensor.setText(R.string.add_a_new_health_sensor);
            Logger.d("health_sensor====对HealthSensor的添加");
        }
    }

    @OnClick({R.id.btnDialogAddHealthSensor, R.id.ivDialogAddHealthSensorClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnDialogAddHealthSensor:
                String editRemarkData = etDialogAddHealthSensorComment.getText().toString().trim();
                String editDcdIDData = etDialogAddHealthSensorSubnetID.getText().toString().trim();
                String editDeviceIDData = etDialogAddHealthSensorDeviceID.getText().toString().trim();
                // Any field that is blank after trimming shows a toast and keeps the dialog open.
                if (StringUtils.isEmpty(editRemarkData) || StringUtils.isEmpty(editDcdIDData) || StringUtils.isEmpty(editDeviceIDData)) {
                    showToast(getResources().getString(R.string.add_a_new_health_sensor_null));
                } else {
                    if (!StringUtils.isEmpty(editRemarkData) && !StringUtils.isEmpty(editDcdIDData) && !StringUtils.isEmpty(editDeviceIDData)) {
                        tbl_HealthSensor tbl_health_sensor = new tbl_HealthSensor();
                        // Subnet and device texts are parsed as decimal integers, e.g. " 12 "
                        // trims to "12" and becomes 12.
                        tbl_health_sensor.setSubnetID(Integer.valueOf(editDcdIDData));
                        tbl_health_sensor.setDeviceID(Integer.valueOf(editDeviceIDData));
                        tbl_health_sensor.setHealthSensorRemark(editRemarkData);
                        // The posted object carries only subnet, device and remark, with no id of
                        // the record being edited.
                        if (editOrAddHealthSensor) {
                            EventBus.getDefault().post(HomeIsEditHealthSensor.getInstance(tbl_health_sensor));
                        } else {
                            EventBus.getDefault().post(HomeIsAddHealthSensor.getInstance(tbl_health_sensor));
                        }
                        // The screen finishes only on this path, so a rejected entry can be
                        // corrected in place.
                        finish();
                    }
                }
                break;

            // Close leaves without posting any event, so the inputs are discarded.
            case R.id.ivDialogAddHealthSensorClose:
                finish();
                break;

            default:
                break;
        }
    }
}
