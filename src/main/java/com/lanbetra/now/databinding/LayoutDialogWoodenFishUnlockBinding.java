/*
 * Abstract binding for the wooden-fish unlock dialog that exposes the icon image and the text
 * button to callers. It takes no variables and ignores observable field changes, so both overrides
 * just return false.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

/**
 * Keeps only imgIcon and stvText. imgLeading, tvTitle and tvSubTitle are passed to the constructor
 * but not stored.
 */
public abstract class LayoutDialogWoodenFishUnlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final SuperTextView stvText;

  /**
   * Argument order matters: imgLeading and imgIcon share a type, as do tvTitle and tvSubTitle, so
   * a swapped call still compiles but stores the wrong image.
   */
  protected LayoutDialogWoodenFishUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgLeading, AppCompatImageView imgIcon, SuperTextView stvText,
      AppCompatTextView tvTitle, AppCompatTextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.stvText = stvText;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
