/*
 * Maps tbl_FloorDevice entities, each holding deviceID, deviceType and the percentageX and
 * percentageY floats, to and from the tbl_FloorDevice SQLite table through greenDAO's AbstractDao
 * hooks. Only the key floorID may be null; the other four fields are primitives bound on every
 * call and read without null checks. The Properties ordinals, the createTable column order, the
 * 1-based bind indices and the cursor offsets all follow one order, so a new column must be added
 * at the same place in each. After an insert with no key, updateKeyAfterInsert stores the SQLite
 * row id into floorID.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_FloorDevice;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_FloorDevice".
*/
public class tbl_FloorDeviceDao extends AbstractDao<tbl_FloorDevice, Long> {

    public static final String TABLENAME = "tbl_FloorDevice";

    /**
     * Properties of entity tbl_FloorDevice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * floorID is this table's primary key with AUTOINCREMENT, so each row has its own floorID
         * value and no two rows can share one.
         */
        public final static Property FloorID = new Property(0, Long.class, "floorID", true, "floorID");
        public final static Property DeviceID = new Property(1, int.class, "deviceID", false, "deviceID");
        public final static Property DeviceType = new Property(2, int.class, "deviceType", false, "deviceType");
        /**
         * Float fields map to REAL columns: bound as double and read back with getFloat, e.g.
         * 0.25f round-trips unchanged, since widening a float to double is exact.
         */
        public final static Property PercentageX = new Property(3, float.class, "percentageX", false, "percentageX");
        public final static Property PercentageY = new Property(4, float.class, "percentageY", false, "percentageY");
    }


    public tbl_FloorDeviceDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_FloorDeviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column but the key is NOT NULL, matching the primitive field types.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_FloorDevice\" (" +
                "\"floorID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: floorID
                "\"deviceID\" INTEGER NOT NULL ," + // 1: deviceID
                "\"deviceType\" INTEGER NOT NULL ," + // 2: deviceType
                "\"percentageX\" REAL NOT NULL ," + // 3: percentageX
                "\"percentageY\" REAL NOT NULL );"); // 4: percentageY
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_FloorDevice\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_FloorDevice entity) {
        // Drops bindings left from the previous entity so an absent key reads as NULL rather than
        // an old id.
        stmt.clearBindings();
 
        Long floorID = entity.getFloorID();
        // An unbound key becomes NULL, which makes SQLite pick the next AUTOINCREMENT id on
        // insert.
        if (floorID != null) {
            stmt.bindLong(1, floorID);
        }
        stmt.bindLong(2, entity.getDeviceID());
        stmt.bindLong(3, entity.getDeviceType());
        // The float getter result is widened to double for bindDouble; bind index 4 is ordinal 3
        // plus one.
        stmt.bindDouble(4, entity.getPercentageX());
        stmt.bindDouble(5, entity.getPercentageY());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_FloorDevice entity) {
        stmt.clearBindings();
 
        Long floorID = entity.getFloorID();
        if (floorID != null) {
            stmt.bindLong(1, floorID);
        }
        stmt.bindLong(2, entity.getDeviceID());
        stmt.bindLong(3, entity.getDeviceType());
        stmt.bindDouble(4, entity.getPercentageX());
        stmt.bindDouble(5, entity.getPercentageY());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always the first of this entity's columns, at offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public tbl_FloorDevice readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row; only offset+0 is null-checked because the rest are NOT
        // NULL primitives.
        tbl_FloorDevice entity = new tbl_FloorDevice(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // floorID
            cursor.getInt(offset + 1), // deviceID
            cursor.getInt(offset + 2), // deviceType
            cursor.getFloat(offset + 3), // percentageX
            cursor.getFloat(offset + 4) // percentageY
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_FloorDevice entity, int offset) {
        // Overwrites every field of the given entity from the cursor row, in the same order as the
        // constructor form.
        entity.setFloorID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceID(cursor.getInt(offset + 1));
        entity.setDeviceType(cursor.getInt(offset + 2));
        entity.setPercentageX(cursor.getFloat(offset + 3));
        entity.setPercentageY(cursor.getFloat(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(tbl_FloorDevice entity, long rowId) {
        // Stores the id SQLite assigned, so hasKey turns true and later saves go to this row.
        entity.setFloorID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(tbl_FloorDevice entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getFloorID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(tbl_FloorDevice entity) {
        // Dereferences entity directly, so the argument must not be null.
        return entity.getFloorID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Constant true; the base class reads this flag for this entity type.
        return true;
    }
    
}
