/*
 * Builds a horizontal tab bar from a list of TabBean: setTabData creates one equal-width cell per
 * bean, and updateTabs sets each cell's title colour and icon from whether it is currentTab. Each
 * cell is a FrameLayout whose children sit in a fixed order (content, red dot, text bubble), and
 * showRedDot and showBubble find the dot and bubble by that index. Clicks go to setCurrentTab and,
 * when a listener is set, to onTabSelect or onTabReselect.
 */
package com.lanbetra.now.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanbetra.now.bean.TabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: one icon and title per TabBean, a red dot and a text bubble per tab. The selected
 * tab uses the selected colour and icon (remote icon URL first, local icon otherwise).
 */
public class CustomTabLayout extends LinearLayout {

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }

    /**
     * Kept the same length as tabViews by setTabData, since updateTabs reads both lists by the
     * same index.
     */
    private final List<TabBean> tabData = new ArrayList<>();
    private final List<View> tabViews = new ArrayList<>();
    private OnTabSelectListener listener;
    /**
     * Not range-checked; a value outside 0..size-1 leaves every tab drawn unselected.
     */
    private int currentTab;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setTabData(List<TabBean> tabs) {
        // Copied first, because callers may pass the list this view returns from getTabData.
        List<TabBean> copy = new ArrayList<>(tabs);
        tabData.clear();
        tabData.addAll(copy);
        removeAllViews();
        tabViews.clear();
        for (int i = 0; i < tabData.size(); i++) {
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout content = new LinearLayout(getContext());
            content.setOrientation(VERTICAL);
            content.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            content.addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setTextSize(11);
            title.setText(tabData.get(i).getTitle());
            content.addView(title);
            // Child 0 of the cell; updateTabs expects the icon at index 0 and the title at index 1
            // inside it.
            tab.addView(content, new FrameLayout.LayoutParams(-1, -1));
            View dot = new View(getContext());
            GradientDrawable red = new GradientDrawable();
            red.setShape(GradientDrawable.OVAL);
            red.setColor(Color.RED);
            dot.setBackground(red);
            dot.setVisibility(GONE);
            FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.CENTER_HORIZONTAL);
            // Centred horizontally, then pushed 16dp right of centre and 4dp down from the cell
            // top.
            dotParams.leftMargin = dp(16);
            dotParams.topMargin = dp(4);
            tab.addView(dot, dotParams);
            TextView bubble = new TextView(getContext());
            bubble.setTextSize(9);
            bubble.setTextColor(Color.WHITE);
            bubble.setBackgroundColor(Color.RED);
            bubble.setVisibility(GONE);
            tab.addView(bubble, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL));
            // Without a listener every tap just selects; with one, tapping the current tab reports
            // a reselect and leaves the selection alone, and any other tab is selected before
            // onTabSelect runs.
            tab.setOnClickListener(v -> {
                if (listener == null) {
                    setCurrentTab(position);
                } else if (position == currentTab) {
                    listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    listener.onTabSelect(position);
                }
            });
            // Width 0 with weight 1 splits the bar evenly: four tabs on a 360dp bar get 90dp each.
            addView(tab, new LayoutParams(0, -1, 1));
            tabViews.add(tab);
        }
        // Styles the new cells at once for the stored currentTab, which setTabData does not reset.
        updateTabs();
    }

    public void setTabDate(List<TabBean> tabs) {
        setTabData(tabs);
    }

    public List<TabBean> getTabData() {
        // Returns the live list itself, not a copy.
        return tabData;
    }

    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        // Restyles every cell, not just the old and new ones.
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabViews.size(); i++) {
            TabBean bean = tabData.get(i);
            boolean selected = i == currentTab;
            LinearLayout content = (LinearLayout) ((FrameLayout) tabViews.get(i)).getChildAt(0);
            ImageView icon = (ImageView) content.getChildAt(0);
            TextView title = (TextView) content.getChildAt(1);
            title.setTextColor(selected ? bean.getSelectTextColor() : bean.getUnSelectTextColor());
            String url = selected ? bean.getActtive_url() : bean.getIcon_url();
            int res = selected ? bean.getSelectDefaultIcon() : bean.getUnSelectDefaultIcon();
            // A remote URL wins over the local resource; with neither, the icon keeps whatever
            // image it had before.
            if (!TextUtils.isEmpty(url)) {
                Glide.with(this).load(url).into(icon);
            } else if (res != 0) {
                icon.setImageResource(res);
            }
        }
    }

    public void showRedDot(int position, boolean show) {
        // Out-of-range positions are ignored, as in showBubble.
        if (position < 0 || position >= tabViews.size()) return;
        ((FrameLayout) tabViews.get(position)).getChildAt(1).setVisibility(show ? VISIBLE : GONE);
    }

    public void setPointDot(int position, boolean show) {
        showRedDot(position, show);
    }

    public void showBubble(int position, boolean show, String text) {
        if (position < 0 || position >= tabViews.size()) return;
        TextView bubble = (TextView) ((FrameLayout) tabViews.get(position)).getChildAt(2);
        bubble.setText(text);
        // The text is stored even when hidden; null or empty text hides the bubble even when show
        // is true.
        bubble.setVisibility(show && !TextUtils.isEmpty(text) ? VISIBLE : GONE);
    }
}
