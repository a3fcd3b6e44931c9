// Stand-in for the weather cloud API that the home screen calls (a cloud service that is not reachable here):
// answers GET /data/2.5/weather and /data/2.5/forecast (lat, lon or q, units, lang, appid) with the current weather
// and a 40-step, 3-hourly forecast in the service's JSON shape, computed for the requested time from its own small
// table of places (the nearest one to lat/lon, or the one named by q): a seasonal and a daily temperature curve,
// humidity falling as the temperature rises, wind, and the sky icon from the humidity. The app asks a fixed HTTPS host,
// so this is also a loopback HTTPS proxy: it accepts CONNECT to that host and serves the calls over TLS with a
// self-signed key made by the JDK's keytool. Point the JVM at it with setJvmProxy() (https.proxyHost/Port and
// javax.net.ssl.trustStore, which OkHttp reads); plain GETs to its port are answered too.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class WeatherServer implements AutoCloseable {

    public static final String HOST = "api.openweathermap.org";
    public static final String PASSWORD = "standin";

    // name, latitude, longitude, yearly mean °C, seasonal swing °C, daily swing °C, mean humidity %, mean wind m/s
    private static final Object[][] PLACES = {
            {"Kabul", 34.5167, 69.1833, 12.0, 14.0, 8.0, 45, 2.5},
            {"Dubai", 25.2048, 55.2708, 28.0, 7.0, 5.0, 60, 4.0},
            {"London", 51.5072, -0.1276, 11.0, 7.0, 4.0, 78, 4.5},
            {"Beijing", 39.9042, 116.4074, 12.5, 15.0, 6.0, 55, 3.0},
            {"Singapore", 1.2903, 103.8519, 27.5, 0.5, 3.0, 84, 2.5},
            {"Sydney", -33.8688, 151.2093, 18.0, 5.0, 4.0, 68, 5.0},
    };

    private final File keyStore;
    private SSLContext ssl;
    private ServerSocket server;

    /** keyStore: PKCS12 file with the TLS key for HOST; made with keytool if it does not exist. */
    public WeatherServer(File keyStore) {
        this.keyStore = keyStore;
    }

    public WeatherServer start() throws Exception {
        if (!keyStore.exists()) {
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "weather", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST,
                    "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).start();
            process.getInputStream().readAllBytes();
            if (process.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD.toCharArray());
        ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::accept, "weather-server");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Sends the JVM's HTTPS through this proxy and trusts its key (set before the first HTTPS call). */
    public WeatherServer setJvmProxy() {
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(getPort()));
        System.setProperty("javax.net.ssl.trustStore", keyStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return this;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread thread = new Thread(() -> serve(socket), "weather-connection");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket plain = socket) {
            String[] request = readHead(plain.getInputStream());
            if (request.length == 3 && request[0].equals("CONNECT")) {
                OutputStream out = plain.getOutputStream();
                if (!request[1].equalsIgnoreCase(HOST + ":443")) {
                    out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    return;
                }
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                SSLSocket tls = (SSLSocket) ssl.getSocketFactory().createSocket(plain, HOST, plain.getPort(), true);
                tls.setUseClientMode(false);
                try (SSLSocket s = tls) {
                    answer(readHead(s.getInputStream()), s.getOutputStream());
                }
            } else {
                answer(request, plain.getOutputStream());
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    /** Reads the request head and returns the words of its first line. */
    private static String[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            head.write(c);
            byte[] b = head.toByteArray();
            if (b.length >= 4 && b[b.length - 4] == '\r' && b[b.length - 3] == '\n' && b[b.length - 2] == '\r' && b[b.length - 1] == '\n') {
                break;
            }
        }
        String text = head.toString(StandardCharsets.US_ASCII.name());
        return text.isEmpty() ? new String[0] : text.substring(0, text.indexOf('\r') < 0 ? text.length() : text.indexOf('\r')).split(" ");
    }

    private void answer(String[] request, OutputStream out) throws IOException {
        int status = 200;
        String body;
        if (request.length != 3 || !request[0].equals("GET")) {
            status = 405;
            body = "{\"cod\":405,\"message\":\"only GET\"}";
        } else {
            String target = request[1];
            String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
            Map<String, String> query = new HashMap<>();
            if (target.contains("?")) {
                for (String pair : target.substring(target.indexOf('?') + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            Object[] place = findPlace(query);
            if (!path.equals("/data/2.5/weather") && !path.equals("/data/2.5/forecast")) {
                status = 404;
                body = "{\"cod\":\"404\",\"message\":\"Internal error\"}";
            } else if (place == null) {
                status = query.containsKey("q") ? 404 : 400;
                body = status == 404 ? "{\"cod\":\"404\",\"message\":\"city not found\"}" : "{\"cod\":\"400\",\"message\":\"Nothing to geocode\"}";
            } else {
                String units = query.getOrDefault("units", "standard");
                long now = System.currentTimeMillis() / 1000;
                if (path.equals("/data/2.5/weather")) {
                    body = "{" + entry(place, now, units) + ",\"name\":\"" + place[0] + "\",\"coord\":" + coord(place) + ",\"cod\":200}";
                } else {
                    StringBuilder list = new StringBuilder();
                    long start = (now / 10800 + 1) * 10800;
                    for (int i = 0; i < 40; i++) {
                        long dt = start + i * 10800L;
                        list.append(i == 0 ? "" : ",").append('{').append(entry(place, dt, units)).append(",\"dt_txt\":\"")
                                .append(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC).format(Instant.ofEpochSecond(dt)))
                                .append("\"}");
                    }
                    body = "{\"cod\":\"200\",\"message\":0,\"cnt\":40,\"list\":[" + list + "],\"city\":{\"name\":\"" + place[0] + "\",\"coord\":" + coord(place) + "}}";
                }
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
                + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    /** The place named by q (the part before a comma), else the nearest to lat/lon, else null. */
    private static Object[] findPlace(Map<String, String> query) {
        if (query.containsKey("q")) {
            String name = query.get("q").split(",")[0].trim();
            for (Object[] place : PLACES) {
                if (((String) place[0]).equalsIgnoreCase(name)) {
                    return place;
                }
            }
            return null;
        }
        try {
            double lat = Double.parseDouble(query.get("lat"));
            double lon = Double.parseDouble(query.get("lon"));
            Object[] nearest = null;
            double best = Double.MAX_VALUE;
            for (Object[] place : PLACES) {
                double dLon = Math.abs(lon - (double) place[2]) % 360;
                double d = Math.pow(lat - (double) place[1], 2) + Math.pow(Math.min(dLon, 360 - dLon), 2);
                if (d < best) {
                    best = d;
                    nearest = place;
                }
            }
            return nearest;
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    private static String coord(Object[] place) {
        return "{\"lon\":" + place[2] + ",\"lat\":" + place[1] + "}";
    }

    /** The dt, main, weather and wind members of one time at the place. */
    private static String entry(Object[] place, long dt, String units) {
        double lat = (double) place[1];
        double mean = (double) place[3];
        Instant instant = Instant.ofEpochSecond(dt);
        int dayOfYear = instant.atZone(ZoneOffset.UTC).getDayOfYear();
        // Local solar time from the longitude; the warmest hour is 15:00, the warmest day late July
        // (late January south of the equator).
        double hour = ((dt % 86400) / 3600.0 + (double) place[2] / 15 + 24) % 24;
        double season = Math.cos(2 * Math.PI * (dayOfYear - 200) / 365.0) * (lat < 0 ? -1 : 1);
        double temp = mean + (double) place[4] * season + (double) place[5] * Math.cos(2 * Math.PI * (hour - 15) / 24);
        int humidity = (int) Math.max(5, Math.min(100, Math.round((int) place[6] - (temp - mean) * 1.5)));
        double wind = (double) place[7] * (1 + 0.4 * Math.sin(2 * Math.PI * (hour - 9) / 24));
        String icon;
        String main;
        if (humidity >= 85) {
            icon = temp < 1 ? "13" : "10";
            main = temp < 1 ? "Snow" : "Rain";
        } else if (humidity >= 75) {
            icon = "04";
            main = "Clouds";
        } else if (humidity >= 65) {
            icon = "03";
            main = "Clouds";
        } else if (humidity >= 55) {
            icon = "02";
            main = "Clouds";
        } else {
            icon = "01";
            main = "Clear";
        }
        icon += hour >= 6 && hour < 18 ? "d" : "n";
        if (units.equals("imperial")) {
            temp = temp * 9 / 5 + 32;
            wind = wind / 0.44704;
        } else if (!units.equals("metric")) {
            temp = temp + 273.15;
        }
        return String.format(Locale.ROOT, "\"dt\":%d,\"main\":{\"temp\":%.2f,\"humidity\":%d},\"weather\":[{\"main\":\"%s\",\"icon\":\"%s\"}],\"wind\":{\"speed\":%.2f}",
                dt, temp, humidity, main, icon, wind);
    }
}
