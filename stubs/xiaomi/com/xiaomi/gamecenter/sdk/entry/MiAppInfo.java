/* Stand-in for the Xiaomi game-center SDK (com.xiaomi.gamecenter.sdk): only the members this app calls. */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
    public void setAppId(String appId) {
    }

    public void setAppKey(String appKey) {
    }
}
