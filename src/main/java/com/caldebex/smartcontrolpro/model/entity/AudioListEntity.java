package com.caldebex.smartcontrolpro.model.entity;

/**
 * A Wi-Fi audio player found on the network with its multiroom slave list (null when the
 * slave-list request failed). Kept in Hawk for a room's sync play.
 */
public class AudioListEntity {
    private String name;
    private String ipAddress;
    private AudioSlaveListEntity audioSlaveListEntity;

    public AudioListEntity() {
    }

    public AudioListEntity(String name, String ipAddress, AudioSlaveListEntity audioSlaveListEntity) {
        this.name = name;
        this.ipAddress = ipAddress;
        this.audioSlaveListEntity = audioSlaveListEntity;
    }

    public String getName() {
        return name;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public AudioSlaveListEntity getAudioSlaveListEntity() {
        return audioSlaveListEntity;
    }
}
