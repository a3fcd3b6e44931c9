/*
 * Sends query frames over UDP, a TCP server link or RS485, and turns replies into EventBus events
 * and CurrentUdpState flags. Many requests clear a reply flag and send through sendByteCmd up to
 * ten times. After each try they poll the flag every 10 ms for up to a second, and post an empty
 * event if it stays false. sendByteCmd and the login senders call connect, which first closes the
 * shared UDP socket, then start a getUDPReceiveData thread that checks CRCs, sets the matching
 * flag and posts the frame. Hawk current_network_setting picks the route: 0 and 3 broadcast
 * locally, 1 uses the server IP, 2 the domain.
 */
package com.caldebex.smartcontrolpro.model.udpsocket;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.constant.Constants;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.entity.DeviceAddressEntity;
import com.caldebex.smartcontrolpro.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0032Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0034Event;
import com.caldebex.smartcontrolpro.util.PublicMethod;
import com.caldebex.smartcontrolpro.util.StringUtils;
import com.caldebex.smartcontrolpro.util.TimeTwoUtils;
import com.caldebex.smartcontrolpro.util.serialport.SerialportUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_ApplianceSelectDao;
import com.caldebex.smartcontrolpro.model.entity.DeviceInfoEntity;
import com.caldebex.smartcontrolpro.util.IntUtils;
import com.caldebex.smartcontrolpro.model.entity.DatabaseEntity;
import com.caldebex.smartcontrolpro.model.event.CmdEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd1901Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd1945Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EDEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE0EFEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE121Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE125Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE3D9Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdE3E8Event;
import com.caldebex.smartcontrolpro.util.XmlUtils;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd02E1Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd02E3Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2013Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2021Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0105Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd010DEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd011FEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd012DEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdDA01Event;
import com.caldebex.smartcontrolpro.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrolpro.util.B6b7Utils;
import com.caldebex.smartcontrolpro.util.netty_udp.UdpClientNetty;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2011Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2034Event;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd2036Event;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdA13FEvent;
import com.caldebex.smartcontrolpro.model.event.cmd.CmdEFFEEvent;
import java.net.InetSocketAddress;
import java.util.Arrays;

/**
 * One shared instance, handed out by getInstance, holds the UDP socket, the TCP link and the
 * heartbeat handler, so every request, login and receive thread works on the same connection
 * fields. Waiting methods poll CurrentUdpState flags. getUDPReceiveData sets them when a reply
 * arrives; for B7 the broadcast callback in getB6Data also sets one.
 */
public class UdpClient {
    /**
     * Created lazily by getInstance behind a private constructor. Creating it also builds the
     * handler field, which binds to the looper of the thread that makes the first getInstance
     * call.
     */
    private static UdpClient mSocketClient;
    /**
     * TCP link used instead of UDP when isTCPConnect is true. connectTCP opens it and fills the
     * two streams below, and disTCPConnect closes and nulls all three. Writers test outputStream
     * for null because a failed connect leaves the streams null while the caller carries on.
     */
    private Socket mSocketTCP;
    private OutputStream outputStream;
    private InputStream inputStream;

    /**
     * Shared UDP socket. connect takes it from App.GetUDPSocket and connectPort from
     * GetUDPSocketTwo. getUDPReceiveData closes it and binds a fresh one for listening, and
     * disconnect closes and nulls it. Senders and receive threads reuse this one field, so closing
     * it also makes a receive thread blocked on it throw and end.
     */
    private DatagramSocket mSocket;
    /**
     * Reused for every outgoing datagram. Each send path assigns a new packet just before
     * mSocket.send, so the field only ever holds the most recent one.
     */
    private DatagramPacket sendPacket;

    /**
     * Status bytes that 0x2013 replies must cover before is2013 is set when isAudioType is 1. The
     * receiver refills the expected list on each reply and adds body byte 11 of each reply to the
     * received list. Once every expected value has been seen it sets the flag and clears the
     * received list. The Type3 pair works the same way with four values.
     */
    private List<Byte> expectedStatusType1 = new ArrayList<>();
    private List<Byte> receivedStatusType1 = new ArrayList<>();
    private List<Byte> expectedStatusType3 = new ArrayList<>();
    private List<Byte> receivedStatusType3 = new ArrayList<>();

    private static final String TAG ="UdpClient===";
    /**
     * Callback for the 0x2010 power-meter request. sendHomePowerMeterDataTo2010 stores it, so the
     * latest caller replaces any earlier one. The receive thread calls sendSuccess on a 0x2011
     * reply; the sending thread calls sendFailure after ten unanswered rounds.
     */
    private UDPListener listener;

    /**
     * Result callback for sendHomePowerMeterDataTo2010. sendSuccess gets the reply body starting
     * at its length byte, and both methods run on worker threads rather than on the caller's
     * thread.
     */
    public interface UDPListener {//定义接口
        public void sendFailure();
        public void sendSuccess(byte[] data);
    }


    /**
     * Double-checked creation. The unlocked null test skips the lock once the instance exists. The
     * second test inside the class lock stops two threads that both saw null from each building
     * one.
     */
    public static UdpClient getInstance() {
        if (mSocketClient == null) {
            synchronized (UdpClient.class) {
                if (mSocketClient == null) {
                    mSocketClient = new UdpClient();
                }
            }
        }
        return mSocketClient;
    }

    private UdpClient() {

    }

    /**
     * True when frames should go over the TCP stream. That requires at least one network row, a
     * first row whose priority_server is 0, and current_network_setting "1" or "2". The setting is
     * read without a null check, so it must already be stored; checkCuNetwork stores "0" when it
     * is missing. Senders re-test this at send time, so changing the setting or the row switches
     * the route on the next send.
     */
    private boolean isTCPConnect() {
        String appSetting =(String) Hawk.get("current_network_setting");
        List<tbl_Network> tblNetworkList= tbl_NetworkSelectDao.queryAll();
        return tblNetworkList.size()>0&&tblNetworkList.get(0).getPriority_server()==0&&(appSetting.equals("1")||appSetting.equals("2"));
    }

    /**
     * Prepares the route for the next send. It first closes the UDP socket through disconnect.
     * Then it either opens the TCP link, using the same test as isTCPConnect, or takes the app's
     * UDP socket, and an empty network table also takes the UDP socket. connectTCP returns early
     * when its socket is already connected, so repeated calls keep one TCP link while the UDP
     * socket is dropped and fetched again each time.
     */
    private void connect() {
        Logger.d(TAG+"SocketThread start ");
        disconnect();
        String appSetting =(String) Hawk.get("current_network_setting");

        List<tbl_Network> tblNetworkList= tbl_NetworkSelectDao.queryAll();

        if (tblNetworkList.size()>0){
            if (tblNetworkList.get(0).getPriority_server()==0&&(appSetting.equals("1")||appSetting.equals("2"))){
                connectTCP(tblNetworkList.get(0),appSetting);
            }else {
                mSocket =  App.getInstance().GetUDPSocket();
            }

        }else {
            mSocket =  App.getInstance().GetUDPSocket();
        }


    }

