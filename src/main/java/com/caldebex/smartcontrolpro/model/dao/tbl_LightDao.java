/*
 * Maps tbl_Light entities to and from the tbl_Light table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. The base class uses bindValues to write an entity
 * into an insert statement, readEntity and readKey to rebuild objects from cursor rows, and
 * updateKeyAfterInsert to store the assigned row id in ID. ID is the only primary key; LightID is
 * a separate integer column that may be NULL. All sixteen columns must keep the same order in the
 * CREATE statement, the Property ordinals, the bind indexes (ordinal plus one) and the cursor
 * offsets.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Light;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Light".
*/
public class tbl_LightDao extends AbstractDao<tbl_Light, Long> {

    /**
     * Must match the quoted table name used by createTable and dropTable.
     */
    public static final String TABLENAME = "tbl_Light";

    /**
     * Properties of entity tbl_Light.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only ID passes true as the primary-key flag, and its ordinal 0 is the column readKey
         * reads at offset + 0.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "ID");
        /**
         * LightID is a boxed Long because its column allows NULL, unlike RoomID and the other int
         * properties, whose columns are NOT NULL.
         */
        public final static Property LightID = new Property(1, Long.class, "LightID", false, "LightID");
        public final static Property RoomID = new Property(2, int.class, "RoomID", false, "RoomID");
        /**
         * SubnetID, DeviceID and Channel are stored as TEXT, so they are bound with bindString and
         * read with getString.
         */
        public final static Property SubnetID = new Property(3, String.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(4, String.class, "DeviceID", false, "DeviceID");
        public final static Property Channel = new Property(5, String.class, "Channel", false, "Channel");
        public final static Property Brightness = new Property(6, int.class, "Brightness", false, "Brightness");
        public final static Property LightType = new Property(7, int.class, "LightType", false, "LightType");
        public final static Property USID = new Property(8, int.class, "USID", false, "USID");
        public final static Property Fade = new Property(9, int.class, "Fade", false, "Fade");
        public final static Property Rgb = new Property(10, int.class, "Rgb", false, "Rgb");
        public final static Property LightRemark = new Property(11, String.class, "LightRemark", false, "LightRemark");
        public final static Property IconNameOfLightOn = new Property(12, String.class, "IconNameOfLightOn", false, "IconNameOfLightOn");
        public final static Property IconNameOfLightOff = new Property(13, String.class, "IconNameOfLightOff", false, "IconNameOfLightOff");
        public final static Property OriginalType = new Property(14, int.class, "OriginalType", false, "OriginalType");
        /**
         * Version is last, at ordinal 15; it is bound at index 16 and read at offset + 15.
         */
        public final static Property Version = new Property(15, String.class, "Version", false, "Version");
    }


