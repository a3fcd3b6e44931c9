/*
 * Static helpers that insert, query and delete music rows through the shared greenDAO session from
 * DaoSingleInstance. Queries and deletes both filter on the RoomID and Source pair, so
 * deleteListMusic removes exactly the rows that queryAllByTheRoomIdAndTheSource returns for the
 * same arguments.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_MusicDao;

import java.util.List;

public class tbl_MusicSelectDao {

    /**插入数据*/
    public static void insertOneData(tbl_Music bean) {
        DaoSingleInstance.getDaoInstant().getTbl_MusicDao().insert(bean);
    }

    /**插入多条数据到数据库*/
    public static void insertList(List<tbl_Music> tbl_musicList) {
        // A null or empty list returns before a transaction is opened.
        if (tbl_musicList == null || tbl_musicList.isEmpty()) {
            return;
        }
        // All inserts share one transaction, so a failing insert undoes the whole list.
        DaoSingleInstance.getDaoInstant().getTbl_MusicDao().getSession().runInTx(() -> {
            for (tbl_Music music : tbl_musicList) {
                DaoSingleInstance.getDaoInstant().getTbl_MusicDao().insert(music);
            }
        });
    }

    /**根据RoomID和Source删除音乐*/
    public static void deleteListMusic(int roomID,int source){
        DaoSingleInstance.getDaoInstant().getTbl_MusicDao()
                .queryBuilder()
                .where(tbl_MusicDao.Properties.RoomID.eq(roomID),tbl_MusicDao.Properties.Source.eq(source))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

//根据RoomID和Source查询所有数据
public static List<tbl_Music> queryAllByTheRoomIdAndTheSource(int roomID,int Source) {
    return DaoSingleInstance.getDaoInstant().getTbl_MusicDao().queryBuilder()
            .where(tbl_MusicDao.Properties.RoomID.eq(roomID),tbl_MusicDao.Properties.Source.eq(Source)).list();

}



}
