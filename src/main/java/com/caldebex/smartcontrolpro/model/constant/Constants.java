/*
 * Gathers the app's fixed values in one static holder: String constants, database table names,
 * default ports and paths, device type numbers, and the operation codes. Most operation codes come
 * as a pair: the int itself and a one-element int array that holds only that value. Both are fixed
 * when the class is first initialised. Several codes share one numeric value, so code that matches
 * on the number alone cannot tell those names apart. The only behaviour is getHost, which maps a
 * HostType constant to one of two private base addresses.
 */
package com.caldebex.smartcontrolpro.model.constant;

import com.caldebex.smartcontrolpro.model.api.HostType;

/**
 * Has only static members and no per-instance state. Every field is public except the two host
 * addresses, and getHost is the only method.
 */
public class Constants {

    /**
     * Held as a boxed Boolean rather than a primitive. It is final and set to false, so it is
     * never null, and unboxing it in a condition cannot throw.
     */
    public final static Boolean IS_DEBUG = false;

    public final static String MessageTimeStamp = "MessageTimeStamp";

    public final static String HomeIconName = "HomeIconName";

    public final static String RoomIconName = "RoomIconName";

    /**
     * Six SER485_DATA_* strings follow, one each for light, security, security zone, air, floor
     * and music. Each value repeats its field name, and all six differ.
     */
    public final static String SER485_DATA_LIGHT = "SER485_DATA_LIGHT";

    public final static String SER485_DATA_SECURITY = "SER485_DATA_SECURITY";

    public final static String SER485_DATA_SECURITY_ZONE = "SER485_DATA_SECURITY_ZONE";

    public final static String SER485_DATA_AIR = "SER485_DATA_AIR";

    public final static String SER485_DATA_FLOOR = "SER485_DATA_FLOOR";

    public final static String SER485_DATA_MUSIC = "SER485_DATA_MUSIC";

    //房间里面灯光的图标
    public final static String LightDetailName = "@.*LightDetailName";

    public final static String isLightPlanSave = "isLightPlanSave";
    public final static String planInfoEntityList = "planInfoEntityList";

    //灯光的详情的activity
    public final static int LightDetailChannel = 999;
    /**
     * The two plan strings differ only by the End suffix, so they must stay distinct values for
     * the start and end data to be told apart.
     */
    public final static String RoomLightDetailData = "RoomLightDetailData";
    public final static String RoomLightPlanData = "RoomLightPlanData";
    public final static String RoomLightPlanDataEnd = "RoomLightPlanDataEnd";

    //分享的时候使用的
    public static final String ENERGY_METER_ACTIVITY_ENTITY = "EnergyMeterActivityEntity";

    //电表的电价
    public static final String ElectricMeterPrice = "ElectricMeterPrice";

    //数据库的名字
    public final static String DEFAULT_DB_NAME = "Home";

    //当前的数据库的名字
    public final static String CURRENT_DB_NAME = "current_db_name";

    //其他的数据库集合
    public final static String OTHER_DB = "other_db";
    //当前登录的方式 地址登录 远程登录
    public final static String CURRENT_NETWORK_SETTING = "current_network_setting";
    /**
     * Unlike most strings here, these three values do not repeat their field names; each adds a
     * _new suffix. Compare against the constant rather than against text built from the name.
     */
    public final static String ADDRESS_LOGIN = "address_login_new";
    public final static String NETWORK_LOGIN = "network_login_new";
    public final static String SETTING_LOGIN = "setting_login_new";

    //锁密码
    public final static String LOCK_PASSWORD = "lock_password";

    //门锁密码
    public final static String LOCK_PASSWORD_NEW = "lock_password_new";
    //版本更新的内容
    public final static String VERSION_UPDATE_CONTENT = "version_update_content";

    //房间天气的城市  纬度 经度  主要用于获取使用
    public final static String weatherCity = "weatherCity";
    public final static String weatherCity_Change = "weatherCity_Change";
    public final static String weatherCountry = "weatherCountry";
    public final static String weatherLatitude = "weatherLatitude";
    public final static String weatherLongitude = "weatherLongitude";

    //上次更新天气的时间 主要用来判断多久过后重新加载天气
    public final static String WEATHER_TIME = "WEATHER_TIME";
    //国际区号
    public static final String COUNTRY_CODE = "86";
    //默认链接的TCP端口是6010
    public static final int DEFAULT_TCP_PORT = 6010;
    //默认链接的udp端口是6000
    public static final int DEFAULT_UDP_PORT = 6000;

