/*
 * Maps tbl_TuyaSmartLock entities, each an int RoomID plus three text values, to a SQLite table
 * through greenDAO's AbstractDao. The base class uses bindValues to write an entity into a
 * prepared statement and readEntity to build or refill an entity from a cursor row, both in
 * Properties order. The table has no primary key, so the key type is Void, and readKey, getKey and
 * hasKey return null or false for every entity.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_TuyaSmartLock;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tbl_TuyaSmartLock".
*/
public class tbl_TuyaSmartLockDao extends AbstractDao<tbl_TuyaSmartLock, Void> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "tbl_TuyaSmartLock";

    /**
     * Properties of entity tbl_TuyaSmartLock.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        /**
         * The constant names are capitalised, but the column names in the last argument stay
         * lowercase, as in createTable. The first argument is the column position used for binding
         * and reading.
         */
        public final static Property Country_code = new Property(1, String.class, "country_code", false, "country_code");
        public final static Property Email = new Property(2, String.class, "email", false, "email");
        public final static Property Password = new Property(3, String.class, "password", false, "password");
    }


    public tbl_TuyaSmartLockDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_TuyaSmartLockDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only RoomID is NOT NULL; the three TEXT columns accept NULL, which is why they are bound
        // and read with null checks.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_TuyaSmartLock\" (" + //
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"country_code\" TEXT," + // 1: country_code
                "\"email\" TEXT," + // 2: email
                "\"password\" TEXT);"); // 3: password
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_TuyaSmartLock\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_TuyaSmartLock entity) {
        // The statement is reused, so clearing matters. A null country code, email or password
        // skips its bind, and the slot holds NULL only because of this reset, not a value left
        // from an earlier row.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
 
        String Country_code = entity.getCountry_code();
        if (Country_code != null) {
            stmt.bindString(2, Country_code);
        }
 
        String Email = entity.getEmail();
        if (Email != null) {
            stmt.bindString(3, Email);
        }
 
        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(4, Password);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the platform SQLiteStatement, with the same slot
     * numbers 1 to 4.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_TuyaSmartLock entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
 
        String Country_code = entity.getCountry_code();
        if (Country_code != null) {
            stmt.bindString(2, Country_code);
        }
 
        String Email = entity.getEmail();
        if (Email != null) {
            stmt.bindString(3, Email);
        }
 
        String Password = entity.getPassword();
        if (Password != null) {
            stmt.bindString(4, Password);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_TuyaSmartLock readEntity(Cursor cursor, int offset) {
        // Fields come from offset plus their position, so offset 2 reads RoomID at 2 and password
        // at 5; isNull keeps NULL text as null.
        tbl_TuyaSmartLock entity = new tbl_TuyaSmartLock( //
            cursor.getInt(offset + 0), // RoomID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Country_code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Email
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // Password
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_TuyaSmartLock entity, int offset) {
        // Overwrites all four fields of an existing object in the same column order.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setCountry_code(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEmail(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_TuyaSmartLock entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_TuyaSmartLock entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(tbl_TuyaSmartLock entity) {
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
