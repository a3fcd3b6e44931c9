// Stand-in for the ABTO VoIP SIP SDK (a SIP stack with native libraries, not served here): told when the called side rings.
package org.abtollc.sdk;

public interface OnRemoteAlertingListener {
    void onRemoteAlerting(int callId, int statusCode, long accId);
}
