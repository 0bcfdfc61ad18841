// Stand-in for the JPush client (cn.jiguang.sdk:jpush, jcore), not served here: only what this app calls.
package cn.jpush.android.api;

/** A push message shown as a notification. */
public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The sender's extra fields, as a JSON text. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
