/*
 * Binds a layout with several root views to six child views that it passes to its superclass, and
 * binds no variables, so rebinding here only tracks a dirty flag. The public constructor has
 * mapBindings fill a six-slot array, the private one casts each slot to the superclass parameter
 * type and clears the view tags, and invalidateAll then schedules the first, empty binding pass.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class AvatarListBinding extends AbstractAvatarListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public AvatarListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Six slots and no id map, so mapBindings fills the array only from the views' binding tags.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private AvatarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
            , (TextView) bindings[4]
            , (SuperTextView) bindings[5]
            , (TextView) bindings[3]
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RoundedImageView) bindings[0]
    );
    this.titleText.setTag(null);
    this.contentText.setTag(null);
    this.subtitleText.setTag(null);
    this.avatarImage.setTag(null);
    this.badgeImage.setTag(null);
    this.coverImage.setTag(null);
    setRootTag(roots);
        invalidateAll();
  }

}
