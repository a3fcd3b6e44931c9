package com.caldebex.smartcontrolpro.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.entity.DatabaseEntity;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.model.udpsocket.UdpClient;
import com.caldebex.smartcontrolpro.util.TimeSixUtils;
import com.caldebex.smartcontrolpro.util.TimeThreeUtils;
import com.caldebex.smartcontrolpro.util.TimeTwoUtils;
import com.caldebex.smartcontrolpro.util.TimeUtils;
import com.caldebex.smartcontrolpro.util.XmlUtils;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;
import com.caldebex.smartcontrolpro.view.activity.main.SplashActivity;
import com.caldebex.smartcontrolpro.view.activity.room.DialogRoomLightPlanSaveActivity;
import com.caldebex.smartcontrolpro.view.fragment.main.MainHomeFragment;
import com.caldebex.smartcontrolpro.view.fragment.setting.SettingFragment;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.net.DatagramSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.ApiServer;
import standin.BusStandin;
import standin.WeatherServer;

/**
 * The panel on a desk: BusStandin's default home on loopback (gateway 127.0.0.2, server 127.0.0.3, port 6000) and the
 * weather server, the app's settings pointed at them (LAN mode), MainActivity started as the program starts it, and
 * everything stopped again in {@link #stop()} so that the next test in the same JVM starts clean. Use it in a
 * try/finally or in JUnit's @Before/@After:
 * <pre>
 *   rig = PanelRig.start();          // bus up, Hawk and Wi-Fi pointed at it
 *   MainActivity main = rig.startMain();
 *   rig.tab(R.id.main_room);
 *   rig.idleUntil(() -> rig.bus.device(1, 1).levels[0] == 100);
 *   rig.stop();
 * </pre>
 * With the environment variable PANEL_RIG_LOG set, the app's log (Logger, android.util.Log) goes to stdout.
 */
public final class PanelRig {

    public static final String GATEWAY_IP = "127.0.0.2", SERVER_IP = "127.0.0.3";
    public static final String GATEWAY_MAC = "4E-53-42-00-00-00-01-FE", GATEWAY_PASSWORD = "1234";

    /** The weather API's stand-in, which the app's HTTPS calls reach through the JVM's proxy settings. */
    public static WeatherServer weather;
    public final BusStandin bus;
    public final App app;
    public ActivityController<MainActivity> main;
    private ApiServer api;
    private long mainStarted;
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    private PanelRig(BusStandin bus) {
        this.bus = bus;
        this.app = (App) RuntimeEnvironment.getApplication();
    }

