// Stand-in for the Tuya home/lock SDK (a cloud service that is not served here): a device pairing run.
package com.tuya.smart.sdk.api;

public interface ITuyaActivator {
    void start();

    void stop();
}
