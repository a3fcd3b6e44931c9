/*
 * Single no-argument callback that implementers supply to react to a dismissal.
 */
package com.caldebex.smartcontrolpro.util.notifymessage;

public interface OnDismissListener {
    void onDismiss();
}
