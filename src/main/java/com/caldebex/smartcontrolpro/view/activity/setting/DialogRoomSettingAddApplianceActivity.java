/*
 * Collects an appliance's remark, subnet ID, device ID, channel and picture in a dialog-style
 * activity and hands the result out as an EventBus event. initViews chooses edit or add mode from
 * the intent extras, and in edit mode prefills the form from an appliance held in
 * TblApplianceSingInstance. The picture is picked in SelectPictureApplianceActivity; this activity
 * only updates applianceImageName when a SettingSelectPictureAppliance event arrives. On save, the
 * form is checked for blanks, turned into a new tbl_Appliance and posted as an edit or an add
 * event before the activity closes.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrolpro.model.event.SettingIsAddAppliance;
import com.caldebex.smartcontrolpro.model.event.SettingIsEditAppliance;
import com.caldebex.smartcontrolpro.model.event.SettingSelectPictureAppliance;
import com.caldebex.smartcontrolpro.model.singinstance.TblApplianceSingInstance;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogRoomSettingAddApplianceActivity extends BaseActivity {

    @BindView(R.id.ivDialogAddApplianceType)
    ImageView ivDialogAddApplianceType;

    @BindView(R.id.etDialogAddApplianceComment)
    EditText etDialogAddApplianceComment;

    @BindView(R.id.etDialogAddAppliance01)
    EditText etDialogAddAppliance01;

    @BindView(R.id.etDialogAddAppliance02)
    EditText etDialogAddAppliance02;

    @BindView(R.id.etDialogAddAppliance03)
    EditText etDialogAddAppliance03;

    @BindView(R.id.btnAddANewAppliance)
    Button btnAddANewAppliance;

    /**
     * True when the intent asked to edit an existing appliance. It picks both the button label and
     * which event a save posts.
     */
    private boolean editOrAddAppliance = false;

    /**
     * Room id from the intent extras, copied into every saved appliance.
     */
    private Long roomIdPosition;

    /**
     * Base drawable name without the _s suffix, such as appliance_3. It is shown in the image view
     * and stored on save.
     */
    private String applianceImageName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_room_setting_add_appliance;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        // A missing boolean extra reads as false and a missing long as 0. When the bundle lacks
        // these keys, the dialog opens in add mode for room 0.
        editOrAddAppliance = bundle.getBoolean("editAppliancePosition");
        roomIdPosition = bundle.getLong("roomIdPosition");
        if (editOrAddAppliance) {
            btnAddANewAppliance.setText(R.string.modify_this_appliance);
            // The appliance to edit is read from the shared map under the key
            // editAppliancePosition. If nothing is stored there, the fields stay empty and no
            // image is set.
            tbl_Appliance mTblAppliance = TblApplianceSingInstance.getInstance(this).mMap.get("editAppliancePosition");
            if (mTblAppliance != null) {
                etDialogAddApplianceComment.setText(mTblAppliance.getApplianceRemark());

                etDialogAddAppliance01.setText(String.valueOf(mTblAppliance.getSubnetID()));

                etDialogAddAppliance02.setText(String.valueOf(mTblAppliance.getDeviceID()));

                etDialogAddAppliance03.setText(String.valueOf(mTblAppliance.getChannel()));
                // Normalises the stored picture name to its base form: appliance_4_s and
                // appliance_4 both become appliance_4. Any name outside appliance_0 to appliance_9
                // falls back to appliance_0. Saving writes this base form, so an _s name never
                // survives an edit.
                switch (mTblAppliance.getApplianceImageName()) {
                    case "appliance_0":
                    case "appliance_0_s":
                        applianceImageName = "appliance_0";
                        break;
                    case "appliance_1":
                    case "appliance_1_s":
                        applianceImageName = "appliance_1";
                        break;
                    case "appliance_2":
                    case "appliance_2_s":
                        applianceImageName = "appliance_2";
                        break;
                    case "appliance_3":
                    case "appliance_3_s":
                        applianceImageName = "appliance_3";
                        break;
                    case "appliance_4":
                    case "appliance_4_s":
                        applianceImageName = "appliance_4";
                        break;
                    case "appliance_5":
                    case "appliance_5_s":
                        applianceImageName = "appliance_5";
                        break;
                    case "appliance_6":
                    case "appliance_6_s":
                        applianceImageName = "appliance_6";
                        break;
                    case "appliance_7":
                    case "appliance_7_s":
                        applianceImageName = "appliance_7";
                        break;
                    case "appliance_8":
                    case "appliance_8_s":
                        applianceImageName = "appliance_8";
                        break;
                    case "appliance_9":
                    case "appliance_9_s":
                        applianceImageName = "appliance_9";
                        break;
                    default:
                        applianceImageName = "appliance_0";
                        break;
                }
                // getIdentifier resolves the drawable by name at runtime, so the name must match a
                // drawable resource exactly; for example, appliance_4 resolves to
                // R.drawable.appliance_4.
                int resID = getResources().getIdentifier(applianceImageName, "drawable", getApplicationContext().getPackageName());
                ivDialogAddApplianceType.setImageResource(resID);
            }
        } else {
            btnAddANewAppliance.setText(R.string.add_a_new_appliance);
            applianceImageName = "appliance_0";
            int resID = getResources().getIdentifier(applianceImageName, "drawable", getApplicationContext().getPackageName());
            ivDialogAddApplianceType.setImageResource(resID);
        }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isResources() {
        return false;
    }

    /**
     * Runs on the main thread because it touches the image view. Only messages with isEqual set
     * change the picture. The number comes from the static
     * SelectPictureApplianceActivity.appliance_picture, not from the message, so a value of 7
     * yields appliance_7.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectPictureApplianceMessage(SettingSelectPictureAppliance message) {
        if (message.isEqual) {
            applianceImageName = "appliance_" + SelectPictureApplianceActivity.appliance_picture;
            int resID = getResources().getIdentifier(applianceImageName, "drawable", getApplicationContext().getPackageName());
            ivDialogAddApplianceType.setImageResource(resID);
        }
    }

    @OnClick({R.id.btnAddANewAppliance, R.id.ivDialogAddApplianceType, R.id.ivDialogAddApplianceClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAddANewAppliance:
                // All four inputs are trimmed, so a field holding only spaces counts as empty in
                // the check below.
                String applianceComment = etDialogAddApplianceComment.getText().toString().trim();
                String appliance01 = etDialogAddAppliance01.getText().toString().trim();
                String appliance02 = etDialogAddAppliance02.getText().toString().trim();
                String appliance03 = etDialogAddAppliance03.getText().toString().trim();

                if (StringUtils.isEmpty(applianceComment)
                        || StringUtils.isEmpty(appliance01)
                        || StringUtils.isEmpty(appliance02)
                        || StringUtils.isEmpty(appliance03)) {
                    showToast(getResources().getString(R.string.add_a_new_appliance_null));
                } else {
                    if (!StringUtils.isEmpty(applianceComment)
                            && !StringUtils.isEmpty(appliance01)
                            && !StringUtils.isEmpty(appliance02)
                            && !StringUtils.isEmpty(appliance03)) {
                        // A new tbl_Appliance is built in both modes. The ID fields must hold
                        // decimal integers, because Integer.valueOf throws NumberFormatException
                        // for anything else.
                        tbl_Appliance appliance = new tbl_Appliance();
                        appliance.setSubnetID(Integer.valueOf(appliance01));
                        appliance.setDeviceID(Integer.valueOf(appliance02));
                        appliance.setChannel(Integer.valueOf(appliance03));
                        appliance.setApplianceRemark(applianceComment);
                        // Brightness is set to 0 on every save, in edit mode too.
                        appliance.setBrightness(0);
                        appliance.setApplianceImageName(applianceImageName);
                        // The Long room id goes through its decimal string: 12L becomes "12" and
                        // then 12. A value outside int range would throw NumberFormatException.
                        appliance.setRoomID(Integer.valueOf(roomIdPosition.toString()));


                        // The same appliance object goes into either an edit or an add event,
                        // depending only on the mode fixed in initViews.
                        if (editOrAddAppliance) {
                            EventBus.getDefault().post(SettingIsEditAppliance.getInstance(appliance));
                        } else {
                            EventBus.getDefault().post(SettingIsAddAppliance.getInstance(appliance));
                        }

                        // Closes only after a post; a failed blank check keeps the dialog open
                        // with the toast.
                        finish();
                    }
                }
                break;
            case R.id.ivDialogAddApplianceType:
                // Opens the picture picker without waiting for a result; this activity picks up
                // the choice in onSettingSelectPictureApplianceMessage.
                startActivity(SelectPictureApplianceActivity.class);
                break;
            case R.id.ivDialogAddApplianceClose:
                // Closing posts no event, so any entered values are discarded.
                finish();
                break;
        }
    }
}
