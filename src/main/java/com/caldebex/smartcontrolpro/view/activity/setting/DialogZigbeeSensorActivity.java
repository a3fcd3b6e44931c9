/*
 * Edits the settings of one Zigbee sensor entry, chosen from the list cached in Hawk under
 * "zigbee_list_data" by the "zPosition" index in the launching intent. initViews copies the entry
 * into fields, shows the controls that fit its type code, and then attaches listeners. Nearly
 * every later edit posts a delayed message to handlerData, which calls saveData. saveData packs
 * the fields into a 22-byte buffer and sends it through TisZigbeeService. Only when the send
 * succeeds are the entry, the cached list and an EventBus update written, so the fields hold
 * unsent edits until then.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_SensorSelectDao;
import com.caldebex.smartcontrolpro.model.entity.ZigbeeEntity;
import com.caldebex.smartcontrolpro.model.entity.ZigbeeRoomDataEntity;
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
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog-style screen whose private fields are the only working copy of the sensor settings,
 * shared by the listeners, the handler and saveData.
 */
public class DialogZigbeeSensorActivity extends BaseActivity {
    @BindView(R.id.llDialogZigbeeSensor)
    LinearLayout llDialogZigbeeSensor;
    @BindView(R.id.etDialogZigbeeSensorComment)
    EditText etDialogZigbeeSensorComment;
    @BindView(R.id.etDialogZigbeeSensorChannel)
    TimeEditText etDialogZigbeeSensorChannel;
    @BindView(R.id.llDialogZigbeeSensorEnable)
    LinearLayout llDialogZigbeeSensorEnable;
    @BindView(R.id.cbDialogZigbeeSensorEnable)
    CheckBox cbDialogZigbeeSensorEnable;
    @BindView(R.id.tvDialogZigbeeSensorSelectMode)
    TextView tvDialogZigbeeSensorSelectMode;
    @BindView(R.id.tvDialogZigbeeSensor24Hours)
    TextView tvDialogZigbeeSensor24Hours;
    @BindView(R.id.llSirenSensorTypeOne)
    LinearLayout llSirenSensorTypeOne;
    @BindView(R.id.llSirenSensorTypeTwo)
    LinearLayout llSirenSensorTypeTwo;
    @BindView(R.id.tvSirenSensorType0)
    TextView tvSirenSensorType0;
    @BindView(R.id.tvSirenSensorType1)
    TextView tvSirenSensorType1;
    @BindView(R.id.tvSirenSensorType2)
    TextView tvSirenSensorType2;
    @BindView(R.id.tvSirenSensorType3)
    TextView tvSirenSensorType3;
    @BindView(R.id.tvSirenSensorType4)
    TextView tvSirenSensorType4;
    @BindView(R.id.llDialogZigbeeSensorSecurityMode)
    LinearLayout llDialogZigbeeSensorSecurityMode;
    @BindView(R.id.cbDialogZigbeeSensorVaction)
    CheckBox cbDialogZigbeeSensorVaction;
    @BindView(R.id.cbDialogZigbeeSensorAway)
    CheckBox cbDialogZigbeeSensorAway;
    @BindView(R.id.cbDialogZigbeeSensorNight)
    CheckBox cbDialogZigbeeSensorNight;
    @BindView(R.id.cbDialogZigbeeSensorDelay)
    CheckBox cbDialogZigbeeSensorDelay;
    @BindView(R.id.rbDialogZigbeeSensor1X)
    RadioButton rbDialogZigbeeSensor1X;
    @BindView(R.id.rbDialogZigbeeSensor2X)
    RadioButton rbDialogZigbeeSensor2X;
    @BindView(R.id.rbDialogZigbeeSensor4X)
    RadioButton rbDialogZigbeeSensor4X;
    @BindView(R.id.rbDialogZigbeeSensorFire)
    RadioButton rbDialogZigbeeSensorFire;
    @BindView(R.id.rbDialogZigbeeSensorGas)
    RadioButton rbDialogZigbeeSensorGas;
    @BindView(R.id.rgDialogZigbeeSensorX)
    RadioGroup rgDialogZigbeeSensorX;
    @BindView(R.id.tvDialogZigbeeSensorSave)
    TextView tvDialogZigbeeSensorSave;
    @BindView(R.id.llDialogZigbeeSensorSelectMode)
    LinearLayout llDialogZigbeeSensorSelectMode;
    @BindView(R.id.vDialogZigbeeSensor)
    View vDialogZigbeeSensor;
    @BindView(R.id.rlvDialogZigbeeSensor)
    RecyclerView rlvDialogZigbeeSensor;

