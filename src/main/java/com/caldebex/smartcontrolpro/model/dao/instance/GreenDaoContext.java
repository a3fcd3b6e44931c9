/*
 * Redirects greenDAO's database file into the app's external files directory, creating the folder
 * and an empty file on first use. Each name gets its own folder, named after the text before its
 * first dot.
 */
package com.caldebex.smartcontrolpro.model.dao.instance;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.caldebex.smartcontrolpro.app.App;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class GreenDaoContext extends ContextWrapper {

    public GreenDaoContext(Context baseContext) {
        super(baseContext);
    }

    @Override
    public File getDatabasePath(String name) {
        // requireNonNull throws when external storage is unavailable and getExternalFilesDir
        // returns null.
        File sdDir = App.getInstance().getExternalFilesDir(null);
        String dbPath = Objects.requireNonNull(sdDir).getPath();

        // Example: name "Home.db" gives .../TIS-Smarthome/Home/Home.db; a name without a dot, such
        // as "Villa", gives .../TIS-Smarthome/Villa/Villa.
        dbPath += "/TIS-Smarthome/" + name.split("\\.")[0];
        String dirPath = dbPath;
        dbPath += "/" + name;

        Log.e("dbPath", "dbPath===" + dbPath);
        File dirFile = new File(dirPath);
        boolean isFileCreateSuccess = false;
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        File dbFile = new File(dbPath);
        if (!dbFile.exists()) {
            try {
                isFileCreateSuccess = dbFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            isFileCreateSuccess = true;
        }

        // Returns null when the empty file could not be created; both openOrCreateDatabase
        // overrides then throw NullPointerException instead of opening a database.
        if (isFileCreateSuccess)
            return dbFile;
        else return null;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // mode is ignored, and the next overload does not pass its errorHandler on either.
        return SQLiteDatabase.openOrCreateDatabase(Objects.requireNonNull(getDatabasePath(name)), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(Objects.requireNonNull(getDatabasePath(name)), factory);
    }


}
