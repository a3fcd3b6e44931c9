/*
 * Maps rows of a two-column table of SubnetID and DeviceID pairs to entity objects and back for
 * greenDAO. Both columns are NOT NULL integers, so values are always bound and read directly, and
 * with no primary key the key hooks return null or false.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Zigbee;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Zigbee".
*/
public class tbl_ZigbeeDao extends AbstractDao<tbl_Zigbee, Void> {

    public static final String TABLENAME = "tbl_Zigbee";

    /**
     * Properties of entity tbl_Zigbee.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0: bound to parameter 1 and read from offset+0; DeviceID follows at ordinal 1.
         */
        public final static Property SubnetID = new Property(0, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(1, int.class, "DeviceID", false, "DeviceID");
    }


    public tbl_ZigbeeDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_ZigbeeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No UNIQUE constraint or key covers the pair, so the same SubnetID and DeviceID can be
        // stored in more than one row.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Zigbee\" (" + //
                "\"SubnetID\" INTEGER NOT NULL ," + // 0: SubnetID
                "\"DeviceID\" INTEGER NOT NULL );"); // 1: DeviceID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Zigbee\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Zigbee entity) {
        // Both parameters are set on every call, so clearing only resets the reused statement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSubnetID());
        stmt.bindLong(2, entity.getDeviceID());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Zigbee entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSubnetID());
        stmt.bindLong(2, entity.getDeviceID());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so nothing is read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_Zigbee readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's columns start; e.g. with offset 2, SubnetID comes from
        // index 2 and DeviceID from index 3.
        tbl_Zigbee entity = new tbl_Zigbee( //
            cursor.getInt(offset + 0), // SubnetID
            cursor.getInt(offset + 1) // DeviceID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Zigbee entity, int offset) {
        // Refills an existing entity in place instead of creating a new one.
        entity.setSubnetID(cursor.getInt(offset + 0));
        entity.setDeviceID(cursor.getInt(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_Zigbee entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_Zigbee entity) {
        // Null for every entity, as updateKeyAfterInsert stores no key.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(tbl_Zigbee entity) {
        // False for every entity, as no key is stored.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
