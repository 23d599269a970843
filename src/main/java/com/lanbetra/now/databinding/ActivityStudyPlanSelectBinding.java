/*
 * Declares the study-plan selection binding: a save button, a layout named emptyLayout, a plan
 * list, a title text and an included title-bar binding, plus one bindable save-click handler. The
 * constructor stores the views and registers the included header with setContainedBinding. The
 * subclass writes mPlan through setPlan.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.studyplan.StudyPlanSelectActivity;

public abstract class ActivityStudyPlanSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final LayoutCommonTitleAlphaBinding headerLayout;

  @NonNull
  public final RecyclerView planList;

  /**
   * Null is allowed. The subclass reads this field at click time, so a click while it is null does
   * nothing.
   */
  @Bindable
  protected StudyPlanSelectActivity.SaveClickHandler mPlan;

  @NonNull
  public final SuperTextView save;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected ActivityStudyPlanSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView save, LinearLayoutCompat emptyLayout, RecyclerView planList,
      LayoutCommonTitleAlphaBinding headerLayout, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.save = save;
    this.emptyLayout = emptyLayout;
    this.planList = planList;
    this.headerLayout = headerLayout;
    setContainedBinding(this.headerLayout);
    this.tvTitle = tvTitle;
  }

  public abstract void setPlan(@Nullable StudyPlanSelectActivity.SaveClickHandler plan);

  @Nullable
  public StudyPlanSelectActivity.SaveClickHandler getPlan() {
    return mPlan;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts no id, so the handler can only be set with setPlan.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
