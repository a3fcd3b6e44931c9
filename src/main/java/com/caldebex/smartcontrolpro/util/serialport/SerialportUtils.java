/*
 * Keeps the last known state of RS485 bus devices in Hawk storage and answers relay queries for
 * two relays driven through GPIO value files. save485Data decodes a received frame by its
 * four-hex-digit command code and passes an entity to a per-type save method. Each save method
 * keeps a list under its own Hawk key and replaces the matching record, keyed by subnet, device
 * and channel, or by subnet and device for music. Relay handlers write the value files, read them
 * back and reply from a new thread, over UDP through responseByteGoodCmd or over the serial port
 * through responseRS485Cmd. Outgoing frames share one layout: length byte, own subnet and device
 * from the stored "device_address" (default 186/186), 0xCC 0xB3, a two-byte command, the payload
 * and two trailing bytes handed to UdpClient.PackCRC. The class is a lazily created singleton
 * whose socket and sendPacket fields are shared by the synchronized UDP path.
 */
package com.caldebex.smartcontrolpro.util.serialport;

import android.graphics.Color;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrolpro.model.entity.ser485.AirDevices485Entity;
import com.caldebex.smartcontrolpro.model.entity.ser485.FloorDevices485Entity;
import com.caldebex.smartcontrolpro.model.entity.ser485.LightDevices485Entity;
import com.caldebex.smartcontrolpro.model.entity.ser485.MusicDevices485Entity;
import com.caldebex.smartcontrolpro.model.entity.ser485.SecurityDevices485Entity;
import com.caldebex.smartcontrolpro.model.entity.ser485.SecurityZoneDevices485Entity;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.AppUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tp.xmaihh.serialport.SerialHelper;
import tp.xmaihh.serialport.bean.ComBean;

public class SerialportUtils {

    /**
     * Paths of the two relay value files; relayWriteOnOrOff and relayReadChannel use the first for
     * channel 1 and the second for any other channel number.
     */
    private static final String relayNo1Str = "sys/class/gpio/gpio114/value";
    private static final String relayNo2Str = "sys/class/gpio/gpio115/value";

    //UDP客户端
    private DatagramSocket socket;
    //UDP数据报
    private DatagramPacket sendPacket;

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed object to
     * threads that skip the synchronized block.
     */
    private static volatile SerialportUtils serialportUtils;

    /**
     * Private so that getInstance is the only way to get the shared object.
     */
    private SerialportUtils() {
    }

    /**
     * The unsynchronized null test avoids taking the lock after the first call, and the second
     * test inside the lock stops two threads that both saw null from each creating an instance.
     */
    public static SerialportUtils getInstance() {
        if (serialportUtils == null) {
            synchronized (SerialportUtils.class) {
                if (serialportUtils == null) {
                    serialportUtils = new SerialportUtils();
                }
            }
        }
        return serialportUtils;
    }

    /**
     * Returns true only when the stored "DATA_WIFI_OR_485" flag is false; when the key is absent
     * the default of true (Wi-Fi) makes it return false.
     */
    public boolean is485GetTheData() {
        boolean isWifiData = true;// true: data comes over Wi-Fi, false: over RS485
        if (Hawk.contains("DATA_WIFI_OR_485")) {
            isWifiData = Hawk.get("DATA_WIFI_OR_485");
        }
        //isReceiveSer485TheData
        return (!isWifiData);
    }

