// Stand-in for the JPush SDK (a push service with native libraries, not served here): a custom (pass-through) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "', extra='" + extra + "'}";
    }
}
