/*
 * Shows a form for adding a sensor or editing an existing one, chosen by the boolean extra
 * "editSensorPosition". In edit mode initViews prefills the form from the tbl_Sensor stored under
 * that same key in TblSensorSingInstance's map. In add mode the form starts as a Dry sensor with
 * the sensor_01 picture. Taps on the picture and the type open chooser activities whose answers
 * come back as EventBus events, and the channel button opens a popup list. The fields sensorType,
 * mCondition, mChannel and sensorPicture carry state between these handlers until submit builds a
 * tbl_Sensor, posts it as an edit or add event and closes the screen.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrolpro.model.event.HomeIsAddSensor;
import com.caldebex.smartcontrolpro.model.event.HomeIsEditSensor;
import com.caldebex.smartcontrolpro.model.event.HomeSelectSensorPicture;
import com.caldebex.smartcontrolpro.model.event.HomeSelectSensorType;
import com.caldebex.smartcontrolpro.model.singinstance.TblSensorSingInstance;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogHomeAddSensorActivity extends BaseActivity {

    @BindView(R.id.etDialogAddSensorComment)
    EditText etDialogAddSensorComment;

    @BindView(R.id.ivDialogAddSensorPicture)
    ImageView ivDialogAddSensorPicture;

    @BindView(R.id.tvDialogAddSensorType)
    TextView tvDialogAddSensorType;

    @BindView(R.id.rbDialogAddSensorNO)
    RadioButton rbDialogAddSensorNO;

    @BindView(R.id.tvDialogAddSensorNO)
    TextView tvDialogAddSensorNO;

    @BindView(R.id.rbDialogAddSensorNC)
    RadioButton rbDialogAddSensorNC;

    @BindView(R.id.tvDialogAddSensorNC)
    TextView tvDialogAddSensorNC;

    @BindView(R.id.etDialogAddSensorSubnetID)
    EditText etDialogAddSensorSubnetID;

    @BindView(R.id.etDialogAddSensorDeviceID)
    EditText etDialogAddSensorDeviceID;

    @BindView(R.id.etDialogAddSensorChannelNo)
    EditText etDialogAddSensorChannelNo;

    @BindView(R.id.btnDialogAddSensorMove)
    Button btnDialogAddSensorMove;

    @BindView(R.id.btnDialogAddSensor)
    Button btnDialogAddSensor;

    /**
     * Drawable name that is shown and saved as the icon; add mode displays it as is, and either an
     * edited sensor's stored icon name or onHomeSelectSensorPicture replaces it.
     */
    private String sensorPicture = "sensor_01";

    /**
     * 当前传感器类型   1代表10F  2代表Dry  3代表Zigbee
     */
    private int sensorType = 0;

    private PopupWindow popupWindow;

    /**
     * Condition saved with the sensor, and its tie to the radio buttons flips with the type: for
     * type 1 a value of 1 means NC is checked, for other types 1 means NO is checked.
     */
    private int mCondition;
    /**
     * Channel saved for type 1 sensors, 1 to 3 from the popup (CH1, Ch2, Move); other types save
     * the number typed into etDialogAddSensorChannelNo instead.
     */
    private int mChannel = 1;


    /**
     * True when editing; it decides the button text, whether the form is prefilled and whether
     * submit posts HomeIsEditSensor or HomeIsAddSensor.
     */
    private boolean editOrAddSensor = false;
    /**
     * Popup entries; an entry's index plus one becomes mChannel, so the order must stay CH1, Ch2,
     * Move.
     */
    private List<String> moveData = new ArrayList<>();


    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_add_sensor;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        // getExtras returns null when the starting intent carries no extras, so callers must
        // always pass a bundle; a missing key reads as false and opens add mode.
        Bundle extras = getIntent().getExtras();
        editOrAddSensor = extras.getBoolean("editSensorPosition");


        moveData.add("CH1");
        moveData.add("Ch2");
        moveData.add("Move");

        if (editOrAddSensor) {  //编辑传感器
            btnDialogAddSensor.setText(R.string.modify_this_sensor);
            Logger.d("sensor====编辑");
            // If the map holds no sensor under this key, the form keeps its layout defaults while
            // the button already reads as modify.
            tbl_Sensor sensor = TblSensorSingInstance.getInstance(DialogHomeAddSensorActivity.this).mMap.get("editSensorPosition");
            if (sensor != null) {
                sensorType = sensor.getSensorType();

                Logger.d("sensor====编辑2====="+sensorType);
                // 传感器名称
                etDialogAddSensorComment.setText(sensor.getSensorRemark());
                // 传感器图片
                if (!StringUtils.isEmpty(sensor.getIconName())) {
                    sensorPicture = sensor.getIconName();

                    // getIdentifier looks the stored name up among drawables at run time and
                    // returns 0 when no drawable has that name.
                    int src = getResources().getIdentifier(sensorPicture, "drawable", getApplicationContext().getPackageName());
                    ivDialogAddSensorPicture.setImageResource(src);
                } else {
                    // With no stored icon name the picture follows the type, e.g. type 3 shows
                    // sensor_03; values outside 1 to 6 leave the image as the layout set it.
                    switch (sensorType) {
                        case 1:
                            ivDialogAddSensorPicture.setImageResource(R.drawable.sensor_01);
                            break;
                        case 2:
                            ivDialogAddSensorPicture.setImageResource(R.drawable.sensor_02);
                            break;
                        case 3:
                            ivDialogAddSensorPicture.setImageResource(R.drawable.sensor_03);
                            break;
                        case 4:
                            ivDialogAddSensorPicture.setImageResource(R.drawable.sensor_04);
                            break;
                        case 5:
                            ivDialogAddSensorPicture.setImageResource(R.drawable.sensor_05);
                            break;
                        case 6:
                            ivDialogAddSensorPicture.setImageResource(R.drawable.sensor_06);
                            break;
                    }
                }

                // 传感器类型
                setDialogData(sensorType);
                // 传感器SubID
                etDialogAddSensorSubnetID.setText(String.valueOf(sensor.getSubnetID()));
                // 传感器DeviceID
                etDialogAddSensorDeviceID.setText(String.valueOf(sensor.getDeviceID()));

                mCondition = sensor.getCondition();

                // Radio state is restored with a mapping that differs per type: condition 1 checks
                // NC for 10F sensors but NO for the others, matching the listener registered
                // below.
                if (sensorType == 1) {      // 10F类型
                    if (sensor.getCondition() == 1) {
                        rbDialogAddSensorNC.setChecked(true);
                    } else {
                        rbDialogAddSensorNO.setChecked(true);
                    }
                    // 保留已保存的通道
                    mChannel = sensor.getChannel();
                    // Channel values other than 1 to 3 leave the labels from setDialogData and the
                    // button text from the layout.
                    switch (sensor.getChannel()) {
                        case 1:
                            tvDialogAddSensorNO.setText("NO");
                            tvDialogAddSensorNC.setText("NC");
                            btnDialogAddSensorMove.setText("Ch1");
                            break;
                        case 2:
                            tvDialogAddSensorNO.setText("NO");
                            tvDialogAddSensorNC.setText("NC");
                            btnDialogAddSensorMove.setText("Ch2");
                            break;
                        case 3:
                            tvDialogAddSensorNO.setText("No Move");
                            tvDialogAddSensorNC.setText("Move");
                            btnDialogAddSensorMove.setText("Move");
                            break;
                    }
                } else {
                    if (sensor.getCondition() == 1) {
                        rbDialogAddSensorNO.setChecked(true);
                    } else {
                        rbDialogAddSensorNC.setChecked(true);
                    }

                    // Non-10F types keep their channel in the visible text field rather than in
                    // mChannel.
                    etDialogAddSensorChannelNo.setText(String.valueOf(sensor.getChannel()));
                }
            }
        } else { //添加传感器
            Logger.d("sensor====添加");
            btnDialogAddSensor.setText(R.string.add_a_new_sensor);
            // Add mode starts as a Dry sensor with NC checked; for a non-10F type a checked NC
            // means condition 0, so mCondition is set to 0 to match.
            sensorType = 2;
            mCondition = 0;
            int src = getResources().getIdentifier(sensorPicture, "drawable", getApplicationContext().getPackageName());
            ivDialogAddSensorPicture.setImageResource(src);
            setDialogData(sensorType);
            rbDialogAddSensorNC.setChecked(true);
        }

        // Registered only after the initial setChecked calls above, so prefilling does not fire it
        // and mCondition keeps the value set there. It maps a checked NC to 1 for type 1 and to 0
        // otherwise, and the reverse when NC is cleared.
        rbDialogAddSensorNC.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (sensorType == 1) {      // 10F类型
                    mCondition = 1;
                } else {
                    mCondition = 0;
                }
            } else {
                if (sensorType == 1) {      // 10F类型
                    mCondition = 0;
                } else {
                    mCondition = 1;
                }
            }
        });
    }


    /**
     * Delivered on the main thread because it touches the ImageView; it stores the chosen drawable
     * name so that submit saves the picture now shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeSelectSensorPicture(HomeSelectSensorPicture mEventBuses) {
        sensorPicture = mEventBuses.sensorPicture;
        int src = getResources().getIdentifier(sensorPicture, "drawable", getApplicationContext().getPackageName());
        ivDialogAddSensorPicture.setImageResource(src);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeSelectSensorType(HomeSelectSensorType mEventBuses) {
        // Changing the type maps the checked radio to the new type's condition, then refreshes the
        // labels and field visibility through setDialogData.
        sensorType = mEventBuses.sensorType;
        if (rbDialogAddSensorNC.isChecked() || rbDialogAddSensorNO.isChecked()) {
            // Example: switching to type 1 with NC checked gives true == true, so 1; switching to
            // type 2 with NO checked gives false == false, so also 1, since NO means 1 for non-10F
            // types. With neither radio checked, mCondition is left as it was.
            mCondition = (rbDialogAddSensorNC.isChecked() == (sensorType == 1)) ? 1 : 0;
        }
        setDialogData(sensorType);
    }


    /**
     * Sets the NO/NC labels and the type-specific controls: type 1 hides the channel text field
     * and shows the channel popup button, types 2 and 3 do the reverse. Move/No Move labels appear
     * only for type 1 on channel 3; a type outside 1 to 3 only resets the labels.
     */
    private void setDialogData(int sensorType) {
        if (sensorType == 1 && mChannel == 3) {
            tvDialogAddSensorNO.setText("No Move");
            tvDialogAddSensorNC.setText("Move");
        } else {
            tvDialogAddSensorNO.setText("NO");
            tvDialogAddSensorNC.setText("NC");
        }
        switch (sensorType) {
            case 1:      // 10F类型
                tvDialogAddSensorType.setText("10F Sensor");
                etDialogAddSensorChannelNo.setVisibility(View.GONE);
                btnDialogAddSensorMove.setVisibility(View.VISIBLE);

                break;
            case 2:      // Dry类型
                tvDialogAddSensorType.setText("DRY Sensor");
                etDialogAddSensorChannelNo.setVisibility(View.VISIBLE);
                btnDialogAddSensorMove.setVisibility(View.GONE);
                break;
            case 3:      // Zigbee类型
                tvDialogAddSensorType.setText("Zigbee Sensor");
                etDialogAddSensorChannelNo.setVisibility(View.VISIBLE);
                btnDialogAddSensorMove.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Builds a fresh ListView and PopupWindow on each call, replacing popupWindow. Picking row i
     * sets the button text to data.get(i) and mChannel to i + 1, and for the third row (Move, i =
     * 2) it switches the labels to No Move/Move.
     */
    private void initPop(Button btnModeSetting, List<String> data) {
        ListView view = new ListView(this);
        // 创建一个ArrayAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<>(DialogHomeAddSensorActivity.this, R.layout.item_popup_project_setting, data);
        view.setVerticalScrollBarEnabled(false);
        view.setAdapter(adapter);
        view.setOnItemClickListener((parent, view1, position, id) -> {
            btnModeSetting.setText(data.get(position));
            mChannel = position + 1;

            if (position == 2) {
                tvDialogAddSensorNO.setText("No Move");
                tvDialogAddSensorNC.setText("Move");
            } else {
                tvDialogAddSensorNO.setText("NO");
                tvDialogAddSensorNC.setText("NC");
            }

            popupWindow.dismiss();
        });

        // Sized from the button at click time, when it is already laid out: as wide as the button
        // and twice its height.
        popupWindow = new PopupWindow(view, btnModeSetting.getWidth(), btnModeSetting.getHeight() * 2, true);
        popupWindow.setOnDismissListener(() -> popupWindow.dismiss());
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(DialogHomeAddSensorActivity.this, R.color.popup_list_bg));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.setFocusable(true);
        // Focusable and outside-touchable with a background set, so a touch outside the list
        // closes the popup.
        popupWindow.setOutsideTouchable(true);
    }


    @OnClick({R.id.ivDialogAddSensorClose, R.id.ivDialogAddSensorPicture,
            R.id.tvDialogAddSensorType, R.id.btnDialogAddSensorMove, R.id.btnDialogAddSensor})
    public void onClick(View view) {
        // Handles taps on the five views bound in DialogHomeAddSensorActivity_ViewBinding; the
        // picture and type choosers answer through the EventBus subscribers above, not through
        // activity results.
        switch (view.getId()) {
            case R.id.ivDialogAddSensorClose:   //关闭
                finish();
                break;
            case R.id.ivDialogAddSensorPicture:  //选择图标
                startActivity(DialogHomeChoiceSensorPictureActivity.class);
                break;
            case R.id.tvDialogAddSensorType:   //选择类型
                startActivity(DialogHomeChoiceSensorTypeActivity.class);
                break;
            case R.id.btnDialogAddSensorMove:   //选择通道
                // popupwindow弹出窗口
                initPop(btnDialogAddSensorMove, moveData);

                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(btnDialogAddSensorMove, 0, 0);
                }
                break;
            case R.id.btnDialogAddSensor:   //添加和编辑
                String deviceRemark = etDialogAddSensorComment.getText().toString().trim();
                String deviceSubnetId = etDialogAddSensorSubnetID.getText().toString().trim();
                String deviceDeviceId = etDialogAddSensorDeviceID.getText().toString().trim();
                String deviceChannelNo = etDialogAddSensorChannelNo.getText().toString().trim();

                // 10F sensors need no channel text, because setDialogData hides that field and the
                // saved channel comes from mChannel.
                if (sensorType == 1) { //10F
                    if (StringUtils.isEmpty(deviceRemark) || StringUtils.isEmpty(deviceSubnetId)
                            || StringUtils.isEmpty(deviceDeviceId)) {
                        showToast(getResources().getString(R.string.add_a_new_sensor_null));
                    } else {
                        if (StringUtils.isEmpty(deviceRemark) || StringUtils.isEmpty(deviceSubnetId) ||
                                StringUtils.isEmpty(deviceDeviceId)) {
                            return;
                        }

                        tbl_Sensor mTbl_sensor = new tbl_Sensor();
                        mTbl_sensor.setRoomID(0);
                        // Integer.valueOf throws NumberFormatException when the trimmed text is
                        // not a decimal integer, and this method does not catch it.
                        mTbl_sensor.setSubnetID(Integer.valueOf(deviceSubnetId));
                        mTbl_sensor.setDeviceID(Integer.valueOf(deviceDeviceId));
                        mTbl_sensor.setChannel(mChannel);
                        mTbl_sensor.setIconName(sensorPicture);
                        mTbl_sensor.setSensorRemark(deviceRemark);
                        mTbl_sensor.setSensorType(sensorType);
                        mTbl_sensor.setCondition(mCondition);
                        // Edit and add differ only in the event class posted; the same tbl_Sensor
                        // fields are filled in both cases.
                        if (editOrAddSensor) {
                            EventBus.getDefault().post(HomeIsEditSensor.getInstance(mTbl_sensor));
                        } else {
                            // 添加传感器
                            EventBus.getDefault().post(HomeIsAddSensor.getInstance(mTbl_sensor));
                        }
                        finish();
                    }
                } else {  //Dry and Zigbee
                    // Dry and Zigbee sensors also require the channel text, since it becomes the
                    // saved channel.
                    if (StringUtils.isEmpty(deviceRemark) || StringUtils.isEmpty(deviceSubnetId)
                            || StringUtils.isEmpty(deviceDeviceId)
                            || StringUtils.isEmpty(deviceChannelNo)) {
                        showToast(getResources().getString(R.string.add_a_new_sensor_null));
                    } else {

                        if (StringUtils.isEmpty(deviceRemark) || StringUtils.isEmpty(deviceSubnetId) ||
                                StringUtils.isEmpty(deviceDeviceId) || StringUtils.isEmpty(deviceChannelNo)) {
                            return;
                        }

                        tbl_Sensor mTbl_sensor = new tbl_Sensor();
                        mTbl_sensor.setRoomID(0);
                        mTbl_sensor.setSubnetID(Integer.valueOf(deviceSubnetId));
                        mTbl_sensor.setDeviceID(Integer.valueOf(deviceDeviceId));
                        // Parsed like the IDs, e.g. the text "4" saves channel 4 whatever mChannel
                        // holds.
                        mTbl_sensor.setChannel(Integer.valueOf(deviceChannelNo));
                        mTbl_sensor.setIconName(sensorPicture);
                        mTbl_sensor.setSensorRemark(deviceRemark);
                        mTbl_sensor.setSensorType(sensorType);
                        mTbl_sensor.setCondition(mCondition);
                        if (editOrAddSensor) {
                            EventBus.getDefault().post(HomeIsEditSensor.getInstance(mTbl_sensor));
                        } else {
                            // 添加传感器
                            EventBus.getDefault().post(HomeIsAddSensor.getInstance(mTbl_sensor));
                        }
                        finish();
                    }
                }
                break;
        }
    }
}
