/*
 * Fills a wrapping Flexbox with one TagView per TagEntity and sends taps and long presses to one
 * shared listener, passing the tag's index and text. The listener is read when an event fires, so
 * it may be set before or after setTags.
 */
package com.lanbetra.now.view.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.lanbetra.now.bean.TagEntity;

import java.util.List;

/**
 * Tags laid out in wrapping rows; a tap reports the tag's position and text, a long press too.
 */
public class TagContainerLayout extends FlexboxLayout {

    private TagView.OnTagClickListener listener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }

    public void setTags(List<TagEntity> tags) {
        // Each call replaces every tag; an empty list leaves the layout empty.
        removeAllViews();
        // 8dp in pixels, used as the right and bottom margin so that tags are spaced in both
        // directions.
        int gap = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            final String text = tags.get(i).getText();
            TagView tag = new TagView(getContext(), text, tags.get(i).isShowImg());
            tag.setOnClickListener(v -> {
                if (listener != null) listener.onTagClick(position, text);
            });
            tag.setOnLongClickListener(v -> {
                if (listener != null) listener.onTagLongClick(position, text);
                // Consumes the long press only when a listener exists; otherwise the view's normal
                // handling continues.
                return listener != null;
            });
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, gap, gap);
            addView(tag, lp);
        }
    }
}
