// Stand-in for the WifiUtils library (not served here): the result of connectWith(...).start(), on the main thread.
package com.thanosfisherman.wifiutils.wifiConnect;

public interface ConnectionSuccessListener {

    void success();

    void failed(ConnectionErrorCode errorCode);
}
