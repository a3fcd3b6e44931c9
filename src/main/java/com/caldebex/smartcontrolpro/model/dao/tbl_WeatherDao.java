/*
 * Maps rows of the weather table to entity objects and back for greenDAO: six NOT NULL integer
 * columns come first, then three nullable text columns, iP_port_mac, password and serverIP. The
 * integers are always bound and read directly, while each string is bound only when non-null and
 * read back through an isNull check. The table has no primary key and the key type is Void, so
 * every key hook returns null or false. The order of columns in createTable must match the
 * Properties ordinals, the one-based bind indexes and the cursor offsets.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Weather;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Weather".
*/
public class tbl_WeatherDao extends AbstractDao<tbl_Weather, Void> {

    public static final String TABLENAME = "tbl_Weather";

    /**
     * Properties of entity tbl_Weather.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property SubnetID = new Property(1, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(2, int.class, "DeviceID", false, "DeviceID");
        /**
         * The Java field name Server_subnetID differs from the property and column name
         * server_subnetID; the SQL uses the column name, the last argument.
         */
        public final static Property Server_subnetID = new Property(3, int.class, "server_subnetID", false, "server_subnetID");
        public final static Property Server_deviceID = new Property(4, int.class, "server_deviceID", false, "server_deviceID");
        public final static Property Type = new Property(5, int.class, "type", false, "type");
        /**
         * Ordinal 6 and type String: the first of the three nullable columns, bound to parameter
         * 7.
         */
        public final static Property IP_port_mac = new Property(6, String.class, "iP_port_mac", false, "iP_port_mac");
        public final static Property Password = new Property(7, String.class, "password", false, "password");
        public final static Property ServerIP = new Property(8, String.class, "serverIP", false, "serverIP");
    }


    public tbl_WeatherDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_WeatherDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so running it on a database
        // that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the three TEXT columns lack NOT NULL, which is why they alone get null checks when
        // binding and reading.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Weather\" (" + //
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 1: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 2: DeviceID
                "\"server_subnetID\" INTEGER NOT NULL ," + // 3: Server_subnetID
                "\"server_deviceID\" INTEGER NOT NULL ," + // 4: Server_deviceID
                "\"type\" INTEGER NOT NULL ," + // 5: Type
                "\"iP_port_mac\" TEXT," + // 6: IP_port_mac
                "\"password\" TEXT," + // 7: Password
                "\"serverIP\" TEXT);"); // 8: ServerIP
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Weather\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Weather entity) {
        // Any of the three strings may be skipped below, so clearing first stops the reused
        // statement from keeping the previous entity's text in that parameter.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getServer_subnetID());
        stmt.bindLong(5, entity.getServer_deviceID());
        stmt.bindLong(6, entity.getType());
 
        // E.g. with IP_port_mac null and password set, parameter 7 stays NULL and parameter 8
        // takes the password, so the row stores NULL in iP_port_mac.
        String IP_port_mac = entity.getIP_port_mac();
        if (IP_port_mac != null) {
            stmt.bindString(7, IP_port_mac);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(8, password);
        }
 
        String ServerIP = entity.getServerIP();
        if (ServerIP != null) {
            stmt.bindString(9, ServerIP);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Weather entity) {
        // Must stay in the same parameter order as the DatabaseStatement overload above.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getServer_subnetID());
        stmt.bindLong(5, entity.getServer_deviceID());
        stmt.bindLong(6, entity.getType());
 
        String IP_port_mac = entity.getIP_port_mac();
        if (IP_port_mac != null) {
            stmt.bindString(7, IP_port_mac);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(8, password);
        }
 
        String ServerIP = entity.getServerIP();
        if (ServerIP != null) {
            stmt.bindString(9, ServerIP);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read and null is returned for every row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_Weather readEntity(Cursor cursor, int offset) {
        // The ints at offsets 0 to 5 are read directly; the strings at 6 to 8 are checked with
        // isNull so a NULL column becomes null.
        tbl_Weather entity = new tbl_Weather( //
            cursor.getInt(offset + 0), // RoomID
            cursor.getInt(offset + 1), // SubnetID
            cursor.getInt(offset + 2), // DeviceID
            cursor.getInt(offset + 3), // Server_subnetID
            cursor.getInt(offset + 4), // Server_deviceID
            cursor.getInt(offset + 5), // Type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // IP_port_mac
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Password
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // ServerIP
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Weather entity, int offset) {
        // Refills an existing entity in the same order as the constructor call, so an object held
        // elsewhere sees the row's values.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setSubnetID(cursor.getInt(offset + 1));
        entity.setDeviceID(cursor.getInt(offset + 2));
        entity.setServer_subnetID(cursor.getInt(offset + 3));
        entity.setServer_deviceID(cursor.getInt(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setIP_port_mac(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPassword(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setServerIP(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_Weather entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_Weather entity) {
        // Null for every entity, as updateKeyAfterInsert stores no key.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(tbl_Weather entity) {
        // False for every entity, so no weather row is treated as keyed.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
