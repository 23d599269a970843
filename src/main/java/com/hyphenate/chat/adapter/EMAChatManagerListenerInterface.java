/*
 * Callbacks for chat events: arriving messages, read and delivered acknowledgements, command
 * messages, status and attachment changes or errors for one message, and conversation list
 * updates; the lists are raw types.
 */
package com.hyphenate.chat.adapter;

import com.hyphenate.chat.adapter.message.EMAMessage;

import java.util.List;

public interface EMAChatManagerListenerInterface {
	void onReceiveMessages(List messages);
	void onReceiveHasReadAcks(List messages);
	void onReceiveHasDeliveredAcks(List messages);
	void onReceiveCmdMessages(List messages);
	void onMessageStatusChanged(EMAMessage message, EMAError error);
	void onMessageAttachmentsStatusChanged(EMAMessage message, EMAError error);
	void onReceiveError(EMAMessage message,EMAError error);
	void onUpdateConversationList(List conversations);
}
