/*
 * Five rows map to fixed codes in layout order: curtain switch 0, universal switch 1, single
 * channel A 2, single channel B 3 and third-party motor 4. Each tap goes through select, which
 * wraps the code in a SettingSelectCurtainType for the default EventBus.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.SettingSelectCurtainType;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Curtain type picker of DialogRoomSettingAddCurtainActivity: posts the chosen type (0 to 4) and
 * closes.
 */
public class DialogRoomSettingChoiceCurtainTypeActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_room_setting_choice_curtain_type;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.tvCurtainTypeCurtainSwitch).setOnClickListener(v -> select(0));
        findViewById(R.id.tvCurtainTypeUniversalSwitch).setOnClickListener(v -> select(1));
        findViewById(R.id.tvCurtainTypeSingleChannelA).setOnClickListener(v -> select(2));
        findViewById(R.id.tvCurtainTypeSingleChannelB).setOnClickListener(v -> select(3));
        findViewById(R.id.tvCurtainTypeThirdPartyMotor).setOnClickListener(v -> select(4));
    }

    /**
     * Closing right after the post makes one tap one choice; leaving with back posts nothing, so
     * no event goes out.
     */
    private void select(int curtainType) {
        EventBus.getDefault().post(SettingSelectCurtainType.getInstance(curtainType));
        finish();
    }
}
