package com.caldebex.smartcontrolpro.view.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;

/**
 * Screen for building a DIY command from up to four parameters. Depending on the chosen item, each
 * parameter is shown as free text or as a button whose label is picked by index. Views are bound
 * by ButterKnife, so they are only usable after binding.
 */
public class DialogDIYCommandActivity extends BaseActivity {

    @BindView(R.id.btnDialogDIYCommand6ToParameter1)
    Button btnDialogDIYCommand6ToParameter1;
    @BindView(R.id.etDialogDIYCommandParameter2)
    EditText etDialogDIYCommandParameter2;
    @BindView(R.id.btnDialogDIYCommand3ToParameter2)
    Button btnDialogDIYCommand3ToParameter2;
    @BindView(R.id.etDialogDIYCommandParameter3)
    EditText etDialogDIYCommandParameter3;
    @BindView(R.id.btnDialogDIYCommandParameter3)
    Button btnDialogDIYCommandParameter3;
    @BindView(R.id.llDialogDIYCommand4ToParameter3)
    LinearLayout llDialogDIYCommand4ToParameter3;
    @BindView(R.id.btnDialogDIYCommandParameter4)
    Button btnDialogDIYCommandParameter4;
    @BindView(R.id.llDialogDIYCommandParameter4)
    LinearLayout llDialogDIYCommandParameter4;

    /**
     * Selects which index field and label list back the parameter 2 button. The values set here
     * are 0 (on/off, commandType3ToParameter2), 2 (temperature, commandType75ToParameter2), 3 (fan
     * speed, commandType76ToParameter2), 4 (mode, commandType77ToParameter2) and 5
     * (commandType720ToParameter2).
     */
    private int parameter2Type = 0;
    /**
     * Selected index for each parameter 2 list. Each case that picks a list resets the matching
     * index to 0 and writes that index's label, so the button text and the stored index agree.
     */
    private int commandType3ToParameter2 = 0;
    private int commandType75ToParameter2 = 0;
    private int commandType76ToParameter2 = 0;
    private int commandType77ToParameter2 = 0;
    private int commandType720ToParameter2 = 0;
    /**
     * Same pairing for parameter 3. Only type 2 with commandType7111ToParameter3 is set here.
     */
    private int parameter3Type = 0;
    private int commandType7111ToParameter3 = 0;

