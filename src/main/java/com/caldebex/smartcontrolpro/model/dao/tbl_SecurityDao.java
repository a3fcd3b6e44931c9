/*
 * Maps tbl_Security entities to a six-column SQLite table of integers through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The base class passes each entity to
 * bindValues to fill a prepared statement in Properties order, and hands cursor rows to readEntity
 * to build or refill entities. The table has no primary key, so the key type is Void and every key
 * method returns null or false, and the base class never sees an entity here as having a key.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Security;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tbl_Security".
*/
public class tbl_SecurityDao extends AbstractDao<tbl_Security, Void> {

    /**
     * Must match the quoted table name in createTable and dropTable; renaming one without the
     * others points them at different tables.
     */
    public static final String TABLENAME = "tbl_Security";

    /**
     * Properties of entity tbl_Security.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position and the last is the SQL column name.
         * bindValues binds each value at that position plus one, since statement slots are
         * 1-based, and readEntity reads it at the cursor offset plus that position. Reordering
         * here needs the same reorder in createTable, both bindValues methods and both readEntity
         * methods.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property SubnetID = new Property(1, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(2, int.class, "DeviceID", false, "DeviceID");
        public final static Property AreaNo = new Property(3, int.class, "AreaNo", false, "AreaNo");
        public final static Property UnlockPwd = new Property(4, int.class, "UnlockPwd", false, "UnlockPwd");
        public final static Property SecurityPwd = new Property(5, int.class, "SecurityPwd", false, "SecurityPwd");
    }


    public tbl_SecurityDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_SecurityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; with false,
        // creating over an existing table makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Security\" (" + //
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 1: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 2: DeviceID
                "\"AreaNo\" INTEGER NOT NULL ," + // 3: AreaNo
                "\"UnlockPwd\" INTEGER NOT NULL ," + // 4: UnlockPwd
                "\"SecurityPwd\" INTEGER NOT NULL );"); // 5: SecurityPwd
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Security\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Security entity) {
        // All six slots are bound below for every entity, so clearing only resets values left on
        // the reused statement from the previous row; Java ints widen to long without loss.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getAreaNo());
        stmt.bindLong(5, entity.getUnlockPwd());
        stmt.bindLong(6, entity.getSecurityPwd());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Security entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getAreaNo());
        stmt.bindLong(5, entity.getUnlockPwd());
        stmt.bindLong(6, entity.getSecurityPwd());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_Security readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row: with offset 4, RoomID comes from
        // column 4 and SecurityPwd from column 9. Every column is NOT NULL, so no isNull checks
        // are needed.
        tbl_Security entity = new tbl_Security( //
            cursor.getInt(offset + 0), // RoomID
            cursor.getInt(offset + 1), // SubnetID
            cursor.getInt(offset + 2), // DeviceID
            cursor.getInt(offset + 3), // AreaNo
            cursor.getInt(offset + 4), // UnlockPwd
            cursor.getInt(offset + 5) // SecurityPwd
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Security entity, int offset) {
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setSubnetID(cursor.getInt(offset + 1));
        entity.setDeviceID(cursor.getInt(offset + 2));
        entity.setAreaNo(cursor.getInt(offset + 3));
        entity.setUnlockPwd(cursor.getInt(offset + 4));
        entity.setSecurityPwd(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_Security entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_Security entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(tbl_Security entity) {
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
