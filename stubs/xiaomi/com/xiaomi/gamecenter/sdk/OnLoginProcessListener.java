/* Stand-in for the Xiaomi game-center SDK (com.xiaomi.gamecenter.sdk): only the members this app calls. */
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public interface OnLoginProcessListener {
    void finishLoginProcess(int code, MiAccountInfo info);
}
