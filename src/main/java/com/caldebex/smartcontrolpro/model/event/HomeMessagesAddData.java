/*
 * Bundles a push type, a type, an index, a text string and an icon string, all final and set once.
 * getInstance passes them on in that order with no checks, so swapped ints or strings go
 * unnoticed.
 */
package com.caldebex.smartcontrolpro.model.event;

public class HomeMessagesAddData {

    public final int pushType;
    public final int type;
    public final int index;
    public final String str;
    public final String icon;

    public static HomeMessagesAddData getInstance(int pushType, int type,int index, String str,String icon) {
        return new HomeMessagesAddData(pushType,type,index,str,icon);
    }

    private HomeMessagesAddData(int pushType,int type,int index, String str,String icon) {
        this.pushType = pushType;
        this.type = type;
        this.index = index;
        this.str = str;
        this.icon = icon;
    }
}
