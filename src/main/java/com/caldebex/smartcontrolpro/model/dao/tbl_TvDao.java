/*
 * Maps rows of the TV table to entity objects and back for the greenDAO base class. Eight of the
 * nine columns are NOT NULL integers that are bound and read without null checks; only FavIconName
 * may be null. With Void as the key type and no key column, every key hook returns null or false,
 * so no key ever identifies a row, and the schema does not stop two identical rows. The column
 * order in createTable, the Properties ordinals, the one-based bind indexes and the cursor offsets
 * must all change together.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Tv;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Tv".
*/
public class tbl_TvDao extends AbstractDao<tbl_Tv, Void> {

    public static final String TABLENAME = "tbl_Tv";

    /**
     * Properties of entity tbl_Tv.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Every property here passes false as the primary-key flag, matching the Void key type of
         * the class.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property SubnetID = new Property(1, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(2, int.class, "DeviceID", false, "DeviceID");
        public final static Property Channel = new Property(3, int.class, "Channel", false, "Channel");
        public final static Property ChannelType = new Property(4, int.class, "ChannelType", false, "ChannelType");
        public final static Property Status = new Property(5, int.class, "Status", false, "Status");
        public final static Property ButtonID = new Property(6, int.class, "ButtonID", false, "ButtonID");
        public final static Property Type = new Property(7, int.class, "Type", false, "Type");
        public final static Property FavIconName = new Property(8, String.class, "FavIconName", false, "FavIconName");
    }


    public tbl_TvDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_TvDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so the call does nothing when the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No PRIMARY KEY is declared, so rows differ only by SQLite's hidden rowid, which none of
        // these methods read.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Tv\" (" + //
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 1: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 2: DeviceID
                "\"Channel\" INTEGER NOT NULL ," + // 3: Channel
                "\"ChannelType\" INTEGER NOT NULL ," + // 4: ChannelType
                "\"Status\" INTEGER NOT NULL ," + // 5: Status
                "\"ButtonID\" INTEGER NOT NULL ," + // 6: ButtonID
                "\"Type\" INTEGER NOT NULL ," + // 7: Type
                "\"FavIconName\" TEXT);"); // 8: FavIconName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Tv\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Tv entity) {
        // Clearing matters for FavIconName: when it is null it is not bound, and without this call
        // the reused statement would keep the previous entity's string.
        stmt.clearBindings();
        // Parameter n takes the property with ordinal n-1; e.g. Channel, ordinal 3, goes to
        // parameter 4 and is read back from offset+3.
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getChannel());
        stmt.bindLong(5, entity.getChannelType());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getButtonID());
        stmt.bindLong(8, entity.getType());
 
        String FavIconName = entity.getFavIconName();
        if (FavIconName != null) {
            stmt.bindString(9, FavIconName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Tv entity) {
        // Keep this in the same parameter order as the DatabaseStatement overload above.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getChannel());
        stmt.bindLong(5, entity.getChannelType());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getButtonID());
        stmt.bindLong(8, entity.getType());
 
        String FavIconName = entity.getFavIconName();
        if (FavIconName != null) {
            stmt.bindString(9, FavIconName);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Nothing is read from the cursor, since there is no key column to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_Tv readEntity(Cursor cursor, int offset) {
        // Only FavIconName at offset+8 gets an isNull check, because the schema forbids NULL in
        // the eight int columns.
        tbl_Tv entity = new tbl_Tv( //
            cursor.getInt(offset + 0), // RoomID
            cursor.getInt(offset + 1), // SubnetID
            cursor.getInt(offset + 2), // DeviceID
            cursor.getInt(offset + 3), // Channel
            cursor.getInt(offset + 4), // ChannelType
            cursor.getInt(offset + 5), // Status
            cursor.getInt(offset + 6), // ButtonID
            cursor.getInt(offset + 7), // Type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // FavIconName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Tv entity, int offset) {
        // Refills an existing entity in place, column by column in the same order as the
        // constructor call.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setSubnetID(cursor.getInt(offset + 1));
        entity.setDeviceID(cursor.getInt(offset + 2));
        entity.setChannel(cursor.getInt(offset + 3));
        entity.setChannelType(cursor.getInt(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setButtonID(cursor.getInt(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
        entity.setFavIconName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_Tv entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_Tv entity) {
        // Returns null for every entity, including one just inserted, because updateKeyAfterInsert
        // stores nothing.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(tbl_Tv entity) {
        // False for every entity, so the base class never sees a TV row as keyed.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
