/*
 * Binds a single-choice question layout and loads its icon from the question's image name.
 * setQuestionList stores the entity, sets bit 0x1 and schedules a pass; invalidateAll sets bit
 * 0x2. executeBindings runs when either bit is set: it reads getImg() from the current entity and
 * passes the result to BindingAdapters.bindImageByResName for iconImage. That result is null when
 * no entity is set. The other four views are only looked up and passed to the base class.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutFmExpAgeSingleChoiceBindingImpl extends LayoutFmExpAgeSingleChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no id entry here; it is the view cast to iconImage. Slot 0 is the root, for 6
        // slots in all.
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.subTitleIcon, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public LayoutFmExpAgeSingleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFmExpAgeSingleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // iconImage is the only child view whose tag is cleared. It is also the only view that
        // executeBindings writes to.
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public void setQuestionList(@Nullable com.lanbetra.now.bean.RTQEntity.QuestionListEntity QuestionList) {
        this.mQuestionList = QuestionList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 11 is the same property id that LayoutFmExpImgBindingImpl.setQuestion notifies.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionListImg = null;
        com.lanbetra.now.bean.RTQEntity.QuestionListEntity questionList = mQuestionList;

        // The 0x3 mask covers both the entity bit and the invalidateAll bit. Right after
        // construction the flags are 0x2 and mQuestionList is still null, so the adapter gets
        // null. After setQuestionList(q) the flags are 0x1 and the adapter gets q.getImg().
        if ((dirtyFlags & 0x3L) != 0) {



                if (questionList != null) {
                    // read questionList.img
                    questionListImg = questionList.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindImageByResName(this.iconImage, questionListImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionList
        flag 1 (0x2L): null
    flag mapping end*/
}
