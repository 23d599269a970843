/*
 * Callback from list rows, given the clicked or changed position and its data item.
 */
package com.lanbetra.now.adapter;

public interface ItemActionListener {
    void onItemAction(int position, Object data);
}
