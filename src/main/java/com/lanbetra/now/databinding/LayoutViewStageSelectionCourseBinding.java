/*
 * Abstract binding for a course-selection item. It holds five views and two bindable variables, a
 * level category and a selection listener, which the generated implementation reads when it binds.
 * Subclasses supply the views from the inflated layout and implement the two setters.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.adapter.itemview.StageSelectionCourseItemView;
import com.lanbetra.now.bean.StudyPlanCategoryEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class LayoutViewStageSelectionCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView countView;

  /**
   * Source of the texts, the cover image and the selected state shown by the item.
   */
  @Bindable
  protected StudyPlanCategoryEntity.LevelCategoryEntity levelCategory;

  /**
   * Receives clicks on the selection icon, together with the category's current selected value.
   */
  @Bindable
  protected StageSelectionCourseItemView.SelectStatusListener itemHandler;

  /**
   * The implementation passes 0 for _localFieldCount because it observes no observable fields.
   */
  protected LayoutViewStageSelectionCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, RoundedImageView avatarView, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
  }

  public abstract void setLevelCategory(
      @Nullable StudyPlanCategoryEntity.LevelCategoryEntity levelCategory);

  public abstract void setItemHandler(
      @Nullable StageSelectionCourseItemView.SelectStatusListener itemHandler);
}
