// Stand-in for the JPush client (cn.jiguang.sdk:jpush, jcore), not served here: only what this app calls.
package cn.jpush.android.api;

/** The result of an alias, tag or mobile number operation. */
public class JPushMessage {
    public int sequence;
    public int errorCode;

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
