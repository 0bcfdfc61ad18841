// Stand-in for the JPush client (cn.jiguang.sdk:jpush, jcore), not served here: only what this app calls.
package cn.jpush.android.api;

/** A custom (in-app, not shown) push message. */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    /** The sender's extra fields, as a JSON text. */
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "'}";
    }
}
