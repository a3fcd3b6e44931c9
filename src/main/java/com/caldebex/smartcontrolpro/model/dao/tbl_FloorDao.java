/*
 * Maps tbl_Floor entities to and from the tbl_Floor SQLite table for greenDAO's AbstractDao, which
 * calls these hooks when it inserts, updates, loads and looks up keys. One column order is set by
 * the Properties ordinals and repeated in createTable, in the 1-based bind positions and in the
 * 0-based cursor offsets, so all four must change together. The key floorID is nullable: an entity
 * inserted without it gets a NULL key, SQLite assigns the row id, and updateKeyAfterInsert writes
 * that id back into the entity.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Floor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Floor".
*/
public class tbl_FloorDao extends AbstractDao<tbl_Floor, Long> {

    /**
     * Matches the quoted table name in createTable and dropTable; change all three together.
     */
    public static final String TABLENAME = "tbl_Floor";

    /**
     * Properties of entity tbl_Floor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make floorID the key column; each ordinal is also the
         * column's cursor offset and, plus one, its bind position, e.g. IconName, ordinal 2, is
         * read at offset+2 and bound at index 3.
         */
        public final static Property FloorID = new Property(0, Long.class, "floorID", true, "floorID");
        public final static Property FloorName = new Property(1, String.class, "floorName", false, "floorName");
        public final static Property IconName = new Property(2, String.class, "iconName", false, "iconName");
        /**
         * Primitive int, so unlike the other fields it can't be null, which matches its NOT NULL
         * column in createTable.
         */
        public final static Property ID = new Property(3, int.class, "ID", false, "ID");
    }


    public tbl_FloorDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_FloorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Floor\" (" +
                "\"floorID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: floorID
                "\"floorName\" TEXT," + // 1: floorName
                "\"iconName\" TEXT," + // 2: iconName
                "\"ID\" INTEGER NOT NULL );"); // 3: ID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Floor\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Floor entity) {
        // Clears values left from the previous entity on a reused statement; without it a null
        // field below, which is skipped, would keep the earlier entity's value instead of NULL.
        stmt.clearBindings();
 
        Long floorID = entity.getFloorID();
        // A null key is left unbound, i.e. NULL, so on insert the AUTOINCREMENT column gets a
        // fresh id from SQLite.
        if (floorID != null) {
            stmt.bindLong(1, floorID);
        }
 
        String floorName = entity.getFloorName();
        if (floorName != null) {
            stmt.bindString(2, floorName);
        }
 
        String iconName = entity.getIconName();
        if (iconName != null) {
            stmt.bindString(3, iconName);
        }
        // Always bound because the int getter can't return null.
        stmt.bindLong(4, entity.getID());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Floor entity) {
        stmt.clearBindings();
 
        Long floorID = entity.getFloorID();
        if (floorID != null) {
            stmt.bindLong(1, floorID);
        }
 
        String floorName = entity.getFloorName();
        if (floorName != null) {
            stmt.bindString(2, floorName);
        }
 
        String iconName = entity.getIconName();
        if (iconName != null) {
            stmt.bindString(3, iconName);
        }
        stmt.bindLong(4, entity.getID());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column at offset+0; offset lets this entity's columns start partway
        // into a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public tbl_Floor readEntity(Cursor cursor, int offset) {
        tbl_Floor entity = new tbl_Floor(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // floorID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // floorName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // iconName
            cursor.getInt(offset + 3) // ID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Floor entity, int offset) {
        // Refills an existing entity in place, using the same columns and offsets as the
        // constructor form above.
        entity.setFloorID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFloorName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIconName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setID(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(tbl_Floor entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity, so hasKey turns true and a later
        // save updates this row instead of inserting.
        entity.setFloorID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(tbl_Floor entity) {
        // Null-safe, unlike hasKey below, which dereferences the entity and so needs a non-null
        // argument.
        if(entity != null) {
            return entity.getFloorID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(tbl_Floor entity) {
        return entity.getFloorID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Constant true for this entity type; the base class reads this flag.
        return true;
    }
    
}
