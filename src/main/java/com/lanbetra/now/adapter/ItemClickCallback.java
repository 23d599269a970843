package com.lanbetra.now.adapter;

/**
 * Click on an item of a list: its position and the item itself.
 */
public interface ItemClickCallback {
    void onItemClick(int position, Object item);
}
