/*
 * Shows one meter channel's energy use as a bar chart, by day for about the last month or by month
 * for the last year, in consumption or in price. A refresh (pull, the refresh icon or a change of
 * radio button) clears the stored records and sends a 0x30 (monthly) or 0x32 (yearly) request
 * through UdpClient. Replies arrive as CmdEvent with code 0x2024 on the main thread. Monthly
 * replies are parsed, sorted and trimmed, may ask for further packages, and then send a 0x34
 * request; the month chart is drawn from that reply's current power and time. Yearly replies are
 * drawn at once with the power kept from the last 0x34 reply, and both chart builders refill the
 * shared data and mTitle lists that HistogramView receives.
 */
package com.caldebex.smartcontrolpro.view.activity.room;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.EnergyConsumptionEntity;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.view.base.BaseActivity;
import com.caldebex.smartcontrolpro.view.view.HistogramView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnergyConsumptionActivity extends BaseActivity {

    /**
     * Subnet, device and channel come from the launching intent; the channel is 1-based there and
     * goes out as channel - 1 in every request.
     */
    private int getSubnetID;
    private int getDeviceID;
    private int getChannel;
    private int packageNo;
    /**
     * Unit price read from Hawk under "ElectricMeterPrice", 0 when absent; price mode multiplies
     * every bar and axis value by it, so with no stored price they all show 0.
     */
    private float price;
    /**
     * Power and time parsed from the latest 0x34 reply; both stay 0 until one arrives, and the
     * year chart also uses mLastPower.
     */
    private int mLastPower;
    private int mLastTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_energy_consumption;
    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        Bundle extras = getIntent().getExtras();
        getSubnetID = extras.getInt("getSubnetID");
        getDeviceID = extras.getInt("getDeviceID");
        getChannel = extras.getInt("getChannel");

        // Each refresh asks for package 0 first; a monthly reply that reports more packages
        // moves this on to the next one.
        packageNo = 0x00;

        if (Hawk.contains("ElectricMeterPrice")) {
            price = Hawk.get("ElectricMeterPrice");
        } else {
            price = 0;
        }

        rbRoomECMonthly.setChecked(true);
        // Changing the period only flips isMonthly and starts a refresh; the chart itself is
        // redrawn when the device's reply arrives.
        rgRoomEC.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rbRoomECMonthly:
                    isMonthly = true;
                    sflRoomEC.autoRefresh();
                    break;
                case R.id.rbRoomECAnnualy:
                    isMonthly = false;
                    sflRoomEC.autoRefresh();
                    break;
            }
        });

        sflRoomEC.autoRefresh();
        // finishRefresh is called as soon as setData returns, after the request is sent; the chart
        // is updated later from onModifyAirCmdEventData.
        sflRoomEC.setOnRefreshListener(refreshLayout -> {
            setData();
            sflRoomEC.finishRefresh();
        });
    }

    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.ivBack, R.id.ivRoomECRefresh, R.id.tvRoomECChangeUnit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivRoomECRefresh:
                sflRoomEC.autoRefresh();
                break;
            case R.id.tvRoomECChangeUnit:
                Calendar instance = Calendar.getInstance();
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH) + 1;
                int day = instance.get(Calendar.DATE);
                // Toggling the unit redraws from the records already held; the builders read
                // isKWH, so the flag is set before they run, and the label text shows the new
                // mode.
                if (isKWH) {
                    isKWH = false;
                    tvRoomECChangeUnit.setText("Price");
                    if (isMonthly) {
                        // The month chart reuses mLastPower and mLastTime from the last 0x34
                        // reply; mTitle.get(0) is the top axis label the builder has just added.
                        List<String> oneMonthAllDay = getOneMonthAllDay(day, month, year, false, mLastPower, mLastTime);
                        hvRoomEC.updateThisData(mTitle.get(0), mTitle, data, oneMonthAllDay);
                    } else {
                        List<String> oneYearAllMonth = getOneYearAllMonth(month, year, false, mLastPower);
                        hvRoomEC.updateThisData(mTitle.get(0), mTitle, data, oneYearAllMonth);
                    }
                } else {
                    isKWH = true;
                    tvRoomECChangeUnit.setText("Consumption[KW/H]");

                    if (isMonthly) {
                        List<String> oneMonthAllDay = getOneMonthAllDay(day, month, year, false, mLastPower, mLastTime);
                        hvRoomEC.updateThisData(mTitle.get(0), mTitle, data, oneMonthAllDay);
                    } else {
                        List<String> oneYearAllMonth = getOneYearAllMonth(month, year, false, mLastPower);
                        hvRoomEC.updateThisData(mTitle.get(0), mTitle, data, oneYearAllMonth);
                    }
                }
                break;
        }
    }

    @BindView(R.id.rgRoomEC)
    RadioGroup rgRoomEC;

    @BindView(R.id.rbRoomECMonthly)
    RadioButton rbRoomECMonthly;

    @BindView(R.id.rbRoomECAnnualy)
    RadioButton rbRoomECAnnualy;

    @BindView(R.id.hvRoomEC)
    HistogramView hvRoomEC;

    @BindView(R.id.sflRoomEC)
    SmartRefreshLayout sflRoomEC;

    @BindView(R.id.tvRoomECChangeUnit)
    TextView tvRoomECChangeUnit;

    /**
     * mTitle holds six axis labels from the top value down to "0", and data holds one formatted
     * value per bar label; each chart builder clears and refills both before they go to
     * HistogramView.
     */
    private List<String> mTitle = new ArrayList<>();
    private List<String> data = new ArrayList<>();
    /**
     * isKWH picks consumption (true) or price (false) formatting; isMonthly picks the 0x30 daily
     * path or the 0x32 monthly path.
     */
    private boolean isKWH = true;
    private boolean isMonthly = true;

    /**
     * Records gathered during the current refresh, possibly over several packages; each keeps the
     * raw seconds value, its formatted day or month and its time value.
     */
    private List<EnergyConsumptionEntity> energyConsumptionEntity = new ArrayList<>();

    /**
     * Records are cleared and package 0 is asked for at each refresh, so every refresh starts a
     * fresh list.
     */
    private void setData() {

        if (energyConsumptionEntity.size() > 0) {
            energyConsumptionEntity.clear();
        }
        packageNo = 0x00;

        CurrentUdpState.isRun = true;
        if (isMonthly) {
            // Payload is the command byte, the zero-based channel and the package number; 0x30
            // asks for daily records and 0x32 for monthly ones.
            UdpClient.getInstance().sendDataTo2024((byte) getSubnetID, (byte) getDeviceID, new byte[]{
                    (byte) 0x30,
                    (byte) (getChannel - 1),
                    (byte) packageNo});
        } else {
            UdpClient.getInstance().sendDataTo2024((byte) getSubnetID, (byte) getDeviceID, new byte[]{
                    (byte) 0x32,
                    (byte) (getChannel - 1),
                    (byte) packageNo});
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyAirCmdEventData(CmdEvent cmdEvent) {
        // Only replies with code 0x2024 and more than 11 bytes are handled; cmd[9] echoes the
        // request type and selects the parser.
        if (cmdEvent.getCmd() != null) {
            int code = cmdEvent.getCode();
            byte[] cmd = cmdEvent.getCmd();
            if (code == 0x2024 && cmd.length > 11) {
                Calendar instance = Calendar.getInstance();

                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH) + 1;
                int day = instance.get(Calendar.DATE);

                int totalPackage;
                int cuDay;
                int cuTime;
                Date date;

                switch (cmd[9]) {
                    case 0x30:
                        // Records are read only when cmd[11] is 0xf8; any other value draws an
                        // empty month chart.
                        if ((cmd[11] & 0xff) == 0xf8) {
                            // cmd[16] bounds how many records are read (0 if the reply is too
                            // short). Each record takes 7 bytes from offset 18: a 4-byte
                            // big-endian seconds value, a 2-byte big-endian time value and one
                            // byte that is not read. The loop also stops once byte 23 + 7j would
                            // pass the end, so a short reply yields fewer records; for example a
                            // count of 2 reads bytes 18–23 and 25–30.
                            totalPackage = cmd.length > 16 ? cmd[16] : 0;
                            for (int j = 0; j < totalPackage && 23 + 7 * j < cmd.length; j++) {
                                cuDay = ((cmd[18 + 7 * j] & 0xff) << 24) +
                                        ((cmd[19 + 7 * j] & 0xff) << 16) +
                                        ((cmd[20 + 7 * j] & 0xff) << 8) +
                                        (cmd[21 + 7 * j] & 0xff);
                                cuTime = ((cmd[22 + 7 * j] & 0xff) << 8) +
                                        (cmd[23 + 7 * j] & 0xff);

                                // The seconds value is read as Unix time and formatted "MM-dd" in
                                // the default time zone; the month and day parsed back from this
                                // string drive both the trimming below and the chart matching.
                                date = new Date(Long.parseLong(cuDay + "") * 1000);
                                SimpleDateFormat day1 = new SimpleDateFormat("MM-dd");

                                energyConsumptionEntity.add(new EnergyConsumptionEntity(cuDay, day1.format(date), cuTime));
                                Logger.d("EnergyConsumptionActivity" + "====" + "cuDay==" + cuDay + "==cuDay==" + day1.format(date) + "==cuTime==" + cuTime);
                            }

                            // Sorts ascending by seconds value over all packages received so far,
                            // since the list is only cleared in setData.
                            Collections.sort(energyConsumptionEntity, (o1, o2) -> o1.getCuDay() - o2.getCuDay());

                            // keep only the days after today's date in the previous month
                            Logger.d("EnergyConsumptionActivity==size1==" + energyConsumptionEntity.size());
                            Iterator<EnergyConsumptionEntity> iterator = energyConsumptionEntity.iterator();
                            while (iterator.hasNext()) {
                                String formatDay = iterator.next().getFormatDay();
                                String[] split = formatDay.split("-");
                                int m = Integer.parseInt(split[0]);
                                int d = Integer.parseInt(split[1]);

                                // Example for 15 March: month - 1 is 2, so records from January or
                                // earlier and from 1–15 February are removed, leaving 16 February
                                // onward. In January the else branch removes February through
                                // November and December 1st up to today's date.
                                if (month - 1 >= 1) {
                                    if (m < month - 1 || (m == month - 1 && d <= day)) {
                                        iterator.remove();
                                        Logger.d("EnergyConsumptionActivity==777==不是12==formatDay==" + formatDay + "==被移除==");
                                    }
                                } else {
                                    if ((m > month && m < 12) || (m == 12 && d <= day)) {
                                        iterator.remove();
                                        Logger.d("EnergyConsumptionActivity==777==12==formatDay==" + formatDay + "==被移除==");
                                    }
                                }
                            }
                            Logger.d("EnergyConsumptionActivity==size2==" + energyConsumptionEntity.size());

                            for (int i = 0; i < energyConsumptionEntity.size(); i++) {
                                Logger.d("EnergyConsumptionActivity==666==" + "cuDay==" + energyConsumptionEntity.get(i).getCuDay() + "==FormatDay==" +
                                        energyConsumptionEntity.get(i).getFormatDay() + "==cuTime==" + energyConsumptionEntity.get(i).getCuTime());
                            }
                            // While cmd[15] reports more packages than have been read, the next
                            // package is asked for and its records join these. Otherwise 0x34 is
                            // sent, and the month chart is drawn only when its reply arrives.
                            if (cmd.length > 15 && cmd[15] > packageNo + 1) {
                                packageNo++;
                                UdpClient.getInstance().sendDataTo2024((byte) getSubnetID, (byte) getDeviceID, new byte[]{
                                        (byte) 0x30,
                                        (byte) (getChannel - 1),
                                        (byte) packageNo});
                            } else {
                                UdpClient.getInstance().sendDataTo2024((byte) getSubnetID, (byte) getDeviceID, new byte[]{
                                        (byte) 0x34});
                            }
                        } else {
                            // Empty chart: every bar is "0", and with power 0 the axis top becomes
                            // 10 (or 10 × price).
                            List<String> oneMonthAllDay = getOneMonthAllDay(day, month, year, true, 0, 0);
                            hvRoomEC.updateThisData(mTitle.get(0), mTitle, data, oneMonthAllDay);
                        }
                        break;
                    case 0x32:
                        // Yearly records use the same 7-byte layout but are formatted "yyyy-MM",
                        // so split("-")[1] is the month. They are neither sorted nor trimmed, and
                        // the chart is drawn from this one reply with no further package requests.
                        // mLastPower is whatever the last 0x34 reply gave, 0 if none has come.
                        if ((cmd[11] & 0xff) == 0xf8) {
                            totalPackage = cmd.length > 16 ? cmd[16] : 0;
                            for (int j = 0; j < totalPackage && 23 + 7 * j < cmd.length; j++) {
                                cuDay = ((cmd[18 + 7 * j] & 0xff) << 24) +
                                        ((cmd[19 + 7 * j] & 0xff) << 16) +
                                        ((cmd[20 + 7 * j] & 0xff) << 8) +
                                        (cmd[21 + 7 * j] & 0xff);
                                cuTime = ((cmd[22 + 7 * j] & 0xff) << 8) +
                                        (cmd[23 + 7 * j] & 0xff);

                                date = new Date(Long.parseLong(cuDay + "") * 1000);
                                SimpleDateFormat day1 = new SimpleDateFormat("yyyy-MM");

                                energyConsumptionEntity.add(new EnergyConsumptionEntity(cuDay, day1.format(date), cuTime));
                                Logger.d("EnergyConsumptionActivity" + "====" + "cuDay==" + cuDay + "==cuDay==" + day1.format(date) + "==cuTime==" + cuTime);
                            }

                            List<String> oneYearAllMonth = getOneYearAllMonth(month, year, false, mLastPower);
                            hvRoomEC.updateThisData(mTitle.get(0), mTitle, data, oneYearAllMonth);
                        } else {
                            List<String> oneYearAllMonth = getOneYearAllMonth(month, year, true, mLastPower);
                            hvRoomEC.updateThisData(mTitle.get(0), mTitle, data, oneYearAllMonth);
                        }
                        break;
                    case 0x34:
                        // The reply holds cmd[11] two-byte power values from byte 12, indexed by
                        // channel, followed by the same number of two-byte time values. Example:
                        // channel 2 with cmd[11] = 4 reads power from bytes 14–15 and time from
                        // bytes 22–23. If either pair falls outside the reply, nothing is drawn.
                        int powerIndex = 12 + 2 * (getChannel - 1);
                        int lastPower = (cmd[11] * 2) + 12 + 2 * (getChannel - 1);
                        if (powerIndex < 0 || powerIndex + 1 >= cmd.length
                                || lastPower < 0 || lastPower + 1 >= cmd.length) {
                            break;
                        }
                        mLastPower = ((cmd[powerIndex] & 0xff) << 8) + (cmd[powerIndex + 1] & 0xff);
                        mLastTime = ((cmd[lastPower] & 0xff) << 8) + (cmd[lastPower + 1] & 0xff);
                        Logger.d("EnergyConsumptionActivity====" + "power==" + mLastPower + "==time==" + mLastTime);

                        // Today's bar in the month chart comes from these two values, not from a
                        // record.
                        List<String> oneMonthAllDay = getOneMonthAllDay(day, month, year, false, mLastPower, mLastTime);
                        hvRoomEC.updateThisData(mTitle.get(0), mTitle, data, oneMonthAllDay);
                        break;
                }
            }
        }
    }

    /**
     * Builds twelve month labels ending with the current month and fills data and mTitle from the
     * records. Labels are two-digit months, except January and December, which carry a year.
     * Example for March of year Y: "04" … "11", then "(Y-1)-12", "Y-01", "02", "03". With isEmpty
     * every value is "0".
     */
    private List<String> getOneYearAllMonth(int month, int year, boolean isEmpty, int power) {
        List<String> days = new ArrayList<>();

        if (data.size() > 0) data.clear();
        if (mTitle.size() > 0) mTitle.clear();

        for (int i = month + 1; i <= month + 12; i++) {
            int x = i > 12 ? i - 12 : i;

            if (x == 1) {
                days.add(year + "-" + "01");
            } else if (x == 12) {
                if (month == 12) {
                    days.add(year + "-" + "12");
                } else {
                    days.add((year - 1) + "-" + "12");
                }
            } else {
                if (x < 10) {
                    days.add("0" + x);
                } else {
                    days.add(x + "");
                }
            }
        }

        for (int i = 0; i < days.size(); i++) {
            Logger.d("day==1==" + days.get(i));
            if (!isEmpty) {
                int size = energyConsumptionEntity.size();
                data.add(i, "0");
                for (int j = 0; j < size; j++) {
                    // Records match on month only. A plain label must occur within the record's
                    // "MM", and a year-carrying label matches when its month part contains the
                    // record's "MM". The year is ignored, and the first matching record wins.
                    if ((energyConsumptionEntity.get(j).getFormatDay().split("-")[1].contains(days.get(i))) ||
                            ((days.get(i).split("-").length == 2) && (days.get(i).split("-")[1].contains(energyConsumptionEntity.get(j).getFormatDay().split("-")[1])))) {
                        Logger.d("day=========================================================");
                        Logger.d("day==2-1==" + energyConsumptionEntity.get(j).getFormatDay().split("-")[1]);
                        Logger.d("day==2-2==" + days.get(i));
                        if (days.get(i).split("-").length == 2) {
                            Logger.d("day==2-3==" + days.get(i).split("-")[1]);
                        }
                        Logger.d("day==2-4==" + energyConsumptionEntity.get(j).getFormatDay());
                        Logger.d("day=========================================================");

                        // Value is power × time / 60000. Example: power 1500 and time 120 give
                        // 3.0, shown as "3.00" in consumption mode or, at price 2, as "6" in price
                        // mode.
                        float k = (float) power * energyConsumptionEntity.get(j).getCuTime() / 1000 / 60;
                        String format;
                        if (isKWH) {
                            DecimalFormat df = new DecimalFormat("0.00");
                            format = df.format(k);
                        } else {
                            DecimalFormat df = new DecimalFormat("0");
                            format = df.format(price * k);
                        }

                        data.set(i, format);

                        Logger.d("day==3==" + k);
                        Logger.d("day==3-1==" + format);
                        break;
                    }
                }
            } else {
                data.add("0");
            }
        }

        // The axis top is the largest value pushed up past the next multiple of 10, so an exact
        // multiple gains a full 10 and 0 becomes 10; for example 3.0 gives 10 and 20 gives 30. The
        // five labels then step down by a fifth, e.g. "10.0", "8.0", "6.0", "4.0", "2.0", and then
        // "0".
        float k = (float) power * getMaxTime(0) / 1000 / 60;
        k = k + (10 - (k % 10));
        Logger.d("day==5==" + k);
        float y;
        if (isKWH) {
            y = k;
            Logger.d("day==5-1==" + y);
        } else {
            y = k * price;
        }
        Logger.d("day==6==" + y);
        for (int i = 0; i < 5; i++) {
            DecimalFormat df = new DecimalFormat("0.0");
            mTitle.add(df.format(y - (y / 5) * i));
        }
        mTitle.add("0");
        return days;
    }

    /**
     * Builds one label per day from the day after today in the previous month through today (from
     * this month's 1st when the previous month has no later day), and fills data and mTitle the
     * same way as getOneYearAllMonth.
     */
    private List<String> getOneMonthAllDay(int day, int month, int year, boolean isEmpty, int power, int time) {
        List<String> days = new ArrayList<>();
        int monthOfDay;

        // monthOfDay is the previous month's length; for January it uses December, which is 31
        // days in any year.
        if (month == 1) {
            monthOfDay = getMonthOfDay(year, 12);
        } else {
            monthOfDay = getMonthOfDay(year, month - 1);
        }

        if (data.size() > 0) data.clear();
        if (mTitle.size() > 0) mTitle.clear();

        // labels for the days from the day after today in the previous month up to today, or from
        // this month's 1st when the previous month is no longer than today's date
        for (int j = day >= monthOfDay ? 1 : day + 1; j <= (day >= monthOfDay ? day : day + monthOfDay); j++) {
            int x = j > monthOfDay && day < monthOfDay ? j - monthOfDay : j;

            if (x == 1) {
                days.add((month < 10 ? "0" + month : month + "") + "-" + "01");
            } else if (x == monthOfDay) {
                if (day >= monthOfDay) {
                    if (month < 10) {
                        days.add("0" + month + "-" + monthOfDay);
                    } else {
                        days.add(month + "-" + monthOfDay);
                    }
                } else {
                    if (month == 1) {
                        days.add("12" + "-" + monthOfDay);
                    } else {
                        if (month < 10) {
                            days.add("0" + (month - 1) + "-" + monthOfDay);
                        } else {
                            days.add((month - 1) + "-" + monthOfDay);
                        }
                    }
                }
            } else {
                if (x < 10) {
                    days.add("0" + x);
                } else {
                    days.add(x + "");
                }
            }
        }

        for (int i = 0; i < days.size(); i++) {
            Logger.d("day==1==" + days.get(i));
            if (!isEmpty) {
                int size = energyConsumptionEntity.size();
                data.add(i, "0");
                for (int j = 0; j < size; j++) {
                    // Matching is by day of month only, in the same way the year chart matches by
                    // month.
                    if ((energyConsumptionEntity.get(j).getFormatDay().split("-")[1].contains(days.get(i))) ||
                            ((days.get(i).split("-").length == 2) && (days.get(i).split("-")[1].contains(energyConsumptionEntity.get(j).getFormatDay().split("-")[1])))) {
                        Logger.d("day=========================================================");
                        Logger.d("day==2-1==" + energyConsumptionEntity.get(j).getFormatDay().split("-")[1]);
                        Logger.d("day==2-2==" + days.get(i));
                        if (days.get(i).split("-").length == 2) {
                            Logger.d("day==2-3==" + days.get(i).split("-")[1]);
                        }
                        Logger.d("day==2-4==" + energyConsumptionEntity.get(j).getFormatDay());
                        Logger.d("day=========================================================");

                        float k = (float) power * energyConsumptionEntity.get(j).getCuTime() / 1000 / 60;
                        String format;
                        if (isKWH) {
                            DecimalFormat df = new DecimalFormat("0.00");
                            format = df.format(k);
                        } else {
                            DecimalFormat df = new DecimalFormat("0");
                            format = df.format(price * k);
                        }

                        data.set(i, format);

                        Logger.d("day==3==" + k);
                        Logger.d("day==3-1==" + format);
                        break;
                    }
                }
                // The last label is today, and its value is replaced by power × time from the 0x34
                // reply whether or not a record matched.
                if (i == days.size() - 1) {
                    float k = (float) power * time / 1000 / 60;
                    String format;
                    if (isKWH) {
                        DecimalFormat df = new DecimalFormat("0.00");
                        format = df.format(k);
                    } else {
                        DecimalFormat df = new DecimalFormat("0");
                        format = df.format(k * price);
                    }
                    data.set(i, format);
                    Logger.d("day==3==" + format);
                }
            } else {
                data.add("0");
            }

        }

        // The axis top also takes the 0x34 time into account through getMaxTime, which scans all
        // held records.
        float k = (float) power * getMaxTime(time) / 1000 / 60;
        k = k + (10 - (k % 10));
        Logger.d("day==5==" + k);
        float y;
        if (isKWH) {
            y = k;
            Logger.d("day==5-1==" + y);
        } else {
            y = k * price;
        }
        Logger.d("day==6==" + y);
        for (int i = 0; i < 5; i++) {
            DecimalFormat df = new DecimalFormat("0.0");
            mTitle.add(df.format(y - (y / 5) * i));
        }
        mTitle.add("0");
        return days;
    }

    /**
     * Returns the largest record time, or time if that is larger. With no records it returns time.
     */
    private int getMaxTime(int time) {
        int maxTime = 0;
        if (energyConsumptionEntity.size() > 0) {
            maxTime = energyConsumptionEntity.get(0).getCuTime();
            for (int j = 0; j < energyConsumptionEntity.size(); j++) {
                if (maxTime < energyConsumptionEntity.get(j).getCuTime()) {
                    maxTime = energyConsumptionEntity.get(j).getCuTime();
                }
            }
        }
        maxTime = Math.max(maxTime, time);
        return maxTime;
    }

    /**
     * Gregorian month length; a month outside 1–12 gives 0.
     */
    private int getMonthOfDay(int year, int month) {
        int monthOfDay = 0;

        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                monthOfDay = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                monthOfDay = 30;
                break;
            case 2:
                monthOfDay = ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) ? 29 : 28;
                break;
        }

        return monthOfDay;
    }
}
