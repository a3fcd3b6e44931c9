/*
 * Static helpers that insert, update, look up and delete tbl_Appliance records through the shared
 * session from DaoSingleInstance.getDaoInstant(). Single rows are keyed by ApplianceID and groups
 * by RoomID. The list insert and list update each run all their items inside one transaction.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_ApplianceDao;

import java.util.List;

public class tbl_ApplianceSelectDao {

    /*
     * 添加单条数据
     * */
    public static void insertOneData(tbl_Appliance appliance) {
        DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().insert(appliance);
    }


    /*
     * 添加列表
     * */
    public static void insertList(List<tbl_Appliance> list) {
        // Null or empty lists are skipped before any transaction starts.
        if (null !=list && !list.isEmpty()){
            // One transaction covers the whole list, so if any insert throws, the earlier inserts
            // from this call are rolled back.
            DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().getSession().runInTx(() -> {
                for (tbl_Appliance p : list) {
                    DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().insert(p);
                }
            });
        }
    }

    /*
     * 删除其中一条单条数据
     * */
    public static void deleteOneData(Long applianceID) {
        // Deletes in the database without detaching loaded entities, so an object already loaded
        // for this ApplianceID may still come back from the session cache.
        DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().queryBuilder()
                .where(tbl_ApplianceDao.Properties.ApplianceID.eq(applianceID))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /*
     * 根据RoomID删除
     * */
    public static void deleteByRoomID(int roomID) {
        // Counts the room's appliances first, so an empty room skips the delete entirely.
        int s = queryAllByTheRoomId(roomID).size();
        if (s > 0) {
            // The loop bound re-runs the room query on each pass. With 3 rows, i=0 sees size 3 and
            // the delete removes all three. Then i=1 sees size 0 and the loop ends, so the delete
            // runs once.
            for (int i = 0; i < queryAllByTheRoomId(roomID).size(); i++) {
                DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().queryBuilder()
                        .where(tbl_ApplianceDao.Properties.RoomID.eq(roomID))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /*
     * 查询所有
     * */
    public static List<tbl_Appliance> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().loadAll();
    }


    /*
     * 查询固定房间的ID的数据
     * */
    public static List<tbl_Appliance> queryAllByTheRoomId(int roomID) {
        return DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().queryBuilder()
                .where(tbl_ApplianceDao.Properties.RoomID.eq(roomID))
                .list();
    }
    /*
     * 根据ApplianceID查询
     * */
    public static tbl_Appliance queryByTheApplianceID(Long applianceid) {
        // Returns null when no row has this ApplianceID. More than one match makes unique() throw.
        return DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().queryBuilder()
                .where(tbl_ApplianceDao.Properties.ApplianceID.eq(applianceid))
                .build()
                .unique();
    }


    /*
     * 修改数据
     * */
    public static void updateOneData(tbl_Appliance data){
        // updateInTx wraps this single update in its own transaction.
        DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().updateInTx(data);
    }

    /**
     * Null or empty input does nothing. Otherwise each item's updateInTx runs inside the outer
     * runInTx, so a failure on any item rolls back the updates already made in this call.
     */
    public static void updateList(List<tbl_Appliance> data){
        if (null !=data && !data.isEmpty()){
            DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().getSession().runInTx(() -> {
                for (tbl_Appliance p : data) {
                    DaoSingleInstance.getDaoInstant().getTbl_ApplianceDao().updateInTx(p);
                }
            });
        }

    }

}
