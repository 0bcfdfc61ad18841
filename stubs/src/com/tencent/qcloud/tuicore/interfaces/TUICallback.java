// Stand-in for Tencent TUICore (com.tencent.liteav.tuikit:tuicore), not served here: only what the message module calls.
package com.tencent.qcloud.tuicore.interfaces;

/** The outcome of a TUICore call. */
public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
