/*
 * Turns the comment-item layout's twelve id-bearing views into the fields of
 * LayoutCommentItemBinding and keeps one dirty flag for the rebind cycle. The public constructor
 * has mapBindings fill a 13-slot array from sViewsWithIds. The private constructor casts each slot
 * to its field type, claims the root and calls invalidateAll. invalidateAll sets the flag and asks
 * the base class to schedule executeBindings, which only clears it. No view is changed, and
 * setVariable refuses every variable.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

/**
 * Written in the data-binding processor's style for the layout_comment_item layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutCommentItemBindingImpl extends LayoutCommentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to the array slot mapBindings fills for that view; slot 0 is kept for the root,
    // so the ids take 1 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.headerLayout, 2);
    sViewsWithIds.put(R.id.subtitleText, 3);
    sViewsWithIds.put(R.id.avatarImage, 4);
    sViewsWithIds.put(R.id.nicknameText, 5);
    sViewsWithIds.put(R.id.infoLayout, 6);
    sViewsWithIds.put(R.id.countLayout, 7);
    sViewsWithIds.put(R.id.badgeIcon, 8);
    sViewsWithIds.put(R.id.vipIcon, 9);
    sViewsWithIds.put(R.id.arrowIcon, 10);
    sViewsWithIds.put(R.id.shareIcon, 11);
    sViewsWithIds.put(R.id.countText, 12);
  }

  /**
   * Starts at -1 (all 64 bits set), which already reads as pending; the constructor's
   * invalidateAll lowers it to 1 before any rebind runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array needs a slot for every index the table uses, here 0 to 12, which makes 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LayoutCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]);
    ((View) bindings[0]).setTag(null);
    // bindings[0] is the root, whose plain tag was just cleared; setRootTag records this binding
    // on the root so it can later be found from that view.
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
