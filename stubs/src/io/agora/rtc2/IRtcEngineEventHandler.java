/*
 * Stand-in for Agora RTC SDK 4.x (io.agora.rtc2). The served io.agora.rtc:full-sdk 4.2.6 is 105 MB,
 * its engine is native code that cannot run on the JVM here, and it lacks onRdtMessage/
 * onRdtStateChanged and REMOTE_VIDEO_STATE_DECODING that the app overrides/reads. Only the members
 * that com/talbenex/lib/video/agora calls: joining a channel reports connected and joined, and no
 * remote user or video frame ever arrives.
 */
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRdtMessage(int userId, int type, byte[] message) {
    }

    public void onRdtStateChanged(int userId, int state) {
    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }
}
