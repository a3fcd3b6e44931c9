/*
 * Holds an authorisation message as a list of buttons, each with an id list and a url, stored as
 * given with a setter for every field.
 */
package com.caldebex.smartcontrolpro.model.entity;

import java.util.List;

/**
 * A music-source authorisation message, JSON {buttons:[{id:[…], url}]}.
 */
public class SourceMusicOauthEntity {
    private List<Button> buttons;

    public List<Button> getButtons() {
        return buttons;
    }

    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }

    public static class Button {
        /**
         * Uses the same string-list id layout as the other music-source pages.
         */
        private List<String> id;
        private String url;

        public List<String> getId() {
            return id;
        }

        public void setId(List<String> id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
