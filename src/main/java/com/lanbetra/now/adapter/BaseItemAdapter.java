/*
 * Abstract RecyclerView adapter that holds a raw item list and an optional ItemActionListener for
 * subclasses. It supplies the item count and position-based ids; view creation and binding are
 * left to subclasses.
 */
package com.lanbetra.now.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class BaseItemAdapter extends RecyclerView.Adapter {
    private List items;

    public Object getItem(int position) {
        // Out-of-range positions, including any position when no list is set, return null instead
        // of throwing.
        if (position >= getItemCount() || position < 0) {
            return null;
        }
        return items.get(position);
    }

    public List getItems() {
        return items;
    }

    public ItemActionListener listener;

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public boolean hasListener() {
        return listener != null;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
