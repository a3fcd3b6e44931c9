package com.caldebex.smartcontrolpro.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.view.activity.main.IntercomActivity;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;
import com.caldebex.smartcontrolpro.view.fragment.setting.DoorDeviceFragment;
import com.caldebex.smartcontrolpro.view.view.MyNotifyView;

import org.abtollc.sdk.AbtoPhone;
import org.junit.Test;

/** A door station's call is noticed, answered in IntercomActivity, opens the door by DTMF and hangs up; a door station is called from Settings' door device screen. */
public class IntercomTest extends PanelCase {

    @Test
    public void doorStationCallsAreAnsweredAndPlaced() {
        MainActivity main = rig.startMain();
        AbtoPhone phone = rig.app.getAbtoPhone();
        assertTrue(rig.idleUntil(phone::isActive)); // MainActivity.onResume starts the intercom on a thread

        int callId = phone.simulateIncomingCall("<sip:127.0.0.1@127.0.0.1>");
        rig.idle();
        MyNotifyView notice = find((ViewGroup) main.getWindow().getDecorView(), MyNotifyView.class);
        assertEquals("Door station call: 127.0.0.1", ((TextView) notice.getChildAt(0)).getText().toString());
        rig.touch(notice.getChildAt(1));
        IntercomActivity answered = rig.follow(IntercomActivity.class).get();
        assertTrue(phone.isActiveCall(callId));
        rig.touch(answered.findViewById(R.id.ivPhoneOpenTheDoor1));
        rig.touch(answered.findViewById(R.id.ivPhoneOpenTheDoor2));
        assertEquals("0#", phone.sentTones(callId));
        rig.touch(answered.findViewById(R.id.ibPhoneHangUp));
        rig.idle();
        assertFalse(phone.isActiveCall(callId));
        assertTrue(answered.isFinishing());

        View door = rig.setting(9, DoorDeviceFragment.class).requireView();
        ((EditText) door.findViewById(R.id.etDoorDeviceIP)).setText("127.0.0.1");
        rig.touch(door.findViewById(R.id.btnDoorDeviceCall));
        IntercomActivity calling = rig.follow(IntercomActivity.class).get();
        assertEquals("<sip:127.0.0.1@127.0.0.1>", calling.getIntent().getStringExtra("deviceIP"));
        int outgoing = callId + 1;
        assertTrue(phone.isActiveCall(outgoing));
        assertFalse(phone.isIncomingCall(outgoing));
        rig.touch(calling.findViewById(R.id.ivPhoneOpenTheDoor2));
        assertEquals("#", phone.sentTones(outgoing));
        rig.touch(calling.findViewById(R.id.ibPhoneHangUp));
        rig.idle();
        assertFalse(phone.isActiveCall(outgoing));
        assertTrue(calling.isFinishing());
    }

    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
