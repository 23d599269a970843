/*
 * The scaling is driven by a scroll listener added when the helper is attached to a list. After
 * each scroll step it works out every visible card's distance from the list's horizontal centre.
 */
package com.lanbetra.now.adapter.gallery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps one card of a horizontal gallery into the middle and shrinks the cards beside it, the
 * more the farther they are from the middle.
 */
public class CardScaleHelper extends PagerSnapHelper {
    /**
     * A card whose centre is at least one card width away from the middle is drawn at 90% height.
     */
    private static final float MIN_SCALE = 0.9f;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        // Detaching passes null, and in that case no listener is added.
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                scaleCards(rv);
            }
        });
    }

    private static void scaleCards(RecyclerView rv) {
        float center = rv.getWidth() / 2f;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            float distance = Math.abs(center - (child.getLeft() + child.getRight()) / 2f);
            // Math.max(1, width) avoids dividing by zero for an unmeasured child. Example: a 300px
            // card whose centre is 150px off gives a fraction of 0.5 and a scale of 0.95.
            float fraction = Math.min(1f, distance / Math.max(1, child.getWidth()));
            float scale = 1f - (1f - MIN_SCALE) * fraction;
            // Only the height scales; the width is left unchanged.
            child.setScaleY(scale);
        }
    }
}
