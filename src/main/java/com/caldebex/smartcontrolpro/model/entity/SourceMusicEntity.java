/*
 * Models a music-source directory page as nested holders. The page has one Content, the Content a
 * list of Entries, and each entry an id list, a title, a url and images. The images reuse
 * SourceMusicPlayEntity.Images, so a change there changes this page's type too.
 */
package com.caldebex.smartcontrolpro.model.entity;

import java.util.List;

/**
 * A music-source directory page, JSON {content:{entries:[{id:[…], title, url, images:[{url}]}]}}.
 */
public class SourceMusicEntity {
    private Content content;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public static class Content {
        /**
         * Stays null until setEntries is called, so a page that lists nothing leaves getEntries()
         * returning null rather than an empty list.
         */
        private List<Entries> entries;

        public List<Entries> getEntries() {
            return entries;
        }

        public void setEntries(List<Entries> entries) {
            this.entries = entries;
        }

        public static class Entries {
            /**
             * Uses the same id layout as SourceMusicCommonEntity, so an entry's id can be checked
             * the same way as a page's.
             */
            private List<String> id;
            private String title;
            private String url;
            private List<SourceMusicPlayEntity.Images> images;

            public List<String> getId() {
                return id;
            }

            public void setId(List<String> id) {
                this.id = id;
            }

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

            public List<SourceMusicPlayEntity.Images> getImages() {
                return images;
            }

            public void setImages(List<SourceMusicPlayEntity.Images> images) {
                this.images = images;
            }
        }
    }
}
