/*
 * String constants that name cipher kinds, held in a source-retained annotation so that nothing of
 * it stays at runtime.
 */
package com.caldebex.smartcontrolpro.util.wifi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WifiCipherType {
    String WIFICIPHER_INVALID = "WIFICIPHER_INVALID";
    String WIFICIPHER_NOPASS = "WIFICIPHER_NOPASS";
    String WIFICIPHER_WEP = "WIFICIPHER_WEP";
    String WIFICIPHER_WPA = "WIFICIPHER_WPA";
}
