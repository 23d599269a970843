package com.lanbetra.now.adapter;

/*
 * @description :回调逻辑 item view点击回调
 * */
public interface AdapterOnItemViewClick {

    /**
     * viewId tells which child view inside the item was clicked.
     */
    void onClick(int viewId, int position, Object data);
}
