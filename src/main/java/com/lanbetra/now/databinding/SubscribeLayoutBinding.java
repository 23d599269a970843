/*
 * Wraps an inflated subscription screen and passes its views to the superclass. The root is a
 * ConstraintLayout holding a recycler view, a toolbar, a nested ConstraintLayout, a divider view,
 * two text views and a SuperTextView. mapBindings fills an eight-slot array: the root goes in slot
 * 0 and the seven ids in viewIdMap go in slots 1 to 7. The private constructor casts each slot for
 * the superclass. With no bound variables, the only state is a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.R;

public class SubscribeLayoutBinding extends SubscribeLayoutBindingBase {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();


    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 means every bit is dirty, so the binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public SubscribeLayoutBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Eight slots: slot 0 for the root plus one for each of the seven mapped ids.
        this(component, view, mapBindings(component, view, 8, bindingComponent, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true; requestRebind then schedules
            // executeBindings to clear it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    static {
        // Each id's slot must agree with the cast applied to that index in the private
        // constructor, for example slot 1 becomes the BetterGesturesRecyclerView.
        viewIdMap.put(R.id.recyclerView, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.subscribe_layout_view, 3);
        viewIdMap.put(R.id.line, 4);
        viewIdMap.put(R.id.subscribe_price_txt, 5);
        viewIdMap.put(R.id.subscribe_title_txt, 6);
        viewIdMap.put(R.id.subscribe_pay_vip, 7);
    }

    private SubscribeLayoutBinding(DataBindingComponent component, View view
            , Object[] bindings
    ) {
        // Arguments follow the superclass order, not slot order: 4, 1, 3, 7, 5, 6, 2; a mismatched
        // type throws ClassCastException.
        super(component, view, 0
                , (View) bindings[4], (BetterGesturesRecyclerView) bindings[1], (ConstraintLayout) bindings[3], (SuperTextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (Toolbar) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings relied on to identify the root.
        this.rootLayout.setTag(null);

        this.setRootTag(view);
        // Starts the binding dirty and requests the first rebind.
        this.invalidateAll();
    }
}
