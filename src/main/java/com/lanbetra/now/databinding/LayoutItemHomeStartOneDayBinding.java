/*
 * Base for a data-binding layout with one rounded image view and a bindable StartOneDayEntity. A
 * subclass passes the view to the constructor and implements setStartOneDay, and getStartOneDay
 * reads back the stored value, which is null until set.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.StartOneDayEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutItemHomeStartOneDayBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView roundImageRight;

  /**
   * Protected so that the subclass's setter can write it directly.
   */
  @Bindable
  protected StartOneDayEntity mStartOneDay;

  protected LayoutItemHomeStartOneDayBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView roundImageRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImageRight = roundImageRight;
  }

  public abstract void setStartOneDay(@Nullable StartOneDayEntity startOneDay);

  @Nullable
  public StartOneDayEntity getStartOneDay() {
    return mStartOneDay;
  }
}
