/*
 * Implements the category screen binding by mapping eleven view slots: the root refresh layout in
 * slot 0 and ten views found by id. With no variables, the dirty flag only records that an
 * invalidation is pending. executeBindings clears it without touching any view, and
 * hasPendingBindings reports it.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView;
import com.lanbetra.now.R;
import com.lanbetra.now.view.MarqueeText;
import com.lanbetra.now.view.custom.BottomSleepMonitoringView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public class LayoutAcCategoryNavigationBindingImpl extends LayoutAcCategoryNavigationBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private long mDirtyFlags = -1;

	static {
		sViewsWithIds.put(R.id.appBarLayout, 1);
		sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
		sViewsWithIds.put(R.id.imgBg, 3);
		sViewsWithIds.put(R.id.stvMantleLayer, 4);
		sViewsWithIds.put(R.id.banner, 5);
		sViewsWithIds.put(R.id.bannerRectangleIndicator, 6);
		sViewsWithIds.put(R.id.toolbar, 7);
		sViewsWithIds.put(R.id.toolbarTitle, 8);
		sViewsWithIds.put(R.id.recyclerView, 9);
		sViewsWithIds.put(R.id.bottomSleepMonitoringView, 10);
	}

	public LayoutAcCategoryNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private LayoutAcCategoryNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// By these slots, the title field gets the toolbarTitle view and the icon field gets
		// imgBg. The SuperTextView from stvMantleLayer and the Banner are also passed to the
		// superclass.
		super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Banner) bindings[5], (RectangleIndicator) bindings[6], (BottomSleepMonitoringView) bindings[10], (CollapsingToolbarLayout) bindings[2], (AppCompatImageView) bindings[3], (BetterGesturesRecyclerView) bindings[9], (SmartRefreshLayout) bindings[0], (SuperTextView) bindings[4], (Toolbar) bindings[7], (MarqueeText) bindings[8]);
		// The root was matched by its binding tag rather than by an id, and the tag is cleared
		// once the view is captured.
		this.refreshLayout.setTag(null);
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
			// The flags start at -1 and are set to 1 here, so any non-zero value means a pass is
			// still owed.
			this.mDirtyFlags = 0x1;
		}
		requestRebind();
	}
}
