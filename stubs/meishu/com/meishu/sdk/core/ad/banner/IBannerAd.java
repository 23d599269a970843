/* Stand-in for the Meishu ad SDK (com.meishu.sdk): only the members this app calls. */
package com.meishu.sdk.core.ad.banner;

import android.view.View;

public interface IBannerAd {
    View getAdView();

    void setCloseButtonVisible(boolean visible);

    void setWidthAndHeight(int width, int height);
}
