/*
 * Builds the completion dialog binding from an inflated view tree and sends clicks on
 * confirmButton to whichever OkClickListener is in dialogState when the click happens. The
 * constructor maps the views, creates one ClickDelegate as mCallback and calls invalidateAll,
 * which sets bit 0x2. The first executeBindings sees that bit and attaches mCallback to
 * confirmButton. setDialogState only stores the listener and sets bit 0x1, because onItemClick
 * reads the field on each click.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.listener2.ClickDelegate;
import com.lanbetra.now.view.dialog.MeditationCompleteDialog;

public class LayoutDialogMeditationCompleteBindingImpl extends LayoutDialogMeditationCompleteBinding implements ClickDelegate.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 of the mapBindings array come from these ids. Slot 0 is the root, and slot 1,
     * which has no entry here, is passed as confirmButton, giving 5 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_txt, 2);
        sViewsWithIds.put(R.id.titleStart, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @Nullable
    private final View.OnClickListener mCallback;
    public LayoutDialogMeditationCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public void setDialogState(@Nullable MeditationCompleteDialog.OkClickListener dialogState) {
        this.dialogState = dialogState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding property id of the click listener
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // The listener is copied to a local once, so the null check and the call see the same
        // value. A null listener makes the click do nothing, and sourceId is never read.
        MeditationCompleteDialog.OkClickListener dialogState = this.dialogState;
        if (dialogState != null) {
            dialogState.onClick(callbackArg_0);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll attaches the listener. A pass after setDialogState
        // alone (flags 0x1) changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(mCallback);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private LayoutDialogMeditationCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SuperTextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (SuperTextView) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickDelegate(this, 1);
        // This must run after mCallback is assigned, because the pass it schedules installs
        // mCallback on confirmButton.
        invalidateAll();
    }

}
