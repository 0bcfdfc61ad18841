// Stand-in for Tencent TUIKit TUIConversation (com.tencent.liteav.tuikit:tuiconversation), not served here: only what the message module calls.
package com.tencent.qcloud.tuikit.tuiconversation.minimalistui.widget;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.component.swipe.Attributes;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.interfaces.OnConversationAdapterListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Row 0 holds the header adapter's list; each further row is one conversation (its title and
 * unread count). A click opens it, a long click asks for its more menu.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IConversationListAdapter {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CONVERSATION = 1;

    private final List<ConversationInfo> conversations = new ArrayList<>();
    private RecyclerView.Adapter<?> headerViewAdapter;
    private OnConversationAdapterListener listener;

    public void setHeaderViewAdapter(RecyclerView.Adapter<?> headerViewAdapter) {
        this.headerViewAdapter = headerViewAdapter;
    }

    /** Folded conversations are not shown apart here. */
    public void setShowFoldedStyle(boolean showFoldedStyle) {
    }

    /** Rows do not swipe here. */
    public void setMode(Attributes.Mode mode) {
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataSourceChanged(List<ConversationInfo> dataSource) {
        conversations.clear();
        conversations.addAll(dataSource);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_CONVERSATION;
    }

    @Override
    public int getItemCount() {
        return conversations.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            RecyclerView header = new RecyclerView(parent.getContext());
            header.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        // Each row here is only a plain TextView showing the title and, when there are unread
        // messages, the unread count in brackets. TUIKit's own adapter inflates a full
        // conversation row layout with an avatar and a last-message preview.
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            RecyclerView header = (RecyclerView) holder.itemView;
            if (header.getAdapter() != headerViewAdapter) {
                header.setAdapter(headerViewAdapter);
            }
            return;
        }
        ConversationInfo conversation = conversations.get(position - 1);
        TextView row = (TextView) holder.itemView;
        row.setText(conversation.getUnRead() > 0 ? conversation.getTitle() + " (" + conversation.getUnRead() + ")" : conversation.getTitle());
        row.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, holder.getBindingAdapterPosition(), conversation);
        });
        row.setOnLongClickListener(v -> {
            if (listener != null) listener.onClickMoreView(v, conversation);
            return true;
        });
    }
}
