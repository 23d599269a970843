/*
 * Binds a half-screen image dialog that holds three styles, each a group of image views with its
 * own close button, plus two timer views. mapBindings fills fifteen slots with the
 * ConstraintLayout root in slot 0, and the private constructor casts each slot to the type the
 * parent expects. Nothing is evaluated: invalidateAll sets the dirty flag, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero, all under this instance's lock.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.view.custom.BottomTimerView;
import com.lanbetra.now.view.custom.BottomVipTimerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutPopHalfAlterImgDialogViewBindingImpl extends LayoutPopHalfAlterImgDialogViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public LayoutPopHalfAlterImgDialogViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This constructor is declared before the static block, but sIncludes and sViewsWithIds
        // are filled during class initialization, before any instance exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.styleGroup1, 1);
        sViewsWithIds.put(R.id.imgSrc1, 2);
        sViewsWithIds.put(R.id.bottomVipTimerViewTwo, 3);
        sViewsWithIds.put(R.id.imgClose1, 4);
        sViewsWithIds.put(R.id.styleGroup2, 5);
        sViewsWithIds.put(R.id.imgSrc2, 6);
        sViewsWithIds.put(R.id.imgSrc2ClickView, 7);
        sViewsWithIds.put(R.id.imgClose2, 8);
        sViewsWithIds.put(R.id.styleGroup3, 9);
        sViewsWithIds.put(R.id.imgSrcBg, 10);
        // Entries need not follow slot order, because SparseIntArray is keyed by view id; putting
        // imgSrcBottom at 13 before imgSrcTop at 11 changes nothing.
        sViewsWithIds.put(R.id.imgSrcBottom, 13);
        sViewsWithIds.put(R.id.imgSrcTop, 11);
        sViewsWithIds.put(R.id.bottomVipTimerView, 12);
        sViewsWithIds.put(R.id.imgClose3, 14);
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value here is 2 rather than 1, but hasPendingBindings only tests for non-zero
            // and executeBindings zeroes every bit, so any non-zero value behaves the same.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private LayoutPopHalfAlterImgDialogViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 (bottomVipTimerView) is cast to BottomTimerView and slot 3
        // (bottomVipTimerViewTwo) to BottomVipTimerView. Slot 1 (styleGroup1) is cast to
        // ConstraintLayout, while slots 5 and 9 are Groups. The inflated views must have these
        // types or the casts throw ClassCastException.
        super(bindingComponent, root, 0,
                (BottomTimerView) bindings[12],
                (BottomVipTimerView) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[14],
                (RoundedImageView) bindings[2],
                (RoundedImageView) bindings[6],
                (View) bindings[7],
                (RoundedImageView) bindings[10],
                (AppCompatImageView) bindings[13],
                (RoundedImageView) bindings[11],
                (ConstraintLayout) bindings[1],
                (Group) bindings[5],
                (Group) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
