package com.caldebex.smartcontrolpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The home page's connection rules: a gateway answering with another MAC than the home's is not taken (the icon
 * stays off and the user is told), and a light whose module never answers is reported lost after the retries. */
public class NetworkRulesTest extends PanelCase {

    @Test
    public void wrongGatewayMacIsRefusedAndASilentModuleIsReportedLost() {
        rig.openHome();
        tbl_NetworkSelectDao.deleteAll(); // the home's gateway row, but with another MAC than the gateway's
        tbl_NetworkSelectDao.insertOneData(new tbl_Network(1, 254, "4E-53-42-00-00-00-01-FF", PanelRig.GATEWAY_PASSWORD,
                PanelRig.SERVER_IP, PanelRig.SERVER_IP, 0, 0, "Home", 1, "4.8", 0));
        tbl_LightSelectDao.insertOneData(new tbl_Light(null, null, 0, "1", "40", "1", 0, 0, 0, 0, 0, "Shed", "", "", 0, ""));
        MainActivity main = rig.startMain();

        assertTrue(rig.idleUntil(() -> ShadowToast.showedToast("Ip port is not exist or its MAC setting is wrong")));
        assertFalse(CurrentUdpState.isF004);
        ImageView icon = main.findViewById(R.id.ivMainNetWorkState);
        assertEquals(R.drawable.network_wifi_off, shadowOf(icon.getDrawable()).getCreatedFromResId());

        assertTrue(rig.idleUntil(() -> ShadowToast.showedToast("1-40 lost connection")));
    }
}
