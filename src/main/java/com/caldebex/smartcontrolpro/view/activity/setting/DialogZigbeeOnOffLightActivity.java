/*
 * Edits one Zigbee on/off light entry taken from the list stored in Hawk under "zigbee_list_data",
 * at the index given by the "zPosition" extra. Comment and channel edits go to the device through
 * sendZigbeeTo2024, and tapping the icon switches the light through sendZigbeeTo2034. After each
 * successful send, the changed entry is written back into the list and the whole list is stored
 * again. Channel typing is routed through handlerData, which caps the value or saves it, and
 * saveData runs once more when the screen is destroyed. Room links for this channel are shown in a
 * list; when there are none, the save button opens room selection, and its event inserts a light
 * row.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.entity.ZigbeeEntity;
import com.caldebex.smartcontrolpro.model.entity.ZigbeeRoomDataEntity;
import com.caldebex.smartcontrolpro.model.event.ZigbeeSelectRoomEvent;
import com.caldebex.smartcontrolpro.model.event.ZigbeeUpdateListEvent;
import com.caldebex.smartcontrolpro.server.TisZigbeeService;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.RegexManger;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.ZigbeeDeviceDataUtils;
import com.caldebex.smartcontrolpro.view.adapter.ZigbeeRoomDataAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import com.caldebex.smartcontrolpro.view.view.TimeEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogZigbeeOnOffLightActivity extends BaseActivity {
    @BindView(R.id.llDialogZigbeeOnOffLight)
    LinearLayout llDialogZigbeeOnOffLight;
    @BindView(R.id.etDialogZigbeeOnOffLightComment)
    EditText etDialogZigbeeOnOffLightComment;
    @BindView(R.id.etDialogZigbeeOnOffLightChannel)
    TimeEditText etDialogZigbeeOnOffLightChannel;
    @BindView(R.id.ivDialogZigbeeOnOffLightIcon)
    ImageView ivDialogZigbeeOnOffLightIcon;
    @BindView(R.id.tvDialogZigbeeOnOffLightSave)
    TextView tvDialogZigbeeOnOffLightSave;
    @BindView(R.id.vDialogZigbeeOnOffLight)
    View vDialogZigbeeOnOffLight;
    @BindView(R.id.rlvDialogZigbeeOnOffLight)
    RecyclerView rlvDialogZigbeeOnOffLight;
    private ZigbeeRoomDataAdapter zigbeeRoomDataAdapter;

    private TisZigbeeService tisZigbeeService;
    private ZigbeeEntity zigbeeEntity;
    /**
     * Copied from the entry and sent unchanged as bytes 1 and 2 of the 2024 payload.
     */
    private byte recordHigh = 0b0000_0000;
    private byte recordLow = 0b0000_0000;
    private int subnetID = 0;
    private int deviceID = 0;
    /**
     * 0 means off and any other value means on; it picks the icon, the level byte sent and the
     * stored brightness.
     */
    private int isOnOrOff = 0;
    private String comment = "";
    /**
     * channelNo follows the field as it is typed, while channelNoEt keeps the channel loaded at
     * start and is what the field is reset to when a typed channel clashes with another entry.
     */
    private int channelNo = 0;
    private int channelNoEt = 0;
    /**
     * Index of the edited entry in zigbeeEntityList; it is also sent with every update event.
     */
    private int position = 0;
    private List<ZigbeeEntity> zigbeeEntityList = new ArrayList<>();
    /**
     * Views handed to hideSoftKeyboard on save and on destroy.
     */
    private List<View> viewList = new ArrayList<>();
    private List<ZigbeeRoomDataEntity> zigbeeRoomDataEntityList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_zigbee_on_off_light;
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
        viewList.add(llDialogZigbeeOnOffLight);
        viewList.add(tvDialogZigbeeOnOffLightSave);
        tisZigbeeService = new TisZigbeeService();
        Bundle bundle = getIntent().getExtras();
        // Both the stored list and the "zPosition" extra must exist and the index must be in
        // range, or the lookups below fail.
        zigbeeEntityList = Hawk.get("zigbee_list_data");
        position = bundle.getInt("zPosition");
        zigbeeEntity = zigbeeEntityList.get(position);
        recordHigh = zigbeeEntity.getzRecordHigh();
        recordLow = zigbeeEntity.getzRecordLow();
        subnetID = zigbeeEntity.getzSubnetID();
        deviceID = zigbeeEntity.getzDeviceID();
        comment = zigbeeEntity.getzComment();
        channelNo = zigbeeEntity.getzChannelNo();
        channelNoEt = zigbeeEntity.getzChannelNo();
        isOnOrOff = zigbeeEntity.getzIsOnOrOff();
        etDialogZigbeeOnOffLightComment.setText(comment);
        // The initial values are set before the text listeners below are attached.
        etDialogZigbeeOnOffLightChannel.setText(String.valueOf(channelNo));
        if (isOnOrOff == 0) {
            ivDialogZigbeeOnOffLightIcon.setImageResource(R.drawable.icon_room_light_off);
        } else {
            ivDialogZigbeeOnOffLightIcon.setImageResource(R.drawable.icon_room_light_on);
        }
        etDialogZigbeeOnOffLightComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The comment is only kept in memory here; it reaches the device on the next
                // saveData call.
                comment = s.toString();
            }
        });
        etDialogZigbeeOnOffLightChannel.setOnTextChangerListener(s -> {
            // Cleared text is ignored, so channelNo keeps its previous value.
            if (!StringUtils.isEmpty(s)) {
                channelNo = Integer.valueOf(s);
                // The check runs from handlerData 10 ms later rather than inside the callback;
                // earlier messages are not removed, and channelNo is read when each message is
                // handled, not when it was posted.
                Message message = handlerData.obtainMessage();
                message.what = 0xFF;
                handlerData.sendMessageDelayed(message, 10);
            }
        });

        // Rooms already linked to this subnet, device and channel, looked up with the channel
        // loaded at start; a non-empty result shows the list and hides the save button.
        zigbeeRoomDataEntityList = ZigbeeDeviceDataUtils.getInstance().getLightAndCurtainData(subnetID, deviceID, channelNo);
        if (zigbeeRoomDataEntityList.size() > 0) {
            vDialogZigbeeOnOffLight.setVisibility(View.VISIBLE);
            rlvDialogZigbeeOnOffLight.setVisibility(View.VISIBLE);
            tvDialogZigbeeOnOffLightSave.setVisibility(View.GONE);
        } else {
            vDialogZigbeeOnOffLight.setVisibility(View.INVISIBLE);
            rlvDialogZigbeeOnOffLight.setVisibility(View.GONE);
            tvDialogZigbeeOnOffLightSave.setVisibility(View.VISIBLE);
        }
        initZigBeeAdapter();
    }

    private void initZigBeeAdapter() {
        // The adapter and its delete listener are built only once; later calls just attach the
        // same adapter again.
        if (zigbeeRoomDataAdapter == null) {
            zigbeeRoomDataAdapter = new ZigbeeRoomDataAdapter(zigbeeRoomDataEntityList);
            GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
            rlvDialogZigbeeOnOffLight.setLayoutManager(mLayoutManager);
            zigbeeRoomDataAdapter.setOnDeleteClickListener(position -> {
                // Rows of type 0 are removed from the light selection table and type 1 from the
                // curtain table; other types are only dropped from the list.
                if (zigbeeRoomDataEntityList.get(position).getDeviceType() == 0) {
                    tbl_LightSelectDao.deleteOneData(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(position).getRoomDeviceID())));
                } else if (zigbeeRoomDataEntityList.get(position).getDeviceType() == 1) {
                    tbl_CurtainSelectDao.deleteOneData(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(position).getRoomDeviceID())));
                }
                zigbeeRoomDataEntityList.remove(position);
                zigbeeRoomDataAdapter.notifyDataSetChanged();
                // Same visibility rule as in initViews, so deleting the last link brings the save
                // button back.
                if (zigbeeRoomDataEntityList.size() > 0) {
                    vDialogZigbeeOnOffLight.setVisibility(View.VISIBLE);
                    rlvDialogZigbeeOnOffLight.setVisibility(View.VISIBLE);
                    tvDialogZigbeeOnOffLightSave.setVisibility(View.GONE);
                } else {
                    vDialogZigbeeOnOffLight.setVisibility(View.INVISIBLE);
                    rlvDialogZigbeeOnOffLight.setVisibility(View.GONE);
                    tvDialogZigbeeOnOffLightSave.setVisibility(View.VISIBLE);
                }
            });
        }
        rlvDialogZigbeeOnOffLight.setAdapter(zigbeeRoomDataAdapter);
    }

    /**
     * Created with no looper argument, so messages run on the thread that built the activity.
     */
    private Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0xFF) {
                // Values above 128 are replaced by "128" in the field and not saved here; values
                // below 1 pass on to saveData, which rejects them with the same toast.
                if (channelNo > 128) {
                    etDialogZigbeeOnOffLightChannel.setText("128");
                    ToastUtils.show("Please enter a number in the range of 1 to 128");
                } else {
                    saveData(true);
                }
            }
        }
    };

    /**
     * Called with isChange true from handlerData and false from onDestroy; it sends the channel
     * parsed from the field text, while the clash check uses channelNo.
     */
    private void saveData(boolean isChange) {
        String getText = etDialogZigbeeOnOffLightChannel.getText().toString().trim();
        if (StringUtils.isEmpty(getText)) {
            return;
        }
        // On a clash, the field is reset to the loaded channel only while the user is editing; on
        // destroy the send is simply skipped.
        if (checkChannelNo()) {
            if (isChange) {
                etDialogZigbeeOnOffLightChannel.setText(String.valueOf(channelNoEt));
            }
            return;
        } else {

            final int getChannel = Integer.parseInt(getText);
            if (getChannel < 1 || getChannel > 128) {
                ToastUtils.show("Please enter a number in the range of 1 to 128");
                return;
            }

            // Payload of 14 bytes: 0x7C at index 0, the record bytes at 1 and 2, comment bytes at
            // 3 to 12, and the channel at 13.
            byte[] sendData2024 = new byte[14];
            sendData2024[0] = (byte) 0x7C;
            sendData2024[1] = recordHigh;
            sendData2024[2] = recordLow;
            String acsComment = new RegexManger().getAcsii(comment);
            // The bound i + 3 < 13 allows at most 10 comment bytes, in the platform default
            // charset; for example, a 7-byte comment fills indexes 3 to 9 and leaves 10 to 12 at
            // zero.
            for (int i = 0; i < acsComment.getBytes().length && i + 3 < 13; i++) {
                sendData2024[i + 3] = acsComment.getBytes()[i];
            }
            // Channel 128 is stored as the byte 0x80, which Java reads as -128.
            sendData2024[13] = (byte) getChannel;

            tisZigbeeService.sendZigbeeTo2024((byte) subnetID, (byte) deviceID, sendData2024, new TisZigbeeService.UDPListener() {
                @Override
                public void sendSuccess(byte[] data) {
                    // Only after the device confirms are the entry, the stored list and listeners
                    // updated; the list key is deleted and then put again.
                    zigbeeEntity.setzComment(comment);
                    zigbeeEntity.setzChannelNo(getChannel);
                    zigbeeEntityList.set(position, zigbeeEntity);
                    if (Hawk.contains("zigbee_list_data")) {
                        Hawk.delete("zigbee_list_data");
                    }
                    Hawk.put("zigbee_list_data", zigbeeEntityList);
                    EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
                }

                @Override
                public void sendFailure() {
                    showLostToast(subnetID, deviceID);
                }
            });
        }
    }

    /**
     * Returns true when any other entry of type 17, 18, 19 or 65 already uses channelNo; the entry
     * being edited is skipped, and an empty list gives false.
     */
    private boolean checkChannelNo() {
        for (int i = 0; i < zigbeeEntityList.size(); i++) {
            if (i != position) {
                if ((zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 17) ||
                        (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 18) ||
                        (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 19) ||
                        (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 65)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs on the main thread when the room selection screen reports a room; it stores a light row
     * for this channel with brightness 0 or 100, following the on/off state, and then closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeSelectRoomEvent(ZigbeeSelectRoomEvent event) {
        tbl_Light tblLight = new tbl_Light();
        tblLight.setSubnetID(String.valueOf(subnetID));
        tblLight.setDeviceID(String.valueOf(deviceID));
        tblLight.setChannel(String.valueOf(channelNo));
        tblLight.setLightRemark(comment);
        // Light type and icon names are fixed values for every row inserted here.
        tblLight.setLightType(0);
        tblLight.setIconNameOfLightOn("light_01_on");
        tblLight.setIconNameOfLightOff("light_01_off");
        tblLight.setRoomID(event.selectRoomID);
        if (isOnOrOff == 0) {
            tblLight.setBrightness(0);
        } else {
            tblLight.setBrightness(100);
        }
        tbl_LightSelectDao.insertOneData(tblLight);
        ToastUtils.show(R.string.save_succeed);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends pending comment or channel edits without touching the field; the event below is
        // posted at once with the entry as it stands, and a later successful send posts again.
        saveData(false);
        AppUtils.hideSoftKeyboard(this, viewList);
        EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
    }

    @OnClick({R.id.ivDialogZigbeeOnOffLightIcon, R.id.tvDialogZigbeeOnOffLightSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogZigbeeOnOffLightIcon:
                // The state is flipped before sending; the payload is the channel, a level of 0x64
                // (100) for on or 0 for off, and two zero bytes.
                if (isOnOrOff == 0) {
                    isOnOrOff = 1;
                } else {
                    isOnOrOff = 0;
                }
                byte[] sendData2034;
                if (isOnOrOff == 0) {
                    sendData2034 = new byte[]{(byte) channelNo, 0x00, 0x00, 0x00};
                } else {
                    sendData2034 = new byte[]{(byte) channelNo, 0x64, 0x00, 0x00};
                }
                tisZigbeeService.sendZigbeeTo2034((byte) subnetID, (byte) deviceID, sendData2034, new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] data) {
                        // The icon and the stored level change only after the device confirms.
                        if (isOnOrOff == 0) {
                            zigbeeEntity.setzLevel(0);
                            ivDialogZigbeeOnOffLightIcon.setImageResource(R.drawable.icon_room_light_off);
                        } else {
                            zigbeeEntity.setzLevel(100);
                            ivDialogZigbeeOnOffLightIcon.setImageResource(R.drawable.icon_room_light_on);
                        }
                        zigbeeEntity.setzIsOnOrOff(isOnOrOff);
                        zigbeeEntityList.set(position, zigbeeEntity);
                        if (Hawk.contains("zigbee_list_data")) {
                            Hawk.delete("zigbee_list_data");
                        }
                        Hawk.put("zigbee_list_data", zigbeeEntityList);
                    }

                    @Override
                    public void sendFailure() {
                        // The entry still holds the state from before the tap, since it is only
                        // changed on success, so this undoes the flip.
                        isOnOrOff = zigbeeEntity.getzIsOnOrOff();
                        showLostToast(subnetID, deviceID);
                    }
                });
                break;
            case R.id.tvDialogZigbeeOnOffLightSave:
                AppUtils.hideSoftKeyboard(this, viewList);
                // An empty channel blocks room selection; the chosen room comes back through
                // onZigbeeSelectRoomEvent.
                String getText = etDialogZigbeeOnOffLightChannel.getText().toString().trim();
                if (StringUtils.isEmpty(getText)) {
                    showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                    return;
                }
                startActivity(DialogZigbeeSelectRoomActivity.class);
                break;
        }
    }
}
