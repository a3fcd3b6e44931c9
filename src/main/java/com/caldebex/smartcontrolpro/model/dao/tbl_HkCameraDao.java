/*
 * Maps tbl_HkCamera entities to the tbl_HkCamera SQLite table for greenDAO's AbstractDao, which
 * calls these hooks to insert, update and load rows. A row holds RoomID, eight string fields such
 * as ip_domain, port and rtspAddress, and an int ID; all string columns are nullable TEXT, while
 * RoomID and ID are NOT NULL ints. The eleven columns share one order across the Properties
 * ordinals, createTable, the bind indices and the cursor offsets, so adding or moving a column
 * means editing all of them together. An insert without cameraID lets SQLite assign the key, which
 * updateKeyAfterInsert then copies into the entity.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HkCamera;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_HkCamera".
*/
public class tbl_HkCameraDao extends AbstractDao<tbl_HkCamera, Long> {

    public static final String TABLENAME = "tbl_HkCamera";

    /**
     * Properties of entity tbl_HkCamera.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * cameraID is the only key; ordinal 0 means cursor offset+0 and bind index 1.
         */
        public final static Property CameraID = new Property(0, Long.class, "cameraID", true, "cameraID");
        /**
         * The column is named RoomID with capitals, unlike the lower-case names around it; queries
         * must use this exact name, which the Property supplies.
         */
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        public final static Property Comment = new Property(2, String.class, "comment", false, "comment");
        public final static Property Ip_domain = new Property(3, String.class, "ip_domain", false, "ip_domain");
        public final static Property Remote_ip_domain = new Property(4, String.class, "remote_ip_domain", false, "remote_ip_domain");
        public final static Property User = new Property(5, String.class, "user", false, "user");
        /**
         * Port is a String in a TEXT column, so nothing here checks it as a number; any text, or
         * null, is stored as given.
         */
        public final static Property Port = new Property(6, String.class, "port", false, "port");
        public final static Property Password = new Property(7, String.class, "password", false, "password");
        public final static Property RtspAddress = new Property(8, String.class, "rtspAddress", false, "rtspAddress");
        public final static Property Remote_rtspAddress = new Property(9, String.class, "remote_rtspAddress", false, "remote_rtspAddress");
        /**
         * Ordinal 10, the last column: read at offset+10 and bound at index 11.
         */
        public final static Property ID = new Property(10, int.class, "ID", false, "ID");
    }


    public tbl_HkCameraDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_HkCameraDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Chooses between plain CREATE TABLE, which fails on an existing table, and CREATE TABLE
        // IF NOT EXISTS, which then does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order in this statement is the order readEntity expects from a full-row cursor.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_HkCamera\" (" +
                "\"cameraID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: cameraID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"comment\" TEXT," + // 2: comment
                "\"ip_domain\" TEXT," + // 3: ip_domain
                "\"remote_ip_domain\" TEXT," + // 4: remote_ip_domain
                "\"user\" TEXT," + // 5: user
                "\"port\" TEXT," + // 6: port
                "\"password\" TEXT," + // 7: password
                "\"rtspAddress\" TEXT," + // 8: rtspAddress
                "\"remote_rtspAddress\" TEXT," + // 9: remote_rtspAddress
                "\"ID\" INTEGER NOT NULL );"); // 10: ID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The quoted table name must match TABLENAME.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_HkCamera\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_HkCamera entity) {
        // Resets all eleven parameters to NULL; the null checks below skip binding, so without
        // this reset a reused statement would keep the previous camera's strings.
        stmt.clearBindings();
 
        Long cameraID = entity.getCameraID();
        // A null cameraID stays NULL, so on insert SQLite assigns the next AUTOINCREMENT id.
        if (cameraID != null) {
            stmt.bindLong(1, cameraID);
        }
        // RoomID is bound every time, as it is a primitive int and its column is NOT NULL.
        stmt.bindLong(2, entity.getRoomID());
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(3, comment);
        }
 
        String ip_domain = entity.getIp_domain();
        if (ip_domain != null) {
            stmt.bindString(4, ip_domain);
        }
 
        String remote_ip_domain = entity.getRemote_ip_domain();
        if (remote_ip_domain != null) {
            stmt.bindString(5, remote_ip_domain);
        }
 
        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(6, user);
        }
 
        // The bind index is ordinal plus one throughout: port, ordinal 6, goes to index 7.
        String port = entity.getPort();
        if (port != null) {
            stmt.bindString(7, port);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(8, password);
        }
 
        String rtspAddress = entity.getRtspAddress();
        if (rtspAddress != null) {
            stmt.bindString(9, rtspAddress);
        }
 
        String remote_rtspAddress = entity.getRemote_rtspAddress();
        if (remote_rtspAddress != null) {
            stmt.bindString(10, remote_rtspAddress);
        }
        // ID goes last at index 11 and is always bound, since its getter returns int.
        stmt.bindLong(11, entity.getID());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_HkCamera entity) {
        stmt.clearBindings();
 
        Long cameraID = entity.getCameraID();
        if (cameraID != null) {
            stmt.bindLong(1, cameraID);
        }
        stmt.bindLong(2, entity.getRoomID());
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(3, comment);
        }
 
        String ip_domain = entity.getIp_domain();
        if (ip_domain != null) {
            stmt.bindString(4, ip_domain);
        }
 
        String remote_ip_domain = entity.getRemote_ip_domain();
        if (remote_ip_domain != null) {
            stmt.bindString(5, remote_ip_domain);
        }
 
        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(6, user);
        }
 
        String port = entity.getPort();
        if (port != null) {
            stmt.bindString(7, port);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(8, password);
        }
 
        String rtspAddress = entity.getRtspAddress();
        if (rtspAddress != null) {
            stmt.bindString(9, rtspAddress);
        }
 
        String remote_rtspAddress = entity.getRemote_rtspAddress();
        if (remote_rtspAddress != null) {
            stmt.bindString(10, remote_rtspAddress);
        }
        stmt.bindLong(11, entity.getID());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key at offset+0 is read, without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public tbl_HkCamera readEntity(Cursor cursor, int offset) {
        // Each nullable TEXT column is null-checked before getString; the two int columns, at
        // offsets 1 and 10, are read directly because createTable makes them NOT NULL.
        tbl_HkCamera entity = new tbl_HkCamera(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // cameraID
            cursor.getInt(offset + 1), // RoomID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // comment
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ip_domain
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remote_ip_domain
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // user
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // port
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // password
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // rtspAddress
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remote_rtspAddress
            cursor.getInt(offset + 10) // ID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_HkCamera entity, int offset) {
        // Overwrites all eleven fields of an existing entity using the same offsets as the
        // constructor form.
        entity.setCameraID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setComment(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIp_domain(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemote_ip_domain(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUser(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPort(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPassword(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRtspAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRemote_rtspAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setID(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(tbl_HkCamera entity, long rowId) {
        // Stores the row id SQLite assigned, so the in-memory camera carries its new key.
        entity.setCameraID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(tbl_HkCamera entity) {
        if(entity != null) {
            // Null-safe, unlike hasKey below.
            return entity.getCameraID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(tbl_HkCamera entity) {
        // Requires a non-null entity; true once cameraID is set by the caller or by
        // updateKeyAfterInsert.
        return entity.getCameraID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Constant true for this entity type; the base class reads the flag.
        return true;
    }
    
}
