/*
 * Maps tbl_AirConditioner entities to rows of a table that has no primary key. createTable and
 * dropTable run the DDL. The two bindValues overloads write entity fields to statement parameters
 * 1 to 22 in column order, and the readEntity overloads build or refill an entity from cursor
 * columns offset+0 to offset+21. The Properties ordinals, the CREATE column order, the bind
 * positions and the cursor offsets must all agree, with each bind position equal to the ordinal
 * plus one. Because there is no key, the key methods return null or false, so the base class has
 * no key to find an entity's row again.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AirConditioner;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tbl_AirConditioner".
 */
public class tbl_AirConditionerDao extends AbstractDao<tbl_AirConditioner, Void> {

    /**
     * Table name the base DAO config uses to build its SQL. It must match the quoted name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "tbl_AirConditioner";

    /**
     * Properties of entity tbl_AirConditioner.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, Java type, entity field name, a primary-key flag (false
         * for every column here) and a column name. The ordinal is the column's position in the
         * CREATE statement and its offset in readEntity.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property SubnetID = new Property(1, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(2, int.class, "DeviceID", false, "DeviceID");
        public final static Property Channel = new Property(3, int.class, "Channel", false, "Channel");
        /**
         * The String properties (remark, function, highLimit, lowLimit, Version) are the only
         * nullable columns. Every int property maps to an INTEGER NOT NULL column.
         */
        public final static Property Remark = new Property(4, String.class, "remark", false, "remark");
        public final static Property AirConditionerNO = new Property(5, int.class, "AirConditionerNO", false, "AirConditionerNO");
        public final static Property CurrentTemperature = new Property(6, int.class, "currentTemperature", false, "currentTemperature");
        public final static Property CurrentCoolTemperature = new Property(7, int.class, "currentCoolTemperature", false, "currentCoolTemperature");
        public final static Property CurrentHeatTemperature = new Property(8, int.class, "currentHeatTemperature", false, "currentHeatTemperature");
        public final static Property CurrentAutoTemperature = new Property(9, int.class, "currentAutoTemperature", false, "currentAutoTemperature");
        public final static Property CurrentDryTemperature = new Property(10, int.class, "currentDryTemperature", false, "currentDryTemperature");
        public final static Property Status = new Property(11, int.class, "status", false, "status");
        public final static Property Mode = new Property(12, int.class, "mode", false, "mode");
        public final static Property Speed = new Property(13, int.class, "speed", false, "speed");
        public final static Property AirConditionerType = new Property(14, int.class, "AirConditionerType", false, "AirConditionerType");
        public final static Property OriginalType = new Property(15, int.class, "OriginalType", false, "OriginalType");
        public final static Property TemperatureUnit = new Property(16, int.class, "temperatureUnit", false, "temperatureUnit");
        public final static Property Function = new Property(17, String.class, "function", false, "function");
        public final static Property HighLimit = new Property(18, String.class, "highLimit", false, "highLimit");
        public final static Property LowLimit = new Property(19, String.class, "lowLimit", false, "lowLimit");
        public final static Property Version = new Property(20, String.class, "Version", false, "Version");
        public final static Property RoomTemperature = new Property(21, int.class, "roomTemperature", false, "roomTemperature");
    }


    public tbl_AirConditionerDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_AirConditionerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true yields CREATE TABLE IF NOT EXISTS "tbl_AirConditioner"
        // (...), and false yields a plain CREATE that fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY is declared, so SQLite's implicit rowid is the only row identity and
        // identical device rows can coexist. The int columns are NOT NULL, which is always met
        // because the entity getters return primitive ints.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_AirConditioner\" (" +
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 1: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 2: DeviceID
                "\"Channel\" INTEGER NOT NULL ," + // 3: Channel
                "\"remark\" TEXT," + // 4: remark
                "\"AirConditionerNO\" INTEGER NOT NULL ," + // 5: AirConditionerNO
                "\"currentTemperature\" INTEGER NOT NULL ," + // 6: currentTemperature
                "\"currentCoolTemperature\" INTEGER NOT NULL ," + // 7: currentCoolTemperature
                "\"currentHeatTemperature\" INTEGER NOT NULL ," + // 8: currentHeatTemperature
                "\"currentAutoTemperature\" INTEGER NOT NULL ," + // 9: currentAutoTemperature
                "\"currentDryTemperature\" INTEGER NOT NULL ," + // 10: currentDryTemperature
                "\"status\" INTEGER NOT NULL ," + // 11: status
                "\"mode\" INTEGER NOT NULL ," + // 12: mode
                "\"speed\" INTEGER NOT NULL ," + // 13: speed
                "\"AirConditionerType\" INTEGER NOT NULL ," + // 14: AirConditionerType
                "\"OriginalType\" INTEGER NOT NULL ," + // 15: OriginalType
                "\"temperatureUnit\" INTEGER NOT NULL ," + // 16: temperatureUnit
                "\"function\" TEXT," + // 17: function
                "\"highLimit\" TEXT," + // 18: highLimit
                "\"lowLimit\" TEXT," + // 19: lowLimit
                "\"Version\" TEXT," + // 20: Version
                "\"roomTemperature\" INTEGER NOT NULL );"); // 21: roomTemperature
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists false yields DROP TABLE "tbl_AirConditioner", which raises an
        // error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_AirConditioner\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_AirConditioner entity) {
        // Clearing first matters because null strings are skipped rather than bound. A statement
        // reused from a previous entity would otherwise keep that entity's old text in the skipped
        // slot instead of NULL.
        stmt.clearBindings();
        // Parameters are 1-based: RoomID has ordinal 0, so it binds to position 1, and so on up to
        // position 22.
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getChannel());
 
        // A null remark is left unbound, so after clearBindings parameter 5 is NULL, matching the
        // nullable TEXT column.
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
        // The int getters widen to long for bindLong and need no null check.
        stmt.bindLong(6, entity.getAirConditionerNO());
        stmt.bindLong(7, entity.getCurrentTemperature());
        stmt.bindLong(8, entity.getCurrentCoolTemperature());
        stmt.bindLong(9, entity.getCurrentHeatTemperature());
        stmt.bindLong(10, entity.getCurrentAutoTemperature());
        stmt.bindLong(11, entity.getCurrentDryTemperature());
        stmt.bindLong(12, entity.getStatus());
        stmt.bindLong(13, entity.getMode());
        stmt.bindLong(14, entity.getSpeed());
        stmt.bindLong(15, entity.getAirConditionerType());
        stmt.bindLong(16, entity.getOriginalType());
        stmt.bindLong(17, entity.getTemperatureUnit());
 
        String function = entity.getFunction();
        if (function != null) {
            stmt.bindString(18, function);
        }
 
        String highLimit = entity.getHighLimit();
        if (highLimit != null) {
            stmt.bindString(19, highLimit);
        }
 
        String lowLimit = entity.getLowLimit();
        if (lowLimit != null) {
            stmt.bindString(20, lowLimit);
        }
 
        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(21, Version);
        }
        // roomTemperature has ordinal 21, the last column, so it binds to position 22.
        stmt.bindLong(22, entity.getRoomTemperature());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_AirConditioner entity) {
        // Same mapping for a raw Android SQLiteStatement. Any column change must be made
        // identically in both overloads.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getChannel());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
        stmt.bindLong(6, entity.getAirConditionerNO());
        stmt.bindLong(7, entity.getCurrentTemperature());
        stmt.bindLong(8, entity.getCurrentCoolTemperature());
        stmt.bindLong(9, entity.getCurrentHeatTemperature());
        stmt.bindLong(10, entity.getCurrentAutoTemperature());
        stmt.bindLong(11, entity.getCurrentDryTemperature());
        stmt.bindLong(12, entity.getStatus());
        stmt.bindLong(13, entity.getMode());
        stmt.bindLong(14, entity.getSpeed());
        stmt.bindLong(15, entity.getAirConditionerType());
        stmt.bindLong(16, entity.getOriginalType());
        stmt.bindLong(17, entity.getTemperatureUnit());
 
        String function = entity.getFunction();
        if (function != null) {
            stmt.bindString(18, function);
        }
 
        String highLimit = entity.getHighLimit();
        if (highLimit != null) {
            stmt.bindString(19, highLimit);
        }
 
        String lowLimit = entity.getLowLimit();
        if (lowLimit != null) {
            stmt.bindString(20, lowLimit);
        }
 
        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(21, Version);
        }
        stmt.bindLong(22, entity.getRoomTemperature());
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so this returns null whatever the cursor holds.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_AirConditioner readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so column offset+N holds
        // property N. For example, with offset 0, a NULL in column 4 gives a null remark,
        // otherwise its string. A NULL in an int column would come back from getInt rather than as
        // null.
        tbl_AirConditioner entity = new tbl_AirConditioner(
            cursor.getInt(offset + 0), // RoomID
            cursor.getInt(offset + 1), // SubnetID
            cursor.getInt(offset + 2), // DeviceID
            cursor.getInt(offset + 3), // Channel
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remark
            cursor.getInt(offset + 5), // AirConditionerNO
            cursor.getInt(offset + 6), // currentTemperature
            cursor.getInt(offset + 7), // currentCoolTemperature
            cursor.getInt(offset + 8), // currentHeatTemperature
            cursor.getInt(offset + 9), // currentAutoTemperature
            cursor.getInt(offset + 10), // currentDryTemperature
            cursor.getInt(offset + 11), // status
            cursor.getInt(offset + 12), // mode
            cursor.getInt(offset + 13), // speed
            cursor.getInt(offset + 14), // AirConditionerType
            cursor.getInt(offset + 15), // OriginalType
            cursor.getInt(offset + 16), // temperatureUnit
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // function
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // highLimit
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // lowLimit
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // Version
            cursor.getInt(offset + 21) // roomTemperature
        );
        // Returns a new object on every call. This overload never reuses an existing entity.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_AirConditioner entity, int offset) {
        // Refills an existing entity in place with the same column-to-field mapping as the
        // constructor call above, so the two must change together.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setSubnetID(cursor.getInt(offset + 1));
        entity.setDeviceID(cursor.getInt(offset + 2));
        entity.setChannel(cursor.getInt(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAirConditionerNO(cursor.getInt(offset + 5));
        entity.setCurrentTemperature(cursor.getInt(offset + 6));
        entity.setCurrentCoolTemperature(cursor.getInt(offset + 7));
        entity.setCurrentHeatTemperature(cursor.getInt(offset + 8));
        entity.setCurrentAutoTemperature(cursor.getInt(offset + 9));
        entity.setCurrentDryTemperature(cursor.getInt(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
        entity.setMode(cursor.getInt(offset + 12));
        entity.setSpeed(cursor.getInt(offset + 13));
        entity.setAirConditionerType(cursor.getInt(offset + 14));
        entity.setOriginalType(cursor.getInt(offset + 15));
        entity.setTemperatureUnit(cursor.getInt(offset + 16));
        entity.setFunction(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setHighLimit(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLowLimit(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setVersion(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRoomTemperature(cursor.getInt(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_AirConditioner entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_AirConditioner entity) {
        // The entity has no key field, so this is null for every entity.
        return null;
    }

    @Override
    public boolean hasKey(tbl_AirConditioner entity) {
        // Always false, so the base class cannot use a key to tell an entity already stored from a
        // new one.
        return false;
    }
    
}
