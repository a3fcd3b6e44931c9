/*
 * Wraps a single int network port, given at construction and changeable through setNetWorkPort.
 */
package com.caldebex.smartcontrolpro.model.entity;

public class PortXmlEntity {
    private int netWorkPort;

    public int getNetWorkPort() {
        return netWorkPort;
    }

    public void setNetWorkPort(int netWorkPort) {
        this.netWorkPort = netWorkPort;
    }

    public PortXmlEntity(int netWorkPort) {
        this.netWorkPort = netWorkPort;
    }
}