    /**
     * Decodes one RS485 frame whose command code comes as four uppercase hex digits and stores the
     * result; byte 0 is the frame length, bytes 1 and 2 the sender's subnet and device, and the
     * fields mostly start at byte 9. Unknown codes are ignored. Only some cases check the length
     * first; the others read fixed offsets and throw ArrayIndexOutOfBoundsException on a shorter
     * array, and a non-numeric count in the music text throws NumberFormatException, both out to
     * the caller.
     */
    public void save485Data(byte[] data, String commandCode) {
        // Shared loop counter for the EFFA levels and the music name copies; only one case runs
        // per call, so each use starts at 0.
        int index = 0;
        switch (commandCode) {
            case "0032"://灯光状态
                LightDevices485Entity lightDevices485Entity = new LightDevices485Entity();
                // & 0xFF turns the signed Java byte into 0–255, so a subnet byte 0xBA is stored as
                // 186 rather than -70.
                lightDevices485Entity.setSubnetID(data[1] & 0xFF);
                lightDevices485Entity.setDeviceID(data[2] & 0xFF);
                // Channel is at byte 9 and level at byte 11; byte 10 is not read. getRS4850031Data
                // builds frames in this same layout to pass through this case.
                lightDevices485Entity.setChannel(data[9] & 0xFF);
                lightDevices485Entity.setLevel(data[11] & 0xFF);
                save0032Data(lightDevices485Entity);
                break;
            case "2035"://彩色灯的更新
                int subnetID2035 = data[1] & 0xFF;
                int deviceID2035 = data[2] & 0xFF;
                int channel = data[10] & 0xFF;
                int lightBrightness = data[14] & 0xFF;
                int lightHue = data[15] & 0xFF;
                int lightSaturation = data[16] & 0xFF;
                // An all-zero triple returns before anything is stored, so the last non-black
                // colour saved for the channel stays in Hawk.
                if (lightBrightness == 0 && lightHue == 0 && lightSaturation == 0) {
                    Logger.d("===lightChange==ChannelPosition()==关更新了状态==0");
                    return;
                }
                // Integer arithmetic runs before the float conversion, so the hue snaps to whole
                // degrees: 127 gives 127*360/254 = 180, and 1 gives 1.
                float tempHue = (lightHue * 360 / 254);
                Logger.d("color===666===色调硬件范围0-254===" + lightHue + "===android范围 0-360===" + tempHue);
                // Saturation is truncated to whole percent before scaling to 0–1: 200 gives
                // 200*100/254 = 78, then 0.78.
                float tempSaturation = (((lightSaturation * 100 / 254) / (float) 100));
                Logger.d("color===666===饱和度硬件范围0-254===" + lightSaturation + "===android范围 0-1===" + tempSaturation);
                // The brightness byte is already 0–100, so *100/100 leaves it unchanged and the
                // division maps 50 to 0.5.
                float tempBrightness = (((lightBrightness * 100 / 100) / (float) 100));
                Logger.d("color===666===亮度硬件范围0-100===" + lightBrightness + "===android范围 0-1===" + tempBrightness);
                int tempColor = Color.HSVToColor(new float[]{tempHue, tempSaturation, tempBrightness});
                // The packed ARGB int from Color.HSVToColor is stored per channel; subnet 1,
                // device 2, channel 3 gives the key z_rgb_1_2_3.
                String keyColor = "z_rgb_" + subnetID2035 + "_" + deviceID2035 + "_" + channel;
                if (Hawk.contains(keyColor)) {
                    Hawk.delete(keyColor);
                }
                Hawk.put(keyColor, tempColor);
                break;
            // E017 and DC22 carry the zone count at byte 9; 012D has one more byte in front of it,
            // hence the offset 1 passed below.
            case "E017"://安全开启单通道
            case "DC22"://安全开启多通道
                saveSecurityZoneData(data, 0);
                break;
            case "012D"://安全开启多通道
                saveSecurityZoneData(data, 1);
                break;
            case "0105"://安全关闭
                // 0105 and 011F frames fill the same record list, type 1 for 0105 and type 0 for
                // 011F; whichever arrives later for a channel replaces the earlier record,
                // whatever its type.
                SecurityDevices485Entity securityDevices485Entity = new SecurityDevices485Entity();
                securityDevices485Entity.setSubnetID(data[1] & 0xFF);
                securityDevices485Entity.setDeviceID(data[2] & 0xFF);
                securityDevices485Entity.setChannel(data[9] & 0xFF);
                securityDevices485Entity.setStatue(data[10] & 0xFF);
                securityDevices485Entity.setType(1);
                Logger.d("logger===RS485===getStatue===0105===" + (data[10] & 0xFF));
                saveSecurityData(securityDevices485Entity);
                break;
            case "011F"://报警开启
                SecurityDevices485Entity securityDevices485EntityWarning = new SecurityDevices485Entity();
                securityDevices485EntityWarning.setSubnetID(data[1] & 0xFF);
                securityDevices485EntityWarning.setDeviceID(data[2] & 0xFF);
                securityDevices485EntityWarning.setChannel(data[9] & 0xFF);
                securityDevices485EntityWarning.setStatue(data[10] & 0xFF);
                securityDevices485EntityWarning.setType(0);
                Logger.d("logger===RS485===getStatue===011F===" + (data[10] & 0xFF));
                saveSecurityData(securityDevices485EntityWarning);
                break;
            case "2013"://音乐
                // Byte 10 holds the audio type and byte 11 chooses which field group the rest of
                // the frame fills; saveMusicData later merges only that group into a stored
                // record.
                MusicDevices485Entity musicDevices485Entity = new MusicDevices485Entity();
                musicDevices485Entity.setSubnetID(data[1] & 0xFF);
                musicDevices485Entity.setDeviceID(data[2] & 0xFF);
                musicDevices485Entity.setAudioType(data[10] & 0xFF);
                // Kept as a signed byte because both switches compare against it: -127 is 0x81,
                // and 112, 113 and 114 are 0x70, 0x71 and 0x72.
                byte controlByte = data[11];
                //控制命令
                switch (controlByte) {
                    case 1:
                        // Any byte 12 other than 1 is stored as status 0.
                        musicDevices485Entity.setStatus(data[12] == 1 ? 1 : 0);
                        break;
                    case 4:
                        musicDevices485Entity.setVolume(data[12] & 0xFF);
                        break;
                    case 113:
                        // Text length is the frame length minus the 13 bytes before the text and
                        // the 2 trailing bytes; a length byte of 30 gives 15 text bytes at
                        // data[13..27]. The guard returns before anything is stored.
                        int lenMSourceName = (data[0] & 0xFF) - 13 - 2;
                        if (lenMSourceName < 0 || lenMSourceName + 13 > data.length) {
                            return;
                        }
                        byte[] buffMSourceName = new byte[lenMSourceName];
                        // Only sub-type 1 is decoded; for 2 or any other value the name fields are
                        // left unset before the entity is saved.
                        if (data[12] == 0x01) {
                            int tempSplitIndex = 0;
                            int indexSplit = 0;
                            int tempI = 0;
                            // Copies the text and records where the first byte equal to 3 sits; it
                            // divides the count text from the name, and later 3s are counted but
                            // not used.
                            while (tempI < lenMSourceName) {
                                buffMSourceName[tempI] = data[tempI + 13];
                                if (data[tempI + 13] == (byte) 3) {
                                    indexSplit++;
                                    if (indexSplit == 1) {
                                        tempSplitIndex = tempI;
                                    }
                                }
                                tempI++;
                            }
                            // Returns when no divider was found after position 0 or when the name
                            // part would have negative length.
                            if (tempSplitIndex < 1 || lenMSourceName - tempSplitIndex - 3 < 0) {
                                return;
                            }
                            // The count text runs from position 1 up to the byte before the
                            // divider, skipping position 0; for text bytes x, '1', '/', '5', 3, …
                            // the divider is at 4, buffSourceNum is "1/5" and the stored number is
                            // 1.
                            byte[] buffSourceNum = new byte[tempSplitIndex - 1];
                            tempI = 0;
                            while (tempI < tempSplitIndex - 1) {
                                buffSourceNum[tempI] = buffMSourceName[tempI + 1];
                                Logger.d("");
                                tempI++;
                            }
                            String sourceNumNameSource = new String(buffSourceNum);
                            Logger.d("===onHomeCmdEventData======crc_data===" + sourceNumNameSource.trim());
                            Logger.d("===onHomeCmdEventData======crc_data===music-split==" + Integer.parseInt(sourceNumNameSource.split("/")[0]));
                            musicDevices485Entity.setMusicSourceNum(sourceNumNameSource.trim());
                            musicDevices485Entity.setMusicNum(Integer.parseInt(sourceNumNameSource.split("/")[0]));//歌名对应的源的数量
                            // The name starts two bytes after the divider and stops one byte
                            // before the text ends: with 10 text bytes and the divider at 4 it is
                            // bytes 6 to 8, length 10-4-3 = 3.
                            int lenSourceName = lenMSourceName - tempSplitIndex - 3;
                            byte[] buffSourceName = new byte[lenSourceName];
                            while (index < lenSourceName) {
                                buffSourceName[index] = buffMSourceName[index + tempSplitIndex + 2];
                                index++;
                            }
                            String sourceName = new String(buffSourceName);
                            Logger.d("===onHomeCmdEventData======crc_data===" + sourceName.trim());
                            musicDevices485Entity.setMusicName(sourceName.trim());
                        } else if (data[12] == 0x02) {
                            Logger.d("");
                        }
                        break;
                    case 112:
                        // Same length rule as case 113; only the number in front of '/' is kept,
                        // stored as the file count.
                        int lenFileNum = (data[0] & 0xFF) - 13 - 2;
                        if (lenFileNum < 0 || lenFileNum + 13 > data.length) {
                            return;
                        }
                        byte[] buffFileNum = new byte[lenFileNum];
                        if (data[12] == 0x01) {
                            int tempSplitIndex = 0;
                            int indexSplit = 0;
                            int tempI = 0;
                            while (tempI < lenFileNum) {
                                buffFileNum[tempI] = data[tempI + 13];
                                if (data[tempI + 13] == (byte) 3) {
                                    indexSplit++;
                                    if (indexSplit == 1) {
                                        tempSplitIndex = tempI;
                                    }
                                }
                                tempI++;
                            }
                            // Only the divider position is checked here, since no name is cut out
                            // after it.
                            if (tempSplitIndex < 1) {
                                return;
                            }
                            byte[] buffSourceNum = new byte[tempSplitIndex - 1];
                            tempI = 0;
                            while (tempI < tempSplitIndex - 1) {
                                buffSourceNum[tempI] = buffFileNum[tempI + 1];
                                Logger.d("");
                                tempI++;
                            }
                            String sourceNumNameSource = new String(buffSourceNum);
                            Logger.d("===onHomeCmdEventData======crc_data===" + sourceNumNameSource.trim());
                            Logger.d("===onHomeCmdEventData======crc_data===file=split==" + Integer.parseInt(sourceNumNameSource.split("/")[0]));
                            musicDevices485Entity.setFileNum(Integer.parseInt(sourceNumNameSource.split("/")[0]));
                        } else if (data[12] == 0x02) {
                            Logger.d("");
                        }
                        break;
                    case 114:
                        // Two big-endian 16-bit values: bytes 12–13 become the total length and
                        // bytes 14–15 the current position; bytes 0x01, 0x2C give 300.
                        int time = (((data[12] << 8) & 0xFFFF) + (data[13] & 0xFF));
                        int time2 = (((data[14] << 8) & 0xFFFF) + (data[15] & 0xFF));
                        musicDevices485Entity.setMusicPlayProgress(time2);
                        musicDevices485Entity.setMusicAllPlayProgress(time);
                        break;
                    case 10:
                        musicDevices485Entity.setMusicPlayMode(data[12] & 0xFF);
                        break;
                    case -127:
                        // The text starts at byte 12 here, one earlier than in 112 and 113, so 12
                        // is subtracted instead of 13; the split into count and name then follows
                        // the case 113 rule.
                        int lenM = (data[0] & 0xFF) - 12 - 2;
                        if (lenM < 0 || lenM + 12 > data.length) {
                            return;
                        }
                        byte[] buffM = new byte[lenM];
                        int tempSplitIndex = 0;
                        int indexSplit = 0;
                        int tempI = 0;
                        while (tempI < lenM) {
                            buffM[tempI] = data[tempI + 12];
                            if (data[tempI + 12] == (byte) 3) {
                                indexSplit++;
                                if (indexSplit == 1) {
                                    tempSplitIndex = tempI;
                                }
                            }
                            tempI++;
                        }
                        if (tempSplitIndex < 1 || lenM - tempSplitIndex - 3 < 0) {
                            return;
                        }
                        byte[] buff = new byte[tempSplitIndex - 1];
                        tempI = 0;
                        while (tempI < tempSplitIndex - 1) {
                            buff[tempI] = buffM[tempI + 1];
                            Logger.d("");
                            tempI++;
                        }
                        String fmSourceNum = new String(buff);//1/45
                        Logger.d("===onHomeCmdEventData======crc_data===" + "fm====" + fmSourceNum.trim());
                        Logger.d("===onHomeCmdEventData======crc_data===music-split==" + "fm====" + Integer.parseInt(fmSourceNum.split("/")[0]));
                        musicDevices485Entity.setMusicSourceNum(fmSourceNum.trim());
                        musicDevices485Entity.setMusicNum(Integer.parseInt(fmSourceNum.split("/")[0]));
                        int lenFmName = lenM - tempSplitIndex - 3;
                        byte[] sub = new byte[lenFmName];
                        while (index < lenFmName) {
                            sub[index] = buffM[index + tempSplitIndex + 2];
                            index++;
                        }
                        String fmName = new String(sub);
                        Logger.d("===onHomeCmdEventData======crc_data===" + "fm====" + fmName.trim());
                        musicDevices485Entity.setMusicName(fmName.trim());
                        break;
                }
                // Saved for every control byte; for a value the inner switch does not handle, only
                // the IDs and audio type are set.
                saveMusicData(musicDevices485Entity, controlByte);
                break;
            case "1945"://地暖
                FloorDevices485Entity floorDevices485Entity = new FloorDevices485Entity();
                floorDevices485Entity.setSubnetID(data[1] & 0xFF);
                floorDevices485Entity.setDeviceID(data[2] & 0xFF);
                // A 19-byte frame (length 0x13) has no channel byte and is channel 1; any other
                // length carries a zero-based channel at byte 9, stored one-based, which moves
                // every later field up by one. The byte between status and current temperature is
                // not read in either layout.
                if ((data[0] & 0xFF) == 0x13) {
                    floorDevices485Entity.setChannel(1);
                    floorDevices485Entity.setTemperatureUnit(data[9] & 0xFF);
                    floorDevices485Entity.setRoomTemperature(data[10] & 0xFF);
                    floorDevices485Entity.setStatue(data[11] & 0xFF);
                    floorDevices485Entity.setCurrentTemperature(data[13] & 0xFF);
                } else {
                    floorDevices485Entity.setChannel((data[9] & 0xFF) + 1);
                    floorDevices485Entity.setTemperatureUnit(data[10] & 0xFF);
                    floorDevices485Entity.setRoomTemperature(data[11] & 0xFF);
                    floorDevices485Entity.setStatue(data[12] & 0xFF);
                    floorDevices485Entity.setCurrentTemperature(data[14] & 0xFF);
                }
                saveFloorData(floorDevices485Entity);
                break;
            case "E0EF"://空调
                AirDevices485Entity airDevices485Entity = new AirDevices485Entity();
                airDevices485Entity.setSubnetID(data[1] & 0xFF);
                airDevices485Entity.setDeviceID(data[2] & 0xFF);
                // A 23-byte frame (0x17) carries a zero-based channel at byte 10; otherwise
                // channel 1 is used. Mode is the high nibble and fan speed the low nibble of one
                // byte: 0x21 gives mode 2, speed 1.
                if ((data[0] & 0xFF) == 0x17) {
                    airDevices485Entity.setChannel((data[10] & 0xFF) + 1);
                    airDevices485Entity.setStatue(data[11] & 0xFF);
                    airDevices485Entity.setCurrentCoolTemperature(data[12] & 0xFF);
                    airDevices485Entity.setMode(((byte) (data[13] & 0xF0) >> 4) & 0xF & 0xFF);
                    airDevices485Entity.setSpeed((byte) (data[13] & 0xF) & 0xFF);
                    airDevices485Entity.setCurrentTemperature(data[15] & 0xFF);
                    airDevices485Entity.setCurrentHeatTemperature(data[16] & 0xFF);
                    airDevices485Entity.setCurrentAutoTemperature(data[18] & 0xFF);
                    airDevices485Entity.setCurrentDryTemperature(data[19] & 0xFF);
                } else {
                    airDevices485Entity.setChannel(1);
                    airDevices485Entity.setStatue(data[10] & 0xFF);
                    airDevices485Entity.setCurrentCoolTemperature(data[11] & 0xFF);
                    airDevices485Entity.setMode(((byte) (data[12] & 0xF0) >> 4) & 0xF & 0xFF);
                    airDevices485Entity.setSpeed((byte) (data[12] & 0xF) & 0xFF);
                    airDevices485Entity.setCurrentTemperature(data[14] & 0xFF);
                    airDevices485Entity.setCurrentHeatTemperature(data[15] & 0xFF);
                    airDevices485Entity.setCurrentAutoTemperature(data[17] & 0xFF);
                    airDevices485Entity.setCurrentDryTemperature(data[18] & 0xFF);
                }
                saveAirData(airDevices485Entity);
                break;
            case "E0ED"://空调
                AirDevices485Entity airDevices485Entity2 = new AirDevices485Entity();
                airDevices485Entity2.setSubnetID(data[1] & 0xFF);
                airDevices485Entity2.setDeviceID(data[2] & 0xFF);
                // Same 23-byte layout as E0EF; the other layout here starts one byte earlier, with
                // status at 9 and the heat, auto and dry setpoints at 13, 16 and 17.
                if ((data[0] & 0xFF) == 0x17) {
                    airDevices485Entity2.setChannel((data[10] & 0xFF) + 1);
                    airDevices485Entity2.setStatue(data[11] & 0xFF);
                    airDevices485Entity2.setCurrentCoolTemperature(data[12] & 0xFF);
                    airDevices485Entity2.setMode(((byte) (data[13] & 0xF0) >> 4) & 0xF & 0xFF);
                    airDevices485Entity2.setSpeed((byte) (data[13] & 0xF) & 0xFF);
                    airDevices485Entity2.setCurrentTemperature(data[15] & 0xFF);
                    airDevices485Entity2.setCurrentHeatTemperature(data[16] & 0xFF);
                    airDevices485Entity2.setCurrentAutoTemperature(data[18] & 0xFF);
                    airDevices485Entity2.setCurrentDryTemperature(data[19] & 0xFF);
                } else {
                    airDevices485Entity2.setChannel(1);
                    airDevices485Entity2.setStatue(data[9] & 0xFF);
                    airDevices485Entity2.setCurrentCoolTemperature(data[10] & 0xFF);
                    airDevices485Entity2.setMode(((byte) (data[11] & 0xF0) >> 4) & 0xF & 0xFF);
                    airDevices485Entity2.setSpeed((byte) (data[11] & 0xF) & 0xFF);
                    airDevices485Entity2.setCurrentTemperature(data[12] & 0xFF);
                    airDevices485Entity2.setCurrentHeatTemperature(data[13] & 0xFF);
                    airDevices485Entity2.setCurrentAutoTemperature(data[16] & 0xFF);
                    airDevices485Entity2.setCurrentDryTemperature(data[17] & 0xFF);
                }
                saveAirData(airDevices485Entity2);
                break;
            case "201F"://新风
                // Byte 15 is the highest index read, so a frame of 15 bytes or fewer is dropped.
                if (data.length <= 15) {
                    return;
                }
                AirDevices485Entity airDevices485Entity4 = new AirDevices485Entity();
                airDevices485Entity4.setSubnetID(data[1] & 0xFF);
                airDevices485Entity4.setDeviceID(data[2] & 0xFF);
                airDevices485Entity4.setChannel((data[11] & 0xFF) + 1);
                airDevices485Entity4.setStatue(data[12] & 0xFF);
                airDevices485Entity4.setCurrentTemperature(data[15] & 0xFF);
                int mode = (data[13] & 0xFF);
                airDevices485Entity4.setMode(mode);
                airDevices485Entity4.setSpeed(data[14] & 0xFF);
                // Byte 15 is stored as the current temperature and also as the setpoint of the
                // active mode: 0 cool, 1 heat, 3 auto, 4 dry; any other mode sets no setpoint.
                switch (mode) {
                    case 0:
                        airDevices485Entity4.setCurrentCoolTemperature(data[15] & 0xFF);
                        break;
                    case 1:
                        airDevices485Entity4.setCurrentHeatTemperature(data[15] & 0xFF);
                        break;
                    case 3:
                        airDevices485Entity4.setCurrentAutoTemperature(data[15] & 0xFF);
                        break;
                    case 4:
                        airDevices485Entity4.setCurrentDryTemperature(data[15] & 0xFF);
                        break;
                }
                saveAirData(airDevices485Entity4);
                break;
            case "EFFA"://EFFA的所有灯光
                // Byte 9 is the channel count and channel n's level sits at byte 9+n; the guard
                // keeps the last one, byte 9+count, inside the array, so a count of 4 needs at
                // least 14 bytes.
                int count = data[9] & 0xFF;
                if (count + 9 >= data.length) {
                    return;
                }
                // Each channel goes through save0032Data separately, so one frame rewrites the
                // light list count times.
                while (index < count) {
                    LightDevices485Entity lightDevices485Entity2 = new LightDevices485Entity();
                    lightDevices485Entity2.setSubnetID(data[1] & 0xFF);
                    lightDevices485Entity2.setDeviceID(data[2] & 0xFF);
                    // Channels are numbered from 1 by position in the frame, not read from it.
                    lightDevices485Entity2.setChannel(index + 1);
                    lightDevices485Entity2.setLevel(data[index + 1 + 9] & 0xFF);
                    save0032Data(lightDevices485Entity2);
                    index++;
                }
                break;
            case "E3D9"://地暖
                FloorDevices485Entity floorDevices485Entity2 = new FloorDevices485Entity();
                floorDevices485Entity2.setSubnetID(data[1] & 0xFF);
                floorDevices485Entity2.setDeviceID(data[2] & 0xFF);
                // The length byte picks the layout: 13 bytes is channel 1 with a sub-code at byte
                // 10, 14 bytes is channel 2 with it at byte 9; in both, 0x14 carries a status and
                // 0x18 a temperature that also sets status 1. A 15-byte frame takes the channel
                // from byte 10 and, only when byte 9 is 0x2E, reads sub-code 3 (status) or 4
                // (temperature) at byte 11.
                if ((data[0] & 0xFF) == 0x0D) {//开关
                    floorDevices485Entity2.setChannel(0x01);
                    if ((data[10] & 0xFF) == 0x14) {
                        floorDevices485Entity2.setStatue(data[11] & 0xFF);
                    } else if ((data[10] & 0xFF) == 0x18) {
                        floorDevices485Entity2.setStatue(1);
                        floorDevices485Entity2.setCurrentTemperature(data[11] & 0xFF);
                    }
                } else if ((data[0] & 0xFF) == 0x0E) {
                    floorDevices485Entity2.setChannel(0x02);
                    if ((data[9] & 0xFF) == 0x14) {
                        floorDevices485Entity2.setStatue(data[10] & 0xFF);
                    } else if ((data[9] & 0xFF) == 0x18) {
                        floorDevices485Entity2.setStatue(1);
                        floorDevices485Entity2.setCurrentTemperature(data[10] & 0xFF);
                    }
                } else if ((data[0] & 0xFF) == 0x0F) {
                    floorDevices485Entity2.setChannel(data[10] & 0xFF);
                    if (data[9] == 0x2E) {
                        switch (data[11]) {
                            case 0x3:
                                floorDevices485Entity2.setStatue(data[12] & 0xFF);
                                break;
                            case 0x4:
                                floorDevices485Entity2.setCurrentTemperature(data[12] & 0xFF);
                                break;
                        }
                    }
                }
                // Stored for every length, even one matching no layout; saveFloorData replaces the
                // whole record, so fields this frame did not set come from a fresh entity.
                saveFloorData(floorDevices485Entity2);
                break;
        }
    }

