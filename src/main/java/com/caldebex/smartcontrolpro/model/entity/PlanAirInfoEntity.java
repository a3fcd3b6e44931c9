package com.caldebex.smartcontrolpro.model.entity;

import java.util.List;

/**
 * One reply of an air-conditioner schedule read: the header bytes 12 to 15 (response/notice,
 * command function, command id, packet number) and the entries.
 */
public class PlanAirInfoEntity {
    private int responseOrNotice;
    private int commandFunction;
    private int commandId;
    private int packetNum;
    private List<DataBean> data;

    public PlanAirInfoEntity(int responseOrNotice, int commandFunction, int commandId, int packetNum, List<DataBean> data) {
        this.responseOrNotice = responseOrNotice;
        this.commandFunction = commandFunction;
        this.commandId = commandId;
        this.packetNum = packetNum;
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A light schedule entry plus the set temperature.
     */
    public static class DataBean extends PlanInfoEntity.DataBean {
        private int temperature;

        public int getTemperature() {
            return temperature;
        }

        public void setTemperature(int temperature) {
            this.temperature = temperature;
        }
    }
}
