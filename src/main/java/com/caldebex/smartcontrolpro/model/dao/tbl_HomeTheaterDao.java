/*
 * Maps tbl_HomeTheater entities to and from the SQLite table of the same name through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The base class calls bindValues to
 * write an entity into an insert statement, and readEntity and readKey to turn cursor rows back
 * into objects. It calls updateKeyAfterInsert to copy the new row id into an entity whose
 * HomeTheaterID was null. Four orders must agree: the columns in the CREATE statement, the
 * Property ordinals, the bind indexes (ordinal plus one) and the cursor offsets, so a new column
 * goes into the same position in each.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_HomeTheater;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "tbl_HomeTheater".
*/
public class tbl_HomeTheaterDao extends AbstractDao<tbl_HomeTheater, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "tbl_HomeTheater";

    /**
     * Properties of entity tbl_HomeTheater.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal used by readEntity and readKey; the fourth
         * argument marks HomeTheaterID as the primary key, and it is the only property here that
         * passes true.
         */
        public final static Property HomeTheaterID = new Property(0, Long.class, "HomeTheaterID", true, "HomeTheaterID");
        public final static Property RoomID = new Property(1, int.class, "RoomID", false, "RoomID");
        public final static Property TvBool = new Property(2, int.class, "TvBool", false, "TvBool");
        public final static Property ProjectorBool = new Property(3, int.class, "ProjectorBool", false, "ProjectorBool");
        public final static Property KodiBool = new Property(4, int.class, "KodiBool", false, "KodiBool");
        public final static Property DvdBool = new Property(5, int.class, "DvdBool", false, "DvdBool");
        public final static Property FavBool = new Property(6, int.class, "FavBool", false, "FavBool");
        public final static Property TvboxBool = new Property(7, int.class, "TvboxBool", false, "TvboxBool");
        public final static Property HomeTheaterName = new Property(8, String.class, "HomeTheaterName", false, "HomeTheaterName");
        public final static Property HomeTheaterIconName = new Property(9, String.class, "HomeTheaterIconName", false, "HomeTheaterIconName");
        /**
         * AvrBool and FirstFunction sit after the two TEXT columns at ordinals 10 and 11, so they
         * bind at indexes 11 and 12 and are read at offset + 10 and offset + 11; the order follows
         * the ordinals, not the column types.
         */
        public final static Property AvrBool = new Property(10, int.class, "AvrBool", false, "AvrBool");
        public final static Property FirstFunction = new Property(11, int.class, "FirstFunction", false, "FirstFunction");
    }


    public tbl_HomeTheaterDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_HomeTheaterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "tbl_HomeTheater"
        // (...), which does nothing when the table already exists; with false, creating an
        // existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The int-backed columns are NOT NULL, which is why readEntity reads them with getInt and
        // no null check, while the two TEXT columns allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_HomeTheater\" (" +
                "\"HomeTheaterID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: HomeTheaterID
                "\"RoomID\" INTEGER NOT NULL ," + // 1: RoomID
                "\"TvBool\" INTEGER NOT NULL ," + // 2: TvBool
                "\"ProjectorBool\" INTEGER NOT NULL ," + // 3: ProjectorBool
                "\"KodiBool\" INTEGER NOT NULL ," + // 4: KodiBool
                "\"DvdBool\" INTEGER NOT NULL ," + // 5: DvdBool
                "\"FavBool\" INTEGER NOT NULL ," + // 6: FavBool
                "\"TvboxBool\" INTEGER NOT NULL ," + // 7: TvboxBool
                "\"HomeTheaterName\" TEXT," + // 8: HomeTheaterName
                "\"HomeTheaterIconName\" TEXT," + // 9: HomeTheaterIconName
                "\"AvrBool\" INTEGER NOT NULL ," + // 10: AvrBool
                "\"FirstFunction\" INTEGER NOT NULL );"); // 11: FirstFunction
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table raises an SQL error instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_HomeTheater\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_HomeTheater entity) {
        // Resets every parameter to NULL first, so a field skipped below because it is null goes
        // in as NULL rather than keeping a value from an earlier entity if the statement is
        // reused.
        stmt.clearBindings();
 
        Long HomeTheaterID = entity.getHomeTheaterID();
        // A null id leaves parameter 1 as NULL, letting the AUTOINCREMENT key pick the next row
        // id; updateKeyAfterInsert then writes it back into the entity.
        if (HomeTheaterID != null) {
            stmt.bindLong(1, HomeTheaterID);
        }
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getTvBool());
        stmt.bindLong(4, entity.getProjectorBool());
        stmt.bindLong(5, entity.getKodiBool());
        stmt.bindLong(6, entity.getDvdBool());
        stmt.bindLong(7, entity.getFavBool());
        stmt.bindLong(8, entity.getTvboxBool());
 
        String HomeTheaterName = entity.getHomeTheaterName();
        if (HomeTheaterName != null) {
            stmt.bindString(9, HomeTheaterName);
        }
 
        String HomeTheaterIconName = entity.getHomeTheaterIconName();
        if (HomeTheaterIconName != null) {
            stmt.bindString(10, HomeTheaterIconName);
        }
        stmt.bindLong(11, entity.getAvrBool());
        stmt.bindLong(12, entity.getFirstFunction());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_HomeTheater entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; the
        // two must keep the same indexes.
        stmt.clearBindings();
 
        Long HomeTheaterID = entity.getHomeTheaterID();
        if (HomeTheaterID != null) {
            stmt.bindLong(1, HomeTheaterID);
        }
        stmt.bindLong(2, entity.getRoomID());
        stmt.bindLong(3, entity.getTvBool());
        stmt.bindLong(4, entity.getProjectorBool());
        stmt.bindLong(5, entity.getKodiBool());
        stmt.bindLong(6, entity.getDvdBool());
        stmt.bindLong(7, entity.getFavBool());
        stmt.bindLong(8, entity.getTvboxBool());
 
        String HomeTheaterName = entity.getHomeTheaterName();
        if (HomeTheaterName != null) {
            stmt.bindString(9, HomeTheaterName);
        }
 
        String HomeTheaterIconName = entity.getHomeTheaterIconName();
        if (HomeTheaterIconName != null) {
            stmt.bindString(10, HomeTheaterIconName);
        }
        stmt.bindLong(11, entity.getAvrBool());
        stmt.bindLong(12, entity.getFirstFunction());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 3, the key comes
        // from column 3 and RoomID from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public tbl_HomeTheater readEntity(Cursor cursor, int offset) {
        // Builds a new entity with its constructor arguments in column order; a NULL in the id or
        // either name column becomes a null field.
        tbl_HomeTheater entity = new tbl_HomeTheater(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // HomeTheaterID
            cursor.getInt(offset + 1), // RoomID
            cursor.getInt(offset + 2), // TvBool
            cursor.getInt(offset + 3), // ProjectorBool
            cursor.getInt(offset + 4), // KodiBool
            cursor.getInt(offset + 5), // DvdBool
            cursor.getInt(offset + 6), // FavBool
            cursor.getInt(offset + 7), // TvboxBool
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // HomeTheaterName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // HomeTheaterIconName
            cursor.getInt(offset + 10), // AvrBool
            cursor.getInt(offset + 11) // FirstFunction
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_HomeTheater entity, int offset) {
        // Fills an existing instance through its setters instead of allocating one, overwriting
        // every field including the id.
        entity.setHomeTheaterID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomID(cursor.getInt(offset + 1));
        entity.setTvBool(cursor.getInt(offset + 2));
        entity.setProjectorBool(cursor.getInt(offset + 3));
        entity.setKodiBool(cursor.getInt(offset + 4));
        entity.setDvdBool(cursor.getInt(offset + 5));
        entity.setFavBool(cursor.getInt(offset + 6));
        entity.setTvboxBool(cursor.getInt(offset + 7));
        entity.setHomeTheaterName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHomeTheaterIconName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAvrBool(cursor.getInt(offset + 10));
        entity.setFirstFunction(cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(tbl_HomeTheater entity, long rowId) {
        // rowId is the SQLite row id of the insert, which for an INTEGER PRIMARY KEY column is the
        // key value itself.
        entity.setHomeTheaterID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(tbl_HomeTheater entity) {
        // Returns null for a null entity, whereas hasKey below dereferences its argument and so
        // needs a non-null entity.
        if(entity != null) {
            return entity.getHomeTheaterID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(tbl_HomeTheater entity) {
        // False means the entity carries no id, for example because it has not been inserted yet.
        return entity.getHomeTheaterID() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Declares entities as updatable in place, which matches the setter-based readEntity
        // above.
        return true;
    }
    
}
