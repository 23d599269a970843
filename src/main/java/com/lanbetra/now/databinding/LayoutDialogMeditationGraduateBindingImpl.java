/*
 * Maps the graduate dialog's five id views into slots 1 to 5, with the root at 0, and binds the
 * model's click handler to both buttons. setModel stores the handler, sets dirty bit 0x1 and
 * queues a rebind. executeBindings clears the flags and takes the model under the same lock, then
 * installs one listener on both the confirm and cancel buttons: a method reference to the model's
 * onClick, or null. The other three mapped views reach only the base constructor.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

/**
 * Written in the data-binding processor's style for the layout_dialog_meditation_graduate layout. The views are found by id;
 * the model's onClick is bound to the two buttons.
 */
public class LayoutDialogMeditationGraduateBindingImpl extends LayoutDialogMeditationGraduateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dropName, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.messageText, 3);
    sViewsWithIds.put(R.id.confirmButton, 4);
    sViewsWithIds.put(R.id.cancelButton, 5);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutDialogMeditationGraduateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutDialogMeditationGraduateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.coorchice.library.SuperTextView) bindings[4]
        , (com.coorchice.library.SuperTextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so the handler must be given through setModel.
    return false;
  }

  @Override
  public void setModel(@Nullable com.lanbetra.now.view.dialog.MeditationGraduateDialog.ClickHandler model) {
    this.model = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    com.lanbetra.now.view.dialog.MeditationGraduateDialog.ClickHandler model;
    synchronized (this) {
      mDirtyFlags = 0;
      // The model is read in the same locked block that clears the flags. A setModel call after
      // this point sets 0x1 again and queues another pass, so a newer handler is not lost.
      model = this.model;
    }
    // the buttons call the model's onClick, as the layout's android:onClick="@{model::onClick}" binds them
    View.OnClickListener click = model == null ? null : model::onClick;
    // Both buttons get the same listener object, so the View passed to onClick is the only way to
    // tell them apart. A null model replaces any earlier listener with none.
    this.confirmButton.setOnClickListener(click);
    this.cancelButton.setOnClickListener(click);
  }
}
