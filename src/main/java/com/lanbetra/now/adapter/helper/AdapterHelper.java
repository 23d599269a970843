/*
 * Helpers for RecyclerView item views with no state of their own. One shows or hides an item so
 * that a hidden item also takes no space. The other toggles a row's two divider views based on the
 * row's position.
 */
package com.lanbetra.now.adapter.helper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterHelper {


    /**
     * Hiding sets GONE and also zeroes the width and height, so the item leaves no gap in the
     * list. Showing restores a wrap-content height and a match-parent width. The view's layout
     * params must be RecyclerView.LayoutParams, or the cast throws.
     */
    public static void setVisibility(View view, boolean visibility) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (visibility) {
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * The first argument is compared with the holder position plus one, so it acts as an item
     * count. For example, with 5 and a holder at position 4, the last divider shows. Nothing
     * changes unless both divider views exist.
     */
    public static void setAdapterDivider(BaseViewHolder helper, int layoutPosition, int dividerId,
                                         int lastDividerId, boolean header) {
        if (header && helper.getView(dividerId) != null && helper.getView(lastDividerId) != null) {
            // With a header, the first row hides its top divider, and the last divider is always
            // hidden.
            if (helper.getLayoutPosition() == 0) {
                helper.setGone(dividerId, true);
            } else {
                helper.setGone(dividerId, false);
            }
            helper.setGone(lastDividerId, true);
        } else if (helper.getView(dividerId) != null && helper.getView(lastDividerId) != null) {
            helper.setGone(dividerId, false);
            if (layoutPosition == helper.getLayoutPosition() + 1) {
                helper.setGone(lastDividerId, false);
            } else {
                helper.setGone(lastDividerId, true);
            }
        }
    }

}
