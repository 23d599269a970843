/*
 * Snaps a list to the nearest item as LinearSnapHelper does, and remembers the RecyclerView it was
 * attached to so callers can smoothly scroll it to a position.
 */
package com.lanbetra.now.view;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper that also scrolls its list to a position on request.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    public interface SnapListener {
        void onSnap(int position);
    }

    private RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public void smoothScrollToPosition(int position) {
        // Does nothing before attachment or after attaching to null.
        if (recyclerView != null) recyclerView.smoothScrollToPosition(position);
    }
}
