/*
 * Callback interface through which a local server reports that it started, stopped or failed.
 */
package com.caldebex.smartcontrolpro.util.localServer.server;

public interface OnServerChangeListener {
    
    void onServerStarted(String cause);
    
    void onServerStopped();
    
    void onServerError(String cause);
}