    /**
     * Device type numbers run without gaps from 0x01 to 0x1C, 28 values, each unique. Keep any new
     * type unique too, for example the next free number 0x1D, so a lookup by number still finds
     * one name.
     */
    public final static int WIFI_Device_IPPort = 0x01;
    public final static int WIFI_Device_AIR_BUS = 0x02;
    public final static int WIFI_Device_Venera_3G = 0x03;
    public final static int WIFI_Device_Venera_TE = 0x04;
    public final static int WIFI_Device_AIR_SOCKET = 0x05;
    public final static int WIFI_Device_AIR_RGBW = 0x06;
    public final static int WIFI_Device_AIR_3R3Z = 0x07;
    public final static int WIFI_Device_AIR_AC = 0x08;
    public final static int WIFI_Device_AIR_4ZONE = 0x09;
    /**
     * As a worked example of the hex values, 0x0A here is decimal 10, and WIFI_Device_VEN_AC_4S_HC
     * further down is 0x10, decimal 16.
     */
    public final static int WIFI_Device_AIR_2R2Z = 0x0A;
    public final static int WIFI_Device_AIR_Emitter = 0x0B;
    public final static int WIFI_Device_Venera_2G = 0x0C;
    public final static int WIFI_Device_AIR_Emitter_IRE_T = 0x0D;
    public final static int WIFI_Device_ADS_2R2Z = 0x0E;
    public final static int WIFI_Device_Ven_4S_4G_HC = 0x0F;
    public final static int WIFI_Device_VEN_AC_4S_HC = 0x10;
    public final static int WIFI_Device_AIR_ADS_1D1Z = 0x11;
    public final static int WIFI_Device_AIR_PIR = 0x12;
    public final static int WIFI_Device_AIR_ES_IR = 0x13;
    public final static int WIFI_Device_VENERA_AC5S = 0x14;
    public final static int WIFI_Device_MINI_IR_EMITTER = 0x15;
    public final static int WIFI_Device_FLOOR_HEATER = 0x16;
    public final static int WIFI_Device_VENERA_1G = 0x17;
    public final static int WIFI_Device_AIR_IR_EMITTER = 0x18;
    public final static int WIFI_Device_ACM_3Z = 0x19;
    public final static int WIFI_Device_AIR_ACM_1D1Z = 0x1A;
    public final static int WIFI_Device_ACM_1D_2Z = 0x1B;
    /**
     * 0x1C is decimal 28, the highest device type number in the list.
     */
    public final static int WIFI_Device_Zigbee = 0x1C;


    public static final String WIFI_PLAYER_TYPE = "WIFI_PLAYER_TYPE";

    public static final String DATA_WIFI_OR_485 = "DATA_WIFI_OR_485";
    public static final String DEVICE_INFO = "DEVICE_INFO";

    /**
     * The field name is spelled MOBLIE while its value spells mobile, so search by the field name
     * when tracing uses.
     */
    public static final String IS_ALLOW_MOBLIE_NETWORK = "is_allow_mobile_netWork";

    //检测IP端口 61443
    public static final int DEVICE_OPERATION_CODE_CHECK_IP_PORT = 0xf003;
    /**
     * One-element array whose only entry is the code above. It is built from that constant during
     * class initialisation, so changing the code also changes the array. The same pairing repeats
     * for each _ARRAY field below.
     */
    public static final int[] DEVICE_OPERATION_CODE_CHECK_IP_PORT_ARRAY = {DEVICE_OPERATION_CODE_CHECK_IP_PORT};

    /**
     * 0xf005 is decimal 61445, two above the check code 0xf003, which is 61443.
     */
    public static final int DEVICE_OPERATION_CODE_MODIFY_AIR_ID = 0xf005;
    public static final int[] DEVICE_OPERATION_CODE_MODIFY_AIR_ID_ARRAY = {DEVICE_OPERATION_CODE_MODIFY_AIR_ID};

    //修改空调名称 0x0010
    public static final int DEVICE_OPERATION_CODE_MODIFY_AIR_NAME = 0x0010;
    public static final int[] DEVICE_OPERATION_CODE_MODIFY_AIR_NAME_ARRAY = {DEVICE_OPERATION_CODE_MODIFY_AIR_NAME};

