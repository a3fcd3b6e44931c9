/*
 * Seeds one stored local message and texts for codes 201 and 216, then opens MainActivity's
 * message strip and reads an unread count of 1. Three frames follow, of which only code 216 to
 * this panel's address may reach the dialog; a last frame with code 200 clears the unread state.
 * The dialog intent's extras show the slot mapping: the slot's text as content and index = code -
 * 201.
 */
package com.caldebex.smartcontrolpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageEntity;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageSettingEntity;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.util.MessageUtils;
import com.caldebex.smartcontrolpro.view.activity.home.DialogHomeMessageActivity;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;

import org.junit.Test;

import java.util.List;

/** The local-message rules: messages to another panel's address and codes past 216 are ignored, 216 is the
 * last slot, and code 200 marks the stored messages read. */
public class LocalMessageRulesTest extends PanelCase {

    @Test
    public void onlyThisPanelsCodesCountAndCode200MarksRead() {
        rig.openHome();
        // One message exists before MainActivity starts, so the unread badge has something to
        // count.
        MessageUtils.getInstance().AddLocalMessageData(new LocalMessageEntity(false, 1, false, "2024-05-01 08:00:00",
                new LocalMessageSettingEntity(186, 186, 201, "Doorbell rang", "message1")));
        List<LocalMessageSettingEntity> slots = MessageUtils.getInstance().getLocalMessageSettingData();
        // Index 0 holds code 201 and index 15 code 216: index = code - 201, giving sixteen slots
        // from 201 to 216.
        slots.get(0).setMessageContent("Slot 201");
        slots.get(15).setMessageContent("Slot 216");
        MessageUtils.getInstance().save(slots);
        MainActivity main = rig.startMain();
        rig.tap(R.id.tvMessagesHome); // the strip shows the local messages
        TextView unread = main.findViewById(R.id.tvMessagesNoReadNum);
        assertEquals("1", unread.getText().toString());

        // Same code as slot 0, but addressed to 186, 50 rather than this panel's 186, 186, so it
        // must raise nothing.
        rig.bus.push(1, 5, 0xE01C, 186, 50, (byte) 201, (byte) 1); // another panel's address
        // 217 = 201 + 16, one past the last index 15.
        rig.bus.push(1, 5, 0xE01C, 186, 186, (byte) 217, (byte) 1); // past the last slot
        rig.bus.push(1, 5, 0xE01C, 186, 186, (byte) 216, (byte) 1);
        Intent shown = rig.awaitStarted(DialogHomeMessageActivity.class);
        assertNotNull(shown);
        // The intent found carries slot 216's text and index 15, so neither earlier frame produced
        // the dialog checked here.
        assertEquals("Slot 216", shown.getStringExtra("content"));
        assertEquals(15, shown.getIntExtra("index", -1));

        // Code 200 with value 0 is the mark-read frame; the badge is polled with idleUntil because
        // it changes only after the frame is handled.
        rig.bus.push(1, 5, 0xE01C, 186, 186, (byte) 200, (byte) 0);
        assertTrue(rig.idleUntil(() -> unread.getVisibility() == View.GONE));
        assertTrue(MessageUtils.getInstance().getLocalMessageData().get(0).isClear());
    }
}
