/*
 * Static helpers for the tbl_Mood table, reached through the shared greenDAO session from
 * DaoSingleInstance. Rows are inserted singly or as a list in one transaction. They are found by
 * MoodID, by RoomID or all at once, removed by MoodID or RoomID, and updated one at a time.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_MoodDao;

import java.util.List;

public class tbl_MoodSelectDao {

    //插入一条数据到数据库
    public static void insertOneData(tbl_Mood bean) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodDao().insert(bean);
    }

    //插入多条数据到数据库
    public static void insertList(List<tbl_Mood> tbl_moodList) {
        // Null or empty input returns before any transaction starts.
        if (tbl_moodList == null || tbl_moodList.isEmpty()) {
            return;
        }
        DaoSingleInstance.getDaoInstant().getTbl_MoodDao().getSession().runInTx(() -> {
            for (tbl_Mood mood : tbl_moodList) {
                DaoSingleInstance.getDaoInstant().getTbl_MoodDao().insert(mood);
            }
        });
    }

    //根据MoodID删除
    public static void deleteOneData(Long MoodID) {
        // Removes every row whose MoodID equals the argument as one SQL delete; entities already
        // loaded stay cached.
        DaoSingleInstance.getDaoInstant().getTbl_MoodDao().queryBuilder()
                .where(tbl_MoodDao.Properties.MoodID.eq(MoodID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    //删除由RoomID代表的所有数据
    public static void deleteByRoomID(int roomID){
        // The delete runs once; the loop condition re-queries, finds 0 rows and ends the loop.
        if (queryAllByTheRoomId(roomID).size()>0){
            for (int i=0;i<queryAllByTheRoomId(roomID).size();i++){
                DaoSingleInstance.getDaoInstant().getTbl_MoodDao()
                        .queryBuilder().where(tbl_MoodDao.Properties.RoomID.eq(roomID))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    //查询由RoomID代表的所有数据
    public static List<tbl_Mood> queryAllByTheRoomId(int roomID) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodDao().queryBuilder()
                .where(tbl_MoodDao.Properties.RoomID.eq(roomID)).list();
    }

    //根据MoodID查询
    public static tbl_Mood queryByTheMoodID(Long moodID) {
        // unique() returns null for an unknown MoodID and throws if two rows share it.
        return DaoSingleInstance.getDaoInstant().getTbl_MoodDao().queryBuilder()
                .where(tbl_MoodDao.Properties.MoodID.eq(moodID)).build().unique();
    }

    //查询所有
    public static List<tbl_Mood> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodDao().loadAll();
    }

    //更新一条数据
    public static void updateOneData(tbl_Mood bean) {
        // updateInTx wraps this single update in its own transaction.
        DaoSingleInstance.getDaoInstant().getTbl_MoodDao().updateInTx(bean);
    }


}
