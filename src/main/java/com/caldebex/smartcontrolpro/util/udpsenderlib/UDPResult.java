package com.caldebex.smartcontrolpro.util.udpsenderlib;

/**
 * One datagram received while UDPSender waits for replies: its bytes, header included.
 */
public class UDPResult {

    private final byte[] resultData;

    public UDPResult(byte[] resultData) {
        this.resultData = resultData;
    }

    public byte[] getResultData() {
        return resultData;
    }
}
