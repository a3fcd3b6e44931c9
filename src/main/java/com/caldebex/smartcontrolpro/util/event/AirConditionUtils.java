/*
 * Decodes air-conditioner UDP reply payloads and merges the decoded fields into the stored row for
 * the given room and the conditioner number currently held in
 * CurrentUdpState.currentAirConditionerNO. Each set method follows one sequence. It sets
 * CurrentUdpState.isHaveAirDevice, loads the row, deletes it from the table, overwrites only the
 * fields its message carries, then inserts the same object back, so untouched fields keep their
 * earlier values. Byte 0, which the comments read as the payload length, chooses the layout, so
 * the same field sits at different offsets in different formats. isHaveDataOfDB reports whether
 * the function string from setE125 and the limit strings from set1901 are both stored in their
 * expected shapes.
 */
package com.caldebex.smartcontrolpro.util.event;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditionerSelectDao;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.util.StringUtils;

public class AirConditionUtils {
    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * reference to a half-constructed instance.
     */
    private static volatile AirConditionUtils airConditionUtils;

    private AirConditionUtils() {

    }

    /**
     * The outer null check skips locking once the instance exists. The inner check, taken under
     * the class lock, stops two threads that both saw null from each creating an instance.
     */
    public static AirConditionUtils getInstance() {
        if (airConditionUtils == null) {
            synchronized (AirConditionUtils.class) {
                if (airConditionUtils == null) {
                    airConditionUtils = new AirConditionUtils();
                }
            }
        }
        return airConditionUtils;
    }

    // 判断数据库内是否有数据
    public boolean isHaveDataOfDB(int theRoomID) {
        boolean isHave;

        // The lookup key includes the shared current conditioner number, so the answer depends on
        // which conditioner is current when this is called.
        tbl_AirConditioner tbl = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(theRoomID, CurrentUdpState.currentAirConditionerNO);

        String airFunction = tbl.getFunction();
        String airLowLimit = tbl.getLowLimit();
        String airHighLimit = tbl.getHighLimit();

        // A single empty string among the three is enough to report no data.
        if (StringUtils.isEmpty(airFunction) || StringUtils.isEmpty(airLowLimit) || StringUtils.isEmpty(airHighLimit)) {
            isHave = false;
        } else {
            String[] functionBytesStr = airFunction.split("_");  // functionBytesStr.length是8就是有效数据
            String[] lowBytesStr = airLowLimit.split("_");
            String[] highBytesStr = airHighLimit.split("_");

            // Eight fields matches the string built by setE125 and three matches the strings built
            // by set1901; for example "1_1_1_0_1_0_0_1" splits into 8 parts. Only the field counts
            // are checked, so the all-zero strings those methods write when byte 0 matches neither
            // format still count as data.
            if (functionBytesStr.length == 8 && lowBytesStr.length == 3 && highBytesStr.length == 3) {
                isHave = true;
            } else {
                isHave = false;
            }
        }

        return isHave;
    }

