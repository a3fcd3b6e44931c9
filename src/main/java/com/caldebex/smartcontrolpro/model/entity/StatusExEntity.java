/*
 * Holds a flat set of seventy-two String values with a plain getter and setter for each, and no
 * other logic. No constructor is declared, so the implicit no-argument one leaves every field null
 * until a setter or a reflective binder fills it. Nothing is parsed, checked or converted, so a
 * value comes back exactly as it was stored, including null or an empty string. Field names mix
 * lower case, capitalised and underscored styles, and the accessor names do not always match them
 * letter for letter, which matters for any tool that maps keys onto this object.
 */
package com.caldebex.smartcontrolpro.model.entity;

/**
 * Callers that need numbers, flags or dates from these values must parse them themselves and
 * decide what null or non-numeric text means, because every field is typed String.
 */
public class StatusExEntity {

    /**
     * uuid, temp_uuid and upnp_uuid are three independent fields; setting one leaves the others
     * untouched.
     */
    private String uuid;
    /**
     * Capitalised field: a binder that matches by field name expects the key DeviceName, while one
     * that follows JavaBeans accessors derives the property deviceName from getDeviceName, so the
     * two kinds of binder see different keys for the same value.
     */
    private String DeviceName;
    private String GroupName;
    private String ssid;
    private String language;
    private String firmware;
    private String hardware;
    private String build;
    private String project;
    private String priv_prj;
    private String project_build_name;
    /**
     * Same case split as DeviceName: the field is Release, but the accessor pair getRelease and
     * setRelease yields the bean property release.
     */
    private String Release;
    private String temp_uuid;
    /**
     * hideSSID is a String, not a boolean, so any on or off meaning depends on the text a caller
     * compares it with.
     */
    private String hideSSID;
    /**
     * SSIDStrategy keeps its leading capitals under JavaBeans rules, so its accessor property is
     * also SSIDStrategy, unlike DeviceName.
     */
    private String SSIDStrategy;
    private String branch;
    /**
     * group and GroupName are distinct fields; a value written through setGroup never appears in
     * getGroupName, or the other way round.
     */
    private String group;
    private String internet;
    /**
     * MAC and STA_MAC keep their upper case under JavaBeans rules, because a name whose first two
     * letters are capitals is not lowered, so getMAC maps to MAC and getSTA_MAC to STA_MAC.
     */
    private String MAC;
    private String STA_MAC;
    /**
     * CountryCode and CountryRegion follow the DeviceName pattern: the field names start with a
     * capital, while the accessor-derived properties are countryCode and countryRegion.
     */
    private String CountryCode;
    private String CountryRegion;
    /**
     * netstat, essid, apcli0, eth2, ra0 and eth_dhcp are all plain text with no format checks.
     */
    private String netstat;
    private String essid;
    private String apcli0;
    private String eth2;
    private String ra0;
    private String eth_dhcp;
    /**
     * VersionUpdate and NewVer are capitalised fields too, and their accessors map them to
     * versionUpdate and newVer.
     */
    private String VersionUpdate;
    private String NewVer;
    /**
     * Current and _new variants such as mcu_ver and mcu_ver_new are separate strings with no
     * comparison here; if a caller compares them with String.compareTo, the order is
     * lexicographic, so "10" sorts before "9".
     */
    private String mcu_ver;
    private String mcu_ver_new;
    private String dsp_ver;
    private String dsp_ver_new;
    /**
     * date, time and tz are kept as separate raw strings; no parsing or combining happens, so any
     * format rules belong to whoever fills or reads them.
     */
    private String date;
    private String time;
    private String tz;
    private String dst_enable;
    private String region;
    private String prompt_status;
    private String iot_ver;
    private String upnp_version;
    /**
     * cap1 and capability, like streams and streams_all or language and languages, are independent
     * fields that this class never derives from one another.
     */
    private String cap1;
    private String capability;
    private String languages;
    private String streams_all;
    private String streams;
    private String external;
    private String plm_support;
    private String preset_key;
    private String spotify_active;
    private String lbc_support;
    private String privacy_mode;
    /**
     * WifiChannel starts with a capital, so its accessor property is wifiChannel; RSSI keeps all
     * capitals for the same reason MAC does.
     */
    private String WifiChannel;
    private String RSSI;
    /**
     * battery and battery_percent are stored as text; Integer.parseInt throws
     * NumberFormatException for null, an empty string or non-digit text, so a caller reading them
     * as numbers must handle that case.
     */
    private String battery;
    private String battery_percent;
    private String securemode;
    private String upnp_uuid;
    /**
     * uart_pass_port and communication_port are also text, so any numeric use needs parsing and
     * range checks outside this class.
     */
    private String uart_pass_port;
    private String communication_port;
    private String web_firmware_update_hide;
    private String ignore_talkstart;
    /**
     * silenceOTATime and ignore_silenceOTATime are stored independently; whether one overrides the
     * other is not decided here.
     */
    private String silenceOTATime;
    private String ignore_silenceOTATime;
    private String new_tunein_preset_and_alarm;
    private String iheartradio_new;
    private String new_iheart_podcast;
    private String tidal_version;
    private String service_version;
    private String security;
    private String security_version;

