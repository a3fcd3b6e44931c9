/*
 * Packs an address, four IP bytes followed by a port, into a six-byte buffer and reads it back.
 * The two-argument constructor and both setters write into buf as they assign, so getBuf reflects
 * the latest values set through them.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.util.Utility;

public class ADDR_INFO {
    private byte[] buf = new byte[6];
    byte [] dwIp;       // in_addr -->unsigned int  表示 ip
    short nPort;        // port 端口

    public ADDR_INFO() {

    }

    /**
     * Stores the caller's IP array, not a copy, and writes the port bytes from offset 4.
     */
    public ADDR_INFO(byte[] dwIp, short nPort) {
        this.dwIp = dwIp;
        this.nPort = nPort;
        System.arraycopy(dwIp, 0, buf, 0, dwIp.length);
        byte [] port = Utility.toLH(nPort);
        System.arraycopy(port, 0, buf, 4,port.length);
    }

    // 将byte[] 转成 ADDR_INFO
    public ADDR_INFO getADDR_INFO(byte[] bytes) {
        byte [] dwIp = new byte[4];
        System.arraycopy(bytes, 0, dwIp, 0, 4);
        // Reads the port at offset 4, so the input needs at least six bytes.
        int nPort = Utility.byte2Short(bytes, 4);
        for (byte b: dwIp) {
            b = (byte) (0xFF & b);
        }
        nPort = (short) (0xFFFF & nPort);
        // Narrowing to short makes ports above 32767 negative; for example, 40000 is stored as
        // -25536.
        return new ADDR_INFO(dwIp, (short) nPort);
    }

    public byte[] getDwIp() {
        return dwIp;
    }

    public void setDwIp(byte[] dwIp) {
        this.dwIp = dwIp;
        System.arraycopy(dwIp, 0, buf, 0, dwIp.length);
    }

    public short getnPort() {
        return nPort;
    }

    public void setnPort(short nPort) {
        this.nPort = nPort;
        byte [] port = Utility.toLH(nPort);
        System.arraycopy(port, 0, buf, 4,port.length);
    }

    public byte[] getBuf() {
        return buf;
    }
}
