/* Stand-in for FlowLayout by hongyang (com.zhy.view.flowlayout): only the members this app calls. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;
import java.util.Set;

/**
 * A FlowLayout of tags built by its adapter. At most one tag is selected: tapping a tag selects it,
 * tapping the selected one clears it; the select listener then hears the new selection and the
 * click listener the tap.
 */
public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private a<?> adapter;
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public a<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(a<?> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        build();
    }

    void build() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = view(adapter, i);
            int position = i;
            tag.setOnClickListener(v -> {
                adapter.selected = adapter.selected == position ? -1 : position;
                showSelection();
                if (onSelectListener != null) {
                    onSelectListener.onSelected(adapter.selected < 0 ? Collections.emptySet() : Collections.singleton(adapter.selected));
                }
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, this);
            });
            addView(tag);
        }
        showSelection();
    }

    private <T> View view(a<T> adapter, int position) {
        return adapter.d(this, position, adapter.getItem(position));
    }

    void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            View tag = getChildAt(i);
            tag.setSelected(i == adapter.selected);
            if (i == adapter.selected) adapter.f(i, tag);
            else adapter.k(i, tag);
        }
    }
}
