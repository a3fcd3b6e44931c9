/*
 * Static helpers that store, look up and remove mood curtain status rows through the shared
 * greenDAO session returned by DaoSingleInstance. Each method asks DaoSingleInstance for the DAO
 * again instead of keeping a reference. Lookups and deletes filter on RoomID alone or on RoomID
 * together with MoodID. Because the delete filters match the query filters, a delete removes
 * exactly the rows the matching query returns.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_MoodCurtainStatusDao;

import java.util.List;

public class tbl_MoodCurtainStatusSelectDao {

    /**插入一条数据到数据库*/
    public static void insertOneData(tbl_MoodCurtainStatus bean) {
        // A single insert runs without an explicit transaction wrapper.
        DaoSingleInstance.getDaoInstant().getTbl_MoodCurtainStatusDao().insert(bean);
    }

    /**插入多条数据到数据库*/
    public static void insertList(List<tbl_MoodCurtainStatus> tbl_moodCurtainStatusList) {
        // A null or empty list returns before any transaction is opened.
        if (tbl_moodCurtainStatusList == null || tbl_moodCurtainStatusList.isEmpty()) {
            return;
        }
        // All inserts run in one transaction, so if one insert throws, the whole batch is rolled
        // back.
        DaoSingleInstance.getDaoInstant().getTbl_MoodCurtainStatusDao().getSession().runInTx(() -> {
            for (tbl_MoodCurtainStatus moodCurtainStatus : tbl_moodCurtainStatusList) {
                DaoSingleInstance.getDaoInstant().getTbl_MoodCurtainStatusDao().insert(moodCurtainStatus);
            }
        });
    }

    public static void deleteByRoomID(int roomID){
        // The first pass deletes every row of the room, so the size re-read by the loop condition
        // falls to 0 and the loop stops. With 3 rows: 3>0, i=0<3, delete, then 1<0 fails.
        if (queryAllByTheRoomId(roomID).size()>0){
            for (int i=0;i<queryAllByTheRoomId(roomID).size();i++){
                // Deletes in SQL without removing already loaded entities from the session cache.
                DaoSingleInstance.getDaoInstant().getTbl_MoodCurtainStatusDao()
                        .queryBuilder().where(tbl_MoodCurtainStatusDao.Properties.RoomID.eq(roomID))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }
    public static void deleteByRoomIDAndMoodID(int RoomID, int MoodID) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodCurtainStatusDao()
                .queryBuilder()
                .where(tbl_MoodCurtainStatusDao.Properties.RoomID.eq(RoomID),
                        tbl_MoodCurtainStatusDao.Properties.MoodID.eq(MoodID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    //根据roomID查所有
    public static List<tbl_MoodCurtainStatus> queryAllByTheRoomId(int roomID) {
        // Returns an empty list when the room has no rows.
        return DaoSingleInstance.getDaoInstant().getTbl_MoodCurtainStatusDao().queryBuilder()
                .where(tbl_MoodCurtainStatusDao.Properties.RoomID.eq(roomID)).list();
    }
    //根据roomID和moodID查所有
    public static List<tbl_MoodCurtainStatus> queryAllByTheRoomIDAndMoodID(int roomID,int moodID) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodCurtainStatusDao().queryBuilder()
                .where(tbl_MoodCurtainStatusDao.Properties.RoomID.eq(roomID),
                        tbl_MoodCurtainStatusDao.Properties.MoodID.eq(moodID)).list();
    }


}