    // 空调基本的UDP返回
    public void setE0ED(byte[] data, int theRoomID) {
        // 有空调设备，更新 Boolean 值
        CurrentUdpState.isHaveAirDevice = true;

        // 根据位置ID和空调序号获取数据
        tbl_AirConditioner tbl = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(theRoomID, CurrentUdpState.currentAirConditionerNO);

        // 删除原有数据
        tbl_AirConditionerSelectDao.deleteOneData(theRoomID, CurrentUdpState.currentAirConditionerNO);

        // The 23-byte format carries a protocol marker at data[9] and fields from data[11]; the
        // 21-byte format has no marker and starts two bytes earlier. For any other length neither
        // branch runs, and the loaded row is deleted and reinserted unchanged.
        if ((data[0] & 0xFF) == 0x17) {     // 数据是 23
            // If data[9] is neither 0xF8 nor 0xF5, the row is reinserted with its previous values.
            if ((data[9] & 0xFF) == 0xF8) {     // 空调协议
                byte statusByte = data[11];
                byte currentCoolTemperature = data[12];
                // Both variables read the same byte because it packs two values: mode in the high
                // nibble and fan speed in the low nibble.
                byte airConditionModeByte = data[13];
                byte airConditionSpeedByte = data[13];
                byte currentTemperature = data[15];
                byte currentHeatTemperature = data[16];
                byte currentAutoTemperature = data[18];
                byte currentDryTemperature = data[19];

                // For example 0x32 gives mode (0x30 >> 4) = 3 and speed 0x02 = 2, so both always
                // fall in 0 to 15.
                int mode = (airConditionModeByte & 0xF0) >> 4;
                int speed = airConditionSpeedByte & 0x0F;

                int status = statusByte & 0xFF;
                int coolTemp = currentCoolTemperature & 0xFF;
                int heatTemp = currentHeatTemperature & 0xFF;
                int autoTemp = currentAutoTemperature & 0xFF;
                int dryTemp = currentDryTemperature & 0xFF;

                tbl.setStatus(status);
                tbl.setCurrentCoolTemperature(coolTemp);
                tbl.setMode(mode & 0xFF);
                tbl.setSpeed(speed & 0xFF);
                tbl.setCurrentTemperature(currentTemperature & 0xFF);
                tbl.setCurrentHeatTemperature(heatTemp);
                tbl.setCurrentAutoTemperature(autoTemp);
                tbl.setCurrentDryTemperature(dryTemp);
            } else if ((data[9] & 0xFF) == 0xF5) {  // 动作不支持
                // Only the status becomes -1; every other field keeps the value loaded from the
                // database.
                tbl.setStatus(-1);
            }
        } else if ((data[0] & 0xFF) == 0x15) {  // 数据是 21
            /**
             * data[9]  // 状态
             * data[10]  // 制冷实际值
             * data[11]  // 模式 风量
             * data[13]  // 室内温度
             * data[14]  // 制热实际值
             * data[16]  // 自动实际值
             * data[17]  // 除湿实际值
             */
            byte statusByte = data[9];
            // In this layout each field sits two bytes lower than in the 23-byte layout, with
            // status at data[9] where that layout keeps its marker.
            byte currentCoolTemperature = data[10];
            byte airConditionModeByte = data[11];
            byte airConditionSpeedByte = data[11];
            byte currentTemperature = data[13];
            byte currentHeatTemperature = data[14];
            byte currentAutoTemperature = data[16];
            byte currentDryTemperature = data[17];

            int mode = (airConditionModeByte & 0xF0) >> 4;
            int speed = airConditionSpeedByte & 0x0F;

            int status = statusByte & 0xFF;
            int coolTemp = currentCoolTemperature & 0xFF;
            int heatTemp = currentHeatTemperature & 0xFF;
            int autoTemp = currentAutoTemperature & 0xFF;
            int dryTemp = currentDryTemperature & 0xFF;

            tbl.setStatus(status);
            tbl.setCurrentCoolTemperature(coolTemp);
            tbl.setMode(mode & 0xFF);
            tbl.setSpeed(speed & 0xFF);
            tbl.setCurrentTemperature(currentTemperature & 0xFF);
            tbl.setCurrentHeatTemperature(heatTemp);
            tbl.setCurrentAutoTemperature(autoTemp);
            tbl.setCurrentDryTemperature(dryTemp);
        }

        // Logging happens before the insert, so these lines show the values about to be written.
        Logger.d("logger===AirConditionUtils============================================================");
        Logger.d("logger===AirConditionUtils===getSize===" + (data[0] & 0xFF));
        Logger.d("logger===AirConditionUtils===getStatus===" + tbl.getStatus());
        Logger.d("logger===AirConditionUtils===getMode===" + tbl.getMode());
        Logger.d("logger===AirConditionUtils===getSpeed===" + tbl.getSpeed());
        Logger.d("logger===AirConditionUtils===Temp===" + tbl.getCurrentTemperature());
        Logger.d("logger===AirConditionUtils===Cool===" + tbl.getCurrentCoolTemperature());
        Logger.d("logger===AirConditionUtils===Heat===" + tbl.getCurrentHeatTemperature());
        Logger.d("logger===AirConditionUtils===Auto===" + tbl.getCurrentAutoTemperature());
        Logger.d("logger===AirConditionUtils===Dry===" + tbl.getCurrentDryTemperature());

        // 最后插入解析后的数据
        tbl_AirConditionerSelectDao.insertOneData(tbl);
    }

