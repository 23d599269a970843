package com.lanbetra.now.adapter;

/**
 * Click callback with the row position and the object bound to that row.
 */
public interface OnItemClickListener2 {
    void onItemClick(int position, Object o);
}
