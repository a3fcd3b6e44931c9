/*
 * Maps tbl_Curtain entities to rows of the SQLite table "tbl_Curtain" through greenDAO's
 * AbstractDao hooks, keyed by the nullable Long CurtainID. Here RoomID is an ordinary non-null int
 * column, not the key. The 16 properties, the createTable columns, the bind indexes and the cursor
 * offsets share one order, so any change must be made in all of them. Inserts bind the entity and
 * then store the generated rowid in CurtainID; reads build a new instance or refresh an existing
 * one from a cursor.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Curtain;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tbl_Curtain".
*/
public class tbl_CurtainDao extends AbstractDao<tbl_Curtain, Long> {

    /**
     * Table name that must match the quoted literal in createTable and dropTable.
     */
    public static final String TABLENAME = "tbl_Curtain";

    /**
     * Properties of entity tbl_Curtain.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 marks CurtainID as the position-0 column and the only primary key; each later
         * ordinal is the column position, and ordinal + 1 is the parameter index used in
         * bindValues.
         */
        public final static Property CurtainID = new Property(0, Long.class, "CurtainID", true, "CurtainID");
        /**
         * RoomID here is an int column flagged as non-key, so a curtain row stores the number of
         * its room.
         */
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        public final static Property ID = new Property(2, int.class, "ID", false, "ID");
        public final static Property SubnetID = new Property(3, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(4, int.class, "DeviceID", false, "DeviceID");
        public final static Property CurtainType = new Property(5, int.class, "CurtainType", false, "CurtainType");
        public final static Property SwitchNo = new Property(6, int.class, "SwitchNo", false, "SwitchNo");
        public final static Property SwitchNo2 = new Property(7, int.class, "SwitchNo2", false, "SwitchNo2");
        public final static Property SwitchNo3 = new Property(8, int.class, "SwitchNo3", false, "SwitchNo3");
        /**
         * The constant ReverseControl maps to the lower-case column "reverseControl"; Percentage
         * likewise maps to "percentage".
         */
        public final static Property ReverseControl = new Property(9, int.class, "reverseControl", false, "reverseControl");
        public final static Property OriginalType = new Property(10, int.class, "OriginalType", false, "OriginalType");
        public final static Property CurtainRemark = new Property(11, String.class, "CurtainRemark", false, "CurtainRemark");
        public final static Property Percentage = new Property(12, int.class, "percentage", false, "percentage");
        public final static Property Version = new Property(13, String.class, "Version", false, "Version");
        public final static Property IconName = new Property(14, String.class, "IconName", false, "IconName");
        public final static Property TuyaID = new Property(15, String.class, "TuyaID", false, "TuyaID");
    }


