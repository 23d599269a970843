/*
 * Concrete binding for a course progress layout. The static table maps each view id to a slot. The
 * public constructor has mapBindings walk the root into a nine-slot array, and the private
 * constructor casts those slots into the superclass fields. It then marks itself dirty and
 * requests a rebind. No expressions are bound, so the dirty flag only toggles between set and
 * cleared.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class CourseProgressBinding extends ProgressItemBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id names the slot in the bindings array where mapBindings stores that view; slot 0 is
    // left for the root layout.
    sViewsWithIds.put(R.id.iv_poster, 1);
    sViewsWithIds.put(R.id.course_tag_img, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_subtitle, 4);
    sViewsWithIds.put(R.id.tv_progress_title, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
    sViewsWithIds.put(R.id.tv_progress_number, 7);
    sViewsWithIds.put(R.id.process_group, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * -1 sets every bit, so a new binding counts as having pending work even before invalidateAll
   * runs.
   */
  private long dirtyFlags = -1;

  public CourseProgressBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array size: the root in slot 0 plus the eight ids registered above.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CourseProgressBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices must match sViewsWithIds; for example, bindings[2] holds course_tag_img and is
    // passed as the ImageView argument.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2],
        (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
        (androidx.constraintlayout.widget.Group) bindings[8],
        (android.widget.ProgressBar) bindings[6], (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[3]);
    rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared after capture, and setRootTag then links the root view to this
    // binding.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With nothing bound, executing only clears the flag, which ends the pending state.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting a nonzero flag makes hasPendingBindings true until the rebind requested next
      // clears it.
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
