package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.MoodCommandEntity;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * Edits a list of DIY mood commands one tab at a time. Each tab maps to the entry with the same
 * index in moodCommandEntityList, and the meaning of parameters 1–4 depends on commandType.
 */
public class DialogDIYCommandActivity extends BaseActivity {
    @BindView(R.id.etDialogDIYCommandSubnetID)
    EditText etDialogDIYCommandSubnetID;
    @BindView(R.id.etDialogDIYCommandDeviceID)
    EditText etDialogDIYCommandDeviceID;
    @BindView(R.id.etDialogDIYCommandParameter1)
    EditText etDialogDIYCommandParameter1;
    @BindView(R.id.etDialogDIYCommandParameter2)
    EditText etDialogDIYCommandParameter2;
    @BindView(R.id.etDialogDIYCommandParameter3)
    EditText etDialogDIYCommandParameter3;
    @BindView(R.id.etDialogDIYCommandParameter4)
    EditText etDialogDIYCommandParameter4;
    @BindView(R.id.etDialogDIYCommand4ToParameter3Min)
    EditText etDialogDIYCommand4ToParameter3Min;
    @BindView(R.id.etDialogDIYCommand4ToParameter3SEC)
    EditText etDialogDIYCommand4ToParameter3SEC;

    @BindView(R.id.btnDialogDIYCommandType)
    Button btnDialogDIYCommandType;
    @BindView(R.id.btnDialogDIYCommand6ToParameter1)
    Button btnDialogDIYCommand6ToParameter1;
    @BindView(R.id.btnDialogDIYCommand3ToParameter2)
    Button btnDialogDIYCommand3ToParameter2;
    @BindView(R.id.btnDialogDIYCommandParameter3)
    Button btnDialogDIYCommandParameter3;
    @BindView(R.id.llDialogDIYCommandParameter4)
    LinearLayout llDialogDIYCommandParameter4;
    @BindView(R.id.llDialogDIYCommand4ToParameter3)
    LinearLayout llDialogDIYCommand4ToParameter3;

    private int homeMoodsRoomID;
    private int homeMoodsMoodID;
    /**
     * Index into moodCommandEntityList of the command being edited.
     */
    private int currentTab = 0;//当前操作页面的下标
    /**
     * Highest tab index. Only on this tab can saveCurrentPage append a new entry.
     */
    private int maxTab = 0;//最大下标
    private List<MoodCommandEntity> moodCommandEntityList = new ArrayList<>();
    //handle data
    private int commandType = 0;//0-13
    private int parameter1Type = 0;//0:commandType=6 1:commandType=7 2:commandType=11
    private int commandType6ToParameter1 = 0;//commandType=6
    private int commandType7ToParameter1 = 0;//commandType=7
    private int commandType111ToParameter1 = 0;//commandType=11

    private int parameter2Type = 0;//0:commandType=3 1:commandType=5 6:commandType=10 12:commandType=13
    private int commandType3ToParameter2 = 0;//commandType=3
    private int commandType5ToParameter2 = 0;//commandType=5
    private int commandType75ToParameter2 = 0;//commandType=7,parameter1=(4  7  8  19  23  24)
    private int commandType76ToParameter2 = 0;//commandType=7,parameter1=5
    private int commandType77ToParameter2 = 0;//commandType=7,parameter1=6
    private int commandType720ToParameter2 = 0;//commandType=7,parameter1=21
    private int commandType7Ac1ToAcxOfParameter2 = 0;//commandType=7,parameter1=(25  26  27  28  29  30  31  32  33)
    private int commandType10ToParameter2 = 0;//commandType=10
    private int commandType1111ToParameter2 = 0;//commandType=11 parameter1=0
    private int commandType1121ToParameter2 = 0;//commandType=11 parameter1=1
    private int commandType1131ToParameter2 = 0;//commandType=11 parameter1=2
    private int commandType1141ToParameter2 = 0;//commandType=11 parameter1=3
    private int commandType1151ToParameter2 = 0;//commandType=11 parameter1=4
    private int commandType1311ToParameter2 = 0;//commandType=13 parameter2
    private int commandType11511ToParameter3 = 0;//commandType=11 parameter1=4 parameter3 parameter2=0

