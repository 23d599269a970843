/*
 * Binds a join-challenge dialog whose two clickable views forward clicks to one
 * ButtonClickListener. The constructor creates two ItemClickCallback objects, with this binding as
 * listener and ids 1 and 2, and then calls invalidateAll, which sets bit 0x2. executeBindings
 * attaches the callbacks to stvAction and tvTitle only when that bit is set. setItem just stores
 * the listener and sets bit 0x1; onItemClick reads mItem when a click arrives.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.memberchallenge.JoinChallengeDialog.ButtonClickListener;
import com.lanbetra.now.listener2.ItemClickCallback;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutViewMemberChallengeJoinDialogBindingImpl extends LayoutViewMemberChallengeJoinDialogBinding implements ItemClickCallback.Listener {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  @Nullable
  private final View.OnClickListener mCallback1;
  
  @Nullable
  private final View.OnClickListener mCallback2;
  
  @NonNull
  private final ConstraintLayout rootLayout;
  
  /**
   * -1 includes bit 0x2, so even a pass before invalidateAll would attach the listeners.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sIncludes = null;
    // The id map places views by id into slots 3 to 6: the background image, the image, the title
    // and the subtitle.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.rivBgImg, 3);
    sViewsWithIds.put(R.id.img, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvSubTitle, 6);
  }
  
  public LayoutViewMemberChallengeJoinDialogBindingImpl(@Nullable DataBindingComponent parambindingComponent, @NonNull View paramView) {
    // Seven slots: 0 is the root layout, 1 is cast to the SuperTextView, and 3 to 6 are filled
    // through the id map.
    this(parambindingComponent, paramView, mapBindings(parambindingComponent, paramView, 7, sIncludes, sViewsWithIds));
  }
  
  @Override
  public void setItem(@Nullable ButtonClickListener paramButtonClickListener) {
    this.mItem = paramButtonClickListener;
    synchronized (this) {
      // Bit 0x1 marks a new item. The listeners need no rebind for it because onItemClick reads
      // this.mItem when the click happens.
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView) {
    // Ids 1 and 2 take the same path: a non-null mItem gets onClick with the clicked view. Any
    // other id returns at once, and a null mItem drops the click.
    if (paramInt != 1) {
      if (paramInt != 2)
        return; 
      paramInt = 0;
      ButtonClickListener buttonClickListener = this.mItem;
      if (buttonClickListener != null)
        paramInt = 1; 
      if (paramInt != 0)
        buttonClickListener.onClick(paramView); 
    } else {
      paramInt = 0;
      ButtonClickListener buttonClickListener = this.mItem;
      if (buttonClickListener != null)
        paramInt = 1; 
      if (paramInt != 0)
        buttonClickListener.onClick(paramView); 
    } 
  }
  
  @Override
  protected void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Only bit 0x2 from invalidateAll attaches the listeners; a pass caused only by setItem (0x1)
    // leaves the views untouched.
    long l = l1 & 0x2L;
    if (l != 0L) {
      this.stvAction.setOnClickListener(this.mCallback1);
      this.tvTitle.setOnClickListener(this.mCallback2);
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
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  private LayoutViewMemberChallengeJoinDialogBindingImpl(DataBindingComponent parambindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(parambindingComponent, paramView, 0, (AppCompatImageView)paramArrayOfObject[4], (RoundedImageView)paramArrayOfObject[3], (SuperTextView)paramArrayOfObject[1], (AppCompatTextView)paramArrayOfObject[6], (AppCompatTextView)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[5]);
    this.rootLayout = (ConstraintLayout)paramArrayOfObject[0];
    this.rootLayout.setTag(null);
    this.stvAction.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(paramView);
    // The callbacks are built before invalidateAll, so the final fields are already set when
    // executeBindings attaches them.
    this.mCallback1 = (View.OnClickListener)new ItemClickCallback(this, 1);
    this.mCallback2 = (View.OnClickListener)new ItemClickCallback(this, 2);
    invalidateAll();
  }
}
