/*
 * Lets the user set up the home security panel and its sensors, keeping the edits in Hawk instead
 * of writing them to the database. initViews fills three panel fields from the first stored
 * tbl_Security row, and every later text change saves a one-item list under "tbl_security_home".
 * The sensor list starts from the room-0 sensors. Deletions, HomeIsAddSensor events and
 * HomeIsEditSensor events change dataDao and rewrite it under "tbl_sensor_home". A long press
 * records editPosition, which the later edit event needs to know which row to replace. The lock
 * dialog checks "SecurityPassword" before enabling the fields, and a second dialog changes it.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Security;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_SecuritySelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_SensorSelectDao;
import com.caldebex.smartcontrolpro.model.event.HomeIsAddSensor;
import com.caldebex.smartcontrolpro.model.event.HomeIsEditSensor;
import com.caldebex.smartcontrolpro.model.singinstance.TblSensorSingInstance;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogHomeAddSensorActivity;
import com.caldebex.smartcontrolpro.view.adapter.SettingHomePageDevicesAddSensorAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageAddSecurityDevicesFragment extends BaseFragment {

    @BindView(R.id.etHomeSettingAddSecurityDevicesSubnetID)
    EditText etHomeSettingAddSecurityDevicesSubnetID;
    @BindView(R.id.etHomeSettingAddSecurityDevicesDeviceID)
    EditText etHomeSettingAddSecurityDevicesDeviceID;
    @BindView(R.id.etHomeSettingAddSecurityDevicesZoneNo)
    EditText etHomeSettingAddSecurityDevicesZoneNo;
    @BindView(R.id.ivHomeSettingAddSecurityDevicesLock)
    ImageView ivHomeSettingAddSecurityDevicesLock;
    @BindView(R.id.btnHomeSettingAddSecurityDevicesChangePw)
    Button btnHomeSettingAddSecurityDevicesChangePw;
    @BindView(R.id.rlvHomeSettingAddSecurityDevices)
    RecyclerView rlvHomeSettingAddSecurityDevices;
    /**
     * Created once by initSetData and reused on later calls, so the row listeners are attached
     * only once.
     */
    private SettingHomePageDevicesAddSensorAdapter settingHomePageDevicesAddSensorAdapter;
    /**
     * Working copy of the sensor list. Adapter positions index into it, and it is the list saved
     * under "tbl_sensor_home" after an add or delete.
     */
    private List<tbl_Sensor> dataDao;
    /**
     * Holds zero or one panel entry. It is cleared and rebuilt on every text change in the three
     * fields.
     */
    private List<tbl_Security> tbl_SecurityList = new ArrayList<>();
    /**
     * Shared by both dialog methods. Their button lambdas read this field when clicked, so they
     * dismiss whichever dialog was created most recently.
     */
    private AlertDialog dialog;
    /**
     * Written by the long-press handler and read by the HomeIsEditSensor handler. It starts at 0,
     * so an edit event with no earlier long press replaces the first row.
     */
    private int editPosition = 0;
    /**
     * Receives fresh copies of dataDao's rows after an edit; it is refilled from empty each time.
     */
    private List<tbl_Sensor> dataDaoEdit = new ArrayList<>();

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_add_security_devices;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initViews() {
        // Writes a default password only when the key is absent, so a password changed later is
        // not overwritten on the next visit.
        if (!Hawk.contains("SecurityPassword")) {
            Hawk.put("SecurityPassword", "1234");
        }
        // Only the first stored panel row is shown. The change-password button is visible only
        // when such a row exists.
        if (tbl_SecuritySelectDao.queryAll().size() > 0) {
            tbl_Security tbl_security = tbl_SecuritySelectDao.queryAll().get(0);
            // Appending "" turns the numeric getter result into text for setText.
            etHomeSettingAddSecurityDevicesSubnetID.setText(tbl_security.getSubnetID() + "");
            etHomeSettingAddSecurityDevicesDeviceID.setText(tbl_security.getDeviceID() + "");
            etHomeSettingAddSecurityDevicesZoneNo.setText(tbl_security.getAreaNo() + "");
            btnHomeSettingAddSecurityDevicesChangePw.setVisibility(View.VISIBLE);
        } else {
            btnHomeSettingAddSecurityDevicesChangePw.setVisibility(View.GONE);
        }
        // The watchers are attached after the setText calls above, so filling the fields from
        // storage does not trigger a save. Every edit made afterwards re-saves all three fields
        // together.
        etHomeSettingAddSecurityDevicesSubnetID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                saveSecurityData();
            }
        });
        etHomeSettingAddSecurityDevicesDeviceID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                saveSecurityData();
            }
        });
        etHomeSettingAddSecurityDevicesZoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                saveSecurityData();
            }
        });
        // Removes any sensor list saved earlier. The key is written again only after a delete, add
        // or edit on this screen.
        if (Hawk.contains("tbl_sensor_home")) {
            Hawk.delete("tbl_sensor_home");
        }
        // dataDao and the list passed to initSetData come from two separate queries. They are
        // distinct lists that must stay aligned by position.
        dataDao = new ArrayList<>();
        dataDao.addAll(tbl_SensorSelectDao.queryAllByTheRoomId(0));
        Logger.d("sensor====当前数据库的数据====" + dataDao.size());
        initSetData(tbl_SensorSelectDao.queryAllByTheRoomId(0));
    }

    private void initSetData(List<tbl_Sensor> sensorDao) {

        // Layout manager, swipe listener, divider and row listeners are set up only on the first
        // call. The existing adapter is just reattached below.
        if (settingHomePageDevicesAddSensorAdapter == null) {
            this.settingHomePageDevicesAddSensorAdapter = new SettingHomePageDevicesAddSensorAdapter(sensorDao, getContext());
            rlvHomeSettingAddSecurityDevices.setLayoutManager(new LinearLayoutManager(getContext()));
            rlvHomeSettingAddSecurityDevices.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            rlvHomeSettingAddSecurityDevices.setAdapter(settingHomePageDevicesAddSensorAdapter);
            rlvHomeSettingAddSecurityDevices.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL));
            settingHomePageDevicesAddSensorAdapter.setOnDeleteClickListener((view, position) ->
            {

                // The same index is removed from both lists. This relies on both having the same
                // order; otherwise the saved list would lose a different sensor from the one the
                // adapter row showed.
                sensorDao.remove(position);
                dataDao.remove(position);
                if (Hawk.contains("tbl_sensor_home")) {
                    Hawk.delete("tbl_sensor_home");
                }
                Hawk.put("tbl_sensor_home", dataDao);
                Logger.d("sensor====当前数据库的数据====" + dataDao.size());
                settingHomePageDevicesAddSensorAdapter.notifyDataSetChanged();
            });
            // A long press hands the sensor over through TblSensorSingInstance and opens
            // DialogHomeAddSensorActivity with the flag true, for editing. The result comes back
            // as HomeIsEditSensor.
            settingHomePageDevicesAddSensorAdapter.setOnLongClickLister((view, position) ->
            {
                this.editPosition = position;
                //编辑数据
                Logger.d("sensor====当前数据库的数据==getSensorID==" + dataDao.get(position).getSensorID());
                Logger.d("sensor====当前数据库的数据==getSensorRemark==" + dataDao.get(position).getSensorRemark());
                TblSensorSingInstance.getInstance(getActivity()).put("editSensorPosition", dataDao.get(position));
                Bundle bundle = new Bundle();
                bundle.putBoolean("editSensorPosition", true);
                startActivity(DialogHomeAddSensorActivity.class, bundle);
            });
        }
        // Runs on every call, including when the adapter already existed and is only reattached.
        rlvHomeSettingAddSecurityDevices.setAdapter(settingHomePageDevicesAddSensorAdapter);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HomeIsAddSensor homeIsAddSensor) {
        // An event with a null sensor is ignored. Otherwise the sensor is appended, the list is
        // saved, and the adapter's data is replaced with the whole of dataDao.
        if (homeIsAddSensor.tbl_sensor != null) {
            //就代表是新增的
            dataDao.add(homeIsAddSensor.tbl_sensor);
            if (Hawk.contains("tbl_sensor_home")) {
                Hawk.delete("tbl_sensor_home");
            }
            Hawk.put("tbl_sensor_home", dataDao);
            Logger.d("sensor====添加后数据库的数据====" + dataDao.size());
            settingHomePageDevicesAddSensorAdapter.clearData();
            settingHomePageDevicesAddSensorAdapter.addData(dataDao);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HomeIsEditSensor homeIsEditSensor) {
        if (homeIsEditSensor.tbl_sensor != null) {
            // Replaces the row chosen by the last long press; an editPosition outside dataDao's
            // range throws IndexOutOfBoundsException.
            dataDao.set(editPosition, homeIsEditSensor.tbl_sensor);
            //复制一份新的列表
            if (dataDaoEdit.size() > 0) {
                dataDaoEdit.clear();
            }
            // Builds new tbl_Sensor objects carrying only these nine fields, so the saved list and
            // the adapter hold copies rather than the objects in dataDao.
            for (int i = 0; i < dataDao.size(); i++) {
                tbl_Sensor tbl_sensor = new tbl_Sensor();
                tbl_sensor.setRoomID(dataDao.get(i).getRoomID());
                tbl_sensor.setSubnetID(dataDao.get(i).getSubnetID());
                tbl_sensor.setDeviceID(dataDao.get(i).getDeviceID());
                tbl_sensor.setChannel(dataDao.get(i).getChannel());
                tbl_sensor.setSensorRemark(dataDao.get(i).getSensorRemark());
                tbl_sensor.setSensorType(dataDao.get(i).getSensorType());
                tbl_sensor.setCondition(dataDao.get(i).getCondition());
                tbl_sensor.setID(dataDao.get(i).getID());
                tbl_sensor.setIconName(dataDao.get(i).getIconName());
                dataDaoEdit.add(tbl_sensor);
            }
            if (Hawk.contains("tbl_sensor_home")) {
                Hawk.delete("tbl_sensor_home");
            }
            Hawk.put("tbl_sensor_home", dataDaoEdit);
            Logger.d("sensor====修改后数据库的数据====" + dataDaoEdit.size());
            settingHomePageDevicesAddSensorAdapter.clearData();
            settingHomePageDevicesAddSensorAdapter.addData(dataDaoEdit);
        }
    }


    /**
     * 保存安防设备数据
     */
    private void saveSecurityData() {
        // All three values are trimmed, so a field holding only spaces counts as empty below.
        String subnetID = etHomeSettingAddSecurityDevicesSubnetID.getText().toString().trim();
        String deviceID = etHomeSettingAddSecurityDevicesDeviceID.getText().toString().trim();
        String areaNo = etHomeSettingAddSecurityDevicesZoneNo.getText().toString().trim();
        // Clearing first keeps the list at no more than one entry.
        if (tbl_SecurityList.size() > 0) {
            tbl_SecurityList.clear();
        }
        // An entry is built only when all three fields are filled; otherwise an empty list is
        // saved. For example, "1", "2", "3" gives one entry with subnet 1, device 2, area 3 and
        // room 0. Integer.valueOf throws NumberFormatException on non-numeric text or values
        // outside int range.
        if (!StringUtils.isEmpty(subnetID) && !StringUtils.isEmpty(deviceID) && !StringUtils.isEmpty(areaNo)) {
            tbl_Security tbl_security = new tbl_Security();
            tbl_security.setRoomID(0);
            tbl_security.setSubnetID(Integer.valueOf(subnetID));
            tbl_security.setDeviceID(Integer.valueOf(deviceID));
            tbl_security.setAreaNo(Integer.valueOf(areaNo));
            tbl_SecurityList.add(tbl_security);
        }
        Logger.d("security======6==" + subnetID);
        Logger.d("security======6==" + deviceID);
        Logger.d("security======6==" + areaNo);
        Logger.d("security======6==" + tbl_SecurityList.size());
        // The old value is deleted before the new list is put under the same key.
        if (Hawk.contains("tbl_security_home")) {
            Hawk.delete("tbl_security_home");
        }
        Hawk.put("tbl_security_home", tbl_SecurityList);
    }

    @OnClick({R.id.ivHomeSettingAddSecurityDevicesLock, R.id.btnHomeSettingAddSecurityDevicesChangePw, R.id.btnHomeSettingAddSecurityDevices})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivHomeSettingAddSecurityDevicesLock:
                showLockDialog();
                break;
            case R.id.btnHomeSettingAddSecurityDevicesChangePw:
                showChangeLockPwDialog();
                break;
            // The add button opens the same activity as a long press, with the flag false so it
            // adds a sensor instead of editing one.
            case R.id.btnHomeSettingAddSecurityDevices:
                Bundle bundle = new Bundle();
                bundle.putBoolean("editSensorPosition", false);
                startActivity(DialogHomeAddSensorActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 显示输入安防密码锁屏
     */
    private void showLockDialog() {
        //初始化布局
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View dialogView = View.inflate(getActivity(), R.layout.dialog_auth_security_lock, null);
        EditText etDialogSecurityPw = dialogView.findViewById(R.id.etDialogSecurityPw);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        Button btnConfirm = dialogView.findViewById(R.id.btnConfirm);
        //自动拉起键盘
        etDialogSecurityPw.setFocusable(true);
        etDialogSecurityPw.setFocusableInTouchMode(true);
        etDialogSecurityPw.requestFocus();
        // Toggles the soft keyboard so that it appears with the password field already focused.
        InputMethodManager inputManager = (InputMethodManager) Objects.requireNonNull(getActivity()).getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        //确认解锁逻辑
        btnConfirm.setOnClickListener(view -> {
            String pw = etDialogSecurityPw.getText().toString().trim();
            // An empty entry shows a toast and returns before dismiss, leaving the dialog open.
            if (StringUtils.isEmpty(pw)) {
                ToastUtils.show("Password cannot be empty");
                return;
            }
            // pw is never null here, so equals simply returns false when no password is stored.
            if (pw.equals((String) Hawk.get("SecurityPassword"))) {
                etHomeSettingAddSecurityDevicesSubnetID.setEnabled(true);
                etHomeSettingAddSecurityDevicesDeviceID.setEnabled(true);
                etHomeSettingAddSecurityDevicesZoneNo.setEnabled(true);
                // On a match the three fields are enabled and the lock icon is disabled, so it
                // cannot reopen this dialog.
                ivHomeSettingAddSecurityDevicesLock.setEnabled(false);
                ivHomeSettingAddSecurityDevicesLock.setImageResource(R.drawable.icon_lock_open);
            } else {
                showToast("Password Error");
            }
            // Reached on both match and mismatch, so a wrong password closes the dialog after its
            // toast.
            dialog.dismiss();
        });

        //取消逻辑
        btnCancel.setOnClickListener(view -> dialog.dismiss());
        //显示弹窗
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // Cancelling, including a touch outside, goes through the same dismiss call as the
        // buttons.
        dialog.setOnCancelListener(dialogInterface -> dialog.dismiss());
        // Sets the custom layout with zero spacing on all four sides.
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.show();

    }

    /**
     * 显示更改安防锁的密码
     */
    private void showChangeLockPwDialog() {
        //初始化布局
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View dialogView = View.inflate(getActivity(), R.layout.dialog_change_security_lock, null);
        EditText etDialogSecurityOldPw = dialogView.findViewById(R.id.etDialogSecurityOldPw);
        EditText etDialogSecurityNewPw = dialogView.findViewById(R.id.etDialogSecurityNewPw);
        EditText etDialogSecurityConfirmPw = dialogView.findViewById(R.id.etDialogSecurityConfirmPw);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        Button btnConfirm = dialogView.findViewById(R.id.btnConfirm);
        //自动拉起键盘
        etDialogSecurityOldPw.setFocusable(true);
        etDialogSecurityOldPw.setFocusableInTouchMode(true);
        etDialogSecurityOldPw.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) Objects.requireNonNull(getActivity()).getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        //确认更改密码逻辑
        btnConfirm.setOnClickListener(view -> {
            String oldPw = etDialogSecurityOldPw.getText().toString().trim();
            String newPw = etDialogSecurityNewPw.getText().toString().trim();
            String confirmPw = etDialogSecurityConfirmPw.getText().toString().trim();
            // The stored password is read before validation so the old-password check compares
            // against the current value.
            String oldPsw = (String) Hawk.get("SecurityPassword");
            // Each failed check shows a toast and returns before dismiss, so the dialog stays open
            // with the entries kept. Only a successful change closes it.
            if (StringUtils.isEmpty(oldPw)) {
                ToastUtils.show("Old password cannot be empty");
                return;
            }
            if (StringUtils.isEmpty(newPw)) {
                ToastUtils.show("New password cannot be empty");
                return;
            }
            if (StringUtils.isEmpty(confirmPw)) {
                ToastUtils.show("Confirm password cannot be empty");
                return;
            }

            if (!StringUtils.isEmpty(oldPw) && !StringUtils.isEmpty(newPw) && !StringUtils.isEmpty(confirmPw)) {
                if (!oldPw.equals(oldPsw)) {
                    ToastUtils.show("Old password Error");
                    return;
                }
                // Both new entries need at least four characters; for example, "abc" has length 3
                // and is rejected.
                if (newPw.length() < 4 || confirmPw.length() < 4) {
                    ToastUtils.show("Password digits Error");
                    return;
                }
                if (!newPw.equals(confirmPw)) {
                    ToastUtils.show("confirmation password is not identical");
                    return;
                }
                if (oldPw.equals(oldPsw) && newPw.equals(confirmPw)) {
                    // Saves confirmPw, which at this point equals newPw.
                    Hawk.put("SecurityPassword", confirmPw);
                }
            }
            dialog.dismiss();
        });
        //取消逻辑
        btnCancel.setOnClickListener(view -> dialog.dismiss());
        //显示弹窗
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(dialogInterface -> dialog.dismiss());
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.show();
    }


}
