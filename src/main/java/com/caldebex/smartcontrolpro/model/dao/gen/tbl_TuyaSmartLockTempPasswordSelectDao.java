/*
 * Static helpers that insert, delete and read tbl_TuyaSmartLockTempPassword rows through the DAO
 * held by DaoSingleInstance. The paired delete and query methods use the same filter, where()
 * joining RoomID and lockID with AND, so a query returns exactly the rows the matching delete
 * would remove.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_TuyaSmartLockTempPasswordDao;

import java.util.List;

public class tbl_TuyaSmartLockTempPasswordSelectDao {
    /**
     * 插入一条数据
     *
     * @param data
     */
    public static void insertOneData(tbl_TuyaSmartLockTempPassword data) {
        DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockTempPasswordDao().insert(data);
    }

    /**
     * 删除本地所有数据
     */
    public static void deleteAll() {
        // Clears every temporary password for all rooms and locks.
        DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockTempPasswordDao().deleteAll();
    }

    /**
     * 根据房间ID和锁ID删除数据
     *
     * @param roomID
     * @param lockID
     */
    public static void deleteByTheRoomIdOrLockID(int roomID, String lockID) {
        // Both conditions must hold, so rows of the same lock in another room, or of another lock
        // in this room, are left alone.
        DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockTempPasswordDao()
                .queryBuilder()
                .where(tbl_TuyaSmartLockTempPasswordDao.Properties.RoomID.eq(roomID), tbl_TuyaSmartLockTempPasswordDao.Properties.LockID.eq(lockID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 根据房间ID和锁ID查询数据
     *
     * @param roomID
     * @param lockID
     * @return
     */
    public static List<tbl_TuyaSmartLockTempPassword> queryAllByTheRoomIdOrLockID(int roomID, String lockID) {
        // Gives the rows matching both RoomID and lockID, or an empty list.
        return DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockTempPasswordDao()
                .queryBuilder()
                .where(tbl_TuyaSmartLockTempPasswordDao.Properties.RoomID.eq(roomID), tbl_TuyaSmartLockTempPasswordDao.Properties.LockID.eq(lockID))
                .list();
    }

    /**
     * 查询本地所有数据
     *
     * @return
     */
    public static List<tbl_TuyaSmartLockTempPassword> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_TuyaSmartLockTempPasswordDao().loadAll();
    }

}
