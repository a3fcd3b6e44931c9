/*
 * Keeps local caches that decide whether device status can be fetched from a single connected
 * gateway, and holds that status once it arrives. getIpPortVersion checks a reply for a high
 * enough firmware version. addIpPortVersionData records subnet/device pairs, and isCanGetB7Data
 * later looks for the stored gateway's pair among them along with the current login setting and
 * connection flags. saveDevicesData parses a status reply into light, air-conditioner,
 * floor-heating and security lists, stores each under a Hawk key suffixed with the current
 * database name, and posts a B7DataRefreshEvent; isHaveCurDevice reads those lists back using the
 * same 0-3 type codes. All state lives in Hawk, and the singleton holds no other fields.
 */
package com.caldebex.smartcontrolpro.util;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.entity.B6IpPortVersionEntity;
import com.caldebex.smartcontrolpro.model.entity.b7.AirDevicesEntity;
import com.caldebex.smartcontrolpro.model.entity.b7.AirIsHavePlanEntity;
import com.caldebex.smartcontrolpro.model.entity.b7.FloorDevicesEntity;
import com.caldebex.smartcontrolpro.model.entity.b7.LightDevicesEntity;
import com.caldebex.smartcontrolpro.model.entity.b7.SecurityDevicesEntity;
import com.caldebex.smartcontrolpro.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class B6b7Utils {
    /**
     * Lazily created by getInstance with double-checked locking; volatile makes a thread that
     * skips the lock see a fully constructed instance.
     */
    private static volatile B6b7Utils b6b7Utils = null;

    private B6b7Utils() {
    }

    public static B6b7Utils getInstance() {
        if (b6b7Utils == null) {
            synchronized (B6b7Utils.class) {
                if (b6b7Utils == null) {
                    b6b7Utils = new B6b7Utils();
                }
            }
        }
        return b6b7Utils;
    }

    /**
     * Returns true only when two things hold: bytes 9-30 contain a version string of the form
     * V<digit>.<digit><digit>, and the device type in bytes 3-4 is high byte 128 with a low byte
     * of 88, 122, 84 or 45, each with its own minimum sub-version. Replies shorter than 31 bytes
     * are rejected before any index is read.
     */
    public boolean getIpPortVersion(byte[] bytes) {
        if (bytes == null || bytes.length < 31) {
            return false;
        }
        int SourceDeviceSubnetID = bytes[1] & 0xff; // 源设备子网号
        int SourceDeviceID = bytes[2] & 0xff; // 源设备设备号
        int DeviceType_hige = bytes[3] & 0xff; // 设备类型  高八位
        int DeviceType_low = bytes[4] & 0xff; // 设备类型  低八位

        Logger.d("logger===getIpPortVersion======01=======" + SourceDeviceSubnetID);
        Logger.d("logger===getIpPortVersion======01=======" + SourceDeviceID);
        Logger.d("logger===getIpPortVersion======01=======" + DeviceType_hige);
        Logger.d("logger===getIpPortVersion======01=======" + DeviceType_low);
        Logger.d("logger===getIpPortVersion=====================================");

        // Copies the 22 bytes at indices 9 through 30 and decodes them with the platform default
        // charset. The regex then searches anywhere in that text, so padding around the version
        // string does not matter.
        byte[] optionData = new byte[22];
        for (int i = 9; i <= 30; i++) {
            Logger.d("");
            optionData[i - 9] = bytes[i];
        }


        String optionString = new String(optionData);
        Logger.d("logger===getIpPortVersion======01=======" + optionString);


        // The pattern allows only one digit before the dot, so text like V12.34 finds no match and
        // the method returns false; with V1.567 the match is V1.56.
        String match = "(V)\\d\\.\\d\\d";
        Pattern pattern = Pattern.compile(match);
        Matcher matcher = pattern.matcher(optionString);
        boolean hasVersion = matcher.find();
        Logger.d("logger===getIpPortVersion======02=======" + hasVersion);
        if (!hasVersion) { // 没有找到版本号
            return false;
        }
        String version = String.valueOf(matcher.group(0));
        Logger.d("logger===getIpPortVersion======03=======" + version);
        // For the match V1.56, splitting on the dot gives V1 and 56, and splitting V1 on V leaves
        // an empty first part and 1. DeviceVersion is therefore 1 and DeviceSubVersion is 56; the
        // regex guarantees both parse as integers.
        String[] va = version.split("\\.");
        int DeviceVersion = Integer.parseInt(va[0].split("V")[1]);    // 设备版本
        int DeviceSubVersion = Integer.parseInt(va[1]);    // 设备子版本
        Logger.d("logger===getIpPortVersion======04=======" + DeviceVersion);
        Logger.d("logger===getIpPortVersion======05=======" + DeviceSubVersion);
        boolean isGreatV = false;
        // A major version above 1 passes for any listed type. With major version 1 the sub-version
        // must reach 56 for type 128/88, 14 for 128/122, 24 for 128/84 or 28 for 128/45. Example:
        // V1.20 passes for 128/122 but fails for 128/84; V0.99 fails for every type; an unlisted
        // type always fails.
        if (((DeviceVersion > 1) || (DeviceVersion >= 1 && DeviceSubVersion >= 56)) && (DeviceType_hige == 128) && (DeviceType_low == 88)) {
            isGreatV = true;

        } else if (((DeviceVersion > 1) || (DeviceVersion >= 1 && DeviceSubVersion >= 14)) && (DeviceType_hige == 128) && (DeviceType_low == 122)) {
            isGreatV = true;
        } else if (((DeviceVersion > 1) || (DeviceVersion >= 1 && DeviceSubVersion >= 24)) && (DeviceType_hige == 128) && (DeviceType_low == 84)) {
            isGreatV = true;
        } else if (((DeviceVersion > 1) || (DeviceVersion >= 1 && DeviceSubVersion >= 28)) && (DeviceType_hige == 128) && (DeviceType_low == 45)) {
            isGreatV = true;
        }

        return isGreatV;
    }

    // 删除所有缓存数据 包括 灯空调地热安防
    public void deleteB7Data() {
        // The plan list and version list use fixed keys and are removed outright. The four device
        // lists are removed only for the database named by current_db_name, so caches saved under
        // other database names stay. If that key is absent, the concatenation builds keys ending
        // in the text null.
        String b6IpPortVersion = "B6_IPPORT_VERSION";
        if (Hawk.contains(b6IpPortVersion)) {
            Hawk.delete(b6IpPortVersion);
        }

        String b7_DataAir_Plan = "B6_AIR_PLAN";
        if (Hawk.contains(b7_DataAir_Plan)) {
            Hawk.delete(b7_DataAir_Plan);
        }

        String current_db_name = Hawk.get("current_db_name");
        String b7_DataLight = "B7_DATA_LIGHT_" + current_db_name;
        if (Hawk.contains(b7_DataLight)) {
            Hawk.delete(b7_DataLight);
        }

        String b7_DataAir = "B7_DATA_AIR_" + current_db_name;
        if (Hawk.contains(b7_DataAir)) {
            Hawk.delete(b7_DataAir);
        }

        String b7_DataFloor = "B7_DATA_FLOOR_" + current_db_name;
        if (Hawk.contains(b7_DataFloor)) {
            Hawk.delete(b7_DataFloor);
        }

        String b7_DataSecurity = "B7_DATA_SECURITY_" + current_db_name;
        if (Hawk.contains(b7_DataSecurity)) {
            Hawk.delete(b7_DataSecurity);
        }
    }


    // 添加ipPort版本记录（子网号+设备号）到hawk中的集合
    public void addIpPortVersionData(int SourceDeviceSubnetID, int SourceDeviceID) {
        // Appends the pair only if no entry has the same subnet and device ID, so repeated calls
        // keep one record per pair. When the key is missing an empty list is stored first, and
        // after an append the list is written back with put so the stored value includes the new
        // entry.
        List<B6IpPortVersionEntity> b6IpPortVersionEntityList;
        if (Hawk.contains("B6_IPPORT_VERSION")) {
            b6IpPortVersionEntityList = Hawk.get("B6_IPPORT_VERSION");
        } else {
            b6IpPortVersionEntityList = new ArrayList<>();
            Hawk.put("B6_IPPORT_VERSION", b6IpPortVersionEntityList);
        }
        boolean isNeedAdd = true;
        if (b6IpPortVersionEntityList.size() > 0) {
            for (int i = 0; i < b6IpPortVersionEntityList.size(); i++) {
                if (b6IpPortVersionEntityList.get(i).getSubnetID() == SourceDeviceSubnetID
                        && b6IpPortVersionEntityList.get(i).getDeviceID() == SourceDeviceID) {
                    isNeedAdd = false;
                    break;
                }
            }
        }
        if (isNeedAdd) {
            b6IpPortVersionEntityList.add(new B6IpPortVersionEntity(SourceDeviceSubnetID, SourceDeviceID));

            if (Hawk.contains("B6_IPPORT_VERSION")) {
                Hawk.delete("B6_IPPORT_VERSION");
            }
            Hawk.put("B6_IPPORT_VERSION", b6IpPortVersionEntityList);
        }
    }

    //查询hawk中是否包含对应的ipPort版本记录（子网号+设备号），如果包含返回true 反之返回false
    public boolean isHaveIpPortVersion(int SourceDeviceSubnetID, int SourceDeviceID) {
        // Scans the stored list linearly. Returns false when the key has never been written, or
        // after deleteIpPortVersionData or deleteB7Data has removed it.
        boolean IsHaveIpPortVersion = false;
        if (Hawk.contains("B6_IPPORT_VERSION")) {
            List<B6IpPortVersionEntity> b6IpPortVersionEntityList = Hawk.get("B6_IPPORT_VERSION");
            for (int i = 0; i < b6IpPortVersionEntityList.size(); i++) {
                if (b6IpPortVersionEntityList.get(i).getSubnetID() == SourceDeviceSubnetID
                        && b6IpPortVersionEntityList.get(i).getDeviceID() == SourceDeviceID) {
                    IsHaveIpPortVersion = true;
                    break;
                }
            }
        }
        return IsHaveIpPortVersion;
    }

    // 判断当前连接器和登录方式是否符合请求b7数据的条件
    public boolean isCanGetB7Data() {
        // 先做一个返回类型变量
        boolean result = false;
        // Requires exactly one gateway row; zero rows, several rows or a null result all give
        // false. That row's subnet and device ID must then appear among the records kept by
        // addIpPortVersionData.
        List<tbl_Network> tbl_network_list = tbl_NetworkSelectDao.queryAll();// 从数据库获取所有连接器
        // 判断所有连接器中是否只有一个连接器（如果不是一个那不符合请求）
        if (tbl_network_list != null && tbl_network_list.size() == 1) {
            // 获取设备号和 子网号（在条件判断的时候用得到）
            int subnetID = tbl_network_list.get(0).getSubnetID();
            int deviceID = tbl_network_list.get(0).getDeviceID();
            if (Hawk.contains("current_network_setting")) {
                // 获取当前登录方式
                String current_network_setting = Hawk.get("current_network_setting");
                // Login setting 0 or 3 needs system_network equal to 2 and the
                // CurrentUdpState.isF004 flag. Setting 1 or 2 needs system_network other than 0
                // and either the server or the domain login flag. Any other setting, or a missing
                // key, leaves the result false.
                switch (current_network_setting){
                    case "0":
                    case "3":
                        if (Hawk.contains("system_network")){
                            String system_network = Hawk.get("system_network");
                            switch (system_network){
                                case "2":
                                    if (CurrentUdpState.isF004) {
                                        // 判断数据库是否是有对应的（设备号+子网号）
                                        if (isHaveIpPortVersion(subnetID, deviceID)) {
                                            result = true;
                                        }
                                    }
                                    break;
                            }
                        }
                        break;
                    case "1":
                    case "2":
                        if (Hawk.contains("system_network")) {
                            String system_network = Hawk.get("system_network");
                            if (!system_network.equals("0")) {
                                // 判断服务器或域名是否登录成功
                                if (CurrentUdpState.isLoginServer||CurrentUdpState.isLoginDomain){
                                    // 判断数据库是否是有对应的（设备号+子网号）
                                    if (isHaveIpPortVersion(subnetID, deviceID)) {
                                        result = true;
                                    }
                                }
                            }
                        }
                        break;
                }

            }
        }
        return result;
    }


    // 删除ipPort版本号存储
    public void deleteIpPortVersionData() {
        // Removes only the version records and leaves device caches and air plans in place.
        // Afterwards isCanGetB7Data returns false until a record is added again.
        String b6IpPortVersion = "B6_IPPORT_VERSION";
        if (Hawk.contains(b6IpPortVersion)) {
            Hawk.delete(b6IpPortVersion);
        }
    }


    // 判断该设备在缓存中是否存在
    public boolean isHaveCurDevice(int subnetId, int deviceId, int channel, int type) {
        // Type 0 checks lights, 1 air conditioners, 2 floor heating and 3 security, matching the
        // codes saveDevicesData posts in its refresh events; any other type returns false. Only
        // the light check also requires isLine to be 1. A light entry with any other isLine value
        // therefore counts as absent, while entries of the other types match regardless of that
        // field.
        boolean result = false;
        String current_db_name = Hawk.get("current_db_name");
        switch (type) {
            case 0://灯
                String b7DataLight = "B7_DATA_LIGHT_" + current_db_name;
                if (Hawk.contains(b7DataLight)) {
                    List<LightDevicesEntity> lightDevicesEntityList = Hawk.get(b7DataLight);
                    for (int i = 0; i < lightDevicesEntityList.size(); i++) {
                        if (lightDevicesEntityList.get(i).getSubnetID() == subnetId && lightDevicesEntityList.get(i).getDeviceID() == deviceId
                                && lightDevicesEntityList.get(i).getChannel() == channel && lightDevicesEntityList.get(i).getIsLine() == 1) {
                            result = true;
                            break;
                        }
                    }
                }

                break;
            case 1://空调
                String b7DataAir = "B7_DATA_AIR_" + current_db_name;
                if (Hawk.contains(b7DataAir)) {
                    List<AirDevicesEntity> airDevicesEntityList = Hawk.get(b7DataAir);
                    for (int i = 0; i < airDevicesEntityList.size(); i++) {
                        if (airDevicesEntityList.get(i).getSubnetID() == subnetId && airDevicesEntityList.get(i).getDeviceID() == deviceId
                                && airDevicesEntityList.get(i).getChannel() == channel) {
                            result = true;
                            break;
                        }
                    }
                }

                break;
            case 2://地暖
                String b7DataFloor = "B7_DATA_FLOOR_" + current_db_name;
                if (Hawk.contains(b7DataFloor)) {
                    List<FloorDevicesEntity> floorDevicesEntityList = Hawk.get(b7DataFloor);
                    for (int i = 0; i < floorDevicesEntityList.size(); i++) {
                        if (floorDevicesEntityList.get(i).getSubnetID() == subnetId && floorDevicesEntityList.get(i).getDeviceID() == deviceId
                                && floorDevicesEntityList.get(i).getChannel() == channel) {
                            result = true;
                            break;
                        }
                    }
                }
                break;
            case 3://安防
                String b7DataSecurity = "B7_DATA_SECURITY_" + current_db_name;
                if (Hawk.contains(b7DataSecurity)) {
                    List<SecurityDevicesEntity> securityDevicesEntityList = Hawk.get(b7DataSecurity);
                    for (int i = 0; i < securityDevicesEntityList.size(); i++) {
                        if (securityDevicesEntityList.get(i).getSubnetID() == subnetId && securityDevicesEntityList.get(i).getDeviceID() == deviceId
                                && securityDevicesEntityList.get(i).getChannel() == channel) {
                            result = true;
                            break;
                        }
                    }
                }
                break;
        }
        return result;
    }


    // 添加空调计划到缓存 （添加到集合到hawk中）
    public void addAirPlanData(int subnetId, int deviceId, boolean isHavePlan) {
        // Only the first call for a subnet/device pair is stored. A later call with a different
        // isHavePlan leaves the existing flag unchanged, because a match skips the append. The
        // list is written back with put after each append.
        List<AirIsHavePlanEntity> airIsHavePlanEntityList;
        if (Hawk.contains("B6_AIR_PLAN")) {
            airIsHavePlanEntityList = Hawk.get("B6_AIR_PLAN");
        } else {
            airIsHavePlanEntityList = new ArrayList<>();
            Hawk.put("B6_AIR_PLAN", airIsHavePlanEntityList);
        }
        boolean isNeedAdd = true;
        if (airIsHavePlanEntityList.size() > 0) {
            for (int i = 0; i < airIsHavePlanEntityList.size(); i++) {
                if (airIsHavePlanEntityList.get(i).getSubnetID() == subnetId
                        && airIsHavePlanEntityList.get(i).getDeviceID() == deviceId) {
                    isNeedAdd = false;
                    break;
                }
            }
        }
        if (isNeedAdd) {
            airIsHavePlanEntityList.add(new AirIsHavePlanEntity(subnetId, deviceId, isHavePlan));

            if (Hawk.contains("B6_AIR_PLAN")) {
                Hawk.delete("B6_AIR_PLAN");
            }
            Hawk.put("B6_AIR_PLAN", airIsHavePlanEntityList);
        }
    }

    // 判断对应的空调是否有计划
    public boolean isHaveAirPlan(int subnetId, int deviceId) {
        // True only if the pair has a stored entry whose flag is true; a missing key, no matching
        // pair or a false flag all give false.
        boolean result = false;
        if (Hawk.contains("B6_AIR_PLAN")) {
            List<AirIsHavePlanEntity> airIsHavePlanEntityList = Hawk.get("B6_AIR_PLAN");
            for (int i = 0; i < airIsHavePlanEntityList.size(); i++) {
                if (airIsHavePlanEntityList.get(i).getSubnetID() == subnetId && airIsHavePlanEntityList.get(i).getDeviceID() == deviceId
                    && airIsHavePlanEntityList.get(i).isHavePlan()){
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    // 缓存无线查询返回的设备数据
    public void saveDevicesData(byte[] data) {
        // Frames shorter than 18 bytes are ignored, because the header fields up to the result
        // code at index 17 are read unconditionally.
        if (data == null || data.length < 18) {
            return;
        }
        int SourceSubNet = data[7] & 0xff;                  //从中控返回的子网id
        int SourceDeviceID = data[8] & 0xff;                //从中控返回的设备id

        // 判断是否是和当前手机绑定同一个中控（子网和设备号比较）
        List<tbl_Network> list = tbl_NetworkSelectDao.queryAll();
        // Only the first stored gateway row is compared, and an empty table means nothing is
        // parsed.
        if (list.size() > 0) {
            // 拿到中控的子网号和设备号
            int current_subnetId = list.get(0).getSubnetID();
            int current_deivceId = list.get(0).getDeviceID();
            // 拿到中控的Mac地址
            byte[] macAddress = new byte[8];
            // The stored address is text made of hyphen-separated fields. Each field goes through
            // IntUtils.parseInt with radix 16 and is cast to a byte, filling up to eight slots;
            // with fewer than eight fields the remaining slots stay 0.
            String ip_port_mac = list.get(0).getIP_port_mac();
            String[] ip_port_macs = ip_port_mac.split("-");
            for (int i = 0; i < ip_port_macs.length; i++) {
                macAddress[i] = (byte) IntUtils.parseInt(ip_port_macs[i], 16);
            }
            // 开始判断中控的子网号和设备号是否一致，并且判断mac地址是否一致  做到条件筛选
            if (SourceSubNet == current_subnetId &&
                    SourceDeviceID == current_deivceId &&
                    data[9] == macAddress[0] &&
                    data[10] == macAddress[1] &&
                    data[11] == macAddress[2] &&
                    data[12] == macAddress[3] &&
                    data[13] == macAddress[4] &&
                    data[14] == macAddress[5] &&
                    data[15] == macAddress[6] &&
                    data[16] == macAddress[7]) {

                // 返回结果码
                int result = data[17] & 0xff;
                // Code 0 parses the device sections. Codes 1 to 4 are only logged, and any other
                // code does nothing, so the caches are left as they were.
                switch (result) {
                    case 0:
                        Logger.d("logger===saveDevicesData=========================================================成功");
                        // 获取当前的db的昵称
                        String current_db_name = Hawk.get("current_db_name");

                        // 解析当前的灯光数据
                        if (data.length <= 23) {
                            // Byte 23 holds the light count; bytes 18 to 22 are not read. Each
                            // break below leaves the switch, so a section that is cut short stops
                            // parsing of itself and of every later section, while sections already
                            // saved stay saved.
                            break;
                        }
                        int lightSize = data[23] & 0xff;
                        Logger.d("logger===saveDevicesData============lightSize===" + lightSize);
                        // Light records are 5 bytes from index 24: isLine, subnet, device,
                        // channel, level. Example: a count of 2 needs at least 34 bytes and puts
                        // the air-conditioner count at index 34.
                        if (data.length < 24 + lightSize * 5) {
                            break;
                        }
                        List<LightDevicesEntity> lightDevicesEntityList = new ArrayList<>();
                        // A count of zero neither overwrites the cached list nor posts an event,
                        // so the previous cache for this database stays in place.
                        if (lightSize > 0){
                            for (int lightIndex=0;lightIndex<lightSize;lightIndex++){
                                LightDevicesEntity lightDevicesEntity = new LightDevicesEntity();
                                lightDevicesEntity.setIsLine(data[24+lightIndex*5] & 0xFF);
                                lightDevicesEntity.setSubnetID(data[25+lightIndex*5] & 0xFF);
                                lightDevicesEntity.setDeviceID(data[26+lightIndex*5] & 0xFF);
                                lightDevicesEntity.setChannel(data[27+lightIndex*5] & 0xFF);
                                lightDevicesEntity.setLevel(data[28+lightIndex*5] & 0xFF);
                                lightDevicesEntityList.add(lightDevicesEntity);
                                Logger.d("logger===saveDevicesData===第" + (lightIndex+1) + "灯的信息是："+ (data[25+lightIndex*5] & 0xFF)
                                        + "===" + (data[26+lightIndex*5] & 0xFF)
                                        + "===" + (data[27+lightIndex*5] & 0xFF)
                                        + "===是否在线:" + (data[24+lightIndex*5] & 0xFF)
                                        + "===亮度:"     + (data[28+lightIndex*5] & 0xFF));
                            }
                            // 把灯光信息存入缓存 并发送事件刷新数据
                            String lightKey = "B7_DATA_LIGHT_" + current_db_name;
                            if (Hawk.contains(lightKey)) {
                                Hawk.delete(lightKey);
                            }
                            // The key carries the database name, so each database keeps its own
                            // list. Event code 0 matches the light type in isHaveCurDevice.
                            Hawk.put(lightKey, lightDevicesEntityList);
                            EventBus.getDefault().post(B7DataRefreshEvent.getInstance(0));
                        }

                        // 解析当前的空调数据
                        int acSizeIndex = 24 + lightSize*5;
                        // The air-conditioner count sits right after the last light record, at 24
                        // + lightSize*5.
                        if (data.length <= acSizeIndex) {
                            break;
                        }
                        int acSize = data[acSizeIndex] & 0xFF ;
                        Logger.d("logger===saveDevicesData============AirSize===" + acSize);
                        // Air records are 9 bytes: isLine, subnet, device, channel, status, a byte
                        // split into mode and speed, one unread byte, current temperature and room
                        // temperature.
                        if (data.length < acSizeIndex + 1 + acSize * 9) {
                            break;
                        }
                        List<AirDevicesEntity> airDevicesEntityList = new ArrayList<>();
                        if (acSize > 0){
                            for (int airIndex=0;airIndex<acSize;airIndex++){
                                AirDevicesEntity airDevicesEntity = new AirDevicesEntity();
                                airDevicesEntity.setIsLine(data[acSizeIndex+1+airIndex*9] & 0xFF);
                                airDevicesEntity.setSubnetID(data[acSizeIndex+1+1+airIndex*9] & 0xFF);
                                airDevicesEntity.setDeviceID(data[acSizeIndex+1+2+airIndex*9] & 0xFF);
                                airDevicesEntity.setChannel(data[acSizeIndex+1+3+airIndex*9] & 0xFF);
                                airDevicesEntity.setStatue(data[acSizeIndex+1+4+airIndex*9] & 0xFF);
                                // The byte is masked to its high nibble and cast to byte, which
                                // makes values of 0x80 and above negative. The arithmetic shift
                                // then sign-extends, and & 0x0f removes those extra bits. Example:
                                // 0xA3 gives mode 10 and speed 3; 0x32 gives mode 3 and speed 2.
                                airDevicesEntity.setMode((byte)(data[acSizeIndex+1+5+airIndex*9] & 0xf0) >> 4 & 0x0f & 0xff);
                                airDevicesEntity.setSpeed((byte)(data[acSizeIndex+1+5+airIndex*9] & 0xf) & 0xff);
                                airDevicesEntity.setCurrentTemperature(data[acSizeIndex+1+7+airIndex*9] & 0xFF);
                                airDevicesEntity.setRoomTemperature(data[acSizeIndex+1+8+airIndex*9] & 0xFF);
                                airDevicesEntityList.add(airDevicesEntity);

                                Logger.d("logger===saveDevicesData===第" + (airIndex+1) + "空调的信息是："+ (data[acSizeIndex+1+1+airIndex*9] & 0xFF)
                                        + "===" + (data[acSizeIndex+1+2+airIndex*9] & 0xFF)
                                        + "===" + (data[acSizeIndex+1+3+airIndex*9] & 0xFF)
                                        + "===是否在线:" + (data[acSizeIndex+1+airIndex*9] & 0xFF)
                                        + "===on还是off:" + (data[acSizeIndex+1+4+airIndex*9] & 0xFF)
                                        + "===mode:" + ((byte)(data[acSizeIndex+1+5+airIndex*9] & 0xf0) >> 4 & 0x0f & 0xff)
                                        + "===speed:" + ((byte)(data[acSizeIndex+1+5+airIndex*9] & 0xf) & 0xff)
                                        + "===当前温度:" + (data[acSizeIndex+1+7+airIndex*9] & 0xFF)
                                        + "===房间温度:" + (data[acSizeIndex+1+8+airIndex*9] & 0xFF));
                            }
                            // 把空调信息存入缓存 并发送事件刷新数据
                            String airKey = "B7_DATA_AIR_" + current_db_name;
                            if (Hawk.contains(airKey)) {
                                Hawk.delete(airKey);
                            }
                            Hawk.put(airKey, airDevicesEntityList);
                            // Event code 1 matches the air-conditioner type in isHaveCurDevice.
                            EventBus.getDefault().post(B7DataRefreshEvent.getInstance(1));

                        }

                        // 解析当前的地热数据
                        int floorSizeIndex = acSizeIndex + 1 + acSize*9;
                        // The floor count follows the air records at acSizeIndex + 1 + acSize*9.
                        // Continuing the example, one air conditioner after a count at 34 puts it
                        // at 44.
                        if (data.length <= floorSizeIndex) {
                            break;
                        }
                        int floorSize = data[floorSizeIndex] & 0xFF ;
                        Logger.d("logger===saveDevicesData============floorSize===" + floorSize);
                        // Floor records are 7 bytes: isLine, subnet, device, channel, status,
                        // current temperature, room temperature.
                        if (data.length < floorSizeIndex + 1 + floorSize * 7) {
                            break;
                        }
                        List<FloorDevicesEntity> floorDevicesEntityList = new ArrayList<>();
                        if (floorSize > 0){
                            for (int floorIndex=0;floorIndex<floorSize;floorIndex++){
                                FloorDevicesEntity floorDevicesEntity = new FloorDevicesEntity();
                                floorDevicesEntity.setIsLine(data[floorSizeIndex+1+floorIndex*7] & 0xFF);
                                floorDevicesEntity.setSubnetID(data[floorSizeIndex+1+1+floorIndex*7] & 0xFF);
                                floorDevicesEntity.setDeviceID(data[floorSizeIndex+1+2+floorIndex*7] & 0xFF);
                                floorDevicesEntity.setChannel(data[floorSizeIndex+1+3+floorIndex*7] & 0xFF);
                                floorDevicesEntity.setStatue(data[floorSizeIndex+1+4+floorIndex*7] & 0xFF);
                                floorDevicesEntity.setCurrentTemperature(data[floorSizeIndex+1+5+floorIndex*7] & 0xFF);
                                floorDevicesEntity.setRoomTemperature(data[floorSizeIndex+1+6+floorIndex*7] & 0xFF);
                                floorDevicesEntityList.add(floorDevicesEntity);
                                Logger.d("logger===saveDevicesData===第" + (floorIndex+1) + "地热的信息是："+ (data[floorSizeIndex+1+1+floorIndex*7] & 0xFF)
                                        + "===" + (data[floorSizeIndex+1+2+floorIndex*7] & 0xFF)
                                        + "===" + (data[floorSizeIndex+1+3+floorIndex*7] & 0xFF)
                                        + "===是否在线:" + (data[floorSizeIndex+1+floorIndex*7] & 0xFF)
                                        + "===on还是off:" + (data[floorSizeIndex+1+4+floorIndex*7] & 0xFF)
                                        + "===当前温度:" + (data[floorSizeIndex+1+5+floorIndex*7] & 0xFF)
                                        + "===房间温度:" + (data[floorSizeIndex+1+6+floorIndex*7] & 0xFF));
                            }
                            // 把地热信息存入缓存 并发送事件刷新数据
                            String floorKey = "B7_DATA_FLOOR_" + current_db_name;
                            if (Hawk.contains(floorKey)) {
                                Hawk.delete(floorKey);
                            }
                            Hawk.put(floorKey, floorDevicesEntityList);
                            // Event code 2 matches the floor-heating type in isHaveCurDevice.
                            EventBus.getDefault().post(B7DataRefreshEvent.getInstance(2));

                        }

                        // 解析当前的安防数据
                        int securitySizeIndex = floorSizeIndex + 1 + floorSize*7;
                        // The security count follows the floor records. With no floor devices in
                        // the example it is at 45, and one security record then needs at least 51
                        // bytes.
                        if (data.length <= securitySizeIndex) {
                            break;
                        }
                        int securitySize = data[securitySizeIndex] & 0xFF ;
                        Logger.d("logger===saveDevicesData============securitySize===" + securitySize);
                        // Security records are 5 bytes: isLine, subnet, device, channel, status.
                        if (data.length < securitySizeIndex + 1 + securitySize * 5) {
                            break;
                        }
                        List<SecurityDevicesEntity> securityDevicesList = new ArrayList<>();
                        if (securitySize > 0){
                            for (int securityIndex=0;securityIndex<securitySize;securityIndex++){
                                SecurityDevicesEntity securityDevicesEntity = new SecurityDevicesEntity();
                                securityDevicesEntity.setIsLine(data[securitySizeIndex+1+securityIndex*5] & 0xFF);
                                securityDevicesEntity.setSubnetID(data[securitySizeIndex+1+1+securityIndex*5] & 0xFF);
                                securityDevicesEntity.setDeviceID(data[securitySizeIndex+1+2+securityIndex*5] & 0xFF);
                                securityDevicesEntity.setChannel(data[securitySizeIndex+1+3+securityIndex*5] & 0xFF);
                                securityDevicesEntity.setStatue(data[securitySizeIndex+1+4+securityIndex*5] & 0xFF);
                                securityDevicesList.add(securityDevicesEntity);
                                Logger.d("logger===saveDevicesData===第" + (securityIndex+1) + "安防的信息是："+ (data[securitySizeIndex+1+1+securityIndex*5] & 0xFF)
                                        + "===" + (data[securitySizeIndex+1+2+securityIndex*5] & 0xFF)
                                        + "===" + (data[securitySizeIndex+1+3+securityIndex*5] & 0xFF)
                                        + "===是否在线:" + (data[securitySizeIndex+1+securityIndex*5] & 0xFF)
                                        + "===on还是off:" + (data[securitySizeIndex+1+4+securityIndex*5] & 0xFF));

                            }
                            // 把安防信息存入缓存 并发送事件刷新数据
                            String securityKey = "B7_DATA_SECURITY_" + current_db_name;
                            if (Hawk.contains(securityKey)) {
                                Hawk.delete(securityKey);
                            }
                            Hawk.put(securityKey, securityDevicesList);
                            // Event code 3 matches the security type. No section follows, so any
                            // bytes after the security records are ignored.
                            EventBus.getDefault().post(B7DataRefreshEvent.getInstance(3));

                        }

                        break;
                    case 1:
                        Logger.d("logger===saveDevicesData===============MAC地址错误");
                        break;
                    case 2:
                        Logger.d("logger===saveDevicesData===============IPPORT设备离线");
                        break;
                    case 3:
                        Logger.d("logger===saveDevicesData===============IPPORT密码错误");
                        break;
                    case 4:
                        Logger.d("logger===saveDevicesData===============IPPORT固件版本太低");
                        break;
                }
            }
        }
    }


    //判断一个设备是不是当前设备（用于接口方返回的对象和当前设备做比较）
    public boolean isCurDevice(int subnetId, int deviceId,int channel, int subId, int devId, int channelId) {
        // Compares subnet, device and channel of two devices; the overload below drops the channel
        // and compares subnet and device only.
        return subnetId == subId && deviceId == devId && channel == channelId;
    }

    //判断一个设备是不是当前设备（用于接口方返回的对象和当前设备做比较）2
    public boolean isCurDevice(int subnetId, int deviceId, int subId, int devId) {
        return subnetId == subId && deviceId == devId;
    }


}