    //获取空调RELAY类型0xa10d
    public static final int DEVICE_OPERATION_CODE_GET_AIR_RELAY_SETTING_TYPE = 0xa10d;
    public static final int[] DEVICE_OPERATION_CODE_GET_AIR_RELAY_SETTING_TYPE_ARRAY = {DEVICE_OPERATION_CODE_GET_AIR_RELAY_SETTING_TYPE};

    //获取空调的RELAT通道是否是light  0xa109
    public static final int DEVICE_OPERATION_CODE_GET_AIR_CHANNEL_AND_RELAY_LIGHT = 0xa109;
    public static final int[] DEVICE_OPERATION_CODE_GET_AIR_CHANNEL_AND_RELAY_LIGHT_ARRAY = {DEVICE_OPERATION_CODE_GET_AIR_CHANNEL_AND_RELAY_LIGHT};

    //修改空调RELAY类型0xa110
    public static final int DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_SETTING = 0xa110;
    public static final int[] DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_SETTING_ARRAY = {DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_SETTING};

    //修改空调RELAT通道是否是light  0xa10b
    public static final int DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_LIGHT = 0xa10b;
    public static final int[] DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_LIGHT_ARRAY = {DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_LIGHT};

    //获取空调RELAY AC   0xa116
    public static final int DEVICE_OPERATION_CODE_GET_AIR_RELAY_AC = 0xa116;
    public static final int[] DEVICE_OPERATION_CODE_GET_AIR_RELAY_AC_ARRAY = {DEVICE_OPERATION_CODE_GET_AIR_RELAY_AC};

    //修改空调RELAY AC   0xa118
    public static final int DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_AC = 0xa118;
    /**
     * The get and modify codes are declared separately because the gap between them is not
     * constant. 0xa10d to 0xa110 is 3, while 0xa109 to 0xa10b and 0xa116 to 0xa118 are 2, so a
     * modify code cannot be derived from its get code.
     */
    public static final int[] DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_AC_ARRAY = {DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_AC};

    //获取空调红外通道和ACC通道     0xd906
    public static final int DEVICE_OPERATION_CODE_GET_IR_AIR = 0xd906;
    public static final int[] DEVICE_OPERATION_CODE_GET_IR_AIR_ARRAY = {DEVICE_OPERATION_CODE_GET_IR_AIR};

    //获取摄氏度和华氏度的状态      0xe0f8
    public static final int DEVICE_OPERATION_CODE_GET_AIR_C_OR_F = 0xe0f8;
    public static final int[] DEVICE_OPERATION_CODE_GET_AIR_C_OR_F_ARRAY = {DEVICE_OPERATION_CODE_GET_AIR_C_OR_F};

    //修改摄氏度和华氏度的状态  0xe0fa
    public static final int DEVICE_OPERATION_CODE_MODIFY_AIR_C_OR_F = 0xe0fa;
    /**
     * This pair also differs by 2: get 0xe0f8, modify 0xe0fa.
     */
    public static final int[] DEVICE_OPERATION_CODE_MODIFY_AIR_C_OR_F_ARRAY = {DEVICE_OPERATION_CODE_MODIFY_AIR_C_OR_F};

    //灯光开关 0x0031
    public static final int DEVICE_OPERATION_CODE_LIGHT_CONTROL = 0x0031;
    public static final int[] DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY = {DEVICE_OPERATION_CODE_LIGHT_CONTROL};

    //灯光开关的另一个接口 0x0033
    public static final int DEVICE_OPERATION_CODE_LIGHT_CHECK = 0x0033;
    public static final int[] DEVICE_OPERATION_CODE_LIGHT_CHECK_ARRAY = {DEVICE_OPERATION_CODE_LIGHT_CHECK};

    //灯光 0x0032 和 0x0034
    public static final int DEVICE_OPERATION_CODE_LIGHT_SEDD_CONTROL = 0x0032;
    /**
     * These two have no _ARRAY partner, unlike the codes around them. Each sits one above a light
     * code: 0x0031 to 0x0032 and 0x0033 to 0x0034.
     */
    public static final int DEVICE_OPERATION_CODE_LIGHT_SEDD_CHECK = 0x0034;

    //修改灯光场景 0xf03c
    public static final int DEVICE_OPERATION_CODE_LIGHT_SCENE_CHECK = 0xf03c;
    public static final int[] DEVICE_OPERATION_CODE_LIGHT_SCENE_CHECK_ARRAY = {DEVICE_OPERATION_CODE_LIGHT_SCENE_CHECK};

