/*
 * Stores tbl_Music objects in a keyless SQLite table of six columns and reads them back through
 * greenDAO's AbstractDao. The bindValues pair writes an entity into an insert statement, and the
 * readEntity pair reads a cursor row back. Both pairs rely on the ordinals in Properties: column n
 * in the cursor is bind parameter n + 1. The four text and integer columns interleave, so the
 * order of the CREATE TABLE list, the binds and the reads must stay identical.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Music;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tbl_Music".
*/
public class tbl_MusicDao extends AbstractDao<tbl_Music, Void> {

    /**
     * createTable and dropTable repeat this name as a literal instead of reading this constant.
     */
    public static final String TABLENAME = "tbl_Music";

    /**
     * Properties of entity tbl_Music.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 fix each column's position; the false flag means no property is a
         * primary key.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property Source = new Property(1, int.class, "Source", false, "Source");
        public final static Property FolderID = new Property(2, int.class, "FolderID", false, "FolderID");
        public final static Property FolderName = new Property(3, String.class, "FolderName", false, "FolderName");
        public final static Property MusicID = new Property(4, int.class, "MusicID", false, "MusicID");
        public final static Property MusicName = new Property(5, String.class, "MusicName", false, "MusicName");
    };


    public tbl_MusicDao(DaoConfig config) {
        super(config);
    }

    public tbl_MusicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Integer columns are NOT NULL and the two name columns are nullable TEXT. Nothing here is
        // PRIMARY KEY, so duplicate rows are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Music\" (" + //
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"Source\" INTEGER NOT NULL ," + // 1: Source
                "\"FolderID\" INTEGER NOT NULL ," + // 2: FolderID
                "\"FolderName\" TEXT," + // 3: FolderName
                "\"MusicID\" INTEGER NOT NULL ," + // 4: MusicID
                "\"MusicName\" TEXT);"); // 5: MusicName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Music\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Music entity) {
        // Resets every parameter to NULL, so a null FolderName or MusicName is stored as NULL
        // rather than a value left from an earlier bind.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSource());
        stmt.bindLong(3, entity.getFolderID());
 
        String FolderName = entity.getFolderName();
        if (FolderName != null) {
            stmt.bindString(4, FolderName);
        }
        // MusicID is ordinal 4, so it binds to parameter 5, between the two optional strings.
        stmt.bindLong(5, entity.getMusicID());
 
        String MusicName = entity.getMusicName();
        if (MusicName != null) {
            stmt.bindString(6, MusicName);
        }
    }

    /**
     * Must stay in step with the DatabaseStatement overload above; it is the same mapping on a raw
     * SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Music entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSource());
        stmt.bindLong(3, entity.getFolderID());
 
        String FolderName = entity.getFolderName();
        if (FolderName != null) {
            stmt.bindString(4, FolderName);
        }
        stmt.bindLong(5, entity.getMusicID());
 
        String MusicName = entity.getMusicName();
        if (MusicName != null) {
            stmt.bindString(6, MusicName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public tbl_Music readEntity(Cursor cursor, int offset) {
        // Reads six columns starting at offset. With offset 0, FolderName is column 3 and
        // MusicName column 5, and each comes back as null when its column is NULL.
        tbl_Music entity = new tbl_Music( //
            cursor.getInt(offset + 0), // RoomID
            cursor.getInt(offset + 1), // Source
            cursor.getInt(offset + 2), // FolderID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // FolderName
            cursor.getInt(offset + 4), // MusicID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // MusicName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_Music entity, int offset) {
        // Updates an existing entity in place with the same column positions as the constructor
        // form.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setSource(cursor.getInt(offset + 1));
        entity.setFolderID(cursor.getInt(offset + 2));
        entity.setFolderName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMusicID(cursor.getInt(offset + 4));
        entity.setMusicName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }
    
    /**
     * With no key field, the rowId from the insert is dropped.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_Music entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(tbl_Music entity) {
        return null;
    }

    /**
     * Always false because the Void key type means there is no key.
     */
    @Override
    public boolean hasKey(tbl_Music entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
