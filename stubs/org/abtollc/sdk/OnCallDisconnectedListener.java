// Stand-in for the ABTO VoIP SIP SDK (a SIP stack with native libraries, not served here): told when a call ends.
package org.abtollc.sdk;

public interface OnCallDisconnectedListener {
    void onCallDisconnected(int callId, String remoteContact, int statusCode, String message);
}
