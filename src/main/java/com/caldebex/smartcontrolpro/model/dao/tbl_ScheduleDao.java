/*
 * Maps tbl_Schedule rows to tbl_Schedule objects through greenDAO's AbstractDao, keyed by an
 * autoincrementing Long scheduleID. On insert, a null scheduleID is left unbound so SQLite assigns
 * the id, and updateKeyAfterInsert copies it back into the entity. The key then drives getKey and
 * hasKey. Cursor reads expect scheduleID at offset+0, followed by RoomID, scheduleType and
 * scheduleRemark.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Schedule;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Schedule".
*/
public class tbl_ScheduleDao extends AbstractDao<tbl_Schedule, Long> {

    /**
     * Has to equal the quoted name used in the CREATE and DROP statements.
     */
    public static final String TABLENAME = "tbl_Schedule";

    /**
     * Properties of entity tbl_Schedule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key is a Long so that an unsaved schedule can carry null until the insert
         * assigns one.
         */
        public final static Property ScheduleID = new Property(0, Long.class, "scheduleID", true, "scheduleID");
        /**
         * RoomID here is a plain int column; the schema declares no foreign-key constraint for it.
         */
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        public final static Property ScheduleType = new Property(2, int.class, "scheduleType", false, "scheduleType");
        public final static Property ScheduleRemark = new Property(3, String.class, "scheduleRemark", false, "scheduleRemark");
    }


    public tbl_ScheduleDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_ScheduleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true adds IF NOT EXISTS, so an existing table is kept without error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // scheduleID as INTEGER PRIMARY KEY is the rowid, and AUTOINCREMENT prevents ids from
        // deleted rows being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Schedule\" (" +
                "\"scheduleID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: scheduleID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"scheduleType\" INTEGER NOT NULL ," + // 2: scheduleType
                "\"scheduleRemark\" TEXT);"); // 3: scheduleRemark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Schedule\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Schedule entity) {
        // Needed because null scheduleID and scheduleRemark are skipped: after clearing, they bind
        // as NULL instead of keeping values from a previous use of the statement.
        stmt.clearBindings();
 
        Long scheduleID = entity.getScheduleID();
        if (scheduleID != null) {
            stmt.bindLong(1, scheduleID);
        }
        // RoomID and scheduleType are primitives and always bound, matching the NOT NULL columns.
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getScheduleType());
 
        String scheduleRemark = entity.getScheduleRemark();
        if (scheduleRemark != null) {
            stmt.bindString(4, scheduleRemark);
        }
    }

    /**
     * Same binding for a raw Android SQLiteStatement; it must match the other overload index for
     * index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Schedule entity) {
        stmt.clearBindings();
 
        Long scheduleID = entity.getScheduleID();
        if (scheduleID != null) {
            stmt.bindLong(1, scheduleID);
        }
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getScheduleType());
 
        String scheduleRemark = entity.getScheduleRemark();
        if (scheduleRemark != null) {
            stmt.bindString(4, scheduleRemark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column at offset+0 holds NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public tbl_Schedule readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward in createTable order; with offset 0, scheduleRemark
        // is column 3, and a NULL there becomes a null remark.
        tbl_Schedule entity = new tbl_Schedule(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // scheduleID
            cursor.getInt(offset + 1), // RoomID
            cursor.getInt(offset + 2), // scheduleType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // scheduleRemark
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Schedule entity, int offset) {
        // Refreshes an existing instance through setters, including its key.
        entity.setScheduleID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setScheduleType(cursor.getInt(offset + 2));
        entity.setScheduleRemark(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(tbl_Schedule entity, long rowId) {
        // For example, if SQLite gives rowId 12 to a schedule inserted with a null key, scheduleID
        // becomes 12 and 12 is returned.
        entity.setScheduleID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(tbl_Schedule entity) {
        // A null entity and an unsaved schedule both yield null.
        if(entity != null) {
            return entity.getScheduleID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(tbl_Schedule entity) {
        // True once scheduleID is set, whether by the caller or by updateKeyAfterInsert.
        return entity.getScheduleID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class refresh instances in place through the setter-based readEntity.
        return true;
    }
    
}
