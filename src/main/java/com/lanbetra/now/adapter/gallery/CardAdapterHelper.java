package com.lanbetra.now.adapter.gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.util.DisplayUtil;

/**
 * Sizes the cards of a horizontal gallery: each card is the list width less room for its
 * neighbours to peek in, and the first and last cards get wider outer margins so that they can
 * stand in the middle too.
 */
public class CardAdapterHelper {
    private static final int PAGE_PADDING = 15;
    private static final int SHOW_NEIGHBOUR_WIDTH = 15;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.width = parent.getWidth() - DisplayUtil.dip2px(2 * (PAGE_PADDING + SHOW_NEIGHBOUR_WIDTH));
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int gap = DisplayUtil.dip2px(PAGE_PADDING) / 2;
        int edge = DisplayUtil.dip2px(PAGE_PADDING + SHOW_NEIGHBOUR_WIDTH);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.setMargins(position == 0 ? edge : gap, 0, position == itemCount - 1 ? edge : gap, 0);
        itemView.setLayoutParams(lp);
    }
}
