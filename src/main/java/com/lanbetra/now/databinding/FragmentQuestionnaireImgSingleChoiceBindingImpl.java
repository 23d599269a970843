/*
 * Concrete binding for the image single-choice page: it writes the transformation's image and
 * title into the views and routes clicks on both buttons to the click proxy. All five views are
 * found by mapBindings without any include or id table. Setters raise dirty bits and request a
 * rebind, and executeBindings consumes the bits under the object lock. Clicks arrive through two
 * ClickDelegate listeners that call back into onItemClick with their own source id.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentQuestionnaireImgSingleChoiceBindingImpl extends FragmentQuestionnaireImgSingleChoiceBinding implements com.lanbetra.now.listener2.ClickDelegate.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, mapBindings fills all five slots itself; the constructor reads
        // slot 0 as the root, 1 question text, 2 option image, 3 right button and 4 left button.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;

    public FragmentQuestionnaireImgSingleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionnaireImgSingleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.optionImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new com.lanbetra.now.listener2.ClickDelegate(this, 2);
        mClickListener1 = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit; it alone sets the click listeners.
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
    public void setClickProxy(@Nullable com.lanbetra.now.fragment.questionnaire.QuestionnaireImgSingleChoiceFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x1 belongs to the click proxy, but neither mask in executeBindings includes it, so
            // this rebind changes no view. The proxy is read at click time instead, so a new proxy
            // takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told the click proxy changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull1 = false;
                // clickProxy
                com.lanbetra.now.fragment.questionnaire.QuestionnaireImgSingleChoiceFragment.ClickProxy clickProxy1 = null;

                // mClickProxy is read when the click happens; with no proxy set, the click is
                // dropped.
                clickProxy1 = mClickProxy;
                clickProxyJavaLangObjectNull1 = (clickProxy1) != (null);
                if (clickProxyJavaLangObjectNull1) {





                    clickProxy1.onViewClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull2 = false;
                // clickProxy
                com.lanbetra.now.fragment.questionnaire.QuestionnaireImgSingleChoiceFragment.ClickProxy clickProxy2 = null;

                // Same path as case 1, so both buttons reach the same onViewClicked; only the view
                // argument differs.
                clickProxy2 = mClickProxy;
                clickProxyJavaLangObjectNull2 = (clickProxy2) != (null);
                if (clickProxyJavaLangObjectNull2) {





                    clickProxy2.onViewClicked(callbackArg_0);
                }
                break;
            }
        }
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanbetra.now.bean.QuestionnaireTransformationEntity transformation = mTransformation;
        java.lang.String transformationTitle = null;
        java.lang.String transformationImg = null;

        // 0x6 joins the transformation bit and the full-bind bit: after setTransformation the
        // flags are 0x2, and 0x2 & 0x6 is non-zero, so image and title are rebound, while 0x2 &
        // 0x4 is 0 and the listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null transformation leaves both strings null, and those nulls are still passed
                // to the image adapter and the text view.
                if (transformation != null) {
                    // read transformation.img
                    transformationImg = transformation.getImg();
                    // read transformation.title
                    transformationTitle = transformation.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lanbetra.now.databinding.BindingAdapters.bindImageUrl(this.optionImage, transformationImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, transformationTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.leftButton.setOnClickListener(mClickListener2);
            this.rightButton.setOnClickListener(mClickListener1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): transformation
        flag 2 (0x4L): null
    flag mapping end*/
}
