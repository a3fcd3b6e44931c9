/*
 * Static helpers that read and write tbl_AirConditioner records through the shared session
 * returned by DaoSingleInstance.getDaoInstant(). Lookups and deletes key on RoomID, optionally
 * together with AirConditionerNO. insertList routes each item through insertOneData inside a
 * single transaction.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_AirConditionerDao;

import java.util.List;

public class tbl_AirConditionerSelectDao {

    /*
     * 添加单个数据
     * */
    public static void insertOneData(tbl_AirConditioner airConditioner) {
        DaoSingleInstance.getDaoInstant().getTbl_AirConditionerDao().insert(airConditioner);
    }


    /*
     * 添加列表
     * */
    public static void insertList(List<tbl_AirConditioner> list) {
        // A null or empty list does nothing, so no transaction is opened for it.
        if (null !=list && !list.isEmpty()){
            // All inserts share one transaction, so if any insert throws, the rows already
            // inserted in this call are rolled back.
            DaoSingleInstance.getDaoInstant().getTbl_AirConditionerDao().getSession().runInTx(() -> {
                for (tbl_AirConditioner p : list) {
                    tbl_AirConditionerSelectDao.insertOneData(p);
                }
            });
        }
    }

    /*
     * 删除单个数据
     * */
    public static void deleteOneData(int roomID,int no) {
        // Deletes directly in the database by room and unit number without detaching loaded
        // entities. An object already loaded for this unit may still be served from the session
        // cache afterwards.
        DaoSingleInstance.getDaoInstant().getTbl_AirConditionerDao().queryBuilder()
                .where(tbl_AirConditionerDao.Properties.RoomID.eq(roomID),
                        tbl_AirConditionerDao.Properties.AirConditionerNO.eq(no))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /*
     * 删除RoomID数据
     * */
    public static void deleteRoomIDData(int roomID) {
        // Removes every unit in the room. Matching no rows is not an error.
        DaoSingleInstance.getDaoInstant().getTbl_AirConditionerDao().queryBuilder()
                .where(tbl_AirConditionerDao.Properties.RoomID.eq(roomID))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /*
     * 根据roomID 和 no 查询指定数据
     * */
    public static tbl_AirConditioner queryByTheRoomIDAndAirConditionerNO(int roomID, int no) {
        // Returns null when no row matches both values. If more than one row matches, unique()
        // throws instead of picking one.
        return DaoSingleInstance.getDaoInstant().getTbl_AirConditionerDao().queryBuilder()
                .where(tbl_AirConditionerDao.Properties.RoomID.eq(roomID),
                        tbl_AirConditionerDao.Properties.AirConditionerNO.eq(no))
                .build()
                .unique();
    }

    /*
     * 查询固定房间的ID的数据
     * */
    public static List<tbl_AirConditioner> queryAllByTheRoomId(int roomID) {
        // Returns an empty list rather than null when the room has no units.
        return DaoSingleInstance.getDaoInstant().getTbl_AirConditionerDao().queryBuilder()
                .where(tbl_AirConditionerDao.Properties.RoomID.eq(roomID))
                .list();
    }

    /*
     * 查询所有
     * */
    public static List<tbl_AirConditioner> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_AirConditionerDao().loadAll();
    }


    /*
     * 修改指定数据
     * */
    public static void updateOneData(tbl_AirConditioner data){
        // updateInTx wraps this single update in its own transaction.
        DaoSingleInstance.getDaoInstant().getTbl_AirConditionerDao().updateInTx(data);
    }

}
