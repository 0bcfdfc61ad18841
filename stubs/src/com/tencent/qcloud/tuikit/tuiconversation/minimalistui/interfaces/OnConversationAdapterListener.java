// Stand-in for Tencent TUIKit TUIConversation (com.tencent.liteav.tuikit:tuiconversation), not served here: only what the message module calls.
package com.tencent.qcloud.tuikit.tuiconversation.minimalistui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

/** What the user does to the rows of the conversation list. */
public interface OnConversationAdapterListener {
    void onItemClick(View view, int position, ConversationInfo messageInfo);

    void onItemLongClick(View view, ConversationInfo messageInfo);

    void onSwipeConversationChanged(ConversationInfo conversationInfo);

    void onConversationChanged(List<ConversationInfo> dataSource);

    void onClickMoreView(View view, ConversationInfo messageInfo);

    void onMarkConversationHidden(View view, ConversationInfo messageInfo);

    void onMarkConversationUnread(View view, ConversationInfo messageInfo, boolean markAsUnread);
}
