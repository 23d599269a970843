/* Stand-in for Hyphenate chat (com.hyphenate), whose served build needs native code: only the members this app calls, kept in memory. */
package com.hyphenate.chat;

public class EMOptions {
    public void setAcceptInvitationAlways(boolean accept) {
    }

    public void setRequireAck(boolean require) {
    }

    public void setRequireDeliveryAck(boolean require) {
    }
}
