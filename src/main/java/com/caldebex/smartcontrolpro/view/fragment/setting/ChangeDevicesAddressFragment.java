/*
 * Edits the subnet and device numbers stored in Hawk under "device_address", plus an optional lock
 * password under "lock_password_new". initViews fills the fields from storage, writes a 186/186
 * default when no address exists, and sets the "address_login_new" flag to false. A tap on an
 * input field depends on that flag and on the saved password: either the field is focused
 * directly, or a LoginDialogUtil entry dialog is shown first. The save icon stores the password
 * and checks both numbers lie in 1 to 255. It then saves the address, sends it through UdpClient
 * and closes the screen.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.util.LoginDialogUtil;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChangeDevicesAddressFragment extends BaseFragment {
    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.etNewSubNetID)
    EditText etNewSubNetID;
    @BindView(R.id.etNewDeviceID)
    EditText etNewDeviceID;
    @BindView(R.id.etNewLockAccount)
    EditText etNewLockAccount;
    @BindView(R.id.etNewLockPassword)
    EditText etNewLockPassword;

    /**
     * Views passed to AppUtils.hideSoftKeyboard at the start of each click; initViews adds the
     * back and save icons.
     */
    private List <View> viewList = new ArrayList <> ( );

    @OnClick({R.id.ivBack, R.id.ivRight, R.id.etNewSubNetID, R.id.etNewDeviceID, R.id.etNewLockPassword,R.id.llChangeDevicesAddress})
    public void onClick(View view) {
        // Runs before the switch, so every tap, including one on an input field, first goes
        // through the keyboard-hiding helper.
        AppUtils.hideSoftKeyboard(getActivity(), viewList);
        switch (view.getId()) {
            case R.id.ivBack:
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
                break;
            case R.id.etNewSubNetID:
                // initViews stores false under this key, so the unboxing cast finds a value. With
                // the flag false and a password saved, the entry dialog in mode 2 is shown for
                // this field instead of focusing it; with no password saved, the field is focused
                // at once.
                if ((boolean) Hawk.get("address_login_new")) {
                    checkIsLogin(etNewSubNetID);
                } else if (Hawk.contains("lock_password_new")) {
                    // Skipped while the activity is finishing, so no dialog is attached to an
                    // activity that is going away.
                    if (!Objects.requireNonNull(getActivity()).isFinishing()) {
                        LoginDialogUtil.getInstance().showEnterDialog(2, etNewSubNetID, getActivity());
                    }
                } else {
                    checkIsLogin(etNewSubNetID);
                }
                break;
            case R.id.etNewDeviceID:
                if ((boolean) Hawk.get("address_login_new")) {
                    checkIsLogin(etNewDeviceID);
                } else if (Hawk.contains("lock_password_new")) {
                    if (!Objects.requireNonNull(getActivity()).isFinishing()) {
                        LoginDialogUtil.getInstance().showEnterDialog(2, etNewDeviceID, getActivity());
                    }
                } else {
                    checkIsLogin(etNewDeviceID);
                }
                break;
            case R.id.etNewLockPassword:
                if ((boolean) Hawk.get("address_login_new")) {
                    checkIsLogin(etNewLockPassword);
                } else if (Hawk.contains("lock_password_new")) {
                    if (!Objects.requireNonNull(getActivity()).isFinishing()) {
                        LoginDialogUtil.getInstance().showEnterDialog(2, etNewLockPassword, getActivity());
                    }
                } else {
                    checkIsLogin(etNewLockPassword);
                }
                break;
            case R.id.ivRight:
                String subnet = etNewSubNetID.getText().toString().trim();
                String deviceId = etNewDeviceID.getText().toString().trim();
                String lockPass = etNewLockPassword.getText().toString().trim();
                // The password is written before the address is checked, so it is stored or
                // removed even when the range check below rejects the address. An empty field
                // deletes it.
                if(!StringUtils.isEmpty(lockPass)){
                    if(Hawk.contains("lock_password_new")){Hawk.delete("lock_password_new");}
                    Hawk.put("lock_password_new",lockPass);
                }else {
                    Hawk.delete("lock_password_new");
                }

                // Both numbers must be 1 to 255 inclusive. For example, subnet "0" or device "256"
                // shows the range toast and saves nothing, while "186"/"186" passes.
                if (StringUtils.isEmpty(subnet) || StringUtils.isEmpty(deviceId)) {
                    showToast(getResources().getString(R.string.change_devices_address_null_dialog));
                } else if (Integer.parseInt(subnet) < 1 || Integer.parseInt(subnet) > 255
                        || Integer.parseInt(deviceId) < 1 || Integer.parseInt(deviceId) > 255) {
                    showToast(getResources().getString(R.string.change_devices_address_range));
                } else {
                    if (Hawk.contains("device_address")) {
                        Hawk.delete("device_address");
                    }
                    // The trimmed strings are stored, not the parsed numbers. The A9 message is
                    // sent after the put, and the screen closes only on this success path.
                    Hawk.put("device_address", new DeviceAddressEntity(subnet, deviceId));
                    UdpClient.getInstance().sendMessageDataA9(getContext());
                    showToast("Change successfully");
                    Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
                }
                break;
        }
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_devices_address;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initViews() {
        tvCommonTop.setText(R.string.change_devices_address);
        ivRight.setImageResource(R.drawable.icon_setting_save);
        viewList.add(ivBack);
        viewList.add(ivRight);

        Hawk.put("address_login_new", false);

        DeviceAddressEntity entity;
        if(!Hawk.contains("device_address")){
            // With no stored address, the 186/186 default is written here so later reads find an
            // entry.
            entity = new DeviceAddressEntity("186","186");
            Hawk.put("device_address",entity);
        }else {
             entity = Hawk.get("device_address");
        }
        etNewSubNetID.setText(entity.getSubnetId());
        etNewDeviceID.setText(entity.getDeviceId());
        String lockPassword;
        if(Hawk.contains("lock_password_new")){
            lockPassword = Hawk.get("lock_password_new");
        }else {
            // Without a saved password the field starts empty.
            lockPassword = "";
        }
        etNewLockPassword.setText(lockPassword);
    }

    /**
     * Makes the field focusable, including in touch mode, gives it focus and asks the input method
     * to show the keyboard for it with no flags.
     */
    private void checkIsLogin(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.requestFocusFromTouch();
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
