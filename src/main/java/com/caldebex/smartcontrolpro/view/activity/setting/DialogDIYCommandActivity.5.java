package com.caldebex.smartcontrolpro.view.activity.setting;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

/***
 * 自定义命令弹出框
 */

public class DialogDIYCommandActivity extends BaseActivity {
    //命令参数2类型
    private int parameter2Type = 0;
    //命令3参数2
    private int commandType3ToParameter2 = 0;
    /**
     * The commandType3, 76 and 77 fields are shared by the parameter 2 and parameter 3 AC paths.
     * They hold whichever value was set last.
     */
    private int commandType76ToParameter2 = 0;
    private int commandType77ToParameter2 = 0;
    private int commandType1111ToParameter2 = 0;
    private int commandType1121ToParameter2 = 0;
    private int commandType1131ToParameter2 = 0;
    private int commandType1141ToParameter2 = 0;
    private int commandType1151ToParameter2 = 0;
    //命令参数3类型
    private int parameter3Type = 0;
    /**
     * This is reset to 0 whenever the parameter 3 button is set to "Reduce VOL".
     */
    private int commandType11511ToParameter3 = 0;
    //命令参数4类型
    private int parameter4Type = 0;
    @BindView(R.id.btnDialogDIYCommandParameter3)
    Button btnDialogDIYCommandParameter3;
    @BindView(R.id.btnDialogDIYCommandParameter4)
    Button btnDialogDIYCommandParameter4;
    /**
     * This button carries the parameter 2 label for every command type that picks from a list.
     */
    @BindView(R.id.btnDialogDIYCommand3ToParameter2)
    Button btnDialogDIYCommand3ToParameter2;
    @BindView(R.id.llDialogDIYCommand4ToParameter3)
    LinearLayout llDialogDIYCommand4ToParameter3;
    @BindView(R.id.llDialogDIYCommandParameter4)
    LinearLayout llDialogDIYCommandParameter4;
    @BindView(R.id.etDialogDIYCommandParameter3)
    EditText etDialogDIYCommandParameter3;
    @BindView(R.id.etDialogDIYCommandParameter2)
    EditText etDialogDIYCommandParameter2;
    @BindView(R.id.etDialogDIYCommandParameter4)
    EditText etDialogDIYCommandParameter4;
    @BindView(R.id.btnDialogDIYCommand6ToParameter1)
    Button btnDialogDIYCommand6ToParameter1;

    /**
     * 通过传进来的值 确定改变控件的值
     * Value == 0 ： Cool
     * Value == 1 ： Heat
     * Value == 2 ： Fan
     * Value == 3 ： Auto
     */
    private void getCommandType77ToParameter3(int  commandType77ToParameter2){
        // Values outside 0 to 3 leave the label unchanged. The list matches
        // getCommandType77ToParameter4, which writes to the parameter 4 button instead.
        switch (commandType77ToParameter2){
            case 0:
                btnDialogDIYCommandParameter3.setText("Cool");
                break;
            case 1:
                btnDialogDIYCommandParameter3.setText("Heat");
                break;
            case 2:
                btnDialogDIYCommandParameter3.setText("Fan");
                break;
            case 3:
                btnDialogDIYCommandParameter3.setText("Auto");
                break;
        }
    }

    private void getCommandType77ToParameter4(int  commandType77ToParameter2){
        switch (commandType77ToParameter2){
            case 0:
                btnDialogDIYCommandParameter4.setText("Cool");
                break;
            case 1:
                btnDialogDIYCommandParameter4.setText("Heat");
                break;
            case 2:
                btnDialogDIYCommandParameter4.setText("Fan");
                break;
            case 3:
                btnDialogDIYCommandParameter4.setText("Auto");
                break;
        }
    }

    /**
     * 根据传递过来的值 更改控件的值
     * @param commandType70ToParameter2 传递过来的值
     * Value == 0 ->  Nomal
     * Value ==  1 -> Day
     * Value ==  2 -> Night
     * Value ==  3 -> Away
     * Value ==  4 -> Auto
     */
    private void getCommandType720ToParameter2(int commandType70ToParameter2) {
        // Values outside 0 to 4 leave the label as it was.
        switch (commandType70ToParameter2) {
            case 0:
                btnDialogDIYCommand3ToParameter2.setText("Nomal");
                break;
            case 1:
                btnDialogDIYCommand3ToParameter2.setText("Day");
                break;
            case 2:
                btnDialogDIYCommand3ToParameter2.setText("Night");
                break;
            case 3:
                btnDialogDIYCommand3ToParameter2.setText("Away");
                break;
            case 4:
                btnDialogDIYCommand3ToParameter2.setText("Auto");
                break;
        }
    }

