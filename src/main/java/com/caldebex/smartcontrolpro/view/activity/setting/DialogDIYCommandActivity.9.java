package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

/**
 * Dialog-styled screen that fills the DIY command fields from stored values. It decides which
 * inputs are free text and which are selector buttons, and what each one shows.
 */
public class DialogDIYCommandActivity extends BaseActivity{
    @BindView(R.id.btnDialogDIYCommand6ToParameter1)
    Button btnDialogDIYCommand6ToParameter1;
    @BindView(R.id.btnDialogDIYCommand3ToParameter2)
    Button btnDialogDIYCommand3ToParameter2;
    @BindView(R.id.etDialogDIYCommandParameter2)
    EditText etDialogDIYCommandParameter2;
    @BindView(R.id.btnDialogDIYCommandParameter3)
    Button btnDialogDIYCommandParameter3;
    @BindView(R.id.etDialogDIYCommandParameter3)
    EditText etDialogDIYCommandParameter3;
    @BindView(R.id.llDialogDIYCommand4ToParameter3)
    LinearLayout llDialogDIYCommand4ToParameter3;
    @BindView(R.id.etDialogDIYCommand4ToParameter3Min)
    EditText etDialogDIYCommand4ToParameter3Min;
    @BindView(R.id.etDialogDIYCommand4ToParameter3SEC)
    EditText etDialogDIYCommand4ToParameter3SEC;
    @BindView(R.id.llDialogDIYCommandParameter4)
    LinearLayout llDialogDIYCommandParameter4;

    /**
     * Tells the parameter 2 selector button which option list it shows. Values set here are 0, 2,
     * 3, 4, 5 and 7 to 11, plus 13 for the AC1 to AC8 commands. Command cases that share a list
     * share a value, e.g. every set-point command uses 2.
     */
    private int parameter2Type=0;//parameter 2 type
    /**
     * Each field holds the selected index of one selector list and starts at 0. Commands that
     * share a list also share its field, e.g. all set-point commands write
     * commandType75ToParameter2.
     */
    private int commandType3ToParameter2=0,commandType75ToParameter2 = 0,commandType76ToParameter2 = 0,commandType77ToParameter2 = 0,commandType720ToParameter2=0,commandType7Ac1ToAcxOfParameter2 =0;
    private int commandType1111ToParameter2=0,commandType1121ToParameter2=0,commandType1131ToParameter2=0,commandType1141ToParameter2=0,commandType1151ToParameter2=0;
    private int commandType11511ToParameter3=0,commandType13111ToParameter3=0,commandType7111ToParameter3=0;
    /**
     * Same role for the parameter 3 selector button. 2 is set by commands 15 to 18, 6 by ACx, 1 by
     * flag 0 of getCommandType1311ToParameter2SetData and 0 by flag 4 of
     * getCommandType111ToParameter1SetData.
     */
    private int parameter3Type = 0;//parameter 3 type

