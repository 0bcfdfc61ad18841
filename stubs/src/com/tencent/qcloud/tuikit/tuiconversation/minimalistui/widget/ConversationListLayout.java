// Stand-in for Tencent TUIKit TUIConversation (com.tencent.liteav.tuikit:tuiconversation), not served here: only what the message module calls.
package com.tencent.qcloud.tuikit.tuiconversation.minimalistui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

/** The list of conversations: its adapter shows what its presenter loads. */
public class ConversationListLayout extends RecyclerView {
    private ConversationPresenter presenter;
    private ConversationListAdapter adapter;

    public ConversationListLayout(Context context) {
        super(context);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public void setAdapter(IConversationListAdapter adapter) {
        this.adapter = (ConversationListAdapter) adapter;
        super.setAdapter(this.adapter);
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        if (adapter != null) {
            adapter.setOnConversationAdapterListener(listener);
        }
    }

    public void loadConversation() {
        if (presenter != null) {
            presenter.loadConversation();
        }
    }

    public void loadMarkedConversation() {
        if (presenter != null) {
            presenter.loadMarkedConversation();
        }
    }
}
