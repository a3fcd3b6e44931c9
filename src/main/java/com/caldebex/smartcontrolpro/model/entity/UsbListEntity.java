/*
 * Holds the local playlist reply as a list of single-field entries, each path kept as hex text.
 */
package com.caldebex.smartcontrolpro.model.entity;

import java.util.List;

/**
 * The player's getLocalPlayList reply, JSON {locallist:[{file (hex path)}]}.
 */
public class UsbListEntity {
    private List<Locallist> locallist;

    public List<Locallist> getLocallist() {
        return locallist;
    }

    public void setLocallist(List<Locallist> locallist) {
        this.locallist = locallist;
    }

    public static class Locallist {
        /**
         * Hex-encoded path; nothing in this class turns it into readable text.
         */
        private String file;

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }
    }
}
