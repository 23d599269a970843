/* Stand-in for the Xiaomi game-center SDK (com.xiaomi.gamecenter.sdk): only the members this app calls. */
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code, String message);
}