    /**
     * Reads a single byte, data[9], as the temperature unit without checking byte 0, so every
     * payload length is treated the same way.
     */
    public void setE121(byte[] data, int theRoomID) {
        // 有空调设备，更新 Boolean 值
        CurrentUdpState.isHaveAirDevice = true;

        // 根据位置ID和空调序号获取数据
        tbl_AirConditioner tbl = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(theRoomID, CurrentUdpState.currentAirConditionerNO);

        // 删除原有数据
        tbl_AirConditionerSelectDao.deleteOneData(theRoomID, CurrentUdpState.currentAirConditionerNO);

        //　处理设备温度单位
        byte deviceTemperatureUnitByte = data[9];
        tbl.setTemperatureUnit(deviceTemperatureUnitByte & 0xFF);

        // 最后插入解析后的数据
        tbl_AirConditionerSelectDao.insertOneData(tbl);

        // These lines run after the insert and only report the value already written.
        Logger.d("logger===isE125============设备的温度单位=======");
        Logger.d("logger===AirConditionUtils===Unit===" + tbl.getTemperatureUnit());
    }

    /**
     * Builds an eight-field underscore-separated function string: four fan-speed flags followed by
     * four mode flags.
     */
    public void setE125(byte[] data, int theRoomID) {
        // 有空调设备，更新 Boolean 值
        CurrentUdpState.isHaveAirDevice = true;

        // 根据位置ID和空调序号获取数据
        tbl_AirConditioner tbl = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(theRoomID, CurrentUdpState.currentAirConditionerNO);

        // 删除原有数据
        tbl_AirConditionerSelectDao.deleteOneData(theRoomID, CurrentUdpState.currentAirConditionerNO);

        // 处理空调风速功能和模式功能字符串
        int lowFanFlag = 0;
        // All flags start at 0, so a payload whose byte 0 matches neither format stores
        // "0_0_0_0_0_0_0_0".
        int midFanFlag = 0;
        int highFanFlag = 0;
        int autoFanFlag = 0;
        int autoModeFlag = 0;
        int cleanModeFlag = 0;
        int humidifyModeFlag = 0;
        int dryModeFlag = 0;

        String airFunctionStr = null;

        // In the 23-byte format each flag is copied as a raw byte value, so a stored field is not
        // limited to 0 or 1.
        if ((data[0] & 0xFF) == 0x17) {     // 数据是 23
            if ((data[9] & 0xFF) == 0xF8) {     // 空调协议
                int lowFan = data[11] & 0xFF;
                int midFan = data[12] & 0xFF;
                int highFan = data[13] & 0xFF;
                int autoFan = data[14] & 0xFF;

                int autoMode = data[15] & 0xFF;
                int cleanMode = data[16] & 0xFF;
                int humidifyMode = data[17] & 0xFF;
                int dryMode = data[18] & 0xFF;

                lowFanFlag = lowFan;
                midFanFlag = midFan;
                highFanFlag = highFan;
                autoFanFlag = autoFan;

                autoModeFlag = autoMode;
                cleanModeFlag = cleanMode;
                humidifyModeFlag = humidifyMode;
                dryModeFlag = dryMode;
            }

        } else if ((data[0] & 0xFF) == 0x16) {      // 数据是 22
            // 风速功能：data[9] 为个数，随后每个字节是一个支持的风速编号（1有该功能 0无该功能）
            int fanFlagByteCounts = data[9] & 0xFF;

            // In the 22-byte format data[9] holds a count and the next count bytes are fan-speed
            // codes. For example data[9]=2, data[10]=0, data[11]=3 sets the low and auto fan
            // flags. The loop also stops at the end of the array, so a count larger than the
            // payload is cut short.
            for (int i = 0; i < fanFlagByteCounts && 9 + i + 1 < data.length; i++) {
                // Codes outside 0 to 3 are ignored, and a repeated code simply sets the same flag
                // to 1 again.
                switch (data[9 + i + 1] & 0xFF) {
                    case 0:
                        lowFanFlag = 1;
                        break;
                    case 1:
                        midFanFlag = 1;
                        break;
                    case 2:
                        highFanFlag = 1;
                        break;
                    case 3:
                        autoFanFlag = 1;
                        break;
                    default:
                        break;
                }
            }

            // 模式功能：风速列表之后为个数，随后每个字节是一个支持的模式编号（1有该功能 0无该功能）
            int modeFlagByteCounts = fanFlagByteCounts + 9 + 1 < data.length ? data[fanFlagByteCounts + 9 + 1] & 0xFF : 0;

            // The mode count sits right after the fan codes, at index 10 + fan count, and the mode
            // codes follow it. Continuing the example, a fan count of 2 puts the mode count at
            // data[12] and the first mode code at data[13]. If the count index is past the end of
            // the array, the count is taken as 0.
            for (int i = 0; i < modeFlagByteCounts && 9 + i + fanFlagByteCounts + 2 < data.length; i++) {
                // Mode code 0 is auto, 1 clean, 2 humidify and 3 dry; any other value is ignored.
                switch (data[9 + i + fanFlagByteCounts + 2] & 0xFF) {
                    case 0:
                        autoModeFlag = 1;
                        break;
                    case 1:
                        cleanModeFlag = 1;
                        break;
                    case 2:
                        humidifyModeFlag = 1;
                        break;
                    case 3:
                        dryModeFlag = 1;
                        break;
                    default:
                        break;
                }
            }
        }

        // Field order is low, mid, high and auto fan, then auto, clean, humidify and dry mode.
        // isHaveDataOfDB and any reader of the function string depend on this order and on there
        // being exactly eight fields.
        airFunctionStr = "" + lowFanFlag + "_" + midFanFlag + "_" + highFanFlag + "_" + autoFanFlag + "_" + autoModeFlag + "_" + cleanModeFlag + "_" + humidifyModeFlag + "_" + dryModeFlag;

        tbl.setFunction(airFunctionStr);

        // 最后插入解析后的数据
        tbl_AirConditionerSelectDao.insertOneData(tbl);

        Logger.d("logger===isE125============读空调的风速和模式是否允许=======");
        Logger.d("logger===AirConditionUtils===airFunction===" + airFunctionStr);
    }

