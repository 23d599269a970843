/*
 * Base for a data-binding layout with seven views and one bindable CategoryNavigationItemEntity. A
 * subclass locates the views, passes them to the protected constructor, which keeps them in public
 * final fields, and implements setItem. getItem reads back the protected item field. setVariable
 * returns false for every id, so this class applies no variable set by id, and the item arrives
 * through setItem instead.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lanbetra.now.bean.CategoryNavigationItemEntity;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base binding of LayoutItemCategoryNavigationBannerBindingImpl (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutItemCategoryNavigationBannerBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glHr4;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final RoundedImageView rivImgBg;

  @NonNull
  public final RoundedImageView rivImgLayer;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  /**
   * The subclass's setItem writes this field before it schedules a rebind. getItem returns
   * whatever was stored last, or null before the first set.
   */
  @Bindable
  protected CategoryNavigationItemEntity item;

  protected LayoutItemCategoryNavigationBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glHr4,
      AppCompatImageView leftIcon,
      AppCompatImageView imgPlay,
      RoundedImageView rivImgBg,
      RoundedImageView rivImgLayer,
      AppCompatTextView titleView,
      AppCompatTextView subtitleView) {
    // _localFieldCount goes straight to ViewDataBinding, and the views are then stored exactly as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.glHr4 = glHr4;
    this.leftIcon = leftIcon;
    this.imgPlay = imgPlay;
    this.rivImgBg = rivImgBg;
    this.rivImgLayer = rivImgLayer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setItem(@Nullable CategoryNavigationItemEntity item);

  @Nullable
  public CategoryNavigationItemEntity getItem() {
    return item;
  }

  // LayoutItemCategoryNavigationBannerBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field id, so a field change never triggers a rebind from this class.
    return false;
  }
}
