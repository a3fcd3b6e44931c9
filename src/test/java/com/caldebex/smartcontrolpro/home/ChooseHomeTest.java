/*
 * Starts the main activity with no home chosen and checks that it launches the home chooser.
 * Before opening it, the test prepares a second home, Villa, with its own database and an entry in
 * database.xml. Tapping Villa's row must switch the app to that database, store its name and
 * connect to its gateway. Success shows as CurrentUdpState.isF004 and the network icon. The order
 * of the setup steps matters, because setupDatabase changes which database every DAO call
 * afterward uses.
 */
package com.caldebex.smartcontrolpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrolpro.R;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.entity.DatabaseEntity;
import com.caldebex.smartcontrolpro.model.udpsocket.CurrentUdpState;
import com.caldebex.smartcontrolpro.testing.PanelCase;
import com.caldebex.smartcontrolpro.testing.PanelRig;
import com.caldebex.smartcontrolpro.util.XmlUtils;
import com.caldebex.smartcontrolpro.view.activity.main.HomeSelectDbActivity;
import com.caldebex.smartcontrolpro.view.activity.main.MainActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

import java.util.List;

/** At start the panel offers the homes of database.xml; choosing one opens its database and connects to its
 * gateway (the network icon turns on). */
public class ChooseHomeTest extends PanelCase {

    @Test
    public void choosingAHomeOpensItsDatabaseAndConnects() {
        MainActivity main = rig.startMain();
        Intent chooser = rig.nextStarted();
        // The chooser is only captured as an intent here and opened after Villa exists, so its
        // list is built from the rewritten xml.
        assertEquals(HomeSelectDbActivity.class.getName(), chooser.getComponent().getClassName());
        // A second home, "Villa", made on an earlier visit: its own database with its gateway row.
        DaoSingleInstance.getInstance(rig.app).setupDatabase("Villa.db3", rig.app);
        // Written while Villa.db3 is open, so this gateway row lands in Villa's database only.
        tbl_NetworkSelectDao.insertOneData(new tbl_Network(1, 254, PanelRig.GATEWAY_MAC, PanelRig.GATEWAY_PASSWORD,
                PanelRig.SERVER_IP, PanelRig.SERVER_IP, 0, 0, "Villa", 1, "4.8", 0));
        DaoSingleInstance.getInstance(rig.app).setupDatabase("Home.db3", rig.app);
        // Home.db3 is reopened and its network table emptied, so after the tap a house name of
        // "Villa" can only come from Villa's database.
        tbl_NetworkSelectDao.deleteAll();
        // The existing home list is read, Villa is appended and the xml is rewritten, which gives
        // the chooser 2 rows with Villa at index 1.
        List<DatabaseEntity> homes = XmlUtils.getInstance(rig.app).getDatabaseXmlList();
        homes.add(new DatabaseEntity("1", "3", "Villa", "0", "0"));
        XmlUtils.getInstance(rig.app).CreateDatabaseXmlFile(homes);

        HomeSelectDbActivity select = rig.open(HomeSelectDbActivity.class, chooser).get();
        RecyclerView list = select.findViewById(R.id.rvSelectDb);
        assertEquals(2, list.getAdapter().getItemCount());
        rig.tapRow(list, 1);

        assertTrue(select.isFinishing());
        assertEquals("Villa", Hawk.get("current_db_name"));
        assertEquals("Villa", tbl_NetworkSelectDao.queryAll().get(0).getHouse_name());
        assertEquals(6, tbl_RoomSelectDao.queryAll().size());
        // The connection is awaited through the flag before the icon is checked.
        assertTrue(rig.idleUntil(() -> CurrentUdpState.isF004));
        ImageView icon = main.findViewById(R.id.ivMainNetWorkState);
        assertTrue(rig.idleUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.network_wifi_on));
    }
}
