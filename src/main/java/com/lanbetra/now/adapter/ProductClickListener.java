/*
 * Forwards a click to the DownloadAdapter's listener with the position and product fixed when this
 * listener was created. Clicks are dropped if the adapter has no listener.
 */
package com.lanbetra.now.adapter;

import android.view.View;

import com.lanbetra.now.bean.Product;

class ProductClickListener implements View.OnClickListener{
    final DownloadAdapter adapter;
    final int position;
    final Product product;

    ProductClickListener(DownloadAdapter adapter, int position, Product product) {
        this.adapter = adapter;
        this.position = position;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        if (adapter.hasListener())
            adapter.listener.onItemAction(position, product);
    }
}
