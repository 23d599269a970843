/*
 * Binds a train item layout whose eight child views are only located, never filled. The
 * constructor maps them by id into slots 1 to 8 and passes them to SimpleLayoutBinding.
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings only clears the bits, so
 * hasPendingBindings reports true only until that pass runs.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;

public class TrainItemBinding extends SimpleLayoutBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
        // Finds all eight children by id, and slot 0 is left for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.train_info_view, 1);
        sViewsWithIds.put(R.id.train_title_txt, 2);
        sViewsWithIds.put(R.id.train_subtitle_txt, 3);
        sViewsWithIds.put(R.id.train_sign_up_time_txt, 4);
        sViewsWithIds.put(R.id.train_sign_up_user_txt, 5);
        sViewsWithIds.put(R.id.train_img, 6);
        sViewsWithIds.put(R.id.train_state_txt, 7);
        sViewsWithIds.put(R.id.train_click_txt, 8);
    }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;
  public TrainItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses nine slots: the root at 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
  private TrainItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because executeBindings tests no mask and any nonzero value
                // marks the binding as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // With no expressions to apply, the pass only resets the flags that hasPendingBindings
        // checks.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
