/* Stand-in for MobSDK and MobPush (com.mob): only the members this app calls. */
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T data);
}
