/*
 * Holds the view references of a course detail layout and a bindable Course that a concrete
 * subclass applies through setCourse. The constructor receives eight TextViews but stores only
 * four of them as fields. At this level setVariable and onFieldChange both return false, so this
 * class accepts no variable by id and observes no field changes.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.Course;

public abstract class CourseDetailBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tagText;

  @Bindable
  protected Course mCourse;

  protected CourseDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView banner, TextView titleText, TextView attendText, TextView descText, TextView progressText,
      TextView timeText, TextView recommend, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descText = descText;
    this.timeText = timeText;
    this.tagText = tagText;
  }

  public abstract void setCourse(@Nullable Course course);

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
