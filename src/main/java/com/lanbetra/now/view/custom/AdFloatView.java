/*
 * Builds a floating ad from two image views: a 72dp ad image in the bottom-end corner and a close
 * button one third its size placed just above it. setAdBannerData stores the ad, shows the view,
 * loads the image and reports the show. The ad image's click opens the stored ad, and the close
 * button reports a close and hides the whole view.
 */
package com.lanbetra.now.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanbetra.now.bean.AdResourceBean;
import com.lanbetra.now.util.AdResourceUtils;

/**
 * Floating ad in a corner of a tab page: the ad image opens the ad, the small close button hides it.
 */
public class AdFloatView extends FrameLayout {

    private final ImageView adImg;
    private AdResourceBean adResource;

    public AdFloatView(Context context) {
        this(context, null);
    }

    public AdFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());
        adImg = new ImageView(context);
        adImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(adImg, new LayoutParams(size, size, Gravity.END | Gravity.BOTTOM));
        ImageView closeImg = new ImageView(context);
        closeImg.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // At density 2, 72dp is 144 px, so the close button is 48 px; a bottom margin of size
        // lifts it to sit right on top of the ad image.
        addView(closeImg, new LayoutParams(size / 3, size / 3, Gravity.END | Gravity.BOTTOM));
        ((LayoutParams) closeImg.getLayoutParams()).bottomMargin = size;
        adImg.setOnClickListener(v -> {
            if (adResource != null) AdResourceUtils.INSTANCE.openAd(getContext(), adResource);
        });
        closeImg.setOnClickListener(v -> {
            // Hidden without clearing the ad; a later setAdBannerData with an image shows it
            // again.
            if (adResource != null) AdResourceUtils.INSTANCE.reportAdClose(adResource);
            setVisibility(GONE);
        });
    }

    public void setAdBannerData(AdResourceBean ad) {
        // A null ad or one without an image hides the view.
        if (ad == null || ad.getImgURL() == null) {
            setVisibility(GONE);
            return;
        }
        adResource = ad;
        setVisibility(VISIBLE);
        Glide.with(this).load(ad.getImgURL()).into(adImg);
        AdResourceUtils.INSTANCE.reportAdShow(ad);
    }
}
