/*
 * Upgrades the greenDAO schema for one house database by handing the whole table set to
 * MigrationHelper.migrate rather than to the generated helper's own upgrade path. The anonymous
 * listener gives the migration routine a way to drop and recreate every table through DaoMaster's
 * generated static methods. The DAO class list after it names the tables the routine receives.
 * DaoSingleInstance builds this helper with a GreenDaoContext, so the file being upgraded is the
 * one under the external files directory, not the default database directory.
 */
package com.caldebex.smartcontrolpro.model.dao.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.caldebex.smartcontrolpro.model.dao.DaoMaster;
import com.caldebex.smartcontrolpro.model.dao.tbl_AirConditionerDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_ApplianceDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_AudioDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_CurtainDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_FloorDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_FloorDeviceDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_HealthSensorDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_HkCameraDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_HomeTheaterDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_KodiDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_LightDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_LocationDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_MoodAirStatusDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_MoodAudioStatusDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_MoodCommandDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_MoodCurtainStatusDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_MoodDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_MoodLightStatusDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_MusicDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_NetworkDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_PowerMeterDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_RemoteControlDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_RoomDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_ScheduleDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_SecurityDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_SensorDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_TuyaSmartLockDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_TuyaSmartLockDeviceDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_TuyaSmartLockTempPasswordDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_TvDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_VersionDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_WeatherDao;
import com.caldebex.smartcontrolpro.model.dao.tbl_ZigbeeDao;

import org.greenrobot.greendao.database.Database;

public class UpdateOpenHelper extends DaoMaster.OpenHelper {

    /**
     * Passes the name and cursor factory straight to the generated helper; the context given here
     * decides where the database file is resolved, which is why callers wrap theirs in
     * GreenDaoContext.
     */
    public UpdateOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }


    /**
     * Runs when the version stored in the file is older than the schema version the generated
     * helper reports. oldVersion and newVersion are not passed on, so the same full migration runs
     * for any gap, e.g. from 3 to 4 or from 1 to 4.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only the DAO classes listed after the listener reach the migration, so the DAO of any
        // new entity has to be appended to this list as well as to the schema.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // ifNotExists is forwarded unchanged; with true an existing table is left in
                // place, with false creating a table that still exists fails.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                // ifExists is forwarded unchanged; with false, dropping a table that is absent
                // fails.
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, tbl_AirConditionerDao.class, tbl_ApplianceDao.class,
                tbl_AudioDao.class, tbl_CurtainDao.class,
                tbl_FloorDao.class, tbl_FloorDeviceDao.class,
                tbl_HealthSensorDao.class, tbl_HkCameraDao.class,
                tbl_HomeTheaterDao.class, tbl_KodiDao.class,
                tbl_LightDao.class, tbl_LocationDao.class,
                tbl_MoodAirStatusDao.class, tbl_MoodAudioStatusDao.class,
                tbl_MoodCommandDao.class, tbl_MoodCurtainStatusDao.class,
                tbl_MoodDao.class, tbl_MoodLightStatusDao.class,
                tbl_MusicDao.class, tbl_NetworkDao.class, tbl_PowerMeterDao.class,
                tbl_RemoteControlDao.class, tbl_RoomDao.class, tbl_ScheduleDao.class,
                tbl_SecurityDao.class, tbl_SensorDao.class,
                tbl_TuyaSmartLockDao.class, tbl_TuyaSmartLockDeviceDao.class,
                tbl_TuyaSmartLockTempPasswordDao.class, tbl_TvDao.class,
                tbl_VersionDao.class, tbl_WeatherDao.class, tbl_ZigbeeDao.class);
    }
}
