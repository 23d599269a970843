/*
 * Binds the unlock dialog layout: it finds five views by id under a ConstraintLayout root and
 * passes them to LayoutDialogWoodenFishUnlockBinding, with no expressions to evaluate. A pass only
 * clears the single dirty bit that invalidateAll sets. As a result, hasPendingBindings returns
 * true from construction until the first pass runs.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public class LayoutDialogWoodenFishUnlockBindingImpl extends LayoutDialogWoodenFishUnlockBinding {
	
	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable private static final SparseIntArray sViewsWithIds
			= new SparseIntArray();
	
	static {
		sViewsWithIds.put(R.id.tvTitle, 1);
		sViewsWithIds.put(R.id.imgClose, 2);
		sViewsWithIds.put(R.id.tvSubTitle, 3);
		sViewsWithIds.put(R.id.img, 4);
		sViewsWithIds.put(R.id.stvBtn, 5);
	}
	
	@NonNull private final ConstraintLayout mRoot;
	
	public LayoutDialogWoodenFishUnlockBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
		// Requests 6 slots: slot 0 for the root plus one for each entry in sViewsWithIds.
		this(bindable, root, mapBindings(bindable, root, 6, sIncludes, sViewsWithIds));
	}
	
	private LayoutDialogWoodenFishUnlockBindingImpl(DataBindingComponent bindable, View root, Object[] objects) {
		// Slot 4 (R.id.img) comes first and slot 1 (R.id.tvTitle) comes last, following the base
		// constructor's parameter order.
		super(bindable, root, 0
				, (AppCompatImageView) objects[4]
				, (AppCompatImageView) objects[2]
				, (SuperTextView) objects[5]
				, (AppCompatTextView) objects[3]
				, (AppCompatTextView) objects[1]
		);
		this.mRoot = (ConstraintLayout) objects[0];
		this.mRoot.setTag(null);
		
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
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
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
