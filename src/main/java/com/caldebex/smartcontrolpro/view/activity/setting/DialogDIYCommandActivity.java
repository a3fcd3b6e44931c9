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

/**
 * Activity whose widgets are injected by ButterKnife and whose choices are kept as int fields
 * paired with lists of MoodsDIYCommandEntity.
 */
public class DialogDIYCommandActivity extends BaseActivity {
    /**
     * ButterKnife's generated binder assigns these fields directly, so none of them may be private
     * or static; each id must exist in the layout or binding fails.
     */
    @BindView(R.id.tvDialogDIYCommandID)
    TextView tvDialogDIYCommandID;
    @BindView(R.id.etDialogDIYCommandDeviceID)
    EditText etDialogDIYCommandDeviceID;
    @BindView(R.id.etDialogDIYCommandSubnetID)
    EditText etDialogDIYCommandSubnetID;
    @BindView(R.id.llDialogDIYCommand)
    LinearLayout llDialogDIYCommand;
    @BindView(R.id.btnDialogDIYCommandParameter3)
    Button btnDialogDIYCommandParameter3;
    @BindView(R.id.etDialogDIYCommandParameter3)
    EditText etDialogDIYCommandParameter3;
    @BindView(R.id.etDialogDIYCommandParameter4)
    EditText etDialogDIYCommandParameter4;
    @BindView(R.id.etDialogDIYCommand4ToParameter3SEC)
    EditText etDialogDIYCommand4ToParameter3SEC;
    @BindView(R.id.etDialogDIYCommand4ToParameter3Min)
    EditText etDialogDIYCommand4ToParameter3Min;
    @BindView(R.id.btnDialogDIYCommandParameter4)
    Button btnDialogDIYCommandParameter4;
    @BindView(R.id.llDialogDIYCommand4ToParameter3)
    LinearLayout llDialogDIYCommand4ToParameter3;
    @BindView(R.id.llDialogDIYCommandParameter4)
    LinearLayout llDialogDIYCommandParameter4;
    @BindView(R.id.btnDialogDIYCommand6ToParameter1)
    Button btnDialogDIYCommand6ToParameter1;
    @BindView(R.id.btnDialogDIYCommand3ToParameter2)
    Button btnDialogDIYCommand3ToParameter2;
    @BindView(R.id.etDialogDIYCommandParameter1)
    EditText etDialogDIYCommandParameter1;
    @BindView(R.id.etDialogDIYCommandParameter2)
    EditText etDialogDIYCommandParameter2;
    @BindView(R.id.btnDialogDIYCommandType)
    Button btnDialogDIYCommandType;

    /**
     * Both counters start at 0, so before anything assigns them the current tab equals the
     * maximum.
     */
    private int currentTab = 0;
    private int maxTab = 0;
    /**
     * No initializer, so both ids read 0 until assigned.
     */
    private int homeMoodsRoomID;
    private int homeMoodsMoodID;
    /**
     * Every list is created eagerly, so none is null after construction and entries can be added
     * without a null check.
     */
    private List<MoodCommandEntity> moodCommandEntityList = new ArrayList<>();

    /**
     * Each int below starts at 0 while its paired list starts empty; calling get with that int
     * before the list is filled throws IndexOutOfBoundsException.
     */
    private int commandType = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandTypeEntityList = new ArrayList<>();

    /**
     * The parameter type fields for levels 1 to 4 all start at 0, the same as their per-command
     * counters.
     */
    private int parameter1Type = 0;

    private int commandType6ToParameter1 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType6ToParameter1EntityList = new ArrayList<>();

    private int commandType7ToParameter1 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType7ToParameter1EntityList = new ArrayList<>();

    private int commandType111ToParameter1 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType111ToParameter1EntityList = new ArrayList<>();

    private int parameter2Type = 0;

    private int commandType3ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType3ToParameter2EntityList = new ArrayList<>();

    private int commandType5ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType5ToParameter2EntityList = new ArrayList<>();

    private int commandType75ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType75ToParameter2EntityList = new ArrayList<>();

    private int commandType76ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType76ToParameter2EntityList = new ArrayList<>();

    private int commandType77ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType77ToParameter2EntityList = new ArrayList<>();

    private int commandType720ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType720ToParameter2EntityList = new ArrayList<>();
    private int commandType7Ac1ToAcxOfParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType7Ac1ToAcxOfParameter2EntityList = new ArrayList<>();

    private int commandType10ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType10ToParameter2EntityList = new ArrayList<>();

    private int commandType1111ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1111ToParameter2EntityList = new ArrayList<>();

    private int commandType1121ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1121ToParameter2EntityList = new ArrayList<>();

    private int commandType1131ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1131ToParameter2EntityList = new ArrayList<>();

    private int commandType1141ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1141ToParameter2EntityList = new ArrayList<>();

    private int commandType1151ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1151ToParameter2EntityList = new ArrayList<>();

    private int commandType1311ToParameter2 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType1311ToParameter2EntityList = new ArrayList<>();

    private int parameter3Type = 0;

    private int commandType11511ToParameter3 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType11511ToParameter3EntityList = new ArrayList<>();

    private int commandType13111ToParameter3 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType13111ToParameter3EntityList = new ArrayList<>();

    private int commandType7111ToParameter3 = 0;
    private List<MoodsDIYCommandEntity> moodsDIYCommandType7111ToParameter3EntityList = new ArrayList<>();

    private int parameter4Type = 0;

    /**
     * Overrides the BaseActivity hook and only hands off to initData, so any setup belongs there.
     */
    @Override
    protected void initViews() {
        initData();
    }

}
