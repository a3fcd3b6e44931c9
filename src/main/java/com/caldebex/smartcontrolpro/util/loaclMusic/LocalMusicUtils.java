package com.caldebex.smartcontrolpro.util.loaclMusic;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the music files that MediaStore knows on this panel.
 */
public class LocalMusicUtils {
    private volatile static LocalMusicUtils localMusicUtils;

    private LocalMusicUtils() {

    }

    public static LocalMusicUtils getInstance() {
        if (localMusicUtils == null) {
            synchronized (LocalMusicUtils.class) {
                if (localMusicUtils == null) {
                    localMusicUtils = new LocalMusicUtils();
                }
            }
        }
        return localMusicUtils;
    }

    /**
     * Title and file path of each audio file marked as music, by title. Empty when the query
     * gives nothing (no storage permission).
     */
    public List<Song> getMusic(Context context) {
        List<Song> songs = new ArrayList<>();
        String[] projection = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE)) {
            while (cursor != null && cursor.moveToNext()) {
                songs.add(new Song(cursor.getString(0), cursor.getString(1)));
            }
        }
        return songs;
    }
}
