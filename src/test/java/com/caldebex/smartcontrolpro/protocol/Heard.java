package com.caldebex.smartcontrolpro.protocol;

import com.caldebex.smartcontrolpro.model.event.B7DataRefreshEvent;
import com.caldebex.smartcontrolpro.model.event.HomeIsHaveIpPortDevice;
import com.caldebex.smartcontrolpro.model.event.cmd.Cmd0032Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.BusStandin;

/** What the protocol code posts on EventBus, as the screens would receive it (on the posting thread), and what
 * reached the stand-in bus. */
public class Heard {
    public final List<Cmd0032Event> levels = new CopyOnWriteArrayList<>();
    public final List<Integer> ipPort = new CopyOnWriteArrayList<>();
    public final List<Integer> refreshed = new CopyOnWriteArrayList<>();

    public static Heard listen() {
        Heard heard = new Heard();
        EventBus.getDefault().register(heard);
        return heard;
    }

    @Subscribe
    public void on(Cmd0032Event e) {
        levels.add(e);
    }

    @Subscribe
    public void on(HomeIsHaveIpPortDevice e) {
        ipPort.add(e.ipPortState);
    }

    @Subscribe
    public void on(B7DataRefreshEvent e) {
        refreshed.add(e.refreshType);
    }

    /** How many bus requests with the code reached the stand-in. */
    public static int requests(BusStandin bus, int code) {
        int n = 0;
        for (byte[] f : bus.received) {
            if (f.length > 22 && (f[0] & 0xFF) != 0xCC && ((f[21] & 0xFF) << 8 | (f[22] & 0xFF)) == code) n++;
        }
        return n;
    }

    /** True when a level reply from subnet/device for the channel with that level was heard. */
    public boolean level(int subnet, int device, int channel, int level) {
        for (Cmd0032Event e : levels) {
            byte[] c = e.getCmd();
            if (c != null && (c[1] & 0xFF) == subnet && (c[2] & 0xFF) == device && (c[9] & 0xFF) == channel
                    && (c[11] & 0xFF) == level) {
                return true;
            }
        }
        return false;
    }
}
