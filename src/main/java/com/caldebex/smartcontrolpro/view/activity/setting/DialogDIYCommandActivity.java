/*
 * Drives a paged form that edits the device commands of one room and mood, with one
 * MoodCommandEntity per page. On start it builds fixed option lists, then fills
 * moodCommandEntityList from the Hawk entry keyed by room and mood, or from database rows when
 * that key is absent, and shows the first entry. Picker buttons start DialogDIYCommandTypeActivity
 * with a num code, the current index and a list; a SettingSelectTypeMoods event with the same num
 * writes the chosen index into the matching field and relabels the button. The parameterNType
 * fields decide which list each picker opens, and some selection fields are shared between
 * parameter slots. Next, Prev and Save write the visible page into the list through
 * saveCurrentPage; Save then stores the whole list under the Hawk key, posts SettingAddMoodsData
 * and finishes.
 */
package com.caldebex.smartcontrolpro.view.activity.setting;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.MoodCommandEntity;
import com.caldebex.smartcontrolpro.model.entity.MoodsDIYCommandEntity;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import java.util.ArrayList;
import java.util.List;
import android.os.Bundle;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrolpro.util.StringUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import com.caldebex.smartcontrolpro.model.event.SettingSelectTypeMoods;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import butterknife.OnClick;
import com.hjq.toast.ToastUtils;
import com.caldebex.smartcontrolpro.model.event.SettingAddMoodsData;
import java.io.Serializable;
import org.greenrobot.eventbus.EventBus;

/**
 * Form state lives in fields, not in the views: each picker-backed parameter keeps its chosen
 * index in a commandTypeXXX field, and saveCurrentPage reads those fields rather than the button
 * labels. Labels and fields stay in step only while every change goes through getCommandType,
 * setData, the event handler and their helpers, because those are the places that write both
 * together.
 */
public class DialogDIYCommandActivity extends BaseActivity {
    /**
     * Page counter; it holds currentTab + 1 as text. savePage compares this text with "1" to tell
     * whether the first page is open, so it must be updated whenever currentTab changes.
     */
    @BindView(R.id.tvDialogDIYCommandID)
    TextView tvDialogDIYCommandID;
    /**
     * Device ID text. saveCurrentPage refuses the page when it is empty after trim and otherwise
     * converts it with Integer.valueOf, so it must hold a decimal integer.
     */
    @BindView(R.id.etDialogDIYCommandDeviceID)
    EditText etDialogDIYCommandDeviceID;
    /**
     * Subnet ID text, checked and converted exactly like the device ID; either one being empty
     * makes saveCurrentPage return false.
     */
    @BindView(R.id.etDialogDIYCommandSubnetID)
    EditText etDialogDIYCommandSubnetID;
    /**
     * Container that both page-change animations slide; it is animated directly and also given a
     * layout animation built from the same translation.
     */
    @BindView(R.id.llDialogDIYCommand)
    LinearLayout llDialogDIYCommand;
    /**
     * Picker that replaces etDialogDIYCommandParameter3 when parameter 3 comes from a list;
     * parameter3Type decides in onClick which of seven lists it opens.
     */
    @BindView(R.id.btnDialogDIYCommandParameter3)
    Button btnDialogDIYCommandParameter3;
    /**
     * Free-text parameter 3. setInitInterface and getCommandType leave it disabled; it is enabled
     * only for the AC Temperature choice of AC1-AC8 and for Play Specify Song, both when chosen
     * and when restored from a stored entry.
     */
    @BindView(R.id.etDialogDIYCommandParameter3)
    EditText etDialogDIYCommandParameter3;
    /**
     * Free-text parameter 4. saveCurrentPage reads it only for the ACx AC Temperature case, where
     * it caps the value at 60. setInitInterface does not clear it; its row is hidden through
     * llDialogDIYCommandParameter4.
     */
    @BindView(R.id.etDialogDIYCommandParameter4)
    EditText etDialogDIYCommandParameter4;
    /**
     * Seconds half of the pair that replaces parameter 3 for lighting, broadcast channel and UPB
     * commands; UPB hints it as Fade. saveCurrentPage stores it as parameter4, parsing it as an
     * int only for SingleChannelLightingControl.
     */
    @BindView(R.id.etDialogDIYCommand4ToParameter3SEC)
    EditText etDialogDIYCommand4ToParameter3SEC;
    /**
     * Minutes half of the same pair; UPB hints it as Level. saveCurrentPage stores it as
     * parameter3 and parses it as an int for types 4, 12 and the UPBScene Go to level case, so
     * non-digit text throws there.
     */
    @BindView(R.id.etDialogDIYCommand4ToParameter3Min)
    EditText etDialogDIYCommand4ToParameter3Min;
    /**
     * Picker for parameter 4, used only under ACx; parameter4Type picks among the on/off, fan
     * speed and mode lists (reply codes 25 to 27).
     */
    @BindView(R.id.btnDialogDIYCommandParameter4)
    Button btnDialogDIYCommandParameter4;
    /**
     * Row with the min/sec pair. It is shown instead of the parameter 3 field for types 4, 9 and
     * 12 and for UPBScene Go to level, both when chosen and when restored.
     */
    @BindView(R.id.llDialogDIYCommand4ToParameter3)
    LinearLayout llDialogDIYCommand4ToParameter3;
    /**
     * Row for parameter 4. It is set INVISIBLE rather than GONE when unused and made visible only
     * by getCommandType7Ac1ToAcxOfParameter3, that is, under ACx.
     */
    @BindView(R.id.llDialogDIYCommandParameter4)
    LinearLayout llDialogDIYCommandParameter4;
    /**
     * Picker that takes the place of parameter 1 for SMS, panel, audio and the broadcast types;
     * parameter1Type chooses its list. For broadcast types it only shows a fixed label, and
     * setData disables it for them.
     */
    @BindView(R.id.btnDialogDIYCommand6ToParameter1)
    Button btnDialogDIYCommand6ToParameter1;
    /**
     * Picker that takes the place of parameter 2; parameter2Type (0 to 13) chooses among fourteen
     * lists in onClick.
     */
    @BindView(R.id.btnDialogDIYCommand3ToParameter2)
    Button btnDialogDIYCommand3ToParameter2;
    /**
     * Free-text parameter 1. saveCurrentPage copies its trimmed text for types 0 to 5, 10, 12 and
     * 13; for the other types parameter1 comes from a picker or is fixed at 255.
     */
    @BindView(R.id.etDialogDIYCommandParameter1)
    EditText etDialogDIYCommandParameter1;
    /**
     * Free-text parameter 2, used as typed for switch, lighting, SMS, broadcast, UPB channel and
     * several panel and audio functions; it is hidden whenever a parameter 2 picker is shown.
     */
    @BindView(R.id.etDialogDIYCommandParameter2)
    EditText etDialogDIYCommandParameter2;
    /**
     * Shows the chosen command type; pressing it opens the type list with reply code 0, and the
     * answer runs getCommandType.
     */
    @BindView(R.id.btnDialogDIYCommandType)
    Button btnDialogDIYCommandType;

    /**
     * Zero-based index of the page on screen, which is also its index in moodCommandEntityList.
     */
    private int currentTab = 0;
    /**
     * Highest page index opened or loaded. nextPage opens a blank page only when it steps past it,
     * and saveCurrentPage may append only while currentTab equals it. Loading N stored commands
     * sets it to N - 1; with none it stays 0.
     */
    private int maxTab = 0;
    /**
     * Room ID from the intent extras; with the mood ID it forms the Hawk key
     * commandID_<room>_<mood> and selects the database rows.
     */
    private int homeMoodsRoomID;
    /**
     * Mood ID from the intent extras, used in the same key and query as the room ID.
     */
    private int homeMoodsMoodID;
    /**
     * One entry per page, indexed like currentTab; it is the whole list that savePage stores under
     * the Hawk key.
     */
    private List<MoodCommandEntity> moodCommandEntityList = new ArrayList<>();

    /**
     * Index of the selected command type (0 to 13). It picks the branch in getCommandType,
     * saveCurrentPage and setData and is saved as the entity's command type.
     */
    private int commandType = 0;
    /**
     * Command type names at positions 0 to 13, sent with reply code 0.
     */
    private List<MoodsDIYCommandEntity> moodsDIYCommandTypeEntityList = new ArrayList<>();

    /**
     * Chooses the list the parameter 1 picker opens: 0 SMS options (reply code 3), 1 panel
     * functions (code 4), 2 audio functions (code 10).
     */
    private int parameter1Type = 0;

    /**
     * Chosen SMS option, 0 to 2; saved as parameter1 for type 6.
     */
    private int commandType6ToParameter1 = 0;
    /**
     * SMS options sent with reply code 3.
     */
    private List<MoodsDIYCommandEntity> moodsDIYCommandType6ToParameter1EntityList = new ArrayList<>();

    /**
     * Chosen panel function, 0 to 33. It is saved as parameter1 for type 7 and selects the inner
     * branch that saveCurrentPage uses for parameters 2 to 4.
     */
    private int commandType7ToParameter1 = 0;
    /**
     * Panel functions sent with reply code 4.
     */
    private List<MoodsDIYCommandEntity> moodsDIYCommandType7ToParameter1EntityList = new ArrayList<>();

    /**
     * Chosen audio function, 0 to 5; saved as parameter1 for type 11 and selects which audio
     * sub-list fills parameter 2.
     */
    private int commandType111ToParameter1 = 0;
    /**
     * Audio functions sent with reply code 10.
     */
    private List<MoodsDIYCommandEntity> moodsDIYCommandType111ToParameter1EntityList = new ArrayList<>();

    /**
     * Chooses the list the parameter 2 picker opens: 0 on/off, 1 curtain, 2 temperature, 3 fan
     * speed, 4 AC mode, 5 floor heating mode, 6 security, 7 to 11 the audio sub-lists, 12 UPB
     * scene, 13 AC sub-function.
     */
    private int parameter2Type = 0;

    /**
     * On/off index, 0 Off or 1 On. It is shared: the parameter 2 picker (code 1), the AC ON/OFF
     * picker in parameter 3 (code 21) and in parameter 4 (code 25) all write it, so a choice in
     * one slot changes what the others save.
     */
    private int commandType3ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType3ToParameter2EntityList = new ArrayList<>();

    /**
     * Curtain action, 0 Stop, 1 Off, 2 On; saved as parameter2 for type 5.
     */
    private int commandType5ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType5ToParameter2EntityList = new ArrayList<>();

    /**
     * Temperature index 0 to 57 into the temperature list; several panel functions save it as
     * parameter2.
     */
    private int commandType75ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType75ToParameter2EntityList = new ArrayList<>();

    /**
     * Fan speed index 0 to 3, shared by the parameter 2 picker (code 6), the parameter 3 picker
     * under AC1-AC8 (code 22) and the parameter 4 picker under ACx (code 26).
     */
    private int commandType76ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType76ToParameter2EntityList = new ArrayList<>();

    /**
     * AC mode index 0 to 3, shared in the same way by reply codes 7, 23 and 27.
     */
    private int commandType77ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType77ToParameter2EntityList = new ArrayList<>();

    /**
     * Floor heating mode index 0 to 4; saved as parameter2 for panel function 21.
     */
    private int commandType720ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType720ToParameter2EntityList = new ArrayList<>();
    /**
     * AC sub-function 0 to 3 (on/off, temperature, fan speed, mode). For AC1-AC8 it is picked with
     * code 20 and saved as parameter2; for ACx it is picked with code 24 and saved as parameter3.
     */
    private int commandType7Ac1ToAcxOfParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType7Ac1ToAcxOfParameter2EntityList = new ArrayList<>();

    /**
     * Security mode index 0 to 9; saved as parameter2 for type 10.
     */
    private int commandType10ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType10ToParameter2EntityList = new ArrayList<>();

    /**
     * Audio source index 0 to 5, the parameter 2 choice for audio function 0.
     */
    private int commandType1111ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1111ToParameter2EntityList = new ArrayList<>();

