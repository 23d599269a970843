/*
 * Binds a bottom dialog layout. The constructor maps its views into a five-slot array, hands four
 * of them to the superclass and builds two ClickDelegate listeners. invalidateAll sets dirty bit
 * 0x2, and the next executeBindings pass attaches those listeners to titleText and confirmButton.
 * A click then reaches onItemClick with the delegate's source id, which passes the clicked view to
 * the current dialogData handler when one is set.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.listener2.ClickDelegate;
import com.lanbetra.now.view.dialog.ShareClickHandler;

public class BottomDialogBinding extends TextDialogBinding implements ClickDelegate.ItemClickCallback {
	
	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the title and subtitle view ids to slots 3 and 4 of the array that mapBindings fills.
	 */
	@Nullable private static final SparseIntArray sViewsWithIds
			= new SparseIntArray();
	
	static {
		sViewsWithIds.put(R.id.bottom_title_txt, 3);
		sViewsWithIds.put(R.id.bottom_subtitle_txt, 4);
	}
	
	@NonNull private final ConstraintLayout mRoot;
	// listeners
	@Nullable private final android.view.View.OnClickListener mCallback1;
	@Nullable private final android.view.View.OnClickListener mCallback2;
	
	public BottomDialogBinding(@Nullable DataBindingComponent bindable, @NonNull View root) {
		this(bindable, root, mapBindings(bindable, root, 5, sIncludes, sViewsWithIds));
	}
	
	private BottomDialogBinding(DataBindingComponent bindable, View root, Object[] objects) {
		super(bindable, root, 0
				, (TextView) objects[2]
				, (SuperTextView) objects[1]
				, (TextView) objects[4]
				, (TextView) objects[3]
		);
		this.titleText.setTag(null);
		this.confirmButton.setTag(null);
		this.mRoot = (ConstraintLayout) objects[0];
		this.mRoot.setTag(null);
		
		setRootTag(root);
		// listeners
		mCallback1 = new ClickDelegate(this, 2);
		mCallback2 = new ClickDelegate(this, 1);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Replaces any pending bits, including the all-ones start value, with bit 0x2, the
			// only bit executeBindings checks.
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
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshots and clears the flags under the lock, so a bit set while binding runs stays for
		// the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		
		if ((dirtyFlags & 0x2L) != 0) {
			
			this.titleText.setOnClickListener(mCallback1);
			this.confirmButton.setOnClickListener(mCallback2);
		}
	}
	// callback impls
	@Override
	public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
		// Both ids forward in the same way. A null dialogData drops the click, and any other id is
		// ignored.
		switch(sourceId) {
			case 2: {
				// dialogData
				ShareClickHandler dialogData1 = this.dialogData;
				// dialogData != null
				boolean dialogDataJavaLangObjectNull = false;
				
				
				
				dialogDataJavaLangObjectNull = (dialogData1) != (null);
				if (dialogDataJavaLangObjectNull) {
					
					
					dialogData1.onViewClick(callbackArg_0);
				}
				break;
			}
			case 1: {
				// dialogData
				ShareClickHandler dialogData1 = this.dialogData;
				// dialogData != null
				boolean dialogDataJavaLangObjectNull = false;
				
				
				
				dialogDataJavaLangObjectNull = (dialogData1) != (null);
				if (dialogDataJavaLangObjectNull) {
					
					
					dialogData1.onViewClick(callbackArg_0);
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
