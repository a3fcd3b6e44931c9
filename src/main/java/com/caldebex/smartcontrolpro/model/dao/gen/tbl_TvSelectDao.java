/*
 * Stores, deletes and looks up tbl_Tv rows through the greenDAO DAO that DaoSingleInstance
 * returns, filtering on room, type, button and channel type. Each static method fetches the DAO
 * again on every call, so the class keeps no state of its own. Deletes run as direct SQL and leave
 * entities already loaded in memory as they were.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_TvDao;

import java.util.List;

public class tbl_TvSelectDao {
    public static void insertOneData(tbl_Tv bean) {
        DaoSingleInstance.getDaoInstant().getTbl_TvDao().insert(bean);
    }

    /**
     * A null or empty list does nothing. Otherwise every insert runs inside one transaction, so an
     * exception from any insert commits none of the list.
     */
    public static void insertList(List<tbl_Tv> beanList) {
        if (beanList != null && !beanList.isEmpty()) {
            DaoSingleInstance.getDaoInstant().getTbl_TvDao().getSession().runInTx(() -> {
                for (tbl_Tv bean : beanList) {
                    DaoSingleInstance.getDaoInstant().getTbl_TvDao().insert(bean);
                }
            });
        }
    }

    /**
     * Deletes each row that matches room, type and button together, whatever its channel type. The
     * four-argument deleteTypeListData narrows this to one channel type.
     */
    public static void deleteTypeList(int roomId, int type, int buttonID) {
        DaoSingleInstance.getDaoInstant().getTbl_TvDao().queryBuilder().where(tbl_TvDao.Properties.RoomID.eq(roomId), tbl_TvDao.Properties.Type.eq(type), tbl_TvDao.Properties.ButtonID.eq(buttonID)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void deleteTypeListData(int roomId, int type, int buttonID, int ChannelType) {
        DaoSingleInstance.getDaoInstant().getTbl_TvDao().queryBuilder().where(tbl_TvDao.Properties.RoomID.eq(roomId), tbl_TvDao.Properties.Type.eq(type), tbl_TvDao.Properties.ButtonID.eq(buttonID), tbl_TvDao.Properties.ChannelType.eq(ChannelType)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * The broadest delete here: it clears every button of this type in the room.
     */
    public static void deleteTypeListData(int roomId, int type) {
        DaoSingleInstance.getDaoInstant().getTbl_TvDao().queryBuilder().where(tbl_TvDao.Properties.RoomID.eq(roomId), tbl_TvDao.Properties.Type.eq(type)).buildDelete().executeDeleteWithoutDetachingEntities();
    }


    public static List<tbl_Tv> queryAllByTheRoomId(int roomId) {
        return DaoSingleInstance.getDaoInstant().getTbl_TvDao().queryBuilder().where(tbl_TvDao.Properties.RoomID.eq(roomId)).list();
    }

    public static List<tbl_Tv> queryAllByTheRoomIdOrType(int roomId, int type) {
        return DaoSingleInstance.getDaoInstant().getTbl_TvDao().queryBuilder().where(tbl_TvDao.Properties.RoomID.eq(roomId), tbl_TvDao.Properties.Type.eq(type)).list();
    }


    /**
     * Returns null when no row matches. greenDAO's unique throws if more than one row matches, so
     * the four columns must pick out at most one row.
     */
    public static tbl_Tv queryAllByTheRoomIdAndTheType(int roomId, int type, int channelType, int ButtonId) {
        return DaoSingleInstance.getDaoInstant().getTbl_TvDao().queryBuilder().where(tbl_TvDao.Properties.RoomID.eq(roomId), tbl_TvDao.Properties.Type.eq(type), tbl_TvDao.Properties.ChannelType.eq(channelType), tbl_TvDao.Properties.ButtonID.eq(ButtonId)).build().unique();
    }

}
