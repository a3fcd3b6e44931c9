package com.wp.android_onvif.util;

import android.content.Context;

import com.wp.android_onvif.onvif.FindDevicesThread;
import com.wp.android_onvif.onvif.OnvifUtils;
import com.wp.android_onvif.onvifBean.CameraEntity;
import com.wp.android_onvif.onvifBean.Device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Camera search (WS-Discovery) and the SOAP calls that lead to a camera's RTSP stream URIs:
 * GetCapabilities on the device service, then GetProfiles and GetStreamUri for each profile on
 * the media service. Every call carries a WS-Security password digest of the device's login.
 */
public class OnvifSdk {
    private static final String SOAP = "onvif/soap.xml";
    private static final String GET_CAPABILITIES = "<tds:GetCapabilities><tds:Category>Media</tds:Category></tds:GetCapabilities>";
    private static final String GET_PROFILES = "<trt:GetProfiles/>";
    private static final String GET_STREAM_URI = "<trt:GetStreamUri><trt:StreamSetup><tt:Stream>RTP-Unicast</tt:Stream>"
            + "<tt:Transport><tt:Protocol>RTSP</tt:Protocol></tt:Transport></trt:StreamSetup>"
            + "<trt:ProfileToken>%s</trt:ProfileToken></trt:GetStreamUri>";
    private static final Pattern MEDIA_XADDR = Pattern.compile("Media>\\s*<(?:\\w+:)?XAddr>([^<]+)<");
    private static final Pattern PROFILE_TOKEN = Pattern.compile("<(?:\\w+:)?Profiles\\b[^>]*\\btoken=\"([^\"]+)\"");
    private static final Pattern URI_VALUE = Pattern.compile("<(?:\\w+:)?Uri>([^<]+)<");
    private static final Pattern FAULT_TEXT = Pattern.compile("<(?:\\w+:)?(?:Text|faultstring)\\b[^>]*>([^<]+)<");

    public interface DeviceInfoCallback {
        void onResult(boolean isSuccess, CameraEntity cameraEntity, String errorMsg);
    }

    /**
     * Searches in the background; the listener is called once, from the search thread.
     */
    public static void findDevice(Context context, String ip, FindDevicesThread.FindDevicesListener listener) {
        new FindDevicesThread(context, ip, listener).start();
    }

    /**
     * Blocks on the network; call it off the main thread. The media service is reached on the
     * device's own "host:port" at the path that GetCapabilities reports.
     */
    public static void getDeviceInfo(Context context, Device device, DeviceInfoCallback callback) {
        CameraEntity cameraEntity = new CameraEntity();
        try {
            String capabilities = post(device.getServiceUrl(), OnvifUtils.getPostString(SOAP, context, device, true, GET_CAPABILITIES));
            String mediaUrl = device.getMediaUrl();
            Matcher media = MEDIA_XADDR.matcher(capabilities);
            if (media.find()) {
                mediaUrl = "http://" + device.getIpAddress() + URI.create(media.group(1).trim()).getRawPath();
            }
            Matcher token = PROFILE_TOKEN.matcher(post(mediaUrl, OnvifUtils.getPostString(SOAP, context, device, true, GET_PROFILES)));
            while (token.find()) {
                String body = String.format(GET_STREAM_URI, token.group(1));
                Matcher uri = URI_VALUE.matcher(post(mediaUrl, OnvifUtils.getPostString(SOAP, context, device, true, body)));
                CameraEntity.Profile profile = new CameraEntity.Profile();
                profile.setRtspUrl(uri.find() ? uri.group(1).trim().replace("&amp;", "&") : "");
                cameraEntity.getProfiles().add(profile);
            }
        } catch (Exception e) {
            callback.onResult(false, null, e.getMessage());
            return;
        }
        callback.onResult(true, cameraEntity, null);
    }

    /**
     * Posts one SOAP request; an HTTP error (a SOAP fault, e.g. a refused login) throws with the
     * fault's text.
     */
    private static String post(String url, String soap) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/soap+xml; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(soap.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                InputStream error = connection.getErrorStream();
                Matcher fault = FAULT_TEXT.matcher(error == null ? "" : read(error));
                throw new IOException("HTTP " + code + (fault.find() ? ": " + fault.group(1) : ""));
            }
            return read(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
