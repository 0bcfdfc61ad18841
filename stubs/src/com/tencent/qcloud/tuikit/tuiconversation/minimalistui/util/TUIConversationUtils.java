// Stand-in for Tencent TUIKit TUIConversation (com.tencent.liteav.tuikit:tuiconversation), not served here: only what the message module calls.
package com.tencent.qcloud.tuikit.tuiconversation.minimalistui.util;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class TUIConversationUtils {
    /** Opens the chat of a conversation in TUIChat, which is not part of this build: nothing opens. */
    public static void startChatActivity(ConversationInfo conversation) {
    }
}
