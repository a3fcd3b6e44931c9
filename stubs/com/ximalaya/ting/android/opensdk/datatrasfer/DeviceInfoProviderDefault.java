// Stand-in for the Ximalaya open SDK (an audio cloud service, not served here): the default device information (no advertising id).
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.content.Context;

public class DeviceInfoProviderDefault implements IDeviceInfoProvider {
    public DeviceInfoProviderDefault(Context context) {
    }

    @Override
    public String oaid() {
        return "";
    }
}
