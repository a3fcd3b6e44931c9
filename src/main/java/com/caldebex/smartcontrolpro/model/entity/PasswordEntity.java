package com.caldebex.smartcontrolpro.model.entity;

/**
 * Reply of the music-source password request, JSON {status, password}; status "ok" on success.
 */
public class PasswordEntity {
    private String status;
    private String password;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
