/*
 * Reuses DaoMaster's DAO registration and sessions, but its nested OpenHelper, which hides
 * DaoMaster.OpenHelper by name, creates no tables when a fresh database is opened. Tables must
 * already exist in the file or be made with createAllTables.
 */
package com.caldebex.smartcontrolpro.model.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Master of DAO (schema version 38): knows all DAOs.
 */
public class IOSDaoMaster extends DaoMaster {
    public IOSDaoMaster(SQLiteDatabase db) {
        super(db);
    }
    
    public IOSDaoMaster(Database db) {
        super(db);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Still reports SCHEMA_VERSION, so a new file gets stamped version 38 even though it
            // holds no tables.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /** Only logs; does not create any tables. */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
        }
    }
}
