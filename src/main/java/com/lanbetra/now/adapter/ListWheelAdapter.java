/*
 * Wheel adapter over a generic list. getItem returns the element at an index from 0 to size minus
 * one, and an empty string for any other index.
 */
package com.lanbetra.now.adapter;

import com.lanbetra.commlibrary.view.wheelview.adapter.WheelAdapter;

import java.util.List;

public class ListWheelAdapter<T> implements WheelAdapter {

    private List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }
}
