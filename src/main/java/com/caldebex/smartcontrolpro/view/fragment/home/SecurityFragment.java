/*
 * Drives a security-panel screen: a four-digit keypad unlocks the mode buttons, mode presses send
 * area commands through UdpClient, and replies arriving as EventBus events light the matching mode
 * icon. Entering the main or aid code sets isPw or isAidPw and starts a 60-second timer that
 * clears both flags and the entry, and setData sends nothing while neither flag is set. init runs
 * from initViews and whenever the fragment is shown again. It takes the target from the first
 * stored security row and reads the current mode from cached 485 data or asks for it over UDP.
 * Every icon change passes through handlerSecurity after a 500 ms delay.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Security;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_SecuritySelectDao;
import com.caldebex.smartcontrolpro.model.entity.ser485.SecurityDevices485Entity;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0105Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd010DEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd011FEvent;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.WordReplacement;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecurityFragment extends BaseFragment {
    @BindView(R.id.etHomeSecurity)
    EditText etHomeSecurity;
    @BindView(R.id.ivHomeSecurityVacation)
    ImageView ivHomeSecurityVacation;
    @BindView(R.id.ivHomeSecurityAway)
    ImageView ivHomeSecurityAway;
    @BindView(R.id.ivHomeSecurityNight)
    ImageView ivHomeSecurityNight;
    @BindView(R.id.ivHomeSecurityDisarm)
    ImageView ivHomeSecurityDisarm;
    @BindView(R.id.ivHomeSecurityPanic)
    ImageView ivHomeSecurityPanic;
    @BindView(R.id.rlHomeSecurityPanic)
    RelativeLayout rlHomeSecurityPanic;
    /**
     * Set when the main code unlocked the keypad; isAidPw is set for the aid code, and the two are
     * not both set by the OK handler.
     */
    private boolean isPw = false;
    private boolean isAidPw = false;
    /**
     * -1 in subnetID, deviceID or areaNo means no security row is configured; setData checks all
     * three before sending.
     */
    private int subnetID = -1;
    private int deviceID = -1;
    private int areaNo = -1;
    /**
     * Mode cases 0 to 3 first dim all four icons through setGone so that only one mode icon is lit
     * at a time. Any other what value, such as -1, matches no case and leaves the icons unchanged.
     */
    private Handler handlerSecurity = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://Vacation
                    setGone();
                    ivHomeSecurityVacation.setImageResource(R.drawable.icon_home_security_vacation_open);
                    break;
                case 1://Away
                    setGone();
                    ivHomeSecurityAway.setImageResource(R.drawable.icon_home_security_away_open);
                    break;
                case 2://Night
                    setGone();
                    ivHomeSecurityNight.setImageResource(R.drawable.icon_home_security_night_open);
                    break;
                case 3://OFF
                    setGone();
                    ivHomeSecurityDisarm.setImageResource(R.drawable.icon_home_security_off_open);
                    break;
                case 99://Panic
                    ToastUtils.show("Send successfully");
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private Handler handler = new Handler();
    /**
     * Posted 60 seconds after a successful unlock, it relocks by clearing both flags and the
     * entered digits.
     */
    private Runnable runnable =
            () -> {
                Logger.d("security=======解锁后计时器60s，60s后情况密码框需要重新输入===");
                isPw = false;
                isAidPw = false;
                etHomeSecurity.setText("");
            };
    /**
     * 1 when the last mode command was sent under the main code, 2 under the aid code, 0 after a
     * refused attempt; onCmd0105EventData reads it.
     */
    private int securityType = 0;
    /**
     * Marks that a panic command is pending, so that only a reply to it shows the success toast in
     * onCmd010DEventData.
     */
    private boolean isPanic = false;

    @Override
    protected void initPresenter() {

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            init();
        } else {
            // Hiding the fragment cancels the pending relock; showing it again calls init, which
            // clears the flags anyway.
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_security;
    }

    @Override
    protected void initViews() {
        init();
    }

    private void init() {
        // Resets the unlock state and the target on every call, so a target removed from the table
        // does not keep its old ids.
        isPw = false;
        isAidPw = false;
        subnetID = -1;
        deviceID = -1;
        areaNo = -1;
        // Seeds default codes under both keys only when absent, so codes already stored are kept.
        if (!Hawk.contains("SecurityPassword")) {
            Hawk.put("SecurityPassword", "1234");
        }
        if (!Hawk.contains("aidPassword")) {
            Hawk.put("aidPassword", "9999");
        }

        etHomeSecurity.setText("");
        etHomeSecurity.setTransformationMethod(new WordReplacement());
        if (tbl_SecuritySelectDao.queryAll().size() > 0) {
            List<tbl_Security> list = tbl_SecuritySelectDao.queryAll();
            subnetID = list.get(0).getSubnetID();
            deviceID = list.get(0).getDeviceID();
            areaNo = list.get(0).getAreaNo();
            // In 485 mode the state comes from cached data at once. Otherwise an 011E request
            // carries the area number as a single byte, and the answer arrives later as a
            // Cmd011FEvent.
            if (SerialportUtils.getInstance().is485GetTheData()) {
                get485Data(subnetID, deviceID, areaNo);
            } else {
                UdpClient.getInstance().sendDataTo011E(subnetID, deviceID, new byte[]{(byte) areaNo});
            }
            // Long press on panic sends the panic command
            rlHomeSecurityPanic.setOnLongClickListener(v -> {
                isPanic = true;
                // Panic uses channel 4 with panic type 0, unlike the 0x20 type sent after an
                // aid-code mode change.
                getDataTo010C(4, 0);
                return false;
            });
        }
    }

    /**
     * 获取485返回的安防数据
     */
    private void get485Data(int subnetID, int deviceID, int channel) {
        // Looks through the cached list for entries that match subnet, device and channel, and
        // passes each match to setSecurityData. If nothing is cached, defaults are saved and the
        // method calls itself again, expecting the check to succeed on that second pass.
        if (SerialportUtils.getInstance().isHave485SecurityData(subnetID, deviceID, channel)) {
            List<SecurityDevices485Entity> list = Hawk.get("SER485_DATA_SECURITY");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSubnetID() == subnetID && list.get(i).getDeviceID() == deviceID) {
                    if (list.get(i).getChannel() == channel) {
                        int securityState = list.get(i).getStatue();//当前安防模式
                        int type = list.get(i).getType();
                        Logger.d("security=======securityState===" + securityState);
                        Logger.d("security=======securityType===" + type);
                        setSecurityData(securityState, type);
                    }
                }
            }
        } else {
            SerialportUtils.getInstance().noSecurityDataToSaveDefualt(subnetID, deviceID, channel);
            get485Data(subnetID, deviceID, channel);
        }
    }

    /**
     * Switches all four mode icons to their off images; handlerSecurity then lights the one
     * selected mode.
     */
    private void setGone() {
        ivHomeSecurityVacation.setImageResource(R.drawable.icon_home_security_vacation_off);
        ivHomeSecurityAway.setImageResource(R.drawable.icon_home_security_away_off);
        ivHomeSecurityNight.setImageResource(R.drawable.icon_home_security_night_off);
        ivHomeSecurityDisarm.setImageResource(R.drawable.icon_home_security_off_off);
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    @OnClick({R.id.ivHomeSecurityOk, R.id.ivHomeSecurityC, R.id.rlHomeSecurityVacation, R.id.rlHomeSecurityAway,
            R.id.rlHomeSecurityNight, R.id.rlHomeSecurityDisarm,
            R.id.ivHomeSecurity0, R.id.ivHomeSecurity1, R.id.ivHomeSecurity2, R.id.ivHomeSecurity3, R.id.ivHomeSecurity4,
            R.id.ivHomeSecurity5, R.id.ivHomeSecurity6, R.id.ivHomeSecurity7, R.id.ivHomeSecurity8, R.id.ivHomeSecurity9})
    public void onClick(View view) {
        // Read before the switch so the digit cases append to the text already entered.
        String nub = etHomeSecurity.getText().toString().trim();
        switch (view.getId()) {
            case R.id.ivHomeSecurityOk://确定
                // Removes a relock already pending so that repeated OK presses keep one 60-second
                // timer, not several.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                String password = (String) Hawk.get("SecurityPassword");
                String aidPassword = (String) Hawk.get("aidPassword");
                // A code matching only the main code sets isPw, and one matching only the aid code
                // sets isAidPw. If both stored codes are equal and match, neither branch sets a
                // flag and no toast appears. A mismatch turns the text the error colour and clears
                // both flags.
                if (nub.equals(password) || nub.equals(aidPassword)) {
                    if (nub.equals(password) && !nub.equals(aidPassword)) {
                        etHomeSecurity.setTextColor(getActivity().getResources().getColor(R.color.room_music_progress_color));
                        isPw = true;
                        handler.postDelayed(runnable, 60 * 1000);
                        ToastUtils.show("Unlock successfully");
                    } else {
                        if (!nub.equals(password)) {
                            etHomeSecurity.setTextColor(getActivity().getResources().getColor(R.color.room_music_progress_color));
                            isAidPw = true;
                            handler.postDelayed(runnable, 60 * 1000);
                            ToastUtils.show("Unlock successfully");
                        }
                    }
                } else {
                    etHomeSecurity.setTextColor(getActivity().getResources().getColor(R.color.room_ramen_three));
                    isPw = false;
                    isAidPw = false;
                    ToastUtils.show("Unlock error");
                }
                break;
            case R.id.ivHomeSecurityC://C
                etHomeSecurity.setText("");
                break;
            case R.id.rlHomeSecurityVacation://Vacation
                setData(1);
                break;
            case R.id.rlHomeSecurityAway://Away
                setData(2);
                break;
            case R.id.rlHomeSecurityNight://Night
                setData(3);
                break;
            case R.id.rlHomeSecurityDisarm://OFF
                // Disarm sends channel 6, while the other modes send 1 to 3. The reply handlers
                // map 6 back to message 3 (OFF).
                setData(6);
                break;
            case R.id.ivHomeSecurity0:
                addNumber(nub, "0");
                break;
            case R.id.ivHomeSecurity1:
                addNumber(nub, "1");
                break;
            case R.id.ivHomeSecurity2:
                addNumber(nub, "2");
                break;
            case R.id.ivHomeSecurity3:
                addNumber(nub, "3");
                break;
            case R.id.ivHomeSecurity4:
                addNumber(nub, "4");
                break;
            case R.id.ivHomeSecurity5:
                addNumber(nub, "5");
                break;
            case R.id.ivHomeSecurity6:
                addNumber(nub, "6");
                break;
            case R.id.ivHomeSecurity7:
                addNumber(nub, "7");
                break;
            case R.id.ivHomeSecurity8:
                addNumber(nub, "8");
                break;
            case R.id.ivHomeSecurity9:
                addNumber(nub, "9");
                break;
        }
    }

    private void addNumber(String nub, String number) {
        // Input is capped at four digits. For example, with "123" shown, pressing 4 gives "1234",
        // and a fifth press only shows the length toast. Setting white also clears the green or
        // red colour left by the last OK.
        if (nub.length() < 4) {
            etHomeSecurity.setText(nub + number);
            etHomeSecurity.setTextColor(getActivity().getResources().getColor(R.color.white));
        } else {
            ToastUtils.show("Password length is 4");
        }
    }

    private void setData(int channel) {
        // The payload is {areaNo, channel, 0, 0}. The main code records securityType 1 and the aid
        // code 2, and nothing is sent while the target ids are still -1.
        if (isPw || isAidPw) {
            if (isPw && !isAidPw) {
                if (subnetID != -1 && deviceID != -1 && areaNo != -1) {
                    securityType = 1;
                    byte[] dataByte = new byte[]{(byte) areaNo, (byte) channel, 0x00, 0x00};
                    UdpClient.getInstance().sendDataTo0104(subnetID, deviceID, dataByte);
                }
            } else {
                if (!isPw) {
                    if (subnetID != -1 && deviceID != -1 && areaNo != -1) {
                        securityType = 2;
                        byte[] dataByte = new byte[]{(byte) areaNo, (byte) channel, 0x00, 0x00};
                        UdpClient.getInstance().sendDataTo0104(subnetID, deviceID, dataByte);
                    }
                }
            }
        } else {
            securityType = 0;
            ToastUtils.show("Please unlock");
        }
    }

    //===============================================EventBus==================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd0105EventData(Cmd0105Event event) {
        // A null cmd means no reply was received, which is reported through showLostToast. After
        // an aid-code mode change the fragment follows up with a 010C command (channel 0, type
        // 0x20) and clears isPanic, so its reply shows no panic toast.
        if (event.getCmd() != null) {
            setDataTo0104(event.getCmd());
            if (securityType == 2) {
                isPanic = false;
                getDataTo010C(0, 0x20);
            }
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    /**
     * 获取0104设置安防模式的cmd数据设置
     */
    private void setDataTo0104(byte[] cmd) {
        Message message = handlerSecurity.obtainMessage();
        // Reads byte 10 as unsigned and maps it to a handler case. For example, mode 2 gives what
        // 1 (Away), any value of 4 or more gives 3 (OFF), and 0 gives -1, which changes nothing.
        if ((cmd[10] & 0xFF) < 4) {
            message.what = (cmd[10] & 0xFF) - 1;
        } else {
            message.what = 3;
        }
        handlerSecurity.sendMessageDelayed(message, 500);
    }

    private void setSecurityData(int securityState, int type) {
        Message message = handlerSecurity.obtainMessage();
        // Type 0 maps 1 to 3 onto cases 0 to 2 and anything of 4 or more onto OFF. Other types
        // treat 0 and 6 as OFF and any other value outside 1 to 3 as -1. For example, type 1 with
        // state 5 leaves the icons unchanged.
        if (type == 0) {
            if (securityState < 4) {
                message.what = securityState - 1;
            } else {
                message.what = 3;
            }
        } else {
            if (securityState < 4 && securityState != 0) {
                message.what = securityState - 1;
            } else {
                if (securityState == 6 || securityState == 0) {
                    message.what = 3;
                } else {
                    message.what = -1;
                }
            }
        }
        handlerSecurity.sendMessageDelayed(message, 500);
    }

    private void getDataTo010C(int channel, int panicType) {
        // Uses the same four-byte layout as the mode command, with the panic type in the third
        // byte. The ids are narrowed to bytes here.
        byte[] dataByte = new byte[]{(byte) areaNo, (byte) channel, (byte) panicType, 0x00};
        UdpClient.getInstance().sendDataTo010C((byte) subnetID, (byte) deviceID, dataByte);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd010DEventData(Cmd010DEvent event) {
        if (event.getCmd() != null) {
            // A 010D reply shows the panic toast only when isPanic is still set.
            if (isPanic) {
                Message message = handlerSecurity.obtainMessage();
                message.what = 99;
                handlerSecurity.sendMessageDelayed(message, 500);
            }
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd011FEventData(Cmd011FEvent event) {
        if (event.getCmd() != null) {
            Message message = handlerSecurity.obtainMessage();
            // Mode 1 to 3 lights Vacation, Away or Night, and 0 or 6 lights OFF. For states 4, 5
            // or above 6 no message is sent, so the icons stay as they were.
            int state = event.getCmd()[10] & 0xFF;
            if (state < 4 && state != 0) {
                message.what = (state - 1);
                handlerSecurity.sendMessageDelayed(message, 500);
            } else {
                if (state == 6 || state == 0) {
                    message.what = 3;
                    handlerSecurity.sendMessageDelayed(message, 500);
                }
            }
        } else {
            showLostToast(event.getSubnetID(), event.getDeviceID());
        }
    }

}
