/*
 * Edits one air device's settings across a paged form and writes them both to the device over UDP
 * and to the local room database. initViews reads the device identity from the fragment arguments.
 * It then builds either a two-page server form (isServerOrAir 0) or a device form whose pages,
 * relay labels and channel rows depend on airDeviceType; tabSize holds the page count and
 * currentTab the page shown. Saving runs as a chain: a MAC check at the edited address, an ID
 * change, a name change, then local records and a type-specific device write, with each step
 * started by a reply that passes through onModifyAirCmdEventData and the handler. byteSubnet and
 * byteDevice hold the address in use at index 0 and the edited value at index 1, and every step
 * depends on that split. The chain ends in saveOk, which closes the fragment once and posts a
 * SettingModifyAirSaveReturn event.
 */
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
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.recyclerview.widget.GridLayoutManager;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.IntUtils;
import com.caldebex.smartcontrolpro.view.adapter.SettingModifyAirSelectRoomAdapter;
import java.util.Collections;
import android.content.res.Resources;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import java.util.Objects;
import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_CurtainSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControl;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControlSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_SensorSelectDao;
import com.caldebex.smartcontrolpro.model.event.SettingSelectPictureLight;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.activity.setting.SelectPictureLightActivity;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.event.SettingSaveAirIR;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.os.Bundle;
import butterknife.OnClick;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Version;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_VersionSelectDao;
import com.caldebex.smartcontrolpro.util.AppUtils;
import com.caldebex.smartcontrolpro.view.activity.setting.DialogSelectAirConfigActivity;
import com.caldebex.smartcontrolpro.view.activity.setting.SaveBitmapActivity;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.util.PublicMethod;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import com.caldebex.smartcontrolpro.model.event.SettingModifyAirSaveReturn;
import org.greenrobot.eventbus.EventBus;

public class ModifyAirConfigurationFragment extends BaseFragment {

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
     * Views handed to AppUtils.hideSoftKeyboard before page changes, saves and closing. It is
     * filled once in initViews with the toolbar, title, page area and the two navigation buttons.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Replaced in initViews by the serialized argument. Its 8-byte mac is compared with F003
     * replies and copied into the F005 ID-change payload, and macToString feeds the MAC label and
     * the stored network record.
     */
    private MacInfo airDeviceMacInfo = new MacInfo();
    /**
     * ID values exactly as received in the arguments. onClick forwards these original values to
     * the picture and IR picker screens and uses them to address IR deletes, even after the ID
     * fields have been edited.
     */
    private int airDeviceSubnetID;
    private int airDeviceDeviceID;
    /**
     * Device type code from the arguments. Switch statements across this class use it to choose
     * the title, the pages, the relay codes, the startup queries, the local records and the device
     * write.
     */
    private int airDeviceType;
    /**
     * It is null until assigned.
     */
    private String informationComment;
    /**
     * Index 0 is the subnet the device answers to now; it addresses the startup queries and the ID
     * change. Index 1 follows the subnet field and addresses everything sent after the F005 reply,
     * which copies index 1 into index 0. Reads use & 0xFF, so a stored -56 is shown and saved as
     * 200.
     */
    private byte[] byteSubnet = new byte[2];
    /**
     * Same two-slot layout as byteSubnet, for the device ID: slot 0 is the live address and slot 1
     * the edited value.
     */
    private byte[] byteDevice = new byte[2];
    /**
     * Receives the 8 MAC bytes of an F003 reply, copied from cmd[9..16]. checkDeviceMac clears it
     * before each request so that bytes from an earlier reply are not compared again.
     */
    private byte[] checkMac = new byte[8];
    /**
     * Shared payload buffer. modifyDevice builds the 10-byte ID change in it and modifyDeviceName
     * the 20-byte name, each on its own worker thread.
     */
    private byte[] additionalData;
    /**
     * Zero-based page index. beforePage and nextPage keep it within 0..tabSize-1, and
     * switchVisible draws the page for it.
     */
    private int currentTab = 0;
    /**
     * Number of pages the current type and relay setting allow; nextPage opens the save dialog
     * once currentTab+1 reaches it. It starts at 4, and switchType or switchRelaySettingType
     * overwrite it.
     */
    private int tabSize = 4;
    private RegexManger mRegex = new RegexManger();
    /**
     * Rooms shown in the selection grid; initSelectRoom clears and rebuilds it from the room
     * table.
     */
    private List<RoomManagerEntity> roomManagerEntities = new ArrayList<>();
    /**
     * Labels shown by the server popup list. initServerInfo fills it, so in device mode it stays
     * empty.
     */
    private List<String> dataList = new ArrayList<>();

    /**
     * Set by handler message 101 when the MAC check passes. modifyDevice resets it before each
     * check and polls it while waiting.
     */
    private boolean isGetMacOne = false;
    /**
     * Starts true and is cleared only by handler message 1, when the edited address answered with
     * a different MAC. modifyDevice sets it back to true before each check.
     */
    private boolean isGetMacTwo = true;
    /**
     * Guards the name step so that repeated F005 replies start modifyDeviceName only once per
     * save. modifyDevice clears it just before sending F005.
     */
    private boolean isGetF006 = false;
    /**
     * Set by message 102 when the ID change is confirmed and cleared by message 2. The local save
     * needs it together with the other three flags.
     */
    private boolean isModifyID = false;
    /**
     * Set by message 103 when the 0x0010 name reply arrives and cleared by message 3.
     */
    private boolean isModifyName = false;
    /**
     * Relay mode code sent in A110. It comes from the A10D reply or from the relay radio group,
     * and its meaning depends on the type. For type 8 the three modes are 2, 15 and 5; for type 16
     * they are 16, 7 and 8; 0 means none for every type.
     */
    private int relaySettingNum = 0;
    /**
     * Channel count from the A109 reply (cmd[9]); it is sent back as the first byte of the A10B
     * write.
     */
    private int getChannelNum = 0;
    /**
     * Room picked in the grid; -1 means none. In that case every room-bound save in
     * saveSwitchTypeData and in the IR save button skips its record, while sensor records are
     * still stored.
     */
    private int selectRoomID = -1;
    /**
     * Kind of light record saveLight writes: 0 for one channel, 2 for an RGB group with four IDs,
     * and 1, which the dimmer types set just before saving.
     */
    private int lightType = 0;

    /**
     * Contact state per sensor channel: 1 for the NO button and 0 for NC. The sensor radio
     * listeners write it, and it is passed as the condition of saveSensor.
     */
    private int conditionCh1 = 1;
    private int conditionCh2 = 1;
    private int conditionCh3 = 1;
    private int conditionMove = 1;

    /**
     * AC number 0 or 1 from the AC1/AC2 radio; the IR types 11 and 13 overwrite it for each
     * checked box.
     */
    private int airConditionerNO;
    /**
     * Stored AC type: 0 by default, and set to 1 by the IR types 11 and 13 before saving.
     */
    private int airConditionerType;
    /**
     * Stored AC channel: 1 by default. The IR types set it to 1 when the Patch box is checked and
     * to 0 otherwise.
     */
    private int airConditionerChannel;
    /**
     * Four bytes echoed at the head of the E0FA unit write. initInformation sets defaults, and an
     * E0F8 reply replaces them with cmd[9..12].
     */
    private byte[] byteAirUnit = new byte[4];

    /**
     * Holds whichever dialog was built last. Both dialog builders assign it, and their button
     * lambdas read the field when clicked.
     */
    private AlertDialog dialog;
    /**
     * Recreated by showServerList on every arrow click; the item and dismiss listeners close the
     * instance stored here.
     */
    private PopupWindow popupWindow;
    /**
     * Icon slot 0–4 that the picture picker result belongs to (Ch1–Ch4, then RGB). The image
     * clicks set it right before opening the picker; it is -1 until then.
     */
    private int channelNum = -1;

    /**
     * Icon names per slot; all are "light_01_on" or "light_01_off" after initChannel. saveLight
     * reads index channel-1, and the picker event replaces one slot.
     */
    private String[] IconNameOfLightOnArray = new String[5];
    private String[] IconNameOfLightOffArray = new String[5];

    /**
     * Slot code of the shared TV box / IPTV row, 4 or 5. The picker event and D906 status replies
     * update it, and its name writes, deletes and local remote record use it.
     */
    private int TVBOXOrIPTVType = 4;
    /**
     * Names read back by D906 name replies for slots 4 and 5. The delayed post in initInformation
     * puts the one matching TVBOXOrIPTVType into the shared field.
     */
    private String TVBOXStr = "";
    private String IPTVStr = "";
    /**
     * Gates the IR name watchers: until the post in initInformation sets it, text changes send
     * nothing. For types other than 19, 21 and 24 it stays false.
     */
    private boolean isModifyIRDeviceName = false;
    /**
     * Makes handler message 103 run the local save and the device write only once per save
     * attempt; both save entry points reset it to false.
     */
    private boolean isSaveOk = false;
    /**
     * Passed through unchanged to the picture screen.
     */
    private String airDeviceIP;
    private String airDeviceRemark;
    /**
     * 0 selects the server form and any other value the device form. It is also reported in the
     * save event.
     */
    private int isServerOrAir;

    /**
     * Entry point. It reads the arguments, fills the information page, then builds the pages for
     * the mode. Every init method writes to bound views, so this needs the view binding already
     * done.
     */
    @Override
    protected void initViews() {
        tvCommonTop.setText(R.string.modify_air_configuration);
        ivRight.setImageResource(R.drawable.icon_setting_modify_save);

        viewList.add(ivBack);
        viewList.add(ivRight);
        viewList.add(tvModifyAirConfigurationTitle);
        viewList.add(rlModifyAirConfigurationAll);
        viewList.add(llModifyAirConfigurationPrev);
        viewList.add(llModifyAirConfigurationNext);

        //Get initialization information
        isServerOrAir = getArguments().getInt("isServerOrAir");
        // Bundle.getInt returns 0 for a missing key, so an argument set without isServerOrAir
        // opens the server form.
        airDeviceIP = getArguments().getString("airDeviceIP");
        airDeviceSubnetID = getArguments().getInt("airDeviceSubnetID");
        airDeviceDeviceID = getArguments().getInt("airDeviceDeviceID");
        airDeviceRemark = getArguments().getString("airDeviceRemark");
        airDeviceType = getArguments().getInt("airDeviceType");
        // The MAC argument replaces the default instance and is dereferenced right away in
        // initInformation, so callers must supply it.
        airDeviceMacInfo = (MacInfo) getArguments().getSerializable("airDeviceMacInfo");

        // Must come first: it fills byteSubnet and byteDevice, which initServerInfo and all later
        // requests address.
        initInformation();//Basic information initialization, subnet switching, editing frame monitoring, etc.
        if (isServerOrAir == 0) {//server

            // Server mode has two pages, information and server settings: two indicators, with the
            // first lit because currentTab is still 0.
            tvModifyAirConfigurationTitle.setText("Air Device");
            llModifyAirInformation.setVisibility(View.VISIBLE);
            tabSize = 2;
            switchVisibleIv(2);
            switchVisibleIvSelector(currentTab);

            initServerInfo();

        } else {

            // These init calls register their listeners before switchType runs. The setChecked
            // calls made while drawing a type therefore fire them, which keeps relaySettingNum and
            // the sensor conditions in step with the radios.
            initSelectRoom();//Room Selection

            initRelaySetting();//Relay settings

            initLearnIRAuto();//Self-learning infrared

            initChannel();//Control channel

            initBlackoutSetting();//Blackout setting

            initAcSetting();//Air control

            // Types that wait for the A10D reply keep the default of four pages until
            // switchRelaySettingType redraws them.
            switchType(airDeviceType);//Switch device type layout settings


        }


    }