    /**
     * Play mode index 0 to 3, the parameter 2 choice for audio function 1.
     */
    private int commandType1121ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1121ToParameter2EntityList = new ArrayList<>();

    /**
     * Album or radio action index 0 to 5, the parameter 2 choice for audio function 2.
     */
    private int commandType1131ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1131ToParameter2EntityList = new ArrayList<>();

    /**
     * Play control index 0 to 3, the parameter 2 choice for audio function 3.
     */
    private int commandType1141ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1141ToParameter2EntityList = new ArrayList<>();

    /**
     * Volume target index, 0 VOL, 1 TREBLE, 2 BASS, the parameter 2 choice for audio function 4;
     * only VOL adds a parameter 3 value.
     */
    private int commandType1151ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1151ToParameter2EntityList = new ArrayList<>();

    /**
     * UPB scene operation, 0 Link or 1 Go to level; saved as parameter2 for type 13.
     */
    private int commandType1311ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1311ToParameter2EntityList = new ArrayList<>();

    /**
     * Chooses the list the parameter 3 picker opens: 0 volume (reply code 16), 1 UPB activate
     * (18), 2 valid/invalid (19), 3 on/off (21), 4 fan speed (22), 5 AC mode (23), 6 ACx
     * sub-function (24).
     */
    private int parameter3Type = 0;

    /**
     * Volume choice 0 to 102, saved as parameter3 only while VOL is the audio volume target.
     */
    private int commandType11511ToParameter3 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType11511ToParameter3EntityList = new ArrayList<>();

    /**
     * UPB Link choice, 0 Deactivate or 1 Activate; saved as parameter3 for type 13 Link.
     */
    private int commandType13111ToParameter3 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType13111ToParameter3EntityList = new ArrayList<>();

    /**
     * Valid/invalid choice for panel functions 15 to 18, saved as parameter3. setInitInterface
     * does not reset it; getCommandType7ToParameter1 and setData set it when those functions are
     * shown.
     */
    private int commandType7111ToParameter3 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType7111ToParameter3EntityList = new ArrayList<>();

    /**
     * Chooses the list the parameter 4 picker opens under ACx: 0 on/off (code 25), 1 fan speed
     * (code 26), 2 AC mode (code 27).
     */
    private int parameter4Type = 0;

    /**
     * Only delegates to initData, which writes to the bound views through setInitInterface, so the
     * view fields must already be bound when this runs.
     */
    @Override
    protected void initViews() {
        initData();
    }

    /**
     * Reads the room and mood IDs, clears the form, builds every option list, then loads the
     * stored commands and shows the first one. In each list an entry's position equals its code,
     * because the event handler treats the returned type as that code and saveCurrentPage stores
     * it as the parameter value.
     */
    private void initData() {

        // getExtras returns null when the intent has no extras, so the caller must supply them;
        // Bundle.getInt yields 0 for a missing key.
        Bundle bundle= getIntent().getExtras();
        homeMoodsMoodID = bundle.getInt("homeMoodsMoodID");
        homeMoodsRoomID = bundle.getInt("homeMoodsRoomID");

        // Runs before the lists are built and before setData(0), so a loaded page is drawn on a
        // cleared form with every selection index at 0.
        setInitInterface();
        // 1-CommandType
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(0,"Invalid Switch"));
        // Positions 0 to 13 are the commandType values that getCommandType, saveCurrentPage and
        // setData switch on; inserting or reordering an entry would shift the meaning of every
        // saved command type.
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(1,"SceneSwitch"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(2,"SequenceSwitch"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(3,"UniversalSwitch"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(4,"SingleChannelLightingControl"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(5,"CurtainSwitch"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(6,"SMSControl"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(7,"PanelControl"));

        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(8,"BroadcastScene"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(9,"BroadcastChannel"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(10,"SecurityModule"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(11,"AudioPlayer"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(12,"UPBChannel"));
        moodsDIYCommandTypeEntityList.add(new MoodsDIYCommandEntity(13,"UPBScene"));



        // 2-CommandType = UniversalSwitch
        moodsDIYCommandType3ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"Off"));
        // On/off list, 0 Off and 1 On; the parameter 3 and parameter 4 AC ON/OFF pickers send this
        // same list with codes 21 and 25.
        moodsDIYCommandType3ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"On"));

        // 3-CommandType = CurtainSwitch
        moodsDIYCommandType5ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"Stop"));
        // Curtain list; its positions are the values saveCurrentPage stores as parameter2 for type
        // 5.
        moodsDIYCommandType5ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Off"));
        moodsDIYCommandType5ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"On"));

        // 4-CommandType = SMSControl
        moodsDIYCommandType6ToParameter1EntityList.add(new MoodsDIYCommandEntity(0,"Invalid"));
        // SMS list; the chosen position is stored as parameter1 for type 6.
        moodsDIYCommandType6ToParameter1EntityList.add(new MoodsDIYCommandEntity(1,"Message"));
        moodsDIYCommandType6ToParameter1EntityList.add(new MoodsDIYCommandEntity(2,"Remote"));

