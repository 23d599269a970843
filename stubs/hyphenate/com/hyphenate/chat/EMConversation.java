/* Stand-in for Hyphenate chat (com.hyphenate), whose served build needs native code: only the members this app calls, kept in memory. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {
        Chat
    }

    final List<EMMessage> messages = new ArrayList<>();

    /** A copy of the messages, oldest first. */
    public List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public int getAllMsgCount() {
        return messages.size();
    }

    /** Every message is already held in memory, so there are no older ones to load. */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        return new ArrayList<>();
    }

    public void markAllMessagesAsRead() {
    }
}
