/*
 * Binding for the timer VIP layout, built over an array of roots. Ids fill slots 3 to 15, and
 * slots 0 to 2 are filled without an id entry. The private constructor casts all sixteen slots
 * into the parent's fields before clearing three views' tags. Only a single dirty bit is tracked:
 * invalidateAll raises it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutTimerVipViewBindingImpl extends LayoutTimerVipViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1 and 2 have no id here, so mapBindings can only fill them from binding tags in
        // the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_timer1_txt, 3);
        sViewsWithIds.put(R.id.pay_timer2_txt, 4);
        sViewsWithIds.put(R.id.minutes_split_txt, 5);
        sViewsWithIds.put(R.id.pay_timer3_txt, 6);
        sViewsWithIds.put(R.id.pay_timer4_txt, 7);
        sViewsWithIds.put(R.id.second_split_txt, 8);
        sViewsWithIds.put(R.id.pay_timer5_txt, 9);
        sViewsWithIds.put(R.id.pay_timer6_txt, 10);
        sViewsWithIds.put(R.id.clContent, 11);
        sViewsWithIds.put(R.id.pay_submit_txt, 12);
        sViewsWithIds.put(R.id.img, 13);
        sViewsWithIds.put(R.id.pay_submit_title_txt, 14);
        sViewsWithIds.put(R.id.pay_submit_subtitle_txt, 15);
    }

    public LayoutTimerVipViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Sixteen slots: slots 0 to 2 come from tags, plus the thirteen ids listed above. Every
        // root in the array is searched.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private LayoutTimerVipViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's root. Parameter order differs from slot order: slot
        // 11 is passed first as the ConstraintLayout, and slot 0 comes near the end as a TextView.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        // Clears the tags of three located views; setRootTag then stores this binding on every
        // root in the array.
        this.buttonContainer.setTag(null);
        this.footerText.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the binding has only bit 0x1, so any pending state collapses
                // to that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives a value, so a pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
