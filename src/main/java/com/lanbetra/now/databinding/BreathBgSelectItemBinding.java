/*
 * Binds a background-selection item layout (a ConstraintLayout root, two text views and a
 * RecyclerView) and sends taps on one text view to a ConfirmClickListener. Two dirty bits track
 * pending work: setBgSelection sets bit 1, and invalidateAll sets bit 2, which makes
 * executeBindings attach the click listener. The constructor maps four view slots from the root,
 * creates a ClickDelegate that calls back into onItemClick, and then invalidates so that the first
 * rebind wires up the click. onItemClick reads bgSelection at the moment of the click, so a
 * listener set later takes effect without reattaching anything.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.breath.BottomBreathBgSelectDialog;
import com.lanbetra.now.listener2.ClickDelegate;

public class BreathBgSelectItemBinding extends BreathBgSelectBaseBinding implements ClickDelegate.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    @Override
    public void setBgSelection(@Nullable BottomBreathBgSelectDialog.ConfirmClickListener listener) {
        this.bgSelection = listener;
        // The bit is set under the same lock that executeBindings and hasPendingBindings use, so
        // they always see a consistent value.
        synchronized (this) { this.dirtyFlags = this.dirtyFlags | 1L; }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The field is copied to a local first, so a setBgSelection(null) that runs between the
        // check and the call cannot cause a NullPointerException.
        BottomBreathBgSelectDialog.ConfirmClickListener listener = this.bgSelection;
        boolean hasListener = listener != null?true:false;
        if(hasListener) {
            listener.onConfirmClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so any change made while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 triggers this step. For example, invalidateAll leaves 2, and 2 & 2 is
        // non-zero, so the listener is attached; a listener change alone (bit 1) does nothing
        // here.
        if((dirtyFlags & 2) != 0) {
            this.notifyPropertyChange.setOnClickListener(this.clickListener);
        }
    }

    public BreathBgSelectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: slot 0 is the root, slot 1 is the one view found without an id
        // mapping, and slots 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, BreathBgSelectItemBinding.sIncludes, BreathBgSelectItemBinding.sViewsWithIds));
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
            // Assigning instead of OR-ing drops any pending bit 1, which does nothing in
            // executeBindings anyway.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    private BreathBgSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // The invalidateAll call at the end replaces this with 2.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notifyPropertyChange.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from the view.
        this.setRootTag(root);
        // The value 1 comes back as sourceId in onItemClick, which ignores it.
        this.clickListener = new ClickDelegate(this, 1);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
}
