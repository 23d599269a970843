/*
 * Binds the WeChat login layout and keeps its included privacy binding in step. The public
 * constructor maps four views by id into slots 1 to 4 and the include into slot 5. The private
 * constructor hands them to the base class, tags the root and invalidates. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the included binding,
 * and the click handler is only stored.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.user.WeChatLoinActivity;

/**
 * Written in the data-binding processor's style for the activity_we_chat_login layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class ActivityWeChatLoginBindingImpl extends ActivityWeChatLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 6 to match the slot count; the include sits under the root view at index 0, and its
    // binding lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"layout_login_privacy_view"},
        new int[] {5},
        new int[] {R.layout.layout_login_privacy_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_login_close_img, 1);
    sViewsWithIds.put(R.id.id_skip_login_txt, 2);
    sViewsWithIds.put(R.id.id_we_chat_login_video, 3);
    sViewsWithIds.put(R.id.id_we_chat_user_login_txt, 4);
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityWeChatLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityWeChatLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.lanbetra.now.view.custom.BgVideoView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.lanbetra.now.databinding.LayoutLoginPrivacyViewBinding) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.idWechatPrivacyView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The included binding is invalidated too, so its views rebind along with this one.
    idWechatPrivacyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here.
    if (idWechatPrivacyView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No id is accepted, so the handler can be set only through setClickHandler.
    return false;
  }

  @Override
  public void setClickHandler(@Nullable WeChatLoinActivity.ClickHandler clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so both bindings use the same one.
    idWechatPrivacyView.setLifecycleOwner(lifecycleOwner);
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
    // The included binding's pending bindings run in the same pass, after this binding's flags are
    // cleared.
    executeBindingsOn(idWechatPrivacyView);
  }
}
