/*
 * Binds one questionnaire answer to a text view and an optional image. setAnswer stores the answer
 * and marks bit 0x1 dirty, and invalidateAll marks bit 0x2. Each then requests a rebind that ends
 * in executeBindings, which takes and clears the dirty bits under the object lock. When either bit
 * is set, it pushes the image, its visibility, the title and the selection state onto the views.
 * The constructor maps two views and calls invalidateAll, so the first pass runs even before any
 * answer is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.QuestionnaireTransformationEntity;

public class LayoutViewQuestionnaireTransformationSingleChoiceBindingImpl extends LayoutViewQuestionnaireTransformationSingleChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    private final AppCompatImageView mboundView1;

    /**
     * Starts with every bit set; the constructor then replaces it with 0x2 through invalidateAll.
     */
    private long dirtyFlags = -1L;

    public LayoutViewQuestionnaireTransformationSingleChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        this(bindingComponent, roots,
                mapBindings(bindingComponent, roots, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setAnswer(
            @Nullable QuestionnaireTransformationEntity.AnswerEntity answer) {
        this.mAnswer = answer;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags together under the lock, so a setAnswer arriving while views
        // are being bound sets a new bit and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuestionnaireTransformationEntity.AnswerEntity answer = mAnswer;

        long flag = dirtyFlags & 0x3L;
        String imageUrl = null;
        String title = null;
        boolean selected = false;
        boolean hasImage = false;
        if (flag != 0) {
            // A null answer leaves url and title null and selected false, which clears the text
            // and, since hasImage stays false, hides the image.
            if (answer != null) {
                // read answer.img
                imageUrl = answer.getImg();
                // read answer.selected
                selected = answer.isSelected();
                // read answer.title
                title = answer.getTitle();
            }


            //.img 不为空 就显示ImageView
            hasImage = !TextUtils.isEmpty(imageUrl);
            if (flag != 0) {
                dirtyFlags |= hasImage ? 0x8L : 0x4L;

            }

        }

        // Example: after only setAnswer the flags are 0x1, 0x1 & 0x3 is nonzero, so all four view
        // updates run with the new answer.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindImageUrl(this.mboundView1, imageUrl);

            this.mboundView1.setVisibility(hasImage ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.submitText, title);


            BindingAdapters.bindQuestionnaireState(this.submitText, selected, hasImage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private LayoutViewQuestionnaireTransformationSingleChoiceBindingImpl(DataBindingComponent bindingComponent,
            View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (SuperTextView) bindings[0]

        );

        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.submitText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

}
