/*
 * Maps rows of tbl_RemoteControl, a keyless table, to tbl_RemoteControl objects via greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The two bindValues overloads write the
 * six fields into statement parameters 1 to 6, and readEntity reads them back from cursor columns
 * offset+0 to offset+5. Five of the six columns are NOT NULL integers, so only Remark needs a null
 * check. With a Void key, every key method returns null or false.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_RemoteControl;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_RemoteControl".
*/
public class tbl_RemoteControlDao extends AbstractDao<tbl_RemoteControl, Void> {

    /**
     * Has to equal the literal table name written into the CREATE and DROP statements.
     */
    public static final String TABLENAME = "tbl_RemoteControl";

    /**
     * Properties of entity tbl_RemoteControl.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property RoomID = new Property(0, int.class, "RoomID", false, "RoomID");
        /**
         * Unlike in tbl_PowerMeter, SubnetID and DeviceID are int properties on INTEGER columns
         * here, so queries must compare them as numbers.
         */
        public final static Property SubnetID = new Property(1, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(2, int.class, "DeviceID", false, "DeviceID");
        public final static Property Type = new Property(3, int.class, "Type", false, "Type");
        public final static Property Remark = new Property(4, String.class, "Remark", false, "Remark");
        /**
         * The constant is Tv_version, while both the property and the column are tv_version.
         */
        public final static Property Tv_version = new Property(5, int.class, "tv_version", false, "tv_version");
    }


    public tbl_RemoteControlDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_RemoteControlDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true adds IF NOT EXISTS, so an existing table is left alone instead of causing an SQLite
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the parameter indexes and cursor offsets: Remark is fourth
        // from 0, so it binds at 5 and is read at offset+4.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_RemoteControl\" (" +
                "\"RoomID\" INTEGER NOT NULL ," + // 0: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 1: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 2: DeviceID
                "\"Type\" INTEGER NOT NULL ," + // 3: Type
                "\"Remark\" TEXT," + // 4: Remark
                "\"tv_version\" INTEGER NOT NULL );"); // 5: tv_version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping an absent table fails in SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_RemoteControl\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_RemoteControl entity) {
        // Clearing is needed because Remark is skipped when null; without it a reused statement
        // would keep the last entity's Remark.
        stmt.clearBindings();
        // Int getters widen to long for bindLong; no null check is needed because these fields are
        // primitives.
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getType());
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(5, Remark);
        }
        stmt.bindLong(6, entity.getTv_version());
    }

    /**
     * Mirror of the DatabaseStatement overload for a plain Android SQLiteStatement; both must bind
     * the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_RemoteControl entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRoomID());
        stmt.bindLong(2, entity.getSubnetID());
        stmt.bindLong(3, entity.getDeviceID());
        stmt.bindLong(4, entity.getType());
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(5, Remark);
        }
        stmt.bindLong(6, entity.getTv_version());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_RemoteControl readEntity(Cursor cursor, int offset) {
        // Columns are read starting at offset; for example, with offset 2, tv_version comes from
        // cursor column 7. Only Remark is null-checked, since it is the only nullable column.
        tbl_RemoteControl entity = new tbl_RemoteControl(
            cursor.getInt(offset + 0), // RoomID
            cursor.getInt(offset + 1), // SubnetID
            cursor.getInt(offset + 2), // DeviceID
            cursor.getInt(offset + 3), // Type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Remark
            cursor.getInt(offset + 5) // tv_version
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_RemoteControl entity, int offset) {
        // Overwrites every field of an existing instance, keeping the same offsets as the
        // constructor form above.
        entity.setRoomID(cursor.getInt(offset + 0));
        entity.setSubnetID(cursor.getInt(offset + 1));
        entity.setDeviceID(cursor.getInt(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTv_version(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_RemoteControl entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_RemoteControl entity) {
        // With no key, an entity cannot be matched to its row by key.
        return null;
    }

    @Override
    public boolean hasKey(tbl_RemoteControl entity) {
        // Always false, so no instance is ever seen as already carrying a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class refresh instances in place through the setter-based readEntity.
        return true;
    }
    
}
