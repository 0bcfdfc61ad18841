// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus), not served here: only what the message module calls; state is kept in memory.
package com.tencent.imsdk.v2;

import java.util.concurrent.ConcurrentHashMap;

/** The unread count per conversation id ("c2c_USER" or "group_GROUP"). */
public class V2TIMConversationManager {
    private final ConcurrentHashMap<String, Long> unreadCounts = new ConcurrentHashMap<>();

    /** Counts one more unread message in the conversation (what the SDK does when a message arrives). */
    public void addUnread(String conversationID) {
        unreadCounts.merge(conversationID, 1L, Long::sum);
    }

    public long getUnreadCount(String conversationID) {
        Long count = unreadCounts.get(conversationID);
        return count == null ? 0 : count;
    }

    /**
     * Clears the unread count of one conversation; "" clears every conversation, "c2c" every
     * one-to-one chat and "group" every group.
     */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        if (V2TIMManager.notLoggedIn(callback)) return;
        if (conversationID == null || conversationID.isEmpty()) {
            unreadCounts.replaceAll((id, count) -> 0L);
        } else if (conversationID.equals("c2c") || conversationID.equals("group")) {
            unreadCounts.replaceAll((id, count) -> id.startsWith(conversationID + "_") ? 0L : count);
        } else if (unreadCounts.containsKey(conversationID)) {
            unreadCounts.put(conversationID, 0L);
        } else {
            if (callback != null) callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
            return;
        }
        if (callback != null) callback.onSuccess();
    }
}
