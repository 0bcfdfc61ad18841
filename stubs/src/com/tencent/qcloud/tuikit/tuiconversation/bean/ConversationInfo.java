// Stand-in for Tencent TUIKit TUIConversation (com.tencent.liteav.tuikit:tuiconversation), not served here: only what the message module calls.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

/** One conversation of the list: its id, title, unread count and the user's marks on it. */
public class ConversationInfo {
    private String id;
    private String title;
    private int unRead;
    private boolean isMaskMessage;
    private boolean isMarkUnread;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    /** Whether the user chose not to receive this conversation's messages. */
    public boolean isMaskMessage() {
        return isMaskMessage;
    }

    public void setMaskMessage(boolean maskMessage) {
        isMaskMessage = maskMessage;
    }

    /** Whether the user marked the conversation unread by hand. */
    public boolean isMarkUnread() {
        return isMarkUnread;
    }

    public void setMarkUnread(boolean markUnread) {
        isMarkUnread = markUnread;
    }
}
