// Stand-in for the WifiUtils library (not served here): why a connection attempt failed.
package com.thanosfisherman.wifiutils.wifiConnect;

public enum ConnectionErrorCode {
    /** WifiManager refused the network configuration. */
    COULD_NOT_CONNECT,
    /** The access point rejected the password. */
    AUTHENTICATION_ERROR_OCCURRED,
    /** No connection within the timeout. */
    TIMEOUT_OCCURRED
}
