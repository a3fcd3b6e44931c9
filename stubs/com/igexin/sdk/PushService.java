// Stand-in for the Getui push SDK (a push service published only in its maker's repository): the service the
// app subclasses; it has nothing to bind.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
