/*
 * Picks per-item insets from the RecyclerView's layout manager. A one-span grid is handled as a
 * list, and vertical and horizontal orientations each have their own rules. A staggered grid keeps
 * the base offsets. Outer margins go only on the outermost edges, and firstRowTop replaces the
 * normal top gap on the first row. The gap between side-by-side neighbours is split in half
 * between them.
 */
package com.lanbetra.now.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap between side-by-side items. Each inner edge gets half, rounded down, so an odd value
     * such as 21 leaves a gap of 20.
     */
    private int horizontalSpacing;
    /**
     * Gap above each item outside the first row, or in a horizontal grid, above items outside the
     * top span.
     */
    private int topSpacing;
    /**
     * Outer margins: leftSpacing, rightSpacing and bottomSpacing sit on the outermost edges, and
     * firstRowTop is the top of the first row.
     */
    private int leftSpacing;
    private int firstRowTop;
    private int rightSpacing;
    private  int bottomSpacing;

    /**
     * Leaves every outer margin at zero, so only the gaps between items are set.
     */
    public GridSpacingItemDecoration(int horizontalSpacing , int topSpacing) {
        this(horizontalSpacing , topSpacing , 0 ,0 ,0 , 0);
    }

    public GridSpacingItemDecoration(int horizontalSpacing, int verticalSpacing, int leftSpacing, int firstRowTop, int rightSpacing, int bottomSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.topSpacing = verticalSpacing;
        this.leftSpacing = leftSpacing;
        this.firstRowTop = firstRowTop;
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect. A staggered grid keeps that result because its branch sets
        // nothing.
        super.getItemOffsets(outRect, view, parent, state);
        int childPosition = parent.getChildAdapterPosition(view);
        // Uses the adapter's total count, so "last row" means the adapter's last row, not the last
        // visible one. An adapter must be attached.
        int recycleViewItemCount = parent.getAdapter().getItemCount();
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first or grids would
        // take the list path.
        if (parent.getLayoutManager() instanceof GridLayoutManager) { //处理GridLayoutManager布局
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            //对应的就是spanCount这一参数
            int spanCount = layoutManager.getSpanCount();
            if (GridLayoutManager.VERTICAL == layoutManager.getOrientation()) {
                // A single-span grid lays out like a list and reuses the list rules.
                if(spanCount == 1){
                    applyVerticalLinearOffsets(outRect,childPosition, recycleViewItemCount);
                }else{
                    applyVerticalGridOffsets(outRect,  childPosition, recycleViewItemCount, spanCount);
                }
            } else if (layoutManager.getOrientation() == GridLayoutManager.HORIZONTAL) {
                if(spanCount == 1){
                    applyHorizontalLinearOffsets(outRect,  childPosition,recycleViewItemCount);
                }else{
                    applyHorizontalGridOffsets(outRect,  childPosition, recycleViewItemCount, spanCount);
                }

            }

        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            if (LinearLayoutManager.VERTICAL == layoutManager.getOrientation()) {
                applyVerticalLinearOffsets(outRect,  childPosition,recycleViewItemCount);
            } else if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                applyHorizontalLinearOffsets(outRect, childPosition, recycleViewItemCount);
            }
        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        }
    }

    /**
     * Position 0 is tested first. A list with one item gets both firstRowTop and
     * bottomSpacing.
     */
    private void applyVerticalLinearOffsets(@NonNull Rect outRect,int childPosition, int recycleViewItemCount) {
        if (childPosition == 0) {
            outRect.set(leftSpacing, firstRowTop, rightSpacing, recycleViewItemCount == 1 ? bottomSpacing : 0);
        } else if (childPosition == recycleViewItemCount - 1) {
            // The last item keeps its top gap and adds bottomSpacing. Example: 3 items with
            // firstRowTop 20, topSpacing 10 and bottomSpacing 30 get tops 20, 10, 10 and bottoms
            // 0, 0, 30.
            outRect.set(leftSpacing, topSpacing, rightSpacing, bottomSpacing);
        } else {
            outRect.set(leftSpacing, topSpacing, rightSpacing, 0);
        }
    }

    private void applyHorizontalLinearOffsets(@NonNull Rect outRect, int childPosition,  int recycleViewItemCount) {
        // Checked before position 0, so a lone item gets leftSpacing on both sides instead of a
        // half gap. Every item gets firstRowTop above and bottomSpacing below.
        if (recycleViewItemCount == 1) {
            outRect.set(leftSpacing, firstRowTop, leftSpacing, bottomSpacing);
        } else if (childPosition == 0) {
            // Example with horizontalSpacing 20: the first item's right is 10 and the next item's
            // left is 10, a gap of 20.
            outRect.set(leftSpacing, firstRowTop, horizontalSpacing / 2, bottomSpacing);
        } else if (childPosition == recycleViewItemCount - 1) {
            outRect.set(horizontalSpacing / 2, firstRowTop, rightSpacing, bottomSpacing);
        } else {
            outRect.set(horizontalSpacing / 2, firstRowTop, horizontalSpacing / 2, bottomSpacing);
        }
    }

    private void applyVerticalGridOffsets(@NonNull Rect outRect, int childPosition, int recycleViewItemCount, int spanCount) {
        // Row count, rounded up: 7 items in 3 columns give 2 + 1 = 3 rows.
        int row = recycleViewItemCount / spanCount + (recycleViewItemCount % spanCount == 0 ? 0 : 1);
        //计算当前view处于第几行
        int rowIndex = childPosition / spanCount;
        // A value of 1 marks the first column and 0 the last; any other value is a middle column.
        // With 3 columns, positions 0, 1, 2 give 1, 2, 0. With 2 columns there is no middle
        // column.
        int columnIndex = (childPosition + 1) % spanCount;
        if (columnIndex == 1) {
            // Trace: position 6 of 7 in 3 columns is in row 2, the last, with columnIndex 1. It
            // gets leftSpacing, topSpacing, half a gap on the right and bottomSpacing.
            outRect.set(leftSpacing, rowIndex == 0 ? firstRowTop : topSpacing, horizontalSpacing / 2, rowIndex == row - 1 ? bottomSpacing : 0);
        } else if (columnIndex == 0) {
            outRect.set(horizontalSpacing / 2, rowIndex == 0 ? firstRowTop : topSpacing, rightSpacing, rowIndex == row - 1 ? bottomSpacing : 0);
        } else {
            outRect.set(horizontalSpacing / 2, rowIndex == 0 ? firstRowTop : topSpacing, horizontalSpacing / 2, rowIndex == row - 1 ? bottomSpacing : 0);
        }
    }

    private void applyHorizontalGridOffsets(@NonNull Rect outRect, int childPosition, int recycleViewItemCount, int spanCount) {
        // Count of columns along the scroll direction, rounded up: 5 items over 2 spans give 3.
        int totalColumn = recycleViewItemCount / spanCount + (recycleViewItemCount % spanCount == 0 ? 0 : 1);
        //计算当前view处于第几列
        int rowIndex = childPosition / spanCount;
        // Which span the item sits in: 1 is the top span, 0 the bottom, and other values lie
        // between.
        int columnIndex = (childPosition + 1) % spanCount;
        if (columnIndex == 1) {
            // Top span: firstRowTop above and no bottom margin.
            outRect.set(rowIndex == 0 ? leftSpacing : horizontalSpacing / 2, firstRowTop, rowIndex == totalColumn - 1 ? rightSpacing : horizontalSpacing / 2, 0);
        } else if (columnIndex == 0) {
            // Bottom span: topSpacing above and bottomSpacing below. Example: with 5 items over 2
            // spans, position 3 has rowIndex 1 and columnIndex 0, so it gets half gaps on both
            // sides, topSpacing and bottomSpacing.
            outRect.set(rowIndex == 0 ? leftSpacing : horizontalSpacing / 2, topSpacing, rowIndex == totalColumn - 1 ? rightSpacing : horizontalSpacing / 2, bottomSpacing);
        } else {
            outRect.set(rowIndex == 0 ? leftSpacing : horizontalSpacing / 2, topSpacing, rowIndex == totalColumn - 1 ? rightSpacing : horizontalSpacing / 2, 0);
        }
    }

}
