/*
 * Runs a dialog-style screen that collects one curtain's settings. It opens blank for a new
 * curtain, or prefilled when the intent's boolean extra "editCurtainPosition" is true; in that
 * case the curtain is read from TblCurtainSingInstance's map under the same key. The curtain type,
 * 0 to 4, decides which of the five numbered EditTexts are shown and what hints they carry,
 * through setDialogType and the Img01 to Img05 helpers. The picture and the type are chosen on
 * separate screens opened from onClick, and their choices come back as EventBus events to the two
 * @Subscribe methods, which update curtainPicture and curtainType. On save, onClick checks that
 * the remark and every visible number field are filled, builds a new tbl_Curtain, posts it as an
 * edit or add event, and closes the screen.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrolpro.model.event.SettingIsAddCurtain;
import com.caldebex.smartcontrolpro.model.event.SettingIsEditCurtain;
import com.caldebex.smartcontrolpro.model.event.SettingSelectCurtainPicture;
import com.caldebex.smartcontrolpro.model.event.SettingSelectCurtainType;
import com.caldebex.smartcontrolpro.model.singinstance.TblCurtainSingInstance;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogRoomSettingAddCurtainActivity extends BaseActivity {
    @BindView(R.id.ivDialogAddCurtainPicture)
    ImageView ivDialogAddCurtainPicture;
    @BindView(R.id.tvDialogAddCurtainType)
    TextView tvDialogAddCurtainType;
    @BindView(R.id.etDialogAddCurtainComment)
    EditText etDialogAddCurtainComment;
    @BindView(R.id.etDialogAddCurtain01)
    EditText etDialogAddCurtain01;
    @BindView(R.id.etDialogAddCurtain02)
    EditText etDialogAddCurtain02;
    @BindView(R.id.etDialogAddCurtain03)
    EditText etDialogAddCurtain03;
    @BindView(R.id.etDialogAddCurtain04)
    EditText etDialogAddCurtain04;
    @BindView(R.id.etDialogAddCurtain05)
    EditText etDialogAddCurtain05;
    @BindView(R.id.ivDialogAddCurtainOnOrOff)
    ImageView ivDialogAddCurtainOnOrOff;
    @BindView(R.id.btnAddANewCurtain)
    Button btnAddANewCurtain;

    /**
     * Drawable resource name of the chosen picture. It is resolved with getIdentifier whenever it
     * is shown and is stored as the icon name on save. A new curtain starts with curtain_01.
     */
    private String curtainPicture = "curtain_01";
    /**
     * Selected type, from 0 to 4. It picks both the field layout in setDialogType and which fields
     * the save branch reads. A value outside 0 to 4 matches no case, so the layout is left as it
     * is and pressing the button does nothing.
     */
    private int curtainType = 0;
    /**
     * Room id from the intent extra roomIdPosition. Bundle.getLong returns 0 when that extra is
     * absent. On save it is turned into an int through its decimal string.
     */
    private Long roomIdPosition;
    /**
     * True when editing an existing curtain. It decides the button text, whether the form is
     * prefilled, and whether save posts SettingIsEditCurtain or SettingIsAddCurtain.
     */
    private boolean editOrAddCurtain=false;
    /**
     * Reverse-control toggle state, mirrored by the on/off icon. Save writes it as 1 when true and
     * 0 when false.
     */
    private boolean isCurtainOnOrOff = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_room_setting_add_curtain;
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Sets up the form once from the intent, in either edit or add mode. In edit mode, when the
     * map holds no curtain, the fields keep their layout defaults and curtainType stays 0, but the
     * button still shows the modify text.
     */
    @Override
    protected void initViews() {
        // getExtras() is used without a null check, so this screen must be started with extras.
        Bundle extras = getIntent().getExtras();
        editOrAddCurtain = extras.getBoolean("editCurtainPosition");
        roomIdPosition = extras.getLong("roomIdPosition");
        if (editOrAddCurtain){
            btnAddANewCurtain.setText(R.string.modify_this_curtain);
            Logger.d("Curtain====对灯的编辑");
            // The curtain to edit is passed through the singleton's map, not the intent, so the
            // caller must store it there before starting this screen.
            tbl_Curtain curtain = TblCurtainSingInstance.getInstance(this).mMap.get("editCurtainPosition");
            if (curtain != null){
                curtainType = curtain.getCurtainType();
                // Without a stored icon name, the picture falls back to the default for the type.
                // Type 4 has no fallback and keeps the layout's image. curtainPicture follows the
                // shown fallback, so a save stores the picture the dialog displays.
                if (StringUtils.isEmpty(curtain.getIconName())){
                    if (curtainType == 0){
                        // curtainPicture already holds curtain_01 from its initializer, so only
                        // the image needs setting for type 0.
                        ivDialogAddCurtainPicture.setImageResource(R.drawable.curtain_01);
                    }else if (curtainType == 1){
                        curtainPicture = "curtain_02";
                        ivDialogAddCurtainPicture.setImageResource(R.drawable.curtain_02);
                    }else if (curtainType == 2){
                        curtainPicture = "curtain_03";
                        ivDialogAddCurtainPicture.setImageResource(R.drawable.curtain_03);
                    }else if (curtainType == 3){
                        curtainPicture = "curtain_04";
                        ivDialogAddCurtainPicture.setImageResource(R.drawable.curtain_04);
                    }
                }else {
                    // A stored icon name overrides the type default. getIdentifier returns 0 when
                    // no drawable has that name.
                    curtainPicture = curtain.getIconName();
                    int resId = getResources().getIdentifier(curtain.getIconName(), "drawable", getApplicationContext().getPackageName());
                    ivDialogAddCurtainPicture.setImageResource(resId);
                }
                Logger.d("Curtain====对灯的编辑2====="+curtainType);
                etDialogAddCurtainComment.setText(curtain.getCurtainRemark());
                // Any non-zero reverseControl counts as on, so a stored 2 shows as on and is saved
                // back as 1.
                if (curtain.getReverseControl() == 0){
                    isCurtainOnOrOff = false;
                    ivDialogAddCurtainOnOrOff.setImageResource(R.drawable.icon_room_light_control_off);
                }else {
                    isCurtainOnOrOff = true;
                    ivDialogAddCurtainOnOrOff.setImageResource(R.drawable.icon_room_light_control_on);
                }
                // Prefill puts each stored number into the same field the save branch later reads
                // for that type. Types 0 to 2 use fields 01, 02 and 05. Type 3 puts switchNo in 03
                // and switchNo2 in 05. Type 4 fills 03, 04 and 05 with switchNo, switchNo2 and
                // switchNo3. Each Img helper runs first, which makes the filled fields visible.
                switch (curtainType){
                    case 0:
                        Img01();
                        etDialogAddCurtain01.setText(String.valueOf(curtain.getSubnetID()));
                        etDialogAddCurtain02.setText(String.valueOf(curtain.getDeviceID()));
                        etDialogAddCurtain05.setText(String.valueOf(curtain.getSwitchNo()));
                        break;
                   case 1:
                        Img02();
                        etDialogAddCurtain01.setText(String.valueOf(curtain.getSubnetID()));
                        etDialogAddCurtain02.setText(String.valueOf(curtain.getDeviceID()));
                        etDialogAddCurtain05.setText(String.valueOf(curtain.getSwitchNo()));
                        break;
                    case 2:
                         Img03();
                         etDialogAddCurtain01.setText(String.valueOf(curtain.getSubnetID()));
                         etDialogAddCurtain02.setText(String.valueOf(curtain.getDeviceID()));
                         etDialogAddCurtain05.setText(String.valueOf(curtain.getSwitchNo()));
                        break;
                    case 3:
                        Img04();
                        etDialogAddCurtain01.setText(String.valueOf(curtain.getSubnetID()));
                        etDialogAddCurtain02.setText(String.valueOf(curtain.getDeviceID()));
                        etDialogAddCurtain03.setText(String.valueOf(curtain.getSwitchNo()));
                        etDialogAddCurtain05.setText(String.valueOf(curtain.getSwitchNo2()));
                        break;
                    case 4:
                        Img05();
                        etDialogAddCurtain01.setText(String.valueOf(curtain.getSubnetID()));
                        etDialogAddCurtain02.setText(String.valueOf(curtain.getDeviceID()));
                        etDialogAddCurtain03.setText(String.valueOf(curtain.getSwitchNo()));
                        etDialogAddCurtain04.setText(String.valueOf(curtain.getSwitchNo2()));
                        etDialogAddCurtain05.setText(String.valueOf(curtain.getSwitchNo3()));
                        break;
                }
            }
        }else {
            // Add mode always starts at type 0 with the curtain_01 picture. That name is resolved
            // the same way as a picture the user picks.
            Logger.d("Curtain====对灯的添加");
            btnAddANewCurtain.setText(R.string.add_a_new_curtain);
            curtainType = 0;
            int resId = getResources().getIdentifier(curtainPicture, "drawable", getApplicationContext().getPackageName());
            ivDialogAddCurtainPicture.setImageResource(resId);
            setDialogType(curtainType);
        }
    }

    @Override
    protected boolean isResources() {
        return false;
    }




    /**
     * Runs on the main thread when the picture screen posts a choice. The name is kept for the
     * save and looked up as a drawable to refresh the preview.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectCurtainPicture(SettingSelectCurtainPicture settingSelectCurtainPicture){
        curtainPicture = settingSelectCurtainPicture.curtainPicture;
        int resId = getResources().getIdentifier(curtainPicture, "drawable", getApplicationContext().getPackageName());
        ivDialogAddCurtainPicture.setImageResource(resId);
    }
    /**
     * Runs on the main thread when the type screen posts a choice. Only visibility and hints
     * change; text already typed stays. For example, a subnet entered under type 0 is still in
     * field 01 after switching to type 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectCurtainType(SettingSelectCurtainType settingSelectCurtainType){
        curtainType = settingSelectCurtainType.curtainType;
        setDialogType(curtainType);
    }

    /**
     * Maps a type to its layout helper. Values outside 0 to 4 leave the current layout unchanged.
     */
    private void setDialogType(int curtainType) {
        switch (curtainType){
            case 0:
                Img01();
                break;
            case 1:
                Img02();
                break;
            case 2:
                Img03();
                break;
            case 3:
                Img04();
                break;
            case 4:
                Img05();
                break;
        }
    }
    /**
     * Types 0, 1 and 2 share one layout: subnet, device and channel in fields 01, 02 and 05. They
     * differ only in the label, and their save branches read exactly these three fields.
     */
    private void Img01() {
        tvDialogAddCurtainType.setText("Curtain Switch");
        etDialogAddCurtain01.setVisibility(View.VISIBLE);
        etDialogAddCurtain02.setVisibility(View.VISIBLE);
        etDialogAddCurtain03.setVisibility(View.GONE);
        etDialogAddCurtain04.setVisibility(View.GONE);
        etDialogAddCurtain05.setVisibility(View.VISIBLE);
        etDialogAddCurtain01.setHint("Subnet ID");
        etDialogAddCurtain02.setHint("Device ID");
        etDialogAddCurtain05.setHint("Channel");
    }
    /**
     * Same fields and hints as type 0, with the Universal Switch label.
     */
    private void Img02() {
        tvDialogAddCurtainType.setText("Universal Switch");
        etDialogAddCurtain01.setVisibility(View.VISIBLE);
        etDialogAddCurtain02.setVisibility(View.VISIBLE);
        etDialogAddCurtain03.setVisibility(View.GONE);
        etDialogAddCurtain04.setVisibility(View.GONE);
        etDialogAddCurtain05.setVisibility(View.VISIBLE);
        etDialogAddCurtain01.setHint("Subnet ID");
        etDialogAddCurtain02.setHint("Device ID");
        etDialogAddCurtain05.setHint("Channel");
    }
    /**
     * Same fields and hints as type 0, with the Single channel A label.
     */
    private void Img03() {
        tvDialogAddCurtainType.setText("Single channel A");
        etDialogAddCurtain01.setVisibility(View.VISIBLE);
        etDialogAddCurtain02.setVisibility(View.VISIBLE);
        etDialogAddCurtain03.setVisibility(View.GONE);
        etDialogAddCurtain04.setVisibility(View.GONE);
        etDialogAddCurtain05.setVisibility(View.VISIBLE);
        etDialogAddCurtain01.setHint("Subnet ID");
        etDialogAddCurtain02.setHint("Device ID");
        etDialogAddCurtain05.setHint("Channel");
    }
    /**
     * Type 3 also shows field 03 for the open channel and uses field 05 for close. On save these
     * become switchNo and switchNo2.
     */
    private void Img04() {
        tvDialogAddCurtainType.setText("Single channel B");
        etDialogAddCurtain01.setVisibility(View.VISIBLE);
        etDialogAddCurtain02.setVisibility(View.VISIBLE);
        etDialogAddCurtain03.setVisibility(View.VISIBLE);
        etDialogAddCurtain04.setVisibility(View.GONE);
        etDialogAddCurtain05.setVisibility(View.VISIBLE);
        etDialogAddCurtain01.setHint("SUB");
        etDialogAddCurtain02.setHint("DEV");
        etDialogAddCurtain03.setHint("OPEN");
        etDialogAddCurtain05.setHint("CLOSE");
    }
    /**
     * Type 4 shows all five fields. Open, close and stop are saved as switchNo, switchNo2 and
     * switchNo3.
     */
    private void Img05() {
        tvDialogAddCurtainType.setText("3rd Party Motor");
        etDialogAddCurtain01.setVisibility(View.VISIBLE);
        etDialogAddCurtain02.setVisibility(View.VISIBLE);
        etDialogAddCurtain03.setVisibility(View.VISIBLE);
        etDialogAddCurtain04.setVisibility(View.VISIBLE);
        etDialogAddCurtain05.setVisibility(View.VISIBLE);
        etDialogAddCurtain01.setHint("SUB");
        etDialogAddCurtain02.setHint("DEV");
        etDialogAddCurtain03.setHint("OPEN");
        etDialogAddCurtain04.setHint("CLOSE");
        etDialogAddCurtain05.setHint("STOP");
    }

    @OnClick({R.id.ivDialogAddCurtainClose, R.id.ivDialogAddCurtainPicture, R.id.tvDialogAddCurtainType, R.id.btnAddANewCurtain, R.id.ivDialogAddCurtainOnOrOff})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogAddCurtainClose:
                finish();
                break;
            case R.id.ivDialogAddCurtainPicture:
                startActivity(DialogRoomSettingChoiceCurtainPictureActivity.class);
                break;
            case R.id.tvDialogAddCurtainType:
                startActivity(DialogRoomSettingChoiceCurtainTypeActivity.class);
                break;
            case R.id.ivDialogAddCurtainOnOrOff:
                if (isCurtainOnOrOff){
                    isCurtainOnOrOff = false;
                    ivDialogAddCurtainOnOrOff.setImageResource(R.drawable.icon_room_light_control_off);
                }else {
                    isCurtainOnOrOff = true;
                    ivDialogAddCurtainOnOrOff.setImageResource(R.drawable.icon_room_light_control_on);
                }
                break;
            case R.id.btnAddANewCurtain:
                // The remark is required for every type. A blank remark shows the same toast as a
                // blank number field.
                String curtainComment = etDialogAddCurtainComment.getText().toString().trim();
                String curtainSubId = etDialogAddCurtain01.getText().toString().trim();
                // A new object is built in both modes. So the edit event carries the values set
                // here, not the object taken from the singleton map.
                tbl_Curtain addCurtain = new tbl_Curtain();
                addCurtain.setCurtainRemark(curtainComment);
                addCurtain.setIconName(curtainPicture);
                addCurtain.setCurtainType(curtainType);
                if (isCurtainOnOrOff){
                    addCurtain.setReverseControl(1);
                }else {
                    addCurtain.setReverseControl(0);
                }
                // Converts the Long to an int through its decimal string; for example, a room id
                // of 12 becomes "12" and then 12.
                addCurtain.setRoomID(Integer.valueOf(roomIdPosition.toString()));
                // Each type reads only the fields its layout shows. Text left in hidden fields is
                // not saved.
                switch (curtainType){
                    case 0:
                        //窗帘开关
                        String curtain02 = etDialogAddCurtain02.getText().toString().trim();
                        String curtain05 = etDialogAddCurtain05.getText().toString().trim();
                        // Any blank required field stops the save with a toast and keeps the
                        // dialog open for correction.
                        if (StringUtils.isEmpty(curtainComment) || StringUtils.isEmpty(curtainSubId) || StringUtils.isEmpty(curtain02) || StringUtils.isEmpty(curtain05)){
                            showToast(getResources().getString(R.string.add_a_new_curtain_null));
                        }else {
                            if (StringUtils.isEmpty(curtainComment) && !StringUtils.isEmpty(curtainSubId) && !StringUtils.isEmpty(curtain02) && !StringUtils.isEmpty(curtain05)){

                            }else {
                                // Fields are trimmed before parsing, so " 3 " in the subnet field
                                // is stored as 3.
                                addCurtain.setSubnetID(Integer.valueOf(curtainSubId));
                                addCurtain.setDeviceID(Integer.valueOf(curtain02));
                                addCurtain.setSwitchNo(Integer.valueOf(curtain05));
                                // The event type follows the mode read in initViews. finish() runs
                                // only on this path, after the post.
                                if (editOrAddCurtain){
                                    //修改窗帘
                                    EventBus.getDefault().post(SettingIsEditCurtain.getInstance(addCurtain));
                                }else {
                                    //添加窗帘
                                    EventBus.getDefault().post(SettingIsAddCurtain.getInstance(addCurtain));
                                }
                                finish();
                            }
                        }
                        break;
                   case 1:
                        //通用开关
                       String curtain021 = etDialogAddCurtain02.getText().toString().trim();
                       String curtain0521 = etDialogAddCurtain05.getText().toString().trim();
                       // Same check as type 0: remark, subnet, device and channel must all be
                       // filled.
                       if (StringUtils.isEmpty(curtainComment) || StringUtils.isEmpty(curtainSubId) || StringUtils.isEmpty(curtain021) || StringUtils.isEmpty(curtain0521)){
                           showToast(getResources().getString(R.string.add_a_new_curtain_null));
                       }else {
                           if (StringUtils.isEmpty(curtainComment) && !StringUtils.isEmpty(curtainSubId) && !StringUtils.isEmpty(curtain021) && !StringUtils.isEmpty(curtain0521)){

                           }else {
                               addCurtain.setSubnetID(Integer.valueOf(curtainSubId));
                               addCurtain.setDeviceID(Integer.valueOf(curtain021));
                               addCurtain.setSwitchNo(Integer.valueOf(curtain0521));
                               if (editOrAddCurtain){
                                   //修改窗帘
                                   EventBus.getDefault().post(SettingIsEditCurtain.getInstance(addCurtain));
                               }else {
                                   //添加窗帘
                                   EventBus.getDefault().post(SettingIsAddCurtain.getInstance(addCurtain));
                               }
                               finish();
                           }
                       }
                        break;
                    case 2:
                        //单路A
                        String curtain022 = etDialogAddCurtain02.getText().toString().trim();
                        String curtain0522 = etDialogAddCurtain05.getText().toString().trim();
                        // Same check as type 0, with the same three number fields.
                        if (StringUtils.isEmpty(curtainComment) || StringUtils.isEmpty(curtainSubId) || StringUtils.isEmpty(curtain022) || StringUtils.isEmpty(curtain0522)){
                            showToast(getResources().getString(R.string.add_a_new_curtain_null));
                        }else {
                            if (StringUtils.isEmpty(curtainComment) && !StringUtils.isEmpty(curtainSubId) && !StringUtils.isEmpty(curtain022) && !StringUtils.isEmpty(curtain0522)){

                            }else {
                                addCurtain.setSubnetID(Integer.valueOf(curtainSubId));
                                addCurtain.setDeviceID(Integer.valueOf(curtain022));
                                addCurtain.setSwitchNo(Integer.valueOf(curtain0522));
                                if (editOrAddCurtain){
                                    //修改窗帘
                                    EventBus.getDefault().post(SettingIsEditCurtain.getInstance(addCurtain));
                                }else {
                                    //添加窗帘
                                    EventBus.getDefault().post(SettingIsAddCurtain.getInstance(addCurtain));
                                }
                                finish();
                            }
                        }
                        break;
                    case 3:
                        //单路B
                        String curtain023 = etDialogAddCurtain02.getText().toString().trim();
                        String curtain033 = etDialogAddCurtain03.getText().toString().trim();
                        String curtain053 = etDialogAddCurtain05.getText().toString().trim();
                        // Type 3 also requires field 03, the open channel, in addition to the
                        // remark, subnet, device and close fields.
                        if (StringUtils.isEmpty(curtainComment) || StringUtils.isEmpty(curtainSubId) || StringUtils.isEmpty(curtain023) || StringUtils.isEmpty(curtain033) || StringUtils.isEmpty(curtain053)){
                            showToast(getResources().getString(R.string.add_a_new_curtain_null));
                        }else {
                            if (StringUtils.isEmpty(curtainComment) && !StringUtils.isEmpty(curtainSubId) && !StringUtils.isEmpty(curtain023) && !StringUtils.isEmpty(curtain033) && !StringUtils.isEmpty(curtain053)){

                            }else {
                                addCurtain.setSubnetID(Integer.valueOf(curtainSubId));
                                addCurtain.setDeviceID(Integer.valueOf(curtain023));
                                // Field 03 becomes switchNo and field 05 becomes switchNo2,
                                // matching the prefill for type 3.
                                addCurtain.setSwitchNo(Integer.valueOf(curtain033));
                                addCurtain.setSwitchNo2(Integer.valueOf(curtain053));
                                if (editOrAddCurtain){
                                    //修改窗帘
                                    EventBus.getDefault().post(SettingIsEditCurtain.getInstance(addCurtain));
                                }else {
                                    //添加窗帘
                                    EventBus.getDefault().post(SettingIsAddCurtain.getInstance(addCurtain));
                                }
                                finish();
                            }
                        }
                        break;
                    case 4:
                        //第三方电机
                        String curtain024 = etDialogAddCurtain02.getText().toString().trim();
                        String curtain034 = etDialogAddCurtain03.getText().toString().trim();
                        String curtain044 = etDialogAddCurtain04.getText().toString().trim();
                        String curtain054 = etDialogAddCurtain05.getText().toString().trim();
                        // Type 4 requires the remark and all five number fields.
                        if (StringUtils.isEmpty(curtainComment) || StringUtils.isEmpty(curtainSubId) || StringUtils.isEmpty(curtain024) || StringUtils.isEmpty(curtain034) || StringUtils.isEmpty(curtain044) || StringUtils.isEmpty(curtain054)){
                            showToast(getResources().getString(R.string.add_a_new_curtain_null));
                        }else {
                            if (StringUtils.isEmpty(curtainComment) && !StringUtils.isEmpty(curtainSubId) && !StringUtils.isEmpty(curtain024) && !StringUtils.isEmpty(curtain034) && !StringUtils.isEmpty(curtain044) && !StringUtils.isEmpty(curtain054)){

                            }else {
                                addCurtain.setSubnetID(Integer.valueOf(curtainSubId));
                                addCurtain.setDeviceID(Integer.valueOf(curtain024));
                                // Open, close and stop go to switchNo, switchNo2 and switchNo3, in
                                // the order the prefill reads them back.
                                addCurtain.setSwitchNo(Integer.valueOf(curtain034));
                                addCurtain.setSwitchNo2(Integer.valueOf(curtain044));
                                addCurtain.setSwitchNo3(Integer.valueOf(curtain054));
                                if (editOrAddCurtain){
                                    //修改窗帘
                                    EventBus.getDefault().post(SettingIsEditCurtain.getInstance(addCurtain));
                                }else {
                                    //添加窗帘
                                    EventBus.getDefault().post(SettingIsAddCurtain.getInstance(addCurtain));
                                }
                                finish();
                            }
                        }
                        break;
                }
                break;
        }
    }
}
