/*
 * Static helpers that insert, find and remove mood light status rows through the shared greenDAO
 * session from DaoSingleInstance. Rows are picked out by RoomID, by RoomID with MoodID, or by
 * LightID. queryByTheMoodCommandID also matches on LightID and returns a single row. Deletes run
 * as SQL statements, so entities already loaded by earlier queries stay in the session cache.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_MoodLightStatusDao;

import java.util.List;

public class tbl_MoodLightStatusSelectDao {

    /**插入数据*/
    public static void insertOneData(tbl_MoodLightStatus bean) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodLightStatusDao().insert(bean);
    }

    /**插入多条数据到数据库*/
    public static void insertList(List<tbl_MoodLightStatus> tbl_moodLightStatusList) {
        // A null or empty list returns at once without opening a transaction.
        if (tbl_moodLightStatusList == null || tbl_moodLightStatusList.isEmpty()) {
            return;
        }
        // One transaction covers every insert; an exception from any insert rolls back the rows
        // added before it.
        DaoSingleInstance.getDaoInstant().getTbl_MoodLightStatusDao().getSession().runInTx(() -> {
            for (tbl_MoodLightStatus moodLightStatus : tbl_moodLightStatusList) {
                DaoSingleInstance.getDaoInstant().getTbl_MoodLightStatusDao().insert(moodLightStatus);
            }

        });
    }

    //根据lightID删除
    public static void deleteByLightID(Long lightID) {
        // The Long argument is bound into the SQL condition on the int LightID column and compared
        // there.
        DaoSingleInstance.getDaoInstant().getTbl_MoodLightStatusDao().queryBuilder()
                .where(tbl_MoodLightStatusDao.Properties.LightID.eq(lightID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
    //根据roomID删除
    public static void deleteByRoomID(int roomID) {
        // One pass is enough: the delete removes all rows of the room, the loop condition
        // re-queries, finds 0 rows and stops.
        if (queryAllByTheRoomId(roomID).size()>0){
            for (int i=0;i<queryAllByTheRoomId(roomID).size();i++){
                DaoSingleInstance.getDaoInstant().getTbl_MoodLightStatusDao()
                        .queryBuilder().where(tbl_MoodLightStatusDao.Properties.RoomID.eq(roomID))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }

    }
    public static void deleteByRoomIDAndMoodID(int RoomID, int MoodID) {
        DaoSingleInstance.getDaoInstant().getTbl_MoodLightStatusDao()
                .queryBuilder()
                .where(tbl_MoodLightStatusDao.Properties.RoomID.eq(RoomID),tbl_MoodLightStatusDao.Properties.MoodID.eq(MoodID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    //根据roomID查所有
    public static List<tbl_MoodLightStatus> queryAllByTheRoomId(int roomID) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodLightStatusDao().queryBuilder()
                .where(tbl_MoodLightStatusDao.Properties.RoomID.eq(roomID)).list();
    }
    //根据roomID和MoodID查所有
    public static List<tbl_MoodLightStatus> queryAllByTheRoomIDAndMoodID(int roomID ,int moodID) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodLightStatusDao().queryBuilder()
                .where(tbl_MoodLightStatusDao.Properties.RoomID.eq(roomID),
                        tbl_MoodLightStatusDao.Properties.MoodID.eq(moodID)).list();
    }

    //通过MoodCommandID查询
    public static tbl_MoodLightStatus queryByTheMoodCommandID(int moodCommandID) {
        // The argument is matched against LightID. unique() gives null when nothing matches and
        // throws when more than one row matches.
        return DaoSingleInstance.getDaoInstant().getTbl_MoodLightStatusDao().queryBuilder()
                .where(tbl_MoodLightStatusDao.Properties.LightID.eq(moodCommandID)).build().unique();
    }


}
