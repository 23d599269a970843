/*
 * Wraps a layout rooted in a ConstraintLayout and passes its five id-tagged child views to the
 * base binding as typed references. The public constructor has ViewDataBinding.mapBindings collect
 * the views into an array indexed by sViewsWithIds. The private constructor casts each slot and
 * hands it to the base constructor. No variables are bound, so the dirty flag only records whether
 * a rebind is due.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public class TopCardBinding extends BaseTopCardBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private long mDirtyFlags = -1;
	@NonNull
	private final ConstraintLayout rootLayout;

	static {
		// Each index here must match the cast at the same slot in the private constructor; slot 0
		// holds the root layout.
		sViewsWithIds.put(R.id.iv_close, 1);
		sViewsWithIds.put(R.id.iv_top_bg, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.tv_subtitle, 4);
		sViewsWithIds.put(R.id.tv_comment, 5);
	}

	public TopCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size of 6 covers the root at slot 0 plus the five ids at slots 1 to 5.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private TopCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (SuperTextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// With no bound variables there is nothing to apply, so only the flag is cleared.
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
