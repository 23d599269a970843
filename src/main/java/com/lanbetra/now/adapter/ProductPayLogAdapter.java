/*
 * Shows a list of OrderProduct entries in a RecyclerView, one row per product with its name, and
 * opens a screen when a row is tapped. setProducts swaps in a new list and redraws every row.
 * RecyclerView then calls onCreateViewHolder and onBindViewHolder, which simply forward to
 * createHolder and bindProduct. Until setProducts runs, the list is null and the adapter reports
 * zero rows.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.bean.OrderProduct;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class ProductPayLogAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept as the reference passed to setProducts, so later changes to that list show up only
     * after another notify call.
     */
    private List<OrderProduct> products;

    public ProductPayLogAdapter(Context context) {
        this.context = context;
    }

    public void setProducts(List<OrderProduct> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pay_product_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void bindProduct(ViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so products is non-null and the
        // index is in range whenever this runs.
        final OrderProduct product = products.get(position);
        holder.productTitleTxt.setText(product.getProduct_name());
        holder.productBuyLly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // A product of type "daily" opens MainActivity with tab_position 1. Every other
                // type, including a null type, opens ProductDetailActivity with the product id
                // under "cat_id". The constant is the receiver of equals, so a null type cannot
                // throw.
                if ("daily".equals(product.getType())) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("tab_position", 1);
                    context.startActivity(intent);
                }else{
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("cat_id", product.getProduct_id());
                    context.startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
            }

        });
    }


    @Override
    public int getItemCount() {
        return null == products ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindProduct((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createHolder(parent, position);
    }


    /**
     * Both fields are filled by ButterKnife in the constructor, so layout_pay_product_item must
     * contain both ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_title_txt)
        TextView productTitleTxt;

        @BindView(R.id.product_bug_lly)
        LinearLayout productBuyLly;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
