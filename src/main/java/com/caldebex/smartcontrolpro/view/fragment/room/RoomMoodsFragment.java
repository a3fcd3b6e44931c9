/*
 * Shows the current room's moods as a grid and, when one is tapped, sends that mood's saved device
 * states over UDP. initData refreshes the mood data, reads the room id from Hawk, loads that
 * room's moods and wires a click listener. It runs when the view is first built and again each
 * time the fragment is shown. A click starts a background thread that records the chosen mood
 * under a per-room Hawk key. It then calls, in fixed order, the sender for each category whose
 * flag on the mood is 1: lights, air conditioning, floor heating, audio, curtains, custom
 * commands. Each sender queries its own table by room and mood, builds byte payloads and passes
 * them to the UdpClient singleton, sleeping 200 ms before every packet.
 */
package com.caldebex.smartcontrolpro.view.fragment.room;

import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodAirStatus;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodAirStatusSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodAudioStatus;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodAudioStatusSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCurtainStatus;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCurtainStatusSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodLightStatus;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodLightStatusSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodSelectDao;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.GreendaoUtils;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.view.adapter.RoomMoodsAdapter;
import com.caldebex.smartcontrolpro.view.base.BaseFragment;

import java.util.List;

/**
 * @Description: Room Moods
 */
public class RoomMoodsFragment extends BaseFragment {

