/*
 * Stores tbl_MoodLightStatus objects in a keyless SQLite table of fifteen columns and reads them
 * back, on top of greenDAO's AbstractDao. createTable and dropTable manage the schema. The two
 * bindValues methods write an entity into a prepared statement by parameter position, and the two
 * readEntity methods read a cursor row back by column position. Properties, the CREATE TABLE
 * column list, the bind indices and the cursor offsets all share one order: ordinal n is column n
 * and bind parameter n + 1, so adding, removing or moving a column means changing all four
 * together.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodLightStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tbl_MoodLightStatus".
*/
public class tbl_MoodLightStatusDao extends AbstractDao<tbl_MoodLightStatus, Void> {

    /**
     * Matches the quoted literal in createTable and dropTable, but neither method reads this
     * constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "tbl_MoodLightStatus";

    /**
     * Properties of entity tbl_MoodLightStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, property name, primary-key flag and column name.
         * No property here is flagged as a key, which matches the Void key type. The ordinal is
         * the position that createTable, bindValues and readEntity rely on.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property LightID = new Property(1, int.class, "LightID", false, "LightID");
        public final static Property MoodID = new Property(2, int.class, "MoodID", false, "MoodID");
        /**
         * String properties map to nullable TEXT columns, and int properties map to INTEGER NOT
         * NULL columns, so only the Strings can hold null.
         */
        public final static Property SubnetID = new Property(3, String.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(4, String.class, "DeviceID", false, "DeviceID");
        public final static Property Channel = new Property(5, String.class, "Channel", false, "Channel");
        public final static Property Rgb = new Property(6, int.class, "Rgb", false, "Rgb");
        public final static Property Fade = new Property(7, int.class, "Fade", false, "Fade");
        public final static Property USID = new Property(8, int.class, "USID", false, "USID");
        public final static Property Brightness = new Property(9, int.class, "Brightness", false, "Brightness");
        public final static Property LightType = new Property(10, int.class, "LightType", false, "LightType");
        public final static Property OriginalType = new Property(11, int.class, "OriginalType", false, "OriginalType");
        public final static Property IconNameOfLightOn = new Property(12, String.class, "IconNameOfLightOn", false, "IconNameOfLightOn");
        public final static Property IconNameOfLightOff = new Property(13, String.class, "IconNameOfLightOff", false, "IconNameOfLightOff");
        public final static Property LightRemark = new Property(14, String.class, "LightRemark", false, "LightRemark");
    };