    public tbl_CurtainDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Attaches the owning session to the base DAO.
     */
    public tbl_CurtainDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS so an existing table is kept; with false, SQLite
        // reports an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on the key makes SQLite hand out ids larger than any it has issued for
        // this table, so ids of deleted curtains are not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Curtain\" (" +
                "\"CurtainID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: CurtainID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"ID\" INTEGER NOT NULL ," + // 2: ID
                "\"SubnetID\" INTEGER NOT NULL ," + // 3: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 4: DeviceID
                "\"CurtainType\" INTEGER NOT NULL ," + // 5: CurtainType
                "\"SwitchNo\" INTEGER NOT NULL ," + // 6: SwitchNo
                "\"SwitchNo2\" INTEGER NOT NULL ," + // 7: SwitchNo2
                "\"SwitchNo3\" INTEGER NOT NULL ," + // 8: SwitchNo3
                "\"reverseControl\" INTEGER NOT NULL ," + // 9: reverseControl
                "\"OriginalType\" INTEGER NOT NULL ," + // 10: OriginalType
                "\"CurtainRemark\" TEXT," + // 11: CurtainRemark
                "\"percentage\" INTEGER NOT NULL ," + // 12: percentage
                "\"Version\" TEXT," + // 13: Version
                "\"IconName\" TEXT," + // 14: IconName
                "\"TuyaID\" TEXT);"); // 15: TuyaID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // dropTable(db, true) becomes DROP TABLE IF EXISTS "tbl_Curtain"; with false, dropping a
        // missing table makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Curtain\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Curtain entity) {
        // Starts from all-NULL parameters, so null strings skipped below store NULL rather than a
        // value left over from a prior bind on the same statement.
        stmt.clearBindings();
 
        // Leaving parameter 1 NULL for a new curtain lets AUTOINCREMENT pick the id; a set
        // CurtainID is written as that key.
        Long CurtainID = entity.getCurtainID();
        if (CurtainID != null) {
            stmt.bindLong(1, CurtainID);
        }
        // Int fields bind unconditionally at ordinal + 1, matching their NOT NULL columns; for
        // example, RoomID has ordinal 1 and binds at index 2.
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getID());
        stmt.bindLong(4, entity.getSubnetID());
        stmt.bindLong(5, entity.getDeviceID());
        stmt.bindLong(6, entity.getCurtainType());
        stmt.bindLong(7, entity.getSwitchNo());
        stmt.bindLong(8, entity.getSwitchNo2());
        stmt.bindLong(9, entity.getSwitchNo3());
        stmt.bindLong(10, entity.getReverseControl());
        stmt.bindLong(11, entity.getOriginalType());
 
        // CurtainRemark, Version, IconName and TuyaID are nullable TEXT, bound only when non-null
        // at indexes 12, 14, 15 and 16.
        String CurtainRemark = entity.getCurtainRemark();
        if (CurtainRemark != null) {
            stmt.bindString(12, CurtainRemark);
        }
        stmt.bindLong(13, entity.getPercentage());
 
        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(14, Version);
        }
 
        String IconName = entity.getIconName();
        if (IconName != null) {
            stmt.bindString(15, IconName);
        }
 
        String TuyaID = entity.getTuyaID();
        if (TuyaID != null) {
            stmt.bindString(16, TuyaID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Curtain entity) {
        stmt.clearBindings();
 
        Long CurtainID = entity.getCurtainID();
        if (CurtainID != null) {
            stmt.bindLong(1, CurtainID);
        }
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getID());
        stmt.bindLong(4, entity.getSubnetID());
        stmt.bindLong(5, entity.getDeviceID());
        stmt.bindLong(6, entity.getCurtainType());
        stmt.bindLong(7, entity.getSwitchNo());
        stmt.bindLong(8, entity.getSwitchNo2());
        stmt.bindLong(9, entity.getSwitchNo3());
        stmt.bindLong(10, entity.getReverseControl());
        stmt.bindLong(11, entity.getOriginalType());
 
        String CurtainRemark = entity.getCurtainRemark();
        if (CurtainRemark != null) {
            stmt.bindString(12, CurtainRemark);
        }
        stmt.bindLong(13, entity.getPercentage());
 
        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(14, Version);
        }
 
        String IconName = entity.getIconName();
        if (IconName != null) {
            stmt.bindString(15, IconName);
        }
 
        String TuyaID = entity.getTuyaID();
        if (TuyaID != null) {
            stmt.bindString(16, TuyaID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key only, read from the first column of this entity's block; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public tbl_Curtain readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the ordinals starting at offset; for example, with offset 0
        // TuyaID is column 15, and with offset 5 it is column 20. Only CurtainID and the TEXT
        // columns are checked for NULL.
        tbl_Curtain entity = new tbl_Curtain(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // CurtainID
            cursor.getInt(offset + 1), // RoomID
            cursor.getInt(offset + 2), // ID
            cursor.getInt(offset + 3), // SubnetID
            cursor.getInt(offset + 4), // DeviceID
            cursor.getInt(offset + 5), // CurtainType
            cursor.getInt(offset + 6), // SwitchNo
            cursor.getInt(offset + 7), // SwitchNo2
            cursor.getInt(offset + 8), // SwitchNo3
            cursor.getInt(offset + 9), // reverseControl
            cursor.getInt(offset + 10), // OriginalType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CurtainRemark
            cursor.getInt(offset + 12), // percentage
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // Version
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // IconName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // TuyaID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Curtain entity, int offset) {
        // Refreshes all 16 fields of an existing instance in place from the same column layout.
        entity.setCurtainID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setID(cursor.getInt(offset + 2));
        entity.setSubnetID(cursor.getInt(offset + 3));
        entity.setDeviceID(cursor.getInt(offset + 4));
        entity.setCurtainType(cursor.getInt(offset + 5));
        entity.setSwitchNo(cursor.getInt(offset + 6));
        entity.setSwitchNo2(cursor.getInt(offset + 7));
        entity.setSwitchNo3(cursor.getInt(offset + 8));
        entity.setReverseControl(cursor.getInt(offset + 9));
        entity.setOriginalType(cursor.getInt(offset + 10));
        entity.setCurtainRemark(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPercentage(cursor.getInt(offset + 12));
        entity.setVersion(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIconName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTuyaID(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(tbl_Curtain entity, long rowId) {
        // Stores the rowid from the insert in CurtainID so that later updates and deletes of this
        // object address its row.
        entity.setCurtainID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(tbl_Curtain entity) {
        // A null entity gives a null key instead of failing.
        if(entity != null) {
            return entity.getCurtainID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(tbl_Curtain entity) {
        // True once CurtainID is set, either by the caller or by updateKeyAfterInsert; the entity
        // passed in must be non-null.
        return entity.getCurtainID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to update curtain rows by CurtainID.
        return true;
    }
    
}
