/* Stand-in for Qiyu customer service (com.qiyukf.unicorn): only the members this app calls. */
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