    /**
     * 根据传递过来的值 更改控件的值
     * @param parameterType 传递过来的变量Value 的判断条件
     * @param parameterValue 变量Value
     * @param parameterval 变量
     * parameterType == 1 ： 有变量Value值
     */
    private void getCommandType7Ac1ToAcxOfParameter2(int parameterType , String parameterValue , String parameterval ){
        // Integer.valueOf throws NumberFormatException when parameterValue is null or not a
        // decimal integer. A value outside 0 to 3 changes nothing. When parameterType is 1,
        // parameterval must parse too, except in case 1, which shows it as raw text.
        switch (Integer.valueOf(parameterValue)){
            case 0:
                btnDialogDIYCommand3ToParameter2.setText("AC ON/OFF");
                // parameter3Type records which list the parameter 3 button uses: 3 for on/off, 4
                // for fan speed, 5 for mode.
                parameter3Type = 3;
                commandType3ToParameter2 = 0;
                // With no stored value (parameterType other than 1) the choice falls back to 0, so
                // the label shows the first option of its list.
                if(parameterType == 1){
                    commandType3ToParameter2 = Integer.valueOf(parameterval);
                }
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                getCommandType3ToParameter3(commandType3ToParameter2);
                break;
            case 1:
                btnDialogDIYCommand3ToParameter2.setText("AC Temperature");
                btnDialogDIYCommandParameter3.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                etDialogDIYCommandParameter3.setEnabled(true);
                etDialogDIYCommandParameter3.setHint("");
                // Temperature is free text. parameterval is shown unparsed, and parameter3Type is
                // not changed here.
                etDialogDIYCommandParameter3.setText(parameterval);
                break;
            case 2:
                btnDialogDIYCommand3ToParameter2.setText("AC Fan Speed");
                parameter3Type = 4;
                commandType76ToParameter2 = 0;
                if(parameterType == 1){
                    commandType76ToParameter2 = Integer.valueOf(parameterval);
                }
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                getCommandType76ToParameter3(commandType76ToParameter2);
                break;
            case 3:
                btnDialogDIYCommand3ToParameter2.setText("AC Mode");
                parameter3Type = 5;
                commandType77ToParameter2 = 0;
                if(parameterType == 1){
                    commandType77ToParameter2 = Integer.valueOf(parameterval);
                }
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                getCommandType77ToParameter3(commandType77ToParameter2);
                break;
        }
    }

    private void getCommandType7Ac1ToAcxOfParameter3(int parameterType , String parameterValue , String parameterval ){
        // The parameter 4 row is shown before the switch, so it appears even when parameterValue
        // matches no case.
        llDialogDIYCommandParameter4.setVisibility(View.VISIBLE);
        switch (Integer.valueOf(parameterValue)){
            case 0:
                btnDialogDIYCommandParameter3.setText("AC ON/OFF");
                // Here parameter4Type is 0 for on/off, 1 for fan speed and 2 for mode. These codes
                // differ from the 3, 4 and 5 used for parameter 3.
                parameter4Type = 0;
                // This is the same field the parameter 2 path writes, so whichever of the two
                // methods ran last decides its value.
                commandType3ToParameter2 = 0;
                if(parameterType == 1){
                    commandType3ToParameter2 = Integer.valueOf(parameterval);
                }
                btnDialogDIYCommandParameter4.setVisibility(View.VISIBLE);
                getCommandType3ToParameter4(commandType3ToParameter2);
                break;
            case 1:
                btnDialogDIYCommandParameter3.setText("AC Temperature");
                btnDialogDIYCommandParameter4.setVisibility(View.GONE);
                etDialogDIYCommandParameter4.setVisibility(View.VISIBLE);
                etDialogDIYCommandParameter4.setEnabled(true);
                etDialogDIYCommandParameter4.setHint("");
                etDialogDIYCommandParameter4.setText(parameterval);
                break;
            case 2:
                btnDialogDIYCommandParameter3.setText("AC Fan Speed");
                parameter4Type = 1;
                commandType76ToParameter2 = 0;
                if(parameterType == 1){
                    commandType76ToParameter2 = Integer.valueOf(parameterval);
                }
                btnDialogDIYCommandParameter4.setVisibility(View.VISIBLE);
                getCommandType76ToParameter4(commandType76ToParameter2);
                break;
            case 3:
                btnDialogDIYCommandParameter3.setText("AC Mode");
                parameter4Type = 2;
                commandType77ToParameter2 = 0;
                if(parameterType == 1){
                    commandType77ToParameter2 = Integer.valueOf(parameterval);
                }
                btnDialogDIYCommandParameter4.setVisibility(View.VISIBLE);
                getCommandType77ToParameter4(commandType77ToParameter2);
                break;
        }
    }

