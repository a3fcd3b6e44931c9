/*
 * Static helpers over tbl_MoodAudioStatusDao: single and transactional list inserts, bulk deletes
 * by room or by room and mood, and lists filtered the same two ways. The class keeps no state, and
 * each call fetches the DAO again through DaoSingleInstance.getDaoInstant(). Because the deletes
 * run as query-built statements without detaching entities, objects already loaded stay in the
 * session after their rows are deleted.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_MoodAudioStatusDao;

import java.util.List;

public class tbl_MoodAudioStatusSelectDao {

    public static void insertOneData(tbl_MoodAudioStatus moodAudioStatus) {

        DaoSingleInstance.getDaoInstant().getTbl_MoodAudioStatusDao().insert(moodAudioStatus);
    }

    public static void insertList(final List<tbl_MoodAudioStatus> moodAudioStatuList) {
        // Returns at once on a null or empty list, so no transaction is opened.
        if (moodAudioStatuList == null || moodAudioStatuList.isEmpty()) {
            return;
        }

        // The inserts share one transaction; an exception from any of them ends it without commit
        // and is rethrown to the caller.
        DaoSingleInstance.getDaoInstant().getTbl_MoodAudioStatusDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_MoodAudioStatus moodAudioStatus : moodAudioStatuList) {
                    DaoSingleInstance.getDaoInstant().getTbl_MoodAudioStatusDao().insert(moodAudioStatus);
                }
            }
        });
    }

    public static void deleteByRoomID(int roomId) {

        int count = queryAllByTheRoomId(roomId).size();

        if (count > 0) {
            // The loop bound is queried again each time. One bulk delete removes all rows of the
            // room, so the next check reads 0 and the loop exits after a single pass.
            for (int i = 0; i < queryAllByTheRoomId(roomId).size(); i++) {
                DaoSingleInstance.getDaoInstant().getTbl_MoodAudioStatusDao().queryBuilder()
                        .where(tbl_MoodAudioStatusDao.Properties.RoomID.eq(roomId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }

        }

    }

    public static void deleteByRoomIDAndMoodID(int roomId, int moodId) {
        // Both conditions must hold, so this clears one mood's audio rows in a room and leaves
        // that room's other moods untouched.
        DaoSingleInstance.getDaoInstant().getTbl_MoodAudioStatusDao().queryBuilder()
                .where(tbl_MoodAudioStatusDao.Properties.RoomID.eq(roomId), tbl_MoodAudioStatusDao.Properties.MoodID.eq(moodId))
                .buildDelete().executeDeleteWithoutDetachingEntities();

    }

    public static List<tbl_MoodAudioStatus> queryAllByTheRoomId(int roomId) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodAudioStatusDao().queryBuilder()
                .where(tbl_MoodAudioStatusDao.Properties.RoomID.eq(roomId))
                .list();
    }

    public static List<tbl_MoodAudioStatus> queryAllByTheRoomIDAndMoodID(int roomID, int moodID) {
        // Filters on room AND mood, and gives an empty list rather than null when no row matches.
        return DaoSingleInstance.getDaoInstant().getTbl_MoodAudioStatusDao().queryBuilder()
                .where(tbl_MoodAudioStatusDao.Properties.RoomID.eq(roomID), tbl_MoodAudioStatusDao.Properties.MoodID.eq(moodID))
                .list();
    }

}
