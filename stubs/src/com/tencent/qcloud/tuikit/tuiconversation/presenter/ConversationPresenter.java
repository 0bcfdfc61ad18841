// Stand-in for Tencent TUIKit TUIConversation (com.tencent.liteav.tuikit:tuiconversation), not served here: only what the message module calls.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds the conversation list. No IM service is behind this stand-in, so it holds no
 * conversations: a load hands the adapter an empty list.
 */
public class ConversationPresenter {
    private final List<ConversationInfo> conversations = new ArrayList<>();
    private IConversationListAdapter adapter;

    public void setAdapter(IConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public void loadConversation() {
        notifyAdapter();
    }

    public void loadMarkedConversation() {
        notifyAdapter();
    }

    public void clearConversationMessage(ConversationInfo conversation) {
        conversation.setUnRead(0);
        notifyAdapter();
    }

    public void markConversationUnreadAndCleanUnreadCount(ConversationInfo conversation, boolean markUnread) {
        conversation.setMarkUnread(markUnread);
        if (!markUnread) {
            conversation.setUnRead(0);
        }
        notifyAdapter();
    }

    public void deleteConversation(ConversationInfo conversation) {
        conversations.remove(conversation);
        notifyAdapter();
    }

    private void notifyAdapter() {
        if (adapter != null) {
            adapter.onDataSourceChanged(new ArrayList<>(conversations));
        }
    }
}
