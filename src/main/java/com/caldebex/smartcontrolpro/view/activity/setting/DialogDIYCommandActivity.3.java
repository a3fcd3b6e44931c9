package com.caldebex.smartcontrolpro.view.activity.setting;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.event.SettingSelectTypeMoods;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Form for building one custom command. A command type is picked from a list, then up to four
 * parameters follow, and their hints, visibility and selector buttons depend on that type. Picks
 * from the selection lists arrive as SettingSelectTypeMoods events.
 */
public class DialogDIYCommandActivity extends BaseActivity {
    @BindView(R.id.btnDialogDIYCommandParameter3)
    Button btnDialogDIYCommandParameter3;
    @BindView(R.id.btnDialogDIYCommand3ToParameter2)
    Button btnDialogDIYCommand3ToParameter2;
    @BindView(R.id.btnDialogDIYCommand6ToParameter1)
    Button btnDialogDIYCommand6ToParameter1;
    @BindView(R.id.btnDialogDIYCommandParameter4)
    Button btnDialogDIYCommandParameter4;
    @BindView(R.id.btnDialogDIYCommandType)
    Button btnDialogDIYCommandType; // Command Type
    @BindView(R.id.etDialogDIYCommandDeviceID)
    EditText etDialogDIYCommandDeviceID; // Device-ID
    @BindView(R.id.etDialogDIYCommandSubnetID)
    EditText etDialogDIYCommandSubnetID; // Sub-net-ID
    @BindView(R.id.etDialogDIYCommandParameter1)
    EditText etDialogDIYCommandParameter1;
    @BindView(R.id.etDialogDIYCommandParameter3)
    EditText etDialogDIYCommandParameter3;
    @BindView(R.id.llDialogDIYCommandParameter4)
    LinearLayout llDialogDIYCommandParameter4;
    @BindView(R.id.etDialogDIYCommandParameter2)
    EditText etDialogDIYCommandParameter2;
    @BindView(R.id.etDialogDIYCommand4ToParameter3Min)
    EditText etDialogDIYCommand4ToParameter3Min;
    @BindView(R.id.etDialogDIYCommand4ToParameter3SEC)
    EditText etDialogDIYCommand4ToParameter3SEC;
    @BindView(R.id.llDialogDIYCommand4ToParameter3)
    LinearLayout llDialogDIYCommand4ToParameter3;
    @BindView(R.id.llDialogDIYCommand)
    LinearLayout llDialogDIYCommand;


    /**
     * Index of the chosen command type, the same index getCommandType switches on. It is 0 after
     * every reset.
     */
    private int commandType = 0;
    // Parameter1---------------------------------------------------------------------
    private int parameter1Type = 0;
    /**
     * Each field below keeps the index last picked in one selection list. parameter1Type above
     * tells which list the Parameter1 button stands for: 0 for type 6, 1 for type 7 and 2 for type
     * 111, as set in getCommandType.
     */
    private int commandType6ToParameter1 = 0;//0-2
    private int commandType7ToParameter1 = 0;

    private int commandType111ToParameter1 = 0;

    // Parameter2------------------------------------------------------------------
    private int parameter2Type = 0;
    /**
     * parameter2Type above tells which list btnDialogDIYCommand3ToParameter2 stands for: 0 for
     * type 3, 1 for type 5, 6 for type 10, 7 for type 1111 and 12 for type 1311. That one button
     * serves every command type that swaps the Parameter2 text field for a list.
     */
    private int commandType3ToParameter2 = 0;//0-1
    private int commandType5ToParameter2 = 0;//0-2
    private int commandType75ToParameter2 = 0;
    private int commandType76ToParameter2 = 0;
    private int commandType77ToParameter2 = 0;
    private int commandType720ToParameter2 = 0;
    private int commandType7Ac1ToAcxOfParameter2 = 0;
    private int commandType10ToParameter2 = 0;
    private int commandType1111ToParameter2 = 0;
    private int commandType1121ToParameter2 = 0;
    private int commandType1131ToParameter2 = 0;
    private int commandType1141ToParameter2 = 0;
    private int commandType1151ToParameter2 = 0;
    private int commandType1311ToParameter2 = 0;

