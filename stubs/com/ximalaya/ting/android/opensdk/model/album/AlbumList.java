// Stand-in for the Ximalaya open SDK (an audio cloud service, not served here): a page of albums.
package com.ximalaya.ting.android.opensdk.model.album;

import java.util.ArrayList;
import java.util.List;

public class AlbumList {
    private final List<Album> albums = new ArrayList<>();

    public List<Album> getAlbums() {
        return albums;
    }

    public static class Album {
        private final long id;
        private final String albumTitle;

        public Album(long id, String albumTitle) {
            this.id = id;
            this.albumTitle = albumTitle;
        }

        public long getId() {
            return id;
        }

        public String getAlbumTitle() {
            return albumTitle;
        }

        /** The stand-in's catalogue has no pictures. */
        public String getCoverUrlSmall() {
            return "";
        }
    }
}
