package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of PopupBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class RoundedViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView popBg;

  @NonNull
  public final View popClick;

  @NonNull
  public final ImageView popClose;

  protected RoundedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView popBg,
      View popClick,
      ImageView popClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popBg = popBg;
    this.popClick = popClick;
    this.popClose = popClose;
  }

  // PopupBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