    /**
     * Created once in initViews and reused for every send.
     */
    private TisZigbeeService tisZigbeeService;
    /**
     * Type code read from the entry; it picks which controls initViews and selectType show, and
     * checkChannelNo compares other entries against the codes 33 to 39.
     */
    private byte sensorType = 0;
    /**
     * recordHigh and recordLow are never edited here; saveData copies them unchanged into buff[1]
     * and buff[2].
     */
    private byte recordHigh = 0;
    private byte recordLow = 0;
    private int subnetID = 0;
    private int deviceID = 0;
    private String comment = "";
    /**
     * Updated by the channel text listener on every non-empty edit, so it can differ from the
     * entry's stored channel before a send succeeds.
     */
    private int channelNo = 0;
    /**
     * Index of the highlighted siren label, 0 to 4; it starts at 0 and is not read from the entry,
     * so label 0 is highlighted when the screen opens.
     */
    private int sensorStatus = 0;
    /**
     * Channel the entry had on open; saveData restores the text box to it when the typed channel
     * is already used by another entry.
     */
    private int channelNoEt = 0;
    private int sensorEnable = 0;
    /**
     * 0 selects the security-mode controls; 1 or 2 selects the 24-hour label. It is sent as
     * buff[15].
     */
    private int sensor24OrSec = 0;
    private int sensorVaction = 0;
    private int sensorDelay = 0;
    /**
     * Bit arrays with index 0 the least significant bit. They stay all-zero unless the security
     * branch of selectType fills them, and saveData then sends 0 for both bytes.
     */
    private int[] vactionArray = new int[8];
    private int[] delayArray = new int[8];
    /**
     * Same object as zigbeeEntityList.get(position); sendSuccess mutates it and stores it back at
     * that index.
     */
    private ZigbeeEntity zigbeeEntity;
    private int position = 0;
    private List<ZigbeeEntity> zigbeeEntityList = new ArrayList<>();
    /**
     * Views passed to AppUtils.hideSoftKeyboard.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Four bytes sent as buff[18] to buff[21]. The siren buttons replace its contents, and
     * onDestroy resets it to zeros.
     */
    private List<Byte> statueList = new ArrayList();
    private ZigbeeRoomDataAdapter zigbeeRoomDataAdapter;
    /**
     * List shown by the adapter; the delete callback removes items from it by position.
     */
    private List<ZigbeeRoomDataEntity> zigbeeRoomDataEntityList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_zigbee_sensor;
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
        viewList.add(llDialogZigbeeSensor);
        viewList.add(tvDialogZigbeeSensorSave);
        // Seeds the four status bytes so saveData's get(0..3) calls work before any siren button
        // is pressed.
        statueList.add((byte) 0);
        statueList.add((byte) 0);
        statueList.add((byte) 0);
        statueList.add((byte) 0);

        tisZigbeeService = new TisZigbeeService();
        Bundle bundleData = getIntent().getExtras();
        // Reads the cached list that sendSuccess later rewrites; the entry at position is edited
        // in place.
        zigbeeEntityList = Hawk.get("zigbee_list_data");
        position = bundleData.getInt("zPosition");
        zigbeeEntity = zigbeeEntityList.get(position);
        sensorType = zigbeeEntity.getzType();
        recordHigh = zigbeeEntity.getzRecordHigh();
        recordLow = zigbeeEntity.getzRecordLow();
        subnetID = zigbeeEntity.getzSubnetID();
        deviceID = zigbeeEntity.getzDeviceID();
        comment = zigbeeEntity.getzComment();
        channelNo = zigbeeEntity.getzChannelNo();
        channelNoEt = channelNo;
        sensorEnable = zigbeeEntity.getzSensorEnable();
        sensor24OrSec = zigbeeEntity.getzSecFunctionFlag();
        sensorVaction = zigbeeEntity.getzSensorVaction();
        sensorDelay = zigbeeEntity.getzSensorDelay();
        Logger.d("zigbeeSensor=====sensorEnable===" + sensorEnable);
        Logger.d("zigbeeSensor=====sensor24OrSec===" + sensor24OrSec);
        Logger.d("zigbeeSensor=====sensorVaction===" + sensorVaction);
        Logger.d("zigbeeSensor=====sensorDelay===" + sensorDelay);
        Logger.d("zigbeeSensor=====getzAddOrUpdateType===" + zigbeeEntity.getzAddOrUpdateType());

