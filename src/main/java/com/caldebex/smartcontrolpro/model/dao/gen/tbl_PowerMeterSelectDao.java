/*
 * Static helpers that insert, clear and load power meter rows through the shared greenDAO session
 * from DaoSingleInstance; there is no filtered query or update.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;

import java.util.List;

public class tbl_PowerMeterSelectDao {
    /**插入数据*/
    public static void insertOneData(tbl_PowerMeter bean) {
        DaoSingleInstance.getDaoInstant().getTbl_PowerMeterDao().insert(bean);
    }
    /**插入多条数据到数据库*/
    public static void insertList(List<tbl_PowerMeter> tbl_powerMeterList) {
        // Null or empty input returns before a transaction is opened.
        if (tbl_powerMeterList == null || tbl_powerMeterList.isEmpty()) {
            return;
        }
        // One transaction covers the whole list, so a failed insert rolls back the rows inserted
        // before it.
        DaoSingleInstance.getDaoInstant().getTbl_PowerMeterDao().getSession().runInTx(() -> {
            for (tbl_PowerMeter powerMeter : tbl_powerMeterList) {
                DaoSingleInstance.getDaoInstant().getTbl_PowerMeterDao().insert(powerMeter);
            }
        });
    }
    //删除所有数据
    public static void deleteAll() {
        DaoSingleInstance.getDaoInstant().getTbl_PowerMeterDao().deleteAll();
    }
    //查询所有
    public static List<tbl_PowerMeter> queryAll(){
        return DaoSingleInstance.getDaoInstant().getTbl_PowerMeterDao().loadAll();
    }


}