    /**
     * Stores a light level set from the app side, through the same replace-or-append step as a
     * received 0032 frame.
     */
    public void save485Control0032Data(int subnetID, int deviceID, int channel, int level) {
        LightDevices485Entity lightDevices485Entity = new LightDevices485Entity();
        lightDevices485Entity.setSubnetID(subnetID);
        lightDevices485Entity.setDeviceID(deviceID);
        lightDevices485Entity.setChannel(channel);
        lightDevices485Entity.setLevel(level);
        save0032Data(lightDevices485Entity);
    }

    /**
     * The first record with the same subnet, device and channel is removed and the new one
     * appended, so updated records move to the end of the list. The list is written back under
     * SER485_DATA_LIGHT after each change, and a missing key starts a one-element list.
     */
    private void save0032Data(LightDevices485Entity lightDevices485Entity) {
        if (Hawk.contains("SER485_DATA_LIGHT")) {
            boolean isAddLight485 = true;
            List<LightDevices485Entity> listLight = Hawk.get("SER485_DATA_LIGHT");
            if (listLight.size() > 0) {
                for (int i = 0; i < listLight.size(); i++) {
                    if (listLight.get(i).getSubnetID() == lightDevices485Entity.getSubnetID()
                            && listLight.get(i).getDeviceID() == lightDevices485Entity.getDeviceID()
                            && listLight.get(i).getChannel() == lightDevices485Entity.getChannel()) {
                        isAddLight485 = false;
                        // Breaking right after the removal means the index shift it causes never
                        // skips an element.
                        listLight.remove(i);
                        listLight.add(lightDevices485Entity);
                        // Delete then put writes the whole changed list back; Hawk keeps a
                        // serialized copy, so changing the list in memory alone would not be
                        // stored.
                        Hawk.delete("SER485_DATA_LIGHT");
                        Hawk.put("SER485_DATA_LIGHT", listLight);
                        break;
                    }
                }
            }
            Logger.d("logger===RS485===isAddLight485===" + isAddLight485);
            // Still true only when no record matched, including when the stored list was empty.
            if (isAddLight485) {
                listLight.add(lightDevices485Entity);
                Hawk.delete("SER485_DATA_LIGHT");
                Hawk.put("SER485_DATA_LIGHT", listLight);
            }
        } else {
            List<LightDevices485Entity> listEntity = new ArrayList<LightDevices485Entity>();
            listEntity.add(lightDevices485Entity);
            Hawk.put("SER485_DATA_LIGHT", listEntity);
        }
    }

