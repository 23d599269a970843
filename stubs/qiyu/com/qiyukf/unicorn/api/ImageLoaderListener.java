/* Stand-in for Qiyu customer service (com.qiyukf.unicorn): only the members this app calls. */
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
