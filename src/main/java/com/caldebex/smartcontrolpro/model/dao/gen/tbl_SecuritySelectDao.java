/*
 * Static helpers over the security DAO from DaoSingleInstance that add one tbl_Security row, clear
 * the table or load every row; none of them filters by room, so all three work on the table as a
 * whole.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;

import java.util.List;

public class tbl_SecuritySelectDao {
    /**
     * 插入一条数据
     * @param data
     */
    public static void insertOneData(tbl_Security data){
        DaoSingleInstance.getDaoInstant().getTbl_SecurityDao().insert(data);
    }
    /**
     * 删除本地所有数据
     */
    public static void deleteAll(){
        // Removes every security row whatever its RoomID.
        DaoSingleInstance.getDaoInstant().getTbl_SecurityDao().deleteAll();
    }
    /**
     * 查询本地所有数据
     * @return
     */
    public static List<tbl_Security> queryAll(){
        return DaoSingleInstance.getDaoInstant().getTbl_SecurityDao().loadAll();
    }
}
