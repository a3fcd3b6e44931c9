/*
 * Maps tbl_Sensor entities to a ten-column SQLite table keyed by an autoincrementing SensorID,
 * through greenDAO's AbstractDao. bindValues writes an entity into a prepared statement in
 * Properties order, and readEntity turns a cursor row into a new or existing entity. After an
 * insert, the base class passes the new row id to updateKeyAfterInsert so the entity carries its
 * key. readKey, getKey and hasKey expose SensorID as the Long key that the base class uses to tell
 * keyed entities from new ones.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Sensor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tbl_Sensor".
*/
public class tbl_SensorDao extends AbstractDao<tbl_Sensor, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "tbl_Sensor";

    /**
     * Properties of entity tbl_Sensor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * SensorID is the only Property flagged as primary key. It is a boxed Long so it can be
         * null before the first insert. SensorRemark and IconName are the only nullable values,
         * matching the TEXT columns without NOT NULL in createTable.
         */
        public final static Property SensorID = new Property(0, Long.class, "SensorID", true, "SensorID");
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        public final static Property SubnetID = new Property(2, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(3, int.class, "DeviceID", false, "DeviceID");
        public final static Property Channel = new Property(4, int.class, "Channel", false, "Channel");
        public final static Property SensorRemark = new Property(5, String.class, "SensorRemark", false, "SensorRemark");
        public final static Property SensorType = new Property(6, int.class, "SensorType", false, "SensorType");
        public final static Property Condition = new Property(7, int.class, "Condition", false, "Condition");
        public final static Property ID = new Property(8, int.class, "ID", false, "ID");
        public final static Property IconName = new Property(9, String.class, "IconName", false, "IconName");
    }


    public tbl_SensorDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_SensorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign a new, never reused id whenever SensorID is bound as
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Sensor\" (" + //
                "\"SensorID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: SensorID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 2: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 3: DeviceID
                "\"Channel\" INTEGER NOT NULL ," + // 4: Channel
                "\"SensorRemark\" TEXT," + // 5: SensorRemark
                "\"SensorType\" INTEGER NOT NULL ," + // 6: SensorType
                "\"Condition\" INTEGER NOT NULL ," + // 7: Condition
                "\"ID\" INTEGER NOT NULL ," + // 8: ID
                "\"IconName\" TEXT);"); // 9: IconName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Sensor\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Sensor entity) {
        // The statement is reused, so clearing is needed. A null SensorID, SensorRemark or
        // IconName leaves its slot unbound, and after this reset that slot holds NULL instead of
        // the previous row's value.
        stmt.clearBindings();
 
        Long SensorID = entity.getSensorID();
        // A null SensorID leaves slot 1 NULL so SQLite chooses the id on insert; a set id is
        // written as given.
        if (SensorID != null) {
            stmt.bindLong(1, SensorID);
        }
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
        stmt.bindLong(5, entity.getChannel());
 
        String SensorRemark = entity.getSensorRemark();
        if (SensorRemark != null) {
            stmt.bindString(6, SensorRemark);
        }
        stmt.bindLong(7, entity.getSensorType());
        stmt.bindLong(8, entity.getCondition());
        stmt.bindLong(9, entity.getID());
 
        String IconName = entity.getIconName();
        if (IconName != null) {
            stmt.bindString(10, IconName);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement; both must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Sensor entity) {
        stmt.clearBindings();
 
        Long SensorID = entity.getSensorID();
        if (SensorID != null) {
            stmt.bindLong(1, SensorID);
        }
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
        stmt.bindLong(5, entity.getChannel());
 
        String SensorRemark = entity.getSensorRemark();
        if (SensorRemark != null) {
            stmt.bindString(6, SensorRemark);
        }
        stmt.bindLong(7, entity.getSensorType());
        stmt.bindLong(8, entity.getCondition());
        stmt.bindLong(9, entity.getID());
 
        String IconName = entity.getIconName();
        if (IconName != null) {
            stmt.bindString(10, IconName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Cursor.getLong on a NULL column is implementation-defined, so isNull is checked first
        // and a missing id reads as null rather than a number such as 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public tbl_Sensor readEntity(Cursor cursor, int offset) {
        // Field i is read at offset plus i, so offset 0 reads SensorID at 0 and IconName at 9.
        // Only the three nullable columns get isNull checks; the NOT NULL ints are read directly.
        tbl_Sensor entity = new tbl_Sensor( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SensorID
                    cursor.getInt(offset + 1), // RoomID
                    cursor.getInt(offset + 2), // SubnetID
                    cursor.getInt(offset + 3), // DeviceID
                    cursor.getInt(offset + 4), // Channel
                    cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // SensorRemark
                    cursor.getInt(offset + 6), // SensorType
                    cursor.getInt(offset + 7), // Condition
                    cursor.getInt(offset + 8), // ID
                    cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // IconName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Sensor entity, int offset) {
        // Refills an existing object in place, overwriting every field, the key included, from the
        // row.
        entity.setSensorID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setSubnetID(cursor.getInt(offset + 2));
        entity.setDeviceID(cursor.getInt(offset + 3));
        entity.setChannel(cursor.getInt(offset + 4));
        entity.setSensorRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSensorType(cursor.getInt(offset + 6));
        entity.setCondition(cursor.getInt(offset + 7));
        entity.setID(cursor.getInt(offset + 8));
        entity.setIconName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(tbl_Sensor entity, long rowId) {
        // Inserting a sensor with a null SensorID that SQLite stores as row 12 sets SensorID to 12
        // and returns 12 as the key.
        entity.setSensorID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(tbl_Sensor entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getSensorID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(tbl_Sensor entity) {
        // A non-null SensorID marks the entity as keyed; a fresh entity with a null id counts as
        // keyless.
        return entity.getSensorID() != null;
    }


    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
