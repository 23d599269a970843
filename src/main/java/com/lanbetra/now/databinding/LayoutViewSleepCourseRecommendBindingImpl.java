/*
 * Maps the recommend layout's text view and rounded image into fields, clears their tags and
 * schedules one pass. There are no variables, so a pass writes nothing to either view and only
 * resets mDirtyFlags to zero.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding with two views and no variables. Nothing is written to either view when bindings run.
 */
public class LayoutViewSleepCourseRecommendBindingImpl extends LayoutViewSleepCourseRecommendBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	/**
	 * Starts with every bit set. invalidateAll in the constructor narrows it to 0x1 before any
	 * pass runs.
	 */
	private long mDirtyFlags = -1L;
	
	public LayoutViewSleepCourseRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
		// Two slots: in the private constructor, slot 0 becomes textView and slot 1 becomes
		// roundedImage.
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
	}
	
	private LayoutViewSleepCourseRecommendBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		super(bindingComponent, roots[0], 0, (RoundedImageView) bindings[1], (AppCompatTextView) bindings[0]);
		roundedImage.setTag(null);
		textView.setTag(null);
		setRootTag(roots);
		// Sets the single pending flag and asks for the first pass.
		invalidateAll();
	}
	
	/**
	 * This only clears the flags. hasPendingBindings stays true from construction until the first
	 * pass runs.
	 */
	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because 0x1 is the only flag this binding uses.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	
}
