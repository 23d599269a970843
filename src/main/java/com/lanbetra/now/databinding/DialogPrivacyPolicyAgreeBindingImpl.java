/*
 * Binds the privacy-agreement dialog layout. It locates the layout's views, wires two click
 * listeners and sends each click to whichever handler is set at the moment of the click. The
 * constructor maps the views, creates both delegates and calls invalidateAll; that sets flag 0x2,
 * so the next executeBindings attaches the listeners. setClickHandler only stores the handler and
 * sets flag 0x1, and onItemClick reads the field at click time. mDirtyFlags is only touched while
 * synchronized on this instance.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class DialogPrivacyPolicyAgreeBindingImpl extends DialogPrivacyPolicyAgreeBinding implements com.lanbetra.now.listener2.ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views found by id take slots 3 and 4 of the five-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_logo_view, 3);
        sViewsWithIds.put(R.id.privacy_content_txt, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;

    public DialogPrivacyPolicyAgreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to slots 0 to 4, the slots the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPrivacyPolicyAgreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        mClickListener2 = new com.lanbetra.now.listener2.ClickDelegate(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any pending 0x1; 0x2 suffices because
                // executeBindings tests only that bit.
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
    public void setClickHandler(@Nullable com.lanbetra.now.view.dialog.PrivacyPolicyAgreeDialog.PrivacyAgreeProxy ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull1 = false;
                // clickHandler
                com.lanbetra.now.view.dialog.PrivacyPolicyAgreeDialog.PrivacyAgreeProxy clickHandler1 = null;

                // Copying the field lets the null check and the call use one reference even if
                // setClickHandler runs meanwhile; with no handler the click does nothing.
                clickHandler1 = mClickHandler;
                clickHandlerJavaLangObjectNull1 = (clickHandler1) != (null);
                if (clickHandlerJavaLangObjectNull1) {





                    clickHandler1.handleClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull2 = false;
                // clickHandler
                com.lanbetra.now.view.dialog.PrivacyPolicyAgreeDialog.PrivacyAgreeProxy clickHandler2 = null;

                // Same as case 1: both views reach handleClick, which gets the clicked view as its
                // argument.
                clickHandler2 = mClickHandler;
                clickHandlerJavaLangObjectNull2 = (clickHandler2) != (null);
                if (clickHandlerJavaLangObjectNull2) {





                    clickHandler2.handleClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a flag set during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setClickHandler the flags are 0x1, this test fails and nothing is
        // reattached; after invalidateAll they are 0x2 and both listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mClickListener1);
            this.titleText.setOnClickListener(mClickListener2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
