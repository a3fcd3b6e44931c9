/*
 * Static helpers that write, remove and read tbl_Room rows through the room DAO held by
 * DaoSingleInstance, keyed on the Long RoomID. The two read methods guard against a null DAO but
 * answer differently: queryAll gives null, while queryByTheRoomID gives a built-in default room.
 * The list variants skip null or empty input and run their loop inside one session transaction.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_RoomDao;

import java.util.List;

public class tbl_RoomSelectDao {
    /**
     * 插入一条数据
     * @param data
     */
    public static void insertOneData(tbl_Room data){
        DaoSingleInstance.getDaoInstant().getTbl_RoomDao().insert(data);
    }
    /**
     * 插入数据列表
     */
    public static void insertList(List<tbl_Room> list){
        // A null or empty list returns without opening a transaction.
        if (list==null||list.isEmpty()){
            return;
        }
        // All inserts run inside one runInTx transaction, so an exception from any of them rolls
        // back the whole list.
        DaoSingleInstance.getDaoInstant().getTbl_RoomDao().getSession().runInTx(() -> {
            for (tbl_Room room : list) {
                DaoSingleInstance.getDaoInstant().getTbl_RoomDao().insert(room);
            }
        });
    }
    /**
     * 根据房间ID删除数据
     * @param RoomID
     */
    public static void deleteOneData(Long RoomID){
        // A single delete statement removes every row whose RoomID equals the argument; loaded
        // objects stay cached in the session.
        DaoSingleInstance.getDaoInstant().getTbl_RoomDao().queryBuilder()
                .where(tbl_RoomDao.Properties.RoomID.eq(RoomID))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
    /**
     * 查询本地所有数据
     * @return
     */
    public static List<tbl_Room> queryAll(){
        // With no DAO the caller gets null rather than an empty list, so callers must check for
        // null.
        if (DaoSingleInstance.getDaoInstant().getTbl_RoomDao() == null){
            return null;
        }
        return DaoSingleInstance.getDaoInstant().getTbl_RoomDao().loadAll();
    }
    /**
     * 根据房间ID查询数据
     * @param roomID
     * @return
     */
    public static  tbl_Room queryByTheRoomID(Long roomID){
        if (DaoSingleInstance.getDaoInstant().getTbl_RoomDao() == null){
            // Without a DAO a new default room is returned instead, with RoomID 0L, ID 0, icon
            // "room_1", name "Home" and displayType 0; it is not written to the database.
            return new tbl_Room(0L,0,"room_1",
                    "Home",0);
        }
        // unique() gives null when no row has this RoomID and throws if more than one does.
        return  DaoSingleInstance.getDaoInstant().getTbl_RoomDao()
                .queryBuilder()
                .where(tbl_RoomDao.Properties.RoomID.eq(roomID))
                .build()
                .unique();
    }
    /**
     * 更新单条数据
     * @param data
     */
    public static void updateOneData(tbl_Room data){
        // Updates the row matching data's key inside its own transaction.
        DaoSingleInstance.getDaoInstant().getTbl_RoomDao().updateInTx(data);
    }
    /**
     * 更新数据列表
     */
    public static void updateList(List<tbl_Room> list){
        if (list==null||list.isEmpty()){
            return;
        }
        // Each updateInTx runs inside the outer runInTx, so the whole list is updated as one
        // transaction.
        DaoSingleInstance.getDaoInstant().getTbl_RoomDao().getSession().runInTx(() -> {
            for (tbl_Room room : list) {
                DaoSingleInstance.getDaoInstant().getTbl_RoomDao().updateInTx(room);
            }
        });
    }

}
