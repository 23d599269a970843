/*
 * Holds final references to the settings screen's rows, two checkboxes, a label and a version
 * text, plus a click handler. A subclass finds the views and passes them in through the
 * constructor, and it decides when listeners are attached. The handler is stored by the subclass's
 * setItem and read back by getItem; this class only keeps views and handler.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.activity.setting.SettingsActivity;

/**
 * Data binding base for the settings screen: twelve rows, two with checkboxes, and a version text.
 * Row clicks go through a nullable ClickHandler.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final CheckBox checkOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final CheckBox checkTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowFour;

  @NonNull
  public final RelativeLayout rowFive;

  @NonNull
  public final RelativeLayout rowSix;

  @NonNull
  public final RelativeLayout rowSeven;

  @NonNull
  public final RelativeLayout rowEight;

  @NonNull
  public final RelativeLayout rowNine;

  @NonNull
  public final RelativeLayout rowTen;

  @NonNull
  public final RelativeLayout rowEleven;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout rowTwelve;

  /**
   * Null until setItem runs, and null again after setItem(null). getItem returns it as is, so
   * callers must handle null.
   */
  @Bindable
  protected SettingsActivity.ClickHandler mItem;

  /**
   * Parameter order is fixed by the implementation's call. Nearly every parameter is a
   * RelativeLayout, so an argument shifted by one still compiles but binds each later row to its
   * neighbour's view.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rowOne, CheckBox checkOne, RelativeLayout rowTwo, TextView labelTwo,
      CheckBox checkTwo, RelativeLayout rowThree, RelativeLayout otherRow, RelativeLayout rowFour,
      RelativeLayout rowFive, RelativeLayout rowSix, RelativeLayout rowSeven, RelativeLayout rowEight,
      RelativeLayout rowNine, RelativeLayout rowTen, RelativeLayout rowEleven, TextView versionText,
      RelativeLayout rowTwelve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowOne = rowOne;
    this.checkOne = checkOne;
    this.rowTwo = rowTwo;
    this.labelTwo = labelTwo;
    this.checkTwo = checkTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.rowEleven = rowEleven;
    this.versionText = versionText;
    this.rowTwelve = rowTwelve;
  }

  /**
   * Implementations must write the handler into mItem, because getItem reads only that field.
   */
  public abstract void setItem(@Nullable SettingsActivity.ClickHandler item);

  @Nullable
  public SettingsActivity.ClickHandler getItem() {
    return mItem;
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
