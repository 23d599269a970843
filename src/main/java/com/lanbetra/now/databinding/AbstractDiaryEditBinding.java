package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of DiaryEditBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class AbstractDiaryEditBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonTitleBinding view1;

  @NonNull
  public final EditText edtDiaryContent;

  protected AbstractDiaryEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonTitleBinding view1,
      EditText edtDiaryContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
    this.edtDiaryContent = edtDiaryContent;
  }

  // DiaryEditBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
