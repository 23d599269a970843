/* Stand-in for the Xiaomi game-center SDK (com.xiaomi.gamecenter.sdk): only the members this app calls. */
package com.xiaomi.gamecenter.sdk;

public interface OnInitProcessListener {
    void finishInitProcess(int code, String message);
}
