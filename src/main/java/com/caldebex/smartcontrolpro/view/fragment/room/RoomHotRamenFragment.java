/*
 * Shows and changes the operating mode (cool, heat, fan, auto) of the air conditioner currently
 * selected for a room, keeping a local database row and the shared static fields of
 * CurrentUdpState in step with the device. initData picks which of up to two units (numbered 0 and
 * 1) is active and copies its address into CurrentUdpState; getData then either redraws from the
 * stored row or fetches fresh state, from a cached B7 list stored with Hawk or by querying the
 * device over UDP. EventBus handlers accept device replies only when they match the selected
 * unit's address, hand them to AirConditionUtils to persist, and redraw through setData. Clicks
 * send a mode-change command whose other bytes are rebuilt from the CurrentUdpState values that
 * setData fills, so setData must have run for the current unit before a click.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.model.entity.AirConditionerDevicesEntity;
import com.caldebex.smartcontrolpro.model.entity.b7.AirDevicesEntity;
import com.caldebex.smartcontrolpro.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd1901Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd201FEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EDEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EFEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE121Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE125Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE3E8Event;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.event.AirConditionUtils;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The four mode tiles share one pattern: an off look from imgGone and an on look set in setData,
 * chosen by the stored mode value 0 to 3.
 */
public class RoomHotRamenFragment extends BaseFragment {
    @BindView(R.id.viewRoomRamen)
    View viewRoomRamen;