    /**
     * Matches on subnet, device and channel; false when the key is missing or the list is empty.
     */
    public boolean isHave485AirData(int subnetID, int deviceID, int channel) {
        boolean b = false;
        if (Hawk.contains("SER485_DATA_AIR")) {
            List<AirDevices485Entity> airList = Hawk.get("SER485_DATA_AIR");
            if (airList.size() > 0) {
                for (int i = 0; i < airList.size(); i++) {
                    if (airList.get(i).getSubnetID() == subnetID
                            && airList.get(i).getDeviceID() == deviceID
                            && airList.get(i).getChannel() == channel) {
                        b = true;
                        break;
                    }
                }
            }
        }
        return b;
    }

    /**
     * Stores a default air record. mode picks only the default set: 0 gives setpoints of 30 and
     * limits 0_0_0 to 60_60_60, anything else setpoints of 17 and limits 17_17_17 to 30_30_30; the
     * record's own mode is always 0. A record already stored for the key is replaced.
     */
    public void noAirDataToSaveDefualt(int subnetID, int deviceID, int channel, int mode) {
        AirDevices485Entity airDevices485Entity = new AirDevices485Entity();
        airDevices485Entity.setSubnetID(subnetID);
        airDevices485Entity.setDeviceID(deviceID);
        airDevices485Entity.setChannel(channel);
        airDevices485Entity.setTemperatureUnit(0);//℃
        airDevices485Entity.setStatue(1);
        airDevices485Entity.setCurrentTemperature(20);
        airDevices485Entity.setMode(0);
        airDevices485Entity.setSpeed(0);
        airDevices485Entity.setFunction("1_1_1_1_1_1_1_1");
        if (mode == 0) {
            airDevices485Entity.setCurrentCoolTemperature(30);
            airDevices485Entity.setCurrentHeatTemperature(30);
            airDevices485Entity.setCurrentAutoTemperature(30);
            airDevices485Entity.setCurrentDryTemperature(30);
            airDevices485Entity.setLowLimit("0_0_0");
            airDevices485Entity.setHighLimit("60_60_60");
        } else {
            airDevices485Entity.setCurrentCoolTemperature(17);
            airDevices485Entity.setCurrentHeatTemperature(17);
            airDevices485Entity.setCurrentAutoTemperature(17);
            airDevices485Entity.setCurrentDryTemperature(17);
            airDevices485Entity.setLowLimit("17_17_17");
            airDevices485Entity.setHighLimit("30_30_30");
        }
        saveAirData(airDevices485Entity);
    }

    /**
     * Same replace-or-append as save0032Data under SER485_DATA_AIR; the whole record is replaced,
     * not merged field by field.
     */
    private void saveAirData(AirDevices485Entity airDevices485Entity) {
        if (Hawk.contains("SER485_DATA_AIR")) {
            boolean isAddAir485 = true;
            List<AirDevices485Entity> listAir = Hawk.get("SER485_DATA_AIR");
            if (listAir.size() > 0) {
                for (int i = 0; i < listAir.size(); i++) {
                    if (listAir.get(i).getSubnetID() == airDevices485Entity.getSubnetID()
                            && listAir.get(i).getDeviceID() == airDevices485Entity.getDeviceID()
                            && listAir.get(i).getChannel() == airDevices485Entity.getChannel()) {
                        isAddAir485 = false;
                        listAir.remove(i);
                        listAir.add(airDevices485Entity);
                        Hawk.delete("SER485_DATA_AIR");
                        Hawk.put("SER485_DATA_AIR", listAir);
                        break;
                    }
                }
            }
            Logger.d("logger===RS485===isAddAir485===" + isAddAir485);
            if (isAddAir485) {
                listAir.add(airDevices485Entity);
                Hawk.delete("SER485_DATA_AIR");
                Hawk.put("SER485_DATA_AIR", listAir);
            }
        } else {
            List<AirDevices485Entity> listEntity = new ArrayList<AirDevices485Entity>();
            listEntity.add(airDevices485Entity);
            Hawk.put("SER485_DATA_AIR", listEntity);
        }
    }

    /**
     * Same lookup as isHave485AirData, over SER485_DATA_FLOOR.
     */
    public boolean isHave485FloorData(int subnetID, int deviceID, int channel) {
        boolean b = false;
        if (Hawk.contains("SER485_DATA_FLOOR")) {
            List<FloorDevices485Entity> floorList = Hawk.get("SER485_DATA_FLOOR");
            if (floorList.size() > 0) {
                for (int i = 0; i < floorList.size(); i++) {
                    if (floorList.get(i).getSubnetID() == subnetID
                            && floorList.get(i).getDeviceID() == deviceID
                            && floorList.get(i).getChannel() == channel) {
                        b = true;
                        break;
                    }
                }
            }
        }
        return b;
    }

    /**
     * Default floor record with status 1, unit 0, current temperature 30 and room temperature 20;
     * replaces any record already stored for the key.
     */
    public void noFloorDataToSaveDefualt(int subnetID, int deviceID, int channel) {
        FloorDevices485Entity floorDevices485Entity = new FloorDevices485Entity();
        floorDevices485Entity.setSubnetID(subnetID);
        floorDevices485Entity.setDeviceID(deviceID);
        floorDevices485Entity.setChannel(channel);
        floorDevices485Entity.setStatue(1);
        floorDevices485Entity.setTemperatureUnit(0);
        floorDevices485Entity.setCurrentTemperature(30);
        floorDevices485Entity.setRoomTemperature(20);
        saveFloorData(floorDevices485Entity);
    }

    /**
     * Same replace-or-append under SER485_DATA_FLOOR, keyed on subnet, device and channel.
     */
    private void saveFloorData(FloorDevices485Entity floorDevices485Entity) {
        if (Hawk.contains("SER485_DATA_FLOOR")) {
            boolean isAddFloor485 = true;
            List<FloorDevices485Entity> listFloor = Hawk.get("SER485_DATA_FLOOR");
            if (listFloor.size() > 0) {
                for (int i = 0; i < listFloor.size(); i++) {
                    if (listFloor.get(i).getSubnetID() == floorDevices485Entity.getSubnetID()
                            && listFloor.get(i).getDeviceID() == floorDevices485Entity.getDeviceID()
                            && listFloor.get(i).getChannel() == floorDevices485Entity.getChannel()) {
                        Logger.d("logger===RS485===isAddFloor485===" + floorDevices485Entity.getCurrentTemperature());
                        Logger.d("logger===RS485===isAddFloor485===" + floorDevices485Entity.getRoomTemperature());
                        isAddFloor485 = false;
                        listFloor.remove(i);
                        listFloor.add(floorDevices485Entity);
                        Hawk.delete("SER485_DATA_FLOOR");
                        Hawk.put("SER485_DATA_FLOOR", listFloor);
                        break;
                    }
                }
            }

            Logger.d("logger===RS485===isAddFloor485===" + isAddFloor485);
            if (isAddFloor485) {
                listFloor.add(floorDevices485Entity);
                Hawk.delete("SER485_DATA_FLOOR");
                Hawk.put("SER485_DATA_FLOOR", listFloor);
            }
        } else {
            List<FloorDevices485Entity> listEntity = new ArrayList<FloorDevices485Entity>();
            listEntity.add(floorDevices485Entity);
            Hawk.put("SER485_DATA_FLOOR", listEntity);
        }
    }

    /**
     * index is 0 or 1 depending on the command. The count sits at byte 9+index and channel i+1's
     * status at 9+index+count+i+1, so the bytes between them are skipped: count 3 with index 0
     * reads statuses at 13, 14 and 15. The guard keeps the last index, 9+index+2*count, inside the
     * array; a count of 0 stores nothing.
     */
    private void saveSecurityZoneData(byte[] data, int index) {
        int channelCount = (data[9 + index] & 0xFF);
        if (9 + index + 2 * channelCount >= data.length) {
            return;
        }
        for (int i = 0; i < channelCount; i++) {
            SecurityZoneDevices485Entity securityZoneDevices485Entity = new SecurityZoneDevices485Entity();
            securityZoneDevices485Entity.setSubnetID(data[1] & 0xFF);
            securityZoneDevices485Entity.setDeviceID(data[2] & 0xFF);
            securityZoneDevices485Entity.setChannel(i + 1);
            securityZoneDevices485Entity.setStatue(data[9 + index + channelCount + i + 1] & 0xFF);
            saveSecurityZoneData(securityZoneDevices485Entity);
        }
    }

    /**
     * Same replace-or-append under SER485_DATA_SECURITY_ZONE, one record per subnet, device and
     * channel.
     */
    private void saveSecurityZoneData(SecurityZoneDevices485Entity securityDevices485Entity) {
        if (Hawk.contains("SER485_DATA_SECURITY_ZONE")) {
            boolean isAddZoneSecurity485 = true;
            List<SecurityZoneDevices485Entity> listZoneSecurity = Hawk.get("SER485_DATA_SECURITY_ZONE");
            if (listZoneSecurity.size() > 0) {
                for (int i = 0; i < listZoneSecurity.size(); i++) {
                    if (listZoneSecurity.get(i).getSubnetID() == securityDevices485Entity.getSubnetID()
                            && listZoneSecurity.get(i).getDeviceID() == securityDevices485Entity.getDeviceID()
                            && listZoneSecurity.get(i).getChannel() == securityDevices485Entity.getChannel()) {
                        isAddZoneSecurity485 = false;
                        listZoneSecurity.remove(i);
                        listZoneSecurity.add(securityDevices485Entity);
                        Hawk.delete("SER485_DATA_SECURITY_ZONE");
                        Hawk.put("SER485_DATA_SECURITY_ZONE", listZoneSecurity);
                        break;
                    }
                }
            }
            Logger.d("logger===RS485===isAddSecurityZone485===" + isAddZoneSecurity485);
            if (isAddZoneSecurity485) {
                listZoneSecurity.add(securityDevices485Entity);
                Hawk.delete("SER485_DATA_SECURITY_ZONE");
                Hawk.put("SER485_DATA_SECURITY_ZONE", listZoneSecurity);
            }
        } else {
            List<SecurityZoneDevices485Entity> listEntity = new ArrayList<SecurityZoneDevices485Entity>();
            listEntity.add(securityDevices485Entity);
            Hawk.put("SER485_DATA_SECURITY_ZONE", listEntity);
        }

    }

