package com.caldebex.smartcontrolpro.view.fragment.setting;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.MacInfo;
import com.caldebex.smartcontrolpro.model.entity.RoomManagerEntity;
import com.caldebex.smartcontrolpro.util.RegexManger;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;
import com.caldebex.smartcontrolpro.view.view.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class ModifyAirConfigurationFragment extends BaseFragment {

    /**
     * Every id below must exist in the inflated layout with a compatible widget type. ButterKnife
     * throws at bind time for a missing required view or a type mismatch.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvCommonTop)
    TextView tvCommonTop;

    @BindView(R.id.ivRight)
    ImageView ivRight;

    @BindView(R.id.llModifyAirSelectRoom)
    LinearLayout llModifyAirSelectRoom;
    @BindView(R.id.llModifyAirInformation)
    LinearLayout llModifyAirInformation;


    @BindView(R.id.llModifyAirChannelCh1)
    LinearLayout llModifyAirChannelCh1;
    @BindView(R.id.llModifyAirChannelRGB)
    LinearLayout llModifyAirChannelRGB;
    @BindView(R.id.llModifyAirChannel2Curtain)
    LinearLayout llModifyAirChannel2Curtain;
    @BindView(R.id.llModifyAirChannelCurtain)
    LinearLayout llModifyAirChannelCurtain;

    @BindView(R.id.llModifyAirRelaySetting)
    LinearLayout llModifyAirRelaySetting;
    @BindView(R.id.llModifyAirLearnIRAutoTv)
    LinearLayout llModifyAirLearnIRAutoTv;
    @BindView(R.id.llModifyAirACSettingIRSave)
    LinearLayout llModifyAirACSettingIRSave;
    @BindView(R.id.llModifyAirBlackoutSetting)
    LinearLayout llModifyAirBlackoutSetting;

    @BindView(R.id.llModifyAirChannelCh2)
    LinearLayout llModifyAirChannelCh2;
    @BindView(R.id.llModifyAirLearnIRAutoProjector)
    LinearLayout llModifyAirLearnIRAutoProjector;
    @BindView(R.id.llModifyAirChannelCh3)
    LinearLayout llModifyAirChannelCh3;
    @BindView(R.id.llModifyAirLearnIRAutoDVD)
    LinearLayout llModifyAirLearnIRAutoDVD;
    @BindView(R.id.llModifyAirChannelCh4)
    LinearLayout llModifyAirChannelCh4;
    @BindView(R.id.llModifyAirLearnIRAutoAC1)
    LinearLayout llModifyAirLearnIRAutoAC1;
    @BindView(R.id.llModifyAirChannelSensorCh1)
    LinearLayout llModifyAirChannelSensorCh1;
    @BindView(R.id.llModifyAirLearnIRAutoTVBOXOrIPTV)
    LinearLayout llModifyAirLearnIRAutoTVBOXOrIPTV;
    @BindView(R.id.llModifyAirChannelSensorCh2)
    LinearLayout llModifyAirChannelSensorCh2;
    @BindView(R.id.llModifyAirChannelSensorCh3)
    LinearLayout llModifyAirChannelSensorCh3;
    @BindView(R.id.llModifyAirChannelSensorMove)
    LinearLayout llModifyAirChannelSensorMove;

    @BindView(R.id.llModifyAirServerInfo)
    LinearLayout llModifyAirServerInfo;


    @BindView(R.id.rlModifyAirTemperatureType)
    RelativeLayout rlModifyAirTemperatureType;
    @BindView(R.id.rlModifyAirACSetting)
    RelativeLayout rlModifyAirACSetting;
    @BindView(R.id.rlModifyAirBlackoutSettingForAC)
    RelativeLayout rlModifyAirBlackoutSettingForAC;



    //IR-AC
    @BindView(R.id.etModifyAirLearnIRAutoAC1)
    EditText etModifyAirLearnIRAutoAC1;    //IR AC 1
    @BindView(R.id.ivModifyAirLearnIRAutoAC1Tool)
    ImageView ivModifyAirLearnIRAutoAC1Tool;
    @BindView(R.id.ivModifyAirLearnIRAutoAC1Delete)
    ImageView ivModifyAirLearnIRAutoAC1Delete;
    @BindView(R.id.cbModifyAirChannelLearnIRAutoAC1)
    CheckBox cbModifyAirChannelLearnIRAutoAC1;

    //IR TV
    @BindView(R.id.etModifyAirLearnIRAutoTv)
    EditText etModifyAirLearnIRAutoTv;
    @BindView(R.id.ivModifyAirLearnIRAutoTvTool)
    ImageView ivModifyAirLearnIRAutoTvTool;
    @BindView(R.id.ivModifyAirLearnIRAutoTvDelete)
    ImageView ivModifyAirLearnIRAutoTvDelete;
    @BindView(R.id.cbModifyAirChannelLearnIRAutoTv)
    CheckBox cbModifyAirChannelLearnIRAutoTv;

    //IR Projector
    @BindView(R.id.etModifyAirLearnIRAutoProjector)
    EditText etModifyAirLearnIRAutoProjector;
    @BindView(R.id.ivModifyAirLearnIRAutoProjectorTool)
    ImageView ivModifyAirLearnIRAutoProjectorTool;
    @BindView(R.id.ivModifyAirLearnIRAutoProjectorDelete)
    ImageView ivModifyAirLearnIRAutoProjectorDelete;
    @BindView(R.id.cbModifyAirChannelLearnIRAutoProjector)
    CheckBox cbModifyAirChannelLearnIRAutoProjector;

    //IR DVD
    @BindView(R.id.etModifyAirLearnIRAutoDVD)
    EditText etModifyAirLearnIRAutoDVD;
    @BindView(R.id.ivModifyAirLearnIRAutoDVDTool)
    ImageView ivModifyAirLearnIRAutoDVDTool;
    @BindView(R.id.ivModifyAirLearnIRAutoDVDDelete)
    ImageView ivModifyAirLearnIRAutoDVDDelete;
    @BindView(R.id.cbModifyAirChannelLearnIRAutoDVD)
    CheckBox cbModifyAirChannelLearnIRAutoDVD;

    //IR TVBOX and IPTV
    @BindView(R.id.etModifyAirLearnIRAutoTVBOXOrIPTV)
    EditText etModifyAirLearnIRAutoTVBOXOrIPTV;
    @BindView(R.id.ivModifyAirLearnIRAutoTVBOXOrIPTVTool)
    ImageView ivModifyAirLearnIRAutoTVBOXOrIPTVTool;
    @BindView(R.id.ivModifyAirLearnIRAutoTVBOXOrIPTVDelete)
    ImageView ivModifyAirLearnIRAutoTVBOXOrIPTVDelete;
    @BindView(R.id.cbModifyAirChannelLearnIRAutoTVBOXOrIPTV)
    CheckBox cbModifyAirChannelLearnIRAutoTVBOXOrIPTV;



    @BindView(R.id.etModifyAirChannelCh1)
    EditText etModifyAirChannelCh1;
    @BindView(R.id.etModifyAirChannelCh2)
    EditText etModifyAirChannelCh2;
    @BindView(R.id.etModifyAirChannelCh3)
    EditText etModifyAirChannelCh3;
    @BindView(R.id.etModifyAirChannelCh4)
    EditText etModifyAirChannelCh4;
    @BindView(R.id.etModifyAirChannelRGB)
    EditText etModifyAirChannelRGB;
    @BindView(R.id.etModifyAirChannelCurtain)
    EditText etModifyAirChannelCurtain;
    @BindView(R.id.etModifyAirChannel2Curtain)
    EditText etModifyAirChannel2Curtain;
    @BindView(R.id.etModifyAirChannelSensorCh1)
    EditText etModifyAirChannelSensorCh1;
    @BindView(R.id.etModifyAirChannelSensorCh2)
    EditText etModifyAirChannelSensorCh2;
    @BindView(R.id.etModifyAirChannelSensorCh3)
    EditText etModifyAirChannelSensorCh3;
    @BindView(R.id.etModifyAirChannelSensorMove)
    EditText etModifyAirChannelSensorMove;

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




    @BindView(R.id.rgModifyAirTemperatureTypeSave)
    RadioGroup rgModifyAirTemperatureTypeSave;
    @BindView(R.id.rbModifyAirTemperatureTypeSaveForC)
    RadioButton rbModifyAirTemperatureTypeSaveForC;
    @BindView(R.id.rbModifyAirTemperatureTypeSaveForF)
    RadioButton rbModifyAirTemperatureTypeSaveForF;
    @BindView(R.id.rgModifyAirACSettingSave)
    RadioGroup rgModifyAirACSettingSave;
    @BindView(R.id.rbModifyAirACSettingSaveForAc1)
    RadioButton rbModifyAirACSettingSaveForAc1;
    @BindView(R.id.rbModifyAirACSettingSaveForAc2)
    RadioButton rbModifyAirACSettingSaveForAc2;
    @BindView(R.id.cbModifyAirACSettingIRAc1)
    CheckBox cbModifyAirACSettingIRAc1;
    @BindView(R.id.cbModifyAirACSettingIRPatchAc1)
    CheckBox cbModifyAirACSettingIRPatchAc1;
    @BindView(R.id.cbModifyAirACSettingIRAc2)
    CheckBox cbModifyAirACSettingIRAc2;
    @BindView(R.id.cbModifyAirACSettingIRPatchAc2)
    CheckBox cbModifyAirACSettingIRPatchAc2;


    @BindView(R.id.etModifyAirInformationComment)
    EditText etModifyAirInformationComment;
    @BindView(R.id.etModifyAirInformationDevID)
    EditText etModifyAirInformationDevID;
    @BindView(R.id.etModifyAirInformationNetID)
    EditText etModifyAirInformationNetID;

    @BindView(R.id.btnModifyAirLearnIRAutoSave)
    Button btnModifyAirLearnIRAutoSave;

    @BindView(R.id.rgModifyAirBlackoutSettingForAC)
    RadioGroup rgModifyAirBlackoutSettingForAC;
    @BindView(R.id.rbModifyAirBlackoutSettingHundred)
    RadioButton rbModifyAirBlackoutSettingHundred;
    @BindView(R.id.rbModifyAirBlackoutSettingZero)
    RadioButton rbModifyAirBlackoutSettingZero;
    @BindView(R.id.rbModifyAirBlackoutSettingForACReturn)
    RadioButton rbModifyAirBlackoutSettingForACReturn;
    @BindView(R.id.rbModifyAirBlackoutSettingForACRestored)
    RadioButton rbModifyAirBlackoutSettingForACRestored;

    @BindView(R.id.vModifyAirRelayTopThree)
    View vModifyAirRelayTopThree;
    @BindView(R.id.vModifyAirRelayTopFour)
    View vModifyAirRelayTopFour;
    @BindView(R.id.vModifyAirRelayTopFive)
    View vModifyAirRelayTopFive;

    @BindView(R.id.tvModifyAirRelayTopTwo)
    TextView tvModifyAirRelayTopTwo;
    @BindView(R.id.tvModifyAirRelayTopThree)
    TextView tvModifyAirRelayTopThree;
    @BindView(R.id.tvModifyAirRelayTopFour)
    TextView tvModifyAirRelayTopFour;
    @BindView(R.id.tvModifyAirRelayTopFive)
    TextView tvModifyAirRelayTopFive;

    @BindView(R.id.vModifyAirRelayThree)
    View vModifyAirRelayThree;
    @BindView(R.id.vModifyAirRelayFour)
    View vModifyAirRelayFour;
    @BindView(R.id.vModifyAirRelayFive)
    View vModifyAirRelayFive;

    @BindView(R.id.tvModifyAirRelayFive)
    TextView tvModifyAirRelayFive;
    @BindView(R.id.tvModifyAirRelayFour)
    TextView tvModifyAirRelayFour;
    @BindView(R.id.tvModifyAirRelayOne)
    TextView tvModifyAirRelayOne;
    @BindView(R.id.tvModifyAirRelayTwo)
    TextView tvModifyAirRelayTwo;
    @BindView(R.id.tvModifyAirRelayThree)
    TextView tvModifyAirRelayThree;

    @BindView(R.id.rgModifyAirRelaySetting)
    RadioGroup rgModifyAirRelaySetting;
    @BindView(R.id.rbModifyAirRelaySettingNone)
    RadioButton rbModifyAirRelaySettingNone;
    @BindView(R.id.rbModifyAirRelaySettingLight)
    RadioButton rbModifyAirRelaySettingLight;
    @BindView(R.id.rbModifyAirRelaySettingCurtain)
    RadioButton rbModifyAirRelaySettingCurtain;
    @BindView(R.id.rbModifyAirRelaySettingLightAndCurtain)
    RadioButton rbModifyAirRelaySettingLightAndCurtain;

    @BindView(R.id.tvModifyAirRelaySettingNone)
    TextView tvModifyAirRelaySettingNone;
    @BindView(R.id.tvModifyAirRelaySettingLight)
    TextView tvModifyAirRelaySettingLight;
    @BindView(R.id.tvModifyAirRelaySettingCurtain)
    TextView tvModifyAirRelaySettingCurtain;
    @BindView(R.id.tvModifyAirRelaySettingLightAndCurtain)
    TextView tvModifyAirRelaySettingLightAndCurtain;

    @BindView(R.id.rgModifyAirChannel)
    RadioGroup rgModifyAirChannel;
    @BindView(R.id.rbModifyAirChannelForChannel)
    RadioButton rbModifyAirChannelForChannel;
    @BindView(R.id.rbModifyAirChannelForRGB)
    RadioButton rbModifyAirChannelForRGB;

    @BindView(R.id.tvModifyAirConfigurationTitle)
    TextView tvModifyAirConfigurationTitle;
    @BindView(R.id.tvModifyAirInformationMac)
    TextView tvModifyAirInformationMac;
    @BindView(R.id.btnModifyAirServerInfoEdit)
    Button btnModifyAirServerInfoEdit;

    @BindView(R.id.lvModifyAirLoading)
    LoadingView lvModifyAirLoading;

    @BindView(R.id.tvModifyAirBlackoutSettingHundred)
    TextView tvModifyAirBlackoutSettingHundred;
    @BindView(R.id.tvModifyAirBlackoutSettingZero)
    TextView tvModifyAirBlackoutSettingZero;
    @BindView(R.id.tvModifyAirBlackoutSettingReturn)
    TextView tvModifyAirBlackoutSettingReturn;
    @BindView(R.id.tvModifyAirBlackoutSettingRestore)
    TextView tvModifyAirBlackoutSettingRestore;
    @BindView(R.id.tvModifyAirBlackoutSettingForACReturn)
    TextView tvModifyAirBlackoutSettingForACReturn;
    @BindView(R.id.tvModifyAirBlackoutSettingForACRestored)
    TextView tvModifyAirBlackoutSettingForACRestored;

    @BindView(R.id.llModifyAirConfigurationNext)
    LinearLayout llModifyAirConfigurationNext;
    @BindView(R.id.llModifyAirConfigurationPrev)
    LinearLayout llModifyAirConfigurationPrev;
    @BindView(R.id.tvModifyAirChannelSensor)
    TextView tvModifyAirChannelSensor;
    @BindView(R.id.rlModifyAirConfigurationPage)
    RelativeLayout rlModifyAirConfigurationPage;
    @BindView(R.id.rlvModifyAirSelectRoom)
    RecyclerView rlvModifyAirSelectRoom;
    @BindView(R.id.rlModifyAirConfigurationAll)
    RelativeLayout rlModifyAirConfigurationAll;
    @BindView(R.id.llModifyAirServerInfoServerIp)
    LinearLayout llModifyAirServerInfoServerIp;
    @BindView(R.id.etModifyAirServerInfoPw)
    EditText etModifyAirServerInfoPw;
    @BindView(R.id.etModifyAirServerInfoServerIp)
    EditText etModifyAirServerInfoServerIp;
    @BindView(R.id.ivModifyAirServerInfoServerIp)
    ImageView ivModifyAirServerInfoServerIp;
    @BindView(R.id.cbModifyAirServerInfoUse)
    CheckBox cbModifyAirServerInfoUse;
    @BindView(R.id.nsvModifyAirLearnIRAuto)
    NestedScrollView nsvModifyAirLearnIRAuto;
    @BindView(R.id.nsvModifyAirChannel)
    NestedScrollView nsvModifyAirChannel;
    @BindView(R.id.ivModifyAirIndicator01)
    ImageView ivModifyAirIndicator01;
    @BindView(R.id.ivModifyAirIndicator02)
    ImageView ivModifyAirIndicator02;
    @BindView(R.id.ivModifyAirIndicator03)
    ImageView ivModifyAirIndicator03;
    @BindView(R.id.ivModifyAirIndicator04)
    ImageView ivModifyAirIndicator04;
    @BindView(R.id.ivModifyAirIndicator05)
    ImageView ivModifyAirIndicator05;


    @BindView(R.id.rgModifyAirSensorCh1)
    RadioGroup rgModifyAirSensorCh1;
    @BindView(R.id.rbModifyAirSensorCh1ForNO)
    RadioButton rbModifyAirSensorCh1ForNO;
    @BindView(R.id.rbModifyAirSensorCh1ForNC)
    RadioButton rbModifyAirSensorCh1ForNC;

    @BindView(R.id.rgModifyAirSensorCh2)
    RadioGroup rgModifyAirSensorCh2;
    @BindView(R.id.rbModifyAirSensorCh2ForNO)
    RadioButton rbModifyAirSensorCh2ForNO;
    @BindView(R.id.rbModifyAirSensorCh2ForNC)
    RadioButton rbModifyAirSensorCh2ForNC;

    @BindView(R.id.rgModifyAirSensorCh3)
    RadioGroup rgModifyAirSensorCh3;
    @BindView(R.id.rbModifyAirSensorCh3ForNO)
    RadioButton rbModifyAirSensorCh3ForNO;
    @BindView(R.id.rbModifyAirSensorCh3ForNC)
    RadioButton rbModifyAirSensorCh3ForNC;

    @BindView(R.id.rgModifyAirSensorMove)
    RadioGroup rgModifyAirSensorMove;
    @BindView(R.id.rbModifyAirSensorMoveForMove)
    RadioButton rbModifyAirSensorMoveForMove;
    @BindView(R.id.rbModifyAirSensorMoveForNoMove)
    RadioButton rbModifyAirSensorMoveForNoMove;


    @BindView(R.id.ivModifyAirIndicator06)
    ImageView ivModifyAirIndicator06;
    @BindView(R.id.rbModifyAirBlackoutSettingReturn)
    RadioButton rbModifyAirBlackoutSettingReturn;
    @BindView(R.id.rbModifyAirBlackoutSettingRestore)
    RadioButton rbModifyAirBlackoutSettingRestore;

    /**
     * The three lists start empty rather than null, so they can be added to or iterated before any
     * assignment without a null check.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * A default MacInfo instance, so this field is non-null before any assignment replaces it.
     */
    private MacInfo airDeviceMacInfo = new MacInfo();
    /**
     * Integer fields without an initialiser start at 0 in Java. Before assignment they read as 0,
     * and that cannot be told apart from a real value of 0.
     */
    private int airDeviceSubnetID;
    private int airDeviceDeviceID;
    private int airDeviceType;
    /**
     * Despite its et prefix, this is a String, not an EditText. It is null until assigned.
     */
    private String etInformationComment;
    /**
     * Fixed-size buffers: byteSubnet and byteDevice hold 2 bytes, checkMac 8. Indexing past those
     * lengths throws ArrayIndexOutOfBoundsException, so code filling them must keep to these
     * sizes.
     */
    private byte[] byteSubnet = new byte[2];
    private byte[] byteDevice = new byte[2];
    private byte[] checkMac = new byte[8];
    /**
     * Unlike the buffers above, additionalData has no preset length and is null until assigned.
     */
    private byte[] additionalData;
    /**
     * currentTab starts at 0 and tabSize at 4. Both are plain ints with no bounds enforced here.
     */
    private int currentTab = 0;
    private int tabSize = 4;
    /**
     * One RegexManger per fragment instance.
     */
    private RegexManger mRegex = new RegexManger();
    private List<RoomManagerEntity> roomManagerEntities = new ArrayList<>();
    private List<String> dataList = new ArrayList<>();

    /**
     * The defaults are mixed: isGetMacTwo starts true, while the other flags here start false.
     * Code that assumes every flag begins false is wrong for isGetMacTwo.
     */
    private boolean isGetMacOne = false;
    private boolean isGetMacTwo = true;
    private boolean isGetF006 = false;
    private boolean isModifyID = false;
    private boolean isModifyName = false;
    private int relaySettingNum = 0;
    private int getChannelNum = 0;
    /**
     * selectRoomID, and channelNum below, start at -1 instead of Java's default 0. A -1 therefore
     * marks "not yet assigned", as long as real values are never negative.
     */
    private int selectRoomID = -1;
    private int lightType = 0;

    /**
     * All four condition values start at 1, not 0.
     */
    private int conditionCh1 = 1;
    private int conditionCh2 = 1;
    private int conditionCh3 = 1;
    private int conditionMove = 1;

    private int airConditionerNO;
    private int airConditionerType;
    private int airConditionerChannel;
    /**
     * byteAirUnit holds 4 bytes; the same length rule applies as for the buffers above.
     */
    private byte[] byteAirUnit = new byte[4];

    /**
     * dialog and popupWindow are null until created, so show or dismiss calls need a null check
     * first.
     */
    private AlertDialog dialog;
    private PopupWindow popupWindow;
    private int channelNum = -1;

    /**
     * Both icon-name arrays have 5 slots, each null until filled. Valid indices are 0 to 4.
     */
    private String[] IconNameOfLightOnArray = new String[5];
    private String[] IconNameOfLightOffArray = new String[5];

    /**
     * TVBOXOrIPTVType starts at 4. The two strings after it start empty rather than null, so
     * length() or equals() on them does not throw before assignment.
     */
    private int TVBOXOrIPTVType = 4;
    private String TVBOXStr = "";
    private String IPTVTStr = "";
    private boolean isModifyIRDeviceName = false;
    private boolean isSaveOk = false;
    /**
     * airDeviceIP and airDeviceRemark are null until assigned. isServerOrAir has no initialiser
     * and starts at 0.
     */
    private String airDeviceIP;
    private String airDeviceRemark;
    private int isServerOrAir;

}
