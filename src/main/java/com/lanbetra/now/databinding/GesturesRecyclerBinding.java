/*
 * Abstract binding base that holds final references to two gesture recycler views and a text view.
 * A subclass supplies them through the constructor, and rebindableFieldsCount is passed unchanged
 * to ViewDataBinding.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;

public abstract class GesturesRecyclerBinding extends ViewDataBinding {

    public final BetterGesturesRecyclerView betterRecyclerTop;

    public final BetterGesturesRecyclerView recyclerBottom;

    public final AppCompatTextView topContentTv;

    protected GesturesRecyclerBinding(Object bindingComponent, View root, int rebindableFieldsCount
            , BetterGesturesRecyclerView betterRecyclerTop
            , BetterGesturesRecyclerView recyclerBottom
            , AppCompatTextView topContentTv
    ) {
        super(bindingComponent, root, rebindableFieldsCount
                );
        // The fields are assigned only after the superclass constructor returns, so they are still
        // null while it runs.
        this.betterRecyclerTop = betterRecyclerTop;
        this.recyclerBottom = recyclerBottom;
        this.topContentTv = topContentTv;
    }
}
