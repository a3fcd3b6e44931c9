/*
 * Carries a single list position in an immutable object that can only be created through
 * getInstance.
 */
package com.caldebex.smartcontrolpro.model.event;

public class AddTempPwd {

    public final int position;

    public static AddTempPwd getInstance(int position) {
        return new AddTempPwd(position);
    }

    private AddTempPwd(int position) {
        this.position = position;
    }


}