    /**
     * Rebuilds the parameter fields for the chosen parameter 1 item of this command type. Cases
     * either keep parameter 2 as free text, swap it for a selector button, swap parameter 3 for a
     * selector button, or hand off to the AC helpers.
     */
    private void getCommandType7ToParameter1(int index) {
        // Reset to one baseline layout before the switch, because each case only changes what
        // differs from it. Without this, views hidden or disabled by an earlier selection would
        // stay that way after choosing another item.
        etDialogDIYCommandParameter2.setEnabled(true);
        etDialogDIYCommandParameter2.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
        // Parameter 3 stays visible but not editable for every case that does not replace it, so
        // it only shows its hint.
        etDialogDIYCommandParameter3.setEnabled(false);
        btnDialogDIYCommand3ToParameter2.setVisibility(View.GONE);
        btnDialogDIYCommandParameter3.setVisibility(View.GONE);
        llDialogDIYCommand4ToParameter3.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the parameter 4 row's space in the layout while hiding
        // it.
        llDialogDIYCommandParameter4.setVisibility(View.INVISIBLE);
        switch (index) {
            case 0:
                // Item 0 shows both parameters disabled with an "N/A" hint and sets no type field.
                etDialogDIYCommandParameter2.setEnabled(false);
                etDialogDIYCommandParameter2.setHint("N/A");
                etDialogDIYCommandParameter3.setHint("N/A");
                btnDialogDIYCommand6ToParameter1.setText("Invalid");
                break;
            case 1:
                btnDialogDIYCommand6ToParameter1.setText("IR Receiver");
                // Parameter 2 becomes a selector: the edit text is removed from the layout and the
                // button takes its place, starting at index 0 of the on/off list.
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 0;
                commandType3ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("Off");
                break;
            case 2:
                btnDialogDIYCommand6ToParameter1.setText("Lock key of panel");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 0;
                commandType3ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("Off");
                break;
            case 3:
                btnDialogDIYCommand6ToParameter1.setText("AC1 Power");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 0;
                commandType3ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("Off");
                break;
            case 4:
                btnDialogDIYCommand6ToParameter1.setText("AC1 Cool temperature Set Point");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                // "15℃" is index 0 of getCommandType75ToParameter2, matching the reset index.
                // Every case with parameter2Type 2 uses this same start.
                parameter2Type = 2;
                commandType75ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("15℃");
                break;
            case 5:
                btnDialogDIYCommand6ToParameter1.setText("AC1 FAN Speed");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                // "Auto" is index 0 of getCommandType76ToParameter2, matching the reset index.
                parameter2Type = 3;
                commandType76ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("Auto");
                break;
            case 6:
                btnDialogDIYCommand6ToParameter1.setText("AC1 Mode");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                // "Cool" is index 0 of getCommandType77ToParameter2, matching the reset index.
                parameter2Type = 4;
                commandType77ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("Cool");
                break;
            case 7:
                btnDialogDIYCommand6ToParameter1.setText("AC1 Heating temperature Set Point");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 2;
                commandType75ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("15℃");
                break;
            case 8:
                btnDialogDIYCommand6ToParameter1.setText("AC1 Auto temperature Set Point");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 2;
                commandType75ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("15℃");
                break;
            // Items 9, 10, 14 and 22 keep parameter 2 as a free-text field and set no type or
            // index field.
            case 9:
                btnDialogDIYCommand6ToParameter1.setText("Rise Temperature");
                etDialogDIYCommandParameter2.setHint("");
                etDialogDIYCommandParameter3.setHint("N/A");
                break;
            case 10:
                btnDialogDIYCommand6ToParameter1.setText("Reduce Temperature");
                etDialogDIYCommandParameter2.setHint("");
                etDialogDIYCommandParameter3.setHint("N/A");
                break;
            case 11:
                btnDialogDIYCommand6ToParameter1.setText("LCD backlight");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 0;
                commandType3ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("Off");
                break;
            case 12:
                btnDialogDIYCommand6ToParameter1.setText("Lock AC page");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 0;
                commandType3ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("Off");
                break;
            case 13:
                btnDialogDIYCommand6ToParameter1.setText("LCD Backlight");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 0;
                commandType3ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("Off");
                break;
            case 14:
                btnDialogDIYCommand6ToParameter1.setText("LCD Status Light");
                // The hint shows the accepted range, 0 to 100. Nothing here enforces it.
                etDialogDIYCommandParameter2.setHint("0～100");
                etDialogDIYCommandParameter3.setHint("N/A");
                break;
            case 15:
                btnDialogDIYCommand6ToParameter1.setText("Lock Button");
                etDialogDIYCommandParameter2.setHint("");
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                // Items 15 to 18 swap parameter 3, not parameter 2, for a selector starting at
                // index 0 ("Invalid"). Parameter 2 stays free text.
                parameter3Type = 2;
                commandType7111ToParameter3 = 0;
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                btnDialogDIYCommandParameter3.setText("Invalid");
                break;
            case 16:
                btnDialogDIYCommand6ToParameter1.setText("Lock Page");
                etDialogDIYCommandParameter2.setHint("");
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                parameter3Type = 2;
                commandType7111ToParameter3 = 0;
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                btnDialogDIYCommandParameter3.setText("Invalid");
                break;
            case 17:
                btnDialogDIYCommand6ToParameter1.setText("Control Button Status");
                etDialogDIYCommandParameter2.setHint("");
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                parameter3Type = 2;
                commandType7111ToParameter3 = 0;
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                btnDialogDIYCommandParameter3.setText("Invalid");
                break;
            case 18:
                btnDialogDIYCommand6ToParameter1.setText("Control Button");
                etDialogDIYCommandParameter2.setHint("");
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                parameter3Type = 2;
                commandType7111ToParameter3 = 0;
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                btnDialogDIYCommandParameter3.setText("Invalid");
                break;
            case 19:
                btnDialogDIYCommand6ToParameter1.setText("Dry temperature");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 2;
                commandType75ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("15℃");
                break;
            case 20:
                btnDialogDIYCommand6ToParameter1.setText("Floor Heating Power");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 0;
                commandType3ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("Off");
                break;
            case 21:
                btnDialogDIYCommand6ToParameter1.setText("Floor Heating Mode");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                // Type 5 starts from commandType720ToParameter2 = 0 with this label.
                parameter2Type = 5;
                commandType720ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("Nomal");
                break;
            case 22:
                btnDialogDIYCommand6ToParameter1.setText("Goto Page");
                etDialogDIYCommandParameter2.setHint("");
                etDialogDIYCommandParameter3.setHint("N/A");
                break;
            case 23:
                btnDialogDIYCommand6ToParameter1.setText("AC1 Fan Temperature");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 2;
                commandType75ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("15℃");
                break;
            case 24:
                btnDialogDIYCommand6ToParameter1.setText("Floor Heating temperature Set Point");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 2;
                commandType75ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("15℃");
                break;
            // Items 25 to 32 differ only in the button label. All call setAc1ToAc8 with the same
            // zero arguments.
            case 25:
                btnDialogDIYCommand6ToParameter1.setText("AC1");
                setAc1ToAc8(0, "0", "0");
                break;
            case 26:
                btnDialogDIYCommand6ToParameter1.setText("AC2");
                setAc1ToAc8(0, "0", "0");
                break;
            case 27:
                btnDialogDIYCommand6ToParameter1.setText("AC3");
                setAc1ToAc8(0, "0", "0");
                break;
            case 28:
                btnDialogDIYCommand6ToParameter1.setText("AC4");
                setAc1ToAc8(0, "0", "0");
                break;
            case 29:
                btnDialogDIYCommand6ToParameter1.setText("AC5");
                setAc1ToAc8(0, "0", "0");
                break;
            case 30:
                btnDialogDIYCommand6ToParameter1.setText("AC6");
                setAc1ToAc8(0, "0", "0");
                break;
            case 31:
                btnDialogDIYCommand6ToParameter1.setText("AC7");
                setAc1ToAc8(0, "0", "0");
                break;
            case 32:
                btnDialogDIYCommand6ToParameter1.setText("AC8");
                setAc1ToAc8(0, "0", "0");
                break;
            // ACx uses a separate helper with one more argument than setAc1ToAc8.
            case 33:
                btnDialogDIYCommand6ToParameter1.setText("ACx");
                setAcx(0, "0", "0", "0");
                break;
            // An unknown index keeps the baseline layout and leaves the parameter 1 label
            // unchanged.
            default:
                break;
        }
    }

