package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Settings screen for one air device: light channels and sensor polarity, learned IR device names,
 * blackout behaviour, server info and air-conditioner options. Every request shown addresses the
 * device by byteSubnet[0] and byteDevice[0].
 */
public class ModifyAirConfigurationFragment extends BaseFragment {
    /**
     * Only index 0 of this array and byteDevice is sent in the requests shown here.
     */
    private byte[] byteSubnet=new byte[2];
    private byte[] byteDevice=new byte[2];
    /**
     * Selects which channel-info request getRelayLightType sends; types outside its three lists
     * send nothing.
     */
    private int airDeviceType;
    private List<String> dataList=new ArrayList<>();
    /**
     * 0 means the channel layout and 2 the RGB layout, as set by the rgModifyAirChannel listener.
     */
    private int lightType=0;
    /**
     * For the three sensor channels, 1 means NO and 0 means NC; initChannel resets all of them to
     * 1.
     */
    private int conditionCh1=1;
    private int conditionCh2=1;
    private int conditionCh3=1;
    /**
     * 1 means move and 0 means no move.
     */
    private int conditionMove=1;
    /**
     * Both icon arrays hold five names, and initChannel fills every slot with the same light icon.
     */
    private String[] IconNameOfLightOnArray=new String[5];
    private String[] IconNameOfLightOffArray=new String[5];
    /**
     * Type code sent with the TV box or IPTV name; the other IR fields use the fixed codes 1, 3, 6
     * and 7.
     */
    private int TVBOXOrIPTVType=4;

    @BindView(R.id.ivModifyAirChannelCh1)
    ImageView ivModifyAirChannelCh1;
    @BindView(R.id.ivModifyAirChannelCh2)
    ImageView ivModifyAirChannelCh2;
    @BindView(R.id.ivModifyAirChannelCh3)
    ImageView ivModifyAirChannelCh3;
    @BindView(R.id.ivModifyAirChannelCh4)
    ImageView ivModifyAirChannelCh4;
    @BindView(R.id.ivModifyAirChannelRGB)
    ImageView ivModifyAirChannelRGB;
    @BindView(R.id.llModifyAirChannelCh1)
    LinearLayout llModifyAirChannelCh1;
    @BindView(R.id.llModifyAirChannelCh2)
    LinearLayout llModifyAirChannelCh2;
    @BindView(R.id.llModifyAirChannelCh3)
    LinearLayout llModifyAirChannelCh3;
    @BindView(R.id.llModifyAirChannelRGB)
    LinearLayout llModifyAirChannelRGB;
    @BindView(R.id.rgModifyAirSensorCh1)
    RadioGroup rgModifyAirSensorCh1;
    @BindView(R.id.rgModifyAirSensorCh2)
    RadioGroup rgModifyAirSensorCh2;
    @BindView(R.id.rgModifyAirSensorCh3)
    RadioGroup rgModifyAirSensorCh3;
    @BindView(R.id.rgModifyAirSensorMove)
    RadioGroup rgModifyAirSensorMove;
    @BindView(R.id.rgModifyAirChannel)
    RadioGroup rgModifyAirChannel;
    @BindView(R.id.etModifyAirLearnIRAutoAC1)
    EditText etModifyAirLearnIRAutoAC1;
    @BindView(R.id.etModifyAirLearnIRAutoTv)
    EditText etModifyAirLearnIRAutoTv;
    @BindView(R.id.etModifyAirLearnIRAutoTVBOXOrIPTV)
    EditText etModifyAirLearnIRAutoTVBOXOrIPTV;
    @BindView(R.id.etModifyAirLearnIRAutoDVD)
    EditText etModifyAirLearnIRAutoDVD;
    @BindView(R.id.etModifyAirLearnIRAutoProjector)
    EditText etModifyAirLearnIRAutoProjector;
    @BindView(R.id.rbModifyAirBlackoutSettingZero)
    RadioButton rbModifyAirBlackoutSettingZero;
    @BindView(R.id.tvModifyAirBlackoutSettingZero)
    TextView tvModifyAirBlackoutSettingZero;
    @BindView(R.id.rbModifyAirBlackoutSettingHundred)
    RadioButton rbModifyAirBlackoutSettingHundred;
    @BindView(R.id.tvModifyAirBlackoutSettingHundred)
    TextView tvModifyAirBlackoutSettingHundred;
    @BindView(R.id.rbModifyAirBlackoutSettingReturn)
    RadioButton rbModifyAirBlackoutSettingReturn;
    @BindView(R.id.tvModifyAirBlackoutSettingReturn)
    TextView tvModifyAirBlackoutSettingReturn;
    @BindView(R.id.tvModifyAirBlackoutSettingRestore)
    TextView tvModifyAirBlackoutSettingRestore;
    @BindView(R.id.etModifyAirServerInfoServerIp)
    EditText etModifyAirServerInfoServerIp;
    @BindView(R.id.ivModifyAirServerInfoServerIp)
    ImageView ivModifyAirServerInfoServerIp;
    @BindView(R.id.etModifyAirServerInfoPw)
    EditText etModifyAirServerInfoPw;

