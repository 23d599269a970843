/*
 * Builds the comment item binding from an inflated view tree. mapBindings walks the tree into a
 * 17-slot array using the id-to-slot table, and the private constructor casts slots 1 to 16 into
 * the parent's parameters and treats slot 0 as the root. The binding has no variables, so its
 * dirty-flag cycle uses one bit: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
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
 * Written in the data-binding processor's style for the layout_course_comment_item layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutCourseCommentItemBindingImpl extends LayoutCourseCommentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its index in the bindings array, and the constructor reads slots by these
    // numbers. For example, nameText receives slot 2, the view with id comment_reply. Renumbering
    // an entry means changing the matching cast as well.
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.comment_reply, 2);
    sViewsWithIds.put(R.id.comment_reply_count_txt, 3);
    sViewsWithIds.put(R.id.comment_reply_lly, 4);
    sViewsWithIds.put(R.id.comment_time, 5);
    sViewsWithIds.put(R.id.comment_user_head_img, 6);
    sViewsWithIds.put(R.id.comment_user_nick, 7);
    sViewsWithIds.put(R.id.comment_lly, 8);
    sViewsWithIds.put(R.id.zan_count_lly, 9);
    sViewsWithIds.put(R.id.comment_user_vip, 10);
    sViewsWithIds.put(R.id.expandable_more_img, 11);
    sViewsWithIds.put(R.id.expandable_txt, 12);
    sViewsWithIds.put(R.id.reply_comment_img, 13);
    sViewsWithIds.put(R.id.user_head_pendant_img, 14);
    sViewsWithIds.put(R.id.zan_count_img, 15);
    sViewsWithIds.put(R.id.zan_count_txt, 16);
  }

  /**
   * All bits start set, so the binding counts as pending until the constructor's invalidateAll
   * narrows the value to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutCourseCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the array size: the root at slot 0 plus the 16 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private LayoutCourseCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[16]);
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
    // Returns false for every id, so no variable is accepted by this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No view is written. Clearing the flag under the lock is what makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }
}
