/*
 * Binding for the lottie variant of the timer VIP layout. The public constructor finds fourteen
 * id-tagged views under one root. The private constructor casts them into the parent's fields and
 * keeps the LinearLayoutCompat root. The dirty-flag methods only track whether a rebind is
 * pending; executeBindings writes no values, so callers set all view content through the exposed
 * fields.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutTimerVipLottieAViewBindingImpl extends LayoutTimerVipLottieAViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to the slot it fills, 1 to 14 in order. Slot 0 is reserved for the root,
        // which is why mapBindings is given a count of 15.
        sViewsWithIds.put(R.id.pay_title_view, 1);
        sViewsWithIds.put(R.id.line_left_view, 2);
        sViewsWithIds.put(R.id.title_txt, 3);
        sViewsWithIds.put(R.id.line_right_view, 4);
        sViewsWithIds.put(R.id.pay_timer_view, 5);
        sViewsWithIds.put(R.id.pay_timer1_txt, 6);
        sViewsWithIds.put(R.id.minutes_split_txt, 7);
        sViewsWithIds.put(R.id.pay_timer3_txt, 8);
        sViewsWithIds.put(R.id.second_split_txt, 9);
        sViewsWithIds.put(R.id.pay_timer5_txt, 10);
        sViewsWithIds.put(R.id.pay_submit_view, 11);
        sViewsWithIds.put(R.id.pay_submit_bg, 12);
        sViewsWithIds.put(R.id.pay_submit_lottie, 13);
        sViewsWithIds.put(R.id.pay_submit_txt, 14);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mRootLayout;
    /**
     * -1 means pending from construction; invalidateAll at the end of the constructor sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutTimerVipLottieAViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is all a pass does, so hasPendingBindings stays false until the next
            // invalidateAll.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

	private LayoutTimerVipLottieAViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id map, not the parameter order. The parent receives slot 2
        // first, slot 13 as the LottieAnimationView and slot 1 as the ConstraintLayout. Adding an
        // id means updating the map, these casts and the slot count together.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root and is kept here rather than in the parent. Its tag is cleared before
        // setRootTag stores this binding on it.
        this.mRootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
