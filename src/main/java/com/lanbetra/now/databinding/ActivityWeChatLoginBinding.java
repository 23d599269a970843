/*
 * Declares the WeChat login screen's views and the bindable click handler, whose setter the Impl
 * subclass provides. One of the views is an included privacy layout, held as its own binding. The
 * constructor stores each view and registers the included binding through setContainedBinding, so
 * it is treated as a child of this binding.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.activity.user.WeChatLoinActivity;
import com.lanbetra.now.view.custom.BgVideoView;

public abstract class ActivityWeChatLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView idLoginCloseImg;

  @NonNull
  public final AppCompatTextView idSkipLoginTxt;

  @NonNull
  public final BgVideoView idWeChatLoginVideo;

  @NonNull
  public final AppCompatTextView idWeChatUserLoginTxt;

  @NonNull
  public final LayoutLoginPrivacyViewBinding idWechatPrivacyView;

  @Bindable
  protected WeChatLoinActivity.ClickHandler mClickHandler;

  protected ActivityWeChatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView idLoginCloseImg, AppCompatTextView idSkipLoginTxt, BgVideoView idWeChatLoginVideo, AppCompatTextView idWeChatUserLoginTxt, LayoutLoginPrivacyViewBinding idWechatPrivacyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLoginCloseImg = idLoginCloseImg;
    this.idSkipLoginTxt = idSkipLoginTxt;
    this.idWeChatLoginVideo = idWeChatLoginVideo;
    this.idWeChatUserLoginTxt = idWeChatUserLoginTxt;
    this.idWechatPrivacyView = idWechatPrivacyView;
    setContainedBinding(this.idWechatPrivacyView);
  }

  /**
   * The Impl only stores the value and marks dirty bit 1; no view reads it there.
   */
  public abstract void setClickHandler(@Nullable WeChatLoinActivity.ClickHandler clickHandler);

  @Nullable
  public WeChatLoinActivity.ClickHandler getClickHandler() {
    // Returns null until setClickHandler runs.
    return mClickHandler;
  }
}
