/*
 * Carries an int visibility type and a primitive boolean, both fixed through getInstance. Unlike
 * the boxed flags in the other event classes, the boolean cannot be null.
 */
package com.caldebex.smartcontrolpro.model.event;

public class RoomFragmentTab {
    public final int isVisibleType;

    public final boolean isGoToFragment;

    public static RoomFragmentTab getInstance(int isVisibleType, boolean isGoToFragment) {
        return new RoomFragmentTab(isVisibleType,isGoToFragment);
    }

    private RoomFragmentTab(int isVisibleType, boolean isGoToFragment) {
        this.isVisibleType = isVisibleType;
        this.isGoToFragment = isGoToFragment;
    }
}
