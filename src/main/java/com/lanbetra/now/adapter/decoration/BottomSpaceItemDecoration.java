/*
 * Adds a fixed gap under every RecyclerView item and none above it. Drawing is left to the base
 * decoration.
 */
package com.lanbetra.now.adapter.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public BottomSpaceItemDecoration(int spaceHeight) {
        this.spaceHeight = spaceHeight;
    }

    private int spaceHeight;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only top and bottom are written here. Left and right keep whatever outRect already held.
        outRect.top = 0;
        outRect.bottom = spaceHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }
}
