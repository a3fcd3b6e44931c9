/*
 * Seeds messages for the gateway on the API server, plus one local message, and starts the main
 * screen. The first test follows the messages strip into the message centre, steps a message's
 * detail forward and back, ticks a row in edit mode, returns, and switches the strip to local
 * messages. The second checks that new server messages are added to an unread count already
 * stored. text reads a TextView by id from any activity.
 */
package com.caldebex.smartcontrolpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageEntity;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageSettingEntity;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.util.MessageUtils;
import com.caldebex.smartcontrolpro.view.activity.home.DialogMessageActivity;
import com.caldebex.smartcontrolpro.view.activity.home.MessageActivity;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

import standin.ApiServer;

/** The messages strip shows the server's newest message with the unread count, the message centre lists them,
 * a row's detail steps to the next and back, Edit selects rows, and the strip switches to the panel's local messages. */
public class HomeMessagesTest extends PanelCase {

    @Test
    public void serverAndLocalMessagesAreShown() throws Exception {
        ApiServer api = rig.api();
        api.addMessage(0, "Front door opened", PanelRig.GATEWAY_MAC);
        PanelRig.sleep(1100); // a second later: the newest is listed first
        api.addMessage(1, "Water leak in the kitchen", PanelRig.GATEWAY_MAC);
        rig.openHome();
        // Stored on the panel rather than the server, so it shows only after the strip is switched
        // to local messages.
        MessageUtils.getInstance().AddLocalMessageData(new LocalMessageEntity(false, 1, false, "2024-05-01 08:00:00",
                new LocalMessageSettingEntity(186, 186, 201, "Doorbell rang", "message1")));
        MainActivity main = rig.startMain();

        TextView content = main.findViewById(R.id.tvHomeMessagesContent);
        assertTrue(rig.idleUntil(() -> content.getText().toString().equals("Water leak in the kitchen")));
        // "1/2" is the shown message out of the two server messages; the unread badge counts those
        // two, not the local one.
        assertEquals("1/2", text(main, R.id.tvHomeMessagesNum));
        assertEquals("2", text(main, R.id.tvMessagesNoReadNum));

        rig.tap(R.id.llHomeMessages);
        Intent centre = rig.awaitStarted(MessageActivity.class);
        assertNotNull(centre);
        MessageActivity messages = rig.open(MessageActivity.class, centre).get();
        RecyclerView list = messages.findViewById(R.id.rlvHomeMessage);
        // The adapter count and the laid-out children are both awaited, since rows can only be
        // found after layout.
        assertTrue(rig.idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2));
        assertEquals("Water leak in the kitchen",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvHomeMessageContentItem)).getText().toString());

        rig.tapRow(list, 0); // the detail, stepping to the older message and back
        // follow picks up the detail activity that the row tap started.
        DialogMessageActivity detail = rig.follow(DialogMessageActivity.class).get();
        rig.touch(detail.findViewById(R.id.ivDialogMessagesNextItem));
        // Next steps to the older message; Prev returns to the newest.
        assertEquals("Front door opened", text(detail, R.id.tvDialogMessagesContentItem));
        rig.touch(detail.findViewById(R.id.ivDialogMessagesPrevItem));
        assertEquals("Water leak in the kitchen", text(detail, R.id.tvDialogMessagesContentItem));
        rig.touch(detail.findViewById(R.id.ivDialogMessagesCloseItem));

        rig.touch(messages.findViewById(R.id.tvHomeMessageEdit)); // edit mode: the rows' boxes and the bar
        assertEquals(View.VISIBLE, messages.findViewById(R.id.llHomeMessageBottom).getVisibility());
        // In edit mode a row tap ticks the row's box instead of opening the detail.
        rig.tapRow(list, 1);
        assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.cbHomeMessageChoiceItem)).isChecked());
        rig.touch(messages.findViewById(R.id.ivBack));
        assertTrue(messages.isFinishing());

        // The same label toggles the strip, so its text and the content both change to the local
        // side.
        rig.tap(R.id.tvMessagesHome);
        assertEquals("Local Message", text(main, R.id.tvMessagesHome));
        assertEquals("Doorbell rang", content.getText().toString());
    }

    @Test
    public void newServerMessagesAddToTheStoredUnreadCount() throws Exception {
        rig.api().addMessage(0, "Front door opened", PanelRig.GATEWAY_MAC);
        rig.openHome();
        // Stored before startMain so the count read at start is 2; one new server message makes it
        // 3.
        Hawk.put("Home_messages", 2); // two left unread from before
        MainActivity main = rig.startMain();

        TextView content = main.findViewById(R.id.tvHomeMessagesContent);
        assertTrue(rig.idleUntil(() -> content.getText().toString().equals("Front door opened")));
        assertEquals("3", text(main, R.id.tvMessagesNoReadNum));
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
