// Stand-in for Tencent TUIKit TUIConversation (com.tencent.liteav.tuikit:tuiconversation), not served here: only what the message module calls.
package com.tencent.qcloud.tuikit.tuiconversation.interfaces;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

/** An adapter that shows the conversations the presenter hands it. */
public interface IConversationListAdapter {
    void onDataSourceChanged(List<ConversationInfo> dataSource);
}
