/*
 * Serializes one peer record into a fixed 57-byte buffer and parses it back. The layout is a
 * 16-byte name at 0, five 6-byte ADDR_INFO slots from 16 to 45, the address count at 46, a 6-byte
 * server address at 47, and the heartbeat float's bits at 53. The full constructor and every
 * setter write their part into buf on assignment, so getBuf mirrors the last values set through
 * them. getPEER_INFO reads the same offsets and rebuilds an instance through that constructor.
 */
package com.caldebex.smartcontrolpro.model.event;

import com.caldebex.smartcontrolpro.util.Utility;

public class PEER_INFO {
    private byte[] buf = new byte[57];
    byte[] szUserName;                          //char [16]
    ADDR_INFO[] addr;                           //客户端访问地址
    byte AddrNum;
    ADDR_INFO p2pAddr;                          //P2P server地址
    float dwLastActiveTime;                     // 心跳时间

    /**
     * Only the name array is created. addr and p2pAddr stay null and buf stays all zeros, which is
     * enough to call getPEER_INFO on.
     */
    public PEER_INFO() {
        szUserName = new byte[16];
    }

    public PEER_INFO(byte[] szUserName, ADDR_INFO[] addr, byte AddrNum, ADDR_INFO p2pAddr, float dwLastActiveTime) {
        this.szUserName = szUserName;
        this.addr = addr;
        this.AddrNum = AddrNum;
        this.p2pAddr = p2pAddr;
        this.dwLastActiveTime = dwLastActiveTime;
        // Copying into a 16-byte tmp zero-fills names shorter than 16 bytes; a longer name makes
        // arraycopy throw.
        byte[] tmp = new byte[16];
        System.arraycopy(szUserName, 0, tmp, 0, szUserName.length);
        System.arraycopy(tmp, 0, buf, 0, 16);
        int count = 0;
        // Stops at the first null entry. Slot n lands at 16 + 6n, so the third address goes to
        // offset 28.
        for ( ADDR_INFO item : addr) {
            if (item == null) {
                break;
            }
            byte[] b = item.getBuf();
            System.arraycopy(b, 0, buf, 16 + count*b.length, b.length);
            count++;
        }
        // The count is stored as passed, not derived from how many entries were written.
        buf[46] = AddrNum;
        byte[] b1 = p2pAddr.getBuf();
        System.arraycopy(b1, 0, buf, 47, b1.length);
        byte[] b2 = Utility.toLH(Float.floatToIntBits(dwLastActiveTime));
        System.arraycopy(b2, 0, buf, 53, b2.length);

    }

    public byte[] getSzUserName() {
        return szUserName;
    }

    public void setSzUserName(byte[] szUserName) {
        this.szUserName = szUserName;
        byte[] tmp = new byte[16];
        System.arraycopy(szUserName, 0, tmp, 0, szUserName.length);
        System.arraycopy(tmp, 0, buf, 0, 16);
    }

    public ADDR_INFO[] getAddr() {
        return addr;
    }

    public void setAddr(ADDR_INFO[] addr) {
        // Slots past the last entry written keep their old bytes, and AddrNum is not changed here.
        this.addr = addr;
        int count = 0;
        for ( ADDR_INFO item : addr) {
            if (item == null) {
                break;
            }
            byte[] b = item.getBuf();
            System.arraycopy(b, 0, buf, 16 + count*b.length, b.length);
            count++;
        }
    }

    public byte getAddrNum() {
        return AddrNum;
    }

    public void setAddrNum(byte addrNum) {
        AddrNum = addrNum;
        buf[46] = addrNum;
    }

    public ADDR_INFO getP2pAddr() {
        return p2pAddr;
    }

    public void setP2pAddr(ADDR_INFO p2pAddr) {
        this.p2pAddr = p2pAddr;
        byte[] b = p2pAddr.getBuf();
        System.arraycopy(b, 0, buf, 47, b.length);
    }

    public float getDwLastActiveTime() {
        return dwLastActiveTime;
    }

    public void setDwLastActiveTime(float dwLastActiveTime) {
        this.dwLastActiveTime = dwLastActiveTime;
        byte[] b = Utility.toLH(Float.floatToIntBits(dwLastActiveTime));
        System.arraycopy(b, 0, buf, 53, b.length);
    }
    // 将byte[] 转成 PEER_INFO
    public PEER_INFO getPEER_INFO(byte[] bytes) {
        // Also assigns this instance's own name field, and the returned object shares that array.
        szUserName = new byte[16];
        System.arraycopy(bytes, 0, szUserName, 0, 16);

        ADDR_INFO[] addr = new ADDR_INFO[5];
        byte[] bytes_addr = new byte[30];
        System.arraycopy(bytes, 16, bytes_addr, 0, 30);
        // All five slots are parsed whatever AddrNum says, so unused slots come back holding
        // whatever bytes they contain.
        for (int i = 0; i < 5; i++) {
            ADDR_INFO addr_info = new ADDR_INFO();
            byte [] addr_info_src = new byte[6];
            System.arraycopy(bytes_addr,i*6,addr_info_src,0, 6);
            addr[i] = addr_info.getADDR_INFO(addr_info_src);
        }
        byte AddrNum = bytes[46] ;

        ADDR_INFO p2pAddr = new ADDR_INFO();
        byte[] p2pAddr_bytes = new byte[6];
        System.arraycopy(bytes, 47, p2pAddr_bytes, 0, 6);
        p2pAddr = p2pAddr.getADDR_INFO(p2pAddr_bytes);
        float dwLastActiveTime = Utility.byte2float(bytes, 53);
        return new PEER_INFO(szUserName, addr, AddrNum, p2pAddr, dwLastActiveTime);
    }

    public byte[] getBuf() {
        return buf;
    }

}
