/*
 * Static helpers that insert, delete, look up and update tbl_Schedule rows through the schedule
 * DAO held by DaoSingleInstance. Deletion works per room, while a single lookup needs room,
 * schedule ID and type together, so a caller must know all three values to read a row back.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_ScheduleDao;

public class tbl_ScheduleSelectDao {
    /**
     * 插入一条数据
     * @param data
     */
    public static void insertOneData(tbl_Schedule data){
        DaoSingleInstance.getDaoInstant().getTbl_ScheduleDao().insert(data);
    }
    /**
     * 根据房间roomID删除数据
     * @param roomID
     */
    public static void deleteByRoomID(int roomID){
        // One delete statement removes every schedule of this room; objects already loaded stay in
        // the session cache.
        DaoSingleInstance.getDaoInstant().getTbl_ScheduleDao().queryBuilder()
                .where(tbl_ScheduleDao.Properties.RoomID.eq(roomID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
    /**
     * 根据房间ID、定时ID和定时类型查询数据
     * @param roomID
     * @param scheduleID
     * @param scheduleType
     * @return
     */
    public static  tbl_Schedule queryByTheRoomID(int roomID,int scheduleID,int scheduleType){
        // All three conditions must hold at once; unique() gives null when nothing matches and
        // throws if several rows do.
        return  DaoSingleInstance.getDaoInstant().getTbl_ScheduleDao()
                .queryBuilder()
                .where(tbl_ScheduleDao.Properties.RoomID.eq(roomID),
                        tbl_ScheduleDao.Properties.ScheduleID.eq(Long.valueOf(String.valueOf((scheduleID)))),
                        tbl_ScheduleDao.Properties.ScheduleType.eq(scheduleType)
                        )
                .build()
                .unique();
    }
    /**
     * 更新单条数据
     * @param data
     */
    public static void updateOneData(tbl_Schedule data){
        // Updates the row with data's scheduleID inside its own transaction.
        DaoSingleInstance.getDaoInstant().getTbl_ScheduleDao().updateInTx(data);
    }
}
