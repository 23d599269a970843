/*
 * Places the two id-bearing views in a three-slot array, passes them to the base and tracks one
 * dirty bit. setVariable sends variable id 11 to setAnswer. setAnswer stores the entry, sets bit
 * 0x1 and requests a rebind. executeBindings only clears the flags, so the answer is kept on the
 * binding but never written to a view here.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.RTQEntity;

/**
 * Written in the data-binding processor's style for the layout_view_rtq_plan_generation_single_choice_dialog_one layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutViewRtqPlanGenerationSingleChoiceDialogOneBindingImpl extends LayoutViewRtqPlanGenerationSingleChoiceDialogOneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The value is the slot index in the mapped array. Slot 0 holds the root, so three slots cover
    // two ids.
    sViewsWithIds.put(R.id.superText, 1);
    sViewsWithIds.put(R.id.titleText, 2);
  }

  /**
   * All bits start set, so the binding is pending before its first pass. invalidateAll and
   * setAnswer both use bit 0x1 afterwards.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutViewRtqPlanGenerationSingleChoiceDialogOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutViewRtqPlanGenerationSingleChoiceDialogOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.coorchice.library.SuperTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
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
    boolean variableSet = true;
    // Any other id returns false and changes nothing. For example, setVariable(3, x) leaves the
    // stored answer as it was.
    if (11 == variableId) {
      setAnswer((RTQEntity.QuestionListEntity.AnswerListEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAnswer(@Nullable RTQEntity.QuestionListEntity.AnswerListEntity answer) {
    // The field is assigned before the flag is set, so a pass triggered by the flag reads the new
    // value. Null is stored like any other answer.
    this.answer = answer;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing the flags is the whole pass, because the stored answer is not bound to either view
   * here.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
