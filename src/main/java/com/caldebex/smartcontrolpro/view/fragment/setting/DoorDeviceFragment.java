/*
 * Stores a door unit's IP address and starts an intercom call to it. initViews fills the field
 * from the Hawk key "Door_device", and the call button trims and checks the text, saves a valid IP
 * under that key, and, only while the Intercom service is active, opens IntercomActivity with a
 * SIP URI built from the address.
 */
package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrovio.android.intercom.Intercom;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.activity.main.IntercomActivity;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class DoorDeviceFragment extends BaseFragment {


    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;
    @BindView(R.id.etDoorDeviceIP)
    EditText etDoorDeviceIP;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_door_device;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isAnimation() {
        return true;
    }

    @Override
    protected void initViews() {
        tvCommonTop.setText(R.string.door_device);
        // Shows the last saved address so the user can call again without retyping it.
        if (Hawk.contains("Door_device")) {
            String doorDeviceIP = Hawk.get("Door_device");
            etDoorDeviceIP.setText(doorDeviceIP);
        }
    }

    @OnClick({R.id.llDoorDevice, R.id.ivBack, R.id.btnDoorDeviceCall, R.id.btnDoorDeviceOpen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Back returns to the previous entry on the fragment back stack.
                getFragmentManager().popBackStack();
                break;
            case R.id.btnDoorDeviceCall:
                /**
                 * 获取IP地址
                 */
                String doorDeviceIP = etDoorDeviceIP.getText().toString().trim();
                if (StringUtils.isEmpty(doorDeviceIP)) {
                    // An empty field shows a prompt and nothing is saved.
                    showToast("Please enter the complete content");
                } else {
                    // An address that fails the IP check is neither saved nor called.
                    if (StringUtils.isIpString(doorDeviceIP)) {
                        //然后可以去保存到本地
                        if (Hawk.contains("Door_device")) {
                            Hawk.delete("Door_device");
                        }
                        // The address is saved before the service check, so it is kept even when
                        // no call starts.
                        Hawk.put("Door_device", doorDeviceIP);
                        /**
                         * 使用SIP拨打
                         */
                        if (Intercom.INSTANCE.isServiceActive()) {
                            //1.目标对方的IP地址
                            String targetUri = "<sip:" + doorDeviceIP + "@" + doorDeviceIP + ">";
                            //不拨打电话，拨打门口机
                            Intent intent = new Intent(getContext(), IntercomActivity.class);
                            // IntercomActivity receives phoneType 1, activeCallId 0 and the SIP
                            // URI under deviceIP.
                            intent.putExtra("phoneType", 1);
                            intent.putExtra("activeCallId", 0);
                            intent.putExtra("deviceIP", targetUri);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.show("Please enter the correct IP address");
                    }
                }
                break;
            case R.id.btnDoorDeviceOpen:
                // The open button is bound but does nothing.
                break;
            case R.id.llDoorDevice:
                // The container click is bound but does nothing.
                break;
            default:
                break;
        }
    }
}
