package com.caldebex.smartcontrolpro.model.entity;

/**
 * Reply of the music-source signature request, JSON {status, signature}; status "ok" on success.
 */
public class SignatureEntity {
    private String status;
    private String signature;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
