/* Stand-in for Hyphenate chat (com.hyphenate), whose served build needs native code: only the members this app calls, kept in memory. */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.HashMap;

/**
 * Keeps each conversation in memory. There is no chat server, so a sent message is stored and
 * nothing is ever received.
 */
public class EMChatManager {
    private final HashMap<String, EMConversation> conversations = new HashMap<>();

    public synchronized void sendMessage(EMMessage message) {
        getConversation(message.getTo(), EMConversation.EMConversationType.Chat, true).messages.add(message);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation();
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }

    public void addMessageListener(EMMessageListener listener) {
    }

    public void removeMessageListener(EMMessageListener listener) {
    }
}
