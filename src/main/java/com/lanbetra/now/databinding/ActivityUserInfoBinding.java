/*
 * Holds the views of a user profile screen and one bindable UserInfo value for the data binding
 * library. The setter is abstract, so a concrete subclass supplies the binding logic. The generic
 * setVariable and onFieldChange hooks answer false for every input.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.activity.user.UserInfoActivity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView bindNameText;

  @NonNull
  public final TextView phoneNumText;

  @NonNull
  public final TextView registerTime;

  @NonNull
  public final LayoutCommonTitleBinding headerInfo;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final TextView userSex;

  /**
   * Current profile value, null until setUserInfo runs in a concrete subclass; getUserInfo returns
   * it as is.
   */
  @Bindable
  protected UserInfoActivity.UserInfo mUserInfo;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView nameText, TextView phoneText, TextView levelText,
      LayoutCommonTitleBinding headerInfo, TextView statusText, LinearLayout container,
      RoundedImageView avatarImage, ImageView editIcon, TextView genderText, TextView ageText,
      LinearLayout editLayout, TextView tipText, LinearLayout logoutLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views are matched by position, not by name: nameText becomes bindNameText, levelText becomes
    // registerTime, statusText becomes userAge, genderText becomes userId, ageText becomes
    // userNickname and tipText becomes userSex, while editIcon is not kept.
    this.bottomLayout = bottomLayout;
    this.bindNameText = nameText;
    this.phoneNumText = phoneText;
    this.registerTime = levelText;
    this.headerInfo = headerInfo;
    // Registering the included title bar as a contained binding lets its pending bindings run when
    // this binding executes.
    setContainedBinding(this.headerInfo);
    this.userAge = statusText;
    this.container = container;
    this.avatarImage = avatarImage;
    this.userId = genderText;
    this.userNickname = ageText;
    this.editLayout = editLayout;
    this.userSex = tipText;
    this.logoutLayout = logoutLayout;
  }

  public abstract void setUserInfo(@Nullable UserInfoActivity.UserInfo userInfo);

  @Nullable
  public UserInfoActivity.UserInfo getUserInfo() {
    return mUserInfo;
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
