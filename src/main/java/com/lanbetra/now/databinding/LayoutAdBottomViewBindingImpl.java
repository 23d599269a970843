/*
 * Binding for an ad bottom view layout with an image, a close icon, a divider and a three-part
 * timer with separators. mapBindings collects the ConstraintLayout root and nine id-tagged views
 * into a ten-slot array, and the private constructor casts them in the base class's parameter
 * order. No expressions are bound, so the dirty flag only runs the invalidate-then-execute cycle.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutAdBottomViewBindingImpl extends LayoutAdBottomViewBinding {
	
	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable private static final SparseIntArray sViewsWithIds
			= new SparseIntArray();
	
	static {
		// Slot numbers are array indexes for mapBindings and must match the casts in the
		// constructor; for example, timer1_txt at slot 5 becomes the sixth view argument.
		sViewsWithIds.put(R.id.custom_ad_img, 1);
		sViewsWithIds.put(R.id.line, 2);
		sViewsWithIds.put(R.id.custom_ad_close_img, 3);
		sViewsWithIds.put(R.id.timer_layout_view, 4);
		sViewsWithIds.put(R.id.timer1_txt, 5);
		sViewsWithIds.put(R.id.minutes_split_txt, 6);
		sViewsWithIds.put(R.id.timer2_txt, 7);
		sViewsWithIds.put(R.id.second_split_txt, 8);
		sViewsWithIds.put(R.id.timer3_txt, 9);
	}
	
	@NonNull private final ConstraintLayout mRoot;
	
	public LayoutAdBottomViewBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
		this(bindable, root, mapBindings(bindable, root, 10, sIncludes, sViewsWithIds));
	}
	
	private LayoutAdBottomViewBindingImpl(DataBindingComponent bindable, View root, Object[] objects) {
		super(bindable, root, 0
				, (ImageView) objects[3]
				, (AppCompatImageView) objects[1]
				, (View) objects[2]
				, (TextView) objects[6]
				, (TextView) objects[8]
				, (TextView) objects[5]
				, (TextView) objects[7]
				, (TextView) objects[9]
				, (LinearLayout) objects[4]
		);
		this.mRoot = (ConstraintLayout) objects[0];
		this.mRoot.setTag(null);
		
		setRootTag(root);
		// mDirtyFlags is declared at the end of the class, but Java runs its all-ones initializer
		// right after super returns and before this body. This call therefore still overwrites it
		// with 1.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L;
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
