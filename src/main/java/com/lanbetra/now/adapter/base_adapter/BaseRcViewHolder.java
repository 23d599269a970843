/*
 * Adds two chainable setters to the quick-adapter view holder: one for a TextView's compound
 * drawable and one for its drawable padding.
 */
package com.lanbetra.now.adapter.base_adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

public class BaseRcViewHolder extends BaseViewHolder {
    public BaseRcViewHolder(View view) {
        super(view);
    }

    /**
     * Places the drawable on the left only, sized to its intrinsic bounds, and clears top, right
     * and bottom drawables. The id must name a TextView, or the cast throws.
     */
    public BaseViewHolder setCompoundDrawable(int viewId, Drawable left) {
        ((TextView) getView(viewId)).setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        return this;
    }

    public BaseViewHolder setDrawablePadding(int viewId, int padding) {
        ((TextView) getView(viewId)).setCompoundDrawablePadding(padding);
        return this;
    }
}
