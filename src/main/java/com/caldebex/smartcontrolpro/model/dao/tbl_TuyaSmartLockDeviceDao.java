/*
 * Maps tbl_TuyaSmartLockDevice entities, each a RoomID with optional lockID and cameraID strings,
 * to a three-column SQLite table via greenDAO's AbstractDao. bindValues fills a prepared statement
 * from an entity, and readEntity creates or refills an entity from a cursor row, both in the
 * column order set by Properties. The table has no primary key, so the key type is Void and the
 * key methods report no key for any entity.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLockDevice;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tbl_TuyaSmartLockDevice".
*/
public class tbl_TuyaSmartLockDeviceDao extends AbstractDao<tbl_TuyaSmartLockDevice, Void> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "tbl_TuyaSmartLockDevice";

    /**
     * Properties of entity tbl_TuyaSmartLockDevice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Positions 0 to 2 fix the column order shared by createTable, bind slots 1 to 3 and
         * cursor offsets 0 to 2; lockID and cameraID are the lowercase column names.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property LockID = new Property(1, String.class, "lockID", false, "lockID");
        public final static Property CameraID = new Property(2, String.class, "cameraID", false, "cameraID");
    }


    public tbl_TuyaSmartLockDeviceDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_TuyaSmartLockDeviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false an existing table makes the CREATE fail; with true, the existing
        // table and its rows are left as they are.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_TuyaSmartLockDevice\" (" + //
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"lockID\" TEXT," + // 1: lockID
                "\"cameraID\" TEXT);"); // 2: cameraID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_TuyaSmartLockDevice\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_TuyaSmartLockDevice entity) {
        // Resets the reused statement so that a null lockID or cameraID, which is never bound,
        // becomes NULL instead of the last row's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
 
        String LockID = entity.getLockID();
        if (LockID != null) {
            stmt.bindString(2, LockID);
        }
 
        String CameraID = entity.getCameraID();
        if (CameraID != null) {
            stmt.bindString(3, CameraID);
        }
    }

    /**
     * Same slots and null handling as the DatabaseStatement overload; keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_TuyaSmartLockDevice entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
 
        String LockID = entity.getLockID();
        if (LockID != null) {
            stmt.bindString(2, LockID);
        }
 
        String CameraID = entity.getCameraID();
        if (CameraID != null) {
            stmt.bindString(3, CameraID);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_TuyaSmartLockDevice readEntity(Cursor cursor, int offset) {
        // With offset 0, RoomID is column 0, lockID column 1 and cameraID column 2; a larger
        // offset shifts all three together.
        tbl_TuyaSmartLockDevice entity = new tbl_TuyaSmartLockDevice( //
            cursor.getInt(offset + 0), // RoomID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // LockID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // CameraID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_TuyaSmartLockDevice entity, int offset) {
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setLockID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCameraID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_TuyaSmartLockDevice entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_TuyaSmartLockDevice entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(tbl_TuyaSmartLockDevice entity) {
        // Always false, so the base class never treats an entity here as already having a key.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
