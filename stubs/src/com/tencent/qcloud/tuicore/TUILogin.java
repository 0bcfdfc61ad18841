// Stand-in for Tencent TUICore (com.tencent.liteav.tuikit:tuicore), not served here: only what the message module calls.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Signs the user in to the IM SDK and tells the login listeners how the connection goes. */
public class TUILogin {
    private static final List<TUILoginListener> listeners = new CopyOnWriteArrayList<>();

    public static void addLoginListener(TUILoginListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    /**
     * context and sdkAppId are ignored and no SDK is set up here, while TUICore's login
     * initializes the IM SDK with the app id before it signs the user in.
     */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        for (TUILoginListener listener : listeners) listener.onConnecting();
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                for (TUILoginListener listener : listeners) listener.onConnectSuccess();
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                for (TUILoginListener listener : listeners) listener.onConnectFailed(code, desc);
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginUser() != null;
    }
}