    /**
     * security
     */
    public boolean isHave485SecurityData(int subnetID, int deviceID, int channel) {
        // Same lookup as the other isHave methods, over SER485_DATA_SECURITY.
        boolean b = false;
        if (Hawk.contains("SER485_DATA_SECURITY")) {
            List<SecurityDevices485Entity> securityList = Hawk.get("SER485_DATA_SECURITY");
            if (securityList.size() > 0) {
                for (int i = 0; i < securityList.size(); i++) {
                    if (securityList.get(i).getSubnetID() == subnetID
                            && securityList.get(i).getDeviceID() == deviceID
                            && securityList.get(i).getChannel() == channel) {
                        b = true;
                        break;
                    }
                }
            }
        }
        return b;
    }

    /**
     * Default security record with status 1 and type 0; replaces any record already stored for the
     * key.
     */
    public void noSecurityDataToSaveDefualt(int subnetID, int deviceID, int channel) {
        SecurityDevices485Entity securityDevices485Entity = new SecurityDevices485Entity();
        securityDevices485Entity.setSubnetID(subnetID);
        securityDevices485Entity.setDeviceID(deviceID);
        securityDevices485Entity.setChannel(channel);
        securityDevices485Entity.setStatue(1);
        securityDevices485Entity.setType(0);
        saveSecurityData(securityDevices485Entity);
    }

    /**
     * Same replace-or-append under SER485_DATA_SECURITY; a later 0105 or 011F frame replaces the
     * whole record for its channel.
     */
    private void saveSecurityData(SecurityDevices485Entity securityDevices485Entity) {
        if (Hawk.contains("SER485_DATA_SECURITY")) {
            boolean isAddSecurity485 = true;
            List<SecurityDevices485Entity> listSecurity = Hawk.get("SER485_DATA_SECURITY");
            if (listSecurity.size() > 0) {
                Logger.d("logger===RS485===security===size===" + listSecurity.size());
                for (int i = 0; i < listSecurity.size(); i++) {
                    if (listSecurity.get(i).getSubnetID() == securityDevices485Entity.getSubnetID()
                            && listSecurity.get(i).getDeviceID() == securityDevices485Entity.getDeviceID()
                            && listSecurity.get(i).getChannel() == securityDevices485Entity.getChannel()) {
                        isAddSecurity485 = false;
                        listSecurity.remove(i);
                        listSecurity.add(securityDevices485Entity);
                        Logger.d("logger===RS485===getStatue===2===" + securityDevices485Entity.getStatue());
                        Hawk.delete("SER485_DATA_SECURITY");
                        Hawk.put("SER485_DATA_SECURITY", listSecurity);
                        break;
                    }
                }
            }
            Logger.d("logger===RS485===isAddSecurity485===" + isAddSecurity485);
            if (isAddSecurity485) {
                listSecurity.add(securityDevices485Entity);
                Hawk.delete("SER485_DATA_SECURITY");
                Hawk.put("SER485_DATA_SECURITY", listSecurity);
            }
        } else {
            List<SecurityDevices485Entity> listEntity = new ArrayList<SecurityDevices485Entity>();
            listEntity.add(securityDevices485Entity);
            Hawk.put("SER485_DATA_SECURITY", listEntity);
        }
    }

    /**
     * music
     */
    public boolean isHave485MusicData(int subnetID, int deviceID) {
        // Music records are matched on subnet and device only, so each player has one record
        // regardless of channel.
        boolean b = false;
        if (Hawk.contains("SER485_DATA_MUSIC")) {
            List<MusicDevices485Entity> musicDevices485EntityList = Hawk.get("SER485_DATA_MUSIC");
            if (musicDevices485EntityList.size() > 0) {
                for (int i = 0; i < musicDevices485EntityList.size(); i++) {
                    if (musicDevices485EntityList.get(i).getSubnetID() == subnetID
                            && musicDevices485EntityList.get(i).getDeviceID() == deviceID) {
                        b = true;
                        break;
                    }
                }
            }
        }
        return b;
    }

    /**
     * Builds a full default record but saves it with control byte 0, which no merge case handles,
     * so an existing record for the player only moves to the end of the list and keeps its values.
     */
    public void noMusicDataToSaveDefualt(int subnetID, int deviceID) {
        MusicDevices485Entity musicDevices485Entity = new MusicDevices485Entity();
        musicDevices485Entity.setSubnetID(subnetID);
        musicDevices485Entity.setDeviceID(deviceID);
        musicDevices485Entity.setAudioType(1);
        musicDevices485Entity.setStatus(0);
        musicDevices485Entity.setVolume(0);
        musicDevices485Entity.setFileNum(0);
        musicDevices485Entity.setMusicNum(0);//歌名对应的源的数量
        musicDevices485Entity.setMusicSourceNum("0/0");
        musicDevices485Entity.setMusicName("");
        musicDevices485Entity.setMusicPlayProgress(0);
        musicDevices485Entity.setMusicAllPlayProgress(0);
        musicDevices485Entity.setMusicPlayMode(1);
        saveMusicData(musicDevices485Entity, (byte) 0);
    }

    /**
     * Unlike the other save methods this one merges: for a stored player only the fields that
     * belong to controlByte are copied into the stored record (113 and 0x81 both copy count text,
     * number and name), the audio type is never updated, and the record moves to the end. A player
     * with no record is appended as given.
     */
    private void saveMusicData(MusicDevices485Entity musicDevices485Entity, byte controlByte) {
        if (Hawk.contains("SER485_DATA_MUSIC")) {
            boolean isAddMusic485 = true;
            List<MusicDevices485Entity> listMusic = Hawk.get("SER485_DATA_MUSIC");
            if (listMusic.size() > 0) {
                Logger.d("logger===RS485===Music===size===" + listMusic.size());
                for (int i = 0; i < listMusic.size(); i++) {
                    if (listMusic.get(i).getSubnetID() == musicDevices485Entity.getSubnetID()
                            && listMusic.get(i).getDeviceID() == musicDevices485Entity.getDeviceID()) {
                        isAddMusic485 = false;
                        MusicDevices485Entity entity = listMusic.get(i);
                        // Control bytes outside these cases, such as 0 from the default path,
                        // change no field.
                        switch (controlByte) {
                            case 1:
                                entity.setStatus(musicDevices485Entity.getStatus());
                                break;
                            case 4:
                                entity.setVolume(musicDevices485Entity.getVolume());
                                break;
                            case 113:
                                entity.setMusicSourceNum(musicDevices485Entity.getMusicSourceNum());
                                entity.setMusicNum(musicDevices485Entity.getMusicNum());//歌名对应的源的数量
                                entity.setMusicName(musicDevices485Entity.getMusicName());
                                break;
                            case 112:
                                entity.setFileNum(musicDevices485Entity.getFileNum());
                                break;
                            case 114:
                                entity.setMusicPlayProgress(musicDevices485Entity.getMusicPlayProgress());
                                entity.setMusicAllPlayProgress(musicDevices485Entity.getMusicAllPlayProgress());
                                break;
                            case 10:
                                entity.setMusicPlayMode(musicDevices485Entity.getMusicPlayMode());
                                break;
                            case -127:
                                entity.setMusicSourceNum(musicDevices485Entity.getMusicSourceNum());
                                entity.setMusicNum(musicDevices485Entity.getMusicNum());//歌名对应的源的数量
                                entity.setMusicName(musicDevices485Entity.getMusicName());
                                break;
                        }
                        // The merged stored record, not the incoming entity, is the one moved to
                        // the end.
                        listMusic.remove(i);
                        listMusic.add(entity);
                        Hawk.delete("SER485_DATA_MUSIC");
                        Hawk.put("SER485_DATA_MUSIC", listMusic);
                        break;
                    }
                }
            }
            // Reads the list back only to log each stored record; this runs whether or not a match
            // was found and before the append below.
            List<MusicDevices485Entity> listMusicSaved = Hawk.get("SER485_DATA_MUSIC");
            for (int i = 0; i < listMusicSaved.size(); i++) {
                Logger.d("logger===RS485===isAddMusic485=========================================" + listMusicSaved.size());
                Logger.d("logger===RS485===isAddMusic485===1===" + listMusicSaved.get(i).getSubnetID());
                Logger.d("logger===RS485===isAddMusic485===2===" + listMusicSaved.get(i).getDeviceID());
                Logger.d("logger===RS485===isAddMusic485===3===" + listMusicSaved.get(i).getAudioType());
                Logger.d("logger===RS485===isAddMusic485===4===" + listMusicSaved.get(i).getStatus());
                Logger.d("logger===RS485===isAddMusic485===5===" + listMusicSaved.get(i).getVolume());
                Logger.d("logger===RS485===isAddMusic485===6===" + listMusicSaved.get(i).getFileNum());
                Logger.d("logger===RS485===isAddMusic485===7===" + listMusicSaved.get(i).getMusicNum());//歌名对应的源的数量
                Logger.d("logger===RS485===isAddMusic485===8===" + listMusicSaved.get(i).getMusicSourceNum());
                Logger.d("logger===RS485===isAddMusic485===9===" + listMusicSaved.get(i).getMusicName());
                Logger.d("logger===RS485===isAddMusic485===10===" + listMusicSaved.get(i).getMusicPlayProgress());
                Logger.d("logger===RS485===isAddMusic485===11===" + listMusicSaved.get(i).getMusicAllPlayProgress());
                Logger.d("logger===RS485===isAddMusic485===12===" + listMusicSaved.get(i).getMusicPlayMode());
            }
            Logger.d("logger===RS485===isAddMusic485===" + isAddMusic485);
            if (isAddMusic485) {
                listMusic.add(musicDevices485Entity);
                Hawk.delete("SER485_DATA_MUSIC");
                Hawk.put("SER485_DATA_MUSIC", listMusic);
            }
        } else {
            List<MusicDevices485Entity> listEntity = new ArrayList<MusicDevices485Entity>();
            listEntity.add(musicDevices485Entity);
            Hawk.put("SER485_DATA_MUSIC", listEntity);
        }
    }


