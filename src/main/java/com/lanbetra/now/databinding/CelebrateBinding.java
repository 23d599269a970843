/*
 * Binds a dialog layout to an inherited message string and an inherited click presenter, on top of
 * ShareDialogBinding. The constructor maps the layout's views into a seven-slot array, hands fixed
 * slots to the superclass, and creates one ClickDelegate with id 1 that routes clicks back to
 * onItemClick. invalidateAll then sets the full-refresh bit, so the first executeBindings pass
 * attaches the confirm listener and sets the content text. Later passes read mDirtyFlags to decide
 * which of the two steps to repeat.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class CelebrateBinding extends ShareDialogBinding implements com.lanbetra.now.listener2.ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_round_img, 3);
        sViewsWithIds.put(R.id.view_src_place, 4);
        sViewsWithIds.put(R.id.imgSrc1, 5);
        sViewsWithIds.put(R.id.tv_celebrate_you_txt, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public CelebrateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, so valid slots run from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CelebrateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after mapping stops them from being read as binding markers again.
        this.root.setTag(null);
        this.confirmButton.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Created once here and reused on every rebind, so the same listener instance is attached
        // each time.
        mClickCallback = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        invalidateAll();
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
            // Only bit 0x4 is set, but it also passes the text check in executeBindings, because
            // 0x4 & 0x5 = 0x4 is nonzero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = this.mMessage;
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(mClickCallback);
        }
        // 0x5 is the message bit 0x1 or the full bit 0x4. A message-only change (0x1) updates the
        // text without reattaching the listener.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, message);
        }
    }
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        com.lanbetra.now.view.dialog.CancelClickHandler dialogPresenter = this.mDialogPresenter;
        // dialogPresenter != null
        boolean dialogPresenterJavaLangObjectNull = false;
        // With no presenter set, the click is dropped.
        dialogPresenterJavaLangObjectNull = (dialogPresenter) != (null);
        if (dialogPresenterJavaLangObjectNull) {
            dialogPresenter.onViewClick(callbackArg_1);
            // reached only if the handler returns
            return;
        }
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 2 (0x4L): null
        flag mapping end*/
}