    /**
     * Maps a selector index to a set-point label: indexes 0 to 20 give Celsius (index + 15, so 10
     * gives 25℃), and 21 to 57 give Fahrenheit (index + 38, so 21 gives 59℉ and 57 gives 95℉).
     * Both halves cover the same span, since 15℃ is 59℉ and 35℃ is 95℉. An index outside 0 to 57
     * leaves the label unchanged.
     */
    private void getCommandType75ToParameter2(int index) {
        switch (index) {
            case 0:
                btnDialogDIYCommand3ToParameter2.setText("15℃");
                break;
            case 1:
                btnDialogDIYCommand3ToParameter2.setText("16℃");
                break;
            case 2:
                btnDialogDIYCommand3ToParameter2.setText("17℃");
                break;
            case 3:
                btnDialogDIYCommand3ToParameter2.setText("18℃");
                break;
            case 4:
                btnDialogDIYCommand3ToParameter2.setText("19℃");
                break;
            case 5:
                btnDialogDIYCommand3ToParameter2.setText("20℃");
                break;
            case 6:
                btnDialogDIYCommand3ToParameter2.setText("21℃");
                break;
            case 7:
                btnDialogDIYCommand3ToParameter2.setText("22℃");
                break;
            case 8:
                btnDialogDIYCommand3ToParameter2.setText("23℃");
                break;
            case 9:
                btnDialogDIYCommand3ToParameter2.setText("24℃");
                break;
            case 10:
                btnDialogDIYCommand3ToParameter2.setText("25℃");
                break;
            case 11:
                btnDialogDIYCommand3ToParameter2.setText("26℃");
                break;
            case 12:
                btnDialogDIYCommand3ToParameter2.setText("27℃");
                break;
            case 13:
                btnDialogDIYCommand3ToParameter2.setText("28℃");
                break;
            case 14:
                btnDialogDIYCommand3ToParameter2.setText("29℃");
                break;
            case 15:
                btnDialogDIYCommand3ToParameter2.setText("30℃");
                break;
            case 16:
                btnDialogDIYCommand3ToParameter2.setText("31℃");
                break;
            case 17:
                btnDialogDIYCommand3ToParameter2.setText("32℃");
                break;
            case 18:
                btnDialogDIYCommand3ToParameter2.setText("33℃");
                break;
            case 19:
                btnDialogDIYCommand3ToParameter2.setText("34℃");
                break;
            case 20:
                btnDialogDIYCommand3ToParameter2.setText("35℃");
                break;
            case 21:
                btnDialogDIYCommand3ToParameter2.setText("59℉");
                break;
            case 22:
                btnDialogDIYCommand3ToParameter2.setText("60℉");
                break;
            case 23:
                btnDialogDIYCommand3ToParameter2.setText("61℉");
                break;
            case 24:
                btnDialogDIYCommand3ToParameter2.setText("62℉");
                break;
            case 25:
                btnDialogDIYCommand3ToParameter2.setText("63℉");
                break;
            case 26:
                btnDialogDIYCommand3ToParameter2.setText("64℉");
                break;
            case 27:
                btnDialogDIYCommand3ToParameter2.setText("65℉");
                break;
            case 28:
                btnDialogDIYCommand3ToParameter2.setText("66℉");
                break;
            case 29:
                btnDialogDIYCommand3ToParameter2.setText("67℉");
                break;
            case 30:
                btnDialogDIYCommand3ToParameter2.setText("68℉");
                break;
            case 31:
                btnDialogDIYCommand3ToParameter2.setText("69℉");
                break;
            case 32:
                btnDialogDIYCommand3ToParameter2.setText("70℉");
                break;
            case 33:
                btnDialogDIYCommand3ToParameter2.setText("71℉");
                break;
            case 34:
                btnDialogDIYCommand3ToParameter2.setText("72℉");
                break;
            case 35:
                btnDialogDIYCommand3ToParameter2.setText("73℉");
                break;
            case 36:
                btnDialogDIYCommand3ToParameter2.setText("74℉");
                break;
            case 37:
                btnDialogDIYCommand3ToParameter2.setText("75℉");
                break;
            case 38:
                btnDialogDIYCommand3ToParameter2.setText("76℉");
                break;
            case 39:
                btnDialogDIYCommand3ToParameter2.setText("77℉");
                break;
            case 40:
                btnDialogDIYCommand3ToParameter2.setText("78℉");
                break;
            case 41:
                btnDialogDIYCommand3ToParameter2.setText("79℉");
                break;
            case 42:
                btnDialogDIYCommand3ToParameter2.setText("80℉");
                break;
            case 43:
                btnDialogDIYCommand3ToParameter2.setText("81℉");
                break;
            case 44:
                btnDialogDIYCommand3ToParameter2.setText("82℉");
                break;
            case 45:
                btnDialogDIYCommand3ToParameter2.setText("83℉");
                break;
            case 46:
                btnDialogDIYCommand3ToParameter2.setText("84℉");
                break;
            case 47:
                btnDialogDIYCommand3ToParameter2.setText("85℉");
                break;
            case 48:
                btnDialogDIYCommand3ToParameter2.setText("86℉");
                break;
            case 49:
                btnDialogDIYCommand3ToParameter2.setText("87℉");
                break;
            case 50:
                btnDialogDIYCommand3ToParameter2.setText("88℉");
                break;
            case 51:
                btnDialogDIYCommand3ToParameter2.setText("89℉");
                break;
            case 52:
                btnDialogDIYCommand3ToParameter2.setText("90℉");
                break;
            case 53:
                btnDialogDIYCommand3ToParameter2.setText("91℉");
                break;
            case 54:
                btnDialogDIYCommand3ToParameter2.setText("92℉");
                break;
            case 55:
                btnDialogDIYCommand3ToParameter2.setText("93℉");
                break;
            case 56:
                btnDialogDIYCommand3ToParameter2.setText("94℉");
                break;
            case 57:
                btnDialogDIYCommand3ToParameter2.setText("95℉");
                break;
        }
    }

