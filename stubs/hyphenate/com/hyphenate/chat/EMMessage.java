/* Stand-in for Hyphenate chat (com.hyphenate), whose served build needs native code: only the members this app calls, kept in memory. */
package com.hyphenate.chat;

import java.util.UUID;

public class EMMessage {
    public enum Type {
        TXT, IMAGE
    }

    public enum Direct {
        SEND, RECEIVE
    }

    private final String msgId = UUID.randomUUID().toString();
    private final Type type;
    private final String to;
    private final EMMessageBody body;

    private EMMessage(Type type, String to, EMMessageBody body) {
        this.type = type;
        this.to = to;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(Type.TXT, to, new EMTextMessageBody(content));
    }

    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String to) {
        return new EMMessage(Type.IMAGE, to, new EMImageMessageBody(filePath));
    }

    public String getMsgId() {
        return msgId;
    }

    public Type getType() {
        return type;
    }

    public String getTo() {
        return to;
    }

    public EMMessageBody getBody() {
        return body;
    }

    /** Only messages sent from here exist. */
    public Direct direct() {
        return Direct.SEND;
    }
}
