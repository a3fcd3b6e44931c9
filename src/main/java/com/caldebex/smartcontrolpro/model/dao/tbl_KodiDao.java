/*
 * Maps tbl_Kodi entities to and from the tbl_Kodi table through greenDAO's AbstractDao, using the
 * same createTable, bindValues and readEntity flow but with no primary key. The key type is Void:
 * readKey, getKey and updateKeyAfterInsert all return null, and hasKey always returns false. As a
 * result, the row id SQLite assigns on insert is never stored on the entity. Column names here are
 * lower camel case, so queries should go through the Properties constants rather than the
 * capitalised constant names.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Kodi;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Kodi".
*/
public class tbl_KodiDao extends AbstractDao<tbl_Kodi, Void> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "tbl_Kodi";

    /**
     * Properties of entity tbl_Kodi.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The Java constant is RoomID, but the property and column name are roomID; every
         * primary-key flag in this class is false, which is why the DAO is keyed by Void.
         */
        public final static Property RoomID = new Property(0, int.class, "roomID", false, "roomID");
        public final static Property Ip_address = new Property(1, String.class, "ip_address", false, "ip_address");
        public final static Property Port = new Property(2, int.class, "port", false, "port");
        public final static Property UserName = new Property(3, String.class, "userName", false, "userName");
        public final static Property Password = new Property(4, String.class, "password", false, "password");
        public final static Property SubnetID = new Property(5, int.class, "subnetID", false, "subnetID");
        public final static Property DeviceID = new Property(6, int.class, "deviceID", false, "deviceID");
        public final static Property Channel = new Property(7, int.class, "channel", false, "channel");
        public final static Property BSend = new Property(8, int.class, "bSend", false, "bSend");
    }


    public tbl_KodiDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_KodiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "tbl_Kodi" (...),
        // which does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared a primary key, so SQLite identifies rows only by its hidden rowid,
        // which this DAO never reads.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Kodi\" (" +
                "\"roomID\" INTEGER NOT NULL ," + // 0: roomID
                "\"ip_address\" TEXT," + // 1: ip_address
                "\"port\" INTEGER NOT NULL ," + // 2: port
                "\"userName\" TEXT," + // 3: userName
                "\"password\" TEXT," + // 4: password
                "\"subnetID\" INTEGER NOT NULL ," + // 5: subnetID
                "\"deviceID\" INTEGER NOT NULL ," + // 6: deviceID
                "\"channel\" INTEGER NOT NULL ," + // 7: channel
                "\"bSend\" INTEGER NOT NULL );"); // 8: bSend
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Kodi\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Kodi entity) {
        // Resets all nine parameters to NULL, so ip_address, userName or password left unbound
        // below are stored as NULL rather than as a value from a previous bind.
        stmt.clearBindings();
        // Binding starts at index 1 with roomID because there is no id column to skip; each index
        // is the Property ordinal plus one.
        stmt.bindLong(1, entity.getRoomID());
 
        String ip_address = entity.getIp_address();
        if (ip_address != null) {
            stmt.bindString(2, ip_address);
        }
        stmt.bindLong(3, entity.getPort());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
        stmt.bindLong(6, entity.getSubnetID());
        stmt.bindLong(7, entity.getDeviceID());
        stmt.bindLong(8, entity.getChannel());
        // Index 9 is the last column, bSend at ordinal 8.
        stmt.bindLong(9, entity.getBSend());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Kodi entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both overloads
        // need the same index order.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
 
        String ip_address = entity.getIp_address();
        if (ip_address != null) {
            stmt.bindString(2, ip_address);
        }
        stmt.bindLong(3, entity.getPort());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
        stmt.bindLong(6, entity.getSubnetID());
        stmt.bindLong(7, entity.getDeviceID());
        stmt.bindLong(8, entity.getChannel());
        stmt.bindLong(9, entity.getBSend());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Always null whatever the cursor holds, since no column carries a key.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_Kodi readEntity(Cursor cursor, int offset) {
        // The three TEXT columns are checked with isNull, while the int columns are NOT NULL and
        // are read directly with getInt.
        tbl_Kodi entity = new tbl_Kodi(
            cursor.getInt(offset + 0), // roomID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ip_address
            cursor.getInt(offset + 2), // port
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // password
            cursor.getInt(offset + 5), // subnetID
            cursor.getInt(offset + 6), // deviceID
            cursor.getInt(offset + 7), // channel
            cursor.getInt(offset + 8) // bSend
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Kodi entity, int offset) {
        // Overwrites every field of the given instance from the row, starting at offset.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setIp_address(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPort(cursor.getInt(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubnetID(cursor.getInt(offset + 5));
        entity.setDeviceID(cursor.getInt(offset + 6));
        entity.setChannel(cursor.getInt(offset + 7));
        entity.setBSend(cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_Kodi entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_Kodi entity) {
        // Returns null even for a non-null entity, so a stored entity cannot be looked up by its
        // key.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(tbl_Kodi entity) {
        // Always false, so every entity counts as having no key, whether or not it has been
        // inserted.
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Declares entities as updatable in place, which matches the setter-based readEntity
        // above.
        return true;
    }
    
}
