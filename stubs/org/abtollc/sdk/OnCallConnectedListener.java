// Stand-in for the ABTO VoIP SIP SDK (a SIP stack with native libraries, not served here): told when a call is answered.
package org.abtollc.sdk;

public interface OnCallConnectedListener {
    void onCallConnected(int callId, String remoteContact);
}
