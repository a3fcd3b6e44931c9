package com.caldebex.smartcontrolpro.util.esptouch;

import java.net.InetAddress;

/**
 * One device's answer to a SmartConfig run.
 */
public interface IEsptouchResult {

    boolean isSuc();

    boolean isCancelled();

    /**
     * The device's station MAC as 12 lower-case hex digits.
     */
    String getBssid();

    InetAddress getInetAddress();
}
