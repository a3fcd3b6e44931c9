/*
 * Maps mood-command rows between the SQLite table and tbl_MoodCommand objects, with greenDAO's
 * AbstractDao calling the overridden methods. Writes go through bindValues, which fills a reused
 * insert or update statement. Reads go through readEntity, starting at a column offset in a
 * cursor, and readKey pulls only the key. One column order is shared by the Properties ordinals,
 * the CREATE TABLE text, the bind indices and the cursor offsets, so adding or moving a column
 * means changing all of them together. After an insert, the base class calls updateKeyAfterInsert
 * so the object receives the id SQLite assigned.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_MoodCommand;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tbl_MoodCommand".
*/
public class tbl_MoodCommandDao extends AbstractDao<tbl_MoodCommand, Long> {

    /**
     * createTable and dropTable spell out this quoted name again rather than reading the constant,
     * so a rename has to touch all three.
     */
    public static final String TABLENAME = "tbl_MoodCommand";

    /**
     * Properties of entity tbl_MoodCommand.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, property name, primary-key flag and column name.
         * The ordinal is the column's position: a cursor reads it at offset + ordinal and a
         * statement binds it at ordinal + 1. Only CommandID is flagged as the key, and it is typed
         * Long so it can be null before insert.
         */
        public final static Property CommandID = new Property(0, Long.class, "CommandID", true, "CommandID");
        public final static Property MoodID = new Property(1, int.class, "MoodID", false, "MoodID");
        public final static Property RoomID = new Property(2, int.class, "RoomID", false, "RoomID");
        public final static Property SubnetID = new Property(3, int.class, "SubnetID", false, "SubnetID");
        public final static Property DeviceID = new Property(4, int.class, "DeviceID", false, "DeviceID");
        public final static Property CommandType = new Property(5, int.class, "CommandType", false, "CommandType");
        public final static Property Parameter1 = new Property(6, int.class, "Parameter1", false, "Parameter1");
        public final static Property Parameter2 = new Property(7, int.class, "Parameter2", false, "Parameter2");
        public final static Property Parameter3 = new Property(8, int.class, "Parameter3", false, "Parameter3");
        public final static Property Parameter4 = new Property(9, int.class, "Parameter4", false, "Parameter4");
        public final static Property HomeTheaterID = new Property(10, int.class, "HomeTheaterID", false, "HomeTheaterID");
    }


    /**
     * Both constructors only pass their arguments to AbstractDao; the second also hands over the
     * DaoSession.
     */
    public tbl_MoodCommandDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_MoodCommandDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite raises an error when the table already exists; with true
        // the statement does nothing in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CommandID is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting NULL there makes SQLite
        // assign a new id larger than any used before. Every other column is NOT NULL, matching
        // the primitive int fields.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_MoodCommand\" (" +
                "\"CommandID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: CommandID
                "\"MoodID\" INTEGER NOT NULL ," + // 1: MoodID
                "\"RoomID\" INTEGER NOT NULL ," + // 2: RoomID
                "\"SubnetID\" INTEGER NOT NULL ," + // 3: SubnetID
                "\"DeviceID\" INTEGER NOT NULL ," + // 4: DeviceID
                "\"CommandType\" INTEGER NOT NULL ," + // 5: CommandType
                "\"Parameter1\" INTEGER NOT NULL ," + // 6: Parameter1
                "\"Parameter2\" INTEGER NOT NULL ," + // 7: Parameter2
                "\"Parameter3\" INTEGER NOT NULL ," + // 8: Parameter3
                "\"Parameter4\" INTEGER NOT NULL ," + // 9: Parameter4
                "\"HomeTheaterID\" INTEGER NOT NULL );"); // 10: HomeTheaterID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_MoodCommand\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_MoodCommand entity) {
        // Statements are reused across entities, so bindings are cleared first. Otherwise a
        // skipped null CommandID would keep the id bound for the previous entity.
        stmt.clearBindings();
 
        // A null CommandID is left unbound, which SQLite treats as NULL, letting AUTOINCREMENT
        // pick the key on insert.
        Long CommandID = entity.getCommandID();
        if (CommandID != null) {
            stmt.bindLong(1, CommandID);
        }
        // Bind indices are 1-based and equal the Property ordinal + 1; for example Parameter4
        // (ordinal 9) binds at index 10.
        stmt.bindLong(2, entity.getMoodID());
        stmt.bindLong(3, entity.getRoomID());
        stmt.bindLong(4, entity.getSubnetID());
        stmt.bindLong(5, entity.getDeviceID());
        stmt.bindLong(6, entity.getCommandType());
        stmt.bindLong(7, entity.getParameter1());
        stmt.bindLong(8, entity.getParameter2());
        stmt.bindLong(9, entity.getParameter3());
        stmt.bindLong(10, entity.getParameter4());
        stmt.bindLong(11, entity.getHomeTheaterID());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_MoodCommand entity) {
        // Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement path,
        // so the two overloads must be kept identical.
        stmt.clearBindings();
 
        Long CommandID = entity.getCommandID();
        if (CommandID != null) {
            stmt.bindLong(1, CommandID);
        }
        stmt.bindLong(2, entity.getMoodID());
        stmt.bindLong(3, entity.getRoomID());
        stmt.bindLong(4, entity.getSubnetID());
        stmt.bindLong(5, entity.getDeviceID());
        stmt.bindLong(6, entity.getCommandType());
        stmt.bindLong(7, entity.getParameter1());
        stmt.bindLong(8, entity.getParameter2());
        stmt.bindLong(9, entity.getParameter3());
        stmt.bindLong(10, entity.getParameter4());
        stmt.bindLong(11, entity.getHomeTheaterID());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is CommandID. A NULL there yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public tbl_MoodCommand readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 0
        // HomeTheaterID is read at column 10, and with offset 11 at column 21. Only CommandID is
        // null-checked; the rest are NOT NULL and read directly as int.
        tbl_MoodCommand entity = new tbl_MoodCommand(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // CommandID
            cursor.getInt(offset + 1), // MoodID
            cursor.getInt(offset + 2), // RoomID
            cursor.getInt(offset + 3), // SubnetID
            cursor.getInt(offset + 4), // DeviceID
            cursor.getInt(offset + 5), // CommandType
            cursor.getInt(offset + 6), // Parameter1
            cursor.getInt(offset + 7), // Parameter2
            cursor.getInt(offset + 8), // Parameter3
            cursor.getInt(offset + 9), // Parameter4
            cursor.getInt(offset + 10) // HomeTheaterID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_MoodCommand entity, int offset) {
        // Fills an existing object in place using the same offsets as the constructor path, so
        // both readEntity methods must list columns in the same order.
        entity.setCommandID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMoodID(cursor.getInt(offset + 1));
        entity.setRoomID(cursor.getInt(offset + 2));
        entity.setSubnetID(cursor.getInt(offset + 3));
        entity.setDeviceID(cursor.getInt(offset + 4));
        entity.setCommandType(cursor.getInt(offset + 5));
        entity.setParameter1(cursor.getInt(offset + 6));
        entity.setParameter2(cursor.getInt(offset + 7));
        entity.setParameter3(cursor.getInt(offset + 8));
        entity.setParameter4(cursor.getInt(offset + 9));
        entity.setHomeTheaterID(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(tbl_MoodCommand entity, long rowId) {
        // Because an INTEGER PRIMARY KEY column aliases SQLite's rowid, the rowid returned by the
        // insert is the CommandID itself. Writing it back lets later updates and deletes address
        // the row.
        entity.setCommandID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(tbl_MoodCommand entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getCommandID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(tbl_MoodCommand entity) {
        // Unlike getKey, this dereferences entity, so a null argument throws NullPointerException.
        // A non-null result means the object already has a stored id.
        return entity.getCommandID() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run UPDATE statements for these objects, matched by
        // CommandID.
        return true;
    }
    
}
