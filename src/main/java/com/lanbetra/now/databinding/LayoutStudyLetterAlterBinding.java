/*
 * Base binding for the letter layout. It exposes an icon image, a rounded avatar image and a label
 * as public final fields. It refuses every variable and ignores field changes, so a subclass only
 * supplies the dirty-flag cycle.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutStudyLetterAlterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final SuperTextView stvLabel;

  @NonNull
  public final RoundedImageView imgAvatar;

  /**
   * The parameter order is icon, avatar, label, and the subclass passes slots 1, 2 and 3 in that
   * order.
   */
  protected LayoutStudyLetterAlterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView imgIcon, RoundedImageView imgAvatar, SuperTextView stvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgAvatar = imgAvatar;
    this.stvLabel = stvLabel;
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