    //获取空调的基础设置 0xe0ec
    public static final int DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHECK = 0xe0ec;
    public static final int[] DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHECK_ARRAY = {DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHECK};

    //获取空调的基础设置是什么设备 是AC还是RS485的 0xe120
    public static final int DEVICE_OPERATION_CODE_AIR_CONDITIONER_UNIT_CHECK = 0xe120;
    public static final int[] DEVICE_OPERATION_CODE_AIR_CONDITIONER_UNIT_CHECK_ARRAY = {DEVICE_OPERATION_CODE_AIR_CONDITIONER_UNIT_CHECK};

    //获取空调的模式和风速是否可选0xe124
    public static final int DEVICE_OPERATION_CODE_AIR_CONDITIONER_SPEED_OR_MODE_IS_ENABLE = 0xe124;
    public static final int[] DEVICE_OPERATION_CODE_AIR_CONDITIONER_SPEED_OR_MODE_IS_ENABLE_ARRAY = {DEVICE_OPERATION_CODE_AIR_CONDITIONER_SPEED_OR_MODE_IS_ENABLE};

    //获取空调的范围 内置协议  0x1900
    public static final int DEVICE_OPERATION_CODE_AIR_CONDITIONER_RANGE_CHECK = 0x1900;
    /**
     * This array name drops the _CHECK part of its code's name: RANGE_ARRAY, not
     * RANGE_CHECK_ARRAY. Search for both forms.
     */
    public static final int[] DEVICE_OPERATION_CODE_AIR_CONDITIONER_RANGE_ARRAY = {DEVICE_OPERATION_CODE_AIR_CONDITIONER_RANGE_CHECK};

    //修改空调的内置协议 0xe0ee
    public static final int DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHANGE = 0xe0ee;
    /**
     * 0xe0ee is 2 above the basic-settings query 0xe0ec.
     */
    public static final int[] DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHANGE_ARRAY = {DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHANGE};

    //修改地暖的状态       0x1944
    public static final int DEVICE_OPERATION_CODE_FLOOR_HEATER_CHANGE = 0x1944;
    public static final int[] DEVICE_OPERATION_CODE_FLOOR_HEATER_CHANGE_ARRAY = {DEVICE_OPERATION_CODE_FLOOR_HEATER_CHANGE};

    //地暖的范围     0xa13e
    public static final int DEVICE_OPERATION_CODE_FLOOR_HEATER_RANGE_CHANGE = 0xa13e;
    public static final int[] DEVICE_OPERATION_CODE_FLOOR_HEATER_RANGE_CHANGE_ARRAY = {DEVICE_OPERATION_CODE_FLOOR_HEATER_RANGE_CHANGE};

    //  地暖的数据上传    0xe3d8
    public static final int DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY = 0xe3d8;
    public static final int[] DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY_ARRAY = {DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY};

    //修改空调的红外通道  0xe3e7
    public static final int DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_CHANGE = 0xe3e7;
    public static final int[] DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_CHANGE_ARRAY = {DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_CHANGE};

    //修改空调的红外通道的另一个接口  0xe01c
    public static final int DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY = 0xe01c;
    /**
     * 0xe01c is also the value of the third mood code below.
     */
    public static final int[] DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY = {DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY};

    //获取音响的版本
    public static final int DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION = 0xeffd;
    /**
     * The audio-source version code 0xeffe that follows has no array partner. It is one above the
     * speaker version code 0xeffd.
     */
    public static final int[] DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION_ARRAY = {DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION};

    //获取音源版本
    public static final int DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION_CHECK = 0xeffe;

    //发送音源版本给音响
    public static final int DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA = 0x2012;
    public static final int[] DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA_ARRAY = {DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA};

    //获取音源的信息
    public static final int DEVICE_OPERATION_CODE_AUDIO_NUM_CHECK_DATA = 0x02e0;
    public static final int[] DEVICE_OPERATION_CODE_AUDIO_NUM_CHECK_DATA_ARRAY = {DEVICE_OPERATION_CODE_AUDIO_NUM_CHECK_DATA};

    //获取音源的名字
    public static final int DEVICE_OPERATION_CODE_AUDIO_NAME_CHECK_DATA = 0x02e2;
    /**
     * 0x02e2 is 2 above the source-info code 0x02e0.
     */
    public static final int[] DEVICE_OPERATION_CODE_AUDIO_NAME_CHECK_DATA_ARRAY = {DEVICE_OPERATION_CODE_AUDIO_NAME_CHECK_DATA};