        etDialogZigbeeSensorComment.setText(comment);
        // This setText runs before the channel listener is attached below, so it does not queue a
        // save.
        etDialogZigbeeSensorChannel.setText(String.valueOf(channelNo));
        // Type 33/34 forces security mode, 35/38 forces 24-hour mode, and 37 keeps the entry's own
        // flag. 36 and 39 hide the enable and mode controls, and 39 shows the siren labels
        // instead. For the types that call selectType, setAdapter comes first, so selectType's
        // visibility changes are applied after the list-driven ones.
        switch (sensorType) {
            case 33:
            case 34:
                tvDialogZigbeeSensorSave.setVisibility(View.VISIBLE);
                // Forcing 0 here makes selectType take the security branch and fill vactionArray
                // and delayArray from the stored bytes.
                sensor24OrSec = 0;
                setAdapter();
                selectType();
                break;
            case 35:
            case 38:
                tvDialogZigbeeSensorSave.setVisibility(View.GONE);
                // With 1 the 24-hour label is shown; the gas radio listener can later switch it to
                // 2.
                sensor24OrSec = 1;
                selectType();
                break;
            case 36:
                vDialogZigbeeSensor.setVisibility(View.GONE);
                tvDialogZigbeeSensorSave.setVisibility(View.GONE);
                llDialogZigbeeSensorEnable.setVisibility(View.GONE);
                llDialogZigbeeSensorSelectMode.setVisibility(View.GONE);
                llDialogZigbeeSensorSecurityMode.setVisibility(View.GONE);
                tvDialogZigbeeSensor24Hours.setVisibility(View.GONE);
                break;
            case 37:
                tvDialogZigbeeSensorSave.setVisibility(View.VISIBLE);
                setAdapter();
                selectType();
                break;
            case 39:
                vDialogZigbeeSensor.setVisibility(View.GONE);
                tvDialogZigbeeSensorSave.setVisibility(View.GONE);
                llDialogZigbeeSensorEnable.setVisibility(View.GONE);
                llDialogZigbeeSensorSelectMode.setVisibility(View.GONE);
                llDialogZigbeeSensorSecurityMode.setVisibility(View.GONE);
                tvDialogZigbeeSensor24Hours.setVisibility(View.GONE);
                tvDialogZigbeeSensor24Hours.setVisibility(View.GONE);
                llSirenSensorTypeOne.setVisibility(View.VISIBLE);
                llSirenSensorTypeTwo.setVisibility(View.VISIBLE);
                // Only the highlight is applied here; no save is sent until a siren label is
                // clicked.
                setSirenStatus();
                break;
        }


