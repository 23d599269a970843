/*
 * Declares an abstract binding base for a plan-generation layout; its constructor accepts an icon,
 * title view and progress bar and passes the component, root and local field count to
 * ViewDataBinding.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutStartUpQuestionnaireGeneratePlanBinding extends ViewDataBinding {
  protected LayoutStartUpQuestionnaireGeneratePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView titleView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
