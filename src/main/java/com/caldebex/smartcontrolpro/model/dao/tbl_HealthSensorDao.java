/*
 * Moves tbl_HealthSensor entities between Java objects and the tbl_HealthSensor SQLite table for
 * greenDAO's AbstractDao, which calls these hooks when it inserts, updates and loads rows. Each
 * row holds three int ids, RoomID, SubnetID and DeviceID, plus an optional HealthSensorRemark
 * text. Only HealthSensorID and HealthSensorRemark can be null, and the bind and read paths check
 * just those two. One column order, set by the Properties ordinals, is shared by createTable, the
 * bind indices (ordinal plus one) and the cursor offsets, and HealthSensorID is filled from
 * SQLite's row id after an insert that had no key.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HealthSensor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_HealthSensor".
*/
public class tbl_HealthSensorDao extends AbstractDao<tbl_HealthSensor, Long> {

    public static final String TABLENAME = "tbl_HealthSensor";

    /**
     * Properties of entity tbl_HealthSensor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag; query builders refer to the column through this
         * Property, whose column name matches createTable.
         */
        public final static Property HealthSensorID = new Property(0, Long.class, "HealthSensorID", true, "HealthSensorID");
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        public final static Property SubnetID = new Property(2, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(3, int.class, "DeviceID", false, "DeviceID");
        /**
         * Last column and the only nullable one besides the key; ordinal 4, so it is bound at
         * index 5 and read at offset+4.
         */
        public final static Property HealthSensorRemark = new Property(4, String.class, "HealthSensorRemark", false, "HealthSensorRemark");
    }


    public tbl_HealthSensorDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_HealthSensorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix when ifNotExists is false, so creating a table that already exists makes
        // the statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_HealthSensor\" (" +
                "\"HealthSensorID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: HealthSensorID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 2: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 3: DeviceID
                "\"HealthSensorRemark\" TEXT);"); // 4: HealthSensorRemark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; otherwise dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_HealthSensor\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_HealthSensor entity) {
        // Resets every parameter to NULL first; a reused statement would otherwise carry the last
        // entity's remark when this one's is null.
        stmt.clearBindings();
 
        Long HealthSensorID = entity.getHealthSensorID();
        // Skipping a null key leaves it NULL, so SQLite assigns an AUTOINCREMENT id on insert.
        if (HealthSensorID != null) {
            stmt.bindLong(1, HealthSensorID);
        }
        // The three int ids are bound unconditionally at indices 2 to 4, matching their NOT NULL
        // columns.
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
 
        String HealthSensorRemark = entity.getHealthSensorRemark();
        if (HealthSensorRemark != null) {
            stmt.bindString(5, HealthSensorRemark);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_HealthSensor entity) {
        stmt.clearBindings();
 
        Long HealthSensorID = entity.getHealthSensorID();
        if (HealthSensorID != null) {
            stmt.bindLong(1, HealthSensorID);
        }
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
 
        String HealthSensorRemark = entity.getHealthSensorRemark();
        if (HealthSensorRemark != null) {
            stmt.bindString(5, HealthSensorRemark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; offset is where this entity's columns begin in the cursor
        // row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public tbl_HealthSensor readEntity(Cursor cursor, int offset) {
        // Column order and offsets here must match createTable; e.g. RoomID at offset+1 feeds the
        // second constructor argument.
        tbl_HealthSensor entity = new tbl_HealthSensor(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // HealthSensorID
            cursor.getInt(offset + 1), // RoomID
            cursor.getInt(offset + 2), // SubnetID
            cursor.getInt(offset + 3), // DeviceID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // HealthSensorRemark
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_HealthSensor entity, int offset) {
        // Fills an existing entity in place with the same column mapping as the constructor form.
        entity.setHealthSensorID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setSubnetID(cursor.getInt(offset + 2));
        entity.setDeviceID(cursor.getInt(offset + 3));
        entity.setHealthSensorRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(tbl_HealthSensor entity, long rowId) {
        // Writes the row id from the insert into the entity and returns it as the key.
        entity.setHealthSensorID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(tbl_HealthSensor entity) {
        // Returns null for a null entity; hasKey has no such check.
        if(entity != null) {
            return entity.getHealthSensorID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(tbl_HealthSensor entity) {
        // True once the entity has an id, set either by the caller or by updateKeyAfterInsert.
        return entity.getHealthSensorID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Constant true for this entity type; the base class reads the flag.
        return true;
    }
    
}
