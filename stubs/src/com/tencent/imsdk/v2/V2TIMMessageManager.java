// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus), not served here: only what the message module calls; state is kept in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** The receive options per user (one-to-one chats). */
public class V2TIMMessageManager {
    private final ConcurrentHashMap<String, Integer> receiveOptions = new ConcurrentHashMap<>();

    public void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMReceiveMessageOptInfo> infos = new ArrayList<>();
        for (String userID : userIDList) {
            Integer option = receiveOptions.get(userID);
            infos.add(new V2TIMReceiveMessageOptInfo(option == null ? 0 : option));
        }
        callback.onSuccess(infos);
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        if (V2TIMManager.notLoggedIn(callback)) return;
        if (opt < 0 || opt > 2) {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "opt must be 0, 1 or 2");
            return;
        }
        for (String userID : userIDList) receiveOptions.put(userID, opt);
        if (callback != null) callback.onSuccess();
    }
}
