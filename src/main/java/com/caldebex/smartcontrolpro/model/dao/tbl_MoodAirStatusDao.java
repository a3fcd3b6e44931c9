/*
 * Converts tbl_MoodAirStatus rows to and from tbl_MoodAirStatus objects through greenDAO's
 * AbstractDao base class. Each row has seventeen NOT NULL integer columns followed by an optional
 * remark text. Writes go through bindValues, which binds each getter at its column position plus
 * one. Reads go through readEntity, which takes each column at the cursor offset plus its
 * position. Values are matched by position only, so the createTable column order, the Properties
 * ordinals, the bind indices and the constructor argument order must all agree. With no primary
 * key, the key methods return null or false.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodAirStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tbl_MoodAirStatus".
*/
public class tbl_MoodAirStatusDao extends AbstractDao<tbl_MoodAirStatus, Void> {

    /**
     * This matches the quoted table name in createTable and dropTable, but those statements spell
     * the name out rather than reading this constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "tbl_MoodAirStatus";

    /**
     * Properties of entity tbl_MoodAirStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 17 are column positions. RoomID at 0 binds at index 1 and is read from
         * offset + 0, while Remark at 17 binds at 18 and is read from offset + 17.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property MoodID = new Property(1, int.class, "MoodID", false, "MoodID");
        public final static Property SubnetID = new Property(2, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(3, int.class, "DeviceID", false, "DeviceID");
        public final static Property Channel = new Property(4, int.class, "Channel", false, "Channel");
        public final static Property CurrentTemperature = new Property(5, int.class, "currentTemperature", false, "currentTemperature");
        public final static Property CurrentAutoTemperature = new Property(6, int.class, "currentAutoTemperature", false, "currentAutoTemperature");
        public final static Property CurrentDryTemperature = new Property(7, int.class, "currentDryTemperature", false, "currentDryTemperature");
        public final static Property CurrentHeatTemperature = new Property(8, int.class, "currentHeatTemperature", false, "currentHeatTemperature");
        public final static Property CurrentCoolTemperature = new Property(9, int.class, "currentCoolTemperature", false, "currentCoolTemperature");
        public final static Property Mode = new Property(10, int.class, "mode", false, "mode");
        public final static Property Speed = new Property(11, int.class, "speed", false, "speed");
        public final static Property Status = new Property(12, int.class, "status", false, "status");
        public final static Property OriginalType = new Property(13, int.class, "OriginalType", false, "OriginalType");
        public final static Property AirConditionerType = new Property(14, int.class, "AirConditionerType", false, "AirConditionerType");
        public final static Property TemperatureUnit = new Property(15, int.class, "temperatureUnit", false, "temperatureUnit");
        public final static Property AirConditionerNO = new Property(16, int.class, "AirConditionerNO", false, "AirConditionerNO");
        /**
         * Remark is the only String property and the only column that accepts NULL; every other
         * value is a primitive int.
         */
        public final static Property Remark = new Property(17, String.class, "remark", false, "remark");
    }


    public tbl_MoodAirStatusDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Unlike the single-argument form, this form also hands the DaoSession to the base class.
     */
    public tbl_MoodAirStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every integer column is NOT NULL, matching the primitive int fields, which can never be
        // null; only remark accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_MoodAirStatus\" (" +
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"MoodID\" INTEGER NOT NULL ," + // 1: MoodID
                "\"SubnetID\" INTEGER NOT NULL ," + // 2: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 3: DeviceID
                "\"Channel\" INTEGER NOT NULL ," + // 4: Channel
                "\"currentTemperature\" INTEGER NOT NULL ," + // 5: currentTemperature
                "\"currentAutoTemperature\" INTEGER NOT NULL ," + // 6: currentAutoTemperature
                "\"currentDryTemperature\" INTEGER NOT NULL ," + // 7: currentDryTemperature
                "\"currentHeatTemperature\" INTEGER NOT NULL ," + // 8: currentHeatTemperature
                "\"currentCoolTemperature\" INTEGER NOT NULL ," + // 9: currentCoolTemperature
                "\"mode\" INTEGER NOT NULL ," + // 10: mode
                "\"speed\" INTEGER NOT NULL ," + // 11: speed
                "\"status\" INTEGER NOT NULL ," + // 12: status
                "\"OriginalType\" INTEGER NOT NULL ," + // 13: OriginalType
                "\"AirConditionerType\" INTEGER NOT NULL ," + // 14: AirConditionerType
                "\"temperatureUnit\" INTEGER NOT NULL ," + // 15: temperatureUnit
                "\"AirConditionerNO\" INTEGER NOT NULL ," + // 16: AirConditionerNO
                "\"remark\" TEXT);"); // 17: remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that isn't there raises an error; with true the
        // call does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_MoodAirStatus\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_MoodAirStatus entity) {
        // Clearing matters for the remark slot. When remark is null nothing is bound at 18, and on
        // a reused statement that parameter would otherwise keep the previous entity's remark
        // instead of NULL.
        stmt.clearBindings();
 
        // Each int getter widens to long for bindLong, and readEntity narrows it back with getInt,
        // so in-range values round-trip unchanged.
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getMoodID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
        stmt.bindLong(5, entity.getChannel());
        stmt.bindLong(6, entity.getCurrentTemperature());
        stmt.bindLong(7, entity.getCurrentAutoTemperature());
        stmt.bindLong(8, entity.getCurrentDryTemperature());
        stmt.bindLong(9, entity.getCurrentHeatTemperature());
        stmt.bindLong(10, entity.getCurrentCoolTemperature());
        stmt.bindLong(11, entity.getMode());
        stmt.bindLong(12, entity.getSpeed());
        stmt.bindLong(13, entity.getStatus());
        stmt.bindLong(14, entity.getOriginalType());
        stmt.bindLong(15, entity.getAirConditionerType());
        stmt.bindLong(16, entity.getTemperatureUnit());
        stmt.bindLong(17, entity.getAirConditionerNO());
 
        // A null remark is left unbound so that the column receives NULL.
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(18, remark);
        }
    }

    /**
     * Same bindings written against Android's SQLiteStatement; any change to one overload must be
     * copied into the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_MoodAirStatus entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getMoodID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
        stmt.bindLong(5, entity.getChannel());
        stmt.bindLong(6, entity.getCurrentTemperature());
        stmt.bindLong(7, entity.getCurrentAutoTemperature());
        stmt.bindLong(8, entity.getCurrentDryTemperature());
        stmt.bindLong(9, entity.getCurrentHeatTemperature());
        stmt.bindLong(10, entity.getCurrentCoolTemperature());
        stmt.bindLong(11, entity.getMode());
        stmt.bindLong(12, entity.getSpeed());
        stmt.bindLong(13, entity.getStatus());
        stmt.bindLong(14, entity.getOriginalType());
        stmt.bindLong(15, entity.getAirConditionerType());
        stmt.bindLong(16, entity.getTemperatureUnit());
        stmt.bindLong(17, entity.getAirConditionerNO());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(18, remark);
        }
    }

    /**
     * No key column exists, so nothing is read and null is returned.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_MoodAirStatus readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order and matched by position. With offset 2, RoomID
        // comes from column 2, AirConditionerNO from column 18 and remark from column 19.
        tbl_MoodAirStatus entity = new tbl_MoodAirStatus(
            cursor.getInt(offset + 0), // RoomID
            cursor.getInt(offset + 1), // MoodID
            cursor.getInt(offset + 2), // SubnetID
            cursor.getInt(offset + 3), // DeviceID
            cursor.getInt(offset + 4), // Channel
            cursor.getInt(offset + 5), // currentTemperature
            cursor.getInt(offset + 6), // currentAutoTemperature
            cursor.getInt(offset + 7), // currentDryTemperature
            cursor.getInt(offset + 8), // currentHeatTemperature
            cursor.getInt(offset + 9), // currentCoolTemperature
            cursor.getInt(offset + 10), // mode
            cursor.getInt(offset + 11), // speed
            cursor.getInt(offset + 12), // status
            cursor.getInt(offset + 13), // OriginalType
            cursor.getInt(offset + 14), // AirConditionerType
            cursor.getInt(offset + 15), // temperatureUnit
            cursor.getInt(offset + 16), // AirConditionerNO
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // remark
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_MoodAirStatus entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same column layout as
        // the constructor-based overload.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setMoodID(cursor.getInt(offset + 1));
        entity.setSubnetID(cursor.getInt(offset + 2));
        entity.setDeviceID(cursor.getInt(offset + 3));
        entity.setChannel(cursor.getInt(offset + 4));
        entity.setCurrentTemperature(cursor.getInt(offset + 5));
        entity.setCurrentAutoTemperature(cursor.getInt(offset + 6));
        entity.setCurrentDryTemperature(cursor.getInt(offset + 7));
        entity.setCurrentHeatTemperature(cursor.getInt(offset + 8));
        entity.setCurrentCoolTemperature(cursor.getInt(offset + 9));
        entity.setMode(cursor.getInt(offset + 10));
        entity.setSpeed(cursor.getInt(offset + 11));
        entity.setStatus(cursor.getInt(offset + 12));
        entity.setOriginalType(cursor.getInt(offset + 13));
        entity.setAirConditionerType(cursor.getInt(offset + 14));
        entity.setTemperatureUnit(cursor.getInt(offset + 15));
        entity.setAirConditionerNO(cursor.getInt(offset + 16));
        // A NULL remark is set as null rather than being read through getString.
        entity.setRemark(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_MoodAirStatus entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_MoodAirStatus entity) {
        // There is no key to extract, and hasKey returns false for the same reason.
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(tbl_MoodAirStatus entity) {
        return false;
    }
    
}
