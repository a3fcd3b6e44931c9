/*
 * Shows a dialog-style form for adding or editing a light: a remark, subnet ID, device ID, channel
 * number and an on/off icon pair. initViews picks edit mode from a boolean extra; edit mode
 * prefills the form from the light stored in TblLightSingInstance and keeps its two IDs, while add
 * mode sets the default icon pair. Tapping the icon opens SelectPictureLightActivity. The choice
 * comes back as a SettingSelectPictureLight event, which rebuilds the icon names from that
 * activity's static index. Saving validates the four fields, posts an add or edit event carrying a
 * new tbl_Light, and closes.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.event.SettingIsAddLight;
import com.caldebex.smartcontrolpro.model.event.SettingIsEditLight;
import com.caldebex.smartcontrolpro.model.event.SettingSelectPictureLight;
import com.caldebex.smartcontrolpro.model.singinstance.TblLightSingInstance;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogAddLightActivity extends BaseActivity {

    @BindView(R.id.ivDialogAddLightIcon)
    ImageView ivDialogAddLightIcon;
    @BindView(R.id.etDialogAddLightComment)
    EditText etDialogAddLightComment;
    @BindView(R.id.ivDialogAddLightType)
    ImageView ivDialogAddLightType;
    @BindView(R.id.etDialogAddLightSubnetID)
    EditText etDialogAddLightSubnetID;
    @BindView(R.id.etDialogAddLightDeviceID)
    EditText etDialogAddLightDeviceID;
    @BindView(R.id.etDialogAddLightChannelNo)
    EditText etDialogAddLightChannelNo;
    @BindView(R.id.btnAddANewLight)
    Button btnAddANewLight;

    /**
     * Drawable resource names for the on and off states; only the on icon is shown in the form,
     * but both are stored on save.
     */
    private String IconNameOfLightOn = "", IconNameOfLightOff = "";
    /**
     * Record and light IDs of the light being edited; set only in edit mode and copied onto the
     * posted light, and null when adding.
     */
    private Long id, lightID;

    private boolean editOrAddLight = false;

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_add_light;
    }

    @Override
    protected void initViews() {
        // A missing extra reads as false (add mode), but getExtras() itself must not be null.
        editOrAddLight = getIntent().getExtras().getBoolean("editLightPosition");

        //编辑
        if (editOrAddLight) {
            btnAddANewLight.setText(R.string.modify_a_new_light);
            Logger.d("editLightPosition====对灯的编辑");
            // The light to edit arrives through the shared map under the key editLightPosition;
            // when it is absent the form stays empty and id and lightID stay null.
            tbl_Light light = TblLightSingInstance.getInstance(this).mMap.get("editLightPosition");
            if (light != null) {
                id = light.getID();
                lightID = light.getLightID();

                etDialogAddLightComment.setText(light.getLightRemark());
                etDialogAddLightSubnetID.setText(String.valueOf(light.getSubnetID()));
                etDialogAddLightDeviceID.setText(String.valueOf(light.getDeviceID()));
                etDialogAddLightChannelNo.setText(String.valueOf(light.getChannel()));

                IconNameOfLightOn = light.getIconNameOfLightOn();
                IconNameOfLightOff = light.getIconNameOfLightOff();
                //初始图片资源
                int resourceOfLightOn = getResources().getIdentifier(light.getIconNameOfLightOn(), "drawable", getApplicationContext().getPackageName());
                // The ID comes from getIdentifier, which returns 0 when no drawable has that name.
                ivDialogAddLightIcon.setImageResource(resourceOfLightOn);
            }
        } else {
            // Add mode starts from the first icon pair, light_01_on and light_01_off.
            btnAddANewLight.setText(R.string.add_a_new_light);
            //初始图片资源赋值
            IconNameOfLightOn = "light_01_on";
            IconNameOfLightOff = "light_01_off";
            int resourceOfLightOn = getResources().getIdentifier(IconNameOfLightOn, "drawable", getApplicationContext().getPackageName());
            ivDialogAddLightIcon.setImageResource(resourceOfLightOn);
            Logger.d("editLightPosition====对灯的添加");
        }
    }

    /**
     * Delivered on the main thread when the icon picker posts a selection, provided this activity
     * is registered with EventBus; only events with isEqual set change the icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectPictureLightMessage(SettingSelectPictureLight event) {
        if (event.isEqual) {

            // The picker's zero-based static index becomes a one-based, two-digit name. Index 2
            // gives light_03_on and light_03_off; index 11 gives light_12_on and light_12_off.
            int lightIndex = (SelectPictureLightActivity.light_picture + 1);
            int resourceParam = 0;
            // Numbers below 10 get a leading zero so names follow the two-digit pattern.
            if (lightIndex < 10) {
                IconNameOfLightOn = "light_0" + lightIndex + "_on";
                IconNameOfLightOff = "light_0" + lightIndex + "_off";
                resourceParam = getResources().getIdentifier(IconNameOfLightOn, "drawable", getApplicationContext().getPackageName());
            } else {
                IconNameOfLightOn = "light_" + lightIndex + "_on";
                IconNameOfLightOff = "light_" + lightIndex + "_off";
                resourceParam = getResources().getIdentifier(IconNameOfLightOn, "drawable", getApplicationContext().getPackageName());
            }
            ivDialogAddLightIcon.setImageResource(resourceParam);
        }
    }

    /**
     * Clicks on the type icon and the three ID fields are routed here but fall through to default
     * and do nothing.
     */
    @OnClick({R.id.ivDialogAddLightClose, R.id.ivDialogAddLightType, R.id.ivDialogAddLightIcon, R.id.etDialogAddLightSubnetID, R.id.etDialogAddLightDeviceID, R.id.etDialogAddLightChannelNo, R.id.btnAddANewLight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogAddLightIcon:// 展示ICON列表
                startActivity(SelectPictureLightActivity.class);
                break;
            case R.id.ivDialogAddLightClose://关闭
                this.finish();
                break;
            case R.id.btnAddANewLight:
                String lightComment = etDialogAddLightComment.getText().toString().trim();
                String lightSubnetID = etDialogAddLightSubnetID.getText().toString().trim();
                String lightDeviceID = etDialogAddLightDeviceID.getText().toString().trim();
                String lightChannelNo = etDialogAddLightChannelNo.getText().toString().trim();

                // All four trimmed fields must be non-empty; otherwise a toast is shown and the
                // dialog stays open.
                if (!StringUtils.isEmpty(lightComment) &&
                        !StringUtils.isEmpty(lightSubnetID) &&
                        !StringUtils.isEmpty(lightDeviceID) &&
                        !StringUtils.isEmpty(lightChannelNo)) {

                    if (!StringUtils.isEmpty(lightComment) &&
                            !StringUtils.isEmpty(lightSubnetID) &&
                            !StringUtils.isEmpty(lightDeviceID) &&
                            !StringUtils.isEmpty(lightChannelNo)) {
                        tbl_Light light = new tbl_Light();
                        light.setSubnetID(lightSubnetID);
                        light.setDeviceID(lightDeviceID);
                        light.setChannel(lightChannelNo);
                        light.setLightRemark(lightComment);
                        light.setIconNameOfLightOn(IconNameOfLightOn);
                        light.setIconNameOfLightOff(IconNameOfLightOff);
                        // Type, room and brightness start at 0 for every light saved from this
                        // form.
                        light.setLightType(0);
                        light.setRoomID(0);
                        light.setBrightness(0);

                        if (editOrAddLight) {//编辑
                            // Only edits carry the stored record and light IDs; an added light is
                            // posted without them.
                            light.setID(id);
                            light.setLightID(lightID);
                            EventBus.getDefault().post(SettingIsEditLight.getInstance(light));
                        } else {//添加
                            EventBus.getDefault().post(SettingIsAddLight.getInstance(light));
                        }
                        // The dialog closes after posting either event.
                        this.finish();
                    }
                } else {
                    showToast(getResources().getString(R.string.add_a_new_light_null));
                }
                break;
            default:
                break;
        }
    }
}