    public tbl_LightDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_LightDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "tbl_Light"
        // (...), which does nothing when the table exists; with false, creating an existing table
        // is an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The columns that allow NULL are LightID and the seven TEXT ones; the rest are NOT NULL,
        // which matches the int getters that are bound below without a null check.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Light\" (" +
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ID
                "\"LightID\" INTEGER," + // 1: LightID
                "\"RoomID\" INTEGER NOT NULL ," + // 2: RoomID
                "\"SubnetID\" TEXT," + // 3: SubnetID
                "\"DeviceID\" TEXT," + // 4: DeviceID
                "\"Channel\" TEXT," + // 5: Channel
                "\"Brightness\" INTEGER NOT NULL ," + // 6: Brightness
                "\"LightType\" INTEGER NOT NULL ," + // 7: LightType
                "\"USID\" INTEGER NOT NULL ," + // 8: USID
                "\"Fade\" INTEGER NOT NULL ," + // 9: Fade
                "\"Rgb\" INTEGER NOT NULL ," + // 10: Rgb
                "\"LightRemark\" TEXT," + // 11: LightRemark
                "\"IconNameOfLightOn\" TEXT," + // 12: IconNameOfLightOn
                "\"IconNameOfLightOff\" TEXT," + // 13: IconNameOfLightOff
                "\"OriginalType\" INTEGER NOT NULL ," + // 14: OriginalType
                "\"Version\" TEXT);"); // 15: Version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the drop fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Light\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Light entity) {
        // Resets all sixteen parameters to NULL, so each null field skipped below is stored as
        // NULL instead of a value left over from an earlier bind on a reused statement.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        // A null ID leaves parameter 1 as NULL, so the AUTOINCREMENT key chooses a new row id,
        // which updateKeyAfterInsert writes back into the entity.
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        Long LightID = entity.getLightID();
        // LightID is independent of ID; a null LightID is stored as NULL and is never generated.
        if (LightID != null) {
            stmt.bindLong(2, LightID);
        }
        stmt.bindLong(3, entity.getRoomID());
 
        String SubnetID = entity.getSubnetID();
        if (SubnetID != null) {
            stmt.bindString(4, SubnetID);
        }
 
        String DeviceID = entity.getDeviceID();
        if (DeviceID != null) {
            stmt.bindString(5, DeviceID);
        }
 
        String Channel = entity.getChannel();
        if (Channel != null) {
            stmt.bindString(6, Channel);
        }
        // From here the NOT NULL int fields take indexes 7 to 11 in ordinal order: Brightness 7,
        // LightType 8, USID 9, Fade 10 and Rgb 11.
        stmt.bindLong(7, entity.getBrightness());
        stmt.bindLong(8, entity.getLightType());
        stmt.bindLong(9, entity.getUSID());
        stmt.bindLong(10, entity.getFade());
        stmt.bindLong(11, entity.getRgb());
 
        String LightRemark = entity.getLightRemark();
        if (LightRemark != null) {
            stmt.bindString(12, LightRemark);
        }
 
        String IconNameOfLightOn = entity.getIconNameOfLightOn();
        if (IconNameOfLightOn != null) {
            stmt.bindString(13, IconNameOfLightOn);
        }
 
        String IconNameOfLightOff = entity.getIconNameOfLightOff();
        if (IconNameOfLightOff != null) {
            stmt.bindString(14, IconNameOfLightOff);
        }
        stmt.bindLong(15, entity.getOriginalType());
 
        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(16, Version);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Light entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; any
        // column change must be made in both.
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        Long LightID = entity.getLightID();
        if (LightID != null) {
            stmt.bindLong(2, LightID);
        }
        stmt.bindLong(3, entity.getRoomID());
 
        String SubnetID = entity.getSubnetID();
        if (SubnetID != null) {
            stmt.bindString(4, SubnetID);
        }
 
        String DeviceID = entity.getDeviceID();
        if (DeviceID != null) {
            stmt.bindString(5, DeviceID);
        }
 
        String Channel = entity.getChannel();
        if (Channel != null) {
            stmt.bindString(6, Channel);
        }
        stmt.bindLong(7, entity.getBrightness());
        stmt.bindLong(8, entity.getLightType());
        stmt.bindLong(9, entity.getUSID());
        stmt.bindLong(10, entity.getFade());
        stmt.bindLong(11, entity.getRgb());
 
        String LightRemark = entity.getLightRemark();
        if (LightRemark != null) {
            stmt.bindString(12, LightRemark);
        }
 
        String IconNameOfLightOn = entity.getIconNameOfLightOn();
        if (IconNameOfLightOn != null) {
            stmt.bindString(13, IconNameOfLightOn);
        }
 
        String IconNameOfLightOff = entity.getIconNameOfLightOff();
        if (IconNameOfLightOff != null) {
            stmt.bindString(14, IconNameOfLightOff);
        }
        stmt.bindLong(15, entity.getOriginalType());
 
        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(16, Version);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor; with offset 2, ID comes from
        // column 2 and Version from column 17.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public tbl_Light readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; each nullable column is checked with isNull,
        // so a NULL in ID or LightID becomes null rather than the 0 that getLong would return.
        tbl_Light entity = new tbl_Light(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // LightID
            cursor.getInt(offset + 2), // RoomID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // SubnetID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // DeviceID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Channel
            cursor.getInt(offset + 6), // Brightness
            cursor.getInt(offset + 7), // LightType
            cursor.getInt(offset + 8), // USID
            cursor.getInt(offset + 9), // Fade
            cursor.getInt(offset + 10), // Rgb
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // LightRemark
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // IconNameOfLightOn
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // IconNameOfLightOff
            cursor.getInt(offset + 14), // OriginalType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // Version
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Light entity, int offset) {
        // Refreshes an existing instance in place through its setters, overwriting every field
        // including ID.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLightID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRoomID(cursor.getInt(offset + 2));
        entity.setSubnetID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChannel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBrightness(cursor.getInt(offset + 6));
        entity.setLightType(cursor.getInt(offset + 7));
        entity.setUSID(cursor.getInt(offset + 8));
        entity.setFade(cursor.getInt(offset + 9));
        entity.setRgb(cursor.getInt(offset + 10));
        entity.setLightRemark(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIconNameOfLightOn(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIconNameOfLightOff(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOriginalType(cursor.getInt(offset + 14));
        entity.setVersion(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(tbl_Light entity, long rowId) {
        // rowId is the SQLite row id of the insert, which for the INTEGER PRIMARY KEY column ID
        // equals the key value.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(tbl_Light entity) {
        // Returns null for a null entity, while hasKey below dereferences its argument and so
        // needs a non-null entity.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(tbl_Light entity) {
        // Checks ID only; a LightID value does not count as a key.
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Declares entities as updatable in place, which matches the setter-based readEntity
        // above.
        return true;
    }
    
}
