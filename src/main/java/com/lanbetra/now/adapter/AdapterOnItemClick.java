package com.lanbetra.now.adapter;

/*
@description :回调逻辑 item点击回调
*/
public interface AdapterOnItemClick {

    /**
     * Called with the clicked item's adapter position and its data object.
     */
    void onClick(int position, Object data);

}
