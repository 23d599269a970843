/*
 * Scroll listener that calls onLoadMore once scrolling settles with the last item fully visible
 * and the latest motion heading toward the end. It requires a LinearLayoutManager.
 */
package com.lanbetra.now.adapter.loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnscrollLister extends RecyclerView.OnScrollListener {
    private boolean isSlidingUpward = false;
    private boolean move = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // For example, with 20 items, the last fully visible index 19 equals 20 minus 1, so a
        // positive last dy triggers a load.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && isSlidingUpward) {
            onLoadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the sign of the most recent dy is kept.
        isSlidingUpward = dy > 0;
    }

    public abstract void onLoadMore();

}
