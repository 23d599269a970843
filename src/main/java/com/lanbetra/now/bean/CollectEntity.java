/*
 * Wraps an Object with the int itemType that MultiItemEntity requires; both are fixed at
 * construction, and readers cast data to the type that matches itemType.
 */
package com.lanbetra.now.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CollectEntity implements MultiItemEntity {
    private int itemType;
    private Object data;
    public CollectEntity(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    public int getItemType() {
        return itemType;
    }

    public Object getData() {
        return data;
    }
}
