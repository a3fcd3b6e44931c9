/*
 * Holds one parsed music-source page as two lists of nested holders that are filled through
 * setters and read back through getters. The getters return the stored list itself, and nothing
 * checks its contents, so an array that was never set reads as null.
 */
package com.caldebex.smartcontrolpro.model.entity;

import java.util.List;

/**
 * A playable music-source page (radio, episode, track), JSON {images:[{url}],
 * streams:[{title, url}]}.
 */
public class SourceMusicPlayEntity {
    /**
     * Cover images, kept in the order they were set; null until setImages is called.
     */
    private List<Images> images;
    /**
     * Playable streams, each a title plus a URL; null until setStreams is called.
     */
    private List<Streams> streams;

    public List<Images> getImages() {
        return images;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public List<Streams> getStreams() {
        return streams;
    }

    public void setStreams(List<Streams> streams) {
        this.streams = streams;
    }

    public static class Images {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class Streams {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
