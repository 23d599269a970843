/*
 * Declares the twelve typed view references and the bindable click handler for a login header
 * layout. A subclass fills these references from its mapped views and wires them to clicks.
 * setHandler is left abstract for that subclass, which reads mHandler whenever a tap arrives.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.fragment.mine.UserFragment;

public abstract class LayoutUserTopViewLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatImageView vipIcon;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final AppCompatImageView giftIcon;

  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final AppCompatImageView scanIcon;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Set only through setHandler and read at tap time; while it is null, taps do nothing.
   */
  @Bindable
  protected UserFragment.ClickHandler mHandler;

  /**
   * The argument order must match the order in which the subclass passes its bindings array
   * entries; each view is stored once in the final field of the same role.
   */
  protected LayoutUserTopViewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, AppCompatImageView imageBadge, AppCompatImageView imageVip,
      AppCompatImageView imageLevel, AppCompatImageView imageShare, AppCompatImageView imageEdit,
      AppCompatImageView imageSetting, AppCompatImageView imageGift,
      AppCompatImageView imageMessage, AppCompatImageView imageScan, AppCompatImageView imageMore,
      AppCompatTextView nameText, AppCompatTextView nameLastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.badgeIcon = imageBadge;
    this.vipIcon = imageVip;
    this.levelIcon = imageLevel;
    this.shareIcon = imageShare;
    this.editIcon = imageEdit;
    this.settingsIcon = imageSetting;
    this.giftIcon = imageGift;
    this.messageIcon = imageMessage;
    this.scanIcon = imageScan;
    this.moreIcon = imageMore;
    this.nameText = nameText;
  }

  public abstract void setHandler(@Nullable UserFragment.ClickHandler handler);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
