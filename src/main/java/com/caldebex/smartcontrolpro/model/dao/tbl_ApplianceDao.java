/*
 * Maps tbl_Appliance entities to and from rows of one SQLite table through greenDAO's AbstractDao,
 * keyed by the auto-incremented ApplianceID. Column order ties the methods together: createTable
 * defines ten columns, Properties numbers them from 0, bindValues fills statement slots 1 to 10
 * and readEntity reads offset+0 to offset+9. On insert a null ApplianceID is left unbound so
 * SQLite assigns the row id, which updateKeyAfterInsert writes back into the entity.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Appliance;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_Appliance".
*/
public class tbl_ApplianceDao extends AbstractDao<tbl_Appliance, Long> {

    /**
     * The base class uses this name in its SQL, so it must stay equal to the name written in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "tbl_Appliance";

    /**
     * Properties of entity tbl_Appliance.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name;
         * ApplianceID is the only one flagged as key, and the ordinal is the cursor position after
         * the row offset, so Brightness at 7 is read from offset+7.
         */
        public final static Property ApplianceID = new Property(0, Long.class, "ApplianceID", true, "ApplianceID");
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        public final static Property SubnetID = new Property(2, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(3, int.class, "DeviceID", false, "DeviceID");
        public final static Property Channel = new Property(4, int.class, "Channel", false, "Channel");
        public final static Property ApplianceRemark = new Property(5, String.class, "ApplianceRemark", false, "ApplianceRemark");
        public final static Property ApplianceImageName = new Property(6, String.class, "ApplianceImageName", false, "ApplianceImageName");
        public final static Property Brightness = new Property(7, int.class, "Brightness", false, "Brightness");
        public final static Property OriginalType = new Property(8, int.class, "OriginalType", false, "OriginalType");
        public final static Property ID = new Property(9, int.class, "ID", false, "ID");
    }


    public tbl_ApplianceDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_ApplianceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER columns marked NOT NULL back primitive int fields, while the two TEXT columns
        // accept NULL; AUTOINCREMENT makes SQLite hand out ids that are not reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Appliance\" (" + //
                "\"ApplianceID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: ApplianceID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 2: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 3: DeviceID
                "\"Channel\" INTEGER NOT NULL ," + // 4: Channel
                "\"ApplianceRemark\" TEXT," + // 5: ApplianceRemark
                "\"ApplianceImageName\" TEXT," + // 6: ApplianceImageName
                "\"Brightness\" INTEGER NOT NULL ," + // 7: Brightness
                "\"OriginalType\" INTEGER NOT NULL ," + // 8: OriginalType
                "\"ID\" INTEGER NOT NULL );"); // 9: ID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Appliance\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Appliance entity) {
        // Clearing first resets every slot to NULL, so a field skipped below is stored as NULL
        // rather than keeping a value bound for a previous entity on a reused statement.
        stmt.clearBindings();
 
        Long ApplianceID = entity.getApplianceID();
        // A null key stays unbound, so on insert SQLite picks the next id; a set key is written as
        // given.
        if (ApplianceID != null) {
            stmt.bindLong(1, ApplianceID);
        }
        // Slots are 1-based while Property ordinals are 0-based: RoomID, ordinal 1, goes to slot
        // 2.
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
        stmt.bindLong(5, entity.getChannel());
 
        String ApplianceRemark = entity.getApplianceRemark();
        if (ApplianceRemark != null) {
            stmt.bindString(6, ApplianceRemark);
        }
 
        String ApplianceImageName = entity.getApplianceImageName();
        if (ApplianceImageName != null) {
            stmt.bindString(7, ApplianceImageName);
        }
        stmt.bindLong(8, entity.getBrightness());
        stmt.bindLong(9, entity.getOriginalType());
        stmt.bindLong(10, entity.getID());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Appliance entity) {
        // Same binding as the DatabaseStatement overload, for Android's SQLiteStatement; both must
        // change together or the two statement paths would write different columns.
        stmt.clearBindings();
 
        Long ApplianceID = entity.getApplianceID();
        if (ApplianceID != null) {
            stmt.bindLong(1, ApplianceID);
        }
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
        stmt.bindLong(5, entity.getChannel());
 
        String ApplianceRemark = entity.getApplianceRemark();
        if (ApplianceRemark != null) {
            stmt.bindString(6, ApplianceRemark);
        }
 
        String ApplianceImageName = entity.getApplianceImageName();
        if (ApplianceImageName != null) {
            stmt.bindString(7, ApplianceImageName);
        }
        stmt.bindLong(8, entity.getBrightness());
        stmt.bindLong(9, entity.getOriginalType());
        stmt.bindLong(10, entity.getID());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the ApplianceID column, returning null for a NULL value instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public tbl_Appliance readEntity(Cursor cursor, int offset) {
        // Argument order must match both the entity constructor and the column order; int columns
        // use getInt directly since the schema forbids NULL there.
        tbl_Appliance entity = new tbl_Appliance( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ApplianceID
            cursor.getInt(offset + 1), // RoomID
            cursor.getInt(offset + 2), // SubnetID
            cursor.getInt(offset + 3), // DeviceID
            cursor.getInt(offset + 4), // Channel
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ApplianceRemark
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ApplianceImageName
            cursor.getInt(offset + 7), // Brightness
            cursor.getInt(offset + 8), // OriginalType
            cursor.getInt(offset + 9) // ID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Appliance entity, int offset) {
        // Refills an existing instance in place from the same positions and with the same null
        // handling as the constructing readEntity.
        entity.setApplianceID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setSubnetID(cursor.getInt(offset + 2));
        entity.setDeviceID(cursor.getInt(offset + 3));
        entity.setChannel(cursor.getInt(offset + 4));
        entity.setApplianceRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setApplianceImageName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBrightness(cursor.getInt(offset + 7));
        entity.setOriginalType(cursor.getInt(offset + 8));
        entity.setID(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(tbl_Appliance entity, long rowId) {
        // Copies the row id from the insert into the entity, so the caller's object carries its
        // generated key afterwards.
        entity.setApplianceID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(tbl_Appliance entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getApplianceID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(tbl_Appliance entity) {
        // True once an id is set, either before insert or by updateKeyAfterInsert.
        return entity.getApplianceID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Fixed true; the AbstractDao base class reads this flag to decide whether entities of
        // this type may be updated.
        return true;
    }
    
}
