/*
 * Maps tbl_Room rows to tbl_Room objects through greenDAO's AbstractDao, keyed by an
 * autoincrementing Long RoomID. bindValues leaves RoomID unbound when it is null, so SQLite
 * assigns a new id on insert. updateKeyAfterInsert then writes that row id back into the entity,
 * and after that hasKey and getKey report it. readKey and readEntity read the key from cursor
 * column offset+0, ahead of the other four columns.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Room;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Room".
*/
public class tbl_RoomDao extends AbstractDao<tbl_Room, Long> {

    /**
     * Must stay equal to the quoted name in the CREATE and DROP SQL below.
     */
    public static final String TABLENAME = "tbl_Room";

    /**
     * Properties of entity tbl_Room.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * true in the fourth argument marks RoomID as the primary key; it is a Long so that a
         * not-yet-saved room can hold null.
         */
        public final static Property RoomID = new Property(0, Long.class, "RoomID", true, "RoomID");
        /**
         * ID is a separate NOT NULL int column and is not the key.
         */
        public final static Property ID = new Property(1, int.class, "ID", false, "ID");
        public final static Property IconName = new Property(2, String.class, "IconName", false, "IconName");
        public final static Property RoomName = new Property(3, String.class, "RoomName", false, "RoomName");
        public final static Property DisplayType = new Property(4, int.class, "displayType", false, "displayType");
    }


    public tbl_RoomDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_RoomDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true adds IF NOT EXISTS so repeated creation does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // RoomID is an INTEGER PRIMARY KEY, so it is SQLite's rowid; AUTOINCREMENT keeps SQLite
        // from handing out an id that was used before and then deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Room\" (" +
                "\"RoomID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: RoomID
                "\"ID\" INTEGER NOT NULL ," + // 1: ID
                "\"IconName\" TEXT," + // 2: IconName
                "\"RoomName\" TEXT," + // 3: RoomName
                "\"displayType\" INTEGER NOT NULL );"); // 4: displayType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite errors if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Room\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Room entity) {
        // Clearing matters because a null RoomID is left unbound: the parameter then reads as
        // NULL, which for an INTEGER PRIMARY KEY makes SQLite generate the id instead of reusing
        // the last bound one.
        stmt.clearBindings();
 
        Long RoomID = entity.getRoomID();
        if (RoomID != null) {
            stmt.bindLong(1, RoomID);
        }
        // ID and displayType are primitives and are always bound, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getID());
 
        String IconName = entity.getIconName();
        if (IconName != null) {
            stmt.bindString(3, IconName);
        }
 
        String RoomName = entity.getRoomName();
        if (RoomName != null) {
            stmt.bindString(4, RoomName);
        }
        stmt.bindLong(5, entity.getDisplayType());
    }

    /**
     * Same binding as the DatabaseStatement overload for a raw SQLiteStatement; both must change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Room entity) {
        stmt.clearBindings();
 
        Long RoomID = entity.getRoomID();
        if (RoomID != null) {
            stmt.bindLong(1, RoomID);
        }
        stmt.bindLong(2, entity.getID());
 
        String IconName = entity.getIconName();
        if (IconName != null) {
            stmt.bindString(3, IconName);
        }
 
        String RoomName = entity.getRoomName();
        if (RoomName != null) {
            stmt.bindString(4, RoomName);
        }
        stmt.bindLong(5, entity.getDisplayType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block; a NULL there gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public tbl_Room readEntity(Cursor cursor, int offset) {
        // The key is at offset+0 and the other fields follow in createTable order, so with offset
        // 0, displayType is column 4.
        tbl_Room entity = new tbl_Room(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // RoomID
            cursor.getInt(offset + 1), // ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // IconName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // RoomName
            cursor.getInt(offset + 4) // displayType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Room entity, int offset) {
        // Refreshes an existing instance through setters, including its key.
        entity.setRoomID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setID(cursor.getInt(offset + 1));
        entity.setIconName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRoomName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDisplayType(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(tbl_Room entity, long rowId) {
        // Stores the id SQLite assigned; for example, inserting a room whose RoomID is null into a
        // table whose last id is 6 gives rowId 7, so RoomID becomes 7 and 7 is returned as the
        // key.
        entity.setRoomID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(tbl_Room entity) {
        // Returns null both for a null entity and for a room not yet inserted.
        if(entity != null) {
            return entity.getRoomID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(tbl_Room entity) {
        // A room counts as keyed once RoomID is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getRoomID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class refresh instances in place through the setter-based readEntity.
        return true;
    }
    
}
