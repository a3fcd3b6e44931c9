/*
 * Maps tbl_Location rows to and from tbl_Location objects for greenDAO's AbstractDao base class.
 * Each row holds optional country and city text and a required latitude and longitude stored as
 * REAL. The column order in createTable is shared by the Properties ordinals, the 1-based bind
 * positions and the readEntity cursor offsets, so all of them must change together. The table has
 * no primary key, so the key methods return null or false.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.caldebex.smartcontrolpro.model.dao.gen.tbl_Location;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tbl_Location".
*/
public class tbl_LocationDao extends AbstractDao<tbl_Location, Void> {

    public static final String TABLENAME = "tbl_Location";

    /**
     * Properties of entity tbl_Location.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position, and the bind index is that position plus one:
         * Latitude at 1 binds at 2, and Longitude at 3 binds at 4. The false argument marks the
         * column as not a primary key.
         */
        public final static Property Country = new Property(0, String.class, "country", false, "country");
        public final static Property Latitude = new Property(1, float.class, "latitude", false, "latitude");
        public final static Property City = new Property(2, String.class, "city", false, "city");
        public final static Property Longitude = new Property(3, float.class, "longitude", false, "longitude");
    }


    public tbl_LocationDao(DaoConfig config) {
        super(config);
    }
    
    public tbl_LocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table
        // succeeds and changes nothing; with false it fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only latitude and longitude are NOT NULL, which is why only country and city get null
        // checks when binding and reading.
        db.execSQL("CREATE TABLE " + constraint + "\"tbl_Location\" (" +
                "\"country\" TEXT," + // 0: country
                "\"latitude\" REAL NOT NULL ," + // 1: latitude
                "\"city\" TEXT," + // 2: city
                "\"longitude\" REAL NOT NULL );"); // 3: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tbl_Location\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, tbl_Location entity) {
        // On a reused statement an unbound parameter keeps its earlier value unless cleared, so
        // without this a null country would store the previous entity's country instead of NULL.
        stmt.clearBindings();
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(1, country);
        }
        // The float widens to double for the REAL column, and readEntity narrows it back with
        // getFloat.
        stmt.bindDouble(2, entity.getLatitude());
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(3, city);
        }
        stmt.bindDouble(4, entity.getLongitude());
    }

    /**
     * Same bindings written against Android's SQLiteStatement; keep both overloads in the same
     * order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, tbl_Location entity) {
        stmt.clearBindings();
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(1, country);
        }
        stmt.bindDouble(2, entity.getLatitude());
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(3, city);
        }
        stmt.bindDouble(4, entity.getLongitude());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public tbl_Location readEntity(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the row: with offset 4, country comes
        // from column 4 and longitude from column 7.
        tbl_Location entity = new tbl_Location(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // country
            cursor.getFloat(offset + 1), // latitude
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // city
            cursor.getFloat(offset + 3) // longitude
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, tbl_Location entity, int offset) {
        entity.setCountry(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLatitude(cursor.getFloat(offset + 1));
        entity.setCity(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLongitude(cursor.getFloat(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(tbl_Location entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(tbl_Location entity) {
        // With no key column there is no identity to return, and hasKey reports false for the same
        // reason.
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(tbl_Location entity) {
        return false;
    }
    
}
