/*
 * Carries a player's slave-list reply: a count and a list of name and ip pairs, stored as given
 * with no check that slaves matches the list size.
 */
package com.caldebex.smartcontrolpro.model.entity;

import java.util.List;

/**
 * Reply of the player's multiroom:getSlaveList command, JSON {slaves, slave_list:[{name, ip}]}.
 */
public class AudioSlaveListEntity {
    private int slaves;
    /**
     * The underscore in the name matches the slave_list key of the reply. The field stays null
     * until setSlave_list is called.
     */
    private List<SlaveListDTO> slave_list;

    public int getSlaves() {
        return slaves;
    }

    public void setSlaves(int slaves) {
        this.slaves = slaves;
    }

    public List<SlaveListDTO> getSlave_list() {
        return slave_list;
    }

    public void setSlave_list(List<SlaveListDTO> slave_list) {
        this.slave_list = slave_list;
    }

    public static class SlaveListDTO {
        private String name;
        private String ip;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }
    }
}
