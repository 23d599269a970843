/*
 * Binds a sport recommendation layout with no variables. A swipe refresh root and a gesture-aware
 * list go to the base class, and the mask only records a pending pass.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.R;

public class FragmentSportRecommendBindingImpl extends FragmentSportRecommendBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private long mDirtyFlags = -1;

	static {
		// Runs after the field initializer above, because static initializers execute in textual
		// order, so the array already exists.
		sViewsWithIds.put(R.id.recycler_view, 1);
	}

	public FragmentSportRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots: 0 is the root and 1 is the list, found by its id.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private FragmentSportRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (BetterGesturesRecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
		this.refreshLayout.setTag(null);
		setRootTag(root);
		// Called last in the constructor, once both views are stored and the root is tagged, to
		// schedule the first pass.
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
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
