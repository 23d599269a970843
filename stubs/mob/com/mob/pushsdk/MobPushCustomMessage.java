/* Stand-in for MobSDK and MobPush (com.mob): only the members this app calls. */
package com.mob.pushsdk;

public class MobPushCustomMessage {
    String messageId;
    String mobNotifyId;
    String title;
    String content;

    public String getMessageId() { return messageId; }
    public String getMobNotifyId() { return mobNotifyId; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
}