    private int commandType13111ToParameter3 = 0;//commandType=13 parameter3 parameter2=0

    private int commandType7111ToParameter3 = 0;//commandType=7 parameter1=15~18 parameter3

    /**
     * 校验并保存当前
     *
     * @return boolean
     */
    private boolean saveCurrentPage() {
        String subnetID = etDialogDIYCommandSubnetID.getText().toString().trim();
        String deviceID = etDialogDIYCommandDeviceID.getText().toString().trim();
        // Both IDs must be non-empty. Otherwise nothing is stored and false is returned. Only
        // emptiness is checked before the values are parsed as integers.
        if (StringUtils.isEmpty(subnetID) || StringUtils.isEmpty(deviceID)) {
            return false;
        }
        MoodCommandEntity moodCommandEntity = new MoodCommandEntity();
        moodCommandEntity.setSubnetID(Integer.valueOf(subnetID));
        moodCommandEntity.setDeviceID(Integer.valueOf(deviceID));
        moodCommandEntity.setCommandType(commandType);
        moodCommandEntity.setCommandID(Long.getLong(String.valueOf(currentTab + 1)));
        moodCommandEntity.setMoodID(homeMoodsMoodID);
        moodCommandEntity.setRoomID(homeMoodsRoomID);

        String parameter1 = etDialogDIYCommandParameter1.getText().toString().trim();
        String parameter2 = etDialogDIYCommandParameter2.getText().toString().trim();
        String parameter3 = etDialogDIYCommandParameter3.getText().toString().trim();
        String parameter4 = etDialogDIYCommandParameter4.getText().toString().trim();
        String parameter34Min = etDialogDIYCommand4ToParameter3Min.getText().toString().trim();
        String parameter34SEC = etDialogDIYCommand4ToParameter3SEC.getText().toString().trim();

        int pm = 0;
        int ps = 0;

        // commandType is expected to be 0–13. For any other value no parameters are set, but the
        // entity is still stored below.
        switch (commandType) {
            case 0://0-Invalid Switch
            case 1://1-SceneSwitch
            case 2://2-SequenceSwitch
                // Types 0–2 store the first two fields verbatim, with no numeric check.
                moodCommandEntity.setParameter1(parameter1);
                moodCommandEntity.setParameter2(parameter2);
                break;
            case 3://3-UniversalSwitch
                moodCommandEntity.setParameter1(parameter1);
                // The selector value, not the hidden text field, becomes parameter2.
                moodCommandEntity.setParameter2(String.valueOf(commandType3ToParameter2));
                break;
            case 4://4-SingleChannelLightingControl
                moodCommandEntity.setParameter1(parameter1);
                if (!StringUtils.isEmpty(parameter2)) {
                    //only checks that parameter2 is a number
                    Integer.parseInt(parameter2);
                }
                // An empty minutes or seconds field is stored as "0". For example, minutes "" and
                // seconds "30" give parameter3 "0" and parameter4 "30".
                if (!StringUtils.isEmpty(parameter34Min)) {
                    pm = Integer.parseInt(parameter34Min);
                }
                if (!StringUtils.isEmpty(parameter34SEC)) {
                    ps = Integer.parseInt(parameter34SEC);
                }
                moodCommandEntity.setParameter2(parameter2);
                moodCommandEntity.setParameter3(String.valueOf(pm));
                moodCommandEntity.setParameter4(String.valueOf(ps));
                break;
            case 5://5-CurtainSwitch
                moodCommandEntity.setParameter1(parameter1);
                moodCommandEntity.setParameter2(String.valueOf(commandType5ToParameter2));
                break;
            case 6:
                //               6-SMSControl
                moodCommandEntity.setParameter1(String.valueOf(commandType6ToParameter1));
                moodCommandEntity.setParameter2(parameter2);
                break;
            case 7://7-PanelControl
                moodCommandEntity.setParameter1(String.valueOf(commandType7ToParameter1));
                // pm is reused here as the upper limit for typed AC values. In the AC branches
                // below, an empty field is stored as "0", and a number above 60 is stored as "60".
                // For example, "75" becomes "60" and "45" stays "45".
                pm = 60; //<= 60
                // The panel parameter1 decides where parameter2 comes from. Cases 9, 10, 14–18 and
                // 22 take the typed text. The others take one of the selector fields listed at the
                // declarations. A parameter1 outside 1–33 leaves parameter2 unset.
                switch (commandType7ToParameter1) {
                    case 1:
                        moodCommandEntity.setParameter2(String.valueOf(commandType3ToParameter2));
                        break;
                    case 2:
                        moodCommandEntity.setParameter2(String.valueOf(commandType3ToParameter2));
                        break;
                    case 3:
                        moodCommandEntity.setParameter2(String.valueOf(commandType3ToParameter2));
                        break;
                    case 4:
                        moodCommandEntity.setParameter2(String.valueOf(commandType75ToParameter2));
                        break;
                    case 5:
                        moodCommandEntity.setParameter2(String.valueOf(commandType76ToParameter2));
                        break;
                    case 6:
                        moodCommandEntity.setParameter2(String.valueOf(commandType77ToParameter2));
                        break;
                    case 7:
                        moodCommandEntity.setParameter2(String.valueOf(commandType75ToParameter2));
                        break;
                    case 8:
                        moodCommandEntity.setParameter2(String.valueOf(commandType75ToParameter2));
                        break;
                    case 9:

                        moodCommandEntity.setParameter2(parameter2);
                        break;
                    case 10:
                        moodCommandEntity.setParameter2(parameter2);
                        break;
                    case 11:
                        moodCommandEntity.setParameter2(String.valueOf(commandType3ToParameter2));
                        break;
                    case 12:
                        moodCommandEntity.setParameter2(String.valueOf(commandType3ToParameter2));
                        break;
                    case 13:
                        moodCommandEntity.setParameter2(String.valueOf(commandType3ToParameter2));
                        break;
                    case 14:
                        moodCommandEntity.setParameter2(parameter2);
                        break;
                    case 15:
                        moodCommandEntity.setParameter2(parameter2);
                        moodCommandEntity.setParameter3(String.valueOf(commandType7111ToParameter3));
                        break;
                    case 16:
                        moodCommandEntity.setParameter2(parameter2);
                        moodCommandEntity.setParameter3(String.valueOf(commandType7111ToParameter3));
                        break;
                    case 17:
                        moodCommandEntity.setParameter2(parameter2);
                        moodCommandEntity.setParameter3(String.valueOf(commandType7111ToParameter3));
                        break;
                    case 18:
                        moodCommandEntity.setParameter2(parameter2);
                        moodCommandEntity.setParameter3(String.valueOf(commandType7111ToParameter3));
                        break;
                    case 19:
                        moodCommandEntity.setParameter2(String.valueOf(commandType75ToParameter2));
                        break;
                    case 20:
                        moodCommandEntity.setParameter2(String.valueOf(commandType3ToParameter2));
                        break;
                    case 21:
                        moodCommandEntity.setParameter2(String.valueOf(commandType720ToParameter2));
                        break;
                    case 22:
                        moodCommandEntity.setParameter2(String.valueOf(parameter2));
                        break;
                    case 23:
                        moodCommandEntity.setParameter2(String.valueOf(commandType75ToParameter2));
                        break;
                    case 24:
                        moodCommandEntity.setParameter2(String.valueOf(commandType75ToParameter2));
                        break;
                    case 25:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                        //(0-3)
                        moodCommandEntity.setParameter2(String.valueOf(commandType7Ac1ToAcxOfParameter2));
                        // The AC mode decides the source of parameter3. Mode 0 reuses the
                        // universal-switch selector, 1 uses the typed value clamped to pm, and 2
                        // and 3 reuse the panel selectors for parameter1 values 5 and 6. Any other
                        // mode leaves parameter3 unset.
                        switch (commandType7Ac1ToAcxOfParameter2) {
                            case 0:
                                moodCommandEntity.setParameter3(String.valueOf(commandType3ToParameter2));
                                break;
                            case 1:
                                if (StringUtils.isEmpty(parameter3)) {
                                    parameter3 = "0";
                                } else if (Integer.parseInt(parameter3) > pm) {
                                    parameter3 = String.valueOf(pm);
                                }
                                moodCommandEntity.setParameter3(parameter3);
                                break;
                            case 2:
                                moodCommandEntity.setParameter3(String.valueOf(commandType76ToParameter2));
                                break;
                            case 3:
                                moodCommandEntity.setParameter3(String.valueOf(commandType77ToParameter2));
                                break;
                        }
                        break;
                    // Parameter 33 shifts every slot by one compared with 25–32. Parameter2
                    // becomes a typed number, the AC mode (0–3) moves to parameter3, and the AC
                    // value moves to parameter4.
                    case 33:
                        // An empty field becomes "0" and anything above 255 becomes "255". For
                        // example, "300" is stored as "255". Non-numeric text reaches
                        // Integer.parseInt.
                        if (StringUtils.isEmpty(parameter2)) {
                            parameter2 = "0";
                        } else if (Integer.parseInt(parameter2) > 255) {
                            parameter2 = "255";
                        }
                        moodCommandEntity.setParameter2(parameter2);
                        //(0-3)
                        moodCommandEntity.setParameter3(String.valueOf(commandType7Ac1ToAcxOfParameter2));
                        switch (commandType7Ac1ToAcxOfParameter2) {
                            case 0:
                                moodCommandEntity.setParameter4(String.valueOf(commandType3ToParameter2));
                                break;
                            case 1:
                                if (StringUtils.isEmpty(parameter4)) {
                                    parameter4 = "0";
                                } else if (Integer.parseInt(parameter4) > pm) {
                                    parameter4 = String.valueOf(pm);
                                }
                                moodCommandEntity.setParameter4(parameter4);
                                break;
                            case 2:
                                moodCommandEntity.setParameter4(String.valueOf(commandType76ToParameter2));
                                break;
                            case 3:
                                moodCommandEntity.setParameter4(String.valueOf(commandType77ToParameter2));
                                break;
                        }
                        break;
                }
                break;
            case 8://8-BroadcastScene[设置最大值]
                // Parameter1 is always 255, whatever is in the parameter1 field. setData shows
                // this as the fixed, disabled "All areas" button.
                moodCommandEntity.setParameter1(String.valueOf(255));
                moodCommandEntity.setParameter2(parameter2);
                break;
            case 9://9-BroadcastChannel[设置最大值]
                // Parameter1 is always 255, shown in setData as "All channel". Unlike type 4, the
                // minutes and seconds are stored exactly as typed, so an empty field stays empty.
                moodCommandEntity.setParameter1(String.valueOf(255));
                moodCommandEntity.setParameter2(String.valueOf(parameter2));
                moodCommandEntity.setParameter3(String.valueOf(parameter34Min));
                moodCommandEntity.setParameter4(String.valueOf(parameter34SEC));
                break;
            case 10://10-SecurityModule
                moodCommandEntity.setParameter1(parameter1);
                moodCommandEntity.setParameter2(String.valueOf(commandType10ToParameter2));
                break;
            case 11://11-AudioPlayer
                moodCommandEntity.setParameter1(String.valueOf(commandType111ToParameter1));
                switch (commandType111ToParameter1) {
                    case 0:
                        moodCommandEntity.setParameter2(String.valueOf(commandType1111ToParameter2));
                        break;
                    case 1:
                        moodCommandEntity.setParameter2(String.valueOf(commandType1121ToParameter2));
                        break;
                    case 2:
                        moodCommandEntity.setParameter2(String.valueOf(commandType1131ToParameter2));
                        break;
                    case 3:
                        moodCommandEntity.setParameter2(String.valueOf(commandType1141ToParameter2));
                        break;
                    case 4:
                        moodCommandEntity.setParameter2(String.valueOf(commandType1151ToParameter2));
                        // Parameter3 is written only when the parameter2 selector is 0. For any
                        // other selection it is left unset on the new entity.
                        if (commandType1151ToParameter2 == 0) {
                            moodCommandEntity.setParameter3(String.valueOf(commandType11511ToParameter3));
                        }
                        break;
                    case 5:
                        moodCommandEntity.setParameter2(parameter2);
                        moodCommandEntity.setParameter3(parameter3);
                        break;
                }
                break;
            case 12://12-UPBChannel
                moodCommandEntity.setParameter1(parameter1);
                moodCommandEntity.setParameter2(parameter2);
                // The minutes text must parse as an integer. It is then stored unchanged as
                // parameter3, and the seconds text goes to parameter4 as typed.
                int pmin = Integer.valueOf(parameter34Min);
                moodCommandEntity.setParameter3(String.valueOf(pmin > 100 ? parameter34Min : parameter34Min));
                moodCommandEntity.setParameter4(parameter34SEC);
                break;
            case 13://13-UPBScene
                moodCommandEntity.setParameter1(parameter1);
                moodCommandEntity.setParameter2(String.valueOf(commandType1311ToParameter2));
                // Selector 0 stores its own option as parameter3. Selector 1 stores the typed
                // minutes as parameter3 and the seconds as parameter4. Any other value leaves both
                // unset.
                switch (commandType1311ToParameter2) {
                    case 0:
                        moodCommandEntity.setParameter3(String.valueOf(commandType13111ToParameter3));
                        break;
                    case 1:
                        int pmin1 = Integer.valueOf(parameter34Min);
                        moodCommandEntity.setParameter3(String.valueOf(pmin1 > 100 ? parameter34Min : parameter34Min));
                        moodCommandEntity.setParameter4(parameter34SEC);

                        break;
                }
                break;
        }
        // The list index always equals the tab index. On the last tab the entry is appended only
        // when the list is one short of it, and replaced otherwise. For example, with maxTab 2,
        // currentTab 2 and size 2, it is added at index 2; with size 3 it replaces index 2.
        // Earlier tabs are always replaced, so their entries must already exist.
        if (currentTab == maxTab) {
            if (moodCommandEntityList.size() < currentTab + 1)
                moodCommandEntityList.add(moodCommandEntity);
            else
                moodCommandEntityList.set(currentTab, moodCommandEntity);
        } else {
            moodCommandEntityList.set(currentTab, moodCommandEntity);

        }
        return true;

    }

