/*
 * Declares the abstract binding for a layout with a background video and a title text. The
 * constructor stores both views exactly as given, in that order.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.view.custom.BgVideoView;

/**
 * Holds a BgVideoView and a title text. Both fields are final and never null.
 */
public abstract class LayoutAcHomePracticeGuideBinding extends ViewDataBinding {
  @NonNull
  public final BgVideoView videoView;

  @NonNull
  public final AppCompatTextView titleText;

  protected LayoutAcHomePracticeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BgVideoView videoView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.titleText = titleText;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is rejected with false, and onFieldChange below also returns false, so a
    // bind pass never changes either view.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
