/*
 * Shows a settings dialog for one dimmable light entry, taken from the list stored in Hawk under
 * "zigbee_list_data" at the index given by the "zPosition" extra. initViews copies the entry into
 * activity fields and widgets. The icon click and the seek bar send a level command through
 * setDataTo0031, while edits to the channel box pass through handlerData into saveData, which
 * sends the name and channel through sendZigbeeTo2024. Each successful send writes the entry back
 * into the list and replaces the whole list in Hawk. A favourites list of matching room records
 * decides whether the list or the save button is shown; choosing a room inserts a light record and
 * closes the dialog.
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
import com.orhanobut.logger.Logger;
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

/**
 * zigBee对话框 Light Dimmer
 */
public class DialogZigbeeDimmableLightActivity extends BaseActivity {

    @BindView(R.id.llDialogZigbeeDimmableLight)
    LinearLayout llDialogZigbeeDimmableLight;
    @BindView(R.id.etDialogZigbeeDimmableLightComment)
    EditText etDialogZigbeeDimmableLightComment;
    @BindView(R.id.etDialogZigbeeDimmableLightChannel)
    TimeEditText etDialogZigbeeDimmableLightChannel;
    @BindView(R.id.tvDialogZigbeeDimmableLightSave)
    TextView tvDialogZigbeeDimmableLightSave;
    @BindView(R.id.ivDialogZigbeeDimmableLightIcon)
    ImageView ivDialogZigbeeDimmableLightIcon;
    @BindView(R.id.seekBarZigbeeDimmableLightBrightness)
    SeekBar seekBarZigbeeDimmableLightBrightness;
    @BindView(R.id.vDialogZigbeeDimmableLight)
    View vDialogZigbeeDimmableLight;
    @BindView(R.id.rlvDialogZigbeeDimmableLight)
    RecyclerView rlvDialogZigbeeDimmableLight;

    /**
     * The entry being edited; after each successful send this same object is put back at position
     * in zigbeeEntityList.
     */
    private ZigbeeEntity zigbeeEntity;
    private ZigbeeRoomDataAdapter zigbeeRoomDataAdapter;

    /**
     * Copied from the entry and sent unchanged as bytes 1 and 2 of the saveData payload.
     */
    private byte recordHigh = 0x00;//Record Number
    private byte recordLow = 0x00;//Record Number
    private int subnetID = 0;
    private int deviceID = 0;
    /**
     * Follows level wherever the seek bar is released: any level above zero means 1.
     */
    private int isOnOrOff = 0; // 0：off；1：on
    private int level = 0;
    private String comment = "";
    /**
     * channelNo tracks the typed channel through the text listener, while channelNoEt keeps the
     * value loaded at start so a clashing channel can be put back in the box.
     */
    private int channelNo = 0;
    private int channelNoEt = 0;
    /**
     * Index of the entry in zigbeeEntityList; saves write back to it, and checkChannelNo skips it.
     */
    private int position = 00;

    private TisZigbeeService tisZigbeeService;
    private List<ZigbeeEntity> zigbeeEntityList = new ArrayList<>();
    /**
     * Views passed to hideSoftKeyboard when saving or closing.
     */
    private List<View> viewList = new ArrayList<View>();
    /**
     * Favourite records for this subnet, device and channel; the adapter shows this same list, so
     * removals go through it followed by a notify.
     */
    private List<ZigbeeRoomDataEntity> zigbeeRoomDataEntityList = new ArrayList<>();

    @Override
    protected boolean isResources() {return false;}

    @Override
    protected int getLayoutId() {return R.layout.activity_dialog_zigbee_dimmable_light;}

    @Override
    protected void initPresenter() {}

