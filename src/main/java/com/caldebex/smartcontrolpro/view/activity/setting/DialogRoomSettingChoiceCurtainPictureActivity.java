/*
 * Four tiles map to four fixed names, curtain_01 to curtain_04, each passed to one private select;
 * the screen keeps no state and has no presenter, so the only way the choice reaches the caller is
 * the default EventBus.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.SettingSelectCurtainPicture;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Curtain icon picker of DialogRoomSettingAddCurtainActivity: posts the drawable name of the tile
 * (the receiver resolves it with getIdentifier) and closes.
 */
public class DialogRoomSettingChoiceCurtainPictureActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_room_setting_choice_curtain_picture;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.llCurtainPicture01).setOnClickListener(v -> select("curtain_01"));
        findViewById(R.id.llCurtainPicture02).setOnClickListener(v -> select("curtain_02"));
        findViewById(R.id.llCurtainPicture03).setOnClickListener(v -> select("curtain_03"));
        findViewById(R.id.llCurtainPicture04).setOnClickListener(v -> select("curtain_04"));
    }

    /**
     * Posting comes before finish, so every tap delivers exactly one choice; leaving with back
     * instead closes the picker and posts nothing.
     */
    private void select(String curtainPicture) {
        EventBus.getDefault().post(SettingSelectCurtainPicture.getInstance(curtainPicture));
        finish();
    }
}
