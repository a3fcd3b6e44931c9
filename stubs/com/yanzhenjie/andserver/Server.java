// Stand-in for AndServer 1.x (not served here): an HTTP server on httpcore's own ServerBootstrap/HttpService,
// which accepts on a ServerSocket thread and hands each request to the RequestHandler registered for its path.
package com.yanzhenjie.andserver;

import com.yanzhenjie.andserver.annotation.RequestMapping;

import org.apache.httpcore.HttpRequest;
import org.apache.httpcore.HttpResponse;
import org.apache.httpcore.HttpStatus;
import org.apache.httpcore.config.SocketConfig;
import org.apache.httpcore.impl.bootstrap.HttpServer;
import org.apache.httpcore.impl.bootstrap.ServerBootstrap;
import org.apache.httpcore.protocol.HttpContext;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class Server {

    public interface ServerListener {
        void onStarted();

        void onStopped();

        void onError(Exception e);
    }

    public static class Builder {
        private int port = 8080;
        private int timeoutMs;
        private final Map<String, RequestHandler> handlers = new LinkedHashMap<>();
        private ServerListener listener;

        public Builder port(int port) {
            this.port = port;
            return this;
        }

        /** Socket read timeout of each connection. */
        public Builder timeout(int timeout, TimeUnit unit) {
            this.timeoutMs = (int) unit.toMillis(timeout);
            return this;
        }

        /** The path is matched as httpcore's UriHttpRequestHandlerMapper does ("*" wildcards allowed). */
        public Builder registerHandler(String path, RequestHandler handler) {
            handlers.put(path, handler);
            return this;
        }

        public Builder listener(ServerListener listener) {
            this.listener = listener;
            return this;
        }

        public Server build() {
            return new Server(this);
        }
    }

    private final Builder builder;
    private HttpServer httpServer;

    private Server(Builder builder) {
        this.builder = builder;
    }

    /** Binds the port and starts accepting; the listener is told on the calling thread. */
    public synchronized void startup() {
        if (httpServer != null) {
            return;
        }
        ServerBootstrap bootstrap = ServerBootstrap.bootstrap()
                .setListenerPort(builder.port)
                .setSocketConfig(SocketConfig.custom().setSoTimeout(builder.timeoutMs).setSoReuseAddress(true).build());
        for (Map.Entry<String, RequestHandler> entry : builder.handlers.entrySet()) {
            RequestHandler handler = entry.getValue();
            List<RequestMethod> allowed = allowedMethods(handler);
            bootstrap.registerHandler(entry.getKey(), (request, response, context) -> {
                String method = request.getRequestLine().getMethod().toUpperCase(Locale.ROOT);
                if (!allowed.isEmpty() && allowed.stream().noneMatch(m -> m.name().equals(method))) {
                    response.setStatusCode(HttpStatus.SC_METHOD_NOT_ALLOWED);
                    return;
                }
                handler.handle(request, response, context);
            });
        }
        HttpServer server = bootstrap.create();
        try {
            // Starting the server and calling the listener happen on the calling thread in this
            // stub, unlike AndServer 1.x, which starts the server on a background executor and
            // posts onStarted or onError to the main thread.
            server.start();
            httpServer = server;
        } catch (Exception e) {
            server.stop();
            if (builder.listener != null) {
                builder.listener.onError(e);
            }
            return;
        }
        if (builder.listener != null) {
            builder.listener.onStarted();
        }
    }

    public synchronized void shutdown() {
        if (httpServer == null) {
            return;
        }
        httpServer.shutdown(1, TimeUnit.SECONDS);
        httpServer = null;
        if (builder.listener != null) {
            builder.listener.onStopped();
        }
    }

    public synchronized boolean isRunning() {
        return httpServer != null;
    }

    /** The address other devices reach the server at: the first non-loopback IPv4 address, else loopback. */
    public InetAddress getInetAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
                        return address;
                    }
                }
            }
        } catch (Exception ignored) {
            // no interface list: fall through to loopback
        }
        return InetAddress.getLoopbackAddress();
    }

    private static List<RequestMethod> allowedMethods(RequestHandler handler) {
        try {
            RequestMapping mapping = handler.getClass()
                    .getMethod("handle", HttpRequest.class, HttpResponse.class, HttpContext.class)
                    .getAnnotation(RequestMapping.class);
            return mapping == null ? Collections.emptyList() : Arrays.asList(mapping.method());
        } catch (NoSuchMethodException e) {
            return Collections.emptyList();
        }
    }
}
