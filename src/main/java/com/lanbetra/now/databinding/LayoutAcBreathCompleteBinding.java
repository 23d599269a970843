/*
 * Declares the binding for a breath completion screen. It has two included layouts held as nested
 * bindings, a toolbar, a container, a title and a share button. It also has two bindable
 * variables: a completion click listener and the share data. The subclass implements both setters,
 * and the getters only return what those setters stored.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.breath.BreathCompleteActivity;
import com.lanbetra.now.bean.BreathShareEntity;

public abstract class LayoutAcBreathCompleteBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonTitleAlphaBinding headerBinding;

  @NonNull
  public final LayoutViewBreathCompleteContentBinding footerBinding;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SuperTextView shareButton;

  @Bindable
  protected BreathCompleteActivity.ShareClickListener completeAction;
  public BreathCompleteActivity.ShareClickListener getCompleteAction() { return completeAction; }

  @Bindable
  protected BreathShareEntity share;
  public BreathShareEntity getShare() { return share; }

  protected LayoutAcBreathCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LayoutCommonTitleAlphaBinding headerBinding, LayoutViewBreathCompleteContentBinding footerBinding,
      SuperTextView shareButton, Toolbar toolbar, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Marking each included binding as contained routes its rebind requests through this binding,
    // so one pass here also drives them.
    setContainedBinding(this.headerBinding);;
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);;
    this.frameLayout = frameLayout;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.titleText = titleText;

  }

  public abstract void setCompleteAction(@Nullable BreathCompleteActivity.ShareClickListener completeAction);

  public abstract void setShare(@Nullable BreathShareEntity share);

  /**
   * False for every id, so at this level variables can only be set through the typed setters.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No field of the bound objects is observed here, so changes inside them do not mark the binding
   * dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
