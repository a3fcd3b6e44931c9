/*
 * Sends one UDP datagram, broadcast by default, to the app's fixed UDP port, through a lazily
 * created process-wide singleton. Each send runs on a new thread with its own Netty event loop
 * group. That thread binds a channel to a free port, writes the bytes and waits up to one second
 * so the registered handler can receive replies, then shuts the group down. The target host set
 * through setHostName applies to every later send.
 */
package com.caldebex.smartcontrolpro.util.netty_udp;

import android.util.Log;

import com.caldebex.smartcontrolpro.model.constant.Constants;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.FixedRecvByteBufAllocator;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.DatagramPacket;
import io.netty.channel.socket.nio.NioDatagramChannel;

import java.net.InetSocketAddress;

public class UdpClientNetty {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile UdpClientNetty udpClient = null;

    /**
     * The default is the limited broadcast address, which needs the SO_BROADCAST option set below.
     */
    private String hostName = "255.255.255.255";
    private UdpClientNetty() {
    }

    public  static UdpClientNetty getInstance() {
        if (udpClient == null) {
            synchronized (UdpClientNetty.class) {
                if (udpClient == null) {
                    udpClient = new UdpClientNetty();
                }
            }
        }
        return udpClient;
    }

    /**
     * Returns this for chaining. hostName is read only when the send thread builds the address, so
     * a later call can still change the target of a send whose thread has not reached that point.
     */
    public UdpClientNetty setHostName(String hostName) {
        this.hostName = hostName;
        return this;
    }

    /**
     * 发UDP 相关信息值
     *
     * @param content
     */
    public void sendMessage(final byte[] content, UdpClientHandler.OnChannelListener onChannelListener) {
        new Thread(() -> {
            EventLoopGroup group = new NioEventLoopGroup();
            try {
                UdpClientHandler clientHandler = new UdpClientHandler();
                clientHandler.setOnChannelListener(onChannelListener);

                Bootstrap b = new Bootstrap();
                b.group(group)
                        .channel(NioDatagramChannel.class)
                        .option(ChannelOption.SO_BROADCAST, true)
                        .option(ChannelOption.RCVBUF_ALLOCATOR, new FixedRecvByteBufAllocator(65535))
                        .handler(clientHandler);

                // Bind to any free local port.
                Channel ch = b.bind(0).sync().channel();

                InetSocketAddress remoteAddress = new InetSocketAddress(hostName, Constants.DEFAULT_UDP_PORT);
                ch.writeAndFlush(new DatagramPacket(Unpooled.copiedBuffer(content), remoteAddress)).sync();

                // Wait up to one second for the channel to close.
                ch.closeFuture().await(1000);

            } catch (Exception e) {
                Log.i("aaa","=====Exception====="+e.getMessage());
                e.printStackTrace();
            } finally {
                // Each send creates its own group, so each must be shut down here or its event
                // loop threads would stay alive.
                group.shutdownGracefully();
                Log.i("aaa","=======netty_udp客户端关闭========");
            }
        }).start();
    }
}
