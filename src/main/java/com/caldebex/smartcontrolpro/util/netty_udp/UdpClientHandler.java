/*
 * Copies each incoming datagram's payload into a byte array and passes it to the listener; when no
 * listener is set, the datagram is dropped.
 */
package com.caldebex.smartcontrolpro.util.netty_udp;

import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.DatagramPacket;

/**
 * Hands the bytes of every datagram that reaches the UdpClientNetty channel to its listener.
 */
public class UdpClientHandler extends SimpleChannelInboundHandler<DatagramPacket> {

    public interface OnChannelListener {
        void onResponse(byte[] response);
    }

    private OnChannelListener onChannelListener;

    public void setOnChannelListener(OnChannelListener onChannelListener) {
        this.onChannelListener = onChannelListener;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, DatagramPacket packet) {
        // The copy is needed because SimpleChannelInboundHandler releases the packet once
        // channelRead0 returns. The listener runs on the Netty event loop thread.
        byte[] response = ByteBufUtil.getBytes(packet.content());
        if (onChannelListener != null) {
            onChannelListener.onResponse(response);
        }
    }
}
