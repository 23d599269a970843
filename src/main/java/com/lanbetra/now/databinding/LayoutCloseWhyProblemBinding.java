/*
 * Base of the close-reason item binding. The subclass fills audioExit through setAudioExit and
 * rebinds the title from it.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.AudioExit;

/**
 * An icon and title bound to an AudioExit, which stays null until setAudioExit is called.
 */
public abstract class LayoutCloseWhyProblemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  /**
   * The field is protected so the subclass setter and rebind pass can write and read it directly.
   */
  @Bindable
  protected AudioExit audioExit;

  @NonNull
  public final TextView titleText;

  protected LayoutCloseWhyProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
  }

  public abstract void setAudioExit(@Nullable AudioExit audioExit);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The subclass does not override this, so any variable id is refused and audioExit is set only
    // through setAudioExit.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
