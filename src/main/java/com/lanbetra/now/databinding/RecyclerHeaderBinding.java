package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

/**
 * Base binding of QuestionBinding for the layout_questionnaire_1 layout (written in the generated style; the subclass supplies the views).
 */
public abstract class RecyclerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView nextTxt1;

  @NonNull
  public final TextView questionOneTxt;

  @NonNull
  public final TextView questionTitleTxt;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final ImageView skipTxt1;

  protected RecyclerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView nextTxt1,
      TextView questionOneTxt,
      TextView questionTitleTxt,
      RecyclerView recyclerView1,
      ImageView skipTxt1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextTxt1 = nextTxt1;
    this.questionOneTxt = questionOneTxt;
    this.questionTitleTxt = questionTitleTxt;
    this.recyclerView1 = recyclerView1;
    this.skipTxt1 = skipTxt1;
  }

  // QuestionBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static RecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecyclerHeaderBinding>inflateInternal(inflater, R.layout.layout_questionnaire_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RecyclerHeaderBinding>inflateInternal(inflater, R.layout.layout_questionnaire_1, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerHeaderBinding bind(@NonNull View view) {
    return (RecyclerHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_questionnaire_1);
  }
}
