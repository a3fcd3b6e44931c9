/*
 * Static helpers over tbl_MoodAirStatusDao that insert rows one at a time or as one transaction,
 * and that delete or list rows by room, or by room and mood together. Every call fetches the DAO
 * again through DaoSingleInstance.getDaoInstant(), and the class holds no state. Deletes are
 * query-built bulk deletes, so entity objects already loaded stay attached in the session after
 * their rows are gone.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_MoodAirStatusDao;

import java.util.List;

public class tbl_MoodAirStatusSelectDao {

    public static void insertOneData(tbl_MoodAirStatus moodAirStatus) {

        DaoSingleInstance.getDaoInstant().getTbl_MoodAirStatusDao().insert(moodAirStatus);
    }

    public static void insertList(final List<tbl_MoodAirStatus> moodAirStatuList) {
        // Null or empty input returns early, without starting a transaction.
        if (moodAirStatuList == null || moodAirStatuList.isEmpty()) {
            return;
        }

        // One transaction covers the loop, so a failed insert also discards the inserts made
        // before it.
        DaoSingleInstance.getDaoInstant().getTbl_MoodAirStatusDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_MoodAirStatus moodAirStatus : moodAirStatuList) {
                    DaoSingleInstance.getDaoInstant().getTbl_MoodAirStatusDao().insert(moodAirStatus);
                }
            }
        });
    }

    public static void deleteByRoomID(int roomId) {

        int count = queryAllByTheRoomId(roomId).size();

        if (count > 0) {
            // The size is queried again on each pass. The single bulk delete empties the room, so
            // after the first pass the size is 0 and the loop stops.
            for (int i = 0; i < queryAllByTheRoomId(roomId).size(); i++) {
                DaoSingleInstance.getDaoInstant().getTbl_MoodAirStatusDao().queryBuilder()
                        .where(tbl_MoodAirStatusDao.Properties.RoomID.eq(roomId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }

        }

    }

    public static void deleteByRoomIDAndMoodID(int roomId, int moodId) {
        // Two conditions in one where call are combined with AND, so only rows matching both room
        // and mood are removed; other moods in the same room stay.
        DaoSingleInstance.getDaoInstant().getTbl_MoodAirStatusDao().queryBuilder()
                .where(tbl_MoodAirStatusDao.Properties.RoomID.eq(roomId), tbl_MoodAirStatusDao.Properties.MoodID.eq(moodId))
                .buildDelete().executeDeleteWithoutDetachingEntities();

    }

    public static List<tbl_MoodAirStatus> queryAllByTheRoomId(int roomId) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodAirStatusDao().queryBuilder()
                .where(tbl_MoodAirStatusDao.Properties.RoomID.eq(roomId))
                .list();
    }

    public static List<tbl_MoodAirStatus> queryAllByTheRoomIDAndMoodID(int roomID, int moodID) {
        // Uses the same AND filter as the delete above, and returns an empty list, not null, when
        // nothing matches.
        return DaoSingleInstance.getDaoInstant().getTbl_MoodAirStatusDao().queryBuilder()
                .where(tbl_MoodAirStatusDao.Properties.RoomID.eq(roomID), tbl_MoodAirStatusDao.Properties.MoodID.eq(moodID))
                .list();
    }

}
