/*
 * Binds Promotion items to item_promotion rows in a RecyclerView; the RecyclerView hooks delegate
 * to createHolder and bindHolder. Each bind sets the detail text and an expiry line, and attaches
 * a fresh PromotionClickListener that reports taps to the adapter's listener.
 */
package com.lanbetra.now.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.Promotion;

public class PromotionAdapter extends BaseItemAdapter {

    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(View.inflate(parent.getContext(), R.layout.item_promotion, null));
    }

    public void bindHolder(ItemViewHolder holder, int position) {
        // Reads the item by the holder's adapter position rather than the position argument.
        Promotion promotion = (Promotion) getItem(holder.getAdapterPosition());
        holder.itemView.setOnClickListener(new PromotionClickListener(this, holder, promotion));
        ((TextView)(holder.findView(R.id.promotion_detail))).setText(promotion.detail);
        // Only an endTime longer than 10 characters is shown, cut to its first 10 through the
        // expireTime string. A null, empty or shorter value clears the line, which matters for
        // recycled rows.
        if(TextUtils.isEmpty(promotion.endTime) || promotion.endTime.length() <= 10) {
            ((TextView)(holder.findView(R.id.expire_time))).setText(null);
        } else {
            ((TextView)(holder.findView(R.id.expire_time))).setText(holder.itemView.getContext().getString(R.string.expireTime, promotion.endTime.substring(0, 10)));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
