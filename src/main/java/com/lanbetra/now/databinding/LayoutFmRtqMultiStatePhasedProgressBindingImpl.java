/*
 * Binds a phased-progress question layout that has no data variables; it only finds the root and
 * eighteen child views and hands them over. Views are located by id through sViewsWithIds and
 * placed by mapBindings in a nineteen-slot array. They are then cast and passed to the base
 * constructor. invalidateAll sets one dirty bit and asks for a rebind, and executeBindings just
 * clears that bit, so hasPendingBindings turns false after the first pass. The slot numbers tie
 * the id table, the array size and the constructor casts together.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutFmRtqMultiStatePhasedProgressBindingImpl extends LayoutFmRtqMultiStatePhasedProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets its own slot from 1 to 18, and slot 0 is the root. Adding a view means a
        // new slot here, a larger count in mapBindings and a matching cast in the constructor.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.gl_vt_start_36, 4);
        sViewsWithIds.put(R.id.gl_vt_end_36, 5);
        sViewsWithIds.put(R.id.indicatorSeekBar, 6);
        sViewsWithIds.put(R.id.tvStartContent, 7);
        sViewsWithIds.put(R.id.imgGuide, 8);
        sViewsWithIds.put(R.id.tvEndContent, 9);
        sViewsWithIds.put(R.id.tvBottomContent, 10);
        sViewsWithIds.put(R.id.stvBtnNext, 11);
        sViewsWithIds.put(R.id.tv_top_left, 12);
        sViewsWithIds.put(R.id.tv_top_describe, 13);
        sViewsWithIds.put(R.id.tv_bottom_left, 14);
        sViewsWithIds.put(R.id.tv_bottom_right, 15);
        sViewsWithIds.put(R.id.stv_page_tips, 16);
        sViewsWithIds.put(R.id.iv_page_tips_icon, 17);
        sViewsWithIds.put(R.id.ii_integer_indicator, 18);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Set to every bit at creation and to 0x1 by invalidateAll. Only zero versus nonzero matters,
     * since no bit selects any work.
     */
    private long mDirtyFlags = -1L;

    public LayoutFmRtqMultiStatePhasedProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot used in sViewsWithIds, so every mapped view has a
        // place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * With nothing bound, a pass only clears the flags, so the binding stops reporting pending
     * work.
     */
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

	private LayoutFmRtqMultiStatePhasedProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here follow the base constructor's parameter order, not ascending slot
        // order. Each cast must match the view class in that slot, or a ClassCastException is
        // thrown while the binding is built.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[18]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that it sits in slot 0.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings runs, even though it has nothing to
        // set.
        invalidateAll();
    }
}
