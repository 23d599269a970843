/*
 * Holds final references to a LinearLayout container and three text views of an item layout,
 * assigned once from constructor arguments.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCoinItemBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView originalPriceText;

    /**
     * Parameter names differ from the fields: valueText becomes priceText, container becomes
     * itemLayout and unitText becomes originalPriceText. Callers must pass views in this order.
     */
    protected LayoutCoinItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView valueText
        , LinearLayout container
        , TextView titleText
        , TextView unitText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.priceText = valueText;
        this.itemLayout = container;
        this.titleText = titleText;
        this.originalPriceText = unitText;
    }
}
