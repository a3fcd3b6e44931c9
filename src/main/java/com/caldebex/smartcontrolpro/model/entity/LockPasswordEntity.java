package com.caldebex.smartcontrolpro.model.entity;

/**
 * Legacy lock password kept in Hawk under "lock_password"; read once to move it to a plain
 * string key.
 */
public class LockPasswordEntity {
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
