/*
 * Binding for the timer digits layout, built over an array of root views. mapBindings searches
 * every root for the eight ids below, and the private constructor casts the nine slots into the
 * parent's fields. The dirty-flag methods only record whether a rebind is pending, since
 * executeBindings writes nothing to the views.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public class LayoutTimerViewBindingImpl extends LayoutTimerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 8 in order. Slot 0 has no id entry here and is cast to LinearLayout
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_timer1_txt, 1);
        sViewsWithIds.put(R.id.pay_timer2_txt, 2);
        sViewsWithIds.put(R.id.minutes_split_txt, 3);
        sViewsWithIds.put(R.id.pay_timer3_txt, 4);
        sViewsWithIds.put(R.id.pay_timer4_txt, 5);
        sViewsWithIds.put(R.id.second_split_txt, 6);
        sViewsWithIds.put(R.id.pay_timer5_txt, 7);
        sViewsWithIds.put(R.id.pay_timer6_txt, 8);
    }

    public LayoutTimerViewBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View[] roots) {
        // Nine slots. Every root in the array is searched, so the layout can contribute more than
        // one top-level view.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTimerViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root. The casts require slots 3 and 6 to be TextViews,
        // slot 0 a LinearLayout and the rest SuperTextViews.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[3]
            , (SuperTextView) bindings[1]
            , (SuperTextView) bindings[2]
            , (SuperTextView) bindings[4]
            , (SuperTextView) bindings[5]
            , (SuperTextView) bindings[7]
            , (SuperTextView) bindings[8]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            );
        this.container.setTag(null);
        // Passing the whole array stores this binding on every root, not only roots[0].
        setRootTag(roots);
        // The field initializer at the bottom runs right after super() returns, so this call
        // leaves the flags at 0x1, not all ones.
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view, so a pass only clears the pending state.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
