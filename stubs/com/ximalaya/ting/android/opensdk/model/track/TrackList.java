// Stand-in for the Ximalaya open SDK (an audio cloud service, not served here): the tracks of an album.
package com.ximalaya.ting.android.opensdk.model.track;

import java.util.ArrayList;
import java.util.List;

public class TrackList {
    private final List<Track> tracks = new ArrayList<>();

    public List<Track> getTracks() {
        return tracks;
    }

    public static class Track {
        private final String trackTitle;
        private final String downloadUrl;

        public Track(String trackTitle, String downloadUrl) {
            this.trackTitle = trackTitle;
            this.downloadUrl = downloadUrl;
        }

        public String getTrackTitle() {
            return trackTitle;
        }

        /** The stand-in's catalogue has no pictures. */
        public String getCoverUrlSmall() {
            return "";
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
