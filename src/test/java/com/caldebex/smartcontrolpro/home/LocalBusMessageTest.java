/*
 * Edits the stored local-message settings so slot index 2 has text and an icon, then pushes a bus
 * frame for code 203 and checks the whole path. It expects a started DialogHomeMessageActivity
 * intent and one posted notification. After that intent is opened, it checks the dialog's title
 * and text and one stored message with a push time.
 */
package com.caldebex.smartcontrolpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageSettingEntity;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.util.MessageUtils;
import com.caldebex.smartcontrolpro.view.activity.home.DialogHomeMessageActivity;

import org.junit.Test;

import java.util.List;

/** A local message (E01C code 203 to the panel's address) from a device on the bus raises the notification and
 * shows the text configured for its slot in the message dialog, which stores it. */
public class LocalBusMessageTest extends PanelCase {

    @Test
    public void busMessageShowsItsConfiguredText() {
        rig.startMain();
        List<LocalMessageSettingEntity> slots = MessageUtils.getInstance().getLocalMessageSettingData();
        // Index 2 is the slot for code 203: codes count from 201 at index 0, as code 216 at index
        // 15 in LocalMessageRulesTest also shows (203 - 201 = 2).
        slots.get(2).setMessageContent("Garage door open");
        slots.get(2).setIconName("message1");
        // Saved before the push so the stored settings already hold the new text when the frame is
        // handled.
        MessageUtils.getInstance().save(slots);

        // 1, 5 is the sending device, 0xE01C the command, and 186, 186 this panel's address,
        // followed by the code and its value. 203 is above 127, so the byte cast stores it as -53
        // and only the low eight bits travel.
        rig.bus.push(1, 5, 0xE01C, 186, 186, (byte) 203, (byte) 1);
        Intent shown = rig.awaitStarted(DialogHomeMessageActivity.class);
        assertNotNull(shown);
        NotificationManager notifications = rig.app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // The dialog is opened from the very intent that was started, so it receives the extras
        // put on that intent.
        DialogHomeMessageActivity dialog = rig.open(DialogHomeMessageActivity.class, shown).get();
        assertEquals("Local message", ((TextView) dialog.findViewById(R.id.tvDialogMessagesTitle)).getText().toString());
        assertEquals("Garage door open", ((TextView) dialog.findViewById(R.id.tvDialogMessagesContent)).getText().toString());
        assertEquals(1, MessageUtils.getInstance().getLocalMessageData().size());
        assertNotNull(MessageUtils.getInstance().getLocalMessageData().get(0).getPushTime());
    }
}
