/*
 * Reads and changes stored cameras through the shared greenDAO session from DaoSingleInstance.
 * Single rows are matched on CameraID and groups on RoomID. No state is kept between calls. The
 * batch insert wraps its loop in one runInTx so the list is committed as a unit.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_HkCameraDao;

import java.util.List;

/**
 * : h.k cameras' settings maintain
 */
public class tbl_HkCameraSelectDao {
    public static void insertOneData(tbl_HkCamera camera) {
        DaoSingleInstance.getDaoInstant().getTbl_HkCameraDao().insert(camera);
    }

    public static void insertList(List<tbl_HkCamera> cameraList) {
        // Null or empty input returns without opening a transaction.
        if (cameraList == null || cameraList.isEmpty()) {
            return;
        }
        // An insert that throws ends runInTx without a commit and rethrows, so no camera from the
        // list is kept.
        DaoSingleInstance.getDaoInstant().getTbl_HkCameraDao().getSession().runInTx(() -> {
            //Running in a transaction.
            for (tbl_HkCamera camera :
                    cameraList) {
                DaoSingleInstance.getDaoInstant().getTbl_HkCameraDao().insert(camera);
            }
        });
    }



    public static void deleteOneData(Long id) {
        // Bulk SQL delete; cached tbl_HkCamera objects for this id are not detached from the
        // session.
        DaoSingleInstance.getDaoInstant().getTbl_HkCameraDao().queryBuilder()
                .where(tbl_HkCameraDao.Properties.CameraID.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void deleteByRoomID(int roomID){
        List<tbl_HkCamera> list = queryAllByTheRoomId(roomID);
        if (list.size()>0){
            // Each pass re-queries the bound, and pass 0 already deletes all the room's cameras.
            // With 4 cameras, pass 0 removes them, pass 1 sees size 0, and the loop stops.
            for (int i = 0; i <queryAllByTheRoomId(roomID).size() ; i++) {
                DaoSingleInstance.getDaoInstant().getTbl_HkCameraDao().queryBuilder().where(tbl_HkCameraDao.Properties.RoomID.eq(roomID)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }



    public static List<tbl_HkCamera> queryAllByTheRoomId(int roomID) {
        // Gives an empty list rather than null when the room has no cameras.
        return DaoSingleInstance.getDaoInstant().getTbl_HkCameraDao().queryBuilder()
                .where(tbl_HkCameraDao.Properties.RoomID.eq(roomID)).list();

    }

    /**
     * Matches lightID against the CameraID column. unique() returns null for no match and throws
     * for more than one.
     */
    public static tbl_HkCamera queryByTheLightID(Long lightID) {
        return DaoSingleInstance.getDaoInstant().getTbl_HkCameraDao().queryBuilder()
                .where(tbl_HkCameraDao.Properties.CameraID.eq(lightID)).build().unique();

    }

    public static void updateOneData(tbl_HkCamera camera) {
        // updateInTx locates the row by the entity's key, so the object must already carry its
        // stored key.
        DaoSingleInstance.getDaoInstant().getTbl_HkCameraDao().updateInTx(camera);
    }


}
