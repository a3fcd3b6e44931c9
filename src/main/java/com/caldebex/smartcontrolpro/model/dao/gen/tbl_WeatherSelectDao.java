/*
 * Adds, wipes and lists tbl_Weather rows through the greenDAO DAO from DaoSingleInstance.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_WeatherDao;

import java.util.List;

public class tbl_WeatherSelectDao {
    public static void insertOneData(tbl_Weather bean) {
        DaoSingleInstance.getDaoInstant().getTbl_WeatherDao().insert(bean);
    }


    /**
     * Clears the whole table, for every room, not just one.
     */
    public static void deleteAll() {
        DaoSingleInstance.getDaoInstant().getTbl_WeatherDao().deleteAll();
    }



    public static List<tbl_Weather> queryAllByTheRoomId(int roomId) {
        return DaoSingleInstance.getDaoInstant().getTbl_WeatherDao().queryBuilder().where(tbl_WeatherDao.Properties.RoomID.eq(roomId)).list();
    }




    /**
     * Unlike queryAllByTheRoomId, this returns rows for every room. An empty table gives an empty
     * list.
     */
    public static List<tbl_Weather> queryAll() {
        return DaoSingleInstance.getDaoInstant().getTbl_WeatherDao().loadAll();
    }

}
