/* Stand-in for the Meishu ad SDK (com.meishu.sdk): only the members this app calls. */
package com.meishu.sdk.core.ad.banner;

import android.app.Activity;

/** There are no ads here: every load reports an error. */
public class BannerAdLoader {
    private final BannerAdListener listener;

    public BannerAdLoader(Activity activity, String posId, BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdError();
    }

    public void destroy() {
    }
}
