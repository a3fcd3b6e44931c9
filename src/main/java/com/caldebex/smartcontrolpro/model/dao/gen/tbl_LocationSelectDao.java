/*
 * Static helpers that insert, update, delete all and load all tbl_Location rows through
 * tbl_LocationDao, each going straight to the DAO with no filtering.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;

import java.util.List;

public class tbl_LocationSelectDao {

    public static void insertOneData(tbl_Location location) {
        // 插入
        DaoSingleInstance.getDaoInstant().getTbl_LocationDao().insert(location);
    }

    public static void deleteAll() {
        DaoSingleInstance.getDaoInstant().getTbl_LocationDao().deleteAll();
    }

    public static void updateOneData(tbl_Location location) {
        // update() finds the row by the entity's key, so the object passed in must already carry a
        // key.
        DaoSingleInstance.getDaoInstant().getTbl_LocationDao().update(location);
    }

    public static List<tbl_Location> queryAll() {

        // 查询
        return DaoSingleInstance.getDaoInstant().getTbl_LocationDao().loadAll();
    }

}
