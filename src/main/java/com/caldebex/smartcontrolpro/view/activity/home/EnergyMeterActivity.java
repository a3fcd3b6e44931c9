/*
 * Reads the configured home meter in a chain that the replies drive. readMeter resets what was
 * collected, queues the requests and sends only the clock query. The DA01 handler stores the clock
 * and calls sendNext, which sends the request at the head of the queue. Each matching 2011 reply
 * is parsed by item, the head is removed and sendNext is posted again, until an empty queue calls
 * saveData. A failed send, or a DA01 event without data, clears the queue, ends the refresh and
 * shows the lost toast.
 */
package com.caldebex.smartcontrolpro.view.activity.home;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_PowerMeter;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_PowerMeterSelectDao;
import com.caldebex.smartcontrolpro.model.entity.EnergyMeterActivityEntity;
import com.caldebex.smartcontrolpro.model.entity.EnergyMeterEntity;
import com.caldebex.smartcontrolpro.model.event.HomeEnergyMeterControl;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2011Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdDA01Event;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.IntUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.structutils.HardwareTime;
import com.caldebex.smartcontrolpro.util.structutils.MetersData;
import com.caldebex.smartcontrolpro.util.structutils.MetersLevel;
import com.caldebex.smartcontrolpro.util.structutils.SummerData;
import com.caldebex.smartcontrolpro.util.structutils.TimeLevel;
import com.caldebex.smartcontrolpro.view.adapter.HomeEnergyMeterAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import com.caldebex.smartcontrolpro.view.view.VerProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Energy meter page, opened from the home tile. It reads the home power meter of tbl_PowerMeter
 * (type 0 a Luna, 1 one or three meters priced here, 2 a channel of a three-phase meter): 0xDA00
 * for the meter's clock (0xDA01 [year-2000, month, day, hour, minute, second]), then one 0x2010
 * [item, channel] at a time, answered by 0x2011 [item, channel, data]: item 1 the live values
 * (MetersData: volts, kWh this month, amps, kW, total kWh), 2 twelve monthly kWh as big-endian
 * floats (this month first), and from a Luna 3 its rate points (TimeLevel) and 4 its tariff
 * (summer start and end month, summer and winter levels as 16-bit kWh, four prices, unit text).
 * The result is kept in Hawk "EnergyMeterActivityEntity_<db>" for the home tile.
 */
public class EnergyMeterActivity extends BaseActivity {

    /**
     * Item codes go out as the first data byte of a 0x2010 request and come back in cmd[9] of the
     * reply.
     */
    private static final int ITEM_LIVE = 1;
    private static final int ITEM_MONTHS = 2;
    private static final int ITEM_TIME_LEVEL = 3;
    private static final int ITEM_TARIFF = 4;

