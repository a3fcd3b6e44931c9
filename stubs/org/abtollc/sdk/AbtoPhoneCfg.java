// Stand-in for the ABTO VoIP SIP SDK (a SIP stack with native libraries, not served here): the phone's settings and SIP accounts. There is no network or media here, so the transport, codec and
// audio settings have nothing to act on and are not kept.
package org.abtollc.sdk;

import org.abtollc.utils.codec.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

public class AbtoPhoneCfg {
    /** Account id to SIP domain. */
    final Map<Long, String> accounts = new LinkedHashMap<>();

    public enum SignalingTransportType {
        UDP
    }

    public enum DTMF_MODE {
        AUTO
    }

    public static void setLogLevel(int level, boolean toFile) {
    }

    public long addAccount(String domain, String user, String authName, String password, String proxy, String displayName, int expire, boolean isDefault) {
        long accId = accounts.size() + 1;
        accounts.put(accId, domain);
        return accId;
    }

    public void setCodecPriority(Codec codec, short priority) {
    }

    public void setSignallingTransport(SignalingTransportType type) {
    }

    public void setKeepAliveInterval(SignalingTransportType type, int seconds) {
    }

    public void setSipPort(int port) {
    }

    public void setUserAgent(String userAgent) {
    }

    public void setUseSRTP(boolean use) {
    }

    public void setEnableAutoSendRtpVideo(boolean enable) {
    }

    public void setRegisterTimeout(int timeout) {
    }

    public void setEnableSipsSchemeUse(boolean enable) {
    }

    public void setSTUNEnabled(boolean enabled) {
    }

    public void setVideoCallEnabled(boolean enabled) {
    }

    public void setSoundClockRate(int rate) {
    }

    public void setEC(int mode, int tailMs) {
    }

    public void setDTMFmode(DTMF_MODE mode) {
    }
}
