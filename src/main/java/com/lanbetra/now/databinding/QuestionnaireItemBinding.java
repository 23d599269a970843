/*
 * Binds a questionnaire item layout: five SuperTextView buttons, a question text view, guidelines
 * and an image, with the question text taken from a transformation entity's title. Button clicks
 * go through ClickDelegate instances, each carrying an id from 1 to 5, back into onItemClick,
 * which forwards the clicked view to the current handler. Three dirty bits coordinate the work:
 * 0x1 marks a new handler, 0x2 a new transformation and 0x4 a full invalidation. executeBindings
 * consumes the bits, attaching click listeners only on a full invalidation and refreshing the text
 * when either 0x2 or 0x4 is set.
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

public class QuestionnaireItemBinding extends QuestionnaireBinding2 implements ClickDelegate.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id use slots 7 to 11. Slots 1 to 6 hold the buttons and question text
        // passed to the base class, and slot 0 is the root, which gives the 12 slots requested
        // below.
        sViewsWithIds.put(R.id.gl_hr_120, 7);
        sViewsWithIds.put(R.id.gl_hr_198, 8);
        sViewsWithIds.put(R.id.gl_hr_270, 9);
        sViewsWithIds.put(R.id.gl_hr_340, 10);
        sViewsWithIds.put(R.id.img, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener5;
    @Nullable
    private final android.view.View.OnClickListener mClickListener3;
    @Nullable
    private final android.view.View.OnClickListener mClickListener4;
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;

    public QuestionnaireItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private QuestionnaireItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is not among the base class arguments, so it is kept here from slot 0.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.nextButton.setTag(null);
        this.backButton.setTag(null);
        this.optionOneButton.setTag(null);
        this.optionTwoButton.setTag(null);
        this.optionThreeButton.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener5 = new ClickDelegate(this, 5);
        mClickListener3 = new ClickDelegate(this, 3);
        mClickListener4 = new ClickDelegate(this, 4);
        mClickListener1 = new ClickDelegate(this, 1);
        mClickListener2 = new ClickDelegate(this, 2);
        invalidateAll();
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4 before any binding
     * pass reads it.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, yet it covers both steps of executeBindings, because the text step
            // tests the mask 0x6, which includes it.
            mDirtyFlags = 0x4L;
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
    public void setHandler(@Nullable com.lanbetra.now.fragment.questionnaire.QuestionnaireBrainMapMultipleChoiceFragment.OptionClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Nothing in executeBindings reads the handler, since onItemClick looks up mHandler at
            // click time. The bit still makes hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTransformation(@Nullable com.lanbetra.now.bean.QuestionnaireTransformationEntity Transformation) {
        this.mTransformation = Transformation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Every case does the same thing, so the delegate id does not change behaviour; the
        // handler can tell the buttons apart only by the view it receives. With no handler set,
        // the click is ignored.
        switch (id) {
            case 1: {
                // handler != null
                boolean HandlerJavaLangObjectNull = false;
                // handler
                com.lanbetra.now.fragment.questionnaire.QuestionnaireBrainMapMultipleChoiceFragment.OptionClickListener handler = this.mHandler;


                HandlerJavaLangObjectNull = (handler) != (null);
	if (HandlerJavaLangObjectNull) {


                    handler.onClick(view);
                }
                break;
            }
            case 2: {
                // handler != null
                boolean HandlerJavaLangObjectNull = false;
                // handler
                com.lanbetra.now.fragment.questionnaire.QuestionnaireBrainMapMultipleChoiceFragment.OptionClickListener handler = this.mHandler;


                HandlerJavaLangObjectNull = (handler) != (null);
	if (HandlerJavaLangObjectNull) {


                    handler.onClick(view);
                }
                break;
            }
            case 3: {
                // handler != null
                boolean HandlerJavaLangObjectNull = false;
                // handler
                com.lanbetra.now.fragment.questionnaire.QuestionnaireBrainMapMultipleChoiceFragment.OptionClickListener handler = this.mHandler;


                HandlerJavaLangObjectNull = (handler) != (null);
	if (HandlerJavaLangObjectNull) {


                    handler.onClick(view);
                }
                break;
            }
            case 4: {
                // handler != null
                boolean HandlerJavaLangObjectNull = false;
                // handler
                com.lanbetra.now.fragment.questionnaire.QuestionnaireBrainMapMultipleChoiceFragment.OptionClickListener handler = this.mHandler;


                HandlerJavaLangObjectNull = (handler) != (null);
	if (HandlerJavaLangObjectNull) {


                    handler.onClick(view);
                }
                break;
            }
            case 5: {
                // handler != null
                boolean HandlerJavaLangObjectNull = false;
                // handler
                com.lanbetra.now.fragment.questionnaire.QuestionnaireBrainMapMultipleChoiceFragment.OptionClickListener handler = this.mHandler;


                HandlerJavaLangObjectNull = (handler) != (null);
	if (HandlerJavaLangObjectNull) {


                    handler.onClick(view);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings(){
        // The flags are copied and zeroed under the lock, so a setter that runs while views are
        // being updated sets its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // transformation
        com.lanbetra.now.bean.QuestionnaireTransformationEntity transformation = this.mTransformation;

        java.lang.String transformationTitle = null;

        // For example, after setTransformation alone the flags are 0x2, so 0x2 & 0x6 is nonzero
        // and the title is read, while the 0x4 test below fails and the listeners are left as they
        // are.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null transformation leaves the title null, and that null is what the text view
                // is given.
                if (transformation != null) {
                    // read transformation.title
                    transformationTitle = transformation.getTitle();
                }
        }
        // The listeners are final fields, so they only need attaching on a full invalidation such
        // as the first bind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nextButton.setOnClickListener(mClickListener4);
            this.backButton.setOnClickListener(mClickListener5);
            this.optionOneButton.setOnClickListener(mClickListener1);
            this.optionTwoButton.setOnClickListener(mClickListener3);
            this.optionThreeButton.setOnClickListener(mClickListener2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, transformationTitle);
        }
    }
}