    @BindView(R.id.llRoomRamenCool)
    LinearLayout llRoomRamenCool;
    @BindView(R.id.ivRoomRamenCool)
    ImageView ivRoomRamenCool;
    @BindView(R.id.tvRoomRamenCool)
    TextView tvRoomRamenCool;
    @BindView(R.id.llRoomRamenHeat)
    LinearLayout llRoomRamenHeat;
    @BindView(R.id.ivRoomRamenHeat)
    ImageView ivRoomRamenHeat;
    @BindView(R.id.tvRoomRamenHeat)
    TextView tvRoomRamenHeat;
    @BindView(R.id.llRoomRamenFan)
    LinearLayout llRoomRamenFan;
    @BindView(R.id.ivRoomRamenFan)
    ImageView ivRoomRamenFan;
    @BindView(R.id.tvRoomRamenFan)
    TextView tvRoomRamenFan;
    @BindView(R.id.llRoomRamenAutoMood)
    LinearLayout llRoomRamenAutoMood;
    @BindView(R.id.ivRoomRamenAutoMood)
    ImageView ivRoomRamenAutoMood;
    @BindView(R.id.tvRoomRamenAutoMood)
    TextView tvRoomRamenAutoMood;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_hot_ramen;
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }

    /**
     * Set by the infrared branch of onClick right before setIRAirModeChange and read by
     * setIRDBChange to pick the mode to store: 13 gives 0, 14 gives 1, 15 gives 3, 16 gives 2.
     */
    private int typeChange = 0;
    /**
     * Read from Hawk in initData; every database query here and every AirConditionUtils call is
     * keyed on it.
     */
    private int roomID;
    @Override
    protected void initViews() {
        // First display loads the selection and state for the current room.
        initData();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            initData();
        }
    }

    @OnClick({R.id.llRoomRamenCool, R.id.llRoomRamenHeat, R.id.llRoomRamenFan, R.id.llRoomRamenAutoMood, R.id.rlRoomRamen})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llRoomRamenCool:
                // isHaveAirDevice is set to true in onB7DataRefreshEvent when a cached B7 list is
                // applied.
                if (CurrentUdpState.isHaveAirDevice){
                    if (CurrentUdpState.mAirConditionerType == 0){
                        // modeCool holds field 4 of the stored function string, so a unit whose
                        // string reports 0 there is refused.
                        if (modeCool == 1){
                            setAirModeChange(0);
                        }else {
                            showToast("This device is not allowed to switch this mode.");
                        }
                    }else {
                        // typeChange must be set before the call, because setIRAirModeChange first
                        // stores the mode through setIRDBChange, which reads it.
                        typeChange = 13;
                        setIRAirModeChange(0x0C);
                    }
                }else {
                    showToast("The device could not be found");
                }
                break;
            case R.id.llRoomRamenHeat:
                if (CurrentUdpState.isHaveAirDevice){
                    if (CurrentUdpState.mAirConditionerType == 0){
                        // modeHeat is field 5 of the function string, read in setData.
                        if (modeHeat == 1){
                            setAirModeChange(1);
                        }else {
                            showToast("This device is not allowed to switch this mode.");
                        }
                    }else {
                        typeChange = 14;
                        setIRAirModeChange(0x20);
                    }
                }else {
                    showToast("The device could not be found");
                }
                break;
            case R.id.llRoomRamenFan:
                if (CurrentUdpState.isHaveAirDevice){
                    if (CurrentUdpState.mAirConditionerType == 0){
                        // modeFan is field 6 of the function string.
                        if (modeFan == 1){
                            setAirModeChange(2);
                        }else {
                            showToast("This device is not allowed to switch this mode.");
                        }
                    }else {
                        typeChange = 16;
                        setIRAirModeChange(0x1F);
                    }
                }else {
                    showToast("The device could not be found");
                }
                break;
            case R.id.llRoomRamenAutoMood:
                if (CurrentUdpState.isHaveAirDevice){
                    if (CurrentUdpState.mAirConditionerType == 0){
                        // modeAuto is field 7 of the function string; the infrared branch below
                        // does not check it.
                        if (modeAuto == 1){
                            setAirModeChange(3);
                        }else {
                            showToast("This device is not allowed to switch this mode.");
                        }
                    }else {
                        typeChange = 15;
                        setIRAirModeChange(0x34);
                    }
                }else {
                    showToast("The device could not be found");
                }
                break;
        }
    }

    /**
     * Expects a stored row for roomID and the selected unit number, since its fields are read
     * directly. Copying status, mode, speed and the four setpoints into CurrentUdpState is what
     * lets setAirModeChange resend everything unchanged except the mode.
     */
    private void setData(){
        tbl_AirConditioner tAirConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentAirConditionerNO);
        CurrentUdpState.mAirConditionerStatue = tAirConditioner.getStatus();
        CurrentUdpState.mAirConditionerMode = tAirConditioner.getMode();
        CurrentUdpState.mAirConditionerSpeed = tAirConditioner.getSpeed();

        CurrentUdpState.mAirConditionerCoolTemperature = tAirConditioner.getCurrentCoolTemperature();
        CurrentUdpState.mAirConditionerHeatTemperature = tAirConditioner.getCurrentHeatTemperature();
        CurrentUdpState.mAirConditionerAutoTemperature = tAirConditioner.getCurrentAutoTemperature();
        CurrentUdpState.mAirConditionerDryTemperature = tAirConditioner.getCurrentDryTemperature();

        // The function string is underscore-separated and used only when it has exactly eight
        // fields; for example "1_1_1_1_1_1_1_1" sets all four mode flags to 1. Any other field
        // count keeps the flags from the last parse, and a field that is not a number makes
        // Integer.parseInt throw.
        if (!StringUtils.isEmpty(tAirConditioner.getFunction())){
            String str[] = tAirConditioner.getFunction().split("_");
            if (str.length == 8){
                modeCool = Integer.parseInt(str[4]);
                modeHeat = Integer.parseInt(str[5]);
                modeFan = Integer.parseInt(str[6]);
                modeAuto = Integer.parseInt(str[7]);
            }
        }

        // All tiles go to their off look first so that at most one is lit; a mode outside 0 to 3,
        // such as 4, leaves all four off.
        imgGone();

        Logger.d("RoomHotRamenFragment===Speed==" + tAirConditioner.getSpeed());
        switch (tAirConditioner.getMode()){
            case 0://制冷
                ivRoomRamenCool.setImageResource(R.drawable.icon_room_ramen_cool_on);
                tvRoomRamenCool.setTextColor(getResources().getColor(R.color.white));
                llRoomRamenCool.setBackgroundColor(getResources().getColor(R.color.room_ramen_one));
                break;
            case 1://制热
                ivRoomRamenHeat.setImageResource(R.drawable.icon_room_ramen_heat_on);
                tvRoomRamenHeat.setTextColor(getResources().getColor(R.color.white));
                llRoomRamenHeat.setBackgroundColor(getResources().getColor(R.color.room_ramen_three));
                break;
            case 2://送风
                ivRoomRamenFan.setImageResource(R.drawable.icon_room_ramen_fan_on);
                tvRoomRamenFan.setTextColor(getResources().getColor(R.color.white));
                llRoomRamenFan.setBackground(getResources().getDrawable(R.drawable.icon_room_ramen_fan_bg_on));
                break;
            case 3://自动
                ivRoomRamenAutoMood.setImageResource(R.drawable.icon_room_ramen_auto_mood_on);
                tvRoomRamenAutoMood.setTextColor(getResources().getColor(R.color.white));
                llRoomRamenAutoMood.setBackground(getResources().getDrawable(R.drawable.icon_room_ramen_auto_mood_bg_on));
                break;
        }
    }

    /**
     * Cool and heat tiles use a plain background colour while fan and auto use drawables,
     * mirroring the on states in setData so each pair sets the same kind of background.
     */
    private void imgGone(){
        ivRoomRamenCool.setImageResource(R.drawable.icon_room_ramen_cool_off);
        tvRoomRamenCool.setTextColor(getResources().getColor(R.color.room_ramen_four));
        llRoomRamenCool.setBackgroundColor(getResources().getColor(R.color.main_background));

        ivRoomRamenHeat.setImageResource(R.drawable.icon_room_ramen_heat_off);
        tvRoomRamenHeat.setTextColor(getResources().getColor(R.color.room_ramen_four));
        llRoomRamenHeat.setBackgroundColor(getResources().getColor(R.color.main_background));

        ivRoomRamenFan.setImageResource(R.drawable.icon_room_ramen_fan_off);
        tvRoomRamenFan.setTextColor(getResources().getColor(R.color.room_ramen_four));
        llRoomRamenFan.setBackground(getResources().getDrawable(R.drawable.icon_room_ramen_fan_bg_off));

        ivRoomRamenAutoMood.setImageResource(R.drawable.icon_room_ramen_auto_mood_off);
        tvRoomRamenAutoMood.setTextColor(getResources().getColor(R.color.room_ramen_four));
        llRoomRamenAutoMood.setBackground(getResources().getDrawable(R.drawable.icon_room_ramen_auto_mood_bg_off));
    }

    /**
     * Only rows with unit number 0 or 1 are counted. With one such row it is selected; with two,
     * the previously chosen number is kept, or 0 is chosen when none is set yet. With zero or more
     * than two matching rows nothing is selected and nothing is loaded.
     */
    private void initData() {
        // The Hawk key must hold an integer, because the cast unboxes the stored value.
        roomID = (int) Hawk.get("current_room_id");

        // Each entry records the unit number as its type and the row's index in listAC as its
        // position; for example rows numbered [1] give one entry (1, 0), which selects unit 1 from
        // listAC index 0.
        List<AirConditionerDevicesEntity> airDevicesEntityList = new ArrayList<>();
        List<tbl_AirConditioner> listAC = tbl_AirConditionerSelectDao.queryAllByTheRoomId(roomID);
        for (int j = 0; j < listAC.size(); j++){
            if (listAC.get(j).getAirConditionerNO() == 0){
                airDevicesEntityList.add(new AirConditionerDevicesEntity(0,j));
            }
            if (listAC.get(j).getAirConditionerNO() == 1){
                airDevicesEntityList.add(new AirConditionerDevicesEntity(1,j));
            }
        }

        if (airDevicesEntityList.size() == 1){
            int position = airDevicesEntityList.get(0).getPosition();
            if (airDevicesEntityList.get(0).getType() == 0){
                if (listAC.get(position).getAirConditionerNO() == 0){
                    Logger.d("handleMessage===一条数据===AC1");
                    CurrentUdpState.currentAirConditionerNO = 0;

                    // IDs are narrowed to byte here and masked with 0xff where read, which
                    // restores values up to 255; for example 200 is stored as -56 and reads back
                    // as 200.
                    CurrentUdpState.mAirConditionerSubnetID = (byte)listAC.get(position).getSubnetID();
                    CurrentUdpState.mAirConditionerDeviceID = (byte)listAC.get(position).getDeviceID();
                    CurrentUdpState.mAirConditionerChannelID = listAC.get(position).getChannel();
                    CurrentUdpState.mAirConditionerType = listAC.get(position).getAirConditionerType();

                    // getData runs only after the address and type are in CurrentUdpState, since
                    // it branches on the type and passes the address on.
                    getData();
                }
            }else if (airDevicesEntityList.get(0).getType() == 1){
                if (listAC.get(position).getAirConditionerNO() == 1){
                    Logger.d("handleMessage===一条数据===AC2");
                    CurrentUdpState.currentAirConditionerNO = 1;

                    CurrentUdpState.mAirConditionerSubnetID = (byte)listAC.get(position).getSubnetID();
                    CurrentUdpState.mAirConditionerDeviceID = (byte)listAC.get(position).getDeviceID();
                    CurrentUdpState.mAirConditionerChannelID = listAC.get(position).getChannel();
                    CurrentUdpState.mAirConditionerType = listAC.get(position).getAirConditionerType();

                    getData();
                }
            }
        }else if (airDevicesEntityList.size() == 2){
            Logger.d("handleMessage===两条数据==NO==" + CurrentUdpState.currentAirConditionerNO);
            // The code treats -1 as no unit chosen yet, so the first visit with two units lands on
            // unit 0.
            if (CurrentUdpState.currentAirConditionerNO == -1){
                for (int j = 0; j < listAC.size(); j++){
                    if (listAC.get(j).getAirConditionerNO() == 0){
                        Logger.d("handleMessage===两条数据===第一次进来");
                        CurrentUdpState.currentAirConditionerNO = 0;

                        CurrentUdpState.mAirConditionerSubnetID = (byte)listAC.get(j).getSubnetID();
                        CurrentUdpState.mAirConditionerDeviceID = (byte)listAC.get(j).getDeviceID();
                        CurrentUdpState.mAirConditionerChannelID = listAC.get(j).getChannel();
                        CurrentUdpState.mAirConditionerType = listAC.get(j).getAirConditionerType();

                        getData();
                        break;
                    }
                }
            }else {
                // Keeps the unit chosen earlier but reloads its address and type, since they come
                // from this room's rows; if no row matches the number, nothing is loaded.
                for (int j = 0; j < listAC.size(); j++){
                    if (listAC.get(j).getAirConditionerNO() == CurrentUdpState.currentAirConditionerNO){
                        Logger.d("handleMessage===两条数据===切换页面和刷新数据" + listAC.get(j).getAirConditionerNO());
                        CurrentUdpState.currentAirConditionerNO = listAC.get(j).getAirConditionerNO();

                        CurrentUdpState.mAirConditionerSubnetID = (byte)listAC.get(j).getSubnetID();
                        CurrentUdpState.mAirConditionerDeviceID = (byte)listAC.get(j).getDeviceID();
                        CurrentUdpState.mAirConditionerChannelID = listAC.get(j).getChannel();
                        CurrentUdpState.mAirConditionerType = listAC.get(j).getAirConditionerType();

                        getData();
                        break;
                    }
                }
            }
        }
    }

    /**
     * A stored mode of 0 to 3 is drawn straight from the database. Otherwise fresh state is
     * fetched, with the route chosen by the CONNECT_SERVER_TYPE Hawk value: 0 or absent tries the
     * cached B7 list and a B7 request for type 0 units, 1 sends type 0 units a B7 request, 2
     * always queries the device directly. Any other stored value fetches nothing.
     */
    private void getData(){
        tbl_AirConditioner tAirConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentAirConditionerNO);
        if (tAirConditioner.getMode() == 0 || tAirConditioner.getMode() == 1 || tAirConditioner.getMode() == 2 || tAirConditioner.getMode() == 3){
            setData();
        }else {
            if (Hawk.contains("CONNECT_SERVER_TYPE")){
                int type = (int) Hawk.get("CONNECT_SERVER_TYPE");
                if (type == 0){
                    // The cached list is used only when B7 data may be fetched, the room has air
                    // conditioner data in the database and the unit is type 0; anything else falls
                    // back to initAirConditionData.
                    if (B6b7Utils.getInstance().isCanGetB7Data() && AirConditionUtils.getInstance().isHaveDataOfDB(roomID) && CurrentUdpState.mAirConditionerType == 0){
                        // The channel passed is one less than the stored one, the same adjustment
                        // upDateAir uses when it compares entries; for example stored channel 3 is
                        // looked up as 2.
                        if (B6b7Utils.getInstance().isHaveCurDevice(CurrentUdpState.mAirConditionerSubnetID&0xff,CurrentUdpState.mAirConditionerDeviceID&0xff,(CurrentUdpState.mAirConditionerChannelID&0xff)-1,1)){
                            // The cache key ends with the current database name, so each database
                            // keeps its own list.
                            String str = "B7_DATA_AIR_" + (String)Hawk.get("current_db_name");
                            if (Hawk.contains(str)){
                                upDateAir(str);
                            }
                        }
                        // The B7 request is sent whether or not the cached list was just applied.
                        UdpClient.getInstance().get00B7Data();
                    }else {
                        initAirConditionData();
                    }
                }else if (type == 1){
                    if (CurrentUdpState.mAirConditionerType == 0){
                        UdpClient.getInstance().get00B7Data();
                    }else {
                        initAirConditionData();
                    }
                }else if (type == 2){
                    initAirConditionData();
                }
            }else {
                // Same route as server type 0, used when no server type has been stored.
                if (B6b7Utils.getInstance().isCanGetB7Data() && AirConditionUtils.getInstance().isHaveDataOfDB(roomID) && CurrentUdpState.mAirConditionerType == 0){
                    if (B6b7Utils.getInstance().isHaveCurDevice(CurrentUdpState.mAirConditionerSubnetID&0xff,CurrentUdpState.mAirConditionerDeviceID&0xff,(CurrentUdpState.mAirConditionerChannelID&0xff)-1,1)){
                        String str = "B7_DATA_AIR_" + (String)Hawk.get("current_db_name");
                        if (Hawk.contains(str)){
                            upDateAir(str);
                        }
                    }
                    UdpClient.getInstance().get00B7Data();
                }else {
                    initAirConditionData();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onB7DataRefreshEvent(B7DataRefreshEvent b7DataRefreshEvent) {
        Logger.d("logger===B7DataRefreshEvent====" + b7DataRefreshEvent.refreshType);
        if (b7DataRefreshEvent.refreshType == -1){
            ToastUtils.show("Failed to get data");
            return;
        }

        String str = "B7_DATA_AIR_" + (String)Hawk.get("current_db_name");
        if (b7DataRefreshEvent.refreshType == 1){
            if (Hawk.contains(str)) {
                // Marking a device as present here is what lets onClick send commands instead of
                // showing the not-found toast.
                CurrentUdpState.isHaveAirDevice = true;
                upDateAir(str);
            }
        }
    }

    /**
     * Applies the first cached entry whose subnet, device and adjusted channel match the selected
     * unit and whose isLine is 1. setData runs at the end even when nothing matched, so the tiles
     * are redrawn from the existing row either way.
     */
    private void upDateAir(String str) {
        List<AirDevicesEntity> airDevicesEntityList = Hawk.get(str);
        for (int i = 0; i < airDevicesEntityList.size(); i++){
            if (airDevicesEntityList.get(i).getSubnetID() == (CurrentUdpState.mAirConditionerSubnetID&0xff)
                    && airDevicesEntityList.get(i).getDeviceID() == (CurrentUdpState.mAirConditionerDeviceID&0xff)
                    && airDevicesEntityList.get(i).getChannel() == ((CurrentUdpState.mAirConditionerChannelID&0xff)-1)
                    && airDevicesEntityList.get(i).getIsLine() == 1){
                tbl_AirConditioner tAirConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID,CurrentUdpState.currentAirConditionerNO);
                // The row is replaced rather than updated: the fetched object is deleted, changed
                // in memory and inserted again near the end of the loop body, so every setter must
                // run before that insert.
                tbl_AirConditionerSelectDao.deleteOneData(roomID,CurrentUdpState.currentAirConditionerNO);

                tAirConditioner.setStatus(airDevicesEntityList.get(i).getStatue());
                tAirConditioner.setMode(airDevicesEntityList.get(i).getMode());
                tAirConditioner.setSpeed(airDevicesEntityList.get(i).getSpeed());

                if (StringUtils.isEmpty(tAirConditioner.getFunction())){
                    // A missing function string gets all eight fields set to 1, so setData's parse
                    // enables all four modes for this unit.
                    tAirConditioner.setFunction("1_1_1_1_1_1_1_1");
                }

                // Limits are three underscore-separated values; type 0 units get low 0 and high 60
                // on channel 1 or high 30 on other channels, while other types get 17 to 30. The
                // defaults apply when either limit is missing.
                if (StringUtils.isEmpty(tAirConditioner.getLowLimit()) || StringUtils.isEmpty(tAirConditioner.getHighLimit())){
                    if (tAirConditioner.getAirConditionerType() == 0){
                        tAirConditioner.setLowLimit(0+"_"+0+"_0");
                        if (tAirConditioner.getChannel() != 1){
                            tAirConditioner.setHighLimit(30  +"_"+30 +"_30");
                        }else {
                            tAirConditioner.setHighLimit(60  +"_"+60 +"_60");
                        }
                    }else {
                        tAirConditioner.setLowLimit(17  +"_"+17 +"_17");
                        tAirConditioner.setHighLimit(30  +"_"+30 +"_30");
                    }
                }

                // The UDP queries run on a new thread so the main thread does not wait on them;
                // exceptions are printed and dropped. Only type 0 units are queried, with a null
                // channel for channel 1 and a one-byte channel of stored channel minus one
                // otherwise.
                new Thread(() -> {
                    try {
                        if (tAirConditioner.getAirConditionerType() == 0){
                            if (tAirConditioner.getChannel() != 1){
                                byte[] channel = new byte[]{(byte) (tAirConditioner.getChannel() - 1)};
                                UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) tAirConditioner.getSubnetID(), (byte) tAirConditioner.getDeviceID(), channel);
                                UdpClient.getInstance().checkAirConditionerRangeState((byte) tAirConditioner.getSubnetID(), (byte) tAirConditioner.getDeviceID(), channel);
                            }else {
                                UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) tAirConditioner.getSubnetID(), (byte) tAirConditioner.getDeviceID(), null);
                                UdpClient.getInstance().checkAirConditionerRangeState((byte) tAirConditioner.getSubnetID(), (byte) tAirConditioner.getDeviceID(), null);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }).start();

                // The reported setpoint goes to the field of the reported mode: 0 cool, 1 heat, 3
                // auto, 4 dry; fan (2) and any other value store no setpoint. For example mode 1
                // with 24 stores 24 as the heat setpoint.
                switch (airDevicesEntityList.get(i).getMode()){
                    case 0:
                        tAirConditioner.setCurrentCoolTemperature(airDevicesEntityList.get(i).getCurrentTemperature());
                        break;
                    case 1:
                        tAirConditioner.setCurrentHeatTemperature(airDevicesEntityList.get(i).getCurrentTemperature());
                        break;
                    case 2:
                        break;
                    case 3:
                        tAirConditioner.setCurrentAutoTemperature(airDevicesEntityList.get(i).getCurrentTemperature());
                        break;
                    case 4:
                        tAirConditioner.setCurrentDryTemperature(airDevicesEntityList.get(i).getCurrentTemperature());
                        break;
                }

                // Room temperature is stored whatever the mode.
                tAirConditioner.setCurrentTemperature(airDevicesEntityList.get(i).getRoomTemperature());

                Logger.d("logger===air6=================================================");

                Logger.d("logger===air6===getSubnetID：" + airDevicesEntityList.get(i).getSubnetID());
                Logger.d("logger===air6===getDeviceID：" + airDevicesEntityList.get(i).getDeviceID());
                Logger.d("logger===air6===getChannel：" + airDevicesEntityList.get(i).getChannel());

                Logger.d("logger===air6===mAirConditionerSubnetID：" + (CurrentUdpState.mAirConditionerSubnetID&0xff));
                Logger.d("logger===air6===mAirConditionerDeviceID：" + (CurrentUdpState.mAirConditionerDeviceID&0xff));
                Logger.d("logger===air6===mAirConditionerChannelID：" + ((CurrentUdpState.mAirConditionerChannelID&0xff)-1));

                Logger.d("logger===air6===获取到的Mode为："+ airDevicesEntityList.get(i).getMode());
                Logger.d("logger===air6===获取到的Speed为："+ airDevicesEntityList.get(i).getSpeed());

                Logger.d("logger===air6===获取到的当前温度为："+ airDevicesEntityList.get(i).getCurrentTemperature());
                Logger.d("logger===air6===获取到的房间温度为："+ airDevicesEntityList.get(i).getRoomTemperature());

                Logger.d("logger===air6=================================================");

                tbl_AirConditionerSelectDao.insertOneData(tAirConditioner);
                // Stops after the first match, so duplicate entries for the same address are not
                // applied.
                break;
            }
        }
        setData();
    }

    /**
     * Mode permission flags checked by onClick for type 0 units. They start at 0, so a type 0 unit
     * refuses every mode until setData parses an eight-field function string; initAirConditionData
     * sets them all to 1 for other unit types.
     */
    private int modeCool = 0;
    private int modeHeat = 0;
    private int modeFan = 0;
    private int modeAuto = 0;
    /**
     * Does nothing when no row exists for the selected unit. Otherwise all sends run on a
     * background thread: type 0 units are asked for state, range and enabled modes, using the same
     * channel rule as upDateAir, while other types get all four mode flags enabled and one
     * infrared state query with two zero bytes.
     */
    private void initAirConditionData(){
        tbl_AirConditioner tAirConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentAirConditionerNO);
        if (tAirConditioner != null){
            new Thread(() -> {
                try {
                    int subnetID = tAirConditioner.getSubnetID();
                    int deviceID = tAirConditioner.getDeviceID();
                    int channelID = tAirConditioner.getChannel();
                    if (tAirConditioner.getAirConditionerType() == 0){
                        if (channelID != 1){
                            byte[] channel = new byte[]{(byte) (channelID - 1)};
                            UdpClient.getInstance().checkAirConditionerState((byte) subnetID, (byte) deviceID, channel);
                            UdpClient.getInstance().checkAirConditionerRangeState((byte) subnetID, (byte) deviceID, channel);
                            UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) subnetID, (byte) deviceID, channel);
                        }else {
                            UdpClient.getInstance().checkAirConditionerState((byte) subnetID, (byte) deviceID, null);
                            UdpClient.getInstance().checkAirConditionerRangeState((byte) subnetID, (byte) deviceID, null);
                            UdpClient.getInstance().checkAirConditionerSpeedOrModeIsEnable((byte) subnetID, (byte) deviceID, null);
                        }
                    }else {
                        modeCool = 1;
                        modeHeat = 1;
                        modeFan = 1;
                        modeAuto = 1;
                        byte[] info = new byte[]{0x00, 0x00};
                        UdpClient.getInstance().checkIRAirConditionerState((byte) tAirConditioner.getSubnetID(), (byte) tAirConditioner.getDeviceID(), info);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }).start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE0EDEventData(CmdE0EDEvent cmdE0EDEvent) {
        if (cmdE0EDEvent.getCmd() != null) {
            if ((cmdE0EDEvent.getCmd()[0]&0xFF) == 23){
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID&0xff,CurrentUdpState.mAirConditionerDeviceID&0xff,(CurrentUdpState.mAirConditionerChannelID&0xff)-1,cmdE0EDEvent.getCmd()[1]&0xff,cmdE0EDEvent.getCmd()[2]&0xff,cmdE0EDEvent.getCmd()[10]&0xff)) {
                    Logger.d("logger===air E0ED===当前数据不符合本机地址：" + (cmdE0EDEvent.getCmd()[1]&0xff) + "-" + (cmdE0EDEvent.getCmd()[2]&0xff));
                    return;
                }
            }else {
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID&0xff,CurrentUdpState.mAirConditionerDeviceID&0xff,cmdE0EDEvent.getCmd()[1]&0xff,cmdE0EDEvent.getCmd()[2]&0xff)) {
                    Logger.d("logger===air E0ED===当前数据不符合本机地址：" + (cmdE0EDEvent.getCmd()[1]&0xff) + "-" + (cmdE0EDEvent.getCmd()[2]&0xff));
                    return;
                }
            }
            // AirConditionUtils stores the reply for this room before setData reads the row back,
            // so the redraw shows the new state.
            AirConditionUtils.getInstance().setE0ED(cmdE0EDEvent.getCmd(),roomID);
            setData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE121EventData(CmdE121Event cmdE121Event) {
        if (cmdE121Event.getCmd() != null) {
            if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID&0xff,CurrentUdpState.mAirConditionerDeviceID&0xff,cmdE121Event.getCmd()[1]&0xff,cmdE121Event.getCmd()[2]&0xff)) {
                Logger.d("logger===air E121===当前数据不符合本机地址：" + (cmdE121Event.getCmd()[1]&0xff) + "-" + (cmdE121Event.getCmd()[2]&0xff));
                return;
            }
            AirConditionUtils.getInstance().setE121(cmdE121Event.getCmd(),roomID);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE125EventData(CmdE125Event cmdE125Event) {
        if (cmdE125Event.getCmd() != null) {
            if ((cmdE125Event.getCmd()[0]&0xFF) == 23){
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID&0xff,CurrentUdpState.mAirConditionerDeviceID&0xff,(CurrentUdpState.mAirConditionerChannelID&0xff)-1,cmdE125Event.getCmd()[1]&0xff,cmdE125Event.getCmd()[2]&0xff,cmdE125Event.getCmd()[10]&0xff)) {
                    Logger.d("logger===air E125===当前数据不符合本机地址：" + (cmdE125Event.getCmd()[1]&0xff) + "-" + (cmdE125Event.getCmd()[2]&0xff));
                    return;
                }
            }else {
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID&0xff,CurrentUdpState.mAirConditionerDeviceID&0xff,cmdE125Event.getCmd()[1]&0xff,cmdE125Event.getCmd()[2]&0xff)) {
                    Logger.d("logger===air E125===当前数据不符合本机地址：" + (cmdE125Event.getCmd()[1]&0xff) + "-" + (cmdE125Event.getCmd()[2]&0xff));
                    return;
                }
            }
            AirConditionUtils.getInstance().setE125(cmdE125Event.getCmd(),roomID);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd1901EventData(Cmd1901Event cmd1901Event) {
        if (cmd1901Event.getCmd() != null) {
            if ((cmd1901Event.getCmd()[0]&0xFF) == 21){
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID&0xff,CurrentUdpState.mAirConditionerDeviceID&0xff,(CurrentUdpState.mAirConditionerChannelID&0xff)-1,cmd1901Event.getCmd()[1]&0xff,cmd1901Event.getCmd()[2]&0xff,cmd1901Event.getCmd()[10]&0xff)) {
                    Logger.d("logger===air 1901===当前数据不符合本机地址：" + (cmd1901Event.getCmd()[1]&0xff) + "-" + (cmd1901Event.getCmd()[2]&0xff));
                    return;
                }
            }else {
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID&0xff,CurrentUdpState.mAirConditionerDeviceID&0xff,cmd1901Event.getCmd()[1]&0xff,cmd1901Event.getCmd()[2]&0xff)) {
                    Logger.d("logger===air 1901===当前数据不符合本机地址：" + (cmd1901Event.getCmd()[1]&0xff) + "-" + (cmd1901Event.getCmd()[2]&0xff));
                    return;
                }
            }
            AirConditionUtils.getInstance().set1901(cmd1901Event.getCmd(),roomID);
            setData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE0EFEventData(CmdE0EFEvent cmdE0EFEvent) {
        if (cmdE0EFEvent.getCmd() != null) {
            if ((cmdE0EFEvent.getCmd()[0]&0xFF) == 23){
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID&0xff,CurrentUdpState.mAirConditionerDeviceID&0xff,(CurrentUdpState.mAirConditionerChannelID&0xff)-1,cmdE0EFEvent.getCmd()[1]&0xff,cmdE0EFEvent.getCmd()[2]&0xff,cmdE0EFEvent.getCmd()[10]&0xff)) {
                    Logger.d("logger===air E0EF===当前数据不符合本机地址：" + (cmdE0EFEvent.getCmd()[1]&0xff) + "-" + (cmdE0EFEvent.getCmd()[2]&0xff));
                    return;
                }
            }else {
                if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID&0xff,CurrentUdpState.mAirConditionerDeviceID&0xff,cmdE0EFEvent.getCmd()[1]&0xff,cmdE0EFEvent.getCmd()[2]&0xff)) {
                    Logger.d("logger===air E0EF===当前数据不符合本机地址：" + (cmdE0EFEvent.getCmd()[1]&0xff) + "-" + (cmdE0EFEvent.getCmd()[2]&0xff));
                    return;
                }
            }
            AirConditionUtils.getInstance().setE0EF(cmdE0EFEvent.getCmd(),roomID);
            setData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdE3E8EventData(CmdE3E8Event cmdE3E8Event) {
        if (cmdE3E8Event.getCmd() != null) {
            if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID&0xff,CurrentUdpState.mAirConditionerDeviceID&0xff,cmdE3E8Event.getCmd()[1]&0xff,cmdE3E8Event.getCmd()[2]&0xff)) {
                Logger.d("logger===air E3E8===当前数据不符合本机地址：" + (cmdE3E8Event.getCmd()[1]&0xff) + "-" + (cmdE3E8Event.getCmd()[2]&0xff));
                return;
            }
            AirConditionUtils.getInstance().setE3E8(cmdE3E8Event.getCmd(),roomID);
            setData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd201FEventData(Cmd201FEvent cmd201FEvent) {
        if (cmd201FEvent.getCmd() != null) {
            if (!B6b7Utils.getInstance().isCurDevice(CurrentUdpState.mAirConditionerSubnetID&0xff,CurrentUdpState.mAirConditionerDeviceID&0xff,(CurrentUdpState.mAirConditionerChannelID&0xff)-1,cmd201FEvent.getCmd()[1]&0xff,cmd201FEvent.getCmd()[2]&0xff,cmd201FEvent.getCmd()[11]&0xff)) {
                Logger.d("logger===air 201F===当前数据不符合本机地址：" + (cmd201FEvent.getCmd()[1]&0xff) + "-" + (cmd201FEvent.getCmd()[2]&0xff));
                return;
            }
            AirConditionUtils.getInstance().set201F(cmd201FEvent.getCmd(),roomID);
        }
    }

    /**
     * Sends the full state with only the mode changed, combining the new mode and the cached speed
     * in one byte via getModeAndSpeedByte. Channel 1 omits the leading channel byte, giving eight
     * bytes instead of nine; for example channel 3 starts the array with 2. The stored row and the
     * tiles are not changed here.
     */
    private void setAirModeChange(int mode){
        byte[] data;
        if (CurrentUdpState.mAirConditionerChannelID != 0x01){
            data = new byte[]{
                    (byte) (CurrentUdpState.mAirConditionerChannelID-1),
                    (byte) CurrentUdpState.mAirConditionerStatue,
                    (byte) CurrentUdpState.mAirConditionerCoolTemperature,
                    UdpClient.getInstance().getModeAndSpeedByte(mode,CurrentUdpState.mAirConditionerSpeed),
                    0x01,
                    (byte) CurrentUdpState.mAirConditionerHeatTemperature,
                    (byte) CurrentUdpState.mAirConditionerAutoTemperature,
                    (byte) CurrentUdpState.mAirConditionerDryTemperature,0x00};
        }else {
            data = new byte[]{
                    (byte) CurrentUdpState.mAirConditionerStatue,
                    (byte) CurrentUdpState.mAirConditionerCoolTemperature,
                    UdpClient.getInstance().getModeAndSpeedByte(mode,CurrentUdpState.mAirConditionerSpeed),
                    0x01,
                    (byte) CurrentUdpState.mAirConditionerHeatTemperature,
                    (byte) CurrentUdpState.mAirConditionerAutoTemperature,
                    (byte) CurrentUdpState.mAirConditionerDryTemperature,0x00};
        }

        UdpClient.getInstance().checkAirConditionerChanger(CurrentUdpState.mAirConditionerSubnetID, CurrentUdpState.mAirConditionerDeviceID, data);
    }

    /**
     * The new mode is stored and drawn before the command is sent. On channel 1 the code is offset
     * by 0x64, so cool's 0x0C is sent as 0x70; other channels send the code unchanged in a
     * three-byte array.
     */
    private void setIRAirModeChange(int mode){
        setIRDBChange();

        byte[] data;
        if (CurrentUdpState.mAirConditionerChannelID == 0x01){
            data = new byte[]{
                    (byte) (mode+0x64),
                    0x00,
                    0x00};
        }else {
            data = new byte[]{
                    (byte) mode,
                    0x00,
                    0x00};
        }
        UdpClient.getInstance().checkIRAirConditionerChanger(CurrentUdpState.mAirConditionerSubnetID, CurrentUdpState.mAirConditionerDeviceID, data);
    }

    /**
     * Replaces the selected row with its mode set from typeChange; a typeChange outside 13 to 16,
     * such as the initial 0, reinserts the row unchanged. The following setData lights the chosen
     * tile at once.
     */
    private void setIRDBChange(){
        tbl_AirConditioner tAirConditioner = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(roomID, CurrentUdpState.currentAirConditionerNO);
        tbl_AirConditionerSelectDao.deleteOneData(roomID,CurrentUdpState.currentAirConditionerNO);
        Logger.d("==main==修改IR空调参数===" + typeChange);
        switch (typeChange){
            case 13:
                tAirConditioner.setMode(0);
                break;
            case 14:
                tAirConditioner.setMode(1);
                break;
            case 15:
                tAirConditioner.setMode(3);
                break;
            case 16:
                tAirConditioner.setMode(2);
                break;
        }
        tbl_AirConditionerSelectDao.insertOneData(tAirConditioner);
        setData();
    }
}
