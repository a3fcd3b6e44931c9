/*
 * Global mutable state with no methods: every field is public static, so any class may read or set
 * these flags and the air conditioner and floor heater values. Booleans start false, and ints and
 * bytes start at 0 unless given a value here.
 */
package com.caldebex.smartcontrolpro.model.udpsocket;

public class CurrentUdpState {
    public static boolean isRun;
    /**
     * Each of the hex-named flags below starts false until other code sets it.
     */
    public static boolean is0011;
    public static boolean is00B7;
    public static boolean is0032;
    public static boolean is0034;
    public static boolean is0105;
    public static boolean is010D;
    public static boolean is011F;
    public static boolean is012D;
    public static boolean is02E1;
    public static boolean is02E3;
    public static boolean is1901;
    public static boolean is1945;
    public static boolean is2011;
    public static boolean is2013;
    public static boolean is2021;
    public static boolean is2025;
    public static boolean is2035;
    public static boolean is2037;
    public static boolean isA10A;
    public static boolean isA10C;
    public static boolean isA10E;
    public static boolean isA111;
    public static boolean isA117;
    public static boolean isA119;
    public static boolean isA13F;
    public static boolean isD907;
    public static boolean isDA01;
    public static boolean isE01D;
    public static boolean isE0ED;
    public static boolean isE0EF;
    public static boolean isE0F9;
    public static boolean isE0FB;
    public static boolean isE121;
    public static boolean isE125;
    public static boolean isE3D9;
    public static boolean isE3E1;
    public static boolean isE3E8;
    public static boolean isF004;
    public static boolean isF006;
    public static boolean isEFFE;
    /**
     * Integer companion to isEFFE; starts at 0.
     */
    public static int isEFFEType;
    public static boolean isLoginServer;
    public static boolean isLoginDomain;
    public static boolean isDialogHomeMessageActivityRun;
    public static int isOtherF004;
    public static int isAudioType;
    public static boolean is2021Server;
    public static int isServerOrLocal;
    //空调的参数
    public static boolean isHaveAirDevice;
    public static boolean isHaveHotAirDevice;
    /**
     * Stored as a Java byte, which is signed, so IDs above 127 read back negative unless masked
     * with 0xFF.
     */
    public static byte mAirConditionerSubnetID;
    public static byte mAirConditionerDeviceID;
    /**
     * Channel, type and the setting fields below are plain ints that start at 0.
     */
    public static int mAirConditionerChannelID;
    public static int mAirConditionerType;
    public static int mAirConditionerStatue;
    public static int mAirConditionerMode;
    public static int mAirConditionerSpeed;
    public static int mAirConditionerHeatTemperature;
    public static int mAirConditionerCoolTemperature;
    public static int mAirConditionerDryTemperature;
    public static int mAirConditionerAutoTemperature;
    //-1是默认的
    public static int currentAirConditionerNO = -1;
    //地暖的参数
    public static byte floorHeaterSubnetID;
    public static byte floorHeaterDeviceID;
    public static int floorHeaterChannel;
    public static int floorHeaterType;
    /**
     * Only this limit has a non-zero start value; the low limit starts at 0, giving a 0 to 100
     * range until other code changes them.
     */
    public static int floorHeaterHighLimit = 100;
    public static int floorHeaterLowLimit;
    //-1是默认的
    public static int currentFloorHeaterNO = -1;
    /**
     * All mode and fan speed flags start false.
     */
    public static boolean modeAuto,modeCool,modeDry,modeHeat,modeFan,fanSpeedLow,fanSpeedHigh,fanSpeedMed,fanSpeedAuto;
    /**
     * Every limit pair starts at 0 to 0 until set.
     */
    public static int heatLowLimit,heatHighLimit,coolLowLimit,coolHighLimit,dryLowLimit,dryHighLimit,autoLowLimit,autoHighLimit;

}