    /**
     * Every call first restores the same base layout: both text fields shown, parameter 3
     * read-only, all selector buttons and the min/sec row hidden. Each case then only shows what
     * it needs, so nothing from the previously loaded command stays visible.
     */
    private void getCommandType7ToParameter1SetData(int command, String parameter1, String parameter2, String parameter3) {
        etDialogDIYCommandParameter2.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
        // Read-only unless a case enables it.
        etDialogDIYCommandParameter3.setEnabled(false);
        btnDialogDIYCommand3ToParameter2.setVisibility(View.GONE);
        btnDialogDIYCommandParameter3.setVisibility(View.GONE);
        llDialogDIYCommand4ToParameter3.setVisibility(View.GONE);
        // INVISIBLE keeps the row's space in the layout, so the dialog's height does not change
        // between commands.
        llDialogDIYCommandParameter4.setVisibility(View.INVISIBLE);
        // A command outside 0 to 33 hits the default case, which leaves the base layout and the
        // parameter 1 label unchanged.
        switch (command) {
            case 0:
                btnDialogDIYCommand6ToParameter1.setText("Invalid");
                etDialogDIYCommandParameter2.setText(parameter1);
                break;
            case 1:
                btnDialogDIYCommand6ToParameter1.setText("IR Receiver");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 0;
                // Integer.valueOf throws NumberFormatException on null, empty or non-numeric text.
                // Unlike setAc1ToAc8 and getCommandType111ToParameter1SetData, these selector
                // cases do no StringUtils.isEmpty check first.
                commandType3ToParameter2=Integer.valueOf(parameter1);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType3ToParameter2(commandType3ToParameter2);
                break;
            case 2:
                btnDialogDIYCommand6ToParameter1.setText("Lock key of panel");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 0;
                commandType3ToParameter2=Integer.valueOf(parameter1);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType3ToParameter2(commandType3ToParameter2);
                break;
            case 3:
                btnDialogDIYCommand6ToParameter1.setText("AC1 Power");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 0;
                commandType3ToParameter2=Integer.valueOf(parameter1);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType3ToParameter2(commandType3ToParameter2);
                break;
            case 4:
                btnDialogDIYCommand6ToParameter1.setText("AC1 Cool temperature Set Point");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 2;
                commandType75ToParameter2=Integer.valueOf(parameter1);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType75ToParameter2(commandType75ToParameter2);
                break;
            case 5:
                btnDialogDIYCommand6ToParameter1.setText("AC1 FAN Speed");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 3;
                commandType76ToParameter2=Integer.valueOf(parameter1);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType76ToParameter2(commandType76ToParameter2);
                break;
            case 6:
                btnDialogDIYCommand6ToParameter1.setText("AC1 Mode");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 4;
                commandType77ToParameter2=Integer.valueOf(parameter1);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType77ToParameter2(commandType77ToParameter2);
                break;
            case 7:
                btnDialogDIYCommand6ToParameter1.setText("AC1 Heating temperature Set Point");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 2;
                commandType75ToParameter2=Integer.valueOf(parameter1);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType75ToParameter2(commandType75ToParameter2);
                break;
            case 8:
                btnDialogDIYCommand6ToParameter1.setText("AC1 Auto temperature Set Point");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 2;
                commandType75ToParameter2=Integer.valueOf(parameter1);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType75ToParameter2(commandType75ToParameter2);
                break;
            case 9:
                btnDialogDIYCommand6ToParameter1.setText("Rise Temperature");
                etDialogDIYCommandParameter2.setText(parameter1);
                break;
            case 10:
                btnDialogDIYCommand6ToParameter1.setText("Reduce Temperature");
                etDialogDIYCommandParameter2.setText(parameter1);
                break;
            case 11:
                btnDialogDIYCommand6ToParameter1.setText("LCD backlight");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 0;
                commandType3ToParameter2=Integer.valueOf(parameter1);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType3ToParameter2(commandType3ToParameter2);
                break;
            case 12:
                btnDialogDIYCommand6ToParameter1.setText("Lock AC page");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 0;
                commandType3ToParameter2=Integer.valueOf(parameter1);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType3ToParameter2(commandType3ToParameter2);
                break;
            case 13:
                btnDialogDIYCommand6ToParameter1.setText("LCD Backlight");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 0;
                commandType3ToParameter2=Integer.valueOf(parameter1);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType3ToParameter2(commandType3ToParameter2);
                break;
            case 14:
                btnDialogDIYCommand6ToParameter1.setText("LCD Status Light");
                etDialogDIYCommandParameter2.setText(parameter1);
                break;
            case 15:
                btnDialogDIYCommand6ToParameter1.setText("Lock Button");
                etDialogDIYCommandParameter2.setText(parameter1);
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                parameter3Type = 2;
                // Commands 15 to 18 keep parameter1 as free text in the parameter 2 field. Their
                // parameter 3 selector is therefore fed from parameter2, not parameter1.
                commandType7111ToParameter3= Integer.valueOf(parameter2);
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                getCommandType7111ToParameter3(commandType7111ToParameter3);
                break;
            case 16:
                btnDialogDIYCommand6ToParameter1.setText("Lock Page");
                etDialogDIYCommandParameter2.setText(parameter1);
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                parameter3Type = 2;
                commandType7111ToParameter3 = Integer.valueOf(parameter2);
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                getCommandType7111ToParameter3(commandType7111ToParameter3);
                break;
            case 17:
                btnDialogDIYCommand6ToParameter1.setText("Control Button Status");
                etDialogDIYCommandParameter2.setText(parameter1);
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                parameter3Type = 2;
                commandType7111ToParameter3 = Integer.valueOf(parameter2);
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                getCommandType7111ToParameter3(commandType7111ToParameter3);
                break;
            case 18:
                btnDialogDIYCommand6ToParameter1.setText("Control Button");
                etDialogDIYCommandParameter2.setText(parameter1);
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                parameter3Type =2;
                commandType7111ToParameter3= Integer.valueOf(parameter2);
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                getCommandType7111ToParameter3(commandType7111ToParameter3);
                break;
            case 19:
                btnDialogDIYCommand6ToParameter1.setText("Dry temperature");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 2;
                commandType75ToParameter2=Integer.valueOf(parameter1);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType75ToParameter2(commandType75ToParameter2);
                break;
            case 20:
                btnDialogDIYCommand6ToParameter1.setText("Floor Heating Power");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 0;
                commandType3ToParameter2=Integer.valueOf(parameter1);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType3ToParameter2(commandType3ToParameter2);
                break;
            case 21:
                btnDialogDIYCommand6ToParameter1.setText("Floor Heating Mode");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 5;
                commandType720ToParameter2=Integer.valueOf(parameter1);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType720ToParameter2(commandType720ToParameter2);
                break;
            case 22:
                btnDialogDIYCommand6ToParameter1.setText("Goto Page");
                etDialogDIYCommandParameter2.setText(parameter1);
                break;
            case 23:
                btnDialogDIYCommand6ToParameter1.setText("AC1 Fan Temperature");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 2;
                commandType75ToParameter2=Integer.valueOf(parameter1);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType75ToParameter2(commandType75ToParameter2);
                break;
            case 24:
                btnDialogDIYCommand6ToParameter1.setText("Floor Heating temperature Set Point");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 2;
                commandType75ToParameter2=Integer.valueOf(parameter1);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType75ToParameter2(commandType75ToParameter2);
                break;
            case 25:
                btnDialogDIYCommand6ToParameter1.setText("AC1");
                // Commands 25 to 32 all pass number 1, so every one of them parses parameter1.
                // They differ only in the label set on the line above.
                setAc1ToAc8(1, parameter1, parameter2);
                break;
            case 26:
                btnDialogDIYCommand6ToParameter1.setText("AC2");
                setAc1ToAc8(1, parameter1, parameter2);
                break;
            case 27:
                btnDialogDIYCommand6ToParameter1.setText("AC3");
                setAc1ToAc8(1, parameter1, parameter2);
                break;
            case 28:
                btnDialogDIYCommand6ToParameter1.setText("AC4");
                setAc1ToAc8(1, parameter1, parameter2);
                break;
            case 29:
                btnDialogDIYCommand6ToParameter1.setText("AC5");
                setAc1ToAc8(1, parameter1, parameter2);
                break;
            case 30:
                btnDialogDIYCommand6ToParameter1.setText("AC6");
                setAc1ToAc8(1, parameter1, parameter2);
                break;
            case 31:
                btnDialogDIYCommand6ToParameter1.setText("AC7");
                setAc1ToAc8(1, parameter1, parameter2);
                break;
            case 32:
                btnDialogDIYCommand6ToParameter1.setText("AC8");
                setAc1ToAc8(1, parameter1, parameter2);
                break;
            case 33:
                btnDialogDIYCommand6ToParameter1.setText("ACx");
                setAcx(1, parameter1, parameter2, parameter3);
                break;
            default:
                break;
        }
    }

