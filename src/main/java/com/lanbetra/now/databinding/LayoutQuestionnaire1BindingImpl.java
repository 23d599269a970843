/*
 * Binds a questionnaire layout whose views carry no data expressions, so binding only resolves
 * view references and tracks one dirty flag. The public constructor lets mapBindings walk the
 * inflated tree into a six-slot array. The private constructor hands slots 1 to 5 to the
 * superclass as typed views and keeps slot 0 as the root. executeBindings has nothing to write and
 * just clears the flag that invalidateAll sets.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public class LayoutQuestionnaire1BindingImpl extends LayoutQuestionnaire1Binding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  @NonNull
  private final ConstraintLayout rootLayout;
  
  private long mDirtyFlags = -1L;
  
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings fills; for example skip_txt_1 lands
    // in slot 1 and is later cast to ImageView.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.skip_txt_1, 1);
    sViewsWithIds.put(R.id.question_title_txt, 2);
    sViewsWithIds.put(R.id.question_one_txt, 3);
    sViewsWithIds.put(R.id.recycler_view1, 4);
    sViewsWithIds.put(R.id.next_txt_1, 5);
  }
  
  public LayoutQuestionnaire1BindingImpl(@Nullable DataBindingComponent parambindingComponent, @NonNull View paramView) {
    // Six slots: index 0 for the root plus the five ids registered above.
    this(parambindingComponent, paramView, mapBindings(parambindingComponent, paramView, 6, sIncludes, sViewsWithIds));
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
      // Setting bit 0 makes hasPendingBindings return true until the scheduled executeBindings
      // clears it.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  private LayoutQuestionnaire1BindingImpl(DataBindingComponent parambindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(parambindingComponent, paramView, 0, (SuperTextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[4], (ImageView)paramArrayOfObject[1]);
    this.rootLayout = (ConstraintLayout)paramArrayOfObject[0];
    // Clears the tag used to find the root, then setRootTag ties this binding to the view so it
    // can be looked up from it.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
}
