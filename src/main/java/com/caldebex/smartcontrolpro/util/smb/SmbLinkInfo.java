package com.caldebex.smartcontrolpro.util.smb;

/**
 * Where and how to log in to an SMB host; anonymous ignores account and password.
 */
public class SmbLinkInfo {
    /**
     * Host part of the SMB URL, used as written.
     */
    private String IP;
    private String account;
    private String password;
    private boolean anonymous;

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }
}