    private void setAc1ToAc8(int number, String parameter1, String parameter2) {
        etDialogDIYCommandParameter2.setVisibility(View.GONE);
        etDialogDIYCommandParameter3.setVisibility(View.GONE);
        parameter2Type = 13;
        // Reset before parsing, so an empty parameter1, or a number other than 1, selects index 0
        // instead of a value left over from an earlier command.
        commandType7Ac1ToAcxOfParameter2 = 0;
        if (number == 1 && !StringUtils.isEmpty(parameter1)) {
            commandType7Ac1ToAcxOfParameter2=Integer.valueOf(parameter1);
        }
        btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
        // The index is passed on as text. For an empty parameter1 this is "0".
        getCommandType7Ac1ToAcxOfParameter2(number, String.valueOf(commandType7Ac1ToAcxOfParameter2), parameter2);
    }
    /**
     * ACx keeps parameter 2 as free text and puts its selector on parameter 3 instead. Its index
     * is parsed from parameter2 but stored in commandType7Ac1ToAcxOfParameter2, the field that
     * setAc1ToAc8 also uses.
     */
    private void setAcx(int number, String parameter1, String parameter2, String parameter3) {
        etDialogDIYCommandParameter2.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter2.setText(parameter1);
        parameter3Type = 6;
        commandType7Ac1ToAcxOfParameter2 = 0;
        if(number==1&&!StringUtils.isEmpty(parameter2)) {
            commandType7Ac1ToAcxOfParameter2 = Integer.valueOf(parameter2);
        }
        btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
        getCommandType7Ac1ToAcxOfParameter3(number, String.valueOf(commandType7Ac1ToAcxOfParameter2), parameter3);
    }

