/*
 * Adds a new light to a room or edits an existing one, in a dialog-style screen. initViews reads
 * two intent extras, the "editLightPosition" flag and the room id. In edit mode it takes the light
 * from the shared map in TblLightSingInstance and fills the input rows, splitting RGB values on
 * "_". setDialogData shows the input rows that the current light type uses, and type and icon
 * choices come back through EventBus events handled on the main thread. On save, onClick checks
 * the fields for that type, builds a fresh tbl_Light and posts SettingIsEditLight or
 * SettingIsAddLight before finishing; this screen never stores the light itself.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.event.SettingIsAddLight;
import com.caldebex.smartcontrolpro.model.event.SettingIsEditLight;
import com.caldebex.smartcontrolpro.model.event.SettingSelectLightType;
import com.caldebex.smartcontrolpro.model.event.SettingSelectPictureLight;
import com.caldebex.smartcontrolpro.model.singinstance.TblLightSingInstance;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogRoomSettingAddLightActivity extends BaseActivity {
    /**
     * Each input row holds a subnet ID, a device ID and a channel. The first row is read for every
     * type, while rows Tow, Three and Four are read only for RGB (type 2), whose values are saved
     * joined by "_".
     */
    @BindView(R.id.ivDialogAddLightIcon)
    ImageView ivDialogAddLightIcon;
    @BindView(R.id.ivDialogAddLightType)
    ImageView ivDialogAddLightType;
    @BindView(R.id.etDialogAddLightComment)
    EditText etDialogAddLightComment;
    @BindView(R.id.etDialogAddLightDeviceID)
    EditText etDialogAddLightDeviceID;
    @BindView(R.id.etDialogAddLightChannelNo)
    EditText etDialogAddLightChannelNo;
    @BindView(R.id.etDialogAddLightSubnetID)
    EditText etDialogAddLightSubnetID;
    @BindView(R.id.etDialogAddLightSubnetIDTow)
    EditText etDialogAddLightSubnetIDTow;
    @BindView(R.id.etDialogAddLightChannelNoTow)
    EditText etDialogAddLightChannelNoTow;
    @BindView(R.id.etDialogAddLightDeviceIDTow)
    EditText etDialogAddLightDeviceIDTow;
    @BindView(R.id.btnAddANewLight)
    Button btnAddANewLight;
    @BindView(R.id.llDialogAddLightOneChannel)
    LinearLayout llDialogAddLightOneChannel;
    @BindView(R.id.llDialogAddLightTow)
    LinearLayout llDialogAddLightTow;
    @BindView(R.id.llDialogAddLightThree)
    LinearLayout llDialogAddLightThree;
    @BindView(R.id.etDialogAddLightSubnetIDThree)
    EditText etDialogAddLightSubnetIDThree;
    @BindView(R.id.etDialogAddLightChannelNoThree)
    EditText etDialogAddLightChannelNoThree;
    @BindView(R.id.etDialogAddLightDeviceIDThree)
    EditText etDialogAddLightDeviceIDThree;
    @BindView(R.id.llDialogAddLightFour)
    LinearLayout llDialogAddLightFour;
    @BindView(R.id.etDialogAddLightSubnetIDFour)
    EditText etDialogAddLightSubnetIDFour;
    @BindView(R.id.etDialogAddLightChannelNoFour)
    EditText etDialogAddLightChannelNoFour;
    @BindView(R.id.etDialogAddLightDeviceIDFour)
    EditText etDialogAddLightDeviceIDFour;


    //设置灯的图标（默认开或关的图片）
    private String IconNameOfLightOn = "";
    /**
     * Holds the drawable resource name paired with IconNameOfLightOn, for example "light_01_off"
     * next to "light_01_on"; both are copied onto the record that gets posted.
     */
    private String IconNameOfLightOff = "";
    /**
     * id and lightID are only filled in edit mode and only set on the posted record in edit mode;
     * when adding they stay null.
     */
    private Long id;//不是房间id而是数据库主键id
    private Long lightID;
    private Long roomIdPosition;//房间id
    private boolean editOrAddLight = false;//true时为编辑灯数据，false为添加灯数据
    private int lightType = 0;//灯光类型
    /**
     * No input on this screen changes the brightness, so an edited light keeps its stored value
     * and a new light gets 0.
     */
    private int lightBrightness = 0;//灯光亮度

    /**
     * The UPB row changes meaning with the type: UID or SID plus Fade for types 3 to 5, and AREA
     * plus SCENE for type 7, as set by setDialogData.
     */
    @BindView(R.id.llDialogAddLightUPB)
    LinearLayout llDialogAddLightUPB;
    @BindView(R.id.tvDialogAddLightUPBType)
    TextView tvDialogAddLightUPBType;
    @BindView(R.id.etDialogAddLightUPBType)
    EditText etDialogAddLightUPBType;
    @BindView(R.id.tvDialogAddLightFade)
    TextView tvDialogAddLightFade;
    @BindView(R.id.etDialogAddLightFade)
    EditText etDialogAddLightFade;

    @Override
    protected void initViews() {
        // The starting intent must carry extras. A missing flag reads as false, which means add
        // mode, and a missing room id reads as 0, because these are the Bundle getter defaults.
        Bundle bundle = getIntent().getExtras();
        editOrAddLight = bundle.getBoolean("editLightPosition");
        roomIdPosition = bundle.getLong("roomIdPosition");
        if (editOrAddLight) {
            btnAddANewLight.setText(R.string.modify_a_new_light);
            Logger.d("editLightPosition====对灯的编辑");
            // The light to edit comes through the shared map under the same key, not through the
            // intent. If nothing is stored there, the fields stay empty and setDialogData is not
            // called, so the layout keeps its default row visibility.
            tbl_Light tbl_light = TblLightSingInstance.getInstance(this).mMap.get("editLightPosition");
            if (tbl_light != null) {
                id = tbl_light.getID();
                lightID = tbl_light.getLightID();
                lightType = tbl_light.getLightType();
                lightBrightness = tbl_light.getBrightness();
                etDialogAddLightComment.setText(tbl_light.getLightRemark());
                Logger.d("editLightPosition====lightType==" + lightType);
                Logger.d("editLightPosition====lightType==" + tbl_light.getSubnetID());
                Logger.d("editLightPosition====lightType==" + tbl_light.getDeviceID());
                Logger.d("editLightPosition====lightType==" + tbl_light.getChannel());
                // For RGB, the subnet, device and channel columns each hold "_"-joined lists. For
                // example, subnet "1_1_2" splits into three parts that fill rows one to three, and
                // four parts also fill row four. The part count of the subnet list decides the
                // branch, and the device and channel arrays are indexed the same way; any other
                // count leaves the rows empty.
                if (lightType == 2) {
                    String[] SubnetIDArray = tbl_light.getSubnetID().split("_");
                    String[] DeviceIDArray = tbl_light.getDeviceID().split("_");
                    String[] ChannelArray = tbl_light.getChannel().split("_");
                    Logger.d("editLightPosition====SubnetIDArray==" + SubnetIDArray.length);
                    if (SubnetIDArray.length == 3) {
                        etDialogAddLightSubnetID.setText(SubnetIDArray[0]);
                        etDialogAddLightDeviceID.setText(DeviceIDArray[0]);
                        etDialogAddLightChannelNo.setText(ChannelArray[0]);
                        etDialogAddLightSubnetIDTow.setText(SubnetIDArray[1]);
                        etDialogAddLightDeviceIDTow.setText(DeviceIDArray[1]);
                        etDialogAddLightChannelNoTow.setText(ChannelArray[1]);
                        etDialogAddLightSubnetIDThree.setText(SubnetIDArray[2]);
                        etDialogAddLightDeviceIDThree.setText(DeviceIDArray[2]);
                        etDialogAddLightChannelNoThree.setText(ChannelArray[2]);
                    } else if (SubnetIDArray.length == 4) {
                        etDialogAddLightSubnetID.setText(SubnetIDArray[0]);
                        etDialogAddLightDeviceID.setText(DeviceIDArray[0]);
                        etDialogAddLightChannelNo.setText(ChannelArray[0]);
                        etDialogAddLightSubnetIDTow.setText(SubnetIDArray[1]);
                        etDialogAddLightDeviceIDTow.setText(DeviceIDArray[1]);
                        etDialogAddLightChannelNoTow.setText(ChannelArray[1]);
                        etDialogAddLightSubnetIDThree.setText(SubnetIDArray[2]);
                        etDialogAddLightDeviceIDThree.setText(DeviceIDArray[2]);
                        etDialogAddLightChannelNoThree.setText(ChannelArray[2]);
                        etDialogAddLightSubnetIDFour.setText(SubnetIDArray[3]);
                        etDialogAddLightDeviceIDFour.setText(DeviceIDArray[3]);
                        etDialogAddLightChannelNoFour.setText(ChannelArray[3]);
                    }
                } else if (lightType == 7) {
                    etDialogAddLightSubnetID.setText(String.valueOf(tbl_light.getSubnetID()));
                    etDialogAddLightDeviceID.setText(String.valueOf(tbl_light.getDeviceID()));
                    etDialogAddLightUPBType.setText(String.valueOf(tbl_light.getChannel()));
                    etDialogAddLightFade.setText(String.valueOf(tbl_light.getUSID()));
                } else {
                    etDialogAddLightSubnetID.setText(String.valueOf(tbl_light.getSubnetID()));
                    etDialogAddLightDeviceID.setText(String.valueOf(tbl_light.getDeviceID()));
                    etDialogAddLightChannelNo.setText(String.valueOf(tbl_light.getChannel()));
                    // UPB lights (types 3 to 5) also keep UID or SID as USID, and the fade.
                    if (lightType >= 3 && lightType <= 5) {
                        etDialogAddLightUPBType.setText(String.valueOf(tbl_light.getUSID()));
                        etDialogAddLightFade.setText(String.valueOf(tbl_light.getFade()));
                    }
                }
                // The stored icon names are kept, so saving without picking a new icon keeps the
                // old pair. getIdentifier looks the drawable up by name in this app's package.
                IconNameOfLightOn = tbl_light.getIconNameOfLightOn();
                IconNameOfLightOff = tbl_light.getIconNameOfLightOff();
                int drawableId1 = getResources().getIdentifier(tbl_light.getIconNameOfLightOn(), "drawable", getApplicationContext().getPackageName());
                ivDialogAddLightIcon.setImageResource(drawableId1);
                // setDialogData runs after the fields are filled and uses the stored type, so the
                // rows shown match the values just loaded.
                setDialogData(tbl_light.getLightType());
            }
        } else {
            btnAddANewLight.setText(R.string.add_a_new_light);
            // Add-mode defaults are icon pair 01, type 0 (a switch) and brightness 0, so only the
            // first row is shown at the start.
            IconNameOfLightOn = "light_01_on";
            IconNameOfLightOff = "light_01_off";
            int drawableId = getResources().getIdentifier(IconNameOfLightOn, "drawable", getApplicationContext().getPackageName());
            ivDialogAddLightIcon.setImageResource(drawableId);
            lightType = 0;
            lightBrightness = 0;
            setDialogData(lightType);
            Logger.d("editLightPosition====对灯的添加");
        }
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_room_setting_add_light;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    /**
     * Changing the type only switches the visible rows. Text already typed into rows that become
     * hidden stays in place, and the save branch chosen in onClick follows the new lightType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSettingSelectLightType(SettingSelectLightType settingSelectLightType) {
        //接收选择的灯类型
        lightType = settingSelectLightType.lightType;
        setDialogData(lightType);
    }

    /**
     * Each case sets the type icon and shows the rows that type reads on save. Types 0, 1 and 3 to
     * 6 show one row, type 2 shows four rows, and types 3 to 5 and 7 also show the UPB row. Type 7
     * hides the first row, and type 6 uses the RGB icon with a single row. A type outside 0 to 7
     * changes nothing. The parameter shadows the field of the same name.
     */
    private void setDialogData(int lightType) {
        switch (lightType) {
            case 0:
                //开关
                ivDialogAddLightType.setImageResource(R.drawable.icon_light_type_on_or_off);
                llDialogAddLightOneChannel.setVisibility(View.VISIBLE);
                llDialogAddLightTow.setVisibility(View.GONE);
                llDialogAddLightThree.setVisibility(View.GONE);
                llDialogAddLightFour.setVisibility(View.GONE);
                llDialogAddLightUPB.setVisibility(View.GONE);
                break;
            case 1:
                //调光
                ivDialogAddLightType.setImageResource(R.drawable.icon_light_type_adjust);
                llDialogAddLightOneChannel.setVisibility(View.VISIBLE);
                llDialogAddLightTow.setVisibility(View.GONE);
                llDialogAddLightThree.setVisibility(View.GONE);
                llDialogAddLightFour.setVisibility(View.GONE);
                llDialogAddLightUPB.setVisibility(View.GONE);
                break;
            case 2:
                //RGB
                ivDialogAddLightType.setImageResource(R.drawable.icon_light_type_rgb);
                llDialogAddLightOneChannel.setVisibility(View.VISIBLE);
                llDialogAddLightTow.setVisibility(View.VISIBLE);
                llDialogAddLightThree.setVisibility(View.VISIBLE);
                llDialogAddLightFour.setVisibility(View.VISIBLE);
                llDialogAddLightUPB.setVisibility(View.GONE);
                break;
            case 3:
                //UPB_L
                ivDialogAddLightType.setImageResource(R.drawable.icon_light_type_upb_l);
                llDialogAddLightOneChannel.setVisibility(View.VISIBLE);
                llDialogAddLightTow.setVisibility(View.GONE);
                llDialogAddLightThree.setVisibility(View.GONE);
                llDialogAddLightFour.setVisibility(View.GONE);
                llDialogAddLightUPB.setVisibility(View.VISIBLE);
                tvDialogAddLightUPBType.setText("UID");
                tvDialogAddLightFade.setText("Fade");
                break;
            case 4:
                //UPB_SA
                ivDialogAddLightType.setImageResource(R.drawable.icon_light_type_upb_sa);
                llDialogAddLightOneChannel.setVisibility(View.VISIBLE);
                llDialogAddLightTow.setVisibility(View.GONE);
                llDialogAddLightThree.setVisibility(View.GONE);
                llDialogAddLightFour.setVisibility(View.GONE);
                llDialogAddLightUPB.setVisibility(View.VISIBLE);
                tvDialogAddLightUPBType.setText("SID");
                tvDialogAddLightFade.setText("Fade");
                break;
            case 5:
                //UPB_SL
                ivDialogAddLightType.setImageResource(R.drawable.icon_light_type_upb_sl);
                llDialogAddLightOneChannel.setVisibility(View.VISIBLE);
                llDialogAddLightTow.setVisibility(View.GONE);
                llDialogAddLightThree.setVisibility(View.GONE);
                llDialogAddLightFour.setVisibility(View.GONE);
                llDialogAddLightUPB.setVisibility(View.VISIBLE);
                tvDialogAddLightUPBType.setText("SID");
                tvDialogAddLightFade.setText("Fade");
                break;
            case 6:
                ivDialogAddLightType.setImageResource(R.drawable.icon_light_type_rgb);
                llDialogAddLightOneChannel.setVisibility(View.VISIBLE);
                llDialogAddLightTow.setVisibility(View.GONE);
                llDialogAddLightThree.setVisibility(View.GONE);
                llDialogAddLightFour.setVisibility(View.GONE);
                llDialogAddLightUPB.setVisibility(View.GONE);
                break;
            case 7:
                //Scene
                ivDialogAddLightType.setImageResource(R.drawable.icon_light_type_on_or_off);
                llDialogAddLightOneChannel.setVisibility(View.GONE);
                llDialogAddLightTow.setVisibility(View.GONE);
                llDialogAddLightThree.setVisibility(View.GONE);
                llDialogAddLightFour.setVisibility(View.GONE);
                llDialogAddLightUPB.setVisibility(View.VISIBLE);
                tvDialogAddLightUPBType.setText("AREA");
                tvDialogAddLightFade.setText("SCENE");
                break;
        }
    }

    /***
     * 接收选择的灯的图标
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectPictureLightMessage(SettingSelectPictureLight selectPictureLight) {
        // The icon number is the static index SelectPictureLightActivity.light_picture plus one,
        // padded to two digits. Index 0 gives "light_01_on" and "light_01_off", and index 11 gives
        // "light_12_on". Events whose isEqual is false are ignored.
        if (selectPictureLight.isEqual) {
            int i = SelectPictureLightActivity.light_picture + 1;
            int drawableId;
            if (i < 10) {
                IconNameOfLightOn = "light_0" + i + "_on";
                IconNameOfLightOff = "light_0" + i + "_off";
                drawableId = getResources().getIdentifier(IconNameOfLightOn, "drawable", getApplicationContext().getPackageName());
            } else {
                IconNameOfLightOn = "light_" + i + "_on";
                IconNameOfLightOff = "light_" + i + "_off";
                drawableId = getResources().getIdentifier(IconNameOfLightOn, "drawable", getApplicationContext().getPackageName());
            }
            ivDialogAddLightIcon.setImageResource(drawableId);
        }
    }

    /**
     * Close finishes without posting anything. The icon and type taps open picker activities while
     * this screen stays open, and their choices come back through the two subscriber methods
     * above.
     */
    @OnClick({R.id.btnAddANewLight, R.id.ivDialogAddLightClose, R.id.ivDialogAddLightType, R.id.ivDialogAddLightIcon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDialogAddLightClose:
                finish();
                break;
            case R.id.ivDialogAddLightIcon:
                startActivity(SelectPictureLightActivity.class);
                break;
            case R.id.ivDialogAddLightType:
                startActivity(DialogRoomSettingChoiceLightTypeActivity.class);
                break;
            case R.id.btnAddANewLight:
                // All fields are read and trimmed up front whatever the type; each branch below
                // checks only the fields its type uses.
                String lightComment = etDialogAddLightComment.getText().toString().trim();
                String SubnetID = etDialogAddLightSubnetID.getText().toString().trim();
                String DeviceID = etDialogAddLightDeviceID.getText().toString().trim();
                String ChannelNo = etDialogAddLightChannelNo.getText().toString().trim();
                String SubnetIDTow = etDialogAddLightSubnetIDTow.getText().toString().trim();
                String DeviceIDTow = etDialogAddLightDeviceIDTow.getText().toString().trim();
                String ChannelNoTow = etDialogAddLightChannelNoTow.getText().toString().trim();
                String SubnetIDThree = etDialogAddLightSubnetIDThree.getText().toString().trim();
                String DeviceIDThree = etDialogAddLightDeviceIDThree.getText().toString().trim();
                String ChannelNoThree = etDialogAddLightChannelNoThree.getText().toString().trim();
                String SubnetIDFour = etDialogAddLightSubnetIDFour.getText().toString().trim();
                String DeviceIDFour = etDialogAddLightDeviceIDFour.getText().toString().trim();
                String ChannelNoFour = etDialogAddLightChannelNoFour.getText().toString().trim();
                if (lightType == 2) {
                    // RGB needs the comment and the first three rows to be complete, and the
                    // fourth row is optional. If anything required is empty, a toast is shown and
                    // the screen stays open.
                    if (StringUtils.isEmpty(lightComment) || StringUtils.isEmpty(SubnetID) || StringUtils.isEmpty(DeviceID) || StringUtils.isEmpty(ChannelNo) || StringUtils.isEmpty(SubnetIDTow) || StringUtils.isEmpty(DeviceIDTow) || StringUtils.isEmpty(ChannelNoTow) || StringUtils.isEmpty(SubnetIDThree) || StringUtils.isEmpty(DeviceIDThree) || StringUtils.isEmpty(ChannelNoThree)) {
                        showToast(getResources().getString(R.string.add_a_new_light_null));
                    } else {


                        tbl_Light tbl_light = new tbl_Light();
                        if (StringUtils.isEmpty(lightComment) || StringUtils.isEmpty(SubnetID) || StringUtils.isEmpty(DeviceID) || StringUtils.isEmpty(ChannelNo) || StringUtils.isEmpty(SubnetIDTow) || StringUtils.isEmpty(DeviceIDTow) || StringUtils.isEmpty(ChannelNoTow) || StringUtils.isEmpty(SubnetIDThree) || StringUtils.isEmpty(DeviceIDThree) || StringUtils.isEmpty(ChannelNoThree)) {
                            showToast(getResources().getString(R.string.add_a_new_light_null));
                            return;
                        }

                        //第四组通道填写完整时保存四组，否则保存三组
                        if (StringUtils.isEmpty(SubnetIDFour) || StringUtils.isEmpty(DeviceIDFour) || StringUtils.isEmpty(ChannelNoFour)) {
                            // Joining keeps each column in row order, for example subnets "1", "1"
                            // and "2" become "1_1_2", which initViews splits back into rows.
                            SubnetID = SubnetID + "_" + SubnetIDTow + "_" + SubnetIDThree;
                            DeviceID = DeviceID + "_" + DeviceIDTow + "_" + DeviceIDThree;
                            ChannelNo = ChannelNo + "_" + ChannelNoTow + "_" + ChannelNoThree;
                        } else {
                            SubnetID = SubnetID + "_" + SubnetIDTow + "_" + SubnetIDThree + "_" + SubnetIDFour;
                            DeviceID = DeviceID + "_" + DeviceIDTow + "_" + DeviceIDThree + "_" + DeviceIDFour;
                            ChannelNo = ChannelNo + "_" + ChannelNoTow + "_" + ChannelNoThree + "_" + ChannelNoFour;
                        }
                        tbl_light.setSubnetID(SubnetID);
                        tbl_light.setDeviceID(DeviceID);
                        tbl_light.setChannel(ChannelNo);
                        tbl_light.setLightRemark(lightComment);
                        tbl_light.setLightType(2);
                        tbl_light.setIconNameOfLightOn(IconNameOfLightOn);
                        tbl_light.setIconNameOfLightOff(IconNameOfLightOff);
                        // The long room id is turned into an int through its decimal string; an id
                        // outside the int range would make parseInt throw.
                        tbl_light.setRoomID(Integer.parseInt(roomIdPosition.toString()));
                        tbl_light.setBrightness(lightBrightness);
                        // In edit mode the posted record carries the existing primary key and
                        // light ID, and SettingIsEditLight is posted instead of SettingIsAddLight.
                        if (editOrAddLight) {
                            tbl_light.setID(id);
                            tbl_light.setLightID(lightID);
                            EventBus.getDefault().post(SettingIsEditLight.getInstance(tbl_light));
                        } else {
                            EventBus.getDefault().post(SettingIsAddLight.getInstance(tbl_light));
                        }
                        // Finishing right after the post leaves storing the light to whoever
                        // subscribes to the event.
                        finish();
                    }
                } else if (lightType == 7) {
                    // For scene lights the AREA field is saved as the channel and the SCENE field
                    // as USID. Empty fields, and SCENE text that is not an int, only show a toast.
                    String UPBType = etDialogAddLightUPBType.getText().toString().trim();
                    String Fade = etDialogAddLightFade.getText().toString().trim();
                    if (StringUtils.isEmpty(lightComment) || StringUtils.isEmpty(SubnetID) || StringUtils.isEmpty(DeviceID) || StringUtils.isEmpty(UPBType) || StringUtils.isEmpty(Fade)) {
                        showToast(getResources().getString(R.string.add_a_new_light_null));
                    } else {
                        // For a scene light the subnet and device IDs come from the first row's
                        // fields. The AREA text goes into the channel as-is, and SCENE must parse
                        // as an int for USID.
                        tbl_Light tbl_light_1 = new tbl_Light();
                        tbl_light_1.setSubnetID(SubnetID);
                        tbl_light_1.setDeviceID(DeviceID);
                        tbl_light_1.setChannel(UPBType);
                        tbl_light_1.setLightRemark(lightComment);
                        tbl_light_1.setLightType(lightType);
                        tbl_light_1.setIconNameOfLightOn(IconNameOfLightOn);
                        tbl_light_1.setIconNameOfLightOff(IconNameOfLightOff);
                        tbl_light_1.setRoomID(Integer.parseInt(roomIdPosition.toString()));
                        tbl_light_1.setBrightness(lightBrightness);
                        // The parse comes after every other setter, so a bad SCENE value shows the
                        // toast and returns before anything is posted or the screen closes.
                        try {
                            tbl_light_1.setUSID(Integer.parseInt(Fade));
                        } catch (NumberFormatException e) {
                            showToast(getResources().getString(R.string.add_a_new_light_null));
                            return;
                        }
                        // Posting follows the same edit-or-add rule as the RGB branch, with the
                        // key and light ID copied back only when editing.
                        if (editOrAddLight) {
                            tbl_light_1.setID(id);
                            tbl_light_1.setLightID(lightID);
                            EventBus.getDefault().post(SettingIsEditLight.getInstance(tbl_light_1));
                        } else {
                            EventBus.getDefault().post(SettingIsAddLight.getInstance(tbl_light_1));
                        }
                        finish();
                    }
                } else {
                    // Types 0, 1 and 3 to 6 are saved from the first row, and UPB types 3 to 5
                    // also from the UPB row: UID or SID as USID, and the fade.
                    if (StringUtils.isEmpty(lightComment) || StringUtils.isEmpty(SubnetID) || StringUtils.isEmpty(DeviceID) || StringUtils.isEmpty(ChannelNo)) {
                        showToast(getResources().getString(R.string.add_a_new_light_null));
                    } else {
                        if (StringUtils.isEmpty(lightComment) || StringUtils.isEmpty(SubnetID) || StringUtils.isEmpty(DeviceID) || StringUtils.isEmpty(ChannelNo)) {
                            showToast(getResources().getString(R.string.add_a_new_light_null));
                            return;
                        }
                        // A single-channel record is built from the first row for types 0, 1 and 3
                        // to 6, keeping the current lightType.
                        tbl_Light tbl_light = new tbl_Light();
                        tbl_light.setSubnetID(SubnetID);
                        tbl_light.setDeviceID(DeviceID);
                        tbl_light.setChannel(ChannelNo);
                        tbl_light.setLightRemark(lightComment);
                        tbl_light.setLightType(lightType);
                        tbl_light.setIconNameOfLightOn(IconNameOfLightOn);
                        tbl_light.setIconNameOfLightOff(IconNameOfLightOff);
                        tbl_light.setRoomID(Integer.parseInt(roomIdPosition.toString()));
                        tbl_light.setBrightness(lightBrightness);
                        // The UPB fields are optional: an empty UID or SID, or an empty fade,
                        // leaves that value unset. Text that is not an int shows the toast and
                        // returns without posting, for example a fade of "2s".
                        if (lightType >= 3 && lightType <= 5) {
                            String UPBType = etDialogAddLightUPBType.getText().toString().trim();
                            String Fade = etDialogAddLightFade.getText().toString().trim();
                            try {
                                if (!StringUtils.isEmpty(UPBType)) tbl_light.setUSID(Integer.parseInt(UPBType));
                                if (!StringUtils.isEmpty(Fade)) tbl_light.setFade(Integer.parseInt(Fade));
                            } catch (NumberFormatException e) {
                                showToast(getResources().getString(R.string.add_a_new_light_null));
                                return;
                            }
                        }
                        // Same edit-or-add rule as the other branches: editing reuses id and
                        // lightID, adding posts a record without them.
                        if (editOrAddLight) {
                            tbl_light.setID(id);
                            tbl_light.setLightID(lightID);
                            EventBus.getDefault().post(SettingIsEditLight.getInstance(tbl_light));
                        } else {
                            EventBus.getDefault().post(SettingIsAddLight.getInstance(tbl_light));
                        }
                        finish();
                    }
                }
                // After a successful save every branch has already called finish(); after a failed
                // check the screen stays open so the user can correct the fields.
                break;
        }
    }
}
