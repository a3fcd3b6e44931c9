/*
 * Maps mood rows between SQLite and tbl_Mood objects, with greenDAO's AbstractDao calling the
 * overridden methods. MoodID is the auto-assigned key: an insert with a null MoodID lets SQLite
 * choose it, and updateKeyAfterInsert writes it back into the object, after which getKey and
 * hasKey report it. Two text columns, MoodName and MoodIconName, may be NULL; they are skipped
 * when binding and null-checked when reading, while the remaining int columns are NOT NULL. Column
 * order ties together the Properties ordinals, createTable, both bindValues and both readEntity
 * methods.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Mood;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tbl_Mood".
*/
public class tbl_MoodDao extends AbstractDao<tbl_Mood, Long> {

    /**
     * createTable and dropTable repeat this quoted name literally instead of using the constant,
     * so all three must agree.
     */
    public static final String TABLENAME = "tbl_Mood";

    /**
     * Properties of entity tbl_Mood.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * MoodID is the only key property. It is typed Long so an unsaved mood can carry null. The
         * ordinal fixes cursor offset and bind index minus one; for example CurtainBool (ordinal
         * 11) is bound at index 12.
         */
        public final static Property MoodID = new Property(0, Long.class, "MoodID", true, "MoodID");
        public final static Property MoodName = new Property(1, String.class, "MoodName", false, "MoodName");
        public final static Property MoodIconName = new Property(2, String.class, "MoodIconName", false, "MoodIconName");
        /**
         * ID is a plain NOT NULL int column separate from the MoodID key; nothing here ties the
         * two together.
         */
        public final static Property ID = new Property(3, int.class, "ID", false, "ID");
        public final static Property RoomID = new Property(4, int.class, "RoomID", false, "RoomID");
        /**
         * These *Bool columns are stored and read as int rather than boolean, so the value passes
         * through unchanged.
         */
        public final static Property DiyBool = new Property(5, int.class, "DiyBool", false, "DiyBool");
        public final static Property LightBool = new Property(6, int.class, "LightBool", false, "LightBool");
        public final static Property Ac1Bool = new Property(7, int.class, "Ac1Bool", false, "Ac1Bool");
        public final static Property Ac2Bool = new Property(8, int.class, "Ac2Bool", false, "Ac2Bool");
        public final static Property FloorBool = new Property(9, int.class, "FloorBool", false, "FloorBool");
        public final static Property AudioBool = new Property(10, int.class, "AudioBool", false, "AudioBool");
        public final static Property CurtainBool = new Property(11, int.class, "CurtainBool", false, "CurtainBool");
    }


    /**
     * Both constructors only pass their arguments to AbstractDao; the second also hands over the
     * DaoSession.
     */
    public tbl_MoodDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_MoodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite raises an error when the table already exists; with true
        // the statement does nothing in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MoodID as INTEGER PRIMARY KEY AUTOINCREMENT gets a new, never-reused id when inserted as
        // NULL. The two TEXT columns have no NOT NULL, so they may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Mood\" (" +
                "\"MoodID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: MoodID
                "\"MoodName\" TEXT," + // 1: MoodName
                "\"MoodIconName\" TEXT," + // 2: MoodIconName
                "\"ID\" INTEGER NOT NULL ," + // 3: ID
                "\"RoomID\" INTEGER NOT NULL ," + // 4: RoomID
                "\"DiyBool\" INTEGER NOT NULL ," + // 5: DiyBool
                "\"LightBool\" INTEGER NOT NULL ," + // 6: LightBool
                "\"Ac1Bool\" INTEGER NOT NULL ," + // 7: Ac1Bool
                "\"Ac2Bool\" INTEGER NOT NULL ," + // 8: Ac2Bool
                "\"FloorBool\" INTEGER NOT NULL ," + // 9: FloorBool
                "\"AudioBool\" INTEGER NOT NULL ," + // 10: AudioBool
                "\"CurtainBool\" INTEGER NOT NULL );"); // 11: CurtainBool
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Mood\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Mood entity) {
        // Up to three values may be skipped here, at indices 1 to 3. Clearing first stops values
        // bound for the previous entity from being written again.
        stmt.clearBindings();
 
        // A null MoodID stays unbound, i.e. NULL, so the insert lets SQLite assign the key.
        Long MoodID = entity.getMoodID();
        if (MoodID != null) {
            stmt.bindLong(1, MoodID);
        }
 
        // A null name is left unbound, storing NULL; the same holds for the icon name below.
        String MoodName = entity.getMoodName();
        if (MoodName != null) {
            stmt.bindString(2, MoodName);
        }
 
        String MoodIconName = entity.getMoodIconName();
        if (MoodIconName != null) {
            stmt.bindString(3, MoodIconName);
        }
        // From here every value is a primitive int bound unconditionally at ordinal + 1, from ID
        // at 4 to CurtainBool at 12.
        stmt.bindLong(4, entity.getID());
        stmt.bindLong(5, entity.getRoomID());
        stmt.bindLong(6, entity.getDiyBool());
        stmt.bindLong(7, entity.getLightBool());
        stmt.bindLong(8, entity.getAc1Bool());
        stmt.bindLong(9, entity.getAc2Bool());
        stmt.bindLong(10, entity.getFloorBool());
        stmt.bindLong(11, entity.getAudioBool());
        stmt.bindLong(12, entity.getCurtainBool());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Mood entity) {
        // Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement path,
        // so the two overloads must be kept identical.
        stmt.clearBindings();
 
        Long MoodID = entity.getMoodID();
        if (MoodID != null) {
            stmt.bindLong(1, MoodID);
        }
 
        String MoodName = entity.getMoodName();
        if (MoodName != null) {
            stmt.bindString(2, MoodName);
        }
 
        String MoodIconName = entity.getMoodIconName();
        if (MoodIconName != null) {
            stmt.bindString(3, MoodIconName);
        }
        stmt.bindLong(4, entity.getID());
        stmt.bindLong(5, entity.getRoomID());
        stmt.bindLong(6, entity.getDiyBool());
        stmt.bindLong(7, entity.getLightBool());
        stmt.bindLong(8, entity.getAc1Bool());
        stmt.bindLong(9, entity.getAc2Bool());
        stmt.bindLong(10, entity.getFloorBool());
        stmt.bindLong(11, entity.getAudioBool());
        stmt.bindLong(12, entity.getCurtainBool());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is MoodID. A NULL there yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public tbl_Mood readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start. With offset 0, CurtainBool is read at
        // column 11; with offset 12, at column 23. The key and the two text columns are
        // null-checked so NULL comes back as null.
        tbl_Mood entity = new tbl_Mood(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // MoodID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // MoodName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // MoodIconName
            cursor.getInt(offset + 3), // ID
            cursor.getInt(offset + 4), // RoomID
            cursor.getInt(offset + 5), // DiyBool
            cursor.getInt(offset + 6), // LightBool
            cursor.getInt(offset + 7), // Ac1Bool
            cursor.getInt(offset + 8), // Ac2Bool
            cursor.getInt(offset + 9), // FloorBool
            cursor.getInt(offset + 10), // AudioBool
            cursor.getInt(offset + 11) // CurtainBool
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Mood entity, int offset) {
        // Refills an existing object using the same offsets as the constructor path, so both
        // readEntity methods must keep one column order.
        entity.setMoodID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMoodName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMoodIconName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setID(cursor.getInt(offset + 3));
        entity.setRoomID(cursor.getInt(offset + 4));
        entity.setDiyBool(cursor.getInt(offset + 5));
        entity.setLightBool(cursor.getInt(offset + 6));
        entity.setAc1Bool(cursor.getInt(offset + 7));
        entity.setAc2Bool(cursor.getInt(offset + 8));
        entity.setFloorBool(cursor.getInt(offset + 9));
        entity.setAudioBool(cursor.getInt(offset + 10));
        entity.setCurtainBool(cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(tbl_Mood entity, long rowId) {
        // Because an INTEGER PRIMARY KEY column aliases SQLite's rowid, the rowid returned by the
        // insert is the MoodID itself, and storing it lets later updates and deletes find the row.
        entity.setMoodID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(tbl_Mood entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getMoodID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(tbl_Mood entity) {
        // Unlike getKey, this dereferences entity, so a null argument throws NullPointerException.
        return entity.getMoodID() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run UPDATE statements for these objects, matched by
        // MoodID.
        return true;
    }
    
}
