/*
 * Builds the binding for a share screen. mapBindings walks the root view and fills a 35-slot
 * array, with the root in slot 0 and slots 1 to 34 keyed by view id through sViewsWithIds. The
 * private constructor casts each slot and passes it to the superclass, clears the root's tag and
 * registers the binding on the root. It then calls invalidateAll, which marks a rebind as pending.
 * executeBindings only clears that mark, so a rebind changes no view, and setVariable and
 * onFieldChange accept nothing.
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
 * Written in the data-binding processor's style for the activity_share_breath layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class ActivityShareBreathBindingImpl extends ActivityShareBreathBinding {

  /**
   * Null because no included layouts are mapped, so mapBindings fills slots only from the id table
   * below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run 1 to 34 in the same order as the superclass's view parameters, so slot n
    // feeds the nth view parameter. For example, R.id.tagLayout goes to slot 9, which is the ninth
    // view parameter, tagLayout, cast to HorizontalScrollView. If a listed id is missing from the
    // inflated layout, its slot stays null and that null is passed on.
    sViewsWithIds.put(R.id.backgroundImage, 1);
    sViewsWithIds.put(R.id.closeButton, 2);
    sViewsWithIds.put(R.id.rootLayout, 3);
    sViewsWithIds.put(R.id.adView, 4);
    sViewsWithIds.put(R.id.cardView, 5);
    sViewsWithIds.put(R.id.titleView, 6);
    sViewsWithIds.put(R.id.subtitleView, 7);
    sViewsWithIds.put(R.id.priceView, 8);
    sViewsWithIds.put(R.id.tagLayout, 9);
    sViewsWithIds.put(R.id.originalPriceView, 10);
    sViewsWithIds.put(R.id.memberView, 11);
    sViewsWithIds.put(R.id.tagView, 12);
    sViewsWithIds.put(R.id.discountView, 13);
    sViewsWithIds.put(R.id.toolbar, 14);
    sViewsWithIds.put(R.id.noteImgView, 15);
    sViewsWithIds.put(R.id.noteView, 16);
    sViewsWithIds.put(R.id.noteView2, 17);
    sViewsWithIds.put(R.id.noteView3, 18);
    sViewsWithIds.put(R.id.noteView2Weixin, 19);
    sViewsWithIds.put(R.id.noteView3Weixin, 20);
    sViewsWithIds.put(R.id.tv_date, 21);
    sViewsWithIds.put(R.id.tv_week, 22);
    sViewsWithIds.put(R.id.tv_frequency, 23);
    sViewsWithIds.put(R.id.iv_share_bg, 24);
    sViewsWithIds.put(R.id.ad_center_view, 25);
    sViewsWithIds.put(R.id.iv_close, 26);
    sViewsWithIds.put(R.id.layout_setting_practice_time, 27);
    sViewsWithIds.put(R.id.share_wechat_txt, 28);
    sViewsWithIds.put(R.id.share_wechat_moments_txt, 29);
    sViewsWithIds.put(R.id.share_weibo_txt, 30);
    sViewsWithIds.put(R.id.share_qq_txt, 31);
    sViewsWithIds.put(R.id.share_enterprise_we_chat, 32);
    sViewsWithIds.put(R.id.hidden_share_view_extra, 33);
    sViewsWithIds.put(R.id.hidden_share_view, 34);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll replaces the value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityShareBreathBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds 35 entries: the root plus 34 ids. Every index put into sViewsWithIds must
    // stay below 35, and 34 is the highest in use.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private ActivityShareBreathBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type of its matching parameter. A view of another class throws
    // ClassCastException here, while a null slot passes the cast.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.lanbetra.now.view.custom.AdCenterView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.HorizontalScrollView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.Toolbar) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (com.lanbetra.now.view.custom.AdCenterView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding as a tag on the root view, so the binding can later be looked up from
    // that view.
    setRootTag(root);
    // Comes last so that every field has been assigned before a rebind is requested.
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
    // Returns false for every variable id, so no variable can be set on this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears the pending mark under the lock. No view is touched, so a rebind has no visible
      // effect.
      mDirtyFlags = 0;
    }
  }
}
