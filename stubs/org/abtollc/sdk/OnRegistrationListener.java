// Stand-in for the ABTO VoIP SIP SDK (a SIP stack with native libraries, not served here): told of account registrations.
package org.abtollc.sdk;

public interface OnRegistrationListener {
    void onRegistered(long accId);

    void onUnRegistered(long accId);

    void onRegistrationFailed(long accId, int statusCode, String statusText);
}
