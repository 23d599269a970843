/* Stand-in for Qiyu customer service (com.qiyukf.unicorn): only the members this app calls. */
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {
    void onEvent(T entry, Context context, EventCallback<T> callback);
}
