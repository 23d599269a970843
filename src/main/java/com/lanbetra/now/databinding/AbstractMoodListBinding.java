package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.lanbetra.now.view.GridAnimRecyclerView;

/**
 * Base binding of MoodListBinding (written in the generated style; the subclass supplies the views).
 */
public abstract class AbstractMoodListBinding extends ViewDataBinding {
  @NonNull
  public final TextView moodTitle;

  @NonNull
  public final LayoutMoodTitleAdapterBinding view1;

  @NonNull
  public final GridAnimRecyclerView recycler;

  protected AbstractMoodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moodTitle,
      LayoutMoodTitleAdapterBinding view1,
      GridAnimRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moodTitle = moodTitle;
    this.view1 = view1;
    this.recycler = recycler;
  }

  // MoodListBinding declares no setVariable or onFieldChange, so the base answers for it.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
