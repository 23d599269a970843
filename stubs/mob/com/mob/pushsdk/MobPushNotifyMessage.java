/* Stand-in for MobSDK and MobPush (com.mob): only the members this app calls. */
package com.mob.pushsdk;

import java.util.HashMap;

public class MobPushNotifyMessage extends MobPushCustomMessage {
    HashMap<String, String> extrasMap = new HashMap<>();
    int channel;

    public HashMap<String, String> getExtrasMap() { return extrasMap; }
    public int getChannel() { return channel; }
}
