package com.caldebex.smartcontrolpro.util.localServer.server;

import android.content.Context;

import com.caldebex.smartcontrolpro.util.localServer.fileHandler;

/**
 * The music ServerPresenter receiving databases: fileHandler on every path (the 0x2025 frame tells
 * the sender only this panel's IP and port), on the port in Hawk "local_server_port".
 */
public class ServerPresenter extends com.caldebex.smartcontrolpro.util.musicServer.server.ServerPresenter {

    public ServerPresenter(Context context, OnServerChangeListener listener) {
        super(context, new com.caldebex.smartcontrolpro.util.musicServer.server.OnServerChangeListener() {
            @Override
            public void onServerStarted(String cause) {
                listener.onServerStarted(cause);
            }

            @Override
            public void onServerStopped() {
                listener.onServerStopped();
            }

            @Override
            public void onServerError(String cause) {
                listener.onServerError(cause);
            }
        });
    }

    public void startServer(Context context) {
        startServer("local_server_port", "*", new fileHandler());
    }
}