    public void set1901(byte[] data, int theRoomID) {
        // 有空调设备，更新 Boolean 值
        CurrentUdpState.isHaveAirDevice = true;

        // 根据位置ID和空调序号获取数据
        tbl_AirConditioner tbl = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(theRoomID, CurrentUdpState.currentAirConditionerNO);

        // 删除原有数据
        tbl_AirConditionerSelectDao.deleteOneData(theRoomID, CurrentUdpState.currentAirConditionerNO);

        // 定义最高最低值
        int coolLowLimit = 0;
        int coolHighLimit = 0;
        int heatLowLimit = 0;
        int heatHighLimit = 0;
        int autoLowLimit = 0;
        int autoHighLimit = 0;

        // The 21-byte format needs the 0xF8 marker at data[9] and reads limits from data[11].
        // Without the marker every limit stays 0.
        if ((data[0] & 0xFF) == 0x15) {     // 数据是 21
            if ((data[9] & 0xFF) == 0xF8) {     // 空调协议
                coolLowLimit = data[11] & 0xFF;
                coolHighLimit = data[12] & 0xFF;
                heatLowLimit = data[13] & 0xFF;
                heatHighLimit = data[14] & 0xFF;
                autoLowLimit = data[15] & 0xFF;
                autoHighLimit = data[16] & 0xFF;
            }
        } else if ((data[0] & 0xFF) == 0x14) {      // 数据是 20
            // The 20-byte format has no marker, so the same six limits start two bytes earlier at
            // data[9].
            coolLowLimit = data[9] & 0xFF;
            coolHighLimit = data[10] & 0xFF;
            heatLowLimit = data[11] & 0xFF;
            heatHighLimit = data[12] & 0xFF;
            autoLowLimit = data[13] & 0xFF;
            autoHighLimit = data[14] & 0xFF;
        }

        // Each string lists cool, heat and auto in that order; for example lows of 16, 18 and 17
        // give "16_18_17". The three-field shape is what isHaveDataOfDB checks.
        String lowLimit = "" + coolLowLimit + "_" + heatLowLimit + "_" + autoLowLimit;
        String highLimit = "" + coolHighLimit + "_" + heatHighLimit + "_" + autoHighLimit;

        tbl.setLowLimit(lowLimit);
        tbl.setHighLimit(highLimit);

        // 最后插入解析后的数据
        tbl_AirConditionerSelectDao.insertOneData(tbl);

        Logger.d("logger===AirConditionUtils===is1901============读温度范围=======");
        Logger.d("logger===AirConditionUtils===coolLowLimit===" + coolLowLimit);
        Logger.d("logger===AirConditionUtils===coolHighLimit===" + coolHighLimit);
        Logger.d("logger===AirConditionUtils===heatLowLimit===" + heatLowLimit);
        Logger.d("logger===AirConditionUtils===heatHighLimit===" + heatHighLimit);
        Logger.d("logger===AirConditionUtils===autoLowLimit===" + autoLowLimit);
        Logger.d("logger===AirConditionUtils===autoHighLimit===" + autoHighLimit);
        Logger.d("logger===AirConditionUtils===is1901============获取完成，设置数据=======");
    }

