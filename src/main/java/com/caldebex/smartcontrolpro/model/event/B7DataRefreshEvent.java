/*
 * Immutable carrier for one int refresh type, set once through getInstance; the value is not
 * checked.
 */
package com.caldebex.smartcontrolpro.model.event;

public class B7DataRefreshEvent {

    public final int refreshType;

    public static B7DataRefreshEvent getInstance(int refreshType) {
        return new B7DataRefreshEvent(refreshType);
    }

    private B7DataRefreshEvent(int refreshType) {
        this.refreshType = refreshType;
    }
}
