// Stand-in for the JPush SDK (a push service with native libraries, not served here): a message kind used only as a type.
package cn.jpush.android.api;

public class CmdMessage {
}