    /**
     * Reads the stored list, so it must already be in Hawk and hold an entry at position, or the
     * lookup fails.
     */
    @Override
    protected void initViews() {
        viewList.add(llDialogZigbeeDimmableLight);
        viewList.add(tvDialogZigbeeDimmableLightSave);

        this.tisZigbeeService = new TisZigbeeService();

        Bundle bundle = getIntent().getExtras();
        zigbeeEntityList = (List<ZigbeeEntity>) Hawk.get("zigbee_list_data");
        position = bundle.getInt("zPosition");
        zigbeeEntity = zigbeeEntityList.get(position);

        recordHigh = zigbeeEntity.getzRecordHigh();
        recordLow = zigbeeEntity.getzRecordLow();
        subnetID = zigbeeEntity.getzSubnetID();
        deviceID = zigbeeEntity.getzDeviceID();
        comment = zigbeeEntity.getzComment();
        // Both channel fields start equal to the stored channel number.
        channelNoEt = channelNo = zigbeeEntity.getzChannelNo();
        isOnOrOff = zigbeeEntity.getzIsOnOrOff();
        level = zigbeeEntity.getzLevel();

        etDialogZigbeeDimmableLightComment.setText(comment);
        etDialogZigbeeDimmableLightChannel.setText(String.valueOf(channelNo));

        if (isOnOrOff == 0) {
            ivDialogZigbeeDimmableLightIcon.setImageResource(R.drawable.icon_room_light_off);
        } else {
            ivDialogZigbeeDimmableLightIcon.setImageResource(R.drawable.icon_room_light_on);
        }

        // The seek bar and level share one scale; the icon toggle moves both to 100 or 0.
        seekBarZigbeeDimmableLightBrightness.setProgress(level);

        etDialogZigbeeDimmableLightComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // Only kept in the field here; it reaches the device when saveData runs.
                comment = editable.toString();
            }
        });

        // Each non-empty change updates channelNo and defers the range check by 10 ms through
        // handlerData.
        etDialogZigbeeDimmableLightChannel.setOnTextChangerListener(data -> {
            if (!StringUtils.isEmpty(data)) {
                channelNo = Integer.valueOf(data);
                Message message = handlerData.obtainMessage();
                message.what = 0xff;
                handlerData.sendMessageDelayed(message, 10);
            }
        });
        seekBarZigbeeDimmableLightBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {}
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Handled only on release, not on every progress step, so one drag sends a single
                // command.
                level = seekBar.getProgress();

                // Example: release at 0 gives off with level 0; release at 35 gives on with level
                // 35.
                if (seekBar.getProgress() > 0) {
                    isOnOrOff = 1;
                } else {
                    isOnOrOff = 0;
                }
                setDataTo0031();
            }
        });

        // Favourite部分内容
        zigbeeRoomDataEntityList = ZigbeeDeviceDataUtils.getInstance().getLightAndCurtainData(subnetID, deviceID, channelNo);
        // A non-empty list shows the divider and the list and hides the save button; an empty list
        // does the reverse so the light can be added as a favourite. Deletions repeat this toggle.
        if (zigbeeRoomDataEntityList.size() > 0) {
            vDialogZigbeeDimmableLight.setVisibility(View.VISIBLE);
            rlvDialogZigbeeDimmableLight.setVisibility(View.VISIBLE);
            tvDialogZigbeeDimmableLightSave.setVisibility(View.GONE);
        } else {
            vDialogZigbeeDimmableLight.setVisibility(View.INVISIBLE);
            rlvDialogZigbeeDimmableLight.setVisibility(View.GONE);
            tvDialogZigbeeDimmableLightSave.setVisibility(View.VISIBLE);
        }

        initZigBeeAdapter();
    }

    // ZigBee Favourites
    private void initZigBeeAdapter() {
        // The adapter and its delete handler are created once; setAdapter below runs on every
        // call.
        if (zigbeeRoomDataAdapter == null) {
            zigbeeRoomDataAdapter = new ZigbeeRoomDataAdapter(zigbeeRoomDataEntityList);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
            rlvDialogZigbeeDimmableLight.setLayoutManager(gridLayoutManager);

            //删除点击事件
            zigbeeRoomDataAdapter.setOnDeleteClickListener(position -> {
                // Type 0 deletes from the light table and type 1 from the curtain table; any other
                // type is only dropped from the list.
                if (zigbeeRoomDataEntityList.get(position).getDeviceType() == 0) {
                    tbl_LightSelectDao.deleteOneData(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(position).getRoomDeviceID())));
                } else if (zigbeeRoomDataEntityList.get(position).getDeviceType() == 1) {
                    tbl_CurtainSelectDao.deleteOneData(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(position).getRoomDeviceID())));
                }
                // The row leaves the shared list after the table delete, then notifyDataSetChanged
                // redraws it.
                zigbeeRoomDataEntityList.remove(position);
                zigbeeRoomDataAdapter.notifyDataSetChanged();
                if (zigbeeRoomDataEntityList.size() > 0) {
                    vDialogZigbeeDimmableLight.setVisibility(View.VISIBLE);
                    rlvDialogZigbeeDimmableLight.setVisibility(View.VISIBLE);
                    tvDialogZigbeeDimmableLightSave.setVisibility(View.GONE);
                } else {
                    vDialogZigbeeDimmableLight.setVisibility(View.INVISIBLE);
                    rlvDialogZigbeeDimmableLight.setVisibility(View.GONE);
                    tvDialogZigbeeDimmableLightSave.setVisibility(View.VISIBLE);
                }
            });
        }
        rlvDialogZigbeeDimmableLight.setAdapter(zigbeeRoomDataAdapter);
    }

    /**
     * Handles only message 0xff: a channel above 128 resets the box to "128" with a toast,
     * anything else goes on to saveData(true).
     */
    private Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0xff) {
                if (channelNo > 128) {
                    etDialogZigbeeDimmableLightChannel.setText("128");
                    ToastUtils.show("Please enter a number in the range of 1 to 128");
                } else {
                    saveData(true);
                }
            }
        }
    };

    // 保存数据
    private void saveData(boolean isTrue) {
        // Reads the channel from the box, not from the field, and stops on empty text. isTrue is
        // true on the typing path, where a clash puts channelNoEt back in the box; from onDestroy
        // it is false, so a clash only returns.
        String channelNo = etDialogZigbeeDimmableLightChannel.getText().toString().trim();
        if (StringUtils.isEmpty(channelNo)) {
            return;
        }
        // checkChannelNo compares the channelNo field, not the text just read.
        if (checkChannelNo()) {//判断通道号是否一样
            Logger.d("logger==============checkChannelNo=========" + isTrue);
            if (isTrue) {
                etDialogZigbeeDimmableLightChannel.setText(String.valueOf(channelNoEt));
            }
            return;
        }
        int getChannel = Integer.parseInt(channelNo);
        // Accepts 1 to 128 inclusive; 0 or 129 shows a toast and sends nothing.
        if (getChannel < 1 || getChannel > 128) {
            ToastUtils.show("Please enter a number in the range of 1 to 128");
            return;
        }
        // Layout: byte 0 is the fixed value 124, bytes 1 and 2 are the record number, bytes 3 to
        // 12 hold the name, and byte 13 is the channel.
        byte[] messageContent = new byte[14];

        messageContent[0] = 124;
        messageContent[1] = recordHigh;
        messageContent[2] = recordLow;
        RegexManger regexManger = new RegexManger();
        String strInfo = regexManger.getAcsii(comment);
        // Copies at most ten name bytes, so longer names are cut. Example: "Kitchen" fills bytes 3
        // to 9, and bytes 10 to 12 stay zero.
        for (int i = 0; i < strInfo.getBytes().length && 3 + i < 13; i++) {
            messageContent[3 + i] = strInfo.getBytes()[i];
        }
        // Narrowing cast: channel 128 is stored as the byte 0x80, which Java reads as -128.
        messageContent[13] = ((byte) (getChannel));

        tisZigbeeService.sendZigbeeTo2024((byte) subnetID, (byte) deviceID, messageContent, new TisZigbeeService.UDPListener() {
            @Override
            public void sendSuccess(byte[] bytes) {
                // The entry changes only on success; on failure a lost-device toast shows and the
                // entry keeps its old name and channel.
                zigbeeEntity.setzComment(comment);
                zigbeeEntity.setzChannelNo(getChannel);
                //更新后重新保存一遍
                zigbeeEntityList.set(position, zigbeeEntity);
                // Deleting and then putting stores the whole list again with the updated entry.
                if (Hawk.contains("zigbee_list_data")) {
                    Hawk.delete("zigbee_list_data");
                }
                Hawk.put("zigbee_list_data", zigbeeEntityList);
            }

            @Override
            public void sendFailure() {
                showLostToast(subnetID, deviceID);
            }
        });
    }

    // 发送指令0x31
    private void setDataTo0031() {
        // Four-byte level command: channel, target level and two zero time bytes.
        byte[] messageContent0031 = new byte[]{
                (byte) channelNo, // ChannelNO
                (byte) level, // DestinationLevel
                (byte) 0x00, // Time High:ignore
                (byte) 0x00 // Time Low:ignore
        };
        tisZigbeeService.sendDataTo0031((byte) subnetID, (byte) deviceID,
                messageContent0031, new TisZigbeeService.UDPListener() {
                    @Override
                    public void sendSuccess(byte[] bytes) {
                        // The icon follows isOnOrOff only after the device accepts the command.
                        if (isOnOrOff == 0) {
                            ivDialogZigbeeDimmableLightIcon.setImageResource(R.drawable.icon_room_light_off);
                        } else {
                            ivDialogZigbeeDimmableLightIcon.setImageResource(R.drawable.icon_room_light_on);
                        }
                        zigbeeEntity.setzIsOnOrOff(isOnOrOff);
                        zigbeeEntity.setzLevel(level);
                        //更新后重新保存一遍
                        zigbeeEntityList.set(position, zigbeeEntity);
                        if (Hawk.contains("zigbee_list_data")) {
                            Hawk.delete("zigbee_list_data");
                        }
                        Hawk.put("zigbee_list_data", zigbeeEntityList);
                        // Tells listeners that the entry at position now has a new state and
                        // level.
                        EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
                    }

                    @Override
                    public void sendFailure() {
                        showLostToast(subnetID, deviceID);
                    }
                });
    }

    /**
     * 检测通道号是否一样
     */
    private boolean checkChannelNo() {
        // Returns true when any entry other than position already uses channelNo and has type
        // 0x11, 0x12, 0x13 or 0x41; entries of other types may share the channel. Example: entry 2
        // with channel 5 and type 0x12 makes channel 5 a clash for entry 0.
        for (int i = 0; i < zigbeeEntityList.size(); i++) {
            if (i != position) {
                if ((zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 0x11) ||
                        (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 0x12) ||
                        (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 0x13) ||
                        (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 0x41)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Favorites对话框弹出后的回传表单信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZigbeeSelectRoomEvent(ZigbeeSelectRoomEvent event) {
        // Builds the favourite from the current fields plus the room chosen in the event, with
        // light type 1, fixed icon names and the current level as brightness.
        tbl_Light tbl_light = new tbl_Light();
        tbl_light.setSubnetID(String.valueOf(subnetID));
        tbl_light.setDeviceID(String.valueOf(deviceID));
        tbl_light.setChannel(String.valueOf(channelNo));
        tbl_light.setLightRemark(comment);
        tbl_light.setLightType(1);
        tbl_light.setIconNameOfLightOn("light_01_on");
        tbl_light.setIconNameOfLightOff("light_01_off");
        tbl_light.setRoomID(event.selectRoomID);
        tbl_light.setBrightness(level);
        tbl_LightSelectDao.insertOneData(tbl_light);

        ToastUtils.show(R.string.save_succeed);
        // Closing here runs onDestroy, which sends saveData(false) and posts the update event.
        finish();
    }

    @Override
    protected void onDestroy() {
        // After super, it sends the name and channel once more when they pass the checks, hides
        // the keyboard and posts the entry so listeners can refresh that row.
        super.onDestroy();
        saveData(false);
        AppUtils.hideSoftKeyboard(DialogZigbeeDimmableLightActivity.this, viewList);
        EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
    }

    @OnClick({R.id.ivDialogZigbeeDimmableLightIcon, R.id.tvDialogZigbeeDimmableLightSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogZigbeeDimmableLightIcon:
                // Off switches to full level 100 and on switches to 0; the seek bar is moved to
                // match before the command is sent.
                if (isOnOrOff == 0) {
                    isOnOrOff = 1;
                    level = 100;
                    seekBarZigbeeDimmableLightBrightness.setProgress(100);
                } else {
                    isOnOrOff = 0;
                    level = 0;
                    seekBarZigbeeDimmableLightBrightness.setProgress(0);
                }
                setDataTo0031();
                break;
            case R.id.tvDialogZigbeeDimmableLightSave:
                AppUtils.hideSoftKeyboard(DialogZigbeeDimmableLightActivity.this, viewList);
                // The save button only checks that the channel box is not empty; the chosen room
                // comes back through onZigbeeSelectRoomEvent.
                String channelNo = etDialogZigbeeDimmableLightChannel.getText().toString().trim();
                if (StringUtils.isEmpty(channelNo)) {
                    showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                    return;
                }
                startActivity(DialogZigbeeSelectRoomActivity.class);
                break;
        }
    }
}
