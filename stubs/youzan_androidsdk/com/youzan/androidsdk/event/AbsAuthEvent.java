/* Stand-in for the Youzan AppSDK (com.youzan.androidsdk): only the members this app calls. */
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent {
    public abstract void call(Context context, boolean autoLogin);
}
