/* Stand-in for Getui push (com.igexin.sdk): only the members this app calls. */
package com.igexin.sdk.message;

public class GTTransmitMessage {
    String messageId;
    String taskId;
    byte[] payload;

    public String getMessageId() { return messageId; }
    public String getTaskId() { return taskId; }
    public byte[] getPayload() { return payload; }
}
