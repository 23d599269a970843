/*
 * Shows purchasable coin packages as a single-choice list. Each price is formatted with a
 * localized template, and the original price is struck through when a discount applies. Selection
 * lives in two fields: selectedIndex feeds getSelectedCoin, and selectedPositions drives the
 * highlight. A tap updates both and redraws every row. Until setCoins is called, getSelectedCoin
 * returns null and the list is empty.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.Coin;
import com.lanbetra.now.databinding.LayoutCoinItemBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CoinAdapter extends RecyclerView.Adapter<CoinAdapter.CoinViewHolder> {
    private Context context;
    private List<Coin> coins;
    /**
     * Holds the positions drawn with the highlight background. A tap clears the list and adds the
     * tapped position, so one position stays highlighted.
     */
    private ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * Zero-based index of the chosen package. The starting value 4 preselects the fifth entry.
     */
    private int selectedIndex = 4;


    public CoinAdapter(Context context) {
        this.context = context;
    }

    /**
     * Fills the price into the localized template and shrinks only the first character to 70%
     * size. When isDel is set, the whole text is also struck through. The template must produce at
     * least one character, or the span over 0..1 cannot be applied.
     */
    @NonNull
    private Spannable formatPrice(float price, boolean isDel) {
        String template = String.format(context.getString(R.string.price_yuan_txt), price);
        Spannable spannable = new SpannableString(template);
        if (isDel) {
            spannable.setSpan(new StrikethroughSpan(), 0, template.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannable.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }


    public Coin getSelectedCoin() {
        if (coins == null) {
            return null;
        }
        return coins.get(selectedIndex);
    }

    @Override
    public void onBindViewHolder(@NonNull final CoinViewHolder holder, final int position) {
        Coin coin = coins.get(position);
        holder.binding.titleText.setText(coin.getTitle());
        // A discount counts only when it is strictly greater than zero. A discount price of 0
        // hides the original-price view and shows the regular price alone.
        if (Float.compare(coin.getDiscount_price(), 0.0f) > 0) {
            holder.binding.originalPriceText.setVisibility(View.VISIBLE);
            holder.binding.priceText.setVisibility(View.VISIBLE);
            holder.binding.originalPriceText.setText(formatPrice(coin.getPrice(), true));
            holder.binding.priceText.setText(formatPrice(coin.getDiscount_price(), false));
        } else {
            holder.binding.originalPriceText.setVisibility(View.GONE);
            holder.binding.priceText.setVisibility(View.VISIBLE);
            holder.binding.priceText.setText(formatPrice(coin.getPrice(), false));
        }
        if (selectedPositions.contains(position)) {
            holder.binding.itemLayout.setBackgroundResource(R.drawable.shape_coin_item_select_bg);
            holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            holder.binding.itemLayout.setBackground(null);
            holder.binding.titleText.setTextColor(context.getResources().getColor(R.color.coin_title_color));
        }

        holder.binding.itemLayout.setOnClickListener(v -> {
            // selectedIndex takes the holder's binding position at tap time, and that is the index
            // getSelectedCoin will read.
            selectedIndex = holder.getBindingAdapterPosition();
            if (!selectedPositions.contains(position)) {
                selectedPositions.clear();
                selectedPositions.add(position);
            }
            // A full redraw is needed so the row that was highlighted before loses its background
            // and colour.
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public CoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_coin_item, null);
        return new CoinViewHolder(view);
    }


    public void setCoins(List<Coin> coins) {
        this.coins = coins;
        // Adds the current selectedIndex to the highlight set, so the default choice is drawn
        // selected on the first bind.
        selectedPositions.add(selectedIndex);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coins == null ? 0 : coins.size();
    }


    static class CoinViewHolder extends RecyclerView.ViewHolder {
        LayoutCoinItemBinding binding;

        CoinViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind only returns a binding if the inflated layout is a data-binding
            // layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
