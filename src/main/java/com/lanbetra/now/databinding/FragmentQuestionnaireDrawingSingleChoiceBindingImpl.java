/*
 * Concrete binding that shows the transformation's title in the empty-text view of a drawing
 * single-choice page. Setting the transformation raises a dirty bit and requests a rebind.
 * executeBindings then copies and clears the bits under the object lock, and writes the title only
 * when a relevant bit was set.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.QuestionnaireTransformationEntity;

public class FragmentQuestionnaireDrawingSingleChoiceBindingImpl extends FragmentQuestionnaireDrawingSingleChoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the list has an id entry; the empty text in slot 1 is found by mapBindings without
        // one, and slot 0 is the root.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    public FragmentQuestionnaireDrawingSingleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionnaireDrawingSingleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Tags on the root and the bound text view are cleared once mapping is done.
        this.emptyText.setTag(null);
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
    public void setTransformation(@Nullable QuestionnaireTransformationEntity Transformation) {
        this.mTransformation = Transformation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change, then a rebind is requested through the base class.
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
        // localize variables for thread safety
        boolean transformationJavaLangObjectNull = false;
        java.lang.String transformationTitle = null;
        com.lanbetra.now.bean.QuestionnaireTransformationEntity transformation = this.mTransformation;

        // The null check runs before the dirty test, but the title is read only for a non-null
        // transformation; a null one leaves the title null and the view with no text.
        transformationJavaLangObjectNull = (transformation) != (null);
        // 0x3 covers both bits, e.g. after setTransformation the flags are 0x1 and after
        // invalidateAll 0x2, so either one rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if(transformationJavaLangObjectNull) {
                    transformationTitle = transformation.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, transformationTitle);
        }
    }
    // dirty flag: 0x1 transformation, 0x2 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