    public tbl_MoodLightStatusDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the DAO belongs to a DaoSession; otherwise it behaves the same as the
     * single-argument constructor.
     */
    public tbl_MoodLightStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins "CREATE TABLE IF NOT EXISTS ". With false, creating
        // over an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY or UNIQUE, so this schema does not stop two identical
        // rows from being stored.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_MoodLightStatus\" (" + //
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"LightID\" INTEGER NOT NULL ," + // 1: LightID
                "\"MoodID\" INTEGER NOT NULL ," + // 2: MoodID
                "\"SubnetID\" TEXT," + // 3: SubnetID
                "\"DeviceID\" TEXT," + // 4: DeviceID
                "\"Channel\" TEXT," + // 5: Channel
                "\"Rgb\" INTEGER NOT NULL ," + // 6: Rgb
                "\"Fade\" INTEGER NOT NULL ," + // 7: Fade
                "\"USID\" INTEGER NOT NULL ," + // 8: USID
                "\"Brightness\" INTEGER NOT NULL ," + // 9: Brightness
                "\"LightType\" INTEGER NOT NULL ," + // 10: LightType
                "\"OriginalType\" INTEGER NOT NULL ," + // 11: OriginalType
                "\"IconNameOfLightOn\" TEXT," + // 12: IconNameOfLightOn
                "\"IconNameOfLightOff\" TEXT," + // 13: IconNameOfLightOff
                "\"LightRemark\" TEXT);"); // 14: LightRemark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true
        // the statement does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_MoodLightStatus\"";
        db.execSQL(sql);
    }

    /**
     * Fills all fifteen parameters of the insert statement from the entity. Parameters count from
     * 1, so SubnetID, ordinal 3, goes to parameter 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_MoodLightStatus entity) {
        // Clearing first matters because a statement can be bound again for a later entity. A null
        // string is skipped rather than bound, so without the reset it would keep the previous
        // entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // Each int getter widens to long for bindLong; for example, a RoomID of 3 binds as 3L.
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getLightID());
        stmt.bindLong(3, entity.getMoodID());
 
        String SubnetID = entity.getSubnetID();
        // A null string stays unbound after clearBindings, so it is stored as NULL and comes back
        // as null through readEntity.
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
        stmt.bindLong(7, entity.getRgb());
        stmt.bindLong(8, entity.getFade());
        stmt.bindLong(9, entity.getUSID());
        stmt.bindLong(10, entity.getBrightness());
        stmt.bindLong(11, entity.getLightType());
        stmt.bindLong(12, entity.getOriginalType());
 
        String IconNameOfLightOn = entity.getIconNameOfLightOn();
        if (IconNameOfLightOn != null) {
            stmt.bindString(13, IconNameOfLightOn);
        }
 
        String IconNameOfLightOff = entity.getIconNameOfLightOff();
        if (IconNameOfLightOff != null) {
            stmt.bindString(14, IconNameOfLightOff);
        }
 
        String LightRemark = entity.getLightRemark();
        if (LightRemark != null) {
            stmt.bindString(15, LightRemark);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on a raw Android
     * SQLiteStatement. The two must be changed together, or rows written through each path will
     * differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_MoodLightStatus entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getLightID());
        stmt.bindLong(3, entity.getMoodID());
 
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
        stmt.bindLong(7, entity.getRgb());
        stmt.bindLong(8, entity.getFade());
        stmt.bindLong(9, entity.getUSID());
        stmt.bindLong(10, entity.getBrightness());
        stmt.bindLong(11, entity.getLightType());
        stmt.bindLong(12, entity.getOriginalType());
 
        String IconNameOfLightOn = entity.getIconNameOfLightOn();
        if (IconNameOfLightOn != null) {
            stmt.bindString(13, IconNameOfLightOn);
        }
 
        String IconNameOfLightOff = entity.getIconNameOfLightOff();
        if (IconNameOfLightOff != null) {
            stmt.bindString(14, IconNameOfLightOff);
        }
 
        String LightRemark = entity.getLightRemark();
        if (LightRemark != null) {
            stmt.bindString(15, LightRemark);
        }
    }

    /**
     * The table has no key column, so no key is read from a row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public tbl_MoodLightStatus readEntity(Cursor cursor, int offset) {
        // Creates a new entity from the row, starting at column offset. With offset 2, for
        // example, RoomID comes from column 2 and LightRemark from column 16. The constructor's
        // argument order must follow the column order.
        tbl_MoodLightStatus entity = new tbl_MoodLightStatus( //
            cursor.getInt(offset + 0), // RoomID
            cursor.getInt(offset + 1), // LightID
            cursor.getInt(offset + 2), // MoodID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // SubnetID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // DeviceID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Channel
            cursor.getInt(offset + 6), // Rgb
            cursor.getInt(offset + 7), // Fade
            cursor.getInt(offset + 8), // USID
            cursor.getInt(offset + 9), // Brightness
            cursor.getInt(offset + 10), // LightType
            cursor.getInt(offset + 11), // OriginalType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // IconNameOfLightOn
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // IconNameOfLightOff
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // LightRemark
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, tbl_MoodLightStatus entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same offsets as the
        // constructor form above.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setLightID(cursor.getInt(offset + 1));
        entity.setMoodID(cursor.getInt(offset + 2));
        entity.setSubnetID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChannel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRgb(cursor.getInt(offset + 6));
        entity.setFade(cursor.getInt(offset + 7));
        entity.setUSID(cursor.getInt(offset + 8));
        entity.setBrightness(cursor.getInt(offset + 9));
        entity.setLightType(cursor.getInt(offset + 10));
        entity.setOriginalType(cursor.getInt(offset + 11));
        entity.setIconNameOfLightOn(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIconNameOfLightOff(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLightRemark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }
    
    /**
     * There is no key field to set, so the rowId SQLite assigned on insert is not stored in the
     * entity.
     */
    @Override
    protected final Void updateKeyAfterInsert(tbl_MoodLightStatus entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Like hasKey below, this reports that entities of this type carry no key.
     */
    @Override
    public Void getKey(tbl_MoodLightStatus entity) {
        return null;
    }

    @Override
    public boolean hasKey(tbl_MoodLightStatus entity) {
        return false;
    }

    /**
     * Returning true declares that an existing entity may be refilled in place by the
     * three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
