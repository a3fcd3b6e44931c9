// Stand-in for the home-automation bus (its devices and IP gateway are not on this machine) and for the server in
// front of it: on loopback it plays the IP gateway (UDP, default 127.0.0.2:6000, plus the limited broadcast
// 255.255.255.255:6000 that the B6 query uses), the devices behind it (channel levels, Zigbee lamps, AC,
// floor heat, security areas, audio, sensor inputs and readings, AIR Wi-Fi devices, a Zigbee gateway's records) and the server (UDP on its own address, default 127.0.0.3:6000,
// and TCP 6010). Each request is answered with the reply code (request + 1) computed from the request and the stored
// state, with the frame CRC (CRC-16 0x1021, high bit first, from 0). Bus replies go out as a broadcast on the loopback
// net (127.255.255.255), which every listener bound to the port on all addresses gets, as on a real bus; replies on
// the server side go back to the sender. Point the app at it: Hawk current_ip_address "lo(127.0.0.1)", the Wi-Fi DHCP
// address 127.0.0.2 with mask 255.255.255.255 (UdpClient.GetTargetIP), and a tbl_Network row with the gateway's
// subnet/device, MAC, password, serverIP and domain_name (the server address).
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BusStandin {

    public static final int TCP_PORT = 6010;
    private static final int F8 = 0xF8;
    private static final int F5 = 0xF5;
    private static final byte[] WORD = "SMARTCLOUD".getBytes(StandardCharsets.US_ASCII);

    /** One module on the bus. Every array is indexed by channel - 1; tests may read and set the fields. */
    public static class Device {
        public int subnet, device, type;
        public String version = "V2.01";
        public String remark = "";
        public byte[] mac = new byte[8];
        public int[] levels = new int[0];
        public Ac[] acs = new Ac[0];
        public Floor[] floors = new Floor[0];
        public int[] areas = new int[0];
        public int[] alarms = new int[0];
        public int[] inputs = new int[0];
        public Audio audio;
        public WeatherStation weather;
        public Meter meter;
        /** Water meter: m³ used this month so far (index 0) and in each month before. */
        public int[] waterUse = new int[0];
        public Map<Integer, Integer> switches = new HashMap<>();
        /** Zigbee lamps by channel: value (0-100), hue and saturation (0-254). */
        public Map<Integer, int[]> lamps = new HashMap<>();
        public int temperature = 24, humidity = 45, noise = 38, eco2 = 1, tvoc = 1, co = 1;
        public byte[] unitBytes = {0, 1, (byte) 0x82, 10};
        public int unit;
        /** Gateway only: password checked by the server frames. */
        public String password = "";
        /** Light plans (0x2024 subs 0x22 read, 0x23 write), 9 bytes each: channel - 1, plan number, control, time
         * type, time offset, minute of day (2 bytes), week bits, level. */
        public List<byte[]> lightPlans = new ArrayList<>();
        /** AC plans (subs 0x28 read, 0x29 write, control 0xFF deletes), 10 bytes each: channel - 1, number, control,
         * time type, time offset, minute of day (2 bytes), week bits, on/off, set point. */
        public List<byte[]> acPlans = new ArrayList<>();
        /** Colour sequence steps (subs 0x2C read, 0x2D write, control 0xFF deletes), 11 bytes each: sequence, step,
         * control, R, G, B, W, step time (2 bytes), fade time (2 bytes); names (0x3A, 0x3B) and play counts (0x40,
         * 0x41) by sequence index; sub 0x01 plays a sequence's first step on channels 1-4. */
        public List<byte[]> steps = new ArrayList<>();
        public List<String> sequenceNames = new ArrayList<>();
        public volatile List<Integer> sequenceCounts = new ArrayList<>();
        /** Energy by channel - 1 (subs 0x30 days, 0x32 months, 0x34 now): watts, minutes on today, and records
         * {channel - 1, unix time of the day or month, minutes on}. */
        public int[] watts = new int[0], minutesToday = new int[0];
        public List<int[]> energyDays = new ArrayList<>(), energyMonths = new ArrayList<>();
        /** Last scene (0x0002) and sequence (0x001A) called, by area. */
        public Map<Integer, Integer> scenes = new HashMap<>(), sequences = new HashMap<>();
        /** AIR (Wi-Fi) device: its address, as it reports it in its 0x000F reply; relay type (0xA10D/0xA110);
         * blackout mode and level per relay channel (0xA109/0xA10B) and of its AC relay (0xA116/0xA118); IR remotes
         * by slot 1-7 (0xD906): name and code, null while none is learned. */
        public byte[] ip;
        public int relayType, blackoutMode, acBlackout;
        public int[] blackout = new int[0];
        public String[] irNames = new String[8];
        public byte[][] irCodes = new byte[8][];
        /** Zigbee gateway (null for other devices): the devices joined to it (0x2024 subs 0x74-0x7C) and until when it
         * lets new ones join. */
        public List<Zigbee> zigbee;
        public long joinUntil;
    }

    /** A device joined to a Zigbee gateway: record number, type (17 on/off, 18 dimmable, 19 colour light, 33-39
     * sensors, 65 curtain, 81 remote), channel, comment and light state. */
    public static class Zigbee {
        public int record, type, channel, online = 1, on, level;
        public String comment = "", version = "";
    }

    public static class Ac {
        public int power, mode, speed, cool = 24, heat = 22, auto = 23, dry = 24, room = 26;
        public int lowCool = 17, highCool = 30, lowHeat = 16, highHeat = 30, lowAuto = 17, highAuto = 30;
        public int modes = 0x0F, speeds = 0x0F;
    }

    public static class Floor {
        public int power, setpoint = 22, room = 20, low = 5, high = 35;
    }

    public static class Audio {
        public int source = 1, playing, volume = 30, mode = 3, folder = 1, folders = 3, track = 1, tracks = 12,
                position, length = 240, sound = 1;
        /** 0x0218 levels by channel (a zone's volume, sent inverted: 0 is loudest). */
        public Map<Integer, Integer> zones = new HashMap<>();
    }

    /** A weather station's readings (0x2020); windUnit 1 m/s, 2 km/h, 3 mph; direction one bit of N, NE, E ... NW. */
    public static class WeatherStation {
        public int windUnit = 1, direction = 0x04, humidity = 40, rain = 12, uv = 5;
        public float temperature = 23.5f, windSpeed = 3.5f;
    }

    /** A power meter (0x2010, 0xDA00): live values, and kWh of this month (index 0) and the eleven before. */
    public static class Meter {
        public float volts = 230, amps = 4.2f, kw = 0.95f, total = 5120;
        public float[] months = {182.5f, 201, 214, 190, 176, 160, 150, 148, 155, 170, 188, 199};
    }

    /** A server login or push registration, as received. */
    public static class Registration {
        public int code, subnet, device;
        public String gid = "";
        public List<byte[]> homeMacs = new ArrayList<>();
    }

    private interface Handler {
        /** Returns the reply payloads (one frame each), none for no answer. */
        List<byte[]> handle(Device d, byte[] p);
    }

    private final Map<Integer, Handler> bus = new HashMap<>();
    private final Map<String, Device> devices = new HashMap<>();
    private final InetAddress gatewayAddress, serverAddress, busBroadcast;
    private final int port;
    private Device gateway;
    public final List<Registration> registrations = new CopyOnWriteArrayList<>();
    public final List<byte[]> received = new CopyOnWriteArrayList<>();
    /** The frames of those that came over TCP 6010. */
    public final List<byte[]> receivedTcp = new CopyOnWriteArrayList<>();
    private final Set<SocketAddress> serverPeers = new CopyOnWriteArraySet<>();
    private final List<OutputStream> tcpPeers = new CopyOnWriteArrayList<>();
    private final List<java.io.Closeable> open = new CopyOnWriteArrayList<>();
    private DatagramSocket gatewaySocket, serverSocket;
    private ScheduledExecutorService replies;
    /** A reply comes back after tens of ms on the real bus; UdpClient listens for it only after its send. */
    public volatile int replyDelayMs = 100;
    /** Bus requests still to be ignored, as if lost on the wire (for the retry path). */
    public volatile int ignoreNext;
    /** When not 0, ignoreNext counts only the requests with this code. */
    public volatile int ignoreCode;

    public BusStandin(String gatewayIp, String serverIp, int port) throws IOException {
        this.gatewayAddress = InetAddress.getByName(gatewayIp);
        this.serverAddress = InetAddress.getByName(serverIp);
        this.busBroadcast = InetAddress.getByName("127.255.255.255");
        this.port = port;
        // Request code -> handler; the reply carries code + 1.
        bus.put(0xF003, (d, p) -> one(d.mac));
        bus.put(0xEFFD, (d, p) -> one(Arrays.copyOf(d.version.getBytes(StandardCharsets.US_ASCII), 22)));
        bus.put(0x000E, (d, p) -> one(remark(d)));
        bus.put(0x0010, (d, p) -> { d.remark = new String(p, StandardCharsets.US_ASCII).trim(); return one(b(F8)); });
        bus.put(0xF005, this::changeAddress);
        bus.put(0xA109, (d, p) -> one(cat(b(need(d.blackout.length), d.blackoutMode), b(d.blackout))));
        bus.put(0xA10B, (d, p) -> { d.blackoutMode = u(p, 1); Arrays.fill(d.blackout, u(p, 2)); return one(b(F8)); });
        bus.put(0xA10D, (d, p) -> { need(d.ip == null ? 0 : 1); return one(b(d.relayType)); });
        bus.put(0xA110, (d, p) -> { need(d.ip == null ? 0 : 1); d.relayType = u(p, 0); return one(b(F8)); });
        bus.put(0xA116, (d, p) -> { need(d.ip == null ? 0 : 1); return one(b(F8, u(p, 0), d.acBlackout)); });
        bus.put(0xA118, (d, p) -> { need(d.ip == null ? 0 : 1); d.acBlackout = u(p, 1); return one(b(F8)); });
        bus.put(0xD906, this::ir);
        bus.put(0xE0F8, (d, p) -> one(cat(d.unitBytes, b(d.unit))));
        bus.put(0xE0FA, (d, p) -> { d.unitBytes = Arrays.copyOf(p, 4); d.unit = u(p, 4); return one(b(F8)); });
        bus.put(0x0031, this::setLevel);
        bus.put(0x0033, (d, p) -> one(cat(b(need(d.levels.length)), b(d.levels))));
        bus.put(0xE0EC, (d, p) -> ac(d, p, false));
        bus.put(0xE0EE, (d, p) -> ac(d, p, true));
        bus.put(0xE120, (d, p) -> { need(d.acs.length); return one(b(d.unit)); });
        bus.put(0xE124, this::acModes);
        bus.put(0x1900, this::acLimits);
        bus.put(0x1944, this::floorState);
        bus.put(0xA13E, this::floorRange);
        bus.put(0xE3D8, this::floorSet);
        bus.put(0x0104, (d, p) -> { d.areas[u(p, 0) - 1] = u(p, 1); return one(b(u(p, 0), u(p, 1))); });
        bus.put(0x011E, (d, p) -> one(b(u(p, 0), d.areas[u(p, 0) - 1])));
        bus.put(0x010C, (d, p) -> { d.alarms[u(p, 0) - 1] = u(p, 2); return one(b(u(p, 0), u(p, 1), u(p, 2))); });
        bus.put(0x012C, (d, p) -> one(cat(b(u(p, 0), need(d.inputs.length)), new byte[d.inputs.length], b(d.inputs))));
        bus.put(0x2024, this::plansAndReadings);
        bus.put(0x2020, this::weatherStation);
        bus.put(0x2010, this::meter);
        bus.put(0xDA00, (d, p) -> { // the meter's clock
            need(d.meter == null ? 0 : 1);
            LocalDateTime t = LocalDateTime.now();
            return one(b(t.getYear() - 2000, t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(), t.getSecond()));
        });
        bus.put(0x0002, (d, p) -> { d.scenes.put(u(p, 0), u(p, 1)); return one(b(u(p, 0), u(p, 1))); });
        bus.put(0x001A, (d, p) -> { d.sequences.put(u(p, 0), u(p, 1)); return one(b(u(p, 0), u(p, 1))); });
        bus.put(0x2012, this::audio);
        bus.put(0x02E0, this::audioCount);
        bus.put(0x02E2, this::audioName);
        bus.put(0x0218, (d, p) -> { d.audio.zones.put(u(p, 2), u(p, 3)); return one(p); });
        bus.put(0xE01C, (d, p) -> { d.switches.put(u(p, 0), u(p, 1)); return one(b(u(p, 0), u(p, 1))); });
        bus.put(0xE3E0, (d, p) -> { d.switches.put(0x100 | u(p, 0), u(p, 1)); return one(p); });
        bus.put(0xE3E7, (d, p) -> one(b(1, d.acs[0].room)));
        bus.put(0x2034, this::lampSet);
        bus.put(0x2036, (d, p) -> lamp(d, u(p, 0)));
    }

    // ---------------------------------------------------------------- devices and state

    public synchronized Device addDevice(int subnet, int device, int type) {
        Device d = new Device();
        d.subnet = subnet;
        d.device = device;
        d.type = type;
        d.mac = new byte[]{0x4E, 0x53, 0x42, 0x00, 0x00, 0x00, (byte) subnet, (byte) device};
        devices.put(subnet + "/" + device, d);
        return d;
    }

    /** The gateway that the tbl_Network row names; it answers F003 with its MAC and the server frames. */
    public synchronized Device setGateway(int subnet, int device, String mac, String password) {
        gateway = addDevice(subnet, device, 0x8058);
        String[] parts = mac.split("-");
        for (int i = 0; i < parts.length && i < 8; i++) {
            gateway.mac[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        gateway.password = password;
        return gateway;
    }

    public synchronized Device device(int subnet, int device) {
        return devices.get(subnet + "/" + device);
    }

    /** A small home: gateway 1/254, dimmer 1/1 (4 channels), relay 1/2 (8), AC 1/3 (2), floor heat 1/4 (2),
     * security 1/5 (1 area), audio 1/6, sensor 1/7 (4 inputs). */
    public BusStandin withDefaults() {
        setGateway(1, 254, "4E-53-42-00-00-00-01-FE", "1234");
        addDevice(1, 1, 0x0258).levels = new int[4];
        addDevice(1, 2, 0x01B6).levels = new int[8];
        Device ac = addDevice(1, 3, 0x1B5E);
        ac.acs = new Ac[]{new Ac(), new Ac()};
        Device floor = addDevice(1, 4, 0x1B5F);
        floor.floors = new Floor[]{new Floor(), new Floor()};
        Device security = addDevice(1, 5, 0x0BE9);
        security.areas = new int[]{6};
        security.alarms = new int[1];
        addDevice(1, 6, 0x0D9F).audio = new Audio();
        addDevice(1, 7, 0x0C2F).inputs = new int[4];
        return this;
    }

    // ---------------------------------------------------------------- handlers

    private List<byte[]> setLevel(Device d, byte[] p) {
        need(d.levels.length);
        int channel = u(p, 0), level = u(p, 1);
        List<byte[]> out = new ArrayList<>();
        for (int c = 1; c <= d.levels.length; c++) {
            if (channel == c || channel == 255) {
                if (level <= 100) {
                    d.levels[c - 1] = level;
                }
                out.add(cat(b(c, level <= 100 ? F8 : F5, d.levels[c - 1], d.levels.length), onBits(d.levels)));
            }
        }
        if (out.isEmpty()) {
            out.add(cat(b(channel, F5, 0, d.levels.length), onBits(d.levels)));
        }
        return out;
    }

    private List<byte[]> ac(Device d, byte[] p, boolean change) {
        boolean single = p.length == (change ? 8 : 0);
        int ch = single ? 0 : u(p, 0);
        Ac a = d.acs[ch];
        if (change) {
            int o = single ? 0 : 1;
            a.power = u(p, o);
            a.cool = u(p, o + 1);
            a.mode = u(p, o + 2) >> 4;
            a.speed = u(p, o + 2) & 0x0F;
            a.heat = u(p, o + 4);
            a.auto = u(p, o + 5);
            a.dry = u(p, o + 6);
        }
        byte[] state = b(a.power, a.cool, a.mode << 4 | a.speed, 1, a.room, a.heat, 0, a.auto, a.dry, 0);
        if (single) {
            return one(change ? cat(b(F8), state) : state);
        }
        return one(cat(b(F8, ch), state));
    }

    private List<byte[]> acModes(Device d, byte[] p) {
        int ch = p.length == 0 ? 0 : u(p, 0);
        Ac a = d.acs[ch];
        byte[] flags = new byte[8];
        for (int i = 0; i < 4; i++) {
            flags[i] = (byte) (a.modes >> i & 1);
            flags[4 + i] = (byte) (a.speeds >> i & 1);
        }
        if (p.length == 0) {
            byte[] list = new byte[11];
            int n = 1;
            for (int i = 0; i < 4; i++) if (flags[i] == 1) list[n++] = (byte) i;
            list[0] = (byte) (n - 1);
            int speedCount = n++;
            for (int i = 0; i < 4; i++) if (flags[4 + i] == 1) list[n++] = (byte) i;
            list[speedCount] = (byte) (n - speedCount - 1);
            return one(list);
        }
        return one(cat(b(F8, ch), flags, new byte[2]));
    }

    private List<byte[]> acLimits(Device d, byte[] p) {
        int ch = p.length == 0 ? 0 : u(p, 0);
        Ac a = d.acs[ch];
        byte[] limits = b(a.lowCool, a.highCool, a.lowHeat, a.highHeat, a.lowAuto, a.highAuto);
        return one(p.length == 0 ? Arrays.copyOf(limits, 9) : cat(b(F8, ch), limits, new byte[2]));
    }

    private List<byte[]> floorState(Device d, byte[] p) {
        int ch = p.length == 0 ? 0 : u(p, 0);
        Floor f = d.floors[ch];
        byte[] state = b(d.unit, f.room, f.power, 0, f.setpoint, 0, 0, 0);
        return one(p.length == 0 ? state : cat(b(ch), state));
    }

    private List<byte[]> floorRange(Device d, byte[] p) {
        int ch = p.length == 0 ? 0 : u(p, 0);
        Floor f = d.floors[ch];
        byte[] range = b(F8, f.low, f.high, 0, 0);
        return one(p.length == 0 ? range : cat(b(ch), range));
    }

    /** [0x14|0x18, v, 0, 0, 0] for channel 1, [0x23, 0x14|0x18, v] for channel 2, [0x2E, ch, 3|4, v] above. */
    private List<byte[]> floorSet(Device d, byte[] p) {
        int ch, sub, at;
        if (u(p, 0) == 0x23) {
            ch = 2; sub = u(p, 1); at = 2;
        } else if (u(p, 0) == 0x2E) {
            ch = u(p, 1); sub = u(p, 2) == 3 ? 0x14 : 0x18; at = 3;
        } else {
            ch = 1; sub = u(p, 0); at = 1;
        }
        Floor f = d.floors[ch - 1];
        if (sub == 0x14) {
            f.power = u(p, at);
        } else {
            f.setpoint = Math.max(f.low, Math.min(f.high, u(p, at)));
            f.power = 1;
        }
        byte[] echo = Arrays.copyOf(p, at + 1);
        echo[at] = (byte) (sub == 0x14 ? f.power : f.setpoint);
        return one(ch == 1 ? Arrays.copyOf(echo, 2) : echo);
    }

    /** 0x2034 [channel, value, hue, 0, saturation], or [channel, value, 0, 0] (no saturation: a light's test); the
     * 0x2035/0x2037 replies are [F8, channel, 0, 0, 0, value, hue, saturation]. */
    private List<byte[]> lampSet(Device d, byte[] p) {
        need(d.lamps.size());
        d.lamps.put(u(p, 0), new int[]{u(p, 1), u(p, 2), p.length > 4 ? u(p, 4) : 0});
        return lamp(d, u(p, 0));
    }

    private List<byte[]> lamp(Device d, int channel) {
        int[] l = d.lamps.get(channel);
        need(l == null ? 0 : 1);
        return one(b(F8, channel, 0, 0, 0, l[0], l[1], l[2]));
    }

    /** 0x2024 with a plan, sequence or energy sub-code (byte 0); other requests read the sensor. */
    private List<byte[]> plansAndReadings(Device d, byte[] p) {
        int sub = p.length == 0 ? -1 : u(p, 0);
        switch (sub) {
            case 0x22:
                return one(cat(b(0x22, u(p, 1), F8, d.subnet, d.device, 0, d.lightPlans.size(), 0), join(d.lightPlans)));
            case 0x23:
                for (int i = 4; i + 9 <= p.length; i += 9) put(d.lightPlans, Arrays.copyOfRange(p, i, i + 9), false);
                return one(b(0x23, u(p, 1), F8));
            case 0x28: {
                List<byte[]> channel = new ArrayList<>();
                for (byte[] e : d.acPlans) if (e[0] == p[1]) channel.add(e);
                return one(cat(b(0x28, u(p, 1), F8, 0, 0, 0, 1, 0), join(channel)));
            }
            case 0x29:
                put(d.acPlans, Arrays.copyOfRange(p, 4, 14), u(p, 6) == 0xFF);
                return one(b(0x29, u(p, 4), F8));
            case 0x2C:
                return one(cat(b(0x2C, 0xFF, u(p, 2), F8, 0, 0, 0, 0), join(d.steps)));
            case 0x2D:
                for (int i = 4; i + 11 <= p.length; i += 11) put(d.steps, Arrays.copyOfRange(p, i, i + 11), u(p, i + 2) == 0xFF);
                return one(b(0x2D, F8));
            case 0x3A: {
                byte[] names = b(0x3A, 0xFF, u(p, 2), F8, 0, 0, 0);
                for (int i = 0; i < d.sequenceNames.size(); i++) {
                    names = cat(names, b(i + 1), Arrays.copyOf(d.sequenceNames.get(i).getBytes(StandardCharsets.US_ASCII), 20));
                }
                return one(names);
            }
            case 0x3B:
                while (d.sequenceNames.size() <= u(p, 4)) d.sequenceNames.add("");
                d.sequenceNames.set(u(p, 4), new String(p, 5, 20, StandardCharsets.US_ASCII).trim());
                return one(b(0x3B, F8));
            case 0x40: {
                byte[] counts = b(0x40, F8, d.sequenceCounts.size());
                for (int c : d.sequenceCounts) counts = cat(counts, b(c));
                return one(counts);
            }
            case 0x41: {
                List<Integer> counts = new ArrayList<>();
                for (int i = 2; i < p.length; i++) counts.add(u(p, i));
                d.sequenceCounts = counts; // replaced whole, as the tests read it from their own thread
                return one(b(0x41, F8));
            }
            case 0x01: {
                List<Integer> numbers = new ArrayList<>();
                byte[] first = null;
                for (byte[] e : d.steps) if (!numbers.contains(u(e, 0))) numbers.add(u(e, 0));
                numbers.sort(null);
                for (byte[] e : d.steps) {
                    if (u(e, 0) == numbers.get(u(p, 1)) && (first == null || u(e, 1) < u(first, 1))) first = e;
                }
                for (int c = 0; c < 4 && c < d.levels.length; c++) d.levels[c] = u(first, 3 + c);
                return one(b(0x01, F8));
            }
            case 0x30:
            case 0x32: {
                byte[] out = b(sub, u(p, 1), F8, 0, 0, 0, 1, 0, u(p, 2));
                for (int[] r : sub == 0x30 ? d.energyDays : d.energyMonths) {
                    if (r[0] == u(p, 1)) {
                        out = cat(out, b(r[1] >> 24, r[1] >> 16, r[1] >> 8, r[1], r[2] >> 8, r[2], 0));
                        out[7]++;
                    }
                }
                return one(out);
            }
            case 0x34: {
                byte[] out = b(0x34, F8, d.watts.length);
                for (int w : d.watts) out = cat(out, b(w >> 8, w));
                for (int m : d.minutesToday) out = cat(out, b(m >> 8, m));
                return one(out);
            }
            case 0x60:
                return water(d, p);
            case 0x74:
            case 0x78:
            case 0x7A:
            case 0x7B:
            case 0x7C:
                return zigbee(d, p);
            default:
                return sensorReadings(d, p);
        }
    }

    /** Stores a plan or step record in place of the one with the same first two bytes, or only removes that. */
    private static void put(List<byte[]> records, byte[] record, boolean delete) {
        records.removeIf(e -> e[0] == record[0] && e[1] == record[1]);
        if (!delete) records.add(record);
    }

    private static byte[] join(List<byte[]> records) {
        return cat(records.toArray(new byte[0][]));
    }

    /** 0x2024 [0x60, channel] to a water meter: [0x60, channel, F8] and 14 records [year - 2000, month, counter m³ x 100
     * (4 bytes)]: the counter now, then the counter at the start of this month and of each month before. */
    private List<byte[]> water(Device d, byte[] p) {
        need(d.waterUse.length);
        YearMonth month = YearMonth.now();
        long counter = 1000;
        for (int use : d.waterUse) counter += use;
        ByteBuffer r = ByteBuffer.allocate(3 + 14 * 6).put(b(0x60, u(p, 1), F8));
        r.put(b(month.getYear() - 2000, month.getMonthValue())).putInt((int) (counter * 100));
        for (int i = 0; i < 13; i++) {
            counter -= i < d.waterUse.length ? d.waterUse[i] : 0;
            YearMonth m = month.minusMonths(i);
            r.put(b(m.getYear() - 2000, m.getMonthValue())).putInt((int) (counter * 100));
        }
        return one(r.array());
    }

    /** 0x2020 [0x10, 0]: the wind-speed unit [0x10, F8, unit]; [0x04, 0]: the readings [0x04, 0, F8, direction,
     * temperature (float), humidity, wind speed (float), 4 bytes, rain (2 bytes), 4 bytes, UV]. */
    private List<byte[]> weatherStation(Device d, byte[] p) {
        WeatherStation w = d.weather;
        need(w == null ? 0 : 1);
        if (u(p, 0) == 0x10) {
            return one(b(0x10, F8, w.windUnit));
        }
        ByteBuffer r = ByteBuffer.allocate(24).put(b(0x04, 0, F8, w.direction)).putFloat(w.temperature)
                .put((byte) w.humidity).putFloat(w.windSpeed).putInt(0).putShort((short) w.rain).putInt(0);
        return one(r.put((byte) w.uv).array());
    }

    /** 0x2010 [item, channel] to a power meter: [item, channel, data], item 1 the live values (volts, kWh this month,
     * amps, kW, total kWh) and 2 the twelve monthly kWh, as big-endian floats. */
    private List<byte[]> meter(Device d, byte[] p) {
        Meter m = d.meter;
        need(m == null ? 0 : 1);
        ByteBuffer r = ByteBuffer.allocate(2 + 48).put(b(u(p, 0), u(p, 1)));
        if (u(p, 0) == 1) {
            r.putFloat(m.volts).putFloat(m.months[0]).putFloat(m.amps).putFloat(m.kw).putFloat(m.total);
        } else if (u(p, 0) == 2) {
            for (float kwh : m.months) r.putFloat(kwh);
        } else {
            return new ArrayList<>();
        }
        return one(Arrays.copyOf(r.array(), r.position()));
    }

    private List<byte[]> sensorReadings(Device d, byte[] p) {
        need(d.inputs.length);
        byte[] r = new byte[34];
        r[2] = (byte) F8;
        r[7] = (byte) (d.noise >> 8);
        r[8] = (byte) d.noise;
        r[13] = (byte) d.temperature;
        r[14] = (byte) d.humidity;
        r[31] = (byte) d.eco2;
        r[32] = (byte) d.tvoc;
        r[33] = (byte) d.co;
        return one(r);
    }

    /** 0x2012 [command, value]: 1 play/stop, 3 source, 4 volume, 5 query, 6 sound mode, 7 folder, 8 track, 0x0A
     * play mode (value 0xC0 asks for the sound or play mode without setting it); [9, folder, track] plays that track.
     * The 0x2013 frames are [zone 1, source, kind, data...]; a query or a folder or track step gets the module's state. */
    private List<byte[]> audio(Device d, byte[] p) {
        Audio a = d.audio;
        int value = p.length > 1 ? u(p, 1) : 0;
        switch (u(p, 0)) {
            case 0x01: a.playing = value; return one(b(1, a.source, 0x01, a.playing));
            case 0x03: a.source = value; a.playing = 0; return one(b(1, a.source, 0x01, a.playing));
            case 0x04: a.volume = Math.min(value, 100); return one(b(1, a.source, 0x04, a.volume));
            case 0x0A: if (value != 0xC0) a.mode = value; return one(b(1, a.source, 0x0A, a.mode));
            case 0x06: if (value != 0xC0) a.sound = value; return one(b(1, a.source, 0x06, a.sound));
            case 0x07: a.folder = step(a.folder, a.folders, value); a.track = 1; return state(a);
            case 0x08: a.track = step(a.track, a.tracks, value); a.position = 0; return state(a);
            case 0x09:
                a.folder = value;
                a.track = u(p, 2);
                a.playing = 1;
                a.position = 0;
                List<byte[]> played = new ArrayList<>();
                played.add(audioText(a, 0x70));
                played.add(audioText(a, 0x71));
                played.add(b(1, a.source, 0x01, a.playing));
                return played;
            case 0x05:
                return state(a);
            default:
                return new ArrayList<>();
        }
    }

    /** Play state, volume, play mode, folder, track and progress: the replies UdpClient waits for after a query or step. */
    private static List<byte[]> state(Audio a) {
        List<byte[]> out = new ArrayList<>();
        out.add(b(1, a.source, 0x01, a.playing));
        out.add(b(1, a.source, 0x04, a.volume));
        out.add(b(1, a.source, 0x0A, a.mode));
        out.add(audioText(a, 0x70));
        out.add(audioText(a, 0x71));
        out.add(b(1, a.source, 0x72, a.length >> 8, a.length, a.position >> 8, a.position));
        return out;
    }

    private static byte[] audioText(Audio a, int kind) {
        String number = kind == 0x70 ? a.folder + "/" + a.folders : a.track + "/" + a.tracks;
        String name = kind == 0x70 ? "Folder " + a.folder : "Track " + a.track;
        return cat(b(1, a.source, kind, 0x01, 0), number.getBytes(StandardCharsets.US_ASCII), b(0x03, 0),
                name.getBytes(StandardCharsets.US_ASCII), b(0));
    }

    /** 0x02E0 [] gives [source, 1, folder count]; [source, 2, folder] gives [source, 2, folder, track count]. */
    private List<byte[]> audioCount(Device d, byte[] p) {
        Audio a = d.audio;
        return one(p.length < 3 ? b(a.source, 1, a.folders) : b(u(p, 0), 2, u(p, 2), a.tracks));
    }

    /** 0x02E2 [source, 1, folder, 0] or [source, 2, folder, track] gives the request, 0x01, then 0, the folder or
     * track name, 0x03, 0 (as in the 0x70/0x71 frames); an empty request gives [source]. */
    private List<byte[]> audioName(Device d, byte[] p) {
        Audio a = d.audio;
        if (p.length < 4) {
            return one(b(a.source));
        }
        String name = u(p, 1) == 1 ? "Folder " + u(p, 2) : "Track " + u(p, 3);
        return one(cat(p, b(0x01, 0), name.getBytes(StandardCharsets.US_ASCII), b(0x03, 0)));
    }

    private static int step(int value, int count, int direction) {
        return direction == 1 ? (value + count - 2) % count + 1 : value % count + 1;
    }

    /** The 0x000F reply: the remark (20 bytes), for an AIR device followed by 0xFC, its IP and its MAC. */
    private static byte[] remark(Device d) {
        byte[] remark = Arrays.copyOf(d.remark.getBytes(StandardCharsets.US_ASCII), 20);
        return d.ip == null ? remark : cat(remark, b(0xFC), d.ip, d.mac);
    }

    /** 0xD906 to an IR device, by sub-code (byte 0): 0x07 the slots that hold a remote [F8, 07, 0, 0, slots 1-7];
     * 0x05 [05, slot] a slot's name [F8, 05, slot, 0, name (20)]; 0x06 [06, slot, 0, 0x14, 1, 1, name] names a slot;
     * 0x04 [04, slot] deletes its remote; 0x03 [03, slot, length (2), part, parts, code] stores a code (the parts in
     * turn) and 0xCB sends one as a test: [F8, sub, slot]. Other requests are refused [F5]. */
    private List<byte[]> ir(Device d, byte[] p) {
        need(d.ip == null ? 0 : 1);
        switch (p.length == 0 ? -1 : u(p, 0)) {
            case 0x07: {
                byte[] r = b(F8, 0x07, 0, 0, 0, 0, 0, 0, 0, 0, 0);
                for (int slot = 1; slot <= 7; slot++) r[3 + slot] = (byte) (d.irCodes[slot] == null ? 0 : 1);
                return one(r);
            }
            case 0x05:
                String name = d.irNames[u(p, 1)] == null ? "" : d.irNames[u(p, 1)];
                return one(cat(b(F8, 0x05, u(p, 1), 0), Arrays.copyOf(name.getBytes(StandardCharsets.US_ASCII), 20)));
            case 0x06:
                d.irNames[u(p, 1)] = new String(p, 6, p.length - 6, StandardCharsets.US_ASCII).trim();
                return one(b(F8, 0x06, u(p, 1)));
            case 0x04:
                d.irCodes[u(p, 1)] = null;
                d.irNames[u(p, 1)] = null;
                return one(b(F8, 0x04, u(p, 1)));
            case 0x03: {
                byte[] part = Arrays.copyOfRange(p, 6, p.length), code = d.irCodes[u(p, 1)];
                d.irCodes[u(p, 1)] = u(p, 4) <= 1 || code == null ? part : cat(code, part);
                return one(b(F8, 0x03, u(p, 1)));
            }
            case 0xCB:
                return one(b(F8, 0xCB, 0));
            default:
                return one(b(F5));
        }
    }

    /** 0x2024 to a Zigbee gateway, by sub-code (byte 0): 0x7A the record numbers [7A, FF, 0, F8, 0, count, numbers
     * (2 bytes each)], the gateway's own record 0 first; 0x7B [7B, 0, record] one record (see record); 0x78 lets new
     * devices join for 254 s [78, F8]; 0x7C [7C, record (2), comment (10), channel] and 0x74 [74, record (2)] change
     * and remove a record [sub, F8]. */
    private List<byte[]> zigbee(Device d, byte[] p) {
        need(d.zigbee == null ? 0 : 1);
        switch (u(p, 0)) {
            case 0x7A: {
                byte[] r = b(0x7A, u(p, 1), u(p, 2), F8, 0, d.zigbee.size() + 1, 0, 0);
                for (Zigbee z : d.zigbee) r = cat(r, b(z.record >> 8, z.record));
                return one(r);
            }
            case 0x7B:
                for (Zigbee z : d.zigbee) if (z.record == (u(p, 1) << 8 | u(p, 2))) return one(record(z));
                return one(b(0x7B, u(p, 1), u(p, 2), F5));
            case 0x78:
                d.joinUntil = System.currentTimeMillis() + 254_000;
                return one(b(0x78, F8));
            case 0x7C:
                for (Zigbee z : d.zigbee) {
                    if (z.record == (u(p, 1) << 8 | u(p, 2))) {
                        z.comment = new String(p, 3, 10, StandardCharsets.US_ASCII).trim();
                        z.channel = u(p, 13);
                    }
                }
                return one(b(0x7C, F8));
            default: // 0x74
                d.zigbee.removeIf(z -> z.record == (u(p, 1) << 8 | u(p, 2)));
                return one(b(0x74, F8));
        }
    }

    /** A Zigbee record: [7B, record (2), F8, 0, 0, comment (10), version (32), endpoint, type, channel, online, on,
     * level, hue, saturation, 8 bytes] (64 bytes). */
    private static byte[] record(Zigbee z) {
        return cat(b(0x7B, z.record >> 8, z.record, F8, 0, 0), Arrays.copyOf(z.comment.getBytes(StandardCharsets.US_ASCII), 10),
                Arrays.copyOf(z.version.getBytes(StandardCharsets.US_ASCII), 32), b(1, z.type, z.channel, z.online, z.on,
                        z.level, 0, 0), new byte[8]);
    }

    /** A Zigbee device in pairing mode comes up: it joins the gateway if the gateway lets devices join, which then
     * announces its record on the bus (0x2025 to the subnet's 0xFF). Returns whether it joined. */
    public boolean join(Device gateway, Zigbee device) {
        synchronized (this) {
            if (System.currentTimeMillis() > gateway.joinUntil) return false;
            gateway.zigbee.add(device);
        }
        push(frame(gateway.subnet, gateway.device, gateway.type, 0x2025, gateway.subnet, 0xFF, record(device)));
        return true;
    }

    /** An AIR device that has just joined the Wi-Fi announces itself on the bus with its 0x000F reply. */
    public void announce(Device d) {
        push(frame(d.subnet, d.device, d.type, 0x000F, 0xFF, 0xFF, remark(d)));
    }

    private List<byte[]> changeAddress(Device d, byte[] p) {
        if (p.length < 10 || !Arrays.equals(Arrays.copyOf(p, 8), d.mac)) {
            return new ArrayList<>();
        }
        synchronized (this) {
            devices.remove(d.subnet + "/" + d.device);
            d.subnet = u(p, 8);
            d.device = u(p, 9);
            devices.put(d.subnet + "/" + d.device, d);
        }
        return one(b(F8));
    }

    // ---------------------------------------------------------------- server frames (CC CC ...)

    private byte[] serverFrame(byte[] f) {
        int code = u(f, 5);
        switch (code) {
            case 0xA2: { // login: 6 type (0x12, or 0x10 with the push id at 22..53), 8..11 password, 12..19 MAC
                int status = loginStatus(Arrays.copyOfRange(f, 12, 20), Arrays.copyOfRange(f, 8, 12));
                if (status == 0 && u(f, 6) == 0x10) {
                    registrations.add(registration(code, u(f, 20), u(f, 21), Arrays.copyOfRange(f, 22, f.length - 2)));
                }
                return cc(0xA3, b(u(f, 6), 0x02, gateway.subnet, gateway.device, 0, 0, 0, status));
            }
            case 0xA5: // domain login: 7..10 password, 11..18 MAC
                return cc(0xA4, b(0, gateway.subnet, gateway.device,
                        loginStatus(Arrays.copyOfRange(f, 11, 19), Arrays.copyOfRange(f, 7, 11)) == 0 ? 1 : 0));
            case 0xA6: // heartbeat
                return cc(0xA7, b(u(f, 6)));
            case 0xA9: { // push registration: 8..15 MAC, 16..17 panel address, 18..49 push id, 50 home count, MACs
                Registration r = registration(code, u(f, 16), u(f, 17), Arrays.copyOfRange(f, 18, 50));
                for (int i = 0; i < u(f, 50) && 51 + 8 * i + 8 <= f.length - 2; i++) {
                    r.homeMacs.add(Arrays.copyOfRange(f, 51 + 8 * i, 59 + 8 * i));
                }
                registrations.add(r);
                return cc(0xAA, b(0, Arrays.equals(Arrays.copyOfRange(f, 8, 16), gateway.mac) ? 0 : 1));
            }
            case 0xB6: // snapshot: 7..8 gateway address, 9..16 MAC, 17..20 password
                return snapshot(loginStatus(Arrays.copyOfRange(f, 9, 17), Arrays.copyOfRange(f, 17, 21)));
            default:
                return null;
        }
    }

    /** 0 accepted, 1 MAC wrong, 3 password wrong (the app's A3/B7 codes). */
    private int loginStatus(byte[] mac, byte[] password) {
        if (!Arrays.equals(mac, gateway.mac)) {
            return 1;
        }
        byte[] expected = Arrays.copyOf(gateway.password.getBytes(StandardCharsets.US_ASCII), 4);
        return Arrays.equals(Arrays.copyOf(password, 4), expected) ? 0 : 3;
    }

    private static Registration registration(int code, int subnet, int device, byte[] gid) {
        Registration r = new Registration();
        r.code = code;
        r.subnet = subnet;
        r.device = device;
        r.gid = new String(gid, StandardCharsets.US_ASCII).trim();
        return r;
    }

    /** B7: 7..8 gateway, 9..16 MAC, 17 result, 23 light count + (online, sub, dev, channel, level), then AC
     * (online, sub, dev, ch-1, power, mode<<4|speed, 0, set point, room), floor (online, sub, dev, ch-1, power,
     * set point, room) and security (online, sub, dev, area, mode; or sensor input channel and state) lists. */
    private synchronized byte[] snapshot(int result) {
        List<byte[]> lights = new ArrayList<>(), acs = new ArrayList<>(), floors = new ArrayList<>(),
                areas = new ArrayList<>();
        for (Device d : devices.values()) {
            for (int c = 0; c < d.levels.length; c++) lights.add(b(1, d.subnet, d.device, c + 1, d.levels[c]));
            for (int c = 0; c < d.acs.length; c++) {
                Ac a = d.acs[c];
                int set = a.mode == 1 ? a.heat : a.mode == 3 ? a.auto : a.cool;
                acs.add(b(1, d.subnet, d.device, c, a.power, a.mode << 4 | a.speed, 0, set, a.room));
            }
            for (int c = 0; c < d.floors.length; c++) {
                Floor f = d.floors[c];
                floors.add(b(1, d.subnet, d.device, c, f.power, f.setpoint, f.room));
            }
            for (int c = 0; c < d.areas.length; c++) areas.add(b(1, d.subnet, d.device, c + 1, d.areas[c]));
            for (int c = 0; c < d.inputs.length; c++) areas.add(b(1, d.subnet, d.device, c + 1, d.inputs[c]));
        }
        byte[] body = cat(b(0, gateway.subnet, gateway.device), gateway.mac, b(result, 0, 0, 0, 0, 0));
        if (result == 0) {
            body = cat(body, list(lights), list(acs), list(floors), list(areas));
        }
        return cc(0xB7, body);
    }

    private static byte[] list(List<byte[]> records) {
        byte[] out = b(records.size());
        for (byte[] r : records) out = cat(out, r);
        return out;
    }

    /** CC CC, 2-byte length, 00, code, body from byte 6, CRC. */
    private static byte[] cc(int code, byte[] body) {
        byte[] f = cat(b(0xCC, 0xCC, 0, 0, 0, code), body, new byte[2]);
        f[2] = (byte) (f.length >> 8);
        f[3] = (byte) f.length;
        packCrc(f, f.length - 2);
        return f;
    }

    // ---------------------------------------------------------------- bus frames

    /** Header (own IP, SMARTCLOUD, AA AA) and command [len, sub, dev, type hi, type lo, code hi, code lo,
     * target sub, target dev, payload, CRC hi, CRC lo]. */
    public byte[] frame(int subnet, int device, int type, int code, int toSubnet, int toDevice, byte... payload) {
        return cat(gatewayAddress.getAddress(), WORD, b(0xAA, 0xAA), command(subnet, device, type, code, toSubnet, toDevice, payload));
    }

    /** The same command as it goes on the RS485 line: AA AA, then the command. */
    public static byte[] rs485(int subnet, int device, int type, int code, int toSubnet, int toDevice, byte... payload) {
        return cat(b(0xAA, 0xAA), command(subnet, device, type, code, toSubnet, toDevice, payload));
    }

    private static byte[] command(int subnet, int device, int type, int code, int toSubnet, int toDevice, byte[] payload) {
        byte[] command = cat(b(11 + payload.length, subnet, device, type >> 8, type, code >> 8, code, toSubnet, toDevice),
                payload, new byte[2]);
        packCrc(command, command.length - 2);
        return command;
    }

    private List<byte[]> busFrame(byte[] f, int length) {
        List<byte[]> out = new ArrayList<>();
        int size = u(f, 16);
        if (length < 16 + 11 || size < 11 || 16 + size > length || !checkCrc(Arrays.copyOfRange(f, 16, 16 + size))) {
            return out;
        }
        int from = u(f, 17), fromDevice = u(f, 18), code = u(f, 21) << 8 | u(f, 22), to = u(f, 23), toDevice = u(f, 24);
        Handler handler = bus.get(code);
        byte[] payload = Arrays.copyOfRange(f, 25, 16 + size - 2);
        List<Device> targets = new ArrayList<>();
        synchronized (this) {
            for (Device d : devices.values()) {
                if ((to == 255 || to == d.subnet) && (toDevice == 255 || toDevice == d.device)) targets.add(d);
            }
        }
        for (Device d : targets) {
            if (handler == null) continue;
            List<byte[]> answers;
            try {
                synchronized (this) {
                    answers = handler.handle(d, payload);
                }
            } catch (RuntimeException e) { // a request the device cannot take (channel out of range...)
                continue;
            }
            for (byte[] a : answers) out.add(frame(d.subnet, d.device, d.type, code + 1, from, fromDevice, a));
        }
        return out;
    }

    // ---------------------------------------------------------------- sockets

    public synchronized void start() throws IOException {
        if (gateway == null) {
            withDefaults();
        }
        replies = Executors.newSingleThreadScheduledExecutor();
        gatewaySocket = udp(gatewayAddress, false);
        try {
            udp(InetAddress.getByName("255.255.255.255"), false);
        } catch (IOException e) {
            System.err.println("BusStandin: no limited-broadcast listener: " + e.getMessage());
        }
        serverSocket = udp(serverAddress, true);
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(serverAddress, TCP_PORT));
        open.add(server);
        thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    open.add(client);
                    thread(() -> tcp(client));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    public synchronized void stop() {
        for (java.io.Closeable c : open) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
        open.clear();
        tcpPeers.clear();
        serverPeers.clear();
        if (replies != null) {
            replies.shutdownNow();
        }
    }

    /** Closes the TCP connections the panel holds, as a server restart does. */
    public void dropTcp() throws IOException {
        for (java.io.Closeable c : open) {
            if (c instanceof Socket) {
                c.close();
            }
        }
    }

    private DatagramSocket udp(InetAddress address, boolean asServer) throws IOException {
        DatagramSocket socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.setBroadcast(true);
        socket.bind(new InetSocketAddress(address, port));
        open.add(socket);
        thread(() -> {
            byte[] buffer = new byte[2048];
            while (!socket.isClosed()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (IOException e) {
                    return;
                }
                byte[] f = Arrays.copyOf(buffer, packet.getLength());
                SocketAddress source = packet.getSocketAddress();
                if (asServer) {
                    serverPeers.add(source);
                }
                for (byte[] reply : answer(f)) {
                    boolean cc = u(reply, 0) == 0xCC;
                    if (asServer || cc || packet.getPort() != port) {
                        later(() -> send(asServer ? socket : gatewaySocket, reply, source));
                    }
                    if (!asServer && !cc) {
                        later(() -> send(gatewaySocket, reply, new InetSocketAddress(busBroadcast, port)));
                    }
                }
            }
        });
        return socket;
    }

    private void tcp(Socket client) {
        try (InputStream in = client.getInputStream()) {
            OutputStream out = client.getOutputStream();
            tcpPeers.add(out);
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                for (byte[] f : split(Arrays.copyOf(buffer, n))) {
                    receivedTcp.add(f);
                    for (byte[] reply : answer(f)) later(() -> write(out, reply));
                }
            }
            tcpPeers.remove(out);
        } catch (IOException ignored) {
        }
    }

    /** A TCP read may hold several frames: CC frames carry their length in bytes 2-3, bus frames in byte 16. */
    private static List<byte[]> split(byte[] data) {
        List<byte[]> frames = new ArrayList<>();
        int at = 0;
        while (at + 4 <= data.length) {
            int length = u(data, at) == 0xCC ? u(data, at + 2) << 8 | u(data, at + 3)
                    : at + 16 < data.length ? 16 + u(data, at + 16) : 0;
            if (u(data, at) == 0xCC && (at + length > data.length || !checkCrc(Arrays.copyOfRange(data, at, at + length)))) {
                length = data.length - at; // the A9 frame's length field stays 0x34 whatever its size
            }
            if (length <= 0 || at + length > data.length) break;
            frames.add(Arrays.copyOfRange(data, at, at + length));
            at += length;
        }
        return frames;
    }

    private List<byte[]> answer(byte[] f) {
        received.add(f);
        List<byte[]> out = new ArrayList<>();
        if (f.length > 6 && u(f, 0) == 0xCC && u(f, 1) == 0xCC) {
            int length = u(f, 2) << 8 | u(f, 3);
            if (length > f.length || !checkCrc(Arrays.copyOf(f, length))) {
                length = f.length; // the A9 frame's length field stays 0x34 whatever its size
            }
            if (checkCrc(Arrays.copyOf(f, length))) {
                byte[] reply;
                synchronized (this) {
                    reply = serverFrame(Arrays.copyOf(f, length));
                }
                if (reply != null) out.add(reply);
            }
        } else if (f.length > 16 && Arrays.equals(Arrays.copyOfRange(f, 4, 14), WORD)) {
            if (ignoreNext > 0 && (ignoreCode == 0 || f.length > 22 && (u(f, 21) << 8 | u(f, 22)) == ignoreCode)) {
                ignoreNext--;
                return out;
            }
            out.addAll(busFrame(f, f.length));
        }
        return out;
    }

    /** Sends a frame from the bus side: broadcast on the bus and to every client of the server. */
    public void push(byte[] frame) {
        send(gatewaySocket, frame, new InetSocketAddress(busBroadcast, port));
        for (SocketAddress peer : serverPeers) send(serverSocket, frame, peer);
        for (OutputStream out : tcpPeers) write(out, frame);
    }

    /** Sends a bus frame from device subnet/device (its type if known), e.g. 0x0032 [channel, F8, level] or a
     * local message 0xE01C [0xC9, ...] to the panel 186/186. */
    public void push(int subnet, int device, int code, int toSubnet, int toDevice, byte... payload) {
        Device d = device(subnet, device);
        push(frame(subnet, device, d == null ? 0 : d.type, code, toSubnet, toDevice, payload));
    }

    private void later(Runnable r) {
        replies.schedule(r, replyDelayMs, TimeUnit.MILLISECONDS);
    }

    private static void send(DatagramSocket socket, byte[] frame, SocketAddress to) {
        try {
            socket.send(new DatagramPacket(frame, frame.length, to));
        } catch (IOException e) {
            System.err.println("BusStandin: send to " + to + ": " + e.getMessage());
        }
    }

    private static void write(OutputStream out, byte[] frame) {
        try {
            synchronized (out) {
                out.write(frame);
                out.flush();
            }
        } catch (IOException ignored) {
        }
    }

    private static void thread(Runnable r) {
        Thread t = new Thread(r, "BusStandin");
        t.setDaemon(true);
        t.start();
    }

    // ---------------------------------------------------------------- bytes and CRC

    public static void packCrc(byte[] buf, int length) {
        int crc = crc(buf, length);
        buf[length] = (byte) (crc >> 8);
        buf[length + 1] = (byte) crc;
    }

    /** True when the two bytes after the first length - 2 hold their CRC. */
    public static boolean checkCrc(byte[] buf) {
        int crc = crc(buf, buf.length - 2);
        return buf.length > 2 && u(buf, buf.length - 2) == crc >> 8 && u(buf, buf.length - 1) == (crc & 0xFF);
    }

    private static int crc(byte[] buf, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= (buf[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return crc;
    }

    /** Refuses (no answer) a request for a function the device lacks; returns count otherwise. */
    private static int need(int count) {
        if (count == 0) {
            throw new IllegalStateException("not on this device");
        }
        return count;
    }

    private static int u(byte[] a, int i) {
        return a[i] & 0xFF;
    }

    private static byte[] b(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    private static byte[] onBits(int[] levels) {
        byte[] bits = new byte[(levels.length + 7) / 8];
        for (int i = 0; i < levels.length; i++) if (levels[i] > 0) bits[i / 8] |= (byte) (1 << (i % 8));
        return bits;
    }

    private static byte[] cat(byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) n += p.length;
        byte[] out = new byte[n];
        int at = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, out, at, p.length);
            at += p.length;
        }
        return out;
    }

    private static List<byte[]> one(byte[] payload) {
        List<byte[]> out = new ArrayList<>();
        out.add(payload);
        return out;
    }

    /** java standin.BusStandin [gateway ip] [server ip] [port]: runs the default home until killed. */
    public static void main(String[] args) throws Exception {
        BusStandin standin = new BusStandin(args.length > 0 ? args[0] : "127.0.0.2", args.length > 1 ? args[1] : "127.0.0.3",
                args.length > 2 ? Integer.parseInt(args[2]) : 6000).withDefaults();
        standin.start();
        System.out.println("BusStandin: gateway " + standin.gatewayAddress.getHostAddress() + ":" + standin.port
                + " server " + standin.serverAddress.getHostAddress() + ":" + standin.port + "/tcp " + TCP_PORT);
        Thread.currentThread().join();
    }
}
