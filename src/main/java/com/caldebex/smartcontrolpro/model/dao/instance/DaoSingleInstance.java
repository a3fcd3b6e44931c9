/*
 * Holds the application's one greenDAO session and lets callers switch it to another house
 * database. getInstance creates the singleton lazily, while the session itself lives in a static
 * field read through getDaoInstant. That getter returns null until setupDatabase or
 * setupDatabaseIOS has run once.
 */
package com.caldebex.smartcontrolpro.model.dao.instance;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.caldebex.smartcontrolpro.model.dao.DaoMaster;
import com.caldebex.smartcontrolpro.model.dao.DaoSession;
import com.caldebex.smartcontrolpro.model.dao.helper.IOSUpdateOpenHelper;
import com.caldebex.smartcontrolpro.model.dao.helper.UpdateOpenHelper;

public class DaoSingleInstance {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private volatile static DaoSingleInstance mDaoSingleInstance;

    private static DaoSession daoSession;

    /**
     * The context argument is ignored; nothing is stored on the instance.
     */
    private DaoSingleInstance(Context context) {
    }

    public static DaoSingleInstance getInstance(Context context) {
        if (null == mDaoSingleInstance) {
            synchronized (DaoSingleInstance.class) {
                if (null == mDaoSingleInstance) {
                    mDaoSingleInstance = new DaoSingleInstance(context);
                }
            }
        }
        return mDaoSingleInstance;
    }

    /**
     * setup greenDao Android
     */
    public void setupDatabase(String houseName, Context context) {
        UpdateOpenHelper helper = new UpdateOpenHelper(new GreenDaoContext(context), houseName, null);
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(writableDatabase);
        // The new database is opened before the previous session's database is closed; any session
        // or DAO obtained earlier still refers to that closed database.
        if (daoSession != null) {
            daoSession.getDatabase().close();
        }
        daoSession = daoMaster.newSession();
    }

    /**
     * setup greenDao IOS
     */
    public void setupDatabaseIOS(String houseName, Context context) {
        // Same steps as setupDatabase; only the open helper class differs.
        IOSUpdateOpenHelper helper = new IOSUpdateOpenHelper(new GreenDaoContext(context), houseName, null);
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(writableDatabase);
        if (daoSession != null) {
            daoSession.getDatabase().close();
        }
        daoSession = daoMaster.newSession();
    }

    public static DaoSession getDaoInstant() {
        return daoSession;
    }

}
