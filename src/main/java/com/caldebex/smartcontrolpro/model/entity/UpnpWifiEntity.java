/*
 * Holds the scan reply as a list of access-point holders whose values are kept exactly as set.
 */
package com.caldebex.smartcontrolpro.model.entity;

import java.util.List;

/**
 * The player's Wi-Fi scan reply, JSON {aplist:[{ssid (hex), auth, encry}]}.
 */
public class UpnpWifiEntity {
    /**
     * Null until setAplist runs; the list is stored and returned as given.
     */
    private List<Aplist> aplist;

    public List<Aplist> getAplist() {
        return aplist;
    }

    public void setAplist(List<Aplist> aplist) {
        this.aplist = aplist;
    }

    public static class Aplist {
        /**
         * Hex-encoded network name stored undecoded, so getSsid returns the hex form and the
         * caller has to decode it before showing it.
         */
        private String ssid;
        private String auth;
        private String encry;

        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public String getAuth() {
            return auth;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }

        public String getEncry() {
            return encry;
        }

        public void setEncry(String encry) {
            this.encry = encry;
        }
    }
}
