// Stand-in for the ABTO VoIP SIP SDK (a SIP stack with native libraries, not served here): told of an incoming call.
package org.abtollc.sdk;

public interface OnIncomingCallListener {
    void OnIncomingCall(int callId, String remoteContact, long accId);
}
