/*
 * Callbacks for contact events, each naming the user; only an invitation also carries a reason.
 */
package com.hyphenate.chat.adapter;

public interface EMAContactListenerInterface {
	void onContactAdded(String username);
	void onContactDeleted(String username);
	void onContactInvited(String username, String reason);
	void onContactAgreed(String username);
	void onContactRefused(String username);
}
