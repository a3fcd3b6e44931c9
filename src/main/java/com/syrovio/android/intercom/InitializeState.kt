/*
 * These are the SDK initialization states as given to Intercom.InitializeListener, and
 * onInitializeState maps each one by name.
 */
package com.syrovio.android.intercom

enum class InitializeState {
    START,
    SUCCESS,
    FAIL,
    WARNING,
    INFO
}
