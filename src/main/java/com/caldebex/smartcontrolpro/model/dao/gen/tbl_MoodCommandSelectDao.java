/*
 * Static helpers over tbl_MoodCommandDao for mood commands. They insert one command or a list,
 * delete by CommandID, by room, or by room and mood, list by room or by room and mood, fetch one
 * command by CommandID, and update one. List inserts run in one session transaction. The deletes
 * are query-built bulk deletes that leave entities already loaded attached in the session. The
 * CommandID-based pair, deleteOneData and queryByTheMoodCommandID, addresses single rows, while
 * the room and mood filters act on groups.
 */
package com.caldebex.smartcontrolpro.model.dao.gen;

import com.caldebex.smartcontrolpro.model.dao.instance.DaoSingleInstance;
import com.caldebex.smartcontrolpro.model.dao.tbl_MoodCommandDao;

import java.util.List;

public class tbl_MoodCommandSelectDao {

    public static void insertOneData(tbl_MoodCommand moodCommand) {

        DaoSingleInstance.getDaoInstant().getTbl_MoodCommandDao().insert(moodCommand);
    }

    public static void insertList(final List<tbl_MoodCommand> MoodCommandList) {
        // Returns early on null or empty input, so no transaction is opened.
        if (MoodCommandList == null || MoodCommandList.isEmpty()) {
            return;
        }

        // A throw from any insert ends the transaction without success and rethrows, so none of
        // the list is kept.
        DaoSingleInstance.getDaoInstant().getTbl_MoodCommandDao().getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (tbl_MoodCommand moodCommand : MoodCommandList) {
                    DaoSingleInstance.getDaoInstant().getTbl_MoodCommandDao().insert(moodCommand);
                }
            }
        });
    }

    public static void deleteOneData(Long commandId) {
        // Deletes by CommandID without loading the entity first. If no row has that id, nothing is
        // deleted and no error is raised.
        DaoSingleInstance.getDaoInstant().getTbl_MoodCommandDao().queryBuilder()
                .where(tbl_MoodCommandDao.Properties.CommandID.eq(commandId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void deleteByRoomID(int roomId) {

        int count = queryAllByTheRoomId(roomId).size();

        if (count > 0) {
            // Each pass queries the room again. The first bulk delete removes every command in the
            // room, so the second check reads 0 and the loop runs once.
            for (int i = 0; i < queryAllByTheRoomId(roomId).size(); i++) {
                DaoSingleInstance.getDaoInstant().getTbl_MoodCommandDao().queryBuilder()
                        .where(tbl_MoodCommandDao.Properties.RoomID.eq(roomId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }

        }

    }

    public static void deleteByRoomIDAndMoodID(int roomId, int moodId) {
        // The two conditions are ANDed, so only the given mood's commands in that room are
        // removed.
        DaoSingleInstance.getDaoInstant().getTbl_MoodCommandDao().queryBuilder()
                .where(tbl_MoodCommandDao.Properties.RoomID.eq(roomId), tbl_MoodCommandDao.Properties.MoodID.eq(moodId))
                .buildDelete().executeDeleteWithoutDetachingEntities();

    }

    public static List<tbl_MoodCommand> queryAllByTheRoomId(int roomId) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodCommandDao().queryBuilder()
                .where(tbl_MoodCommandDao.Properties.RoomID.eq(roomId))
                .list();
    }

    public static List<tbl_MoodCommand> queryAllByTheRoomIDAndMoodID(int roomID, int moodID) {
        return DaoSingleInstance.getDaoInstant().getTbl_MoodCommandDao().queryBuilder()
                .where(tbl_MoodCommandDao.Properties.RoomID.eq(roomID), tbl_MoodCommandDao.Properties.MoodID.eq(moodID))
                .list();
    }

    public static tbl_MoodCommand queryByTheMoodCommandID(Long commandId) {
        // unique() yields null when no command has the id and throws if more than one row matches.
        return DaoSingleInstance.getDaoInstant().getTbl_MoodCommandDao().queryBuilder()
                .where(tbl_MoodCommandDao.Properties.CommandID.eq(commandId)).build().unique();
    }

    public static void updateOneData(tbl_MoodCommand moodCommand) {
        // updateInTx wraps this one update in its own transaction. The row is found by the
        // entity's key, so the object must carry one.
        DaoSingleInstance.getDaoInstant().getTbl_MoodCommandDao().updateInTx(moodCommand);
    }

}
