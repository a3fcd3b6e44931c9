/*
 * Maps tbl_AudioArylic entities to and from rows of an eleven-column SQLite table through
 * greenDAO's AbstractDao, with no primary key. Column order ties the methods together: createTable
 * lists the columns, Properties numbers them 0 to 10, bindValues fills slots 1 to 11 and
 * readEntity reads offset+0 to offset+10. The key methods return only null or false, so no entity
 * of this type ever reports a key to the base class.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_AudioArylic;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_AudioArylic".
*/
public class tbl_AudioArylicDao extends AbstractDao<tbl_AudioArylic, Void> {

    /**
     * Must match the table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "tbl_AudioArylic";

    /**
     * Properties of entity tbl_AudioArylic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * None of the eleven properties is flagged as primary key, matching the Void key type;
         * each ordinal is the cursor position after the row offset, so ZoneNo at 9 is read from
         * offset+9.
         */
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        public final static Property ArylicID = new Property(1, int.class, "ArylicID", false, "ArylicID");
        public final static Property ArylicIP = new Property(2, String.class, "ArylicIP", false, "ArylicIP");
        public final static Property ArylicMac = new Property(3, String.class, "ArylicMac", false, "ArylicMac");
        public final static Property ArylicName = new Property(4, String.class, "ArylicName", false, "ArylicName");
        public final static Property ArylicVersion = new Property(5, String.class, "ArylicVersion", false, "ArylicVersion");
        public final static Property ArylicLocal = new Property(6, String.class, "ArylicLocal", false, "ArylicLocal");
        public final static Property ZoneSubnetID = new Property(7, int.class, "ZoneSubnetID", false, "ZoneSubnetID");
        public final static Property ZoneDeviceID = new Property(8, int.class, "ZoneDeviceID", false, "ZoneDeviceID");
        public final static Property ZoneNo = new Property(9, int.class, "ZoneNo", false, "ZoneNo");
        public final static Property ArylicType = new Property(10, int.class, "ArylicType", false, "ArylicType");
    }


    public tbl_AudioArylicDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_AudioArylicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, repeated creation on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared a key, so SQLite keeps only its hidden rowid and the table accepts
        // duplicate rows, for example two rows with the same RoomID and ArylicID. The five TEXT
        // columns accept NULL; the six INTEGER columns are NOT NULL because they back primitive
        // int fields.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_AudioArylic\" (" + //
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"ArylicID\" INTEGER NOT NULL ," + // 1: ArylicID
                "\"ArylicIP\" TEXT," + // 2: ArylicIP
                "\"ArylicMac\" TEXT," + // 3: ArylicMac
                "\"ArylicName\" TEXT," + // 4: ArylicName
                "\"ArylicVersion\" TEXT," + // 5: ArylicVersion
                "\"ArylicLocal\" TEXT," + // 6: ArylicLocal
                "\"ZoneSubnetID\" INTEGER NOT NULL ," + // 7: ZoneSubnetID
                "\"ZoneDeviceID\" INTEGER NOT NULL ," + // 8: ZoneDeviceID
                "\"ZoneNo\" INTEGER NOT NULL ," + // 9: ZoneNo
                "\"ArylicType\" INTEGER NOT NULL );"); // 10: ArylicType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_AudioArylic\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_AudioArylic entity) {
        // Resetting all slots to NULL first means a null string below is stored as NULL, not as
        // whatever a reused statement held from the previous entity.
        stmt.clearBindings();
        // With no key column in front, slot numbers run one ahead of the Property ordinals: RoomID
        // at ordinal 0 goes to slot 1, ArylicType at 10 to slot 11.
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getArylicID());
 
        // Each of the five strings is bound only when non-null; otherwise its slot keeps the NULL
        // set by clearBindings.
        String ArylicIP = entity.getArylicIP();
        if (ArylicIP != null) {
            stmt.bindString(3, ArylicIP);
        }
 
        String ArylicMac = entity.getArylicMac();
        if (ArylicMac != null) {
            stmt.bindString(4, ArylicMac);
        }
 
        String ArylicName = entity.getArylicName();
        if (ArylicName != null) {
            stmt.bindString(5, ArylicName);
        }
 
        String ArylicVersion = entity.getArylicVersion();
        if (ArylicVersion != null) {
            stmt.bindString(6, ArylicVersion);
        }
 
        String ArylicLocal = entity.getArylicLocal();
        if (ArylicLocal != null) {
            stmt.bindString(7, ArylicLocal);
        }
        // The four trailing ints fill slots 8 to 11, matching the last four columns of
        // createTable.
        stmt.bindLong(8, entity.getZoneSubnetID());
        stmt.bindLong(9, entity.getZoneDeviceID());
        stmt.bindLong(10, entity.getZoneNo());
        stmt.bindLong(11, entity.getArylicType());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_AudioArylic entity) {
        // Mirror of the DatabaseStatement overload for Android's SQLiteStatement; the two must
        // stay in step so both statement paths write the same slots.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getArylicID());
 
        String ArylicIP = entity.getArylicIP();
        if (ArylicIP != null) {
            stmt.bindString(3, ArylicIP);
        }
 
        String ArylicMac = entity.getArylicMac();
        if (ArylicMac != null) {
            stmt.bindString(4, ArylicMac);
        }
 
        String ArylicName = entity.getArylicName();
        if (ArylicName != null) {
            stmt.bindString(5, ArylicName);
        }
 
        String ArylicVersion = entity.getArylicVersion();
        if (ArylicVersion != null) {
            stmt.bindString(6, ArylicVersion);
        }
 
        String ArylicLocal = entity.getArylicLocal();
        if (ArylicLocal != null) {
            stmt.bindString(7, ArylicLocal);
        }
        stmt.bindLong(8, entity.getZoneSubnetID());
        stmt.bindLong(9, entity.getZoneDeviceID());
        stmt.bindLong(10, entity.getZoneNo());
        stmt.bindLong(11, entity.getArylicType());
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read and the cursor is left untouched.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_AudioArylic readEntity(Cursor cursor, int offset) {
        // Arguments follow column order and must match the entity constructor's parameter order;
        // NOT NULL int columns use getInt directly, while each TEXT column is checked with isNull
        // so a stored NULL stays null.
        tbl_AudioArylic entity = new tbl_AudioArylic( //
            cursor.getInt(offset + 0), // RoomID
            cursor.getInt(offset + 1), // ArylicID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ArylicIP
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ArylicMac
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ArylicName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ArylicVersion
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ArylicLocal
            cursor.getInt(offset + 7), // ZoneSubnetID
            cursor.getInt(offset + 8), // ZoneDeviceID
            cursor.getInt(offset + 9), // ZoneNo
            cursor.getInt(offset + 10) // ArylicType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_AudioArylic entity, int offset) {
        // Refills an existing instance in place from the same cursor positions and with the same
        // null handling as the constructing readEntity.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setArylicID(cursor.getInt(offset + 1));
        entity.setArylicIP(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setArylicMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setArylicName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setArylicVersion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setArylicLocal(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setZoneSubnetID(cursor.getInt(offset + 7));
        entity.setZoneDeviceID(cursor.getInt(offset + 8));
        entity.setZoneNo(cursor.getInt(offset + 9));
        entity.setArylicType(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_AudioArylic entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_AudioArylic entity) {
        // Always null, since instances of this type have no key to report.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(tbl_AudioArylic entity) {
        // Always false, so no entity of this type counts as having a key, before or after
        // insertion.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Fixed true; the AbstractDao base class reads this flag to decide whether entities of
        // this type may be updated.
        return true;
    }
    
}
