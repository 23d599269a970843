/*
 * Abstract data-binding class for the mood screen. It holds the screen's views, including a tab
 * list, a content list, an empty-state text and the nested tab-title binding. The model and
 * keyword are declared as bindable fields, but their setters are abstract and left to a subclass.
 * This class's own setVariable accepts nothing.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.activity.mood.MoodModel;

public abstract class MoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutMoodTitleAdapterBinding tabBinding;

  @NonNull
  public final AppCompatTextView emptyView;

  /**
   * Read through getModel(); only a subclass's setModel can assign it.
   */
  @Bindable
  protected MoodModel mModel;
  public MoodModel getModel() { return mModel; }

  /**
   * Has no getter here, so only a subclass can read or write it.
   */
  @Bindable
  protected String mKeyword;

  /**
   * The parameters keywordText, speedText, listTitle and position0 are accepted but not kept.
   */
  protected MoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      AppCompatImageView keywordText, ImageView icon, AppCompatTextView titleView,
      RecyclerView tabList, LayoutMoodTitleAdapterBinding tabBinding, ImageView arrowIcon,
      RecyclerView listView, AppCompatTextView emptyView, AppCompatTextView speedText,
      AppCompatTextView listTitle, View position0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.titleView = titleView;
    this.tabList = tabList;
    this.tabBinding = tabBinding;
    // Registers the included tab binding as a child, so rebind requests from it are routed through
    // this binding.
    setContainedBinding(this.tabBinding);
    this.arrowIcon = arrowIcon;
    this.listView = listView;
    this.emptyView = emptyView;
  }

  public abstract void setModel(@Nullable MoodModel model);

  public abstract void setKeyword(@Nullable String keyword);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field change is ever treated as requiring a rebind.
    return false;
  }
}