    /**
     * Decodes the same state fields as setE0ED, but in the 23-byte format it reads from data[11]
     * without checking a marker at data[9].
     */
    public void setE0EF(byte[] data, int theRoomID) {
        // 有空调设备，更新 Boolean 值
        CurrentUdpState.isHaveAirDevice = true;

        // 根据位置ID和空调序号获取数据
        tbl_AirConditioner tbl = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(theRoomID, CurrentUdpState.currentAirConditionerNO);

        // 删除原有数据
        tbl_AirConditionerSelectDao.deleteOneData(theRoomID, CurrentUdpState.currentAirConditionerNO);

        // For a byte-0 value other than 23 or 22 nothing is decoded, and the loaded row is written
        // back as it was.
        if ((data[0] & 0xFF) == 0x17) {  // 数据是 23
            byte statusByte = data[11];             // 电源状态
            byte currentCoolTemperature = data[12];    // 设定的制冷温度
            byte airConditionModeByte = data[13];  // 模式（高4位是模式，低4位是风量）
            byte airConditionSpeedByte = data[13];  // 风量（低4位是风量，高4位是模式）
            byte currentTemperature = data[15];     // 室内温度
            byte currentHeatTemperature = data[16];    // 设定的制热温度
            byte currentAutoTemperature = data[18];    // 设定的自动温度
            byte currentDryTemperature = data[19];    // 设定的除湿温度

            int mode = (airConditionModeByte & 0xF0) >> 4;
            int speed = airConditionSpeedByte & 0x0F;

            tbl.setStatus(statusByte & 0xFF);
            tbl.setCurrentCoolTemperature(currentCoolTemperature & 0xFF);
            tbl.setMode(mode & 0xFF);
            tbl.setSpeed(speed & 0xFF);
            tbl.setCurrentTemperature(currentTemperature & 0xFF);
            tbl.setCurrentHeatTemperature(currentHeatTemperature & 0xFF);
            tbl.setCurrentAutoTemperature(currentAutoTemperature & 0xFF);
            tbl.setCurrentDryTemperature(currentDryTemperature & 0xFF);

        } else if ((data[0] & 0xFF) == 0x16) {   // 数据是 22
            // The 22-byte layout puts each field one byte lower than the 23-byte layout, with
            // status at data[10].
            byte statusByte = data[10];
            byte currentCoolTemperature = data[11];
            byte airConditionModeByte = data[12];
            byte airConditionSpeedByte = data[12];
            byte currentTemperature = data[14];
            byte currentHeatTemperature = data[15];
            byte currentAutoTemperature = data[17];
            byte currentDryTemperature = data[18];

            int mode = (airConditionModeByte & 0xF0) >> 4;
            int speed = airConditionSpeedByte & 0x0F;

            tbl.setStatus(statusByte & 0xFF);
            tbl.setCurrentCoolTemperature(currentCoolTemperature & 0xFF);
            tbl.setMode(mode & 0xFF);
            tbl.setSpeed(speed & 0xFF);
            tbl.setCurrentTemperature(currentTemperature & 0xFF);
            tbl.setCurrentHeatTemperature(currentHeatTemperature & 0xFF);
            tbl.setCurrentAutoTemperature(currentAutoTemperature & 0xFF);
            tbl.setCurrentDryTemperature(currentDryTemperature & 0xFF);
        }

        // 最后插入解析后的数据
        tbl_AirConditionerSelectDao.insertOneData(tbl);
    }

