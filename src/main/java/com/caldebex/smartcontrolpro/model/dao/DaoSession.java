/*
 * Builds and holds the data-access objects for one open database, one for each entity table. It
 * also maps each entity class to its DAO, so that generic session calls find the right DAO from an
 * entity's class. The constructor works in three fixed passes. First it copies each table's config
 * out of the given map and sets up its identity scope. Then it builds each DAO on that copy, and
 * finally it registers each DAO under its entity class. The configs are the shared state: the DAOs
 * cache loaded entities in them, and clear() empties those caches.
 */
package com.caldebex.smartcontrolpro.model.dao;

import java.util.Map;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Audio;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AudioArylic;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Floor;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_FloorDevice;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HealthSensor;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCamera;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HomeTheater;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Kodi;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Location;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodAirStatus;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodAudioStatus;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCurtainStatus;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodLightStatus;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Music;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_PowerMeter;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControl;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Schedule;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Security;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Sensor;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLock;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLockDevice;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLockTempPassword;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Tv;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Version;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Weather;
import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Zigbee;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session of one house database: one DAO for each DAO class DaoMaster registers, each with its own
 * copy of that DAO's config and identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the 34 table configs. After the constructor has run, each copy holds
     * its table's identity scope, which is none when the type is IdentityScopeType.None. clear()
     * reaches those caches through these fields, so a config must be stored here as well as passed
     * to its DAO.
     */
    private final DaoConfig tbl_AirConditionerDaoConfig;
    private final DaoConfig tbl_ApplianceDaoConfig;
    private final DaoConfig tbl_AudioDaoConfig;
    private final DaoConfig tbl_AudioArylicDaoConfig;
    private final DaoConfig tbl_CurtainDaoConfig;
    private final DaoConfig tbl_FloorDaoConfig;
    private final DaoConfig tbl_FloorDeviceDaoConfig;
    private final DaoConfig tbl_HealthSensorDaoConfig;
    private final DaoConfig tbl_HkCameraDaoConfig;
    private final DaoConfig tbl_HomeTheaterDaoConfig;
    private final DaoConfig tbl_KodiDaoConfig;
    private final DaoConfig tbl_LightDaoConfig;
    private final DaoConfig tbl_LocationDaoConfig;
    private final DaoConfig tbl_MoodDaoConfig;
    private final DaoConfig tbl_MoodAirStatusDaoConfig;
    private final DaoConfig tbl_MoodAudioStatusDaoConfig;
    private final DaoConfig tbl_MoodCommandDaoConfig;
    private final DaoConfig tbl_MoodCurtainStatusDaoConfig;
    private final DaoConfig tbl_MoodLightStatusDaoConfig;
    private final DaoConfig tbl_MusicDaoConfig;
    private final DaoConfig tbl_NetworkDaoConfig;
    private final DaoConfig tbl_PowerMeterDaoConfig;
    private final DaoConfig tbl_RemoteControlDaoConfig;
    private final DaoConfig tbl_RoomDaoConfig;
    private final DaoConfig tbl_ScheduleDaoConfig;
    private final DaoConfig tbl_SecurityDaoConfig;
    private final DaoConfig tbl_SensorDaoConfig;
    private final DaoConfig tbl_TuyaSmartLockDaoConfig;
    private final DaoConfig tbl_TuyaSmartLockDeviceDaoConfig;
    private final DaoConfig tbl_TuyaSmartLockTempPasswordDaoConfig;
    private final DaoConfig tbl_TvDaoConfig;
    private final DaoConfig tbl_VersionDaoConfig;
    private final DaoConfig tbl_WeatherDaoConfig;
    private final DaoConfig tbl_ZigbeeDaoConfig;

    /**
     * The 34 DAOs, each built on the config of the same table above and handed out unchanged by
     * the getters below. They are final, so the set of DAOs and the database they are bound to are
     * fixed for the life of the session.
     */
    private final tbl_AirConditionerDao tbl_AirConditionerDao;
    private final tbl_ApplianceDao tbl_ApplianceDao;
    private final tbl_AudioDao tbl_AudioDao;
    private final tbl_AudioArylicDao tbl_AudioArylicDao;
    private final tbl_CurtainDao tbl_CurtainDao;
    private final tbl_FloorDao tbl_FloorDao;
    private final tbl_FloorDeviceDao tbl_FloorDeviceDao;
    private final tbl_HealthSensorDao tbl_HealthSensorDao;
    private final tbl_HkCameraDao tbl_HkCameraDao;
    private final tbl_HomeTheaterDao tbl_HomeTheaterDao;
    private final tbl_KodiDao tbl_KodiDao;
    private final tbl_LightDao tbl_LightDao;
    private final tbl_LocationDao tbl_LocationDao;
    private final tbl_MoodDao tbl_MoodDao;
    private final tbl_MoodAirStatusDao tbl_MoodAirStatusDao;
    private final tbl_MoodAudioStatusDao tbl_MoodAudioStatusDao;
    private final tbl_MoodCommandDao tbl_MoodCommandDao;
    private final tbl_MoodCurtainStatusDao tbl_MoodCurtainStatusDao;
    private final tbl_MoodLightStatusDao tbl_MoodLightStatusDao;
    private final tbl_MusicDao tbl_MusicDao;
    private final tbl_NetworkDao tbl_NetworkDao;
    private final tbl_PowerMeterDao tbl_PowerMeterDao;
    private final tbl_RemoteControlDao tbl_RemoteControlDao;
    private final tbl_RoomDao tbl_RoomDao;
    private final tbl_ScheduleDao tbl_ScheduleDao;
    private final tbl_SecurityDao tbl_SecurityDao;
    private final tbl_SensorDao tbl_SensorDao;
    private final tbl_TuyaSmartLockDao tbl_TuyaSmartLockDao;
    private final tbl_TuyaSmartLockDeviceDao tbl_TuyaSmartLockDeviceDao;
    private final tbl_TuyaSmartLockTempPasswordDao tbl_TuyaSmartLockTempPasswordDao;
    private final tbl_TvDao tbl_TvDao;
    private final tbl_VersionDao tbl_VersionDao;
    private final tbl_WeatherDao tbl_WeatherDao;
    private final tbl_ZigbeeDao tbl_ZigbeeDao;

    /**
     * db is the open database that every DAO reads and writes. type decides caching: with
     * IdentityScopeType.Session each DAO keeps one object per loaded key, so two loads of key 5
     * return the same instance, while IdentityScopeType.None caches nothing. daoConfigMap must
     * hold a config for each of the 34 DAO classes below. If an entry is missing, get returns null
     * and the clone call throws NullPointerException, so no session is built.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps db for its transaction helpers and for getDatabase. Java requires
        // this call before any field is assigned.
        super(db);

        // The config is cloned rather than used directly, so the identity scope set up next, and
        // later emptied by clear(), belongs to this session only. The config in the map stays a
        // template, and a second session built from the same map does not see this session's
        // cached entities.
        tbl_AirConditionerDaoConfig = daoConfigMap.get(tbl_AirConditionerDao.class).clone();
        // This must run before the DAO is built on this config, because the DAO takes its identity
        // scope from the config when it is constructed. The same clone-then-init pair repeats for
        // each table below.
        tbl_AirConditionerDaoConfig.initIdentityScope(type);

        tbl_ApplianceDaoConfig = daoConfigMap.get(tbl_ApplianceDao.class).clone();
        tbl_ApplianceDaoConfig.initIdentityScope(type);

        tbl_AudioDaoConfig = daoConfigMap.get(tbl_AudioDao.class).clone();
        tbl_AudioDaoConfig.initIdentityScope(type);

        tbl_AudioArylicDaoConfig = daoConfigMap.get(tbl_AudioArylicDao.class).clone();
        tbl_AudioArylicDaoConfig.initIdentityScope(type);

        tbl_CurtainDaoConfig = daoConfigMap.get(tbl_CurtainDao.class).clone();
        tbl_CurtainDaoConfig.initIdentityScope(type);

        tbl_FloorDaoConfig = daoConfigMap.get(tbl_FloorDao.class).clone();
        tbl_FloorDaoConfig.initIdentityScope(type);

        tbl_FloorDeviceDaoConfig = daoConfigMap.get(tbl_FloorDeviceDao.class).clone();
        tbl_FloorDeviceDaoConfig.initIdentityScope(type);

        tbl_HealthSensorDaoConfig = daoConfigMap.get(tbl_HealthSensorDao.class).clone();
        tbl_HealthSensorDaoConfig.initIdentityScope(type);

        tbl_HkCameraDaoConfig = daoConfigMap.get(tbl_HkCameraDao.class).clone();
        tbl_HkCameraDaoConfig.initIdentityScope(type);

        tbl_HomeTheaterDaoConfig = daoConfigMap.get(tbl_HomeTheaterDao.class).clone();
        tbl_HomeTheaterDaoConfig.initIdentityScope(type);

        tbl_KodiDaoConfig = daoConfigMap.get(tbl_KodiDao.class).clone();
        tbl_KodiDaoConfig.initIdentityScope(type);

        tbl_LightDaoConfig = daoConfigMap.get(tbl_LightDao.class).clone();
        tbl_LightDaoConfig.initIdentityScope(type);

        tbl_LocationDaoConfig = daoConfigMap.get(tbl_LocationDao.class).clone();
        tbl_LocationDaoConfig.initIdentityScope(type);

        tbl_MoodDaoConfig = daoConfigMap.get(tbl_MoodDao.class).clone();
        tbl_MoodDaoConfig.initIdentityScope(type);

        tbl_MoodAirStatusDaoConfig = daoConfigMap.get(tbl_MoodAirStatusDao.class).clone();
        tbl_MoodAirStatusDaoConfig.initIdentityScope(type);

        tbl_MoodAudioStatusDaoConfig = daoConfigMap.get(tbl_MoodAudioStatusDao.class).clone();
        tbl_MoodAudioStatusDaoConfig.initIdentityScope(type);

        tbl_MoodCommandDaoConfig = daoConfigMap.get(tbl_MoodCommandDao.class).clone();
        tbl_MoodCommandDaoConfig.initIdentityScope(type);

        tbl_MoodCurtainStatusDaoConfig = daoConfigMap.get(tbl_MoodCurtainStatusDao.class).clone();
        tbl_MoodCurtainStatusDaoConfig.initIdentityScope(type);

        tbl_MoodLightStatusDaoConfig = daoConfigMap.get(tbl_MoodLightStatusDao.class).clone();
        tbl_MoodLightStatusDaoConfig.initIdentityScope(type);

        tbl_MusicDaoConfig = daoConfigMap.get(tbl_MusicDao.class).clone();
        tbl_MusicDaoConfig.initIdentityScope(type);

        tbl_NetworkDaoConfig = daoConfigMap.get(tbl_NetworkDao.class).clone();
        tbl_NetworkDaoConfig.initIdentityScope(type);

        tbl_PowerMeterDaoConfig = daoConfigMap.get(tbl_PowerMeterDao.class).clone();
        tbl_PowerMeterDaoConfig.initIdentityScope(type);

        tbl_RemoteControlDaoConfig = daoConfigMap.get(tbl_RemoteControlDao.class).clone();
        tbl_RemoteControlDaoConfig.initIdentityScope(type);

        tbl_RoomDaoConfig = daoConfigMap.get(tbl_RoomDao.class).clone();
        tbl_RoomDaoConfig.initIdentityScope(type);

        tbl_ScheduleDaoConfig = daoConfigMap.get(tbl_ScheduleDao.class).clone();
        tbl_ScheduleDaoConfig.initIdentityScope(type);

        tbl_SecurityDaoConfig = daoConfigMap.get(tbl_SecurityDao.class).clone();
        tbl_SecurityDaoConfig.initIdentityScope(type);

        tbl_SensorDaoConfig = daoConfigMap.get(tbl_SensorDao.class).clone();
        tbl_SensorDaoConfig.initIdentityScope(type);

        // The three lock tables each get their own config, and so their own cache. Clearing or
        // loading through one of them never touches the cache of another.
        tbl_TuyaSmartLockDaoConfig = daoConfigMap.get(tbl_TuyaSmartLockDao.class).clone();
        tbl_TuyaSmartLockDaoConfig.initIdentityScope(type);

        tbl_TuyaSmartLockDeviceDaoConfig = daoConfigMap.get(tbl_TuyaSmartLockDeviceDao.class).clone();
        tbl_TuyaSmartLockDeviceDaoConfig.initIdentityScope(type);

        tbl_TuyaSmartLockTempPasswordDaoConfig = daoConfigMap.get(tbl_TuyaSmartLockTempPasswordDao.class).clone();
        tbl_TuyaSmartLockTempPasswordDaoConfig.initIdentityScope(type);

        tbl_TvDaoConfig = daoConfigMap.get(tbl_TvDao.class).clone();
        tbl_TvDaoConfig.initIdentityScope(type);

        tbl_VersionDaoConfig = daoConfigMap.get(tbl_VersionDao.class).clone();
        tbl_VersionDaoConfig.initIdentityScope(type);

        tbl_WeatherDaoConfig = daoConfigMap.get(tbl_WeatherDao.class).clone();
        tbl_WeatherDaoConfig.initIdentityScope(type);

        tbl_ZigbeeDaoConfig = daoConfigMap.get(tbl_ZigbeeDao.class).clone();
        tbl_ZigbeeDaoConfig.initIdentityScope(type);

        // Second pass, which needs every config above to be in place. Each DAO takes its own
        // config and this session as its owner, so getSession on any of these DAOs returns this
        // object. The DAO is bound to the db inside its config, which is the db given to this
        // constructor.
        tbl_AirConditionerDao = new tbl_AirConditionerDao(tbl_AirConditionerDaoConfig, this);
        tbl_ApplianceDao = new tbl_ApplianceDao(tbl_ApplianceDaoConfig, this);
        tbl_AudioDao = new tbl_AudioDao(tbl_AudioDaoConfig, this);
        tbl_AudioArylicDao = new tbl_AudioArylicDao(tbl_AudioArylicDaoConfig, this);
        tbl_CurtainDao = new tbl_CurtainDao(tbl_CurtainDaoConfig, this);
        tbl_FloorDao = new tbl_FloorDao(tbl_FloorDaoConfig, this);
        tbl_FloorDeviceDao = new tbl_FloorDeviceDao(tbl_FloorDeviceDaoConfig, this);
        tbl_HealthSensorDao = new tbl_HealthSensorDao(tbl_HealthSensorDaoConfig, this);
        tbl_HkCameraDao = new tbl_HkCameraDao(tbl_HkCameraDaoConfig, this);
        tbl_HomeTheaterDao = new tbl_HomeTheaterDao(tbl_HomeTheaterDaoConfig, this);
        tbl_KodiDao = new tbl_KodiDao(tbl_KodiDaoConfig, this);
        tbl_LightDao = new tbl_LightDao(tbl_LightDaoConfig, this);
        tbl_LocationDao = new tbl_LocationDao(tbl_LocationDaoConfig, this);
        tbl_MoodDao = new tbl_MoodDao(tbl_MoodDaoConfig, this);
        tbl_MoodAirStatusDao = new tbl_MoodAirStatusDao(tbl_MoodAirStatusDaoConfig, this);
        tbl_MoodAudioStatusDao = new tbl_MoodAudioStatusDao(tbl_MoodAudioStatusDaoConfig, this);
        tbl_MoodCommandDao = new tbl_MoodCommandDao(tbl_MoodCommandDaoConfig, this);
        tbl_MoodCurtainStatusDao = new tbl_MoodCurtainStatusDao(tbl_MoodCurtainStatusDaoConfig, this);
        tbl_MoodLightStatusDao = new tbl_MoodLightStatusDao(tbl_MoodLightStatusDaoConfig, this);
        tbl_MusicDao = new tbl_MusicDao(tbl_MusicDaoConfig, this);
        tbl_NetworkDao = new tbl_NetworkDao(tbl_NetworkDaoConfig, this);
        tbl_PowerMeterDao = new tbl_PowerMeterDao(tbl_PowerMeterDaoConfig, this);
        tbl_RemoteControlDao = new tbl_RemoteControlDao(tbl_RemoteControlDaoConfig, this);
        tbl_RoomDao = new tbl_RoomDao(tbl_RoomDaoConfig, this);
        tbl_ScheduleDao = new tbl_ScheduleDao(tbl_ScheduleDaoConfig, this);
        tbl_SecurityDao = new tbl_SecurityDao(tbl_SecurityDaoConfig, this);
        tbl_SensorDao = new tbl_SensorDao(tbl_SensorDaoConfig, this);
        tbl_TuyaSmartLockDao = new tbl_TuyaSmartLockDao(tbl_TuyaSmartLockDaoConfig, this);
        tbl_TuyaSmartLockDeviceDao = new tbl_TuyaSmartLockDeviceDao(tbl_TuyaSmartLockDeviceDaoConfig, this);
        tbl_TuyaSmartLockTempPasswordDao = new tbl_TuyaSmartLockTempPasswordDao(tbl_TuyaSmartLockTempPasswordDaoConfig, this);
        tbl_TvDao = new tbl_TvDao(tbl_TvDaoConfig, this);
        tbl_VersionDao = new tbl_VersionDao(tbl_VersionDaoConfig, this);
        tbl_WeatherDao = new tbl_WeatherDao(tbl_WeatherDaoConfig, this);
        tbl_ZigbeeDao = new tbl_ZigbeeDao(tbl_ZigbeeDaoConfig, this);

        // Third pass: in the base class, maps each entity class to the DAO built for its table.
        // This is how generic calls such as insert(entity) or load(Class, key) find a DAO from the
        // entity's class. An entity class left out here makes those calls throw a DaoException,
        // while its DAO from the getter still works. Each entity class is registered exactly once,
        // paired with the DAO for its own table.
        registerDao(tbl_AirConditioner.class, tbl_AirConditionerDao);
        registerDao(tbl_Appliance.class, tbl_ApplianceDao);
        registerDao(tbl_Audio.class, tbl_AudioDao);
        registerDao(tbl_AudioArylic.class, tbl_AudioArylicDao);
        registerDao(tbl_Curtain.class, tbl_CurtainDao);
        registerDao(tbl_Floor.class, tbl_FloorDao);
        registerDao(tbl_FloorDevice.class, tbl_FloorDeviceDao);
        registerDao(tbl_HealthSensor.class, tbl_HealthSensorDao);
        registerDao(tbl_HkCamera.class, tbl_HkCameraDao);
        registerDao(tbl_HomeTheater.class, tbl_HomeTheaterDao);
        registerDao(tbl_Kodi.class, tbl_KodiDao);
        registerDao(tbl_Light.class, tbl_LightDao);
        registerDao(tbl_Location.class, tbl_LocationDao);
        registerDao(tbl_Mood.class, tbl_MoodDao);
        registerDao(tbl_MoodAirStatus.class, tbl_MoodAirStatusDao);
        registerDao(tbl_MoodAudioStatus.class, tbl_MoodAudioStatusDao);
        registerDao(tbl_MoodCommand.class, tbl_MoodCommandDao);
        registerDao(tbl_MoodCurtainStatus.class, tbl_MoodCurtainStatusDao);
        registerDao(tbl_MoodLightStatus.class, tbl_MoodLightStatusDao);
        registerDao(tbl_Music.class, tbl_MusicDao);
        registerDao(tbl_Network.class, tbl_NetworkDao);
        registerDao(tbl_PowerMeter.class, tbl_PowerMeterDao);
        registerDao(tbl_RemoteControl.class, tbl_RemoteControlDao);
        registerDao(tbl_Room.class, tbl_RoomDao);
        registerDao(tbl_Schedule.class, tbl_ScheduleDao);
        registerDao(tbl_Security.class, tbl_SecurityDao);
        registerDao(tbl_Sensor.class, tbl_SensorDao);
        registerDao(tbl_TuyaSmartLock.class, tbl_TuyaSmartLockDao);
        registerDao(tbl_TuyaSmartLockDevice.class, tbl_TuyaSmartLockDeviceDao);
        registerDao(tbl_TuyaSmartLockTempPassword.class, tbl_TuyaSmartLockTempPasswordDao);
        registerDao(tbl_Tv.class, tbl_TvDao);
        registerDao(tbl_Version.class, tbl_VersionDao);
        registerDao(tbl_Weather.class, tbl_WeatherDao);
        registerDao(tbl_Zigbee.class, tbl_ZigbeeDao);
    }

    /**
     * Empties the identity scope of every one of the 34 configs. After that, the next load of any
     * key reads the row from the database instead of returning a cached object. Objects already
     * handed out stay usable, but a later load of the same key gives a new instance. The DAOs, the
     * database and the registrations are untouched, so the session stays in use afterwards.
     */
    public void clear() {
        // Covers the same 34 configs as the constructor, in the same order. A table added there
        // must also be added here, or its cache survives clear().
        tbl_AirConditionerDaoConfig.clearIdentityScope();
        tbl_ApplianceDaoConfig.clearIdentityScope();
        tbl_AudioDaoConfig.clearIdentityScope();
        tbl_AudioArylicDaoConfig.clearIdentityScope();
        tbl_CurtainDaoConfig.clearIdentityScope();
        tbl_FloorDaoConfig.clearIdentityScope();
        tbl_FloorDeviceDaoConfig.clearIdentityScope();
        tbl_HealthSensorDaoConfig.clearIdentityScope();
        tbl_HkCameraDaoConfig.clearIdentityScope();
        tbl_HomeTheaterDaoConfig.clearIdentityScope();
        tbl_KodiDaoConfig.clearIdentityScope();
        tbl_LightDaoConfig.clearIdentityScope();
        tbl_LocationDaoConfig.clearIdentityScope();
        tbl_MoodDaoConfig.clearIdentityScope();
        tbl_MoodAirStatusDaoConfig.clearIdentityScope();
        tbl_MoodAudioStatusDaoConfig.clearIdentityScope();
        tbl_MoodCommandDaoConfig.clearIdentityScope();
        tbl_MoodCurtainStatusDaoConfig.clearIdentityScope();
        tbl_MoodLightStatusDaoConfig.clearIdentityScope();
        tbl_MusicDaoConfig.clearIdentityScope();
        tbl_NetworkDaoConfig.clearIdentityScope();
        tbl_PowerMeterDaoConfig.clearIdentityScope();
        tbl_RemoteControlDaoConfig.clearIdentityScope();
        tbl_RoomDaoConfig.clearIdentityScope();
        tbl_ScheduleDaoConfig.clearIdentityScope();
        tbl_SecurityDaoConfig.clearIdentityScope();
        tbl_SensorDaoConfig.clearIdentityScope();
        tbl_TuyaSmartLockDaoConfig.clearIdentityScope();
        tbl_TuyaSmartLockDeviceDaoConfig.clearIdentityScope();
        tbl_TuyaSmartLockTempPasswordDaoConfig.clearIdentityScope();
        tbl_TvDaoConfig.clearIdentityScope();
        tbl_VersionDaoConfig.clearIdentityScope();
        tbl_WeatherDaoConfig.clearIdentityScope();
        tbl_ZigbeeDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built once in the constructor. Every call gives the same
     * instance for the life of the session, so any cache it keeps is shared by all callers of this
     * session.
     */
    public tbl_AirConditionerDao getTbl_AirConditionerDao() {
        return tbl_AirConditionerDao;
    }

    public tbl_ApplianceDao getTbl_ApplianceDao() {
        return tbl_ApplianceDao;
    }

    public tbl_AudioDao getTbl_AudioDao() {
        return tbl_AudioDao;
    }

    public tbl_AudioArylicDao getTbl_AudioArylicDao() {
        return tbl_AudioArylicDao;
    }

    public tbl_CurtainDao getTbl_CurtainDao() {
        return tbl_CurtainDao;
    }

    public tbl_FloorDao getTbl_FloorDao() {
        return tbl_FloorDao;
    }

    public tbl_FloorDeviceDao getTbl_FloorDeviceDao() {
        return tbl_FloorDeviceDao;
    }

    public tbl_HealthSensorDao getTbl_HealthSensorDao() {
        return tbl_HealthSensorDao;
    }

    public tbl_HkCameraDao getTbl_HkCameraDao() {
        return tbl_HkCameraDao;
    }

    public tbl_HomeTheaterDao getTbl_HomeTheaterDao() {
        return tbl_HomeTheaterDao;
    }

    public tbl_KodiDao getTbl_KodiDao() {
        return tbl_KodiDao;
    }

    public tbl_LightDao getTbl_LightDao() {
        return tbl_LightDao;
    }

    public tbl_LocationDao getTbl_LocationDao() {
        return tbl_LocationDao;
    }

    public tbl_MoodDao getTbl_MoodDao() {
        return tbl_MoodDao;
    }

    public tbl_MoodAirStatusDao getTbl_MoodAirStatusDao() {
        return tbl_MoodAirStatusDao;
    }

    public tbl_MoodAudioStatusDao getTbl_MoodAudioStatusDao() {
        return tbl_MoodAudioStatusDao;
    }

    public tbl_MoodCommandDao getTbl_MoodCommandDao() {
        return tbl_MoodCommandDao;
    }

    public tbl_MoodCurtainStatusDao getTbl_MoodCurtainStatusDao() {
        return tbl_MoodCurtainStatusDao;
    }

    public tbl_MoodLightStatusDao getTbl_MoodLightStatusDao() {
        return tbl_MoodLightStatusDao;
    }

    public tbl_MusicDao getTbl_MusicDao() {
        return tbl_MusicDao;
    }

    public tbl_NetworkDao getTbl_NetworkDao() {
        return tbl_NetworkDao;
    }

    public tbl_PowerMeterDao getTbl_PowerMeterDao() {
        return tbl_PowerMeterDao;
    }

    public tbl_RemoteControlDao getTbl_RemoteControlDao() {
        return tbl_RemoteControlDao;
    }

    public tbl_RoomDao getTbl_RoomDao() {
        return tbl_RoomDao;
    }

    public tbl_ScheduleDao getTbl_ScheduleDao() {
        return tbl_ScheduleDao;
    }

    public tbl_SecurityDao getTbl_SecurityDao() {
        return tbl_SecurityDao;
    }

    public tbl_SensorDao getTbl_SensorDao() {
        return tbl_SensorDao;
    }

    public tbl_TuyaSmartLockDao getTbl_TuyaSmartLockDao() {
        return tbl_TuyaSmartLockDao;
    }

    public tbl_TuyaSmartLockDeviceDao getTbl_TuyaSmartLockDeviceDao() {
        return tbl_TuyaSmartLockDeviceDao;
    }

    public tbl_TuyaSmartLockTempPasswordDao getTbl_TuyaSmartLockTempPasswordDao() {
        return tbl_TuyaSmartLockTempPasswordDao;
    }

    public tbl_TvDao getTbl_TvDao() {
        return tbl_TvDao;
    }

    public tbl_VersionDao getTbl_VersionDao() {
        return tbl_VersionDao;
    }

    public tbl_WeatherDao getTbl_WeatherDao() {
        return tbl_WeatherDao;
    }

    /**
     * No getter rebuilds or replaces a DAO. Working on another database file therefore needs a new
     * session, because each DAO here stays bound to the db the constructor received.
     */
    public tbl_ZigbeeDao getTbl_ZigbeeDao() {
        return tbl_ZigbeeDao;
    }

}
