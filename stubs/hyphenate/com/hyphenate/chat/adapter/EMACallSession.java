/* Stand-in for Hyphenate chat (com.hyphenate), whose served build needs native code: only the members this app calls, kept in memory. */
package com.hyphenate.chat.adapter;

/** Named by the adapter classes of this SDK in the tree; they use no member of it. */
public class EMACallSession {
}
