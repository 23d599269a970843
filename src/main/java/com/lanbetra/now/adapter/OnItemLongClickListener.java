package com.lanbetra.now.adapter;

/**
 * Long-press counterpart of OnItemClickListener2.
 */
public interface OnItemLongClickListener{
    void onItemLongClick(int position, Object o);
}
