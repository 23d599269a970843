/*
 * Binds a layout holding a RecyclerView inside a ConstraintLayout root. The RecyclerView, found by
 * id, is passed to the superclass, and no data is bound to any view.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;

public class RecyclerViewBinding3 extends RecyclerBinding5 {
	
	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable private static final SparseIntArray sViewsWithIds
			= new SparseIntArray();
	
	static {
		// The RecyclerView id fills slot 1 of the two-slot array, and slot 0 is the root.
		sViewsWithIds.put(R.id.recyclerView, 1);
	}
	
	@NonNull private final ConstraintLayout mRoot;
	
	public RecyclerViewBinding3(@Nullable DataBindingComponent bindable, @NonNull View root) {
		this(bindable, root, mapBindings(bindable, root, 2, sIncludes, sViewsWithIds));
	}
	
	private RecyclerViewBinding3(DataBindingComponent bindable, View root, Object[] objects) {
		super(bindable, root, 0
				, (RecyclerView) objects[1]
		);
		this.mRoot = (ConstraintLayout) objects[0];
		this.mRoot.setTag(null);
		
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x1 is the only flag, and it replaces the all-ones start value so that one
			// rebind is pending.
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
		// Clearing bit 0x1 without updating any views means that one pass after invalidateAll
		// leaves hasPendingBindings returning false.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
