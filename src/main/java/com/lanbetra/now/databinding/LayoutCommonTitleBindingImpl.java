/*
 * Concrete binding for the layout_common_title layout: it looks up six views by id and passes them
 * to LayoutCommonTitleBinding, which fans them out to its alias fields. Construction fills a
 * seven-slot array with mapBindings, casts slots 1 to 6 in the base parameter order, claims the
 * root and calls invalidateAll. executeBindings later only clears the dirty flag, and setVariable
 * takes no variable.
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
 * Written in the data-binding processor's style for the layout_common_title layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class LayoutCommonTitleBindingImpl extends LayoutCommonTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order is the base constructor's argument order: back image, content text, more text,
    // more image, divider, back text. Swapping two ids of the same view type would still compile
    // and would hand each view to the other's set of field names.
    sViewsWithIds.put(R.id.title_back_img, 1);
    sViewsWithIds.put(R.id.title_content_text, 2);
    sViewsWithIds.put(R.id.title_more_txt, 3);
    sViewsWithIds.put(R.id.title_more_img, 4);
    sViewsWithIds.put(R.id.title_divider, 5);
    sViewsWithIds.put(R.id.title_back_txt, 6);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutCommonTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutCommonTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // title_divider is cast only to View, so the divider may be any view type in the layout.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (View) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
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