    //窗帘的控制
    public static final int DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01 = 0xe3e0;
    /**
     * 0xe3e0 is also the value of the fifth mood code below.
     */
    public static final int[] DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01_ARRAY = {DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01};

    //公共ID 天气状态获取
    public static final int DEVICE_OPERATION_CODE_WEATHER_CHECK = 0x2020;
    public static final int[] DEVICE_OPERATION_CODE_WEATHER_CHECK_ARRAY = {DEVICE_OPERATION_CODE_WEATHER_CHECK};

    //数据传输
    public static final int DEVICE_OPERATION_CODE_IS_NOT_SENSOR_CHECK = 0x012c;
    public static final int[] DEVICE_OPERATION_CODE_IS_NOT_SENSOR_CHECK_ARRAY = {DEVICE_OPERATION_CODE_IS_NOT_SENSOR_CHECK};

    //安防状态查询
    public static final int DEVICE_OPERATION_CODE_SECURITY_CHECK = 0x011e;
    public static final int[] DEVICE_OPERATION_CODE_SECURITY_CHECK_ARRAY = {DEVICE_OPERATION_CODE_SECURITY_CHECK};

    //改变安防的状态
    public static final int DEVICE_OPERATION_CODE_CHANGE_SECURITY_CHECK = 0x0104;
    /**
     * 0x0104 is also the value of the seventh mood code below.
     */
    public static final int[] DEVICE_OPERATION_CODE_CHANGE_SECURITY_CHECK_ARRAY = {DEVICE_OPERATION_CODE_CHANGE_SECURITY_CHECK};

    //安防的恐慌
    public static final int DEVICE_OPERATION_CODE_PANIC_CHECK = 0x010c;
    public static final int[] DEVICE_OPERATION_CODE_PANIC_CHECK_ARRAY = {DEVICE_OPERATION_CODE_PANIC_CHECK};

    //健康检测的数据返回
    public static final int DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK = 0x2024;
    public static final int[] DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY = {DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK};

    //操作ZIGBEE 灯光的状态  返回来的数据
    public static final int DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK = 0x2034;
    public static final int[] DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK_ARRAY = {DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK};

    //获取ZIGBEE的信息
    public static final int DEVICE_OPERATION_CODE_ZIGBEE_COLOR_STUTE = 0x2036;
    public static final int[] DEVICE_OPERATION_CODE_ZIGBEE_COLOR_STUTE_ARRAY = {DEVICE_OPERATION_CODE_ZIGBEE_COLOR_STUTE};

    //传感器升级返回
    public static final int DEVICE_DOWNLOAD_CHECK = 0x2025;
    /**
     * Named without the OPERATION_CODE part its neighbours use. Its value 0x2025 is one above the
     * health data code 0x2024.
     */
    public static final int[] DEVICE_DOWNLOAD_CHECK_ARRAY = {DEVICE_DOWNLOAD_CHECK};

    //情景模式的01指令返回
    public static final int DEVICE_OPERATION_CODE_MOODS_01_CHECK = 0x0002;
    /**
     * Nine mood codes follow. 01, 02 and 09 have values of their own, while 03 to 08 repeat codes
     * declared elsewhere in this class. A switch on these ints cannot list both names of a shared
     * value as separate cases, because the compiler rejects duplicate case labels.
     */
    public static final int[] DEVICE_OPERATION_CODE_MOODS_01_CHECK_ARRAY = {DEVICE_OPERATION_CODE_MOODS_01_CHECK};

    //情景模式的02指令返回
    public static final int DEVICE_OPERATION_CODE_MOODS_02_CHECK = 0x001a;
    public static final int[] DEVICE_OPERATION_CODE_MOODS_02_CHECK_ARRAY = {DEVICE_OPERATION_CODE_MOODS_02_CHECK};

    //情景模式的03指令返回
    public static final int DEVICE_OPERATION_CODE_MOODS_03_CHECK = 0xe01c;
    /**
     * 0xe01c equals DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY.
     */
    public static final int[] DEVICE_OPERATION_CODE_MOODS_03_CHECK_ARRAY = {DEVICE_OPERATION_CODE_MOODS_03_CHECK};

    //情景模式的04指令返回
    public static final int DEVICE_OPERATION_CODE_MOODS_04_CHECK = 0x0031;
    /**
     * 0x0031 equals DEVICE_OPERATION_CODE_LIGHT_CONTROL.
     */
    public static final int[] DEVICE_OPERATION_CODE_MOODS_04_CHECK_ARRAY = {DEVICE_OPERATION_CODE_MOODS_04_CHECK};

