/*
 * Builds and parses a 62-byte message: four sign bytes, a message-type byte at offset 4 and the
 * 57-byte PEER_INFO image from offset 5. The constructors and setters write each part into buf as
 * they assign it, so getBuf returns the current wire form. getP2PMessage works the other way,
 * splitting bytes and passing the peer part to PEER_INFO.getPEER_INFO.
 */
package com.caldebex.smartcontrolpro.model.event;

public class P2PMessage {
    private byte[] buf = new byte[62];
    byte [] nSign; // 4字节常量标志
    byte nMessageType;
    PEER_INFO peer;

    public P2PMessage() {
    }

    public P2PMessage(byte nMessageType, PEER_INFO peer) {
        this.nMessageType = nMessageType;
        this.peer = peer;
        this.nSign = new byte[] {0x0D,0x0D,0x0D,0x0D};
        System.arraycopy(new byte[] {0x0D,0x0D,0x0D,0x0D}, 0, buf, 0, 4);
        buf[4] = nMessageType;
        // The peer's bytes are copied, so later changes to the peer do not reach this buffer until
        // setPeer is called again.
        byte [] peerB = peer.getBuf();
        System.arraycopy(peerB, 0, buf, 5,peerB.length);
    }

    public P2PMessage(byte[] nSign, byte nMessageType, PEER_INFO peer) {
        this.nSign = nSign;
        this.nMessageType = nMessageType;
        this.peer = peer;
        System.arraycopy(nSign, 0, buf, 0, nSign.length);
        buf[4] = nMessageType;
        byte [] peerB = peer.getBuf();
        System.arraycopy(peerB, 0, buf, 5,peerB.length);
    }


    /**
     * The byte widens with sign extension, so a type of 0x80 reads back as -128.
     */
    public int getnMessageType() {
        return nMessageType;
    }

    public void setnMessageType(byte nMessageType) {
        this.nMessageType = nMessageType;
        buf[4] = nMessageType;
    }

    public byte[] getnSign() {
        return nSign;
    }

    public void setnSign(byte[] nSign) {
        this.nSign = nSign;
        System.arraycopy(nSign, 0, buf, 0, nSign.length);
    }

    // 将byte[] 转成 P2PMessage
    public P2PMessage getP2PMessage(byte[] bytes) {
        byte [] nSign = new byte[4];
        System.arraycopy(bytes, 0, nSign, 0, 4);
        byte nMessageType = bytes[4];
        PEER_INFO peerInfo_new = new PEER_INFO();
        byte [] src = new byte[57];
        // 标志4字节 + 消息类型1字节之后是 PEER_INFO
        System.arraycopy(bytes, 5, src, 0, bytes.length-5);
        PEER_INFO peer = peerInfo_new.getPEER_INFO(src);
        return new P2PMessage(nSign, nMessageType, peer);
    }

    public PEER_INFO getPeer() {
        return peer;
    }

    public void setPeer(PEER_INFO peer) {
        this.peer = peer;
        byte [] peerB = peer.getBuf();
        System.arraycopy(peerB, 0, buf, 5,peerB.length);
    }

    public byte[] getBuf() {
        return buf;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
