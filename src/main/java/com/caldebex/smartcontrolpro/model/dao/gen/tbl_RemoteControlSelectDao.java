/*
 * Static helpers that add, remove and read tbl_RemoteControl rows through the DAO held by
 * DaoSingleInstance, fetching that DAO afresh on each call. Rows are grouped by RoomID: deleteList
 * and queryAllByTheRoomId both filter on it, while the two insert methods add rows without looking
 * for existing ones first.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_RemoteControlDao;

import java.util.List;

public class tbl_RemoteControlSelectDao {
    /**
     * 插入一条数据
     * @param data
     */
    public static void insertOneData(tbl_RemoteControl data){
        DaoSingleInstance.getDaoInstant().getTbl_RemoteControlDao().insert(data);
    }
    /**
     * 插入数据列表
     */
    public static void insertList(List<tbl_RemoteControl> list){
        // A null or empty list returns before any database work, so no empty transaction is
        // opened.
        if (list==null||list.isEmpty()){
            return;
        }
        // runInTx wraps all the inserts in one transaction, so if any insert throws, none of the
        // list is kept.
        DaoSingleInstance.getDaoInstant().getTbl_RemoteControlDao().getSession().runInTx(() -> {
            for (tbl_RemoteControl remoteControl : list) {
                DaoSingleInstance.getDaoInstant().getTbl_RemoteControlDao().insert(remoteControl);
            }
        });
    }
    /**
     * 根据房间ID删除数据
     * @param roomID
     */
    public static void deleteList(int roomID){
        // One delete statement removes every row with this RoomID; objects already loaded into the
        // session stay in its cache.
        DaoSingleInstance.getDaoInstant().getTbl_RemoteControlDao().queryBuilder()
                .where(tbl_RemoteControlDao.Properties.RoomID.eq(roomID))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
    /**
     * 根据房间ID查询数据
     * @param roomID
     * @return
     */
    public static List<tbl_RemoteControl> queryAllByTheRoomId(int roomID){

        // Gives every row whose RoomID matches, or an empty list when the room has none.
        return  DaoSingleInstance.getDaoInstant().getTbl_RemoteControlDao()
                .queryBuilder().where(tbl_RemoteControlDao.Properties.RoomID.eq(roomID))
                .list();
    }



}
