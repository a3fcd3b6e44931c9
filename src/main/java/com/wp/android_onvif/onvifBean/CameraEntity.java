package com.wp.android_onvif.onvifBean;

import java.util.ArrayList;
import java.util.List;

/**
 * What getDeviceInfo finds on a camera: one entry per media profile with its RTSP stream URI.
 */
public class CameraEntity {
    private List<Profile> profiles = new ArrayList<>();

    public List<Profile> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<Profile> profiles) {
        this.profiles = profiles;
    }

    public static class Profile {
        private String rtspUrl;

        public String getRtspUrl() {
            return rtspUrl;
        }

        public void setRtspUrl(String rtspUrl) {
            this.rtspUrl = rtspUrl;
        }
    }
}
