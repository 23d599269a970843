/*
 * Concrete binding for the tab item layout, a LinearLayout root holding one TextView. The public
 * constructor maps the views into two slots. The private constructor passes the TextView to the
 * parent and keeps the root itself. The dirty-flag methods only record whether a rebind is
 * pending, since executeBindings sets no view values.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutTabItemTxtBindingImpl extends LayoutTabItemTxtBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  @NonNull
  private final LinearLayout rootLayout;
  
  /**
   * -1 sets all bits, so the binding stays pending until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sIncludes = null;
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slot 1 is the TextView with this id; slot 0 is reserved for the root.
    sparseIntArray.put(R.id.tab_item_txt, 1);
  }
  
  public LayoutTabItemTxtBindingImpl(@Nullable DataBindingComponent parambindingComponent, @NonNull View paramView) {
    // Two slots: the root plus the single TextView.
    this(parambindingComponent, paramView, mapBindings(parambindingComponent, paramView, 2, sIncludes, sViewsWithIds));
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  private LayoutTabItemTxtBindingImpl(DataBindingComponent parambindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 1 is cast to TextView for the parent, so a different view type under that id would
    // throw ClassCastException here.
    super(parambindingComponent, paramView, 0, (TextView)paramArrayOfObject[1]);
    this.rootLayout = (LinearLayout)paramArrayOfObject[0];
    // The root's tag is cleared, and then setRootTag stores this binding on the root so it can be
    // looked up from the view later.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
}
