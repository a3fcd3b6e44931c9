/*
 * Static helpers that insert, update, look up and delete tbl_Audio records through the shared
 * session from DaoSingleInstance.getDaoInstant(), keyed by the boxed RoomID. List inserts and list
 * updates each run in one transaction.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_AudioDao;

import java.util.List;

public class tbl_AudioSelectDao {

    /*
     *  添加单条数据
     * */
    public static void insertOneData(tbl_Audio audio) {
        DaoSingleInstance.getDaoInstant().getTbl_AudioDao().insert(audio);
    }

    /*
     * 添加列表
     * */
    public static void insertList(List<tbl_Audio> list) {
        // A null or empty list does nothing. Otherwise every insert shares one transaction, and a
        // failure rolls back the rows this call already inserted.
        if (null !=list && !list.isEmpty()){
            DaoSingleInstance.getDaoInstant().getTbl_AudioDao().getSession().runInTx(() -> {
                for (tbl_Audio p : list) {
                    DaoSingleInstance.getDaoInstant().getTbl_AudioDao().insert(p);
                }
            });
        }
    }

    /*
     * 删除单条数据
     * */
    public static void deleteByRoomID(Long roomId) {
        // Removes every row with this RoomID, not just one. Loaded entities are not detached, so
        // cached objects for the room may still be returned by later loads from the same session.
        DaoSingleInstance.getDaoInstant().getTbl_AudioDao().queryBuilder()
                .where(tbl_AudioDao.Properties.RoomID.eq(roomId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /*
     * 查询所有
     * */
    public static List<tbl_Audio> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_AudioDao().loadAll();
    }

    /*
     * 查询roomID查询
     * */
    public static tbl_Audio queryByTheRoomID(Long roomID) {
        // Returns null when no row has this RoomID. If more than one does, unique() throws.
        return DaoSingleInstance.getDaoInstant().getTbl_AudioDao().queryBuilder()
                .where(tbl_AudioDao.Properties.RoomID.eq(roomID))
                .build()
                .unique();
    }
    /*
     * 修改数据
     * */
    public static void updateOneData(tbl_Audio data){
        // updateInTx wraps this single update in its own transaction.
        DaoSingleInstance.getDaoInstant().getTbl_AudioDao().updateInTx(data);
    }

    public static void updateList(List<tbl_Audio> data){
        // Null or empty input is skipped. Otherwise each item's updateInTx runs inside the outer
        // runInTx, so a failure on any item rolls back this call's earlier updates.
        if (null !=data && !data.isEmpty()){
            DaoSingleInstance.getDaoInstant().getTbl_AudioDao().getSession().runInTx(() -> {
                for (tbl_Audio p : data) {
                    DaoSingleInstance.getDaoInstant().getTbl_AudioDao().updateInTx(p);
                }
            });
        }

    }


}