    /**
     * Fills the form from the saved entry
     *
     * @param position index in moodCommandEntityList
     */
    private void setData(int position) {
        // position must be a valid index into moodCommandEntityList. The fields of that entry are
        // read once and pushed into the form.
        String subnetID = String.valueOf(moodCommandEntityList.get(position).getSubnetID());
        String deviceID = String.valueOf(moodCommandEntityList.get(position).getDeviceID());

        // Restoring commandType here means a later saveCurrentPage will store the same type unless
        // the user changes it.
        commandType = moodCommandEntityList.get(position).getCommandType();

        String parameter1 = moodCommandEntityList.get(position).getParameter1();
        String parameter2 = moodCommandEntityList.get(position).getParameter2();
        String parameter3 = moodCommandEntityList.get(position).getParameter3();
        String parameter4 = moodCommandEntityList.get(position).getParameter4();
        etDialogDIYCommandSubnetID.setText(subnetID);
        etDialogDIYCommandDeviceID.setText(deviceID);
        // Every widget is reset to its default state before the switch. This keeps controls from
        // the previously shown type from leaking through, and each case then shows only what it
        // needs.
        etDialogDIYCommandParameter1.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter2.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter2.setEnabled(true);
        // Parameter3 text is read-only by default. No case here enables it.
        etDialogDIYCommandParameter3.setEnabled(false);
        // Types 8 and 9 disable this button, so it is re-enabled for every other type.
        btnDialogDIYCommand6ToParameter1.setEnabled(true);
        btnDialogDIYCommand6ToParameter1.setVisibility(View.GONE);
        btnDialogDIYCommand3ToParameter2.setVisibility(View.GONE);
        btnDialogDIYCommandParameter3.setVisibility(View.GONE);
        llDialogDIYCommand4ToParameter3.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the parameter4 row's space in the layout.
        llDialogDIYCommandParameter4.setVisibility(View.INVISIBLE);
        switch (commandType) {
            case 0://0-Invalid Switch
                btnDialogDIYCommandType.setText("Invalid Switch");
                etDialogDIYCommandParameter1.setText(parameter1);
                etDialogDIYCommandParameter2.setText(parameter2);
                break;
            case 1://1-SceneSwitch
                btnDialogDIYCommandType.setText("SceneSwitch");
                etDialogDIYCommandParameter1.setText(parameter1);
                etDialogDIYCommandParameter2.setText(parameter2);
                break;
            case 2://2-SequenceSwitch
                btnDialogDIYCommandType.setText("SequenceSwitch");
                etDialogDIYCommandParameter1.setText(parameter1);
                etDialogDIYCommandParameter2.setText(parameter2);
                break;
            case 3://3-UniversalSwitch
                btnDialogDIYCommandType.setText("UniversalSwitch");
                etDialogDIYCommandParameter1.setText(parameter1);
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                // parameter2Type records which command's option list the parameter-2 button stands
                // for, using the codes listed at its declaration.
                parameter2Type = 0;
                // saveCurrentPage wrote this value with String.valueOf of an int, so an entry
                // saved there parses back to the same selector value.
                commandType3ToParameter2 = Integer.valueOf(parameter2);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType3ToParameter2(commandType3ToParameter2);
                break;
            case 4://4-SingleChannelLightingControl
                btnDialogDIYCommandType.setText("SingleChannelLightingControl");
                etDialogDIYCommandParameter1.setText(parameter1);
                etDialogDIYCommandParameter2.setText(parameter2);
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                llDialogDIYCommand4ToParameter3.setVisibility(View.VISIBLE);

                // Type 4 keeps minutes and seconds in parameter3 and parameter4. Because empty
                // fields are saved as "0", they come back as "0".
                etDialogDIYCommand4ToParameter3Min.setText(parameter3);
                etDialogDIYCommand4ToParameter3SEC.setText(parameter4);
                break;
            case 5://5-CurtainSwitch
                btnDialogDIYCommandType.setText("CurtainSwitch");
                etDialogDIYCommandParameter1.setText(parameter1);
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 1;
                commandType5ToParameter2 = Integer.valueOf(parameter2);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType5ToParameter2(commandType5ToParameter2);

                break;
            case 6://6-SMSControl
                btnDialogDIYCommandType.setText("SMSControl");
                etDialogDIYCommandParameter1.setVisibility(View.GONE);
                parameter1Type = 0;
                // Parameter1 of an SMS command is a selector value written by saveCurrentPage as a
                // number, so it parses back here.
                commandType6ToParameter1 = Integer.valueOf(parameter1);
                btnDialogDIYCommand6ToParameter1.setVisibility(View.VISIBLE);
                getCommandType6ToParameter1(commandType6ToParameter1);
                etDialogDIYCommandParameter2.setText(parameter2);
                break;
            case 7://7-PanelControl
                btnDialogDIYCommandType.setText("PanelControl");
                etDialogDIYCommandParameter1.setVisibility(View.GONE);
                parameter1Type = 1;
                // The meaning of parameters 2–4 depends on the panel parameter1. The raw strings
                // are passed on so the matching controls can be filled.
                commandType7ToParameter1 = Integer.valueOf(parameter1);
                btnDialogDIYCommand6ToParameter1.setVisibility(View.VISIBLE);
                getCommandType7ToParameter1SetData(commandType7ToParameter1, parameter2, parameter3, parameter4);
                break;
            case 8://8-BroadcastScene
                btnDialogDIYCommandType.setText("BroadcastScene");
                etDialogDIYCommandParameter1.setVisibility(View.GONE);
                btnDialogDIYCommand6ToParameter1.setVisibility(View.VISIBLE);
                btnDialogDIYCommand6ToParameter1.setEnabled(false);
                // The label matches the fixed 255 that saveCurrentPage stores as parameter1 for
                // this type.
                btnDialogDIYCommand6ToParameter1.setText("All areas");
                etDialogDIYCommandParameter2.setText(parameter2);
                break;
            case 9://9-BroadcastChannel
                btnDialogDIYCommandType.setText("BroadcastChannel");
                etDialogDIYCommandParameter1.setVisibility(View.GONE);
                btnDialogDIYCommand6ToParameter1.setVisibility(View.VISIBLE);
                btnDialogDIYCommand6ToParameter1.setEnabled(false);
                btnDialogDIYCommand6ToParameter1.setText("All channel");
                etDialogDIYCommandParameter2.setText(parameter2);
                break;
            case 10://10-SecurityModule
                btnDialogDIYCommandType.setText("SecurityModule");
                etDialogDIYCommandParameter1.setText(parameter1);
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 6;
                // parameter2Type 6 marks the security-module option list, matching the code at its
                // declaration.
                commandType10ToParameter2 = Integer.valueOf(parameter2);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType10ToParameter2(commandType10ToParameter2);
                break;
            case 11://11-AudioPlayer
                btnDialogDIYCommandType.setText("AudioPlayer");
                etDialogDIYCommandParameter1.setVisibility(View.GONE);
                parameter1Type = 2;
                // For the audio player, parameter1 selects how parameters 2 and 3 are read, so
                // both raw strings are passed on.
                commandType111ToParameter1 = Integer.valueOf(parameter1);
                btnDialogDIYCommand6ToParameter1.setVisibility(View.VISIBLE);
                getCommandType111ToParameter1SetData(commandType111ToParameter1, parameter2, parameter3);
                break;
            case 12://12-UPBChannel
                btnDialogDIYCommandType.setText("UPBChannel");
                etDialogDIYCommandParameter1.setText(parameter1);
                etDialogDIYCommandParameter2.setText(parameter2);
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                llDialogDIYCommand4ToParameter3.setVisibility(View.VISIBLE);

                etDialogDIYCommand4ToParameter3Min.setText(parameter3);
                etDialogDIYCommand4ToParameter3SEC.setText(parameter4);
                break;
            case 13://13-UPBScene
                btnDialogDIYCommandType.setText("UPBScene");
                etDialogDIYCommandParameter1.setText(parameter1);
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 12;
                // parameter2Type 12 marks the UPB scene option list. Parameters 3 and 4 are handed
                // over raw because selector 1 uses the minutes and seconds fields.
                commandType1311ToParameter2 = Integer.valueOf(parameter2);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType1311ToParameter2SetData(commandType1311ToParameter2, parameter3, parameter4);

                break;
        }

    }
}
