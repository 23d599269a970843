/*
 * Feeds messages from the chat SDK into an open chat screen, through that screen's shared list,
 * adapter and list view.
 */
package com.lanbetra.now.activity;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Adds received messages to ChatActivity's list, then shows the last one.
 */
class ChatMessageListener implements EMMessageListener {
    private final ChatActivity activity;

    ChatMessageListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageReceived(List<EMMessage> received) {
        activity.runOnUiThread(() -> {
            activity.messages.addAll(received);
            activity.adapter.notifyDataSetChanged();
            // With five rows, getCount() - 1 selects index 4, the newest message.
            activity.messageList.setSelection(activity.messageList.getCount() - 1);
        });
    }
}
