/*
 * Holds final references to the subscription page's views and to its included title bar binding,
 * filled once by a subclass constructor from views that were already looked up. The class declares
 * no bindable variables and watches no observable fields, so setVariable and onFieldChange always
 * return false. ActivityYogaPayBindingImpl supplies the views from its mapBindings slots, and its
 * rebind pass only forwards work to the title bar.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Profile views plus an included title bar binding; every field is final and assigned once.
 */
public abstract class ActivityYogaPayBinding extends ViewDataBinding {

  /**
   * These view fields are filled by the constructor from arguments; this class never looks a view
   * up itself.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final SuperTextView followButton;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final SuperTextView messageButton;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final TextView descText;

  /**
   * Included layout binding; it is registered as contained in the constructor so it rebinds with
   * this one.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  /**
   * Many arguments share TextView or ImageView types, so a reordered call still compiles but binds
   * the wrong views.
   */
  protected ActivityYogaPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, NestedScrollView scrollView, ImageView coverImage,
      RoundedImageView avatar, ImageView badge, TextView nameText, SuperTextView followButton,
      TextView levelText, TextView countText, TextView extraText, SuperTextView messageButton,
      TextView fansText, TextView followingText, TextView textView, TextView descText,
      LayoutCommonTitleBinding titleBar) {
    // The local field count from the subclass (1 in ActivityYogaPayBindingImpl) sizes the base
    // class's field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.scrollView = scrollView;
    this.coverImage = coverImage;
    this.avatar = avatar;
    this.badge = badge;
    this.nameText = nameText;
    this.followButton = followButton;
    this.levelText = levelText;
    this.countText = countText;
    this.messageButton = messageButton;
    this.fansText = fansText;
    this.followingText = followingText;
    this.descText = descText;
    this.titleBar = titleBar;
    // Registers the included title bar so its pending bindings run within this binding's pass.
    setContainedBinding(this.titleBar);
  }

  /**
   * No variables are declared, so every variable id is rejected and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No observable fields are watched, so a field change never marks this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
