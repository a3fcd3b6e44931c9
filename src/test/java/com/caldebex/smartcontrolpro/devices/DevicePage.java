package com.caldebex.smartcontrolpro.devices;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.fragment.device.DeviceFragment;

import standin.BusStandin;

/** The Device tab as the app opens it: MainActivity's Device button, the DeviceFragment grid, one of its items. */
final class DevicePage {

    private DevicePage() {
    }

    /** The RoomID of a room that the first start created, e.g. "Living Room". */
    static int roomId(String name) {
        for (tbl_Room room : tbl_RoomSelectDao.queryAll()) {
            if (room.getRoomName().equals(name)) return room.getRoomID().intValue();
        }
        throw new AssertionError("no room " + name);
    }

    /** Taps the Device button, then grid item position (0 lighting ... 4 floor heating), and returns the page shown. */
    static <T extends Fragment> T open(PanelRig rig, int position, Class<T> type) {
        rig.tab(R.id.main_device);
        rig.tapRow(rig.shown(DeviceFragment.class).requireView().findViewById(R.id.rlvDevice), position);
        return rig.shown(type);
    }

    /** How many bus requests with this operation code the stand-in received for subnet/device. */
    static int sent(BusStandin bus, int code, int subnet, int device) {
        int n = 0;
        for (byte[] f : bus.received) {
            if (f.length > 24 && f[0] != (byte) 0xCC && ((f[21] & 0xFF) << 8 | f[22] & 0xFF) == code
                    && (f[23] & 0xFF) == subnet && (f[24] & 0xFF) == device) n++;
        }
        return n;
    }

    /** The row of a list at index as the window laid it out, scrolled to as a finger would (a frame passes first). */
    static View row(PanelRig rig, Fragment page, int list, int index) {
        return rig.row(page.requireView().findViewById(list), index);
    }

    /** The cell of a room row's inner list. */
    static View cell(View row, int list, int index) {
        return ((RecyclerView) row.findViewById(list)).getChildAt(index);
    }
}
