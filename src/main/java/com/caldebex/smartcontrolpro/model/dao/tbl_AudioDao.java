/*
 * Maps tbl_Audio entities to rows of the SQLite table "tbl_Audio" through the greenDAO AbstractDao
 * hooks, with the nullable Long RoomID as the primary key. The Properties ordinals, the column
 * order in createTable, the bind indexes in both bindValues overloads and the cursor offsets in
 * both readEntity methods all follow one column order of 20 entries, so they must change together.
 * On insert, bindValues writes the entity into a statement and updateKeyAfterInsert stores the new
 * rowid back on the entity. On load, readKey and readEntity rebuild or refresh entities from a
 * cursor.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Audio;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tbl_Audio".
*/
public class tbl_AudioDao extends AbstractDao<tbl_Audio, Long> {

    /**
     * Quoted table name used by every SQL string in this class; it must match the literal repeated
     * in createTable and dropTable.
     */
    public static final String TABLENAME = "tbl_Audio";

    /**
     * Properties of entity tbl_Audio.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; the
         * ordinal is the column's position, so its cursor offset is offset + ordinal and its bind
         * index is ordinal + 1. RoomID is the only property flagged as key, and it is a boxed Long
         * so it can be null before the first insert.
         */
        public final static Property RoomID = new Property(0, Long.class, "RoomID", true, "RoomID");
        public final static Property SubnetID = new Property(1, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(2, int.class, "DeviceID", false, "DeviceID");
        /**
         * The constant is MusicNum but both the property name and the column name are "musicNum",
         * so queries built from it hit the lower-case column.
         */
        public final static Property MusicNum = new Property(3, int.class, "musicNum", false, "musicNum");
        public final static Property FileNum = new Property(4, int.class, "fileNum", false, "fileNum");
        public final static Property Status = new Property(5, int.class, "status", false, "status");
        public final static Property Volume = new Property(6, int.class, "volume", false, "volume");
        public final static Property AudioType = new Property(7, int.class, "audioType", false, "audioType");
        /**
         * String-typed properties map to nullable TEXT columns, while int-typed ones map to
         * INTEGER NOT NULL columns in createTable.
         */
        public final static Property Version = new Property(8, String.class, "Version", false, "Version");
        public final static Property MusicType = new Property(9, int.class, "MusicType", false, "MusicType");
        public final static Property NuvoIP = new Property(10, String.class, "NuvoIP", false, "NuvoIP");
        public final static Property ArylicName = new Property(11, String.class, "ArylicName", false, "ArylicName");
        public final static Property ArylicType = new Property(12, int.class, "ArylicType", false, "ArylicType");
        public final static Property ArylicLocal = new Property(13, String.class, "ArylicLocal", false, "ArylicLocal");
        public final static Property ArylicVersion = new Property(14, String.class, "ArylicVersion", false, "ArylicVersion");
        public final static Property ArylicMac = new Property(15, String.class, "ArylicMac", false, "ArylicMac");
        public final static Property ArylicIP = new Property(16, String.class, "ArylicIP", false, "ArylicIP");
        public final static Property ZoneNo = new Property(17, int.class, "ZoneNo", false, "ZoneNo");
        public final static Property ZoneSubnetID = new Property(18, int.class, "ZoneSubnetID", false, "ZoneSubnetID");
        public final static Property ZoneDeviceID = new Property(19, int.class, "ZoneDeviceID", false, "ZoneDeviceID");
    }


