/*
 * Maps eight views of a price-and-subscribe layout and binds no variables. The constructor fills
 * eight slots, the root at 0 and seven id-mapped views at 1 to 7, passes them in the parent's
 * parameter order, clears the root layout's tag, stores itself on the root and marks itself dirty.
 * executeBindings only clears that mark, so hasPendingBindings turns false after the first pass.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutCourseOpenVipViewBindingImpl extends LayoutCourseOpenVipViewBinding {
	
	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable private static final SparseIntArray sViewsWithIds
			= new SparseIntArray();
	
	static {
		// Each id's slot decides which constructor argument it becomes: slot 2 (display_price_txt)
		// goes first as a TextView, slot 1 (line) second as a plain View.
		sViewsWithIds.put(R.id.line, 1);
		sViewsWithIds.put(R.id.display_price_txt, 2);
		sViewsWithIds.put(R.id.subscribe_tip_img, 3);
		sViewsWithIds.put(R.id.subscribe_price_txt, 4);
		sViewsWithIds.put(R.id.subscribe_next_txt, 5);
		sViewsWithIds.put(R.id.subscribe_pay_vip, 6);
		sViewsWithIds.put(R.id.subscribe_pay_tip_img, 7);
	}
	
	public LayoutCourseOpenVipViewBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
		// Eight slots: the root at 0 plus the seven ids registered above.
		this(bindable, root, mapBindings(bindable, root, 8, sIncludes, sViewsWithIds));
	}
	
	private LayoutCourseOpenVipViewBindingImpl(DataBindingComponent bindable, View root, Object[] objects) {
		super(bindable, root, 0
			, (TextView) objects[2]
			, (View) objects[1]
			, (ConstraintLayout) objects[0]
			, (TextView) objects[5]
			, (ImageView) objects[7]
			, (AppCompatImageView) objects[6]
			, (TextView) objects[4]
			, (ImageView) objects[3]
			);
		// Clears the tag of rootLayout before setRootTag stores this binding on root.
		this.rootLayout.setTag(null);
		
		setRootTag(root);
		// Schedules the first pass; with no variables that pass only clears the dirty flag.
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
