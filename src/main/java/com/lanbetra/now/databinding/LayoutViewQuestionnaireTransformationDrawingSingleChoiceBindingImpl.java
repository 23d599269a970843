/*
 * Binds a QuestionnaireTransformationEntity answer into a drawing choice. An image view receives
 * the answer's img, and a SuperTextView button is passed the selected state plus whether an img
 * exists through bindQuestionnaireState. The image view is held in this class, while the button
 * comes from the base class. setAnswer sets dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings recomputes the values and applies all three view updates whenever either bit is
 * set.
 */
package com.lanbetra.now.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutViewQuestionnaireTransformationDrawingSingleChoiceBindingImpl extends LayoutViewQuestionnaireTransformationDrawingSingleChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no ids and no includes, so both views come from binding tags: the button from
        // slot 0 and the image view from slot 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final AppCompatImageView imageView;

    // property fields
    private long mDirtyFlags = -1L;


    public LayoutViewQuestionnaireTransformationDrawingSingleChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private LayoutViewQuestionnaireTransformationDrawingSingleChoiceBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.coorchice.library.SuperTextView) bindings[0]
            );
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.button.setTag(null);
        setRootTag(roots);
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
    public void setAnswer(@Nullable com.lanbetra.now.bean.QuestionnaireTransformationEntity.AnswerEntity Answer) {
        // Stored before the dirty bit is set and the rebind is requested, so the scheduled pass
        // reads this answer.
        this.answer = Answer;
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
        com.lanbetra.now.bean.QuestionnaireTransformationEntity.AnswerEntity answer = this.answer;
        java.lang.String answerImg = null;
        boolean answerIsSelected = false;
        boolean answerHasImg = false;
        int imageViewViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (answer != null) {
                    // read answer.img
                    answerImg = answer.getImg();
                    // read answer.isSelected()
                    answerIsSelected = answer.isSelected();
                }


                // read !android.text.TextUtils.isEmpty(answer.img)
                answerHasImg = !TextUtils.isEmpty(answerImg);
                // Bits 8 and 4 set in this block are outside the 0x3 mask tested below, so only
                // bits 1 and 2 decide whether views are updated.
                if((dirtyFlags & 0x3L) != 0) {
                    if(answerHasImg) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read !android.text.TextUtils.isEmpty(answer.img) ? View.VISIBLE : View.GONE
                imageViewViewGONEViewVISIBLE = ((answerHasImg) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The img value goes to bindImageUrl even when it is empty. Hiding the view is handled
            // separately by the visibility call that follows.
            BindingAdapters.bindImageUrl(this.imageView, answerImg);
            this.imageView.setVisibility(imageViewViewGONEViewVISIBLE);
            BindingAdapters.bindQuestionnaireState(this.button, answerIsSelected, answerHasImg);
        }
    }
}
