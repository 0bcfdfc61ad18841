/*
 * Stand-in for Agora RTC SDK 4.x (io.agora.rtc2). The served io.agora.rtc:full-sdk 4.2.6 is 105 MB,
 * its engine is native code that cannot run on the JVM here, and it lacks onRdtMessage/
 * onRdtStateChanged and REMOTE_VIDEO_STATE_DECODING that the app overrides/reads. Only the members
 * that com/talbenex/lib/video/agora calls: joining a channel reports connected and joined, and no
 * remote user or video frame ever arrives.
 */
package io.agora.rtc2;

import io.agora.rtc2.internal.EncryptionConfig;
import io.agora.rtc2.video.VideoCanvas;

public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;

    private RtcEngine(RtcEngineConfig config) {
        this.handler = config.mEventHandler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) {
        instance = new RtcEngine(config);
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public int enableVideo() {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int enableEncryption(boolean enabled, EncryptionConfig config) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    /** Reports the channel as joined; no remote user (the printer) ever joins, so no frames come. */
    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (handler != null) {
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING,
                    Constants.CONNECTION_CHANGED_CONNECTING);
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED,
                    Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
            handler.onJoinChannelSuccess(channelId, uid, 0);
        }
        return 0;
    }

    public int leaveChannel() {
        if (handler != null) {
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED,
                    Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
        }
        return 0;
    }

    public int stopPreview() {
        return 0;
    }
}
