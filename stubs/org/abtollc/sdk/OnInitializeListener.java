// Stand-in for the ABTO VoIP SIP SDK (a SIP stack with native libraries, not served here): told how the stack's start-up goes.
package org.abtollc.sdk;

public interface OnInitializeListener {
    void onInitializeState(InitializeState state, String message);

    enum InitializeState {
        START, SUCCESS, FAIL, WARNING, INFO
    }
}