    /**
     * Builds the DAO from table metadata alone, with no session attached.
     */
    public tbl_AudioDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Attaches the owning session so the base class can reach it.
     */
    public tbl_AudioDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "tbl_Audio"
        // (...), which leaves an existing table untouched; with false, SQLite reports an error if
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // RoomID is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the SQLite rowid: a
        // NULL key on insert gets a rowid chosen by SQLite, and the id of a deleted highest row
        // can be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Audio\" (" +
                "\"RoomID\" INTEGER PRIMARY KEY ," + // 0: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 1: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 2: DeviceID
                "\"musicNum\" INTEGER NOT NULL ," + // 3: musicNum
                "\"fileNum\" INTEGER NOT NULL ," + // 4: fileNum
                "\"status\" INTEGER NOT NULL ," + // 5: status
                "\"volume\" INTEGER NOT NULL ," + // 6: volume
                "\"audioType\" INTEGER NOT NULL ," + // 7: audioType
                "\"Version\" TEXT," + // 8: Version
                "\"MusicType\" INTEGER NOT NULL ," + // 9: MusicType
                "\"NuvoIP\" TEXT," + // 10: NuvoIP
                "\"ArylicName\" TEXT," + // 11: ArylicName
                "\"ArylicType\" INTEGER NOT NULL ," + // 12: ArylicType
                "\"ArylicLocal\" TEXT," + // 13: ArylicLocal
                "\"ArylicVersion\" TEXT," + // 14: ArylicVersion
                "\"ArylicMac\" TEXT," + // 15: ArylicMac
                "\"ArylicIP\" TEXT," + // 16: ArylicIP
                "\"ZoneNo\" INTEGER NOT NULL ," + // 17: ZoneNo
                "\"ZoneSubnetID\" INTEGER NOT NULL ," + // 18: ZoneSubnetID
                "\"ZoneDeviceID\" INTEGER NOT NULL );"); // 19: ZoneDeviceID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, dropTable(db, true) runs DROP TABLE IF EXISTS "tbl_Audio", which does
        // nothing when the table is absent; with false, SQLite reports an error instead.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Audio\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Audio entity) {
        // Resets every parameter to NULL first, so a column skipped below because its value is
        // null is stored as NULL and does not keep a value bound for an earlier entity on the same
        // statement.
        stmt.clearBindings();
 
        // A null RoomID leaves parameter 1 as NULL, so SQLite assigns the rowid; a non-null RoomID
        // is inserted as that exact key.
        Long RoomID = entity.getRoomID();
        if (RoomID != null) {
            stmt.bindLong(1, RoomID);
        }
        // Primitive int fields are widened to long and bound without a null check, matching their
        // NOT NULL columns; for example, SubnetID has ordinal 1 and so binds at index 2.
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getMusicNum());
        stmt.bindLong(5, entity.getFileNum());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getVolume());
        stmt.bindLong(8, entity.getAudioType());
 
        // Each nullable TEXT value is bound only when present, at ordinal + 1; for example,
        // Version has ordinal 8 and binds at index 9.
        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(9, Version);
        }
        stmt.bindLong(10, entity.getMusicType());
 
        String NuvoIP = entity.getNuvoIP();
        if (NuvoIP != null) {
            stmt.bindString(11, NuvoIP);
        }
 
        String ArylicName = entity.getArylicName();
        if (ArylicName != null) {
            stmt.bindString(12, ArylicName);
        }
        stmt.bindLong(13, entity.getArylicType());
 
        String ArylicLocal = entity.getArylicLocal();
        if (ArylicLocal != null) {
            stmt.bindString(14, ArylicLocal);
        }
 
        String ArylicVersion = entity.getArylicVersion();
        if (ArylicVersion != null) {
            stmt.bindString(15, ArylicVersion);
        }
 
        String ArylicMac = entity.getArylicMac();
        if (ArylicMac != null) {
            stmt.bindString(16, ArylicMac);
        }
 
        String ArylicIP = entity.getArylicIP();
        if (ArylicIP != null) {
            stmt.bindString(17, ArylicIP);
        }
        stmt.bindLong(18, entity.getZoneNo());
        stmt.bindLong(19, entity.getZoneSubnetID());
        // Index 20 is the last of the 20 columns. A new column needs matching edits in Properties,
        // createTable, both bindValues overloads and both readEntity methods.
        stmt.bindLong(20, entity.getZoneDeviceID());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Audio entity) {
        stmt.clearBindings();
 
        Long RoomID = entity.getRoomID();
        if (RoomID != null) {
            stmt.bindLong(1, RoomID);
        }
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getMusicNum());
        stmt.bindLong(5, entity.getFileNum());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getVolume());
        stmt.bindLong(8, entity.getAudioType());
 
        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(9, Version);
        }
        stmt.bindLong(10, entity.getMusicType());
 
        String NuvoIP = entity.getNuvoIP();
        if (NuvoIP != null) {
            stmt.bindString(11, NuvoIP);
        }
 
        String ArylicName = entity.getArylicName();
        if (ArylicName != null) {
            stmt.bindString(12, ArylicName);
        }
        stmt.bindLong(13, entity.getArylicType());
 
        String ArylicLocal = entity.getArylicLocal();
        if (ArylicLocal != null) {
            stmt.bindString(14, ArylicLocal);
        }
 
        String ArylicVersion = entity.getArylicVersion();
        if (ArylicVersion != null) {
            stmt.bindString(15, ArylicVersion);
        }
 
        String ArylicMac = entity.getArylicMac();
        if (ArylicMac != null) {
            stmt.bindString(16, ArylicMac);
        }
 
        String ArylicIP = entity.getArylicIP();
        if (ArylicIP != null) {
            stmt.bindString(17, ArylicIP);
        }
        stmt.bindLong(18, entity.getZoneNo());
        stmt.bindLong(19, entity.getZoneSubnetID());
        stmt.bindLong(20, entity.getZoneDeviceID());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the start of this entity's column block and returns null
        // when that cell is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public tbl_Audio readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the columns starting at offset, which lets a cursor carry other
        // tables' columns first; with offset 0 RoomID is column 0 and ZoneDeviceID column 19,
        // while with offset 20 they are columns 20 and 39. The constructor arguments follow the
        // ordinals, and only the key and TEXT columns are checked for NULL.
        tbl_Audio entity = new tbl_Audio(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // RoomID
            cursor.getInt(offset + 1), // SubnetID
            cursor.getInt(offset + 2), // DeviceID
            cursor.getInt(offset + 3), // musicNum
            cursor.getInt(offset + 4), // fileNum
            cursor.getInt(offset + 5), // status
            cursor.getInt(offset + 6), // volume
            cursor.getInt(offset + 7), // audioType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Version
            cursor.getInt(offset + 9), // MusicType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // NuvoIP
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ArylicName
            cursor.getInt(offset + 12), // ArylicType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ArylicLocal
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ArylicVersion
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ArylicMac
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ArylicIP
            cursor.getInt(offset + 17), // ZoneNo
            cursor.getInt(offset + 18), // ZoneSubnetID
            cursor.getInt(offset + 19) // ZoneDeviceID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Audio entity, int offset) {
        // Overwrites every field of an existing instance from the same column layout, so a held
        // object can be refreshed in place instead of being replaced.
        entity.setRoomID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubnetID(cursor.getInt(offset + 1));
        entity.setDeviceID(cursor.getInt(offset + 2));
        entity.setMusicNum(cursor.getInt(offset + 3));
        entity.setFileNum(cursor.getInt(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setVolume(cursor.getInt(offset + 6));
        entity.setAudioType(cursor.getInt(offset + 7));
        entity.setVersion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMusicType(cursor.getInt(offset + 9));
        entity.setNuvoIP(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setArylicName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setArylicType(cursor.getInt(offset + 12));
        entity.setArylicLocal(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setArylicVersion(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setArylicMac(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setArylicIP(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setZoneNo(cursor.getInt(offset + 17));
        entity.setZoneSubnetID(cursor.getInt(offset + 18));
        entity.setZoneDeviceID(cursor.getInt(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(tbl_Audio entity, long rowId) {
        // Called after an insert with the rowid SQLite produced; storing it in RoomID keeps the
        // in-memory entity in step with its row, and the returned value is the key.
        entity.setRoomID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(tbl_Audio entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getRoomID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(tbl_Audio entity) {
        // True once RoomID is set, either given before insert or written by updateKeyAfterInsert;
        // unlike getKey, the entity passed in must not be null.
        return entity.getRoomID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates for these entities, using RoomID to
        // locate the row.
        return true;
    }
    
}
