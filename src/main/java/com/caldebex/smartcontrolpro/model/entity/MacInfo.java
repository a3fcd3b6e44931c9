/*
 * Holds an 8-byte address, prints it as eight hex parts joined by dashes, and compares it with
 * another byte array.
 */
package com.caldebex.smartcontrolpro.model.entity;

import com.caldebex.smartcontrolpro.util.IntUtils;

import java.io.Serializable;

public class MacInfo implements Serializable{
    public byte[] mac = new byte[8];

    public String macToString(){
        return  IntUtils.toHexString(mac[0]) + "-" +
                IntUtils.toHexString(mac[1]) + "-" +
                IntUtils.toHexString(mac[2]) + "-" +
                IntUtils.toHexString(mac[3]) + "-" +
                IntUtils.toHexString(mac[4]) + "-" +
                IntUtils.toHexString(mac[5]) + "-" +
                IntUtils.toHexString(mac[6]) + "-" +
                IntUtils.toHexString(mac[7]);
    }

    /**
     * Compares the first eight bytes of src one by one; extra bytes are ignored, and a src shorter
     * than eight throws ArrayIndexOutOfBoundsException.
     */
    public boolean check(byte[] src){
        return src[0] == mac[0] &&
                src[1] == mac[1] &&
                src[2] == mac[2] &&
                src[3] == mac[3] &&
                src[4] == mac[4] &&
                src[5] == mac[5] &&
                src[6] == mac[6] &&
                src[7] == mac[7];
    }
}
