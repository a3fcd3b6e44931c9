// Stand-in for the Ximalaya open SDK (an audio cloud service, not served here): tells the SDK about the device.
package com.ximalaya.ting.android.opensdk.datatrasfer;

public interface IDeviceInfoProvider {
    String oaid();
}
