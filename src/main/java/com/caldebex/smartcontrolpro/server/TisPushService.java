/*
 * Declares a push service that takes all its behaviour from the SDK's PushService and adds
 * nothing.
 */
package com.caldebex.smartcontrolpro.server;

import com.igexin.sdk.PushService;

public class TisPushService extends PushService {


    public TisPushService() {
        super();
    }

}
