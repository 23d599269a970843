/*
 * Wraps a layout rooted in a ConstraintLayout holding a pager, a container, a sliding tab strip
 * and a search image, and passes them to the base binding as typed references.
 * ViewDataBinding.mapBindings fills a five-slot array from the root, using the indexes in
 * sViewsWithIds. The private constructor casts those slots in the order the base constructor
 * expects. No variables are bound, so executeBindings only resets the dirty flag that
 * invalidateAll sets.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbetra.now.R;
import com.lanbetra.now.view.NoAnimationViewPager;

public class ViewPagerTabBinding extends BaseViewPagerTabBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	/**
	 * It starts at -1, so hasPendingBindings reports true before any binding pass, and the
	 * constructor then sets it to 1.
	 */
	private long mDirtyFlags = -1;
	@NonNull
	private final ConstraintLayout rootLayout;

	static {
		// Slot numbers decide the casts below: viewpager at 1 becomes the NoAnimationViewPager
		// argument, and search_img at 4 becomes the AppCompatImageView.
		sViewsWithIds.put(R.id.viewpager, 1);
		sViewsWithIds.put(R.id.llContainer, 2);
		sViewsWithIds.put(R.id.tabLayout, 3);
		sViewsWithIds.put(R.id.search_img, 4);
	}

	public ViewPagerTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ViewPagerTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[2], (AppCompatImageView) bindings[4], (SlidingTabLayout) bindings[3], (NoAnimationViewPager) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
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
		// requestRebind schedules executeBindings, which clears the flag back to 0.
		requestRebind();
	}
}
