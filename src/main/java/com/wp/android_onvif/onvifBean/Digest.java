/*
 * Immutable set of the four UsernameToken values that Gsoap.getDigest produces together.
 * createdTime and nonce must be sent exactly as they went into the hash, or the camera's check
 * fails.
 */
package com.wp.android_onvif.onvifBean;

/**
 * WS-Security UsernameToken values: the password is Base64(SHA1(nonce + created + password)),
 * the nonce is Base64 encoded.
 */
public class Digest {
    private String userName;
    private String encodePsw;
    private String nonce;
    private String createdTime;

    public Digest(String userName, String encodePsw, String nonce, String createdTime) {
        this.userName = userName;
        this.encodePsw = encodePsw;
        this.nonce = nonce;
        this.createdTime = createdTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getEncodePsw() {
        return encodePsw;
    }

    public String getNonce() {
        return nonce;
    }

    public String getCreatedTime() {
        return createdTime;
    }
}
