package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

public class tbl_NetworkSelectDao {

    //插入数据
    public static void insertOneData(tbl_Network bean) {
        DaoSingleInstance.getDaoInstant().getTbl_NetworkDao().insert(bean);
    }

    //插入多条数据到数据库
    public static void insertList(List<tbl_Network> tbl_networkList){
        // A null or empty list returns before any transaction is opened.
        if (tbl_networkList == null || tbl_networkList.isEmpty()) {
            return;
        }
        // This anonymous Runnable works like the lambdas in the other helpers. Every insert
        // commits or rolls back together.
        DaoSingleInstance.getDaoInstant().getTbl_NetworkDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_Network network:tbl_networkList) {
                    DaoSingleInstance.getDaoInstant().getTbl_NetworkDao().insert(network);
                }
            }
        });
    }

    //删除所有数据
    public static void deleteAll() {
        // Empties the whole table, not a single entry.
        DaoSingleInstance.getDaoInstant().getTbl_NetworkDao().deleteAll();
    }

    //更新一条数据
    public static void updateOneData(tbl_Network bean) {
        // The table has no key and keeps a single row, so the stored row is replaced by the bean
        // in one transaction.
        DaoSingleInstance.getDaoInstant().getTbl_NetworkDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                DaoSingleInstance.getDaoInstant().getTbl_NetworkDao().deleteAll();
                DaoSingleInstance.getDaoInstant().getTbl_NetworkDao().insert(bean);
            }
        });
    }

    //根据主键ID查询一条数据
    public static tbl_Network listOneStudent(Long id){
        // The table has no key column, so the row is found by SQLite's rowid. unique() returns null
        // when no row has this rowid.
        return DaoSingleInstance.getDaoInstant().getTbl_NetworkDao().queryBuilder()
                .where(new WhereCondition.StringCondition("rowid=?", id)).unique();
    }

    //查询所有
    public static List<tbl_Network> queryAll(){
        return DaoSingleInstance.getDaoInstant().getTbl_NetworkDao().loadAll();
    }


}
