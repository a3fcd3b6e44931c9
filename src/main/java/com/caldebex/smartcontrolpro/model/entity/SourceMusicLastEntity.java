/*
 * Holds a music-source redirect page: a url at the top level and a title inside a nested Content,
 * each stored as given.
 */
package com.caldebex.smartcontrolpro.model.entity;

/**
 * A music-source redirect page, JSON {url, content:{title}}.
 */
public class SourceMusicLastEntity {
    private String url;
    private Content content;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        /**
         * The title sits one level down, so reading it needs getContent() first, which stays null
         * until setContent is called.
         */
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
