/*
 * Immutable description of one camera. ipAddress ("host:port") identifies it during search dedupe
 * and is reused to build the media URL. serviceUrl and mediaUrl are full http URLs for the SOAP
 * calls.
 */
package com.wp.android_onvif.onvifBean;

/**
 * An ONVIF camera: "host:port" of its device service, login and the two service URLs.
 */
public class Device {
    private String ipAddress;
    private String userName;
    private String psw;
    private String mediaUrl;
    private String serviceUrl;

    public Device(String ipAddress, String userName, String psw, String mediaUrl, String serviceUrl) {
        this.ipAddress = ipAddress;
        this.userName = userName;
        this.psw = psw;
        this.mediaUrl = mediaUrl;
        this.serviceUrl = serviceUrl;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getUserName() {
        return userName;
    }

    public String getPsw() {
        return psw;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }
}