    /**  AIR CONDITIONER SETTING **/
    private int airConditionerChannel, airConditionerNO;
    private int airConditionerType;

    @BindView(R.id.rbModifyAirBlackoutSettingForACRestored)
    RadioButton rbModifyAirBlackoutSettingForACRestored;
    @BindView(R.id.rgModifyAirACSettingSave)
    RadioGroup rgModifyAirACSettingSave;
    @BindView(R.id.rbModifyAirACSettingSaveForAc1)
    RadioButton rbModifyAirACSettingSaveForAc1;
    @BindView(R.id.cbModifyAirACSettingIRPatchAc1)
    CheckBox cbModifyAirACSettingIRPatchAc1;
    @BindView(R.id.cbModifyAirACSettingIRPatchAc2)
    CheckBox cbModifyAirACSettingIRPatchAc2;

    /**
     * Each IR name field sends its trimmed text with its own type code after every edit. While
     * isModifyIRDeviceName is false, edits send nothing, including text set from code.
     */
    private void initLearnIRAuto(){
        etModifyAirLearnIRAutoAC1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty or all-space field still sends, as an empty name.
                if(isModifyIRDeviceName){
                    String IRName=etModifyAirLearnIRAutoAC1.getText().toString().trim();
                    modifyIRDeviceName(IRName,1);
                }

            }
        });
        etModifyAirLearnIRAutoTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(isModifyIRDeviceName){
                    String IRName=etModifyAirLearnIRAutoTv.getText().toString().trim();
                    modifyIRDeviceName(IRName,3);
                }

            }
        });
        etModifyAirLearnIRAutoTVBOXOrIPTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(isModifyIRDeviceName){
                    String IRName=etModifyAirLearnIRAutoTVBOXOrIPTV.getText().toString().trim();
                    // Reads the field at edit time, so a later change to TVBOXOrIPTVType changes
                    // the code sent with this name.
                    modifyIRDeviceName(IRName,TVBOXOrIPTVType);
                }

            }
        });
        etModifyAirLearnIRAutoDVD.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(isModifyIRDeviceName){
                    String IRName=etModifyAirLearnIRAutoDVD.getText().toString().trim();
                    modifyIRDeviceName(IRName,6);
                }

            }
        });
        etModifyAirLearnIRAutoProjector.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(isModifyIRDeviceName){
                    String IRName=etModifyAirLearnIRAutoProjector.getText().toString().trim();
                    modifyIRDeviceName(IRName,7);
                }

            }
        });

    }

    /**
     * Puts the channel section back to defaults: channel layout, every sensor NO, move detection
     * on, and the first light icon on all five images.
     */
    private void initChannel(){
        for(int i=0;i<IconNameOfLightOnArray.length;i++){
            IconNameOfLightOnArray[i]="light_01_on";
            IconNameOfLightOffArray[i]="light_01_off";
        }
        Resources r = getResources();
        // getIdentifier looks the icon up by name and gives 0 if it is not found; requireNonNull
        // throws if the fragment has no context.
        int id = r.getIdentifier(IconNameOfLightOnArray[0], "drawable", Objects.requireNonNull(getContext()).getPackageName());
        ivModifyAirChannelCh1.setImageResource(id);
        ivModifyAirChannelCh2.setImageResource(id);
        ivModifyAirChannelCh3.setImageResource(id);
        ivModifyAirChannelCh4.setImageResource(id);
        ivModifyAirChannelRGB.setImageResource(id);
        lightType=0;
        conditionCh1=1;
        conditionCh2=1;
        conditionCh3=1;
        conditionMove=1;
        // The listener only fires on later changes, so lightType stays at the 0 set above until
        // the user picks a layout.
        rgModifyAirChannel.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rbModifyAirChannelForChannel:
                    lightType=0;
                    llModifyAirChannelCh1.setVisibility(View.VISIBLE);
                    llModifyAirChannelCh2.setVisibility(View.VISIBLE);
                    llModifyAirChannelCh3.setVisibility(View.VISIBLE);
                    llModifyAirChannelRGB.setVisibility(View.GONE);
                    break;
                case R.id.rbModifyAirChannelForRGB:
                    lightType=2;
                    llModifyAirChannelCh1.setVisibility(View.GONE);
                    // INVISIBLE keeps the Ch2 and Ch3 rows' space in the layout, while GONE on Ch1
                    // removes its space.
                    llModifyAirChannelCh2.setVisibility(View.INVISIBLE);
                    llModifyAirChannelCh3.setVisibility(View.INVISIBLE);
                    llModifyAirChannelRGB.setVisibility(View.VISIBLE);
                    break;
                // Any other id leaves lightType and the visibility unchanged.
                default:
            }


        });
        rgModifyAirSensorCh1.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rbModifyAirSensorCh1ForNO:
                    conditionCh1=1;
                    break;

                case R.id.rbModifyAirSensorCh1ForNC:
                    conditionCh1=0;
                    break;
                default:
            }


        });
        rgModifyAirSensorCh2.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rbModifyAirSensorCh2ForNO:
                    conditionCh2=1;
                    break;

                case R.id.rbModifyAirSensorCh2ForNC:
                    conditionCh2=0;
                    break;
                default:
            }


        });
        rgModifyAirSensorCh3.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rbModifyAirSensorCh3ForNO:
                    conditionCh3=1;
                    break;

                case R.id.rbModifyAirSensorCh3ForNC:
                    conditionCh3=0;
                    break;
                default:
            }


        });
        rgModifyAirSensorMove.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbModifyAirSensorMoveForMove:
                    conditionMove=1;
                    break;

                case R.id.rbModifyAirSensorMoveForNoMove:
                    conditionMove=0;
                    break;
                default:
            }


        });
    }
    /**
     * Choosing Return greys out the 0% and 100% choices at half alpha and swaps the highlight from
     * Restore to Return; clearing it brings both back to full alpha.
     */
    private void initBlackoutSetting() {
        rbModifyAirBlackoutSettingReturn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                // requireNonNull throws if the fragment is no longer attached to an activity.
                tvModifyAirBlackoutSettingReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                tvModifyAirBlackoutSettingRestore.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                rbModifyAirBlackoutSettingZero.setEnabled(false);
                rbModifyAirBlackoutSettingHundred.setEnabled(false);
                rbModifyAirBlackoutSettingZero.setAlpha(0.5f);
                tvModifyAirBlackoutSettingZero.setAlpha(0.5f);
                rbModifyAirBlackoutSettingHundred.setAlpha(0.5f);
                tvModifyAirBlackoutSettingHundred.setAlpha(0.5f);

            }else{
                tvModifyAirBlackoutSettingReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                tvModifyAirBlackoutSettingRestore.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                rbModifyAirBlackoutSettingZero.setEnabled(true);
                rbModifyAirBlackoutSettingHundred.setEnabled(true);
                rbModifyAirBlackoutSettingZero.setAlpha(1f);
                tvModifyAirBlackoutSettingZero.setAlpha(1f);
                rbModifyAirBlackoutSettingHundred.setAlpha(1f);
                tvModifyAirBlackoutSettingHundred.setAlpha(1f);
            }

        });
    }
    /**
     * Fills the server list, locks the server IP field and its button, checks the password length
     * as it is typed, and then sends a request to the device.
     */
    private void initServerInfo(){
        dataList.add("Demo Server China(203.0.113.10)");
        dataList.add("Demo Server U.S.A(203.0.113.11)");
        dataList.add("Demo Server India1(203.0.113.12)");
        dataList.add("Demo Server India2(203.0.113.13)");

        etModifyAirServerInfoServerIp.setEnabled(false);
        ivModifyAirServerInfoServerIp.setEnabled(false);

        etModifyAirServerInfoPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // the password must be exactly 4 characters long
                if(s.toString().length()!=4){
                    etModifyAirServerInfoPw.setBackgroundResource(R.drawable.shape_input_main_bg_error);
                }else{
                    etModifyAirServerInfoPw.setBackgroundResource(R.drawable.shape_input_main_bg);
                }
            }
        });

        Logger.d("Modify====isServerOrAir0===sendDataTo2024");
        // isRun is set just before each sendDataTo2024 call in this class.
        CurrentUdpState.isRun=true;
        UdpClient.getInstance().sendDataTo2024(byteSubnet[0],byteDevice[0],new byte[]{8});
    }
    /**
     * Defaults are channel 1, AC1 (number 0) and type 0; AC2 maps to number 1.
     */
    private void initAcSetting(){
        airConditionerChannel=1;
        airConditionerNO=0;
        airConditionerType=0;
        // The button is checked before the listener is attached, so the listener does not fire for
        // it and airConditionerNO keeps the 0 set above.
        rbModifyAirACSettingSaveForAc1.setChecked(true);
        rgModifyAirACSettingSave.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rbModifyAirACSettingSaveForAc1:
                    airConditionerNO=0;
                    break;
                case R.id.rbModifyAirACSettingSaveForAc2:
                    airConditionerNO=1;
                    break;

            }
        });

        // The listener attached below does not fire for this initial check, so the text colours
        // for the restored state are set here by hand.
        rbModifyAirBlackoutSettingForACRestored.setChecked(true);
        tvModifyAirBlackoutSettingForACReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
        tvModifyAirBlackoutSettingForACRestored.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
        rgModifyAirBlackoutSettingForAC.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rbModifyAirBlackoutSettingForACReturn:
                    tvModifyAirBlackoutSettingForACReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                    tvModifyAirBlackoutSettingForACRestored.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                    break;
                case R.id.rbModifyAirBlackoutSettingForACRestored:
                    tvModifyAirBlackoutSettingForACReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                    tvModifyAirBlackoutSettingForACRestored.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                    break;
            }
        });
        // The checkbox label follows its state: checked shows Patch B and unchecked shows Patch A.
        // The label is not set until the first toggle.
        cbModifyAirACSettingIRPatchAc1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                cbModifyAirACSettingIRPatchAc1.setText("Patch B");
            }else{
                cbModifyAirACSettingIRPatchAc1.setText("Patch A");
            }

        });
        cbModifyAirACSettingIRPatchAc2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                cbModifyAirACSettingIRPatchAc2.setText("Patch B");
            }else{
                cbModifyAirACSettingIRPatchAc2.setText("Patch A");
            }

        });
    }
    /**
     * Starts false, so no IR name is sent until this flag is set to true.
     */
    private boolean isModifyIRDeviceName = false;
    // Requests the channel information in the form the given device type expects
    private void getRelayLightType() {
        if(airDeviceType==5||
                airDeviceType==15||
                airDeviceType==3||
                airDeviceType==12||
                airDeviceType==23||
                airDeviceType==7||
                airDeviceType==10||
                airDeviceType==14){
            UdpClient.getInstance().sendGetAirChannelNumToA109(byteSubnet[0],byteDevice[0]);
        }else if(airDeviceType==16||
                airDeviceType==8||
                airDeviceType==20){

            UdpClient.getInstance().sendGetAirChannelNumToA116(byteSubnet[0],byteDevice[0],new byte[]{0x00});
        }else if(airDeviceType==4||
                airDeviceType==17||
                airDeviceType==27||
                airDeviceType==26){

            CurrentUdpState.isRun=true;
            UdpClient.getInstance().sendDataTo2024(byteSubnet[0],byteDevice[0],new byte[]{0});
        }



    }
}
