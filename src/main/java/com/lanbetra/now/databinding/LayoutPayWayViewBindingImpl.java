/*
 * Builds the concrete binding for the pay-way layout. mapBindings walks the root and fills a
 * 13-slot array, with the ConstraintLayout root in slot 0 and slots 1 to 12 from the id table. The
 * private constructor casts each slot to the type the parent expects. There are no variables or
 * expressions, so setVariable and onFieldChange always return false and executeBindings only
 * clears the dirty flag. That flag is shared state guarded by this instance's lock, and
 * construction ends by setting it and requesting a rebind.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public class LayoutPayWayViewBindingImpl extends LayoutPayWayViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow the table values, not the order in which the parent takes them; for example,
    // slot 11 (pay_submit_txt) becomes tvPay, the parent's third argument.
    sViewsWithIds.put(R.id.space, 1);
    sViewsWithIds.put(R.id.pay_order_title_txt, 2);
    sViewsWithIds.put(R.id.pay_price_top_txt, 3);
    sViewsWithIds.put(R.id.title_group, 4);
    sViewsWithIds.put(R.id.pay_way_ali, 5);
    sViewsWithIds.put(R.id.pay_way_ali_point, 6);
    sViewsWithIds.put(R.id.pay_way_ali_point_check, 7);
    sViewsWithIds.put(R.id.pay_way_wechat, 8);
    sViewsWithIds.put(R.id.pay_way_wechat_point, 9);
    sViewsWithIds.put(R.id.pay_way_wechat_point_check, 10);
    sViewsWithIds.put(R.id.pay_submit_txt, 11);
    sViewsWithIds.put(R.id.pay_way_tip_img, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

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
      // Any non-zero value marks pending work, and executeBindings resets the flag whichever bit
      // is set.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Rejects every id, so a caller setting any variable learns that it was not applied.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public LayoutPayWayViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LayoutPayWayViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 6, 9 and 1 fill the placeholder parameters the parent does not store; slot 4, the
    // Group, becomes layoutTitlePrice.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (SuperTextView) bindings[11]
        , (SuperTextView) bindings[5]
        , (View) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[12]
        , (SuperTextView) bindings[8]
        , (View) bindings[9]
        , (ImageView) bindings[10]
        , (Space) bindings[1]
        , (Group) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to locate the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until the first
    // executeBindings pass.
    invalidateAll();
  }
}
