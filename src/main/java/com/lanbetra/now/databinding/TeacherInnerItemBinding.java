package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.adapter.itemview.SquareTeacherInnerItemView;

/**
 * Wraps one teacher item view so that adapters can reach it through the binding.
 */
public abstract class TeacherInnerItemBinding extends ViewDataBinding {
  @NonNull
  public final SquareTeacherInnerItemView teacherView;

  protected TeacherInnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareTeacherInnerItemView teacherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teacherView = teacherView;
  }
}
