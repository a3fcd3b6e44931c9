/*
 * Shows a twelve-month water consumption chart for one meter. initData runs on lazy load and
 * whenever the fragment is shown again. It checks the stored network settings and a cached
 * "subnet_device_channel" key, then starts a pull-to-refresh whose listener clears both lists and
 * sends a 0x60 UDP request. The reply arrives in the EventBus handler onModifyAirCmdEventData,
 * which parses fourteen 6-byte records into cumulative readings and turns them into per-month
 * usage with getGoodData. It then lays that usage onto the twelve months from getCuMonthAndYear
 * and draws the area chart, and handlerData makes the chart visible half a second later.
 */
package com.caldebex.smartcontrolpro.view.fragment.home;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.entity.WaterMeterEntity;
import com.caldebex.smartcontrolpro.model.entity.WaterMeterMonthAndYearEntity;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.caldebex.smartcontrolpro.util.AAChartCoreLib.AAChartCreator.AAChartView;
import com.caldebex.smartcontrolpro.util.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.caldebex.smartcontrolpro.util.AAChartCoreLib.AATools.AAGradientColor;
import com.caldebex.smartcontrolpro.util.AAChartCoreLib.AATools.AALinearGradientDirection;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.base.LazyFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaterMeterFragment extends LazyFragment {
    @BindView(R.id.sflWaterMeterEC)
    SmartRefreshLayout sflWaterMeterEC;
    @BindView(R.id.tvWaterMeterCuData)
    TextView tvWaterMeterCuData;
    @BindView(R.id.aAChartView)
    AAChartView aAChartView;

    /**
     * Year and month taken from the first record of the latest valid reply, 0 before any. Both the
     * data grid and getAllMonthArray's x-axis labels derive their twelve months from these, so
     * they must be set before configureAreaChartThreshold runs.
     */
    private int cuYearTime = 0;
    private int cuMonthTime = 0;

    /**
     * Cumulative readings, one per record with nonzero year and month. These lists are cleared
     * only when a refresh starts, so every reply parsed in between appends to them.
     */
    private List<WaterMeterEntity> waterMeterEntityList = new ArrayList<>();
    /**
     * Per-month usage computed from consecutive readings in waterMeterEntityList.
     */
    private List<WaterMeterEntity> waterMeterEntityLastList = new ArrayList<>();

    /**
     * Message 0 makes the chart view visible; it is sent 500 ms after the chart is drawn.
     */
    private Handler handlerData = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {

                aAChartView.setVisibility(View.VISIBLE);

            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_meter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            initData();

        }
    }


    @Override
    protected void lazyLoad() {

        initData();

    }


    /**
     * Stops with a toast when there is no network row or the first row fails the checks below;
     * only the first row from queryAll is ever examined.
     */
    private void initData() {

        if (tbl_NetworkSelectDao.queryAll().size() > 0) {

            if (tbl_NetworkSelectDao.queryAll().get(0).getIP_port_mac() == null || StringUtils.isEmpty(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getSubnetID())) || StringUtils.isEmpty(String.valueOf(tbl_NetworkSelectDao.queryAll().get(0).getDeviceID()))) {

                showToast("Please go to the setting network setting page to set network data");
                return;

            }

        } else {

            showToast("Please go to the setting network setting page to set network data");
            return;

        }

        // The cached key must split on "_" into exactly three nonempty parts, e.g. "1_20_3" gives
        // subnet 1, device 20, channel 3. Any other part count returns silently, and a non-numeric
        // part makes Integer.parseInt throw NumberFormatException.
        if (Hawk.contains("tbl_water_meter_home")) {

            String tbl_water_meter_home = (String) Hawk.get("tbl_water_meter_home");

            if (StringUtils.isEmpty(tbl_water_meter_home)) {
                return;
            }

            // Stored as "subnet_device_channel"
            String[] waterMeterCache = tbl_water_meter_home.split("_");

            if (waterMeterCache.length == 3 && !StringUtils.isEmpty(waterMeterCache[0]) && !StringUtils.isEmpty(waterMeterCache[1]) && !StringUtils.isEmpty(waterMeterCache[2])) {

                int targetSubnet = Integer.parseInt(waterMeterCache[0]);
                int targetDevice = Integer.parseInt(waterMeterCache[1]);
                int targetChannel = Integer.parseInt(waterMeterCache[2]);

                // autoRefresh starts the refresh animation and fires the refresh listener, so each
                // initData sends one request. The listener is replaced on every call and captures
                // the newest subnet, device and channel.
                sflWaterMeterEC.autoRefresh();
                sflWaterMeterEC.setOnRefreshListener(refreshLayout -> {

                    if (waterMeterEntityList.size() > 0) {
                        waterMeterEntityList.clear();
                    }

                    if (waterMeterEntityLastList.size() > 0) {
                        waterMeterEntityLastList.clear();
                    }

                    // Payload is command 0x60 followed by the channel; the reply handler expects
                    // 0x60 echoed at index 9. Values above 127 wrap when cast to byte but keep the
                    // same low eight bits.
                    byte[] cmdByteUDP = new byte[]{(byte) 0x60, (byte) targetChannel};

                    UdpClient.getInstance().sendDataTo2024WaterMeter((byte) targetSubnet, (byte) targetDevice, cmdByteUDP);

                });

            }

        } else {

            showToast("Please go to the setting page to set the data");
            return;

        }

    }


    /**
     * Builds a single "Consumption" area series over arrayYData with getAllMonthArray as
     * categories, so arrayYData must hold twelve values in getCuMonthAndYear's order. The gradient
     * fades one blue from full to 0.2 opacity top to bottom, filling down to the zero threshold.
     */
    private AAChartModel configureAreaChartThreshold(Object[] arrayYData) {

        Map gradientColorDic = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                "rgba(91,180,237,1)", "rgba(91,180,237,0.2)"
        );

        AAChartModel aaChartModel = new AAChartModel().chartType("area")
                .xAxisGridLineWidth(0)
                .yAxisGridLineWidth(0)
                .categories(getAllMonthArray())
                .dataLabelsEnabled(true)
                .markerRadius(1)
                .backgroundColor("#444a4d")
                .axesTextColor("#ffffff")
                .tooltipValueSuffix("m\u00b3")
                .markerSymbol("circle")
                .markerSymbolStyle("innerBlank")
                .legendEnabled(false)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("Consumption")
                                .threshold(0)
                                .data(arrayYData)
                                .lineWidth(2)
                                .color("rgba(91,180,237,1)")
                                .fillColor(gradientColorDic)
                });
        return aaChartModel;
    }


    /**
     * Runs on the main thread for every CmdEvent posted, whatever its code, and ends the refresh
     * animation first, so even an unrelated event stops the spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyAirCmdEventData(CmdEvent cmdEvent) {

        sflWaterMeterEC.finishRefresh();

        if (cmdEvent.getCmd() != null) {

            byte[] arrayByte = cmdEvent.getCmd();

            // Code 8228 selects this reply type. The minimum length of 6*14+12 = 96 bytes covers
            // all fourteen records, the last ending at index 6*13+17 = 95.
            if (cmdEvent.getCode() == 8228 && arrayByte.length >= 6 * 14 + 12) {

                Logger.d("water===arrayByte[0]==========" + (arrayByte[0] & 0xFF));
                Logger.d("water===arrayByte[9]==========" + (arrayByte[9] & 0xFF));

                if ((arrayByte[0] == 0x62) && (arrayByte[9] == 0x60)) {

                    // Byte 11 is a status: 248 means no error, 247 shows a lost-connection toast,
                    // 245 or 246 an address error; parsing continues after any status.
                    if ((arrayByte[11] & 0xFF) == 248) {

                        // No error reported

                    } else if ((arrayByte[11] & 0xFF) == 247) {

                        showToast("Lost connection");

                    } else if ((arrayByte[11] & 0xFF) == 246 || (arrayByte[11] & 0xFF) == 245) {

                        showToast("Address error");

                    }


                    int newMonthTime = 0;
                    int newYearTime = 0;

                    // 14 records of 6 bytes each: year, month, then a 4-byte big-endian reading
                    for (int i = 0; i < 14; i++) {

                        // Record i starts at byte 6*i+12 (year, month, four reading bytes), so
                        // record 2 spans bytes 24 to 29.
                        int RecoverPeriod = arrayByte[6 * i + 12] & 0xFF;
                        int RecoverWeekly = arrayByte[6 * i + 13] & 0xFF;
                        byte[] lastTime = new byte[4];
                        lastTime[0] = arrayByte[6 * i + 14];
                        lastTime[1] = arrayByte[6 * i + 15];
                        lastTime[2] = arrayByte[6 * i + 16];
                        lastTime[3] = arrayByte[6 * i + 17];

                        // Big-endian 32-bit value divided by 100 with integer division, dropping
                        // hundredths: bytes 00 00 30 39 give 12345, then 123. A top byte of 0x80
                        // or more makes the value negative.
                        int cuData = ((lastTime[3] & 0xFF) + ((lastTime[2] & 0xFF) << 8) + ((lastTime[1] & 0xFF) << 16) + ((lastTime[0] & 0xFF) << 24)) / 100;

                        Logger.d("logger===water=============================================");
                        Logger.d("logger===water===year=============" + RecoverPeriod);
                        Logger.d("logger===water===month============" + RecoverWeekly);
                        Logger.d("logger===water===degrees==========" + cuData);

                        // A zero year or month in the first record breaks out of the loop, so no
                        // later record is read and cuYearTime and cuMonthTime keep their previous
                        // values.
                        if (i == 0) {


                            if (RecoverPeriod == 0 || RecoverWeekly == 0) {

                                showToast("Failed to get data");
                                break;

                            }

                            cuYearTime = RecoverPeriod;
                            cuMonthTime = RecoverWeekly;

                            // A nonzero first reading is stored one month ahead, rolling month 12
                            // to month 1 of the next year: 24/12 becomes 25/1. That gives the
                            // current month a later reading to be paired against below.
                            if (cuData != 0) {

                                if (RecoverWeekly == 12) {

                                    newYearTime = RecoverPeriod + 1;
                                    newMonthTime = 1;

                                } else {

                                    newYearTime = RecoverPeriod;
                                    newMonthTime = RecoverWeekly + 1;

                                }

                                waterMeterEntityList.add(new WaterMeterEntity(newYearTime, newMonthTime, cuData));

                            }

                        } else {

                            // Later records with a zero year or month are skipped; a zero reading
                            // with a valid date is still kept.
                            if (RecoverPeriod == 0 || RecoverWeekly == 0) {


                            } else {

                                waterMeterEntityList.add(new WaterMeterEntity(RecoverPeriod, RecoverWeekly, cuData));

                            }

                        }

                    }

                    // Pairs each reading with the nearest later one and stores the difference
                    // under the month before that later one. With 24/5=100, 24/6=130 and a shifted
                    // first record 24/7=150, this gives 24/5→30 and 24/6→20. The latest entry has
                    // no later match and adds nothing.
                    if (waterMeterEntityList.size() > 0) {

                        for (int i = 0; i < waterMeterEntityList.size(); i++) {

                            int cuYear = waterMeterEntityList.get(i).getYear();
                            int cuMonth = waterMeterEntityList.get(i).getMonth();

                            Logger.d("logger===water================================================");
                            Logger.d("logger===water===年份===" + cuYear);
                            Logger.d("logger===water===月份===" + cuMonth);

                            WaterMeterEntity result = getGoodData(waterMeterEntityList, cuYear, cuMonth);

                            if (result != null) {


                                Logger.d("logger===water===最近年份===" + result.getYear());
                                Logger.d("logger===water===最近月份===" + result.getMonth());
                                Logger.d("logger===water===用水量===" + result.getDegreesInt());

                                int newYear = 0;
                                int newMonth = 0;
                                int newWaterLast = 0;

                                newYear = result.getYear();
                                newMonth = result.getMonth();

                                newWaterLast = result.getDegreesInt() - waterMeterEntityList.get(i).getDegreesInt();

                                // The month before January is December of the previous year.
                                if (result.getMonth() == 1) {

                                    newYear = result.getYear() - 1;
                                    newMonth = 12;

                                } else {

                                    newYear = result.getYear();
                                    newMonth = result.getMonth() - 1;

                                }

                                if (newWaterLast < 0) {

                                    newWaterLast = 0;

                                }

                                waterMeterEntityLastList.add(new WaterMeterEntity(newYear, newMonth, newWaterLast));

                                Logger.d("logger===water===匹配年份=========" + newYear);
                                Logger.d("logger===water===匹配月份=========" + newMonth);
                                Logger.d("logger===water===匹配水量=========" + newWaterLast);

                            }

                        }


                    }


                    // Builds the chart grid: slot j holds the usage for month j of the window, 0
                    // when no entry matches; if several entries match, the last one in list order
                    // wins.
                    List<WaterMeterMonthAndYearEntity> cuMonthAndYear = getCuMonthAndYear(cuYearTime, cuMonthTime);

                    if (cuMonthAndYear.size() == 12) {

                        Logger.d("logger===water===waterMeterEntityLastList===" + waterMeterEntityLastList.size());

                        int cuYear = 0;
                        int cuMonth = 0;

                        Object[] cuArrX = new Object[12];

                        for (int j = 0; j < cuMonthAndYear.size(); j++) {

                            cuYear = cuMonthAndYear.get(j).getYear();
                            cuMonth = cuMonthAndYear.get(j).getMonth();

                            cuArrX[j] = 0;

                            for (int i = 0; i < waterMeterEntityLastList.size(); i++) {

                                int curClassYear = waterMeterEntityLastList.get(i).getYear();
                                int curClassMonth = waterMeterEntityLastList.get(i).getMonth();
                                int curClassWater = waterMeterEntityLastList.get(i).getDegreesInt();

                                if (curClassYear == cuYear && curClassMonth == cuMonth) {

                                    cuArrX[j] = curClassWater;

                                }

                            }

                            // The last slot is always the month of cuYearTime and cuMonthTime, so
                            // its value is also shown as the current figure.
                            if (j == cuMonthAndYear.size() - 1) {

                                tvWaterMeterCuData.setText(String.valueOf(cuArrX[j]));

                            }

                        }

                        AAChartModel aaChartModel = configureAreaChartThreshold(cuArrX);

                        aAChartView.aa_drawChartWithChartModel(aaChartModel);

                        // Visibility is switched on through handlerData 500 ms after drawing.
                        Message msg = handlerData.obtainMessage();
                        msg.what = 0;
                        handlerData.sendMessageDelayed(msg, 500);

                    }


                }

            }

        } else {

            // A null payload shows the lost-device toast for the event's subnet and device.
            showLostToast(cmdEvent.getSubnetID(), cmdEvent.getDeviceID());

        }

    }


    // Finds the entry closest after the given year and month
    private WaterMeterEntity getGoodData(List<WaterMeterEntity> list, int year, int month) {

        WaterMeterEntity closestObj = null;
        int minDiff = Integer.MAX_VALUE;

        for (WaterMeterEntity obj : list) {

            // Considers only entries strictly after year and month. diff is their distance in
            // months, e.g. from 24/11 to 25/2 it is 12 + (2 - 11) = 3. Because diff must be
            // strictly smaller to win, the first of several equally near entries is kept; returns
            // null when none is later.
            if (obj.getYear() >= year && (obj.getYear() != year || obj.getMonth() > month)) {
                int diff = obj.getYear() == year ?
                        Math.abs(obj.getMonth() - month) :
                        Math.abs((obj.getYear() - year) * 12 + (obj.getMonth() - month));

                if (diff < minDiff) {
                    minDiff = diff;
                    closestObj = obj;
                }
            }

        }

        return closestObj;

    }


    /**
     * Returns the twelve months ending at the given month, oldest first: for 24/3 it gives 23/4 to
     * 23/12, then 24/1 to 24/3. With cuMonthTime 0, as before any valid reply, all twelve fall in
     * year cuYearTime - 1.
     */
    private List<WaterMeterMonthAndYearEntity> getCuMonthAndYear(int cuYearTime, int cuMonthTime) {

        List<WaterMeterMonthAndYearEntity> list = new ArrayList<>();

        for (int i = cuMonthTime + 1; i <= cuMonthTime + 12; i++) {

            if (i <= 12) {

                list.add(new WaterMeterMonthAndYearEntity(cuYearTime - 1, i));

            } else {

                list.add(new WaterMeterMonthAndYearEntity(cuYearTime, i - 12));

            }

        }

        return list;

    }


    /**
     * Month names for the same twelve months as getCuMonthAndYear, in the same order, so each
     * chart label lines up with the value in the same slot of cuArrX.
     */
    private String[] getAllMonthArray() {

        List<WaterMeterMonthAndYearEntity> list = getCuMonthAndYear(cuYearTime, cuMonthTime);

        String[] allMonthArray = new String[12];

        for (int i = 0; i < list.size(); i++) {

            String onlyMonth = "";

            int data = list.get(i).getMonth();

            switch (data) {

                case 1:

                    onlyMonth = "Jan";

                    break;

                case 2:

                    onlyMonth = "Feb";

                    break;

                case 3:

                    onlyMonth = "Mar";

                    break;

                case 4:

                    onlyMonth = "Apr";

                    break;

                case 5:

                    onlyMonth = "May";

                    break;

                case 6:

                    onlyMonth = "Jun";

                    break;

                case 7:

                    onlyMonth = "July";

                    break;

                case 8:

                    onlyMonth = "Aug";

                    break;

                case 9:

                    onlyMonth = "Sep";

                    break;

                case 10:

                    onlyMonth = "Oct";

                    break;

                case 11:

                    onlyMonth = "Nov";

                    break;

                case 12:

                    onlyMonth = "Dec";

                    break;

            }

            allMonthArray[i] = onlyMonth;

            Logger.d("logger===water===month==========" + list.get(i) + "===" + onlyMonth);

        }

        return allMonthArray;

    }


}
