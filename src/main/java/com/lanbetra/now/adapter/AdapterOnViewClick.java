package com.lanbetra.now.adapter;

/*
 * @description :回调逻辑 item view点击回调
 * */
public interface AdapterOnViewClick {

    /**
     * Same signature as AdapterOnItemClick, kept as a separate listener type.
     */
    void onClick(int position, Object data);
}
