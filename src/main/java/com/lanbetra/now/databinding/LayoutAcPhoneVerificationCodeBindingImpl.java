/*
 * Maps the verification-code layout's 8 slots by id and keeps one dirty bit. The handler given to
 * setViewModel is attached as the click listener of backIcon and submitText on the next rebind.
 * Passing null clears both listeners.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.user.VerificationCodeActivity;

/**
 * Written in the data-binding processor's style for the layout_ac_phone_verification_code layout. The views are found by id;
 * the back icon and the resend text click through the handler, which tells them apart by id.
 */
public class LayoutAcPhoneVerificationCodeBindingImpl extends LayoutAcPhoneVerificationCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.startGuideline, 1);
    sViewsWithIds.put(R.id.endGuideline, 2);
    sViewsWithIds.put(R.id.imgBack, 3);
    sViewsWithIds.put(R.id.sendCodeText, 4);
    sViewsWithIds.put(R.id.hintText, 5);
    sViewsWithIds.put(R.id.tvVerCodeUpdate, 6);
    // Slot 5, hintText, is passed to the superclass but is not kept.
    sViewsWithIds.put(R.id.codeInput, 7);
  }

  /**
   * Every bit is set at first, and the constructor's invalidateAll narrows this to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutAcPhoneVerificationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots cover index 0 for the root through index 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutAcPhoneVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow index order, so slot 6, tvVerCodeUpdate, becomes submitText.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.king.view.splitedittext.SplitEditText) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag, used both here and by setViewModel.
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
    return false;
  }

  @Override
  public void setViewModel(@Nullable VerificationCodeActivity.ClickHandler viewModel) {
    // The field is stored before the bit is set, so the rebind reads the new handler.
    this.viewModel = viewModel;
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared under the lock. A setViewModel call that arrives during this pass
      // sets the bit again and gets its own pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The method reference captures the handler present at bind time, so replacing it needs this
      // rebind. For example, setViewModel(null) sets the flags to 1, and this pass then sets both
      // listeners to null.
      backIcon.setOnClickListener(viewModel == null ? null : viewModel::onClick);
      submitText.setOnClickListener(viewModel == null ? null : viewModel::onClick);
    }
  }
}
