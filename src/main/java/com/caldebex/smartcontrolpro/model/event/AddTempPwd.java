package com.caldebex.smartcontrolpro.model.event;

/**
 * Immutable event with a position. getInstance always creates a new object.
 */
public class AddTempPwd {

    public final int positon;

    public static AddTempPwd getInstance(int positon) {
        return new AddTempPwd(positon);
    }

    private AddTempPwd(int positon) {
        this.positon = positon;
    }


}
