/*
 * Receives the position of a tapped item.
 */
package com.lanbetra.now.adapter;

public interface PositionClickListener {
    void onItemClick(int position);
}
