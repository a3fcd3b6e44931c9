// Stand-in for the home-automation server's HTTP API (a server that is not on this machine), which the app calls at
// http://<serverIP>:6001/ (the port is fixed in the app; bind this to a loopback address such as 127.0.0.3 and store
// that address as the server IP): POST /getMsgInfo {ClientID, StartTime} answers the messages kept here that are newer
// than StartTime, with the newest time as the next StartTime; POST /uploadDB?MobileBrand&MobileSysVersion&MobileIP&
// XorCode keeps the posted zip with its parameters; POST /getBrandInfo {ButtonID} and /getIRCodeInfo {ButtonID,
// Brand_EN} answer the brands and the IR code groups of its data file (api-server-data.txt beside this file: one
// line per code group, "ButtonID|brand|code key|hex,hex,..."). A zip POSTed to any other path is kept too, so the
// same server can play the peer panel that receives a home (its address and port go in the 0x2024 reply).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ApiServer implements AutoCloseable {
    public static final Path DATA = Paths.get("stubs", "standin", "api-server-data.txt");

    /** A message the server holds for the panels; times are "yyyy-MM-dd HH:mm:ss.SSS". */
    public static class Message {
        public String Type, FirewareTime, Content, MacAddress;
    }

    /** A zip that was posted here: the path, its query parameters and headers, and the bytes. */
    public static class Upload {
        public String path;
        public Map<String, String> query = new LinkedHashMap<>();
        public String deviceType;
        public byte[] zip;

        /** The names of the zip's entries. */
        public List<String> entries() throws IOException {
            List<String> names = new ArrayList<>();
            try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    names.add(e.getName());
                }
            }
            return names;
        }
    }

    public final List<Message> messages = new CopyOnWriteArrayList<>();
    public final List<Upload> uploads = new CopyOnWriteArrayList<>();
    /** The ClientID of each /getMsgInfo call, in order. */
    public final List<String> clients = new CopyOnWriteArrayList<>();

    private final Gson gson = new Gson();
    private final List<String[]> codes = new ArrayList<>(); // {ButtonID, brand, key, code}
    private final String host;
    private final int port;
    private HttpServer http;

    public ApiServer(String host, int port) throws IOException {
        this.host = host;
        this.port = port;
        for (String line : Files.readAllLines(DATA, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                codes.add(line.split("\\|", 4));
            }
        }
    }

    public ApiServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/getMsgInfo", exchange -> reply(exchange, getMsgInfo(json(exchange))));
        http.createContext("/getBrandInfo", exchange -> reply(exchange, getBrandInfo(json(exchange))));
        http.createContext("/getIRCodeInfo", exchange -> reply(exchange, getIRCodeInfo(json(exchange))));
        http.createContext("/", this::upload);
        http.start();
        return this;
    }

    /** Adds a message stamped now, as a device or the server would. */
    public Message addMessage(int type, String content, String macAddress) {
        Message message = new Message();
        message.Type = String.valueOf(type);
        message.FirewareTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        message.Content = content;
        message.MacAddress = macAddress;
        messages.add(message);
        return message;
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private JsonObject json(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            JsonObject body = gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            return body == null ? new JsonObject() : body;
        }
    }

    private Map<String, Object> getMsgInfo(JsonObject request) {
        String clientID = request.has("ClientID") ? request.get("ClientID").getAsString() : "";
        String startTime = request.has("StartTime") ? request.get("StartTime").getAsString() : "";
        clients.add(clientID);
        List<Message> newer = new ArrayList<>();
        String latest = startTime;
        // The fixed-width time format sorts as text.
        for (Message message : messages) {
            if (message.FirewareTime.compareTo(startTime) > 0) {
                newer.add(message);
                if (message.FirewareTime.compareTo(latest) > 0) {
                    latest = message.FirewareTime;
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("StartTime", latest);
        data.put("Msg", newer);
        return answer(0, data);
    }

    private Map<String, Object> getBrandInfo(JsonObject request) {
        String button = request.has("ButtonID") ? request.get("ButtonID").getAsString() : "";
        TreeSet<String> brands = new TreeSet<>();
        for (String[] code : codes) {
            if (code[0].equals(button)) {
                brands.add(code[1]);
            }
        }
        return answer(brands.isEmpty() ? 1 : 0, new ArrayList<>(brands));
    }

    private Map<String, Object> getIRCodeInfo(JsonObject request) {
        String button = request.has("ButtonID") ? request.get("ButtonID").getAsString() : "";
        String brand = request.has("Brand_EN") ? request.get("Brand_EN").getAsString() : "";
        Map<String, String> codeArray = new LinkedHashMap<>();
        List<Integer> codeNum = new ArrayList<>();
        for (String[] code : codes) {
            if (code[0].equals(button) && code[1].equals(brand)) {
                codeArray.put(code[2], code[3]);
                codeNum.add(Integer.parseInt(code[2]));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("codeArray", codeArray);
        data.put("codeNum", codeNum);
        return answer(codeNum.isEmpty() ? 1 : 0, data);
    }

    private void upload(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, answer(1, null));
            return;
        }
        Upload upload = new Upload();
        upload.path = exchange.getRequestURI().getPath();
        upload.deviceType = exchange.getRequestHeaders().getFirst("deviceType");
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                upload.query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        try (InputStream in = exchange.getRequestBody()) {
            upload.zip = in.readAllBytes();
        }
        uploads.add(upload);
        reply(exchange, answer(0, null));
    }

    private static Map<String, Object> answer(int code, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("data", data);
        return answer;
    }

    private void reply(HttpExchange exchange, Object answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
