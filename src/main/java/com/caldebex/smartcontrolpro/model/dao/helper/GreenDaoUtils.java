/*
 * Provides one shared helper that decides whether the local database still needs a schema
 * migration and, if so, runs it. isHaveLightKey reads the column metadata of tbl_Light and reports
 * whether any column is flagged as part of the primary key, and updateOtherDB uses that answer as
 * its trigger. When no key column is found, a background thread first runs the light conversion in
 * LightRgbUtils and then hands DBHelper a drop/create listener backed by DaoMaster, together with
 * the 33 DAO classes to migrate.
 */
package com.caldebex.smartcontrolpro.model.dao.helper;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.model.dao.DaoMaster;
import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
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
import com.caldebex.smartcontrolpro.util.LightRgbUtils;

import java.util.List;

import org.greenrobot.greendao.database.Database;

public class GreenDaoUtils {

    private GreenDaoUtils() {
    }

    /**
     * volatile makes the write in getInstance visible to other threads, so a thread passing the
     * unlocked null check never sees a partly built object.
     */
    private static volatile GreenDaoUtils greenDaoUtils;

    public static GreenDaoUtils getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (greenDaoUtils == null) {
            synchronized (GreenDaoUtils.class) {
                if (greenDaoUtils == null) {
                    greenDaoUtils = new GreenDaoUtils();
                }
            }
        }
        return greenDaoUtils;
    }

    /**
     * Checks whether the tbl_Light table has a primary key column.
     */
    public boolean isHaveLightKey(){
        // Reads from the database held by DaoSingleInstance, so that instance must be set up
        // before this is called.
        List<DBHelper.TableInfo> forTable = DBHelper.TableInfo.getTableInfo(DaoSingleInstance.getDaoInstant().getDatabase(), "tbl_Light");
        boolean isHaveKey = false;
        // Stops at the first column flagged pk; a table with no such column, or an empty column
        // list, leaves the result false.
        for (int i = 0; i < forTable.size(); i++) {
            if (forTable.get(i).pk) {
                isHaveKey = true;
                break;
            }
        }
        Logger.d("logger===开发===数据库表是否有主键===" + isHaveKey);
        return isHaveKey;
    }

    /**
     * Converts the light data and migrates all tables on a background thread
     * when tbl_Light has no primary key.
     */
    public void updateOtherDB() {
        // The key check runs on the caller's thread; only a false result starts the work below.
        if (!isHaveLightKey()) {
            // The caller returns at once and gets no signal of completion or failure.
            new Thread(() -> {
                try {
                    // Runs before migrate, so the light data is converted while the old tables are
                    // still in place; if it throws, the catch below skips the migration as well.
                    LightRgbUtils.getInstance().getIOSLightToAndroid();
                    // The listener makes DBHelper drop and recreate tables through DaoMaster's
                    // schema, not the IOSDaoMaster one used by IOSUpdateOpenHelper.
                    DBHelper.migrate(new DBHelper.ReCreateAllTableListener() {
                        @Override
                        public void onCreateAllTables(Database db, boolean ifNotExists) {
                            DaoMaster.createAllTables(db, ifNotExists);
                        }

                        @Override
                        public void onDropAllTables(Database db, boolean ifExists) {
                            DaoMaster.dropAllTables(db, ifExists);
                        }
                    }, tbl_AirConditionerDao.class, tbl_ApplianceDao.class, tbl_AudioDao.class, tbl_CurtainDao.class, tbl_FloorDao.class, tbl_FloorDeviceDao.class, tbl_HealthSensorDao.class, tbl_HkCameraDao.class, tbl_HomeTheaterDao.class, tbl_KodiDao.class, tbl_LightDao.class, tbl_LocationDao.class, tbl_MoodAirStatusDao.class, tbl_MoodAudioStatusDao.class, tbl_MoodCommandDao.class, tbl_MoodCurtainStatusDao.class, tbl_MoodDao.class, tbl_MoodLightStatusDao.class, tbl_MusicDao.class, tbl_NetworkDao.class, tbl_PowerMeterDao.class, tbl_RemoteControlDao.class, tbl_RoomDao.class, tbl_ScheduleDao.class, tbl_SecurityDao.class, tbl_SensorDao.class, tbl_TuyaSmartLockDao.class, tbl_TuyaSmartLockDeviceDao.class, tbl_TuyaSmartLockTempPasswordDao.class, tbl_TvDao.class, tbl_VersionDao.class, tbl_WeatherDao.class, tbl_ZigbeeDao.class);
                } catch (Exception e) {
                    // A failure in either step is only printed, and the thread then ends.
                    e.printStackTrace();
                }
            }).start();
        }
    }
}