    /**
     * Makes the same choice as connect, but the UDP case takes App.GetUDPSocketTwo, the socket
     * sendDataTo2020Server sends on. With an empty network table nothing is opened, so mSocket
     * stays null after the disconnect at the top.
     */
    private void connectPort() {
        Logger.d(TAG+"SocketThread start ");
        disconnect();
        String appSetting =(String) Hawk.get("current_network_setting");

        List<tbl_Network> tblNetworkList= tbl_NetworkSelectDao.queryAll();

        if (tblNetworkList.size()>0){
            if (tblNetworkList.get(0).getPriority_server()==0&&(appSetting.equals("1")||appSetting.equals("2"))){
                connectTCP(tblNetworkList.get(0),appSetting);
            }else {
                mSocket =  App.getInstance().GetUDPSocketTwo();
            }
        }


    }
    /**
     * Opens the TCP link to Constants.DEFAULT_TCP_PORT. It uses the stored server IP when
     * appSetting is "1", otherwise the address the stored domain resolves to. An empty IP or
     * domain shows a toast and makes no link. Any exception, such as an unknown host or a refused
     * connection, is printed and also leaves mSocketTCP and the streams null, so later writes are
     * skipped by their null checks.
     */
    private void connectTCP(tbl_Network tblNetwork,String appSetting) {
        // A socket that is already connected is kept, so calling connect before every TCP send
        // stays cheap. Only a missing or unconnected socket is torn down and rebuilt below.
        try {
            //        connect tcp
            if (mSocketTCP!=null&&mSocketTCP.isConnected()){
                return;
            }

            // Stale streams and the old socket are closed and nulled before a new link is built,
            // so the three fields only ever describe the new socket.
            if (outputStream!=null){
                outputStream.close();
                outputStream=null;
            }

            if (inputStream!=null){
                inputStream.close();
                inputStream=null;
            }

            if (mSocketTCP!=null){
                mSocketTCP.close();
                mSocketTCP=null;
            }
            String serverIp="";

            // Setting "1" uses the stored server address as given. Any other value takes the
            // domain branch, and through connect only "1" and "2" reach this method.
            if (appSetting.equals("1")){
                if (StringUtils.isEmpty(tblNetwork.getServerIP())){
                    ToastUtils.show("Please set the server iP");
                    return;
                }
                serverIp=tblNetwork.getServerIP();

            }else {
                if (StringUtils.isEmpty(tblNetwork.getDomain_name())){
                    ToastUtils.show("Please set the domain name");
                    return;
                }
                // The DNS lookup runs on the calling thread. A failed lookup throws into the catch
                // below and no link is made.
                serverIp= InetAddress.getByName(tblNetwork.getDomain_name()).getHostAddress();
            }

            // The Socket constructor connects and blocks until it succeeds or throws, so the
            // isConnected test below is normally true when reached.
            mSocketTCP = new Socket(serverIp,Constants.DEFAULT_TCP_PORT);

            // Streams are taken only from a connected socket. Writers test outputStream rather
            // than the socket before writing.
            if ( mSocketTCP.isConnected()){
                //获取输出输入流
                outputStream = mSocketTCP.getOutputStream();
                inputStream = mSocketTCP.getInputStream();
                Logger.d("mSocket===========bytebufSend"+"连接成功");
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Closes the TCP output stream, input stream and socket and nulls each one. After the first
     * pass every field is null, so later passes of the loop find nothing to close. An exception
     * from any close leaves the loop and is only printed. getUDPReceiveData calls this when a TCP
     * read fails, so the next connect builds a new link.
     */
    public void disTCPConnect() {
        try {
            Logger.d(TAG+"SocketThread disconnect");
            for (int i=0;i<10;i++) {
                if (outputStream!=null){
                    outputStream.close();
                    outputStream=null;
                }

                if (inputStream!=null){
                    inputStream.close();
                    inputStream=null;
                }

                if (mSocketTCP!=null){
                    mSocketTCP.close();
                    mSocketTCP=null;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Closes only the UDP socket and nulls it. TCP streams stay open; use disTCPConnect for those.
     * The socket is shared by every sender: this waits while sendByteCmd is between its connect
     * and its send, so a sender finishing does not close the socket the next one is sending on.
     */
    public synchronized void disconnect() {
        try {
            Logger.d(TAG+"SocketThread disconnect");
            for (int i=0;i<10;i++) {
                if (mSocket!=null){
                    if (mSocket.isClosed()==false){
                        mSocket.close();
                    }

                    if (mSocket.isConnected()) {
                        mSocket.disconnect();
                    }
                    mSocket=null;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Returns the seconds field, 0 to 59, of the current local time by formatting it as "ss" and
     * parsing it back; at 10:15:07 it returns 7.
     */
    private int refFormatNowDate() {
        Date nowTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdFormatter = new SimpleDateFormat("ss");
        return Integer.valueOf(sdFormatter.format(nowTime));
    }



    public byte[] GetTargetIP() {
        byte[] bytIP = new byte[4];
        WifiManager wifimanager = (WifiManager) App.getInstance().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo d = wifimanager.getDhcpInfo();


        Log.i(TAG, "ipAddress：" + intToIp(d.ipAddress));
        Log.i(TAG, "netmask：" + intToIp(d.netmask));

        bytIP[0] = (byte) ((d.ipAddress & 0xFF));
        bytIP[1] = (byte) ((d.ipAddress >> 8) & 0xFF);
        bytIP[2] = (byte) ((d.ipAddress >> 16) & 0xFF);
        bytIP[3] = (byte) ((d.ipAddress >> 24) & 0xFF);


        // mask3 is the top byte of netmask, which in this byte order is the last octet; mask0 is
        // the first octet.
        int mask3 = (d.netmask >> 24) & 0xff;
        int mask2 = (d.netmask >> 16) & 0xff;
        int mask1 = (d.netmask >> 8) & 0xff;
        int mask0 = (d.netmask >> 0) & 0xff;

        // Inverting and masking with 0xff turns each mask octet into its host-bit pattern, so 255
        // becomes 0 and 0 becomes 255. The & 0xff drops the bits above bit 7 that ~ sets.
        mask0 = ~mask0 & 0xff;
        mask1 = ~mask1 & 0xff;
        mask2 = ~mask2 & 0xff;
        mask3 = ~mask3 & 0xff;

        Log.i(TAG, "掩码取反：" + mask0 + "." + mask1 + "." + mask2 + "." + mask3);


        // Each octet of the local address is combined with its inverted mask octet by GetMask,
        // which ORs them.
        bytIP[0] = GetMask(mask0, bytIP[0]);
        bytIP[1] = GetMask(mask1, bytIP[1]);
        bytIP[2] = GetMask(mask2, bytIP[2]);
        bytIP[3] = GetMask(mask3, bytIP[3]);

        Log.i(TAG, "广播地址 : " + (bytIP[0] & 0xff) + "." + (bytIP[1] & 0xff) + "." + (bytIP[2] & 0xff) + "." + (bytIP[3] & 0xff));

        return bytIP;
    }

    /**
     * Formats an int in the same low-byte-first order as GetTargetIP, for logging; 0x1701A8C0
     * prints as 192.168.1.23.
     */
    private String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }

    /**
     * Returns the four bytes of the first IPv4 address that is neither loopback nor link-local, in
     * the order NetworkInterface lists interfaces and addresses. It returns null when there is
     * none or the lookup throws. sendByteCmd, responseByteCmd and getCmdByte copy these bytes into
     * their first four header bytes. On null their copy throws, and their catch prints it instead
     * of sending.
     */
    public byte[] GetLocalIP() {
        byte[] ret = null;
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // IPv6, loopback and link-local addresses are passed over, so the header
                    // always gets a routable IPv4 address when one exists.
                    if (!inetAddress.isLoopbackAddress()&&!inetAddress.isLinkLocalAddress()&& inetAddress instanceof Inet4Address){
                        ret = inetAddress.getAddress();

                        Log.i(TAG, "LocalIp : " + inetAddress.getHostAddress().toString());

                        return ret;
                    }
                }
            }
        } catch (Exception e) {
            Log.i(TAG, e.getMessage());
        }
        return ret;
    }

    /**
     * Appends a table-driven 16-bit CRC over the first intStart bytes of bytBuf, writing it high
     * byte first into bytBuf[intStart] and bytBuf[intStart + 1]. Each step XORs the running CRC's
     * high byte with the next data byte and uses the low 8 bits to index
     * PublicMethod.mbufintCRCTable. It then XORs that entry into the CRC shifted left by 8. For a
     * 21-byte frame callers pass 19, covering bytes 0 to 18 and filling 19 and 20.
     */
    public  void PackCRC(byte[] bytBuf, short intStart) {
        short i = 0, j, k, intCRC = 0;

        try {
            // intStart is the byte count and is used up as the loop counter. i ends equal to the
            // original count, which is where the CRC is stored.
            while ((intStart--) != 0) {
                k = (short) ((intCRC >> 8) ^ bytBuf[i++]);
                j = (short) (k & 0xff);
                intCRC = (short) ((intCRC << 8) ^ PublicMethod.mbufintCRCTable[j]);
            }
            // Stored high byte first, so a CRC of 0x1234 is written as 0x12 then 0x34. A buffer
            // shorter than intStart + 2 throws before or between these writes, and the throw is
            // printed.
            bytBuf[i++] = (byte) (intCRC >> 8);
            bytBuf[i] = (byte) (intCRC & 0xff);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Recomputes the same CRC as PackCRC over the first intStart bytes. It returns true only when
     * bytes intStart and intStart + 1 hold that CRC, high byte first. Any exception, such as a
     * buffer shorter than intStart + 2, returns false, so a truncated frame counts as a failed
     * check. getUDPReceiveData calls it with the body length minus 2.
     */
    public  boolean check(byte[] bytBuf, int intStart) {
        short i = 0, j, k, intCRC = 0;
        try {
            while ((intStart--) != 0) {
                k = (short) ((intCRC >> 8) ^ bytBuf[i++]);
                j = (short) (k & 0xff);
                intCRC = (short) ((intCRC << 8) ^ PublicMethod.mbufintCRCTable[j]);
            }
            // The two bytes right after the covered range are compared, high byte first, with the
            // recomputed value.
            if ((bytBuf[i] == (byte) (intCRC >> 8))
                    && (bytBuf[i + 1] == (byte) (intCRC & 0xff))) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 校验ip地址格式
     */
    public boolean ipCheck(String text) {
        if (text != null && !text.isEmpty()) {
            // 定义正则表达式
            String regex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\."
                    + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
                    + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
                    + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
            // 判断ip地址是否与正则表达式匹配
            if (text.matches(regex)) {
                return true;
            } else {
                // 达不到要求返回false
                return false;
            }
        }
        return false;
    }

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * this instance, the first caller of getInstance. That thread needs a looper, or construction
     * throws. loginServer and loginDomain schedule the heartbeat here after a successful login.
     * checkIPPort, loginServer and loginDomain remove it first.
     */
    private Handler handler=new Handler();

    /**
     * Looks for the gateway on the LAN. It sends the CHECK_IP_PORT request to the subnet and
     * device of the single network row and waits for an F004 reply whose MAC matches that row.
     * Results go out as HomeIsHaveIpPortDevice events. The receive thread posts 1 on a match and 5
     * on a mismatch; this method posts 5 after all tries fail and 3 when the table does not hold
     * exactly one row.
     */
    public void checkIPPort() {
        try {
            //发送心跳的线程结束
            if (runnable!=null){
                // Pending heartbeat posts are removed before the login flags are reset.
                // loginServer and loginDomain post the heartbeat again after a successful login.
                handler.removeCallbacks(runnable);
            }
            // isOtherF004 at 0 makes the receive thread treat an F004 reply as this discovery
            // answer, with the MAC check and HomeIsHaveIpPortDevice events. The alternative is the
            // CmdEvent path used by sendModifyAirDataToF003, which sets it to 1.
            CurrentUdpState.isOtherF004=0;

            List<tbl_Network>  tblNetworkList= tbl_NetworkSelectDao.queryAll();

            // Exactly one network row is required. Zero or several rows post state 3 without
            // sending anything.
            if (tblNetworkList.size()==1){

                Log.i("NetworkReceiverUtil","tblNetworkList==="+tblNetworkList.size());

                int _subnetId=tblNetworkList.get(0).getSubnetID();
                int _deviceId=tblNetworkList.get(0).getDeviceID();

                // All three login flags are cleared, so checkCuNetwork sees no connection until
                // the receive thread sets isF004 on a matching reply.
                CurrentUdpState.isF004 = false;
                CurrentUdpState.isLoginServer = false;
                CurrentUdpState.isLoginDomain = false;
                // The retry loop runs on a new thread, so the caller returns at once while the up
                // to ten tries go on.
                new Thread(() -> {
                    try {


                        int count = 0;

                        // Up to ten sends, each followed by a one-second wait polled every 10 ms,
                        // so a silent gateway is reported after about ten seconds. A reply breaks
                        // both loops at the next poll.
                        while (count < 10) {
                            sendByteCmd(false,null, (short)0, Constants.DEVICE_OPERATION_CODE_CHECK_IP_PORT, Constants.DEVICE_OPERATION_CODE_CHECK_IP_PORT_ARRAY, (byte) _subnetId,(byte) _deviceId,false);
                            boolean isBreak = false;
                            // Polling every 10 ms means a reply ends the wait within about 10 ms
                            // of the receive thread setting the flag.
                            for (int j = 0; j < 1000; j += 10) {
                                Thread.sleep(10);
                                if (CurrentUdpState.isF004) {
                                    Logger.d("logger===isF004======" + j + "毫秒后是否获取到数据==================================true");
                                    isBreak = true;
                                    break;
                                }
                            }
                            if (isBreak) {
                                break;
                            }
                            count++;
                        }
                        // A mismatching reply already posted 5 from the receive thread and left
                        // isF004 false. The loop then kept retrying, and this posts 5 again once
                        // the tries run out.
                        if (!CurrentUdpState.isF004) {
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(5));
                        }
                        // Closing the shared socket here also makes any receive thread still
                        // blocked on it throw and end.
                        disconnect();

                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                }).start();

            }else {
                CurrentUdpState.isF004 = false;
                CurrentUdpState.isLoginServer = false;
                CurrentUdpState.isLoginDomain = false;
                EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(3));
            }
        }catch (Exception e){
            Logger.d("logger===========e=="+e);
        }
    }



    /**
     * 查询灯的状态，未收到回复时发送空的0x0034事件
     */
    public void checkLightOnOff(int _subnetId, int _deviceId) {
        // Runs on the caller's thread and blocks it for up to about ten seconds. It makes ten
        // LIGHT_CHECK sends, each waited on for one second in 10 ms steps, until the receive
        // thread sets is0034 on a 0x0034 reply. Without a reply it posts a Cmd0034Event with null
        // data and the target address. isRun is set true here and checked before each send, so
        // clearing it stops the retries and skips the empty event.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0034 = false;


        try {
            int count=0;
            while (count<10){
                // A return here skips both the failure event and the disconnect below.
                if (!CurrentUdpState.isRun) {
                    return;
                }

                // Each try goes through sendByteCmd, which reconnects, sends and starts a fresh
                // receive thread. The frame carries no payload, only the target address.
                sendByteCmd(false,null, (short)0, Constants.DEVICE_OPERATION_CODE_LIGHT_CHECK, Constants.DEVICE_OPERATION_CODE_LIGHT_CHECK_ARRAY, (byte) _subnetId,(byte) _deviceId,false);

                boolean isBreak=false;
                  for (int j=0;j<1000;j+=10){
                    Thread.sleep(10);
                    if (CurrentUdpState.is0034){
                        Logger.d("logger===UDPSender0034======"+j+"毫秒后是否获取到数据=================================="+"true");
                        isBreak=true;
                        break;
                    }
                }
                if (isBreak){
                    break;
                }
                count++;
            }
            // The receive thread posts the real Cmd0034Event itself, so only the no-reply case is
            // posted here.
            if (!CurrentUdpState.is0034){
                EventBus.getDefault().post(Cmd0034Event.getInstance(null,_subnetId,_deviceId));
            }
            disconnect();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * 房间灯rgb控制
     */
    public void controlRoomLightForRGB(int _subnetId, int _deviceId, byte[] bytBuf) {

        try{
            // RS485 takes priority. When SerialportUtils reports data on the serial link, the
            // frame goes there and nothing is sent over the network. Otherwise one LIGHT_CONTROL
            // frame is sent with no wait and no retry; sendByteCmd still starts a receive thread
            // for the reply.
            if (SerialportUtils.getInstance().is485GetTheData()) {

                SerialportUtils.getInstance().requestRS485Cmd(bytBuf, (short) bytBuf.length, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL, _subnetId, _deviceId);
                return;
            }

            sendByteCmd(false,bytBuf, (short)bytBuf.length, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) _subnetId,(byte) _deviceId,false);


        }catch (Exception e){
            disconnect();
            e.printStackTrace();
        }



    }


    /**
     * Toggles or re-sends light i of a room and stores the new brightness before any device
     * answers. With bool true the stored brightness is sent unchanged; with bool false it is
     * flipped by light type as below. The send and its retries run on a new thread.
     */
    public void controlRoomLightOnOff(int i, int roomID, boolean bool) {
        try{
            List<tbl_Light> tbllightList= tbl_LightSelectDao.queryAllByTheRoomId(roomID);
            // Subnet, device and channel are stored as text and parsed here. A bad number or index
            // throws into the outer catch before any state changes.
            int _subnetId=Integer.parseInt(tbllightList.get(i).getSubnetID());
            int _deviceId=Integer.parseInt(tbllightList.get(i).getDeviceID());
            byte channel=(byte)Integer.parseInt(tbllightList.get(i).getChannel());
            byte brightness=(byte)tbllightList.get(i).getBrightness();
            byte lightType=(byte)tbllightList.get(i).getLightType();

            Logger.d("logger======controlLightOnOff===========getLightType=="+
                    lightType+"======getBrightness=="+brightness);

            // 未指定保持当前亮度时，按灯的类型切换开关
            if (!bool){
                switch (lightType){
                    case 0://Switch
                        // A switch goes from any non-zero brightness to 0 and from 0 to 100.
                        brightness=  (brightness!=0)?(byte)0:(byte)100;
                        break;
                    case 1://Dimmer
                        // A dimmer turned on returns to the level stored under
                        // light_Brightness_<roomID>_<i> when that key exists and is non-zero,
                        // otherwise to 100; turned off it goes to 0. Example: brightness 0 with a
                        // stored 60 sends 60, and brightness 40 sends 0.
                        String lightBrightness="light_Brightness_"+roomID+"_"+i;
                        if (Hawk.contains(lightBrightness)){
                            brightness=  (brightness!=0)?(byte)0: ((Integer)Hawk.get(lightBrightness)!=0)?(byte)((Integer)Hawk.get(lightBrightness)).intValue():100;
                        }else {
                            brightness=  (brightness!=0)?(byte)0:(byte)100;
                        }
                        break;
                    default:
                        // Any other light type is switched off whatever its current level.
                        brightness=0;
                        break;
                }
            }

            // & 0xff stores the byte as 0 to 255 rather than a negative int. The row is updated
            // before sending, so it shows the target level even if no reply comes.
            tbllightList.get(i).setBrightness(brightness & 0xff);

            tbl_LightSelectDao.updateOneData(tbllightList.get(i));

            byte[] bytBuf = new byte[]{channel, brightness, 0x00, 0x00};
            // is0032 is cleared before the worker starts, so the wait below ends only on a 0x0032
            // reply processed after this point.
            CurrentUdpState.is0032 = false;

            new Thread(() -> {
                try {

                    // On the RS485 path, this app's own address from Hawk device_address, stored
                    // as "186"/"186" when missing, is compared with the target. The frame goes
                    // over the serial link only when they differ. Either way the worker returns
                    // without network sends or events.
                    if (SerialportUtils.getInstance().is485GetTheData()) {

                        DeviceAddressEntity deviceAddressEntity;

                        if (!Hawk.contains("device_address")) {
                            deviceAddressEntity = new DeviceAddressEntity("186", "186");
                            Hawk.put("device_address", deviceAddressEntity);
                        } else {
                            deviceAddressEntity = Hawk.get("device_address");
                        }

                        int subnetID = Integer.parseInt(deviceAddressEntity.getSubnetId());
                        int deviceID = Integer.parseInt(deviceAddressEntity.getDeviceId());

                        if (_subnetId != subnetID || _deviceId != deviceID) {

                            SerialportUtils.getInstance().requestRS485Cmd(bytBuf, (short) bytBuf.length, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL, _subnetId, _deviceId);

                        }
                        return;
                    }
                    int count = 0;


                    while (count < 10) {

                        // The is0032 value passed as flag is only logged by sendByteCmd and does
                        // not change the frame.
                        sendByteCmd(CurrentUdpState.is0032,bytBuf, (short)bytBuf.length, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) _subnetId,(byte) _deviceId,false);

                        boolean isBreak = false;
                        for (int j = 0; j < 1000; j += 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.is0032) {
                                Logger.d("logger===UDPSender======" + j + "毫秒后是否获取到数据==================================true");
                                isBreak = true;
                                break;
                            }
                        }
                        if (isBreak) {
                            break;
                        }
                        count++;
                    }
                    // On failure this posts a Cmd0032Event with null data for the target address.
                    // A reply instead makes the receive thread post the parsed event.
                    if (!CurrentUdpState.is0032) {
                        EventBus.getDefault().post(Cmd0032Event.getInstance(null, _subnetId, _deviceId));
                    }
                    disconnect();


                } catch (Exception e) {
                    disconnect();
                    e.printStackTrace();

                }
            }).start();


        }catch (Exception e){
            Logger.d("logger===========e=="+e);
        }

    }



    /**
     * Sends a ZIGBEE_COLOR_STUTE frame on a new thread, addressed to intPage and intKey as subnet
     * and device. It retries up to ten times with one-second waits until the receive thread sets
     * is2037 on a 0x2037 reply. If none comes, it posts a Cmd0034Event with null data for the same
     * pair.
     */
    public void sendZigbeeTo2036(int intPage, int intKey, byte[] bytBuf) {

        CurrentUdpState.is2037 = false;
        CurrentUdpState.isRun = true;

        new Thread(() -> {

            try {

                int count = 0;
                while (count < 10) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }

                    // No RS485 path here: every try is a network send through sendByteCmd.
                    sendByteCmd(false,bytBuf, (short)bytBuf.length, Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_STUTE, Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_STUTE_ARRAY, (byte) intPage,(byte) intKey,false);



                    boolean isBreak = false;
                    for (int j = 0; j < 1000; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2037) {
                            Logger.d("logger===UDPSender0034======" + j + "毫秒后是否获取到数据==================================" + "true");
                            isBreak = true;
                            break;
                        }
                    }
                    if (isBreak) {
                        break;
                    }
                    count++;
                }
                if (!CurrentUdpState.is2037) {
                    EventBus.getDefault().post(Cmd0034Event.getInstance(null, intPage, intKey));
                }
                disconnect();

            } catch (Exception e) {
                Logger.d("logger===========e==" + e);
                disconnect();
                e.printStackTrace();
            }
        }).start();

    }

    //滚动发送心跳包
    private Runnable runnable = new Runnable() {
        // Heartbeat step run on the handler's looper. It is posted ten seconds after a successful
        // server or domain login and then reposts itself.
        public void run() {

            // A heartbeat is sent, and the next run posted 10 s later, only when
            // TimeTwoUtils.isFastClick(1000) returns true. A run that fails the test ends the
            // chain until a login posts it again.
            if (TimeTwoUtils.getInstance().isFastClick(1000)) {


                Logger.d("发送心跳包=======第N次");
                sendHeartBeatToServer();
                disconnect();
                // Reposting itself on the same handler keeps the heartbeat at about one every ten
                // seconds while the test above passes.
                handler.postDelayed(this, 10000);
            }

        }
    };

    /**
     * Zigbee colour status query on a new thread. With serial data present it goes over RS485;
     * otherwise up to b * 2 = 10 network sends, each waited on for one second, until the receive
     * thread sets is2035 on a 0x2035 reply. isFinish is reset on every poll and set only when the
     * flag is seen, so after the inner loop it tells whether this try got a reply.
     */
    public void sendZigbeeTo2034(int subnetID, int deviceID, byte[] sendByte) {
        CurrentUdpState.is2035 = false;
        CurrentUdpState.isRun = true;
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    SerialportUtils.getInstance().requestRS485Cmd(sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK, subnetID, deviceID);
                } else {
                    int b = 5;
                    boolean isFinish = false;
                    // b * 2 gives ten tries, ended early by a reply or by a cleared isRun.
                    for (int i = 0; i < b * 2; i++) {
                        if (!CurrentUdpState.isRun) {
                            return;
                        }
                        sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK, Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK_ARRAY, (byte) subnetID, (byte) deviceID,false);
                        int a = 1000;
                        for (int j = 0; j < a; j += 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.is2035) {
                                Logger.d("logger===UDPSender0034======" + (j + 10) + "毫秒后是否获取到数据==================================true");
                                isFinish = true;
                                break;
                            } else {
                                isFinish = false;
                            }
                        }
                        if (isFinish) {
                            break;
                        }
                    }
                    // The no-reply case posts a Cmd0034Event with null data for the pair, the same
                    // empty event the light check uses.
                    if (!CurrentUdpState.is2035) {
                        EventBus.getDefault().post(Cmd0034Event.getInstance(null, subnetID, deviceID));
                    }
                    disconnect();
                }
            } catch (Exception e) {
                Logger.d("logger===========e==" + e);
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Same request as sendZigbeeTo2034, but run on the caller's thread, which it blocks for up to
     * about ten seconds on the network path. The RS485 branch finishes right after handing off the
     * frame.
     */
    public void sendZigbeeTo2034All(int subnetID, int deviceID, byte[] sendByte) {
        CurrentUdpState.is2035 = false;
        CurrentUdpState.isRun = true;
        try {
            if (SerialportUtils.getInstance().is485GetTheData()) {
                SerialportUtils.getInstance().requestRS485Cmd(sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK, subnetID, deviceID);
            } else {
                int b = 5;
                boolean isFinish = false;
                for (int i = 0; i < b * 2; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK, Constants.DEVICE_OPERATION_CODE_ZIGBEE_COLOR_CHECK_ARRAY, (byte) subnetID, (byte) deviceID,false);
                    int a = 1000;
                    for (int j = 0; j < a; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2035) {
                            Logger.d("logger===UDPSender2034======" + j + "毫秒后是否获取到数据==================================true");
                            isFinish = true;
                            break;
                        } else {
                            isFinish = false;
                        }
                    }
                    if (isFinish) {
                        break;
                    }
                }
                if (!CurrentUdpState.is2035) {
                    EventBus.getDefault().post(Cmd0034Event.getInstance(null, subnetID, deviceID));
                }
                disconnect();
            }
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * Toggles appliance itemPosition of a room and stores the new state before sending. The
     * payload is {channel, new state, 0, 0} with the LIGHT_CONTROL function. On the network path
     * it retries up to ten times with one-second waits for is0032 and posts a null Cmd0032Event
     * when nothing comes. Unlike sendDataTo0031 it does not check isRun.
     */
    public void controlRoomApplianceOnOff(int itemPosition, int roomNameID) {
        try {
            List<tbl_Appliance> applianceList = tbl_ApplianceSelectDao.queryAllByTheRoomId(roomNameID);
            int selfSubnetID = applianceList.get(itemPosition).getSubnetID();
            int selfDeviceID = applianceList.get(itemPosition).getDeviceID();
            byte controlChannelID = (byte) applianceList.get(itemPosition).getChannel();
            byte controlBrightness = (byte) applianceList.get(itemPosition).getBrightness();
            Logger.d("logger======controlLightOnOff=====selfSubnetID====" +
                            "====controlSubnetID==" + selfSubnetID +
                            "======controlDeviceID==" + selfDeviceID +
                            "======controlChannelID==" + controlChannelID +
                            "======controlBrightness==" + controlBrightness
                    );
            // 0 becomes 100 and any non-zero value becomes 0: brightness 55 switches off, 0
            // switches to 100.
            int controlSwitchState = controlBrightness == 0 ? 100 : 0;
            applianceList.get(itemPosition).setBrightness((byte) controlSwitchState);
            tbl_ApplianceSelectDao.updateOneData(applianceList.get(itemPosition));
            byte[] sendByte = new byte[]{controlChannelID, (byte) controlSwitchState, (byte)
                    0x00, (byte) 0x00};
            CurrentUdpState.is0032 = false;
            new Thread(() -> {
                try {
                    // Over RS485 the frame is handed off and no failure event follows.
                    if (SerialportUtils.getInstance().is485GetTheData()) {
                        SerialportUtils.getInstance().requestRS485Cmd(sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL, selfSubnetID, selfDeviceID);
                    } else {
                        int b = 5;
                        boolean isFinish = false;
                        for (int i = 0; i < b * 2; i++) {
                            sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) selfSubnetID, (byte) selfDeviceID,false);
                            int a = 1000;
                            for (int j = 0; j < a; j += 10) {
                                Thread.sleep(10);
                                if (CurrentUdpState.is0032) {
                                    Logger.d("logger===UDPSender======" + j + "毫秒后是否获取到数据==================================true");
                                    isFinish = true;
                                    break;
                                } else {
                                    isFinish = false;
                                }
                            }
                            if (isFinish) {
                                break;
                            }
                        }
                        if (!CurrentUdpState.is0032) {
                            EventBus.getDefault().post(Cmd0032Event.getInstance(null, selfSubnetID, selfDeviceID));
                        }
                        disconnect();
                    }
                } catch (Exception e) {
                    disconnect();
                    e.printStackTrace();
                }
            }).start();
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
        }
    }

    /**
     * Sends a caller-built LIGHT_CONTROL payload on a new thread. With serial data present it goes
     * over RS485; otherwise up to ten network tries, each waiting one second for is0032. Clearing
     * isRun between tries stops the retries before the next send and skips the failure event.
     */
    public void sendDataTo0031(int subnetID, int deviceID, byte[] sendByte) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0032 = false;
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    SerialportUtils.getInstance().requestRS485Cmd(sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL, subnetID, deviceID);
                } else {
                    int b = 5;
                    boolean isFinish = false;
                    for (int i = 0; i < b * 2; i++) {
                        if (!CurrentUdpState.isRun) {
                            return;
                        }
                        sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) subnetID, (byte) deviceID,false);
                        int a = 1000;
                        for (int j = 0; j < a; j += 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.is0032) {
                                Logger.d("logger===UDPSender======" + (j + 10) + "毫秒后是否获取到数据==================================true");
                                isFinish = true;
                                break;
                            } else {
                                isFinish = false;
                            }
                        }
                        if (isFinish) {
                            break;
                        }
                    }
                    if (!CurrentUdpState.is0032) {
                        EventBus.getDefault().post(Cmd0032Event.getInstance(null, subnetID, deviceID));
                    }
                    disconnect();
                }
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Same retries as sendDataTo0031 but on the caller's thread and without the RS485 path. Each
     * call can block for about ten seconds when the device is silent.
     */
    public void sendDataTo0031All(int selfSubnetID, int selfDeviceID, byte[] sendByte) {
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0032 = false;
        try {
            boolean isFinish = false;
            for (int i = 0; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) selfSubnetID, (byte) selfDeviceID,false);
                int a = 1000;
                for (int j = 0; j < a; j += 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.is0032) {
                        Logger.d("logger===UDPSender======" + (j + 10) + "毫秒后是否获取到数据==================================true");
                        isFinish = true;
                        break;
                    } else {
                        isFinish = false;
                    }
                }
                if (isFinish) {
                    break;
                }
            }
            if (!CurrentUdpState.is0032) {
                EventBus.getDefault().post(Cmd0032Event.getInstance(null, selfSubnetID, selfDeviceID));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * Returns the index of the first entry whose bytes 1 and 2, read unsigned, equal the given
     * subnet and device ids. It returns -1 when none match or the list is empty. Entries must hold
     * at least three bytes.
     */
    private int getPosition(int mSubnetID, int mDeviceID, ArrayList<byte[]> mDataSources) {
        if (mDataSources.size() > 0) {
            for (int i = 0; i < mDataSources.size(); i++) {
                byte[] mbyte = mDataSources.get(i);
                int mSubnetID2 = mbyte[1] & 0xff;
                int mDeviceID2 = mbyte[2] & 0xff;
                if (mSubnetID == mSubnetID2 && mDeviceID == mDeviceID2) {
                    return i;
                }
            }
        } else {
            Logger.d("nothing devices");
        }
        return -1;
    }

    /**
     * Logs in to the server stored in the first network row. Up to ten login frames go out one
     * second apart until the receive thread sets isLoginServer. Success schedules the heartbeat
     * ten seconds later and failure posts state 6. An empty network table posts state 3 without a
     * thread.
     */
    public void loginServer() {
        try {
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            List<tbl_Network> networks = tbl_NetworkSelectDao.queryAll();
            // isOtherF004 is reset so that a later F004 reply goes through the gateway MAC check
            // again.
            CurrentUdpState.isOtherF004 = 0;
            if (networks.size() > 0) {
                //开启线程来发起网络请求
                new Thread(() -> {
                    try {
                        String serverIP = networks.get(0).getServerIP();
                        // A host name in the server field fails this check. It is reported as
                        // state 61 instead of being resolved.
                        boolean isIP = ipCheck(serverIP);
                        if (isIP) {
                            InetAddress host = InetAddress.getByName(serverIP);
                            Logger.d("服务器为：" + host + "==的主机IP地址：" + host.getHostAddress());
                            CurrentUdpState.isF004 = false;
                            CurrentUdpState.isLoginServer = false;
                            CurrentUdpState.isLoginDomain = false;
                            int a = 10;
                            boolean isFinish = false;
                            for (int i = 0; i < a; i++) {
                                // The frame form is chosen on every try: the 56-byte gid form when
                                // Hawk holds current_jpush_gid, the 24-byte form otherwise.
                                if (Hawk.contains("current_jpush_gid")) {
                                    sendByteHaveGidLoginServer(networks, host);
                                } else {
                                    sendByteNoGidLoginServer(networks, host);
                                }
                                int b = 1000;
                                for (int j = 0; j < b; j += 10) {
                                    Thread.sleep(10);
                                    // The receive thread sets isLoginServer on an A3 frame with
                                    // status 0 or on an AA frame. A3 failures clear it, so the
                                    // loop keeps sending until the ten tries run out.
                                    if (CurrentUdpState.isLoginServer) {
                                        Logger.d("logger===isLoginServer======" + j + "毫秒后是否获取到数据==================================true");
                                        isFinish = true;
                                        break;
                                    } else {
                                        isFinish = false;
                                    }
                                }
                                if (isFinish) {
                                    break;
                                }
                            }
                            // The socket is closed once the loop ends, whether or not login
                            // succeeded; each heartbeat reconnects for itself.
                            disconnect();
                            if (CurrentUdpState.isLoginServer) {
                                // The same isFastClick(1000) test gates the scheduling. Removing
                                // pending posts first leaves only one heartbeat queued.
                                if (TimeTwoUtils.getInstance().isFastClick(1000)) {
                                    handler.removeCallbacks(runnable);
                                    handler.postDelayed(runnable, 10000L);
                                }
                            } else {
                                EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(6));
                            }
                        } else {
                            // Cleared so that checkCuNetwork treats server mode as offline and
                            // deletes the stored version data.
                            CurrentUdpState.isLoginServer = false;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(61));
                        }
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                }).start();
            } else {
                CurrentUdpState.isF004 = false;
                CurrentUdpState.isLoginServer = false;
                CurrentUdpState.isLoginDomain = false;
                EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(3));
            }
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
        }
    }

    /**
     * Logs in through the domain stored in the network row. The domain is resolved once. Up to ten
     * A5 frames then go out one second apart, until the receive thread sets isLoginDomain on an A4
     * reply with status 1. Success starts the heartbeat ten seconds later.
     */
    public void loginDomain() {
        try {
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            CurrentUdpState.isOtherF004 = 0;
            List<tbl_Network> networks = tbl_NetworkSelectDao.queryAll();
            // Domain login needs exactly one network row, stricter than the at-least-one test in
            // loginServer; otherwise state 3 is posted.
            if (networks.size() == 1) {
                //开启线程来发起网络请求
                new Thread(() -> {
                    try {
                        String domain_name = networks.get(0).getDomain_name();
                        if (!StringUtils.isEmpty(domain_name)) {
                            InetAddress host = InetAddress.getByName(domain_name);
                            Logger.d("域名为：" + host + "==的主机IP地址：" + host.getHostAddress());
                            CurrentUdpState.isF004 = false;
                            CurrentUdpState.isLoginServer = false;
                            CurrentUdpState.isLoginDomain = false;
                            int a = 10;
                            for (int i = 0; i < a; i++) {
                                // Checked both before and right after each send. The send returns
                                // as soon as the frame is out, so the second check only sees a
                                // reply that another receive thread already handled.
                                if (CurrentUdpState.isLoginDomain) {
                                    disconnect();
                                    break;
                                }
                                sendByteLoginDomain(networks, host);
                                if (CurrentUdpState.isLoginDomain) {
                                    disconnect();
                                    break;
                                }
                                // A fixed one-second pause is the only wait between tries; there
                                // is no 10 ms polling here.
                                Thread.sleep(1000);
                            }
                            disconnect();
                            // Nothing is posted here on failure. The receive thread posts 7 when
                            // the server answers with status 0, and a silent server produces no
                            // event.
                            if (CurrentUdpState.isLoginDomain) {
                                if (TimeTwoUtils.getInstance().isFastClick(1000)) {
                                    handler.removeCallbacks(runnable);
                                    handler.postDelayed(runnable, 10000L);
                                }
                            }
                        } else {
                            // An empty domain is reported as state 4 without any send.
                            CurrentUdpState.isLoginDomain = false;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(4));
                        }
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                }).start();
            } else {
                CurrentUdpState.isF004 = false;
                CurrentUdpState.isLoginServer = false;
                CurrentUdpState.isLoginDomain = false;
                EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(3));
            }
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
        }
    }

    //当前网络是域名设置
    private void sendByteLoginDomain(List<tbl_Network> networks, InetAddress host) {
        // Builds and sends the 21-byte A5 domain login frame, then resets DEVICE_INFO and starts a
        // receive thread for the A4 answer. Any exception, such as a failed lookup or a MAC string
        // with more than eight parts, is logged and the frame is not sent.
        try {

            connect();

            // Layout: bytes 0-1 are 0xCC 0xCC, 2-3 the total length high byte first (0, 21), 4
            // zero, 5 0xA5, 6 zero, 7-10 password, 11-18 MAC, and 19-20 the CRC over bytes 0 to
            // 18.
            int len = 21;
            byte[] sendFrameStatus = new byte[len];
            sendFrameStatus[0] = (byte) 0xCC;
            sendFrameStatus[1] = (byte) 0xCC;
            sendFrameStatus[2] = (byte) (len >> 8);
            sendFrameStatus[3] = (byte) (len);
            sendFrameStatus[4] = (byte) (0);
            sendFrameStatus[5] = (byte) 0xA5;
            sendFrameStatus[6] = (byte) (0);

            // Four bytes are set aside for the password at 7 to 10. The MAC is written afterwards
            // from byte 11, so it replaces any password byte past the fourth.
            int passwordLen = 4;
            //login server data
            byte[] password = networks.get(0).getPassword().getBytes();
            for (int i = 0; i < password.length; i++) {
                sendFrameStatus[i + 7] = password[i];
            }
            int byteMacAddrLen = 8;
            //login server data
            byte[] byteMacAddr = new byte[byteMacAddrLen];
            // IP_port_mac is held as hex pairs joined by dashes, such as
            // "00-1A-2B-3C-4D-5E-6F-70". Each part becomes one byte, and missing parts stay 0.
            String[] macAddrStr = networks.get(0).getIP_port_mac().split("-");
            for (int i = 0; i < macAddrStr.length; i++) {
                byteMacAddr[i] = (byte) IntUtils.parseInt(macAddrStr[i], 16);
            }
            for (int i = 0; i < byteMacAddr.length; i++) {
                sendFrameStatus[i + 7 + passwordLen] = byteMacAddr[i];
            }
            // The CRC covers len - 2 = 19 bytes and lands in bytes 19 and 20.
            int crcLen = 2;
            short CRC_cal_len = (short) (len - crcLen);
            PackCRC(sendFrameStatus, CRC_cal_len);
            String hex = "";
            for (int i = 0; i < len; i++) {
                String hexStr = Integer.toHexString(sendFrameStatus[i] & 0xFF);
                if (hexStr.length() == 1) {
                    hexStr = '0' + hexStr;
                }
                //日志中隐藏密码字节
                if (i >= 7 && i < 7 + passwordLen) {
                    hexStr = "**";
                }
                hex += hexStr.toUpperCase() + " ";
            }
            Logger.d("===onHomeCmdEventData======A5===" + hex);
            // In TCP mode the frame is written to the stream, or skipped if connectTCP failed.
            // Otherwise it goes as one datagram to the resolved host on DEFAULT_UDP_PORT.
            if (isTCPConnect()) {
                if (outputStream != null) {
                    outputStream.write(sendFrameStatus);
                    outputStream.flush();
                }
            } else {
                sendPacket = new DatagramPacket(sendFrameStatus, len, host, Constants.DEFAULT_UDP_PORT);
                mSocket.send(sendPacket);
            }

            // DEVICE_INFO is reset to no operation array and address 0/0. The receiver's 0x2025
            // and 0x012D filters read this entry, so they no longer match the previous device
            // request.
            if (Hawk.contains("DEVICE_INFO")) {
                Hawk.delete("DEVICE_INFO");
            }
            Hawk.put("DEVICE_INFO", new DeviceInfoEntity(null, (byte) 0, (byte) 0));

            //启动一个线程接收消息
            new Thread(this::getUDPReceiveData).start();
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
        }
    }

    //心跳到服务器
    private void sendHeartBeatToServer() {
        // Sends the nine-byte A6 heartbeat on a new thread when the network table holds exactly
        // one row. The frame is CC CC 00 09 00 A6 20, followed by the CRC of those seven bytes. No
        // receive thread is started for it.
        new Thread(() -> {
            try {
                // connect runs here only when no UDP socket exists. The connect further down runs
                // regardless, since each connect starts by closing the previous socket.
                if (mSocket == null) {
                    //连接服务器
                    connect();
                }
                List<tbl_Network> networks = tbl_NetworkSelectDao.queryAll();
                if (networks.size() > 0) {
                    if (networks.size() == 1) {
                        InetAddress host = null;
                        String current_network_setting = Hawk.get("current_network_setting");
                        // The destination is the stored server IP for "1" and the resolved domain
                        // for "2". For "0", "3" or any other value, host is left null.
                        switch (current_network_setting) {
                            case "0":
                                break;
                            case "1":
                                host = InetAddress.getByName(networks.get(0).getServerIP());
                                break;
                            case "2":
                                host = InetAddress.getByName(networks.get(0).getDomain_name());
                                break;
                            case "3":
                                break;
                            default:
                                break;
                        }
                        connect();
                        int len = 9;
                        byte[] heartBeatBytes = new byte[len];
                        heartBeatBytes[0] = (byte) (0xCC);
                        heartBeatBytes[1] = (byte) (0xCC);
                        heartBeatBytes[2] = (byte) (0x00);
                        //长度9
                        heartBeatBytes[3] = (byte) (len);
                        heartBeatBytes[4] = (byte) (0x00);
                        heartBeatBytes[5] = (byte) (0xA6);
                        heartBeatBytes[6] = (byte) (0x20);
                        // The CRC over the first seven bytes fills bytes 7 and 8.
                        short CRC_cal_len = (short) (len - 2);
                        PackCRC(heartBeatBytes, CRC_cal_len);
                        Logger.d("A6==========A6===" + new String(heartBeatBytes));
                        // Same route choice as the login frames: the TCP stream when isTCPConnect
                        // holds, otherwise a datagram to host on DEFAULT_UDP_PORT.
                        if (isTCPConnect()) {
                            if (outputStream != null) {
                                outputStream.write(heartBeatBytes);
                                outputStream.flush();
                            }
                        } else {
                            sendPacket = new DatagramPacket(heartBeatBytes, len, host, Constants.DEFAULT_UDP_PORT);
                            mSocket.send(sendPacket);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    //没有JPush-GID登录服务器
    private void sendByteNoGidLoginServer(List<tbl_Network> networks, InetAddress host) {
        // Builds the 24-byte A2 login frame without a gid. Bytes 0-3 hold the header and length
        // (0, 24), bytes 4-21 come from sendByteCommonServer, and 22-23 hold the CRC over bytes 0
        // to 21. Sending, the DEVICE_INFO reset and the receive thread follow the same pattern as
        // the domain login.
        try {

            connect();

            int len = 24;
            byte[] sendFrameStatus = new byte[len];
            sendFrameStatus[0] = (byte) 0xCC;
            sendFrameStatus[1] = (byte) 0xCC;
            sendFrameStatus[2] = (byte) (len >> 8);
            sendFrameStatus[3] = (byte) (len);
            // This form passes request type 0x12 for byte 6; the gid form passes 0x10.
            sendByteCommonServer(sendFrameStatus, networks, (byte) 0x12);

            int crcLen = 2;
            short CRC_cal_len = (short) (len - crcLen);
            PackCRC(sendFrameStatus, CRC_cal_len);
            // The logged copy has bytes 8 to 11, where sendByteCommonServer put the password,
            // replaced with '*'; the frame that is sent is unchanged.
            Logger.d("A2==========A2===" + new String(maskLoginPassword(sendFrameStatus)));
            if (isTCPConnect()) {
                if (outputStream != null) {
                    outputStream.write(sendFrameStatus);
                    outputStream.flush();
                }
            } else {
                sendPacket = new DatagramPacket(sendFrameStatus, len, host, Constants.DEFAULT_UDP_PORT);
                mSocket.send(sendPacket);
            }

            if (Hawk.contains("DEVICE_INFO")) {
                Hawk.delete("DEVICE_INFO");
            }
            Hawk.put("DEVICE_INFO", new DeviceInfoEntity(null, (byte) 0, (byte) 0));

            //启动一个线程接收消息
            new Thread(this::getUDPReceiveData).start();
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
        }
    }

    //有JPush-GID登录服务器
    private void sendByteHaveGidLoginServer(List<tbl_Network> networks, InetAddress host) {
        // Builds the 56-byte A2 login frame, passing request type 0x10 to sendByteCommonServer for
        // bytes 4 to 21. The gid text follows, and the CRC over bytes 0 to 53 fills 54 and 55.
        // Errors are logged and stop the send.
        try {
            connect();
            int len = 56;
            byte[] sendFrameStatus = new byte[len];
            sendFrameStatus[0] = (byte) 0xCC;
            sendFrameStatus[1] = (byte) 0xCC;
            sendFrameStatus[2] = (byte) (len >> 8);
            sendFrameStatus[3] = (byte) (len);
            sendByteCommonServer(sendFrameStatus, networks, (byte) 0x10);

            // The gid text from Hawk current_jpush_gid is written from byte 22, right after the
            // common fields, with room for 32 bytes before the CRC.
            byte[] jpushGID = ((String) Hawk.get("current_jpush_gid")).getBytes();
            for (int i = 0; i < jpushGID.length; i++) {
                sendFrameStatus[i + 22] = jpushGID[i];
            }
            int crcLen = 2;
            short CRC_cal_len = (short) (len - crcLen);
            PackCRC(sendFrameStatus, CRC_cal_len);

            Logger.d("A2==========A2===" + new String(maskLoginPassword(sendFrameStatus)));
            if (isTCPConnect()) {
                if (outputStream != null) {
                    outputStream.write(sendFrameStatus);
                    outputStream.flush();
                }
            } else {
                sendPacket = new DatagramPacket(sendFrameStatus, len, host, Constants.DEFAULT_UDP_PORT);
                mSocket.send(sendPacket);
            }

            if (Hawk.contains("DEVICE_INFO")) {
                Hawk.delete("DEVICE_INFO");
            }
            Hawk.put("DEVICE_INFO", new DeviceInfoEntity(null, (byte) 0, (byte) 0));

            //启动一个线程接收消息
            new Thread(this::getUDPReceiveData).start();

        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
        }

    }

    /**
     * 发送数据到服务器(A9)
     */
    public void sendMessageDataA9(Context mContext) {
        // Sends the A9 frame listing this app's database MACs to the server, on a new thread. The
        // AA reply, handled in the receive thread, sets isLoginServer and posts state 1.
        new Thread(() -> {
            try {

                // Each database entry read from the XML adds an eight-byte MAC to the frame.
                List<DatabaseEntity> xml = XmlUtils.getInstance(mContext).getDatabaseXmlList();

                List<tbl_Network> network = tbl_NetworkSelectDao.queryAll();
                // A network row, a stored current_jpush_gid and a non-empty server IP are all
                // required. Without any of them nothing is built or sent.
                if (network.size() > 0 && Hawk.contains("current_jpush_gid")) {
                    String serverIP = network.get(0).getServerIP();
                    if (!StringUtils.isEmpty(serverIP)) {
                        InetAddress addr = InetAddress.getByName(serverIP);
                        Logger.d("服务器为：" + addr + "==的主机IP地址：" + addr.getHostAddress());
                        // The size is 51 fixed bytes, plus 8 per database and 2 for the CRC. With
                        // two databases that is 52 + 16 + 1 = 69 bytes, with MACs at 51 to 66 and
                        // the CRC at 67 and 68. Bytes 2 and 3 hold the constant 0x0034 whatever
                        // the size.
                        byte[] sendData = new byte[52 + xml.size() * 8 + 1];
                        sendData[0] = (byte) 0xcc;
                        sendData[1] = (byte) 0xcc;
                        sendData[2] = 0x00;
                        sendData[3] = 0x34;
                        sendData[4] = 0x00;
                        sendData[5] = (byte) 0xa9;
                        sendData[6] = (byte) 0x11;
                        sendData[7] = 0x02;
                        //MAC
                        byte[] macAddress = new byte[8];
                        // The MAC of the network row goes to bytes 8 to 15. This app's subnet and
                        // device follow at 16 and 17, and the gid runs from 18 up to 49.
                        String[] mac = network.get(0).getIP_port_mac().split("-");
                        for (int i = 0; i < mac.length; i++) {
                            String one = mac[i];
                            macAddress[i] = (byte) IntUtils.parseInt(one, 16);
                        }
                        for (int i = 0; i < 8; i++) {
                            sendData[8 + i] = macAddress[i];
                        }
                        // 设备的网段和设备号
                        DeviceAddressEntity deviceAddress;
                        // This app's own address comes from Hawk device_address, stored as
                        // "186"/"186" on first use. Every place in this class that reads the key
                        // falls back to the same default.
                        if (!Hawk.contains("device_address")) {
                            deviceAddress = new DeviceAddressEntity("186", "186");
                            Hawk.put("device_address", deviceAddress);
                        } else {
                            deviceAddress = Hawk.get("device_address");
                        }
                        int subnetId = Integer.parseInt(deviceAddress.getSubnetId());
                        int deviceId = Integer.parseInt(deviceAddress.getDeviceId());

                        sendData[16] = (byte) subnetId;
                        sendData[17] = (byte) deviceId;

                        //推送的唯一标识
                        String current_jpush_gid = Hawk.get("current_jpush_gid");
                        Logger.d("logger===极光推送===已经授予权限A9==========" + current_jpush_gid);
                        byte[] current_jpush_gid_array = current_jpush_gid.getBytes();
                        for (int i = 0; i < current_jpush_gid_array.length; i++) {
                            sendData[18 + i] = current_jpush_gid_array[i];
                        }
                        //数据库数组
                        Logger.d("logger===A9包===当前为多数据库===" + xml.size());
                        if (xml.size() > 0) {
                            // Byte 50 holds the database count, so it wraps above 255. A MAC whose
                            // text does not split into eight parts leaves its eight bytes at zero,
                            // and the entries after it keep their slots.
                            sendData[50] = (byte) xml.size();
                            for (int i = 0; i < xml.size(); i++) {
                                String[] macParts = xml.get(i).getMac().split("-");
                                if (macParts.length == 8) {
                                    for (int j = 0; j < macParts.length; j++) {
                                        sendData[51 + j + i * macParts.length] = (byte) IntUtils.parseInt(String.valueOf(macParts[j]), 16);
                                    }
                                }
                            }
                        }
                        //CRC校验
                        PackCRC(sendData, (short) (sendData.length - 2));
                        Logger.d("A9==========A9===" + new String(sendData));
                        //发送数据到服务器
                        // Connected and sent under the lock of sendByteCmd and disconnect, so
                        // another sender cannot close the shared socket between the two.
                        synchronized (this) {
                            connect();
                            if (isTCPConnect()) {
                                if (outputStream != null) {
                                    outputStream.write(sendData);
                                    outputStream.flush();
                                }
                            } else {
                                sendPacket = new DatagramPacket(sendData, sendData.length, addr, Constants.DEFAULT_UDP_PORT);
                                mSocket.send(sendPacket);
                            }
                        }

                        //创建实体类来保存A9包返回的数据信息
                        if (Hawk.contains("DEVICE_INFO")){
                            Hawk.delete("DEVICE_INFO");
                        }
                        Hawk.put("DEVICE_INFO", new DeviceInfoEntity(null, (byte) 0x00, (byte) 0x00));
                        //开启接收消息的线程
                        new Thread(this::getUDPReceiveData).start();

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 空调状态查询接口
     */
    public void checkAirConditionerState(byte subnetId, byte deviceId, byte[] values) {
        // Air-conditioner status query on the caller's thread. It makes up to ten sends, each
        // polled for one second in 10 ms steps, until the receive thread sets isE0ED on an E0ED
        // reply. loopY stays below 1000 only when the poll broke on the flag, so it doubles as the
        // received test. A reply seen on the last poll leaves it at 990 and still counts.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE0ED = false;
        try {
            int loopI = 0;
            while (loopI < 10) {
                if (CurrentUdpState.isRun) {
                    // values may be null and is then sent as an empty payload.
                    sendByteCmd(false, values, (values == null ? 0 : (short) values.length), Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHECK, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHECK_ARRAY, subnetId, deviceId, false);
                    int loopY = 0;
                    for (; loopY < 1000; ) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isE0ED) {
                            Logger.d("logger===isE0ED======" + loopY + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                        loopY += 10;
                    }
                    if (loopY < 1000) {
                        break;
                    }
                } else {
                    return;
                }
                loopI++;
            }
            if (!CurrentUdpState.isE0ED) {
                // & 0xff turns the signed address bytes into 0 to 255, so subnet byte 0xC8 is
                // reported as 200 rather than -56.
                CmdE0EDEvent cmdEvent = CmdE0EDEvent.getInstance(null, (0x000000ff & subnetId), (0x000000ff & deviceId));
                EventBus.getDefault().post(cmdEvent);
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * 空调单元的支持查询
     */
    public void checkAirConditionerUnitState(byte subnetId, byte deviceId) {
        // Same blocking retry pattern for the air-conditioner unit query. It has no payload, waits
        // on isE121 from an E121 reply and posts an empty CmdE121Event after ten silent tries.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE121 = false;
        try {
            int loopI = 0;
            while (loopI < 10) {
                if (CurrentUdpState.isRun) {
                    sendByteCmd(false, null, (short) 0, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_UNIT_CHECK, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_UNIT_CHECK_ARRAY, subnetId, deviceId, false);
                    int loopY = 0;
                    for (; loopY < 1000; ) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isE121) {
                            Logger.d("logger===isE121======" + loopY + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                        loopY += 10;
                    }
                    if (loopY < 1000) {
                        break;
                    }
                } else {
                    return;
                }
                loopI++;
            }
            if (!CurrentUdpState.isE121) {
                CmdE121Event cmdEvent = CmdE121Event.getInstance(null, (0x000000ff & subnetId), (0x000000ff & deviceId));
                EventBus.getDefault().post(cmdEvent);
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * 空调风速/模式允许查询
     */
    public void checkAirConditionerSpeedOrModeIsEnable(byte subnetId, byte deviceId, byte[] values) {
        // Same pattern for the speed/mode enable query. It waits on isE125 and posts an empty
        // CmdE125Event after ten silent tries.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE125 = false;
        try {
            int loopI = 0;
            while (loopI < 10) {
                if (CurrentUdpState.isRun) {
                    sendByteCmd(false, values, (values == null ? 0 : (short) values.length), Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_SPEED_OR_MODE_IS_ENABLE, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_SPEED_OR_MODE_IS_ENABLE_ARRAY, subnetId, deviceId, false);
                    int loopY = 0;
                    for (; loopY < 1000; ) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isE125) {
                            Logger.d("logger===isE125======" + loopY + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                        loopY += 10;
                    }
                    if (loopY < 1000) {
                        break;
                    }
                } else {
                    return;
                }
                loopI++;
            }
            if (!CurrentUdpState.isE125) {
                CmdE125Event cmdEvent = CmdE125Event.getInstance(null, (0x000000ff & subnetId), (0x000000ff & deviceId));
                EventBus.getDefault().post(cmdEvent);
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * 空调支持温度范围查询
     */
    public void checkAirConditionerRangeState(byte subnetId, byte deviceId, byte[] values) {
        // Same pattern for the temperature range query. It waits on is1901 and posts an empty
        // Cmd1901Event when no reply comes.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is1901 = false;
        try {
            int loopI = 0;
            while (loopI < 10) {
                if (CurrentUdpState.isRun) {
                    sendByteCmd(false, values, (values == null ? 0 : (short) values.length), Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_RANGE_CHECK, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_RANGE_ARRAY, subnetId, deviceId, false);
                    int loopY = 0;
                    for (; loopY < 1000; ) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is1901) {
                            Logger.d("logger===is1901======" + loopY + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                        loopY += 10;
                    }
                    if (loopY < 1000) {
                        break;
                    }
                } else {
                    return;
                }
                loopI++;
            }
            if (!CurrentUdpState.is1901) {
                Cmd1901Event cmdEvent = Cmd1901Event.getInstance(null, (0x000000ff & subnetId), (0x000000ff & deviceId));
                EventBus.getDefault().post(cmdEvent);
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * 空调状态改变接口
     */
    public void checkAirConditionerChanger(byte subnetId, byte deviceId, byte[] values) {
        // Air-conditioner change on a new thread. With RS485 data present the frame goes over
        // serial and the worker returns with no wait and no event. Otherwise it retries up to ten
        // times for isE0EF. values must be non-null, since its length is read on both paths.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE0EF = false;
        new Thread(() -> {
            try {
                // On the RS485 path the return inside the try skips the failure event and the
                // disconnect below.
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    //数据通过RS485返回数据
                    SerialportUtils.getInstance().requestRS485Cmd(values, (short) values.length, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHANGE, subnetId & 0xFF, deviceId & 0xFF);
                    return;
                } else {
                    int loopI = 0;
                    while (loopI < 10) {
                        if (CurrentUdpState.isRun) {
                            sendByteCmd(false, values, (short) values.length, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHANGE, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHANGE_ARRAY, subnetId, deviceId, false);
                            int loopY = 0;
                            for (; loopY < 1000; ) {
                                Thread.sleep(10);
                                if (CurrentUdpState.isE0EF) {
                                    Logger.d("logger===isE0EF======" + loopY + "毫秒后是否获取到数据==================================true");
                                    break;
                                }
                                loopY += 10;
                            }
                            if (loopY < 1000) {
                                break;
                            }
                        } else {
                            return;
                        }
                        loopI++;
                    }
                }
                if (!CurrentUdpState.isE0EF) {
                    CmdE0EFEvent cmdEvent = CmdE0EFEvent.getInstance(null, (0x000000ff & subnetId), (0x000000ff & deviceId));
                    EventBus.getDefault().post(cmdEvent);
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 地暖状态查询接口
     */
    public void checkFloorHeaterState(byte subnetId, byte deviceId, byte[] values) {
        // Floor heater status query on the caller's thread. It waits on is1945 from a 0x1945 reply
        // and posts an empty Cmd1945Event after ten silent tries.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is1945 = false;
        try {
            int loopI = 0;
            while (loopI < 10) {
                if (CurrentUdpState.isRun) {
                    sendByteCmd(false, values, (values == null ? 0 : (short) values.length), Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_CHANGE, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_CHANGE_ARRAY, subnetId, deviceId, false);
                    int loopY = 0;
                    for (; loopY < 1000; ) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is1945) {
                            Logger.d("logger===is1945======" + loopY + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                        loopY += 10;
                    }
                    if (loopY < 1000) {
                        break;
                    }
                } else {
                    return;
                }
                loopI++;
            }
            if (!CurrentUdpState.is1945) {
                Cmd1945Event cmdEvent = Cmd1945Event.getInstance(null, (0x000000ff & subnetId), (0x000000ff & deviceId));
                EventBus.getDefault().post(cmdEvent);
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * 地暖支持温度范围查询接口
     */
    public void checkFloorHeaterRangeState(byte subnetId, byte deviceId, byte[] values) {
        // Floor heater range query waiting on isA13F. When no reply comes it only closes the
        // socket and posts no failure event.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isA13F = false;
        try {
            int loopI = 0;
            while (loopI < 10) {
                if (CurrentUdpState.isRun) {
                    sendByteCmd(false, values, (values == null ? 0 : (short) values.length), Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_RANGE_CHANGE, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_RANGE_CHANGE_ARRAY, subnetId, deviceId, false);
                    int loopY = 0;
                    for (; loopY < 1000; ) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isA13F) {
                            Logger.d("logger===isA13F======" + loopY + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                        loopY += 10;
                    }
                    if (loopY < 1000) {
                        break;
                    }
                } else {
                    return;
                }
                loopI++;
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * 地暖状态改变接口
     */
    public void checkFloorHeaterModify(byte subnetId, byte deviceId, byte[] values) {
        // Floor heater change on a new thread. It goes over RS485 without waiting, or makes up to
        // ten network tries for isE3D9 and posts an empty CmdE3D9Event when none arrives.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE3D9 = false;
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    //数据通过RS485返回数据
                    SerialportUtils.getInstance().requestRS485Cmd(values, (short) values.length, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY, subnetId & 0xFF, deviceId & 0xFF);
                    return;
                } else {
                    int loopI = 0;
                    while (loopI < 10) {
                        if (CurrentUdpState.isRun) {
                            sendByteCmd(false, values, (short) values.length, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY_ARRAY, subnetId, deviceId, false);
                            int loopY = 0;
                            for (; loopY < 1000; ) {
                                Thread.sleep(10);
                                if (CurrentUdpState.isE3D9) {
                                    Logger.d("logger===isE3D9======" + loopY + "毫秒后是否获取到数据==================================true");
                                    break;
                                }
                                loopY += 10;
                            }
                            if (loopY < 1000) {
                                break;
                            }
                        } else {
                            return;
                        }
                        loopI++;
                    }
                }
                if (!CurrentUdpState.isE3D9) {
                    CmdE3D9Event cmdEvent = CmdE3D9Event.getInstance(null, (0x000000ff & subnetId), (0x000000ff & deviceId));
                    EventBus.getDefault().post(cmdEvent);
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 红外空调状态查询接口
     */
    public void checkIRAirConditionerState(byte subnetId, byte deviceId, byte[] values) {
        // IR air-conditioner status query on the caller's thread, waiting on isE3E8. A separate
        // received flag marks the break here. loopY is advanced before logging, so the log shows
        // the elapsed time including the poll that saw the reply.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE3E8 = false;
        try {
            int loopI = 0;
            while (loopI < 10) {
                if (CurrentUdpState.isRun) {
                    sendByteCmd(false, values, (values == null ? 0 : (short) values.length), Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_CHANGE, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_CHANGE_ARRAY, subnetId, deviceId, false);
                    int loopY = 0;
                    boolean received = false;
                    for (; loopY < 1000; ) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isE3E8) {
                            loopY += 10;
                            Logger.d("logger===isE3E8======" + loopY + "毫秒后是否获取到数据==================================true");
                            received = true;
                            break;
                        }
                        loopY += 10;
                    }
                    if (received) {
                        break;
                    }
                } else {
                    return;
                }
                loopI++;
            }
            if (!CurrentUdpState.isE3E8) {
                CmdE3E8Event cmdEvent = CmdE3E8Event.getInstance(null, (0x000000ff & subnetId), (0x000000ff & deviceId));
                EventBus.getDefault().post(cmdEvent);
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * 红外空调状态改变接口
     */
    public void checkIRAirConditionerChanger(byte subnetId, byte deviceId, byte[] values) {
        // IR air-conditioner change on a new thread, waiting on isE01D from an E01D reply. The
        // failure event is a plain CmdEvent with type -1 and the unsigned address.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE01D = false;
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    //数据通过RS485返回数据
                    SerialportUtils.getInstance().requestRS485Cmd(values, (short) values.length, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY, subnetId & 0xFF, deviceId & 0xFF);
                    return;
                } else {
                    int loopI = 0;
                    while (loopI < 10) {
                        if (CurrentUdpState.isRun) {
                            sendByteCmd(false, values, (short) values.length, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY, subnetId, deviceId, false);
                            int loopY = 0;
                            for (; loopY < 1000; ) {
                                Thread.sleep(10);
                                if (CurrentUdpState.isE01D) {
                                    Logger.d("logger===isE01D======" + loopY + "毫秒后是否获取到数据==================================true");
                                    break;
                                }
                                loopY += 10;
                            }
                            if (loopY < 1000) {
                                break;
                            }
                        } else {
                            return;
                        }
                        loopI++;
                    }
                }
                if (!CurrentUdpState.isE01D) {
                    CmdEvent cmdEvent = CmdEvent.getInstance(null, -1, (0x000000ff & subnetId), (0x000000ff & deviceId));
                    EventBus.getDefault().post(cmdEvent);
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Fills bytes 4 to 21 shared by both A2 login frames: 4 zero, 5 0xA2, 6 requestType, 7 0x02,
     * 8-11 password, 12-19 network-row MAC, 20-21 this app's subnet and device. The caller writes
     * bytes 0-3 and the CRC. An exception is only logged, so the caller goes on to send whatever
     * was filled.
     */
    private void sendByteCommonServer(byte[] values, List<tbl_Network> network, byte requestType) {
        try {

            values[4] = 0x00;
            values[5] = (byte) 0xa2;
            values[6] = requestType;
            values[7] = 0x02;
            //密码
            byte[] password = network.get(0).getPassword().getBytes();
            // The password gets four bytes, 8 to 11. The MAC written next starts at 12 and
            // replaces any byte past the fourth, and maskLoginPassword hides this range in logs.
            for (int i = 0; i < password.length; i++) {
                values[8 + i] = password[i];
            }

            //MAC
            byte[] macAddress = new byte[8];
            String[] mac = network.get(0).getIP_port_mac().split("-");
            for (int i = 0; i < mac.length; i++) {
                String one = mac[i];
                macAddress[i] = (byte) IntUtils.parseInt(one, 16);
            }

            // Eight MAC bytes are copied whatever the part count; missing parts are 0.
            for (int i = 0; i < 8; i++) {
                values[12 + i] = macAddress[i];
            }

            // 设备的网段和设备号

            DeviceAddressEntity deviceAddress;
            if (!Hawk.contains("device_address")) {
                deviceAddress = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", deviceAddress);
            } else {
                deviceAddress = Hawk.get("device_address");
            }
            int subnetId = Integer.parseInt(deviceAddress.getSubnetId());
            int deviceId = Integer.parseInt(deviceAddress.getDeviceId());

            values[20] = (byte) subnetId;
            values[21] = (byte) deviceId;
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
        }
    }

    
    /**
     * 查询音源版本号
     */
    public void getAudioVersion(byte addressCode1, byte addressCode2) {
        // Audio source version query on a new thread, waiting up to ten tries for isEFFE; no
        // failure event is posted. isEFFEType 0 makes the receive thread treat an EFFE reply as
        // this query and post CmdEFFEEvent. getIpPortVersion sets 1 instead to validate the
        // gateway.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isEFFE = false;
        CurrentUdpState.isEFFEType = 0;
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    SerialportUtils.getInstance().requestRS485Cmd(null, (short) 0, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION, (addressCode1 & 0xFF), (addressCode2 & 0xFF));
                    return;
                } else {
                    for (int i = 0; i < 10; i++) {
                        if (!CurrentUdpState.isRun)
                            return;
                        sendByteCmd(false, null, (short) 0, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION_ARRAY, addressCode1, addressCode2, false);
                        boolean isData = false;
                        for (int j = 0; j < 1000; j = j + 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.isEFFE) {
                                isData = true;
                                Logger.d("logger===isEFFE======" + j + "毫秒后是否获取到数据==================================" + true);
                                break;
                            }
                        }
                        if (isData) break;
                    }
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 查询音源版本号（在当前线程中执行）
     */
    public void getAudioVersionTwo(byte addressCode1, byte addressCode2) {
        // Runs getAudioVersion's loop on the caller's thread, without the RS485 path.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isEFFE = false;
        CurrentUdpState.isEFFEType = 0;
        try {
            for (int i = 0; i < 10; i++) {
                if (!CurrentUdpState.isRun)
                    return;
                sendByteCmd(false, null, (short) 0, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION_ARRAY, addressCode1, addressCode2, false);
                boolean isData = false;
                for (int j = 0; j < 1000; j = j + 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.isEFFE) {
                        isData = true;
                        Logger.d("logger===isEFFE======" + j + "毫秒后是否获取到数据==================================" + true);
                        break;
                    }
                }
                if (isData) break;
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }


    /**
     * 查询音源基本属性
     */
    public void getAudioBaseData(byte addressCode1, byte addressCode2, byte[] requestArray) {
        // Audio source base data query on a new thread, waiting on is2013. When that flag is set
        // depends on CurrentUdpState.isAudioType in the receive thread. Type 2 takes any 0x2013
        // reply, type 11 needs status byte 11 to be 1, and types 1 and 3 need a set of status
        // bytes spread over several replies. Each 0x2013 reply is posted as a Cmd2013Event, and a
        // null-data one follows ten silent tries.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2013 = false;
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    SerialportUtils.getInstance().requestRS485Cmd(requestArray, (short) requestArray.length, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA, (addressCode1 & 0xFF), (addressCode2 & 0xFF));
                    return;
                } else {
                    for (int i = 0; i < 10; i++) {
                        if (!CurrentUdpState.isRun)
                            return;
                        sendByteCmd(false, requestArray, (short) requestArray.length, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA_ARRAY, addressCode1, addressCode2, false);
                        boolean isData = false;
                        for (int j = 0; j < 1000; j = j + 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.is2013) {
                                isData = true;
                                Logger.d("logger===is2013======" + j + "毫秒后是否获取到数据==================================" + true);
                                break;
                            }
                        }
                        if (isData) break;
                    }
                }
                if (!CurrentUdpState.is2013) {
                    EventBus.getDefault().post(Cmd2013Event.getInstance(null, (addressCode1 & 0xFF), (addressCode2 & 0xFF)));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 查询音源基本属性（在当前线程中执行）
     */
    public void getAudioDeviceBaseData(byte addressCode1, byte addressCode2, byte[] requestArray) {
        // Runs getAudioBaseData's loop on the caller's thread, without the RS485 path.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2013 = false;
        try {
            for (int i = 0; i < 10; i++) {
                if (!CurrentUdpState.isRun)
                    return;
                sendByteCmd(false, requestArray, (short) requestArray.length, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA_ARRAY, addressCode1, addressCode2, false);
                boolean isData = false;
                for (int j = 0; j < 1000; j = j + 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.is2013) {
                        isData = true;
                        Logger.d("logger===is2013======" + j + "毫秒后是否获取到数据==================================" + true);
                        break;
                    }
                }
                if (isData) break;
            }
            if (!CurrentUdpState.is2013) {
                EventBus.getDefault().post(Cmd2013Event.getInstance(null, (addressCode1 & 0xFF), (addressCode2 & 0xFF)));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }


    /**
     * 查询音源回路
     */
    public void getAudioNumData(int lowEnd, int highEnd, byte[] requestArray) {
        // Audio source channel query on a new thread, with no RS485 path. lowEnd and highEnd are
        // sent as the target subnet and device bytes and reported back in the empty Cmd02E1Event
        // after ten silent tries.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is02E1 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun)
                        return;
                    sendByteCmd(false, requestArray, (short) requestArray.length, Constants.DEVICE_OPERATION_CODE_AUDIO_NUM_CHECK_DATA, Constants.DEVICE_OPERATION_CODE_AUDIO_NUM_CHECK_DATA_ARRAY, (byte) lowEnd, (byte) highEnd, false);
                    boolean isData = false;
                    for (int j = 0; j < 1000; j = j + 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is02E1) {
                            isData = true;
                            Logger.d("logger===is02E3======" + j + "毫秒后是否获取到数据==================================" + true);
                            break;
                        }
                    }
                    if (isData) break;
                }
                if (!CurrentUdpState.is02E1) {
                    EventBus.getDefault().post(Cmd02E1Event.getInstance(null, lowEnd, highEnd));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 查询音源名称
     */
    public void getAudioNameData(int lowEnd, int highEnd, byte[] requestArray) {
        // Audio source name query, with the same pattern as getAudioNumData but using is02E3 and
        // Cmd02E3Event.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is02E3 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun)
                        return;
                    sendByteCmd(false, requestArray, (short) requestArray.length, Constants.DEVICE_OPERATION_CODE_AUDIO_NAME_CHECK_DATA, Constants.DEVICE_OPERATION_CODE_AUDIO_NAME_CHECK_DATA_ARRAY, (byte) lowEnd, (byte) highEnd, false);
                    boolean isData = false;
                    for (int j = 0; j < 1000; j = j + 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is02E3) {
                            isData = true;
                            Logger.d("logger===is02E3======" + j + "毫秒后是否获取到数据==================================" + true);
                            break;
                        }
                    }
                    if (isData) break;
                }
                if (!CurrentUdpState.is02E3) {
                    EventBus.getDefault().post(Cmd02E3Event.getInstance(null, lowEnd, highEnd));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * 请求单品数据
     */
    public void sendDataToTv(byte addressCode1, byte addressCode2, byte[] requestArray) {
        // Sends an IR_AIR_CONDITIONER_MODIFY frame on a new thread and checks isE01D once after
        // each full second instead of polling. Even a fast reply ends the loop only after that
        // second has passed.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE01D = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun)
                        return;
                    sendByteCmd(false, requestArray, (short) requestArray.length, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY, addressCode1, addressCode2, false);
                    Thread.sleep(1000);
                    if (CurrentUdpState.isE01D) {
                        break;
                    }
                }
                if (!CurrentUdpState.isE01D) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, addressCode1 & 0xFF, addressCode2 & 0xFF));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * 查询窗帘状态
     */
    public void checkCurtainState(int addressCode1, int addressCode2, byte[] requestArray) {
        // Curtain status query on the caller's thread. It reuses the LIGHT_CHECK function and the
        // is0034 flag, so any CRC-valid 0x0034 reply processed during the wait ends it and is
        // posted as a Cmd0034Event.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0034 = false;
        try {
            for (int i = 0; i < 10; i++) {
                if (!CurrentUdpState.isRun)
                    return;
                sendByteCmd(false, requestArray, (short) requestArray.length, Constants.DEVICE_OPERATION_CODE_LIGHT_CHECK, Constants.DEVICE_OPERATION_CODE_LIGHT_CHECK_ARRAY, (byte) addressCode1, (byte) addressCode2, false);
                boolean isData = false;
                for (int j = 0; j < 1000; j = j + 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.is0034) {
                        isData = true;
                        Logger.d("logger===UDPSender0034======" + j + "毫秒后是否获取到数据==================================" + true);
                        break;
                    }
                }
                if (isData) break;
            }
            if (!CurrentUdpState.is0034) {
                EventBus.getDefault().post(Cmd0034Event.getInstance(null, addressCode1, addressCode2));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }


    /**
     * 窗帘继电器开关
     */
    public void sendDataToSwitchControl(byte addressCode1, byte addressCode2, byte[] requestArray) {
        // Curtain relay switch on a new thread, waiting for isE3E1 from an E3E1 reply. RS485 sends
        // return at once.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE3E1 = false;
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    SerialportUtils.getInstance().requestRS485Cmd(requestArray, (short) requestArray.length, Constants.DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01, (addressCode1 & 0xFF), (addressCode2 & 0xFF));
                    return;
                } else {
                    boolean isData;
                    for (int i = 0; i < 10; i++) {
                        if (!CurrentUdpState.isRun)
                            return;
                        sendByteCmd(false, requestArray, (short) requestArray.length, Constants.DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01, Constants.DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01_ARRAY, addressCode1, addressCode2, false);
                        isData = false;
                        for (int j = 0; j < 1000; j = j + 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.isE3E1) {
                                isData = true;
                                Logger.d("logger===UDPSenderE3E1======" + j + "毫秒后是否获取到数据==================================" + true);
                                break;
                            }
                        }
                        if (isData) break;
                    }
                }
                if (!CurrentUdpState.isE3E1) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, addressCode1 & 0xFF, addressCode2 & 0xFF));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * e0ec单品
     */
    public void sendDataToE0Ec(byte addressCode1, byte addressCode2, byte[] requestArray) {
        // Sends IR_AIR_CONDITIONER_MODIFY with a caller payload and waits on isE01D. Unlike
        // sendDataToTv it has an RS485 path and polls every 10 ms.
        CurrentUdpState.isRun = true;
        CurrentUdpState.isE01D = false;
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    SerialportUtils.getInstance().requestRS485Cmd(requestArray, (short) requestArray.length, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY, (addressCode1 & 0xFF), (addressCode2 & 0xFF));
                    return;
                } else {
                    boolean isData;
                    for (int i = 0; i < 10; i++) {
                        if (!CurrentUdpState.isRun)
                            return;
                        sendByteCmd(false, requestArray, (short) requestArray.length, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY, addressCode1, addressCode2, false);
                        isData = false;
                        for (int j = 0; j < 1000; j = j + 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.isE01D) {
                                isData = true;
                                Logger.d("logger===UDPSenderE01D======" + j + "毫秒后是否获取到数据==================================" + true);
                                break;
                            }
                        }
                        if (isData) break;
                    }
                }
                if (!CurrentUdpState.isE01D) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, addressCode1 & 0xFF, addressCode2 & 0xFF));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 查询空调温度模式
     *
     * @param requestArray 长地址两个字节
     */
    public void sendDataTo2020(int lowEnd, int highEnd, byte[] requestArray) {
        // WEATHER_CHECK query on a new thread, waiting on is2021, which a 0x2021 reply sets. The
        // empty Cmd2021Event after ten silent tries carries lowEnd and highEnd.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2021 = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) return;
                    sendByteCmd(false, requestArray, (short) requestArray.length, Constants.DEVICE_OPERATION_CODE_WEATHER_CHECK, Constants.DEVICE_OPERATION_CODE_WEATHER_CHECK_ARRAY, (byte) lowEnd, (byte) highEnd, false);
                    boolean isData = false;
                    for (int j = 0; j < 1000; j = j + 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2021) {
                            isData = true;
                            Logger.d("logger===is2021======" + j + "毫秒后是否获取到数据==================================" + true);
                            break;
                        }
                    }
                    if (isData) break;
                }
                if (!CurrentUdpState.is2021) {
                    EventBus.getDefault().post(Cmd2021Event.getInstance(null, lowEnd, highEnd));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * 查询空调温度模式 服务器
     *
     * @param requestArray 长地址两个字节
     */
    public void sendDataTo2020Server(String token, String mac, String serverIP, int lowEnd, int highEnd, byte[] requestArray) {
        // Server-relayed form of sendDataTo2020. The device frame from getCmdByte is wrapped in a
        // B2 server frame with token and network MAC. It goes to serverIP through the second UDP
        // socket from connectPort, or to the TCP stream. The receive thread sets is2021Server when
        // a B3 server answer longer than 42 bytes arrives.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2021Server = false;
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) return;


                    // getCmdByte returns null on failure. No frame is sent then, but the
                    // one-second wait below still runs for this try.
                    byte[] byteCmd = getCmdByte(requestArray, (short) requestArray.length, 8224, (byte) lowEnd, (byte) highEnd);
                    if (byteCmd != null) {
                        // Each try builds a fresh frame and reconnects through connectPort, not
                        // connect.
                        connectPort();

                        // The inner frame is payload + 27 bytes (16 header, 11 body), so the outer
                        // frame is payload + 48; a 2-byte request gives inner 29 and outer 50.
                        // Outer layout: 0-1 CC CC, 2-3 length, 4 zero, 5 0xB2, 6 zero, 7-10 token,
                        // 11-18 MAC, the inner frame from 19, and the CRC in the last two bytes.
                        byte[] sendCmdData = new byte[29 + byteCmd.length - 8];
                        // hard code
                        sendCmdData[0] = (byte) 0xCC;
                        sendCmdData[1] = (byte) 0xCC;

                        // length
                        sendCmdData[2] = (byte) 0x00;
                        // Byte 2 is fixed at 0, so only the low byte of the size is carried.
                        sendCmdData[3] = (byte) sendCmdData.length;

                        sendCmdData[4] = (byte) 0x00;
                        sendCmdData[5] = (byte) 0xB2;
                        sendCmdData[6] = (byte) 0x00;

                        // token 从第7个字节开始
                        byte[] tokenBytes = token.getBytes();
                        // Four token bytes fit at 7 to 10 before the MAC at 11.
                        for (int j = 0; j < tokenBytes.length; j++) {
                            sendCmdData[j + 7] = tokenBytes[j];
                        }


                        byte[] macAddressByte = new byte[8];
                        String[] macAddressArray = mac.split("-");
                        for (int j = 0; j < macAddressArray.length; j++) {
                            macAddressByte[j] = (byte) IntUtils.parseInt(macAddressArray[j], 16);
                        }

                        // mac 固定从第11个字节开始
                        for (int j = 0; j < 8; j++) {
                            sendCmdData[j + 11] = macAddressByte[j];
                        }


                        for (int j = 0; j < byteCmd.length; j++) {
                            sendCmdData[j + 19] = byteCmd[j];
                        }

                        // The CRC covers everything but the last two bytes, including the inner
                        // frame's own CRC.
                        PackCRC(sendCmdData, (short) (sendCmdData.length - 2));

                        String hexValuesLog = "";
                        for (int j = 0; j < sendCmdData.length; j++) {
                            String hex = Integer.toHexString(sendCmdData[j] & 0xFF);
                            if (hex.length() == 1) {
                                hex = '0' + hex;
                            }
                            hexValuesLog += hex.toUpperCase() + " ";
                        }
                        Logger.d("server===onHomeCmdEventData======main===完整server数据===" + hexValuesLog);
                        Logger.d("server===onHomeCmdEventData======main===serverIP===" + serverIP);
                        Logger.d("server===onHomeCmdEventData======main===mSocket===" + mSocket);
                        // TCP writes the whole outer frame to the stream. UDP sends it to
                        // serverIP, resolved again on each try.
                        if (isTCPConnect()) {
                            if (outputStream != null) {
                                outputStream.write(sendCmdData);
                                outputStream.flush();
                            }
                        } else {
                            sendPacket = new DatagramPacket(sendCmdData, sendCmdData.length, InetAddress.getByName(serverIP), Constants.DEFAULT_UDP_PORT);
                            mSocket.send(sendPacket);
                        }
                        if (Hawk.contains("DEVICE_INFO")) {
                            Hawk.delete("DEVICE_INFO");
                        }
                        // DEVICE_INFO records the WEATHER_CHECK operation array and the requested
                        // pair for the receive thread started next.
                        Hawk.put("DEVICE_INFO", new DeviceInfoEntity(Constants.DEVICE_OPERATION_CODE_WEATHER_CHECK_ARRAY, (byte) lowEnd, (byte) highEnd));
                        new Thread(this::getUDPReceiveData).start();
                    }


                    // The wait runs even when no frame could be built, so each try lasts about a
                    // second.
                    boolean isData = false;
                    for (int j = 0; j < 1000; j = j + 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2021Server) {
                            isData = true;
                            Logger.d("logger===is2021Server======" + j + "毫秒后是否获取到数据==================================" + true);
                            break;
                        }
                    }
                    if (isData) break;
                }
                if (!CurrentUdpState.is2021Server) {
                    EventBus.getDefault().post(Cmd2021Event.getInstance(null, lowEnd, highEnd));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送0x0104并等待0x0105的返回
    public void sendDataTo0104(final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        // Security change request on a new thread, over RS485 or in up to ten rounds. Each round
        // sends only when TimeTwoUtils.isFastClick() allows it, then waits a second for is0105. A
        // round whose send was skipped still waits and can be ended by a reply to an earlier send.
        // The receive thread sets is0105 only for a 0x0105 reply whose body byte 10 is non-zero.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is0105 = false;
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_CHANGE_SECURITY_CHECK, channelArrayIndex, channelBitLocation);
                    return;
                }
                // 等待返回的毫秒计数
                int changeRequest50MS = 0;
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    if (TimeTwoUtils.getInstance().isFastClick()) {
                        sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_CHANGE_SECURITY_CHECK, Constants.DEVICE_OPERATION_CODE_CHANGE_SECURITY_CHECK_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
                    }
                    // changeRequest50MS counts the elapsed milliseconds and is logged when the
                    // reply ends the wait.
                    for (changeRequest50MS = 0; changeRequest50MS < 1000; changeRequest50MS += 10) {
                        // 延迟10毫秒
                        Thread.sleep(10);
                        if (CurrentUdpState.is0105) {
                            break;
                        }
                    }
                    if (CurrentUdpState.is0105) {
                        Logger.d("logger===is0105======" + changeRequest50MS + "毫秒后是否获取到数据==================================" + CurrentUdpState.is0105);
                        break;
                    }
                }
                if (!CurrentUdpState.is0105) {
                    // 没有返回时通知
                    EventBus.getDefault().post(Cmd0105Event.getInstance(null, channelArrayIndex, channelBitLocation));
                }
                disconnect();
            } catch (Exception e) {
                // 关闭连接
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送0x010C并等待0x010D的返回
    public void sendDataTo010C(final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        // Same shape as sendDataTo0104 for the PANIC_CHECK function, waiting on is010D and posting
        // an empty Cmd010DEvent after ten silent rounds.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is010D = false;
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_PANIC_CHECK, channelArrayIndex, channelBitLocation);
                    return;
                }
                // 等待返回的毫秒计数
                int changeRequest50MS = 0;
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    if (TimeTwoUtils.getInstance().isFastClick()) {
                        sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_PANIC_CHECK, Constants.DEVICE_OPERATION_CODE_PANIC_CHECK_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
                    }
                    for (changeRequest50MS = 0; changeRequest50MS < 1000; changeRequest50MS += 10) {
                        // 延迟10毫秒
                        Thread.sleep(10);
                        if (CurrentUdpState.is010D) {
                            break;
                        }
                    }
                    if (CurrentUdpState.is010D) {
                        Logger.d("logger===is010D======" + changeRequest50MS + "毫秒后是否获取到数据==================================" + CurrentUdpState.is010D);
                        break;
                    }
                }
                if (!CurrentUdpState.is010D) {
                    // 没有返回时通知
                    EventBus.getDefault().post(Cmd010DEvent.getInstance(null, channelArrayIndex, channelBitLocation));
                }
                disconnect();
            } catch (Exception e) {
                // 关闭连接
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送0x012C并等待0x012D的返回
    public void sendDataTo012C(final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        // IS_NOT_SENSOR_CHECK request with no RS485 path and no send throttle, waiting on is012D.
        // The receive thread sets that flag only when the 0x012D reply comes from the address in
        // DEVICE_INFO and is addressed to this app's own subnet and device.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is012D = false;
        new Thread(() -> {
            try {
                // 等待返回的毫秒计数
                int changeRequest50MS = 0;
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_IS_NOT_SENSOR_CHECK, Constants.DEVICE_OPERATION_CODE_IS_NOT_SENSOR_CHECK_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
                    for (changeRequest50MS = 0; changeRequest50MS < 1000; changeRequest50MS += 10) {
                        // 延迟10毫秒
                        Thread.sleep(10);
                        if (CurrentUdpState.is012D) {
                            break;
                        }
                    }
                    if (CurrentUdpState.is012D) {
                        Logger.d("logger===is012D======" + changeRequest50MS + "毫秒后是否获取到数据==================================" + CurrentUdpState.is012D);
                        break;
                    }
                }
                if (!CurrentUdpState.is012D) {
                    // 没有返回时通知
                    EventBus.getDefault().post(Cmd012DEvent.getInstance(null, channelArrayIndex, channelBitLocation));
                }
                disconnect();
            } catch (Exception e) {
                // 关闭连接
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送0x011E并等待0x011F的返回
    public void sendDataTo011E(final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        // SECURITY_CHECK request on a new thread, waiting on is011F, with no RS485 path; an empty
        // Cmd011FEvent follows ten silent tries.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is011F = false;
        new Thread(() -> {
            try {
                // 等待返回的毫秒计数
                int changeRequest50MS = 0;
                for (int i = 0; i < 10; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_SECURITY_CHECK, Constants.DEVICE_OPERATION_CODE_SECURITY_CHECK_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
                    for (changeRequest50MS = 0; changeRequest50MS < 1000; changeRequest50MS += 10) {
                        // 延迟10毫秒
                        Thread.sleep(10);
                        if (CurrentUdpState.is011F) {
                            break;
                        }
                    }
                    if (CurrentUdpState.is011F) {
                        Logger.d("logger===is011F======" + changeRequest50MS + "毫秒后是否获取到数据==================================" + CurrentUdpState.is011F);
                        break;
                    }
                }
                if (!CurrentUdpState.is011F) {
                    EventBus.getDefault().post(Cmd011FEvent.getInstance(null, channelArrayIndex, channelBitLocation));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送0x2024并等待0x2025的返回，十次都没有返回则通知
    public void sendDataTo2024(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        // Health-sensor 0x2024 query on a new thread. The receive thread sets is2025 for a 0x2025
        // reply, and a generic CmdEvent with type -1 is posted after ten silent tries.
        CurrentUdpState.is2025 = false;
        new Thread(() -> {
            try {
                // 等待返回的毫秒计数
                int changeRequest50MS = 0;
                for (int i = 0; i < 10; i++) {
                    // isRun is not set by this method. A false value left from an earlier stop
                    // makes it return at once without sending.
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
                    for (changeRequest50MS = 0; changeRequest50MS < 1000; changeRequest50MS += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2025) {
                            break;
                        }
                    }
                    if (CurrentUdpState.is2025) {
                        Logger.d("logger===is2025======" + changeRequest50MS + "毫秒后是否获取到数据==================================" + CurrentUdpState.is2025);
                        break;
                    }
                }
                if (!CurrentUdpState.is2025) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, channelArrayIndex & 0xff, channelBitLocation & 0xff));
                }
                disconnect();
            } catch (Exception e) {
                Logger.d("logger===========e==" + e);
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 水表用的0x2024：最多三次，每次等待两秒
    public void sendDataTo2024WaterMeter(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        // Water-meter variant: three tries of up to two seconds each, polled every 100 ms, so a
        // silent meter is reported after about six seconds.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2025 = false;
        new Thread(() -> {
            try {
                // 等待返回的毫秒计数
                int changeRequest100MS = 0;
                for (int i = 0; i < 3; i++) {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
                    // With 100 ms polling a reply is noticed within about 100 ms of the flag being
                    // set.
                    for (changeRequest100MS = 0; changeRequest100MS < 2000; changeRequest100MS += 100) {
                        Thread.sleep(100);
                        if (CurrentUdpState.is2025) {
                            break;
                        }
                    }
                    if (CurrentUdpState.is2025) {
                        Logger.d("logger===is2025======" + changeRequest100MS + "毫秒后是否获取到数据==================================" + CurrentUdpState.is2025);
                        break;
                    }
                }
                if (!CurrentUdpState.is2025) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, channelArrayIndex & 0xff, channelBitLocation & 0xff));
                }
                disconnect();
            } catch (Exception e) {
                Logger.d("logger===========e==" + e);
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 在调用者的线程中发送0x2024并等待返回
    public void sendDataToLightPlan2024(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        // 等待返回的毫秒计数
        int changeRequest50MS = 0;
        // Runs on the caller's thread. Like sendDataTo2024 it proceeds only while isRun is already
        // true.
        CurrentUdpState.is2025 = false;
        try {
            for (int i = 0; i < 10; i++) {
                if (!CurrentUdpState.isRun) {
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
                for (changeRequest50MS = 0; changeRequest50MS < 1000; changeRequest50MS += 10) {
                    Thread.sleep(10);
                    synchronized (CurrentUdpState.class) {
                        if (CurrentUdpState.is2025) {
                            break;
                        }
                    }
                }
                if (CurrentUdpState.is2025) {
                    Logger.d("logger===is2025======" + changeRequest50MS + "毫秒后是否获取到数据==================================" + CurrentUdpState.is2025);
                    break;
                }
            }
            if (!CurrentUdpState.is2025) {
                EventBus.getDefault().post(CmdEvent.getInstance(null, -1, channelArrayIndex & 0xff, channelBitLocation & 0xff));
            }
            disconnect();
        } catch (Exception e) {
            Logger.d("logger===========e==" + e);
            disconnect();
            e.printStackTrace();
        }
    }

    // 重复发送0x2024直到收到返回、达到1000次或Hawk中的stop2024为true
    public void sendDataToDb2024(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        // Repeats the 0x2024 query on a new thread for up to 1000 rounds of about a second,
        // roughly 17 minutes. It stops when is2025 is set, isRun is cleared or Hawk stop2024 holds
        // true. The stop key is read before every round, so setting it ends the loop within about
        // one second.
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2025 = false;
        new Thread(() -> {
            try {
                // 等待返回的毫秒计数
                int changeRequest50MS = 0;
                // 跟据Hawk的布尔值来停止
                for (int i = 0; i < 1000 && (!Hawk.contains("stop2024") || !(Boolean) Hawk.get("stop2024")); i++) {
                    // isRun is rechecked each round in addition to the stop2024 key.
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK, Constants.DEVICE_OPERATION_CODE_HEALTH_SENSOR_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
                    for (changeRequest50MS = 0; changeRequest50MS < 1000; changeRequest50MS += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2025) {
                            break;
                        }
                    }
                    if (CurrentUdpState.is2025) {
                        Logger.d("logger===is2025======" + changeRequest50MS + "毫秒后是否获取到数据==================================" + CurrentUdpState.is2025);
                        break;
                    }
                }
                // Failure is posted only when the loop ended by count or stop key without a reply.
                if (!CurrentUdpState.is2025) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, -1, channelArrayIndex & 0xff, channelBitLocation & 0xff));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    // 每秒应答一次0x2025，共五次
    public void sendDataToDb2025(final byte[] byteCmd) {
        // Answers with a 0x2025 frame five times, one second apart, on a new thread through
        // responseByteCmd. Clearing isRun stops later answers, and an exception ends the loop.
        CurrentUdpState.isRun = true;
        new Thread(() -> {
            for (int i = 0; i < 5; i++) {
                try {
                    if (!CurrentUdpState.isRun) {
                        return;
                    }
                    // responseByteCmd builds a frame without a target address and sends it on a
                    // fresh UDP socket.
                    responseByteCmd(byteCmd, (short) byteCmd.length, 0x2025);
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        }).start();
    }

    // 长按调光也走
    public void sendMoodsDataToSceneLightForLongClick(final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        // Single LIGHT_SCENE_CHECK send on a new thread, with no RS485 path, no wait and no
        // failure event.
        new Thread(() -> {
            try {
                sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_LIGHT_SCENE_CHECK, Constants.DEVICE_OPERATION_CODE_LIGHT_SCENE_CHECK_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 手动控制灯的调光
    public void sendMoodsDataToLight(final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        // Single LIGHT_CONTROL send for manual dimming: over RS485 when serial data is present,
        // otherwise one network frame with no retry.
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL, channelArrayIndex, channelBitLocation);
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 空调控制
    // 0: 切换场景的空调
    // 1: 修改场景的空调
    public void sendMoodsDataToAc(final int changeAcOrSettingAC, final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        // changeAcOrSettingAC picks the function code: 0 sends AIR_CONDITIONER_CHANGE, 1 sends
        // IR_AIR_CONDITIONER_MODIFY, and any other value sends nothing. Each case tries RS485
        // first and sends one frame without waiting.
        new Thread(() -> {
            switch (changeAcOrSettingAC) {
                // 切换场景的空调
                case 0:
                    try {
                        if (SerialportUtils.getInstance().is485GetTheData()) {
                            SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHANGE, channelArrayIndex, channelBitLocation);
                            return;
                        }
                        sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHANGE, Constants.DEVICE_OPERATION_CODE_AIR_CONDITIONER_CHANGE_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                    break;
                // 修改场景的空调
                case 1:
                    try {
                        if (SerialportUtils.getInstance().is485GetTheData()) {
                            SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY, channelArrayIndex, channelBitLocation);
                            return;
                        }
                        sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY, Constants.DEVICE_OPERATION_CODE_IR_AIR_CONDITIONER_MODIFY_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }).start();
    }

    // 地暖调节的修改
    public void sendMoodsDataToFloor(final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        // Single FLOOR_HEATER_MODIFY send on a new thread, RS485 first, no wait.
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY, channelArrayIndex, channelBitLocation);
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY, Constants.DEVICE_OPERATION_CODE_FLOOR_HEATER_MODIFY_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 音乐的控制
    public void sendMoodsDataToAudio(final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        // Single AUDIO_CHECK_DATA send on a new thread, RS485 first, no wait.
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA, channelArrayIndex, channelBitLocation);
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_DATA_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 0: 窗帘
    // 1: 灯光
    public void sendMoodsDataToCurtain(int mode, final int channelArrayIndex, final int channelBitLocation, final byte[] byteCmd) {
        // mode 0 sends CURTAIN_CONTROL_01 and mode 1 sends LIGHT_CONTROL, each RS485 first and
        // without waiting; other modes send nothing.
        new Thread(() -> {
            switch (mode) {
                case 0:
                    try {
                        // 485有数据时走串口发送
                        if (SerialportUtils.getInstance().is485GetTheData()) {
                            SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01, channelArrayIndex, channelBitLocation);
                            return;
                        }
                        sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01, Constants.DEVICE_OPERATION_CODE_CURTAIN_CONTROL_01_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        if (SerialportUtils.getInstance().is485GetTheData()) {
                            // 485有数据时走串口发送
                            SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL, channelArrayIndex, channelBitLocation);
                            return;
                        }
                        sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL, Constants.DEVICE_OPERATION_CODE_LIGHT_CONTROL_ARRAY, (byte) channelArrayIndex, (byte) channelBitLocation, false);
                    } catch (Exception e) {
                        disconnect();
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }).start();
    }

    // 发送0x0002命令
    public void sendMoodsDataTo0002(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        // Scene send with the MOODS_01 function. Address bytes are masked to 0-255 for the serial
        // path and passed as they are into the network frame.
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_MOODS_01_CHECK, channelArrayIndex & 0xff, channelBitLocation & 0xff);
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_MOODS_01_CHECK, Constants.DEVICE_OPERATION_CODE_MOODS_01_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送0x001A命令
    public void sendMoodsDataTo001A(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        // Scene send with the MOODS_02 function, RS485 first, one frame, no wait.
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_MOODS_02_CHECK, channelArrayIndex & 0xff, channelBitLocation & 0xff);
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_MOODS_02_CHECK, Constants.DEVICE_OPERATION_CODE_MOODS_02_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送0xE01C命令
    public void sendMoodsDataToE01C(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        // Scene send with the MOODS_03 function, RS485 first, one frame, no wait.
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_MOODS_03_CHECK, channelArrayIndex & 0xff, channelBitLocation & 0xff);
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_MOODS_03_CHECK, Constants.DEVICE_OPERATION_CODE_MOODS_03_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送0x0031命令
    public void sendMoodsDataTo0031(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        // Scene send with the MOODS_04 function, RS485 first, one frame, no wait.
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_MOODS_04_CHECK, channelArrayIndex & 0xff, channelBitLocation & 0xff);
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_MOODS_04_CHECK, Constants.DEVICE_OPERATION_CODE_MOODS_04_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    // 发送0xE3E0命令
    public void sendMoodsDataToE3E0(final byte channelArrayIndex, final byte channelBitLocation, final byte[] byteCmd) {
        // Scene send with the MOODS_05 function, RS485 first, one frame, no wait.
        new Thread(() -> {
            try {
                if (SerialportUtils.getInstance().is485GetTheData()) {
                    // 485有数据时走串口发送
                    SerialportUtils.getInstance().requestRS485Cmd(byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_MOODS_05_CHECK, channelArrayIndex & 0xff, channelBitLocation & 0xff);
                    return;
                }
                sendByteCmd(false, byteCmd, (short) byteCmd.length, Constants.DEVICE_OPERATION_CODE_MOODS_05_CHECK, Constants.DEVICE_OPERATION_CODE_MOODS_05_CHECK_ARRAY, channelArrayIndex, channelBitLocation, false);
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Scene send with the MOODS_06 function; the two address bytes are masked for RS485 and used
     * as-is for the network frame.
     */
    public void sendMoodsDataToE3D8(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        new Thread(() -> {
            try {
                if(SerialportUtils.getInstance().is485GetTheData()){
                    SerialportUtils.getInstance().requestRS485Cmd(sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_MOODS_06_CHECK,sourceNetworkId & 0xFF, sourceSubnetId & 0xFF);
                    return;
                }
                sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_MOODS_06_CHECK, Constants.DEVICE_OPERATION_CODE_MOODS_06_CHECK_ARRAY, sourceNetworkId, sourceSubnetId, false);
            } catch (Exception e) {
                disconnect();

                e.printStackTrace();
            }
        }).start();
    }


    /**
     * Scene send with the MOODS_07 function, RS485 first, one frame, no wait.
     */
    public void sendMoodsDataTo0104(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        new Thread(() -> {
            try {
                if(SerialportUtils.getInstance().is485GetTheData()){
                    SerialportUtils.getInstance().requestRS485Cmd(sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_MOODS_07_CHECK,sourceNetworkId & 0xFF, sourceSubnetId & 0xFF);
                    return;
                }
                sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_MOODS_07_CHECK, Constants.DEVICE_OPERATION_CODE_MOODS_07_CHECK_ARRAY, sourceNetworkId, sourceSubnetId, false);
            } catch (Exception e) {
                disconnect();

                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Scene send with the MOODS_08 function, RS485 first, one frame, no wait.
     */
    public void sendMoodsDataTo0218(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        new Thread(() -> {
            try {
                if(SerialportUtils.getInstance().is485GetTheData()){
                    SerialportUtils.getInstance().requestRS485Cmd(sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_MOODS_08_CHECK,sourceNetworkId & 0xFF, sourceSubnetId & 0xFF);
                    return;
                }
                sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_MOODS_08_CHECK, Constants.DEVICE_OPERATION_CODE_MOODS_08_CHECK_ARRAY, sourceNetworkId, sourceSubnetId, false);
            } catch (Exception e) {
                disconnect();

                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Scene send with the MOODS_09 function, RS485 first, one frame, no wait.
     */
    public void sendMoodsDataTo201A(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        new Thread(() -> {
            try {
                if(SerialportUtils.getInstance().is485GetTheData()){
                    SerialportUtils.getInstance().requestRS485Cmd(sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_MOODS_09_CHECK,sourceNetworkId & 0xFF, sourceSubnetId & 0xFF);
                    return;
                }
                sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_MOODS_09_CHECK, Constants.DEVICE_OPERATION_CODE_MOODS_09_CHECK_ARRAY, sourceNetworkId, sourceSubnetId, false);
            } catch (Exception e) {
                disconnect();

                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Power meter 0x2010 request on a new thread. The listener goes into a shared field before the
     * thread starts, so a later call replaces it and the receive thread reports a 0x2011 reply to
     * the newest listener. Each of up to ten rounds sends only when isFastClick() allows, then
     * waits a second for is2011. After ten silent rounds sendFailure runs on this worker thread.
     */
    public void sendHomePowerMeterDataTo2010(int sourceNetworkId,int sourceSubnetId,byte[] sendByte,UDPListener listener) {
        this.listener = listener;
        CurrentUdpState.isRun = true;
        CurrentUdpState.is2011 = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 10; sendNum++) {
                    if(!CurrentUdpState.isRun) {
                        return;
                    }
                    if(TimeTwoUtils.getInstance().isFastClick()) {
                        sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_HOME_POWER_METER_CHECK, Constants.DEVICE_OPERATION_CODE_HOME_POWER_METER_CHECK_ARRAY, (byte) sourceNetworkId, (byte) sourceSubnetId, false);
                    }
                    boolean is2011 = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is2011) {
                            is2011 = true;
                            Logger.d("logger===is2011======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (is2011) {
                        break;
                    }
                }
                if (!CurrentUdpState.is2011) {
                    this.listener.sendFailure();
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Power meter time query (DA00) on a new thread, waiting on isDA01; an empty CmdDA01Event
     * follows ten silent tries.
     */
    public void sendHomePowerMeterDataToDA00(int sourceNetworkId,int sourceSubnetId){
        CurrentUdpState.isRun = true;
        CurrentUdpState.isDA01 = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 10; sendNum++) {
                    if(!CurrentUdpState.isRun) {
                        return;
                    }
                    sendByteCmd(false, null, (short) 0, Constants.DEVICE_OPERATION_CODE_HOME_POWER_METER_GET_TIME_CHECK, Constants.DEVICE_OPERATION_CODE_HOME_POWER_METER_GET_TIME_CHECK_ARRAY, (byte) sourceNetworkId, (byte) sourceSubnetId, false);
                    boolean isDA01 = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isDA01) {
                            isDA01 = true;
                            Logger.d("logger===isDA01======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (isDA01) {
                        break;
                    }
                }
                if (!CurrentUdpState.isDA01) {
                    EventBus.getDefault().post(CmdDA01Event.getInstance(null, sourceNetworkId, sourceSubnetId));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Runs the IP/port check on the caller's thread for a chosen device rather than the network
     * row. isOtherF004 = 1 makes the receive thread set isF004 and post F004 replies as a
     * CmdEvent, skipping the MAC test. It makes three tries of one second each, and without a
     * reply posts a CmdEvent of type 1003. isOtherF004 stays 1 until checkIPPort, loginServer or
     * loginDomain resets it.
     */
    public void sendModifyAirDataToF003(byte sourceNetworkId,byte sourceSubnetId) {
        CurrentUdpState.isF004 = false;
        CurrentUdpState.isOtherF004 = 1;
        try {
            for (int sendNum = 0; sendNum < 3; sendNum++) {
                sendByteCmd(false, null, (short) 0, Constants.DEVICE_OPERATION_CODE_CHECK_IP_PORT, Constants.DEVICE_OPERATION_CODE_CHECK_IP_PORT_ARRAY, sourceNetworkId, sourceSubnetId, false);
                boolean isF004 = false;
                for (int i = 0; i < 1000; i += 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.isF004) {
                        isF004 = true;
                        Logger.d("logger===isF004======" + i + "毫秒后是否获取到数据==================================true");
                        break;
                    }
                }
                if (isF004) {
                    break;
                }
            }
            if (!CurrentUdpState.isF004) {
                EventBus.getDefault().post(CmdEvent.getInstance(null, 1003));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * Air ID change (F005) on a new thread, with up to ten tries waiting on isF006. The receive
     * thread sets that flag on any CRC-valid F006 reply before its other checks, and failure posts
     * CmdEvent type 2.
     */
    public void sendModifyAirIDDataToF005(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        CurrentUdpState.isF006 = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 10; sendNum++) {
                    sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_ID, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_ID_ARRAY, sourceNetworkId, sourceSubnetId, false);
                    boolean isF006 = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isF006) {
                            isF006 = true;
                            Logger.d("logger===isF006======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (isF006) {
                        break;
                    }
                }
                if (!CurrentUdpState.isF006) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 2));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Air name change (0x0010) on a new thread; without is0011 a CmdEvent of type 3 is posted.
     */
    public void sendModifyAirNameDataTo0010(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        CurrentUdpState.is0011 = false;
        new Thread(() -> {
            try {
                // The loop bound is 1, so this is one send and one second of waiting.
                for (int sendNum = 0; sendNum < 1; sendNum++) {
                    sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_NAME, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_NAME_ARRAY, sourceNetworkId, sourceSubnetId, false);
                    boolean is0011 = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is0011) {
                            is0011 = true;
                            Logger.d("logger===is0011======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (is0011) {
                        break;
                    }
                }
                if (!CurrentUdpState.is0011) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 3));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Relay setting change waiting on isA111, with up to ten tries and CmdEvent type 0 on failure.
     */
    public void sendModifyAirRelaySettingDataToA110(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        CurrentUdpState.isA111 = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 10; sendNum++) {
                    sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_SETTING, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_SETTING_ARRAY, sourceNetworkId, sourceSubnetId, false);
                    boolean isA111 = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isA111) {
                            isA111 = true;
                            Logger.d("logger===isA111======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (isA111) {
                        break;
                    }
                }
                if (!CurrentUdpState.isA111) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Relay light change waiting on isA10C, with up to ten tries; failure posts type 7.
     */
    public void sendModifyAirRelayLightDataToA10B(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        CurrentUdpState.isA10C = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 10; sendNum++) {
                    sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_LIGHT, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_LIGHT_ARRAY, sourceNetworkId, sourceSubnetId, false);
                    boolean isA10C = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isA10C) {
                            isA10C = true;
                            Logger.d("logger===isA10C======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (isA10C) {
                        break;
                    }
                }
                if (!CurrentUdpState.isA10C) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 7));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Relay AC change waiting on isA119, with up to ten tries; failure posts type 0.
     */
    public void sendModifyAirRelayLightDataToA118(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        CurrentUdpState.isA119 = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 10; sendNum++) {
                    sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_AC, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_RELAY_AC_ARRAY, sourceNetworkId, sourceSubnetId, false);
                    boolean isA119 = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isA119) {
                            isA119 = true;
                            Logger.d("logger===isA119======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (isA119) {
                        break;
                    }
                }
                if (!CurrentUdpState.isA119) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Relay setting type query on the caller's thread, waiting on isA10E. The receive thread
     * closes the socket when that reply arrives.
     */
    public void sendGetAirRelaySettingTypeToA10D(byte sourceNetworkId,byte sourceSubnetId){

        CurrentUdpState.isA10E = false;
        try {
            for (int sendNum = 0; sendNum < 10; sendNum++) {
                sendByteCmd(false, null, (short) 0, Constants.DEVICE_OPERATION_CODE_GET_AIR_RELAY_SETTING_TYPE, Constants.DEVICE_OPERATION_CODE_GET_AIR_RELAY_SETTING_TYPE_ARRAY, sourceNetworkId, sourceSubnetId, false);
                boolean isA10E = false;
                for (int i = 0; i < 1000; i += 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.isA10E) {
                        isA10E = true;
                        Logger.d("logger===isA10E======" + i + "毫秒后是否获取到数据==================================true");
                        break;
                    }
                }
                if (isA10E) {
                    break;
                }
            }
            if (!CurrentUdpState.isA10E) {
                EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * Channel and relay light query on a new thread: three tries waiting on isA10A, CmdEvent type
     * 0 on failure.
     */
    public void sendGetAirChannelNumToA109(byte sourceNetworkId,byte sourceSubnetId){

        CurrentUdpState.isA10A = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 3; sendNum++) {
                    sendByteCmd(false, null, (short) 0, Constants.DEVICE_OPERATION_CODE_GET_AIR_CHANNEL_AND_RELAY_LIGHT, Constants.DEVICE_OPERATION_CODE_GET_AIR_CHANNEL_AND_RELAY_LIGHT_ARRAY, sourceNetworkId, sourceSubnetId, false);
                    boolean isA10A = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isA10A) {
                            isA10A = true;
                            Logger.d("logger===isA10A======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (isA10A) {
                        break;
                    }
                }
                if (!CurrentUdpState.isA10A) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * Relay AC query on a new thread: three tries waiting on isA117, CmdEvent type 0 on failure.
     */
    public void sendGetAirChannelNumToA116(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        CurrentUdpState.isA117 = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 3; sendNum++) {
                    sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_GET_AIR_RELAY_AC, Constants.DEVICE_OPERATION_CODE_GET_AIR_RELAY_AC_ARRAY, sourceNetworkId, sourceSubnetId, false);
                    boolean isA117 = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isA117) {
                            isA117 = true;
                            Logger.d("logger===isA117======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (isA117) {
                        break;
                    }
                }
                if (!CurrentUdpState.isA117) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * IR air query on the caller's thread, waiting up to ten seconds on isD907.
     */
    public void sendGetIRAirToD906(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte) {
        try {
            CurrentUdpState.isD907 = false;
            for (int sendNum = 0; sendNum < 10; sendNum++) {
                sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_GET_IR_AIR, Constants.DEVICE_OPERATION_CODE_GET_IR_AIR_ARRAY, sourceNetworkId, sourceSubnetId, false);
                boolean isD907 = false;
                for (int i = 0; i < 1000; i += 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.isD907) {
                        isD907 = true;
                        Logger.d("logger===isD907======" + i + "毫秒后是否获取到数据==================================true");
                        break;
                    }
                }
                if (isD907) {
                    break;
                }
            }
            if (!CurrentUdpState.isD907) {
                EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * GET_AIR_C_OR_F query on the caller's thread: three tries waiting on isE0F9.
     */
    public void sendGetAirCorFToE0F8(byte sourceNetworkId,byte sourceSubnetId) {

        CurrentUdpState.isE0F9 = false;
        try {
            for (int sendNum = 0; sendNum < 3; sendNum++) {
                sendByteCmd(false, null, (short) 0, Constants.DEVICE_OPERATION_CODE_GET_AIR_C_OR_F, Constants.DEVICE_OPERATION_CODE_GET_AIR_C_OR_F_ARRAY, sourceNetworkId, sourceSubnetId, false);
                boolean isE0F9 = false;
                for (int i = 0; i < 1000; i += 10) {
                    Thread.sleep(10);
                    if (CurrentUdpState.isE0F9) {
                        isE0F9 = true;
                        Logger.d("logger===isE0F9======" + i + "毫秒后是否获取到数据==================================true");
                        break;
                    }
                }
                if (isE0F9) {
                    break;
                }
            }
            if (!CurrentUdpState.isE0F9) {
                EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
            }
            disconnect();
        } catch (Exception e) {
            disconnect();
            e.printStackTrace();
        }
    }

    /**
     * MODIFY_AIR_C_OR_F change on a new thread: three tries waiting on isE0FB.
     */
    public void sendModifyAirCorFToE0FA(byte sourceNetworkId,byte sourceSubnetId,byte[] sendByte){

        CurrentUdpState.isE0FB = false;
        new Thread(() -> {
            try {
                for (int sendNum = 0; sendNum < 3; sendNum++) {
                    sendByteCmd(false, sendByte, (short) sendByte.length, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_C_OR_F, Constants.DEVICE_OPERATION_CODE_MODIFY_AIR_C_OR_F_ARRAY, sourceNetworkId, sourceSubnetId, false);
                    boolean isE0FB = false;
                    for (int i = 0; i < 1000; i += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.isE0FB) {
                            isE0FB = true;
                            Logger.d("logger===isE0FB======" + i + "毫秒后是否获取到数据==================================true");
                            break;
                        }
                    }
                    if (isE0FB) {
                        break;
                    }
                }
                if (!CurrentUdpState.isE0FB) {
                    EventBus.getDefault().post(CmdEvent.getInstance(null, 0));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Volume control: one send on a new thread followed at once by disconnect, with no retry, wait
     * or event.
     */
    public void sendDataTo0218(int sourceNetworkId,int sourceSubnetId,byte[] sendByte){

        new Thread(() -> {
            try {
                sendByteCmd(false, sendByte, (short) sendByte.length, Constants.CONTROL_DEVICE_VOLUME, Constants.CONTROL_DEVICE_VOLUME_ARRAY, (byte) sourceNetworkId, (byte) sourceSubnetId, false);
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 本地APP_IP_PORT_MAC----IP+Port+MAC
     */
    public void checkCuNetwork() {
        // Normalizes the connection mode and refreshes the gateway version data for it. For mode
        // 0, 1 or 2, the matching flag (isF004, isLoginServer or isLoginDomain) decides between
        // querying with getIpPortVersion and deleting the stored version data.
        String current_network_setting = "0";
        // A missing setting is stored as "0", so later reads of current_network_setting find a
        // value.
        if (Hawk.contains("current_network_setting")) {
            //获取本地连接模式类型
            current_network_setting = (String) (Hawk.get("current_network_setting"));
            //模式3重置为0
            if(current_network_setting.equals("3")){
                // Mode "3" is folded into "0" here; the send paths also treat "3" like "0".
                Hawk.delete("current_network_setting");
                current_network_setting="0";
                Hawk.put("current_network_setting",current_network_setting);
            }
        } else {
            Hawk.put("current_network_setting", current_network_setting);
        }
        // A value other than "0", "1" or "2" matches no case and nothing is refreshed.
        switch (current_network_setting) {
            case "0":
                if (CurrentUdpState.isF004) {
                    getIpPortVersion();
                } else {
                    B6b7Utils.getInstance().deleteIpPortVersionData();
                }
                break;
            case "2":
                if (CurrentUdpState.isLoginDomain) {
                    getIpPortVersion();
                } else {
                    B6b7Utils.getInstance().deleteIpPortVersionData();
                }
                break;
            case "1":
                if (CurrentUdpState.isLoginServer) {
                    getIpPortVersion();
                } else {
                    B6b7Utils.getInstance().deleteIpPortVersionData();
                }
                break;
        }
    }

    /**
     * 查询网关的IP PORT 版本
     */
    public void getIpPortVersion() {
        // Asks the gateway in the single network row for its IP/port/version through the
        // AUDIO_CHECK_VERSION function, on a new thread. isEFFEType 1 makes the receive thread
        // check each EFFE reply with B6b7Utils.getIpPortVersion and set isEFFE to that result. A
        // failing reply deletes the B7 data and leaves this loop waiting. It makes three tries of
        // one second each.
        CurrentUdpState.isEFFE = false;
        CurrentUdpState.isEFFEType = 1;
        new Thread(() -> {
            try {
                List<tbl_Network> list_networks = tbl_NetworkSelectDao.queryAll();
                // Exactly one network row is needed; otherwise the stored version data is deleted
                // without a query.
                if (list_networks != null && list_networks.size() == 1) {
                    int subnetId = list_networks.get(0).getSubnetID();
                    int deviceId = list_networks.get(0).getDeviceID();
                    //发送前将isEFFE置为false，最多发送3次，每次等待1秒，收到回复就停止发送
                    for (int i = 0; i < 3; i++) {
                        //发送当前网关的IP PORT 用于获取IP、端口、版本等参数值
                        sendByteCmd(false, null, (short) 0, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION, Constants.DEVICE_OPERATION_CODE_AUDIO_CHECK_VERSION_ARRAY, (byte) subnetId, (byte) deviceId, false);
                        boolean isGetEFFE = false;
                        for (int j = 0; j < 1000; j += 10) {
                            Thread.sleep(10);
                            if (CurrentUdpState.isEFFE) {
                                Logger.d("logger===isEFFE======" + (j + 10) + "毫秒后是否获取到数据==================================true");
                                isGetEFFE = true;
                                break;
                            }
                        }
                        //如果3次循环中，有任一一次获取到数据了,就停止本轮循环
                        if (isGetEFFE) {
                            break;
                        }
                    }
                    //最终判断是否成功获取到数据
                    if (CurrentUdpState.isEFFE) {
                        // isEFFE is true here only when the receive thread's validation accepted a
                        // reply.
                        B6b7Utils.getInstance().addIpPortVersionData(subnetId, deviceId);
                    }
                    disconnect();
                } else {
                    B6b7Utils.getInstance().deleteIpPortVersionData();
                }
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    //发送B6查询，等待B7回复
    public void get00B7Data() {
        //00B7数据
        CurrentUdpState.is00B7 = false;
        // Sends the B6 device-list query up to ten times, waiting a second each time for is00B7.
        // The receive thread sets it on a B7 server frame, and the broadcast callback in getB6Data
        // sets it in LAN mode. B7DataRefreshEvent -1 is posted after ten silent tries.
        new Thread(() -> {
            try {
                for (int i = 0; i < 10; i++) {
                    // Each round rebuilds and resends B6. getB6Data returns right after sending,
                    // and the waiting happens here.
                    getB6Data();
                    boolean isGet00B7 = false;
                    for (int j = 0; j < 1000; j += 10) {
                        Thread.sleep(10);
                        if (CurrentUdpState.is00B7) {
                            Logger.d("logger===is00B7======" + j + "毫秒后是否获取到数据==================================true");
                            isGet00B7 = true;
                            break;
                        }
                    }
                    //如果10次循环中，有任一一次获取到数据了,就停止本轮循环
                    if (isGet00B7) {
                        break;
                    }
                }
                if (!CurrentUdpState.is00B7) {
                    EventBus.getDefault().post(B7DataRefreshEvent.getInstance(-1));
                }
                disconnect();
            } catch (Exception e) {
                disconnect();
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 组装B6数据：必须在局域网模式下才能发送广播查询所有的网络设备
     * 局域网模式类型是广播
     * 服务器模式通过点对点的方式查询当前账号在本服务器连接下所有的网络设备(协调器)
     * 域名模式通过点对点的方式查询当前账号在本域名服务连接下所有的网络设备(协调器)
     */
    private void getB6Data() {
        try {
            //数据库查询本地网络
            List<tbl_Network> list = tbl_NetworkSelectDao.queryAll();
            if (list.size() > 0) {
                String current_network_setting = (String) (Hawk.get("current_network_setting"));
                //如果长连接获取B7
                if (isTCPConnect()) {
                    // In TCP mode connect is needed to make sure the stream exists.
                    connect();
                } else {
                    //Tcp的时候不需要这个了
                    switch (current_network_setting) {
                        // "0" and "3" skip connect because their broadcast goes through
                        // UdpClientNetty rather than mSocket; other values reconnect.
                        case "0":
                        case "3":
                            break;
                        default:
                            connect();
                            break;
                    }
                }
                // Layout: CC CC, length 0x0017 = 23, 00 B6 00, subnet and device at 7-8, MAC at
                // 9-16, password at 17-20, and the CRC at 21-22.
                byte[] bytebuf = new byte[23];
                bytebuf[0] = (byte) 0xCC;
                bytebuf[1] = (byte) 0xCC;
                bytebuf[2] = (byte) 0x00;
                bytebuf[3] = (byte) 0x17;
                bytebuf[4] = (byte) 0x00;
                bytebuf[5] = (byte) 0xB6;
                bytebuf[6] = (byte) 0x00;
                // Bytes 7 and 8 carry the subnet and device ids of the first network row.
                bytebuf[7] = (byte) (list.get(0).getSubnetID());
                bytebuf[8] = (byte) (list.get(0).getDeviceID());
                byte[] bytesData = new byte[8];
                String[] spaceArray = list.get(0).getIP_port_mac().split("-");
                for (int i = 0, len = spaceArray.length; i < len; i++) {
                    bytesData[i] = (byte) IntUtils.parseInt(spaceArray[i], 16);
                }
                System.arraycopy(bytesData, 0, bytebuf, 9, bytesData.length);
                //如果有密码
                if (!StringUtils.isEmpty(list.get(0).getPassword())) {
                    // A stored password is copied from byte 17, and four bytes fit before the CRC
                    // at 21. Without one, the four bytes are zero.
                    byte[] passwordBytes = list.get(0).getPassword().getBytes();
                    System.arraycopy(passwordBytes, 0, bytebuf, 17, passwordBytes.length);
                }
                //没有密码
                else {
                    for (int i = 0; i < 4; i++) {
                        bytebuf[i + 17] = (byte) 0x00;
                    }
                }
                // 21 is the byte count before the CRC, so bytes 21 and 22 receive it.
                PackCRC(bytebuf, (short) 21);
                //Log调试
                String log_cmd = "";
                for (int i = 0; i < bytebuf.length; i++) {
                    String sTemp = Integer.toHexString(0xFF & bytebuf[i]);
                    if (sTemp.length() == 1) {
                        sTemp = "0" + sTemp;
                    }
                    //日志中隐藏密码字节
                    if (i >= 17 && i < 21) {
                        sTemp = "**";
                    }
                    log_cmd = log_cmd + sTemp.toUpperCase() + " ";
                }
                Logger.d("Logger======B6===" + log_cmd);
                // The destination depends on the mode. An unrecognized value sends nothing but
                // still goes on to the receive step below.
                if (isTCPConnect()) {
                    //发送
                    if (outputStream != null) {
                        outputStream.write(bytebuf);
                        outputStream.flush();
                    }
                } else {
                    //获取当前连接模式类型:0-局域网模式、1-服务器模式、2-域名模式
                    switch (current_network_setting) {
                        case "3":
                        case "0"://局域网模式
                            // The callback marks is00B7 and stores the answer directly, so LAN
                            // mode needs no receive thread here.
                            UdpClientNetty.getInstance().setHostName("255.255.255.255").sendMessage(bytebuf, response -> {
                                Logger.d("UdpClientNetty===收到B7包");
                                CurrentUdpState.is00B7 = true;
                                B6b7Utils.getInstance().saveDevicesData(response);
                            });
                            break;
                        // Server and domain modes use mSocket from connect above and resolve the
                        // address on every call.
                        case "1"://服务器模式
                            sendPacket = new DatagramPacket(bytebuf, bytebuf.length,
                                    InetAddress.getByName(list.get(0).getServerIP()), Constants.DEFAULT_UDP_PORT);
                            mSocket.send(sendPacket);
                            break;
                        case "2"://域名模式
                            sendPacket = new DatagramPacket(bytebuf, bytebuf.length,
                                    InetAddress.getByName(list.get(0).getDomain_name()), Constants.DEFAULT_UDP_PORT);
                            mSocket.send(sendPacket);
                            break;
                    }
                }
                //获取UDP接收到的数据
                if (isTCPConnect()) {
                    // DEVICE_INFO is cleared before listening, so earlier request filters do not
                    // apply to the B7 answer.
                    if (Hawk.contains("DEVICE_INFO")) {
                        Hawk.delete("DEVICE_INFO");
                    }
                    Hawk.put("DEVICE_INFO", new DeviceInfoEntity(null, (byte) 0, (byte) 0));
                    new Thread(this::getUDPReceiveData).start();
                } else {
                    // Only server and domain modes, and unknown values, start a receive thread.
                    // LAN-mode answers arrive through the Netty callback.
                    switch (current_network_setting) {
                        case "0":
                        case "3":
                            break;
                        case "1":
                        case "2":
                        default:
                            //删除上次存储的设备类型
                            if (Hawk.contains("DEVICE_INFO")) {
                                Hawk.delete("DEVICE_INFO");
                            }
                            Hawk.put("DEVICE_INFO", new DeviceInfoEntity(null, (byte) 0, (byte) 0));
                            new Thread(this::getUDPReceiveData).start();
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 封装发送指令
     */
    private synchronized void sendByteCmd(boolean flag,
                             byte[] valueArray, short valueIndex, int functionCode, int[] control, byte subnetId, byte deviceId,
                             boolean isQueryDeviceList) {
        // Builds one bus frame, sends it on the current route, records the request in DEVICE_INFO
        // and starts a receive thread for the reply. flag is only logged. The frame is a 16-byte
        // header followed by the body. The header holds the local IPv4 address, ten ASCII letters
        // and 0xAA 0xAA. The body holds length, local subnet and device, 0xCC 0xB3, function code
        // high and low, target subnet and device, payload and CRC. Exceptions are printed and
        // nothing else happens.
        try {
            // connect closes the previous UDP socket and, in UDP mode, takes the app's socket for
            // this send.
            connect();
            DeviceAddressEntity devices;
            // The sender address in body bytes 1 and 2 comes from Hawk device_address, stored as
            // "186"/"186" on first use.
            if (!Hawk.contains("device_address")) {
                //用于本机的发送地址
                devices = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", devices);
            } else {
                devices = Hawk.get("device_address");
            }
            int local_subnetID = Integer.parseInt(devices.getSubnetId());
            int local_deviceID = Integer.parseInt(devices.getDeviceId());
            // The first four header bytes are the local IPv4 address from GetLocalIP.
            byte[] byteLocalIP = GetLocalIP();
            // packetSize = payload + 11: nine fixed body bytes plus two CRC bytes, and packageSize
            // adds the 16-byte header. A 4-byte payload gives a 15-byte body and a 31-byte
            // datagram, with the CRC covering body bytes 0 to 12 and filling 13 and 14.
            short rtu_index = (short) (valueIndex + 11);
            short packetSize = rtu_index;
            short packageSize = (short) (packetSize + 14 + 2);
            // 构建数据包
            byte[] sendBuf = new byte[packageSize];
            byte[] bodyArray = new byte[packetSize];
            sendBuf[0] = byteLocalIP[0];
            sendBuf[1] = byteLocalIP[1];
            sendBuf[2] = byteLocalIP[2];
            sendBuf[3] = byteLocalIP[3];
            sendBuf[4] = 'S';
            sendBuf[5] = 'M';
            sendBuf[6] = 'A';
            sendBuf[7] = 'R';
            sendBuf[8] = 'T';
            sendBuf[9] = 'C';
            sendBuf[10] = 'L';
            sendBuf[11] = 'O';
            sendBuf[12] = 'U';
            sendBuf[13] = 'D';
            sendBuf[14] = (byte) 0xAA;
            sendBuf[15] = (byte) 0xAA;
            // The length byte becomes 0xFF for device-list queries or when rtu_index exceeds 80,
            // which means payloads of 70 bytes or more. Otherwise it holds the body length.
            if (isQueryDeviceList || rtu_index > 80) {
                bodyArray[0] = (byte) 0xFF;
            } else {
                bodyArray[0] = (byte) packetSize;//packetSize
            }
            bodyArray[1] = (byte) local_subnetID;
            bodyArray[2] = (byte) local_deviceID;
            bodyArray[3] = (byte) 0xCC;
            bodyArray[4] = (byte) 0xB3;
            // functionCode / 256 and % 256 split the code into its high and low bytes: 0x0031
            // becomes 0x00 and 0x31.
            bodyArray[5] = (byte) (functionCode / 256);
            bodyArray[6] = (byte) (functionCode % 256);
            bodyArray[7] = subnetId;
            bodyArray[8] = deviceId;
            // valueIndex, not valueArray.length, sets how many payload bytes are copied. With 0
            // the array may be null.
            if (valueIndex > 0) {
                for (short i = 0; i <= valueIndex - 1; i++) {
                    bodyArray[i + 9] = valueArray[i];
                }
            }
            //查询设备列表不进行CRC验证
            if (!isQueryDeviceList) {
                PackCRC(bodyArray, (short) (packetSize - 2));
            }
            // The body is copied behind the 16-byte header, filling the buffer up to packageSize.
            for (short i = 0; i <= packetSize - 1; i++) {
                sendBuf[i + 16] = bodyArray[i];
            }
            // 发送数据包
            String current_connect; //当前模式
            current_connect = (String) (Hawk.get("current_network_setting"));
            List<tbl_Network> list = tbl_NetworkSelectDao.queryAll();
            Logger.d("mSocket===========e==" + mSocket + "====" + flag);
            // TCP writes the whole datagram, header included, to the stream.
            if(isTCPConnect()){
                if (outputStream != null) {
                    outputStream.write(sendBuf);
                    outputStream.flush();
                }
            }else {
                //分机使用UDP
                switch (current_connect) {
                    case "3":
                    case "0": //当前局域网
                        // LAN modes "0" and "3" broadcast to the subnet address from GetTargetIP.
                        // "1" and "2" send to the stored server IP or the stored domain, resolved
                        // on every send.
                        sendPacket = new DatagramPacket(sendBuf, packageSize, InetAddress.getByAddress(GetTargetIP()), Constants.DEFAULT_UDP_PORT);
                        break;
                    case "1": //服务器模式
                        sendPacket = new DatagramPacket(sendBuf, packageSize,
                                InetAddress.getByName(list.get(0).getServerIP()), Constants.DEFAULT_UDP_PORT);
                        break;
                    case "2": //域名模式
                        sendPacket = new DatagramPacket(sendBuf, packageSize,
                                InetAddress.getByName(list.get(0).getDomain_name()), Constants.DEFAULT_UDP_PORT);
                        break;
                }
                // One datagram per call. The retries are done by the callers' loops.
                mSocket.send(sendPacket);
            }
            //获取UDP接收到的数据
            if (Hawk.contains("DEVICE_INFO")) {
                // DEVICE_INFO records this request's operation array and target. The receive
                // thread checks a 0x2025 reply against the array and a 0x012D reply against the
                // target.
                Hawk.delete("DEVICE_INFO");
            }
            Hawk.put("DEVICE_INFO", new DeviceInfoEntity(control, subnetId, deviceId));
            // One receive thread per send. In UDP mode it rebinds mSocket for listening, which
            // closes the socket an earlier receive thread was waiting on.
            new Thread(this::getUDPReceiveData).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * UDP接收数据回复
     */
    private void responseByteCmd(byte[] valueArray, short valueIndex, int functionCode) {
        // Sends a reply frame on a fresh App UDP socket without going through connect, so the TCP
        // route is not used and no receive thread is started. Its body has no target address: the
        // payload starts at byte 7 with the same packetSize, so the two bytes between payload and
        // CRC stay zero. A 3-byte payload gives a 14-byte body with payload at 7-9, zeros at 10-11
        // and the CRC at 12-13.
        try {
            // disconnect followed by App.GetUDPSocket replaces the shared socket, so a receive
            // thread waiting on the old one ends.
            disconnect();
            mSocket = App.getInstance().GetUDPSocket();
            DeviceAddressEntity devices;
            if (!Hawk.contains("device_address")) {
                //用于本机的发送地址
                devices = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", devices);
            } else {
                devices = Hawk.get("device_address");
            }
            int local_subnetID = Integer.parseInt(devices.getSubnetId());
            int local_deviceID = Integer.parseInt(devices.getDeviceId());
            byte[] localIPAddress = GetLocalIP();
            short packetSize = (short) (valueIndex + 11);
            short packageSize = (short) (packetSize + 14 + 2);
            // 构建数据包
            byte[] sendBuf = new byte[packageSize];
            byte[] bodyArray = new byte[packetSize];
            sendBuf[0] = localIPAddress[0];
            sendBuf[1] = localIPAddress[1];
            sendBuf[2] = localIPAddress[2];
            sendBuf[3] = localIPAddress[3];
            sendBuf[4] = (byte) 83;//'S
            sendBuf[5] = (byte) 77;//'M
            sendBuf[6] = (byte) 65;//'A
            sendBuf[7] = (byte) 82;//'R
            sendBuf[8] = (byte) 84;//'T
            sendBuf[9] = (byte) 67;//'C
            sendBuf[10] = (byte) 76;//'L
            sendBuf[11] = (byte) 79;//'O
            sendBuf[12] = (byte) 85;//'U
            sendBuf[13] = (byte) 68;//'D
            sendBuf[14] = (byte) 0xAA;
            sendBuf[15] = (byte) 0xAA;
            bodyArray[0] = (byte) packetSize;//packetSize
            bodyArray[1] = (byte) local_subnetID;
            bodyArray[2] = (byte) local_deviceID;
            bodyArray[3] = (byte) 0xCC;
            bodyArray[4] = (byte) 0xB3;
            bodyArray[5] = (byte) (functionCode / 256);
            bodyArray[6] = (byte) (functionCode % 256);
            if (valueIndex > 0) {
                for (short i = 0; i <= valueIndex - 1; i++) {
                    bodyArray[i + 7] = valueArray[i];
                }
            }
            PackCRC(bodyArray, (short) (packetSize - 2));
            for (short i = 0; i <= packetSize - 1; i++) {
                sendBuf[i + 16] = bodyArray[i];
            }
            // 发送数据包
            List<tbl_Network> list = tbl_NetworkSelectDao.queryAll();
            String current_connect = (String) (Hawk.get("current_network_setting")); // 当前模式 0当前局域网  1 服务器模式  2 域名模式
            Logger.d("mSocket===========bytebufSend.length======" + packageSize);
            String log_cmd = "";
            for (int i = 0; i < packageSize; i++) {
                String sTemp = Integer.toHexString(0xFF & sendBuf[i]);
                if (sTemp.length() == 1) {
                    sTemp = "0" + sTemp;
                }
                log_cmd = log_cmd + sTemp.toUpperCase() + " ";
            }
            Logger.d("mSocket===========bytebufSend======" + log_cmd);
            Logger.d("mSocket===========GetTargetIP()======" + InetAddress.getByAddress(GetTargetIP()));
            // The destination follows the same mode rules as sendByteCmd.
            switch (current_connect) {
                case "3":
                case "0": //当前局域网
                    sendPacket = new DatagramPacket(sendBuf, packageSize, InetAddress.getByAddress(GetTargetIP()), Constants.DEFAULT_UDP_PORT);
                    break;
                case "1": //服务器模式
                    sendPacket = new DatagramPacket(sendBuf, packageSize, InetAddress.getByName(list.get(0).getServerIP()), Constants.DEFAULT_UDP_PORT);
                    break;
                case "2": //域名模式
                    sendPacket = new DatagramPacket(sendBuf, packageSize, InetAddress.getByName(list.get(0).getDomain_name()), Constants.DEFAULT_UDP_PORT);
                    break;
            }
            mSocket.send(sendPacket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 组装针对指定操作员的指令
     */
    public byte[] getCmdByte(byte[] valueArray, short valueIndex, int functionCode, byte op_subnetId, byte op_deviceId) {
        // Builds the frame sendByteCmd would send, with the real length byte and CRC, and returns
        // it instead of sending. sendDataTo2020Server wraps it for the server. Returns null if any
        // step throws, such as GetLocalIP finding no address.
        try {
            DeviceAddressEntity devices;
            if (!Hawk.contains("device_address")) {
                //用于本机的发送地址
                devices = new DeviceAddressEntity("186", "186");
                Hawk.put("device_address", devices);
            } else {
                devices = Hawk.get("device_address");
            }
            int local_subnetID = Integer.parseInt(devices.getSubnetId());
            int local_deviceID = Integer.parseInt(devices.getDeviceId());
            byte[] byteLocalIP = GetLocalIP();
            short rtu_index = (short) (valueIndex + 11);
            short packetSize = rtu_index;
            short packageSize = (short) (packetSize + 14 + 2);
            // 构建数据包
            byte[] sendBuf = new byte[packageSize];
            byte[] bodyArray = new byte[packetSize];
            sendBuf[0] = byteLocalIP[0];
            sendBuf[1] = byteLocalIP[1];
            sendBuf[2] = byteLocalIP[2];
            sendBuf[3] = byteLocalIP[3];
            sendBuf[4] = (byte) 83;//'S
            sendBuf[5] = (byte) 77;//'M
            sendBuf[6] = (byte) 65;//'A
            sendBuf[7] = (byte) 82;//'R
            sendBuf[8] = (byte) 84;//'T
            sendBuf[9] = (byte) 67;//'C
            sendBuf[10] = (byte) 76;//'L
            sendBuf[11] = (byte) 79;//'O
            sendBuf[12] = (byte) 85;//'U
            sendBuf[13] = (byte) 68;//'D
            sendBuf[14] = (byte) 0xAA;
            sendBuf[15] = (byte) 0xAA;
            bodyArray[0] = (byte) packetSize;//packetSize
            bodyArray[1] = (byte) local_subnetID;
            bodyArray[2] = (byte) local_deviceID;
            bodyArray[3] = (byte) 0xCC;
            bodyArray[4] = (byte) 0xB3;
            bodyArray[5] = (byte) (functionCode / 256);
            bodyArray[6] = (byte) (functionCode % 256);
            bodyArray[7] = op_subnetId;
            bodyArray[8] = op_deviceId;
            if (valueIndex > 0) {
                for (short i = 0; i <= valueIndex - 1; i++) {
                    bodyArray[i + 9] = valueArray[i];
                }
            }
            PackCRC(bodyArray, (short) (packetSize - 2));
            for (short i = 0; i <= packetSize - 1; i++) {
                sendBuf[i + 16] = bodyArray[i];
            }
            //Log调试
            String log_cmd = "";
            for (int i = 0; i < packageSize; i++) {
                String sTemp = Integer.toHexString(0xFF & sendBuf[i]);
                if (sTemp.length() == 1) {
                    sTemp = "0" + sTemp;
                }
                log_cmd = log_cmd + sTemp.toUpperCase() + " ";
            }
            Logger.d("server===onHomeCmdEventData======main===完整天气数据===" + log_cmd);
            // The complete datagram is returned, header included, so the caller can embed it
            // unchanged.
            return sendBuf;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Receive loop started after each send. In UDP mode it first replaces mSocket with a new
     * socket bound for listening with a 10-second timeout; in TCP mode it reads the shared input
     * stream. A frame with 0xCC in byte 0 or 1 is a server frame handled by byte 5. Any other
     * frame is a bus frame, and its CRC-checked body sets a flag and posts an event. The thread
     * ends when a branch returns, a TCP read fails, or an exception such as the timeout or a
     * closed socket reaches the outer catch.
     */
    private void getUDPReceiveData() {
        try {
            // In TCP mode the UDP socket is left as it is and only the stream is read.
            if (!isTCPConnect()){
                // Swapping sockets under the instance lock keeps this from closing the socket that
                // sendByteCmd is using between its connect and its send.
                synchronized (this) {
                if (mSocket != null) {
                    mSocket.close();
                }
                // Created unbound, so that SO_REUSEADDR is set before binding to a port other
                // sockets may also hold.
                mSocket = new DatagramSocket(null);
                //设置复用端口
                mSocket.setReuseAddress(true);
                // The 10-second timeout makes receive throw when nothing arrives. That ends the
                // thread through the outer catch, so idle listeners do not accumulate.
                mSocket.setSoTimeout(10000);
                // 允许发送接收广播数据包
                mSocket.setBroadcast(true);
                String current_network_setting=(String) Hawk.get("current_network_setting");
                int networkPort;
                // networkPort comes from Hawk and defaults to DEFAULT_UDP_PORT, which is stored
                // for next time. Only the server and domain modes use it.
                if (Hawk.contains("networkPort")) {
                    networkPort = (int) Hawk.get("networkPort");
                } else {
                    networkPort=Constants.DEFAULT_UDP_PORT;
                    Hawk.put("networkPort", networkPort);
                }
                // LAN modes bind DEFAULT_UDP_PORT on all addresses whatever networkPort says.
                if (current_network_setting.equals("3") || current_network_setting.equals("0")) {
                    //固定端口6000
                    mSocket.bind(new InetSocketAddress(Constants.DEFAULT_UDP_PORT));
                } else {
                    if (Hawk.contains("current_ip_address")) {
                        String currentIpAddress = (String) Hawk.get("current_ip_address");
                        String addressStr = currentIpAddress.split("\\(")[1].split("\\)")[0];
                        //获得对应的网络ip的地址
                        InetAddress byName = InetAddress.getByName(addressStr);
                        //绑定当前的网络接口
                        mSocket.bind(new InetSocketAddress(byName, networkPort));
                    } else {
                        String system_network = (String) Hawk.get("system_network");
                        boolean is_allow_mobile_netWork = (boolean) Hawk.get("is_allow_mobile_netWork");
                        // With system_network "1", binding happens only when
                        // is_allow_mobile_netWork is true; otherwise the socket is left unbound
                        // here.
                        if (system_network.equals("1")) {
                            if (is_allow_mobile_netWork) {
                                mSocket.bind(new InetSocketAddress(networkPort));
                            }
                        } else {
                            mSocket.bind(new InetSocketAddress(networkPort));
                        }
                    }
                }
                }

            }
            // received is the count of valid bytes. In UDP mode bytes is the whole 10 KB buffer,
            // so the length tests below use received rather than bytes.length.
            byte[] bytes = null;
            int received = 0;
            while (true) {
                // Re-tested for every frame, so a change of route between frames switches this
                // thread between reading the stream and the UDP socket.
                if (isTCPConnect() && inputStream != null) {

                    byte[] bytess = new byte[1024*10];

                    // A local copy of the stream lets the failure path tell whether the stream it
                    // read is still the current one.
                    InputStream tcpIn = inputStream;
                    int lens;
                    try {
                        // A read error is treated like end of stream.
                        lens = tcpIn.read(bytess);
                    } catch (IOException ex) {
                        lens = -1;
                    }
                    // Only the link this thread read from is torn down. If another thread has
                    // already replaced the stream, the new link is left alone.
                    if (lens < 0) {
                        // The server closed or reset the connection. It is released so the next
                        // connect opens a new one.
                        if (tcpIn == inputStream) {
                            disTCPConnect();
                        }
                        return;
                    }

                    // Only the bytes read are kept, so bytes.length equals received in TCP mode.
                    bytes = new byte[lens];
                    System.arraycopy(bytess, 0, bytes, 0, lens);
                    received = lens;
                    Logger.d("logger===isTCPConnect===server: " + lens);

                    if (bytes.length > 16) {
                        // Logging only: the frame is shown up to 16 + the length byte at 16,
                        // clipped to what was read.
                        int dataLen = Math.min(16 + (0x000000FF & ((int) bytes[16])), bytes.length);
                        byte[] byteArray1 = new byte[dataLen];
                        String ss = "";
                        for (int i = 0; i < byteArray1.length; i++) {
                            byteArray1[i] = bytes[i];
                            String str = Integer.toHexString(0x000000FF & ((int) byteArray1[i]));
                            if (str.length() == 1) str = "0" + str;
                            ss += str.toUpperCase() + " ";
                        }
                        Logger.d("logger===isConnect===" +1+ "===TCP===" + ss);

                    }
                } else {
                    // A new 10 KB buffer per datagram, so buffers posted in events do not share
                    // storage with later frames.
                    byte[] buffBytes = new byte[1024*10];
                    DatagramPacket datagramPacket = new DatagramPacket(buffBytes, buffBytes.length);
                    // Blocks until a datagram arrives, the 10-second timeout passes or the socket
                    // is closed; the last two throw and end the thread.
                    mSocket.receive(datagramPacket);
                    bytes = datagramPacket.getData();
                    received = datagramPacket.getLength();

                    if (bytes != null) {
                        if (bytes.length > 16) {
                            int dataLen = 16 + (0x000000FF & ((int) bytes[16]));
                            byte[] byteArray1 = new byte[dataLen];
                            String ss = "";
                            for (int i = 0; i < byteArray1.length; i++) {
                                byteArray1[i] = bytes[i];
                                String str = Integer.toHexString(0x000000FF & ((int) byteArray1[i]));
                                if (str.length() == 1) str = "0" + str;
                                ss += str.toUpperCase() + " ";
                            }
                            Logger.d("logger===isConnect===" +1+ "===UDP===" + ss);

                        }
                    }
                }

                // Frames under two bytes cannot be classified and are skipped.
                if (bytes == null || received < 2) {
                    continue;
                }
                Logger.d("logger===isConnect===" + 2 + "======bytes[0]===" + (0x000000FF & ((int) bytes[0])) + "===bytes[1]===" + (0x000000FF & ((int) bytes[1])));


                // This app's address, used below only in the 0x012D match.
                DeviceAddressEntity deviceAddressEntity;
                if (!Hawk.contains("device_address")) {
                    deviceAddressEntity = new DeviceAddressEntity("186", "186");
                    Hawk.put("device_address", deviceAddressEntity);
                } else {
                    deviceAddressEntity = (DeviceAddressEntity) Hawk.get("device_address");
                }
                int subnetId = Integer.parseInt(deviceAddressEntity.getSubnetId());
                int deviceId = Integer.parseInt(deviceAddressEntity.getDeviceId());

                // Filter written by the most recent sender; later sends may have replaced it by
                // the time this reply arrives.
                DeviceInfoEntity deviceInfoEntity;
                if (!Hawk.contains("DEVICE_INFO")) {
                    deviceInfoEntity = new DeviceInfoEntity(null, (byte) 0x00, (byte) 0x00);
                    Hawk.put("DEVICE_INFO", deviceInfoEntity);
                } else {
                    deviceInfoEntity = (DeviceInfoEntity) Hawk.get("DEVICE_INFO");
                }
                // These three values filter the 0x2025 and 0x012D replies below.
                int[] controlIdArray = deviceInfoEntity.getOperationArray();
                byte controlSubnetID = deviceInfoEntity.getControlSubnetID();
                byte controlDeviceID = deviceInfoEntity.getControlDeviceID();
                // Server frames start with 0xCC at byte 0 or 1. Byte 5 carries the frame type and
                // bytes 2-3 the length, high byte first. After handling, the loop goes on
                // listening whatever the type.
                if ((0x000000FF & ((int) bytes[0])) == 204 || (0x000000FF & ((int) bytes[1])) == 204) {
                    // Over TCP bytes is exactly the frame read; a short reply (A4, A7) must not end the thread here.
                    if (received > 13) {
                    Logger.d("SendServer===收到CC包9==" + (0x000000FF & ((int) bytes[9])));
                    Logger.d("SendServer===收到CC包5==" + (0x000000FF & ((int) bytes[5])));
                    Logger.d("SendServer===收到CC包13==" + (0x000000FF & ((int) bytes[13])));
                    }
                    String ss = "";
                    // The log length is clipped to received in case the declared length is longer.
                    int length = ((bytes[2] & 0xFF) << 8) + (bytes[3] & 0xFF);
                    for (int i = 0; i < Math.min(length, received); i++) {
                        String str = Integer.toHexString(0x000000FF & ((int) bytes[i]));
                        if (str.length() == 1) str = "0" + str;
                        ss += str.toUpperCase() + " ";
                    }
                    Logger.d("SendServer===onHomeCmdEventData======bytes===" + ss);
                    // Unknown server frame types match no case and are only logged.
                    switch (0x000000FF & ((int) bytes[5])) {
                        case 0xA3://收到A3登录包
                            Logger.d("SendServer===收到A3包");
                            Logger.d("SendServer===收到A3包");
                            // Status byte 13: 0 sets isLoginServer and posts state 1, while 1 to 4
                            // clear it and post state 6. Other values change nothing.
                            switch (0x000000FF & ((int) bytes[13])) {
                                case 0x00://登录服务器成功
                                    Logger.d("SendServer===登录服务器成功");
                                    CurrentUdpState.isLoginServer = true;
                                    EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(1));
                                    break;
                                case 0x01://MAC错误
                                    Logger.d("SendServer===MAC错误");
                                    CurrentUdpState.isLoginServer = false;
                                    EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(6));
                                    break;
                                case 0x02://ip port离线
                                    Logger.d("SendServer===IPPORT离线");
                                    CurrentUdpState.isLoginServer = false;
                                    EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(6));
                                    break;
                                case 0x03://密码错误
                                    Logger.d("SendServer===密码错误");
                                    CurrentUdpState.isLoginServer = false;
                                    EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(6));
                                    break;
                                case 0x04://IpPort版本过低
                                    Logger.d("SendServer===IpPort版本过低");
                                    CurrentUdpState.isLoginServer = false;
                                    EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(6));
                                    break;
                            }
                            break;
                        // A8 frames are only logged.
                        case 0xA8://收到A8包
                            Logger.d("SendServer===收到A8包");
                            break;
                        // An AA frame sets isLoginServer and posts state 1, as a successful A3
                        // does.
                        case 0xAA://应答  登录服务器成功
                            Logger.d("SendServer===bytes[7] = " + bytes[7] + "发送A9成功");
                            CurrentUdpState.isLoginServer = true;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(1));
                            break;
                        case 0xAE:
                            Logger.d("SendServer===service 中接收到00AE");
                            break;
                        // B3 frames end the wait in sendDataTo2020Server. Only byte 3 is read as
                        // the length, and the frame is skipped when that exceeds what was read.
                        case 0xB3://发送b2成功
                            Logger.d("SendServer===bytes[7] = " + bytes[7] + "发送b2成功");
                            if ((0x000000FF & ((int) bytes[3])) > received) {
                                break;
                            }
                            byte[] bytes1 = new byte[0x000000FF & ((int) bytes[3])];
                            System.arraycopy(bytes, 0, bytes1, 0, 0x000000FF & ((int) bytes[3]));
                            int len = bytes1.length;
                            // Only B3 frames longer than 42 bytes set is2021Server; shorter ones
                            // are ignored and the wait continues.
                            if (len > 42) {
                                disconnect();
                                CurrentUdpState.is2021Server = true;
                                EventBus.getDefault().post(Cmd2021Event.getInstance(bytes1));
                            }
                            break;
                        // is00B7 is set before the length check, so even a B7 frame too short to
                        // store ends the wait in get00B7Data.
                        case 0xB7:
                            Logger.d("SendServer===收到B7包");
                            CurrentUdpState.is00B7 = true;
                            int lens = ((bytes[2] & 0xFF) << 8) + (bytes[3] & 0xFF);
                            Logger.d("SendServer===b7长度===" + lens);
                            // A B7 frame whose declared length exceeds what arrived is not stored.
                            if (lens > received) {
                                break;
                            }
                            byte[] bytess = new byte[lens];
                            System.arraycopy(bytes, 0, bytess, 0, lens);

                            B6b7Utils.getInstance().saveDevicesData(bytess);
                            break;
                        // Status byte 9: 1 sets isLoginDomain and posts 1, 0 clears it and posts
                        // 7, and other values change nothing.
                        case 0xA4://登录
                            Logger.d("SendServer===收到A4包,登录状态为： " + bytes[9]);
                            switch (0x000000FF & ((int) bytes[9])) {
                                case 0x01://域名登录成功
                                    Logger.d("SendServer===域名登录成功");
                                    CurrentUdpState.isLoginDomain = true;
                                    EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(1));

                                    break;
                                case 0x00://域名登录失败
                                    Logger.d("SendServer===域名登录失败");
                                    CurrentUdpState.isLoginDomain = false;
                                    EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(7));
                                    break;
                            }
                            break;
                    }

                    // Server frames stop here and do not reach the bus dispatch below.
                    continue;
                }
                // Bus frames need at least one byte after the 16-byte header, for the body length
                // at byte 16.
                if (received <= 16) {
                    continue;
                }
                // The body length is byte 16, the first body byte.
                int varietyLen = 0x000000FF & ((int) bytes[16]);
                // Bodies shorter than 7 bytes lack the function code at 5-6. A length reaching
                // past what was read means a truncated datagram. Both cases are dropped before the
                // CRC check.
                if (varietyLen < 7 || 16 + varietyLen > received) {
                    continue;
                }
                // The body is copied from the end of the header. Body bytes 1-2 are the sender's
                // address and 5-6 the function code.
                byte[] variety_data = new byte[varietyLen];
                System.arraycopy(bytes, 16, variety_data, 0, varietyLen);
                Logger.d("logger===isConnect===" + 3 + "===" + (variety_data[5] & 0xFF) + "===" + (variety_data[6] & 0xFF));
                Logger.d("logger===isConnect===" + 4 + "===" + getInstance().check(variety_data, variety_data.length - 2));
                // Only CRC-valid bodies are dispatched, and the check covers all but the last two
                // body bytes.
                if (getInstance().check(variety_data, variety_data.length - 2)) {
                    // F006 is handled here, ahead of the chain below, which has no F006 case. The
                    // event carries the whole buffer rather than the body.
                    if ((variety_data[5] & 0xFF) == 0xF0 && (variety_data[6] & 0xFF) == 0x06) {
                        CurrentUdpState.isF006 = true;
                        EventBus.getDefault().post(CmdEvent.getInstance(bytes, 61445));
                    }

                    Logger.d("logger===isConnect===" + 6 + "===" + (controlSubnetID & 0xFF));

                    Logger.d("logger===isConnect===" + 7 + "===" + (controlDeviceID & 0xFF));
                    Logger.d("logger===isConnect===" + 7 + "===" + "1" + "===" + Arrays.toString(controlIdArray));
                    // checkByteArray compares the frame with the operation array saved by the last
                    // sender. Its result both gates the 0x2025 post here and decides whether the
                    // later 0x2025 branch may run.
                    byte[] bytes1 = PublicMethod.checkByteArray(bytes, controlIdArray);
                    Logger.d("===onHomeCmdEventData======bytesbytesbytesbytes===" + 2 + "===========================================================");
                    Logger.d("===onHomeCmdEventData======bytesbytesbytesbytes===" + 2 + "===" + bytes1);
                    Logger.d("===onHomeCmdEventData======bytesbytesbytesbytes===" + 2 + "===========================================================");
                    if (bytes1 != null && (variety_data[5] & 0xFF) == 0x20 && (variety_data[6] & 0xFF) == 0x25) {
                        // sendDataToLightPlan2024 reads the flag under the same lock, so the reply is posted before it goes on
                        synchronized (CurrentUdpState.class) {
                            CurrentUdpState.is2025 = true;
                            Logger.d("===onHomeCmdEventData======收到is2025的状态数据=======" + bytes1[6]);
                            EventBus.getDefault().post(CmdEvent.getInstance(bytes1, 8228));
                        }
                    }
                    Logger.d("logger===isConnect===" + 8 + "===" + variety_data);
                    Logger.d("logger===isConnect===" + 9 + "==============================================================");
                    // 按可变数据首字节给出的长度截取
                    byte[] all = new byte[0x000000FF & ((int) variety_data[0])];
                    // variety_data[0] is the same byte as bytes[16], so all is a copy of the whole
                    // body.
                    System.arraycopy(variety_data, 0, all, 0, 0x000000FF & ((int) variety_data[0]));

                    Logger.d("===onHomeCmdEventData======arrayByte===" + (variety_data[5] & 0xFF) + "===" + (variety_data[6] & 0xFF));
                    // Each body goes through this chain once, and only the first matching function
                    // code handles it.
                    if ((variety_data[5] & 0xFF) == 0x00 && (variety_data[6] & 0xFF) == 0x32) {
                        Logger.d("===onHomeCmdEventData======收到0032的状态数据=======" + variety_data[6]);
                        // 0x0032 closes the socket and ends this thread right after posting.
                        disconnect();
                        CurrentUdpState.is0032 = true;
                        EventBus.getDefault().post(Cmd0032Event.getInstance(all));
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0xF0 && (variety_data[6] & 0xFF) == 0x04 && CurrentUdpState.isOtherF004 == 0) {
                        // isOtherF004 at 0 means checkIPPort is waiting. The reply counts only
                        // when body bytes 9 to 16 equal the stored MAC. A mismatch clears isF004
                        // and posts 5, and the loop keeps listening. A table without exactly one
                        // row clears all login flags and posts 3.
                        Logger.d("===onHomeCmdEventData======收到F004的状态数据=======" + variety_data[6]);
                        List<tbl_Network> tblNetworkSelectList = tbl_NetworkSelectDao.queryAll();
                        if (tblNetworkSelectList.size() == 1) {
                            byte[] macByte = new byte[8];
                            String[] IPMAC = tblNetworkSelectList.get(0).getIP_port_mac().split("-");
                            for (int i = 0; i < IPMAC.length; i++) {
                                macByte[i] = (byte) IntUtils.parseInt(IPMAC[i], 16);
                            }

                            // All eight MAC bytes must match as signed bytes. An IP_port_mac with
                            // fewer parts compares its missing bytes as 0.
                            if (variety_data[9] == macByte[0] && variety_data[10] == macByte[1] && variety_data[11] == macByte[2] && variety_data[12] == macByte[3] && variety_data[13] == macByte[4] && variety_data[14] == macByte[5] && variety_data[15] == macByte[6] && variety_data[16] == macByte[7]) {

                                disconnect();
                                CurrentUdpState.isF004 = true;
                                EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(1));
                            } else {
                                CurrentUdpState.isF004 = false;
                                EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(5));
                            }
                        } else {
                            CurrentUdpState.isF004 = false;
                            CurrentUdpState.isLoginServer = false;
                            CurrentUdpState.isLoginDomain = false;
                            EventBus.getDefault().post(HomeIsHaveIpPortDevice.getInstance(3));
                        }

                    } else if ((variety_data[5] & 0xFF) == 0xF0 && (variety_data[6] & 0xFF) == 0x04 && CurrentUdpState.isOtherF004 == 1) {

                        // With isOtherF004 at 1, set by sendModifyAirDataToF003, the reply is
                        // accepted without the MAC test and posted as a CmdEvent with the body.
                        CurrentUdpState.isF004 = true;
                        Logger.d("===onHomeCmdEventData======收到F004的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 61443));
                    } else if ((variety_data[5] & 0xFF) == 0x20 && (variety_data[6] & 0xFF) == 0x35) {
                        // In UDP mode, a reply handled with disconnect closes the socket this
                        // thread listens on. The next receive then fails and the thread ends
                        // shortly after posting.
                        disconnect();
                        CurrentUdpState.is2035 = true;
                        Logger.d("===onHomeCmdEventData======收到2035的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(Cmd2034Event.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0x20 && (variety_data[6] & 0xFF) == 0x37) {
                        disconnect();
                        CurrentUdpState.is2037 = true;
                        Logger.d("===onHomeCmdEventData======收到2037的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(Cmd2036Event.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0x00 && (variety_data[6] & 0xFF) == 0x11) {
                        // 0x0011 keeps the thread listening; its CmdEvent carries the body.
                        CurrentUdpState.is0011 = true;
                        Logger.d("===onHomeCmdEventData======收到0011的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 16));
                    } else if ((variety_data[5] & 0xFF) == 0xA1 && (variety_data[6] & 0xFF) == 0x0E) {
                        disconnect();
                        CurrentUdpState.isA10E = true;
                        Logger.d("===onHomeCmdEventData======收到isA10E的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 41229));
                    } else if ((variety_data[5] & 0xFF) == 0xA1 && (variety_data[6] & 0xFF) == 0x0A) {
                        CurrentUdpState.isA10A = true;
                        Logger.d("===onHomeCmdEventData======收到isA10A的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 41225));
                    } else if ((variety_data[5] & 0xFF) == 0xA1 && (variety_data[6] & 0xFF) == 0x11) {
                        CurrentUdpState.isA111 = true;
                        Logger.d("===onHomeCmdEventData======收到isA111的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 41232));
                    } else if ((variety_data[5] & 0xFF) == 0xA1 && (variety_data[6] & 0xFF) == 0x0C) {
                        CurrentUdpState.isA10C = true;
                        Logger.d("===onHomeCmdEventData======收到isA10C的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 41227));
                    } else if ((variety_data[5] & 0xFF) == 0xA1 && (variety_data[6] & 0xFF) == 0x17) {
                        CurrentUdpState.isA117 = true;
                        Logger.d("===onHomeCmdEventData======收到isA117的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 41238));
                    } else if ((variety_data[5] & 0xFF) == 0xA1 && (variety_data[6] & 0xFF) == 0x19) {
                        CurrentUdpState.isA119 = true;
                        Logger.d("===onHomeCmdEventData======收到isA119的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 41240));
                    } else if ((variety_data[5] & 0xFF) == 0xE0 && (variety_data[6] & 0xFF) == 0xF9) {
                        CurrentUdpState.isE0F9 = true;
                        Logger.d("===onHomeCmdEventData======收到isE0F9的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 57592));
                    } else if ((variety_data[5] & 0xFF) == 0xE0 && (variety_data[6] & 0xFF) == 0xFB) {
                        CurrentUdpState.isE0FB = true;
                        Logger.d("===onHomeCmdEventData======收到isE0FB的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 57594));
                    } else if ((variety_data[5] & 0xFF) == 0xD9 && (variety_data[6] & 0xFF) == 0x07) {
                        CurrentUdpState.isD907 = true;
                        Logger.d("DialogSelectAirConfig======airConfigAdd===999==");
                        Logger.d("===onHomeCmdEventData======收到isD907的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 55558));
                    } else if ((variety_data[5] & 0xFF) == 0x00 && (variety_data[6] & 0xFF) == 0x34) {
                        Logger.d("===onHomeCmdEventData======收到0034的状态数据=======" + variety_data[6]);
                        // 0x0034 closes the socket and ends this thread right after posting.
                        disconnect();
                        CurrentUdpState.is0034 = true;
                        EventBus.getDefault().post(Cmd0034Event.getInstance(all));
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0xE0 && (variety_data[6] & 0xFF) == 0xED) {
                        // From here through E01D, status replies set their flag and post without
                        // closing the socket or returning, so the thread keeps listening for
                        // further frames.
                        CurrentUdpState.isE0ED = true;
                        Logger.d("===onHomeCmdEventData======收到E0ED的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdE0EDEvent.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0xE1 && (variety_data[6] & 0xFF) == 0x21) {
                        CurrentUdpState.isE121 = true;
                        Logger.d("===onHomeCmdEventData======收到E121的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdE121Event.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0xE1 && (variety_data[6] & 0xFF) == 0x25) {
                        CurrentUdpState.isE125 = true;
                        Logger.d("===onHomeCmdEventData======收到E125的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdE125Event.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0x19 && (variety_data[6] & 0xFF) == 0x01) {
                        CurrentUdpState.is1901 = true;
                        Logger.d("===onHomeCmdEventData======收到1901的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(Cmd1901Event.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0xE0 && (variety_data[6] & 0xFF) == 0xEF) {
                        CurrentUdpState.isE0EF = true;
                        Logger.d("===onHomeCmdEventData======收到E0EF的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdE0EFEvent.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0x19 && (variety_data[6] & 0xFF) == 0x45) {
                        CurrentUdpState.is1945 = true;
                        Logger.d("===onHomeCmdEventData======收到1945的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(Cmd1945Event.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0xA1 && (variety_data[6] & 0xFF) == 0x3F) {
                        CurrentUdpState.isA13F = true;
                        Logger.d("===onHomeCmdEventData======收到A13F的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdA13FEvent.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0xE3 && (variety_data[6] & 0xFF) == 0xD9) {
                        CurrentUdpState.isE3D9 = true;
                        Logger.d("===onHomeCmdEventData======收到E3D9的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdE3D9Event.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0xE3 && (variety_data[6] & 0xFF) == 0xE8) {
                        CurrentUdpState.isE3E8 = true;
                        Logger.d("===onHomeCmdEventData======收到E3E8的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdE3E8Event.getInstance(all));
                    } else if ((variety_data[5] & 0xFF) == 0xE0 && (variety_data[6] & 0xFF) == 0x1D) {
                        CurrentUdpState.isE01D = true;
                        Logger.d("===onHomeCmdEventData======收到E01D的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 57372));
                    } else if ((variety_data[5] & 0xFF) == 0xEF && (variety_data[6] & 0xFF) == 0xFE) {
                        Logger.d("===onHomeCmdEventData======收到isEFFE的状态数据=======" + variety_data[6]);
                        // An EFFE answer ends this thread in either mode. What it does depends on
                        // isEFFEType, set by the requester.
                        disconnect();
                        if (CurrentUdpState.isEFFEType == 0) {
                            CurrentUdpState.isEFFE = true;
                            EventBus.getDefault().post(CmdEFFEEvent.getInstance(all));
                        } else {
                            // For the gateway check the flag takes the validation result itself. A
                            // reply that fails leaves getIpPortVersion waiting and deletes the
                            // stored B7 data.
                            CurrentUdpState.isEFFE = B6b7Utils.getInstance().getIpPortVersion(all);
                            Logger.d("logger===getIpPortVersion=====是否符合===" + CurrentUdpState.isEFFE);
                            if (!CurrentUdpState.isEFFE) {
                                B6b7Utils.getInstance().deleteB7Data();
                            }
                        }
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0xE3 && (variety_data[6] & 0xFF) == 0xE1) {
                        // E3E1 closes the socket but does not return; in UDP mode the next receive
                        // then fails and ends the thread.
                        disconnect();
                        CurrentUdpState.isE3E1 = true;
                        Logger.d("===onHomeCmdEventData======收到isE3E1的状态数据=======" + variety_data[6]);
                        EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 58336));
                    } else if ((variety_data[5] & 0xFF) == 0x20 && (variety_data[6] & 0xFF) == 0x21) {
                        Logger.d("===onHomeCmdEventData======收到is2021的状态数据=======" + variety_data[6]);
                        // 0x2021 keeps the thread listening and posts the body as a Cmd2021Event.
                        CurrentUdpState.is2021 = true;
                        EventBus.getDefault().post(Cmd2021Event.getInstance(variety_data));
                    } else if ((variety_data[1] & 0xff) == (controlSubnetID & 0xFF) && (variety_data[2] & 0xff) == (controlDeviceID & 0xFF) && (variety_data[5] & 0xFF) == 0x01 && (variety_data[6] & 0xFF) == 0x2D && (variety_data[7] & 0xFF) == subnetId && (variety_data[8] & 0xFF) == deviceId) {
                        // 0x012D counts only if it comes from the device in DEVICE_INFO and names
                        // this app's address in body bytes 7 and 8. Other 0x012D frames match no
                        // later branch and are ignored.
                        Logger.d("function===onHomeCmdEventData======收到is012D的状态数据=======" + variety_data[6]);
                        disconnect();
                        CurrentUdpState.is012D = true;
                        EventBus.getDefault().post(Cmd012DEvent.getInstance(all));
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0x01 && (variety_data[6] & 0xFF) == 0x1F) {
                        // 0x011F ends the thread without closing the socket.
                        Logger.d("logger===onHomeCmdEventData======收到is011F的状态数据=======" + variety_data[6]);
                        CurrentUdpState.is011F = true;
                        EventBus.getDefault().post(Cmd011FEvent.getInstance(all));
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0x01 && (variety_data[6] & 0xFF) == 0x0D) {
                        // 0x010D closes the socket and ends the thread.
                        Logger.d("===onHomeCmdEventData======收到is010D的状态数据=======" + variety_data[6]);
                        disconnect();
                        CurrentUdpState.is010D = true;
                        EventBus.getDefault().post(Cmd010DEvent.getInstance(all));
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0x01 && (variety_data[6] & 0xFF) == 0x05 && (variety_data[10] & 0xFF) > 0) {
                        // 0x0105 counts only when body byte 10 is above zero. A zero there matches
                        // no later branch, so the frame is ignored.
                        Logger.d("===onHomeCmdEventData======收到is0105的状态数据=======" + variety_data[6]);
                        disconnect();
                        CurrentUdpState.is0105 = true;
                        EventBus.getDefault().post(Cmd0105Event.getInstance(all));
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0x20 && (variety_data[6] & 0xFF) == 0x25) {
                        // sendDataToLightPlan2024 reads the flag under the same lock, so the reply is posted before it goes on
                        synchronized (CurrentUdpState.class) {
                            // a reply posted above (bytes1) has set the flag and been posted already; set again after that
                            // post, it could end the wait of the request that its handler sends next, and posted again, it
                            // would be stored twice (the light plan dialog listed each plan twice)
                            if (bytes1 == null) {
                                CurrentUdpState.is2025 = true;
                                Logger.d("===onHomeCmdEventData======收到is2025的状态数据=======" + variety_data[6]);
                                EventBus.getDefault().post(CmdEvent.getInstance(variety_data, 8228));
                            }
                        }
                    } else if ((variety_data[5] & 0xFF) == 0x20 && (variety_data[6] & 0xFF) == 0x11) {
                        // 0x2011 closes the socket, posts the event, hands the body to the stored
                        // listener and ends the thread.
                        Logger.d("===onHomeCmdEventData======main==收到is2011的状态数据=======" + variety_data[6]);
                        disconnect();
                        CurrentUdpState.is2011 = true;
                        EventBus.getDefault().post(Cmd2011Event.getInstance(all));
                        // The listener must have been set by sendHomePowerMeterDataTo2010 before a
                        // 0x2011 reply arrives.
                        listener.sendSuccess(all);
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0xDA && (variety_data[6] & 0xFF) == 0x01) {
                        Logger.d("===onHomeCmdEventData======收到isDA01的状态数据=======" + variety_data[6]);
                        disconnect();
                        CurrentUdpState.isDA01 = true;
                        EventBus.getDefault().post(CmdDA01Event.getInstance(all));
                        return;
                    } else if ((variety_data[5] & 0xFF) == 0x20 && (variety_data[6] & 0xFF) == 0x13) {
                        // When a 0x2013 reply sets is2013 depends on isAudioType. Types 1 and 3
                        // collect body byte 11 across replies until every expected value has been
                        // seen. Type 2 finishes on any reply and type 11 only when byte 11 is 1.
                        // Any other type never sets it here.
                        switch (CurrentUdpState.isAudioType) {
                            case 1:
                                if (expectedStatusType1.size() > 0) {
                                    expectedStatusType1.clear();
                                }
                                // The expected list is rebuilt on every reply, so these values are
                                // the whole rule. The received list accumulates across replies and
                                // is cleared only on completion. Repeats in it do no harm, since
                                // containsAll only tests presence.
                                expectedStatusType1.add((byte) 0x01);
                                expectedStatusType1.add((byte) 0x04);
                                expectedStatusType1.add((byte) 0x70);
                                expectedStatusType1.add((byte) 0x71);
                                expectedStatusType1.add((byte) 0x72);

                                // 收齐所有期望的状态字节后才算完成
                                receivedStatusType1.add(variety_data[11]);
                                if (receivedStatusType1.containsAll(expectedStatusType1)) {
                                    Logger.d("===onHomeCmdEventData======收到is2013的查询状态数据=======" + variety_data[6]);
                                    CurrentUdpState.is2013 = true;
                                    receivedStatusType1.clear();
                                    disconnect();
                                }
                                break;
                            case 2:
                                // Type 2 needs no status byte; any 0x2013 reply completes it.
                                CurrentUdpState.is2013 = true;
                                disconnect();
                                break;
                            case 3:
                                if (expectedStatusType3.size() > 0) {
                                    expectedStatusType3.clear();
                                }
                                expectedStatusType3.add((byte) 0x01);
                                expectedStatusType3.add((byte) 0x04);
                                expectedStatusType3.add((byte) 0x80);
                                expectedStatusType3.add((byte) 0x81);

                                receivedStatusType3.add(variety_data[11]);
                                if (receivedStatusType3.containsAll(expectedStatusType3)) {
                                    Logger.d("===onHomeCmdEventData======收到is2013的查询状态数据=======" + variety_data[6]);
                                    CurrentUdpState.is2013 = true;
                                    receivedStatusType3.clear();
                                    disconnect();
                                }
                                break;
                            case 11:
                                // 01 is an octal literal equal to 1.
                                if ((0x000000FF & ((int) variety_data[11])) == 01) {
                                    CurrentUdpState.is2013 = true;
                                    Logger.d("===onHomeCmdEventData======收到is2013的(crc_data[11] & 0xff)=======" + (0x000000FF & ((int) variety_data[11])));
                                    disconnect();
                                }
                                break;
                        }
                        // Every 0x2013 reply is posted, whether or not its set is complete.
                        EventBus.getDefault().post(Cmd2013Event.getInstance(variety_data));
                    } else if ((variety_data[5] & 0xFF) == 0x02 && (variety_data[6] & 0xFF) == 0xE1) {
                        // 0x02E1 and 0x02E3 close the socket, which ends the wait and, in UDP
                        // mode, this listener.
                        Logger.d("===onHomeCmdEventData======main==收到is02E1的状态数据=======" + variety_data[6]);
                        disconnect();
                        CurrentUdpState.is02E1 = true;
                        EventBus.getDefault().post(Cmd02E1Event.getInstance(variety_data));
                    } else if ((variety_data[5] & 0xFF) == 0x02 && (variety_data[6] & 0xFF) == 0xE3) {
                        Logger.d("===onHomeCmdEventData======main==收到is02E3的状态数据=======" + variety_data[6]);
                        disconnect();
                        CurrentUdpState.is02E3 = true;
                        EventBus.getDefault().post(Cmd02E3Event.getInstance(variety_data));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the frame for logging with bytes 8 to 11, the password field of A2 login frames,
     * replaced by '*'. The frame that is sent is untouched.
     */
    private byte[] maskLoginPassword(byte[] frame) {
        byte[] masked = Arrays.copyOf(frame, frame.length);
        Arrays.fill(masked, 8, 12, (byte) '*');
        return masked;
    }

    /**
     * ORs a host-bit mask octet into an address octet: 255 | 23 gives 255, and 0 | 168 gives 168.
     */
    private byte GetMask(int index, byte data) {
        return (byte) (index | data);
    }

    /**
     * Packs type into the high nibble and index into the low nibble, each cut to 4 bits. Type 2
     * with index 3 gives 0x23, and a type of 18 is cut to 2.
     */
    public byte getModeAndSpeedByte(int type, int index) {
        return (byte) ((type & 0xF) << 4 | index & 0xF);
    }
}
