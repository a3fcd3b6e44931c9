/*
 * Maps rows of tbl_PowerMeter, a table with no primary key, to tbl_PowerMeter objects through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. bindValues writes an
 * entity's eight fields into statement parameters 1 to 8, and readEntity reads them back from
 * cursor columns offset+0 to offset+7. The Properties ordinals, the parameter indexes minus one,
 * the cursor offsets and the column order in createTable must all agree. Because the key type is
 * Void, every key method returns null or false.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_PowerMeter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_PowerMeter".
*/
public class tbl_PowerMeterDao extends AbstractDao<tbl_PowerMeter, Void> {

    /**
     * Must match the quoted table name used in createTable and dropTable, because both build their
     * SQL with a literal rather than this constant.
     */
    public static final String TABLENAME = "tbl_PowerMeter";

    /**
     * Properties of entity tbl_PowerMeter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, the Java type, the property name, whether it is the
         * primary key (false for every column here), and the column name; the ordinal equals the
         * cursor offset used in readEntity.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        /**
         * SubnetID, DeviceID and Channel are stored as TEXT here, so QueryBuilder conditions on
         * them compare against strings.
         */
        public final static Property SubnetID = new Property(1, String.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(2, String.class, "DeviceID", false, "DeviceID");
        public final static Property Channel = new Property(3, String.class, "Channel", false, "Channel");
        /**
         * The constant is named Type, but both the property and the column are lowercase "type";
         * use the constant in queries rather than a typed name.
         */
        public final static Property Type = new Property(4, int.class, "type", false, "type");
        public final static Property Degree = new Property(5, String.class, "degree", false, "degree");
        public final static Property Ladder = new Property(6, String.class, "ladder", false, "ladder");
        public final static Property PriceUnit = new Property(7, String.class, "priceUnit", false, "priceUnit");
    }


    public tbl_PowerMeterDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_PowerMeterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets this run against a database that already has the table without SQLite
        // raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only RoomID and type are NOT NULL, matching the two int fields that bindValues always
        // binds; the six TEXT columns may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_PowerMeter\" (" +
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"SubnetID\" TEXT," + // 1: SubnetID
                "\"DeviceID\" TEXT," + // 2: DeviceID
                "\"Channel\" TEXT," + // 3: Channel
                "\"type\" INTEGER NOT NULL ," + // 4: type
                "\"degree\" TEXT," + // 5: degree
                "\"ladder\" TEXT," + // 6: ladder
                "\"priceUnit\" TEXT);"); // 7: priceUnit
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_PowerMeter\"";
        db.execSQL(sql);
    }

    /**
     * Used by greenDAO's Database abstraction; it must bind exactly as the SQLiteStatement
     * overload below does, or rows would differ depending on which statement type is used.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_PowerMeter entity) {
        // The statement is reused across entities, and null strings are skipped rather than bound,
        // so clearing first is what turns a skipped parameter into NULL instead of the previous
        // entity's value.
        stmt.clearBindings();
        // Parameter indexes are 1-based, so property ordinal 0 binds at 1; for example, degree
        // (ordinal 5) binds at 6.
        stmt.bindLong(1, entity.getRoomID());
 
        String SubnetID = entity.getSubnetID();
        if (SubnetID != null) {
            stmt.bindString(2, SubnetID);
        }
 
        String DeviceID = entity.getDeviceID();
        if (DeviceID != null) {
            stmt.bindString(3, DeviceID);
        }
 
        String Channel = entity.getChannel();
        if (Channel != null) {
            stmt.bindString(4, Channel);
        }
        // type is a primitive int, so it is bound unconditionally, as the NOT NULL column
        // requires.
        stmt.bindLong(5, entity.getType());
 
        String degree = entity.getDegree();
        if (degree != null) {
            stmt.bindString(6, degree);
        }
 
        String ladder = entity.getLadder();
        if (ladder != null) {
            stmt.bindString(7, ladder);
        }
 
        String priceUnit = entity.getPriceUnit();
        if (priceUnit != null) {
            stmt.bindString(8, priceUnit);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; a change
     * to one must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_PowerMeter entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
 
        String SubnetID = entity.getSubnetID();
        if (SubnetID != null) {
            stmt.bindString(2, SubnetID);
        }
 
        String DeviceID = entity.getDeviceID();
        if (DeviceID != null) {
            stmt.bindString(3, DeviceID);
        }
 
        String Channel = entity.getChannel();
        if (Channel != null) {
            stmt.bindString(4, Channel);
        }
        stmt.bindLong(5, entity.getType());
 
        String degree = entity.getDegree();
        if (degree != null) {
            stmt.bindString(6, degree);
        }
 
        String ladder = entity.getLadder();
        if (ladder != null) {
            stmt.bindString(7, ladder);
        }
 
        String priceUnit = entity.getPriceUnit();
        if (priceUnit != null) {
            stmt.bindString(8, priceUnit);
        }
    }

    /**
     * No key column exists, so there is nothing to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_PowerMeter readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: with offset 0, RoomID is
        // column 0 and priceUnit column 7; if the query places these columns after three others,
        // offset 3 moves them to columns 3 to 10. Text columns are checked with isNull so a stored
        // NULL becomes a null field.
        tbl_PowerMeter entity = new tbl_PowerMeter(
            cursor.getInt(offset + 0), // RoomID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // SubnetID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // DeviceID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Channel
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // degree
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ladder
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // priceUnit
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_PowerMeter entity, int offset) {
        // Refreshes an existing instance from the same column layout as the constructor form,
        // field by field through setters.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setSubnetID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setDegree(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLadder(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPriceUnit(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_PowerMeter entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_PowerMeter entity) {
        // The Void key type means an entity can never be identified by key, so lookups, updates or
        // deletes by key have nothing to use.
        return null;
    }

    @Override
    public boolean hasKey(tbl_PowerMeter entity) {
        // Always false, so no entity of this type is ever treated as already persisted with a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that instances may be changed in place; the setter-based readEntity
        // overload is the path for that.
        return true;
    }
    
}
