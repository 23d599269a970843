/*
 * Gives each grid item left and right insets that depend on its column, so every gap between
 * columns is the same width. With the flag true, outer edges, first-row tops and every bottom also
 * get spacing. With it false, outer edges get none and only rows after the first get a top gap.
 */
package com.lanbetra.now.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//按列数均分 RecyclerView 的 item 间距
public class ColumnSpacingItemDecoration extends RecyclerView.ItemDecoration {

    //列数
    private int spanCount;
    //间距
    private int spacing;

    //true：垂直显示间距，false：水平显示间距
    private boolean vertical;

    public ColumnSpacingItemDecoration(int spanCount, int spacing, boolean vertical) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (vertical) {
            // item column
            outRect.left = spacing - column * spacing / spanCount; // 左边间距
            outRect.right = (column+1) * spacing / spanCount; // 右边间距, spacing * (column + 1) / spanCount
            if (position < spanCount) {
                outRect.top = spacing;//顶部间距
            }
            outRect.bottom = spacing;//底部间距
        } else {
            // With spanCount 3 and spacing 30 this gives 0/20, 10/10 and 20/0, so outer edges are
            // 0 and each inner gap is 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

}