    /**
     * Filled in by ButterKnife from the layout returned by getLayoutId. initData sets its layout
     * manager and adapter.
     */
    @BindView(R.id.rlvRoomMoods)
    RecyclerView rlvRoomMoods;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_moods;
    }

    @Override
    protected void initPresenter() {
        // don't need base presenter
    }

    /**
     * First build of the mood grid. onHiddenChanged repeats it whenever the fragment becomes
     * visible again.
     */
    @Override
    protected void initViews() {
        initData();
    }

    @Override
    protected boolean isAnimation() {
        return false;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible reloads. Hiding the fragment leaves the current adapter in
        // place.
        if (!hidden) {
            initData();
        }
    }

    /**
     * Rebuilds the whole grid on each call: a new adapter with a fresh query result replaces the
     * previous one, so moods edited elsewhere show up after the fragment is re-shown.
     */
    private void initData() {
        // Called before the query below so the query reads whatever state this call leaves in the
        // mood tables.
        GreendaoUtils.getInstance().replaceMoodsData();

        // The cast unboxes the stored value, so "current_room_id" must already be saved in Hawk as
        // an Integer before this fragment builds its views.
        int roomId = (int) Hawk.get("current_room_id");

        // This list is captured by the click lambda, and the adapter's position is used to index
        // into it. The two must stay the same list.
        List<tbl_Mood> list = tbl_MoodSelectDao.queryAllByTheRoomId(roomId);

        RoomMoodsAdapter adapter = new RoomMoodsAdapter(list, getActivity(), roomId);

        // The listener only spawns a thread. All database reads, sleeps and UDP sends below run
        // off the UI thread, one after another, so a mood with many devices takes at least 200 ms
        // per packet.
        adapter.setOnMoodsItemClickLister((position, roomID, moodID) -> new Thread(() -> {
            // The per-room key holds only the most recent mood id chosen for that room. Each click
            // replaces the previous value.
            if (Hawk.contains("room_moods_state_" + roomID)) {
                Hawk.delete("room_moods_state_" + roomID);
            }
            Hawk.put("room_moods_state_" + roomID, moodID);

            // Each flag is checked separately and equals 1 when that category takes part in the
            // mood. Categories with any other value are skipped entirely.
            if (list.get(position).getLightBool() == 1) {
                sendLightData(roomID, moodID);
            }

            // One call covers both flags. sendAc1AndAc2Data itself sends every saved row numbered
            // 0 or 1, whichever of the two flags triggered it.
            if (list.get(position).getAc1Bool() == 1 || list.get(position).getAc2Bool() == 1) {
                sendAc1AndAc2Data(roomID, moodID);
            }

            // Floor rows live in the same air-status table as the air conditioners and are told
            // apart by their number, 2 or 3.
            if (list.get(position).getFloorBool() == 1) {
                sendFloorData(roomID, moodID);
            }

            if (list.get(position).getAudioBool() == 1) {
                sendAudioData(roomID, moodID);
            }
            if (list.get(position).getCurtainBool() == 1) {
                sendCurtainData(roomID, moodID);
            }
            if (list.get(position).getDiyBool() == 1) {
                sendDIYData(roomID, moodID);
            }

            // Shown once every selected category has been attempted. Each sender catches its own
            // exceptions, so this appears even if one of them stopped partway.
            ToastUtils.show("Send successfully");
        }).start());

        // Four columns per row in the mood grid.
        rlvRoomMoods.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rlvRoomMoods.setAdapter(adapter);
    }

    /**
     * Sends one saved light row at a time. The row's light type picks the payload layout and the
     * UdpClient method: 2 for several joined addresses, 6 for a colour light, 7 for a value sent
     * through sendMoodsDataTo0002, and any other type for a single dimmer channel.
     */
    private void sendLightData(int roomID, int moodID) {
        List<tbl_MoodLightStatus> listLight = tbl_MoodLightStatusSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID);

        if (listLight.size() > 0) {
            // A single try wraps the whole loop. A parse failure or interruption ends the loop, so
            // later rows of this mood are not sent, though the remaining categories still run.
            try {
                for (int i = 0; i < listLight.size(); i++) {
                    String subnetID = listLight.get(i).getSubnetID();
                    String deviceID = listLight.get(i).getDeviceID();
                    String channel = listLight.get(i).getChannel();
                    int value = listLight.get(i).getBrightness();
                    int type = listLight.get(i).getLightType();

                    // A row lacking any of the three address parts is skipped rather than sent
                    // with a partial address.
                    if (StringUtils.isEmpty(subnetID)) continue;
                    if (StringUtils.isEmpty(deviceID)) continue;
                    if (StringUtils.isEmpty(channel)) continue;

                    if (type == 2) {
                        // several addresses joined by "_"
                        String[] strSubnetID = subnetID.split("_");
                        String[] strDeviceID = deviceID.split("_");
                        String[] strChannelNo = channel.split("_");

                        // Example: subnet "1_1", device "10_11" and channel "3_4" give two
                        // packets, (1, 10, channel 3) and (1, 11, channel 4), both carrying the
                        // same brightness.
                        if (strSubnetID.length > 0 && strDeviceID.length > 0 && strChannelNo.length > 0) {

                            // The loop length comes from the subnet list. If the device or channel
                            // list is shorter, indexing it throws, and the catch below ends this
                            // light loop.
                            for (int j = 0; j < strSubnetID.length; j++) {
                                int aa = Integer.parseInt(strSubnetID[j]);
                                int bb = Integer.parseInt(strDeviceID[j]);
                                int cc = Integer.parseInt(strChannelNo[j]);
                                // Every packet in this class is preceded by the same 200 ms pause,
                                // so consecutive sends are spaced at least that far apart.
                                Thread.sleep(200);
                                UdpClient.getInstance().sendMoodsDataToLight(aa, bb, new byte[]{(byte) cc, (byte) value, 0, 0});
                            }
                        }
                    } else if (type == 6) {
                        // ZigBee RGB: send the stored colour as hardware HSV values
                        int aa = Integer.parseInt(subnetID);
                        int bb = Integer.parseInt(deviceID);
                        int cc = Integer.parseInt(channel);

                        // The brightness column is only logged here. The payload's brightness
                        // comes from the stored colour's HSV value instead.
                        Logger.d("logger===" + "ZigBee rgb灯光值=" + value);
                        // The colour is keyed per address as "z_rgb_<subnet>_<device>_<channel>",
                        // which matches the parsed integers rather than the raw strings.
                        String str = "z_rgb_" + aa + "_" + bb + "_" + cc;

                        int color;

                        // With no saved colour, opaque red is used and also stored under the key,
                        // so later reads return the same default.
                        if (Hawk.contains(str)) {
                            color = (int) Hawk.get(str);
                        } else {
                            color = 0xFFFF0000;
                            Hawk.put(str, color);
                        }

                        // Color.colorToHSV fills hue in 0..360 and saturation and value in 0..1.
                        // Red gives hue 0, saturation 1 and value 1.
                        float[] hsv = new float[3];
                        Color.colorToHSV(color, hsv);
                        // The cast drops the fractional degrees before scaling.
                        float android_hue = (int) hsv[0];
                        float android_saturation = hsv[1];
                        float android_light = hsv[2];

                        // Scales 0..360 to 0..254. Hue 300 gives 300*254/360 = 211.66, truncated
                        // to 211.
                        int hw_hue = (int) (android_hue * 254 / 360);
                        Logger.d("color===666===" + "色调硬件范围0-254===" + hw_hue + "===android范围 0-360===" + android_hue);
                        // Saturation 0.5 gives 127. Full saturation gives 254.
                        int hw_saturation = (int) (android_saturation * 254);
                        Logger.d("color===666===" + "饱和度硬件范围0-254===" + hw_saturation + "===android范围 0-1===" + android_saturation);
                        // Value is scaled to 0..100, so red's value 1.0 becomes 100.
                        int hw_light = (int) (android_light * 100);
                        Logger.d("color===666===" + "亮度硬件范围0-100===" + hw_light + "===android范围 0-1===" + android_light);

                        Thread.sleep(200);
                        // Payload order is channel, brightness, hue, a zero byte, saturation. The
                        // default red gives {channel, 100, 0, 0, 254}.
                        UdpClient.getInstance().sendZigbeeTo2034((byte) aa, (byte) bb, new byte[]{(byte) cc, (byte) hw_light, (byte) hw_hue, 0, (byte) hw_saturation});

                    } else if (type == 7) {
                        int aa = Integer.parseInt(subnetID);
                        int bb = Integer.parseInt(deviceID);
                        int cc = Integer.parseInt(channel);
                        // For this type the row's USID is sent as the second byte in place of the
                        // brightness.
                        int dd = listLight.get(i).getUSID();
                        Thread.sleep(200);

                        UdpClient.getInstance().sendMoodsDataTo0002((byte) aa, (byte) bb, new byte[]{(byte) cc, (byte) dd});

                    } else {

                        // The default single-channel case. Its four-byte payload matches the
                        // joined-address case: channel, brightness and two zero bytes.
                        int aa = Integer.parseInt(subnetID);
                        int bb = Integer.parseInt(deviceID);
                        int cc = Integer.parseInt(channel);

                        Thread.sleep(200);

                        UdpClient.getInstance().sendMoodsDataToLight(aa, bb, new byte[]{(byte) cc, (byte) value, 0, 0});

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles only air-status rows numbered 0 or 1. Rows with AC type 0 get a full state payload
     * with temperatures and mode/speed. Any other AC type gets a three-byte on or off command
     * chosen by channel. The first argument to sendMoodsDataToAc is 0 for the first form and 1 for
     * the second.
     */
    private void sendAc1AndAc2Data(int roomID, int moodID) {
        List<tbl_MoodAirStatus> listLight = tbl_MoodAirStatusSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID);

        try {
            for (int i = 0; i < listLight.size(); i++) {

                // Rows numbered 2 or 3 in the same table are left to sendFloorData.
                if (listLight.get(i).getAirConditionerNO() == 0 || listLight.get(i).getAirConditionerNO() == 1) {

                    int subnetID = listLight.get(i).getSubnetID();
                    int deviceID = listLight.get(i).getDeviceID();
                    int status = listLight.get(i).getStatus();
                    int type = listLight.get(i).getAirConditionerType();
                    int channel = listLight.get(i).getChannel();
                    int CoolTemperature = listLight.get(i).getCurrentCoolTemperature();
                    int HeatTemperature = listLight.get(i).getCurrentHeatTemperature();
                    int AutoTemperature = listLight.get(i).getCurrentAutoTemperature();
                    int DryTemperature = listLight.get(i).getCurrentDryTemperature();
                    int mode = listLight.get(i).getMode();
                    int speed = listLight.get(i).getSpeed();

                    // All temperatures are narrowed with a byte cast, so values above 127 are sent
                    // as their low eight bits.
                    if (type == 0) {

                        byte[] bytes;

                        if (status == 0) {

                            // Channels other than 1 get a nine-byte payload that starts with
                            // channel - 1. Channel 1 uses the eight-byte form without that leading
                            // byte.
                            if (channel != 1) {
                                bytes = new byte[9];
                                // Example: channel 3 with status 1 gives bytes[0] = 2 and bytes[1]
                                // = 1 in the on branch below.
                                bytes[0] = (byte) (channel - 1);
                                bytes[1] = 0x00;
                                bytes[2] = (byte) CoolTemperature;
                                // Mode and speed share one byte, built by UdpClient from the two
                                // stored values.
                                bytes[3] = UdpClient.getInstance().getModeAndSpeedByte(mode, speed);


                                bytes[4] = 0x01;
                                bytes[5] = (byte) HeatTemperature;
                                bytes[6] = (byte) AutoTemperature;
                                bytes[7] = (byte) DryTemperature;
                                bytes[8] = 0;

                            } else {
                                // Same field order as the nine-byte form minus the channel prefix:
                                // power 0, cool temperature, mode/speed, 0x01, heat, auto and dry
                                // temperatures, trailing 0.
                                bytes = new byte[]{(byte) 0, (byte) CoolTemperature, UdpClient.getInstance().getModeAndSpeedByte(mode, speed), 0x01, (byte) HeatTemperature, (byte) AutoTemperature, (byte) DryTemperature, 0x00};
                            }

                        } else {
                            // Identical layouts to the off branch except the power byte, which is
                            // 0x01 here.
                            if (channel != 1) {
                                bytes = new byte[9];
                                bytes[0] = (byte) (channel - 1);
                                bytes[1] = 0x01;
                                bytes[2] = (byte) CoolTemperature;
                                bytes[3] = UdpClient.getInstance().getModeAndSpeedByte(mode, speed);
                                bytes[4] = 0x01;
                                bytes[5] = (byte) HeatTemperature;
                                bytes[6] = (byte) AutoTemperature;
                                bytes[7] = (byte) DryTemperature;
                                bytes[8] = 0;
                            } else {
                                bytes = new byte[]{(byte) 0x01, (byte) CoolTemperature,
                                        UdpClient.getInstance().getModeAndSpeedByte(mode, speed),
                                        0x01, (byte) HeatTemperature, (byte) AutoTemperature, (byte) DryTemperature, 0x00};
                            }

                        }

                        Thread.sleep(200);
                        UdpClient.getInstance().sendMoodsDataToAc(0, subnetID, deviceID, bytes);

                    } else {
                        byte[] bytes;
                        if (status == 0) {

                            // Only channel 1 gets the first command pair. Every other channel
                            // value uses the second pair.
                            if (channel == 1) {
                                //air conditioning off
                                Logger.d("==main==" + "21关空调");
                                bytes = new byte[]{(byte) 0x6E, (byte) 0x00, (byte) 0x00};
                            } else {
                                //ac 2
                                Logger.d("==main==" + "22关空调");
                                bytes = new byte[]{(byte) 0x0A, (byte) 0x00, (byte) 0x00};
                            }
                        } else {
                            if (channel == 1) {
                                //turn on air conditioning
                                bytes = new byte[]{(byte) 0x6F, (byte) 0x00, (byte) 0x00};
                            } else {
                                //ac 2
                                bytes = new byte[]{(byte) 0x0B, (byte) 0x00, (byte) 0x00};
                            }
                        }

                        Thread.sleep(200);
                        // A row produces exactly one packet here, since the payload is picked only
                        // from channel and status.
                        UdpClient.getInstance().sendMoodsDataToAc(1, subnetID, deviceID, bytes);
                    }


                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the same air-status rows as the AC sender but acts only on those numbered 2 or 3. The
     * channel picks one of three payload formats. For channel 1 or 2, one packet carries both
     * on/off and temperature. For channels 3 and up, switching on takes two packets.
     */
    private void sendFloorData(int roomID, int moodID) {
        List<tbl_MoodAirStatus> listLight = tbl_MoodAirStatusSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID);
        try {
            Logger.d("room_moods====currentTemperature==" + listLight.size());

            for (int i = 0; i < listLight.size(); i++) {

                // The status list also holds AC rows. They are skipped here and sent by
                // sendAc1AndAc2Data.
                if (listLight.get(i).getAirConditionerNO() == 2 || listLight.get(i).getAirConditionerNO() == 3) {

                    int subnetID = listLight.get(i).getSubnetID();
                    int deviceID = listLight.get(i).getDeviceID();
                    int channel = listLight.get(i).getChannel();
                    int status = listLight.get(i).getStatus();
                    int currentTemperature = listLight.get(i).getCurrentTemperature();

                    Logger.d("room_moods====status==" + status);
                    Logger.d("room_moods====currentTemperature==" + currentTemperature);

                    byte[] bytes;
                    // In the off payloads the temperature is not sent. Only the on payloads carry
                    // currentTemperature.
                    if (channel == 1) {
                        if (status == 0) {
                            //floor heating off
                            bytes = new byte[]{(byte) 0x14, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00};
                        } else {
                            //floor heating on
                            bytes = new byte[]{(byte) 0x18, (byte) currentTemperature, (byte) 0x00, (byte) 0x00, (byte) 0x00};
                        }
                    } else if (channel == 2) {
                        // Channel 2 wraps the same two command values used on channel 1 behind a
                        // leading 0x23 in a three-byte frame.
                        if (status == 0) {
                            //floor heating off
                            bytes = new byte[]{(byte) 0x23, (byte) 0x14, (byte) 0x00};
                        } else {
                            //floor heating on
                            bytes = new byte[]{(byte) 0x23, (byte) 0x18, (byte) currentTemperature};
                        }
                    } else {
                        // Any other channel number is carried inside the payload itself as the
                        // second byte.
                        if (status == 0) {
                            //floor heating off
                            bytes = new byte[]{(byte) 0x2E, (byte) channel, (byte) 0x03, (byte) 0x00};
                        } else {
                            //floor heating on, then set the temperature
                            Thread.sleep(200);
                            // The power-on packet goes out first. The temperature packet built on
                            // the next line is then sent by the shared send below, so each 'on'
                            // row on these channels costs two packets and 400 ms.
                            UdpClient.getInstance().sendMoodsDataToFloor(subnetID, deviceID, new byte[]{(byte) 0x2E, (byte) channel, (byte) 0x03, (byte) 0x01});
                            bytes = new byte[]{(byte) 0x2E, (byte) channel, (byte) 0x04, (byte) currentTemperature};
                        }
                    }
                    Thread.sleep(200);
                    UdpClient.getInstance().sendMoodsDataToFloor(subnetID, deviceID, bytes);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For each audio row, sends up to four packets in fixed order: source mode, volume, an
     * optional track selection depending on the mode, and finally power on or off. The power
     * command goes last, after the other settings have already been sent.
     */
    private void sendAudioData(int roomID, int moodID) {
        List<tbl_MoodAudioStatus> listLight = tbl_MoodAudioStatusSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID);
        try {
            // A failure on one row ends the loop through the catch below, so later audio rows of
            // the mood are not sent.
            for (int i = 0; i < listLight.size(); i++) {

                int subnetID = listLight.get(i).getSubnetID();
                int deviceID = listLight.get(i).getDeviceID();
                int status = listLight.get(i).getStatus();
                int volume = listLight.get(i).getVolume();
                int modeType = listLight.get(i).getAudioType();
                int folderOfMusic = listLight.get(i).getFileNum();
                int musicFile = listLight.get(i).getMusicNum();

                //set mode type
                byte[] aa = new byte[]{(byte) 0x03, (byte) modeType};
                // Leading bytes 0x03, 0x04, 0x09 or 0x0c and 0x01 tell the receiver which setting
                // each two- or three-byte packet carries.
                Thread.sleep(200);
                UdpClient.getInstance().sendMoodsDataToAudio(subnetID, deviceID, aa);

                //set volume
                byte[] bb = new byte[]{(byte) 0x04, (byte) volume};
                Thread.sleep(200);
                UdpClient.getInstance().sendMoodsDataToAudio(subnetID, deviceID, bb);

                // Modes 1 and 8 select by folder and file number. Mode 4 selects by file number
                // alone. Every other mode sends no selection packet.
                switch (modeType) {
                    case 1:
                    case 8:
                        byte[] cc = new byte[]{(byte) 0x09, (byte) folderOfMusic, (byte) musicFile};
                        Thread.sleep(200);
                        UdpClient.getInstance().sendMoodsDataToAudio(subnetID, deviceID, cc);
                        break;
                    case 4:
                        byte[] dd = new byte[]{(byte) 0x0c, (byte) 0xA0, (byte) musicFile};
                        // Updates shared static state in CurrentUdpState before sending. Other
                        // code reading isAudioType sees 3 from here on, even if the send fails.
                        CurrentUdpState.isAudioType = 3;
                        Thread.sleep(200);
                        UdpClient.getInstance().sendMoodsDataToAudio(subnetID, deviceID, dd);
                        break;
                }

                // Status 0 means off. Any other status value is sent as on.
                byte[] ee;
                if (status == 0) {
                    ee = new byte[]{(byte) 0x01, (byte) 0x00};
                    //audio off
                } else {
                    ee = new byte[]{(byte) 0x01, (byte) 0x01};
                    //audio on
                }
                Thread.sleep(200);
                UdpClient.getInstance().sendMoodsDataToAudio(subnetID, deviceID, ee);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends each curtain row according to its curtain type. Types 0 and 3 only know closed, partly
     * open and fully open. Types 1 and 2 send the exact percentage. reverseControl flips
     * direction: it swaps the two commands, or sends 100 - percentage. Rows with any other curtain
     * type are ignored.
     */
    private void sendCurtainData(int roomID, int moodID) {
        List<tbl_MoodCurtainStatus> listLight = tbl_MoodCurtainStatusSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID);
        try {
            for (int i = 0; i < listLight.size(); i++) {
                int curtainType = listLight.get(i).getCurtainType();
                int subnetID = listLight.get(i).getSubnetID();
                int deviceID = listLight.get(i).getDeviceID();
                int switchNo1 = listLight.get(i).getSwitchNo();
                int switchNo2 = listLight.get(i).getSwitchNo2();
                int reverseControl = listLight.get(i).getReverseControl();
                int percentage = listLight.get(i).getPercentage();

                // Type 0 uses the first argument 0 of sendMoodsDataToCurtain with two-byte
                // payloads. Types 1 to 3 use 1 with four-byte payloads.
                if (curtainType == 0) {
                    // Only 0, 1 to 99 and exactly 100 are matched. A percentage outside 0..100
                    // sends nothing for this row.
                    if (percentage == 0) {
                        byte[] aa;
                        if (reverseControl == 0) {
                            aa = new byte[]{1, 2};
                        } else {
                            aa = new byte[]{1, 1};
                        }
                        Thread.sleep(200);
                        UdpClient.getInstance().sendMoodsDataToCurtain(0, subnetID, deviceID, aa);

                    } else if (percentage > 0 && percentage < 100) {
                        // Any partial percentage is sent the same way as the other end, with the
                        // two commands swapped compared with 0. The exact value is lost for this
                        // curtain type.
                        byte[] aa;
                        if (reverseControl == 0) {
                            aa = new byte[]{1, 1};
                        } else {
                            aa = new byte[]{1, 2};
                        }
                        Thread.sleep(200);
                        UdpClient.getInstance().sendMoodsDataToCurtain(0, subnetID, deviceID, aa);

                    } else if (percentage == 100) {
                        // The fully-open case ignores reverseControl and always sends {1, 0}.
                        byte[] aa = new byte[]{1, 0};
                        Thread.sleep(200);
                        UdpClient.getInstance().sendMoodsDataToCurtain(0, subnetID, deviceID, aa);

                    }
                } else if (curtainType == 1) {
                    byte[] aa;
                    if (reverseControl == 0) {
                        aa = new byte[]{(byte) 0x01, (byte) percentage, (byte) 0x00, (byte) 0x00};
                    } else {
                        // Example: 30 percent with reverse control on is sent as 70.
                        aa = new byte[]{(byte) 0x01, (byte) (100 - percentage), (byte) 0x00, (byte) 0x00};
                    }
                    Thread.sleep(200);
                    UdpClient.getInstance().sendMoodsDataToCurtain(1, subnetID, deviceID, aa);
                } else if (curtainType == 2) {
                    byte[] aa;
                    if (reverseControl == 0) {
                        // Same scheme as type 1, but the first byte is the row's own switch number
                        // instead of a fixed 1.
                        aa = new byte[]{(byte) switchNo1, (byte) percentage, (byte) 0x00, (byte) 0x00};
                    } else {
                        aa = new byte[]{(byte) switchNo1, (byte) (100 - percentage), (byte) 0x00, (byte) 0x00};
                    }
                    Thread.sleep(200);
                    UdpClient.getInstance().sendMoodsDataToCurtain(1, subnetID, deviceID, aa);
                } else if (curtainType == 3) {
                    // Type 3 drives two switches. 0 percent turns one to 100, 1 to 99 turns the
                    // other to 100, and reverseControl swaps which switch each case uses.
                    if (percentage == 0) {
                        byte[] aa;
                        if (reverseControl == 0) {
                            aa = new byte[]{(byte) switchNo2, (byte) (100), (byte) 0x00, (byte) 0x00};
                        } else {
                            aa = new byte[]{(byte) switchNo1, (byte) (100), (byte) 0x00, (byte) 0x00};
                        }
                        Thread.sleep(200);
                        UdpClient.getInstance().sendMoodsDataToCurtain(1, subnetID, deviceID, aa);

                    } else if (percentage > 0 && percentage < 100) {
                        // As in type 0, every partial percentage is treated alike.
                        byte[] aa;
                        if (reverseControl == 0) {
                            aa = new byte[]{(byte) switchNo1, (byte) (100), (byte) 0x00, (byte) 0x00};
                        } else {
                            aa = new byte[]{(byte) switchNo2, (byte) (100), (byte) 0x00, (byte) 0x00};
                        }
                        Thread.sleep(200);
                        UdpClient.getInstance().sendMoodsDataToCurtain(1, subnetID, deviceID, aa);

                    } else if (percentage == 100) {
                        // Fully open clears both switches with two packets, ignoring
                        // reverseControl, and costs two 200 ms pauses.
                        Thread.sleep(200);
                        byte[] cc = new byte[]{(byte) switchNo1, (byte) 0x00, (byte) 0x00, (byte) 0x00};
                        UdpClient.getInstance().sendMoodsDataToCurtain(1, subnetID, deviceID, cc);
                        Thread.sleep(200);
                        byte[] dd = new byte[]{(byte) switchNo2, (byte) 0x00, (byte) 0x00, (byte) 0x00};
                        UdpClient.getInstance().sendMoodsDataToCurtain(1, subnetID, deviceID, dd);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each stored custom command into bytes and routes it to a UdpClient method by command
     * type. The four parameters are read as text and parsed to ints, with empty text treated as 0.
     * Each type then clamps, offsets or remaps them before the payload is built. Types 6 and any
     * value outside 1..13 still get the default payload but match no send branch, so nothing is
     * sent for them.
     */
    private void sendDIYData(int roomID, int moodID) {
        List<tbl_MoodCommand> listLight = tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID);
        try {
            for (int i = 0; i < listLight.size(); i++) {

                int type = listLight.get(i).getCommandType();
                int subnetID = listLight.get(i).getSubnetID();
                int deviceID = listLight.get(i).getDeviceID();
                // Parameters are turned into text so the emptiness check below can apply.
                // Non-empty, non-numeric text makes Integer.valueOf throw, and the catch ends the
                // whole command loop.
                String parameter1 = String.valueOf(listLight.get(i).getParameter1());
                String parameter2 = String.valueOf(listLight.get(i).getParameter2());
                String parameter3 = String.valueOf(listLight.get(i).getParameter3());
                String parameter4 = String.valueOf(listLight.get(i).getParameter4());

                Logger.d("home_moods_command====type===" + type);
                Logger.d("home_moods_command====subnetID===" + subnetID);
                Logger.d("home_moods_command====deviceID===" + deviceID);
                Logger.d("home_moods_command====parameter1===" + parameter1);
                Logger.d("home_moods_command====parameter2===" + parameter2);
                Logger.d("home_moods_command====parameter3===" + parameter3);
                Logger.d("home_moods_command====parameter4===" + parameter4);

                int n1;
                int n2;
                int n3;
                int n4;
                if (StringUtils.isEmpty(parameter1)) {
                    n1 = 0x00;
                } else {
                    n1 = Integer.valueOf(parameter1);
                }
                if (StringUtils.isEmpty(parameter2)) {
                    n2 = 0x00;
                } else {
                    n2 = Integer.valueOf(parameter2);
                }
                if (StringUtils.isEmpty(parameter3)) {
                    n3 = 0x00;
                } else {
                    n3 = Integer.valueOf(parameter3);
                }
                if (StringUtils.isEmpty(parameter4)) {
                    n4 = 0x00;
                } else {
                    n4 = Integer.valueOf(parameter4);
                }

                // adjust the parameters per command type and build the payload
                byte[] bytes;

                // Example for type 4: n3 = 5 and n4 = 10 give 5*60+10 = 310 seconds, sent as high
                // byte 1 and low byte 54.
                switch (type) {
                    case 1:
                    case 2:
                    case 5:
                        // Types 1, 2 and 5 are sent unchanged as two bytes but go to three
                        // different send methods below.
                        bytes = new byte[]{(byte) n1, (byte) n2};
                        break;
                    case 3:
                        // Only the value 1 is widened to 0xff. Any other second parameter is sent
                        // as is.
                        if (n2 == 1) {
                            n2 = 0xff;
                        }
                        bytes = new byte[]{(byte) n1, (byte) n2, (byte) 0x00, (byte) 0x00, (byte) 0x00};
                        break;
                    case 4:
                        // Caps n2 at 100, and minutes and seconds at 59 each, so the largest count
                        // is 59*60+59 = 3599 and still fits in two bytes.
                        if (n2 > 100) {
                            n2 = 100;
                        }
                        if (n3 > 59) {
                            n3 = 59;
                        }
                        if (n4 > 59) {
                            n4 = 59;
                        }
                        // minutes and seconds as a 16-bit seconds count
                        int mm = n3 * 60 + n4;
                        // Low eight bits go last and the rest first. 150 seconds gives n3 = 0 and
                        // n4 = 150, sent as the byte 0x96.
                        n4 = mm & 0xff;
                        n3 = mm >> 8;
                        bytes = new byte[]{(byte) n1, (byte) n2, (byte) n3, (byte) n4};
                        break;
                    case 7:
                        // Only for these six first-parameter values is n2 shifted: 20 or less
                        // gains 15, more gains 38. So 20 becomes 35 and 21 becomes 59. These
                        // values end up in the two-byte payload at the end.
                        if (n1 == 4 || n1 == 19 || n1 == 7 || n1 == 8 || n1 == 23 || n1 == 24) {
                            if (n2 <= 20) {
                                n2 += 15;
                            } else {
                                n2 += 38;
                            }
                        }

                        // Four first-parameter ranges decide the payload: 15 to 18 send three
                        // bytes unchanged, 25 to 32 remap n2, 33 remaps n3, and anything else
                        // sends two bytes.
                        if (n1 == 15 || n1 == 16 || n1 == 17 || n1 == 18) {
                            bytes = new byte[]{(byte) n1, (byte) n2, (byte) n3};
                        } else if (n1 == 25 || n1 == 26 || n1 == 27 || n1 == 28 || n1 == 29 || n1 == 30 || n1 == 31 || n1 == 32) {
                            // map 0..3 to 3..6, anything else to 3
                            if (n2 == 0) {
                                n2 = 0x03;
                            } else if (n2 == 1) {
                                n2 = 0x04;
                            } else if (n2 == 2) {
                                n2 = 0x05;
                            } else if (n2 == 3) {
                                n2 = 0x06;
                            } else {
                                n2 = 0x03;
                            }
                            bytes = new byte[]{(byte) n1, (byte) n2, (byte) n3};
                        } else if (n1 == 33) {
                            // Same 0..3 to 3..6 mapping as above, applied to the third parameter.
                            // Values outside 0..3 become 3.
                            if (n3 == 0) {
                                n3 = 0x03;
                            } else if (n3 == 1) {
                                n3 = 0x04;
                            } else if (n3 == 2) {
                                n3 = 0x05;
                            } else if (n3 == 3) {
                                n3 = 0x06;
                            } else {
                                n3 = 0x03;
                            }
                            // For 33 the first byte sent is 0x2d, not 33, followed by the three
                            // remaining parameters.
                            bytes = new byte[]{(byte) (0x2d), (byte) n2, (byte) n3, (byte) n4};
                        } else {
                            bytes = new byte[]{(byte) n1, (byte) n2};
                        }
                        break;
                    case 8:
                        // Types 8 and 9 ignore the stored first parameter and send 0xff in its
                        // place. 8 goes out like type 1, and 9 like type 4.
                        n1 = 0xff;
                        bytes = new byte[]{(byte) n1, (byte) n2};
                        break;
                    case 9:
                        n1 = 0xff;
                        bytes = new byte[]{(byte) n1, (byte) n2, (byte) n3, (byte) n4};
                        break;
                    case 10:
                        // Stored values are one lower than sent ones: a saved 0 goes out as 1.
                        n2++;
                        bytes = new byte[]{(byte) n1, (byte) n2};
                        break;
                    case 11:
                        // Both parameters are shifted up by one, except n2 when n1 becomes 6.
                        // Example: stored n1 = 0 and n2 = 4 become 1 and 7, and stored n2 = 5
                        // becomes 8.
                        n1++;
                        if (n1 != 6) {
                            if (n1 == 1) {
                                if (n2 == 4) {
                                    n2 = 7;
                                } else if (n2 == 5) {
                                    n2 = 8;
                                } else {
                                    n2++;
                                }
                            } else {
                                n2++;
                            }
                        }
                        // The cap applies only after the shift, so it covers stored n1 = 2 with
                        // stored n2 of 2 or 5.
                        if (n1 == 3 && (n2 == 3 || n2 == 6) && n3 > 100) {
                            n3 = 100;
                        }
                        if (n1 == 5) {
                            n3++;
                            if (n2 == 1 && n3 > 2) {
                                // Example: stored n1 = 4, n2 = 0 and n3 = 49 become 5, 1 and 50,
                                // so n4 = (int)(79 - 0.5*79) = 39 and a fourth byte is sent.
                                n4 = (int) (79.0 - n3 / 100.0 * 79.0);
                            }
                        }

                        // After the shift, n1 of 1 to 4 sends two bytes, and 5 sends four bytes
                        // only in the case that computed n4 above. Everything else, including 6,
                        // sends three bytes.
                        if (n1 == 1 || n1 == 2 || n1 == 3 || n1 == 4) {
                            bytes = new byte[]{(byte) n1, (byte) n2};
                        } else if (n1 == 5) {
                            if (n2 == 1 && n3 > 2) {
                                bytes = new byte[]{(byte) n1, (byte) n2, (byte) n3, (byte) n4};
                            } else {
                                bytes = new byte[]{(byte) n1, (byte) n2, (byte) n3};
                            }
                        } else {
                            bytes = new byte[]{(byte) n1, (byte) n2, (byte) n3};
                        }

                        break;
                    case 12:
                        if (n3 > 100) {
                            n3 = 100;
                        }
                        // Types 12 and 13 share one send method and differ only in this leading
                        // byte, 0x01 or 0x02. n3 is capped at 100 first.
                        bytes = new byte[]{0x01, (byte) n1, (byte) n2, (byte) n3, (byte) n4};
                        break;
                    case 13:
                        if (n3 > 100) {
                            n3 = 100;
                        }
                        bytes = new byte[]{0x02, (byte) n1, (byte) n2, (byte) n3, (byte) n4};
                        break;
                    default:
                        // Reached for type 6 and any unlisted type. The chain below has no branch
                        // for them, so this payload is never sent.
                        bytes = new byte[]{0x00};
                        break;
                }

                // Each send is paced by the same 200 ms pause. Subnet and device ids are narrowed
                // to bytes here, so values above 255 wrap.
                if (type == 1 || type == 8) {
                    Thread.sleep(200);
                    UdpClient.getInstance().sendMoodsDataTo0002((byte) subnetID, (byte) deviceID, bytes);
                } else if (type == 2) {
                    Thread.sleep(200);
                    UdpClient.getInstance().sendMoodsDataTo001A((byte) subnetID, (byte) deviceID, bytes);
                } else if (type == 3) {
                    Thread.sleep(200);
                    UdpClient.getInstance().sendMoodsDataToE01C((byte) subnetID, (byte) deviceID, bytes);
                } else if (type == 4 || type == 9) {
                    Thread.sleep(200);
                    UdpClient.getInstance().sendMoodsDataTo0031((byte) subnetID, (byte) deviceID, bytes);
                } else if (type == 5) {
                    Thread.sleep(200);
                    UdpClient.getInstance().sendMoodsDataToE3E0((byte) subnetID, (byte) deviceID, bytes);
                } else if (type == 7) {
                    Thread.sleep(200);
                    UdpClient.getInstance().sendMoodsDataToE3D8((byte) subnetID, (byte) deviceID, bytes);
                } else if (type == 10) {
                    Thread.sleep(200);
                    UdpClient.getInstance().sendMoodsDataTo0104((byte) subnetID, (byte) deviceID, bytes);
                } else if (type == 11) {
                    Thread.sleep(200);
                    UdpClient.getInstance().sendMoodsDataTo0218((byte) subnetID, (byte) deviceID, bytes);
                } else if (type == 12 || type == 13) {
                    Thread.sleep(200);
                    UdpClient.getInstance().sendMoodsDataTo201A((byte) subnetID, (byte) deviceID, bytes);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
