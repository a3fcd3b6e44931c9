/*
 * Maps rows of the temporary-password table to entity objects and back for the greenDAO base
 * class, which calls these hooks during inserts, updates and queries. The column order set in
 * createTable is shared by every other method: the Properties ordinals, the one-based parameters
 * in bindValues and the cursor offsets in readEntity must stay in step, so adding or moving a
 * column means changing all of them together. The table's only key is the auto-incremented tempID,
 * which an insert may leave empty and then receives back through updateKeyAfterInsert.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLockTempPassword;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_TuyaSmartLockTempPassword".
*/
public class tbl_TuyaSmartLockTempPasswordDao extends AbstractDao<tbl_TuyaSmartLockTempPassword, Long> {

    public static final String TABLENAME = "tbl_TuyaSmartLockTempPassword";

    /**
     * Properties of entity tbl_TuyaSmartLockTempPassword.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal of each property equals its cursor offset in readEntity and is one less than
         * its parameter index in bindValues; the true flag marks tempID as the primary key.
         */
        public final static Property TempID = new Property(0, Long.class, "tempID", true, "tempID");
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        public final static Property LockID = new Property(2, String.class, "lockID", false, "lockID");
        public final static Property BDisposable = new Property(3, int.class, "bDisposable", false, "bDisposable");
        public final static Property InvalidTime = new Property(4, int.class, "invalidTime", false, "invalidTime");
        public final static Property EffectiveTime = new Property(5, int.class, "effectiveTime", false, "effectiveTime");
        public final static Property Phase = new Property(6, int.class, "phase", false, "phase");
        public final static Property Password = new Property(7, String.class, "password", false, "password");
        public final static Property Name = new Property(8, String.class, "name", false, "name");
    }


    public tbl_TuyaSmartLockTempPasswordDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_TuyaSmartLockTempPasswordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Leaving tempID NULL on insert makes SQLite pick a key larger than any it has used in
        // this table; the TEXT columns lack NOT NULL, which is why only they and the key get null
        // checks below.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_TuyaSmartLockTempPassword\" (" + //
                "\"tempID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: tempID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"lockID\" TEXT," + // 2: lockID
                "\"bDisposable\" INTEGER NOT NULL ," + // 3: bDisposable
                "\"invalidTime\" INTEGER NOT NULL ," + // 4: invalidTime
                "\"effectiveTime\" INTEGER NOT NULL ," + // 5: effectiveTime
                "\"phase\" INTEGER NOT NULL ," + // 6: phase
                "\"password\" TEXT," + // 7: password
                "\"name\" TEXT);"); // 8: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_TuyaSmartLockTempPassword\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_TuyaSmartLockTempPassword entity) {
        // The statement is reused, and a null value below is skipped rather than bound, so
        // clearing first makes that parameter NULL instead of leaving the previous entity's value
        // in it.
        stmt.clearBindings();
 
        Long tempID = entity.getTempID();
        // A null key leaves parameter 1 NULL; e.g. if the highest key ever used is 6, the insert
        // gets 7, which updateKeyAfterInsert then copies onto the entity.
        if (tempID != null) {
            stmt.bindLong(1, tempID);
        }
        stmt.bindLong(2, entity.getRoomID());
 
        String lockID = entity.getLockID();
        if (lockID != null) {
            stmt.bindString(3, lockID);
        }
        stmt.bindLong(4, entity.getBDisposable());
        stmt.bindLong(5, entity.getInvalidTime());
        stmt.bindLong(6, entity.getEffectiveTime());
        stmt.bindLong(7, entity.getPhase());
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(8, password);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
    }

    /**
     * Must bind in exactly the same order as the DatabaseStatement overload above, here for a raw
     * Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_TuyaSmartLockTempPassword entity) {
        stmt.clearBindings();
 
        Long tempID = entity.getTempID();
        if (tempID != null) {
            stmt.bindLong(1, tempID);
        }
        stmt.bindLong(2, entity.getRoomID());
 
        String lockID = entity.getLockID();
        if (lockID != null) {
            stmt.bindString(3, lockID);
        }
        stmt.bindLong(4, entity.getBDisposable());
        stmt.bindLong(5, entity.getInvalidTime());
        stmt.bindLong(6, entity.getEffectiveTime());
        stmt.bindLong(7, entity.getPhase());
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(8, password);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public tbl_TuyaSmartLockTempPassword readEntity(Cursor cursor, int offset) {
        // The key and text columns are checked with isNull so a NULL column becomes null; the int
        // columns are read directly because the schema forbids NULL in them.
        tbl_TuyaSmartLockTempPassword entity = new tbl_TuyaSmartLockTempPassword( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tempID
            cursor.getInt(offset + 1), // RoomID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lockID
            cursor.getInt(offset + 3), // bDisposable
            cursor.getInt(offset + 4), // invalidTime
            cursor.getInt(offset + 5), // effectiveTime
            cursor.getInt(offset + 6), // phase
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // password
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_TuyaSmartLockTempPassword entity, int offset) {
        // Refills an entity that already exists, in the same column order as the constructor call
        // above, so an object held elsewhere picks up the row's values.
        entity.setTempID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setLockID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBDisposable(cursor.getInt(offset + 3));
        entity.setInvalidTime(cursor.getInt(offset + 4));
        entity.setEffectiveTime(cursor.getInt(offset + 5));
        entity.setPhase(cursor.getInt(offset + 6));
        entity.setPassword(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(tbl_TuyaSmartLockTempPassword entity, long rowId) {
        // Because tempID is an INTEGER PRIMARY KEY, SQLite's rowId for the new row is the key
        // value itself, so writing it back makes the entity match its row.
        entity.setTempID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(tbl_TuyaSmartLockTempPassword entity) {
        if(entity != null) {
            return entity.getTempID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(tbl_TuyaSmartLockTempPassword entity) {
        // An entity counts as keyed only once tempID is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getTempID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
