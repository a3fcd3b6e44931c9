/*
 * An Android screen that edits one ZigBee curtain entry and sends live control commands to it. It
 * reads the entry at the "zPosition" extra from the list that Hawk stores under
 * "zigbee_list_data", then sends the curtain's subnet and device IDs open, close and stop
 * commands, position values and flip commands through TisZigbeeService. Each edit of the channel
 * field posts a delayed handler message. The handler runs saveData, which rejects channels already
 * taken, builds a 14-byte packet and, on success, writes the list back to Hawk and posts
 * ZigbeeUpdateListEvent. Room links for the device and channel are listed and can be deleted. When
 * there are none, the save button leads to room selection, and onZigbeeSelectRoomEvent stores a
 * tbl_Curtain row.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.entity.ZigbeeEntity;
import com.caldebex.smartcontrolpro.model.entity.ZigbeeRoomDataEntity;
import com.caldebex.smartcontrolpro.model.event.ZigbeeSelectRoomEvent;
import com.caldebex.smartcontrolpro.model.event.ZigbeeUpdateListEvent;
import com.caldebex.smartcontrolpro.server.TisZigbeeService;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.RegexManger;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeSixUtils;
import com.caldebex.smartcontrolpro.util.ZigbeeDeviceDataUtils;
import com.caldebex.smartcontrolpro.view.adapter.ZigbeeRoomDataAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import com.caldebex.smartcontrolpro.view.view.TimeEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogZigbeeCurtainActivity extends BaseActivity{

    @BindView(R.id.llDialogZigbeeCurtain)
    LinearLayout llDialogZigbeeCurtain;
     @BindView(R.id.tvDialogZigbeeCurtainSave)
    TextView tvDialogZigbeeCurtainSave;

    // Curtain controls --------------------

    @BindView(R.id.etDialogZigbeeCurtainChannel)
    TimeEditText etDialogZigbeeCurtainChannel;

    @BindView(R.id.etDialogZigbeeCurtainComment)
    EditText etDialogZigbeeCurtainComment;

    @BindView(R.id.seekBarDialogZigbeeCurtainBrightness)
    SeekBar seekBarDialogZigbeeCurtainBrightness;

    @BindView(R.id.ivDialogZigbeeCurtainFlip)
    ImageView ivDialogZigbeeCurtainFlip;

    @BindView(R.id.ivDialogZigbeeCurtainBrightnessRight)
    ImageView ivDialogZigbeeCurtainBrightnessRight;

    @BindView(R.id.ivDialogZigbeeCurtainBrightnessLeft)
    ImageView ivDialogZigbeeCurtainBrightnessLeft;

    @BindView(R.id.ivDialogZigbeeCurtainOpen)
    ImageView ivDialogZigbeeCurtainOpen;

    @BindView(R.id.ivDialogZigbeeCurtainClose)
    ImageView ivDialogZigbeeCurtainClose;

    @BindView(R.id.ivDialogZigbeeCurtainStop)
    ImageView ivDialogZigbeeCurtainStop;

    @BindView(R.id.ivDialogZigbeeCurtainFlipTop)
    ImageView ivDialogZigbeeCurtainFlipTop;

    @BindView(R.id.ivDialogZigbeeCurtainFlipBottom)
    ImageView ivDialogZigbeeCurtainFlipBottom;

    // ZigBee Relate --------------------

    private byte recordHigh = 0x00;
    /**
     * The record bytes come from the entity and are copied unchanged into bytes 1 and 2 of the
     * save packet.
     */
    private byte recordLow = 0x00;
    /**
     * Target address of every command; it is narrowed to a byte at each send, so only the low 8
     * bits reach the device.
     */
    private int subnetID = 0x00;
    private int deviceID = 0x00;

    private String comment = "";
    /**
     * The live channel from the channel field. In the control commands 0 is sent as channel 1.
     */
    private int channelNo = 0x00;
    /**
     * The channel the screen opened with, used to put the field back when saveData finds the new
     * channel already taken.
     */
    private int channelNoEt = 0x00;

    private TisZigbeeService tisZigbeeService;
    /**
     * Views handed to AppUtils.hideSoftKeyboard on save and on destroy.
     */
    private List<View> viewList = new ArrayList<>();        // close keyboard

    @BindView(R.id.rlvDialogZigbeeCurtain)
    RecyclerView rlvDialogZigbeeCurtain;
    private ZigbeeRoomDataAdapter zigbeeRoomDataAdapter;
     @BindView(R.id.vDialogZigbeeCurtain)
    View vDialogZigbeeCurtain;

    // 公共
    private int position = 0x00;            // Item Position
    private ZigbeeEntity zigbeeEntity;
    private List<ZigbeeEntity> zigbeeEntityList = new ArrayList<>();

    /**
     * Room links for this subnet, device and channel. Their count decides whether the list or the
     * save button is shown.
     */
    private List<ZigbeeRoomDataEntity> zigbeeRoomDataEntityList = new ArrayList<>();

    /**
     * Receives the what=255 message posted 10 ms after each channel edit and decides whether the
     * new value is saved.
     */
    private Handler handlerData = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 255) {
                // Values above 128 are rewritten to "128" with a toast instead of being saved.
                // Values below 1 reach saveData, which rejects them.
                if (channelNo > 128) {
                    etDialogZigbeeCurtainChannel.setText("128");
                    ToastUtils.show("Please enter a number in the range of 1 to 128");
                } else {
                    saveData(true);
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_zigbee_curtain;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        // 关联键盘关闭
        viewList.add(llDialogZigbeeCurtain);
         viewList.add(tvDialogZigbeeCurtainSave);

        tisZigbeeService = new TisZigbeeService();

        // This assumes the Hawk list exists and that zPosition is a valid index; otherwise the get
        // calls below throw.
        Bundle bundle = getIntent().getExtras();
        zigbeeEntityList = Hawk.get("zigbee_list_data");
        position = bundle.getInt("zPosition");
        zigbeeEntity = zigbeeEntityList.get(position);
        recordHigh = zigbeeEntity.getzRecordHigh();
        recordLow = zigbeeEntity.getzRecordLow();
        subnetID = zigbeeEntity.getzSubnetID();
        deviceID = zigbeeEntity.getzDeviceID();
        comment = zigbeeEntity.getzComment();
        channelNo = zigbeeEntity.getzChannelNo();
        // Keeps the starting channel so a rejected duplicate can be restored in the field.
        channelNoEt = channelNo;
        etDialogZigbeeCurtainComment.setText(comment);
        etDialogZigbeeCurtainChannel.setText(String.valueOf(channelNo));

        // Description
        etDialogZigbeeCurtainComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the field is updated here; the device hears the new comment on the next
                // successful saveData.
                comment = s.toString();
            }
        });

        etDialogZigbeeCurtainChannel.setOnTextChangerListener(value -> {
            if (!StringUtils.isEmpty(value)) {

                // Text that Integer.valueOf cannot parse would throw here, so the field is
                // expected to hold digits only.
                channelNo = Integer.valueOf(value);

                // Each change posts its own message and none are removed, so typing "12" can save
                // twice: once for 1 and once for 12.
                Message msg = handlerData.obtainMessage();
                msg.what = 255;
                handlerData.sendMessageDelayed(msg, 10);
            }
        });

        seekBarDialogZigbeeCurtainBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The release is handled only when isFastClick() returns true; otherwise it is
                // ignored and nothing is sent.
                if (!TimeSixUtils.getInstance().isFastClick())
                    return;
                int progress = seekBar.getProgress();

                byte[] dataValue;
                // The payload is channel, progress and two zero bytes, with channel 0 sent as 1.
                // The byte cast keeps the low 8 bits, so a progress of 200 is sent as 0xC8.
                if (channelNo == 0x00)
                    dataValue = new byte[]{0x01, (byte) progress, (byte) 0x00, (byte) 0x00};
                else
                    dataValue = new byte[]{(byte) channelNo, (byte) progress, (byte) 0x00, (byte) 0x00};
                tisZigbeeService.sendDataTo0031((byte) subnetID, (byte) deviceID, dataValue, new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] state) {

                    }

                    @Override
                    public void sendFailure() {
                        showLostToast(subnetID, deviceID);
                    }
                });
            }
        });

        // When links exist, the link list and divider are shown and the save button is hidden.
        // With none, the save button is shown so a room can be assigned.
        zigbeeRoomDataEntityList = ZigbeeDeviceDataUtils.getInstance().getLightAndCurtainData(subnetID, deviceID, channelNo);
        if (zigbeeRoomDataEntityList.size() > 0) {
            vDialogZigbeeCurtain.setVisibility(View.VISIBLE);
            rlvDialogZigbeeCurtain.setVisibility(View.VISIBLE);
            tvDialogZigbeeCurtainSave.setVisibility(View.GONE);
        } else {
            vDialogZigbeeCurtain.setVisibility(View.INVISIBLE);
            rlvDialogZigbeeCurtain.setVisibility(View.GONE);
            tvDialogZigbeeCurtainSave.setVisibility(View.VISIBLE);
        }

        initZigBeeAdapter();
    }

    /**
     * Creates the adapter only once and reattaches it on each call. The delete handler removes the
     * link from the light table for deviceType 0 or the curtain table for deviceType 1, drops it
     * from the list and applies the same visibility rule as initViews. Its lambda parameter
     * position hides the position field.
     */
    private void initZigBeeAdapter() {
        if (zigbeeRoomDataAdapter == null) {
            zigbeeRoomDataAdapter = new ZigbeeRoomDataAdapter(zigbeeRoomDataEntityList);
            // Set LayoutManager
            rlvDialogZigbeeCurtain.setLayoutManager(new GridLayoutManager(this, 1));
             zigbeeRoomDataAdapter.setOnDeleteClickListener(position -> {
                if (zigbeeRoomDataEntityList.get(position).getDeviceType() == 0x00) {
                    // The room device ID is turned into a Long by way of its string form to match
                    // the DAO's key type.
                    tbl_LightSelectDao.deleteOneData(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(position).getRoomDeviceID())));
                } else if (zigbeeRoomDataEntityList.get(position).getDeviceType() == 0x01) {
                    tbl_CurtainSelectDao.deleteOneData(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(position).getRoomDeviceID())));
                }
                zigbeeRoomDataEntityList.remove(position);
                zigbeeRoomDataAdapter.notifyDataSetChanged();
                if (zigbeeRoomDataEntityList.size() > 0) {
                    vDialogZigbeeCurtain.setVisibility(View.VISIBLE);
                    rlvDialogZigbeeCurtain.setVisibility(View.VISIBLE);
                    tvDialogZigbeeCurtainSave.setVisibility(View.GONE);
                } else {
                    vDialogZigbeeCurtain.setVisibility(View.INVISIBLE);
                    rlvDialogZigbeeCurtain.setVisibility(View.GONE);
                    tvDialogZigbeeCurtainSave.setVisibility(View.VISIBLE);
                }
            });
        }

        rlvDialogZigbeeCurtain.setAdapter(zigbeeRoomDataAdapter);
    }

    /**
     * Sends the current comment and channel to the device as a 14-byte record. With isToast true,
     * a duplicate channel puts the field back to channelNoEt. With false, as called from
     * onDestroy, it simply returns.
     */
    private void saveData(boolean isToast) {
        String channelNoEtStr = etDialogZigbeeCurtainChannel.getText().toString().trim();
        // The duplicate check runs on the channelNo field, while the range check and the packet
        // use the trimmed field text.
        if (checkChannelNo()) {
            if (isToast) {
             etDialogZigbeeCurtainChannel.setText(String.valueOf(channelNoEt));
            }
            return;
        }

        if (StringUtils.isEmpty(channelNoEtStr)) {
            return;
        }
        int getChannel = Integer.parseInt(channelNoEtStr);
        // 0x80 is 128, so only 1 to 128 is accepted. For example, 0 or 129 shows the toast and
        // sends nothing.
        if (getChannel < 0x01 || getChannel > 0x80) {
            ToastUtils.show("Please enter a number in the range of 1 to 128");
            return;
        }

        // Layout: byte 0 is 0x7C, bytes 1 and 2 are the record bytes, bytes 3 to 12 are the
        // comment, and byte 13 is the channel.
        byte[] defaultDataValue = new byte[14];
        defaultDataValue[0] = (byte) 0x7C;
        defaultDataValue[1] = recordHigh;
        defaultDataValue[2] = recordLow;
        String ascII = new RegexManger().getAcsii(comment);
        // The bound i + 3 < 13 allows at most 10 comment bytes, so longer text is cut. A 4-byte
        // comment fills bytes 3 to 6, and bytes 7 to 12 stay 0.
        for (int i = 0; i < ascII.getBytes().length && i + 3 < 13; i++) {
            defaultDataValue[i + 3] = ascII.getBytes()[i];
        }

        defaultDataValue[13] = (byte) getChannel;

        tisZigbeeService.sendZigbeeTo2024((byte) subnetID, (byte) deviceID, defaultDataValue, new TisZigbeeService.UDPListener() {
            @Override
            public void sendSuccess(byte[] state) {
                // The entity, list, Hawk copy and event are updated only after the device
                // acknowledges, so a failed send leaves the stored data unchanged.
                zigbeeEntity.setzComment(comment);
                zigbeeEntity.setzChannelNo(getChannel);
                zigbeeEntityList.set(position, zigbeeEntity);
                // The old key is deleted before the updated list is put back under the same name.
                if (Hawk.contains("zigbee_list_data")) Hawk.delete("zigbee_list_data");
                Hawk.put("zigbee_list_data", zigbeeEntityList);
                EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
            }

            @Override
            public void sendFailure() {
                showLostToast(subnetID, deviceID);
            }
        });
    }

    /**
     * Returns true if any other entry has the same channelNo and a type of 0x11, 0x12, 0x13 or
     * 0x41. For example, editing entry 0 with channel 5 while entry 2 is type 0x12 on channel 5
     * gives true. A same-channel entry of any other type is not a clash.
     */
    private boolean checkChannelNo() {
        for (int i = 0; i < zigbeeEntityList.size(); i++) {
            if (i != position) {
                if (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 0x11) {
                    return true;
                } else if (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 0x12) {
                    return true;
                } else if (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 0x13) {
                    return true;
                } else if (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 0x41) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    /**
     * Saves a curtain row for the chosen room, taking address, channel and comment from this
     * screen. Icon, curtain type 0x02 and reverse control 0 are fixed. After the insert it
     * finishes, which leads to onDestroy and a silent saveData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeSelectRoomEvent(ZigbeeSelectRoomEvent zigbeeSelectRoomEvent) {
        // Save Curtain
        tbl_Curtain sCurtain = new tbl_Curtain();
        sCurtain.setSubnetID(subnetID);
        sCurtain.setDeviceID(deviceID);
        sCurtain.setSwitchNo(channelNo);
        sCurtain.setCurtainRemark(comment);
        sCurtain.setIconName("curtain_01");
        sCurtain.setCurtainType(0x02);
        sCurtain.setReverseControl(0x00);
        sCurtain.setRoomID(zigbeeSelectRoomEvent.selectRoomID);
        tbl_CurtainSelectDao.insertOneData(sCurtain);
        ToastUtils.show(R.string.save_succeed);
         finish();
    }

    /**
     * Leaving the screen tries once more to save the channel and comment without resetting the
     * field. The event posted here carries the entity as it stands, because the save reply arrives
     * later.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveData(false);
        AppUtils.hideSoftKeyboard(DialogZigbeeCurtainActivity.this, viewList);
        EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
    }

    /**
     * Save needs a non-empty channel before room selection opens. Open, close and stop light their
     * icon before sending, so the icon changes even if the send fails.
     */
    @OnClick({R.id.ivDialogZigbeeCurtainClose,R.id.ivDialogZigbeeCurtainStop, R.id.ivDialogZigbeeCurtainOpen, R.id.ivDialogZigbeeCurtainFlipTop, R.id.ivDialogZigbeeCurtainFlipBottom,R.id.tvDialogZigbeeCurtainSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDialogZigbeeCurtainSave:
                AppUtils.hideSoftKeyboard(this, viewList);
                String getChannelNo = etDialogZigbeeCurtainChannel.getText().toString().trim();
                if (StringUtils.isEmpty(getChannelNo)) {
                    showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                } else {
                    startActivity(DialogZigbeeSelectRoomActivity.class);
                }
                break;
            case R.id.ivDialogZigbeeCurtainClose:
                ivDialogZigbeeCurtainOpen.setImageResource(R.drawable.icon_curtain_status_open_off);
                ivDialogZigbeeCurtainClose.setImageResource(R.drawable.icon_curtain_status_close_on);
                ivDialogZigbeeCurtainStop.setImageResource(R.drawable.icon_curtain_status_stop_off);
                byte[] closeData;
                // The command byte is 0x02 for close, 0x01 for open and 0x00 for stop, with
                // channel 0 sent as 1.
                if (channelNo == 0x00)
                    closeData = new byte[]{(byte) 0x01, (byte) 0x02};
                else
                    closeData = new byte[]{(byte) channelNo, (byte) 0x02};
                tisZigbeeService.sendDataToE3E0((byte) subnetID, (byte) deviceID, closeData, new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] state) {
                    }

                    @Override
                    public void sendFailure() {
                        showLostToast(subnetID, deviceID);
                    }
                });
                break;
            case R.id.ivDialogZigbeeCurtainOpen:
                ivDialogZigbeeCurtainOpen.setImageResource(R.drawable.icon_curtain_status_open_on);
                ivDialogZigbeeCurtainClose.setImageResource(R.drawable.icon_curtain_status_close_off);
                ivDialogZigbeeCurtainStop.setImageResource(R.drawable.icon_curtain_status_stop_off);
                byte[] openData;
                if (channelNo == 0x00)
                    openData = new byte[]{(byte) 0x01, (byte) 0x01};
                else
                    openData = new byte[]{(byte) channelNo, (byte) 0x01};
                tisZigbeeService.sendDataToE3E0((byte) subnetID, (byte) deviceID, openData, new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] state) {

                    }

                    @Override
                    public void sendFailure() {
                        showLostToast(subnetID, deviceID);
                    }
                });
                break;
            case R.id.ivDialogZigbeeCurtainStop:
                ivDialogZigbeeCurtainOpen.setImageResource(R.drawable.icon_curtain_status_open_off);
                ivDialogZigbeeCurtainClose.setImageResource(R.drawable.icon_curtain_status_close_off);
                ivDialogZigbeeCurtainStop.setImageResource(R.drawable.icon_curtain_status_stop_on);
                byte[] stopFlipData;
                if (channelNo == 0x00)
                    stopFlipData = new byte[]{(byte) 0x01, (byte) 0x00};
                else
                    stopFlipData = new byte[]{(byte) channelNo, (byte) 0x00};
                tisZigbeeService.sendDataToE3E0((byte) subnetID, (byte) deviceID, stopFlipData, new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] state) {

                    }

                    @Override
                    public void sendFailure() {
                        showLostToast(subnetID, deviceID);
                    }
                });
                break;
            case R.id.ivDialogZigbeeCurtainFlipBottom:
                // Both flip buttons send the same empty E01C payload. Only the icon shown on
                // success differs: on here and off for the top button.
                tisZigbeeService.sendDataToE01C((byte) subnetID, (byte) deviceID, new byte[]{}, new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] state) {
                        ivDialogZigbeeCurtainFlip.setImageResource(R.drawable.icon_curtain_flip_on);
                    }

                    @Override
                    public void sendFailure() {
                        showLostToast(subnetID, deviceID);
                    }
                });
                break;
            case R.id.ivDialogZigbeeCurtainFlipTop:
                tisZigbeeService.sendDataToE01C((byte) subnetID, (byte) deviceID, new byte[]{}, new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] state) {
                        ivDialogZigbeeCurtainFlip.setImageResource(R.drawable.icon_curtain_flip_off);
                    }

                    @Override
                    public void sendFailure() {
                        showLostToast(subnetID, deviceID);
                    }
                });
                break;
        }
    }

}
