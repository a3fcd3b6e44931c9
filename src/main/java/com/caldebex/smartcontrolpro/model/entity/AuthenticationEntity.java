package com.caldebex.smartcontrolpro.model.entity;

/**
 * Reply of the music-source authentication request, JSON {token}.
 */
public class AuthenticationEntity {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
