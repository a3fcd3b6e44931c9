// Stand-in for a LinkPlay-type Wi-Fi audio player (a device that is not on this machine): answers the
// "httpapi.asp?command=..." calls on its HTTP port and the UPnP PlayQueue SOAP control (CreateQueue,
// PlayQueueWithIndex) on its UPnP port, from its own state: play status and position, the pushed queue and
// the USB file list, volume, mute, loop, equaliser, source mode, firmware update, the Wi-Fi it joined and
// its multiroom slaves. Players started in one JVM find each other by the address the app names them with
// (host, or host:port when the HTTP port is not 80), so join and kick-out change the master's slave list.
// answerSsdp() also answers SSDP M-SEARCH on 239.255.255.250:1900 with a MediaRenderer description.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Text commands run through command() under the player's own lock, and the SOAP handler takes the
 * same lock while it changes the queue, so the HTTP and UPnP threads never change playback state
 * at once. start() registers the player in the shared PLAYERS map under getAddress(), which is how
 * ConnectMasterAp and SlaveKickout find other players; close() removes it again. Mode 11 makes
 * index-based commands use the USB file list, and any other mode uses the pushed queue. While
 * status is "play", the position is positionMs plus the time since playingSince.
 */
public class WifiAudioPlayer implements AutoCloseable {
    private static final Map<String, WifiAudioPlayer> PLAYERS = new ConcurrentHashMap<>();
    private static final String SSDP_GROUP = "239.255.255.250";
    private static final int SSDP_PORT = 1900;

    private final String name;
    private final String host;
    private final int httpPort;
    private final int upnpPort;
    private final String uuid = UUID.randomUUID().toString();
    private HttpServer http;
    private HttpServer upnp;
    private MulticastSocket ssdp;

    private final List<String[]> queue = new ArrayList<>(); // {url, title, album}
    private String queueName = "";
    private final List<String> localFiles = new ArrayList<>();
    private final List<String[]> accessPoints = new ArrayList<>(); // {ssid, auth, encry, password}
    private final List<WifiAudioPlayer> slaves = new CopyOnWriteArrayList<>();
    private volatile WifiAudioPlayer master;
    private int current = -1;
    private String status = "stop";
    private long positionMs;
    private long playingSince;
    private int volume = 30;
    private int mute;
    private int loop;
    private int eq;
    private int mode = 10;
    private String firmware = "4.6.1";
    private String newFirmware;
    private long burnStartedAt = -1;
    private String essid = "";

    /** A player answering on host (a loopback address) at these ports; the app fixes the UPnP port to 59152. */
    public WifiAudioPlayer(String name, String host, int httpPort, int upnpPort) {
        this.name = name;
        this.host = host;
        this.httpPort = httpPort;
        this.upnpPort = upnpPort;
    }

