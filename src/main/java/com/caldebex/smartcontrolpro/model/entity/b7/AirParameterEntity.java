/*
 * Holds one channel's air-conditioning parameters as plain ints and booleans, addressed by a
 * subnet, device and channel number. Each non-default constructor fills the address plus one
 * group: the unit, the four mode setpoints, the eight mode limits, or the nine fan and mode flags.
 * Every field a constructor skips stays at Java's default of 0 or false. To combine groups,
 * callers fill one instance through setters or keep one instance per group. No method checks
 * values, ranges or how fields relate to each other.
 */
package com.caldebex.smartcontrolpro.model.entity.b7;

public class AirParameterEntity {
    /**
     * Every constructor except the no-argument one sets these three address fields. An instance
     * built the no-argument way carries subnet 0, device 0 and channel 0 until the setters run.
     */
    private int subnetID;
    private int deviceID;
    private int channel;
    /**
     * Only the four-argument constructor sets this field. The others leave it at 0, which cannot
     * be told apart from a unit that was set to 0 on purpose.
     */
    private int temperatureUnit;
    /**
     * The four setpoints share one constructor. This class applies no conversion, so their scale
     * depends on how callers read temperatureUnit.
     */
    private int coolTemperature;
    private int heatTemperature;
    private int autoTemperature;
    private int dryTemperature;
    /**
     * Low and high limits come in pairs per mode. Nothing here checks that a low limit stays at or
     * below its high limit, so coolLowLimit 30 with coolHighLimit 16 is stored as given.
     */
    private int coolLowLimit;
    private int coolHighLimit;
    private int heatLowLimit;
    private int heatHighLimit;
    private int autoLowLimit;
    private int autoHighLimit;
    private int dryLowLimit;
    private int dryHighLimit;
    /**
     * Each fan speed is a separate flag rather than one value, so any number can be true at once,
     * including none or all four. The five mode flags below work the same way.
     */
    private boolean fanSpeedAuto;
    private boolean fanSpeedHigh;
    private boolean fanSpeedMed;
    private boolean fanSpeedLow;
    private boolean modeCool;
    private boolean modeHeat;
    private boolean modeFan;
    private boolean modeAuto;
    private boolean modeDry;

    /**
     * Leaves every field at 0 or false, to be filled entirely through setters.
     */
    public AirParameterEntity() {
    }

    /**
     * Sets only the address and the unit; setpoints, limits and flags stay 0 or false.
     */
    public AirParameterEntity(int subnetID, int deviceID, int channel, int temperatureUnit) {
        this.subnetID = subnetID;
        this.deviceID = deviceID;
        this.channel = channel;
        this.temperatureUnit = temperatureUnit;
    }

    /**
     * Takes the setpoints in cool, heat, auto, dry order. All are int, so swapping two arguments
     * compiles and stores them in the wrong fields.
     */
    public AirParameterEntity(int subnetID, int deviceID, int channel, int coolTemperature, int heatTemperature, int autoTemperature, int dryTemperature) {
        this.subnetID = subnetID;
        this.deviceID = deviceID;
        this.channel = channel;
        this.coolTemperature = coolTemperature;
        this.heatTemperature = heatTemperature;
        this.autoTemperature = autoTemperature;
        this.dryTemperature = dryTemperature;
    }

    /**
     * Takes the limits as low then high for each mode, in cool, heat, auto, dry order. For
     * example, arguments (1, 2, 3, 16, 30, 18, 28, ...) give coolLowLimit 16, coolHighLimit 30 and
     * heatLowLimit 18, while the unit and setpoints stay 0.
     */
    public AirParameterEntity(int subnetID, int deviceID, int channel, int coolLowLimit, int coolHighLimit, int heatLowLimit, int heatHighLimit, int autoLowLimit, int autoHighLimit, int dryLowLimit, int dryHighLimit) {
        this.subnetID = subnetID;
        this.deviceID = deviceID;
        this.channel = channel;
        this.coolLowLimit = coolLowLimit;
        this.coolHighLimit = coolHighLimit;
        this.heatLowLimit = heatLowLimit;
        this.heatHighLimit = heatHighLimit;
        this.autoLowLimit = autoLowLimit;
        this.autoHighLimit = autoHighLimit;
        this.dryLowLimit = dryLowLimit;
        this.dryHighLimit = dryHighLimit;
    }

