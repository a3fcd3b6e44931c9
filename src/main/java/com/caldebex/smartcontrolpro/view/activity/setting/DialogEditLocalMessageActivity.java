/*
 * Edits one local message. The content, its icon name and the subnet, device and message IDs
 * arrive as intent extras. On save, the edited values are posted as a SettingEditLocalMessage
 * event on the default EventBus and the screen closes. The icon is stored as a drawable name such
 * as message3 and is resolved to a resource id with getIdentifier whenever it is shown.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageSettingEntity;
import com.caldebex.smartcontrolpro.model.event.SettingEditLocalMessage;
import com.caldebex.smartcontrolpro.util.SelectPictureDialogUtil;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class DialogEditLocalMessageActivity extends BaseActivity {

    @BindView(R.id.etDialogEditLocalMessageContent)
    EditText etDialogEditLocalMessageContent;
    @BindView(R.id.ivDialogEditLocalMessageIcon)
    ImageView ivDialogEditLocalMessageIcon;
    /**
     * Placeholders until initViews runs. Bundle.getInt returns 0 for a missing key, so these -1
     * values never outlast initViews.
     */
    private int localSubnetID = -1;
    private int localDeviceID = -1;
    private int localMessageID = -1;
    private String localMessageContent = "";
    private String localMessageIcon = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_add_local_message;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        localSubnetID = bundle.getInt("localSubnetID");
        localDeviceID = bundle.getInt("localDeviceID");
        localMessageID = bundle.getInt("localMessageID");
        localMessageContent = bundle.getString("localMessageContent");
        localMessageIcon = bundle.getString("localMessageIcon");
        etDialogEditLocalMessageContent.setText(localMessageContent);
        // An empty icon name falls back to message1, so there is always a name to look up.
        if (StringUtils.isEmpty(localMessageIcon)) {
            localMessageIcon = "message1";
        }
        // getIdentifier returns 0 when no drawable has that name in this package.
        int res = this.getResources().getIdentifier(localMessageIcon, "drawable", this.getPackageName());
        ivDialogEditLocalMessageIcon.setImageResource(res);

    }

    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.ivDialogEditLocalMessageClose, R.id.ivDialogEditLocalMessageIcon, R.id.btnEditLocalMessage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnEditLocalMessage:
                localMessageContent = etDialogEditLocalMessageContent.getText().toString().trim();
                // Content that is empty after trimming keeps the screen open with a toast, and
                // nothing is posted.
                if (StringUtils.isEmpty(localMessageContent)) {
                    showToast(getResources().getString(R.string.add_a_new_light_null));
                } else {
                    LocalMessageSettingEntity localMessageSettingEntity = new LocalMessageSettingEntity();
                    localMessageSettingEntity.setSubnetID(localSubnetID);
                    localMessageSettingEntity.setDeviceID(localDeviceID);
                    localMessageSettingEntity.setMessageID(localMessageID);
                    localMessageSettingEntity.setMessageContent(localMessageContent);
                    localMessageSettingEntity.setIconName(localMessageIcon);
                    // The IDs are passed on unchanged so the receiver can tell which message was
                    // edited.
                    EventBus.getDefault().post(SettingEditLocalMessage.getInstance(localMessageSettingEntity));
                    finish();
                }
                break;
            case R.id.ivDialogEditLocalMessageClose:
                finish();
                break;
            case R.id.ivDialogEditLocalMessageIcon:
                // The picker reports a zero-based index: index 0 becomes message1 and index 4
                // becomes message5. The new name is kept for the next save.
                SelectPictureDialogUtil.getInstance().showSelectPictureDialog(this, 1, 365, "message", "", 6, R.layout.item_select_icon_picture, index -> {
                    int res1 = index + 1;
                    localMessageIcon = "message" + res1;
                    int res = this.getResources().getIdentifier(localMessageIcon, "drawable", this.getPackageName());
                    ivDialogEditLocalMessageIcon.setImageResource(res);
                });
                break;
        }
    }
}