        // 5-CommandType = PanelControl
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(0,"Invalid"));
        // Positions 0 to 33 match the case numbers in getCommandType7ToParameter1,
        // getCommandType7ToParameter1SetData and the panel branch of saveCurrentPage; 25 to 32 are
        // AC1 to AC8 and 33 is ACx.
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(1,"IR Receiver"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(2,"Lock key of panel"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(3,"AC1 Power"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(4,"AC1 Cool temperature Set Point"));

        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(5,"AC1 FAN Speed"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(6,"AC1 Mode"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(7,"AC1 Heating temperature Set Point"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(8,"AC1 Auto temperature Set Point"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(9,"Rise Temperature"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(10,"Reduce Temperature"));

        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(11,"LCD backlight"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(12,"Lock AC page"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(13,"LCD Backlight"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(14,"LCD Status Light"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(15,"Lock Button"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(16,"Lock Page"));

        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(17,"Control Button Status"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(18,"Control Button"));

        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(19,"Dry temperature"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(20,"Floor Heating Power"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(21,"Floor Heating Mode"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(22,"Goto Page"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(23,"AC1 Fan Temperature"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(24,"Floor Heating temperature Set Point"));

        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(25,"AC1"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(26,"AC2"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(27,"AC3"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(28,"AC4"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(29,"AC5"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(30,"AC6"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(31,"AC7"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(32,"AC8"));
        moodsDIYCommandType7ToParameter1EntityList.add(new MoodsDIYCommandEntity(33,"ACx"));

        // 温度设定值（摄氏度与华氏度）
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"15℃"));// 0x00 — 15度
        // Codes 0 to 20 are 15 to 35 Celsius (code + 15) and 21 to 57 are 59 to 95 Fahrenheit
        // (code + 38); for example code 30 is 68℉. getCommandType75ToParameter2 uses the same
        // mapping for its labels.
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"16℃"));// 0x01 — 16度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"17℃"));// 0x02 — 17度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"18℃"));// 0x03 — 18度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(4,"19℃"));// 0x04 — 19度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(5,"20℃"));// 0x05 — 20度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(6,"21℃"));// 0x06 — 21度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(7,"22℃"));// 0x07 — 22度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(8,"23℃"));// 0x08 — 23度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(9,"24℃"));// 0x09 — 24度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(10,"25℃"));// 0x0A — 25度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(11,"26℃"));// 0x0B — 26度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(12,"27℃"));// 0x0C — 27度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(13,"28℃"));// 0x0D — 28度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(14,"29℃"));// 0x0E — 29度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(15,"30℃"));// 0x0F — 30度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(16,"31℃"));// 0x10— 31度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(17,"32℃"));// 0x11— 32度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(18,"33℃"));// 0x12— 33度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(19,"34℃"));// 0x13— 34度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(20,"35℃"));// 0x14— 35度

        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(21,"59℉"));// 0x15— 59度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(22,"60℉"));// 0x16— 60度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(23,"61℉"));// 0x17— 61度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(24,"62℉"));// 0x18— 62度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(25,"63℉"));// 0x19— 63度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(26,"64℉"));// 0x1A— 64度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(27,"65℉"));// 0x1B — 65度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(28,"66℉"));// 0x1C— 66度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(29,"67℉"));// 0x1D— 67度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(30,"68℉"));// 0x1E— 68度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(31,"69℉"));// 0x1F— 69度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(32,"70℉"));// 0x20— 70度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(33,"71℉"));// 0x21— 71度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(34,"72℉"));// 0x22— 72度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(35,"73℉"));// 0x23— 73度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(36,"74℉"));// 0x24— 74度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(37,"75℉"));// 0x25— 75度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(38,"76℉"));// 0x26— 76度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(39,"77℉"));// 0x27— 77度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(40,"78℉"));// 0x28— 78度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(41,"79℉"));// 0x29— 79度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(42,"80℉"));// 0x2A— 80度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(43,"81℉"));//0x2B— 81度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(44,"82℉"));//0x2C— 82度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(45,"83℉"));// 0x2D— 83度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(46,"84℉"));// 0x2E— 84度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(47,"85℉"));// 0x2F— 85度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(48,"86℉"));// 0x30— 86度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(49,"87℉"));// 0x31— 87度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(50,"88℉"));// 0x32— 88度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(51,"89℉"));// 0x33— 89度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(52,"90℉"));// 0x34— 90度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(53,"91℉"));// 0x35— 91度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(54,"92℉"));// 0x36— 92度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(55,"93℉"));// 0x37— 93度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(56,"94℉"));// 0x38— 94度
        moodsDIYCommandType75ToParameter2EntityList.add(new MoodsDIYCommandEntity(57,"95℉"));// 0x39— 95 度

        // Fan speed
        moodsDIYCommandType76ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"Auto"));// Paramter2 0x00 Auto
        // Fan speed list, sent with codes 6, 22 and 26 depending on which slot the picker fills.
        moodsDIYCommandType76ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"High"));// 0x01 High
        moodsDIYCommandType76ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"Medium"));// 0x02 Medium
        moodsDIYCommandType76ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"Low"));// 0x03 Low

        // AC mode
        moodsDIYCommandType77ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"Cool"));//0x00 Cool
        // AC mode list, sent with codes 7, 23 and 27 depending on the slot.
        moodsDIYCommandType77ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Heat"));// 0x01 Heat
        moodsDIYCommandType77ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"Fan"));// 0x02 Fan
        moodsDIYCommandType77ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"Auto"));// 0x03 Auto

        // Nomal mode change to Day,Night, Away or Auto Menu
        moodsDIYCommandType720ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"Nomal"));// 0x00 Nomal mode change
        // Floor heating mode list for panel function 21 (parameter2Type 5).
        moodsDIYCommandType720ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Day"));// 0x01 Day mode change
        moodsDIYCommandType720ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"Night"));// 0x02 Night mode change
        moodsDIYCommandType720ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"Away"));
        moodsDIYCommandType720ToParameter2EntityList.add(new MoodsDIYCommandEntity(4,"Auto"));

        // AC1 to ACx: Parameter2 options
        moodsDIYCommandType7Ac1ToAcxOfParameter2EntityList.add(new MoodsDIYCommandEntity(0,"AC ON/OFF"));
        // Codes 0 to 3 choose what the next slot holds: an on/off picker, a typed temperature, a
        // fan speed picker or a mode picker; both AC layout helpers branch on them.
        moodsDIYCommandType7Ac1ToAcxOfParameter2EntityList.add(new MoodsDIYCommandEntity(1,"AC Temperature"));
        moodsDIYCommandType7Ac1ToAcxOfParameter2EntityList.add(new MoodsDIYCommandEntity(2,"AC Fan Speed"));
        moodsDIYCommandType7Ac1ToAcxOfParameter2EntityList.add(new MoodsDIYCommandEntity(3,"AC Mode"));

        // Parameter3: 0x00 Invalid, 0x01 Valid
        moodsDIYCommandType7111ToParameter3EntityList.add(new MoodsDIYCommandEntity(0,"Invalid"));
        // Valid/invalid list for panel functions 15 to 18, sent with code 19.
        moodsDIYCommandType7111ToParameter3EntityList.add(new MoodsDIYCommandEntity(1,"Valid"));

        // 6-CommandType = SecurityModule  Paramter2:
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"Vacation"));// paramter2：0x00 vacation
        // Security modes 0 to 9; the chosen position is stored as parameter2 for type 10.
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Away"));// paramter2：0x01 Away
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"Night"));// paramter2：0x02 Night
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"Night with guest"));// paramter2：0x03 night withguest
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(4,"Day"));// paramter2：0x04 Day
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(5,"OFF/Disarm"));// paramter2：0x05 OFF/Disarm
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(6,"Emergency"));// paramter2：0x06 Emergency
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(7,"Fire"));// paramter2：0x07 Fire
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(8,"Panic"));// paramter2：0x08 Panic
        moodsDIYCommandType10ToParameter2EntityList.add(new MoodsDIYCommandEntity(9,"Slient Panic"));// paramter2：0x09 SlientPanic

        // 7-CommandType = AudioPlayer
        moodsDIYCommandType111ToParameter1EntityList.add(new MoodsDIYCommandEntity(0,"Source Control"));// 0x00 Source Control切换音源：
        // Audio function codes 0 to 5 match the cases of getCommandType111ToParameter1 and the
        // audio branch of saveCurrentPage.
        moodsDIYCommandType111ToParameter1EntityList.add(new MoodsDIYCommandEntity(1,"Play Mode"));// 0x01 Play Mode 播放模式：
        moodsDIYCommandType111ToParameter1EntityList.add(new MoodsDIYCommandEntity(2,"Play Album/Radio Channel"));//0x02 播放专辑或者指定Radio台
        moodsDIYCommandType111ToParameter1EntityList.add(new MoodsDIYCommandEntity(3,"Play Control"));// 0x03 播放控制：
        moodsDIYCommandType111ToParameter1EntityList.add(new MoodsDIYCommandEntity(4,"Volume Control"));// 0x04 Volume控制：
        moodsDIYCommandType111ToParameter1EntityList.add(new MoodsDIYCommandEntity(5,"Play Specify Song"));// 0x05 指定歌曲控制：
        // 7-  Source Control 0x00
        moodsDIYCommandType1111ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"SD Card"));// 0x00 SD Card
        // Source list for audio function 0 (parameter2Type 7, code 11).
        moodsDIYCommandType1111ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Audio In1"));// 0x01 Audio In1
        moodsDIYCommandType1111ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"FTP Server"));// 0x02 FTP Server
        moodsDIYCommandType1111ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"FM Radio"));// 0x03 FM Radio
        moodsDIYCommandType1111ToParameter2EntityList.add(new MoodsDIYCommandEntity(4,"Audio In2"));// 0x04 Audio In2
        moodsDIYCommandType1111ToParameter2EntityList.add(new MoodsDIYCommandEntity(5,"USB In"));// 0x05 USB In
        // 7- Play Mode 0x01
        moodsDIYCommandType1121ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"No Repeat"));// 0x00 No Repeat
        // Play mode list for audio function 1 (parameter2Type 8, code 12).
        moodsDIYCommandType1121ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Repeat Song"));// 0x01 Repeat Song
        moodsDIYCommandType1121ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"Continued"));// 0x02 Continued
        moodsDIYCommandType1121ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"Repeat all"));// 0x03  Repeat all
        // 7- Play Album/Radio Channel 0x02
        moodsDIYCommandType1131ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"PREV Play Album"));// 0x00 PREV Play Album
        // Album and radio list for audio function 2 (parameter2Type 9, code 13).
        moodsDIYCommandType1131ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Next Play Album"));// 0x01 Next Play Album
        moodsDIYCommandType1131ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"Specify Album NO."));// 0x02 Specify Album NO.
        moodsDIYCommandType1131ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"PREV Radio Channel"));// 0x03 PREV Radio Channel
        moodsDIYCommandType1131ToParameter2EntityList.add(new MoodsDIYCommandEntity(4,"Next Radio Channel"));// 0x04 Next Radio Channel
        moodsDIYCommandType1131ToParameter2EntityList.add(new MoodsDIYCommandEntity(5,"Specify Radio Channel"));//0x05  Specify Radio Channel
        // 7- Play Control 0x03
        moodsDIYCommandType1141ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"PREV Song"));//0x00 PREV Song
        // Play control list for audio function 3 (parameter2Type 10, code 14).
        moodsDIYCommandType1141ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Next Song"));//0x01 Next Song
        moodsDIYCommandType1141ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"Play"));//0x02 Play
        moodsDIYCommandType1141ToParameter2EntityList.add(new MoodsDIYCommandEntity(3,"Stop"));// 0x03 Stop
        // 7- Volume Control 0x04
        moodsDIYCommandType1151ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"VOL"));// 0x00 VOL
        // Volume target list for audio function 4 (parameter2Type 11, code 15).
        moodsDIYCommandType1151ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"TREBLE"));// 0x01 TREBLE
        moodsDIYCommandType1151ToParameter2EntityList.add(new MoodsDIYCommandEntity(2,"BASS"));// 0x02 BASS
        // 7- VOL Parameter3
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(0,"Reduce VOL"));// 0x00 Reduce VOL
        // Codes 0 and 1 are step commands; codes 2 to 102 are absolute levels with percent = code
        // - 2, so code 52 means 50%. The list is sent with code 16.
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(1,"Raise VOL"));// 0x01 Raise VOL
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(2,"VOL:0%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(3,"VOL:1%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(4,"VOL:2%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(5,"VOL:3%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(6,"VOL:4%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(7,"VOL:5%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(8,"VOL:6%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(9,"VOL:7%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(10,"VOL:8%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(11,"VOL:9%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(12,"VOL:10%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(13,"VOL:11%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(14,"VOL:12%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(15,"VOL:13%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(16,"VOL:14%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(17,"VOL:15%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(18,"VOL:16%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(19,"VOL:17%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(20,"VOL:18%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(21,"VOL:19%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(22,"VOL:20%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(23,"VOL:21%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(24,"VOL:22%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(25,"VOL:23%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(26,"VOL:24%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(27,"VOL:25%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(28,"VOL:26%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(29,"VOL:27%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(30,"VOL:28%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(31,"VOL:29%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(32,"VOL:30%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(33,"VOL:31%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(34,"VOL:32%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(35,"VOL:33%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(36,"VOL:34%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(37,"VOL:35%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(38,"VOL:36%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(39,"VOL:37%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(40,"VOL:38%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(41,"VOL:39%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(42,"VOL:40%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(43,"VOL:41%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(44,"VOL:42%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(45,"VOL:43%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(46,"VOL:44%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(47,"VOL:45%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(48,"VOL:46%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(49,"VOL:47%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(50,"VOL:48%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(51,"VOL:49%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(52,"VOL:50%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(53,"VOL:51%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(54,"VOL:52%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(55,"VOL:53%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(56,"VOL:54%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(57,"VOL:55%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(58,"VOL:56%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(59,"VOL:57%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(60,"VOL:58%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(61,"VOL:59%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(62,"VOL:60%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(63,"VOL:61%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(64,"VOL:62%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(65,"VOL:63%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(66,"VOL:64%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(67,"VOL:65%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(68,"VOL:66%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(69,"VOL:67%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(70,"VOL:68%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(71,"VOL:69%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(72,"VOL:70%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(73,"VOL:71%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(74,"VOL:72%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(75,"VOL:73%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(76,"VOL:74%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(77,"VOL:75%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(78,"VOL:76%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(79,"VOL:77%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(80,"VOL:78%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(81,"VOL:79%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(82,"VOL:80%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(83,"VOL:81%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(84,"VOL:82%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(85,"VOL:83%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(86,"VOL:84%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(87,"VOL:85%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(88,"VOL:86%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(89,"VOL:87%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(90,"VOL:88%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(91,"VOL:89%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(92,"VOL:90%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(93,"VOL:91%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(94,"VOL:92%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(95,"VOL:93%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(96,"VOL:94%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(97,"VOL:95%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(98,"VOL:96%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(99,"VOL:97%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(100,"VOL:98%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(101,"VOL:99%"));
        moodsDIYCommandType11511ToParameter3EntityList.add(new MoodsDIYCommandEntity(102,"VOL:100%"));

        // 8-CommandType = UPBScene
        moodsDIYCommandType1311ToParameter2EntityList.add(new MoodsDIYCommandEntity(0,"Link"));
        // UPB scene operations for type 13 (parameter2Type 12, code 17).
        moodsDIYCommandType1311ToParameter2EntityList.add(new MoodsDIYCommandEntity(1,"Go to level"));
        // 8- Parameter3
        moodsDIYCommandType13111ToParameter3EntityList.add(new MoodsDIYCommandEntity(0,"Deactivate"));
        // Activate list for the UPB Link operation (parameter3Type 1, code 18).
        moodsDIYCommandType13111ToParameter3EntityList.add(new MoodsDIYCommandEntity(1,"Activate"));

        // Locally cached commands take precedence over the database
        Logger.d("home_moods_command====当前到底有没有本地数据或者数据库数据呢？");
        // The Hawk key wins even when the stored list is empty; then maxTab stays 0, nothing is
        // drawn and the database is not read.
        if(Hawk.contains("commandID_"+ homeMoodsRoomID + "_" + homeMoodsMoodID)){
            Logger.d("home_moods_command====当前有本地数据");
            // The field now refers to the list Hawk returns instead of the empty list created with
            // the activity.
            moodCommandEntityList = Hawk.get("commandID_"+ homeMoodsRoomID + "_" + homeMoodsMoodID);
            if(moodCommandEntityList.size() > 0){
                // maxTab becomes the last index, so Next walks through loaded entries with setData
                // before opening blank pages; three stored commands give maxTab 2.
                maxTab = moodCommandEntityList.size()-1;
                setData(0);
            }
        }else{
            // Reached only without a Hawk entry; the rows for this room and mood are turned into
            // entities in the order the query returns them.
            List<tbl_MoodCommand> mood_commandList = tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(homeMoodsRoomID, homeMoodsMoodID);
            if(mood_commandList.size() > 0){
                Logger.d("home_moods_command====当前有数据库数据");
                for (int i = 0; i < mood_commandList.size(); i++) {
                    // Parameters become text because MoodCommandEntity holds parameters as
                    // strings, which saveCurrentPage and setData also use.
                    String paramter1 = String.valueOf(mood_commandList.get(i).getParameter1());
                    String paramter2 = String.valueOf(mood_commandList.get(i).getParameter2());
                    String paramter3 = String.valueOf(mood_commandList.get(i).getParameter3());
                    String paramter4 = String.valueOf(mood_commandList.get(i).getParameter4());

                    MoodCommandEntity moodCommandEntity = new MoodCommandEntity();
                    moodCommandEntity.setCommandID(mood_commandList.get(i).getCommandID());
                    moodCommandEntity.setMoodID(mood_commandList.get(i).getMoodID());
                    moodCommandEntity.setRoomID(mood_commandList.get(i).getRoomID());
                    moodCommandEntity.setSubnetID(mood_commandList.get(i).getSubnetID());
                    moodCommandEntity.setDeviceID(mood_commandList.get(i).getDeviceID());
                    moodCommandEntity.setCommandType(mood_commandList.get(i).getCommandType());
                    // A parameter is copied only when StringUtils.isEmpty returns false for it;
                    // otherwise the entity keeps the value it was constructed with.
                    if(!StringUtils.isEmpty(paramter1)){
                        moodCommandEntity.setParameter1(paramter1);
                    }
                    if(!StringUtils.isEmpty(paramter2)){
                        moodCommandEntity.setParameter2(paramter2);
                    }
                    if(!StringUtils.isEmpty(paramter3)){
                        moodCommandEntity.setParameter3(paramter3);
                    }
                    if(!StringUtils.isEmpty(paramter4)){
                        moodCommandEntity.setParameter4(paramter4);
                    }
                    // Row i becomes page i, since the list started empty in this branch.
                    moodCommandEntityList.add(moodCommandEntity);
                }

                // Same rule as the Hawk branch: the last loaded index becomes maxTab and the first
                // entry is drawn.
                maxTab = moodCommandEntityList.size()-1;
                setData(0);

            }
        }
    }


    /**
     * 弹窗动画
     */
    private void startAnimation() {
        // Slides the form in from the right: the X offset runs from one full width of the
        // container to 0 over 300 ms, and fillAfter keeps it at the end position. It ends with
        // setInitInterface, so a page shown after a forward step starts from a cleared form;
        // nextPage relies on this before it calls setData or shows a blank page.
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setFillAfter(true);

        translateAnimation.setDuration(300);
        animationSet.addAnimation(translateAnimation);
        // A layout animation with zero child delay is built from the same translation and
        // attached, and the translation is also started on the container itself.
        final LayoutAnimationController animationController = new LayoutAnimationController(animationSet, 0);
        llDialogDIYCommand.setLayoutAnimation(animationController);
        llDialogDIYCommand.startAnimation(translateAnimation);
        setInitInterface();
    }

    private void startBeforeAnimation() {
        // Slides the form from its place to one full width to the right over 300 ms; with
        // fillAfter false the view is drawn back in place when the animation ends. Like
        // startAnimation it clears the form at once, and beforePage then refills it with setData.
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setFillAfter(false);
        translateAnimation.setDuration(300);
        animationSet.addAnimation(translateAnimation);
        final LayoutAnimationController animationController = new LayoutAnimationController(animationSet, 0);
        llDialogDIYCommand.setLayoutAnimation(animationController);
        llDialogDIYCommand.startAnimation(translateAnimation);
        setInitInterface();
    }

    /**
     * Puts the form back to a blank first-type page: the selection indices listed here go to 0,
     * pickers and the min/sec row are hidden, the three text fields show with parameter 3
     * disabled, and IDs and parameter texts are cleared. commandType7111ToParameter3,
     * parameter4Type, the parameter 4 field and the min/sec fields are not touched here. Called by
     * initData, by both animations and by nextPage when it opens a new page.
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

        etDialogDIYCommandParameter1.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter2.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setEnabled(false);
        btnDialogDIYCommand6ToParameter1.setVisibility(View.GONE);
        btnDialogDIYCommand3ToParameter2.setVisibility(View.GONE);
        btnDialogDIYCommandParameter3.setVisibility(View.GONE);
        llDialogDIYCommand4ToParameter3.setVisibility(View.GONE);
        // INVISIBLE keeps the parameter 4 row's space in the layout, while the pickers above use
        // GONE and give their space up.
        llDialogDIYCommandParameter4.setVisibility(View.INVISIBLE);

        etDialogDIYCommandSubnetID.setText("");
        etDialogDIYCommandDeviceID.setText("");
        btnDialogDIYCommandType.setText("InvalidSwitch");
        etDialogDIYCommandParameter1.setText("");
        etDialogDIYCommandParameter2.setText("");
        etDialogDIYCommandParameter3.setText("");
    }

    /**
     * Receives a picker result on the main thread and routes it by num, the reply code onClick put
     * in the bundle; type is stored as the chosen index before the matching label method runs.
     * Codes 0 to 20 each write their own field; codes 21 to 27 write fields already used by lower
     * codes, so a choice for parameter 3 or 4 changes the value that shared field holds for every
     * slot. Unknown codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectTypeMoodsMessage(SettingSelectTypeMoods message) {
        switch (message.num) {
            // A new type runs getCommandType, which restarts the pickers that type shows at their
            // first entries.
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
            // A new panel function rebuilds parameters 2 and 3 through
            // getCommandType7ToParameter1, restarting their selections at 0.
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
            // A new audio function rebuilds parameters 2 and 3 through
            // getCommandType111ToParameter1, restarting their selections at 0.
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
            // Picking VOL, TREBLE or BASS also rebuilds parameter 3, since only VOL has a volume
            // picker.
            case 15: //Parameter2的Type-1151
                commandType1151ToParameter2 = message.type;
                getCommandType1151ToParameter2(commandType1151ToParameter2);
                break;
            case 16: //Parameter3的Type-11511
                commandType11511ToParameter3 = message.type;
                getCommandType11511ToParameter3(commandType11511ToParameter3);
                break;
            // Picking Link or Go to level switches parameter 3 between the activate picker and the
            // min/sec pair.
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
            // parameterType 0 makes getCommandType7Ac1ToAcxOfParameter2 ignore stored values: the
            // dependent parameter 3 picker restarts at 0, or the temperature field is filled with
            // "0".
            case 20: //Parameter2的Type-7*1(1-16)
                commandType7Ac1ToAcxOfParameter2 = message.type;
                getCommandType7Ac1ToAcxOfParameter2(0, String.valueOf(commandType7Ac1ToAcxOfParameter2), "0");
                break;

            // Writes commandType3ToParameter2, the field the parameter 2 on/off picker also uses;
            // under AC1-AC8 saveCurrentPage reads it as parameter3.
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
            // ACx sub-function picked from the parameter 3 button; the parameter 4 row is shown
            // and restarted the way code 20 restarts parameter 3.
            case 24: //Parameter3的Type-7*1(1-16)
                commandType7Ac1ToAcxOfParameter2 = message.type;
                getCommandType7Ac1ToAcxOfParameter3(0, String.valueOf(commandType7Ac1ToAcxOfParameter2), "0");
                break;

            // Parameter 4 pickers under ACx; saveCurrentPage reads these shared fields as
            // parameter4 for panel function 33.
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
     * Shapes the form for a newly picked type. It first restores a common layout (three text
     * fields shown, parameter 2 enabled, parameter 3 disabled, pickers and the min/sec row
     * hidden), then per type sets labels, hints and which pickers replace text fields. Where a
     * picker replaces a field it also sets the parameterNType that onClick reads and restarts the
     * selection at 0 with a matching label. Typed texts and the parameter 4 row are left as they
     * are.
     */
    private void getCommandType(int type) {
        etDialogDIYCommandParameter1.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter2.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter2.setEnabled(true);
        etDialogDIYCommandParameter3.setEnabled(false);
        // Re-enabled because BroadcastChannel below, and setData for types 8 and 9, disable this
        // button.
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
            // Parameter 2 becomes the on/off picker (parameter2Type 0), saved from
            // commandType3ToParameter2.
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
            // Parameter 2 stays a text field for intensity and the min/sec pair replaces parameter
            // 3; saveCurrentPage stores minutes and seconds as parameter3 and parameter4.
            case 4: //SingleChannelLightingControl
                btnDialogDIYCommandType.setText("SingleChannelLightingControl");
                etDialogDIYCommandParameter1.setHint("Channel NO.");
                etDialogDIYCommandParameter2.setHint("Intensity %");
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                llDialogDIYCommand4ToParameter3.setVisibility(View.VISIBLE);
                etDialogDIYCommand4ToParameter3Min.setHint("MIN");
                etDialogDIYCommand4ToParameter3SEC.setHint("SEC");
                break;
            // Parameter 2 becomes the curtain picker (parameter2Type 1) starting at Stop.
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
            // Parameter 1 becomes the SMS picker (parameter1Type 0); parameter 2 stays typed.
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
            // Parameter 2 stays disabled until a panel function is picked;
            // getCommandType7ToParameter1 then shapes parameters 2 and 3.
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
            // Parameter 1 is shown only as a label; saveCurrentPage always stores 255 for it on
            // this type.
            case 8: //BroadcastScene
                btnDialogDIYCommandType.setText("BroadcastScene");
                etDialogDIYCommandParameter1.setVisibility(View.GONE);
                btnDialogDIYCommand6ToParameter1.setVisibility(View.VISIBLE);
                btnDialogDIYCommand6ToParameter1.setText("All areas");
                etDialogDIYCommandParameter2.setHint("Switch NO.");
                etDialogDIYCommandParameter3.setHint("N/A");
                break;
            // Parameter 1 is a disabled fixed label, parameter 2 takes the intensity and the
            // min/sec pair replaces parameter 3; saveCurrentPage stores 255 as parameter1.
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
            // Parameter 2 becomes the security picker (parameter2Type 6) starting at Vacation.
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
            // Two pickers: parameter 1 lists audio functions and parameter 2 starts with the
            // source list, which is what audio function 0 uses.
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
            // Like the lighting layout, but the min/sec pair is hinted Level and Fade.
            case 12: //UPBChannel
                btnDialogDIYCommandType.setText("UPBChannel");
                etDialogDIYCommandParameter1.setHint("UID");
                etDialogDIYCommandParameter2.setHint("CH NO.");
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                llDialogDIYCommand4ToParameter3.setVisibility(View.VISIBLE);
                etDialogDIYCommand4ToParameter3Min.setHint("Level");
                etDialogDIYCommand4ToParameter3SEC.setHint("Fade");
                break;
            // Parameter 2 becomes the Link/Go to level picker and parameter 3 the
            // Deactivate/Activate picker; both start at index 0, which fits Link.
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
     * Relabels the parameter 2 picker for an on/off index; values other than 0 or 1 leave the
     * label unchanged.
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

    /**
     * Same labels on the parameter 3 button, used for AC ON/OFF under AC1-AC8.
     */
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

    /**
     * Same labels on the parameter 4 button, used for AC ON/OFF under ACx.
     */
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
     * Relabels the parameter 2 picker for a curtain index; other values leave it unchanged.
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
     * Relabels the parameter 1 picker for an SMS index; other values leave it unchanged.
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

    /**
     * Shapes parameters 2 and 3 for a panel function. It first restores parameter 2 as an enabled
     * text field, parameter 3 as a disabled field, and hides the other pickers, the min/sec row
     * and the parameter 4 row. Then each function either gives parameter 2 a picker list, keeps it
     * typed, or adds the valid/invalid picker for parameter 3; every selection restarts at 0.
     */
    private void getCommandType7ToParameter1(int index) {
        etDialogDIYCommandParameter2.setEnabled(true);
        etDialogDIYCommandParameter2.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setEnabled(false);
        btnDialogDIYCommand3ToParameter2.setVisibility(View.GONE);
        btnDialogDIYCommandParameter3.setVisibility(View.GONE);
        llDialogDIYCommand4ToParameter3.setVisibility(View.GONE);
        llDialogDIYCommandParameter4.setVisibility(View.INVISIBLE);
        switch (index) {
            // Function 0 keeps parameter 2 disabled; saveCurrentPage writes no parameter2 for it.
            case 0:
                etDialogDIYCommandParameter2.setEnabled(false);
                etDialogDIYCommandParameter2.setHint("N/A");
                etDialogDIYCommandParameter3.setHint("N/A");
                btnDialogDIYCommand6ToParameter1.setText("Invalid");
                break;
            // Functions 1 to 3, 11 to 13 and 20 all use the on/off list through parameter2Type 0
            // and start at Off.
            case 1:
                btnDialogDIYCommand6ToParameter1.setText("IR Receiver");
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
            // Temperature set points (functions 4, 7, 8, 19, 23 and 24) all use the temperature
            // list through parameter2Type 2 and start at 15℃, code 0.
            case 4:
                btnDialogDIYCommand6ToParameter1.setText("AC1 Cool temperature Set Point");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 2;
                commandType75ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("15℃");
                break;
            // Fan speed through parameter2Type 3, saved from commandType76ToParameter2.
            case 5:
                btnDialogDIYCommand6ToParameter1.setText("AC1 FAN Speed");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 3;
                commandType76ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("Auto");
                break;
            // AC mode through parameter2Type 4, saved from commandType77ToParameter2.
            case 6:
                btnDialogDIYCommand6ToParameter1.setText("AC1 Mode");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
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
            // Rise and Reduce keep parameter 2 as a text field; saveCurrentPage stores it as
            // typed.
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
            // The 0～100 hint is only a hint; saveCurrentPage stores the text without checking its
            // range.
            case 14:
                btnDialogDIYCommand6ToParameter1.setText("LCD Status Light");
                etDialogDIYCommandParameter2.setHint("0～100");
                etDialogDIYCommandParameter3.setHint("N/A");
                break;
            // Functions 15 to 18 keep parameter 2 typed and put the valid/invalid picker in place
            // of parameter 3 (parameter3Type 2), starting at Invalid.
            case 15:
                btnDialogDIYCommand6ToParameter1.setText("Lock Button");
                etDialogDIYCommandParameter2.setHint("");
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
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
            // Floor heating mode through parameter2Type 5, starting at code 0.
            case 21:
                btnDialogDIYCommand6ToParameter1.setText("Floor Heating Mode");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setHint("N/A");
                parameter2Type = 5;
                commandType720ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("Nomal");
                break;
            // Goto Page keeps parameter 2 typed; the page number is stored as written.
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
            // AC1 to AC8 share the layout from setAc1ToAc8 and differ only in this label; number 0
            // starts with AC ON/OFF and on/off index 0.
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
            // ACx uses setAcx with number 0, so the AC number field shows "0" and the sub-function
            // starts at AC ON/OFF.
            case 33:
                btnDialogDIYCommand6ToParameter1.setText("ACx");
                setAcx(0, "0", "0", "0");
                break;
            default:
                break;
        }
    }

    /**
     * Relabels the temperature picker: index 0 to 20 shows index + 15 ℃ and 21 to 57 shows index +
     * 38 ℉, so 21 gives 59℉. Any other index leaves the label unchanged.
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
     * Fan speed labels on the parameter 2 picker; indices outside 0 to 3 leave it unchanged.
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
     * Fan speed labels on the parameter 3 button for AC1-AC8.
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
     * Fan speed labels on the parameter 4 button for ACx.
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
     * AC mode labels on the parameter 2 picker; indices outside 0 to 3 leave it unchanged.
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

    /**
     * 通过传进来的值 确定改变控件的值
     * Value == 0 ： Cool
     * Value == 1 ： Heat
     * Value == 2 ： Fan
     * Value == 3 ： Auto
     */
    private void getCommandType77ToParameter3(int  commandType77ToParameter2){
        // Used for the AC Mode choice of AC1-AC8, where saveCurrentPage stores the index as
        // parameter3; indices outside 0 to 3 leave the label.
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
        // The parameter 4 version for ACx, stored by saveCurrentPage as parameter4.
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
        // Labels the parameter 2 picker for floor heating mode; indices outside 0 to 4 leave it
        // unchanged.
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
        // parameterValue is parsed with Integer.valueOf, so it must be decimal text; codes outside
        // 0 to 3 change nothing. For the three picker codes the dependent value starts at 0 and is
        // replaced by parameterval only when parameterType is 1, in which case parameterval must
        // be numeric too. Code 1 instead enables the parameter 3 field and writes parameterval
        // into it as given.
        switch (Integer.valueOf(parameterValue)){
            case 0:
                btnDialogDIYCommand3ToParameter2.setText("AC ON/OFF");
                // parameter3Type 3 makes the parameter 3 button open the on/off list with code 21,
                // writing the shared commandType3ToParameter2.
                parameter3Type = 3;
                commandType3ToParameter2 = 0;
                if(parameterType == 1){
                    commandType3ToParameter2 = Integer.valueOf(parameterval);
                }
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                getCommandType3ToParameter3(commandType3ToParameter2);
                break;
            case 1:
                // The temperature is typed, so the picker is hidden and parameter3Type is left as
                // it was; saveCurrentPage caps the typed value at 60.
                btnDialogDIYCommand3ToParameter2.setText("AC Temperature");
                btnDialogDIYCommandParameter3.setVisibility(View.GONE);
                etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                etDialogDIYCommandParameter3.setEnabled(true);
                etDialogDIYCommandParameter3.setHint("");
                etDialogDIYCommandParameter3.setText(parameterval);
                break;
            case 2:
                btnDialogDIYCommand3ToParameter2.setText("AC Fan Speed");
                // parameter3Type 4 opens the fan list with code 22, writing the shared
                // commandType76ToParameter2.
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
                // parameter3Type 5 opens the mode list with code 23, writing the shared
                // commandType77ToParameter2.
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

    /**
     * Same scheme as getCommandType7Ac1ToAcxOfParameter2 one slot later, for ACx: the parameter 4
     * row is shown, the parameter 3 button is labelled with the sub-function, and parameter4Type
     * 0, 1 or 2 selects on/off, fan or mode. Code 1 hides the parameter 4 picker and writes
     * parameterval into the parameter 4 field; saveCurrentPage caps that at 60 and stores it as
     * parameter4.
     */
    private void getCommandType7Ac1ToAcxOfParameter3(int parameterType , String parameterValue , String parameterval ){
        llDialogDIYCommandParameter4.setVisibility(View.VISIBLE);
        switch (Integer.valueOf(parameterValue)){
            case 0:
                btnDialogDIYCommandParameter3.setText("AC ON/OFF");
                parameter4Type = 0;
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
        // Security labels on the parameter 2 picker; indices outside 0 to 9 leave it unchanged.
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
        // Restores parameters 2 and 3 as plain fields with parameter 3 disabled and hides pickers
        // and the min/sec row, then gives parameter 2 the audio sub-list of the chosen function
        // through parameter2Type 7 to 11, starting at 0. Only Volume Control adds a parameter 3
        // picker, and only Play Specify Song enables the parameter 3 field for a typed song
        // number.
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
                // parameter 2 chooses VOL, TREBLE or BASS; saveCurrentPage writes parameter3 only
                // while VOL (0) is chosen.
                parameter2Type = 11;
                commandType1151ToParameter2 = 0;
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                btnDialogDIYCommand3ToParameter2.setText("VOL");
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                parameter3Type = 0;
                commandType11511ToParameter3 = 0;
                btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
                btnDialogDIYCommandParameter3.setText("Reduce VOL");
                break;
            case 5:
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
        // Label-only counterpart of getCommandType111ToParameter1: it sets the parameter 1 text
        // and nothing else, so getCommandType111ToParameter1SetData can relabel before it fills
        // stored values.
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
        // Source labels on the parameter 2 picker; indices outside 0 to 5 leave it unchanged.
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
        // Play mode labels; indices outside 0 to 3 leave the label.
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
        // Album and radio labels; indices outside 0 to 5 leave the label.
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
        // Play control labels; indices outside 0 to 3 leave the label.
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
        // Besides the label this rebuilds parameter 3: VOL swaps in the volume picker starting at
        // Reduce VOL, while TREBLE and BASS show the disabled parameter 3 field hinted N/A, in
        // line with saveCurrentPage storing parameter3 only for VOL.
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
                etDialogDIYCommandParameter3.setHint("N/A");
                break;
            case 2:
                btnDialogDIYCommand3ToParameter2.setText("BASS");
                etDialogDIYCommandParameter3.setHint("N/A");
                break;

        }
    }

	/**
	 * For a UPB scene operation, Link shows the Deactivate/Activate picker starting at 0; Go to
	 * level replaces parameter 3 with the min/sec pair hinted Level and Fade, which
	 * saveCurrentPage stores as parameter3 and parameter4.
	 */
	private void getCommandType1311ToParameter2(int position)
	{
		etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
		etDialogDIYCommandParameter3.setEnabled(false);
		btnDialogDIYCommandParameter3.setVisibility(View.GONE);
		llDialogDIYCommand4ToParameter3.setVisibility(View.GONE);
		switch(position)
		{
			case 0:
			{
				btnDialogDIYCommand3ToParameter2.setText("Link");
				etDialogDIYCommandParameter3.setVisibility(View.GONE);
				parameter3Type = 1;
				commandType13111ToParameter3 = 0;
				btnDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
				btnDialogDIYCommandParameter3.setText("Deactivate");
				break;
			}
			case 1:
			{
				btnDialogDIYCommand3ToParameter2.setText("Go to level");
				etDialogDIYCommandParameter3.setVisibility(View.GONE);
				llDialogDIYCommand4ToParameter3.setVisibility(View.VISIBLE);
				etDialogDIYCommand4ToParameter3Min.setHint("Level");
				etDialogDIYCommand4ToParameter3SEC.setHint("Fade");
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Valid/invalid labels on the parameter 3 button for panel functions 15 to 18.
	 */
	private void getCommandType7111ToParameter3(int position)
	{
		switch (position)
		{
			case 0:
			{
				btnDialogDIYCommandParameter3.setText("Invalid");
				break;
			}
			case 1:
			{
				btnDialogDIYCommandParameter3.setText("Valid");
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Deactivate/Activate labels on the parameter 3 button for UPB Link.
	 */
	private void getCommandType13111ToParameter3(int position)
	{
		switch (position)
		{
			case 0:
			{
				btnDialogDIYCommandParameter3.setText("Deactivate");
				break;
			}
			case 1:
			{
				btnDialogDIYCommandParameter3.setText("Activate");
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Index 0 and 1 show the step labels; 2 to 102 show VOL:(index - 2)%, so 52 shows VOL:50%.
	 * Other indices leave the label.
	 */
	private void getCommandType11511ToParameter3(int position)
	{
		switch (position)
		{
			case 0:
			{
				btnDialogDIYCommandParameter3.setText("Reduce VOL");
				break;
			}
			case 1:
			{
				btnDialogDIYCommandParameter3.setText("Raise VOL");
				break;
			}
			case 2:
			{
				btnDialogDIYCommandParameter3.setText("VOL:0%");
				break;
			}
			case 3:
			{
				btnDialogDIYCommandParameter3.setText("VOL:1%");
				break;
			}
			case 4:
			{
				btnDialogDIYCommandParameter3.setText("VOL:2%");
				break;
			}
			case 5:
			{
				btnDialogDIYCommandParameter3.setText("VOL:3%");
				break;
			}
			case 6:
			{
				btnDialogDIYCommandParameter3.setText("VOL:4%");
				break;
			}
			case 7:
			{
				btnDialogDIYCommandParameter3.setText("VOL:5%");
				break;
			}
			case 8:
			{
				btnDialogDIYCommandParameter3.setText("VOL:6%");
				break;
			}
			case 9:
			{
				btnDialogDIYCommandParameter3.setText("VOL:7%");
				break;
			}
			case 10:
			{
				btnDialogDIYCommandParameter3.setText("VOL:8%");
				break;
			}
			case 11:
			{
				btnDialogDIYCommandParameter3.setText("VOL:9%");
				break;
			}
			case 12:
			{
				btnDialogDIYCommandParameter3.setText("VOL:10%");
				break;
			}
			case 13:
			{
				btnDialogDIYCommandParameter3.setText("VOL:11%");
				break;
			}
			case 14:
			{
				btnDialogDIYCommandParameter3.setText("VOL:12%");
				break;
			}
			case 15:
			{
				btnDialogDIYCommandParameter3.setText("VOL:13%");
				break;
			}
			case 16:
			{
				btnDialogDIYCommandParameter3.setText("VOL:14%");
				break;
			}
			case 17:
			{
				btnDialogDIYCommandParameter3.setText("VOL:15%");
				break;
			}
			case 18:
			{
				btnDialogDIYCommandParameter3.setText("VOL:16%");
				break;
			}
			case 19:
			{
				btnDialogDIYCommandParameter3.setText("VOL:17%");
				break;
			}
			case 20:
			{
				btnDialogDIYCommandParameter3.setText("VOL:18%");
				break;
			}
			case 21:
			{
				btnDialogDIYCommandParameter3.setText("VOL:19%");
				break;
			}
			case 22:
			{
				btnDialogDIYCommandParameter3.setText("VOL:20%");
				break;
			}
			case 23:
			{
				btnDialogDIYCommandParameter3.setText("VOL:21%");
				break;
			}
			case 24:
			{
				btnDialogDIYCommandParameter3.setText("VOL:22%");
				break;
			}
			case 25:
			{
				btnDialogDIYCommandParameter3.setText("VOL:23%");
				break;
			}
			case 26:
			{
				btnDialogDIYCommandParameter3.setText("VOL:24%");
				break;
			}
			case 27:
			{
				btnDialogDIYCommandParameter3.setText("VOL:25%");
				break;
			}
			case 28:
			{
				btnDialogDIYCommandParameter3.setText("VOL:26%");
				break;
			}
			case 29:
			{
				btnDialogDIYCommandParameter3.setText("VOL:27%");
				break;
			}
			case 30:
			{
				btnDialogDIYCommandParameter3.setText("VOL:28%");
				break;
			}
			case 31:
			{
				btnDialogDIYCommandParameter3.setText("VOL:29%");
				break;
			}
			case 32:
			{
				btnDialogDIYCommandParameter3.setText("VOL:30%");
				break;
			}
			case 33:
			{
				btnDialogDIYCommandParameter3.setText("VOL:31%");
				break;
			}
			case 34:
			{
				btnDialogDIYCommandParameter3.setText("VOL:32%");
				break;
			}
			case 35:
			{
				btnDialogDIYCommandParameter3.setText("VOL:33%");
				break;
			}
			case 36:
			{
				btnDialogDIYCommandParameter3.setText("VOL:34%");
				break;
			}
			case 37:
			{
				btnDialogDIYCommandParameter3.setText("VOL:35%");
				break;
			}
			case 38:
			{
				btnDialogDIYCommandParameter3.setText("VOL:36%");
				break;
			}
			case 39:
			{
				btnDialogDIYCommandParameter3.setText("VOL:37%");
				break;
			}
			case 40:
			{
				btnDialogDIYCommandParameter3.setText("VOL:38%");
				break;
			}
			case 41:
			{
				btnDialogDIYCommandParameter3.setText("VOL:39%");
				break;
			}
			case 42:
			{
				btnDialogDIYCommandParameter3.setText("VOL:40%");
				break;
			}
			case 43:
			{
				btnDialogDIYCommandParameter3.setText("VOL:41%");
				break;
			}
			case 44:
			{
				btnDialogDIYCommandParameter3.setText("VOL:42%");
				break;
			}
			case 45:
			{
				btnDialogDIYCommandParameter3.setText("VOL:43%");
				break;
			}
			case 46:
			{
				btnDialogDIYCommandParameter3.setText("VOL:44%");
				break;
			}
			case 47:
			{
				btnDialogDIYCommandParameter3.setText("VOL:45%");
				break;
			}
			case 48:
			{
				btnDialogDIYCommandParameter3.setText("VOL:46%");
				break;
			}
			case 49:
			{
				btnDialogDIYCommandParameter3.setText("VOL:47%");
				break;
			}
			case 50:
			{
				btnDialogDIYCommandParameter3.setText("VOL:48%");
				break;
			}
			case 51:
			{
				btnDialogDIYCommandParameter3.setText("VOL:49%");
				break;
			}
			case 52:
			{
				btnDialogDIYCommandParameter3.setText("VOL:50%");
				break;
			}
			case 53:
			{
				btnDialogDIYCommandParameter3.setText("VOL:51%");
				break;
			}
			case 54:
			{
				btnDialogDIYCommandParameter3.setText("VOL:52%");
				break;
			}
			case 55:
			{
				btnDialogDIYCommandParameter3.setText("VOL:53%");
				break;
			}
			case 56:
			{
				btnDialogDIYCommandParameter3.setText("VOL:54%");
				break;
			}
			case 57:
			{
				btnDialogDIYCommandParameter3.setText("VOL:55%");
				break;
			}
			case 58:
			{
				btnDialogDIYCommandParameter3.setText("VOL:56%");
				break;
			}
			case 59:
			{
				btnDialogDIYCommandParameter3.setText("VOL:57%");
				break;
			}
			case 60:
			{
				btnDialogDIYCommandParameter3.setText("VOL:58%");
				break;
			}
			case 61:
			{
				btnDialogDIYCommandParameter3.setText("VOL:59%");
				break;
			}
			case 62:
			{
				btnDialogDIYCommandParameter3.setText("VOL:60%");
				break;
			}
			case 63:
			{
				btnDialogDIYCommandParameter3.setText("VOL:61%");
				break;
			}
			case 64:
			{
				btnDialogDIYCommandParameter3.setText("VOL:62%");
				break;
			}
			case 65:
			{
				btnDialogDIYCommandParameter3.setText("VOL:63%");
				break;
			}
			case 66:
			{
				btnDialogDIYCommandParameter3.setText("VOL:64%");
				break;
			}
			case 67:
			{
				btnDialogDIYCommandParameter3.setText("VOL:65%");
				break;
			}
			case 68:
			{
				btnDialogDIYCommandParameter3.setText("VOL:66%");
				break;
			}
			case 69:
			{
				btnDialogDIYCommandParameter3.setText("VOL:67%");
				break;
			}
			case 70:
			{
				btnDialogDIYCommandParameter3.setText("VOL:68%");
				break;
			}
			case 71:
			{
				btnDialogDIYCommandParameter3.setText("VOL:69%");
				break;
			}
			case 72:
			{
				btnDialogDIYCommandParameter3.setText("VOL:70%");
				break;
			}
			case 73:
			{
				btnDialogDIYCommandParameter3.setText("VOL:71%");
				break;
			}
			case 74:
			{
				btnDialogDIYCommandParameter3.setText("VOL:72%");
				break;
			}
			case 75:
			{
				btnDialogDIYCommandParameter3.setText("VOL:73%");
				break;
			}
			case 76:
			{
				btnDialogDIYCommandParameter3.setText("VOL:74%");
				break;
			}
			case 77:
			{
				btnDialogDIYCommandParameter3.setText("VOL:75%");
				break;
			}
			case 78:
			{
				btnDialogDIYCommandParameter3.setText("VOL:76%");
				break;
			}
			case 79:
			{
				btnDialogDIYCommandParameter3.setText("VOL:77%");
				break;
			}
			case 80:
			{
				btnDialogDIYCommandParameter3.setText("VOL:78%");
				break;
			}
			case 81:
			{
				btnDialogDIYCommandParameter3.setText("VOL:79%");
				break;
			}
			case 82:
			{
				btnDialogDIYCommandParameter3.setText("VOL:80%");
				break;
			}
			case 83:
			{
				btnDialogDIYCommandParameter3.setText("VOL:81%");
				break;
			}
			case 84:
			{
				btnDialogDIYCommandParameter3.setText("VOL:82%");
				break;
			}
			case 85:
			{
				btnDialogDIYCommandParameter3.setText("VOL:83%");
				break;
			}
			case 86:
			{
				btnDialogDIYCommandParameter3.setText("VOL:84%");
				break;
			}
			case 87:
			{
				btnDialogDIYCommandParameter3.setText("VOL:85%");
				break;
			}
			case 88:
			{
				btnDialogDIYCommandParameter3.setText("VOL:86%");
				break;
			}
			case 89:
			{
				btnDialogDIYCommandParameter3.setText("VOL:87%");
				break;
			}
			case 90:
			{
				btnDialogDIYCommandParameter3.setText("VOL:88%");
				break;
			}
			case 91:
			{
				btnDialogDIYCommandParameter3.setText("VOL:89%");
				break;
			}
			case 92:
			{
				btnDialogDIYCommandParameter3.setText("VOL:90%");
				break;
			}
			case 93:
			{
				btnDialogDIYCommandParameter3.setText("VOL:91%");
				break;
			}
			case 94:
			{
				btnDialogDIYCommandParameter3.setText("VOL:92%");
				break;
			}
			case 95:
			{
				btnDialogDIYCommandParameter3.setText("VOL:93%");
				break;
			}
			case 96:
			{
				btnDialogDIYCommandParameter3.setText("VOL:94%");
				break;
			}
			case 97:
			{
				btnDialogDIYCommandParameter3.setText("VOL:95%");
				break;
			}
			case 98:
			{
				btnDialogDIYCommandParameter3.setText("VOL:96%");
				break;
			}
			case 99:
			{
				btnDialogDIYCommandParameter3.setText("VOL:97%");
				break;
			}
			case 100:
			{
				btnDialogDIYCommandParameter3.setText("VOL:98%");
				break;
			}
			case 101:
			{
				btnDialogDIYCommandParameter3.setText("VOL:99%");
				break;
			}
			case 102:
			{
				btnDialogDIYCommandParameter3.setText("VOL:100%");
				break;
			}
			default:
				break;
		}
	}

    /**
     * Handles the logo, the pickers and the Prev, Next and Save buttons. A picker press puts num
     * (the reply code), type (the current index) and dataList into a bundle and passes it with
     * DialogDIYCommandTypeActivity to startActivity; onSettingSelectTypeMoodsMessage handles the
     * event whose num matches. The logo finishes the activity without saving the page.
     */
    @OnClick({R.id.ivDialogDIYCommandLogo, R.id.btnDialogDIYCommandType, R.id.btnDialogDIYCommand6ToParameter1, R.id.btnDialogDIYCommand3ToParameter2, R.id.btnDialogDIYCommandNext, R.id.btnDialogDIYCommandPrev, R.id.btnDialogDIYCommandSave, R.id.btnDialogDIYCommandParameter3, R.id.btnDialogDIYCommandParameter4})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ivDialogDIYCommandLogo :
                finish();
                break;
            case R.id.btnDialogDIYCommandType :
                bundle.putInt("num", 0);
                bundle.putInt("type", commandType);
                // The list is cast to Serializable for the bundle; the field holds an ArrayList,
                // which implements that interface.
                bundle.putSerializable("dataList", (Serializable) moodsDIYCommandTypeEntityList);
                startActivity(DialogDIYCommandTypeActivity.class, bundle);
                break;
            case R.id.btnDialogDIYCommand6ToParameter1 :
                // parameter1Type decides which of the three parameter 1 lists is sent, and its num
                // makes the reply land on the matching field.
                if (parameter1Type == 0) {
                    bundle.putInt("num", 3);
                    bundle.putInt("type", commandType6ToParameter1);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType6ToParameter1EntityList);
                } else if (parameter1Type == 1) {
                    bundle.putInt("num", 4);
                    bundle.putInt("type", commandType7ToParameter1);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType7ToParameter1EntityList);
                } else if (parameter1Type == 2) {
                    bundle.putInt("num", 10);
                    bundle.putInt("type", commandType111ToParameter1);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType111ToParameter1EntityList);
                }
                startActivity(DialogDIYCommandTypeActivity.class, bundle);
                break;
            case R.id.btnDialogDIYCommand3ToParameter2 :
                // parameter2Type 0 to 13 maps to reply codes 1, 2, 5, 6, 7, 8, 9, 11, 12, 13, 14,
                // 15, 17 and 20, the parameter 2 cases of onSettingSelectTypeMoodsMessage.
                if (parameter2Type == 0) {
                    bundle.putInt("num", 1);
                    bundle.putInt("type", commandType3ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType3ToParameter2EntityList);
                } else if (parameter2Type == 1) {
                    bundle.putInt("num", 2);
                    bundle.putInt("type", commandType5ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType5ToParameter2EntityList);
                } else if (parameter2Type == 2) {
                    bundle.putInt("num", 5);
                    bundle.putInt("type", commandType75ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType75ToParameter2EntityList);
                } else if (parameter2Type == 3) {
                    bundle.putInt("num", 6);
                    bundle.putInt("type", commandType76ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType76ToParameter2EntityList);
                } else if (parameter2Type == 4) {
                    bundle.putInt("num", 7);
                    bundle.putInt("type", commandType77ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType77ToParameter2EntityList);
                } else if (parameter2Type == 5) {
                    bundle.putInt("num", 8);
                    bundle.putInt("type", commandType720ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType720ToParameter2EntityList);
                } else if (parameter2Type == 6) {
                    bundle.putInt("num", 9);
                    bundle.putInt("type", commandType10ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType10ToParameter2EntityList);
                } else if (parameter2Type == 7) {
                    bundle.putInt("num", 11);
                    bundle.putInt("type", commandType1111ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType1111ToParameter2EntityList);
                } else if (parameter2Type == 8) {
                    bundle.putInt("num", 12);
                    bundle.putInt("type", commandType1121ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType1121ToParameter2EntityList);
                } else if (parameter2Type == 9) {
                    bundle.putInt("num", 13);
                    bundle.putInt("type", commandType1131ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType1131ToParameter2EntityList);
                } else if (parameter2Type == 10) {
                    bundle.putInt("num", 14);
                    bundle.putInt("type", commandType1141ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType1141ToParameter2EntityList);
                } else if (parameter2Type == 11) {
                    bundle.putInt("num", 15);
                    bundle.putInt("type", commandType1151ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType1151ToParameter2EntityList);
                } else if (parameter2Type == 12) {
                    bundle.putInt("num", 17);
                    bundle.putInt("type", commandType1311ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType1311ToParameter2EntityList);
                } else if (parameter2Type == 13) {
                    bundle.putInt("num", 20);
                    bundle.putInt("type", commandType7Ac1ToAcxOfParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType7Ac1ToAcxOfParameter2EntityList);
                }
                startActivity(DialogDIYCommandTypeActivity.class, bundle);
                break;
            // Next, Prev and Save all go through saveCurrentPage first; only Save writes to Hawk.
            case R.id.btnDialogDIYCommandNext :
                nextPage();
                break;
            case R.id.btnDialogDIYCommandPrev :
                beforePage();
                break;
            case R.id.btnDialogDIYCommandSave :
                savePage();
                break;
            case R.id.btnDialogDIYCommandParameter3 :
                // parameter3Type 0 to 6 maps to codes 16, 18, 19, 21, 22, 23 and 24; codes 21 to
                // 23 send the same on/off, fan and mode lists as parameter 2 but are relabelled on
                // the parameter 3 button.
                if (parameter3Type == 0) {
                    bundle.putInt("num", 16);
                    bundle.putInt("type", commandType11511ToParameter3);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType11511ToParameter3EntityList);
                } else if (parameter3Type == 1) {
                    bundle.putInt("num", 18);
                    bundle.putInt("type", commandType13111ToParameter3);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType13111ToParameter3EntityList);
                } else if (parameter3Type == 2) {
                    bundle.putInt("num", 19);
                    bundle.putInt("type", commandType7111ToParameter3);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType7111ToParameter3EntityList);
                } else if (parameter3Type == 3) {
                    bundle.putInt("num", 21);
                    bundle.putInt("type", commandType3ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType3ToParameter2EntityList);
                } else if (parameter3Type == 4) {
                    bundle.putInt("num", 22);
                    bundle.putInt("type", commandType76ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType76ToParameter2EntityList);
                } else if (parameter3Type == 5) {
                    bundle.putInt("num", 23);
                    bundle.putInt("type", commandType77ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType77ToParameter2EntityList);
                } else if (parameter3Type == 6) {
                    bundle.putInt("num", 24);
                    bundle.putInt("type", commandType7Ac1ToAcxOfParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType7Ac1ToAcxOfParameter2EntityList);
                }
                startActivity(DialogDIYCommandTypeActivity.class, bundle);
                break;
            case R.id.btnDialogDIYCommandParameter4 :
                // parameter4Type 0 to 2 maps to codes 25 to 27, reusing the on/off, fan and mode
                // lists.
                if (parameter4Type == 0) {
                    bundle.putInt("num", 25);
                    bundle.putInt("type", commandType3ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType3ToParameter2EntityList);
                } else if (parameter4Type == 1) {
                    bundle.putInt("num", 26);
                    bundle.putInt("type", commandType76ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType76ToParameter2EntityList);
                } else if (parameter4Type == 2) {
                    bundle.putInt("num", 27);
                    bundle.putInt("type", commandType77ToParameter2);
                    bundle.putSerializable("dataList", (Serializable) moodsDIYCommandType77ToParameter2EntityList);
                }
                startActivity(DialogDIYCommandTypeActivity.class, bundle);
                break;
            default :
                break;
        }
    }

    /**
     * Steps back one page; on the first page it only shows the End toast. After the save the
     * counter goes down, startBeforeAnimation clears the form and setData refills it from the list
     * at the new index. For example, with currentTab 1 and maxTab 1 and an empty subnet ID, maxTab
     * drops to 0 and page 1 is drawn from its stored entry.
     */
    private void beforePage() {
        if (currentTab > 0) {
            // Leaving the last opened page while it fails saveCurrentPage drops that page from the
            // range. The next forward step then reaches it through setInitInterface as a blank
            // page again. An earlier page is saved too, so its edits are kept.
            if (currentTab == maxTab) {
                if (!saveCurrentPage()) {
                    maxTab = maxTab - 1;
                }
            } else {
                saveCurrentPage();
            }
            currentTab = currentTab - 1;
            tvDialogDIYCommandID.setText(String.valueOf(currentTab + 1));
            startBeforeAnimation();
            setData(currentTab);
        } else {
            ToastUtils.show("End");
        }
    }

    /**
     * If the save is successful, the data will be deleted first
     */
    private void savePage() {
        // When the page on screen validates it is written into the list, the whole list replaces
        // the Hawk entry for this room and mood, SettingAddMoodsData.getInstance(true) is posted
        // and the activity finishes. If it fails on page 1 only a toast appears. On a later page
        // the edits on screen are not written, but the list as it stands is still stored, the
        // event posted and the activity finished.
        if (saveCurrentPage()) {
            if (Hawk.contains("commandID_" + homeMoodsRoomID + "_" + homeMoodsMoodID)) {
                Hawk.delete("commandID_" + homeMoodsRoomID + "_" + homeMoodsMoodID);
            }
            Hawk.put("commandID_" + homeMoodsRoomID + "_" + homeMoodsMoodID, moodCommandEntityList);
            EventBus.getDefault().post(SettingAddMoodsData.getInstance(true));
            finish();
        } else {
            if (tvDialogDIYCommandID.getText().toString().equals("1")) {  //if there is only subjective commond、none parameter could be saved
                ToastUtils.show("Please enter the complete content");
            } else {
                if (Hawk.contains("commandID_" + homeMoodsRoomID + "_" + homeMoodsMoodID)) {
                    Hawk.delete("commandID_" + homeMoodsRoomID + "_" + homeMoodsMoodID);
                }
                Hawk.put("commandID_" + homeMoodsRoomID + "_" + homeMoodsMoodID, moodCommandEntityList);
                EventBus.getDefault().post(SettingAddMoodsData.getInstance(true));
                finish();
            }
        }
    }

    /**
     * Moves forward only when the current page saves; otherwise it shows a toast. With maxTab 0
     * and a valid page 1, currentTab becomes 1, the counter shows 2, maxTab grows to 1 and a blank
     * page appears. When the next index is already below or at maxTab, setData draws the stored
     * entry, on views that startAnimation has just cleared.
     */
    private void nextPage() {
        if (saveCurrentPage()) {
            currentTab = currentTab + 1;
            tvDialogDIYCommandID.setText(String.valueOf(currentTab + 1));
            startAnimation();
            if (currentTab > maxTab) {
                maxTab = maxTab + 1;
                setInitInterface();
            } else {
                setData(currentTab);
            }
        } else {
            ToastUtils.show("Please enter the complete content");
        }
    }//commandType=7 parameter1=15~18 parameter3

    /**
     * 校验并保存当前
     *
     * @return boolean
     */
    private boolean saveCurrentPage() {
        // The only check is that subnet and device IDs are non-empty after trim; both are then
        // converted with Integer.valueOf, which throws NumberFormatException for text that is not
        // a decimal integer rather than returning false. Parameters come from text fields or
        // selection fields depending on commandType and, for types 7, 11 and 13, on the
        // sub-selection. The entity is then written at currentTab.
        String subnetID = etDialogDIYCommandSubnetID.getText().toString().trim();
        String deviceID = etDialogDIYCommandDeviceID.getText().toString().trim();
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

        // pm and ps start at 0 and hold type 4's minutes and seconds; type 7 reuses pm as the
        // upper bound of 60 for typed AC temperatures.
        int pm = 0;
        int ps = 0;

        switch (commandType) {
            // Switch types keep both parameters as typed and set no parameter3 or parameter4.
            case 0://0-Invalid Switch
            case 1://1-SceneSwitch
            case 2://2-SequenceSwitch
                moodCommandEntity.setParameter1(parameter1);
                moodCommandEntity.setParameter2(parameter2);
                break;
            // The on/off index is saved, not the label text.
            case 3://3-UniversalSwitch
                moodCommandEntity.setParameter1(parameter1);
                moodCommandEntity.setParameter2(String.valueOf(commandType3ToParameter2));
                break;
            // An empty minutes or seconds field becomes 0 and non-digit text makes
            // Integer.parseInt throw. Minutes "" and seconds "5" give parameter3 "0" and
            // parameter4 "5".
            case 4://4-SingleChannelLightingControl
                moodCommandEntity.setParameter1(parameter1);
                if (!StringUtils.isEmpty(parameter2)) {
                    //only checks that parameter2 is a number
                    Integer.parseInt(parameter2);
                }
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
            // The SMS option index goes in parameter1 and the typed number in parameter2.
            case 6:
                //               6-SMSControl
                moodCommandEntity.setParameter1(String.valueOf(commandType6ToParameter1));
                moodCommandEntity.setParameter2(parameter2);
                break;
            case 7://7-PanelControl
                moodCommandEntity.setParameter1(String.valueOf(commandType7ToParameter1));
                // pm is the cap for typed AC temperatures below: a typed 75 is saved as "60" and
                // an empty field as "0".
                pm = 60; //<= 60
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
                    // Functions 9, 10, 14 and 22 save parameter 2 as typed, with no range check.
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
                    // Functions 15 to 18 also save the valid/invalid index as parameter3.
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
                    // For AC1 to AC8, parameter2 holds the sub-function code 0 to 3 and parameter3
                    // the value from the shared field it selects, the order setAc1ToAc8 reads back
                    // in setData.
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
                        switch (commandType7Ac1ToAcxOfParameter2) {
                            case 0:
                                moodCommandEntity.setParameter3(String.valueOf(commandType3ToParameter2));
                                break;
                            case 1:
                                // Empty text gives "0", a number over pm becomes "60" and any
                                // other number is kept as typed, negatives included.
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
                    // ACx shifts everything one slot: parameter2 is the AC number (empty gives 0,
                    // over 255 gives 255), parameter3 the sub-function and parameter4 its value.
                    // AC number "300" with Fan Speed and High gives "255", "2" and "1".
                    case 33:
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
            // Broadcast scene stores 255 as parameter1 and the typed switch number as parameter2.
            case 8://8-BroadcastScene[设置最大值]
                moodCommandEntity.setParameter1(String.valueOf(255));
                moodCommandEntity.setParameter2(parameter2);
                break;
            // Also stores 255 as parameter1, but keeps minutes and seconds as typed text without
            // parsing, unlike type 4.
            case 9://9-BroadcastChannel[设置最大值]
                moodCommandEntity.setParameter1(String.valueOf(255));
                moodCommandEntity.setParameter2(String.valueOf(parameter2));
                moodCommandEntity.setParameter3(String.valueOf(parameter34Min));
                moodCommandEntity.setParameter4(String.valueOf(parameter34SEC));
                break;
            // Typed area number in parameter1 and the security index in parameter2.
            case 10://10-SecurityModule
                moodCommandEntity.setParameter1(parameter1);
                moodCommandEntity.setParameter2(String.valueOf(commandType10ToParameter2));
                break;
            // parameter1 is the audio function code and parameter2 the index from that function's
            // sub-list; Play Specify Song keeps the typed album and song numbers as parameters 2
            // and 3.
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
                        // parameter3 is written only for VOL, so TREBLE and BASS entries carry
                        // none.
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
                // The minutes text, when given, must parse as an integer. It is then stored
                // unchanged as parameter3 (an empty field stays empty), and the seconds text goes
                // to parameter4 as typed.
                int pmin = StringUtils.isEmpty(parameter34Min) ? 0 : Integer.valueOf(parameter34Min);
                moodCommandEntity.setParameter3(String.valueOf(pmin > 100 ? parameter34Min : parameter34Min));
                moodCommandEntity.setParameter4(parameter34SEC);
                break;
            // Link stores the activate index as parameter3; Go to level stores level and fade like
            // UPBChannel, after the same integer parse of the level text.
            case 13://13-UPBScene
                moodCommandEntity.setParameter1(parameter1);
                moodCommandEntity.setParameter2(String.valueOf(commandType1311ToParameter2));
                switch (commandType1311ToParameter2) {
                    case 0:
                        moodCommandEntity.setParameter3(String.valueOf(commandType13111ToParameter3));
                        break;
                    case 1:
                        int pmin1 = StringUtils.isEmpty(parameter34Min) ? 0 : Integer.valueOf(parameter34Min);
                        moodCommandEntity.setParameter3(String.valueOf(pmin1 > 100 ? parameter34Min : parameter34Min));
                        moodCommandEntity.setParameter4(parameter34SEC);

                        break;
                }
                break;
        }
        // currentTab equals maxTab on the newest page. There the entry is appended while the list
        // is still short (size 2 and currentTab 2 adds index 2) and replaced once it exists, as
        // after stepping back and forward again. Earlier pages are replaced with List.set, which
        // throws if the index is not in the list.
        if (currentTab == maxTab) {
            if (moodCommandEntityList.size() < currentTab + 1)
                moodCommandEntityList.add(moodCommandEntity);
            else
                moodCommandEntityList.set(currentTab, moodCommandEntity);
        } else {
            moodCommandEntityList.set(currentTab, moodCommandEntity);

        }
        // Every path past the ID check returns true; only empty IDs give false.
        return true;

    }

    /**
     * Fills the form from the saved entry
     *
     * @param position index in moodCommandEntityList
     */
    private void setData(int position) {
        // Redraws the form from entry position: IDs and command type come first, the common layout
        // is restored, and per type the picker fields are set from the stored parameter strings
        // and relabelled. Picker-backed parameters are parsed with Integer.valueOf, so those
        // entries must hold numeric text. Only the fields a type uses are written, so callers
        // clear the form with setInitInterface first.
        String subnetID = String.valueOf(moodCommandEntityList.get(position).getSubnetID());
        String deviceID = String.valueOf(moodCommandEntityList.get(position).getDeviceID());

        // Restoring commandType means the next save keeps this entry's type unless another is
        // picked.
        commandType = moodCommandEntityList.get(position).getCommandType();

        String parameter1 = moodCommandEntityList.get(position).getParameter1();
        String parameter2 = moodCommandEntityList.get(position).getParameter2();
        String parameter3 = moodCommandEntityList.get(position).getParameter3();
        String parameter4 = moodCommandEntityList.get(position).getParameter4();
        etDialogDIYCommandSubnetID.setText(subnetID);
        etDialogDIYCommandDeviceID.setText(deviceID);
        etDialogDIYCommandParameter1.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter2.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter2.setEnabled(true);
        etDialogDIYCommandParameter3.setEnabled(false);
        // Re-enabled because types 8 and 9 below disable it.
        btnDialogDIYCommand6ToParameter1.setEnabled(true);
        btnDialogDIYCommand6ToParameter1.setVisibility(View.GONE);
        btnDialogDIYCommand3ToParameter2.setVisibility(View.GONE);
        btnDialogDIYCommandParameter3.setVisibility(View.GONE);
        llDialogDIYCommand4ToParameter3.setVisibility(View.GONE);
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
                parameter2Type = 0;
                // The stored on/off index drives both the field and the label.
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
                commandType6ToParameter1 = Integer.valueOf(parameter1);
                btnDialogDIYCommand6ToParameter1.setVisibility(View.VISIBLE);
                getCommandType6ToParameter1(commandType6ToParameter1);
                etDialogDIYCommandParameter2.setText(parameter2);
                break;
            case 7://7-PanelControl
                btnDialogDIYCommandType.setText("PanelControl");
                etDialogDIYCommandParameter1.setVisibility(View.GONE);
                parameter1Type = 1;
                // The panel function comes back from parameter1 and decides how parameters 2 to 4
                // are restored.
                commandType7ToParameter1 = Integer.valueOf(parameter1);
                btnDialogDIYCommand6ToParameter1.setVisibility(View.VISIBLE);
                // The helper's own parameter names are shifted by one: its parameter1 is the
                // entity's parameter2, and so on.
                getCommandType7ToParameter1SetData(commandType7ToParameter1, parameter2, parameter3, parameter4);
                break;
            case 8://8-BroadcastScene
                btnDialogDIYCommandType.setText("BroadcastScene");
                etDialogDIYCommandParameter1.setVisibility(View.GONE);
                btnDialogDIYCommand6ToParameter1.setVisibility(View.VISIBLE);
                // Both broadcast types show the parameter 1 picker disabled with a fixed label,
                // since 255 is always saved.
                btnDialogDIYCommand6ToParameter1.setEnabled(false);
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
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                llDialogDIYCommand4ToParameter3.setVisibility(View.VISIBLE);
                etDialogDIYCommand4ToParameter3Min.setText(parameter3);
                etDialogDIYCommand4ToParameter3SEC.setText(parameter4);
                break;
            case 10://10-SecurityModule
                btnDialogDIYCommandType.setText("SecurityModule");
                etDialogDIYCommandParameter1.setText(parameter1);
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 6;
                commandType10ToParameter2 = Integer.valueOf(parameter2);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                getCommandType10ToParameter2(commandType10ToParameter2);
                break;
            case 11://11-AudioPlayer
                btnDialogDIYCommandType.setText("AudioPlayer");
                etDialogDIYCommandParameter1.setVisibility(View.GONE);
                parameter1Type = 2;
                commandType111ToParameter1 = Integer.valueOf(parameter1);
                btnDialogDIYCommand6ToParameter1.setVisibility(View.VISIBLE);
                // Audio entries pass parameter2 and parameter3, which the helper calls parameter1
                // and parameter2.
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
                commandType1311ToParameter2 = Integer.valueOf(parameter2);
                btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
                // The helper receives parameter3 and parameter4: the activate index for Link, or
                // level and fade for Go to level.
                getCommandType1311ToParameter2SetData(commandType1311ToParameter2, parameter3, parameter4);

                break;
        }

    }//parameter 3 type

    /**
     * Mirror of getCommandType7ToParameter1 that fills stored values instead of starting at 0. Its
     * parameter1, parameter2 and parameter3 are the entity's parameter2, parameter3 and
     * parameter4. Picker cases parse parameter1, and parameter2 for functions 15 to 18, with
     * Integer.valueOf; typed cases write parameter1 into the parameter 2 field. Unlike
     * getCommandType7ToParameter1 it sets no hints.
     */
    private void getCommandType7ToParameter1SetData(int command, String parameter1, String parameter2, String parameter3) {
        etDialogDIYCommandParameter2.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setVisibility(View.VISIBLE);
        etDialogDIYCommandParameter3.setEnabled(false);
        btnDialogDIYCommand3ToParameter2.setVisibility(View.GONE);
        btnDialogDIYCommandParameter3.setVisibility(View.GONE);
        llDialogDIYCommand4ToParameter3.setVisibility(View.GONE);
        llDialogDIYCommandParameter4.setVisibility(View.INVISIBLE);
        switch (command) {
            // Function 0 shows the stored parameter 2 text in the field, which setData left
            // enabled.
            case 0:
                btnDialogDIYCommand6ToParameter1.setText("Invalid");
                etDialogDIYCommandParameter2.setText(parameter1);
                break;
            case 1:
                btnDialogDIYCommand6ToParameter1.setText("IR Receiver");
                etDialogDIYCommandParameter2.setVisibility(View.GONE);
                parameter2Type = 0;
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
            // For functions 15 to 18 the stored parameter3, here named parameter2, drives the
            // valid/invalid picker.
            case 15:
                btnDialogDIYCommand6ToParameter1.setText("Lock Button");
                etDialogDIYCommandParameter2.setText(parameter1);
                etDialogDIYCommandParameter3.setVisibility(View.GONE);
                parameter3Type = 2;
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
            // Number 1 makes setAc1ToAc8 use the stored sub-function and value; parameter1 "2"
            // with parameter2 "1" shows AC Fan Speed and High.
            case 25:
                btnDialogDIYCommand6ToParameter1.setText("AC1");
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
            // AC number, sub-function and value are passed in the order saveCurrentPage writes
            // them for function 33.
            case 33:
                btnDialogDIYCommand6ToParameter1.setText("ACx");
                setAcx(1, parameter1, parameter2, parameter3);
                break;
            default:
                break;
        }
    }

    /**
     * Lays out AC1 to AC8: the parameter 2 and 3 fields are hidden, the parameter 2 picker opens
     * the sub-function list (parameter2Type 13) and getCommandType7Ac1ToAcxOfParameter2 builds
     * parameter 3. With number 1 a non-empty parameter1 supplies the sub-function; otherwise it is
     * 0, AC ON/OFF. parameter2 goes on as the stored value for that sub-function.
     */
    private void setAc1ToAc8(int number, String parameter1, String parameter2) {
        etDialogDIYCommandParameter2.setVisibility(View.GONE);
        etDialogDIYCommandParameter3.setVisibility(View.GONE);
        parameter2Type = 13;
        commandType7Ac1ToAcxOfParameter2 = 0;
        if (number == 1 && !StringUtils.isEmpty(parameter1)) {
            commandType7Ac1ToAcxOfParameter2=Integer.valueOf(parameter1);
        }
        btnDialogDIYCommand3ToParameter2.setVisibility(View.VISIBLE);
        getCommandType7Ac1ToAcxOfParameter2(number, String.valueOf(commandType7Ac1ToAcxOfParameter2), parameter2);
    }
    /**
     * Lays out ACx: parameter 2 stays a text field holding the AC number, the parameter 3 button
     * opens the sub-function list (parameter3Type 6, code 24) and
     * getCommandType7Ac1ToAcxOfParameter3 builds parameter 4. With number 1 a non-empty parameter2
     * supplies the sub-function, and parameter3 is the stored value.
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
     * Rebuilds the audio layout from a stored entry: flag is the function, parameter1 the entity's
     * parameter2 and parameter2 its parameter3. A selection is parsed only when the stored text is
     * not empty; an empty value leaves the field as it was, which after setInitInterface is 0.
     * Volume Control also restores the volume picker from parameter2, and Play Specify Song fills
     * and enables the typed fields.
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
                // getCommandType1151ToParameter2 shapes parameter 3 for the chosen target first;
                // the lines after it then show the volume picker and set its index from
                // parameter2.
                getCommandType1151ToParameter2(commandType1151ToParameter2);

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
                etDialogDIYCommandParameter3.setEnabled(true);
                etDialogDIYCommandParameter3.setText(parameter2);
                break;
            default:
                break;
        }
    }

    /**
     * Restores UPB scene parameter 3 from the entity's parameter3 and parameter4, named parameter1
     * and parameter2 here. Link parses a non-empty parameter1 into the activate picker; an empty
     * one leaves commandType13111ToParameter3 as it was.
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
                // into the minutes field (the level) and parameter2 into the seconds field (the
                // fade).
                llDialogDIYCommand4ToParameter3.setVisibility(View.VISIBLE);
                etDialogDIYCommand4ToParameter3Min.setText(parameter1);
                etDialogDIYCommand4ToParameter3SEC.setText(parameter2);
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
