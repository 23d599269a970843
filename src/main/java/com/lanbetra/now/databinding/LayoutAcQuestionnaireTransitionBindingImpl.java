/*
 * Binds the questionnaire transition page. The constructor maps the root and five id-tagged views
 * into a six-slot array, passes slots 1 to 5 to the base class and asks for a first bind. Each
 * setter stores its variable, sets bit 0x1 and asks for a rebind. executeBindings then attaches a
 * click listener built from the current handler and writes the start configuration's practice
 * title into tvTitle1.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.questionnaire.QuestionnaireTransitionActivity;
import com.lanbetra.now.bean.Config;

/**
 * Written in the data-binding processor's style for the layout_ac_questionnaire_transition layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutAcQuestionnaireTransitionBindingImpl extends LayoutAcQuestionnaireTransitionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array from mapBindings. R.id.stvBtn lands in slot 2, which becomes
    // startQuestionnaire.
    sViewsWithIds.put(R.id.transitionImg, 1);
    sViewsWithIds.put(R.id.stvBtn, 2);
    sViewsWithIds.put(R.id.tvTempTitle, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvTitle1, 5);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutAcQuestionnaireTransitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutAcQuestionnaireTransitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order, so slots 3, 4 and 5 become tvTempTitle,
    // tvTitle and tvTitle1.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.coorchice.library.SuperTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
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
    // Always false, so variables cannot be set by id and must go through the typed setters.
    return false;
  }

  @Override
  public void setGetStart(@Nullable Config.ConfigGetStart getStart) {
    this.mGetStart = getStart;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable QuestionnaireTransitionActivity.TransitionClickHandler handler) {
    this.mHandler = handler;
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
    // The handler is captured at bind time, so a new one only takes effect after the rebind runs.
    // A null handler removes the listener.
    startQuestionnaire.setOnClickListener(mHandler == null ? null : mHandler::onClick);
    // A null start configuration clears tvTitle1's text.
    tvTitle1.setText(mGetStart == null ? null : mGetStart.getPractice_title());
  }
}
