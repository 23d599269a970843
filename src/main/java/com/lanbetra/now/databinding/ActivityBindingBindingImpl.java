/*
 * Connects four views of the layout to one BindingActivity.ClickHandler. The constructor maps the
 * root, four views in slots 1 to 4 and six id-mapped views, creates four ItemClickCallback
 * listeners with ids 1 to 4, then calls invalidateAll. invalidateAll sets flag 0x2, which makes
 * executeBindings attach each listener to its view; setViewModel sets 0x1, which executeBindings
 * ignores. onItemClick handles positions 1 to 4, each forwarding the clicked view to whatever
 * handler is current.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.user.BindingActivity;
import com.lanbetra.now.listener2.ItemClickCallback;

public class ActivityBindingBindingImpl extends ActivityBindingBinding implements ItemClickCallback.Listener  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl_vt_start_32, 5);
    sViewsWithIds.put(R.id.gl_vt_end_32, 6);
    sViewsWithIds.put(R.id.tvBindPhoneNumber, 7);
    sViewsWithIds.put(R.id.tvBindPhoneNumberTip, 8);
    sViewsWithIds.put(R.id.id_phone_input_view, 9);
    sViewsWithIds.put(R.id.id_input_phone_edit, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout rootView;
  @Nullable
  private final View.OnClickListener mCallback4;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public ActivityBindingBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Eleven slots: the root at 0, the four views absent from sViewsWithIds at 1 to 4, and the
    // mapped ids at 5 to 10.
    this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityBindingBindingImpl(DataBindingComponent component, View root,
      Object[] bindings) {
    super(component, root, 0
        , (Guideline) bindings[6]
        , (Guideline) bindings[5]
        , (TextView) bindings[3]
        , (EditText) bindings[10]
        , (ImageView) bindings[1]
        , (SuperTextView) bindings[4]
        , (RelativeLayout) bindings[9]
        , (TextView) bindings[2]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        );
    // Slots 1 to 4 are not in sViewsWithIds; their tags are cleared once they are mapped.
    this.titleText.setTag(null);
    this.clearIcon.setTag(null);
    this.submitButton.setTag(null);
    this.hintText.setTag(null);
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new ItemClickCallback(this, 4);
    mCallback2 = new ItemClickCallback(this, 2);
    mCallback3 = new ItemClickCallback(this, 3);
    mCallback1 = new ItemClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable BindingActivity.ClickHandler viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 is never tested in executeBindings, so replacing the handler leaves the listeners
      // as they are; a click reads the field when it happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    BindingActivity.ClickHandler viewModel = this.viewModel;



    // Every case does the same null check and call; any position outside 1 to 4 falls through the
    // switch with no effect.
    switch(position) {
      case 1: {
        // viewModel
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onClick(view);
        }
        break;
      }
      case 2: {
        // viewModel
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onClick(view);
        }
        break;
      }
      case 3: {
        // viewModel
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onClick(view);
        }
        break;
      }
      case 4: {
        // viewModel
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onClick(view);
        }
        break;
      }
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: invalidateAll leaves 0x2, so 0x2 & 0x2 is nonzero and all four listeners are set; a
    // later setViewModel leaves 0x1, so the test fails and nothing is reattached.
    if ((dirtyFlags & 0x2L) != 0) {

      this.titleText.setOnClickListener(mCallback3);
      this.clearIcon.setOnClickListener(mCallback1);
      this.submitButton.setOnClickListener(mCallback4);
      this.hintText.setOnClickListener(mCallback2);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 outright, so any pending 0x1 is dropped; this changes nothing, because 0x1
      // drives no work in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