    @BindView(R.id.sflHomeEnergyMeter)
    SmartRefreshLayout sflHomeEnergyMeter;
    @BindView(R.id.llHomeEnergyMeterAll)
    LinearLayout llHomeEnergyMeterAll;
    @BindView(R.id.llHomeEnergyMeterBaseData)
    LinearLayout llHomeEnergyMeterBaseData;
    @BindView(R.id.llHomeEnergyMeterAllMonth)
    LinearLayout llHomeEnergyMeterAllMonth;
    @BindView(R.id.ivHomeEnergyMeterBaseDataNext)
    ImageView ivHomeEnergyMeterBaseDataNext;
    @BindView(R.id.ivHomeEnergyMeterAllMonthNext)
    ImageView ivHomeEnergyMeterAllMonthNext;
    @BindView(R.id.vpbHomeEnergyMeterMonthProgress01)
    VerProgressBar vpbHomeEnergyMeterMonthProgress01;
    @BindView(R.id.vpbHomeEnergyMeterMonthProgress02)
    VerProgressBar vpbHomeEnergyMeterMonthProgress02;
    @BindView(R.id.vpbHomeEnergyMeterMonthProgress03)
    VerProgressBar vpbHomeEnergyMeterMonthProgress03;
    @BindView(R.id.tvHomeEnergyMeterLive01)
    TextView tvHomeEnergyMeterLive01;
    @BindView(R.id.tvHomeEnergyMeterLive02)
    TextView tvHomeEnergyMeterLive02;
    @BindView(R.id.tvHomeEnergyMeterLive03)
    TextView tvHomeEnergyMeterLive03;
    @BindView(R.id.tvHomeEnergyMeterLive04)
    TextView tvHomeEnergyMeterLive04;
    @BindView(R.id.tvHomeEnergyMeterLive05)
    TextView tvHomeEnergyMeterLive05;
    @BindView(R.id.tvHomeEnergyMeterCurrentMonth01)
    TextView tvHomeEnergyMeterCurrentMonth01;
    @BindView(R.id.tvHomeEnergyMeterCurrentMonth02)
    TextView tvHomeEnergyMeterCurrentMonth02;
    @BindView(R.id.tvHomeEnergyMeterCurrentMonth03)
    TextView tvHomeEnergyMeterCurrentMonth03;
    @BindView(R.id.tvHomeEnergyMeterMonth01)
    TextView tvHomeEnergyMeterMonth01;
    @BindView(R.id.tvHomeEnergyMeterMonth02)
    TextView tvHomeEnergyMeterMonth02;
    @BindView(R.id.tvHomeEnergyMeterMonth03)
    TextView tvHomeEnergyMeterMonth03;
    @BindView(R.id.ivHomeEnergyMeterMonthLine3)
    ImageView ivHomeEnergyMeterMonthLine3;
    @BindView(R.id.rlHomeEnergyMeterAuto)
    RelativeLayout rlHomeEnergyMeterAuto;
    @BindView(R.id.ivHomeEnergyMeterAutoAlert)
    ImageView ivHomeEnergyMeterAutoAlert;
    @BindView(R.id.ivHomeEnergyMeterAutoAction)
    ImageView ivHomeEnergyMeterAutoAction;
    @BindView(R.id.rlvHomeEnergyMeterAllMonth)
    RecyclerView rlvHomeEnergyMeterAllMonth;

    /**
     * Index 0 is January; showData indexes this with (month - n + 12) % 12 for a month from 1 to
     * 12.
     */
    private String[] monthStr = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * Suffix of the Hawk key, so each database keeps its own stored result.
     */
    private String dbName;
    /**
     * Loaded in initViews and filled by saveData; it also holds the alert and action switches.
     */
    private EnergyMeterActivityEntity entity;
    private HomeEnergyMeterAdapter homeEnergyMeterAdapter;
    private ArrayList<EnergyMeterEntity> monthList = new ArrayList<>();
    /**
     * Main-thread handler that spaces the requests; onDestroy removes what it still holds.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // The read in progress: the meter row, the requests still to send as {subnet, device, item,
    // channel}, and what the replies gave so far.
    private tbl_PowerMeter meterRow;
    /**
     * The head is the request in flight; replies are matched against it, and it is removed only
     * once its reply has been parsed.
     */
    private List<int[]> requests = new ArrayList<>();
    /**
     * Set by the DA01 reply; saveData needs its month and hour.
     */
    private HardwareTime hardwareTime;
    private List<MetersData> metersDataList = new ArrayList<>();
    /**
     * Sums over all meters, one slot per month, with index 0 the current month.
     */
    private float[] monthKwh = new float[12];
    /**
     * Set only by a Luna's item 3 reply; when it is null, saveData prices the live power by the
     * kWh level.
     */
    private TimeLevel timeLevel;
    private SummerData summerData;
    private MetersLevel metersLevel;
    /**
     * Four prices indexed by level 0 to 3, taken from the settings or from the Luna tariff.
     */
    private float[] prices;
    private String priceUnit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_energy_meter;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        // current_db_name selects the stored result of the active database.
        dbName = Hawk.get("current_db_name");
        List<tbl_PowerMeter> meterList = tbl_PowerMeterSelectDao.queryAll();
        // Data read from another meter than the one set now is not shown.
        if (Hawk.contains("EnergyMeterActivityEntity_" + dbName) && meterList.size() > 0 && isSameMeter(meterList.get(0))) {
            entity = Hawk.get("EnergyMeterActivityEntity_" + dbName);
        } else {
            entity = new EnergyMeterActivityEntity();
        }
        // The price unit starts empty; showData sets it from the entity.
        homeEnergyMeterAdapter = new HomeEnergyMeterAdapter(monthList, "");
        rlvHomeEnergyMeterAllMonth.setLayoutManager(new LinearLayoutManager(this));
        rlvHomeEnergyMeterAllMonth.setAdapter(homeEnergyMeterAdapter);
        // Opens on the live panel; the two arrow buttons swap the panels.
        llHomeEnergyMeterAllMonth.setVisibility(View.GONE);
        // Draws the stored result first, so values show while the refresh runs.
        showData();

