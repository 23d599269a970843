/*
 * Concrete binding that forwards taps on two SuperTextViews to a FAQActivity.ClickListener.
 * mapBindings fills a five-slot array: slots 1 and 2 are the clickable views, and slots 3 and 4
 * come from the id table. The constructor creates two ClickDelegate callbacks with codes 1 and 2,
 * which executeBindings attaches after invalidateAll sets 0x2. The handler can be set through
 * setHandler or through setVariable with id 5. onItemClick reads it at tap time and calls its
 * onClick.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.faq.FAQActivity;
import com.lanbetra.now.listener2.ClickDelegate;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityFaqBindingImpl extends ActivityFaqBinding implements ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @Nullable
    private final View.OnClickListener mCallbackOne;
    @Nullable
    private final View.OnClickListener mCallbackTwo;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not listed here; they hold the two clickable views.
        sViewsWithIds.put(R.id.tag_cloud_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    public ActivityFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two clickable views, the tag cloud and the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position: slot 2, slot 1, slot 4 (RecyclerView), slot 3 (TagFlowLayout).
        super(bindingComponent, root, 0
            , (SuperTextView) bindings[2]
            , (SuperTextView) bindings[1]
            , (RecyclerView) bindings[4]
            , (TagFlowLayout) bindings[3]
            );
        // yesView and noView are superclass fields, set by the super(...) call above, so they
        // exist by this line.
        this.yesView.setTag(null);
        this.noView.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Each delegate calls onItemClick on this object with its code.
        mCallbackOne = new ClickDelegate(this, 1);
        mCallbackTwo = new ClickDelegate(this, 2);
        // Sets 0x2 so the first executeBindings attaches both delegates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, discarding a pending 0x1 bit that executeBindings
                // never reads.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only accepted variable. A value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (5 == variableId) {
            setHandler((FAQActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable FAQActivity.ClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings acts only on 0x2. The new handler
            // applies anyway, because onItemClick reads the field at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * @return true if the field represented by the id needs to be updated, false otherwise
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches no id, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset under the lock, so a later invalidation is not lost while
            // listeners are set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Crossed codes: a tap on yesView arrives as code 2 and a tap on noView as code 1.
            this.yesView.setOnClickListener(mCallbackTwo);
            this.noView.setOnClickListener(mCallbackOne);
        }
    }

    @Override
    public final void onItemClick(int callbackCode, View callbackArg_0) {
        // The handler is read once, so one dispatch sees one handler even if setHandler runs
        // concurrently.
        FAQActivity.ClickListener handler = this.handler;

        // Both codes do the same thing; the handler tells the views apart only by the view
        // argument. A null handler drops the tap, and unknown codes are ignored.
        switch(callbackCode) {
        case 1: {
            if (handler != null) {
                handler.onClick(callbackArg_0);
            }
            break;
        }
        case 2: {
            if (handler != null) {
                handler.onClick(callbackArg_0);
            }
            break;
        }
        }
    }
}