    /**
     * Handles a 0x0031 request that came over the network: on a new thread it switches the relay
     * or relays, reads both back and sends a 0x0032 reply per switched channel over UDP. Writing
     * before reading makes the reply carry the new state. A byte 9 other than 1, 2 or 255 switches
     * nothing and sends nothing.
     */
    public void getRelay0031Data(byte[] data) {
        new Thread(() -> {
            try {
                relayWrite0031(data);
                int relay1 = relayReadChannel(1);
                int relay2 = relayReadChannel(2);
                // The value file's first byte is ASCII '0' (0x30) for off; anything else,
                // including -1 for an empty file or the 0 returned after a read error, is taken as
                // on.
                if (relay1 == 0x30) {
                    relay1 = 0;
                } else {
                    relay1 = 1;
                }
                if (relay2 == 0x30) {
                    relay2 = 0;
                } else {
                    relay2 = 1;
                }
                // Packs both relays into one value, relay 1 as bit 0 and relay 2 as bit 1: relay 1
                // on and relay 2 off gives 1, both on gives 3.
                int stateRelay = 0;
                if (relay1 == 0 && relay2 == 0) {
                    stateRelay = 0;
                } else if (relay1 == 1 && relay2 == 0) {
                    stateRelay = 1;
                } else if (relay1 == 0 && relay2 == 1) {
                    stateRelay = 2;
                } else {//(relay1 == 1 && relay2 == 1)
                    stateRelay = 3;
                }
                int level;
                // Level is only 0 or 100, taken from the same byte relayWrite0031 used.
                if ((data[10] & 0xFF) == 0) {
                    level = 0;
                } else {
                    level = 100;
                }

                // Reply payload: the requester's subnet and device from bytes 1–2, the channel
                // number, 0xF8, the level, 0x02 and the packed relay state; the two arrays differ
                // only in the channel byte.
                byte[] data_1Open = new byte[7];
                data_1Open[0] = data[1];//sourceID
                data_1Open[1] = data[2];//sourceID
                data_1Open[2] = (byte) (1);
                data_1Open[3] = (byte) (0xF8);
                data_1Open[4] = (byte) (level);
                data_1Open[5] = (byte) (0x02);
                data_1Open[6] = (byte) (stateRelay);

                byte[] data_2Open = new byte[7];
                data_2Open[0] = data[1];//sourceID
                data_2Open[1] = data[2];//sourceID
                data_2Open[2] = (byte) (2);
                data_2Open[3] = (byte) (0xF8);
                data_2Open[4] = (byte) (level);
                data_2Open[5] = (byte) (0x02);
                data_2Open[6] = (byte) (stateRelay);

                // Byte 9 is the same selector relayWrite0031 acted on, so the replies match the
                // relays just written.
                switch (data[9] & 0xFF) {
                    case 1://1
                        responseByteGoodCmd(data_1Open, (short) (data_1Open.length), 0x0032);
                        break;
                    case 2://2
                        responseByteGoodCmd(data_2Open, (short) (data_2Open.length), 0x0032);
                        break;
                    case 255://12
                        responseByteGoodCmd(data_1Open, (short) (data_1Open.length), 0x0032);
                        // When both relays were switched, the two UDP replies are sent 200 ms
                        // apart.
                        Thread.sleep(200);
                        responseByteGoodCmd(data_2Open, (short) (data_2Open.length), 0x0032);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Reads both relays on the calling thread and sends a 0x0034 reply over UDP from a new thread;
     * the payload is subnet, device, a fixed 2, then relay 1 and relay 2 as 0 or 1.
     */
    public void getRelay0033Data(int subnetID, int deviceID) {
        Logger.d("logger===relay======收到0033的数据返回继电器状态并开始回复0034的命令=======");
        int relay1 = relayReadChannel(1);
        int relay2 = relayReadChannel(2);
        if (relay1 == 0x30) {
            relay1 = 0;
        } else {
            relay1 = 1;
        }
        if (relay2 == 0x30) {
            relay2 = 0;
        } else {
            relay2 = 1;
        }
        byte[] data_Open = new byte[5];
        data_Open[0] = (byte) (subnetID);//sourceID
        data_Open[1] = (byte) (deviceID);//sourceID
        data_Open[2] = (byte) (2);
        data_Open[3] = (byte) (relay1);
        data_Open[4] = (byte) (relay2);
        new Thread(() -> {
            try {
                responseByteGoodCmd(data_Open, (short) (data_Open.length), 0x0034);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Answers with command 0xEFFE: two ID bytes then 22 bytes of version text. The app version
     * name is cut to its first and third dot-separated parts, so 2.0.5 becomes 2.5, and a name
     * without exactly three parts becomes 1.1.
     */
    public void getRelayEFFDData(int subnetID, int deviceID) {
        byte[] data_open = new byte[24];
        data_open[0] = (byte) (subnetID);//sourceID
        data_open[1] = (byte) (deviceID);//sourceID
        String versionName = AppUtils.getVersionName(App.getInstance());
        // split takes a regular expression, so the dot is escaped; "2.0.5" yields three parts.
        String[] split = versionName.split("\\.");
        String versionTwoVision = "0.00";
        if (split.length == 3) {
            versionTwoVision = split[0] + "." + split[2];
        } else {
            versionTwoVision = "1.1";
        }
        String content = "TIS MTX V" + versionTwoVision +
                " BTU V" + versionTwoVision + " ";
        Logger.d("logger===eFFEVersion===01===" + content);
        byte[] bytesVersion = content.getBytes();
        Logger.d("logger===eFFEVersion===01===" + bytesVersion.length);
        // The fixed text around the two version copies is 16 bytes, so only a three-character
        // version fills exactly 22; 2.0.10 gives 2.10, 24 bytes, and the text bytes stay zero.
        if (bytesVersion.length == 22) {
            for (int i = 2; i < 24; i++) {
                data_open[i] = bytesVersion[i - 2];
                Logger.d("logger===eFFEVersion===" + i + "===" + bytesVersion[i - 2]);
            }
        }

        new Thread(() -> {
            try {
                responseByteGoodCmd(data_open, (short) (data_open.length), 0xeffe);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Serial counterpart of getRelay0031Data with the same relay write, read-back and payloads,
     * but replies go out through responseRS485Cmd, and each reply is also built as a full 16-byte
     * 0032 frame that is stored through save485Data and posted on the EventBus.
     */
    public void getRS4850031Data(byte[] data) {
        new Thread(() -> {
            try {
                relayWrite0031(data);
                int relay1 = relayReadChannel(1);
                int relay2 = relayReadChannel(2);
                if (relay1 == 0x30) {
                    relay1 = 0;
                } else {
                    relay1 = 1;
                }
                if (relay2 == 0x30) {
                    relay2 = 0;
                } else {
                    relay2 = 1;
                }
                int stateRelay = 0;
                if (relay1 == 0 && relay2 == 0) {
                    stateRelay = 0;
                } else if (relay1 == 1 && relay2 == 0) {
                    stateRelay = 1;
                } else if (relay1 == 0 && relay2 == 1) {
                    stateRelay = 2;
                } else {//(relay1 == 1 && relay2 == 1)
                    stateRelay = 3;
                }
                int level = 0;
                if ((data[10] & 0xFF) == 0) {
                    level = 0;
                } else {
                    level = 100;
                }

                byte[] data_1Open = new byte[7];
                data_1Open[0] = data[1];//sourceID
                data_1Open[1] = data[2];//sourceID
                data_1Open[2] = (byte) (1);
                data_1Open[3] = (byte) (0xF8);
                data_1Open[4] = (byte) (level);
                data_1Open[5] = (byte) (0x02);
                data_1Open[6] = (byte) (stateRelay);

                byte[] data_2Open = new byte[7];
                data_2Open[0] = data[1];//sourceID
                data_2Open[1] = data[2];//sourceID
                data_2Open[2] = (byte) (2);
                data_2Open[3] = (byte) (0xF8);
                data_2Open[4] = (byte) (level);
                data_2Open[5] = (byte) (0x02);
                data_2Open[6] = (byte) (stateRelay);

                // This frame follows the layout save485Data reads for 0032: length 16 at byte 0,
                // channel at byte 9, level at byte 11. Bytes 1 and 2 are both 0xBA, so the stored
                // light record is keyed subnet 186, device 186, while the requester's IDs sit at
                // bytes 7 and 8 where that case does not look.
                byte[] data_RS485_1Open = new byte[16];
                data_RS485_1Open[0] = 0x10;
                data_RS485_1Open[1] = (byte) 0xBA;
                data_RS485_1Open[2] = (byte) 0xBA;
                data_RS485_1Open[3] = (byte) 0xCC;
                data_RS485_1Open[4] = (byte) 0xB2;
                data_RS485_1Open[5] = 0x00;
                data_RS485_1Open[6] = (byte) 0x32;
                data_RS485_1Open[7] = data[1];//sourceID
                data_RS485_1Open[8] = data[2];//sourceID
                data_RS485_1Open[9] = (byte) (1);
                data_RS485_1Open[10] = (byte) (0xF8);
                data_RS485_1Open[11] = (byte) (level);
                data_RS485_1Open[12] = (byte) (0x02);
                data_RS485_1Open[13] = (byte) (stateRelay);
                //预先算好的CRC校验
                if (level == 0) {
                    data_RS485_1Open[14] = 0x70;
                    data_RS485_1Open[15] = (byte) 0xBF;
                } else {
                    data_RS485_1Open[14] = 0x27;
                    data_RS485_1Open[15] = 0x35;
                }

                byte[] data_RS485_2Open = new byte[16];
                data_RS485_2Open[0] = 0x10;
                data_RS485_2Open[1] = (byte) 0xBA;
                data_RS485_2Open[2] = (byte) 0xBA;
                data_RS485_2Open[3] = (byte) 0xCC;
                data_RS485_2Open[4] = (byte) 0xB2;
                data_RS485_2Open[5] = 0x00;
                data_RS485_2Open[6] = (byte) 0x32;
                data_RS485_2Open[7] = data[1];//sourceID
                data_RS485_2Open[8] = data[2];//sourceID
                data_RS485_2Open[9] = (byte) (2);
                data_RS485_2Open[10] = (byte) (0xF8);
                data_RS485_2Open[11] = (byte) (level);
                data_RS485_2Open[12] = (byte) (0x02);
                data_RS485_2Open[13] = (byte) (stateRelay);
                //预先算好的CRC校验
                if (level == 0) {
                    data_RS485_2Open[14] = (byte) (0xAE);
                    data_RS485_2Open[15] = (byte) (0x0E);
                } else {
                    data_RS485_2Open[14] = (byte) (0xC9);
                    data_RS485_2Open[15] = (byte) (0xE7);
                }

                switch (data[9] & 0xFF) {
                    case 1://1
                        responseRS485Cmd(data_1Open, (short) (data_1Open.length), 0x0032);
                        // save485Data stores level 0 or 100 for channel 1 here; getInstance()
                        // returns this same object.
                        getInstance().save485Data(data_RS485_1Open, "0032");
                        EventBus.getDefault().post(Cmd0032Event.getInstance(data_RS485_1Open));//RS485
                        break;
                    case 2://2
                        responseRS485Cmd(data_2Open, (short) (data_2Open.length), 0x0032);
                        getInstance().save485Data(data_RS485_2Open, "0032");
                        EventBus.getDefault().post(Cmd0032Event.getInstance(data_RS485_2Open));//RS485
                        break;
                    // 255 switches both relays; reply, store and event run for channel 1, then for
                    // channel 2 after 200 ms.
                    case 255://12
                        responseRS485Cmd(data_1Open, (short) (data_1Open.length), 0x0032);
                        getInstance().save485Data(data_RS485_1Open, "0032");
                        EventBus.getDefault().post(Cmd0032Event.getInstance(data_RS485_1Open));//RS485
                        Thread.sleep(200);
                        responseRS485Cmd(data_2Open, (short) (data_2Open.length), 0x0032);
                        getInstance().save485Data(data_RS485_2Open, "0032");
                        EventBus.getDefault().post(Cmd0032Event.getInstance(data_RS485_2Open));//RS485
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Serial counterpart of getRelay0033Data, with the same 0x0034 payload built on the calling
     * thread.
     */
    public void getRS4850033Data(int subnetID, int deviceID) {
        int relay1 = relayReadChannel(1);
        int relay2 = relayReadChannel(2);
        if (relay1 == 0x30) {
            relay1 = 0;
        } else {
            relay1 = 1;
        }
        if (relay2 == 0x30) {
            relay2 = 0;
        } else {
            relay2 = 1;
        }
        byte[] data_Open = new byte[5];
        data_Open[0] = (byte) (subnetID);//sourceID
        data_Open[1] = (byte) (deviceID);//sourceID
        data_Open[2] = (byte) (2);
        data_Open[3] = (byte) (relay1);
        data_Open[4] = (byte) (relay2);
        new Thread(() -> {
            try {
                responseRS485Cmd(data_Open, (short) (data_Open.length), 0x0034);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Serial counterpart of getRelayEFFDData; the same 22-byte rule decides whether the version
     * text is copied.
     */
    public void getRS485EFFDData(int subnetID, int deviceID) {
        byte[] data_open = new byte[24];
        data_open[0] = (byte) (subnetID);//sourceID
        data_open[1] = (byte) (deviceID);//sourceID
        String versionName = AppUtils.getVersionName(App.getInstance());
        String[] split = versionName.split("\\.");
        String versionTwoVision = "0.00";
        if (split.length == 3) {
            versionTwoVision = split[0] + "." + split[2];
        } else {
            versionTwoVision = "1.1";
        }
        String content = "TIS MTX V" + versionTwoVision +
                " BTU V" + versionTwoVision + " ";
        Logger.d("logger===eFFEVersion===01===" + content);
        byte[] bytesVersion = content.getBytes();
        Logger.d("logger===eFFEVersion===01===" + bytesVersion.length);
        if (bytesVersion.length == 22) {
            for (int i = 2; i < 24; i++) {
                data_open[i] = bytesVersion[i - 2];
                Logger.d("logger===eFFEVersion===" + i + "===" + bytesVersion[i - 2]);
            }
        }
        new Thread(() -> {
            try {
                responseRS485Cmd(data_open, (short) (data_open.length), 0xeffe);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 通过网络和串口各广播一次0034命令
     */
    public void sendAll0034Data() {
        // Broadcasts this device's relay state with command 0x0034 over UDP first and then over
        // the serial port; any failure, including a non-numeric stored address, is caught and
        // printed and stops the rest.
        new Thread(() -> {
            try {
                DeviceAddressEntity deviceAddressEntity = null;
                if (!Hawk.contains("device_address")) {
                    // The default 186/186 is written back to Hawk so later calls here and in the
                    // send methods see the same address.
                    deviceAddressEntity = new DeviceAddressEntity("186", "186");
                    Hawk.put("device_address", deviceAddressEntity);
                } else {
                    deviceAddressEntity = Hawk.get("device_address");
                }
                int subnetID = Integer.parseInt(deviceAddressEntity.getSubnetId());
                int deviceId = Integer.parseInt(deviceAddressEntity.getDeviceId());
                int relay1 = relayReadChannel(1);
                int relay2 = relayReadChannel(2);
                if (relay1 == 0x30) {
                    relay1 = 0;
                } else {
                    relay1 = 1;
                }
                if (relay2 == 0x30) {
                    relay2 = 0;
                } else {
                    relay2 = 1;
                }
                byte[] data_Open = new byte[5];
                data_Open[0] = (byte) (subnetID);//sourceID
                data_Open[1] = (byte) (deviceId);//sourceID
                data_Open[2] = (byte) (2);
                data_Open[3] = (byte) (relay1);
                data_Open[4] = (byte) (relay2);
                responseByteGoodCmd(data_Open, (short) (data_Open.length), 0x0034);
                // requestRS485Cmd places the source subnet and device after the command; here both
                // are this device's own address.
                requestRS485Cmd(data_Open, (short) (data_Open.length), 0x0034, subnetID, deviceId);
                Logger.d("logger===All======串口和网络都广播了一次0034命令=======");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Closes any previous socket before taking the one App supplies, so each UDP send uses the
     * socket current at that moment.
     */
    private void connect() {
        disconnect();
        socket = App.getInstance().GetUDPSocket();
    }


    /**
     * Closes, disconnects and clears the socket field; a null field is left as it is.
     */
    public void disconnect() {
        for (int i = 0; i < 10; ++i) {
            if (socket != null) {
                if (!socket.isClosed())
                    socket.close();

                if (socket.isConnected()) {
                    socket.disconnect();
                }
                socket = null;
            }
        }
    }

    /**
     * 正常通过网络包返回数据
     */
    public synchronized void responseByteGoodCmd(byte[] buf, short len, int cmd) {
        // Synchronized because each call replaces the shared socket and sendPacket fields. The
        // datagram is the local IPv4 address (4 bytes), a 10-byte ASCII marker, 0xAA 0xAA, then
        // the frame; a 7-byte payload gives a 16-byte frame and a 32-byte datagram.
        try {
            connect();
            DeviceAddressEntity deviceAddressEntity = null;
            if (!Hawk.contains("device_address")) {
                deviceAddressEntity = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", deviceAddressEntity);
            } else {
                deviceAddressEntity = Hawk.get("device_address");
            }
            int subnetID = Integer.parseInt(deviceAddressEntity.getSubnetId());
            int deviceId = Integer.parseInt(deviceAddressEntity.getDeviceId());
            // Only the first four bytes returned by GetLocalIP are copied.
            byte ip[] = UdpClient.getInstance().GetLocalIP();
            // Frame overhead is 9 bytes: length, two ID bytes, 0xCC 0xB3, two command bytes and
            // two trailing bytes around the payload.
            byte buffer[] = new byte[16 + 9 + len];
            byte send[] = new byte[len + 9];
            buffer[0] = ip[0];
            buffer[1] = ip[1];
            buffer[2] = ip[2];
            buffer[3] = ip[3];

            buffer[4] = 'S';
            buffer[5] = 'M';
            buffer[6] = 'A';
            buffer[7] = 'R';
            buffer[8] = 'T';
            buffer[9] = 'C';
            buffer[10] = 'L';
            buffer[11] = 'O';
            buffer[12] = 'U';
            buffer[13] = 'D';

            buffer[14] = (byte) 0xAA;
            buffer[15] = (byte) 0xAA;

            // The length byte is the frame size without the 16-byte prefix; it is a single byte,
            // so a frame above 255 bytes would wrap.
            send[0] = (byte) (9 + len);
            send[1] = (byte) (subnetID);
            send[2] = (byte) (deviceId);
            send[3] = (byte) (0xCC);
            send[4] = (byte) (0xB3);
            // The command is split big-endian: 0xEFFE gives 0xEF then 0xFE, and 0x0034 gives 0x00
            // then 0x34.
            send[5] = (byte) (cmd / 256);
            send[6] = (byte) (cmd % 256);
            if (len > 0) {
                for (short i = 0; i <= (len - 1); i++) {
                    send[7 + i] = buf[i];
                }
            }

            // PackCRC is called with the count of bytes before the last two, which nothing else in
            // this method writes.
            UdpClient.getInstance().PackCRC(send, (short) (send.length - 2));

            for (short i = 0; i <= (send.length - 1); i++)
                buffer[16 + i] = send[i];

            // Builds an uppercase two-digit hex dump of the whole datagram for the debug log; 0x0A
            // becomes "0A".
            String bytesArray = "";
            for (int i = 0; i < buffer.length; i++) {
                int v = buffer[i] & 0xff;
                String hexString = Integer.toHexString(v);
                if (hexString.length() == 1) {
                    hexString = '0' + hexString;
                }
                bytesArray = bytesArray + hexString.toUpperCase() + " ";
            }
            // The network table is queried on every call, even when the target is UdpClient's IP.
            String curentNetworkSetting = Hawk.get("current_network_setting");
            List<tbl_Network> alltbl_Netwoeks = tbl_NetworkSelectDao.queryAll();
            Logger.d("mSocket===========bytebufSend.length======" + buffer.length);
            Logger.d("mSocket===========bytebufSend======" + bytesArray);
            Logger.d("mSocket===========GetTargetIP()======" + InetAddress.getByAddress(UdpClient.getInstance().GetTargetIP()));
            int curentNetworkSettingIndex = -1;
            // The stored setting maps to an index: "3" to 0, "0" to 1, "1" to 2, "2" to 3. Indexes
            // 0 and 1 both send to UdpClient's target IP, 2 to the first network row's server IP
            // and 3 to that row's resolved domain name, all on Constants.DEFAULT_UDP_PORT.
            switch (curentNetworkSetting) {
                case "0":
                    curentNetworkSettingIndex = 1;
                    break;
                case "1":
                    curentNetworkSettingIndex = 2;
                    break;
                case "2":
                    curentNetworkSettingIndex = 3;
                    break;
                case "3":
                    curentNetworkSettingIndex = 0;
                    break;
            }
            switch (curentNetworkSettingIndex) {
                case 0:
                    sendPacket = new DatagramPacket(buffer, buffer.length,
                            InetAddress.getByAddress(UdpClient.getInstance().GetTargetIP()), Constants.DEFAULT_UDP_PORT);
                    break;
                case 1:
                    sendPacket = new DatagramPacket(buffer, buffer.length,
                            InetAddress.getByAddress(UdpClient.getInstance().GetTargetIP()), Constants.DEFAULT_UDP_PORT);
                    break;
                case 2:
                    sendPacket = new DatagramPacket(buffer, buffer.length,
                            InetAddress.getByName(alltbl_Netwoeks.get(0).getServerIP()), Constants.DEFAULT_UDP_PORT);
                    break;
                case 3:
                    sendPacket = new DatagramPacket(buffer, buffer.length,
                            InetAddress.getByName(alltbl_Netwoeks.get(0).getDomain_name()), Constants.DEFAULT_UDP_PORT);
                    break;
            }
            socket.send(sendPacket);
        } catch (Exception e) {
            // Failures such as a failed name lookup or an empty network table are only printed
            // here, so callers get no sign that the send failed.
            e.printStackTrace();
        }
    }

    /**
     * 通过串口发送RS485请求数据
     */
    public void requestRS485Cmd(byte[] buf, short len, int cmd, int srcSubnetId, int srcDeviceId) {
        // Builds a request frame with the source subnet and device inserted between command and
        // payload, so the overhead is 11 and the length byte is len+11; the serial bytes are 0xAA
        // 0xAA followed by the frame.
        try {
            DeviceAddressEntity deviceAddressEntity = null;
            if (!Hawk.contains("device_address")) {
                deviceAddressEntity = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", deviceAddressEntity);
            } else {
                deviceAddressEntity = Hawk.get("device_address");
            }
            int subnetID = Integer.parseInt(deviceAddressEntity.getSubnetId());
            int deviceId = Integer.parseInt(deviceAddressEntity.getDeviceId());
            byte buffer[] = new byte[2 + 11 + len];
            byte send[] = new byte[len + 11];

            buffer[0] = (byte) 0xAA;
            buffer[1] = (byte) 0xAA;

            // The length byte excludes the 0xAA 0xAA prefix: a 5-byte payload gives 16.
            send[0] = (byte) (11 + len);
            send[1] = (byte) (subnetID);
            send[2] = (byte) (deviceId);
            send[3] = (byte) (0xCC);
            send[4] = (byte) (0xB3);
            send[5] = (byte) (cmd / 256);
            send[6] = (byte) (cmd % 256);

            send[7] = (byte) (srcSubnetId);
            send[8] = (byte) (srcDeviceId);

            if (len > 0) {
                for (short i = 0; i <= (len - 1); i++) {
                    send[9 + i] = buf[i];
                }
            }

            UdpClient.getInstance().PackCRC(send, (short) (send.length - 2));

            for (short i = 0; i <= (send.length - 1); i++)
                buffer[2 + i] = send[i];

            String bytesArray = "";
            for (int i = 0; i < buffer.length; i++) {
                int v = buffer[i] & 0xff;
                String hexString = Integer.toHexString(v);
                if (hexString.length() == 1) {
                    hexString = '0' + hexString;
                }
                bytesArray = bytesArray + hexString.toUpperCase() + " ";
            }
            Logger.d("logger===RS485======request======" + bytesArray);
            try {
                // A new helper is made on every call and its onDataReceived does nothing, so this
                // path only writes. The port is closed first, then set to ttyS7 at 9600 baud, 8
                // data bits, 1 stop bit, parity setting 2 and flow-control setting 0, opened,
                // written once and closed.
                SerialHelper mSerialHelper = new SerialHelper("dev/ttyS7", 9600) {
                    @Override
                    protected void onDataReceived(ComBean comBean) {
                    }
                };
                mSerialHelper.close();
                mSerialHelper.setPort("dev/ttyS7");
                mSerialHelper.setBaudRate(9600);
                mSerialHelper.setStopBits(1);
                mSerialHelper.setDataBits(8);
                mSerialHelper.setParity(2);
                mSerialHelper.setFlowCon(0);
                mSerialHelper.open();
                if (mSerialHelper.isOpen()) {
                    mSerialHelper.send(buffer);
                    // The 50 ms pause comes between the write and the close; responseRS485Cmd
                    // closes right after sending.
                    Thread.sleep(50);
                }
                Logger.d("logger===RS485===Receive===完成切换接收===");
                mSerialHelper.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过串口返回数据
     */
    public void responseRS485Cmd(byte[] buf, short len, int cmd) {
        // Same frame as responseByteGoodCmd, with overhead 9 and no source bytes, but prefixed
        // only by 0xAA 0xAA and written to the serial port; errors in building the frame or using
        // the port are printed and swallowed.
        try {
            DeviceAddressEntity deviceAddressEntity = null;
            if (!Hawk.contains("device_address")) {
                deviceAddressEntity = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", deviceAddressEntity);
            } else {
                deviceAddressEntity = Hawk.get("device_address");
            }
            int subnetID = Integer.parseInt(deviceAddressEntity.getSubnetId());
            int deviceId = Integer.parseInt(deviceAddressEntity.getDeviceId());
            byte buffer[] = new byte[2 + 9 + len];
            byte send[] = new byte[len + 9];

            buffer[0] = (byte) 0xAA;
            buffer[1] = (byte) 0xAA;

            send[0] = (byte) (9 + len);
            send[1] = (byte) (subnetID);
            send[2] = (byte) (deviceId);
            send[3] = (byte) (0xCC);
            send[4] = (byte) (0xB3);
            send[5] = (byte) (cmd / 256);
            send[6] = (byte) (cmd % 256);
            if (len > 0) {
                for (short i = 0; i <= (len - 1); i++) {
                    send[7 + i] = buf[i];
                }
            }

            UdpClient.getInstance().PackCRC(send, (short) (send.length - 2));

            for (short i = 0; i <= (send.length - 1); i++)
                buffer[2 + i] = send[i];

            String bytesArray = "";
            for (int i = 0; i < buffer.length; i++) {
                int v = buffer[i] & 0xff;
                String hexString = Integer.toHexString(v);
                if (hexString.length() == 1) {
                    hexString = '0' + hexString;
                }
                bytesArray = bytesArray + hexString.toUpperCase() + " ";
            }
            Logger.d("logger===RS485======response======" + bytesArray);
            try {
                SerialHelper mSerialHelper = new SerialHelper("dev/ttyS7", 9600) {
                    @Override
                    protected void onDataReceived(ComBean comBean) {
                    }
                };
                mSerialHelper.close();
                mSerialHelper.setPort("dev/ttyS7");
                mSerialHelper.setBaudRate(9600);
                mSerialHelper.setStopBits(1);
                mSerialHelper.setDataBits(8);
                mSerialHelper.setParity(2);
                mSerialHelper.setFlowCon(0);
                mSerialHelper.open();
                if (mSerialHelper.isOpen()) {
                    mSerialHelper.send(buffer);
                }
                mSerialHelper.close();
                Logger.d("logger===RS485===Receive===完成切换接收===");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches the relay that a 0x0031 frame names in byte 9 (255: both) to byte 10 (0 off, else on).
     */
    private void relayWrite0031(byte[] data) {
        // Writes the ASCII character "0" or "1", the same form relayReadChannel compares against.
        String newValue = (data[10] & 0xFF) == 0 ? "0" : "1";
        if ((data[9] & 0xFF) == 1 || (data[9] & 0xFF) == 255) {
            relayWriteOnOrOff(1, newValue);
        }
        if ((data[9] & 0xFF) == 2 || (data[9] & 0xFF) == 255) {
            relayWriteOnOrOff(2, newValue);
        }
    }

    /**
     * channelNum 1 writes the first relay file and any other number the second; try-with-resources
     * closes the stream, and an IOException is printed and ignored.
     */
    public void relayWriteOnOrOff(int channelNum, String OpenOrClose) {
        try (FileOutputStream out = new FileOutputStream(channelNum == 1 ? relayNo1Str : relayNo2Str)) {
            out.write(OpenOrClose.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the file's first byte as 0–255, -1 for an empty file, or 0 when opening or reading
     * fails; callers compare the result with 0x30, ASCII '0'.
     */
    public int relayReadChannel(int channelNum) {
        int result = 0;
        try (FileInputStream in = new FileInputStream(channelNum == 1 ? relayNo1Str : relayNo2Str)) {
            result = in.read();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
