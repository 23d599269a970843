/*
 * Binds a guide screen whose only bound behaviour is the submit button's click. On the first bind
 * the button gets one shared click delegate. Each click is forwarded to whatever next-button
 * listener setGuide last stored, read at click time rather than at bind time. Dirty flags, guarded
 * by this object's lock, decide which steps executeBindings runs.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.questionnaire.rtq.RTQGuideTwoActivity;
import com.lanbetra.now.listener2.ClickDelegate;

public class LayoutAcRtqGuideTwoBindingImpl extends LayoutAcRtqGuideTwoBinding implements ClickDelegate.ItemClickCallback {
	
	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps each view id with no binding expression to its slot in the array built by mapBindings;
	 * slots 0 and 1 are not listed here and are found through their binding tags.
	 */
	@Nullable private static final SparseIntArray sViewsWithIds
			= new SparseIntArray();
	
	static {
		sViewsWithIds.put(R.id.imgBg, 2);
		sViewsWithIds.put(R.id.gl_hr_44, 3);
		sViewsWithIds.put(R.id.gl_hr_064, 4);
		sViewsWithIds.put(R.id.gl_hr_084, 5);
		sViewsWithIds.put(R.id.imgOne, 6);
		sViewsWithIds.put(R.id.imgTwo, 7);
	}
	
	@NonNull private final ConstraintLayout mRoot;
	// listeners
	@Nullable private final android.view.View.OnClickListener mCallback;
	
	public LayoutAcRtqGuideTwoBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
		// 8 is the slot count: the root, one tagged view and the six ids above, indices 0 to 7.
		this(bindable, root, mapBindings(bindable, root, 8, sIncludes, sViewsWithIds));
	}
	
	private LayoutAcRtqGuideTwoBindingImpl(DataBindingComponent bindable, View root, Object[] objects) {
		// Casts follow the base constructor's parameter order rather than slot order, so each cast
		// must stay on the slot that holds that view type.
		super(bindable, root, 0
				, (Guideline) objects[4]
				, (Guideline) objects[5]
				, (Guideline) objects[3]
				, (AppCompatImageView) objects[2]
				, (AppCompatImageView) objects[6]
				, (AppCompatImageView) objects[7]
				, (SuperTextView) objects[1]
		);
		this.mRoot = (ConstraintLayout) objects[0];
		// Clearing the tags removes the binding markers mapBindings relied on, so the views' plain
		// tag is free again.
		this.mRoot.setTag(null);
		this.submitButton.setTag(null);
		
		setRootTag(root);
		// listeners
		mCallback = new ClickDelegate(this, 1);
		// Runs after the delegate is created so that the first bind can attach it to the submit
		// button.
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Replaces rather than ORs the flags, leaving only the initial-bind bit 0x2, the one
			// bit executeBindings acts on.
			mDirtyFlags = 0x2L;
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
	public void setGuide(@Nullable RTQGuideTwoActivity.NextButtonClickListener Guide) {
		this.guide = Guide;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(5);
		// Bit 0x1 is never tested in executeBindings, so this rebind changes no view; the new
		// listener is picked up by the next click.
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Copying and clearing under the lock means a setter that runs during binding marks a
			// new pass instead of having its bit wiped.
			mDirtyFlags = 0;
		}
		
		if ((dirtyFlags & 0x2L) != 0) {
			
			this.submitButton.setOnClickListener(mCallback);
		}
	}
	// callback impls
	@Override
	public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
		// guide
		RTQGuideTwoActivity.NextButtonClickListener guide = this.guide;
		// guide != null
		boolean guideJavaLangObjectNull = false;
		
		
		
		guideJavaLangObjectNull = (guide) != (null);
		if (guideJavaLangObjectNull) {
			
			
			// Receives the clicked view; a click before setGuide, or after setGuide(null), is
			// dropped.
			guide.onClick(callbackArg_0);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): guide
        flag 1 (0x2L): null
    flag mapping end*/
}
