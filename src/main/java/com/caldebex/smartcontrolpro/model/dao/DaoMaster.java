/*
 * Sets up a greenDAO schema at version 38 over one SQLite database. The static helpers create or
 * drop every entity table by calling each table DAO's createTable or dropTable. The constructor
 * registers the same DAO classes with the base master, and newSession builds a DaoSession from the
 * shared database handle and DAO config map. OpenHelper builds all tables when Android creates a
 * fresh database file, while DevOpenHelper answers any version change by dropping and recreating
 * every table, which discards all stored rows. Calls go in this order: open the database through a
 * helper, wrap it in a DaoMaster, then open sessions.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 38): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value goes to the base master and to both OpenHelper constructors. Raising it makes the
     * open helper call onUpgrade on databases stored at a lower version, and under DevOpenHelper
     * that wipes every table.
     */
    public static final int SCHEMA_VERSION = 38;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, each statement gets IF NOT EXISTS, so tables that already exist
        // are left alone. With false, as onCreate passes, any table that already exists makes its
        // CREATE fail. This list, dropAllTables and the constructor's registrations must name the
        // same DAOs.
        tbl_AirConditionerDao.createTable(db, ifNotExists);
        tbl_ApplianceDao.createTable(db, ifNotExists);
        tbl_AudioDao.createTable(db, ifNotExists);
        tbl_AudioArylicDao.createTable(db, ifNotExists);
        tbl_CurtainDao.createTable(db, ifNotExists);
        tbl_FloorDao.createTable(db, ifNotExists);
        tbl_FloorDeviceDao.createTable(db, ifNotExists);
        tbl_HealthSensorDao.createTable(db, ifNotExists);
        tbl_HkCameraDao.createTable(db, ifNotExists);
        tbl_HomeTheaterDao.createTable(db, ifNotExists);
        tbl_KodiDao.createTable(db, ifNotExists);
        tbl_LightDao.createTable(db, ifNotExists);
        tbl_LocationDao.createTable(db, ifNotExists);
        tbl_MoodDao.createTable(db, ifNotExists);
        tbl_MoodAirStatusDao.createTable(db, ifNotExists);
        tbl_MoodAudioStatusDao.createTable(db, ifNotExists);
        tbl_MoodCommandDao.createTable(db, ifNotExists);
        tbl_MoodCurtainStatusDao.createTable(db, ifNotExists);
        tbl_MoodLightStatusDao.createTable(db, ifNotExists);
        tbl_MusicDao.createTable(db, ifNotExists);
        tbl_NetworkDao.createTable(db, ifNotExists);
        tbl_PowerMeterDao.createTable(db, ifNotExists);
        tbl_RemoteControlDao.createTable(db, ifNotExists);
        tbl_RoomDao.createTable(db, ifNotExists);
        tbl_ScheduleDao.createTable(db, ifNotExists);
        tbl_SecurityDao.createTable(db, ifNotExists);
        tbl_SensorDao.createTable(db, ifNotExists);
        tbl_TuyaSmartLockDao.createTable(db, ifNotExists);
        tbl_TuyaSmartLockDeviceDao.createTable(db, ifNotExists);
        tbl_TuyaSmartLockTempPasswordDao.createTable(db, ifNotExists);
        tbl_TvDao.createTable(db, ifNotExists);
        tbl_VersionDao.createTable(db, ifNotExists);
        tbl_WeatherDao.createTable(db, ifNotExists);
        tbl_ZigbeeDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, as DevOpenHelper passes, a table missing from a partial schema is
        // skipped instead of raising an error.
        tbl_AirConditionerDao.dropTable(db, ifExists);
        tbl_ApplianceDao.dropTable(db, ifExists);
        tbl_AudioDao.dropTable(db, ifExists);
        tbl_AudioArylicDao.dropTable(db, ifExists);
        tbl_CurtainDao.dropTable(db, ifExists);
        tbl_FloorDao.dropTable(db, ifExists);
        tbl_FloorDeviceDao.dropTable(db, ifExists);
        tbl_HealthSensorDao.dropTable(db, ifExists);
        tbl_HkCameraDao.dropTable(db, ifExists);
        tbl_HomeTheaterDao.dropTable(db, ifExists);
        tbl_KodiDao.dropTable(db, ifExists);
        tbl_LightDao.dropTable(db, ifExists);
        tbl_LocationDao.dropTable(db, ifExists);
        tbl_MoodDao.dropTable(db, ifExists);
        tbl_MoodAirStatusDao.dropTable(db, ifExists);
        tbl_MoodAudioStatusDao.dropTable(db, ifExists);
        tbl_MoodCommandDao.dropTable(db, ifExists);
        tbl_MoodCurtainStatusDao.dropTable(db, ifExists);
        tbl_MoodLightStatusDao.dropTable(db, ifExists);
        tbl_MusicDao.dropTable(db, ifExists);
        tbl_NetworkDao.dropTable(db, ifExists);
        tbl_PowerMeterDao.dropTable(db, ifExists);
        tbl_RemoteControlDao.dropTable(db, ifExists);
        tbl_RoomDao.dropTable(db, ifExists);
        tbl_ScheduleDao.dropTable(db, ifExists);
        tbl_SecurityDao.dropTable(db, ifExists);
        tbl_SensorDao.dropTable(db, ifExists);
        tbl_TuyaSmartLockDao.dropTable(db, ifExists);
        tbl_TuyaSmartLockDeviceDao.dropTable(db, ifExists);
        tbl_TuyaSmartLockTempPasswordDao.dropTable(db, ifExists);
        tbl_TvDao.dropTable(db, ifExists);
        tbl_VersionDao.dropTable(db, ifExists);
        tbl_WeatherDao.dropTable(db, ifExists);
        tbl_ZigbeeDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, which runs onCreate or the dropping onUpgrade
        // before the master is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's StandardDatabase adapter, so both
        // constructors share one registration path.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        // The base stores the database and version. Each registerDaoClass adds a DaoConfig for
        // that DAO to daoConfigMap, which every session receives. A DAO left out here is missing
        // from sessions even though createAllTables makes its table.
        super(db, SCHEMA_VERSION);
        registerDaoClass(tbl_AirConditionerDao.class);
        registerDaoClass(tbl_ApplianceDao.class);
        registerDaoClass(tbl_AudioDao.class);
        registerDaoClass(tbl_AudioArylicDao.class);
        registerDaoClass(tbl_CurtainDao.class);
        registerDaoClass(tbl_FloorDao.class);
        registerDaoClass(tbl_FloorDeviceDao.class);
        registerDaoClass(tbl_HealthSensorDao.class);
        registerDaoClass(tbl_HkCameraDao.class);
        registerDaoClass(tbl_HomeTheaterDao.class);
        registerDaoClass(tbl_KodiDao.class);
        registerDaoClass(tbl_LightDao.class);
        registerDaoClass(tbl_LocationDao.class);
        registerDaoClass(tbl_MoodDao.class);
        registerDaoClass(tbl_MoodAirStatusDao.class);
        registerDaoClass(tbl_MoodAudioStatusDao.class);
        registerDaoClass(tbl_MoodCommandDao.class);
        registerDaoClass(tbl_MoodCurtainStatusDao.class);
        registerDaoClass(tbl_MoodLightStatusDao.class);
        registerDaoClass(tbl_MusicDao.class);
        registerDaoClass(tbl_NetworkDao.class);
        registerDaoClass(tbl_PowerMeterDao.class);
        registerDaoClass(tbl_RemoteControlDao.class);
        registerDaoClass(tbl_RoomDao.class);
        registerDaoClass(tbl_ScheduleDao.class);
        registerDaoClass(tbl_SecurityDao.class);
        registerDaoClass(tbl_SensorDao.class);
        registerDaoClass(tbl_TuyaSmartLockDao.class);
        registerDaoClass(tbl_TuyaSmartLockDeviceDao.class);
        registerDaoClass(tbl_TuyaSmartLockTempPasswordDao.class);
        registerDaoClass(tbl_TvDao.class);
        registerDaoClass(tbl_VersionDao.class);
        registerDaoClass(tbl_WeatherDao.class);
        registerDaoClass(tbl_ZigbeeDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Uses the Session identity scope by default. Sessions share the database and config map
        // but get their own DAO instances.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to turn
        // off entity caching.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Open helper meant for development only: any schema version change destroys all data.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with IF EXISTS first, so onCreate's plain CREATE statements cannot collide
            // with old tables. For example, a file stored at version 37 opened by code at 38 loses
            // every row.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passes SCHEMA_VERSION so the helper compares it with the version stored in the file
            // and picks onCreate or onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false is sound here because onCreate only runs on a database that has no
            // schema version yet.
            createAllTables(db, false);
        }
    }
}
