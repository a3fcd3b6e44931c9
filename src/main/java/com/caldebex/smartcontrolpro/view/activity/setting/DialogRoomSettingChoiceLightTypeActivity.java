/*
 * Seven rows send fixed codes through select: on/off 0, dimmer 1, RGB 2, the three UPB rows 3, 4
 * and 5, and scene 7. The code goes out as a SettingSelectLightType on the default EventBus.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.SettingSelectLightType;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Light type picker of DialogRoomSettingAddLightActivity: posts the chosen type and closes. Type 6
 * (Zigbee colour light) is set by the Zigbee screens only.
 */
public class DialogRoomSettingChoiceLightTypeActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_room_setting_choice_light_type;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.tvLightTypeOnOff).setOnClickListener(v -> select(0));
        findViewById(R.id.tvLightTypeDimmer).setOnClickListener(v -> select(1));
        findViewById(R.id.tvLightTypeRgb).setOnClickListener(v -> select(2));
        findViewById(R.id.tvLightTypeUpbL).setOnClickListener(v -> select(3));
        findViewById(R.id.tvLightTypeUpbSa).setOnClickListener(v -> select(4));
        findViewById(R.id.tvLightTypeUpbSl).setOnClickListener(v -> select(5));
        // Scene sends 7, not 6, so a row's code does not follow its place in the list.
        findViewById(R.id.tvLightTypeScene).setOnClickListener(v -> select(7));
    }

    /**
     * Posts, then finishes; backing out posts nothing.
     */
    private void select(int lightType) {
        EventBus.getDefault().post(SettingSelectLightType.getInstance(lightType));
        finish();
    }
}
