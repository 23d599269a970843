/*
 * Connects the single-choice layout's views to this binding and keeps the title text in step with
 * the questionnaire. One dirty bit, 0x1, covers both a full invalidate and a new questionnaire:
 * setQuestionnaire and invalidateAll raise it and request a rebind, and executeBindings clears it
 * under the lock before writing the title. The image and list are only handed to the superclass
 * and are never bound here.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.QuestionnaireTransformationEntity;

/**
 * Written in the data-binding processor's style for the fragment_questionnaire_single_choice layout. The views are found by id;
 * the question's title (binding_3) shows questionnaire.title.
 */
public class FragmentQuestionnaireSingleChoiceBindingImpl extends FragmentQuestionnaireSingleChoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;

  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentQuestionnaireSingleChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 and 2 are the views registered by id, and 3 is the title view,
    // which is found through its binding tag rather than an id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentQuestionnaireSingleChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so the questionnaire can only be set through setQuestionnaire.
    return false;
  }

  @Override
  public void setQuestionnaire(@Nullable QuestionnaireTransformationEntity questionnaire) {
    this.mQuestionnaire = questionnaire;
    synchronized (this) {
      // Shares bit 0x1 with invalidateAll. Only the dirty bit and a rebind request follow; no
      // property-change notification is sent.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String questionnaireTitle = null;
    QuestionnaireTransformationEntity questionnaire = mQuestionnaire;

    if ((dirtyFlags & 0x1L) != 0) {

        // A null questionnaire leaves questionnaireTitle null, and that null is still passed to
        // setText.
        if (questionnaire != null) {
            // read questionnaire.title
            questionnaireTitle = questionnaire.getTitle();
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, questionnaireTitle);
    }
  }
}
