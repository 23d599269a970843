/*
 * Concrete binding for the brain-map multiple-choice page. The public constructor maps the tree
 * into a six-slot array, and the private one passes slots 1 to 5 to the base class as the five
 * buttons, then requests a first pass. Both typed setters store their value, set dirty bit 0x1 and
 * ask for a rebind. executeBindings then clears the flags without touching any view, so the stored
 * handler and transformation are only read back through the base getters.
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
import com.lanbetra.now.fragment.questionnaire.QuestionnaireBrainMapMultipleChoiceFragment;

/**
 * Written in the data-binding processor's style for the fragment_questionnaire_brain_map_multiple_choice layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class FragmentQuestionnaireBrainMapMultipleChoiceBindingImpl extends FragmentQuestionnaireBrainMapMultipleChoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the cast position in the private constructor. The table is keyed
    // by id, so the order of these puts does not matter.
    sViewsWithIds.put(R.id.stv_btn_four, 1);
    sViewsWithIds.put(R.id.stv_btn_next, 2);
    sViewsWithIds.put(R.id.stv_btn_one, 3);
    sViewsWithIds.put(R.id.stv_btn_three, 4);
    sViewsWithIds.put(R.id.stv_btn_two, 5);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentQuestionnaireBrainMapMultipleChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 6 is the root in slot 0 plus the five buttons in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentQuestionnaireBrainMapMultipleChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.coorchice.library.SuperTextView) bindings[1]
        , (com.coorchice.library.SuperTextView) bindings[2]
        , (com.coorchice.library.SuperTextView) bindings[3]
        , (com.coorchice.library.SuperTextView) bindings[4]
        , (com.coorchice.library.SuperTextView) bindings[5]);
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
    // Returning false refuses any caller that sets a variable by id, so only the typed setters
    // below store values.
    return false;
  }

  @Override
  public void setHandler(@Nullable QuestionnaireBrainMapMultipleChoiceFragment.OptionClickListener handler) {
    this.mHandler = handler;
    synchronized (this) {
      // Both setters share bit 0x1, so a pass cannot tell which variable changed.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setTransformation(@Nullable QuestionnaireTransformationEntity transformation) {
    this.mTransformation = transformation;
    synchronized (this) {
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