    // Parameter3------------------------------------------------------------------
    private int parameter3Type = 0;
    /**
     * parameter3Type above is 1 while btnDialogDIYCommandParameter3 stands for the type 13111
     * list, as set for UPBScene.
     */
    private int commandType11511ToParameter3 = 0;
    private int commandType13111ToParameter3 = 0;
    private int commandType7111ToParameter3 = 0;


    /**
     * 弹窗动画
     */
    private void startAnimation() {
        // Slides the panel in from the right. The X offset goes from 1.0 of its own width to 0, so
        // it starts fully off to the right and ends in place.
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        // Keeps the panel at the end position once the 300 ms slide is over.
        translateAnimation.setFillAfter(true);

        translateAnimation.setDuration(300);
        animationSet.addAnimation(translateAnimation);
        // A delay of 0 makes all children of the layout start their slide at the same moment.
        final LayoutAnimationController animationController = new LayoutAnimationController(animationSet, 0);
        llDialogDIYCommand.setLayoutAnimation(animationController);
        llDialogDIYCommand.startAnimation(translateAnimation);
        // The form is cleared every time the panel is shown, so no earlier choices carry over.
        setInitInterface();
    }

    /**
     * Slides the panel out to the right, from offset 0 to one full width.
     */
    private void startBeforeAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        // The translation is dropped when it ends, so after 300 ms the panel is drawn at its
        // laid-out place again.
        translateAnimation.setFillAfter(false);
        translateAnimation.setDuration(300);
        animationSet.addAnimation(translateAnimation);
        final LayoutAnimationController animationController = new LayoutAnimationController(animationSet, 0);
        llDialogDIYCommand.setLayoutAnimation(animationController);
        llDialogDIYCommand.startAnimation(translateAnimation);
        // The form is cleared as the slide-out starts, so the fields empty while the panel is
        // still moving.
        setInitInterface();
    }

    /**
     * Returns the stored picks and every view to the default state shown for command type 0.
     */
    private void setInitInterface() {
        commandType = 0;
        // Parameter1---------------------------------------------------------------------
        parameter1Type = 0;
        commandType6ToParameter1 = 0;//0-2
        commandType7ToParameter1 = 0;

        commandType111ToParameter1 = 0;

        // Parameter2------------------------------------------------------------------
        parameter2Type = 0;
        commandType3ToParameter2 = 0;//0-1
        commandType5ToParameter2 = 0;//0-2
        commandType75ToParameter2 = 0;
        commandType76ToParameter2 = 0;
        commandType77ToParameter2 = 0;
        commandType720ToParameter2 = 0;
        commandType7Ac1ToAcxOfParameter2 = 0;
        commandType10ToParameter2 = 0;
        commandType1111ToParameter2 = 0;
        commandType1121ToParameter2 = 0;
        commandType1131ToParameter2 = 0;
        commandType1141ToParameter2 = 0;
        commandType1151ToParameter2 = 0;
        commandType1311ToParameter2 = 0;

        // Parameter3------------------------------------------------------------------
        parameter3Type = 0;
        commandType11511ToParameter3 = 0;
        commandType13111ToParameter3 = 0;

        // Baseline: the three text fields are shown, the selector buttons and the two-field row
        // are hidden, and Parameter3 is read-only.
        etDialogDIYCommandParameter1.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter2.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setEnabled(false);
        btnDialogDIYCommand6ToParameter1.setVisibility(View.GONE);
        btnDialogDIYCommand3ToParameter2.setVisibility(View.GONE);
        btnDialogDIYCommandParameter3.setVisibility(View.GONE);
        llDialogDIYCommand4ToParameter3.setVisibility(View.GONE);
        // INVISIBLE keeps the space of the Parameter4 row in the layout. GONE, used for the
        // others, does not.
        llDialogDIYCommandParameter4.setVisibility(View.INVISIBLE);

        etDialogDIYCommandSubnetID.setText("");
        etDialogDIYCommandDeviceID.setText("");
        btnDialogDIYCommandType.setText("InvalidSwitch");
        etDialogDIYCommandParameter1.setText("");
        etDialogDIYCommandParameter2.setText("");
        etDialogDIYCommandParameter3.setText("");
    }

    /**
     * Runs on the main thread because every branch changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectTypeMoodsMessage(SettingSelectTypeMoods message) {
        // num tells which selection list sent the pick, and type is the index chosen in that list.
        switch (message.num) {
            case 0: //Command Type
                commandType = message.type;
                getCommandType(commandType);
                break;
            case 1: //Parameter2的Type-3
                commandType3ToParameter2 = message.type;
                getCommandType3ToParameter2(commandType3ToParameter2);
                break;
            case 2: //Parameter2的Type-5
                commandType5ToParameter2 = message.type;
                getCommandType5ToParameter2(commandType5ToParameter2);
                break;
            case 3: //Parameter1的Type-6
                commandType6ToParameter1 = message.type;
                getCommandType6ToParameter1(commandType6ToParameter1);
                break;
            case 4: //Parameter1的Type-7
                commandType7ToParameter1 = message.type;
                getCommandType7ToParameter1(commandType7ToParameter1);
                break;
            case 5: //Parameter2的Type7.5
                commandType75ToParameter2 = message.type;
                getCommandType75ToParameter2(commandType75ToParameter2);
                break;
            case 6: //Parameter2的Type-76
                commandType76ToParameter2 = message.type;
                getCommandType76ToParameter2(commandType76ToParameter2);
                break;
            case 7: //Parameter2的Type-77
                commandType77ToParameter2 = message.type;
                getCommandType77ToParameter2(commandType77ToParameter2);
                break;
            case 8: //Parameter2的Type7*20
                commandType720ToParameter2 = message.type;
                getCommandType720ToParameter2(commandType720ToParameter2);
                break;
            case 9: //Parameter2的Type10
                commandType10ToParameter2 = message.type;
                getCommandType10ToParameter2(commandType10ToParameter2);
                break;
            case 10: //Parameter1的Type-111
                commandType111ToParameter1 = message.type;
                getCommandType111ToParameter1(commandType111ToParameter1);
                break;
            case 11: //Parameter2的Type-1111
                commandType1111ToParameter2 = message.type;
                getCommandType1111ToParameter2(commandType1111ToParameter2);
                break;
            case 12: //Parameter2的Type-1121
                commandType1121ToParameter2 = message.type;
                getCommandType1121ToParameter2(commandType1121ToParameter2);
                break;
            case 13: //Parameter2的Type-1131
                commandType1131ToParameter2 = message.type;
                getCommandType1131ToParameter2(commandType1131ToParameter2);
                break;
            case 14: //Parameter2的Type-1141
                commandType1141ToParameter2 = message.type;
                getCommandType1141ToParameter2(commandType1141ToParameter2);
                break;
            case 15: //Parameter2的Type-1151
                commandType1151ToParameter2 = message.type;
                getCommandType1151ToParameter2(commandType1151ToParameter2);
                break;
            case 16: //Parameter3的Type-11511
                commandType11511ToParameter3 = message.type;
                getCommandType11511ToParameter3(commandType11511ToParameter3);
                break;
            case 17: //Parameter2的Type-1311
                commandType1311ToParameter2 = message.type;
                getCommandType1311ToParameter2(commandType1311ToParameter2);
                break;
            case 18: //Parameter3的Type-13111
                commandType13111ToParameter3 = message.type;
                getCommandType13111ToParameter3(commandType13111ToParameter3);
                break;
            case 19: //Parameter3的Type-7111
                commandType7111ToParameter3 = message.type;
                getCommandType7111ToParameter3(commandType7111ToParameter3);
                break;
            case 20: //Parameter2的Type-7*1(1-16)
                commandType7Ac1ToAcxOfParameter2 = message.type;
                getCommandType7Ac1ToAcxOfParameter2(0, String.valueOf(commandType7Ac1ToAcxOfParameter2), "0");
                break;

            // Cases 21 to 27 store into the Parameter2 fields. A pick for Parameter3 or Parameter4
            // therefore replaces the value kept for the same list under Parameter2.
            case 21: //Parameter3的Type-3
                commandType3ToParameter2 = message.type;
                getCommandType3ToParameter3(commandType3ToParameter2);
                break;
            case 22: //Parameter3的Type-76
                commandType76ToParameter2 = message.type;
                getCommandType76ToParameter3(commandType76ToParameter2);
                break;
            case 23: //Parameter3的Type-77
                commandType77ToParameter2 = message.type;
                getCommandType77ToParameter3(commandType77ToParameter2);
                break;
            case 24: //Parameter3的Type-7*1(1-16)
                commandType7Ac1ToAcxOfParameter2 = message.type;
                getCommandType7Ac1ToAcxOfParameter3(0, String.valueOf(commandType7Ac1ToAcxOfParameter2), "0");
                break;

            case 25: //Parameter4的Type-3
                commandType3ToParameter2 = message.type;
                getCommandType3ToParameter4(commandType3ToParameter2);
                break;
            case 26: //Parameter4的Type-76
                commandType76ToParameter2 = message.type;
                getCommandType76ToParameter4(commandType76ToParameter2);
                break;
            case 27: //Parameter4的Type-77
                commandType77ToParameter2 = message.type;
                getCommandType77ToParameter4(commandType77ToParameter2);
                break;
            default:
                break;
        }
    }

    /**
     * Sets up hints, labels and which inputs are shown for one command type. Indexes outside 0 to
     * 13 only apply the baseline below.
     */
    private void getCommandType(int type) {
        // The baseline is restored first, because the previous type's hidden fields, shown buttons
        // and disabled states would otherwise stay in place.
        etDialogDIYCommandParameter1.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter2.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter2.setEnabled(true);
        etDialogDIYCommandParameter3.setEnabled(false);
        // Type 9 disables this button, so it is enabled again here before any other type is set
        // up.
        btnDialogDIYCommand6ToParameter1.setEnabled(true);
        btnDialogDIYCommand6ToParameter1.setVisibility(View.GONE);
        btnDialogDIYCommand3ToParameter2.setVisibility(View.GONE);
        btnDialogDIYCommandParameter3.setVisibility(View.GONE);
        llDialogDIYCommand4ToParameter3.setVisibility(View.GONE);

        switch (type) {
            case 0: //InvalidSwitch
                btnDialogDIYCommandType.setText("Invalid Switch");
                etDialogDIYCommandParameter1.setHint("Area NO.");
                etDialogDIYCommandParameter2.setHint("Scene NO.");
                etDialogDIYCommandParameter3.setHint("N/A");
                break;
            case 1: //SceneSwitch
                btnDialogDIYCommandType.setText("SceneSwitch");
                etDialogDIYCommandParameter1.setHint("Area NO.");
                etDialogDIYCommandParameter2.setHint("Scene NO.");
                etDialogDIYCommandParameter3.setHint("N/A");
                break;
            case 2: //SequenceSwitch
                btnDialogDIYCommandType.setText("SequenceSwitch");
                etDialogDIYCommandParameter1.setHint("Area NO.");
                etDialogDIYCommandParameter2.setHint("Scene NO.");
                etDialogDIYCommandParameter3.setHint("N/A");
                break;
            // Parameter2 becomes an Off/ON button, with parameter2Type 0 and Off as the default.
            case 3: //UniversalSwitch
                btnDialogDIYCommandType.setText("UniversalSwitch");
                etDialogDIYCommandParameter1.setHint("Switch NO.");
                etDialogDIYCommandParameter3.setHint("N/A");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 0;
                commandType3ToParameter2 = 0;//0-1
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("Off");
                break;
            // Parameter3 is replaced by the two-field row, which takes a MIN and a SEC value.
            case 4: //SingleChannelLightingControl
                btnDialogDIYCommandType.setText("SingleChannelLightingControl");
                etDialogDIYCommandParameter1.setHint("Channel NO.");
                etDialogDIYCommandParameter2.setHint("Intensity %");
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                llDialogDIYCommand4ToParameter3.setVisibility(View.VISIBLE);
                etDialogDIYCommand4ToParameter3Min.setHint("MIN");
                etDialogDIYCommand4ToParameter3SEC.setHint("SEC");
                break;
            // Uses the same Parameter2 button as type 3, but with parameter2Type 1 so it stands
            // for the Stop/Off/ON list. Stop is the default.
            case 5: //CurtainSwitch
                btnDialogDIYCommandType.setText("CurtainSwitch");
                etDialogDIYCommandParameter1.setHint("Switch NO.");
                etDialogDIYCommandParameter3.setHint("N/A");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 1;
                commandType5ToParameter2 = 0;//0-2
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("Stop");
                break;
            case 6: //SMSControl
                btnDialogDIYCommandType.setText("SMSControl");
                etDialogDIYCommandParameter2.setHint("NO.");
                etDialogDIYCommandParameter3.setHint("N/A");
                etDialogDIYCommandParameter1.setVisibility(View.GONE);
                parameter1Type = 0;
                commandType6ToParameter1 = 0;//0-2
                btnDialogDIYCommand6ToParameter1.setVisibility(View.VISIBLE);
                btnDialogDIYCommand6ToParameter1.setText("Invalid");
                break;
            // Parameter2 is made read-only here, and getCommandType enables it again for any other
            // type.
            case 7: //PanelControl
                btnDialogDIYCommandType.setText("PanelControl");
                etDialogDIYCommandParameter2.setEnabled(false);
                etDialogDIYCommandParameter2.setHint("N/A");
                etDialogDIYCommandParameter3.setHint("N/A");
                etDialogDIYCommandParameter1.setVisibility(View.GONE);
                parameter1Type = 1;
                commandType7ToParameter1 = 0;
                btnDialogDIYCommand6ToParameter1.setVisibility(View.VISIBLE);
                btnDialogDIYCommand6ToParameter1.setText("Invalid");
                break;
            // The Parameter1 button only shows a fixed label. parameter1Type is left as it was.
            case 8: //BroadcastScene
                btnDialogDIYCommandType.setText("BroadcastScene");
                etDialogDIYCommandParameter1.setVisibility(View.GONE);
                btnDialogDIYCommand6ToParameter1.setVisibility(View.VISIBLE);
                btnDialogDIYCommand6ToParameter1.setText("All areas");
                etDialogDIYCommandParameter2.setHint("Switch NO.");
                etDialogDIYCommandParameter3.setHint("N/A");
                break;
            // The Parameter1 button is shown but disabled, so it keeps the fixed "All channel"
            // label. Parameter3 becomes the MIN/SEC row, as for type 4.
            case 9: //BroadcastChannel
                btnDialogDIYCommandType.setText("BroadcastChannel");
                etDialogDIYCommandParameter1.setVisibility(View.GONE);
                btnDialogDIYCommand6ToParameter1.setVisibility(View.VISIBLE);
                btnDialogDIYCommand6ToParameter1.setEnabled(false);
                btnDialogDIYCommand6ToParameter1.setText("All channel");
                etDialogDIYCommandParameter2.setHint("Intensity %");
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                llDialogDIYCommand4ToParameter3.setVisibility(View.VISIBLE);
                etDialogDIYCommand4ToParameter3Min.setHint("MIN");
                etDialogDIYCommand4ToParameter3SEC.setHint("SEC");
                break;
            case 10: //SecurityModule
                btnDialogDIYCommandType.setText("SecurityModule");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter1.setHint("Area No.");
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 6;
                commandType10ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("Vacation");
                break;
            case 11: //AudioPlayer
                btnDialogDIYCommandType.setText("AudioPlayer");
                etDialogDIYCommandParameter1.setVisibility(View.GONE);
                parameter1Type = 2;
                commandType111ToParameter1 = 0;
                btnDialogDIYCommand6ToParameter1.setVisibility(View.VISIBLE);
                btnDialogDIYCommand6ToParameter1.setText("Source Control");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 7; //7--对应着Type-1111
                commandType1111ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("SD Card");
                etDialogDIYCommandParameter3.setHint("N/A");
                break;
            // Reuses the two-field row with Level and Fade hints in place of MIN and SEC.
            case 12: //UPBChannel
                btnDialogDIYCommandType.setText("UPBChannel");
                etDialogDIYCommandParameter1.setHint("UID");
                etDialogDIYCommandParameter2.setHint("CH NO.");
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                llDialogDIYCommand4ToParameter3.setVisibility(View.VISIBLE);
                etDialogDIYCommand4ToParameter3Min.setHint("Level");
                etDialogDIYCommand4ToParameter3SEC.setHint("Fade");
                break;
            // Parameter2 and Parameter3 are both buttons here: Link by default with parameter2Type
            // 12, and Deactivate by default with parameter3Type 1.
            case 13: //UPBScene
                btnDialogDIYCommandType.setText("UPBScene");
                etDialogDIYCommandParameter1.setHint("Scene ID");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 12;
                commandType1311ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("Link");
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                parameter3Type = 1;
                commandType13111ToParameter3 = 0;
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                btnDialogDIYCommandParameter3.setText("Deactivate");
                break;
            default:
                break;
        }
    }

    /**
     * Index 0 shows Off and index 1 shows ON. Any other index leaves the label unchanged.
     */
    private void getCommandType3ToParameter2(int type) {
        switch (type) {
            case 0: //Off
                btnDialogDIYCommand3ToParameter2.setText("Off");
                break;
            case 1: //ON
                btnDialogDIYCommand3ToParameter2.setText("ON");
                break;
            default:
                break;
        }
    }

    private void getCommandType3ToParameter3(int type) {
        switch (type) {
            case 0: //Off
                btnDialogDIYCommandParameter3.setText("Off");
                break;
            case 1: //ON
                btnDialogDIYCommandParameter3.setText("ON");
                break;
            default:
                break;
        }
    }

    private void getCommandType3ToParameter4(int type) {
        switch (type) {
            case 0: //Off
                btnDialogDIYCommandParameter4.setText("Off");
                break;
            case 1: //ON
                btnDialogDIYCommandParameter4.setText("ON");
                break;
            default:
                break;
        }
    }

    /**
     * Index 0 shows Stop, 1 shows Off and 2 shows ON. Index 1 therefore means Off here but ON in
     * the type 3 list. Other indexes leave the label unchanged.
     */
    private void getCommandType5ToParameter2(int type) {
        switch (type) {
            case 0: //Stop
                btnDialogDIYCommand3ToParameter2.setText("Stop");
                break;
            case 1: //Off
                btnDialogDIYCommand3ToParameter2.setText("Off");
                break;
            case 2: //ON
                btnDialogDIYCommand3ToParameter2.setText("ON");
                break;
            default:
                break;
        }
    }

    /**
     * Index 0 shows Invalid, 1 shows Message and 2 shows Remote. Other indexes leave the label
     * unchanged.
     */
    private void getCommandType6ToParameter1(int type) {
        switch (type) {
            case 0: //Invalid
                btnDialogDIYCommand6ToParameter1.setText("Invalid");
                break;
            case 1: //Message
                btnDialogDIYCommand6ToParameter1.setText("Message");
                break;
            case 2: //Remote
                btnDialogDIYCommand6ToParameter1.setText("Remote");
                break;
            default:
                break;
        }
    }
}
