/*
 * Binds one emoji-style answer to a status icon, a state label and a content text. setAnswer marks
 * bit 0x1 and invalidateAll marks bit 0x2, and both request a rebind. executeBindings takes the
 * bits under the lock and, if either is set, loads the icon by the answer's image name. It then
 * applies the selection state to the label and sets the title as the content. A null answer binds
 * a null image name and title, with selection false.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.bean.RTQEntity;

public class LayoutViewRtqEmojiSingleChoiceBindingImpl extends LayoutViewRtqEmojiSingleChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LayoutViewRtqEmojiSingleChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 3 is the number of views mapBindings collects from the roots into the bindings array
        // read by the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LayoutViewRtqEmojiSingleChoiceBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (AppCompatImageView) bindings[1]
            , (SuperTextView) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        this.statusIcon.setTag(null);
        this.tagText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(roots);
        // initialize variable values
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void setAnswer(@Nullable RTQEntity.QuestionListEntity.AnswerListEntity answer) {
        this.answer = answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        // Snapshot and clear happen in one locked block, so a concurrent setAnswer is not lost;
        // its bit survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RTQEntity.QuestionListEntity.AnswerListEntity answer = this.answer;
        boolean answerIsSelected = false;
        String answerTitle = null;
        String answerImg_name = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (answer != null) {
                    // read answer.isSelected()
                    answerIsSelected = answer.isSelected();
                    // read answer.title
                    answerTitle = answer.getTitle();
                    // read answer.img_name
                    answerImg_name = answer.getImg_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanbetra.now.databinding.BindingAdapters.bindImageByResName(this.statusIcon, answerImg_name);
            // Passes true as the last argument, unlike the drawing and text layouts, which pass
            // false to the same adapter.
            com.lanbetra.now.databinding.BindingAdapters.bindRtqDrawingSingleChoiceState(this.tagText, answerIsSelected, true);
            TextViewBindingAdapter.setText(this.contentText, answerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): null
    flag mapping end*/
}
