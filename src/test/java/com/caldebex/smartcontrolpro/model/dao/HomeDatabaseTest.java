/*
 * Exercises DaoSingleInstance and the generated DAOs directly on the Robolectric application, with
 * no activity. Each test opens a home database by file name. A fresh one is checked against the
 * DAO table list and then switched away from and back to. Older files are written by hand with
 * SQLiteDatabase at the path openFile resolves, then opened so the upgrade or the iOS migration
 * runs. Static helpers such as tbl_RoomSelectDao act on whichever database setupDatabase opened
 * last, so the order of setup calls decides what each query sees.
 */
package com.caldebex.smartcontrolpro.model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caldebex.smartcontrolpro.app.App;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_LightSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_NetworkSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RoomSelectDao;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_ZigbeeSelectDao;
import com.caldebex.smartcontrolpro.model.dao.helper.DBHelper;
import com.caldebex.smartcontrolpro.model.dao.helper.GreenDaoUtils;
import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.instance.GreenDaoContext;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Home databases opened by name, the schema upgrade and the iOS migration. */
@RunWith(RobolectricTestRunner.class)
public class HomeDatabaseTest {

    /**
     * Robolectric's application, cast to the app's App class that setupDatabase takes.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void freshHomeGetsEveryTableAndHomesSwitchByName() {
        // Opens or creates Home.db3; getDaoInstant returns the session for it from here on.
        DaoSingleInstance.getInstance(app).setupDatabase("Home.db3", app);
        Set<String> tables = tableNames(DaoSingleInstance.getDaoInstant().getDatabase());
        Set<String> daoTables = new HashSet<>();
        for (AbstractDao<?, ?> dao : DaoSingleInstance.getDaoInstant().getAllDaos()) {
            daoTables.add(dao.getTablename());
        }
        // 34 DAOs with distinct table names, and the database must hold exactly these tables, no
        // more and no fewer.
        assertEquals(34, daoTables.size());
        assertEquals(daoTables, tables);
        // The folder is the file name without .db3: Home.db3 goes to TIS-Smarthome/Home/.
        assertTrue(new File(app.getExternalFilesDir(null), "TIS-Smarthome/Home/Home.db3").isFile());

        tbl_RoomSelectDao.insertOneData(new tbl_Room(null, 1, "room_2", "Kitchen", 0));
        // RoomID is assigned on insert, so it is read back rather than assumed.
        long roomID = tbl_RoomSelectDao.queryAll().get(0).getRoomID();
        tbl_LightSelectDao.insertOneData(new tbl_Light(null, 7L, (int) roomID, "1", "20", "3", 80, 1, 0, 0, 0,
                "Ceiling", "light_on", "light_off", 1, "1"));

        // Another name opens a separate file, so the rows just added must not be visible.
        DaoSingleInstance.getInstance(app).setupDatabase("Office.db3", app);
        assertTrue(tbl_RoomSelectDao.queryAll().isEmpty());
        assertTrue(tbl_LightSelectDao.queryAll().isEmpty());

        // Reopening Home.db3 must find the rows written before the switch.
        DaoSingleInstance.getInstance(app).setupDatabase("Home.db3", app);
        assertEquals("Kitchen", tbl_RoomSelectDao.queryByTheRoomID(roomID).getRoomName());
        List<tbl_Light> lights = tbl_LightSelectDao.queryAllByTheRoomId((int) roomID);
        assertEquals(1, lights.size());
        assertEquals("Ceiling", lights.get(0).getLightRemark());
        assertEquals("3", lights.get(0).getChannel());
        assertEquals(80, lights.get(0).getBrightness());
    }

    @Test
    public void upgradeFromAnOlderSchemaKeepsTheRows() {
        SQLiteDatabase old = openFile("Villa.db3");
        // The old tables lack columns of the current schema: tbl_Room has no DisplayType, and
        // tbl_Light has no icon, OriginalType or Version columns.
        old.execSQL("CREATE TABLE tbl_Room (RoomID INTEGER PRIMARY KEY AUTOINCREMENT, ID INTEGER NOT NULL, IconName TEXT, RoomName TEXT)");
        old.execSQL("CREATE TABLE tbl_Light (ID INTEGER PRIMARY KEY AUTOINCREMENT, LightID INTEGER, RoomID INTEGER NOT NULL,"
                + " SubnetID TEXT, DeviceID TEXT, Channel TEXT, Brightness INTEGER NOT NULL, LightType INTEGER NOT NULL,"
                + " USID INTEGER NOT NULL, Fade INTEGER NOT NULL, Rgb INTEGER NOT NULL, LightRemark TEXT)");
        // RoomID 4 and light ID 9 are fixed so the rows can be queried by id after the upgrade.
        old.execSQL("INSERT INTO tbl_Room VALUES (?, ?, ?, ?)", new Object[]{4, 1, "room_3", "Lounge"});
        old.execSQL("INSERT INTO tbl_Light VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{9, 9, 4, "1", "33", "2", 50, 1, 0, 0, 0, "Wall lamp"});
        // One below the current version, so opening the file takes the upgrade path.
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        old.close();

        DaoSingleInstance.getInstance(app).setupDatabase("Villa.db3", app);

        Database db = DaoSingleInstance.getDaoInstant().getDatabase();
        // After opening, the file carries the current schema version.
        assertEquals(DaoMaster.SCHEMA_VERSION, ((SQLiteDatabase) db.getRawDatabase()).getVersion());
        assertEquals("Lounge", tbl_RoomSelectDao.queryByTheRoomID(4L).getRoomName());
        // The added DisplayType column reads 0 for the existing row, while the added Version
        // column stays null.
        assertEquals(0, tbl_RoomSelectDao.queryByTheRoomID(4L).getDisplayType());
        tbl_Light light = tbl_LightSelectDao.queryByTheID(9L);
        assertEquals("Wall lamp", light.getLightRemark());
        assertEquals("33", light.getDeviceID());
        assertEquals(50, light.getBrightness());
        assertNull(light.getVersion());
        assertTrue(columns(db, "tbl_Light").contains("Version"));
        assertTrue(columns(db, "tbl_Light").contains("OriginalType"));
        // Tables the old file lacked, tbl_Zigbee among them, exist afterwards and are empty.
        assertTrue(tbl_ZigbeeSelectDao.queryAll().isEmpty());
        // The same flag is polled in the iOS test to tell that its migration has committed.
        assertTrue(GreenDaoUtils.getInstance().isHaveLightKey());
    }

    @Test
    public void iosDatabaseIsMigratedAndItsRgbChannelsMerged() throws InterruptedException {
        // The iOS app's file: no keys and no schema version, an RGB light stored as one row per channel.
        SQLiteDatabase ios = openFile("Flat.db3");
        ios.execSQL("CREATE TABLE tbl_Room (RoomID INTEGER, ID INTEGER, IconName TEXT, RoomName TEXT)");
        ios.execSQL("CREATE TABLE tbl_Light (ID INTEGER, LightID INTEGER, RoomID INTEGER, SubnetID TEXT, DeviceID TEXT,"
                + " Channel TEXT, Brightness INTEGER, LightType INTEGER, USID INTEGER, Fade INTEGER, Rgb INTEGER,"
                + " LightRemark TEXT, IconNameOfLightOn TEXT, IconNameOfLightOff TEXT, OriginalType INTEGER, Version TEXT)");
        ios.execSQL("INSERT INTO tbl_Room VALUES (?, ?, ?, ?)", new Object[]{2, 1, "room_1", "Bedroom"});
        // Shared insert with RoomID 2, SubnetID '1', Brightness 0, USID 0, Fade 0, fixed icons,
        // OriginalType 0 and Version '1'. The placeholders fill ID, LightID, DeviceID, Channel,
        // LightType, Rgb and LightRemark.
        String light = "INSERT INTO tbl_Light VALUES (?, ?, 2, '1', ?, ?, 0, ?, 0, 0, ?, ?, 'on', 'off', 0, '1')";
        // Rows 1 to 3 share LightID 5 and the remark Bed RGB, with Rgb 1, 2, 3 for the three
        // channels; row 4 is a plain light with Rgb 0.
        ios.execSQL(light, new Object[]{1, 5, "40", "1", 2, 1, "Bed RGB"});
        ios.execSQL(light, new Object[]{2, 5, "41", "2", 2, 2, "Bed RGB"});
        ios.execSQL(light, new Object[]{3, 5, "42", "3", 2, 3, "Bed RGB"});
        ios.execSQL(light, new Object[]{4, 6, "43", "4", 1, 0, "Desk"});
        ios.close();

        // The iOS variant opens the file; the migration itself is started by updateOtherDB.
        DaoSingleInstance.getInstance(app).setupDatabaseIOS("Flat.db3", app);
        GreenDaoUtils.getInstance().updateOtherDB();
        // updateOtherDB works on its own thread; the key appears once its migration has committed.
        for (int i = 0; i < 100 && !GreenDaoUtils.getInstance().isHaveLightKey(); i++) {
            // Up to 100 waits of 100 ms, about 10 s, before the assert below fails.
            Thread.sleep(100);
        }
        assertTrue(GreenDaoUtils.getInstance().isHaveLightKey());

        Map<String, tbl_Light> lights = new HashMap<>();
        for (tbl_Light l : tbl_LightSelectDao.queryAllByTheRoomId(2)) {
            lights.put(l.getLightRemark(), l);
        }
        // Four rows become two: the three channel rows of LightID 5 merge into one.
        assertEquals(2, lights.size());
        tbl_Light rgb = lights.get("Bed RGB");
        // Merged fields join the per-channel values with '_' in channel order: DeviceIDs 40, 41,
        // 42 become 40_41_42, and the subnets 1, 1, 1 become 1_1_1.
        assertEquals("1_1_1", rgb.getSubnetID());
        assertEquals("40_41_42", rgb.getDeviceID());
        assertEquals("1_2_3", rgb.getChannel());
        assertEquals(2, rgb.getLightType());
        // The merged row's Rgb is 0, like a plain light's.
        assertEquals(0, rgb.getRgb());
        assertEquals("43", lights.get("Desk").getDeviceID());
        assertEquals("Bedroom", tbl_RoomSelectDao.queryByTheRoomID(2L).getRoomName());
        // The migrated file ends with the same 34 tables as a fresh one.
        assertEquals(34, tableNames(DaoSingleInstance.getDaoInstant().getDatabase()).size());
    }

    @Test
    public void theStoredNetworkRowIsUpdatedInPlace() {
        DaoSingleInstance.getInstance(app).setupDatabase("Home.db3", app);
        tbl_NetworkSelectDao.insertOneData(new tbl_Network(1, 254, "4E-53-42-00-00-00-01-FF", "1234", "10.0.0.5",
                "home.example", 0, 1, "Home", 1, "1", 0));
        tbl_Network row = tbl_NetworkSelectDao.queryAll().get(0);
        row.setHouse_name("Villa");
        tbl_NetworkSelectDao.updateOneData(row);
        List<tbl_Network> rows = tbl_NetworkSelectDao.queryAll();
        assertEquals(1, rows.size());
        assertEquals("Villa", rows.get(0).getHouse_name());
        // Only house_name was changed; the server IP read back shows the other columns were kept.
        assertEquals("10.0.0.5", rows.get(0).getServerIP());
    }

    /** The file where DaoSingleInstance looks for the home database of this name. */
    private SQLiteDatabase openFile(String name) {
        // GreenDaoContext resolves the path, so a file written here is the one setupDatabase opens
        // under the same name.
        return SQLiteDatabase.openOrCreateDatabase(new GreenDaoContext(app).getDatabasePath(name), null);
    }

    private static Set<String> tableNames(Database db) {
        Set<String> names = new HashSet<>();
        // android_metadata and sqlite_sequence are bookkeeping tables made by Android and by
        // AUTOINCREMENT, so they are left out of the comparison.
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'"
                + " AND name NOT IN ('android_metadata', 'sqlite_sequence')", null);
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        return names;
    }

    private static Set<String> columns(Database db, String table) {
        Set<String> columns = new HashSet<>();
        // DBHelper.TableInfo lists the table's columns, and only their names are kept.
        for (DBHelper.TableInfo info : DBHelper.TableInfo.getTableInfo(db, table)) {
            columns.add(info.name);
        }
        return columns;
    }
}
