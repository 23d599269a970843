/*
 * Abstract binding for the layout_comment_text_include layout that exposes the root LinearLayout
 * and its comment TextView and offers static factories. inflate builds the view tree from the
 * layout resource with the default binding component and returns the typed binding, while bind
 * wraps a view that is already inflated. In both cases the concrete subclass is what fills the two
 * fields.
 */
package com.lanbetra.now.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanbetra.now.R;

/**
 * Base binding of LayoutCommentTextIncludeBindingImpl for the layout_comment_text_include layout (written in the generated style; the subclass supplies the views).
 */
public abstract class LayoutCommentTextIncludeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView commentTxt;

  protected LayoutCommentTextIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      TextView commentTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.commentTxt = commentTxt;
  }

  // LayoutCommentTextIncludeBindingImpl declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static LayoutCommentTextIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutCommentTextIncludeBinding>inflateInternal(inflater, R.layout.layout_comment_text_include, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommentTextIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree comes back unattached and its root
    // element gets no layout params from a parent; the caller adds it to a parent later.
    return ViewDataBinding.<LayoutCommentTextIncludeBinding>inflateInternal(inflater, R.layout.layout_comment_text_include, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCommentTextIncludeBinding bind(@NonNull View view) {
    // The base bind returns a plain ViewDataBinding, so the result is cast down to this type.
    return (LayoutCommentTextIncludeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_comment_text_include);
  }
}
