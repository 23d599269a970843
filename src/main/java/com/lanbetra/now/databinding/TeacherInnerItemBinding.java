/*
 * Abstract binding for a list item that wraps one SquareTeacherInnerItemView and has no variables
 * or observed fields.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.adapter.itemview.SquareTeacherInnerItemView;

public abstract class TeacherInnerItemBinding extends ViewDataBinding {
  @NonNull
  public final SquareTeacherInnerItemView teacherView;

  protected TeacherInnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareTeacherInnerItemView teacherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teacherView = teacherView;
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
