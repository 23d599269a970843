/*
 * Declares a data-binding holder with public final references to nine widgets of its layout, among
 * them a RecyclerView, an EditText, an ad view and a circular photo view. It has no bindable
 * variables and observes no fields. A subclass passes all mapped views to the constructor in a
 * fixed order.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.view.custom.AdCenterView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPlayEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final CircleImageView photoView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final SuperTextView saveButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final AdCenterView adView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views are matched only by position. Two ImageViews or two TextViews passed in swapped order
   * would compile and cast fine, but would land in the wrong fields.
   */
  protected ActivityPlayEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView avatarText, ImageView avatarIcon, EditText inputField,
      ImageView clearIcon, ImageView avatarRight, ImageView headRight, AdCenterView adView,
      SuperTextView saveButton, Space heightPlace, TextView nameView, TextView nameText,
      TextView hintView, CircleImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.avatarIcon = avatarIcon;
    this.inputField = inputField;
    this.clearIcon = clearIcon;
    this.adView = adView;
    this.saveButton = saveButton;
    this.nameView = nameView;
    this.hintView = hintView;
    this.photoView = photoView;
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