    /** Starts BusStandin's default home on loopback and points Hawk and the Wi-Fi DHCP info at it (LAN, "0"). */
    public static PanelRig start() throws IOException {
        forgetEarlierTests();
        if (System.getenv("PANEL_RIG_LOG") != null) org.robolectric.shadows.ShadowLog.stream = System.out; // the app's log
        BusStandin bus = new BusStandin(GATEWAY_IP, SERVER_IP, 6000).withDefaults();
        for (long end = System.nanoTime() + 600_000_000_000L; ; ) {
            try {
                bus.start();
                break;
            } catch (java.net.BindException e) { // another test JVM on this machine has the bus: wait for it
                bus.stop();
                if (System.nanoTime() > end) throw e;
                sleep(1000);
            }
        }
        if (weather == null) { // one per JVM: OkHttp keeps the trust store it found first
            try {
                weather = new WeatherServer(new File("target/weather-standin.p12")).start().setJvmProxy();
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        PanelRig rig = new PanelRig(bus);
        Hawk.put("current_ip_address", "lo(127.0.0.1)");
        Hawk.put("networkPort", 6000);
        Hawk.put("current_network_setting", "0");
        Hawk.put("system_network", "2");
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0200007F; // 127.0.0.2, so UdpClient.GetTargetIP gives the gateway
        dhcp.netmask = 0xFFFFFFFF;
        shadowOf((WifiManager) rig.app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        return rig;
    }

    /** The app keeps process-wide state in statics, which outlive a test in this JVM: start as a fresh process. */
    private static void forgetEarlierTests() {
        for (java.lang.reflect.Field f : CurrentUdpState.class.getFields()) {
            if (f.getType() == boolean.class) ReflectionHelpers.setStaticField(f, false);
        }
        CurrentUdpState.isOtherF004 = 0;
        CurrentUdpState.isServerOrLocal = 0;
        ReflectionHelpers.setStaticField(XmlUtils.class, "xmlUtils", null); // holds the last test's files folder
        ReflectionHelpers.setStaticField(DaoSingleInstance.class, "daoSession", null); // and its database
        for (Object debounce : new Object[]{TimeUtils.getInstance(null), TimeTwoUtils.getInstance(),
                TimeThreeUtils.getInstance(), TimeSixUtils.getInstance()}) {
            ReflectionHelpers.setField(debounce, "lastTime", 0L); // the last test's taps and transfers
        }
    }

    /**
     * A home set up on an earlier start: Home.db3 opened with the gateway's tbl_Network row, and database.xml naming it.
     * Add a test's rows (lights, cameras, moods...) after this and before {@link #startMain()}.
     */
    public void openHome() {
        Hawk.put("current_db_name", "Home");
        DaoSingleInstance.getInstance(app).setupDatabase("Home.db3", app);
        addNetworkRow();
        XmlUtils.getInstance(app).CreateDatabaseXmlFile(new ArrayList<>(java.util.Collections.singletonList(
                new DatabaseEntity("0", "3", "Home", "0", SERVER_IP))));
    }

    private void addNetworkRow() {
        if (tbl_NetworkSelectDao.queryAll().isEmpty()) {
            tbl_NetworkSelectDao.insertOneData(new tbl_Network(1, 254, GATEWAY_MAC, GATEWAY_PASSWORD, SERVER_IP,
                    SERVER_IP, 0, 0, "Home", 1, "4.8", 0));
        }
    }

    /** Starts ApiServer, the server's HTTP API, where the app looks for it (the server IP, port 6001); closed in stop(). */
    public ApiServer api() throws IOException {
        for (long end = System.nanoTime() + 180_000_000_000L; ; ) {
            try {
                return api = new ApiServer(SERVER_IP, 6001).start();
            } catch (java.net.BindException e) { // another test JVM on this machine has it: wait for it
                if (System.nanoTime() > end) throw e;
                sleep(1000);
            }
        }
    }

    /** Opens MainActivity directly (on a first run it creates Home.db3), then adds the gateway's tbl_Network row. */
    public MainActivity startMain() {
        return startMain(new Intent(app, MainActivity.class));
    }

    /**
     * Starts the program as Android does: SplashActivity, all its permissions granted when it asks (a user tapping
     * Allow), then MainActivity once Splash's timer has opened it.
     */
    public MainActivity launch() {
        ActivityController<SplashActivity> splash = open(SplashActivity.class, null);
        ShadowActivity.PermissionsRequest asked = shadowOf(splash.get()).getLastRequestedPermission();
        if (asked != null) {
            allow(splash.get(), asked);
        }
        return startMain(awaitStarted(MainActivity.class));
    }

    /** Answers a permission request as a user tapping Allow. */
    public void allow(Activity activity, ShadowActivity.PermissionsRequest asked) {
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        idle();
    }

    private MainActivity startMain(Intent intent) {
        mainStarted = System.nanoTime();
        main = open(MainActivity.class, intent);
        addNetworkRow();
        startServices();
        return main.get();
    }

    /** The tbl_Network row the rig added (to try server or TCP mode change it, then deleteAll and insertOneData it as
     * NetworkSettingFragment does). */
    public tbl_Network network() {
        return tbl_NetworkSelectDao.queryAll().get(0);
    }

    /** Builds and resumes an activity (e.g. one the app asked for: {@link #nextStarted()}), closed in stop(). */
    public <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle();
        return controller;
    }

    /** The next activity the app asked Android to start, or null. */
    public Intent nextStarted() {
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Runs the services the app asked for (Robolectric only records startService), stopped again in stop(). */
    @SuppressWarnings("unchecked")
    public void startServices() {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                services.add(Robolectric.buildService(type, intent).create().startCommand(0, services.size() + 1));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public <T extends Service> T service(Class<T> type) {
        for (ServiceController<? extends Service> s : services) {
            if (type.isInstance(s.get())) return type.cast(s.get());
        }
        return null;
    }

    /** Taps a view of MainActivity, e.g. a bottom tab (R.id.main_home, main_room, main_device, main_setting, main_db). */
    public void tab(int id) {
        waitReal(600); // the tabs ignore taps closer than 500 ms of real time (TimeUtils.isFastClick)
        touch(main.get().findViewById(id));
    }

    /** Taps views of MainActivity (its tabs' content too) one after another, as fast as ButterKnife's debounce lets. */
    public void tap(int... ids) {
        for (int id : ids) {
            touch(main.get().findViewById(id)); // ButterKnife's click listeners take the next click once it has run
        }
    }

    /** Opens the next activity of this class that the app asked Android to start (skipping others), closed in stop(). */
    public <T extends Activity> ActivityController<T> follow(Class<T> type) {
        for (Intent intent; (intent = nextStarted()) != null; ) {
            if (type.getName().equals(intent.getComponent().getClassName())) return open(type, intent);
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** Waits (10 s at most) until the app asks Android to start this activity, skipping others; its intent or null. */
    public Intent awaitStarted(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            for (Intent intent; found[0] == null && (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) found[0] = intent;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The visible fragment of this class in MainActivity, also one nested in another fragment (a tab's content). */
    public <T extends Fragment> T shown(Class<T> type) {
        idle();
        T found = find(main.get().getSupportFragmentManager(), type);
        if (found == null) throw new AssertionError(type.getSimpleName() + " is not shown");
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (!fragment.isVisible()) continue;
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Taps the settings tab (no password stored, so it opens), then entry {@code entry} of SettingFragment's grid
     * (0 rooms manager, 1 home page devices, 2 network ... 9 door device, 10 location, 11 about); returns the screen. */
    public <T extends Fragment> T setting(int entry, Class<T> screen) {
        tab(R.id.main_setting);
        tapRow(shown(SettingFragment.class).requireView().findViewById(R.id.rlvSetting), entry);
        return shown(screen);
    }

    /** A finger pulling this list or page down by 400 px, sent into its window (to pull it to refresh). */
    public static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        int[] at = new int[2];
        layout.getLocationInWindow(at);
        float[] ys = {10, 200, 300, 410};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            layout.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50L * i, actions[i], at[0] + 100, at[1] + ys[i], 0));
        }
    }

    /** The text of a TextView in this view. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The drawable resource an ImageView in this view shows. */
    public static int image(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Taps a view as a finger does: a down and an up touch at the centre of the view as its window laid it out
     * (at the panel's size, robolectric.properties), sent into that window. A view that is hidden, 0 px or under
     * another view isn't reached; one outside the screen is first scrolled into it, as a finger would scroll.
     */
    public void touch(View view) {
        idleFor(20); // a frame lays out what the last step changed
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError(name + " isn't shown");
        View window = view.getRootView();
        if (!onScreen(window, centre(view))) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            idleFor(20);
        }
        float[] centre = centre(view);
        if (!onScreen(window, centre)) throw new AssertionError(name + " is off the screen");
        if (!window.hasWindowFocus()) { // Android gives the window on top the focus (a list takes a tap on a row only then)
            org.robolectric.shadow.api.Shadow.<org.robolectric.shadows.ShadowViewRootImpl>extract(window.getViewRootImpl()).callWindowFocusChanged(true);
            idle();
        }
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, centre[0], centre[1], 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** The centre of the view in its window's coordinates, where a finger touches it. */
    public static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[]{at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    private static boolean onScreen(View window, float[] point) {
        return point[0] >= 0 && point[1] >= 0 && point[0] < window.getWidth() && point[1] < window.getHeight();
    }

    /** The row at this adapter position of a list as its window laid it out, scrolled to first as a finger would. */
    public View row(RecyclerView list, int position) {
        idleFor(20); // a layout pass binds the rows
        list.scrollToPosition(position);
        idleFor(20);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    /** Taps the row at this adapter position of a list (scrolled to it first) and returns it. */
    public View tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        touch(row);
        return row;
    }

    /** Runs what is due on the main looper. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the given time pass on the main looper's clock, running what falls due. */
    public void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets real time pass while the main looper runs: the app's debounces (TimeUtils.isFastClick) read the wall
     * clock. */
    public void waitReal(long ms) {
        idleUntil(() -> false, ms);
    }

    /** Idles the main looper while other threads (the app's senders, the stand-ins) work, until the condition holds
     * or 30 s have passed (the app's senders try ten times a second apart, and lose a reply now and then when another
     * sender closes their shared socket; on a busy machine each try takes longer); returns whether it holds. */
    public boolean idleUntil(BooleanSupplier condition) {
        return idleUntil(condition, 30_000);
    }

    public boolean idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.nanoTime() + timeoutMs * 1_000_000L;
        while (true) {
            idleFor(10);
            if (condition.getAsBoolean()) return true;
            if (System.nanoTime() > end) return false;
            sleep(10);
        }
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Waits (12 s at most) until no thread runs one of the owner's lambdas. UdpClient's senders retry on their own
     * threads for up to 10 s, sharing its socket and reply flags: they end on this test's bus, so that none sends into
     * the next test or takes its replies. */
    private static void awaitSenders(Class<?> owner) {
        long end = System.nanoTime() + 12_000_000_000L;
        while (System.nanoTime() < end && Thread.getAllStackTraces().values().stream().anyMatch(stack ->
                Arrays.stream(stack).anyMatch(e -> e.getClassName().equals(owner.getName())
                        && e.getMethodName().startsWith("lambda$")))) {
            sleep(20);
        }
    }

    /** Stops the bus, the activities and services, closes the app's sockets and drops every EventBus subscriber. */
    public void stop() {
        if (main != null) { // MainHomeFragment sets up its cameras 1 s after it starts: let that find its views
            waitReal(Math.max(0, 1500 - (System.nanoTime() - mainStarted) / 1_000_000));
            awaitSenders(MainHomeFragment.class); // its timer thread is late on a busy machine
            idleFor(1000); // and let the screens' delayed updates (e.g. the water meter chart) run while they have views
        }
        awaitSenders(DialogRoomLightPlanSaveActivity.class); // a light plan save waits on its own thread for the answer
        awaitSenders(UdpClient.class);
        bus.stop();
        if (api != null) api.close();
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) { // already finished or destroyed by the app
            }
        }
        for (ServiceController<? extends Service> s : services) {
            s.destroy();
        }
        UdpClient.getInstance().disconnect();
        UdpClient.getInstance().disTCPConnect();
        DatagramSocket shared = ReflectionHelpers.getField(app, "datagramSocket");
        if (shared != null) shared.close();
        EventBus events = EventBus.getDefault();
        Map<Object, ?> subscribers = ReflectionHelpers.getField(events, "typesBySubscriber");
        for (Object subscriber : new ArrayList<>(subscribers.keySet())) {
            events.unregister(subscriber);
        }
        events.removeAllStickyEvents();
    }
}