    /**
     * Getters return the stored reference as is; since String is immutable, callers cannot alter
     * the held value through it.
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Setters accept any value, including null, and overwrite the previous one without notice.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        // No this. prefix is needed here because the parameter deviceName differs in case from the
        // field DeviceName, so the name on the left resolves to the field.
        DeviceName = deviceName;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        // Here the parameter has the same name as the field, so this. is required; writing ssid =
        // ssid would assign the parameter to itself and leave the field null.
        this.ssid = ssid;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getFirmware() {
        return firmware;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public String getHardware() {
        return hardware;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getPriv_prj() {
        return priv_prj;
    }

    public void setPriv_prj(String priv_prj) {
        this.priv_prj = priv_prj;
    }

    public String getProject_build_name() {
        return project_build_name;
    }

    public void setProject_build_name(String project_build_name) {
        this.project_build_name = project_build_name;
    }

    public String getRelease() {
        return Release;
    }

    public void setRelease(String release) {
        // Assigns to the capitalised field directly, as with DeviceName, since release and Release
        // are different identifiers.
        Release = release;
    }

    public String getTemp_uuid() {
        return temp_uuid;
    }

    public void setTemp_uuid(String temp_uuid) {
        this.temp_uuid = temp_uuid;
    }

    public String getHideSSID() {
        return hideSSID;
    }

    public void setHideSSID(String hideSSID) {
        this.hideSSID = hideSSID;
    }

    public String getSSIDStrategy() {
        return SSIDStrategy;
    }

    public void setSSIDStrategy(String SSIDStrategy) {
        this.SSIDStrategy = SSIDStrategy;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getInternet() {
        return internet;
    }

    public void setInternet(String internet) {
        this.internet = internet;
    }

    public String getMAC() {
        return MAC;
    }

    public void setMAC(String MAC) {
        // this.MAC is required because the parameter shadows the field exactly.
        this.MAC = MAC;
    }

    public String getSTA_MAC() {
        return STA_MAC;
    }

    public void setSTA_MAC(String STA_MAC) {
        this.STA_MAC = STA_MAC;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getCountryRegion() {
        return CountryRegion;
    }

    public void setCountryRegion(String countryRegion) {
        CountryRegion = countryRegion;
    }

    public String getNetstat() {
        return netstat;
    }

    public void setNetstat(String netstat) {
        this.netstat = netstat;
    }

    public String getEssid() {
        return essid;
    }

    public void setEssid(String essid) {
        this.essid = essid;
    }

    public String getApcli0() {
        return apcli0;
    }

    public void setApcli0(String apcli0) {
        this.apcli0 = apcli0;
    }

    public String getEth2() {
        return eth2;
    }

    public void setEth2(String eth2) {
        this.eth2 = eth2;
    }

    public String getRa0() {
        return ra0;
    }

    public void setRa0(String ra0) {
        this.ra0 = ra0;
    }

    public String getEth_dhcp() {
        return eth_dhcp;
    }

    public void setEth_dhcp(String eth_dhcp) {
        this.eth_dhcp = eth_dhcp;
    }

    public String getVersionUpdate() {
        return VersionUpdate;
    }

    public void setVersionUpdate(String versionUpdate) {
        VersionUpdate = versionUpdate;
    }

    public String getNewVer() {
        return NewVer;
    }

    public void setNewVer(String newVer) {
        NewVer = newVer;
    }

    public String getMcu_ver() {
        return mcu_ver;
    }

    public void setMcu_ver(String mcu_ver) {
        this.mcu_ver = mcu_ver;
    }

    public String getMcu_ver_new() {
        return mcu_ver_new;
    }

    public void setMcu_ver_new(String mcu_ver_new) {
        this.mcu_ver_new = mcu_ver_new;
    }

    public String getDsp_ver() {
        return dsp_ver;
    }

    public void setDsp_ver(String dsp_ver) {
        this.dsp_ver = dsp_ver;
    }

    public String getDsp_ver_new() {
        return dsp_ver_new;
    }

    public void setDsp_ver_new(String dsp_ver_new) {
        this.dsp_ver_new = dsp_ver_new;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTz() {
        return tz;
    }

    public void setTz(String tz) {
        this.tz = tz;
    }

    public String getDst_enable() {
        return dst_enable;
    }

    public void setDst_enable(String dst_enable) {
        this.dst_enable = dst_enable;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPrompt_status() {
        return prompt_status;
    }

    public void setPrompt_status(String prompt_status) {
        this.prompt_status = prompt_status;
    }

    public String getIot_ver() {
        return iot_ver;
    }

    public void setIot_ver(String iot_ver) {
        this.iot_ver = iot_ver;
    }

    public String getUpnp_version() {
        return upnp_version;
    }

    public void setUpnp_version(String upnp_version) {
        this.upnp_version = upnp_version;
    }

    public String getCap1() {
        return cap1;
    }

    public void setCap1(String cap1) {
        this.cap1 = cap1;
    }

    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public String getStreams_all() {
        return streams_all;
    }

    public void setStreams_all(String streams_all) {
        this.streams_all = streams_all;
    }

    public String getStreams() {
        return streams;
    }

    public void setStreams(String streams) {
        this.streams = streams;
    }

    public String getExternal() {
        return external;
    }

    public void setExternal(String external) {
        this.external = external;
    }

    public String getPlm_support() {
        return plm_support;
    }

    public void setPlm_support(String plm_support) {
        this.plm_support = plm_support;
    }

    public String getPreset_key() {
        return preset_key;
    }

    public void setPreset_key(String preset_key) {
        this.preset_key = preset_key;
    }

    public String getSpotify_active() {
        return spotify_active;
    }

    public void setSpotify_active(String spotify_active) {
        this.spotify_active = spotify_active;
    }

    public String getLbc_support() {
        return lbc_support;
    }

    public void setLbc_support(String lbc_support) {
        this.lbc_support = lbc_support;
    }

    public String getPrivacy_mode() {
        return privacy_mode;
    }

    public void setPrivacy_mode(String privacy_mode) {
        this.privacy_mode = privacy_mode;
    }

    public String getWifiChannel() {
        return WifiChannel;
    }

    public void setWifiChannel(String wifiChannel) {
        WifiChannel = wifiChannel;
    }

    public String getRSSI() {
        return RSSI;
    }

    public void setRSSI(String RSSI) {
        this.RSSI = RSSI;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getBattery_percent() {
        return battery_percent;
    }

    public void setBattery_percent(String battery_percent) {
        this.battery_percent = battery_percent;
    }

    public String getSecuremode() {
        return securemode;
    }

    public void setSecuremode(String securemode) {
        this.securemode = securemode;
    }

    public String getUpnp_uuid() {
        return upnp_uuid;
    }

    public void setUpnp_uuid(String upnp_uuid) {
        this.upnp_uuid = upnp_uuid;
    }

    public String getUart_pass_port() {
        return uart_pass_port;
    }

    public void setUart_pass_port(String uart_pass_port) {
        this.uart_pass_port = uart_pass_port;
    }

    public String getCommunication_port() {
        return communication_port;
    }

    public void setCommunication_port(String communication_port) {
        this.communication_port = communication_port;
    }

    public String getWeb_firmware_update_hide() {
        return web_firmware_update_hide;
    }

    public void setWeb_firmware_update_hide(String web_firmware_update_hide) {
        this.web_firmware_update_hide = web_firmware_update_hide;
    }

    public String getIgnore_talkstart() {
        return ignore_talkstart;
    }

    public void setIgnore_talkstart(String ignore_talkstart) {
        this.ignore_talkstart = ignore_talkstart;
    }

    public String getSilenceOTATime() {
        return silenceOTATime;
    }

    public void setSilenceOTATime(String silenceOTATime) {
        this.silenceOTATime = silenceOTATime;
    }

    public String getIgnore_silenceOTATime() {
        return ignore_silenceOTATime;
    }

    public void setIgnore_silenceOTATime(String ignore_silenceOTATime) {
        this.ignore_silenceOTATime = ignore_silenceOTATime;
    }

    public String getNew_tunein_preset_and_alarm() {
        return new_tunein_preset_and_alarm;
    }

    public void setNew_tunein_preset_and_alarm(String new_tunein_preset_and_alarm) {
        this.new_tunein_preset_and_alarm = new_tunein_preset_and_alarm;
    }

    public String getIheartradio_new() {
        return iheartradio_new;
    }

    public void setIheartradio_new(String iheartradio_new) {
        this.iheartradio_new = iheartradio_new;
    }

    public String getNew_iheart_podcast() {
        return new_iheart_podcast;
    }

    public void setNew_iheart_podcast(String new_iheart_podcast) {
        this.new_iheart_podcast = new_iheart_podcast;
    }

    public String getTidal_version() {
        return tidal_version;
    }

    public void setTidal_version(String tidal_version) {
        this.tidal_version = tidal_version;
    }

    public String getService_version() {
        return service_version;
    }

    public void setService_version(String service_version) {
        this.service_version = service_version;
    }

    public String getSecurity() {
        return security;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public String getSecurity_version() {
        return security_version;
    }

    public void setSecurity_version(String security_version) {
        // Last accessor pair; a new field needs both a getter and a setter in the same naming
        // style so that accessor-based binders pick it up.
        this.security_version = security_version;
    }
}