    /**
     * Basic information initialization, subnet switching, editing frame monitoring, etc.
     */
    private void initInformation() {
        // Both slots start at the argument IDs. The cast keeps the low 8 bits, so 200 is stored as
        // -56 and read back as 200 with & 0xFF.
        byteSubnet[0] = byteSubnet[1] = (byte) airDeviceSubnetID;
        byteDevice[0] = byteDevice[1] = (byte) airDeviceDeviceID;

        // Default four-byte prefix for the unit write; replaced when an E0F8 reply arrives.
        byteAirUnit[0] = 0;
        byteAirUnit[1] = 1;
        byteAirUnit[2] = (byte) 0x82;
        byteAirUnit[3] = 10;

        // The remark is filtered through getAcsii before display, the same filter the watcher
        // below applies to typed text.
        etModifyAirInformationComment.setText(mRegex.getAcsii(airDeviceRemark));
        etModifyAirInformationNetID.setText(String.valueOf(airDeviceSubnetID));
        etModifyAirInformationDevID.setText(String.valueOf(airDeviceDeviceID));
        tvModifyAirInformationMac.setText(airDeviceMacInfo.macToString());


        // When the text fails isAcsii it is replaced by its filtered form. That setText fires this
        // watcher again, which then passes, and the cursor moves to the end of the trimmed text.
        etModifyAirInformationComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mRegex.isAcsii(s.toString())) {
                    etModifyAirInformationComment.setText(mRegex.getAcsii(s.toString()));
                    etModifyAirInformationComment.setSelection(etModifyAirInformationComment.getText().toString().trim().length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each edit updates only slot 1, so slot 0 keeps addressing the device until F005
        // confirms. The red backgrounds left by an ID conflict are cleared by the next edit of
        // either field.
        etModifyAirInformationNetID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The byte cast wraps values over 255 (300 becomes 44); checkSaveData rejects such
                // entries before anything is sent.
                byteSubnet[1] = (byte) IntUtils.parseInt(s.toString());
                etModifyAirInformationNetID.setBackgroundResource(R.drawable.shape_input_main_bg);
                etModifyAirInformationDevID.setBackgroundResource(R.drawable.shape_input_main_bg);
            }
        });

        etModifyAirInformationDevID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same wrap as the subnet field; slot 0 stays the live address.
                byteDevice[1] = (byte) IntUtils.parseInt(s.toString());
                etModifyAirInformationNetID.setBackgroundResource(R.drawable.shape_input_main_bg);
                etModifyAirInformationDevID.setBackgroundResource(R.drawable.shape_input_main_bg);
            }
        });



        // Device mode only. The queries run on a worker thread so that the 200 ms pause does not
        // block the UI thread.
        if (isServerOrAir != 0) {
            //If the acType=16,8,20, also read E0F8
            new Thread(() -> {
                try {
                    // The channel or blackout query goes first, and the pause spaces it from the
                    // type-specific request that follows.
                    getRelayLightType();
                    Thread.sleep(200);
                    // Types 16, 8 and 20 also request the temperature unit; the E0F8 reply sets
                    // byteAirUnit and the C/F radio.
                    switch (airDeviceType) {
                        case 16:
                        case 8:
                        case 20:
                            UdpClient.getInstance().sendGetAirCorFToE0F8(byteSubnet[0], byteDevice[0]);//Read E0F8
                            break;
                    }

                    // IR types 19, 21 and 24 send seven D906 reads. Replies with sub-code 7 show
                    // delete icons for learned slots, and those with sub-code 5 fill the name
                    // fields. Every other type asks for its relay mode instead.
                    switch (airDeviceType) {
                        case 19:
                        case 21:
                        case 24:
                            UdpClient.getInstance().sendGetIRAirToD906(byteSubnet[0], byteDevice[0], new byte[]{0x07});
                            UdpClient.getInstance().sendGetIRAirToD906(byteSubnet[0], byteDevice[0], new byte[]{});
                            UdpClient.getInstance().sendGetIRAirToD906(byteSubnet[0], byteDevice[0], new byte[]{});
                            UdpClient.getInstance().sendGetIRAirToD906(byteSubnet[0], byteDevice[0], new byte[]{});
                            UdpClient.getInstance().sendGetIRAirToD906(byteSubnet[0], byteDevice[0], new byte[]{0x05, 0x05});
                            UdpClient.getInstance().sendGetIRAirToD906(byteSubnet[0], byteDevice[0], new byte[]{0x05, 0x06});
                            UdpClient.getInstance().sendGetIRAirToD906(byteSubnet[0], byteDevice[0], new byte[]{0x05, 0x07});
                            // Views are set on the main thread, after the names read above.
                            etModifyAirLearnIRAutoTVBOXOrIPTV.post(() -> {
                            if (TVBOXOrIPTVType == 4) {
                                Logger.d("" + TVBOXStr);
                                etModifyAirLearnIRAutoTVBOXOrIPTV.setText(TVBOXStr);
                            } else if (TVBOXOrIPTVType == 5) {
                                Logger.d("" + IPTVStr);
                                etModifyAirLearnIRAutoTVBOXOrIPTV.setText(IPTVStr);
                            }
                            isModifyIRDeviceName = true;
                            });
                            break;
                        default:
                            // The A10D reply sets relaySettingNum and calls
                            // switchRelaySettingType, which draws the relay and channel pages.
                            UdpClient.getInstance().sendGetAirRelaySettingTypeToA10D(byteSubnet[0], byteDevice[0]);//Read the type of AirRelay
                            break;
                    }

                } catch (InterruptedException e) {
                    // Only Thread.sleep throws here; an interrupt skips the remaining requests.
                    e.printStackTrace();
                }
            }).start();
        }

    }

    /**
     * Initialize room selection
     */
    private void initSelectRoom() {

        // Index 0 of queryAll is skipped, so that first row never appears in the grid; with fewer
        // than two rows the list stays empty.
        List<tbl_Room> listTblRoom = tbl_RoomSelectDao.queryAll();
        if (listTblRoom.size() > 0) {
            if (roomManagerEntities.size() > 0) {
                roomManagerEntities.clear();
            }
            for (int i = 1; i < listTblRoom.size(); i++) {
                roomManagerEntities.add(new RoomManagerEntity(listTblRoom.get(i).getRoomID(),
                        listTblRoom.get(i).getID(),
                        listTblRoom.get(i).getIconName(),
                        listTblRoom.get(i).getRoomName()));
            }
            // Sorts by ID ascending with a subtraction comparator, so IDs 5, 2, 9 end up as 2, 5,
            // 9.
            Collections.sort(roomManagerEntities, (o1, o2) -> o1.getID() - o2.getID());
        }

        SettingModifyAirSelectRoomAdapter adapter = new SettingModifyAirSelectRoomAdapter(roomManagerEntities, getContext());
        // Three rooms per grid row.
        rlvModifyAirSelectRoom.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rlvModifyAirSelectRoom.setAdapter(adapter);

        //Set select
        adapter.setmOnSelectRoomClickLister(roomID -> {
            // The adapter reports the chosen room ID. Until a room is picked, selectRoomID stays
            // -1 and room-bound records are skipped on save.
            Logger.d("Modify=======roomID===" + roomID);
            selectRoomID = roomID;
        });

    }

    //Relay settings

    private void initRelaySetting() {
        // Maps the pressed radio to the code this type uses in A110, then redraws. Example:
        // Curtain on type 8 gives 15, which switchRelaySettingType labels G, Y, W; on an unlisted
        // type such as 3 it gives 4. Type 20 has no LightAndCurtain case, so that branch would
        // give 14, but the button stays hidden for type 20.
        rgModifyAirRelaySetting.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                // None is 0 for every type.
                case R.id.rbModifyAirRelaySettingNone:
                    relaySettingNum = 0;
                    switchRelaySettingType(airDeviceType);
                    break;
                // Light gives 16 for type 16, 2 for type 8, 17 for type 20, and 1 for every other
                // type.
                case R.id.rbModifyAirRelaySettingLight:
                    switch (airDeviceType) {
                        case 16:
                            relaySettingNum = 16;
                            switchRelaySettingType(airDeviceType);
                            break;
                        case 8:
                            relaySettingNum = 2;
                            switchRelaySettingType(airDeviceType);
                            break;
                        case 20:
                            relaySettingNum = 17;
                            switchRelaySettingType(airDeviceType);
                            break;
                        default:
                            relaySettingNum = 1;
                            switchRelaySettingType(airDeviceType);
                            break;
                    }
                    break;
                case R.id.rbModifyAirRelaySettingCurtain:
                    switch (airDeviceType) {
                        case 16:
                            relaySettingNum = 7;
                            switchRelaySettingType(airDeviceType);
                            break;
                        case 8:
                            relaySettingNum = 15;
                            switchRelaySettingType(airDeviceType);
                            break;
                        case 20:
                            relaySettingNum = 18;
                            switchRelaySettingType(airDeviceType);
                            break;
                        default:
                            relaySettingNum = 4;
                            switchRelaySettingType(airDeviceType);
                            break;
                    }
                    break;
                case R.id.rbModifyAirRelaySettingLightAndCurtain:
                    switch (airDeviceType) {
                        case 16:
                            relaySettingNum = 8;
                            switchRelaySettingType(airDeviceType);
                            break;
                        case 8:
                            relaySettingNum = 5;
                            switchRelaySettingType(airDeviceType);
                            break;
                        default:
                            relaySettingNum = 14;
                            switchRelaySettingType(airDeviceType);
                            break;
                    }
                    break;
            }
        });
    }

    /**
     * Tracks the save chain on the thread whose looper was current when the fragment was built.
     * Messages come from onModifyAirCmdEventData and from the worker thread in modifyDevice. Codes
     * 101–103 mark progress, 0 ends loading, and 1–3 report failures.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    Logger.d("Modify=====isGetMacOne= true");
                    isGetMacOne = true;
                    break;
                case 102://Device ID modified
                    Logger.d("Modify=====isModifyID = true");
                    isModifyID = true;
                    // modifyDevice clears isGetF006 just before sending F005, so only the first
                    // 102 of an attempt starts the name write.
                    if (!isGetF006) {//Avoid sending (f006) multiple times
                        isGetF006 = true;
                        modifyDeviceName();//Devid of successful modification, then modify comment
                    }
                    break;
                case 103://Modify comment
                    Logger.d("Modify=====isModifyName = true");
                    isModifyName = true;
                    Logger.d("Modify=======" +
                            "isGetMacOne==" + isGetMacOne +
                            "==isGetMacTwo==" + isGetMacTwo +
                            "==isModifyID==" + isModifyID +
                            "==byteSubnet[1]==" + (byteSubnet[1] & 0xFF) +
                            "==byteDevice[1]==" + (byteDevice[1] & 0xFF)
                    );
                    // All four steps must have succeeded. A name reply after a conflict
                    // (isGetMacTwo false) or after a failed step ends here with a lost-connection
                    // toast.
                    if (isGetMacOne && isGetMacTwo && isModifyID && isModifyName) {

                        Logger.d("Modify=====Saving=====" + isSaveOk);

                        if (!isSaveOk) {//Save only once
                            isSaveOk = true;

                            // Server mode only stores the network settings. Device mode first
                            // writes the local records, then starts the type-specific device write
                            // whose replies finish the chain.
                            if (isServerOrAir == 0) {//server
                                saveSwitchServer();
                            } else {
                                saveSwitchTypeData(airDeviceType);//Switch type settings
                                saveSwitchTypeModify();//Modify
                            }
                        }
                    } else {
                        if (lvModifyAirLoading != null) {
                            lvModifyAirLoading.setVisibility(View.GONE);
                            lvModifyAirLoading.overTextLoading();
                        }
                        showToast((byteSubnet[1] & 0xFF) + "-" + (byteDevice[1] & 0xFF) + " lost connection");

                    }
                    break;
                // Clears the overlay without a toast. modifyDevice sends this when the MAC check
                // did not pass within its wait, and any CmdEvent that sets no code sends it too.
                case 0://Finish loading
                    if (lvModifyAirLoading != null) {
                        lvModifyAirLoading.setVisibility(View.GONE);
                        lvModifyAirLoading.overTextLoading();
                    }
                    break;
                // The edited address answered with a different MAC, so that ID belongs to another
                // device. The fields stay red until one of them is edited.
                case 1://Duplicate MAC
                    Logger.d("Modify=====isGetMacTwo= false");
                    isGetMacTwo = false;
                    etModifyAirInformationNetID.setBackgroundResource(R.drawable.shape_input_main_bg_error);
                    etModifyAirInformationDevID.setBackgroundResource(R.drawable.shape_input_main_bg_error);
                    if (lvModifyAirLoading != null) {
                        lvModifyAirLoading.setVisibility(View.GONE);
                        lvModifyAirLoading.overTextLoading();
                    }
                    showToast("ID conflict");
                    break;
                // Sent for a CmdEvent with no command and code 2.
                case 2://Modify Device ID failed
                    Logger.d("Modify=====isModifyID = false");
                    isModifyID = false;
                    if (lvModifyAirLoading != null) {
                        lvModifyAirLoading.setVisibility(View.GONE);
                        lvModifyAirLoading.overTextLoading();
                    }
                    showToast((byteSubnet[1] & 0xFF) + "-" + (byteDevice[1] & 0xFF) + " lost connection");
                    break;
                case 3://Modify device name failed
                    Logger.d("Modify=====isModifyName = false");
                    isModifyName = false;
                    if (lvModifyAirLoading != null) {
                        lvModifyAirLoading.setVisibility(View.GONE);
                        lvModifyAirLoading.overTextLoading();
                    }
                    showToast((byteSubnet[1] & 0xFF) + "-" + (byteDevice[1] & 0xFF) + " lost connection");
                    break;
            }
        }
    };

    private boolean isFinish = false;

    /**  AIR CONDITIONER SETTING **/

    private void initLearnIRAuto(){
        // Once isModifyIRDeviceName is true, each IR name field writes its name to the device
        // after every edit. The slot codes match the rest of the class: AC 1, TV 3, TV box/IPTV 4
        // or 5, DVD 6, projector 7. Each change starts one worker thread and one D906 write, and
        // this includes text set by code, such as picker results.
        etModifyAirLearnIRAutoAC1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(isModifyIRDeviceName){
                    String IRName=etModifyAirLearnIRAutoAC1.getText().toString().trim();
                    modifyIRDeviceName(IRName,1);
                }

            }
        });
        etModifyAirLearnIRAutoTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(isModifyIRDeviceName){
                    String IRName=etModifyAirLearnIRAutoTv.getText().toString().trim();
                    modifyIRDeviceName(IRName,3);
                }

            }
        });
        etModifyAirLearnIRAutoTVBOXOrIPTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(isModifyIRDeviceName){
                    // The shared field writes under whichever of 4 or 5 is current when the text
                    // changes.
                    String IRName=etModifyAirLearnIRAutoTVBOXOrIPTV.getText().toString().trim();
                    modifyIRDeviceName(IRName,TVBOXOrIPTVType);
                }

            }
        });
        etModifyAirLearnIRAutoDVD.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(isModifyIRDeviceName){
                    String IRName=etModifyAirLearnIRAutoDVD.getText().toString().trim();
                    modifyIRDeviceName(IRName,6);
                }

            }
        });
        etModifyAirLearnIRAutoProjector.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(isModifyIRDeviceName){
                    String IRName=etModifyAirLearnIRAutoProjector.getText().toString().trim();
                    modifyIRDeviceName(IRName,7);
                }

            }
        });

    }

    /**
     * Resets all five icon slots and the channel and sensor state, then wires the channel-mode and
     * sensor radios.
     */
    private void initChannel(){
        for(int i=0;i<IconNameOfLightOnArray.length;i++){
            IconNameOfLightOnArray[i]="light_01_on";
            IconNameOfLightOffArray[i]="light_01_off";
        }
        Resources r = getResources();
        // getIdentifier looks the drawable up by name in this package, so one lookup serves all
        // five image views; an unknown name yields 0.
        int id = r.getIdentifier(IconNameOfLightOnArray[0], "drawable", Objects.requireNonNull(getContext()).getPackageName());
        ivModifyAirChannelCh1.setImageResource(id);
        ivModifyAirChannelCh2.setImageResource(id);
        ivModifyAirChannelCh3.setImageResource(id);
        ivModifyAirChannelCh4.setImageResource(id);
        ivModifyAirChannelRGB.setImageResource(id);
        lightType=0;
        conditionCh1=1;
        conditionCh2=1;
        conditionCh3=1;
        conditionMove=1;
        // Channel mode shows Ch1–Ch3. RGB mode shows only the RGB row and uses INVISIBLE for Ch2
        // and Ch3 so the layout keeps their space. lightType 2 makes saveLight write the four-part
        // RGB record.
        rgModifyAirChannel.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rbModifyAirChannelForChannel:
                    lightType=0;
                    llModifyAirChannelCh1.setVisibility(View.VISIBLE);
                    llModifyAirChannelCh2.setVisibility(View.VISIBLE);
                    llModifyAirChannelCh3.setVisibility(View.VISIBLE);
                    llModifyAirChannelRGB.setVisibility(View.GONE);
                    break;
                case R.id.rbModifyAirChannelForRGB:
                    lightType=2;
                    llModifyAirChannelCh1.setVisibility(View.GONE);
                    llModifyAirChannelCh2.setVisibility(View.INVISIBLE);
                    llModifyAirChannelCh3.setVisibility(View.INVISIBLE);
                    llModifyAirChannelRGB.setVisibility(View.VISIBLE);
                    break;
                default:
            }


        });
        // NO stores 1 and NC stores 0. switchRelaySettingType checks NO whenever it shows a sensor
        // row, which resets a condition that was 0 back to 1.
        rgModifyAirSensorCh1.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rbModifyAirSensorCh1ForNO:
                    conditionCh1=1;
                    break;

                case R.id.rbModifyAirSensorCh1ForNC:
                    conditionCh1=0;
                    break;
                default:
            }


        });
        rgModifyAirSensorCh2.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rbModifyAirSensorCh2ForNO:
                    conditionCh2=1;
                    break;

                case R.id.rbModifyAirSensorCh2ForNC:
                    conditionCh2=0;
                    break;
                default:
            }


        });
        rgModifyAirSensorCh3.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rbModifyAirSensorCh3ForNO:
                    conditionCh3=1;
                    break;

                case R.id.rbModifyAirSensorCh3ForNC:
                    conditionCh3=0;
                    break;
                default:
            }


        });
        rgModifyAirSensorMove.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbModifyAirSensorMoveForMove:
                    conditionMove=1;
                    break;

                case R.id.rbModifyAirSensorMoveForNoMove:
                    conditionMove=0;
                    break;
                default:
            }


        });
    }
    /**
     * Only the Return button has a listener. Whenever it is checked, the 0 and 100 level buttons
     * are disabled and dimmed to half alpha; when it is unchecked they are enabled again, and the
     * highlighted label swaps each time.
     */
    private void initBlackoutSetting() {
        rbModifyAirBlackoutSettingReturn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                tvModifyAirBlackoutSettingReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                tvModifyAirBlackoutSettingRestore.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                rbModifyAirBlackoutSettingZero.setEnabled(false);
                rbModifyAirBlackoutSettingHundred.setEnabled(false);
                rbModifyAirBlackoutSettingZero.setAlpha(0.5f);
                tvModifyAirBlackoutSettingZero.setAlpha(0.5f);
                rbModifyAirBlackoutSettingHundred.setAlpha(0.5f);
                tvModifyAirBlackoutSettingHundred.setAlpha(0.5f);

            }else{
                tvModifyAirBlackoutSettingReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                tvModifyAirBlackoutSettingRestore.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                rbModifyAirBlackoutSettingZero.setEnabled(true);
                rbModifyAirBlackoutSettingHundred.setEnabled(true);
                rbModifyAirBlackoutSettingZero.setAlpha(1f);
                tvModifyAirBlackoutSettingZero.setAlpha(1f);
                rbModifyAirBlackoutSettingHundred.setAlpha(1f);
                tvModifyAirBlackoutSettingHundred.setAlpha(1f);
            }

        });
    }
    /**
     * Server mode setup. It fills the popup entries, locks the server field until the edit dialog
     * is confirmed, checks the PIN length while typing, and asks the device for its current server
     * settings.
     */
    private void initServerInfo(){
        dataList.add("Demo Server China(203.0.113.10)");
        dataList.add("Demo Server U.S.A(203.0.113.11)");
        dataList.add("Demo Server India1(203.0.113.12)");
        dataList.add("Demo Server India2(203.0.113.13)");

        // The field and arrow stay disabled until the confirm button of showModifyAirServerDialog
        // enables both.
        etModifyAirServerInfoServerIp.setEnabled(false);
        ivModifyAirServerInfoServerIp.setEnabled(false);

        etModifyAirServerInfoPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // the password must be exactly 4 characters long
                if(s.toString().length()!=4){
                    // The error background is only a warning; saveSwitchServer repeats the length
                    // check and blocks the write.
                    etModifyAirServerInfoPw.setBackgroundResource(R.drawable.shape_input_main_bg_error);
                }else{
                    etModifyAirServerInfoPw.setBackgroundResource(R.drawable.shape_input_main_bg);
                }
            }
        });

        Logger.d("Modify====isServerOrAir0===sendDataTo2024");
        // isRun is raised before each 2024 send here, in getRelayLightType and in
        // modifyDeviceDimmer. The 0x2024 reply branch for cmd[9] equal to 0x08 fills the server
        // field, the use box and the PIN.
        CurrentUdpState.isRun=true;
        UdpClient.getInstance().sendDataTo2024(byteSubnet[0],byteDevice[0],new byte[]{8});
    }
    /**
     * Defaults and listeners for the AC pages: AC1 selected (number 0), channel 1, type 0, and
     * Restored checked for AC blackout.
     */
    private void initAcSetting(){
        airConditionerChannel=1;
        airConditionerNO=0;
        airConditionerType=0;
        // Checked before the listener is attached, so this only sets the radio and leaves
        // airConditionerNO at the 0 assigned above.
        rbModifyAirACSettingSaveForAc1.setChecked(true);
        // AC1 maps to number 0 and AC2 to 1; saveSwitchTypeData passes the value to
        // saveAirConditioner for types 8, 16 and 20.
        rgModifyAirACSettingSave.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rbModifyAirACSettingSaveForAc1:
                    airConditionerNO=0;
                    break;
                case R.id.rbModifyAirACSettingSaveForAc2:
                    airConditionerNO=1;
                    break;

            }
        });

        // Restored is the default. An A116 reply may switch to Return, and modifyDeviceRelayAc
        // sends 0 for Return and 1 otherwise.
        rbModifyAirBlackoutSettingForACRestored.setChecked(true);
        tvModifyAirBlackoutSettingForACReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
        tvModifyAirBlackoutSettingForACRestored.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
        rgModifyAirBlackoutSettingForAC.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rbModifyAirBlackoutSettingForACReturn:
                    tvModifyAirBlackoutSettingForACReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                    tvModifyAirBlackoutSettingForACRestored.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                    break;
                case R.id.rbModifyAirBlackoutSettingForACRestored:
                    tvModifyAirBlackoutSettingForACReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                    tvModifyAirBlackoutSettingForACRestored.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                    break;
            }
        });
        // Only the label changes. saveSwitchTypeData reads the checked state as channel 1 (Patch
        // B) or channel 0 (Patch A).
        cbModifyAirACSettingIRPatchAc1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                cbModifyAirACSettingIRPatchAc1.setText("Patch B");
            }else{
                cbModifyAirACSettingIRPatchAc1.setText("Patch A");
            }

        });
        cbModifyAirACSettingIRPatchAc2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                cbModifyAirACSettingIRPatchAc2.setText("Patch B");
            }else{
                cbModifyAirACSettingIRPatchAc2.setText("Patch A");
            }

        });
    }
    // Requests the channel information in the form the given device type expects
    private void getRelayLightType() {
        // Types 5, 15, 3, 12, 23, 7, 10 and 14 get A109, answered with a channel count and the
        // blackout state. Types 16, 8 and 20 get A116 with payload 0, answered with the AC
        // blackout state. Types 4, 17, 27 and 26 get a 2024 read with sub-code 0, answered with
        // the dimmer blackout state. Other types send nothing here.
        if(airDeviceType==5||
                airDeviceType==15||
                airDeviceType==3||
                airDeviceType==12||
                airDeviceType==23||
                airDeviceType==7||
                airDeviceType==10||
                airDeviceType==14){
            UdpClient.getInstance().sendGetAirChannelNumToA109(byteSubnet[0],byteDevice[0]);
        }else if(airDeviceType==16||
                airDeviceType==8||
                airDeviceType==20){

            // The single zero byte is the only payload; the reply is read in the 0xA116 branch
            // once its status byte is 0xF8.
            UdpClient.getInstance().sendGetAirChannelNumToA116(byteSubnet[0],byteDevice[0],new byte[]{0x00});
        }else if(airDeviceType==4||
                airDeviceType==17||
                airDeviceType==27||
                airDeviceType==26){

            // The reply to this read arrives as 0x2024 with cmd[9] 0x00 and sets the
            // Return/Restore and level radios.
            CurrentUdpState.isRun=true;
            UdpClient.getInstance().sendDataTo2024(byteSubnet[0],byteDevice[0],new byte[]{0});
        }



    }

    /**
     * Resets the relay and channel pages to a baseline before each type is drawn. None, Light and
     * Curtain are shown with default labels and the fourth option hidden; relay columns one to
     * three are shown and four and five hidden; every channel, sensor and IR row is hidden. Each
     * switchRelaySettingType case calls this first, then reveals what it needs.
     */
    private void changeRelaySetting() {
        rbModifyAirRelaySettingNone.setVisibility(View.VISIBLE);
        rbModifyAirRelaySettingLight.setVisibility(View.VISIBLE);
        rbModifyAirRelaySettingCurtain.setVisibility(View.VISIBLE);
        // The fourth relay option is revealed again only by types 8, 15 and 16.
        rbModifyAirRelaySettingLightAndCurtain.setVisibility(View.GONE);

        tvModifyAirRelaySettingNone.setVisibility(View.VISIBLE);
        tvModifyAirRelaySettingLight.setVisibility(View.VISIBLE);
        tvModifyAirRelaySettingCurtain.setVisibility(View.VISIBLE);
        tvModifyAirRelaySettingLightAndCurtain.setVisibility(View.GONE);

        // Default labels; the thermostat types overwrite them, and this reset restores them for
        // the next draw.
        tvModifyAirRelaySettingNone.setText("None");
        tvModifyAirRelaySettingLight.setText("Light");
        tvModifyAirRelaySettingCurtain.setText("Curtain");
        tvModifyAirRelaySettingLightAndCurtain.setText("1Curtain2Light");

        tvModifyAirRelayTopTwo.setVisibility(View.VISIBLE);
        vModifyAirRelayTopThree.setVisibility(View.VISIBLE);
        tvModifyAirRelayTopThree.setVisibility(View.VISIBLE);

        vModifyAirRelayTopFour.setVisibility(View.GONE);
        tvModifyAirRelayTopFour.setVisibility(View.GONE);
        vModifyAirRelayTopFive.setVisibility(View.GONE);
        tvModifyAirRelayTopFive.setVisibility(View.GONE);

        vModifyAirRelayThree.setVisibility(View.VISIBLE);
        tvModifyAirRelayThree.setVisibility(View.VISIBLE);

        vModifyAirRelayFour.setVisibility(View.GONE);
        tvModifyAirRelayFour.setVisibility(View.GONE);
        vModifyAirRelayFive.setVisibility(View.GONE);
        tvModifyAirRelayFive.setVisibility(View.GONE);

        // Hiding every channel, sensor and IR row here means a relay-mode change never leaves rows
        // from the previous mode visible.
        llModifyAirChannelCurtain.setVisibility(View.GONE);
        llModifyAirChannel2Curtain.setVisibility(View.GONE);

        llModifyAirChannelCh1.setVisibility(View.GONE);
        llModifyAirChannelCh2.setVisibility(View.GONE);
        llModifyAirChannelCh3.setVisibility(View.GONE);
        llModifyAirChannelCh4.setVisibility(View.GONE);
        rgModifyAirChannel.setVisibility(View.GONE);

        llModifyAirChannelRGB.setVisibility(View.GONE);

        tvModifyAirChannelSensor.setVisibility(View.GONE);

        llModifyAirChannelSensorCh1.setVisibility(View.GONE);
        rgModifyAirSensorCh1.setVisibility(View.GONE);
        llModifyAirChannelSensorCh2.setVisibility(View.GONE);
        rgModifyAirSensorCh2.setVisibility(View.GONE);
        llModifyAirChannelSensorCh3.setVisibility(View.GONE);
        rgModifyAirSensorCh3.setVisibility(View.GONE);
        llModifyAirChannelSensorMove.setVisibility(View.GONE);
        rgModifyAirSensorMove.setVisibility(View.GONE);

        nsvModifyAirLearnIRAuto.setVisibility(View.GONE);
        llModifyAirLearnIRAutoAC1.setVisibility(View.GONE);
        llModifyAirLearnIRAutoTv.setVisibility(View.GONE);
        llModifyAirLearnIRAutoTVBOXOrIPTV.setVisibility(View.GONE);
        llModifyAirLearnIRAutoDVD.setVisibility(View.GONE);
        llModifyAirLearnIRAutoProjector.setVisibility(View.GONE);
    }

    /**
     * Inserts one light record for the edited address and the selected room, then records that
     * room as current. With lightType 2 the IDs are repeated four times, so subnet 3 and device 7
     * give "3_3_3_3" and "7_7_7_7" with channels "1_2_3_4"; otherwise each field holds a single
     * value.
     */
    private void saveLight(String Remark, int channel) {
        tbl_Light tblLight = new tbl_Light();
        Logger.d("Modify=====Saving==lightType==" + lightType);
        if (lightType == 2) {
            Logger.d("Modify=====Saving==222222==");

            String subnetID = String.valueOf(byteSubnet[1] & 0xFF);
            String deviceID = String.valueOf(byteDevice[1] & 0xFF);
            String channelID = String.valueOf(channel);

            tblLight.setSubnetID(subnetID + "_" + subnetID + "_" + subnetID + "_" + subnetID);
            tblLight.setDeviceID(deviceID + "_" + deviceID + "_" + deviceID + "_" + deviceID);
            tblLight.setChannel("1_2_3_4");
            Logger.d("Modify=====Saving==setSubnetID==" + subnetID + "_" + subnetID + "_" + subnetID + "_" + subnetID);
            Logger.d("Modify=====Saving==setDeviceID==" + deviceID + "_" + deviceID + "_" + deviceID + "_" + deviceID);
            Logger.d("Modify=====Saving==setChannel==" + channelID + "_2_3_4");
        } else {
            Logger.d("Modify=====Saving==00000==");
            tblLight.setSubnetID(String.valueOf(byteSubnet[1] & 0xFF));
            tblLight.setDeviceID(String.valueOf(byteDevice[1] & 0xFF));
            tblLight.setChannel(String.valueOf(channel));
        }
        tblLight.setLightRemark(Remark);
        tblLight.setLightType(lightType);
        // Icons come from slot channel-1, so channel 3 uses slot 2; the RGB save passes channel 1
        // and so takes slot 0.
        tblLight.setIconNameOfLightOn(IconNameOfLightOnArray[channel - 1]);
        tblLight.setIconNameOfLightOff(IconNameOfLightOffArray[channel - 1]);
        // Callers only reach this with a picked room, so the stored room is never -1.
        tblLight.setRoomID(selectRoomID);
        tblLight.setBrightness(0);

        tbl_LightSelectDao.insertOneData(tblLight);

        // The current-room key is replaced with the room just saved into.
        if (Hawk.contains("current_room_id"))
            Hawk.delete("current_room_id");

        Hawk.put("current_room_id", selectRoomID);
    }

    /**
     * Inserts a curtain on two relay switches, such as 1 and 2, for the edited address and the
     * picked room, then marks that room current.
     */
    private void saveCurtain(String Remark, int channel, int channel2) {
        tbl_Curtain tblCurtain = new tbl_Curtain();
        tblCurtain.setCurtainRemark(Remark);
        // Every curtain from this page is stored with type 3 and reverse control 0.
        tblCurtain.setCurtainType(3);
        tblCurtain.setReverseControl(0);
        tblCurtain.setRoomID(selectRoomID);
        tblCurtain.setSubnetID(byteSubnet[1] & 0xFF);
        tblCurtain.setDeviceID(byteDevice[1] & 0xFF);
        tblCurtain.setSwitchNo(channel);
        tblCurtain.setSwitchNo2(channel2);

        //insert
        tbl_CurtainSelectDao.insertOneData(tblCurtain);

        if (Hawk.contains("current_room_id"))
            Hawk.delete("current_room_id");

        Hawk.put("current_room_id", selectRoomID);
    }

    /**
     * Sensors are stored with room 0 whatever room is picked, and room 0 becomes current. Style 2
     * is used for the numbered sensor channels and style 1 for the motion row, as the calls in
     * saveSwitchTypeData show.
     */
    private void saveSensor(String Remark, int channel, int style, int condition) {
        tbl_Sensor tblSensor = new tbl_Sensor();
        tblSensor.setRoomID(0);
        tblSensor.setSubnetID(byteSubnet[1] & 0xFF);
        tblSensor.setDeviceID(byteDevice[1] & 0xFF);
        tblSensor.setChannel(channel);
        tblSensor.setSensorRemark(Remark);
        tblSensor.setSensorType(style);
        tblSensor.setCondition(condition);

        tbl_SensorSelectDao.insertOneData(tblSensor);

        if (Hawk.contains("current_room_id"))
            Hawk.delete("current_room_id");

        Hawk.put("current_room_id", 0);
    }

    /**
     * save air-conditioner, replacing any existing one with the same number in the room
     */
    private void saveAirConditioner(int channel, int number, int type) {
        // Keeps one AC per room and number: an existing record with the same pair is deleted
        // before the new one is inserted.
        if (tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(selectRoomID, number) != null)
            tbl_AirConditionerSelectDao.deleteOneData(selectRoomID, number);
        tbl_AirConditioner tblAirConditioner = new tbl_AirConditioner();
        tblAirConditioner.setRoomID(selectRoomID);
        tblAirConditioner.setSubnetID(byteSubnet[1] & 0xFF);
        tblAirConditioner.setDeviceID(byteDevice[1] & 0xFF);
        tblAirConditioner.setChannel(channel);
        tblAirConditioner.setAirConditionerNO(number);
        tblAirConditioner.setAirConditionerType(type);
        tbl_AirConditionerSelectDao.insertOneData(tblAirConditioner);

        if (Hawk.contains("current_room_id"))
            Hawk.delete("current_room_id");

        Hawk.put("current_room_id", selectRoomID);
    }

    /**
     * The IR learning save always stores AC number 0 on channel 1 with type 0, replacing that
     * room's number 0.
     */
    private void saveAirConditioner(String remark) {
        if (tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(selectRoomID, 0) != null)
            tbl_AirConditionerSelectDao.deleteOneData(selectRoomID, 0);
        tbl_AirConditioner tblAirConditioner = new tbl_AirConditioner();
        tblAirConditioner.setRoomID(selectRoomID);
        tblAirConditioner.setSubnetID(byteSubnet[1] & 0xFF);
        tblAirConditioner.setDeviceID(byteDevice[1] & 0xFF);
        tblAirConditioner.setChannel(1);
        tblAirConditioner.setAirConditionerNO(0);
        tblAirConditioner.setAirConditionerType(0);
        // An empty remark is not written, so the record keeps whatever default the entity has.
        if (!StringUtils.isEmpty(remark))
            tblAirConditioner.setRemark(remark);
        tbl_AirConditionerSelectDao.insertOneData(tblAirConditioner);

        if (Hawk.contains("current_room_id"))
            Hawk.delete("current_room_id");
        Hawk.put("current_room_id", selectRoomID);
    }

    /**
     * Inserts one remote record without replacing; the IR save button deletes the room's remote
     * records first.
     */
    private void saveAirTv(int type) {
        tbl_RemoteControl tblRemoteControl = new tbl_RemoteControl();
        tblRemoteControl.setRoomID(selectRoomID);
        tblRemoteControl.setSubnetID(byteSubnet[1] & 0xFF);
        tblRemoteControl.setDeviceID(byteDevice[1] & 0xFF);
        tblRemoteControl.setType(type);

        tbl_RemoteControlSelectDao.insertOneData(tblRemoteControl);

        if (Hawk.contains("current_room_id"))
            Hawk.delete("current_room_id");

        Hawk.put("current_room_id", selectRoomID);
    }

    /**
     * Applies the picked icon to the slot in channelNum. num is light_picture plus one, so 4 gives
     * "light_05_on" and 11 gives "light_12_on". channelNum must be 0–4, which the image clicks set
     * before opening the picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectPictureLightMessage(SettingSelectPictureLight message) {
        if (message.isEqual) {
            int num = SelectPictureLightActivity.light_picture + 1;
            int iconID = 0;

            // Numbers below 10 get a leading zero so the name matches the two-digit drawable
            // names.
            if (num < 10) {
                IconNameOfLightOnArray[channelNum] = "light_0" + num + "_on";
                IconNameOfLightOffArray[channelNum] = "light_0" + num + "_off";
                iconID = getResources().getIdentifier(IconNameOfLightOnArray[channelNum],
                        "drawable", Objects.requireNonNull(getContext()).getPackageName());
            } else {
                IconNameOfLightOnArray[channelNum] = "light_" + num + "_on";
                IconNameOfLightOffArray[channelNum] = "light_" + num + "_off";
                iconID = getResources().getIdentifier(IconNameOfLightOnArray[channelNum],
                        "drawable", Objects.requireNonNull(getContext()).getPackageName());
            }

            // Slot 4 is the RGB image; slots 0–3 are Ch1–Ch4.
            switch (channelNum) {
                case 0:
                    ivModifyAirChannelCh1.setImageResource(iconID);
                    break;
                case 1:
                    ivModifyAirChannelCh2.setImageResource(iconID);
                    break;
                case 2:
                    ivModifyAirChannelCh3.setImageResource(iconID);
                    break;
                case 3:
                    ivModifyAirChannelCh4.setImageResource(iconID);
                    break;
                case 4:
                    ivModifyAirChannelRGB.setImageResource(iconID);
                    break;
            }
        }
    }

    /**
     * Sets the title per type and shows the information page. Types 11, 13, 18, 19, 21, 24 and 25
     * draw their relay and channel pages at once; the others are drawn when the A10D reply
     * arrives. Types 1, 2 and 22 keep a single page, and unknown types get the baseline layout
     * with one page and relay code 1.
     */
    private void switchType(int switchType) {
        switch (switchType) {
            case 1:
                tvModifyAirConfigurationTitle.setText("IPPort");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                tabSize = 1;
                switchVisibleIv(tabSize);
                switchVisibleIvSelector(currentTab);
                break;
            case 2:
                tvModifyAirConfigurationTitle.setText("TIS AIR BUS");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                tabSize = 1;
                switchVisibleIv(tabSize);
                switchVisibleIvSelector(currentTab);
                break;
            case 3:
                tvModifyAirConfigurationTitle.setText("VEN-3S-3G-HC");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 4:
                tvModifyAirConfigurationTitle.setText("VEN-3D-UV");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 5:
                tvModifyAirConfigurationTitle.setText("AIR-SOCKET-S");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 6:
                tvModifyAirConfigurationTitle.setText("ADS-RGBW-0-10V");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 7:
                tvModifyAirConfigurationTitle.setText("ADS-3R-3Z");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 8:
                tvModifyAirConfigurationTitle.setText("VEN-AC-3R-HC");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            // Type 9 sets neither page visibility nor page count here.
            case 9:
                tvModifyAirConfigurationTitle.setText("Air Device");
                break;
            case 10:
                tvModifyAirConfigurationTitle.setText("ACM-2R-2Z");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 11:
                tvModifyAirConfigurationTitle.setText("AIR-2IRE");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                switchRelaySettingType(airDeviceType);
                break;
            case 12:
                tvModifyAirConfigurationTitle.setText("VEN-2S-2G-HC");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 13:
                tvModifyAirConfigurationTitle.setText("AIR-IRE-T");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                switchRelaySettingType(airDeviceType);
                break;
            case 14:
                tvModifyAirConfigurationTitle.setText("ADS-2R2Z");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 15:
                tvModifyAirConfigurationTitle.setText("VEN-4S-4G-HC");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 16:
                tvModifyAirConfigurationTitle.setText("VEN-AC-4R-HC");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 17:
                tvModifyAirConfigurationTitle.setText("AIR ADS 1D1Z");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 18:
                tvModifyAirConfigurationTitle.setText("AIR-PIR-CM");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                switchRelaySettingType(airDeviceType);
                break;
            case 19:
                tvModifyAirConfigurationTitle.setText("AIR-ES-IR");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                switchRelaySettingType(airDeviceType);
                break;
            case 20:
                tvModifyAirConfigurationTitle.setText("VEN-AC-5R-LC");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 21:
                tvModifyAirConfigurationTitle.setText("Mini-IR-Emitter");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                switchRelaySettingType(airDeviceType);
                break;
            case 22:
                tvModifyAirConfigurationTitle.setText("VEN Floor Heater");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                tabSize = 1;
                switchVisibleIv(tabSize);
                switchVisibleIvSelector(currentTab);
                break;
            case 23:
                tvModifyAirConfigurationTitle.setText("VEN-1S-1G-HC");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 24:
                tvModifyAirConfigurationTitle.setText("AIR-IR-Emitter");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                switchRelaySettingType(airDeviceType);
                break;
            case 25:
                tvModifyAirConfigurationTitle.setText("ACM-3Z");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                switchRelaySettingType(airDeviceType);
                break;
            case 26:
                tvModifyAirConfigurationTitle.setText("AIR ACM 1D1Z");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            case 27:
                tvModifyAirConfigurationTitle.setText("AIR ACM 1D2Z");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                break;
            default:
                tvModifyAirConfigurationTitle.setText("AIR Device");
                llModifyAirInformation.setVisibility(View.VISIBLE);
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 1;
                switchVisibleIv(tabSize);
                switchVisibleIvSelector(currentTab);
                break;
        }
    }


    // Shows the relay setting panel that fits the given air device type.
    private void switchRelaySettingType(int index) {
        // Draws the relay labels, channel rows and sensor rows for a type and sets the page count.
        // tabSize cuts pages off the end of the order switchVisible defines. Type 3 has five pages
        // (information, room, relay, channels, blackout), so relay code 4 with tabSize 4 drops the
        // blackout page and code 0 with tabSize 3 also drops the channel page. A relay code
        // without a case keeps only the baseline from changeRelaySetting.
        switch (index) {
            // Three relays. Code 1 uses all three as lights, code 4 pairs relays 1–2 as a curtain
            // and keeps relay 3 as a light, and code 0 names nothing.
            case 3: {
                changeRelaySetting();
                switch (relaySettingNum) {
                    case 1: {
                        // setChecked fires the relay radio listener, which stores the same code
                        // for this type and redraws once more before returning.
                        rbModifyAirRelaySettingLight.setChecked(true);
                        tabSize = 5;
                        switchVisibleIv(5);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("CH1");
                        tvModifyAirRelayTwo.setText("CH2");
                        tvModifyAirRelayThree.setText("CH3");
                        llModifyAirChannelCh1.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh2.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh3.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 4: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        tabSize = 4;
                        switchVisibleIv(4);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("Open");
                        tvModifyAirRelayTwo.setText("Close");
                        tvModifyAirRelayThree.setText("Light");
                        llModifyAirChannelCurtain.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh3.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        tabSize = 3;
                        switchVisibleIv(3);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                    }
                    break;
                }
            }
            break;
            // Single-channel type: one light row and four pages (information, room, channel,
            // blackout).
            case 4: {
                tvModifyAirConfigurationTitle.setText("VEN-3D-UV");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 4;
                switchVisibleIv(4);
                switchVisibleIvSelector(currentTab);
                llModifyAirChannelCh1.setVisibility(View.VISIBLE);
            }
            break;
            case 5: {
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 4;
                switchVisibleIv(4);
                switchVisibleIvSelector(currentTab);
                llModifyAirChannelCh1.setVisibility(View.VISIBLE);
            }
            break;
            // RGBW type: three pages with the channel/RGB switch and two sensor rows; checking NO
            // resets both conditions to 1.
            case 6: {
                tvModifyAirConfigurationTitle.setText("ADS-RGBW-0-10V");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 3;
                switchVisibleIv(3);
                switchVisibleIvSelector(currentTab);

                rgModifyAirChannel.setVisibility(View.VISIBLE);
                rbModifyAirChannelForChannel.setChecked(true);
                llModifyAirChannelCh1.setVisibility(View.VISIBLE);
                llModifyAirChannelCh2.setVisibility(View.VISIBLE);
                llModifyAirChannelCh3.setVisibility(View.VISIBLE);

                tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                llModifyAirChannelSensorCh1.setVisibility(View.VISIBLE);
                rgModifyAirSensorCh1.setVisibility(View.VISIBLE);
                rbModifyAirSensorCh1ForNO.setChecked(true);

                llModifyAirChannelSensorCh2.setVisibility(View.VISIBLE);
                rgModifyAirSensorCh2.setVisibility(View.VISIBLE);
                rbModifyAirSensorCh2ForNO.setChecked(true);
            }
            break;
            // Same relay modes as type 3, with three sensor rows added in both the light and
            // curtain modes.
            case 7: {
                tvModifyAirConfigurationTitle.setText("ADS-3R-3Z");
                changeRelaySetting();
                switch (relaySettingNum) {
                    case 1: {
                        rbModifyAirRelaySettingLight.setChecked(true);
                        tabSize = 5;
                        switchVisibleIv(5);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("CH1");
                        tvModifyAirRelayTwo.setText("CH2");
                        tvModifyAirRelayThree.setText("CH3");
                        llModifyAirChannelCh1.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh2.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh3.setVisibility(View.VISIBLE);
                        //sensor status
                        tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                        llModifyAirChannelSensorCh1.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh1.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh1ForNO.setChecked(true);

                        llModifyAirChannelSensorCh2.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh2.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh2ForNO.setChecked(true);

                        llModifyAirChannelSensorCh3.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh3.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh3ForNO.setChecked(true);
                    }
                    break;
                    case 4: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        tabSize = 4;
                        switchVisibleIv(4);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("Open");
                        tvModifyAirRelayTwo.setText("Close");
                        tvModifyAirRelayThree.setText("Light");

                        llModifyAirChannelCurtain.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh3.setVisibility(View.VISIBLE);
                        // INVISIBLE keeps the space of the fourth channel row, which has no field
                        // in this mode.
                        llModifyAirChannelCh4.setVisibility(View.INVISIBLE);

                        //sensor status
                        tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                        llModifyAirChannelSensorCh1.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh1.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh1ForNO.setChecked(true);

                        llModifyAirChannelSensorCh2.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh2.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh2ForNO.setChecked(true);

                        llModifyAirChannelSensorCh3.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh3.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh3ForNO.setChecked(true);
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        tabSize = 3;
                        switchVisibleIv(3);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                    }
                    break;
                }
            }
            break;
            // Thermostat relay modes: six pages, with the fourth radio shown. Codes 5, 2 and 15
            // choose its modes and set the terminal labels of the three relays.
            case 8: {
                tvModifyAirConfigurationTitle.setText("VEN-AC-3R-HC");
                changeRelaySetting();
                tabSize = 6;
                switchVisibleIv(6);
                switchVisibleIvSelector(currentTab);

                rbModifyAirRelaySettingLightAndCurtain.setVisibility(View.VISIBLE);
                tvModifyAirRelaySettingLightAndCurtain.setVisibility(View.VISIBLE);

                tvModifyAirRelaySettingNone.setText("None");
                tvModifyAirRelaySettingLight.setText("Room Fan Thermostat");
                tvModifyAirRelaySettingCurtain.setText("Single Stage Room Thermostat");
                tvModifyAirRelaySettingLightAndCurtain.setText("Water Based Cooling System");
                switch (relaySettingNum) {
                    case 5: {
                        rbModifyAirRelaySettingLightAndCurtain.setChecked(true);
                        tvModifyAirRelayOne.setText("Y");
                        tvModifyAirRelayTwo.setText("G1");
                        tvModifyAirRelayThree.setText("G3");
                    }
                    break;
                    case 2: {
                        rbModifyAirRelaySettingLight.setChecked(true);
                        tvModifyAirRelayOne.setText("G1");
                        tvModifyAirRelayTwo.setText("G2");
                        tvModifyAirRelayThree.setText("G3");
                    }
                    break;
                    case 15: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        tvModifyAirRelayOne.setText("G");
                        tvModifyAirRelayTwo.setText("Y");
                        tvModifyAirRelayThree.setText("W");
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                    }
                    break;
                }
            }
            break;
            // Type 9 only gets a title.
            case 9: {
                tvModifyAirConfigurationTitle.setText("Air Device");
            }
            break;
            // Two relays: the third column is hidden. Code 1 gives two lights and code 4 one
            // curtain, each with two sensor rows.
            case 10: {
                tvModifyAirConfigurationTitle.setText("ACM-2R-2Z");
                changeRelaySetting();
                switch (relaySettingNum) {
                    case 1: {
                        rbModifyAirRelaySettingLight.setChecked(true);
                        tabSize = 5;
                        switchVisibleIv(5);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayTopThree.setVisibility(View.GONE);
                        tvModifyAirRelayThree.setVisibility(View.GONE);
                        tvModifyAirRelayOne.setText("CH1");
                        tvModifyAirRelayTwo.setText("CH2");

                        llModifyAirChannelCh1.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh2.setVisibility(View.VISIBLE);
                        //sensor status
                        tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                        llModifyAirChannelSensorCh1.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh1.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh1ForNO.setChecked(true);

                        llModifyAirChannelSensorCh2.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh2.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh2ForNO.setChecked(true);
                    }
                    break;
                    case 4: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        tabSize = 4;
                        switchVisibleIv(4);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayTopThree.setVisibility(View.GONE);
                        tvModifyAirRelayThree.setVisibility(View.GONE);
                        tvModifyAirRelayOne.setText("Open");
                        tvModifyAirRelayTwo.setText("Close");

                        llModifyAirChannelCurtain.setVisibility(View.VISIBLE);

                        //sensor status
                        tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                        llModifyAirChannelSensorCh1.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh1.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh1ForNO.setChecked(true);

                        llModifyAirChannelSensorCh2.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh2.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh2ForNO.setChecked(true);
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        tabSize = 3;
                        switchVisibleIv(3);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                    }
                    break;
                }
            }
            break;
            // IR type with fixed code 1 and three pages: information, room and the IR AC page.
            case 11: {
                tvModifyAirConfigurationTitle.setText("AIR-2IRE");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 3;
                switchVisibleIv(3);
                switchVisibleIvSelector(currentTab);
            }
            break;
            // Two relays as in type 10, but without sensor rows.
            case 12: {
                changeRelaySetting();
                switch (relaySettingNum) {
                    case 1: {
                        rbModifyAirRelaySettingLight.setChecked(true);
                        tabSize = 5;
                        switchVisibleIv(5);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayTopThree.setVisibility(View.GONE);
                        tvModifyAirRelayThree.setVisibility(View.GONE);
                        tvModifyAirRelayOne.setText("CH1");
                        tvModifyAirRelayTwo.setText("CH2");

                        llModifyAirChannelCh1.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh2.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 4: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        tabSize = 4;
                        switchVisibleIv(4);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayTopThree.setVisibility(View.GONE);
                        tvModifyAirRelayThree.setVisibility(View.GONE);
                        tvModifyAirRelayOne.setText("Open");
                        tvModifyAirRelayTwo.setText("Close");

                        llModifyAirChannelCurtain.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        tabSize = 3;
                        switchVisibleIv(3);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                    }
                    break;
                }
            }
            break;
            case 13: {
                tvModifyAirConfigurationTitle.setText("AIR-IRE-T");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 3;
                switchVisibleIv(3);
                switchVisibleIvSelector(currentTab);
            }
            break;
            case 14: {
                tvModifyAirConfigurationTitle.setText("ADS-2R2Z");
                changeRelaySetting();

                switch (relaySettingNum) {
                    case 1: {
                        rbModifyAirRelaySettingLight.setChecked(true);
                        tabSize = 5;
                        switchVisibleIv(5);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayTopThree.setVisibility(View.GONE);
                        tvModifyAirRelayThree.setVisibility(View.GONE);
                        tvModifyAirRelayOne.setText("CH1");
                        tvModifyAirRelayTwo.setText("CH2");

                        llModifyAirChannelCh1.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh2.setVisibility(View.VISIBLE);
                        //sensor status
                        tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                        llModifyAirChannelSensorCh1.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh1.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh1ForNO.setChecked(true);

                        llModifyAirChannelSensorCh2.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh2.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh2ForNO.setChecked(true);
                    }
                    break;
                    case 4: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        tabSize = 4;
                        switchVisibleIv(4);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayTopThree.setVisibility(View.GONE);
                        tvModifyAirRelayThree.setVisibility(View.GONE);
                        tvModifyAirRelayOne.setText("Open");
                        tvModifyAirRelayTwo.setText("Close");

                        llModifyAirChannelCurtain.setVisibility(View.VISIBLE);

                        //sensor status
                        tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                        llModifyAirChannelSensorCh1.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh1.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh1ForNO.setChecked(true);

                        llModifyAirChannelSensorCh2.setVisibility(View.VISIBLE);
                        rgModifyAirSensorCh2.setVisibility(View.VISIBLE);
                        rbModifyAirSensorCh2ForNO.setChecked(true);
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        tabSize = 3;
                        switchVisibleIv(3);
                        switchVisibleIvSelector(currentTab);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                    }
                    break;
                }
            }
            break;
            // Four relays with four options: code 14 is a curtain on relays 1–2 plus lights on
            // 3–4, code 4 two curtains, code 1 four lights, and code 0 none. The fourth relay
            // column is shown in every mode.
            case 15: {
                changeRelaySetting();
                rbModifyAirRelaySettingLightAndCurtain.setVisibility(View.VISIBLE);
                tvModifyAirRelaySettingLightAndCurtain.setVisibility(View.VISIBLE);
                switch (relaySettingNum) {
                    case 14: {
                        rbModifyAirRelaySettingLightAndCurtain.setChecked(true);
                        tabSize = 4;
                        switchVisibleIv(4);
                        switchVisibleIvSelector(currentTab);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("Open");
                        tvModifyAirRelayTwo.setText("Close");
                        tvModifyAirRelayThree.setText("CH3");
                        tvModifyAirRelayFour.setText("CH4");

                        llModifyAirChannelCurtain.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh3.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh4.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 4: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        tabSize = 4;
                        switchVisibleIv(4);
                        switchVisibleIvSelector(currentTab);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("Open");
                        tvModifyAirRelayTwo.setText("Close");
                        tvModifyAirRelayThree.setText("Open");
                        tvModifyAirRelayFour.setText("Close");

                        llModifyAirChannelCurtain.setVisibility(View.VISIBLE);
                        llModifyAirChannel2Curtain.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 1: {
                        rbModifyAirRelaySettingLight.setChecked(true);
                        tabSize = 5;
                        switchVisibleIv(5);
                        switchVisibleIvSelector(currentTab);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("CH1");
                        tvModifyAirRelayTwo.setText("CH2");
                        tvModifyAirRelayThree.setText("CH3");
                        tvModifyAirRelayFour.setText("CH4");
                        llModifyAirChannelCh1.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh2.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh3.setVisibility(View.VISIBLE);
                        llModifyAirChannelCh4.setVisibility(View.VISIBLE);
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        tabSize = 3;
                        switchVisibleIv(3);
                        switchVisibleIvSelector(currentTab);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                        tvModifyAirRelayFour.setText("");
                    }
                    break;
                }
            }
            break;
            // Four-relay thermostat: codes 16, 7 and 8 set four terminal labels, and the page
            // count stays six.
            case 16: {
                tvModifyAirConfigurationTitle.setText("VEN-AC-4R-HC");
                changeRelaySetting();
                tabSize = 6;
                switchVisibleIv(6);
                switchVisibleIvSelector(currentTab);

                rbModifyAirRelaySettingLightAndCurtain.setVisibility(View.VISIBLE);
                tvModifyAirRelaySettingLightAndCurtain.setVisibility(View.VISIBLE);

                tvModifyAirRelaySettingNone.setText("None");
                tvModifyAirRelaySettingLight.setText("Cooling,Heating Packaged System");
                tvModifyAirRelaySettingCurtain.setText("Room Cooling Thermostat with 3 fan Speeds");
                tvModifyAirRelaySettingLightAndCurtain.setText("Room Heating Thermostat with 3 fan Speeds");
                switch (relaySettingNum) {
                    case 8: {
                        rbModifyAirRelaySettingLightAndCurtain.setChecked(true);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("W");
                        tvModifyAirRelayTwo.setText("G1");
                        tvModifyAirRelayThree.setText("G2");
                        tvModifyAirRelayFour.setText("G3");
                    }
                    break;
                    case 16: {
                        rbModifyAirRelaySettingLight.setChecked(true);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("G");
                        tvModifyAirRelayTwo.setText("Y");
                        tvModifyAirRelayThree.setText("W");
                        tvModifyAirRelayFour.setText("O/B");
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                        tvModifyAirRelayFour.setText("");
                    }
                    break;
                    case 7: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("Y");
                        tvModifyAirRelayTwo.setText("G1");
                        tvModifyAirRelayThree.setText("G2");
                        tvModifyAirRelayFour.setText("G3");
                    }
                    break;
                }
            }
            break;
            // Dimmer types 17, 26 and 27 share this layout: one light row and four pages.
            case 17: {
                tvModifyAirConfigurationTitle.setText("AIR ADS 1D1Z");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 4;
                switchVisibleIv(4);
                switchVisibleIvSelector(currentTab);
                llModifyAirChannelCh1.setVisibility(View.VISIBLE);
            }
            break;
            // Motion sensor only: two pages, and checking Move resets conditionMove to 1.
            case 18: {
                tvModifyAirConfigurationTitle.setText("AIR-PIR-CM");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 2;
                switchVisibleIv(2);
                switchVisibleIvSelector(currentTab);

                tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                llModifyAirChannelSensorMove.setVisibility(View.VISIBLE);
                rgModifyAirSensorMove.setVisibility(View.VISIBLE);
                rbModifyAirSensorMoveForMove.setChecked(true);

            }
            break;
            // IR emitter with a motion sensor: four pages, with all five IR rows plus the motion
            // row.
            case 19: {
                tvModifyAirConfigurationTitle.setText("AIR-ES-IR");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 4;
                switchVisibleIv(4);
                switchVisibleIvSelector(currentTab);
                llModifyAirLearnIRAutoAC1.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoTv.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoTVBOXOrIPTV.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoDVD.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoProjector.setVisibility(View.VISIBLE);

                //sensor status
                tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                llModifyAirChannelSensorMove.setVisibility(View.VISIBLE);
                rgModifyAirSensorMove.setVisibility(View.VISIBLE);
                rbModifyAirSensorMoveForMove.setChecked(true);
            }
            break;
            // Five-relay thermostat: codes 18 and 17 label five terminals. The fourth radio stays
            // hidden from changeRelaySetting, so only None, Light and Curtain can be picked.
            case 20: {
                tvModifyAirConfigurationTitle.setText("VEN-AC-5R-LC");
                changeRelaySetting();
                tabSize = 6;
                switchVisibleIv(6);
                switchVisibleIvSelector(currentTab);

                tvModifyAirRelaySettingNone.setText("None");
                tvModifyAirRelaySettingLight.setText("Single/Double Stage ... Packaged System");
                tvModifyAirRelaySettingCurtain.setText("Room Thermostat with 3 Fan Speeds");
                switch (relaySettingNum) {
                    case 18: {
                        rbModifyAirRelaySettingCurtain.setChecked(true);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayTopFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFive.setVisibility(View.VISIBLE);
                        vModifyAirRelayFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("G1");
                        tvModifyAirRelayTwo.setText("G2");
                        tvModifyAirRelayThree.setText("G3");
                        tvModifyAirRelayFour.setText("Y1");
                        tvModifyAirRelayFive.setText("W1");
                    }
                    break;
                    case 17: {
                        rbModifyAirRelaySettingLight.setChecked(true);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayTopFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFive.setVisibility(View.VISIBLE);
                        vModifyAirRelayFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("Y1");
                        tvModifyAirRelayTwo.setText("W1");
                        tvModifyAirRelayThree.setText("O/B");
                        tvModifyAirRelayFour.setText("G");
                        tvModifyAirRelayFive.setText("*");
                    }
                    break;
                    case 0: {
                        rbModifyAirRelaySettingNone.setChecked(true);
                        vModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayFour.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFour.setVisibility(View.VISIBLE);
                        vModifyAirRelayTopFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayTopFive.setVisibility(View.VISIBLE);
                        vModifyAirRelayFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayFive.setVisibility(View.VISIBLE);
                        tvModifyAirRelayOne.setText("");
                        tvModifyAirRelayTwo.setText("");
                        tvModifyAirRelayThree.setText("");
                        tvModifyAirRelayFour.setText("");
                        tvModifyAirRelayFive.setText("");
                    }
                    break;
                }
            }
            break;
            // IR emitter without a sensor: three pages showing the five IR rows.
            case 21: {
                tvModifyAirConfigurationTitle.setText("Mini-IR-Emitter");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 3;
                switchVisibleIv(3);
                switchVisibleIvSelector(currentTab);
                llModifyAirLearnIRAutoAC1.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoTv.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoTVBOXOrIPTV.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoDVD.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoProjector.setVisibility(View.VISIBLE);
            }
            break;
            // Type 22's single page was already set in switchType.
            case 22: {
                tvModifyAirConfigurationTitle.setText("VEN Floor Heater");
            }
            break;
            // One relay: None and Curtain are hidden, so Light with code 1 is the only mode and
            // only the first column shows.
            case 23: {
                tvModifyAirConfigurationTitle.setText("VEN-1S-1G-HC");
                changeRelaySetting();
                relaySettingNum = 1;
                rbModifyAirRelaySettingLight.setChecked(true);
                tabSize = 5;
                switchVisibleIv(5);
                switchVisibleIvSelector(currentTab);
                rbModifyAirRelaySettingNone.setVisibility(View.INVISIBLE);
                rbModifyAirRelaySettingCurtain.setVisibility(View.INVISIBLE);
                tvModifyAirRelaySettingNone.setVisibility(View.INVISIBLE);
                tvModifyAirRelaySettingCurtain.setVisibility(View.INVISIBLE);
                tvModifyAirRelayTopTwo.setVisibility(View.GONE);
                vModifyAirRelayTopThree.setVisibility(View.GONE);
                tvModifyAirRelayTopThree.setVisibility(View.GONE);
                tvModifyAirRelayTwo.setVisibility(View.GONE);
                vModifyAirRelayThree.setVisibility(View.GONE);
                tvModifyAirRelayThree.setVisibility(View.GONE);
                tvModifyAirRelayOne.setText("CH1");
                llModifyAirChannelCh1.setVisibility(View.VISIBLE);
            }
            break;
            case 24: {
                tvModifyAirConfigurationTitle.setText("AIR-IR-Emitter");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 3;
                switchVisibleIv(3);
                switchVisibleIvSelector(currentTab);
                llModifyAirLearnIRAutoAC1.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoTv.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoTVBOXOrIPTV.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoDVD.setVisibility(View.VISIBLE);
                llModifyAirLearnIRAutoProjector.setVisibility(View.VISIBLE);
            }
            break;
            // Sensor-only type: two pages with three contact rows and no room page.
            case 25: {
                tvModifyAirConfigurationTitle.setText("ACM-3Z");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 2;
                switchVisibleIv(2);
                switchVisibleIvSelector(currentTab);

                //sensor status
                tvModifyAirChannelSensor.setVisibility(View.VISIBLE);
                llModifyAirChannelSensorCh1.setVisibility(View.VISIBLE);
                rgModifyAirSensorCh1.setVisibility(View.VISIBLE);
                rbModifyAirSensorCh1ForNO.setChecked(true);

                llModifyAirChannelSensorCh2.setVisibility(View.VISIBLE);
                rgModifyAirSensorCh2.setVisibility(View.VISIBLE);
                rbModifyAirSensorCh2ForNO.setChecked(true);

                llModifyAirChannelSensorCh3.setVisibility(View.VISIBLE);
                rgModifyAirSensorCh3.setVisibility(View.VISIBLE);
                rbModifyAirSensorCh3ForNO.setChecked(true);
            }
            break;
            case 26: {
                tvModifyAirConfigurationTitle.setText("AIR ACM 1D1Z");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 4;
                switchVisibleIv(4);
                switchVisibleIvSelector(currentTab);
                llModifyAirChannelCh1.setVisibility(View.VISIBLE);
            }
            break;
            case 27: {
                tvModifyAirConfigurationTitle.setText("AIR ACM 1D2Z");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 4;
                switchVisibleIv(4);
                switchVisibleIvSelector(currentTab);
                llModifyAirChannelCh1.setVisibility(View.VISIBLE);
            }
            break;
            // Unknown types: baseline layout, code 1 and a single page.
            default: {
                tvModifyAirConfigurationTitle.setText("AIR Device");
                changeRelaySetting();
                relaySettingNum = 1;
                tabSize = 1;
                switchVisibleIv(1);
                switchVisibleIvSelector(currentTab);
            }
            break;
        }


    }

    /**
     * 保存不同类型，进行UI显示，数据代入保存
     * @param type AIR device type
     */
    private void saveSwitchTypeData(int type) {
        // All fields are read even when hidden, but each case uses only the rows its type shows.
        // Empty names are skipped, room-bound records need a picked room, and sensor records are
        // written even with no room. The title is set again, as in switchType.
        Logger.d("Modify=====Saving==type==" + type + "===保存数据===");
        // The second curtain name is used only by type 15 in its two-curtain mode.
        String curtain = etModifyAirChannelCurtain.getText().toString().trim();
        String curtain2 = etModifyAirChannel2Curtain.getText().toString().trim();
        String light1 = etModifyAirChannelCh1.getText().toString().trim();
        String light2 = etModifyAirChannelCh2.getText().toString().trim();
        String light3 = etModifyAirChannelCh3.getText().toString().trim();
        String light4 = etModifyAirChannelCh4.getText().toString().trim();


        // Sensor names are saved without a room check in every case that uses them.
        String sensorLight1 = etModifyAirChannelSensorCh1.getText().toString().trim();
        String sensorLight2 = etModifyAirChannelSensorCh2.getText().toString().trim();
        String sensorLight3 = etModifyAirChannelSensorCh3.getText().toString().trim();
        String sensorMove = etModifyAirChannelSensorMove.getText().toString().trim();

        switch (type) {
            case 1:
                tvModifyAirConfigurationTitle.setText("IPPort");
                break;
            case 2:
                tvModifyAirConfigurationTitle.setText("TIS AIR BUS");
                break;
            case 3:
                tvModifyAirConfigurationTitle.setText("VEN-3S-3G-HC");
                // Curtain mode stores relays 1–2 as one curtain and relay 3 as a light; light mode
                // stores up to three lights.
                if (relaySettingNum == 4) {
                    if (selectRoomID != -1) {
                        if (!StringUtils.isEmpty(curtain)) {
                            saveCurtain(curtain, 1, 2);
                        }
                        if (!StringUtils.isEmpty(light3)) {
                            saveLight(light3, 3);
                        }
                    }
                } else if (relaySettingNum == 1) {

                    if (selectRoomID != -1) {
                        if (!StringUtils.isEmpty(light1)) {
                            saveLight(light1, 1);
                        }
                        if (!StringUtils.isEmpty(light2)) {
                            saveLight(light2, 2);
                        }
                        if (!StringUtils.isEmpty(light3)) {
                            saveLight(light3, 3);
                        }

                    }
                }
                break;
            case 4:
                tvModifyAirConfigurationTitle.setText("VEN-3D-UV");
                if (selectRoomID != -1) {
                    if (!StringUtils.isEmpty(light1)) {
                        saveLight(light1, 1);
                    }

                }
                break;
            case 5:
                tvModifyAirConfigurationTitle.setText("AIR-SOCKET-S");
                if (selectRoomID != -1) {
                    if (!StringUtils.isEmpty(light1)) {
                        saveLight(light1, 1);
                    }

                }
                break;
            case 6:
                tvModifyAirConfigurationTitle.setText("ADS-RGBW-0-10V");
                /*设置继电器*/
                if (selectRoomID != -1) {
                    // The channel/RGB radio selects the record kind. lightType is set before each
                    // call because saveLight reads it.
                    if (rbModifyAirChannelForChannel.isChecked()) {
                        if (!StringUtils.isEmpty(light1)) {
                            lightType = 0;
                            saveLight(light1, 1);
                        }
                        if (!StringUtils.isEmpty(light2)) {
                            lightType = 0;
                            saveLight(light2, 2);
                        }
                        if (!StringUtils.isEmpty(light3)) {
                            lightType = 0;
                            saveLight(light3, 3);
                        }
                    } else {

                        String rgbStr = etModifyAirChannelRGB.getText().toString().trim();
                        if (!StringUtils.isEmpty(rgbStr)) {
                            lightType = 2;
                            // One RGB record is written; its channel argument 1 only selects the
                            // icon.
                            saveLight(rgbStr, 1);
                        }
                    }

                }

                /*设置灯光传感器*/
                if (!StringUtils.isEmpty(sensorLight1)) {
                    // Sensor channels 1 and 2 are stored with style 2 and the NO/NC condition of
                    // their rows.
                    saveSensor(sensorLight1, 1, 2, conditionCh1);
                }
                if (!StringUtils.isEmpty(sensorLight2)) {
                    saveSensor(sensorLight2, 2, 2, conditionCh2);
                }

                break;
            case 7:
                tvModifyAirConfigurationTitle.setText("ADS-3R-3Z");
                // Both modes save the three sensor rows outside the room check.
                if (relaySettingNum == 4) {
                    if (selectRoomID != -1) {

                    /*设置窗帘*/
                        if (!StringUtils.isEmpty(curtain)) {
                            saveCurtain(curtain, 1, 2);
                        }
                        if (!StringUtils.isEmpty(light3)) {
                            saveLight(light3, 3);
                        }
                    }

                    /*设置灯光传感器*/
                    if (!StringUtils.isEmpty(sensorLight1)) {
                        saveSensor(sensorLight1, 1, 2, conditionCh1);
                    }
                    if (!StringUtils.isEmpty(sensorLight2)) {
                        saveSensor(sensorLight2, 2, 2, conditionCh2);
                    }
                    if (!StringUtils.isEmpty(sensorLight3)) {
                        saveSensor(sensorLight3, 3, 2, conditionCh3);
                    }
                } else if (relaySettingNum == 1) {

                    if (selectRoomID != -1) {
                        if (!StringUtils.isEmpty(light1)) {
                            saveLight(light1, 1);
                        }
                        if (!StringUtils.isEmpty(light2)) {
                            saveLight(light2, 2);
                        }
                        if (!StringUtils.isEmpty(light3)) {
                            saveLight(light3, 3);
                        }
                    }

                    /*设置灯光传感器*/
                    if (!StringUtils.isEmpty(sensorLight1)) {
                        saveSensor(sensorLight1, 1, 2, conditionCh1);
                    }
                    if (!StringUtils.isEmpty(sensorLight2)) {
                        saveSensor(sensorLight2, 2, 2, conditionCh2);
                    }
                    if (!StringUtils.isEmpty(sensorLight3)) {
                        saveSensor(sensorLight3, 3, 2, conditionCh3);
                    }
                }
                break;
            case 8:
                tvModifyAirConfigurationTitle.setText("VEN-AC-3R-HC");
                Logger.d("Modify=======relaySettingNum===" + relaySettingNum + "");
                Logger.d("Modify=======saveAirConditioner======airConditionerChannel===" + airConditionerChannel + "===airConditionerNO===" + airConditionerNO + "===airConditionerType===" + airConditionerType);
                // Only thermostat codes 2, 5 and 15 create an AC record; code 0 (none) stores
                // nothing.
                if (relaySettingNum == 2 || relaySettingNum == 5 || relaySettingNum == 15) {
                    if (selectRoomID != -1) {
                        saveAirConditioner(airConditionerChannel, airConditionerNO, airConditionerType);
                    }
                }
                break;

            case 9:
                tvModifyAirConfigurationTitle.setText("Air Device");
                break;
            case 10:
                tvModifyAirConfigurationTitle.setText("ACM-2R-2Z");
                if (relaySettingNum == 1) {


                    if (selectRoomID != -1) {

                        if (!StringUtils.isEmpty(light1)) {
                            saveLight(light1, 1);
                        }
                        if (!StringUtils.isEmpty(light2)) {
                            saveLight(light2, 2);
                        }
                    }

                    /*设置灯光传感器*/
                    if (!StringUtils.isEmpty(sensorLight1)) {
                        saveSensor(sensorLight1, 1, 2, conditionCh1);
                    }
                    if (!StringUtils.isEmpty(sensorLight2)) {
                        saveSensor(sensorLight2, 2, 2, conditionCh2);
                    }

                } else if (relaySettingNum == 4) {

                    if (selectRoomID != -1) {

                    /*设置窗帘*/
                        if (!StringUtils.isEmpty(curtain)) {
                            saveCurtain(curtain, 1, 2);
                        }
                    }
                    if (!StringUtils.isEmpty(sensorLight1)) {
                        saveSensor(sensorLight1, 1, 2, conditionCh1);
                    }
                    if (!StringUtils.isEmpty(sensorLight2)) {
                        saveSensor(sensorLight2, 2, 2, conditionCh2);
                    }
                }
                break;
            case 11:
                tvModifyAirConfigurationTitle.setText("AIR-2IRE");
                // Each checked AC box stores its own record with type 1: AC1 as number 0 and AC2
                // as number 1, on channel 1 when its Patch box is checked and 0 otherwise. With
                // both boxes checked, two records are written.
                if (selectRoomID != -1) {
                    // These assignments overwrite the shared AC fields, so the values set here
                    // stay in place for anything that reads them later.
                    airConditionerType = 1;
                    if (cbModifyAirACSettingIRAc1.isChecked()) {
                        airConditionerNO = 0;
                        if (cbModifyAirACSettingIRPatchAc1.isChecked()) {
                            airConditionerChannel = 1;
                        } else {
                            airConditionerChannel = 0;
                        }
                        saveAirConditioner(airConditionerChannel, airConditionerNO, airConditionerType);
                    }
                    if (cbModifyAirACSettingIRAc2.isChecked()) {
                        airConditionerNO = 1;
                        if (cbModifyAirACSettingIRPatchAc2.isChecked()) {
                            airConditionerChannel = 1;
                        } else {
                            airConditionerChannel = 0;
                        }
                        saveAirConditioner(airConditionerChannel, airConditionerNO, airConditionerType);
                    }
                }
                break;
            case 12:
                tvModifyAirConfigurationTitle.setText("VEN-2S-2G-HC");
                if (relaySettingNum == 1) {

                    if (selectRoomID != -1) {
                        if (!StringUtils.isEmpty(light1)) {
                            saveLight(light1, 1);
                        }
                        if (!StringUtils.isEmpty(light2)) {
                            saveLight(light2, 2);
                        }


                    }
                } else if (relaySettingNum == 4) {
                    if (selectRoomID != -1) {

                    /*设置窗帘*/
                        if (!StringUtils.isEmpty(curtain)) {
                            saveCurtain(curtain, 1, 2);
                        }

                    }
                }
                break;
            case 13:
                tvModifyAirConfigurationTitle.setText("AIR-IRE-T");
                if (selectRoomID != -1) {
                    airConditionerType = 1;
                    if (cbModifyAirACSettingIRAc1.isChecked()) {
                        airConditionerNO = 0;
                        if (cbModifyAirACSettingIRPatchAc1.isChecked()) {
                            airConditionerChannel = 1;
                        } else {
                            airConditionerChannel = 0;
                        }
                        saveAirConditioner(airConditionerChannel, airConditionerNO, airConditionerType);
                    }
                    if (cbModifyAirACSettingIRAc2.isChecked()) {
                        airConditionerNO = 1;
                        if (cbModifyAirACSettingIRPatchAc2.isChecked()) {
                            airConditionerChannel = 1;
                        } else {
                            airConditionerChannel = 0;
                        }
                        saveAirConditioner(airConditionerChannel, airConditionerNO, airConditionerType);
                    }
                }
                break;
            case 14:
                tvModifyAirConfigurationTitle.setText("ADS-2R2Z");

                if (relaySettingNum == 1) {
                    if (selectRoomID != -1) {
                        if (!StringUtils.isEmpty(light1)) {
                            saveLight(light1, 1);
                        }
                        if (!StringUtils.isEmpty(light2)) {
                            saveLight(light2, 2);
                        }
                    }
                    /*设置灯光传感器*/
                    if (!StringUtils.isEmpty(sensorLight1)) {
                        saveSensor(sensorLight1, 1, 2, conditionCh1);
                    }
                    if (!StringUtils.isEmpty(sensorLight2)) {
                        saveSensor(sensorLight2, 2, 2, conditionCh2);
                    }
                } else if (relaySettingNum == 4) {
                    if (selectRoomID != -1) {

                    /*设置窗帘*/
                        if (!StringUtils.isEmpty(curtain)) {
                            saveCurtain(curtain, 1, 2);
                        }


                    }

                    if (!StringUtils.isEmpty(sensorLight1)) {
                        saveSensor(sensorLight1, 1, 2, conditionCh1);
                    }
                    if (!StringUtils.isEmpty(sensorLight2)) {
                        saveSensor(sensorLight2, 2, 2, conditionCh2);
                    }

                }
                break;
            case 15:
                tvModifyAirConfigurationTitle.setText("VEN-4S-4G-HC");
                // Code 1 saves up to four lights, code 4 two curtains on switches 1–2 and 3–4, and
                // code 14 a curtain plus lights 3 and 4.
                if (relaySettingNum == 1) {
                    if (selectRoomID != -1) {

                        if (!StringUtils.isEmpty(light1)) {
                            saveLight(light1, 1);
                        }
                        if (!StringUtils.isEmpty(light2)) {
                            saveLight(light2, 2);
                        }
                        if (!StringUtils.isEmpty(light3)) {
                            saveLight(light3, 3);
                        }
                        if (!StringUtils.isEmpty(light4)) {
                            saveLight(light4, 4);
                        }
                    }

                } else if (relaySettingNum == 4) {

                    if (selectRoomID != -1) {

                        /*设置窗帘*/

                        if (!StringUtils.isEmpty(curtain)) {
                            saveCurtain(curtain, 1, 2);
                        }
                        if (!StringUtils.isEmpty(curtain2)) {
                            saveCurtain(curtain2, 3, 4);
                        }
                    }

                } else if (relaySettingNum == 14) {
                    if (selectRoomID != -1) {

                        /*设置窗帘*/
                        if (!StringUtils.isEmpty(curtain)) {
                            saveCurtain(curtain, 1, 2);
                        }
                        if (!StringUtils.isEmpty(light3)) {
                            saveLight(light3, 3);
                        }
                        if (!StringUtils.isEmpty(light4)) {
                            saveLight(light4, 4);
                        }
                    }
                }
                break;
            case 16:
                tvModifyAirConfigurationTitle.setText("VEN-AC-4R-HC");
                // Codes 7, 8 and 16 store the AC; code 0 stores none.
                if (relaySettingNum == 7 || relaySettingNum == 8 || relaySettingNum == 16) {
                    if (selectRoomID != -1) {
                        saveAirConditioner(airConditionerChannel, airConditionerNO, airConditionerType);
                    }
                }
                break;
            case 17:
                tvModifyAirConfigurationTitle.setText("AIR ADS 1D1Z");

                /*设置灯光dimmer*/
                if (selectRoomID != -1) {
                    // Dimmer types store their single light with lightType 1.
                    if (!StringUtils.isEmpty(light1)) {
                        lightType = 1;
                        saveLight(light1, 1);
                    }
                }
                break;
            case 18:
                tvModifyAirConfigurationTitle.setText("AIR-PIR-CM");

                // Motion is stored as sensor channel 3 with style 1 and conditionMove.
                if (!StringUtils.isEmpty(sensorMove)) {
                    saveSensor(sensorMove, 3, 1, conditionMove);
                }
                break;
            case 19:
                tvModifyAirConfigurationTitle.setText("AIR-ES-IR");

                if (!StringUtils.isEmpty(sensorMove)) {
                    saveSensor(sensorMove, 3, 1, conditionMove);
                }
                break;
            case 20:
                tvModifyAirConfigurationTitle.setText("VEN-AC-5R-LC");
                // Type 20 stores the AC for any relay code, including 0.
                if (selectRoomID != -1) {

                    saveAirConditioner(airConditionerChannel, airConditionerNO, airConditionerType);
                }
                break;
            // IR emitters store nothing here; their records come from the IR save button.
            case 21:
                tvModifyAirConfigurationTitle.setText("Mini-IR-Emitter");

                break;
            case 22:
                tvModifyAirConfigurationTitle.setText("VEN Floor Heater");

                break;
            case 23:
                tvModifyAirConfigurationTitle.setText("VEN-1S-1G-HC");
                if (selectRoomID != -1) {
                    if (!StringUtils.isEmpty(light1)) {
                        saveLight(light1, 1);
                    }


                }
                break;
            case 24:
                tvModifyAirConfigurationTitle.setText("AIR-IR-Emitter");

                break;
            case 25:
                tvModifyAirConfigurationTitle.setText("ACM-3Z");

                // Sensor-only type: three contact records, with no room needed.
                if (!StringUtils.isEmpty(sensorLight1)) {
                    saveSensor(sensorLight1, 1, 2, conditionCh1);
                }
                if (!StringUtils.isEmpty(sensorLight2)) {
                    saveSensor(sensorLight2, 2, 2, conditionCh2);
                }
                if (!StringUtils.isEmpty(sensorLight3)) {
                    saveSensor(sensorLight3, 3, 2, conditionCh3);
                }
                break;
            case 26:
                tvModifyAirConfigurationTitle.setText("AIR ACM 1D1Z");

                /*设置灯光dimmer*/
                if (selectRoomID != -1) {
                    if (!StringUtils.isEmpty(light1)) {
                        lightType = 1;
                        saveLight(light1, 1);
                    }
                }
                break;
            case 27:
                tvModifyAirConfigurationTitle.setText("AIR ACM 1D2Z");

                /*设置灯光dimmer*/
                if (selectRoomID != -1) {
                    if (!StringUtils.isEmpty(light1)) {
                        lightType = 1;
                        saveLight(light1, 1);
                    }
                }
                break;
            default:
                tvModifyAirConfigurationTitle.setText("AIR Device");

                break;
        }

    }


    /**
     * 根据地址类型，修改编辑
     */
    private void saveSwitchTypeModify() {
        // Chooses the device write that finishes the save. Relay-mode types 3, 7, 8, 10, 12, 14,
        // 15, 16, 20 and 23 send A110 and continue through replies: relay types then send A10B,
        // thermostat types A118 and then E0FA, and saveOk runs on the last reply. Dimmer types 4,
        // 17, 26 and 27 send a 2024 write answered by sub-code 0x01; type 5 sends A10B directly;
        // all other types finish at once.
        switch (airDeviceType) {
            case 1:
                saveOk();
                break;
            case 2:
                saveOk();
                break;
            case 3:
                modifyDeviceRelaySetting();
                break;
            case 4:
                modifyDeviceDimmer();
                break;
            case 5:
                modifyDeviceRelayLight();
                break;
            case 6:
                saveOk();
                break;
            case 7:
                modifyDeviceRelaySetting();
                break;
            case 8:
                modifyDeviceRelaySetting();
                break;
            case 9:
                saveOk();
                break;
            case 24:
                saveOk();
                break;
            case 10:
                modifyDeviceRelaySetting();
                break;
            case 11:
                saveOk();
                break;
            case 12:
                modifyDeviceRelaySetting();
                break;
            case 13:
                saveOk();
                break;
            case 14:
                modifyDeviceRelaySetting();
                break;
            case 15:
                modifyDeviceRelaySetting();
                break;
            case 16:
                modifyDeviceRelaySetting();
                break;
            case 20:
                modifyDeviceRelaySetting();
                break;
            case 18:
                saveOk();
                break;
            case 21:
                saveOk();
                break;
            case 22:
                saveOk();
                break;
            case 25:
                saveOk();
                break;
            case 23:
                modifyDeviceRelaySetting();
                break;
            case 17:
                modifyDeviceDimmer();
                break;
            case 26:
                modifyDeviceDimmer();
                break;
            case 27:
                modifyDeviceDimmer();
                break;
            case 19:
                saveOk();
                break;
            default:
                saveOk();
                break;
        }
    }

    /**
     * Validates and stores the server settings. The text must split into four numeric parts of at
     * most three digits and at most 255, and the PIN must have four characters, unless the text
     * equals one of the four preset labels checked below. On success the single network record is
     * replaced, a reconnect is triggered and the settings are sent to the device. An empty server
     * field skips all of that but still finishes the save.
     */
    private void saveSwitchServer() {

        String etNetWorkPwText = etModifyAirServerInfoPw.getText().toString().trim();
        String etNetWorkServerIPText = etModifyAirServerInfoServerIp.getText().toString().trim();

        boolean wrongServerAndPw = false;

        if (!StringUtils.isEmpty(etNetWorkServerIPText)) {
            // A dot is a regex metacharacter, hence the escaped pattern; "1.2.3" yields three
            // parts and fails the count check.
            String[] serverIPArray = etNetWorkServerIPText.split("\\.");
            Logger.d("Modify=======serverIPArray===" + serverIPArray.length);
            // The server text must split into exactly four dot-separated parts, each at most three
            // digits and no more than 255.
            if (serverIPArray.length != 4) {
                wrongServerAndPw = true;
            }
            // The pattern allows empty parts, and the isEmpty guard keeps parseInt away from them.
            // "1..2.3" passes this loop but not the count check above.
            for (String s : serverIPArray) {
                Pattern patternIPNum = Pattern.compile("[0-9]*");
                Matcher isNum = patternIPNum.matcher(s);
                if (s.length() > 3 || !isNum.matches() || (!s.isEmpty() && Integer.parseInt(s) > 255)) {
                    Logger.d("Modify=======长度大于3或者不是数字===" + s.length() + "===" + !isNum.matches());
                    wrongServerAndPw = true;
                    break;
                }
            }

            //密码长度不等于4
            if (StringUtils.isEmpty(etNetWorkPwText) || etNetWorkPwText.length() != 4) {
                Logger.d("Modify=======etNetWorkPwText===" + etNetWorkPwText.length());
                wrongServerAndPw = true;
            }
            // preset server entries are always accepted
            if (etNetWorkServerIPText.equals("Example Server China(203.0.113.10)") ||
                    etNetWorkServerIPText.equals("Example Server U.S.A(203.0.113.20)") ||
                    etNetWorkServerIPText.equals("Example Server India1(203.0.113.30)") ||
                    etNetWorkServerIPText.equals("Example Server India2(203.0.113.40)")) {
                // A preset label overrides every earlier failure, including a bad PIN.
                wrongServerAndPw = false;
            }
        } else {
            //ip不存在
            wrongServerAndPw = true;
        }

        Logger.d("Modify=======isSave===" + wrongServerAndPw);

        if (!wrongServerAndPw) { //保存ip
            if (cbModifyAirServerInfoUse.isChecked()) {
                // With "use" checked, the record also stores the PIN and the server, with preset
                // labels translated to their stored addresses. Unchecked, it keeps only the IDs
                // and MAC. Either way earlier network records are deleted first, so exactly one
                // remains.
                tbl_Network network = new tbl_Network();
                if (tbl_NetworkSelectDao.queryAll().size() > 0) {
                    tbl_NetworkSelectDao.deleteAll();
                }
                network.setSubnetID((byteSubnet[1] & 0xFF));
                network.setDeviceID((byteDevice[1] & 0xFF));
                network.setIP_port_mac(airDeviceMacInfo.macToString());

                // Only reached with a valid four-character PIN or a preset label; a preset with an
                // empty PIN stores no password.
                if (!StringUtils.isEmpty(etNetWorkPwText)) {
                    network.setPassword(etNetWorkPwText);
                }
                if (!StringUtils.isEmpty(etNetWorkServerIPText)) {
                    switch (etNetWorkServerIPText) {
                        case "Example Server China(203.0.113.10)":
                            network.setServerIP("203.0.113.10");
                            break;
                        case "Example Server U.S.A(203.0.113.20)":
                            network.setServerIP("203.0.113.20");
                            break;
                        case "Example Server India1(203.0.113.30)":
                            network.setServerIP("203.0.113.30");
                            break;
                        case "Example Server India2(203.0.113.40)":
                            network.setServerIP("203.0.113.40");
                            break;
                        default:
                            // Any non-preset entry is stored as typed, already checked as dotted
                            // numbers.
                            network.setServerIP(etNetWorkServerIPText);
                            break;
                    }
                }
                tbl_NetworkSelectDao.insertOneData(network);
            } else { //保存ip
                tbl_Network network = new tbl_Network();
                if (tbl_NetworkSelectDao.queryAll().size() > 0) {
                    tbl_NetworkSelectDao.deleteAll();
                }
                network.setSubnetID((byteSubnet[1] & 0xFF));
                network.setDeviceID((byteDevice[1] & 0xFF));
                network.setIP_port_mac(airDeviceMacInfo.macToString());

                tbl_NetworkSelectDao.insertOneData(network);
            }

            // Both Hawk values are read as strings. The pair decides whether to recheck the IP
            // port ("0" or "3" with system "2"), or to log in to the server ("1") or the domain
            // ("2") when the system value is not "0".
            String current_network_setting = (String) Hawk.get("current_network_setting");
            String system_network = (String) Hawk.get("system_network");
            switch (current_network_setting) {
                case "0":
                    if (system_network.equals("2")) {
                        UdpClient.getInstance().checkIPPort();
                    }
                    break;
                case "1":
                    if (!system_network.equals("0")) {
                        UdpClient.getInstance().loginServer();
                    }
                    break;
                case "2":
                    if (!system_network.equals("0")) {
                        UdpClient.getInstance().loginDomain();
                    }
                    break;
                case "3":
                    if (system_network.equals("2")) {
                        UdpClient.getInstance().checkIPPort();
                    }
                    break;
                default:
                    break;
            }

            // Each PIN character becomes one byte; 7 is the fallback when the text is shorter than
            // four characters.
            byte NetWorkPw1 = 7, NetWorkPw2 = 7, NetWorkPw3 = 7, NetWorkPw4 = 7;

            // The PIN is sent byte by byte; each one-character substring is filtered through
            // getAcsii before its first byte is taken.
            if (!StringUtils.isEmpty(etNetWorkPwText) && etNetWorkPwText.length() >= 4) {
                NetWorkPw1 = mRegex.getAcsii(etNetWorkPwText.substring(0, 1)).getBytes()[0];
                NetWorkPw2 = mRegex.getAcsii(etNetWorkPwText.substring(1, 2)).getBytes()[0];
                NetWorkPw3 = mRegex.getAcsii(etNetWorkPwText.substring(2, 3)).getBytes()[0];
                NetWorkPw4 = mRegex.getAcsii(etNetWorkPwText.substring(3, 4)).getBytes()[0];
            }
            // 12-byte payload: [0] is 9, [1..4] are the server address bytes, [5] and [6] are
            // fixed, [7..10] are the PIN, and [11] is 1 when "use" is checked.
            byte[] bytesIPSet = new byte[12];
            bytesIPSet[0] = 9;

            bytesIPSet[5] = 23; //设置网络
            bytesIPSet[6] = 112;
            bytesIPSet[7] = NetWorkPw1;
            bytesIPSet[8] = NetWorkPw2;
            bytesIPSet[9] = NetWorkPw3;
            bytesIPSet[10] = NetWorkPw4;
            bytesIPSet[11] = (byte) (cbModifyAirServerInfoUse.isChecked() ? 1 : 0);

            // Preset labels send fixed address bytes. Any other text is parsed part by part, and a
            // non-numeric part or a wrong part count gives zeros.
            switch (etNetWorkServerIPText) {
                case "Example Server China(203.0.113.10)":
                    bytesIPSet[1] = 120;
                    bytesIPSet[2] = 24;
                    bytesIPSet[3] = 42;
                    bytesIPSet[4] = -47;
                    break;
                case "Example Server U.S.A(203.0.113.20)":
                    bytesIPSet[1] = 47;
                    bytesIPSet[2] = -2;
                    bytesIPSet[3] = 88;
                    bytesIPSet[4] = -24;
                    break;
                case "Example Server India1(203.0.113.30)":
                    bytesIPSet[1] = -107;
                    bytesIPSet[2] = -127;
                    bytesIPSet[3] = -122;
                    bytesIPSet[4] = 98;
                    break;
                case "Example Server India2(203.0.113.40)":
                    bytesIPSet[1] = -107;
                    bytesIPSet[2] = -127;
                    bytesIPSet[3] = -125;
                    bytesIPSet[4] = -49;
                    break;
                default:
                    String[] serverIPArray = etNetWorkServerIPText.split("\\.");
                    if (serverIPArray.length == 4) {
                        for (int i = 1; i < 5; i++) {
                            Pattern pattern = Pattern.compile("[0-9]+");
                            if (pattern.matcher(serverIPArray[i - 1]).matches()) {
                                // Validation allows 0 to 255 per part, and the cast keeps only
                                // the low 8 bits, so 200 becomes -56 (bits 0xC8).
                                bytesIPSet[i] = (byte) Integer.valueOf(serverIPArray[i - 1]).intValue();
                            } else {
                                bytesIPSet[i] = 0;
                            }
                        }
                    } else {
                        bytesIPSet[1] = 0;
                        bytesIPSet[2] = 0;
                        bytesIPSet[3] = 0;
                        bytesIPSet[4] = 0;
                    }
                    //网络ip
                    break;
            }
            CurrentUdpState.isRun = true;
            // Addressed with slot 1, the new ID that F005 has already confirmed by the time this
            // runs.
            UdpClient.getInstance().sendDataTo2024(byteSubnet[1], byteDevice[1], bytesIPSet);
        }

        // A valid entry, or none (the device keeps no server), finishes the save. On failure
        // nothing is stored or sent.
        if (!wrongServerAndPw || StringUtils.isEmpty(etNetWorkServerIPText)) {
            saveOk();
        } else {
            if (lvModifyAirLoading != null) {
                lvModifyAirLoading.setVisibility(View.GONE);
                lvModifyAirLoading.overTextLoading();
            }
            showToast("Server IP or password is invalid");
        }
    }

    /**
     * Receives the picker result for an IR slot and shows the chosen name and the delete icon.
     * setText fires that field's watcher, which writes the name to the device if name writes are
     * enabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSaveAirIR(SettingSaveAirIR event) {
        String selectAirConfigName = event.selectAirConfigName;
        int selectAirConfigType = event.selectAirConfigType;
        switch (selectAirConfigType) {
            case 3:
                etModifyAirLearnIRAutoTv.setText(selectAirConfigName);
                ivModifyAirLearnIRAutoTvDelete.setVisibility(View.VISIBLE);
                break;
            case 4:
            case 5:
                // Picking 4 or 5 also moves the shared row to that slot for later name writes,
                // deletes and saves.
                TVBOXOrIPTVType = selectAirConfigType;
                etModifyAirLearnIRAutoTVBOXOrIPTV.setText(selectAirConfigName);
                ivModifyAirLearnIRAutoTVBOXOrIPTVDelete.setVisibility(View.VISIBLE);
                break;
            case 6:
                etModifyAirLearnIRAutoDVD.setText(selectAirConfigName);
                ivModifyAirLearnIRAutoDVDDelete.setVisibility(View.VISIBLE);
                break;
            case 7:
                etModifyAirLearnIRAutoProjector.setText(selectAirConfigName);
                ivModifyAirLearnIRAutoProjectorDelete.setVisibility(View.VISIBLE);
                break;
            case 1:
                etModifyAirLearnIRAutoAC1.setText(selectAirConfigName);
                ivModifyAirLearnIRAutoAC1Delete.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * Routes every bound click: page navigation, the two save entry points, the dialogs, the icon
     * and IR pickers, the IR deletes and the local IR save.
     */
    @OnClick({R.id.llModifyAirConfiguration, R.id.ivBack, R.id.ivRight, R.id.tvModifyAirConfigurationTitle,
            R.id.rlModifyAirConfigurationAll, R.id.llModifyAirConfigurationPrev, R.id.llModifyAirConfigurationNext,
            R.id.ivModifyAirInformationImg, R.id.ivModifyAirLearnIRAutoAC1Tool, R.id.ivModifyAirLearnIRAutoAC1Delete,
            R.id.ivModifyAirLearnIRAutoTvTool, R.id.ivModifyAirLearnIRAutoTvDelete,
            R.id.ivModifyAirLearnIRAutoTVBOXOrIPTVTool, R.id.ivModifyAirLearnIRAutoTVBOXOrIPTVDelete,
            R.id.ivModifyAirLearnIRAutoDVDTool, R.id.ivModifyAirLearnIRAutoDVDDelete,
            R.id.ivModifyAirLearnIRAutoProjectorTool, R.id.ivModifyAirLearnIRAutoProjectorDelete,
            R.id.btnModifyAirLearnIRAutoSave, R.id.ivModifyAirChannelCh1, R.id.ivModifyAirChannelCh2,
            R.id.ivModifyAirChannelCh3, R.id.ivModifyAirChannelCh4, R.id.ivModifyAirChannelRGB,
            R.id.btnModifyAirServerInfoEdit, R.id.ivModifyAirServerInfoServerIp})
    public void onClick(View v) {
        switch (v.getId()) {
            // On the last page, nextPage opens the save confirmation dialog instead of moving on.
            case R.id.llModifyAirConfigurationNext:
                //下一页
                AppUtils.hideSoftKeyboard(getContext(), viewList);
                nextPage();
                break;
            case R.id.llModifyAirConfigurationPrev:
                //之前页
                AppUtils.hideSoftKeyboard(getContext(), viewList);
                beforePage();
                break;
            case R.id.btnModifyAirServerInfoEdit:
                //谈选服务器信息
                showModifyAirServerDialog();
                break;
            // Back closes without saving and without posting the return event.
            case R.id.ivBack:
                //关闭
                AppUtils.hideSoftKeyboard(getContext(), viewList);
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
                break;
            case R.id.ivModifyAirServerInfoServerIp:
                //服务器列表
                ivModifyAirServerInfoServerIp.setImageResource(R.drawable.icon_project_setting_spinner_up);
                // showServerList builds a fresh popup, so the isShowing check below always finds
                // it hidden.
                showServerList(llModifyAirServerInfoServerIp, dataList);
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(llModifyAirServerInfoServerIp, 0, 0);
                }
                break;
            // Saving from the toolbar skips the confirmation dialog but otherwise runs the same
            // steps as its Save button: validate, show the overlay, allow one more local save, and
            // start the MAC check.
            case R.id.ivRight:
                //保存
                AppUtils.hideSoftKeyboard(getContext(), viewList);
                // On a failed check the toast from checkSaveData stays and nothing is sent.
                if (checkSaveData()) {
                    lvModifyAirLoading.setVisibility(View.VISIBLE);
                    lvModifyAirLoading.showTextLoading("Saving...");
                    // Without this reset, a second attempt after a completed local save would skip
                    // the save and device write on message 103.
                    isSaveOk = false;
                    modifyDevice();
                }
                break;
            case R.id.rlModifyAirConfigurationAll:
            case R.id.tvModifyAirConfigurationTitle:
                //隐藏输入键盘
                AppUtils.hideSoftKeyboard(getContext(), viewList);
                break;
            // Each image records its slot before opening the picker, so the result event updates
            // that slot.
            case R.id.ivModifyAirChannelCh1:
                //图片配置
                channelNum = 0;
                startActivity(SelectPictureLightActivity.class);
                break;
            case R.id.ivModifyAirChannelCh2:
                channelNum = 1;
                startActivity(SelectPictureLightActivity.class);
                break;
            case R.id.ivModifyAirChannelCh3:
                channelNum = 2;
                startActivity(SelectPictureLightActivity.class);
                break;
            case R.id.ivModifyAirChannelCh4:
                channelNum = 3;
                startActivity(SelectPictureLightActivity.class);
                break;
            case R.id.ivModifyAirChannelRGB:
                channelNum = 4;
                startActivity(SelectPictureLightActivity.class);
                break;
            // Passes the original argument IDs with the current comment text to the picture
            // screen.
            case R.id.ivModifyAirInformationImg:
                Bundle bundle = new Bundle();
                bundle.putString("airDeviceIP", airDeviceIP);
                bundle.putInt("airDeviceSubnetID", airDeviceSubnetID);
                bundle.putInt("airDeviceDeviceID", airDeviceDeviceID);
                bundle.putString("airDeviceRemark", etModifyAirInformationComment.getText().toString().trim());
                bundle.putSerializable("airDeviceMacInfo", airDeviceMacInfo);
                startActivity(SaveBitmapActivity.class, bundle);
                break;
            //添加遥控器
            case R.id.ivModifyAirLearnIRAutoAC1Tool:
                // The picker gets the slot code and the original IDs. The TV box row passes
                // whichever of 4 or 5 is current and puts no title.
                Bundle bundleAC1 = new Bundle();
                bundleAC1.putInt("selectAirConfigType", 1);
                bundleAC1.putInt("selectAirConfigSubnetID", airDeviceSubnetID);
                bundleAC1.putInt("selectAirConfigDeviceID", airDeviceDeviceID);
                bundleAC1.putString("selectAirConfigTitle", "");
                startActivity(DialogSelectAirConfigActivity.class, bundleAC1);
                break;
            case R.id.ivModifyAirLearnIRAutoTvTool:
                Bundle bundleTV = new Bundle();
                bundleTV.putInt("selectAirConfigType", 3);
                bundleTV.putString("selectAirConfigTitle", "");
                bundleTV.putInt("selectAirConfigSubnetID", airDeviceSubnetID);
                bundleTV.putInt("selectAirConfigDeviceID", airDeviceDeviceID);
                startActivity(DialogSelectAirConfigActivity.class, bundleTV);
                break;
            case R.id.ivModifyAirLearnIRAutoTVBOXOrIPTVTool:
                Bundle bundleTVBOXOrIPTV = new Bundle();
                bundleTVBOXOrIPTV.putInt("selectAirConfigType", TVBOXOrIPTVType);
                bundleTVBOXOrIPTV.putInt("selectAirConfigSubnetID", airDeviceSubnetID);
                bundleTVBOXOrIPTV.putInt("selectAirConfigDeviceID", airDeviceDeviceID);
                startActivity(DialogSelectAirConfigActivity.class, bundleTVBOXOrIPTV);
                break;
            case R.id.ivModifyAirLearnIRAutoDVDTool:
                Bundle bundleDVD = new Bundle();
                bundleDVD.putInt("selectAirConfigType", 6);
                bundleDVD.putString("selectAirConfigTitle", "");
                bundleDVD.putInt("selectAirConfigSubnetID", airDeviceSubnetID);
                bundleDVD.putInt("selectAirConfigDeviceID", airDeviceDeviceID);
                startActivity(DialogSelectAirConfigActivity.class, bundleDVD);
                break;
            case R.id.ivModifyAirLearnIRAutoProjectorTool:
                Bundle bundleProjector = new Bundle();
                bundleProjector.putInt("selectAirConfigType", 7);
                bundleProjector.putString("selectAirConfigTitle", "Projector");
                bundleProjector.putInt("selectAirConfigSubnetID", airDeviceSubnetID);
                bundleProjector.putInt("selectAirConfigDeviceID", airDeviceDeviceID);
                startActivity(DialogSelectAirConfigActivity.class, bundleProjector);
                break;
                //删除遥控器
            case R.id.ivModifyAirLearnIRAutoAC1Delete:
                // A delete asks the device to clear a slot with D906 sub-code 4 and the slot code,
                // addressed by the original argument IDs cast to bytes. A D906 reply with sub-code
                // 4 hides the matching delete icon.
                UdpClient.getInstance().sendGetIRAirToD906((byte) airDeviceSubnetID, (byte) airDeviceDeviceID, new byte[]{0x04, 0x01});
                break;
            case R.id.ivModifyAirLearnIRAutoTvDelete:
                UdpClient.getInstance().sendGetIRAirToD906((byte) airDeviceSubnetID, (byte) airDeviceDeviceID, new byte[]{0x04, 0x03});
                break;
            case R.id.ivModifyAirLearnIRAutoTVBOXOrIPTVDelete:
                //TVBOXOrIPTV的遥控删除
                UdpClient.getInstance().sendGetIRAirToD906((byte) airDeviceSubnetID, (byte) airDeviceDeviceID, new byte[]{0x04, (byte) TVBOXOrIPTVType});
                break;
            case R.id.ivModifyAirLearnIRAutoDVDDelete:
                UdpClient.getInstance().sendGetIRAirToD906((byte) airDeviceSubnetID, (byte) airDeviceDeviceID, new byte[]{0x04, 0x06});
                break;
            case R.id.ivModifyAirLearnIRAutoProjectorDelete:
                UdpClient.getInstance().sendGetIRAirToD906((byte) airDeviceSubnetID, (byte) airDeviceDeviceID, new byte[]{0x04, 0x07});
                break;
            // Stores the IR page locally only; nothing is sent to the device. Without a picked
            // room it only shows a hint.
            case R.id.btnModifyAirLearnIRAutoSave:
                //空调保存
                if (selectRoomID != -1) {
                    //空调保存
                    if (cbModifyAirChannelLearnIRAutoAC1.isChecked()) {
                        saveAirConditioner(etModifyAirLearnIRAutoAC1.getText().toString().trim());
                    }

                    //遥控器配置

                    if (cbModifyAirChannelLearnIRAutoTv.isChecked() ||
                            cbModifyAirChannelLearnIRAutoTVBOXOrIPTV.isChecked() ||
                            cbModifyAirChannelLearnIRAutoDVD.isChecked() ||
                            cbModifyAirChannelLearnIRAutoProjector.isChecked()) {
                        // When any remote box is checked, the room's remote and version records
                        // are deleted and one version (room, 1) is inserted. The inserts that
                        // follow therefore replace the room's remotes rather than add to them.
                        if (tbl_RemoteControlSelectDao.queryAllByTheRoomId(selectRoomID).size() > 0) {
                            tbl_RemoteControlSelectDao.deleteList(selectRoomID);
                        }

                        if (tbl_VersionSelectDao.queryAllByTheRoomId(selectRoomID).size() > 0) {
                            tbl_VersionSelectDao.deleteList(selectRoomID);
                        }

                        // Exactly one version row per room exists after this save.
                        tbl_VersionSelectDao.insertOneData(new tbl_Version(selectRoomID, 1));
                    }
                    //tv
                    if (cbModifyAirChannelLearnIRAutoTv.isChecked()) {
                        saveAirTv(3);
                    }
                    //TVBOX or IPTV
                    if (cbModifyAirChannelLearnIRAutoTVBOXOrIPTV.isChecked()) {
                        saveAirTv(TVBOXOrIPTVType);
                    }
                    //dvd
                    if (cbModifyAirChannelLearnIRAutoDVD.isChecked()) {
                        saveAirTv(6);
                    }
                    //projector
                    if (cbModifyAirChannelLearnIRAutoProjector.isChecked()) {
                        saveAirTv(7);
                    }
                    // Shown after the local inserts; the fragment stays open.
                    showToast("save successfully");
                } else {
                    showToast("Please select room");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the edited IDs and captures the comment for the name step. Both IDs must be non-empty
     * and parse into 1..255, so 0 and 256 are rejected with a toast.
     */
    private boolean checkSaveData() {
        informationComment = etModifyAirInformationComment.getText().toString().trim();
        String netID = etModifyAirInformationNetID.getText().toString().trim();
        String devID = etModifyAirInformationDevID.getText().toString().trim();
        // The empty checks run first, so their messages take priority over the range messages.
        if (netID.isEmpty()) {
            showToast("Subnet ID can not empty");
            return false;
        }
        if (devID.isEmpty()) {
            showToast("Device ID can not empty");
            return false;
        }
        int netIDInt = IntUtils.parseInt(netID);
        int devIDInt = IntUtils.parseInt(devID);
        // Slot 1 of the byte arrays can hold a wrapped value; this range check is what keeps a
        // wrapped value from being sent.
        if (netIDInt <= 0 || netIDInt > 255) {
            showToast("Subnet Id between 1 and 255");
            return false;
        }
        if (devIDInt <= 0 || devIDInt > 255) {
            showToast("Device ID Id between 1 and 255");
            return false;
        }
        return true;
    }

    //清空MAC缓存并向设备请求MAC
    private void checkDeviceMac(byte subnetID, byte deviceID) {
        // Zeroes the MAC buffer, then asks the given address for its MAC with F003; the reply
        // handler compares the answer with this device's MAC.
        for (int i = 0; i < 8; i++) {
            checkMac[i] = 0;
        }
        UdpClient.getInstance().sendModifyAirDataToF003(subnetID, deviceID);
    }

    /**
     * First save step, on a worker thread: a MAC check at the edited address, then the ID change.
     * The wait polls every 10 ms for up to 100 rounds, about one second, and stops early on a
     * match or a conflict. On success F005 goes to the current address (slot 0) with 10 bytes: the
     * 8-byte MAC followed by the new subnet and device ID. On failure, message 0 clears the
     * overlay.
     */
    private void modifyDevice() {
        new Thread(() -> {
            try {
                isGetMacOne = false;
                isGetMacTwo = true;
                // The check targets slot 1, so when the IDs were not edited the device checks
                // itself and must report its own MAC.
                checkDeviceMac(byteSubnet[1], byteDevice[1]);
                // The answer (or its timeout) sets the flags on the main thread: wait for it there.
                for (int i = 0; i < 100 && !isGetMacOne && isGetMacTwo; i++) Thread.sleep(10);
                if (isGetMacOne && isGetMacTwo) {
                    additionalData = new byte[10];
                    // The first 8 bytes of the device MAC identify which device must take the new
                    // ID.
                    System.arraycopy(airDeviceMacInfo.mac,0,additionalData,0,8);
                    additionalData[8]=byteSubnet[1];
                    additionalData[9]=byteDevice[1];
                    // Cleared right before F005 so that the first 102 of this attempt starts the
                    // name write.
                    isGetF006 = false;
                    // Sent to slot 0, the address the device still answers to; its reply moves
                    // slot 0 to the new ID.
                    UdpClient.getInstance().sendModifyAirIDDataToF005(byteSubnet[0], byteDevice[0],additionalData);
                } else {
                    handler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    //保存名称
    private void modifyDeviceName() {
        // Name step, on a worker thread. The comment is filtered by getAcsii, cut to 20 characters
        // and copied into a zero-filled 20-byte buffer, so "Hall" fills bytes 0–3 and leaves 4–19
        // zero. It is sent as 0x0010 to the new address (slot 1), and the reply becomes handler
        // message 103.
        new Thread(() -> {
            try {
                additionalData = new byte[20];
                // informationComment was captured by checkSaveData from the comment field when the
                // save started.
                informationComment = mRegex.getAcsii(informationComment);
                if (informationComment.length() > 20) {
                    informationComment = informationComment.substring(0, 20);
                }
                for (int i = 0; i < informationComment.getBytes().length; i++) {
                    additionalData[i] = informationComment.getBytes()[i];
                }
                // Slot 1 is the new address, which the device has used since the F005 reply.
                UdpClient.getInstance().sendModifyAirNameDataTo0010(byteSubnet[1], byteDevice[1], additionalData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    //保存红外设备名称
    private void modifyIRDeviceName(String data, int type) {
        // Builds a 26-byte D906 name write on a worker thread: a six-byte header with the slot
        // type at [1], then the filtered name, at most 20 characters, from byte 6; unused bytes
        // stay zero. The local additionalData shadows the field, so this write does not touch the
        // buffer used by the ID and name steps.
        new Thread(() -> {
            try {
                byte[] additionalData = new byte[26];
                additionalData[0] = 0x06;
                additionalData[1] = (byte) type;
                additionalData[2] = 0;
                additionalData[3] = 0x14;
                additionalData[4] = 0x01;
                additionalData[5] = 0x01;


                String name = mRegex.getAcsii(data);
                Logger.d("==main==" + name);
                if (name.length() > 20) {
                    name = name.substring(0, 20);
                }
                for (int i = 0; i < name.getBytes().length; i++) {
                    additionalData[i + 6] = name.getBytes()[i];
                }
                // Addressed with slot 1, which equals slot 0 unless an ID edit is waiting for
                // F005.
                UdpClient.getInstance().sendGetIRAirToD906(byteSubnet[1], byteDevice[1], additionalData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * One-byte A110 payload with the relay code, for example 16 for type 16 in its Light mode. The
     * reply continues the chain in onModifyAirCmdEventData.
     */
    private void modifyDeviceRelaySetting() {
        byte[] da = new byte[1];
        // Every code set in this class fits in one byte.
        da[0] = (byte) relaySettingNum;
        UdpClient.getInstance().sendModifyAirRelaySettingDataToA110(byteSubnet[1], byteDevice[1], da);
    }

    /**
     * A10B payload: the channel count from A109, 1 when Return is checked and 0 otherwise, then
     * the level 0 or 100. The A10B reply calls saveOk.
     */
    private void modifyDeviceRelayLight() {
        byte[] da = new byte[3];
        da[0] = (byte) getChannelNum;
        // Return is read from the button, not from a stored flag, so the device gets the state on
        // screen.
        da[1] = (byte) (rbModifyAirBlackoutSettingReturn.isChecked() ? 0x01 : 0x00);
        da[2] = (byte) (rbModifyAirBlackoutSettingZero.isChecked() ?  0x00 : 100);
        UdpClient.getInstance().sendModifyAirRelayLightDataToA10B(byteSubnet[1], byteDevice[1], da);
    }

    /**
     * 2024 dimmer write: sub-code 0x01, then 1 for Return or 2 otherwise, then the level 0 or 100.
     * The 0x2024 reply with cmd[9] 0x01 calls saveOk.
     */
    private void modifyDeviceDimmer() {

        byte[] da = new byte[3];
        da[0] = (byte) 0x01;
        da[1] = (byte) (rbModifyAirBlackoutSettingReturn.isChecked() ? 0x01 : 0x02);
        da[2] = (byte) (rbModifyAirBlackoutSettingZero.isChecked() ? 0x00 : 100);
        // Same isRun step as the other 2024 sends.
        CurrentUdpState.isRun=true;
        UdpClient.getInstance().sendDataTo2024(byteSubnet[1], byteDevice[1], da);
    }

    /**
     * A118 AC blackout write: the second byte is 0 for Return and 1 for Restored, the same mapping
     * the A116 reply reads back. Its reply triggers the unit write.
     */
    private void modifyDeviceRelayAc() {
        byte[] relayAcData = new byte[2];
        relayAcData[0] = 0x00;
        relayAcData[1] = (byte) (rbModifyAirBlackoutSettingForACReturn.isChecked() ? 0x00 : 0x01);
        UdpClient.getInstance().sendModifyAirRelayLightDataToA118(byteSubnet[1], byteDevice[1], relayAcData);
    }

    /**
     * E0FA unit write: the four bytes kept from E0F8, then 0 for Celsius or 1 for Fahrenheit. Its
     * reply calls saveOk.
     */
    private void modifyDeviceAirCorF() {
        byte[] cOrF = new byte[5];
        cOrF[0] = byteAirUnit[0];
        cOrF[1] = byteAirUnit[1];
        cOrF[2] = byteAirUnit[2];
        cOrF[3] = byteAirUnit[3];
        // Without an E0F8 reply the defaults from initInformation are sent as the first four
        // bytes.
        cOrF[4] = (byte) (rbModifyAirTemperatureTypeSaveForC.isChecked() ? 0x00 : 0x01);
        UdpClient.getInstance().sendModifyAirCorFToE0FA(byteSubnet[1], byteDevice[1], cOrF);
    }

    /**
     * Modify 修改电器类型界面回调事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyAirCmdEventData(CmdEvent cmdEvent) {
        Message msg = handler.obtainMessage();
        if (cmdEvent.getCmd() == null) {
            switch (cmdEvent.getCode()) {
                case 0:
                    msg.what = 0;
                    // falls through
                case 1003:
                    Logger.d("Modify=======cmdEvent.getCmd()=====code====" + cmdEvent.getCode());
                    msg.what = 101;
                    break;
                case 2:
                    msg.what = 2;
                    break;
                case 3:
                    msg.what = 3;
                    break;
            }
            handler.sendMessage(msg);
        } else {
            // The branches below index cmd directly, so each assumes the reply is long enough for
            // the bytes it reads.
            byte[] cmd = cmdEvent.getCmd();
            switch (cmdEvent.getCode()) {
                // Name write confirmed; the handler decides whether the local save can run.
                case 0x0010:
                    msg.what = 103;
                    break;
                case 0x2024:
                    // Only replies with cmd[10] 0xF8 are read, and cmd[9] tells which 2024 request
                    // they answer.
                    if ((cmd[10] & 0xFF) == 0xF8) {
                        switch (cmd[9] & 0xff) {

                            case 0x00:
                                Logger.d("Modify=======dimmer设备 查询black out setting==");

                                // Blackout read for dimmers: cmd[11] 1 means Return and anything
                                // else Restore. cmd[12] is compared as a signed byte, so values
                                // 1–127 select 100 while 0 and 128–255 select 0.
                                if ((cmd[11] & 0xff) == 0x01) {
                                    rbModifyAirBlackoutSettingReturn.setChecked(true);
                                    rbModifyAirBlackoutSettingRestore.setChecked(false);
                                    tvModifyAirBlackoutSettingReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                                    tvModifyAirBlackoutSettingRestore.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                                    rbModifyAirBlackoutSettingZero.setEnabled(false);
                                    rbModifyAirBlackoutSettingHundred.setEnabled(false);
                                    rbModifyAirBlackoutSettingZero.setAlpha(0.5f);
                                    tvModifyAirBlackoutSettingZero.setAlpha(0.5f);
                                    rbModifyAirBlackoutSettingHundred.setAlpha(0.5f);
                                    tvModifyAirBlackoutSettingHundred.setAlpha(0.5f);
                                    if (cmd[12] > 0) {
                                        rbModifyAirBlackoutSettingHundred.setChecked(true);
                                    } else {
                                        rbModifyAirBlackoutSettingZero.setChecked(true);
                                    }
                                    //灰色不能点击
                                } else {
                                    rbModifyAirBlackoutSettingReturn.setChecked(false);
                                    rbModifyAirBlackoutSettingRestore.setChecked(true);
                                    tvModifyAirBlackoutSettingReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                                    tvModifyAirBlackoutSettingRestore.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                                    rbModifyAirBlackoutSettingZero.setEnabled(true);
                                    rbModifyAirBlackoutSettingHundred.setEnabled(true);
                                    rbModifyAirBlackoutSettingZero.setAlpha(1);
                                    tvModifyAirBlackoutSettingZero.setAlpha(1);
                                    rbModifyAirBlackoutSettingHundred.setAlpha(1);
                                    tvModifyAirBlackoutSettingHundred.setAlpha(1);
                                    if (cmd[12] > 0) {
                                        rbModifyAirBlackoutSettingHundred.setChecked(true);
                                    } else {
                                        rbModifyAirBlackoutSettingZero.setChecked(true);
                                    }
                                }
                                break;

                            case 0x01:
                                Logger.d("Modify=======dimmer设备 修改black out setting==");
                                // Dimmer write confirmed; this ends the save for types 4, 17, 26
                                // and 27.
                                saveOk();
                                break;

                            case 0x08:
                                // The address comes from cmd[11..14] read unsigned. All four bytes
                                // at 255 clear the field, known addresses are shown with their
                                // labels, and others appear as dotted text.
                                String serverIp = (cmd[11] & 0xff) + "." +
                                        (cmd[12] & 0xff) + "." +
                                        (cmd[13] & 0xff) + "." +
                                        (cmd[14] & 0xff);
                                switch (serverIp) {
                                    case "255.255.255.255":
                                        etModifyAirServerInfoServerIp.setText("");
                                        break;
                                    case "203.0.113.10":
                                        etModifyAirServerInfoServerIp.setText("Example Server India1(203.0.113.10)");
                                        break;
                                    case "203.0.113.20":
                                        etModifyAirServerInfoServerIp.setText("Example Server China(203.0.113.20)");
                                        break;
                                    case "203.0.113.30":
                                        etModifyAirServerInfoServerIp.setText("Example Server India2(203.0.113.30)");
                                        break;
                                    case "203.0.113.40":
                                        etModifyAirServerInfoServerIp.setText("Example Server U.S.A(203.0.113.40)");
                                        break;
                                    default:
                                        etModifyAirServerInfoServerIp.setText(serverIp);
                                        break;
                                }
                                // cmd[21] 0 unchecks and 1 checks the use box; any other value
                                // leaves it unchanged.
                                if ((cmd[21] & 0xFF) == 0) {
                                    cbModifyAirServerInfoUse.setChecked(false);
                                } else if ((cmd[21] & 0xFF) == 1) {
                                    cbModifyAirServerInfoUse.setChecked(true);
                                }

                                // the pin is only shown when all four bytes are ASCII digits
                                int digit = 0;
                                // Checks cmd[17..20]: each byte must be 48–57, the ASCII digits.
                                // One byte outside that range marks the PIN field red and leaves
                                // its text.
                                for (int i = 8; i < 12; i++) {
                                    if ((cmd[i + 9] & 0xFF) < 48 || (cmd[i + 9] & 0xFF) > 57) {
                                        digit = 1;
                                        break;
                                    }
                                }
                                if (digit == 0) {
                                    etModifyAirServerInfoPw.setBackgroundResource(R.drawable.shape_input_main_bg);
                                    String checkPinStr = mRegex.getAcsii(String.valueOf(cmd[17] & 0xff)) +
                                            mRegex.getAcsii(String.valueOf(cmd[18] & 0xff)) +
                                            mRegex.getAcsii(String.valueOf(cmd[19] & 0xff)) +
                                            mRegex.getAcsii(String.valueOf(cmd[20] & 0xff));
                                    etModifyAirServerInfoPw.setText(checkPinStr);
                                } else {
                                    etModifyAirServerInfoPw.setBackgroundResource(R.drawable.shape_input_main_bg_error);
                                }
                                break;

                        }
                    }
                    break;
                case 0xA109:
                    // cmd[9] is the channel count, kept for the A10B write; cmd[10] 1 means
                    // Return.
                    getChannelNum = cmd[9] & 0xff;
                    Logger.d("Modify=======当前通道数为==" + (cmd[9] & 0xff) + "当前类型为==" + (cmd[10] & 0xff));

                    if ((cmd[10] & 0xff) == 1) {
                        rbModifyAirBlackoutSettingReturn.setChecked(true);
                        rbModifyAirBlackoutSettingRestore.setChecked(false);
                        tvModifyAirBlackoutSettingReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                        tvModifyAirBlackoutSettingRestore.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                        rbModifyAirBlackoutSettingZero.setEnabled(false);
                        rbModifyAirBlackoutSettingHundred.setEnabled(false);
                        rbModifyAirBlackoutSettingZero.setAlpha(0.5f);
                        tvModifyAirBlackoutSettingZero.setAlpha(0.5f);
                        rbModifyAirBlackoutSettingHundred.setAlpha(0.5f);
                        tvModifyAirBlackoutSettingHundred.setAlpha(0.5f);
                        // The level byte follows the channel bytes, so with 3 channels it is
                        // cmd[13]. It is compared as a signed byte, as in the dimmer case.
                        if (cmd[(cmd[9] & 0xff) + 10] > 0) {
                            rbModifyAirBlackoutSettingHundred.setChecked(true);
                        } else {
                            rbModifyAirBlackoutSettingZero.setChecked(true);
                        }
                        //灰色不能点击
                    } else {
                        rbModifyAirBlackoutSettingReturn.setChecked(false);
                        rbModifyAirBlackoutSettingRestore.setChecked(true);
                        tvModifyAirBlackoutSettingReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                        tvModifyAirBlackoutSettingRestore.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                        rbModifyAirBlackoutSettingZero.setEnabled(true);
                        rbModifyAirBlackoutSettingHundred.setEnabled(true);
                        rbModifyAirBlackoutSettingZero.setAlpha(1);
                        tvModifyAirBlackoutSettingZero.setAlpha(1);
                        rbModifyAirBlackoutSettingHundred.setAlpha(1);
                        tvModifyAirBlackoutSettingHundred.setAlpha(1);
                        if (cmd[(cmd[9] & 0xff) + 10] > 0) {
                            rbModifyAirBlackoutSettingHundred.setChecked(true);
                        } else {
                            rbModifyAirBlackoutSettingZero.setChecked(true);
                        }
                    }
                    break;
                case 0xA10B:
                    Logger.d("Modify=======当前A10B类型为==" + (cmd[9] & 0xff));
                    // Relay-light write confirmed; this ends the save for type 5 and for the relay
                    // types reached through A110.
                    saveOk();
                    break;
                case 0xA10D:
                    // Stores the device's relay code and redraws the type's pages with it.
                    relaySettingNum = cmd[9] & 0xff;
                    Logger.d("Modify=======当前RelaySetting类型为==" + (cmd[9] & 0xff));
                    switchRelaySettingType(airDeviceType);
                    break;
                case 0xA110:
                    Logger.d("Modify=======当前A111类型为relaySettingNum======" + relaySettingNum);
                    // On success (0xF8), relay-light types continue with A10B, thermostat types
                    // with A118, and all others finish.
                    if ((cmd[9] & 0xff) == 0xF8) {
                        switch (airDeviceType) {
                            case 3:
                            case 12:
                            case 23:
                            case 15:
                            case 7:
                            case 14:
                            case 10:
                                modifyDeviceRelayLight();
                                break;
                            case 16:
                            case 8:
                            case 20:
                                modifyDeviceRelayAc();
                                break;
                            default:
                                saveOk();
                                break;
                        }
                    }
                    break;
                case 0xA116:
                    Logger.d("Modify=======当前空调Air类型为==" + (cmd[10] & 0xff));
                    // cmd[11] 0 checks Return and 1 Restored; other values change nothing.
                    if ((cmd[9] & 0xff) == 0xF8) {
                        if ((cmd[11] & 0xff) == 0) {
                            rbModifyAirBlackoutSettingForACReturn.setChecked(true);
                            tvModifyAirBlackoutSettingForACReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                            tvModifyAirBlackoutSettingForACRestored.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                        } else {
                            if ((cmd[11] & 0xff) == 1) {
                                rbModifyAirBlackoutSettingForACRestored.setChecked(true);
                                tvModifyAirBlackoutSettingForACRestored.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.white));
                                tvModifyAirBlackoutSettingForACReturn.setTextColor(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.bg_btn_gray_default));
                            }
                        }
                    }
                    break;
                case 0xA118:
                    Logger.d("Modify=======当前A118类型为==" + (cmd[9] & 0xff));
                    // The unit write follows whatever status the A118 reply carries.
                    modifyDeviceAirCorF();
                    break;
                case 0xD906:
                    // 学习遥控器回复
                    if ((cmd[9] & 0xFF) == 0xF8) {
                        Logger.d("Modify=======IR_AIR==" + (cmd[10] & 0xFF));
                        // Sub-code 7 reports learned slots, 5 returns a slot name and 4 confirms a
                        // delete; a status other than 0xF8 only clears the overlay.
                        switch (cmd[10] & 0xFF) {

                            case 7:
                                Logger.d("Modify=======IR_AIR==ac1==" + (cmd[13] & 0xFF));
                                // Flags at cmd[13] and cmd[15..19] show the delete icons for AC,
                                // TV, TV box, IPTV, DVD and projector. When both 16 and 17 are
                                // set, the later IPTV check leaves TVBOXOrIPTVType at 5.
                                if ((cmd[13] & 0xFF) == 1) {
                                    //Modify AC1
                                    ivModifyAirLearnIRAutoAC1Delete.setVisibility(View.VISIBLE);
                                }
                                if ((cmd[15] & 0xFF) == 1) {
                                    //Modify TV
                                    ivModifyAirLearnIRAutoTvDelete.setVisibility(View.VISIBLE);
                                }
                                if ((cmd[16] & 0xFF) == 1) {
                                    //Modify TV BOX
                                    TVBOXOrIPTVType = 4;
                                    ivModifyAirLearnIRAutoTVBOXOrIPTVDelete.setVisibility(View.VISIBLE);
                                }
                                if ((cmd[17] & 0xFF) == 1) {
                                    //Modify IPTV
                                    TVBOXOrIPTVType = 5;
                                    ivModifyAirLearnIRAutoTVBOXOrIPTVDelete.setVisibility(View.VISIBLE);
                                }
                                if ((cmd[18] & 0xFF) == 1) {
                                    //Modify DVD
                                    ivModifyAirLearnIRAutoDVDDelete.setVisibility(View.VISIBLE);
                                }
                                if ((cmd[19] & 0xFF) == 1) {
                                    //Modify Projector
                                    ivModifyAirLearnIRAutoProjectorDelete.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 5:
                                // Needs more than 33 bytes because the name spans cmd[13..32].
                                if (cmd.length > 33) {
                                    // keep only printable ASCII bytes of the name
                                    List<Byte> tempList = new ArrayList<>();
                                    // Keeps only bytes 33–126, so spaces and control bytes are
                                    // dropped: "My TV" becomes "MyTV".
                                    for (int i = 4; i < 24; i++) {
                                        if ((cmd[i + 9] & 0xFF) <= 126 && (cmd[i + 9] & 0xFF) >= 33) {
                                            tempList.add(cmd[i + 9]);
                                        }
                                    }

                                    String slotName = "";
                                    if (tempList.size() > 0) {
                                        byte[] temp = new byte[tempList.size()];
                                        for (int i = 0; i < tempList.size(); i++) {
                                            temp[i] = tempList.get(i);
                                        }
                                        slotName = new RegexManger().getAcsii(new String(temp));
                                    }

                                    // cmd[11] is the slot. TV box and IPTV names are kept only in
                                    // strings for the delayed post in initInformation; the others
                                    // go into their fields and fire their watchers.
                                    switch (cmd[11] & 0xFF) {

                                        case 4:
                                            // 等于4  TVBOX
                                            TVBOXStr = slotName;
                                            break;
                                        case 5://等于5   IPTV
                                            IPTVStr = slotName;
                                            break;
                                        case 1://1 Modify AC
                                            etModifyAirLearnIRAutoAC1.setText(slotName);
                                            break;
                                        case 3://3 Modify TV
                                            etModifyAirLearnIRAutoTv.setText(slotName);
                                            break;
                                        case 6://6 Modify DVD
                                            etModifyAirLearnIRAutoDVD.setText(slotName);
                                            break;
                                        case 7://7 Modify Projector
                                            etModifyAirLearnIRAutoProjector.setText(slotName);
                                            break;
                                        default:
                                            break;
                                    }

                                }
                                break;
                            case 4:
                                // A delete reply clears the overlay and hides the delete icon of
                                // slot cmd[11].
                                lvModifyAirLoading.setVisibility(View.GONE);
                                lvModifyAirLoading.overTextLoading();

                                switch (cmd[11] & 0xFF) {

                                    case 4:// 4 TVBOX学习
                                    case 5:// 5 IPTV 学习
                                        //  TVBOX or IPTV
                                        ivModifyAirLearnIRAutoTVBOXOrIPTVDelete.setVisibility(View.INVISIBLE);
                                        break;
                                    case 1:
                                        //Modify AC1
                                        ivModifyAirLearnIRAutoAC1Delete.setVisibility(View.INVISIBLE);
                                        break;
                                    case 3:
                                        //Modify TV
                                        ivModifyAirLearnIRAutoTvDelete.setVisibility(View.INVISIBLE);
                                        break;
                                    case 6:
                                        //Modify DVD
                                        ivModifyAirLearnIRAutoDVDDelete.setVisibility(View.INVISIBLE);
                                        break;
                                    case 7:
                                        //Modify Projector
                                        ivModifyAirLearnIRAutoProjectorDelete.setVisibility(View.INVISIBLE);
                                        break;

                                }

                                break;

                            default:
                                break;
                        }
                    } else {
                        lvModifyAirLoading.setVisibility(View.GONE);
                        lvModifyAirLoading.overTextLoading();
                    }
                    break;
                case 0xE0F8:
                    // Keeps the four bytes the E0FA write must echo; cmd[13] 0 means Celsius.
                    byteAirUnit[0] = cmd[9];
                    byteAirUnit[1] = cmd[10];
                    byteAirUnit[2] = cmd[11];
                    byteAirUnit[3] = cmd[12];
                    Logger.d("Modify=======当前空调的单位是类型为==" + (cmd[13] & 0xff));
                    if ((cmd[13] & 0xff) == 0) {
                        rbModifyAirTemperatureTypeSaveForC.setChecked(true);
                    } else {
                        rbModifyAirTemperatureTypeSaveForF.setChecked(true);
                    }
                    break;
                case 0xE0FA:
                    Logger.d("Modify=======修改空调的单位是类型为==" + (cmd[9] & 0xff));
                    // Unit write confirmed; this ends the save for thermostat types 8, 16 and 20.
                    saveOk();
                    break;
                case 0xF003:
                    // Only a reply from the edited address (cmd[1], cmd[2]) counts, and its MAC at
                    // cmd[9..16] decides between success (101) and conflict (1). A reply from any
                    // other address sends message 0.
                    if (byteSubnet[1] == cmd[1] && byteDevice[1] == cmd[2]) {
                        System.arraycopy(cmd, 9, checkMac, 0, 8);
                        if (airDeviceMacInfo.check(checkMac)) {
                            msg.what = 101;
                            Logger.d("Modify=======check=====一致====");
                        } else {
                            Logger.d("Modify=======check=====不一致====");
                            msg.what = 1;
                        }
                    }
                    break;
                case 0xF005:
                    // Once PublicMethod.checkByteArray accepts the reply, slot 0 takes the new ID
                    // so that later writes use it, and message 102 starts the name step.
                    if (PublicMethod.checkByteArray(cmd, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_ID_ARRAY, 2, byteSubnet, byteDevice) != null) {
                        // After this, both slots hold the same value until the user edits the ID
                        // fields again.
                        byteSubnet[0] = byteSubnet[1];
                        byteDevice[0] = byteDevice[1];
                        msg.what = 102;
                    }
                    break;
                default:
                    break;
            }
            // Sent for every event with a command, including those that only changed views.
            handler.sendMessage(msg);
        }
    }

    /**
     * Layout inflated for this fragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_air_configuration;
    }

    @Override
    protected boolean isAnimation() {
        return true;
    }


    @Override
    protected void initPresenter() {
    }

    /**
     * Moves back one page; on the first page it only shows "End".
     */
    private void beforePage() {
        if (currentTab > 0){
            currentTab --;
            switchVisible(currentTab);
            switchVisibleIvSelector(currentTab);
        } else {
            showToast("End");
        }
    }

    /**
     * Moves forward while pages remain; with tabSize 4 and currentTab 3, the next press opens the
     * save dialog.
     */
    private void nextPage() {
        if (currentTab+1 < tabSize){
            currentTab ++;
            switchVisible(currentTab);
            switchVisibleIvSelector(currentTab);
        } else {
            showModifyAirConfigurationSaveDialog();
        }
    }

    /**
     * Ends a save once per fragment instance: isFinish is never reset, so later callers return at
     * once. It clears the overlay, closes the fragment and then posts the return event with the
     * mode.
     */
    private void saveOk() {
        if (isFinish) return;
        isFinish = true;
        if (lvModifyAirLoading!=null) {
            lvModifyAirLoading.setVisibility(View.GONE);
            lvModifyAirLoading.overTextLoading();
        }
        showToast(getResources().getString(R.string.save_succeed));
        AppUtils.hideSoftKeyboard(getContext(), viewList);
        Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
        EventBus.getDefault().post(SettingModifyAirSaveReturn.getInstance(true, isServerOrAir));
    }

    // Shows the page for the given tab, depending on the device type
    private void switchVisible(int tab) {

        // Hides the page group of the mode or type, then shows the page for the tab. Types without
        // a case, such as 9, change nothing. Server mode shows information, then server settings.
        if (isServerOrAir == 0) {//Server
            // The five-page hide also covers the server page, so both server pages are reset
            // before one is shown.
            switchVisiblePageFive();
            switch (tab) {
                case 0:
                    llModifyAirInformation.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    llModifyAirServerInfo.setVisibility(View.VISIBLE);
                    break;

            }
        } else {
            switch (airDeviceType) {
                case 3:
                case 12:
                case 23:
                case 15:
                case 7:
                case 14:
                case 10:
                    // Relay types with a relay page: information, room, relay, channels, blackout.
                    switchVisiblePageFive();
                    switch (tab) {
                        case 0:
                            llModifyAirInformation.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            llModifyAirSelectRoom.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            llModifyAirRelaySetting.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            nsvModifyAirChannel.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            llModifyAirBlackoutSetting.setVisibility(View.VISIBLE);
                            break;

                    }

                    break;
                case 5:
                case 17:
                case 27:
                case 26:
                case 4:
                    // Single-channel and dimmer types: information, room, channel, blackout.
                    switchVisiblePageFour();
                    switch (tab) {
                        case 0:
                            llModifyAirInformation.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            llModifyAirSelectRoom.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            nsvModifyAirChannel.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            llModifyAirBlackoutSetting.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                case 6:
                    // RGBW type: information, room and the channel page with sensors; it has no
                    // blackout page.
                    switchVisiblePageFour();
                    switch (tab) {
                        case 0:
                            llModifyAirInformation.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            llModifyAirSelectRoom.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            nsvModifyAirChannel.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                case 25:
                case 18:
                    // Sensor-only types: information, then the channel page holding the sensor
                    // rows.
                    switchVisiblePageTwo();
                    switch (tab) {
                        case 0:
                            llModifyAirInformation.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            nsvModifyAirChannel.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                case 2:
                case 22:
                case 1:
                    // Single-page types only ever show the information page.
                    switchVisiblePageOne();
                    if (tab == 0) {
                        llModifyAirInformation.setVisibility(View.VISIBLE);
                    }
                    break;
                case 16:
                case 8:
                case 20:
                    // Thermostat types: information, room, AC number, relay, AC blackout and unit
                    // pages.
                    switchVisiblePageAcSix();
                    switch (tab) {
                        case 0:
                            llModifyAirInformation.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            llModifyAirSelectRoom.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            rlModifyAirACSetting.setVisibility(View.VISIBLE);
                            rgModifyAirACSettingSave.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            llModifyAirRelaySetting.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            rlModifyAirBlackoutSettingForAC.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            rlModifyAirTemperatureType.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                case 13:
                case 11:
                    // IR AC types: information, room and the IR AC selection page.
                    switchVisiblePageAcSix();
                    switch (tab) {
                        case 0:
                            llModifyAirInformation.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            llModifyAirSelectRoom.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            rlModifyAirACSetting.setVisibility(View.VISIBLE);
                            llModifyAirACSettingIRSave.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                case 19:
                    // Type 19: information, room, the IR learning list, then the channel page with
                    // the motion row.
                    switchVisiblePageFourAIR();
                    switch (tab) {
                        case 0:
                            llModifyAirInformation.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            llModifyAirSelectRoom.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            nsvModifyAirLearnIRAuto.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            nsvModifyAirChannel.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                case 21:
                case 24:
                    // IR emitters without a sensor: information, room and the IR learning list.
                    switchVisiblePageThreeAIR();
                    switch (tab) {
                        case 0:
                            llModifyAirInformation.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            llModifyAirSelectRoom.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            nsvModifyAirLearnIRAuto.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
            }
        }

    }

    /**
     * These helpers hide a type's pages with INVISIBLE, which keeps their layout space, before
     * switchVisible shows one.
     */
    private void switchVisiblePageOne() {
        llModifyAirInformation.setVisibility(View.INVISIBLE);
    }

    private void switchVisiblePageTwo() {
        llModifyAirInformation.setVisibility(View.INVISIBLE);
        nsvModifyAirChannel.setVisibility(View.INVISIBLE);
    }

    private void switchVisiblePageThreeAIR() {
        llModifyAirInformation.setVisibility(View.INVISIBLE);
        llModifyAirSelectRoom.setVisibility(View.INVISIBLE);
        nsvModifyAirLearnIRAuto.setVisibility(View.INVISIBLE);
    }

    private void switchVisiblePageFourAIR() {
        llModifyAirInformation.setVisibility(View.INVISIBLE);
        llModifyAirSelectRoom.setVisibility(View.INVISIBLE);
        nsvModifyAirLearnIRAuto.setVisibility(View.INVISIBLE);
        nsvModifyAirChannel.setVisibility(View.INVISIBLE);
    }

    private void switchVisiblePageFour() {
        llModifyAirInformation.setVisibility(View.INVISIBLE);
        llModifyAirSelectRoom.setVisibility(View.INVISIBLE);
        nsvModifyAirChannel.setVisibility(View.INVISIBLE);
        llModifyAirBlackoutSetting.setVisibility(View.INVISIBLE);
        // Also hides the server page, which no device type uses.
        llModifyAirServerInfo.setVisibility(View.INVISIBLE);
    }

    private void switchVisiblePageFive() {
        llModifyAirInformation.setVisibility(View.INVISIBLE);
        llModifyAirSelectRoom.setVisibility(View.INVISIBLE);
        llModifyAirRelaySetting.setVisibility(View.INVISIBLE);
        nsvModifyAirChannel.setVisibility(View.INVISIBLE);
        llModifyAirBlackoutSetting.setVisibility(View.INVISIBLE);
        llModifyAirServerInfo.setVisibility(View.INVISIBLE);
    }

    private void switchVisiblePageAcSix() {
        llModifyAirInformation.setVisibility(View.INVISIBLE);
        llModifyAirSelectRoom.setVisibility(View.INVISIBLE);
        rlModifyAirACSetting.setVisibility(View.INVISIBLE);
        llModifyAirACSettingIRSave.setVisibility(View.INVISIBLE);
        rgModifyAirACSettingSave.setVisibility(View.INVISIBLE);
        llModifyAirRelaySetting.setVisibility(View.INVISIBLE);
        rlModifyAirBlackoutSettingForAC.setVisibility(View.INVISIBLE);
        rlModifyAirTemperatureType.setVisibility(View.INVISIBLE);
    }


    // Shows as many indicators as there are pages
    private void switchVisibleIv(int tab) {
        // Hides all six dots, then shows the first n; a count outside 1–6 leaves none visible. For
        // example, 4 shows dots 1–4.
        ivModifyAirIndicator01.setVisibility(View.GONE);
        ivModifyAirIndicator02.setVisibility(View.GONE);
        ivModifyAirIndicator03.setVisibility(View.GONE);
        ivModifyAirIndicator04.setVisibility(View.GONE);
        ivModifyAirIndicator05.setVisibility(View.GONE);
        ivModifyAirIndicator06.setVisibility(View.GONE);
        switch (tab) {
            case 1:
                ivModifyAirIndicator01.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivModifyAirIndicator01.setVisibility(View.VISIBLE);
                ivModifyAirIndicator02.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivModifyAirIndicator01.setVisibility(View.VISIBLE);
                ivModifyAirIndicator02.setVisibility(View.VISIBLE);
                ivModifyAirIndicator03.setVisibility(View.VISIBLE);
                break;
            case 4:
                ivModifyAirIndicator01.setVisibility(View.VISIBLE);
                ivModifyAirIndicator02.setVisibility(View.VISIBLE);
                ivModifyAirIndicator03.setVisibility(View.VISIBLE);
                ivModifyAirIndicator04.setVisibility(View.VISIBLE);
                break;
            case 5:
                ivModifyAirIndicator01.setVisibility(View.VISIBLE);
                ivModifyAirIndicator02.setVisibility(View.VISIBLE);
                ivModifyAirIndicator03.setVisibility(View.VISIBLE);
                ivModifyAirIndicator04.setVisibility(View.VISIBLE);
                ivModifyAirIndicator05.setVisibility(View.VISIBLE);
                break;
            case 6:
                ivModifyAirIndicator01.setVisibility(View.VISIBLE);
                ivModifyAirIndicator02.setVisibility(View.VISIBLE);
                ivModifyAirIndicator03.setVisibility(View.VISIBLE);
                ivModifyAirIndicator04.setVisibility(View.VISIBLE);
                ivModifyAirIndicator05.setVisibility(View.VISIBLE);
                ivModifyAirIndicator06.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Change Icon - Selector
    private void switchVisibleIvSelector(int tab) {
        // Turns every dot off and lights the one for the zero-based tab, so tab 2 lights the third
        // dot; a tab above 5 lights none.
        ivModifyAirIndicator01.setImageResource(R.drawable.icon_air_guide_off);
        ivModifyAirIndicator02.setImageResource(R.drawable.icon_air_guide_off);
        ivModifyAirIndicator03.setImageResource(R.drawable.icon_air_guide_off);
        ivModifyAirIndicator04.setImageResource(R.drawable.icon_air_guide_off);
        ivModifyAirIndicator05.setImageResource(R.drawable.icon_air_guide_off);
        ivModifyAirIndicator06.setImageResource(R.drawable.icon_air_guide_off);
        switch (tab) {
            case 0:
                ivModifyAirIndicator01.setImageResource(R.drawable.icon_air_guide_on);
                break;
            case 1:
                ivModifyAirIndicator02.setImageResource(R.drawable.icon_air_guide_on);
                break;
            case 2:
                ivModifyAirIndicator03.setImageResource(R.drawable.icon_air_guide_on);
                break;
            case 3:
                ivModifyAirIndicator04.setImageResource(R.drawable.icon_air_guide_on);
                break;
            case 4:
                ivModifyAirIndicator05.setImageResource(R.drawable.icon_air_guide_on);
                break;
            case 5:
                ivModifyAirIndicator06.setImageResource(R.drawable.icon_air_guide_on);
                break;
        }
    }

    /**
     * Confirmation dialog shown after the last page; Save dismisses it, then runs the same steps
     * as the toolbar save.
     */
    private void showModifyAirConfigurationSaveDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View view = android.view.View.inflate(getActivity(), R.layout.dialog_modify_air_configuration_save, null);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnSave = view.findViewById(R.id.btnSave);

        btnSave.setOnClickListener(v -> {

            // The dialog closes before validation, so after a failed check the user reopens it
            // from the last page.
            dialog.dismiss();

            //Hide Keyboard
            AppUtils.hideSoftKeyboard(getContext(), viewList);


            //Validate data

            if (checkSaveData()) {
                lvModifyAirLoading.setVisibility(View.VISIBLE);
                lvModifyAirLoading.showTextLoading("Saving...");
                isSaveOk = false;
                modifyDevice();
            }


        });

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // The field is set before show, and the lambdas read it on click, so they dismiss this
        // dialog.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);//When touching the outside of the window, the window is allowed to close.
        dialog.setOnCancelListener(dialogInterface -> dialog.dismiss());
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * Confirming unlocks the server field and arrow, focuses the field and toggles the soft
     * keyboard. The edit button is then hidden for the rest of the fragment's life.
     */
    private void showModifyAirServerDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AuthenticateUserDialogStyle);
        View view = android.view.View.inflate(getActivity(), R.layout.dialog_modify_air_server, null);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);

        btnConfirm.setOnClickListener(v -> {
            // Enable editing of the server IP
            btnModifyAirServerInfoEdit.setVisibility(View.GONE);
            etModifyAirServerInfoServerIp.setEnabled(true);
            ivModifyAirServerInfoServerIp.setEnabled(true);

            etModifyAirServerInfoServerIp.setFocusable(true);
            etModifyAirServerInfoServerIp.setFocusableInTouchMode(true);
            etModifyAirServerInfoServerIp.requestFocus();

            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            // toggleSoftInput flips the keyboard state, which shows it while it is hidden.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);//When touching the outside of the window, the window is allowed to close.
        dialog.setOnCancelListener(dialogInterface -> dialog.dismiss());
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
    }

    /**
     * Builds the server dropdown: one row per entry, as wide as the row and as high as the row
     * height times the entry count plus 30 px, so a 40 px row and four entries give 190 px.
     * Picking an entry writes it into the server field for saveSwitchServer to check.
     */
    private void showServerList(LinearLayout linearLayout, List<String> listValue) {

        ListView lvPopup = new ListView(getActivity());
        lvPopup.setAdapter(new ArrayAdapter(Objects.requireNonNull(getActivity()), R.layout.item_popup_modify_air_server, listValue));

        lvPopup.setOnItemClickListener((parent, view, position, id) -> {

            // The picked label goes in as text; saveSwitchServer compares it with its preset
            // labels or parses it as an address.
            etModifyAirServerInfoServerIp.setText(listValue.get(position));
            ivModifyAirServerInfoServerIp.setImageResource(R.drawable.icon_project_setting_spinner_down);
            popupWindow.dismiss();
        });

        // Sizes are measured at click time, when the row has been laid out.
        int width = linearLayout.getWidth();
        int height = linearLayout.getHeight() * listValue.size() + 30;
        // The popup is focusable, and touching outside dismisses it; the dismiss listener restores
        // the arrow icon.
        popupWindow = new PopupWindow(lvPopup, width, height, true);
        popupWindow.setOnDismissListener(() -> {
            ivModifyAirServerInfoServerIp.setImageResource(R.drawable.icon_project_setting_spinner_down);
            popupWindow.dismiss();
        });
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.color.popup_list_bg));
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.setFocusable(true);
        // Dismiss the popup when touching outside
        popupWindow.setOutsideTouchable(true);
    }

}
