package com.caldebex.smartcontrolpro.model.dao.helper;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Schema upgrade that keeps the rows of each given table: each table is copied to a temp table,
 * all tables are dropped and recreated through the listener, the columns the old and the new table
 * share are copied back, and the temp table is dropped.
 */
public class MigrationHelper {

    private static final String TEMP_SUFFIX = "_TEMP";

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    /**
     * One row of PRAGMA table_info; an unknown table gives an empty list.
     */
    public static class TableInfo {
        public String name;
        public String type;
        public boolean notnull;
        public boolean pk;

        public static List<TableInfo> getTableInfo(Database db, String table) {
            List<TableInfo> list = new ArrayList<>();
            Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
            try {
                while (cursor.moveToNext()) {
                    TableInfo info = new TableInfo();
                    info.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                    info.type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
                    info.notnull = cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0;
                    info.pk = cursor.getInt(cursor.getColumnIndexOrThrow("pk")) != 0;
                    list.add(info);
                }
            } finally {
                cursor.close();
            }
            return list;
        }
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        // Tables the old file does not have are only created, with no rows to copy back.
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            if (TableInfo.getTableInfo(db, table).isEmpty()) {
                continue;
            }
            db.execSQL("DROP TABLE IF EXISTS " + quote(table + TEMP_SUFFIX));
            db.execSQL("CREATE TABLE " + quote(table + TEMP_SUFFIX) + " AS SELECT * FROM " + quote(table));
            tables.add(table);
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : tables) {
            restoreData(db, table);
        }
    }

    private static void restoreData(Database db, String table) {
        String tempTable = table + TEMP_SUFFIX;
        List<TableInfo> oldColumns = TableInfo.getTableInfo(db, tempTable);
        List<String> into = new ArrayList<>();
        List<String> select = new ArrayList<>();
        List<Object> args = new ArrayList<>();
        for (TableInfo column : TableInfo.getTableInfo(db, table)) {
            TableInfo old = null;
            for (TableInfo oldColumn : oldColumns) {
                if (oldColumn.name.equalsIgnoreCase(column.name)) {
                    old = oldColumn;
                    break;
                }
            }
            if (old != null) {
                into.add(quote(column.name));
                if (column.notnull) {
                    // A NULL in a column that is NOT NULL now would stop the whole copy.
                    select.add("IFNULL(" + quote(old.name) + ", ?)");
                    args.add(emptyValue(column));
                } else {
                    select.add(quote(old.name));
                }
            } else if (column.notnull && !column.pk) {
                // A new NOT NULL column has no default in the generated schema.
                into.add(quote(column.name));
                select.add("?");
                args.add(emptyValue(column));
            }
        }
        if (!into.isEmpty()) {
            db.execSQL("INSERT INTO " + quote(table) + " (" + TextUtils.join(", ", into) + ") SELECT "
                    + TextUtils.join(", ", select) + " FROM " + quote(tempTable), args.toArray());
        }
        db.execSQL("DROP TABLE " + quote(tempTable));
    }

    private static Object emptyValue(TableInfo column) {
        return "TEXT".equalsIgnoreCase(column.type) ? "" : 0;
    }

    private static String quote(String identifier) {
        return "\"" + identifier + "\"";
    }
}
