/*
 * Base binding for the study plan surface layout. It keeps the list and the two text views handed
 * in by a subclass constructor, plus a bindable click handler that subclasses set through
 * setStudyPlan, and its generic variable and field-change hooks decline all dynamic binding.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.activity.studyplan.StudyPlanActivity;

public abstract class LayoutAcStudyPlanSurfaceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  protected StudyPlanActivity.ClickHandler mStudyPlan;

  protected LayoutAcStudyPlanSurfaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      SuperTextView startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The only route for supplying the handler, because setVariable below routes no id to it.
   */
  public abstract void setStudyPlan(@Nullable StudyPlanActivity.ClickHandler studyPlan);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so no variable can be assigned by id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so nothing here ever triggers a rebind.
    return false;
  }
}
