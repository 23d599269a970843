package com.lanbetra.now.adapter;

/**
 * Long-press counterpart of ItemClickListener.
 */
public interface OnItemLongClickListener{
    void onItemLongClick(int position, Object o);
}
