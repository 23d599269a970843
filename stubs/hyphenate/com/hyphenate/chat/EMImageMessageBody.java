/* Stand-in for Hyphenate chat (com.hyphenate), whose served build needs native code: only the members this app calls, kept in memory. */
package com.hyphenate.chat;

/** With no server to upload to, the local file is also the image's remote and thumbnail copy. */
public class EMImageMessageBody extends EMMessageBody {
    private final String localUrl;

    public EMImageMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return localUrl;
    }

    public String getThumbnailUrl() {
        return localUrl;
    }
}
