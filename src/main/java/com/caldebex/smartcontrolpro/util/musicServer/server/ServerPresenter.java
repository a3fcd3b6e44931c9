package com.caldebex.smartcontrolpro.util.musicServer.server;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.caldebex.smartcontrolpro.util.musicServer.DownloadFileHandler;
import com.orhanobut.hawk.Hawk;
import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.RequestHandler;
import com.yanzhenjie.andserver.Server;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs an AndServer with one handler on the port that the caller stored in Hawk just before the
 * start. The listener hears on the main thread; onServerStarted gets this panel's IP address.
 * localServer's ServerPresenter is this class with its own handler and port key.
 */
public class ServerPresenter {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService serverExecutor = Executors.newSingleThreadExecutor();
    private OnServerChangeListener listener;
    private Server server;

    public ServerPresenter(Context context, OnServerChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Serves the file at path (on the panel, or an "smb://" path in the share being browsed) as
     * /music on the port in Hawk "local_music_server_port", in place of the file served before.
     */
    public void startServer(Context context, String path) {
        startServer("local_music_server_port", "/music", new DownloadFileHandler(path));
    }

    protected void startServer(String portKey, String pattern, RequestHandler handler) {
        stopServer(null);
        int port = Hawk.get(portKey);
        Server[] started = new Server[1];
        started[0] = AndServer.serverBuilder()
                .port(port)
                .registerHandler(pattern, handler)
                .listener(new Server.ServerListener() {
                    @Override
                    public void onStarted() {
                        String ip = started[0].getInetAddress().getHostAddress();
                        report(() -> listener.onServerStarted(ip));
                    }

                    @Override
                    public void onStopped() {
                        report(() -> listener.onServerStopped());
                    }

                    @Override
                    public void onError(Exception e) {
                        report(() -> listener.onServerError(e.getMessage()));
                    }
                })
                .build();
        server = started[0];
        serverExecutor.execute(server::startup);
    }

    public void stopServer(Context context) {
        if (server != null) {
            serverExecutor.execute(server::shutdown);
            server = null;
        }
    }

    /**
     * Stops the reports only: a file being played keeps being served until the next start.
     */
    public void unregister(Context context) {
        listener = null;
    }

    private void report(Runnable call) {
        mainHandler.post(() -> {
            if (listener != null) {
                call.run();
            }
        });
    }
}
