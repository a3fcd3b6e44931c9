/*
 * Integer constants that choose a base address type, either MAIN_URL or TWO_URL.
 */
package com.caldebex.smartcontrolpro.model.api;

/**
 * describe: 地址类型
 *
 */

public class HostType {

    public static final int TYPE_NUM = 2;
    /**
     * 地址选择类型
     */
    public static final int MAIN_URL = 1;
    public static final int TWO_URL = 2;

}
