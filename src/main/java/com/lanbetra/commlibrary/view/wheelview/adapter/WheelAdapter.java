package com.lanbetra.commlibrary.view.wheelview.adapter;

/**
 * The items a WheelView shows.
 */
public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);
}
