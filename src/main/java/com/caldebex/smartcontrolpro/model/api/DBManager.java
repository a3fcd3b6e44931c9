package com.caldebex.smartcontrolpro.model.api;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrolpro.app.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * describe: 数据库工具类
 *
 */

public class DBManager {
    public static final String db_name = "Location.db";

    public static final String pathStr = "data/data/" + App.getInstance().getPackageName() + "/databases";

    public static final String filePath = "data/data/" + App.getInstance().getPackageName() + "/databases/Location.db";

    /**
     * 删除文件
     */
    public static void DeleteFile() {
        // Removing the file means the next openDatabase call copies Location.db again from assets.
        File dbf = new File(filePath);
        if (dbf.exists()) {
            dbf.delete(); // delete the existing database
        }
        File path = new File(pathStr);
        path.mkdir();//make directory of database
    }

    /**
     * Open database
     *
     * @return database object
     */
    public static SQLiteDatabase openDatabase(Context context) {
        // The asset is copied only when no file exists yet. An existing file is opened as it is
        // and never refreshed from assets.
        File dbf = new File(filePath);
        if (dbf.exists()) {
            return SQLiteDatabase.openOrCreateDatabase(filePath, null);// open database
        } else {
            try {
                new File(pathStr).mkdirs(); // the copy needs the folder; no caller makes it first
                copyAsset(context);
            } catch (Exception e) {
                e.printStackTrace();
                // A missing asset or a failed write returns null, so callers must check the
                // result.
                return null;
            }
            // The copy has just created the file, so this call takes the exists branch and
            // recurses only once.
            return openDatabase(context);
        }
    }

    /**
     * Copy the database from assets, replacing any existing file
     *
     * @return database file path, or null if copying failed
     */
    public static String getPath(Context context) {
        try {

            File file = new File(pathStr);
            if (!file.mkdirs()) {
                file.mkdirs();
            }

            // Any existing copy is deleted first, so each call replaces the database with the
            // asset version.
            File f = new File(filePath);
            if (f.exists()) {
                f.delete();
            }

            copyAsset(context);
            Logger.d("logger===copy db");
        }catch (IOException e){
            e.printStackTrace();
            return null;
        }
        return filePath;
    }

    /**
     * Copies the database asset to filePath; both streams are closed when the copy fails too.
     */
    private static void copyAsset(Context context) throws IOException {
        try (InputStream is = context.getAssets().open(db_name);
             OutputStream os = new FileOutputStream(filePath)) {
            byte[] buffer = new byte[102400];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            os.flush();
        }
    }
}
