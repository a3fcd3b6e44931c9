package com.caldebex.smartcontrolpro.model.entity;

/**
 * A row of the database settings list: the database plus two flags. add marks a home added in
 * this screen (its row cannot be checked); choice is the row's upload check box.
 */
public class DatabaseSettingEntity extends DatabaseEntity {
    private boolean add;
    private boolean choice;

    public DatabaseSettingEntity(String id, String networkType, String name, String mac, String serverIP, boolean add, boolean choice) {
        super(id, networkType, name, mac, serverIP);
        this.add = add;
        this.choice = choice;
    }

    public boolean isAdd() {
        return add;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