        // All listeners are attached after the setup above, so the setChecked calls made during
        // setup do not queue saves. Checking enable again runs selectType, which rebuilds the bit
        // arrays from the values loaded on open, not from later edits.
        cbDialogZigbeeSensorEnable.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                sensorEnable = 1;
                selectType();
            } else {
                sensorEnable = 0;
                llDialogZigbeeSensorSelectMode.setVisibility(View.GONE);
                llDialogZigbeeSensorSecurityMode.setVisibility(View.GONE);
                tvDialogZigbeeSensor24Hours.setVisibility(View.GONE);
            }
            // Each change posts what=255 with a 10 ms delay; handlerData then runs saveData(false)
            // on the main thread, so each change is sent on its own.
            Message msg = handlerData.obtainMessage();
            msg.what = 255;
            handlerData.sendMessageDelayed(msg, 10);

        });

        // Vacation, away and night map to bits 0, 1 and 2 of the byte sent as buff[16].
        cbDialogZigbeeSensorVaction.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (vactionArray != null && vactionArray.length > 0) {
                    vactionArray[0] = 1;
                }
            } else {
                if (vactionArray != null && vactionArray.length > 0) {
                    vactionArray[0] = 0;
                }
            }
            Message msg = handlerData.obtainMessage();
            msg.what = 255;
            handlerData.sendMessageDelayed(msg, 10);
        });

        cbDialogZigbeeSensorAway.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (vactionArray != null && vactionArray.length > 0) {
                    vactionArray[1] = 1;
                }
            } else {
                if (vactionArray != null && vactionArray.length > 0) {
                    vactionArray[1] = 0;
                }
            }
            Message msg = handlerData.obtainMessage();
            msg.what = 255;
            handlerData.sendMessageDelayed(msg, 10);
        });

        cbDialogZigbeeSensorNight.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (vactionArray != null && vactionArray.length > 0) {
                    vactionArray[2] = 1;
                }
            } else {
                if (vactionArray != null && vactionArray.length > 0) {
                    vactionArray[2] = 0;
                }
            }
            Message msg = handlerData.obtainMessage();
            msg.what = 255;
            handlerData.sendMessageDelayed(msg, 10);
        });

        // Checking delay sets bit 7 and resets the speed bits to the 1X choice; unchecking clears
        // all three bits. With 1X the delay byte becomes binary 10000000, which is 128.
        cbDialogZigbeeSensorDelay.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                rgDialogZigbeeSensorX.setVisibility(View.VISIBLE);
                if (delayArray != null && delayArray.length > 0) {
                    rbDialogZigbeeSensor1X.setChecked(true);
                    delayArray[1] = 0;
                    delayArray[2] = 0;
                    delayArray[7] = 1;
                }
            } else {
                rgDialogZigbeeSensorX.setVisibility(View.GONE);
                if (delayArray != null && delayArray.length > 0) {
                    delayArray[1] = 0;
                    delayArray[2] = 0;
                    delayArray[7] = 0;
                }
            }
            Message msg = handlerData.obtainMessage();
            msg.what = 255;
            handlerData.sendMessageDelayed(msg, 10);
        });

        // Speed is held in bits 1 and 2: 2X gives binary 10000010 (130) and 4X gives 10000100
        // (132) when bit 7 is set. Both are cast to byte, as -126 and -124.
        rgDialogZigbeeSensorX.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rbDialogZigbeeSensor1X:
                    delayArray[1] = 0;
                    delayArray[2] = 0;
                    break;
                case R.id.rbDialogZigbeeSensor2X:
                    delayArray[1] = 1;
                    delayArray[2] = 0;
                    break;
                case R.id.rbDialogZigbeeSensor4X:
                    delayArray[1] = 0;
                    delayArray[2] = 1;
                    break;
            }
            Message msg = handlerData.obtainMessage();
            msg.what = 255;
            handlerData.sendMessageDelayed(msg, 10);
        });

        // Only the gas radio has a listener: checked gives 2, unchecked gives 1, so selecting fire
        // through the group leaves 1.
        rbDialogZigbeeSensorGas.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                sensor24OrSec = 2;
            } else {
                sensor24OrSec = 1;
            }
            Message msg = handlerData.obtainMessage();
            msg.what = 255;
            handlerData.sendMessageDelayed(msg, 10);
        });


        etDialogZigbeeSensorComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stores the text; the comment is sent with the next save triggered by some
                // other change, or by onDestroy.
                comment = s.toString();
            }
        });


        // Non-empty channel text is parsed into channelNo and posts what=256, which range-checks
        // before saving.
        etDialogZigbeeSensorChannel.setOnTextChangerListener(text -> {
            if (!StringUtils.isEmpty(text)) {
                channelNo = Integer.valueOf(text);
                Message msg = handlerData.obtainMessage();
                msg.what = 256;
                handlerData.sendMessageDelayed(msg, 10);
            }
        });

    }

    /**
     * Colors the label at index sensorStatus with btn_text and the other four white; values
     * outside 0 to 4 leave the colors unchanged.
     */
    private void setSirenStatus() {
        switch (sensorStatus) {
            case 0:
                tvSirenSensorType0.setTextColor(getResources().getColor(R.color.btn_text));
                tvSirenSensorType1.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType2.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType3.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType4.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                tvSirenSensorType0.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType1.setTextColor(getResources().getColor(R.color.btn_text));
                tvSirenSensorType2.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType3.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType4.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                tvSirenSensorType0.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType1.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType2.setTextColor(getResources().getColor(R.color.btn_text));
                tvSirenSensorType3.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType4.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                tvSirenSensorType0.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType1.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType2.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType3.setTextColor(getResources().getColor(R.color.btn_text));
                tvSirenSensorType4.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                tvSirenSensorType0.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType1.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType2.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType3.setTextColor(getResources().getColor(R.color.white));
                tvSirenSensorType4.setTextColor(getResources().getColor(R.color.btn_text));
                break;
        }

    }

    /**
     * Loads the room records linked to this subnet, device and channel. When any exist the list is
     * shown and the save button hidden; otherwise the save button is offered.
     */
    private void setAdapter() {
        zigbeeRoomDataEntityList = ZigbeeDeviceDataUtils.getInstance().getSensorData(subnetID, deviceID, channelNo);
        if (zigbeeRoomDataEntityList.size() > 0) {
            vDialogZigbeeSensor.setVisibility(View.VISIBLE);
            rlvDialogZigbeeSensor.setVisibility(View.VISIBLE);
            tvDialogZigbeeSensorSave.setVisibility(View.GONE);
        } else {
            vDialogZigbeeSensor.setVisibility(View.INVISIBLE);
            rlvDialogZigbeeSensor.setVisibility(View.GONE);
            tvDialogZigbeeSensorSave.setVisibility(View.VISIBLE);
        }
        initZigBeeAdapter();
    }

    /**
     * The adapter and listeners are built only on the first call; later calls just reattach it.
     * The adapter keeps the list instance passed at construction.
     */
    private void initZigBeeAdapter() {
        if (zigbeeRoomDataAdapter == null) {
            zigbeeRoomDataAdapter = new ZigbeeRoomDataAdapter(zigbeeRoomDataEntityList);
            // One column with vertical scrolling turned off, so the list does not scroll inside
            // the dialog.
            rlvDialogZigbeeSensor.setLayoutManager(new GridLayoutManager(DialogZigbeeSensorActivity.this, 1) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            zigbeeRoomDataAdapter.setOnDeleteClickListener(pos -> {
                // Only records with device type 2 are also deleted from the database, keyed by
                // their room device ID converted to Long. Other types are dropped from the list
                // only.
                if (zigbeeRoomDataEntityList.get(pos).getDeviceType() == 2) {
                    tbl_SensorSelectDao.deleteOneData(Long.valueOf(String.valueOf(zigbeeRoomDataEntityList.get(pos).getRoomDeviceID())));
                }
                zigbeeRoomDataEntityList.remove(pos);
                zigbeeRoomDataAdapter.notifyDataSetChanged();
                // Same visibility rule as setAdapter, applied again after each removal so the save
                // button returns once the list is empty.
                if (zigbeeRoomDataEntityList.size() > 0) {
                    vDialogZigbeeSensor.setVisibility(View.VISIBLE);
                    rlvDialogZigbeeSensor.setVisibility(View.VISIBLE);
                    tvDialogZigbeeSensorSave.setVisibility(View.GONE);
                } else {
                    vDialogZigbeeSensor.setVisibility(View.INVISIBLE);
                    rlvDialogZigbeeSensor.setVisibility(View.GONE);
                    tvDialogZigbeeSensorSave.setVisibility(View.VISIBLE);
                }
            });
        }
        rlvDialogZigbeeSensor.setAdapter(zigbeeRoomDataAdapter);
    }

    /**
     * Builds the enable and mode controls from sensorEnable and sensor24OrSec. In security mode it
     * also decodes the stored vacation and delay bytes into the bit arrays and checkboxes. When
     * called from the enable listener, any checkbox it changes fires its own listener and queues
     * another save.
     */
    private void selectType() {
        if (sensorEnable == 0) {
            cbDialogZigbeeSensorEnable.setChecked(false);
            llDialogZigbeeSensorSelectMode.setVisibility(View.GONE);
            llDialogZigbeeSensorSecurityMode.setVisibility(View.GONE);
            tvDialogZigbeeSensor24Hours.setVisibility(View.GONE);
        } else {
            cbDialogZigbeeSensorEnable.setChecked(true);
            if (sensor24OrSec == 0) {
                tvDialogZigbeeSensorSelectMode.setText("Security Mode");
                llDialogZigbeeSensorSelectMode.setVisibility(View.VISIBLE);
                llDialogZigbeeSensorSecurityMode.setVisibility(View.VISIBLE);
                tvDialogZigbeeSensor24Hours.setVisibility(View.GONE);
                // The bytes 5 and 129 decode to {1,0,1,0,0,0,0,0} and {1,0,0,0,0,0,0,1}: vacation
                // and night are checked, and delay is on with the 1X speed.
                vactionArray = byteChangeBit(sensorVaction);
                if (vactionArray != null && vactionArray.length > 0) {
                    Logger.d("zigbeeSensor=====vactionArray[0]===" + vactionArray[0]);
                    Logger.d("zigbeeSensor=====vactionArray[1]===" + vactionArray[1]);
                    Logger.d("zigbeeSensor=====vactionArray[2]===" + vactionArray[2]);
                    cbDialogZigbeeSensorVaction.setChecked(vactionArray[0] != 0);
                    cbDialogZigbeeSensorAway.setChecked(vactionArray[1] != 0);
                    cbDialogZigbeeSensorNight.setChecked(vactionArray[2] != 0);
                }
                delayArray = byteChangeBit(sensorDelay);
                if (delayArray != null && delayArray.length > 0) {
                    Logger.d("zigbeeSensor=====delayArray[1]===" + delayArray[1]);
                    Logger.d("zigbeeSensor=====delayArray[2]===" + delayArray[2]);
                    Logger.d("zigbeeSensor=====delayArray[7]===" + delayArray[7]);
                    // Bit 7 is the delay on/off flag. Bit 1 wins over bit 2 when both are set, and
                    // neither means 1X.
                    if (delayArray[7] == 1) {
                        cbDialogZigbeeSensorDelay.setChecked(true);
                        rgDialogZigbeeSensorX.setVisibility(View.VISIBLE);
                        if (delayArray[1] == 1) {
                            rbDialogZigbeeSensor1X.setChecked(false);
                            rbDialogZigbeeSensor2X.setChecked(true);
                            rbDialogZigbeeSensor4X.setChecked(false);
                        } else if (delayArray[2] == 1) {
                            rbDialogZigbeeSensor1X.setChecked(false);
                            rbDialogZigbeeSensor2X.setChecked(false);
                            rbDialogZigbeeSensor4X.setChecked(true);
                        } else {
                            rbDialogZigbeeSensor1X.setChecked(true);
                            rbDialogZigbeeSensor2X.setChecked(false);
                            rbDialogZigbeeSensor4X.setChecked(false);
                        }
                    } else {
                        cbDialogZigbeeSensorDelay.setChecked(false);
                        rgDialogZigbeeSensorX.setVisibility(View.GONE);
                        rbDialogZigbeeSensor1X.setChecked(false);
                        rbDialogZigbeeSensor2X.setChecked(false);
                        rbDialogZigbeeSensor4X.setChecked(false);
                    }
                }
            } else {
                llDialogZigbeeSensorSelectMode.setVisibility(View.GONE);
                llDialogZigbeeSensorSecurityMode.setVisibility(View.GONE);
                tvDialogZigbeeSensor24Hours.setVisibility(View.VISIBLE);
                // Types other than 35 and 38 keep whatever text the label already had.
                switch (sensorType) {
                    case 38:
                        tvDialogZigbeeSensor24Hours.setText("24 Hours Active Gas Zone");
                        break;
                    case 35:
                        tvDialogZigbeeSensor24Hours.setText("24 Hours Active Fire Zone");
                        break;
                }
            }
        }
    }

    // Splits the low 8 bits of num into an array, least significant bit first
    private int[] byteChangeBit(int num) {
        int[] bit = new int[8];
        int j = 0;
        Arrays.fill(bit, 0);
        // toBinaryString has no leading zeros, so 5 gives "101"; bit[0..2] become 1,0,1 and the
        // rest stay 0 from the fill.
        String binstr = Integer.toBinaryString(num);
        Logger.d("zigbeeSensor=====num===" + num);
        if (!StringUtils.isEmpty(binstr)) {
            char[] temp = binstr.toCharArray();
            for (int i = 0; i < temp.length; i++) {
                j = j + 1;
                // Stops after eight characters, so a negative int (32 binary digits) yields only
                // its low eight bits.
                if (j <= 8) {
                    bit[i] = Integer.parseInt(String.valueOf(temp[temp.length - 1 - i]));
                } else {
                    return bit;
                }
            }
            return bit;
        } else {
            return null;
        }
    }

    /**
     * A main-thread handler that moves every save request out of the listener callbacks, delaying
     * each by 10 ms.
     */
    @SuppressLint("HandlerLeak")
    private Handler handlerData = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 255:
                    saveData(false);
                    break;
                case 256:
                    // Above 64 the text is reset to "64", which fires the channel listener again
                    // with 64. Values below 1 reach saveData, which shows the range message.
                    if (channelNo > 64) {
                        etDialogZigbeeSensorChannel.setText("64");
                        ToastUtils.show("Please enter a number in the range of 1 to 64");
                    } else {
                        saveData(true);
                    }
                    break;
            }
        }
    };

    /**
     * Runs only with non-empty channel text, a channel not used by another entry, and a channel in
     * 1 to 64. b is true when the call comes from a channel or siren edit, which allows the text
     * to be restored on a clash.
     */
    private void saveData(boolean b) {
        String channelString = etDialogZigbeeSensorChannel.getText().toString().trim();
        if (StringUtils.isEmpty(channelString)) {
            return;
        }
        // The clash test uses channelNo, the last parsed value, not channelString.
        if (checkChannelNo()) {
            Logger.d("logger==============checkChannelNo========="+b);
            if (b) {
                // Resetting the text fires the channel listener again with the original channel,
                // which queues another what=256 save.
                etDialogZigbeeSensorChannel.setText(String.valueOf(channelNoEt));
            }
            return;
        }
        int getChannel = Integer.parseInt(channelString);
        if (getChannel < 1 || getChannel > 64) {
            ToastUtils.show("Please enter a number in the range of 1 to 64");
            return;
        }
        // Buffer layout: byte 0 is a fixed 124, bytes 1 to 2 are the record bytes, 3 to 12 are the
        // comment, 13 is the channel, 14 is enable, 15 is mode, 16 is vacation, 17 is delay, and
        // 18 to 21 are the status bytes.
        byte[] buff = new byte[22];
        buff[0] = 124;
        buff[1] = recordHigh;
        buff[2] = recordLow;
        RegexManger regexManger = new RegexManger();
        String commentAscii = regexManger.getAcsii(comment);
        // At most 10 comment bytes are copied; longer comments are cut off and shorter ones leave
        // zero padding.
        for (int i = 0; i < commentAscii.getBytes().length && 3 + i < 13; i++) {
            buff[3 + i] = commentAscii.getBytes()[i];
        }
        // Concatenates the bits from 7 down to 0 and parses the string as base 2;
        // {1,0,1,0,0,0,0,0} becomes "00000101", which is 5.
        int vactionInt = Integer.parseInt("" + vactionArray[7] + vactionArray[6] + vactionArray[5] + vactionArray[4] + vactionArray[3] + vactionArray[2] + vactionArray[1] + vactionArray[0], 2);
        int delayInt = Integer.parseInt("" + delayArray[7] + delayArray[6] + delayArray[5] + delayArray[4] + delayArray[3] + delayArray[2] + delayArray[1] + delayArray[0], 2);
        // The channel is already checked to be within 1 to 64, so the byte cast does not change
        // its value.
        buff[13] = (byte) getChannel;
        buff[14] = (byte) sensorEnable;
        buff[15] = (byte) sensor24OrSec;
        buff[16] = (byte) vactionInt;
        buff[17] = (byte) delayInt;
        // Holds zeros unless a siren label was pressed, in which case the first byte is that
        // label's code.
        buff[18] = statueList.get(0);
        buff[19] = statueList.get(1);
        buff[20] = statueList.get(2);
        buff[21] = statueList.get(3);

        Logger.d("zigbeeSensor=====getChannel===" + getChannel);
        Logger.d("zigbeeSensor=====sensorEnable===" + sensorEnable);
        Logger.d("zigbeeSensor=====sensor24OrSec===" + sensor24OrSec);
        Logger.d("zigbeeSensor=====vactionInt===" + vactionInt);
        Logger.d("zigbeeSensor=====delayInt===" + delayInt);
        //set callback
        tisZigbeeService.sendZigbeeTo2024((byte) subnetID, (byte) deviceID, buff, new TisZigbeeService.UDPListener() {
            // On success the entity gets the values that were sent, including the parsed channel.
            // The whole list is then rewritten to Hawk so the new values persist.
            @Override
            public void sendSuccess(byte[] bytes) {
                zigbeeEntity.setzComment(comment);
                zigbeeEntity.setzChannelNo(getChannel);
                zigbeeEntity.setzSensorEnable(sensorEnable);
                zigbeeEntity.setzSecFunctionFlag(sensor24OrSec);
                zigbeeEntity.setzSensorVaction(vactionInt);
                zigbeeEntity.setzSensorDelay(delayInt);
                zigbeeEntityList.set(position, zigbeeEntity);
                // The key is deleted before the put, so only the updated list remains stored.
                if (Hawk.contains("zigbee_list_data")) {
                    Hawk.delete("zigbee_list_data");
                }
                Hawk.put("zigbee_list_data", zigbeeEntityList);
                // Lets listeners refresh the row at position with the updated entity.
                EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));

            }

            @Override
            public void sendFailure() {
                // On failure nothing is written, so the entity and the cache keep their previous
                // values.
                showLostToast(subnetID, deviceID);
            }
        });
    }

    /**
     * Returns true when any entry other than the one being edited has the same channelNo and a
     * type code from 33 to 39; entries of other types do not block the channel.
     */
    private boolean checkChannelNo() {
        for (int i = 0; i < zigbeeEntityList.size(); i++) {
            if (i != position) {
                if (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 33) {
                    return true;
                }
                if (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 34) {
                    return true;
                }
                if (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 35) {
                    return true;
                }
                if (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 36) {
                    return true;
                }
                if (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 37) {
                    return true;
                }
                if (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 38) {
                    return true;
                }
                if (zigbeeEntityList.get(i).getzChannelNo() == channelNo && zigbeeEntityList.get(i).getzType() == 39) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Resets the status bytes to zeros and sends a last save with b false, so a channel clash here
     * does not restore the text. The update event is posted whether or not that send succeeds.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (statueList.size() > 0) {
            statueList.clear();
            statueList.add((byte) 0);
            statueList.add((byte) 0);
            statueList.add((byte) 0);
            statueList.add((byte) 0);
        }
        saveData(false);
        AppUtils.hideSoftKeyboard(DialogZigbeeSensorActivity.this, viewList);
        // Posted right after the send starts, so it can carry the entity before sendSuccess
        // updates it.
        EventBus.getDefault().post(ZigbeeUpdateListEvent.getInstance(position, zigbeeEntity));
    }


    /**
     * Save stores a sensor record and closes the dialog; the five siren labels each send a status
     * byte immediately.
     */
    @OnClick({R.id.tvDialogZigbeeSensorSave, R.id.tvDialogZigbeeSensorSelectMode, R.id.tvSirenSensorType0, R.id.tvSirenSensorType1, R.id.tvSirenSensorType2, R.id.tvSirenSensorType3, R.id.tvSirenSensorType4})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDialogZigbeeSensorSave:
                AppUtils.hideSoftKeyboard(DialogZigbeeSensorActivity.this, viewList);
                if (StringUtils.isEmpty(etDialogZigbeeSensorChannel.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                    return;
                }
                // Checks channelNo rather than the text, so the value tested is the last one the
                // listener parsed.
                if (channelNo < 1 || channelNo > 64) {
                    ToastUtils.show("Please enter a number in the range of 1 to 64");
                    return;
                }
                // New record with room 0, icon "sensor_01", sensor type 3 and condition 1, filled
                // from the current subnet, device, channel and comment.
                tbl_Sensor item = new tbl_Sensor();
                item.setRoomID(0);
                item.setSubnetID(subnetID);
                item.setDeviceID(deviceID);
                item.setChannel(channelNo);
                item.setIconName("sensor_01");
                item.setSensorRemark(comment);
                item.setSensorType(3);
                item.setCondition(1);
                tbl_SensorSelectDao.insertOneData(item);
                ToastUtils.show(R.string.save_succeed);
                // finish leads to onDestroy, which also sends the device settings once with zeroed
                // status bytes.
                finish();
                break;
            case R.id.tvSirenSensorType0:
                // The list always holds four entries here, so the guard passes and the first byte
                // is replaced. Labels 1 to 4 use 63 to 66 in the same way, with the other three
                // bytes zero.
                if (statueList.size() > 0) {
                    statueList.clear();
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                }
                // The highlight is updated before the send, so the label shows the choice even if
                // the send fails.
                sensorStatus = 0;
                setSirenStatus();
                saveData(true);
                break;
            case R.id.tvSirenSensorType1:
                if (statueList.size() > 0) {
                    statueList.clear();
                    statueList.add((byte) 63);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                }
                sensorStatus = 1;
                setSirenStatus();
                saveData(true);
                break;
            case R.id.tvSirenSensorType2:
                if (statueList.size() > 0) {
                    statueList.clear();
                    statueList.add((byte) 64);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                }
                sensorStatus = 2;
                setSirenStatus();
                saveData(true);
                break;
            case R.id.tvSirenSensorType3:
                if (statueList.size() > 0) {
                    statueList.clear();
                    statueList.add((byte) 65);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                }
                sensorStatus = 3;
                setSirenStatus();
                saveData(true);
                break;
            case R.id.tvSirenSensorType4:
                if (statueList.size() > 0) {
                    statueList.clear();
                    statueList.add((byte) 66);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                    statueList.add((byte) 0);
                }
                sensorStatus = 4;
                setSirenStatus();
                saveData(true);
                break;
        }
    }
}
