/*
 * Static helpers over the smart-lock DAO from DaoSingleInstance that add one tbl_TuyaSmartLock
 * row, remove every row or load all rows; none of them filters by room or lock.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;

import java.util.List;

public class tbl_TuyaSmartLockSelectDao {
    /**
     * 插入一条数据
     * @param data
     */
    public static void insertOneData(tbl_TuyaSmartLock data){
        DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockDao().insert(data);
    }

    /**
     * 删除本地所有数据
     */
    public static void deleteAll(){
        // Clears the whole table at once, since no per-room or per-lock delete exists in this
        // class.
        DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockDao().deleteAll();
    }
    /**
     * 查询本地所有数据
     * @return
     */
    public static List<tbl_TuyaSmartLock> queryAll(){
        // loadAll gives every stored row, or an empty list when the table is empty.
        return DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockDao().loadAll();
    }

}
