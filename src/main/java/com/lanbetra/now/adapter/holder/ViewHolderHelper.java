/*
 * Helpers for RecyclerView rows: one sets a section title view and a content view through the
 * holder's setGone flag according to sticky mode and positions, and the other shows or collapses a
 * whole row by changing its visibility and size together.
 */
package com.lanbetra.now.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

public class ViewHolderHelper {
    /**
     * 吸顶或分段自定义title和content的可见性
     * @param isSticky 是否是吸顶的布局 为true的需要全部处理
     */
    public static void setSectionVisibility(BaseViewHolder holder, int itemPos, int titleId, int contentId, boolean isSticky) {
        if (!isSticky && holder.getView(titleId) != null && holder.getView(contentId) != null) {
            holder.setGone(titleId, false);
            // Content gets false only for the row just after this holder (holder at layout
            // position 4 and itemPos 5 qualifies) and true on every other row.
            holder.setGone(contentId, itemPos != (holder.getLayoutPosition() + 1));

        } else if (!isSticky || holder.getView(titleId) == null || holder.getView(contentId) == null) {
            // If either view is missing from the layout, the holder is left unchanged.
            if (holder.getView(titleId) == null || holder.getView(contentId) == null) {
                return;
            }
            holder.setGone(titleId, false);
            if (itemPos == (holder.getLayoutPosition() + 1)) {
                holder.setGone(contentId, false);
            }
        } else {
            // In sticky mode with both views present, the title gets true only at layout position
            // 0 and false elsewhere, while the content always gets true.
            if (holder.getLayoutPosition() == 0) {
                holder.setGone(titleId, true);
            } else {
                holder.setGone(titleId, false);
            }
            holder.setGone(contentId, true);
        }
    }
    public static void setViewVisible(View view, boolean visible){
        // The cast requires RecyclerView.LayoutParams, so the view must be a RecyclerView item
        // view.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (visible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            // Zero width and height stop the hidden row from taking space, and setLayoutParams
            // below applies the new size.
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        view.setLayoutParams(layoutParams);
    }
}
