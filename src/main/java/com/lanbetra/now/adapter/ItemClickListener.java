/*
 * Tap callback given the item's position and its object.
 */
package com.lanbetra.now.adapter;

public interface ItemClickListener {
    void onItemClick(int position, Object o);
}
