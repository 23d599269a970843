/*
 * Concrete binding for the envelope layout. It maps the root and three id-bearing views into slots
 * and hands slots 1 to 3 to the superclass. It has no variables, so a rebind only clears the dirty
 * flag: invalidateAll sets 0x1, hasPendingBindings reports any nonzero value, and executeBindings
 * zeroes it.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutStudyEnvelopeAlterBindingImpl extends LayoutStudyEnvelopeAlterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 come from resource ids, and slot 0, the root, from its binding tag, which is
    // why mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.close_img, 1);
    sViewsWithIds.put(R.id.pop_bg, 2);
    sViewsWithIds.put(R.id.pop_click, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public LayoutStudyEnvelopeAlterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutStudyEnvelopeAlterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RoundedImageView) bindings[2]
        , (SuperTextView) bindings[3]
        );
    // The root is kept privately and its tag cleared once mapBindings has found it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
