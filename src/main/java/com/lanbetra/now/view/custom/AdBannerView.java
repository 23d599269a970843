/*
 * Shows an ad image as a rounded banner: setAdBannerData loads the image, makes the view visible
 * and reports the show. A tap opens the stored ad and then records the click for analytics. Width
 * follows the row while adjustViewBounds sizes the height from the image, and FIT_XY fills those
 * bounds.
 */
package com.lanbetra.now.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.lanbetra.now.bean.AdResourceBean;
import com.lanbetra.now.util.AdResourceUtils;
import com.lanbetra.now.util.GlideImageHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Rounded ad banner image for list rows. A tap opens the ad; an ad without an image hides the
 * view. It keeps the image's aspect ratio across the row width.
 */
public class AdBannerView extends RoundedImageView {

    private AdResourceBean adResource;

    public AdBannerView(Context context) {
        this(context, null);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_XY);
        setCornerRadius(getResources().getDisplayMetrics().density * 8);
        setOnClickListener(v -> {
            AdResourceUtils.INSTANCE.openAd(getContext(), adResource);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setAdBannerData(AdResourceBean adResource) {
        // A null bean or null image URL only hides the view; no load and no show report happen.
        if (adResource == null || adResource.getImgURL() == null) {
            setVisibility(GONE);
            return;
        }
        this.adResource = adResource;
        GlideImageHelper.loadUrl(getContext(), adResource.getImgURL(), this);
        setVisibility(VISIBLE);
        // Reported on every call with an image, so setting the same ad twice reports two shows.
        AdResourceUtils.INSTANCE.reportAdShow(adResource);
    }
}
