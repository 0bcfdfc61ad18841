/*
 * Stand-in for Agora RTC SDK 4.x (io.agora.rtc2). The served io.agora.rtc:full-sdk 4.2.6 is 105 MB,
 * its engine is native code that cannot run on the JVM here, and it lacks onRdtMessage/
 * onRdtStateChanged and REMOTE_VIDEO_STATE_DECODING that the app overrides/reads. Only the members
 * that com/talbenex/lib/video/agora calls: joining a channel reports connected and joined, and no
 * remote user or video frame ever arrives.
 */
package io.agora.rtc2;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;

    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTING = 2;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    public static final int CONNECTION_STATE_RECONNECTING = 4;
    public static final int CONNECTION_STATE_FAILED = 5;

    public static final int CONNECTION_CHANGED_CONNECTING = 0;
    public static final int CONNECTION_CHANGED_JOIN_SUCCESS = 1;
    public static final int CONNECTION_CHANGED_LEAVE_CHANNEL = 5;

    public static final int REMOTE_VIDEO_STATE_STARTING = 1;
    public static final int REMOTE_VIDEO_STATE_DECODING = 2;
}
