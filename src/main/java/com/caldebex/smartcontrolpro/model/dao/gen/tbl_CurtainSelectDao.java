/*
 * Reads and changes stored curtains through the shared greenDAO session that DaoSingleInstance
 * hands out, fetching the DAO afresh on every call. Single rows are matched by CurtainID and room
 * groups by RoomID. The class keeps no state of its own. The two list methods wrap their whole
 * loop in one runInTx, so a batch is saved or updated as a unit.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_CurtainDao;

import java.util.List;

public class tbl_CurtainSelectDao  {
    public static void insertOneData(tbl_Curtain curtain) {
        DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().insert(curtain);
    }

    public static void insertList(List<tbl_Curtain> curtainList) {
        // A null or empty list returns before any transaction is opened, so nothing is written.
        if (curtainList == null || curtainList.isEmpty()) {
            return;
        }
        // runInTx commits only if the lambda completes. If any insert throws, the transaction ends
        // without commit and the exception reaches the caller, so none of the list is stored.
        DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().getSession().runInTx(() -> {
            //Running in a transaction.
            for (tbl_Curtain curtain :
                    curtainList) {
                DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().insert(curtain);
            }
        });
    }



    public static void deleteOneData(Long id) {
        // Runs a bulk SQL delete. tbl_Curtain objects already cached in the session's identity
        // scope are not detached by it.
        DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().queryBuilder()
                .where(tbl_CurtainDao.Properties.CurtainID.eq(id)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void deleteByRoomID(int roomID){
        List<tbl_Curtain> list = queryAllByTheRoomId(roomID);
        if (list.size()>0){
            // The bound re-queries on every pass, and the first delete already removes every row
            // of the room. For a room with 3 curtains, pass 0 deletes all 3, pass 1 sees size 0,
            // and the loop stops after a single delete.
            for (int i = 0; i <queryAllByTheRoomId(roomID).size() ; i++) {
                DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().queryBuilder().where(tbl_CurtainDao.Properties.RoomID.eq(roomID)).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }


    public static void deleteAll() {
        DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().deleteAll();
    }

    public static List<tbl_Curtain> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().loadAll();
    }

    public static List<tbl_Curtain> queryAllByTheRoomId(int roomID) {
        // list() returns an empty list, not null, when no curtain has this room.
        return DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().queryBuilder()
                .where(tbl_CurtainDao.Properties.RoomID.eq(roomID)).list();

    }

    public static tbl_Curtain queryByTheCurtainID(Long curtainID) {
        return DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().queryBuilder()
                .where(tbl_CurtainDao.Properties.CurtainID.eq(curtainID)).build().unique();

    }

    public static void updateOneData(tbl_Curtain curtain) {
        // updateInTx finds the row by the entity's key, so the object must carry the key it was
        // stored with.
        DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().updateInTx(curtain);
    }

    public static void updateList(List<tbl_Curtain> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Same all-or-nothing rule as insertList: one failing update leaves every row in the list
        // unchanged.
        DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().getSession().runInTx(() -> {
            //Running in a transaction.
            for (tbl_Curtain curtain :
                    list) {
                DaoSingleInstance.getDaoInstant().getTbl_CurtainDao().updateInTx(curtain);
            }
        });
    }
}
