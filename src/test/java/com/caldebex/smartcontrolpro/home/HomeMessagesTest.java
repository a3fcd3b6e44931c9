package com.caldebex.smartcontrolpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageEntity;
import com.caldebex.smartcontrolpro.model.entity.LocalMessageSettingEntity;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.util.MessageUtils;
import com.caldebex.smartcontrolpro.view.activity.home.MessageActivity;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;

import org.junit.Test;

import standin.ApiServer;

/** J18: the messages strip shows the server's new message with its unread count, the message centre lists it, and
 * the strip switches to the panel's local messages. */
public class HomeMessagesTest extends PanelCase {

    @Test
    public void serverAndLocalMessagesAreShown() throws Exception {
        ApiServer api = rig.api();
        api.addMessage(1, "Water leak in the kitchen", PanelRig.GATEWAY_MAC);
        rig.openHome();
        MessageUtils.getInstance().AddLocalMessageData(new LocalMessageEntity(false, 1, false, "2024-05-01 08:00:00",
                new LocalMessageSettingEntity(186, 186, 201, "Doorbell rang", "message1")));
        MainActivity main = rig.startMain();

        TextView content = main.findViewById(R.id.tvHomeMessagesContent);
        assertTrue(rig.idleUntil(() -> content.getText().toString().equals("Water leak in the kitchen")));
        assertEquals("1/1", text(main, R.id.tvHomeMessagesNum));
        assertEquals("1", text(main, R.id.tvMessagesNoReadNum));

        rig.tap(R.id.llHomeMessages);
        Intent centre = rig.awaitStarted(MessageActivity.class);
        assertNotNull(centre);
        MessageActivity messages = rig.open(MessageActivity.class, centre).get();
        RecyclerView list = messages.findViewById(R.id.rlvHomeMessage);
        assertTrue(rig.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1));
        assertEquals("Water leak in the kitchen",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvHomeMessageContentItem)).getText().toString());

        rig.tap(R.id.tvMessagesHome);
        assertEquals("Local Message", text(main, R.id.tvMessagesHome));
        assertEquals("Doorbell rang", content.getText().toString());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
