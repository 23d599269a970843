/*
 * Binds the microphone-permission dialog layout and wires its image view and action text to a
 * MicrophoneClickHandler. mapBindings fills seven slots: slots 0 to 2 hold the tagged root,
 * SuperTextView and ImageView, and slots 3 to 6 come from sViewsWithIds. The constructor creates
 * two ClickDelegate listeners with source ids 1 and 2, and the first executeBindings attaches
 * them. Each click then returns through onItemClick, which reads the current listener at click
 * time, so setListener can swap the handler without reattaching anything.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.listener2.ClickDelegate;
import com.lanbetra.now.view.dialog.TurnOnMicrophonePermissionsDialog;

public class LayoutViewTurnOnMicrophonePermissionsDialogBindingImpl extends LayoutViewTurnOnMicrophonePermissionsDialogBinding implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array returned by mapBindings. Slots 0 to 2 are not
        // listed because those views carry binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.rivImgBg, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;

    public LayoutViewTurnOnMicrophonePermissionsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutViewTurnOnMicrophonePermissionsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new ClickDelegate(this, 1);
        mClickListener2 = new ClickDelegate(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that makes executeBindings attach the click listeners.
                // Assigning rather than OR-ing drops a pending 0x1, which has no effect of its own
                // there.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setListener(@Nullable TurnOnMicrophonePermissionsDialog.MicrophoneClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, but executeBindings tests only 0x2, so this
            // rebind leaves the views as they are. Clicks still reach the new listener because
            // onItemClick reads the field on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running meanwhile sets fresh
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, which after construction happens through
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mClickListener2);
            this.textView.setOnClickListener(mClickListener1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Both source ids forward to the same handleClick with the clicked view, so the handler
        // tells the two views apart by that argument. With no listener set, the click is dropped.
        switch(sourceId) {
            case 1: {
                TurnOnMicrophonePermissionsDialog.MicrophoneClickHandler listener = this.listener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handleClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                TurnOnMicrophonePermissionsDialog.MicrophoneClickHandler listener = this.listener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.handleClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