    //情景模式的05指令返回
    public static final int DEVICE_OPERATION_CODE_MOODS_05_CHECK = 0xe3e0;
    /**
     * 0xe3e0 equals DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01.
     */
    public static final int[] DEVICE_OPERATION_CODE_MOODS_05_CHECK_ARRAY = {DEVICE_OPERATION_CODE_MOODS_05_CHECK};

    //情景模式的06指令返回
    public static final int DEVICE_OPERATION_CODE_MOODS_06_CHECK = 0xe3d8;
    /**
     * 0xe3d8 equals DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY.
     */
    public static final int[] DEVICE_OPERATION_CODE_MOODS_06_CHECK_ARRAY = {DEVICE_OPERATION_CODE_MOODS_06_CHECK};

    //情景模式的07指令返回  安防的情景指令返回
    public static final int DEVICE_OPERATION_CODE_MOODS_07_CHECK = 0x0104;
    /**
     * 0x0104 equals DEVICE_OPERATION_CODE_CHANGE_SECURITY_CHECK.
     */
    public static final int[] DEVICE_OPERATION_CODE_MOODS_07_CHECK_ARRAY = {DEVICE_OPERATION_CODE_MOODS_07_CHECK};

    //情景模式的08指令返回   音响的情景模式指令
    public static final int DEVICE_OPERATION_CODE_MOODS_08_CHECK = 0x0218;
    /**
     * 0x0218 equals CONTROL_DEVICE_VOLUME, which is declared further down.
     */
    public static final int[] DEVICE_OPERATION_CODE_MOODS_08_CHECK_ARRAY = {DEVICE_OPERATION_CODE_MOODS_08_CHECK};

    //情景模式的09指令返回   窗帘的指令返回
    public static final int DEVICE_OPERATION_CODE_MOODS_09_CHECK = 0x201a;
    /**
     * 0x201a is not reused by any other code in this class.
     */
    public static final int[] DEVICE_OPERATION_CODE_MOODS_09_CHECK_ARRAY = {DEVICE_OPERATION_CODE_MOODS_09_CHECK};


    //Home界面的功能
    public static final int DEVICE_OPERATION_CODE_HOME_POWER_METER_CHECK = 0x2010;
    public static final int[] DEVICE_OPERATION_CODE_HOME_POWER_METER_CHECK_ARRAY = {DEVICE_OPERATION_CODE_HOME_POWER_METER_CHECK};

    /**
     * Both power meter codes keep the usual pairing of the int with a one-element array.
     */
    public static final int DEVICE_OPERATION_CODE_HOME_POWER_METER_GET_TIME_CHECK = 0xda00;
    public static final int[] DEVICE_OPERATION_CODE_HOME_POWER_METER_GET_TIME_CHECK_ARRAY = {DEVICE_OPERATION_CODE_HOME_POWER_METER_GET_TIME_CHECK};

    //端口号
    public static final String LOCAL_SERVER_PORT = "local_server_port";

    /**
     * These port strings hold text, not port numbers, unlike the int constants DEFAULT_TCP_PORT
     * and DEFAULT_UDP_PORT.
     */
    public final static String LOCAL_MUSIC_SERVER_PORT = "local_music_server_port";

    //本地数据库的路径
    public final static String DB_PATH = "/TIS-Smarthome/";

    //当前的IP地址
    public static final String CURRENT_IP_ADDRESS = "current_ip_address";

    public static final int DEVICE_OPERATION_CODE_AIR_CONFIG = 0x000e;
    public static final int[] DEVICE_OPERATION_CODE_AIR_CONFIG_ARRAY = {DEVICE_OPERATION_CODE_AIR_CONFIG};

    /**
     * Declared as byte, so any new value must stay within -128 to 127; the current 16 fits.
     */
    public static final byte CONST_START_PST_OF_LEN_OF_DATA_IN_FULL_PACKETS = 16;

    public final static String INTERCOM_INIT = "INTERCOM_INIT"; //初始化对讲时用

    //当前房间的ID
    public final static String CURRENT_ROOM_ID = "current_room_id";

    //数据库的版本号
    public static final String DB_VERSION = "4.8";

    /**
     * Written networkPort in camel case, unlike the snake_case port strings above.
     */
    public static final String NetworkPort = "networkPort";

