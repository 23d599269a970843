/*
 * Draws one tag as centred text on a light grey rounded background; the hot flag changes only the
 * text colour. Also declares the listener TagContainerLayout calls.
 */
package com.lanbetra.now.view.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tag of TagContainerLayout: rounded grey text; a hot tag is drawn in the main colour.
 */
public class TagView extends AppCompatTextView {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagSelected(int position, String text);

        void onTagDelete(int position);
    }

    public TagView(Context context, String text, boolean hot) {
        super(context);
        // 12dp in pixels; at density 2 that gives 24 px side padding, 12 px top and bottom
        // padding, and a 48 px corner radius.
        int h = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(h, h / 2, h, h / 2);
        setGravity(Gravity.CENTER);
        setText(text);
        setTextColor(hot ? 0xFF28BDCF : 0xFF333333);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(h * 2);
        bg.setColor(0xFFF2F2F2);
        setBackground(bg);
    }
}
