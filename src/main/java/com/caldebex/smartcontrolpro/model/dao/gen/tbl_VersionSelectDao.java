/*
 * Saves, clears and reads tbl_Version rows per room through the greenDAO DAO from
 * DaoSingleInstance. Each call goes straight to the database.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_VersionDao;

import java.util.List;

public class tbl_VersionSelectDao {

    public static void insertOneData(tbl_Version bean) {
        DaoSingleInstance.getDaoInstant().getTbl_VersionDao().insert(bean);
    }


    /**
     * A null or empty list is ignored. The rest are inserted in one transaction, so a failing
     * insert commits none of them.
     */
    public static void insertList(List<tbl_Version> beanList) {
        if (beanList != null && !beanList.isEmpty()) {
            DaoSingleInstance.getDaoInstant().getTbl_VersionDao().getSession().runInTx(() -> {
                for (tbl_Version bean : beanList) {
                    DaoSingleInstance.getDaoInstant().getTbl_VersionDao().insert(bean);
                }
            });
        }
    }

    /**
     * Deletes every version row for the room in one SQL statement and does not detach entities
     * already loaded.
     */
    public static void deleteList(int roomId) {
        DaoSingleInstance.getDaoInstant().getTbl_VersionDao().queryBuilder().where(tbl_VersionDao.Properties.RoomID.eq(roomId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }


    public static List<tbl_Version> queryAllByTheRoomId(int roomId) {
        return DaoSingleInstance.getDaoInstant().getTbl_VersionDao().queryBuilder().where(tbl_VersionDao.Properties.RoomID.eq(roomId)).list();
    }


}