    /**
     * Takes four fan flags in auto, high, med, low order, then five mode flags in cool, heat, fan,
     * auto, dry order. With twelve positional arguments, a misplaced boolean compiles without
     * complaint.
     */
    public AirParameterEntity(int subnetID, int deviceID, int channel, boolean fanSpeedAuto, boolean fanSpeedHigh, boolean fanSpeedMed, boolean fanSpeedLow, boolean modeCool, boolean modeHeat, boolean modeFan, boolean modeAuto, boolean modeDry) {
        this.subnetID = subnetID;
        this.deviceID = deviceID;
        this.channel = channel;
        this.fanSpeedAuto = fanSpeedAuto;
        this.fanSpeedHigh = fanSpeedHigh;
        this.fanSpeedMed = fanSpeedMed;
        this.fanSpeedLow = fanSpeedLow;
        this.modeCool = modeCool;
        this.modeHeat = modeHeat;
        this.modeFan = modeFan;
        this.modeAuto = modeAuto;
        this.modeDry = modeDry;
    }

    public int getSubnetID() {
        return subnetID;
    }

    public void setSubnetID(int subnetID) {
        this.subnetID = subnetID;
    }

    public int getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(int deviceID) {
        this.deviceID = deviceID;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public int getCoolTemperature() {
        return coolTemperature;
    }

    public void setCoolTemperature(int coolTemperature) {
        this.coolTemperature = coolTemperature;
    }

    public int getHeatTemperature() {
        return heatTemperature;
    }

    public void setHeatTemperature(int heatTemperature) {
        this.heatTemperature = heatTemperature;
    }

    public int getAutoTemperature() {
        return autoTemperature;
    }

    public void setAutoTemperature(int autoTemperature) {
        this.autoTemperature = autoTemperature;
    }

    public int getDryTemperature() {
        return dryTemperature;
    }

    public void setDryTemperature(int dryTemperature) {
        this.dryTemperature = dryTemperature;
    }

    public int getCoolLowLimit() {
        return coolLowLimit;
    }

    public void setCoolLowLimit(int coolLowLimit) {
        this.coolLowLimit = coolLowLimit;
    }

    public int getCoolHighLimit() {
        return coolHighLimit;
    }

    public void setCoolHighLimit(int coolHighLimit) {
        this.coolHighLimit = coolHighLimit;
    }

    public int getHeatLowLimit() {
        return heatLowLimit;
    }

    public void setHeatLowLimit(int heatLowLimit) {
        this.heatLowLimit = heatLowLimit;
    }

    public int getHeatHighLimit() {
        return heatHighLimit;
    }

    public void setHeatHighLimit(int heatHighLimit) {
        this.heatHighLimit = heatHighLimit;
    }

    public int getAutoLowLimit() {
        return autoLowLimit;
    }

    public void setAutoLowLimit(int autoLowLimit) {
        this.autoLowLimit = autoLowLimit;
    }

    public int getAutoHighLimit() {
        return autoHighLimit;
    }

    public void setAutoHighLimit(int autoHighLimit) {
        this.autoHighLimit = autoHighLimit;
    }

    public int getDryLowLimit() {
        return dryLowLimit;
    }

    public void setDryLowLimit(int dryLowLimit) {
        this.dryLowLimit = dryLowLimit;
    }

    public int getDryHighLimit() {
        return dryHighLimit;
    }

    public void setDryHighLimit(int dryHighLimit) {
        this.dryHighLimit = dryHighLimit;
    }

    public boolean isFanSpeedAuto() {
        return fanSpeedAuto;
    }

    public void setFanSpeedAuto(boolean fanSpeedAuto) {
        this.fanSpeedAuto = fanSpeedAuto;
    }

    public boolean isFanSpeedHigh() {
        return fanSpeedHigh;
    }

    public void setFanSpeedHigh(boolean fanSpeedHigh) {
        this.fanSpeedHigh = fanSpeedHigh;
    }

    public boolean isFanSpeedMed() {
        return fanSpeedMed;
    }

    public void setFanSpeedMed(boolean fanSpeedMed) {
        this.fanSpeedMed = fanSpeedMed;
    }

    public boolean isFanSpeedLow() {
        return fanSpeedLow;
    }

    public void setFanSpeedLow(boolean fanSpeedLow) {
        this.fanSpeedLow = fanSpeedLow;
    }

    public boolean isModeCool() {
        return modeCool;
    }

    public void setModeCool(boolean modeCool) {
        this.modeCool = modeCool;
    }

    public boolean isModeHeat() {
        return modeHeat;
    }

    public void setModeHeat(boolean modeHeat) {
        this.modeHeat = modeHeat;
    }

    public boolean isModeFan() {
        return modeFan;
    }

    public void setModeFan(boolean modeFan) {
        this.modeFan = modeFan;
    }

    public boolean isModeAuto() {
        return modeAuto;
    }

    public void setModeAuto(boolean modeAuto) {
        this.modeAuto = modeAuto;
    }

    public boolean isModeDry() {
        return modeDry;
    }

    public void setModeDry(boolean modeDry) {
        this.modeDry = modeDry;
    }
}
