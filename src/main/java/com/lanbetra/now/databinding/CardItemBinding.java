/*
 * Binds a card item layout (a CardView root, two guidelines, image views, text views and a divider
 * view) into the fields of HomeRecommendBinding, with no data expressions. A single dirty bit only
 * records that a pass is pending, and executeBindings just clears it. The constructor maps eleven
 * slots, hands them to the base class, and invalidates so that the first pass runs.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CardItemBinding extends HomeRecommendBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so clearing the flags under the lock is the only thing that
        // makes hasPendingBindings report false after a pass.
        synchronized (this) { this.dirtyFlags = 0L; }
    }

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: slot 0 is the root CardView, and slots 1 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, CardItemBinding.sIncludes, CardItemBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, bindings[2] (guide_vt_end_15) is passed before bindings[1] (guide_vt_start_15),
        // so a reordered base signature must be matched here.
        super(bindingComponent, root, 0, (CardView) bindings[0], (Guideline) bindings[2], (Guideline) bindings[1], (AppCompatImageView) bindings[7],
                (RoundedImageView) bindings[3], (SuperTextView) bindings[6], (SuperTextView) bindings[5], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4], (View) bindings[8]);
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.setRootTag(root);
        // This sets the bit to 1 and requests the first rebind.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        // Each cast in the constructor must match the view type at that id's slot, or it throws a
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_vt_start_15, 1);
        sViewsWithIds.put(R.id.guide_vt_end_15, 2);
        sViewsWithIds.put(R.id.rivImg, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.stvBottomStart, 5);
        sViewsWithIds.put(R.id.stvBottomEnd, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.viewLine, 8);
        sViewsWithIds.put(R.id.tvBottomStart, 9);
        sViewsWithIds.put(R.id.tvBottomEnd, 10);
    }
}
