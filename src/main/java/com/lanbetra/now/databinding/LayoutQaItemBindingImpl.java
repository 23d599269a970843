/*
 * Binds an FAQ entry and its position into a question row. setIndex and setDetail each set their
 * own bit and request a rebind. executeBindings reads and clears the bits under the lock and
 * updates only the texts tied to the bits that were set; bit 4 from invalidateAll matches both
 * masks. The index is formatted into a question-number resource string, and the detail supplies
 * the question title and the answer.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.FAQTableDetailBean;

public class LayoutQaItemBindingImpl extends LayoutQaItemBinding {

    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    /**
     * The static block fills this before any instance exists, so mapBindings can place the two
     * id-only views in slots 4 and 5.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();


    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty bits: 1 = index, 2 = detail, 4 = invalidate all
    private long mDirtyFlags = -1;

    public LayoutQaItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Six slots: the root at 0, the bound texts at 1–3, and the id-mapped views at 4 and 5.
        this(component, view, mapBindings(component, view, 6, bindingComponent, viewIdMap));
    }

    @Override
    public void setDetail(@Nullable FAQTableDetailBean detail) {
        this.mDetail = detail;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer index) {
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer eventIndex = this.mIndex;
        FAQTableDetailBean faqDetails = this.mDetail;

        // 5 is the index bit plus the full-refresh bit. For example, setIndex alone gives flags 1:
        // 1 & 5 = 1, so only the number text is rebuilt, and 1 & 6 = 0 leaves the title and answer
        // untouched.
        long LongIndex = dirtyFlags & 5;
        java.lang.String tvMoreAndroidResourcesStringStringFqaQuestionNumberEventIndex = null;
        if (LongIndex != 0) {
            // Formats eventIndex into the question-number string using the resources of the more
            // view.
            tvMoreAndroidResourcesStringStringFqaQuestionNumberEventIndex = more.getResources().getString(R.string.string_fqa_question_number, eventIndex);
        }
        String detailQuestionTitle = null;
        String detailQuestionAnswer = null;

        long LongDetail = dirtyFlags & 6;
        if (LongDetail != 0) {
            // A null detail leaves both strings null, so both text views are bound with null.
            if (faqDetails != null) {
                detailQuestionTitle = faqDetails.getQuestion_title();
                detailQuestionAnswer = faqDetails.getQuestion_answer();
            }
        }

        if (LongDetail != 0) {
            // The title view shows the answer, and the subtitle view shows the question title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(title, detailQuestionAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitle, detailQuestionTitle);
        }
        if (LongIndex != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(more, tvMoreAndroidResourcesStringStringFqaQuestionNumberEventIndex);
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
            // Assigned rather than OR-ed. 4 matches both masks, 5 and 6, so both groups of views
            // rebind.
            mDirtyFlags = 4;
        }
        requestRebind();
    }


    static {
        viewIdMap.put(R.id.tv_faq_title_placeholder, 4);
        viewIdMap.put(R.id.iv_show_content, 5);
    }



    private LayoutQaItemBindingImpl(DataBindingComponent component, View view
            , Object[] bindings
    ) {
        // Views are passed by position: the ImageView from slot 5, then the text views from slots
        // 3, 2, 4 and 1, in the base constructor's order.
        super(component, view, 0
                , (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags of the root and the three bound texts; the id-mapped views in
        // slots 4 and 5 keep theirs.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.more.setTag(null);

        this.setRootTag(view);
        this.invalidateAll();
    }
}
