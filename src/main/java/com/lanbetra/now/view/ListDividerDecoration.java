/*
 * Draws short bars between RecyclerView children and reserves space for them. In a vertical list,
 * each bar is dividerThickness wide and dividerLength tall, centred across the list below every
 * attached child except the last; a horizontal list gets the same bar turned sideways after each
 * child. getItemOffsets supplies the gaps, with an extra lead-in before the first item.
 */
package com.lanbetra.now.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanbetra.now.MyApp;
import com.lanbetra.now.R;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private int orientation;

    public int dividerColor = Color.parseColor("#66FFFFFF");

    /**
     * Both sizes are read once, in pixels and truncated to int, from app resources through MyApp
     * when the object is built.
     */
    public int dividerLength = (int) MyApp.getInstance().getResources().getDimension(R.dimen.margin_40dp);
    public int dividerThickness = (int) MyApp.getInstance().getResources().getDimension(R.dimen.half_pixel);
    public Paint dividerPaint;

    public ListDividerDecoration(int orientation) {
        dividerPaint = new Paint();
        // The color is copied into the paint here, so changing dividerColor afterwards has no
        // effect; set dividerPaint's color instead.
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);

        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Only the two LinearLayoutManager constants are accepted; any other value throws
        // IllegalArgumentException.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    public void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        // Centre x of the padded area minus half the thickness: width 400, no padding and
        // thickness 2 give left 199 and right 201.
        final int left = (parent.getPaddingLeft() +
                parent.getWidth() - parent.getPaddingRight() -
                dividerThickness) / 2;
        final int right = left + dividerThickness;

        final int childCount = parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView nRecyclerView = new RecyclerView(parent.getContext());
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerLength;
            // The bar starts 2 px above the gap, matching the 2 px overlap that getItemOffsets
            // leaves.
            c.drawRect(left, top - 2, right, bottom, dividerPaint);
        }
    }

    public void drawVerticalDividers(Canvas c, RecyclerView parent) {
        final int top = (parent.getPaddingTop() +
                parent.getHeight() - parent.getPaddingBottom() -
                dividerThickness) / 2;
        final int bottom = top + dividerThickness;

        final int childCount = parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerLength;
            c.drawRect(left - 2, top, right, bottom, dividerPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // The leading offset is dividerLength for the first item only, and every side then loses 2
        // px: with 40 px, the first item gets 38 before and 38 after, and the others get -2
        // before.
        int position = itemPosition == 0 ? dividerLength : 0;
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(position - 2, 0, dividerLength - 2, 0);
        } else {
            outRect.set(0, position - 2, 0, dividerLength - 2);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontalDividers(canvas, parent);
        } else {
            drawVerticalDividers(canvas, parent);
        }
    }
}
