/*
 * Stores tbl_Network objects in a keyless SQLite table of twelve columns and reads them back
 * through greenDAO's AbstractDao. createTable and dropTable manage the schema, the bindValues pair
 * writes an entity into an insert statement, and the readEntity pair reads a cursor row back. All
 * of them share one order, set by the Properties ordinals: column n is bind parameter n + 1.
 * Unlike the Java constants, most column names here start in lower case, so raw SQL must use the
 * names given in quotes.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Network;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tbl_Network".
*/
public class tbl_NetworkDao extends AbstractDao<tbl_Network, Void> {

    /**
     * createTable and dropTable use their own copy of this name as a literal.
     */
    public static final String TABLENAME = "tbl_Network";

    /**
     * Properties of entity tbl_Network.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Java constant is SubnetID, but the property and column are both named subnetID.
         * QueryBuilder conditions built from this constant use the lower-case column, and
         * hand-written SQL must do the same.
         */
        public final static Property SubnetID = new Property(0, int.class, "subnetID", false, "subnetID");
        public final static Property DeviceID = new Property(1, int.class, "deviceID", false, "deviceID");
        /**
         * This column name keeps its mixed case exactly as written, and it is quoted in the CREATE
         * statement.
         */
        public final static Property IP_port_mac = new Property(2, String.class, "iP_port_mac", false, "iP_port_mac");
        public final static Property Password = new Property(3, String.class, "password", false, "password");
        public final static Property ServerIP = new Property(4, String.class, "serverIP", false, "serverIP");
        public final static Property Domain_name = new Property(5, String.class, "domain_name", false, "domain_name");
        public final static Property Celluar_data_switch = new Property(6, int.class, "celluar_data_switch", false, "celluar_data_switch");
        public final static Property Priority = new Property(7, int.class, "priority", false, "priority");
        public final static Property House_name = new Property(8, String.class, "house_name", false, "house_name");
        public final static Property Priority_server = new Property(9, int.class, "priority_server", false, "priority_server");
        /**
         * Version and OriginalType are the two columns whose names start in upper case.
         */
        public final static Property Version = new Property(10, String.class, "Version", false, "Version");
        public final static Property OriginalType = new Property(11, int.class, "OriginalType", false, "OriginalType");
    };


    public tbl_NetworkDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the DAO is created as part of a DaoSession.
     */
    public tbl_NetworkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, calling this when the table already exists makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no PRIMARY KEY or UNIQUE column, so duplicate subnetID and deviceID pairs are
        // all stored. The last column, OriginalType, ends the list with " );".
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Network\" (" + //
                "\"subnetID\" INTEGER NOT NULL ," + // 0: subnetID
                "\"deviceID\" INTEGER NOT NULL ," + // 1: deviceID
                "\"iP_port_mac\" TEXT," + // 2: iP_port_mac
                "\"password\" TEXT," + // 3: password
                "\"serverIP\" TEXT," + // 4: serverIP
                "\"domain_name\" TEXT," + // 5: domain_name
                "\"celluar_data_switch\" INTEGER NOT NULL ," + // 6: celluar_data_switch
                "\"priority\" INTEGER NOT NULL ," + // 7: priority
                "\"house_name\" TEXT," + // 8: house_name
                "\"priority_server\" INTEGER NOT NULL ," + // 9: priority_server
                "\"Version\" TEXT," + // 10: Version
                "\"OriginalType\" INTEGER NOT NULL );"); // 11: OriginalType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Network\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Network entity) {
        // Resets all twelve parameters to NULL before binding. This matters because a null string
        // is skipped below, and without the reset it could keep a value bound for an earlier
        // entity.
        stmt.clearBindings();
 
        // The int fields widen to long for bindLong; for example, a subnetID of 1 binds as 1L to
        // parameter 1.
        stmt.bindLong(1, entity.getSubnetID());
        stmt.bindLong(2, entity.getDeviceID());
 
        // The five optional text fields, together with Version, are bound only when non-null and
        // are otherwise stored as NULL.
        String iP_port_mac = entity.getIP_port_mac();
        if (iP_port_mac != null) {
            stmt.bindString(3, iP_port_mac);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
 
        String serverIP = entity.getServerIP();
        if (serverIP != null) {
            stmt.bindString(5, serverIP);
        }
 
        String domain_name = entity.getDomain_name();
        if (domain_name != null) {
            stmt.bindString(6, domain_name);
        }
        stmt.bindLong(7, entity.getCelluar_data_switch());
        stmt.bindLong(8, entity.getPriority());
 
        String house_name = entity.getHouse_name();
        if (house_name != null) {
            stmt.bindString(9, house_name);
        }
        stmt.bindLong(10, entity.getPriority_server());
 
        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(11, Version);
        }
        // OriginalType is ordinal 11, the last parameter at 12.
        stmt.bindLong(12, entity.getOriginalType());
    }

    /**
     * The same mapping as the DatabaseStatement overload, on an Android SQLiteStatement. The two
     * must change together or the two write paths will store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Network entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getSubnetID());
        stmt.bindLong(2, entity.getDeviceID());
 
        String iP_port_mac = entity.getIP_port_mac();
        if (iP_port_mac != null) {
            stmt.bindString(3, iP_port_mac);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
 
        String serverIP = entity.getServerIP();
        if (serverIP != null) {
            stmt.bindString(5, serverIP);
        }
 
        String domain_name = entity.getDomain_name();
        if (domain_name != null) {
            stmt.bindString(6, domain_name);
        }
        stmt.bindLong(7, entity.getCelluar_data_switch());
        stmt.bindLong(8, entity.getPriority());
 
        String house_name = entity.getHouse_name();
        if (house_name != null) {
            stmt.bindString(9, house_name);
        }
        stmt.bindLong(10, entity.getPriority_server());
 
        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(11, Version);
        }
        stmt.bindLong(12, entity.getOriginalType());
    }

    /**
     * There is no key column, so nothing is read here.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public tbl_Network readEntity(Cursor cursor, int offset) {
        // Creates a new entity from the row starting at column offset. With offset 0, Version is
        // column 10 and OriginalType column 11. The constructor's argument order must match.
        tbl_Network entity = new tbl_Network( //
            cursor.getInt(offset + 0), // subnetID
            cursor.getInt(offset + 1), // deviceID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // iP_port_mac
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // password
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // serverIP
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // domain_name
            cursor.getInt(offset + 6), // celluar_data_switch
            cursor.getInt(offset + 7), // priority
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // house_name
            cursor.getInt(offset + 9), // priority_server
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Version
            cursor.getInt(offset + 11) // OriginalType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_Network entity, int offset) {
        // Overwrites every field of an existing entity, using the same offsets as the constructor
        // form above.
        entity.setSubnetID(cursor.getInt(offset + 0));
        entity.setDeviceID(cursor.getInt(offset + 1));
        entity.setIP_port_mac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setServerIP(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDomain_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCelluar_data_switch(cursor.getInt(offset + 6));
        entity.setPriority(cursor.getInt(offset + 7));
        entity.setHouse_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPriority_server(cursor.getInt(offset + 9));
        entity.setVersion(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOriginalType(cursor.getInt(offset + 11));
    }
    
    /**
     * Without a key field, the rowId that SQLite assigned on insert is not kept in the entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_Network entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(tbl_Network entity) {
        return null;
    }

    /**
     * Always false, matching the Void key type and getKey returning null.
     */
    @Override
    public boolean hasKey(tbl_Network entity) {
        return false;
    }

    /**
     * Returning true allows an existing entity to be refilled by the three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
