// Stand-in for Tencent TUICore (com.tencent.liteav.tuikit:tuicore), not served here: only what the message module calls.
package com.tencent.qcloud.tuicore.interfaces;

/** What happens to the IM connection and the signed-in user; override the events of interest. */
public abstract class TUILoginListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
