/*
 * Edits the comment of one Zigbee remote entry taken from the list cached in Hawk under
 * "zigbee_list_data", chosen by the "zPosition" extra. initViews loads the entry into fields and
 * keeps comment in step with the text box. When the activity is destroyed, saveData packs the
 * record bytes, comment and channel into a 14-byte payload and sends it through TisZigbeeService
 * to the entry's subnet and device. On a reported success the entry, the cached list and any
 * ZigbeeUpdateListEvent listeners are updated; on failure a lost-device toast is shown.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.ZigbeeEntity;
import com.caldebex.smartcontrolpro.model.event.ZigbeeUpdateListEvent;
import com.caldebex.smartcontrolpro.server.TisZigbeeService;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.RegexManger;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogZigbeeRemoteActivity extends BaseActivity {
    @BindView(R.id.llDialogZigbeeRemote)
    LinearLayout llDialogZigbeeRemote;
    @BindView(R.id.etDialogZigbeeRemoteComment)
    EditText etDialogZigbeeRemoteComment;
    /**
     * Record bytes copied from the entry; saveData places them in payload bytes 1 and 2.
     */
    private byte recordHigh = 0x00;
    private byte recordLow = 0x00;
    private int subnetID = 0, deviceID = 0;
    /**
     * The TextWatcher keeps this in step with the comment box, so saveData sends whatever was
     * typed last.
     */
    private String comment = "";
    /**
     * Copied from the entry and never edited here, so the stored channel goes back unchanged in
     * the payload's last byte.
     */
    private int channelNo = 0;
    /**
     * Index into zigbeeEntityList, used to replace the edited entry and to tag the update events.
     */
    private int position = 0;
    private ZigbeeEntity zigbeeEntity;
    private List<ZigbeeEntity> zigbeeEntityList = new ArrayList<>();
    /**
     * Views handed to AppUtils.hideSoftKeyboard in onDestroy.
     */
    private List<View> viewList = new ArrayList<>();
    private TisZigbeeService tisZigbeeService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_zigbee_remote;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        viewList.add(llDialogZigbeeRemote);
        tisZigbeeService = new TisZigbeeService();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The list must already be cached in Hawk, and position must lie within it, before the get
        // below runs.
        zigbeeEntityList = (List<ZigbeeEntity>) Hawk.get("zigbee_list_data");
        position = bundle.getInt("zPosition");
        zigbeeEntity = zigbeeEntityList.get(position);
        recordHigh = zigbeeEntity.getzRecordHigh();
        recordLow = zigbeeEntity.getzRecordLow();
        subnetID = zigbeeEntity.getzSubnetID();
        deviceID = zigbeeEntity.getzDeviceID();
        comment = zigbeeEntity.getzComment();
        channelNo = zigbeeEntity.getzChannelNo();
        etDialogZigbeeRemoteComment.setText(comment);
        etDialogZigbeeRemoteComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                comment = s.toString();
            }
        });
    }

    private void saveData() {
        // Byte 0 is fixed, bytes 1 and 2 are the record bytes, bytes 3 to 12 take up to ten
        // comment bytes and byte 13 takes the channel. Comment bytes that are not filled stay
        // zero.
        final byte[] bytes = {0x7C, recordHigh, recordLow, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00};
        String commentASCII = new RegexManger().getAcsii(comment);
        //注释转换成ASCII，占第3到第12字节
        for (int i = 0; i < commentASCII.getBytes().length && i + 3 < bytes.length - 1; i++) {
            bytes[i + 3] = commentASCII.getBytes()[i];
        }
        // The cast keeps only the low 8 bits, so a channel of 300 would be sent as 44.
        bytes[bytes.length - 1] = (byte) channelNo;
        // The entry and the cache change only in sendSuccess, so a failed send leaves the stored
        // comment as it was.
        tisZigbeeService.sendZigbeeTo2024((byte) subnetID, (byte) deviceID, bytes, new TisZigbeeService.UDPListener() {
            @Override
            public void sendSuccess(byte[] bytes) {
                zigbeeEntity.setzComment(comment);
                zigbeeEntity.setzChannelNo(channelNo);
                zigbeeEntityList.set(position, zigbeeEntity);
                // The old cached list is removed, then the updated one is written back under the
                // same key.
                if (Hawk.contains("zigbee_list_data"))
                    Hawk.delete("zigbee_list_data");
                Hawk.put("zigbee_list_data", zigbeeEntityList);
                EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
            }

            @Override
            public void sendFailure() {
                showLostToast(subnetID, deviceID);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saving runs on destroy, so leaving the dialog is what commits the edit.
        saveData();
        AppUtils.hideSoftKeyboard(this, viewList);
        EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
    }
}
