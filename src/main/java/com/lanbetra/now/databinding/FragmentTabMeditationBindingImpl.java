/*
 * Maps the main tab layout's root plus six id-tagged views into a seven-slot array, casts each
 * slot to its field type and passes them to the base constructor. A single dirty flag tracks
 * whether a rebind is due: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. No variables or observed fields are accepted.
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
 * Written in the data-binding processor's style for the fragment_tab_meditation layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class FragmentTabMeditationBindingImpl extends FragmentTabMeditationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each index here must match the bindings[] index cast for the same field in the private
    // constructor, or the cast throws ClassCastException.
    sViewsWithIds.put(R.id.containerLayout, 1);
    sViewsWithIds.put(R.id.tabIcon, 2);
    sViewsWithIds.put(R.id.spacer, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTabMeditationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 for the root and 1 to 6 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentTabMeditationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.legacy.widget.Space) bindings[3]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (com.lanbetra.now.view.NoAnimationViewPager) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Runs after the tag is cleared, because doing it first would let setTag(null) wipe the
    // binding stored on the root.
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
