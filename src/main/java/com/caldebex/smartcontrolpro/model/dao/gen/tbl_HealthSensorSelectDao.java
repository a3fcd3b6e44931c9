/*
 * Reads and changes stored health sensors through the shared greenDAO session from
 * DaoSingleInstance. Single rows are picked by HealthSensorID and groups by RoomID. The class
 * keeps no state, and every call fetches the DAO again. The batch insert wraps its loop in one
 * runInTx so the list is stored as a unit.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_HealthSensorDao;

import java.util.List;

/**
 * : health sensors' settings maintain
 */
public class tbl_HealthSensorSelectDao {
    public static void insertOneData(tbl_HealthSensor healthSensor) {
        DaoSingleInstance.getDaoInstant().getTbl_HealthSensorDao().insert(healthSensor);
    }

    public static void insertList(List<tbl_HealthSensor> healthSensorList) {
        // Null or empty input returns at once, without opening a transaction.
        if (healthSensorList == null || healthSensorList.isEmpty()) {
            return;
        }
        // If any insert throws, runInTx ends without committing and rethrows, so none of the list
        // is stored.
        DaoSingleInstance.getDaoInstant().getTbl_HealthSensorDao().getSession().runInTx(() -> {
            //Running in a transaction.
            for (tbl_HealthSensor healthSensor :
                    healthSensorList) {
                DaoSingleInstance.getDaoInstant().getTbl_HealthSensorDao().insert(healthSensor);
            }
        });
    }



    public static void deleteOneData(Long id) {
        // Bulk SQL delete; cached tbl_HealthSensor objects for this id stay in the session's
        // identity scope.
        DaoSingleInstance.getDaoInstant().getTbl_HealthSensorDao().queryBuilder()
                .where(tbl_HealthSensorDao.Properties.HealthSensorID.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void deleteByRoomID(int roomID){
        List<tbl_HealthSensor> list = queryAllByTheRoomId(roomID);
        if (list.size()>0){
            // The bound is re-queried on each pass, and pass 0 already deletes every sensor in the
            // room. With 2 sensors, pass 0 removes both, pass 1 sees size 0, and the loop ends.
            for (int i = 0; i <queryAllByTheRoomId(roomID).size() ; i++) {
                DaoSingleInstance.getDaoInstant().getTbl_HealthSensorDao().queryBuilder().where(tbl_HealthSensorDao.Properties.RoomID.eq(roomID)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }



    public static List<tbl_HealthSensor> queryAllByTheRoomId(int roomID) {
        // Returns an empty list, never null, when the room has no sensors.
        return DaoSingleInstance.getDaoInstant().getTbl_HealthSensorDao().queryBuilder()
                .where(tbl_HealthSensorDao.Properties.RoomID.eq(roomID)).list();

    }

    public static tbl_HealthSensor queryByTheHealthSensorID(Long healthSensorID) {
        // unique() gives null for no match and throws if more than one row matches.
        return DaoSingleInstance.getDaoInstant().getTbl_HealthSensorDao().queryBuilder()
                .where(tbl_HealthSensorDao.Properties.HealthSensorID.eq(healthSensorID)).build().unique();
    }

    public static void updateOneData(tbl_HealthSensor healthSensor) {
        // Rows are matched by the entity's key, so pass an object that holds the key it was stored
        // with.
        DaoSingleInstance.getDaoInstant().getTbl_HealthSensorDao().updateInTx(healthSensor);
    }

}
