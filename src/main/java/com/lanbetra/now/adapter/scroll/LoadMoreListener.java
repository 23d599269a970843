/*
 * Calls onLoadMore when scrolling comes to rest with the last item fully visible, but only if the
 * latest scroll step went downward. onScrolled records the direction, and onScrollStateChanged
 * checks it once the list is idle.
 */
package com.lanbetra.now.adapter.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * OnScrollListener for handling loadMore
 */
public abstract class LoadMoreListener extends RecyclerView.OnScrollListener {
    private boolean scrolledDown = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //判断是否滑到了底部
            if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                if (scrolledDown) {
                    onLoadMore();
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // An upward or zero step clears the flag, so a last upward nudge before idle stops the
        // load.
        scrolledDown = dy > 0;
    }

    public abstract void onLoadMore();
}
