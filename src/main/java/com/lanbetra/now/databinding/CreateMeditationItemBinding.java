/*
 * Binds a two-view item, a button and a text view, to a click handler variable. A ClickDelegate
 * built with this binding as its ItemClickCallback is created in the constructor and set as the
 * button's listener during the first binding pass. onItemClick reads the current item at click
 * time, so setting a new item changes what a click does without the listener being reattached.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.adapter.itemview.CreateMeditationItemView;
import com.lanbetra.now.listener2.ClickDelegate;

public class CreateMeditationItemBinding extends AbstractCreateMeditationItemBinding implements ClickDelegate.ItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  @NonNull
  private final AppCompatTextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

  public CreateMeditationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public void setItem(@Nullable CreateMeditationItemView.ButtonClickHandler Item) {
    this.item = Item;
    synchronized(this) {
      // Only bit 0x1 is set here, which executeBindings does not test, so the listener stays as it
      // is; the new item is read on the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

    // Forwards a click to the bound handler, if one is set.
    @Override
    public final void onItemClick(int dataIndex, android.view.View target) {
        // Reads the field once so the null check and the call use the same handler.
        CreateMeditationItemView.ButtonClickHandler handler = this.item;
        if (handler != null) {
          handler.onButtonClick(target);
        }
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change made while the pass runs marks a
    // new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.button.setOnClickListener(mCallback1);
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
      // Bit 0x2 is the one executeBindings tests, so after construction the first pass attaches
      // mCallback1 to the button.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  private CreateMeditationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (AppCompatButton) bindings[1]
        );
    this.button.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[0];
    this.mboundView1.setTag(null);
    setRootTag(roots);
        // OnClick Listener for item
        this.mCallback1 = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        invalidateAll();
  }

}
