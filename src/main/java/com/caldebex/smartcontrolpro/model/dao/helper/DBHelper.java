package com.caldebex.smartcontrolpro.model.dao.helper;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

/**
 * MigrationHelper (with its TableInfo and ReCreateAllTableListener) for the database that is open
 * now in DaoSingleInstance.
 */
public class DBHelper extends MigrationHelper {

    /**
     * Runs outside an open helper's upgrade, so the migration gets its own transaction.
     */
    @SafeVarargs
    public static void migrate(ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = DaoSingleInstance.getDaoInstant().getDatabase();
        db.beginTransaction();
        try {
            migrate(db, listener, daoClasses);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
