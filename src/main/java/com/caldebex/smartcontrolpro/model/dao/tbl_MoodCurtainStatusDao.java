/*
 * Maps mood curtain status rows between SQLite and tbl_MoodCurtainStatus objects, with greenDAO's
 * AbstractDao calling the overridden methods. No column of this table is declared as a key, so the
 * key type is Void and getKey, readKey and updateKeyAfterInsert return null while hasKey returns
 * false. bindValues fills a reused statement in the column order fixed by the Properties ordinals,
 * and the two readEntity methods read that same order back from a cursor at a given offset. Any
 * column change has to be made in Properties, createTable, both bindValues and both readEntity
 * together.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCurtainStatus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tbl_MoodCurtainStatus".
*/
public class tbl_MoodCurtainStatusDao extends AbstractDao<tbl_MoodCurtainStatus, Void> {

    /**
     * createTable and dropTable repeat this quoted name literally instead of using the constant,
     * so all three must agree.
     */
    public static final String TABLENAME = "tbl_MoodCurtainStatus";

    /**
     * Properties of entity tbl_MoodCurtainStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * All twelve properties have the key flag false; the first eleven are int and the last is
         * a nullable String. The ordinal gives both the cursor offset and the bind index minus
         * one; for example percentage (ordinal 10) is read at offset + 10 and bound at index 11.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property MoodID = new Property(1, int.class, "MoodID", false, "MoodID");
        public final static Property SubnetID = new Property(2, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(3, int.class, "DeviceID", false, "DeviceID");
        public final static Property CurtainID = new Property(4, int.class, "CurtainID", false, "CurtainID");
        public final static Property CurtainType = new Property(5, int.class, "CurtainType", false, "CurtainType");
        public final static Property SwitchNo = new Property(6, int.class, "SwitchNo", false, "SwitchNo");
        public final static Property SwitchNo2 = new Property(7, int.class, "SwitchNo2", false, "SwitchNo2");
        public final static Property SwitchNo3 = new Property(8, int.class, "SwitchNo3", false, "SwitchNo3");
        /**
         * The Java names ReverseControl and Percentage map to lowercase column names, and queries
         * written against the table must use the lowercase spelling.
         */
        public final static Property ReverseControl = new Property(9, int.class, "reverseControl", false, "reverseControl");
        public final static Property Percentage = new Property(10, int.class, "percentage", false, "percentage");
        public final static Property TuyaID = new Property(11, String.class, "TuyaID", false, "TuyaID");
    }


    /**
     * Both constructors only pass their arguments to AbstractDao; the second also hands over the
     * DaoSession.
     */
    public tbl_MoodCurtainStatusDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_MoodCurtainStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite raises an error when the table already exists; with true
        // the statement does nothing in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no PRIMARY KEY clause, so SQLite keeps only its hidden rowid for each row. The
        // last column is the only one without NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_MoodCurtainStatus\" (" +
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"MoodID\" INTEGER NOT NULL ," + // 1: MoodID
                "\"SubnetID\" INTEGER NOT NULL ," + // 2: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 3: DeviceID
                "\"CurtainID\" INTEGER NOT NULL ," + // 4: CurtainID
                "\"CurtainType\" INTEGER NOT NULL ," + // 5: CurtainType
                "\"SwitchNo\" INTEGER NOT NULL ," + // 6: SwitchNo
                "\"SwitchNo2\" INTEGER NOT NULL ," + // 7: SwitchNo2
                "\"SwitchNo3\" INTEGER NOT NULL ," + // 8: SwitchNo3
                "\"reverseControl\" INTEGER NOT NULL ," + // 9: reverseControl
                "\"percentage\" INTEGER NOT NULL ," + // 10: percentage
                "\"TuyaID\" TEXT);"); // 11: TuyaID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_MoodCurtainStatus\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_MoodCurtainStatus entity) {
        // Clearing matters because the last value may be skipped. Without it, a null in this
        // entity would be replaced by the previous entity's string still bound at index 12.
        stmt.clearBindings();
        // Indices run from 1 for RoomID to 11 for percentage, one above each ordinal.
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getMoodID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
        stmt.bindLong(5, entity.getCurtainID());
        stmt.bindLong(6, entity.getCurtainType());
        stmt.bindLong(7, entity.getSwitchNo());
        stmt.bindLong(8, entity.getSwitchNo2());
        stmt.bindLong(9, entity.getSwitchNo3());
        stmt.bindLong(10, entity.getReverseControl());
        stmt.bindLong(11, entity.getPercentage());
 
        // A null string is left unbound, so NULL is stored, and readEntity turns that NULL back
        // into null.
        String TuyaID = entity.getTuyaID();
        if (TuyaID != null) {
            stmt.bindString(12, TuyaID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_MoodCurtainStatus entity) {
        // Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement path,
        // so the two overloads must be kept identical.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getMoodID());
        stmt.bindLong(3, entity.getSubnetID());
        stmt.bindLong(4, entity.getDeviceID());
        stmt.bindLong(5, entity.getCurtainID());
        stmt.bindLong(6, entity.getCurtainType());
        stmt.bindLong(7, entity.getSwitchNo());
        stmt.bindLong(8, entity.getSwitchNo2());
        stmt.bindLong(9, entity.getSwitchNo3());
        stmt.bindLong(10, entity.getReverseControl());
        stmt.bindLong(11, entity.getPercentage());
 
        String TuyaID = entity.getTuyaID();
        if (TuyaID != null) {
            stmt.bindString(12, TuyaID);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so null is returned for any offset.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_MoodCurtainStatus readEntity(Cursor cursor, int offset) {
        // offset shifts every column. With offset 0, RoomID is read at column 0 and the text
        // column at 11; with offset 5 they move to 5 and 16. Only the text column is null-checked,
        // since the other columns are NOT NULL.
        tbl_MoodCurtainStatus entity = new tbl_MoodCurtainStatus(
            cursor.getInt(offset + 0), // RoomID
            cursor.getInt(offset + 1), // MoodID
            cursor.getInt(offset + 2), // SubnetID
            cursor.getInt(offset + 3), // DeviceID
            cursor.getInt(offset + 4), // CurtainID
            cursor.getInt(offset + 5), // CurtainType
            cursor.getInt(offset + 6), // SwitchNo
            cursor.getInt(offset + 7), // SwitchNo2
            cursor.getInt(offset + 8), // SwitchNo3
            cursor.getInt(offset + 9), // ReverseControl
            cursor.getInt(offset + 10), // Percentage
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // TuyaID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_MoodCurtainStatus entity, int offset) {
        // Fills an existing object in place with the same offsets as the constructor path, so both
        // readEntity methods must keep one column order.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setMoodID(cursor.getInt(offset + 1));
        entity.setSubnetID(cursor.getInt(offset + 2));
        entity.setDeviceID(cursor.getInt(offset + 3));
        entity.setCurtainID(cursor.getInt(offset + 4));
        entity.setCurtainType(cursor.getInt(offset + 5));
        entity.setSwitchNo(cursor.getInt(offset + 6));
        entity.setSwitchNo2(cursor.getInt(offset + 7));
        entity.setSwitchNo3(cursor.getInt(offset + 8));
        entity.setReverseControl(cursor.getInt(offset + 9));
        entity.setPercentage(cursor.getInt(offset + 10));
        entity.setTuyaID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_MoodCurtainStatus entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_MoodCurtainStatus entity) {
        // Returns null for every entity, including a null argument.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(tbl_MoodCurtainStatus entity) {
        // Always false, whatever the entity holds, so the base class treats each object as
        // carrying no stored key.
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
