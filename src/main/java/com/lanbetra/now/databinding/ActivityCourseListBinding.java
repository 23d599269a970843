/*
 * Abstract binding that stores eight view references in the order its constructor receives them:
 * an AppCompatImageView, a LinearLayoutCompat, a RecyclerView, a SmartRefreshLayout, two
 * SuperTextViews and two AppCompatTextViews. It has no included layout, so unlike its sibling
 * bindings it registers no contained binding. setVariable and onFieldChange both return false, so
 * nothing is bound from data and callers must set these views' content themselves.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCourseListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperTextView stvLeft;

  @NonNull
  public final SuperTextView stvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvEmpty;

  protected ActivityCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, LinearLayoutCompat llContent, RecyclerView rvList,
      SmartRefreshLayout refreshLayout, SuperTextView stvLeft, SuperTextView stvRight,
      AppCompatTextView tvTitle,AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.rvList = rvList;
    this.refreshLayout = refreshLayout;
    this.stvLeft = stvLeft;
    this.stvRight = stvRight;
    this.tvTitle = tvTitle;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Returns false for every variable id, which tells callers that no variable of that id exists on
   * this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * No observable field is watched, so a field change never marks this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
