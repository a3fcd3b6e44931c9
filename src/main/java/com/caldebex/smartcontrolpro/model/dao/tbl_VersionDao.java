/*
 * Maps rows of a two-column table that pairs a RoomID with a tv_version number to entity objects
 * and back for greenDAO. Both columns are NOT NULL integers, so binding and reading need no null
 * handling; there is no primary key, so the key hooks return null or false.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Version;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Version".
*/
public class tbl_VersionDao extends AbstractDao<tbl_Version, Void> {

    public static final String TABLENAME = "tbl_Version";

    /**
     * Properties of entity tbl_Version.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        /**
         * Ordinal 1: bound to parameter 2 and read from offset+1.
         */
        public final static Property Tv_version = new Property(1, int.class, "tv_version", false, "tv_version");
    }


    public tbl_VersionDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_VersionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Neither column is UNIQUE or a key, so nothing stops several rows with the same RoomID if
        // callers insert more than once.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Version\" (" + //
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"tv_version\" INTEGER NOT NULL );"); // 1: tv_version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Version\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Version entity) {
        // Both parameters are bound on every call, so clearing here only resets the reused
        // statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getTv_version());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Version entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getTv_version());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so nothing is read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_Version readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; e.g. with offset 3, RoomID
        // comes from index 3 and tv_version from index 4.
        tbl_Version entity = new tbl_Version( //
            cursor.getInt(offset + 0), // RoomID
            cursor.getInt(offset + 1) // tv_version
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Version entity, int offset) {
        // Refills an existing entity in place instead of creating a new one.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setTv_version(cursor.getInt(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_Version entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_Version entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(tbl_Version entity) {
        // False for every entity, as no key is stored.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
