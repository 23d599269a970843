/*
 * Sets up a banner carousel of ads. It gives the banner an adapter over the ad list, sets looping
 * and a circle indicator, and can tie it to a lifecycle. A tap passes the tapped ad to
 * AdResourceUtils.openAd, which reports the click and opens the ad's target.
 */
package com.lanbetra.now.util;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.now.adapter.AdBannerAdapter;
import com.lanbetra.now.bean.AdResourceBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a banner with ad images; a tap opens the ad.
 */
public class AdBannerUtils {

    public static void setupBanner(Banner banner, List<AdResourceBean> data, Context context,
                                   LifecycleOwner owner, boolean autoLoop) {
        // The five-argument form passes padded as false.
        setupBanner(banner, data, context, owner, autoLoop, false);
    }

    @SuppressWarnings("unchecked")
    public static void setupBanner(Banner banner, List<AdResourceBean> data, Context context,
                                   LifecycleOwner owner, boolean autoLoop, boolean padded) {
        // A null banner is ignored.
        if (banner == null) return;
        // A null list becomes an empty one, so the adapter always gets a list.
        List<AdResourceBean> items = data == null ? new ArrayList<>() : data;
        banner.setAdapter(new AdBannerAdapter(items, padded));
        banner.isAutoLoop(autoLoop);
        banner.setIndicator(new CircleIndicator(context));
        // Without an owner, the banner is not tied to any lifecycle.
        if (owner != null) banner.addBannerLifecycleObserver(owner);
        // The cast relies on the adapter holding AdResourceBean items only.
        banner.setOnBannerListener((item, position) -> AdResourceUtils.INSTANCE.openAd(context, (AdResourceBean) item));
    }
}
