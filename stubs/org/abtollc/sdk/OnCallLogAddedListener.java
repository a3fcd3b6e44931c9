// Stand-in for the ABTO VoIP SIP SDK (a SIP stack with native libraries, not served here): told when a finished call is logged.
package org.abtollc.sdk;

public interface OnCallLogAddedListener {
    void onCallLogAdded(long callLogId);
}