    //涂鸦数据
    public static final String TUYA_TEMP_PWD = "tbl_tuya_temp_pwd";
    /**
     * These values, and TUYA_TEMP_PWD above, share the tbl_ prefix used by the TBL_* strings
     * further down, so keep them distinct from those.
     */
    public static final String TUYA_HOME_ID = "tbl_tuya_home_id";
    public static final String TUYA_HOME_DEVICE = "tbl_tuya_home_device";
    public static final String TUYA_LOCAL_KEY = "tbl_tuya_local_key";

    //上传的数据库的集合
    public static final String UPLOAD_DB_LIST = "upload_db_list";

    public static final String ZIGBEE_LIST_DATA = "zigbee_list_data";

    //一键布防
    public final static String LocalMessage = "LocalMessage";
    public final static String LocalMessageSetting = "LocalMessageSetting";
    /**
     * The value starts with a capital H although the field name is all capitals, so match on the
     * constant rather than on retyped text.
     */
    public final static String HOME_MESSAGES = "Home_messages";

    /**
     * Same value, 0x0218, as the eighth mood code above, so both names stand for one number.
     */
    public static final int CONTROL_DEVICE_VOLUME = 0x0218;

    public static final int[] CONTROL_DEVICE_VOLUME_ARRAY = {CONTROL_DEVICE_VOLUME};

    //存储设备的数据
    public static final String DEVICES_PATH = "data/.cache/.1360f99f1c9/.ab99g60d93h2414fa1877dcc737f2apd";

    //本地路径
    public static final String LOCAL_FILE_PATH = "data/.cache/.1360f99f1c9/.ab99g60d23h2414f87c77dcc937f2ap9";

    //智能门锁推送IP和端口号
    public static final String SMART_LOCK_DATA = "SMART_LOCK_DATA";
    public static final String SMART_LOCK_DATA_ID = "SMART_LOCK_DATA_ID";

    //设备地址
    public static final String DEVICE_ADDRESS = "device_address";



    //情景模式的数据
    public static final String B6_AIR_PLAN = "B6_AIR_PLAN";

    //情景模式的ip和端口
    public static final String B6_IPPORT_VERSION = "B6_IPPORT_VERSION";

    //安防的数据
    public static final String B7_DATA_SECURITY = "B7_DATA_SECURITY";

    //地暖的数据
    public static final String B7_DATA_FLOOR = "B7_DATA_FLOOR";

    //空调的数据
    public static final String B7_DATA_AIR = "B7_DATA_AIR";

    //灯光的数据
    public static final String B7_DATA_LIGHT = "B7_DATA_LIGHT";

    // http请求的地址
    private static final String MAIN_URL_HOST = "http://www.app-server.example/";

    /**
     * Like MAIN_URL_HOST, it is private and ends with a slash. Callers reach it only through
     * getHost and can append a relative path directly.
     */
    private static final String TWO_URL_HOST = "https://api.caiyunapp.com/";

    public static final String SOURCE_MUSIC_URL = "source_music_url";

    public static final String CONNECT_SERVER_TYPE = "CONNECT_SERVER_TYPE";

    /**
     * The field name says DEFAULT but the value begins with current_, so search for both words.
     */
    public static final String DEFAULT_JPUSH_GID = "current_jpush_gid";

    /**
     * Maps a HostType value to a base address. For example, getHost(HostType.TWO_URL) returns
     * TWO_URL_HOST. Any other int skips both cases, and the method returns temp still holding its
     * starting value.
     */
    public static String getHost(int type) {
        String temp = "";
        // Case labels must be compile-time constants, so HostType.MAIN_URL and HostType.TWO_URL
        // have to be constant ints with different values, or this class does not compile.
        switch (type) {
            case HostType.MAIN_URL:
                temp = MAIN_URL_HOST;
                // Without this break, the MAIN_URL case would fall through into the next case and
                // return the second host instead.
                break;
            case HostType.TWO_URL:
                temp = TWO_URL_HOST;
                break;
        }
        return temp;
    }

    /**
     * 0xAA is 170. It is held as a short so it stays positive; cast to byte it would read as -86.
     */
    public final static short DEVICE_START_CODE = (short) 0xAA;

    /**
     * 0xCC is 204 and 0xB3 below is 179. As bytes they would read as -52 and -77, so short keeps
     * both positive.
     */
    public final static short SELF_DEVICE_TYPE_H = (short) 0xCC;
    public final static  short SELF_DEVICE_TYPE_L = (short) 0xB3;