    public void setE3E8(byte[] data, int theRoomID) {
        // 有空调设备，更新 Boolean 值
        CurrentUdpState.isHaveAirDevice = true;

        // 根据位置ID和空调序号获取数据
        tbl_AirConditioner tbl = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(theRoomID, CurrentUdpState.currentAirConditionerNO);

        // 删除原有数据
        tbl_AirConditionerSelectDao.deleteOneData(theRoomID, CurrentUdpState.currentAirConditionerNO);

        // 数据库中没有设定温度时，填入默认值
        if (tbl.getCurrentCoolTemperature() == 0) {
            // A zero cool setpoint is taken to mean no settings have been stored yet. All four
            // setpoints then default to 17, and mode and speed default to 0. A row that already
            // has a nonzero cool setpoint keeps its setpoints, mode and speed.
            tbl.setCurrentCoolTemperature(17);
            tbl.setCurrentHeatTemperature(17);
            tbl.setCurrentAutoTemperature(17);
            tbl.setCurrentDryTemperature(17);
            tbl.setMode(0);
            tbl.setSpeed(0);
        }

        // Status and temperature unit are set to fixed values whatever the payload holds. The only
        // byte read from data is data[10], the room temperature.
        tbl.setStatus(1);
        tbl.setTemperatureUnit(0);
        tbl.setCurrentTemperature(data[10] & 0xFF);

        // 最后插入解析后的数据
        tbl_AirConditionerSelectDao.insertOneData(tbl);
    }

    // 空调的数据返回
    public void set201F(byte[] data, int theRoomID) {
        // 有空调设备，更新 Boolean 值
        CurrentUdpState.isHaveAirDevice = true;

        // 根据位置ID和空调序号获取数据
        tbl_AirConditioner tbl = tbl_AirConditionerSelectDao.queryByTheRoomIDAndAirConditionerNO(theRoomID, CurrentUdpState.currentAirConditionerNO);

        // 删除原有数据
        tbl_AirConditionerSelectDao.deleteOneData(theRoomID, CurrentUdpState.currentAirConditionerNO);

        /**
         * data[1]  // subnetid
         * data[2]  // deviceid
         * data[11]  // channel
         * data[12]  // power
         * data[13]  // mode
         * data[14]  // speed
         * data[15]  // temp
         */
        int channel = (data[11] & 0xFF) + 1;
        int status = data[12] & 0xFF;
        int mode = data[13] & 0xFF;
        int speed = data[14] & 0xFF;
        int temp = data[15] & 0xFF;

        // Subnet and device IDs come from header bytes 1 and 2 and are stored on the row, unlike
        // in the other set methods.
        tbl.setSubnetID(data[1] & 0xFF);
        tbl.setDeviceID(data[2] & 0xFF);
        // The channel byte is zero-based on the wire and stored one-based, so data[11] = 0 becomes
        // channel 1.
        tbl.setChannel(channel);
        tbl.setStatus(status);
        // The one temperature byte is stored as the current temperature here and again below as
        // the setpoint of the reported mode.
        tbl.setCurrentTemperature(temp);
        tbl.setMode(mode);
        tbl.setSpeed(speed);

        // 读取到什么模式存入什么模式的温度
        switch (mode) {
            // Mode 0 updates the cool setpoint, 1 heat, 3 auto and 4 dry. Mode 2 or any other
            // value leaves every setpoint as stored and changes only the mode, speed and current
            // temperature.
            case 0:
                tbl.setCurrentCoolTemperature(temp);
                break;
            case 1:
                tbl.setCurrentHeatTemperature(temp);
                break;
            case 3:
                tbl.setCurrentAutoTemperature(temp);
                break;
            case 4:
                tbl.setCurrentDryTemperature(temp);
                break;
            default:
                break;
        }

        // 最后插入解析后的数据
        tbl_AirConditionerSelectDao.insertOneData(tbl);
    }
}
