/*
 * Binds the question layout and shows the question's image in image. setQuestion stores the
 * entity, sets bit 0x1 and schedules a pass; invalidateAll sets bit 0x2. Any pass with either bit
 * set reads getImg() and passes it to BindingAdapters.bindImageByResName. The value is null when
 * no question is set. The guideline and the two buttons are only looked up and passed to the base
 * class.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.RTQEntity;

public class LayoutFmExpImgBindingImpl extends LayoutFmExpImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 has no entry here and is cast to image. Slot 0 is the root, giving 5 slots.
        sViewsWithIds.put(R.id.gl_vt_05, 2);
        sViewsWithIds.put(R.id.stvBtnUnconvinced, 3);
        sViewsWithIds.put(R.id.stvBtnBelieve, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutFmExpImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFmExpImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleView gets slot 4 (R.id.stvBtnBelieve) and actionView gets slot 3
        // (R.id.stvBtnUnconvinced), following the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[3]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass bind the image even when no question has been set.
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
    public void setQuestion(@Nullable RTQEntity.QuestionListEntity Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        java.lang.String questionImg = null;
        RTQEntity.QuestionListEntity question = mQuestion;

        // Either bit triggers the read. With flags 0x2 and no question, the adapter gets null;
        // after setQuestion(q), the flags are 0x1 and the adapter gets q.getImg(). The flags are
        // copied and zeroed inside the lock. So a setQuestion that arrives during a pass sets its
        // bit again and requests another pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (question != null) {
                    // read question.img
                    questionImg = question.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindImageByResName(this.image, questionImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
    flag mapping end*/
}