    public final static String SYSTEM_NETWORK = "system_network";

    /**
     * The TBL_* strings below are lowercase, start with tbl_, and each value is distinct from the
     * others.
     */
    public static final String TBL_LIGHT_HOME = "tbl_light_home";

    public static final String TBL_LIGHT_ROOM_SETTING = "tbl_light_room_setting";

    /**
     * The TV values share the tbl_light_room_tv_ prefix. The six _old_ values, _new and _version
     * differ only in their endings.
     */
    public static final String TBL_LIGHT_ROOM_TV_NEW = "tbl_light_room_tv_new";
    public static final String TBL_LIGHT_ROOM_TV_OLD_AVR = "tbl_light_room_tv_old_avr";
    public static final String TBL_LIGHT_ROOM_TV_OLD_DVD = "tbl_light_room_tv_old_dvd";
    public static final String TBL_LIGHT_ROOM_TV_OLD_FAV = "tbl_light_room_tv_old_fav";
    public static final String TBL_LIGHT_ROOM_TV_OLD_TV_BOX_IP_TV = "tbl_light_room_tv_old_tv_box_ip_tv";
    public static final String TBL_LIGHT_ROOM_TV_OLD_PROJECTOR = "tbl_light_room_tv_old_projector";
    public static final String TBL_LIGHT_ROOM_TV_VERSION = "tbl_light_room_tv_version";
    public static final String TBL_LIGHT_ROOM_TV_OLD_TV = "tbl_light_room_tv_old_tv";
    public static final String TBL_LIGHT_ROOM_AUDIO = "tbl_light_room_audio";
    /**
     * This value extends the plain audio value, so a prefix match on tbl_light_room_audio would
     * hit both.
     */
    public static final String TBL_LIGHT_ROOM_AUDIO_SYN_PLAY = "tbl_light_room_audio_syn_play";

    public static final String TBL_CURTAIN_ROOM_SETTING = "tbl_curtain_room_setting";

    public static final String TBL_APPLIANCE_ROOM_SETTING = "tbl_appliance_room_setting";

    /**
     * This value shares the tbl_light_room_ prefix with the TV and audio values above.
     */
    public static final String TBL_LIGHT_ROOM_AIR_CONDITIONER = "tbl_light_room_air_conditioner";

    public static final String TBL_SENSOR_HOME = "tbl_sensor_home";

    public static final String TBL_SECURITY_HOME = "tbl_security_home";

    public static final String TBL_CAMERA_HOME = "tbl_camera_home";
    public static final String TBL_CAMERA_ROOM_SETTING = "tbl_camera_room_setting";
    /**
     * TBL_CAMERA_ROOM_SETTING and this one order the words differently, so keep them apart when
     * searching.
     */
    public static final String TBL_ROOM_CAMERA_ROOM = "tbl_room_camera_room";

    public static final String TBL_MOODS_HOME = "tbl_moods_home";
    public static final String TBL_MOODS_ROOM_SETTING = "tbl_moods_room_setting";

    public static final String TBL_POWER_METER_HOME = "tbl_power_meter_home";

    public static final String TBL_WATER_METER_HOME = "tbl_water_meter_home";

    public static final String TBL_WEATHER_HOME = "tbl_weather_home";

    public static final String TBL_HEALTH_SENSOR_HOME = "tbl_health_sensor_home";

    //Zigbee灯光
    public static final String RoomLightPlan1FragmentTitle = "RoomLightPlan1FragmentTitle";
    /**
     * Four numbered Title strings and four Entity strings follow, one of each for plans 1 to 4.
     * Each value repeats its field name.
     */
    public static final String RoomLightPlan2FragmentTitle = "RoomLightPlan2FragmentTitle";
    public static final String RoomLightPlan3FragmentTitle = "RoomLightPlan3FragmentTitle";
    public static final String RoomLightPlan4FragmentTitle = "RoomLightPlan4FragmentTitle";
    public static final String RoomLightPlan1FragmentEntity = "RoomLightPlan1FragmentEntity";
    public static final String RoomLightPlan2FragmentEntity = "RoomLightPlan2FragmentEntity";
    public static final String RoomLightPlan3FragmentEntity = "RoomLightPlan3FragmentEntity";
    /**
     * The last of the eight plan strings. A fifth plan would need its own Title and Entity pair.
     */
    public static final String RoomLightPlan4FragmentEntity = "RoomLightPlan4FragmentEntity";

}