    /**
     * The flag picks both the parameter 1 label and the selector list (types 7 to 11) for
     * parameter 2. Flag 4 also gets a parameter 3 selector, and flag 5 has only free-text fields.
     */
    private void getCommandType111ToParameter1SetData(int flag, String parameter1, String parameter2) {
        etDialogDIYCommandParameter2.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setEnabled(false);
        btnDialogDIYCommand3ToParameter2.setVisibility(View.GONE);
        btnDialogDIYCommandParameter3.setVisibility(View.GONE);
        llDialogDIYCommand4ToParameter3.setVisibility(View.GONE);
        getCommandType1111ToParameter1(flag);
        switch (flag){
            case 0:
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 7;
                // When parameter1 is empty the field is not reset, so the selector shows the
                // field's current value: 0 at first, otherwise whatever an earlier call stored.
                if(!StringUtils.isEmpty(parameter1)) {
                    commandType1111ToParameter2 = Integer.valueOf(parameter1);
                }
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType1111ToParameter2(commandType1111ToParameter2);
                break;
            case 1:
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 8;
                if(!StringUtils.isEmpty(parameter1)) {
                    commandType1121ToParameter2 = Integer.valueOf(parameter1);
                }
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType1121ToParameter2(commandType1121ToParameter2);
                break;
            case 2:
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 9;
                if(!StringUtils.isEmpty(parameter1)) {
                    commandType1131ToParameter2 = Integer.valueOf(parameter1);
                }
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType1131ToParameter2(commandType1131ToParameter2);
                break;
            case 3:
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 10;
                if(!StringUtils.isEmpty(parameter1)) {
                    commandType1141ToParameter2 = Integer.valueOf(parameter1);
                }
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType1141ToParameter2(commandType1141ToParameter2);
                break;
            case 4:
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 11;
                if(!StringUtils.isEmpty(parameter1)) {
                    commandType1151ToParameter2 = Integer.valueOf(parameter1);
                }
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType1151ToParameter2(commandType1151ToParameter2);

                // Flag 4 is the only flag here that fills both selectors: parameter 2 from
                // parameter1 and parameter 3 from parameter2.
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                parameter3Type = 0;
                if(!StringUtils.isEmpty(parameter2)) {
                    commandType11511ToParameter3 = Integer.valueOf(parameter2);
                }
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                getCommandType11511ToParameter3(commandType11511ToParameter3);
                break;
            case 5:
                etDialogDIYCommandParameter2.setText(parameter1);
                // Only flag 5 makes the parameter 3 text field editable. The base layout above
                // leaves it disabled for every other flag.
                etDialogDIYCommandParameter3.setEnabled(true);
                etDialogDIYCommandParameter3.setText(parameter2);
                break;
            default:
                break;
        }
    }

    /**
     * This method does not change the parameter 2 text field or the parameter 2 button's
     * visibility; it only sets that button's text. Callers must set those parts up themselves.
     */
    private void getCommandType1311ToParameter2SetData(int flag, String parameter1, String parameter2) {
        etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setEnabled(false);
        btnDialogDIYCommandParameter3.setVisibility(View.GONE);
        llDialogDIYCommand4ToParameter3.setVisibility(View.GONE);

        switch (flag){
            case 0:
                btnDialogDIYCommand3ToParameter2.setText("Link");
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                parameter3Type = 1;
                if(!StringUtils.isEmpty(parameter1)) {
                    commandType13111ToParameter3 = Integer.valueOf(parameter1);
                }
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                getCommandType13111ToParameter3(commandType13111ToParameter3);
                break;
            case 1:
                btnDialogDIYCommand3ToParameter2.setText("Go to level");
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                // Flag 1 replaces the parameter 3 field with the min/sec pair. parameter1 goes
                // into the minutes field, and parameter2 is set only as the seconds field's hint,
                // not as its text.
                llDialogDIYCommand4ToParameter3.setVisibility(View.VISIBLE);
                etDialogDIYCommand4ToParameter3Min.setText(parameter1);
                etDialogDIYCommand4ToParameter3SEC.setHint(parameter2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog_diy_command;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

}
