/*
 * Wires the practice-time dialog's close and confirm buttons to a click handler. The constructor
 * creates two delegates once, with source ids 1 and 2. executeBindings attaches them when the
 * listener bit is dirty, and onItemClick forwards each click to whatever handler is current at
 * click time. setTimeHandler only stores the handler and marks its bit, and every dirty-flag read
 * and write happens under the object's lock.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.listener2.ClickDelegate;

public class LayoutAcPracticeTimeDialogBindingImpl extends LayoutAcPracticeTimeDialogBinding implements ClickDelegate.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, slots 1 and 2 are the two buttons located by their layout tags, and
     * slots 3 and 4 are found by id, which gives the size 5 used below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.timeView, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mRootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;

    public LayoutAcPracticeTimeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAcPracticeTimeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.lanbetra.now.view.widget.PickCountDownTimeView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.closeButton.setTag(null);
        this.mRootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRootView.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new ClickDelegate(this, 1);
        // Id 1 goes with the close button and id 2 with the confirm button in executeBindings.
        mClickListener2 = new ClickDelegate(this, 2);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks the handler as changed and 0x2 marks the listeners as not yet attached. This
     * initializer runs before the constructor body even though the field is declared later, so
     * invalidateAll's 0x2 is the value that remains.
     */
    private long mDirtyFlags = -1L;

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

    @Override
    public void setTimeHandler(@Nullable com.lanbetra.now.activity.practicetime.PracticeTimeDialogActivity.ClickHandler TimeHandler) {
        this.mTimeHandler = TimeHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Both ids make the same call, so the handler can tell close from confirm only by the view
        // it receives. An unknown id does nothing.
        switch (id) {
            case 1: {
                // timeHandler != null
                boolean timeHandlerJavaLangObjectNull = false;
                // timeHandler
                com.lanbetra.now.activity.practicetime.PracticeTimeDialogActivity.ClickHandler timeHandler = this.mTimeHandler;


                // Reading the field once into a local keeps the null check and the call on the
                // same reference if setTimeHandler runs in between. A null handler drops the
                // click.
                timeHandlerJavaLangObjectNull = (timeHandler) != (null);
	if (timeHandlerJavaLangObjectNull) {


                    timeHandler.onClick(view);
                }
                break;
            }
            case 2: {
                // timeHandler != null
                boolean timeHandlerJavaLangObjectNull = false;
                // timeHandler
                com.lanbetra.now.activity.practicetime.PracticeTimeDialogActivity.ClickHandler timeHandler = this.mTimeHandler;


                timeHandlerJavaLangObjectNull = (timeHandler) != (null);
	if (timeHandlerJavaLangObjectNull) {


                    timeHandler.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 does any work. Example: invalidateAll followed by setTimeHandler leaves 0x3,
        // and 0x3 & 0x2 attaches both listeners. A later setTimeHandler leaves only 0x1, which
        // does nothing, because the listeners already read mTimeHandler on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mClickListener1);
            this.confirmButton.setOnClickListener(mClickListener2);
        }
    }
}
