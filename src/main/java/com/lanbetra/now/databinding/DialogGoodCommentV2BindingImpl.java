/*
 * Binds a feedback dialog's layout to a GoodCommentInfo and forwards clicks on its close icon,
 * emoji icon and submit button to that object's onClick. The constructor finds the views, creates
 * three ClickDelegates with source ids 3, 1 and 2, and calls invalidateAll. executeBindings then
 * attaches the listeners, which is the only view update it ever makes. setDialogInfo stores the
 * object and marks bit 0x1, which no block tests, so the dialog info is read only when a click
 * arrives.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;

public class DialogGoodCommentV2BindingImpl extends DialogGoodCommentV2Binding implements com.lanbetra.now.listener2.ClickDelegate.ItemClickCallback {

    /**
     * No included layouts, so there are no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression take slots 4 to 6. Slots 0 to 3 hold the root
     * and the three clickable views, giving seven slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.good_view, 4);
        sViewsWithIds.put(R.id.iv_content, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * root must be this dialog's layout: mapBindings fills 7 slots that the private constructor
     * casts to fixed view types.
     */
    public DialogGoodCommentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogGoodCommentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.closeIcon.setTag(null);
        this.submitButton.setTag(null);
        this.emojiIcon.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // The number given to each delegate is the sourceId that onItemClick switches on, and it
        // does not follow the field name: mCallback1 carries id 3 and is set on the close icon.
        mCallback1 = new com.lanbetra.now.listener2.ClickDelegate(this, 3);
        mCallback2 = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        mCallback3 = new com.lanbetra.now.listener2.ClickDelegate(this, 2);
        // Marks 0x2 so the first pass attaches the listeners.
        invalidateAll();
    }

    /**
     * Overwrites any pending 0x1 bit; nothing is lost, because no view depends on that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * The rebind changes no view. The new object takes effect on the next click, because
     * onItemClick reads mDialogInfo at that moment.
     */
    @Override
    public void setDialogInfo(@Nullable com.lanbetra.now.view.dialog.GoodCommentV2Dialog.GoodCommentInfo DialogInfo) {
        this.mDialogInfo = DialogInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * All three ids pass the clicked view to dialogInfo.onClick, so the receiver tells the buttons
     * apart by the view it gets. A click that arrives while dialogInfo is null is ignored.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lanbetra.now.view.dialog.GoodCommentV2Dialog.GoodCommentInfo dialogInfo = this.mDialogInfo;
                boolean dialogInfoJavaLangObjectNull = false;

                dialogInfoJavaLangObjectNull = (dialogInfo) != (null);
                if (dialogInfoJavaLangObjectNull) {
                    dialogInfo.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lanbetra.now.view.dialog.GoodCommentV2Dialog.GoodCommentInfo dialogInfo = this.mDialogInfo;
                boolean dialogInfoJavaLangObjectNull = false;

                dialogInfoJavaLangObjectNull = (dialogInfo) != (null);
                if (dialogInfoJavaLangObjectNull) {
                    dialogInfo.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean dialogInfoJavaLangObjectNull = false;
                com.lanbetra.now.view.dialog.GoodCommentV2Dialog.GoodCommentInfo dialogInfo = this.mDialogInfo;

                dialogInfoJavaLangObjectNull = (dialogInfo) != (null);
                if (dialogInfoJavaLangObjectNull) {
                    dialogInfo.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Only the listener bit causes any work here. A pass with just 0x1 set only clears the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The close icon gets id 3, the submit button id 2 and the emoji icon id 1. This runs only
        // after a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIcon.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback3);
            this.emojiIcon.setOnClickListener(mCallback2);
        }
    }
    // dirty flag: 0x1 dialogInfo, 0x2 listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
