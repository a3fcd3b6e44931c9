/*
 * Carries one int state value, fixed at creation through getInstance; no range of values is
 * enforced here.
 */
package com.caldebex.smartcontrolpro.model.event;

public class HomeIsHaveIpPortDevice {

    public final int ipPortState;

    public static HomeIsHaveIpPortDevice getInstance(int ipPortState) {
        return new HomeIsHaveIpPortDevice(ipPortState);
    }

    private HomeIsHaveIpPortDevice(int ipPortState) {
        this.ipPortState = ipPortState;
    }
}
