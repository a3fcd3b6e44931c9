/*
 * Static helpers that insert, delete, read and update tbl_Sensor rows through the sensor DAO held
 * by DaoSingleInstance. Single rows are addressed by the Long SensorID and groups by the int
 * RoomID. deleteByRoomID calls queryAllByTheRoomId to decide whether, and how often, to run its
 * delete.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_SensorDao;

import java.util.List;

public class tbl_SensorSelectDao {
    /**
     * 插入一条数据
     * @param data
     */
    public static void insertOneData(tbl_Sensor data){
        DaoSingleInstance.getDaoInstant().getTbl_SensorDao().insert(data);
    }

    /**
     * 插入数据列表
     */
    public static void insertList(List<tbl_Sensor> list){
        // A null or empty list returns before any transaction is opened.
        if (list==null||list.isEmpty()){
            return;
        }
        // All inserts share one runInTx transaction, so if any insert throws, the whole list is
        // rolled back.
        DaoSingleInstance.getDaoInstant().getTbl_SensorDao().getSession().runInTx(() -> {
            for (tbl_Sensor sensor : list) {
                DaoSingleInstance.getDaoInstant().getTbl_SensorDao().insert(sensor);
            }
        });
    }
    /**
     * 根据传感器ID删除数据
     * @param SensorID
     */
    public static void deleteOneData(Long SensorID){
        // One delete statement removes the rows with this SensorID; loaded objects remain in the
        // session cache.
        DaoSingleInstance.getDaoInstant().getTbl_SensorDao().queryBuilder()
                .where(tbl_SensorDao.Properties.SensorID.eq(SensorID))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
    /**
     * 根据房间号删除数据
     * @param RoomID
     */
    public static void deleteByRoomID(int RoomID){
        // Queries first, so nothing is deleted when the room has no sensors.
        if (queryAllByTheRoomId(RoomID).size()>0){
            // The size is queried again on each pass. The first pass deletes every sensor of the
            // room, so the next check sees 0 and the loop stops. Example: 3 sensors in room 5 give
            // size 3, the pass with i=0 deletes all three, then i=1 is checked against size 0 and
            // the loop ends.
            for (int i = 0; i < queryAllByTheRoomId(RoomID).size(); i++) {
                DaoSingleInstance.getDaoInstant().getTbl_SensorDao().queryBuilder()
                        .where(tbl_SensorDao.Properties.RoomID.eq(RoomID))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }
    /**
     * 删除本地所有数据
     */
    public static void deleteAll(){
        DaoSingleInstance.getDaoInstant().getTbl_SensorDao().deleteAll();
    }
    /**
     * 根据房间ID查询数据
     * @param roomID
     * @return
     */
    public static List<tbl_Sensor> queryAllByTheRoomId(int roomID){
        // Gives all sensors whose RoomID matches, or an empty list.
        return  DaoSingleInstance.getDaoInstant().getTbl_SensorDao().queryBuilder()
                .where(tbl_SensorDao.Properties.RoomID.eq(roomID))
                .list();
    }
    /**
     * 根据SensorID查询数据
     * @param SensorID
     * @return
     */
    public static  tbl_Sensor queryByTheSensorID(Long SensorID){
        // unique() gives null when no sensor has this ID and throws if more than one does.
        return  DaoSingleInstance.getDaoInstant().getTbl_SensorDao()
                .queryBuilder()
                .where(tbl_SensorDao.Properties.SensorID.eq(SensorID))
                .build()
                .unique();
    }
    /**
     * 更新单条数据
     * @param data
     */
    public static void updateOneData(tbl_Sensor data){
        // Updates the row with data's SensorID inside its own transaction.
        DaoSingleInstance.getDaoInstant().getTbl_SensorDao().updateInTx(data);
    }

}
