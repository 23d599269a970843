/*
 * Binds a layout holding a root linear layout, an icon and a recycler view, and shows in the icon
 * the image named by a question's img value. The constructor maps the views into a three-slot
 * array, keeps them and calls invalidateAll. setQuestion and invalidateAll set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under a lock and passes
 * the image name to the icon. Only the icon receives data; the recycler view is just exposed to
 * callers.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;

public class LayoutFmExpSingleChoiceTransformationBindingImpl extends LayoutFmExpSingleChoiceTransformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the recycler view is found by id, and it goes to slot 2. The root and icon in slots
        // 0 and 1 are found through binding tags, which is why mapBindings is asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    /**
     * Bit 0x1 marks a new question and 0x2 a full invalidation. Starting with every bit set keeps
     * hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public LayoutFmExpSingleChoiceTransformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutFmExpSingleChoiceTransformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Clears the icon's binding tag once mapBindings has placed it in its slot.
        this.icon.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass reads the question even if setQuestion
        // is never called. With no question, the icon is handed a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing drops a pending 0x1 bit. This is harmless, because the
            // 0x3 mask in executeBindings treats both bits the same.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setQuestion(@Nullable com.lanbetra.now.bean.RTQEntity.QuestionListEntity Question) {
        this.question = Question;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 11 are told before the rebind is queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setQuestion that lands during this pass
            // sets a bit the next pass will see, and is not wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionImg = null;
        com.lanbetra.now.bean.RTQEntity.QuestionListEntity question = this.question;

        // After setQuestion alone the flags are 0x1, and 0x1 & 0x3 = 0x1, which is nonzero, so the
        // image is rebound. A pass that finds flags at 0 changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {


            if (question != null) {
                // read question.img
                questionImg = question.getImg();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanbetra.now.databinding.BindingAdapters.bindImageByResName(this.icon, questionImg);
        }
    }

}
