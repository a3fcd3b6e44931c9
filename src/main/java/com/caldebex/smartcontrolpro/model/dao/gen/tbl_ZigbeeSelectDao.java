/*
 * Adds, updates, wipes and lists tbl_Zigbee rows through the greenDAO DAO from DaoSingleInstance.
 * None of the methods filter rows.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;

import java.util.List;

public class tbl_ZigbeeSelectDao {
    public static void insertOneData(tbl_Zigbee bean) {
        DaoSingleInstance.getDaoInstant().getTbl_ZigbeeDao().insert(bean);
    }

    /**
     * Removes every stored row at once. This class offers no way to delete a single pair.
     */
    public static void deleteAll() {
        DaoSingleInstance.getDaoInstant().getTbl_ZigbeeDao().deleteAll();
    }

    public static void updateOneData(tbl_Zigbee bean) {
        // Only changes a row that is already stored; use insertOneData for a new one.
        DaoSingleInstance.getDaoInstant().getTbl_ZigbeeDao().update(bean);
    }

    public static List<tbl_Zigbee> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_ZigbeeDao().loadAll();
    }

}
