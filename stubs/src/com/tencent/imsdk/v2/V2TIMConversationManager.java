// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus), not served here: only what the message module calls; state is kept in memory.
package com.tencent.imsdk.v2;

/** The conversations of the signed-in user. No IM service is behind this stand-in: it holds no unread messages. */
public class V2TIMConversationManager {
    /** Clears unread counts ("" every conversation); with no messages held, this only needs a signed-in user. */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        if (V2TIMManager.notLoggedIn(callback)) return;
        if (callback != null) callback.onSuccess();
    }
}
