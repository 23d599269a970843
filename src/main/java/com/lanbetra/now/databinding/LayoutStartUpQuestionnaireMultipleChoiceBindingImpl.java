/*
 * Connects the multiple-choice questionnaire layout to its base binding. The constructor maps the
 * root and two id-tagged views into a three-slot array, passes slots 1 and 2 to the superclass as
 * the list and the button, and then schedules a first bind. Both setters store their value, set
 * bit 0x1 and request a rebind. executeBindings only clears the flags, so a bind changes no view.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.questionnaire.QuestionnaireMultipleChoiceActivity;
import com.lanbetra.now.bean.StartUpQuestionnaireEntity;

/**
 * Written in the data-binding processor's style for the layout_start_up_questionnaire_multiple_choice layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutStartUpQuestionnaireMultipleChoiceBindingImpl extends LayoutStartUpQuestionnaireMultipleChoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings[1] and bindings[2] casts in the private
    // constructor. Slot 0 is the root.
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.stv_btn_next, 2);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutStartUpQuestionnaireMultipleChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: the root at 0 plus id slots 1 and 2. An id slot above 2 needs a larger
    // count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutStartUpQuestionnaireMultipleChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.coorchice.library.SuperTextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so any earlier bits are replaced. Only bit 0x1 is used.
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
    // No variable id is accepted, so values arrive only through the typed setters.
    return false;
  }

  @Override
  public void setClickHandler(@Nullable QuestionnaireMultipleChoiceActivity.ClickHandler clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setEntity(@Nullable StartUpQuestionnaireEntity entity) {
    this.mEntity = entity;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero local fields, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
