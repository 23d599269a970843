/*
 * Wraps one value of type T with an int item type exposed through the MultiItemEntity interface.
 */
package com.lanbetra.now.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiItemData<T> implements MultiItemEntity {
    private int itemType;
    private T data;

    public int getItemType() {
        return itemType;
    }

    public T getData() {
        return data;
    }
}