    /**
     * 更改命令参数2 的显示值
     * @param commandType110ToParameter2 传递过来的值
     */
    private void getCommandType10ToParameter2(int commandType110ToParameter2) {
        // There are ten states, 0 to 9. Any other value leaves the label as it was.
        switch (commandType110ToParameter2) {
            case 0:
                btnDialogDIYCommand3ToParameter2.setText("Vacation");
                break;
            case 1:
                btnDialogDIYCommand3ToParameter2.setText("Away");
                break;
            case 2:
                btnDialogDIYCommand3ToParameter2.setText("Night");
                break;
            case 3:
                btnDialogDIYCommand3ToParameter2.setText("Night with guest");
                break;
            case 4:
                btnDialogDIYCommand3ToParameter2.setText("Day");
                break;
            case 5:
                btnDialogDIYCommand3ToParameter2.setText("OFF/Disarm");
                break;
            case 6:
                btnDialogDIYCommand3ToParameter2.setText("Emergency");
                break;
            case 7:
                btnDialogDIYCommand3ToParameter2.setText("Fire");
                break;
            case 8:
                btnDialogDIYCommand3ToParameter2.setText("Panic");
                break;
            case 9:
                btnDialogDIYCommand3ToParameter2.setText("Slient Panic");
                break;
        }
    }

    /**
     * 通过传递过来的值 设置命令参数1 及相关控件
     * @param commandType11ToParameter1 传递过来的值
     * Value ==  0 -> Source Control
     * Value ==  1 -> Play Mode
     * Value ==  2 -> Play Album/Radio Channel
     * Value ==  3 -> Play Control
     * Value ==  4 -> Volume Control
     * Value ==  5 -> Play Specify Song
     */
    private void getCommandType111ToParameter1(int commandType11ToParameter1) {
        // Reset first: both edits are shown, the parameter 3 edit is read-only, and the option
        // buttons and the parameter 3 row are hidden. Each case then shows only what it needs.
        // Without this, controls from the previous choice stay visible.
        etDialogDIYCommandParameter2.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setEnabled(false);
        btnDialogDIYCommand3ToParameter2.setVisibility(View.GONE);
        btnDialogDIYCommandParameter3.setVisibility(View.GONE);
        llDialogDIYCommand4ToParameter3.setVisibility(View.GONE);
        switch (commandType11ToParameter1) {
            case 0:
                btnDialogDIYCommand6ToParameter1.setText("Source Control");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                // parameter2Type picks the list for the parameter 2 button: 7 source, 8 play mode,
                // 9 album/radio, 10 play control, 11 volume. Each default label set below must
                // match case 0 of the matching getCommandType11x1ToParameter2 method.
                parameter2Type = 7;
                commandType1111ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("SD Card");
                break;
            case 1:
                btnDialogDIYCommand6ToParameter1.setText("Play Mode");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 8;
                commandType1121ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("No Repeat");
                break;
            case 2:
                btnDialogDIYCommand6ToParameter1.setText("Play Album/Radio Channel");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 9;
                commandType1131ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("PREV Play Album");
                break;
            case 3:
                btnDialogDIYCommand6ToParameter1.setText("Play Control");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 10;
                commandType1141ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("PREV Song");
                break;
            case 4:
                btnDialogDIYCommand6ToParameter1.setText("Volume Control");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 11;
                commandType1151ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("VOL");
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                // Keep this in step with case 0 of getCommandType1151ToParameter2, which sets the
                // same state when the volume target returns to VOL.
                parameter3Type = 0;
                commandType11511ToParameter3 = 0;
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                btnDialogDIYCommandParameter3.setText("Reduce VOL");
                break;
            case 5:
                // This is the only option that keeps parameter 2 as a visible edit and lets
                // parameter 3 be typed into.
                btnDialogDIYCommand6ToParameter1.setText("Play Specify Song");
                etDialogDIYCommandParameter2.setHint("Album NO.");
                etDialogDIYCommandParameter3.setEnabled(true);
                etDialogDIYCommandParameter3.setHint("Song NO.");
                break;
        }
    }

    /**
     * 根据传递过来的值 设置按钮的文字
     * */
    private void getCommandType1111ToParameter1(int commandType11ToParameter1) {
        // Only the label is set here. Unlike getCommandType111ToParameter1, this does not change
        // visibility or reset any stored choice.
        switch (commandType11ToParameter1) {
            case 0:
                btnDialogDIYCommand6ToParameter1.setText("Source Control");
                break;
            case 1:
                btnDialogDIYCommand6ToParameter1.setText("Play Mode");
                break;
            case 2:
                btnDialogDIYCommand6ToParameter1.setText("Play Album/Radio Channel");
                break;
            case 3:
                btnDialogDIYCommand6ToParameter1.setText("Play Control");
                break;
            case 4:
                btnDialogDIYCommand6ToParameter1.setText("Volume Control");
                break;
            case 5:
                btnDialogDIYCommand6ToParameter1.setText("Play Specify Song");
                break;
        }
    }

