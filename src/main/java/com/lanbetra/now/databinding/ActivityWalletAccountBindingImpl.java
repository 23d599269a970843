/*
 * Binds a layout whose only mapped child is a RecyclerView, so there are no variables or
 * expressions to apply. The dirty flag is set by the constructor's invalidateAll and cleared by
 * executeBindings, and that is the whole rebind cycle here.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;

public class ActivityWalletAccountBindingImpl extends ActivityWalletAccountBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private long mDirtyFlags = -1;
	@NonNull
	private final ConstraintLayout rootLayout;

	static {
		// Slot 1 of the bindings array; slot 0 is the root ConstraintLayout, which is why
		// mapBindings is asked for 2 slots.
		sViewsWithIds.put(R.id.account_binding_list, 1);
	}

	public ActivityWalletAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ActivityWalletAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flag is the only work, after which hasPendingBindings reports false.
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 0x1;
		}
		requestRebind();
	}
}
