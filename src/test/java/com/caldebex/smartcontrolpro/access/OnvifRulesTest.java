package com.caldebex.smartcontrolpro.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.wp.android_onvif.onvif.OnvifUtils;
import com.wp.android_onvif.onvifBean.CameraEntity;
import com.wp.android_onvif.onvifBean.Device;
import com.wp.android_onvif.util.OnvifSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.OnvifCamera;

/** The ONVIF rules under the camera jobs: the WS-Security digest, the stream URIs read from the profiles, a refused login. */
@RunWith(RobolectricTestRunner.class)
public class OnvifRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void soapHeaderCarriesPasswordDigestOfNonceCreatedAndPassword() throws Exception {
        Device device = new Device("127.0.0.1:80", "admin", "secret", "", "");
        String soap = OnvifUtils.getPostString("onvif/soap.xml", context, device, true, "<trt:GetProfiles/>");

        assertEquals("admin", text(soap, "Username"));
        assertTrue(text(soap, "Created").matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ"));
        byte[] nonce = Base64.getDecoder().decode(text(soap, "Nonce"));
        assertEquals(16, nonce.length);
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        sha1.update(nonce);
        sha1.update(text(soap, "Created").getBytes(StandardCharsets.UTF_8));
        sha1.update("secret".getBytes(StandardCharsets.UTF_8));
        assertEquals(Base64.getEncoder().encodeToString(sha1.digest()), text(soap, "Password"));
        assertTrue(soap.contains("<s:Body><trt:GetProfiles/></s:Body>"));
    }

    @Test
    public void streamUrisAreReadPerProfileFromTheReportedMediaService() throws Exception {
        Map<String, String> profiles = new LinkedHashMap<>();
        profiles.put("main", "rtsp://127.0.0.1:554/cam?channel=1&subtype=0");
        profiles.put("sub", "rtsp://127.0.0.1:554/cam?channel=1&subtype=1");
        try (OnvifCamera camera = new OnvifCamera("127.0.0.1", 0, "admin", "secret", profiles).start()) {
            String host = "127.0.0.1:" + camera.getHttpPort();
            // the media service is found through GetCapabilities, not at the guessed address
            Device device = new Device(host, "admin", "secret", "http://" + host + "/wrong", camera.getServiceUrl());
            Object[] result = new Object[3];
            OnvifSdk.getDeviceInfo(context, device, (ok, entity, error) -> {
                result[0] = ok;
                result[1] = entity;
                result[2] = error;
            });

            assertEquals(true, result[0]);
            CameraEntity entity = (CameraEntity) result[1];
            assertEquals(2, entity.getProfiles().size());
            assertEquals("rtsp://127.0.0.1:554/cam?channel=1&subtype=0", entity.getProfiles().get(0).getRtspUrl());
            assertEquals("rtsp://127.0.0.1:554/cam?channel=1&subtype=1", entity.getProfiles().get(1).getRtspUrl());
        }
    }

    @Test
    public void wrongPasswordIsRefusedWithTheCamerasFault() throws Exception {
        try (OnvifCamera camera = new OnvifCamera("127.0.0.1", 0, "admin", "secret",
                Map.of("main", "rtsp://127.0.0.1:554/cam")).start()) {
            String host = "127.0.0.1:" + camera.getHttpPort();
            Device device = new Device(host, "admin", "guess", "http://" + host + "/onvif/Media", camera.getServiceUrl());
            Object[] result = new Object[3];
            OnvifSdk.getDeviceInfo(context, device, (ok, entity, error) -> {
                result[0] = ok;
                result[1] = entity;
                result[2] = error;
            });

            assertFalse((Boolean) result[0]);
            assertNull(result[1]);
            assertEquals("HTTP 400: Sender not Authorized", result[2]);
        }
    }

    private static String text(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + "\\b[^>]*>([^<]*)<").matcher(xml);
        return m.find() ? m.group(1) : null;
    }
}
