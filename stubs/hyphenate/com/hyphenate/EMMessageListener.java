/* Stand-in for Hyphenate chat (com.hyphenate), whose served build needs native code: only the members this app calls, kept in memory. */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