    /**
     * Index 0 to 3 gives Auto, High, Medium, Low for parameter 2. Any other index leaves the label
     * unchanged.
     */
    private void getCommandType76ToParameter2(int index) {
        switch (index) {
            case 0:
                btnDialogDIYCommand3ToParameter2.setText("Auto");
                break;
            case 1:
                btnDialogDIYCommand3ToParameter2.setText("High");
                break;
            case 2:
                btnDialogDIYCommand3ToParameter2.setText("Medium");
                break;
            case 3:
                btnDialogDIYCommand3ToParameter2.setText("Low");
                break;
        }
    }

    /**
     * Same four fan labels and order as getCommandType76ToParameter2, written to the parameter 3
     * button instead.
     */
    private void getCommandType76ToParameter3(int index) {
        switch (index) {
            case 0:
                btnDialogDIYCommandParameter3.setText("Auto");
                break;
            case 1:
                btnDialogDIYCommandParameter3.setText("High");
                break;
            case 2:
                btnDialogDIYCommandParameter3.setText("Medium");
                break;
            case 3:
                btnDialogDIYCommandParameter3.setText("Low");
                break;
        }
    }

    /**
     * Same four fan labels and order, written to the parameter 4 button.
     */
    private void getCommandType76ToParameter4(int index) {
        switch (index) {
            case 0:
                btnDialogDIYCommandParameter4.setText("Auto");
                break;
            case 1:
                btnDialogDIYCommandParameter4.setText("High");
                break;
            case 2:
                btnDialogDIYCommandParameter4.setText("Medium");
                break;
            case 3:
                btnDialogDIYCommandParameter4.setText("Low");
                break;
        }
    }

    /**
     * Index 0 to 3 gives Cool, Heat, Fan, Auto. Any other index leaves the label unchanged.
     */
    private void getCommandType77ToParameter2(int index) {
        switch (index) {
            case 0:
                btnDialogDIYCommand3ToParameter2.setText("Cool");
                break;
            case 1:
                btnDialogDIYCommand3ToParameter2.setText("Heat");
                break;
            case 2:
                btnDialogDIYCommand3ToParameter2.setText("Fan");
                break;
            case 3:
                btnDialogDIYCommand3ToParameter2.setText("Auto");
                break;
        }
    }

}