    public WifiAudioPlayer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(host, httpPort), 0);
        http.createContext("/httpapi.asp", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String command = query == null ? "" : URLDecoder.decode(query.replaceFirst("^command=", ""), "UTF-8");
            reply(exchange, 200, "text/html", command(command));
        });
        http.start();
        upnp = HttpServer.create(new InetSocketAddress(host, upnpPort), 0);
        upnp.createContext("/upnp/control/PlayQueue1", this::playQueue);
        upnp.createContext("/description.xml", exchange -> reply(exchange, 200, "text/xml", "<?xml version=\"1.0\"?>"
                + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device><deviceType>urn:schemas-upnp-org:device:MediaRenderer:1"
                + "</deviceType><friendlyName>" + name + "</friendlyName><modelName>Stand-in player</modelName><UDN>uuid:" + uuid
                + "</UDN></device></root>"));
        upnp.start();
        PLAYERS.put(getAddress(), this);
        return this;
    }

    /** Answers the app's M-SEARCH (it can't be pointed elsewhere) from this player's host. */
    @SuppressWarnings("deprecation")
    public WifiAudioPlayer answerSsdp() throws IOException {
        InetAddress group = InetAddress.getByName(SSDP_GROUP);
        ssdp = new MulticastSocket(new InetSocketAddress(group, SSDP_PORT));
        ssdp.joinGroup(group);
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[2048];
            try (DatagramSocket out = new DatagramSocket(new InetSocketAddress(host, 0))) {
                while (!ssdp.isClosed()) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    ssdp.receive(packet);
                    String search = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII);
                    if (!search.startsWith("M-SEARCH")) {
                        continue;
                    }
                    byte[] answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: http://" + host + ":" + upnpPort
                            + "/description.xml\r\nST: upnp:rootdevice\r\nUSN: uuid:" + uuid + "::upnp:rootdevice\r\n\r\n")
                            .getBytes(StandardCharsets.US_ASCII);
                    out.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
                }
            } catch (IOException e) {
                // closed
            }
        }, "ssdp-" + name);
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    /** How the app names this player in its commands: host, or host:port off port 80. */
    public String getAddress() {
        return httpPort == 80 ? host : host + ":" + httpPort;
    }

    public synchronized void addLocalFile(String path) {
        localFiles.add(path);
    }

    public synchronized void addAccessPoint(String ssid, String auth, String encry, String password) {
        accessPoints.add(new String[]{ssid, auth, encry, password});
    }

    /** Makes getMvRemoteUpdateStatus report an update to this version. */
    public synchronized void offerFirmware(String version) {
        newFirmware = version;
    }

    public synchronized String getStatus() {
        return status;
    }

    public synchronized int getVolume() {
        return volume;
    }

    public synchronized int getMode() {
        return mode;
    }

    public synchronized int getLoop() {
        return loop;
    }

    public synchronized int getEqualizer() {
        return eq;
    }

    /** The URL (queue) or path (USB list) being played, or null. */
    public synchronized String getCurrent() {
        return current < 0 ? null : mode == 11 ? localFiles.get(current) : queue.get(current)[0];
    }

    /** Fetches what is being played from its URL, as the player streams it. */
    public byte[] fetchCurrent() throws IOException {
        try (InputStream in = new URL(getCurrent()).openStream()) {
            return in.readAllBytes();
        }
    }

    public synchronized String getJoinedSsid() {
        return essid;
    }

    public synchronized String getFirmware() {
        return firmware;
    }

    public List<String> getSlaveAddresses() {
        List<String> list = new ArrayList<>();
        for (WifiAudioPlayer slave : slaves) {
            list.add(slave.getAddress());
        }
        return list;
    }

    @Override
    public void close() {
        PLAYERS.remove(getAddress());
        if (ssdp != null) {
            ssdp.close();
        }
        http.stop(0);
        upnp.stop(0);
    }

    private synchronized String command(String command) {
        String[] part = command.split(":", 3);
        switch (part[0]) {
            case "getPlayerStatus":
                return playerStatus();
            case "getStatusEx":
                return "{\"DeviceName\":\"" + name + "\",\"uuid\":\"" + uuid + "\",\"language\":\"en_us\",\"firmware\":\"" + firmware
                        + "\",\"mcu_ver\":\"1\",\"MAC\":\"" + mac() + "\",\"essid\":\"" + essid + "\",\"internet\":\"" + (essid.isEmpty() ? 0 : 1) + "\"}";
            case "getLocalPlayList":
                if (localFiles.isEmpty()) {
                    return "no music file";
                }
                StringBuilder files = new StringBuilder("{\"num\":\"" + localFiles.size() + "\",\"locallist\":[");
                for (int i = 0; i < localFiles.size(); i++) {
                    files.append(i > 0 ? "," : "").append("{\"file\":\"").append(hex(localFiles.get(i))).append("\"}");
                }
                return files.append("]}").toString();
            case "getEqualizer":
                return String.valueOf(eq);
            case "getMvRemoteUpdateStatus":
                return newFirmware == null ? "0" : burnStartedAt >= 0 ? "25" : "40";
            case "getMvRemoteUpdateStart":
                if (newFirmware == null) {
                    return "failed";
                }
                burnStartedAt = System.currentTimeMillis();
                return "OK";
            case "getMvRomBurnPrecent":
                return "{\"progress\":\"" + burnProgress() + "\"}";
            case "wlanGetApListEx":
                StringBuilder aps = new StringBuilder("{\"res\":\"" + accessPoints.size() + "\",\"aplist\":[");
                for (int i = 0; i < accessPoints.size(); i++) {
                    String[] ap = accessPoints.get(i);
                    aps.append(i > 0 ? "," : "").append("{\"ssid\":\"").append(hex(ap[0])).append("\",\"auth\":\"").append(ap[1])
                            .append("\",\"encry\":\"").append(ap[2]).append("\"}");
                }
                return aps.append("]}").toString();
            case "wlanConnectApEx":
                return connectAp(command);
            case "multiroom":
                return multiroom(part);
            case "ConnectMasterAp":
                // JoinGroupMaster:eth<master>:wifi0.0.0.0
                String named = part.length > 2 ? part[2].replaceFirst("^eth", "").replaceFirst(":wifi.*$", "") : "";
                WifiAudioPlayer newMaster = PLAYERS.get(named);
                if (newMaster == null || newMaster == this) {
                    return "failed";
                }
                leaveMaster();
                master = newMaster;
                newMaster.slaves.add(this);
                return "OK";
            case "setPlayerCmd":
                return part.length > 1 ? playerCmd(part[1], part.length > 2 ? part[2] : "") : "unknown command";
            default:
                return "unknown command";
        }
    }

    private String playerCmd(String cmd, String arg) {
        List<?> list = mode == 11 ? localFiles : queue;
        switch (cmd) {
            case "pause":
                if (status.equals("play")) {
                    positionMs = position();
                    status = "pause";
                }
                return "OK";
            case "resume":
                if (current >= 0 && !status.equals("play")) {
                    playingSince = System.currentTimeMillis();
                    status = "play";
                }
                return "OK";
            case "prev":
            case "next":
                if (!list.isEmpty()) {
                    play((current + (cmd.equals("next") ? 1 : list.size() - 1)) % list.size());
                }
                return "OK";
            case "vol":
                volume = Math.max(0, Math.min(100, Integer.parseInt(arg)));
                return "OK";
            case "mute":
                mute = Integer.parseInt(arg);
                return "OK";
            case "loopmode":
                loop = Integer.parseInt(arg);
                return "OK";
            case "equalizer":
                eq = Integer.parseInt(arg);
                return "OK";
            case "switchmode":
                int newMode = arg.equals("wifi") ? 10 : arg.equals("udisk") ? 11 : arg.equals("line-in") ? 40
                        : arg.equals("bluetooth") ? 41 : arg.equals("optical") ? 43 : -1;
                if (newMode < 0) {
                    return "failed";
                }
                mode = newMode;
                current = -1;
                positionMs = 0;
                status = mode >= 40 ? "play" : "stop";
                return "OK";
            case "playindex":
                int index = Integer.parseInt(arg);
                if (index < 0 || index >= list.size()) {
                    return "failed";
                }
                play(index);
                return "OK";
            case "playLocalList":
                int file = Integer.parseInt(arg) - 1;
                if (file < 0 || file >= localFiles.size()) {
                    return "failed";
                }
                mode = 11;
                play(file);
                return "";
            default:
                return "unknown command";
        }
    }

    private String multiroom(String[] part) {
        if (part.length > 1 && part[1].equals("getSlaveList")) {
            StringBuilder list = new StringBuilder("{\"slaves\":" + slaves.size() + ",\"slave_list\":[");
            for (int i = 0; i < slaves.size(); i++) {
                list.append(i > 0 ? "," : "").append("{\"name\":\"").append(slaves.get(i).name).append("\",\"ip\":\"")
                        .append(slaves.get(i).getAddress()).append("\"}");
            }
            return list.append("]}").toString();
        }
        if (part.length > 2 && part[1].equals("SlaveKickout")) {
            WifiAudioPlayer slave = PLAYERS.get(part[2]);
            if (slave == null || !slaves.remove(slave)) {
                return "failed";
            }
            slave.master = null;
            return "OK";
        }
        return "unknown command";
    }

    private void leaveMaster() {
        if (master != null) {
            master.slaves.remove(this);
            master = null;
        }
    }

    /** wlanConnectApEx:ssid=<hex>:ch=..:auth=..:encty=..:pwd=<hex>:chext=..; joins when the AP and its password match. */
    private String connectAp(String command) {
        String ssid = null;
        String pwd = null;
        for (String field : command.split(":")) {
            if (field.startsWith("ssid=")) {
                ssid = unhex(field.substring(5));
            } else if (field.startsWith("pwd=")) {
                pwd = unhex(field.substring(4));
            }
        }
        for (String[] ap : accessPoints) {
            if (ap[0].equals(ssid) && ap[3].equals(pwd)) {
                essid = ssid;
                return "OK";
            }
        }
        return "failed";
    }

    private void play(int index) {
        current = index;
        positionMs = 0;
        playingSince = System.currentTimeMillis();
        status = "play";
    }

    private long position() {
        return status.equals("play") ? positionMs + System.currentTimeMillis() - playingSince : positionMs;
    }

    private int burnProgress() {
        if (burnStartedAt < 0) {
            return 0;
        }
        int progress = (int) Math.min(100, (System.currentTimeMillis() - burnStartedAt) / 100);
        if (progress == 100 && newFirmware != null) { // burnt: it reports 100 from now on
            firmware = newFirmware;
            newFirmware = null;
        }
        return progress;
    }

    private String playerStatus() {
        String title = "Unknown";
        String album = "Unknown";
        List<?> list = mode == 11 ? localFiles : queue;
        if (current >= 0 && mode == 11) {
            String path = localFiles.get(current);
            title = path.substring(path.lastIndexOf('/') + 1);
        } else if (current >= 0) {
            title = queue.get(current)[1];
            album = queue.get(current)[2];
        }
        return "{\"type\":\"" + (master != null ? 1 : 0) + "\",\"ch\":\"0\",\"mode\":\"" + mode + "\",\"loop\":\"" + loop + "\",\"eq\":\"" + eq
                + "\",\"status\":\"" + status + "\",\"curpos\":\"" + position() + "\",\"offset_pts\":\"" + position()
                + "\",\"totlen\":\"0\",\"Title\":\"" + hex(title) + "\",\"Artist\":\"" + hex("Unknown") + "\",\"Album\":\"" + hex(album)
                + "\",\"alarmflag\":\"0\",\"plicount\":\"" + list.size() + "\",\"plicurr\":\"" + (current + 1) + "\",\"vol\":\"" + volume
                + "\",\"mute\":\"" + mute + "\"}";
    }

    /** The SOAP control of the PlayQueue service: CreateQueue keeps the queue, PlayQueueWithIndex plays from it. */
    private void playQueue(HttpExchange exchange) throws IOException {
        String action = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPACTION")).replaceAll("^.*#|\"", "");
        String response;
        try {
            Document soap = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (this) {
                if (action.equals("CreateQueue")) {
                    Document playList = parse(text(soap.getDocumentElement(), "QueueContext"));
                    queueName = text(playList.getDocumentElement(), "ListName");
                    queue.clear();
                    NodeList tracks = playList.getElementsByTagName("Tracks").item(0).getChildNodes();
                    for (int i = 0; i < tracks.getLength(); i++) {
                        if (tracks.item(i) instanceof Element) {
                            Element track = (Element) tracks.item(i);
                            Element didl = parse(text(track, "Metadata")).getDocumentElement();
                            queue.add(new String[]{text(track, "URL"), text(didl, "dc:title"), text(didl, "upnp:album")});
                        }
                    }
                    current = -1;
                } else if (action.equals("PlayQueueWithIndex") && text(soap.getDocumentElement(), "QueueName").equals(queueName)) {
                    int index = Integer.parseInt(text(soap.getDocumentElement(), "Index")) - 1;
                    if (index < 0 || index >= queue.size()) {
                        throw new IllegalArgumentException("Index " + (index + 1));
                    }
                    mode = 10;
                    play(index);
                } else {
                    throw new IllegalArgumentException("Invalid Action " + action);
                }
            }
            response = "<u:" + action + "Response xmlns:u=\"urn:schemas-wiimu-com:service:PlayQueue:1\"/>";
        } catch (Exception e) {
            response = "<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>"
                    + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>402</errorCode><errorDescription>"
                    + e.getMessage() + "</errorDescription></UPnPError></detail></s:Fault>";
            reply(exchange, 500, "text/xml; charset=\"utf-8\"", envelope(response));
            return;
        }
        reply(exchange, 200, "text/xml; charset=\"utf-8\"", envelope(response));
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + body + "</s:Body></s:Envelope>";
    }

    private static Document parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /** Text of the first element with this (prefixed) name under root, or "". */
    private static String text(Element root, String tag) {
        Node node = root.getElementsByTagName(tag).item(0);
        return node == null ? "" : node.getTextContent();
    }

    private static void reply(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String mac() {
        String id = uuid.replace("-", "");
        return id.substring(0, 2) + ":" + id.substring(2, 4) + ":" + id.substring(4, 6) + ":" + id.substring(6, 8) + ":"
                + id.substring(8, 10) + ":" + id.substring(10, 12);
    }

    private static String hex(String text) {
        StringBuilder sb = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    private static String unhex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
