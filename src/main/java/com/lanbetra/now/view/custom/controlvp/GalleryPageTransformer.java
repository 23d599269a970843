/*
 * Scales each page by its distance from the centre, capped at one page: position 0 gives 1, ±0.5
 * with the default 0.9 gives 0.95, and 1 or beyond gives 0.9.
 */
package com.lanbetra.now.view.custom.controlvp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Gallery effect: the centred page at full size, neighbours shrunk towards scaleFactor.
 */
public class GalleryPageTransformer implements ViewPager.PageTransformer {

    private float scaleFactor = 0.9f;

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - scaleFactor) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
