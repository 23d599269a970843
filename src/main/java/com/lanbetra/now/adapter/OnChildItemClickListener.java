/*
 * Tap callback for a child item within a group.
 */
package com.lanbetra.now.adapter;

public interface OnChildItemClickListener{
    void onChildItemClick(int groupIndex, int position, Object o);
}
