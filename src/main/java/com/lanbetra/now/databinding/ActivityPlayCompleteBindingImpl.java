package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

/**
 * Written in the data-binding processor's style for the activity_play_complete layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class ActivityPlayCompleteBindingImpl extends ActivityPlayCompleteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.challenge_layout, 1);
    sViewsWithIds.put(R.id.challenge_profile, 2);
    sViewsWithIds.put(R.id.challenge_title, 3);
    sViewsWithIds.put(R.id.stvBtnCollection, 4);
    sViewsWithIds.put(R.id.comment_view, 5);
    sViewsWithIds.put(R.id.course_layout, 6);
    sViewsWithIds.put(R.id.edit_feeling_content, 7);
    sViewsWithIds.put(R.id.stvJoin, 8);
    sViewsWithIds.put(R.id.motto_text, 9);
    sViewsWithIds.put(R.id.progress_view, 10);
    sViewsWithIds.put(R.id.rating_bar, 11);
    sViewsWithIds.put(R.id.txt_btn_share, 12);
    sViewsWithIds.put(R.id.share_container, 13);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPlayCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityPlayCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.coorchice.library.SuperTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (com.coorchice.library.SuperTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.hi.dhl.jprogressview.JProgressView) bindings[10]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (android.widget.FrameLayout) bindings[13]);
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
    return false;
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
