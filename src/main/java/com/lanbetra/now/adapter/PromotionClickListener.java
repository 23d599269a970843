/*
 * Forwards a tap on a promotion row to the adapter's listener, if one is set. It passes the
 * holder's position at click time and the promotion captured when the row was bound.
 */
package com.lanbetra.now.adapter;

import android.view.View;

import com.lanbetra.now.bean.Promotion;

class PromotionClickListener implements View.OnClickListener {
    final ItemViewHolder holder;
    final Promotion promotion;
    final PromotionAdapter adapter;
    PromotionClickListener(PromotionAdapter a, ItemViewHolder h, Promotion p) {
        adapter = a;
        holder = h;
        promotion = p;
    }
    @Override
    public void onClick(View v) {
        if(adapter.hasListener()) {
            adapter.listener.onItemAction(holder.getAdapterPosition(), promotion);
        }
    }
}
