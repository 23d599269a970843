/*
 * Holds a vertical LinearLayout of fixed-height rows with one empty row above the items and one
 * below, so a scroll offset of index × itemHeight puts that item in the middle of the three
 * visible rows. onScrollChanged derives selectedIndex from the scroll position, refresh colours
 * that row dark, and lifting the finger snaps to it.
 */
package com.lanbetra.now.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * Vertical wheel of text items, three rows high; the middle row is the selection. Scrolling snaps
 * to the nearest item.
 */
public class WheelView extends ScrollView {

    private static final int OFFSET = 1;
    private final LinearLayout container;
    private final int itemHeight;
    private List<String> items;
    private int selectedIndex;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        itemHeight = (int) (44 * getResources().getDisplayMetrics().density);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    public void setItems(List<String> list) {
        items = list;
        // Keeps the earlier selection inside the new list; for an empty list it becomes 0.
        selectedIndex = Math.max(0, Math.min(selectedIndex, list.size() - 1));
        container.removeAllViews();
        for (int i = -OFFSET; i < list.size() + OFFSET; i++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(i >= 0 && i < list.size() ? list.get(i) : "");
            container.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        refresh();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly three rows whatever the parent asks, i.e. 132dp.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (OFFSET * 2 + 1), MeasureSpec.EXACTLY));
    }

    public void setSeletion(int position) {
        selectedIndex = position;
        // Posted so the scroll runs after layout, once the rows have their height.
        post(() -> scrollTo(0, position * itemHeight));
        refresh();
    }

    public String getSeletedItem() {
        return items == null || items.isEmpty() ? null : items.get(selectedIndex);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (items != null && !items.isEmpty()) {
            // Nearest row by rounding, clamped to the list: with itemHeight 132 px, t = 200 gives
            // 1.52, so index 2.
            selectedIndex = Math.max(0, Math.min(items.size() - 1, Math.round((float) t / itemHeight)));
            refresh();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // Snaps 200 ms after the finger lifts, to whatever selectedIndex is by then.
            postDelayed(() -> smoothScrollTo(0, selectedIndex * itemHeight), 200);
        }
        return handled;
    }

    private void refresh() {
        // Child i shows item i - OFFSET, so the selected item is child selectedIndex + 1.
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i == selectedIndex + OFFSET ? 0xFF333333 : 0xFFBBBBBB);
        }
    }
}
