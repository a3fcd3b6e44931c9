/*
 * Static helpers that read and write tbl_Light rows through the tbl_LightDao reached with
 * DaoSingleInstance.getDaoInstant(), and they hold no state of their own. List inserts and list
 * updates run inside one session transaction through runInTx, while single-row calls go straight
 * to the DAO. Deletes are query-built bulk deletes that leave entity objects already loaded in the
 * session attached, so objects held in memory are not refreshed by them. Room-scoped calls filter
 * on the RoomID column; the id-based delete filters on LightID, while the id-based lookup filters
 * on ID.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_LightDao;

import java.util.List;

public class tbl_LightSelectDao {

    // 插入
    public static void insertOneData(tbl_Light light) {

        DaoSingleInstance.getDaoInstant().getTbl_LightDao().insert(light);
    }

    public static void insertList(final List<tbl_Light> lightList) {
        // A null or empty list returns before any transaction is opened, so nothing is written.
        if (lightList == null || lightList.isEmpty()) {
            return;
        }

        // All inserts share one transaction: if any insert throws, runInTx ends it without success
        // and rethrows, so none of the list is kept.
        DaoSingleInstance.getDaoInstant().getTbl_LightDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_Light light : lightList) {
                    DaoSingleInstance.getDaoInstant().getTbl_LightDao().insert(light);
                }
            }
        });
    }

    // 删除
    public static void deleteOneData(Long id) {
        // 用id去删除对应的一个数据
       DaoSingleInstance.getDaoInstant().getTbl_LightDao().queryBuilder()
                .where(tbl_LightDao.Properties.LightID.eq(id))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void deleteByRoomID(int roomId) {

        int count = queryAllByTheRoomId(roomId).size();

        if (count > 0) {
            // The condition runs the room query again on each pass. The first bulk delete removes
            // every row with that RoomID, so with, say, 3 matching rows the next check sees 0 and
            // the loop ends after one pass.
            for (int i = 0; i < queryAllByTheRoomId(roomId).size(); i++) {
                DaoSingleInstance.getDaoInstant().getTbl_LightDao().queryBuilder()
                        .where(tbl_LightDao.Properties.RoomID.eq(roomId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }

        }

    }

    public static void deleteAll() {
        DaoSingleInstance.getDaoInstant().getTbl_LightDao().deleteAll();
    }

    // 查询
    public static List<tbl_Light> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_LightDao().loadAll();
    }

    public static List<tbl_Light> queryAllByTheRoomId(int roomId) {
        return DaoSingleInstance.getDaoInstant().getTbl_LightDao().queryBuilder()
                .where(tbl_LightDao.Properties.RoomID.eq(roomId))
                .list();
    }

    public static tbl_Light queryByTheID(Long id) {
        return DaoSingleInstance.getDaoInstant().getTbl_LightDao().queryBuilder()
                .where(tbl_LightDao.Properties.ID.eq(id)).build().unique();
    }

    public static void updateOneData(tbl_Light myDevice) {
        DaoSingleInstance.getDaoInstant().getTbl_LightDao().updateInTx(myDevice);
    }

    public static void updateList(final List<tbl_Light> lightList) {
        if (lightList == null || lightList.isEmpty()) {
            return;
        }

        // The whole loop runs in one session transaction, so the updates of the list are committed
        // together.
        DaoSingleInstance.getDaoInstant().getTbl_LightDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_Light light : lightList) {
                    DaoSingleInstance.getDaoInstant().getTbl_LightDao().updateInTx(light);
                }
            }
        });
    }

}
