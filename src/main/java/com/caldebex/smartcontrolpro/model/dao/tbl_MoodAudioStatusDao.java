/*
 * Converts tbl_MoodAudioStatus rows, made of nine NOT NULL integer columns, to and from
 * tbl_MoodAudioStatus objects for greenDAO's AbstractDao. bindValues writes each getter at its
 * column position plus one. readEntity reads each column at the cursor offset plus its position.
 * The createTable order, the Properties ordinals, the bind indices and the constructor arguments
 * must therefore stay aligned. The table has no primary key, so the key methods return null or
 * false.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodAudioStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tbl_MoodAudioStatus".
*/
public class tbl_MoodAudioStatusDao extends AbstractDao<tbl_MoodAudioStatus, Void> {

    public static final String TABLENAME = "tbl_MoodAudioStatus";

    /**
     * Properties of entity tbl_MoodAudioStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position: Status at 4 binds at index 5 and is read from offset
         * + 4.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property MoodID = new Property(1, int.class, "MoodID", false, "MoodID");
        public final static Property SubnetID = new Property(2, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(3, int.class, "DeviceID", false, "DeviceID");
        public final static Property Status = new Property(4, int.class, "status", false, "status");
        public final static Property Volume = new Property(5, int.class, "volume", false, "volume");
        public final static Property AudioType = new Property(6, int.class, "audioType", false, "audioType");
        public final static Property FileNum = new Property(7, int.class, "fileNum", false, "fileNum");
        public final static Property MusicNum = new Property(8, int.class, "musicNum", false, "musicNum");
    }


    public tbl_MoodAudioStatusDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Unlike the single-argument form, this form also passes the DaoSession to the base class.
     */
    public tbl_MoodAudioStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All nine columns are NOT NULL and every field is a primitive int, so no bind or read
        // step needs a null check.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_MoodAudioStatus\" (" +
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"MoodID\" INTEGER NOT NULL ," + // 1: MoodID
                "\"SubnetID\" INTEGER NOT NULL ," + // 2: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 3: DeviceID
                "\"status\" INTEGER NOT NULL ," + // 4: status
                "\"volume\" INTEGER NOT NULL ," + // 5: volume
                "\"audioType\" INTEGER NOT NULL ," + // 6: audioType
                "\"fileNum\" INTEGER NOT NULL ," + // 7: fileNum
                "\"musicNum\" INTEGER NOT NULL );"); // 8: musicNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error; with true the call does
        // nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_MoodAudioStatus\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_MoodAudioStatus entity) {
        stmt.clearBindings();
 
        // Each int getter widens to long for bindLong and comes back unchanged through getInt in
        // readEntity.
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getMoodID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getVolume());
        stmt.bindLong(7, entity.getAudioType());
        stmt.bindLong(8, entity.getFileNum());
        stmt.bindLong(9, entity.getMusicNum());
    }

    /**
     * Same nine bindings written against Android's SQLiteStatement; keep this overload in step
     * with the DatabaseStatement one.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_MoodAudioStatus entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getMoodID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getVolume());
        stmt.bindLong(7, entity.getAudioType());
        stmt.bindLong(8, entity.getFileNum());
        stmt.bindLong(9, entity.getMusicNum());
    }

    /**
     * No key column exists, so null is returned without reading the cursor.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_MoodAudioStatus readEntity(Cursor cursor, int offset) {
        // Constructor arguments are positional in column order. With offset 3, RoomID comes from
        // column 3, volume from column 8 and musicNum from column 11.
        tbl_MoodAudioStatus entity = new tbl_MoodAudioStatus(
            cursor.getInt(offset + 0), // RoomID
            cursor.getInt(offset + 1), // MoodID
            cursor.getInt(offset + 2), // SubnetID
            cursor.getInt(offset + 3), // DeviceID
            cursor.getInt(offset + 4), // status
            cursor.getInt(offset + 5), // volume
            cursor.getInt(offset + 6), // audioType
            cursor.getInt(offset + 7), // fileNum
            cursor.getInt(offset + 8) // musicNum
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_MoodAudioStatus entity, int offset) {
        // Overwrites all nine fields of an existing entity in place, using the same offsets as the
        // constructor-based overload.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setMoodID(cursor.getInt(offset + 1));
        entity.setSubnetID(cursor.getInt(offset + 2));
        entity.setDeviceID(cursor.getInt(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setVolume(cursor.getInt(offset + 5));
        entity.setAudioType(cursor.getInt(offset + 6));
        entity.setFileNum(cursor.getInt(offset + 7));
        entity.setMusicNum(cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_MoodAudioStatus entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_MoodAudioStatus entity) {
        // There is no key to return, and hasKey reports false for the same reason.
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(tbl_MoodAudioStatus entity) {
        return false;
    }
    
}
