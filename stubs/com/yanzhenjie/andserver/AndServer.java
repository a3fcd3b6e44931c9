// Stand-in for AndServer 1.x (not served here): the entry point that builds a Server.
package com.yanzhenjie.andserver;

public final class AndServer {

    private AndServer() {
    }

    public static Server.Builder serverBuilder() {
        return new Server.Builder();
    }
}
