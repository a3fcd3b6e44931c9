// Stand-in for an ONVIF IP camera (a device that is not on this machine): answers the WS-Discovery Probe on
// the UDP port and (multicast) group given to it, and the SOAP calls GetCapabilities, GetProfiles and
// GetStreamUri on a loopback HTTP port from its own settings (login, profile tokens and their stream URIs).
// A request whose WS-Security password digest does not match its login is refused with a SOAP fault.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OnvifCamera implements AutoCloseable {
    private static final String ENVELOPE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><s:Envelope"
            + " xmlns:s=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:tds=\"http://www.onvif.org/ver10/device/wsdl\""
            + " xmlns:trt=\"http://www.onvif.org/ver10/media/wsdl\" xmlns:tt=\"http://www.onvif.org/ver10/schema\""
            + " xmlns:ter=\"http://www.onvif.org/ver10/error\" xmlns:a=\"http://schemas.xmlsoap.org/ws/2004/08/addressing\""
            + " xmlns:d=\"http://schemas.xmlsoap.org/ws/2005/04/discovery\" xmlns:dn=\"http://www.onvif.org/ver10/network/wsdl\">"
            + "%s<s:Body>%s</s:Body></s:Envelope>";

    private final String group;
    private final int discoveryPort;
    private final String user;
    private final String password;
    private final Map<String, String> profiles;
    private final String uuid = UUID.randomUUID().toString();
    private MulticastSocket discovery;
    private HttpServer http;

    /** profiles: token -> RTSP stream URI, in the order GetProfiles lists them. */
    public OnvifCamera(String group, int discoveryPort, String user, String password, Map<String, String> profiles) {
        this.group = group;
        this.discoveryPort = discoveryPort;
        this.user = user;
        this.password = password;
        this.profiles = profiles;
    }

    @SuppressWarnings("deprecation")
    public OnvifCamera start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/onvif/", this::answer);
        http.start();
        discovery = new MulticastSocket(discoveryPort);
        InetAddress address = InetAddress.getByName(group);
        if (address.isMulticastAddress()) {
            discovery.joinGroup(address);
        }
        Thread thread = new Thread(this::discover, "onvif-discovery");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    /** The device service address that the probe reports. */
    public String getServiceUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/onvif/device_service";
    }

    public int getHttpPort() {
        return http.getAddress().getPort();
    }

    @Override
    public void close() {
        discovery.close();
        http.stop(0);
    }

    private void discover() {
        byte[] buffer = new byte[8192];
        while (!discovery.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                discovery.receive(packet);
                String probe = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                // Any datagram that holds a Probe element gets a match, because the Types and
                // Scopes of the probe are never compared, while a WS-Discovery device answers only
                // the probes whose Types and Scopes it matches.
                if (!probe.contains("Probe>") && !probe.contains("Probe/>")) {
                    continue;
                }
                String header = "<s:Header><a:Action>http://schemas.xmlsoap.org/ws/2005/04/discovery/ProbeMatches</a:Action>"
                        + "<a:MessageID>uuid:" + UUID.randomUUID() + "</a:MessageID>"
                        + "<a:RelatesTo>" + find(probe, "MessageID") + "</a:RelatesTo></s:Header>";
                String body = "<d:ProbeMatches><d:ProbeMatch><a:EndpointReference><a:Address>urn:uuid:" + uuid
                        + "</a:Address></a:EndpointReference><d:Types>dn:NetworkVideoTransmitter</d:Types>"
                        + "<d:XAddrs>" + getServiceUrl() + "</d:XAddrs><d:MetadataVersion>1</d:MetadataVersion>"
                        + "</d:ProbeMatch></d:ProbeMatches>";
                byte[] reply = String.format(ENVELOPE, header, body).getBytes(StandardCharsets.UTF_8);
                discovery.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int code = 200;
        String body;
        if (!authorized(request)) {
            code = 400;
            body = fault("ter:NotAuthorized", "Sender not Authorized");
        } else if (request.contains("GetCapabilities")) {
            String base = "http://127.0.0.1:" + getHttpPort() + "/onvif/";
            body = "<tds:GetCapabilitiesResponse><tds:Capabilities><tt:Device><tt:XAddr>" + base + "device_service</tt:XAddr></tt:Device>"
                    + "<tt:Media><tt:XAddr>" + base + "Media</tt:XAddr></tt:Media></tds:Capabilities></tds:GetCapabilitiesResponse>";
        } else if (request.contains("GetProfiles")) {
            StringBuilder sb = new StringBuilder("<trt:GetProfilesResponse>");
            for (String token : profiles.keySet()) {
                // Each profile carries only its token and name, with none of the video source or
                // encoder configurations that a camera's GetProfiles response lists.
                sb.append("<trt:Profiles token=\"").append(token).append("\" fixed=\"true\"><tt:Name>").append(token).append("</tt:Name></trt:Profiles>");
            }
            body = sb.append("</trt:GetProfilesResponse>").toString();
        } else if (request.contains("GetStreamUri") && profiles.containsKey(find(request, "ProfileToken"))) {
            body = "<trt:GetStreamUriResponse><trt:MediaUri><tt:Uri>" + profiles.get(find(request, "ProfileToken")).replace("&", "&amp;")
                    + "</tt:Uri><tt:InvalidAfterConnect>false</tt:InvalidAfterConnect><tt:InvalidAfterReboot>false</tt:InvalidAfterReboot>"
                    + "<tt:Timeout>PT0S</tt:Timeout></trt:MediaUri></trt:GetStreamUriResponse>";
        } else {
            code = 400;
            body = request.contains("GetStreamUri") ? fault("ter:InvalidArgVal", "No such profile") : fault("ter:ActionNotSupported", "Action not supported");
        }
        byte[] response = String.format(ENVELOPE, "", body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
        exchange.sendResponseHeaders(code, response.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response);
        }
    }

    /** The UsernameToken must name this camera's user and carry Base64(SHA1(nonce + created + password)). */
    private boolean authorized(String request) {
        String nonce = find(request, "Nonce");
        String created = find(request, "Created");
        if (!user.equals(find(request, "Username")) || nonce == null || created == null) {
            return false;
        }
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(Base64.getDecoder().decode(nonce));
            sha1.update(created.getBytes(StandardCharsets.UTF_8));
            sha1.update(password.getBytes(StandardCharsets.UTF_8));
            // Only the digest is checked here: the Created time is not compared with the clock and
            // a nonce may be sent again, checks that a WS-Security receiver can make to refuse
            // stale or replayed tokens.
            return Base64.getEncoder().encodeToString(sha1.digest()).equals(find(request, "Password"));
        } catch (Exception e) {
            return false;
        }
    }

    private static String fault(String subcode, String reason) {
        return "<s:Fault><s:Code><s:Value>s:Sender</s:Value><s:Subcode><s:Value>" + subcode + "</s:Value></s:Subcode></s:Code>"
                + "<s:Reason><s:Text xml:lang=\"en\">" + reason + "</s:Text></s:Reason></s:Fault>";
    }

    /** Text of the first element with this local name, or null. */
    private static String find(String xml, String name) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + "\\b[^>]*>([^<]*)<").matcher(xml);
        return m.find() ? m.group(1).trim() : null;
    }
}