        sflHomeEnergyMeter.autoRefresh();
        // readMeter's chain calls finishRefresh when it saves, when a send or reply fails, or when
        // it finds no settings.
        sflHomeEnergyMeter.setOnRefreshListener(refreshLayout -> readMeter());
    }

    private boolean isSameMeter(tbl_PowerMeter row) {
        // Hawk.contains is checked before the cast so a missing type is never unboxed; the IDs
        // were stored as the row's strings, e.g. "1_1_1" for a type 1 group, so they are compared
        // as strings.
        return Hawk.contains("powerMeterType") && (int) Hawk.get("powerMeterType") == row.getType()
                && String.valueOf(row.getSubnetID()).equals(Hawk.get("powerMeterSubnetIDLuna"))
                && String.valueOf(row.getDeviceID()).equals(Hawk.get("powerMeterDeviceIDLuna"));
    }

    /**
     * Queues the requests for the configured meter and starts with its clock.
     */
    private void readMeter() {
        List<tbl_PowerMeter> meterList = tbl_PowerMeterSelectDao.queryAll();
        // Empty IDs mean the meter was never set up; the refresh is closed so the spinner stops.
        if (meterList.size() == 0 || StringUtils.isEmpty(meterList.get(0).getSubnetID()) || StringUtils.isEmpty(meterList.get(0).getDeviceID())) {
            showToast("Please go to the setting page to set the data");
            sflHomeEnergyMeter.finishRefresh();
            return;
        }
        meterRow = meterList.get(0);
        // Type 1 keeps three meters as "s1_s2_s3" and "d1_d2_d3".
        String[] subnetIDs = meterRow.getSubnetID().split("_");
        String[] deviceIDs = meterRow.getDeviceID().split("_");
        // Only type 2 reads one channel of a meter; the other types send channel 0.
        int channel = meterRow.getType() == 2 ? IntUtils.parseInt(meterRow.getChannel()) : 0;
        requests.clear();
        metersDataList.clear();
        // A new array is needed because month replies are added into it, so a second refresh must
        // not start from the old sums.
        monthKwh = new float[12];
        timeLevel = null;
        summerData = new SummerData();
        metersLevel = new MetersLevel();
        // One live and one months request per meter; e.g. subnets "1_1_1" with devices "2_3_4"
        // queue six requests, for devices 2, 3 and 4 on subnet 1. IDs beyond the shorter string
        // are ignored.
        for (int i = 0; i < Math.min(subnetIDs.length, deviceIDs.length); i++) {
            requests.add(new int[]{IntUtils.parseInt(subnetIDs[i]), IntUtils.parseInt(deviceIDs[i]), ITEM_LIVE, channel});
            requests.add(new int[]{IntUtils.parseInt(subnetIDs[i]), IntUtils.parseInt(deviceIDs[i]), ITEM_MONTHS, channel});
        }
        // The clock query and the Luna-only items go to the first meter.
        int subnetID = requests.get(0)[0];
        int deviceID = requests.get(0)[1];
        if (meterRow.getType() == 0) {
            // The tariff reply overwrites the prices and levels, so nothing from the settings is
            // used for a Luna.
            requests.add(new int[]{subnetID, deviceID, ITEM_TIME_LEVEL, 0});
            requests.add(new int[]{subnetID, deviceID, ITEM_TARIFF, 0});
        } else {
            // Prices "p0_p1_p2_p3" and levels "l1_l2_l3" from the settings, for summer and winter alike.
            String[] degree = StringUtils.isEmpty(meterRow.getDegree()) ? new String[0] : meterRow.getDegree().split("_");
            // With no stored ladder the built-in three levels apply; a ladder without exactly
            // three parts leaves the fresh MetersLevel as it was created.
            String[] ladder = (StringUtils.isEmpty(meterRow.getLadder()) ? "520_1200_2000" : meterRow.getLadder()).split("_");
            // Prices that are missing or can't be parsed stay 0; e.g. "0.5_0.8" sets only prices 0
            // and 1.
            prices = new float[4];
            for (int i = 0; i < Math.min(4, degree.length); i++) {
                try {
                    prices[i] = Float.parseFloat(degree[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (ladder.length == 3) {
                metersLevel.setSummer_level_1(IntUtils.parseInt(ladder[0]));
                metersLevel.setSummer_level_2(IntUtils.parseInt(ladder[1]));
                metersLevel.setSummer_level_3(IntUtils.parseInt(ladder[2]));
                metersLevel.setWinter_level_1(IntUtils.parseInt(ladder[0]));
                metersLevel.setWinter_level_2(IntUtils.parseInt(ladder[1]));
                metersLevel.setWinter_level_3(IntUtils.parseInt(ladder[2]));
            }
            priceUnit = meterRow.getPriceUnit() == null ? "" : meterRow.getPriceUnit();
        }
        // Only the clock query is sent here; its DA01 reply starts the queue through sendNext.
        UdpClient.getInstance().sendHomePowerMeterDataToDA00(subnetID, deviceID);
    }

    private void sendNext() {
        // An empty queue means every reply has come in.
        if (requests.size() == 0) {
            saveData();
            return;
        }
        int[] request = requests.get(0);
        // The head is sent without removing it, with the item and channel as one byte each; the
        // 2011 handler removes it after parsing a matching reply.
        UdpClient.getInstance().sendHomePowerMeterDataTo2010(request[0], request[1], new byte[]{(byte) request[2], (byte) request[3]}, new UdpClient.UDPListener() {
            @Override
            public void sendFailure() {
                // Moved to the UI thread, where both event handlers use the queue too; once the
                // queue is empty, any late replies are ignored.
                runOnUiThread(() -> {
                    requests.clear();
                    sflHomeEnergyMeter.finishRefresh();
                    showLostToast(request[0], request[1]);
                });
            }

            @Override
            public void sendSuccess(byte[] data) {
                // The reply comes as Cmd2011Event.
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmdDA01EventData(CmdDA01Event event) {
        // Only a read in progress takes the clock: before the first read meterRow is null, and
        // after saveData or a failure the queue is empty.
        if (meterRow == null || requests.size() == 0) {
            return;
        }
        // A null frame means the meter did not answer.
        if (event.getCmd() == null) {
            requests.clear();
            sflHomeEnergyMeter.finishRefresh();
            showLostToast(event.getSubnetID(), event.getDeviceID());
            return;
        }
        byte[] cmd = event.getCmd();
        // Shorter frames are dropped without ending the read.
        if (cmd.length < 17) {
            return;
        }
        hardwareTime = new HardwareTime();
        // Clock fields are unsigned bytes from index 9 on; the year byte counts from 2000.
        hardwareTime.setYear(2000 + (cmd[9] & 0xFF));
        hardwareTime.setMonth(cmd[10] & 0xFF);
        hardwareTime.setDay(cmd[11] & 0xFF);
        hardwareTime.setHour(cmd[12] & 0xFF);
        hardwareTime.setMinute(cmd[13] & 0xFF);
        hardwareTime.setSecond(cmd[14] & 0xFF);
        // The clock has to come first because saveData reads its month and hour.
        sendNext();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCmd2011EventData(Cmd2011Event event) {
        byte[] cmd = event.getCmd();
        // Replies outside a read, or after a failure cleared the queue, are dropped.
        if (cmd == null || requests.size() == 0) {
            return;
        }
        int[] request = requests.get(0);
        // A reply counts only if its subnet, device and item match the head; the channel is not
        // checked. The length is checked before cmd[9] is read, and non-matching replies, e.g.
        // from another meter in a group, leave the head waiting.
        if ((cmd[1] & 0xFF) != request[0] || (cmd[2] & 0xFF) != request[1] || cmd.length < 13 || cmd[9] != request[2]) {
            return;
        }
        ByteBuffer buffer = ByteBuffer.wrap(cmd);
        // Data starts at byte 11, and 2 bytes follow it at the end, so 13 bytes of the frame are
        // not data; e.g. a 33-byte live reply leaves exactly the 20 bytes item 1 needs.
        int dataLength = cmd.length - 13;
        switch (request[2]) {
            case ITEM_LIVE:
                if (dataLength < 20) {
                    return;
                }
                MetersData metersData = new MetersData();
                metersData.setByteBuffer(buffer, 11);
                metersDataList.add(metersData);
                break;
            case ITEM_MONTHS:
                if (dataLength < 48) {
                    return;
                }
                for (int i = 0; i < 12; i++) {
                    // ByteBuffer reads big-endian by default; each meter adds into the same slots,
                    // so index i ends as the sum over the group for i months back.
                    monthKwh[i] += buffer.getFloat(11 + i * 4);
                }
                break;
            case ITEM_TIME_LEVEL:
                if (dataLength < 30) {
                    return;
                }
                timeLevel = new TimeLevel();
                // TimeLevel is given the whole frame and reads its own offsets.
                timeLevel.setData(cmd);
                break;
            case ITEM_TARIFF:
                if (dataLength < 30) {
                    return;
                }
                // Layout: start and end month at 11 and 12, six 16-bit levels at 13 to 24 (masking
                // keeps e.g. 40000 positive), four floats at 25 to 40, then the unit text.
                summerData.setStart(cmd[11]);
                summerData.setEnd(cmd[12]);
                metersLevel.setSummer_level_1(buffer.getShort(13) & 0xFFFF);
                metersLevel.setSummer_level_2(buffer.getShort(15) & 0xFFFF);
                metersLevel.setSummer_level_3(buffer.getShort(17) & 0xFFFF);
                metersLevel.setWinter_level_1(buffer.getShort(19) & 0xFFFF);
                metersLevel.setWinter_level_2(buffer.getShort(21) & 0xFFFF);
                metersLevel.setWinter_level_3(buffer.getShort(23) & 0xFFFF);
                prices = new float[4];
                for (int i = 0; i < 4; i++) {
                    prices[i] = buffer.getFloat(25 + i * 4);
                }
                // The unit runs from byte 41 up to the last 2 bytes; the 30-byte minimum gives a
                // 43-byte frame with an empty unit, and a 46-byte frame leaves 3 bytes of text.
                priceUnit = new String(cmd, 41, cmd.length - 43, StandardCharsets.UTF_8).trim();
                break;
        }
        // Removed only here, so a short or mismatched reply leaves the same request at the head.
        requests.remove(0);
        // Leaves the sender of this reply time to see it before the next request resets its flag.
        handler.postDelayed(this::sendNext, 100);
    }

    /**
     * Sums the meters, prices the live power and the twelve months, and stores the result.
     */
    private void saveData() {
        int month = hardwareTime.getMonth();
        // Voltage comes from the first meter only, while kWh, amps and kW are summed over all
        // meters.
        float voltage = metersDataList.get(0).getData(0);
        float kwh = 0;
        float current = 0;
        float power = 0;
        for (MetersData metersData : metersDataList) {
            kwh += metersData.getData(1);
            current += metersData.getData(2);
            power += metersData.getData(3);
        }
        // The level follows this month's kWh; a Luna prices the hour by its rate point instead.
        int level = metersLevel.getLevel(summerData.isSummer(month), kwh);
        // A Luna's rate point is looked up from the meter clock's hour and minute, not the
        // phone's.
        int priceLevel = timeLevel != null ? timeLevel.getLevel(hardwareTime.getHour(), hardwareTime.getMinute()) : level;
        // The level is clamped to 0 to 3 before indexing; kW times price per kWh gives the cost
        // per hour, e.g. 1.5 kW at 0.8 gives 1.2.
        float priceHour = power * prices[Math.max(0, Math.min(3, priceLevel))];

        float allKwh = 0;
        for (float monthData : monthKwh) {
            allKwh += monthData;
        }
        ArrayList<EnergyMeterEntity> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Month number i months back; e.g. in March (3), i = 0 gives 3, i = 2 gives 1 and i =
            // 3 gives 12; the +24 keeps the left side non-negative.
            int index = (month - 1 - i + 24) % 12 + 1;
            // Each month is priced at the level its own kWh reaches in its own season, even on a
            // Luna, because rate points apply only to the live hour.
            float price = monthKwh[i] * prices[metersLevel.getLevel(summerData.isSummer(index), monthKwh[i])];
            // The share of the twelve-month total, e.g. 50 of 400 kWh gives 12.5; an all-zero year
            // gives 0 instead of dividing by zero.
            list.add(new EnergyMeterEntity(index, price, allKwh > 0 ? monthKwh[i] * 100 / allKwh : 0));
        }

        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        entity.setHardwareTime(hardwareTime);
        entity.setVoltagData(decimalFormat.format(voltage) + "V");
        entity.setElectricData(decimalFormat.format(current) + "A");
        entity.setPowerData(new DecimalFormat("0.00").format(power) + "kW");
        entity.setPriceChannelAll(priceHour);
        entity.setLevelPowerChannelAll(level);
        // Index 0 is the current month in both monthKwh and list.
        entity.setCurrentMonthKwhAll(monthKwh[0]);
        entity.setCurrentMonthMonthAll(list.get(0).getPrice());
        entity.setCurrentMonthPercentAll(list.get(0).getPercent());
        entity.setPriceUnit(priceUnit);
        entity.setEnergyMeterEntityArrayList(list);
        // The type and IDs are stored with the result so that initViews can later tell whether it
        // belongs to the meter now configured.
        Hawk.put("EnergyMeterActivityEntity_" + dbName, entity);
        Hawk.put("powerMeterType", meterRow.getType());
        Hawk.put("powerMeterSubnetIDLuna", meterRow.getSubnetID());
        Hawk.put("powerMeterDeviceIDLuna", meterRow.getDeviceID());
        // Lets the home tile redraw from the result just stored.
        EventBus.getDefault().post(HomeEnergyMeterControl.getInstance(true));
        sflHomeEnergyMeter.finishRefresh();
        showData();
    }

    private void showData() {
        // The switches are drawn even when no read has finished yet.
        ivHomeEnergyMeterAutoAlert.setImageResource(entity.getAlertType() == 1 ? R.drawable.icon_checked_true : R.drawable.icon_checked_false);
        ivHomeEnergyMeterAutoAction.setImageResource(entity.getActionType() == 1 ? R.drawable.icon_checked_true : R.drawable.icon_checked_false);
        List<EnergyMeterEntity> list = entity.getEnergyMeterEntityArrayList();
        // A fresh entity has no months or clock, so only the switches show until a read completes.
        if (list == null || entity.getHardwareTime() == null) {
            return;
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        tvHomeEnergyMeterLive01.setText(entity.getVoltagData());
        tvHomeEnergyMeterLive02.setText(entity.getElectricData());
        tvHomeEnergyMeterLive03.setText(entity.getPowerData());
        // Cost per hour with three decimals, followed by the unit and "/H".
        tvHomeEnergyMeterLive04.setText(new DecimalFormat("0.000").format(entity.getPriceChannelAll()) + entity.getPriceUnit() + "/H");
        tvHomeEnergyMeterLive05.setText(String.valueOf((int) entity.getLevelPowerChannelAll()));
        tvHomeEnergyMeterCurrentMonth01.setText(decimalFormat.format(entity.getCurrentMonthKwhAll()) + "kWh");
        tvHomeEnergyMeterCurrentMonth02.setText(decimalFormat.format(entity.getCurrentMonthMonthAll()) + entity.getPriceUnit());
        tvHomeEnergyMeterCurrentMonth03.setText(decimalFormat.format(entity.getCurrentMonthPercentAll()) + "%");
        // As on the home tile: the three months before this one, oldest first.
        int month = entity.getHardwareTime().getMonth();
        // List index i is i months back, so 3, 2 and 1 fill the bars; the labels use the same
        // offsets, e.g. in March (3) the indexes 11, 0 and 1 give Dec, Jan and Feb.
        vpbHomeEnergyMeterMonthProgress01.setProgress(Math.round(list.get(3).getPercent()));
        vpbHomeEnergyMeterMonthProgress02.setProgress(Math.round(list.get(2).getPercent()));
        vpbHomeEnergyMeterMonthProgress03.setProgress(Math.round(list.get(1).getPercent()));
        tvHomeEnergyMeterMonth01.setText(monthStr[(month - 4 + 12) % 12]);
        tvHomeEnergyMeterMonth02.setText(monthStr[(month - 3 + 12) % 12]);
        tvHomeEnergyMeterMonth03.setText(monthStr[(month - 2 + 12) % 12]);
        homeEnergyMeterAdapter.setPriceUnit(entity.getPriceUnit());
        homeEnergyMeterAdapter.replaceData(list);
    }

    @OnClick({R.id.ivHomeEnergyMeterBaseDataNext, R.id.ivHomeEnergyMeterAllMonthNext, R.id.ivHomeEnergyMeterAutoAlert, R.id.ivHomeEnergyMeterAutoAction, R.id.ivBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivHomeEnergyMeterBaseDataNext:
                llHomeEnergyMeterBaseData.setVisibility(View.GONE);
                llHomeEnergyMeterAllMonth.setVisibility(View.VISIBLE);
                break;
            case R.id.ivHomeEnergyMeterAllMonthNext:
                llHomeEnergyMeterAllMonth.setVisibility(View.GONE);
                llHomeEnergyMeterBaseData.setVisibility(View.VISIBLE);
                break;
            case R.id.ivHomeEnergyMeterAutoAlert:
                // Toggles between 1 and 0; any other value becomes 1.
                entity.setAlertType(entity.getAlertType() == 1 ? 0 : 1);
                saveSwitch();
                break;
            case R.id.ivHomeEnergyMeterAutoAction:
                entity.setActionType(entity.getActionType() == 1 ? 0 : 1);
                saveSwitch();
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    private void saveSwitch() {
        // Stored only once a read has filled the entity; before that, the toggle stays in memory
        // and the next saveData stores it together with the data.
        if (entity.getEnergyMeterEntityArrayList() != null) {
            Hawk.put("EnergyMeterActivityEntity_" + dbName, entity);
        }
        showData();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending sendNext so no request goes out after the page closes; the empty queue
        // makes both handlers ignore late replies.
        handler.removeCallbacksAndMessages(null);
        requests.clear();
        super.onDestroy();
    }
}