    /**
     * 传递过来的值 设置按钮的文字
     * */
    private void getCommandType1111ToParameter2(int commandType111ToParameter2) {
        // Index 0, "SD Card", is also the default set in getCommandType111ToParameter1 for source
        // control.
        switch (commandType111ToParameter2) {
            case 0:
                btnDialogDIYCommand3ToParameter2.setText("SD Card");
                break;
            case 1:
                btnDialogDIYCommand3ToParameter2.setText("Audio In1");
                break;
            case 2:
                btnDialogDIYCommand3ToParameter2.setText("FTP Server");
                break;
            case 3:
                btnDialogDIYCommand3ToParameter2.setText("FM Radio");
                break;
            case 4:
                btnDialogDIYCommand3ToParameter2.setText("Audio In2");
                break;
            case 5:
                btnDialogDIYCommand3ToParameter2.setText("USB In");
                break;
        }
    }

    /**
     * 传递过来的值 设置按钮的文字
     * */
    private void getCommandType1121ToParameter2(int commandType112ToParameter2) {
        // Index 0, "No Repeat", is the default set in getCommandType111ToParameter1 for play mode.
        switch (commandType112ToParameter2) {
            case 0:
                btnDialogDIYCommand3ToParameter2.setText("No Repeat");
                break;
            case 1:
                btnDialogDIYCommand3ToParameter2.setText("Repeat Song");
                break;
            case 2:
                btnDialogDIYCommand3ToParameter2.setText("Continued");
                break;
            case 3:
                btnDialogDIYCommand3ToParameter2.setText("Repeat all");
                break;
        }
    }

    /**
     * 传递过来的值 设置按钮的文字
     * */
    private void getCommandType1131ToParameter2(int commandType113ToParameter2) {
        // Index 0, "PREV Play Album", is the default set in getCommandType111ToParameter1.
        switch (commandType113ToParameter2) {
            case 0:
                btnDialogDIYCommand3ToParameter2.setText("PREV Play Album");
                break;
            case 1:
                btnDialogDIYCommand3ToParameter2.setText("Next Play Album");
                break;
            case 2:
                btnDialogDIYCommand3ToParameter2.setText("Specify Album NO.");
                break;
            case 3:
                btnDialogDIYCommand3ToParameter2.setText("PREV Radio Channel");
                break;
            case 4:
                btnDialogDIYCommand3ToParameter2.setText("Next Radio Channel");
                break;
            case 5:
                btnDialogDIYCommand3ToParameter2.setText("Specify Radio Channel");
                break;
        }
    }

    /**
     * 传递过来的值 设置按钮的文字
     * */
    private void getCommandType1141ToParameter2(int commandType114ToParameter2) {
        // Index 0, "PREV Song", is the default set in getCommandType111ToParameter1.
        switch (commandType114ToParameter2) {
            case 0:
                btnDialogDIYCommand3ToParameter2.setText("PREV Song");
                break;
            case 1:
                btnDialogDIYCommand3ToParameter2.setText("Next Song");
                break;
            case 2:
                btnDialogDIYCommand3ToParameter2.setText("Play");
                break;
            case 3:
                btnDialogDIYCommand3ToParameter2.setText("Stop");
                break;
        }
    }

    /**
     * 传递过来的值 设置按钮的文字
     * */
    private void getCommandType1151ToParameter2(int commandType115ToParameter2) {
        // This is the same reset as in getCommandType111ToParameter1. Switching away from VOL
        // therefore hides the parameter 3 button and brings back a read-only parameter 3 field.
        etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setEnabled(false);
        btnDialogDIYCommandParameter3.setVisibility(View.GONE);
        llDialogDIYCommand4ToParameter3.setVisibility(View.GONE);
        switch (commandType115ToParameter2) {
            case 0:
                btnDialogDIYCommand3ToParameter2.setText("VOL");
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                parameter3Type = 0;
                commandType11511ToParameter3 = 0;
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                btnDialogDIYCommandParameter3.setText("Reduce VOL");
                break;
            case 1:
                btnDialogDIYCommand3ToParameter2.setText("TREBLE");
                // TREBLE and BASS leave parameter 3 as a disabled field marked N/A.
                etDialogDIYCommandParameter3.setHint("N/A");
                break;
            case 2:
                btnDialogDIYCommand3ToParameter2.setText("BASS");
                etDialogDIYCommandParameter3.setHint("N/A");
                break;

        }
    }

}
