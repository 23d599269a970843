/*
 * Concrete binding that routes taps on six text views to one handler. mapBindings fills a
 * twelve-slot array: slot 0 is the root, slots 7 to 11 come from the id table, and slots 1 to 6
 * are the six clickable views. The constructor wraps this object in six ItemClickCallback
 * instances, each with its own code. The first executeBindings after invalidateAll (flag 0x2)
 * attaches them to the views. A tap then calls onItemClick with that code, which forwards the view
 * to handler.onClick when a handler is set.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.agreedmed.CreateMeditationSuccessActivity;
import com.lanbetra.now.listener2.ItemClickCallback;

public class ActivityCreateMeditationSuccessBindingImpl extends ActivityCreateMeditationSuccessBinding implements ItemClickCallback.Listener  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // R.id.share_bottom_view lands in slot 11 and is passed as contentLayout; R.id.title_txt lands
    // in slot 7 and is passed as challengeText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_txt, 7);
    sViewsWithIds.put(R.id.sub_title_txt, 8);
    sViewsWithIds.put(R.id.share_title_txt, 9);
    sViewsWithIds.put(R.id.share_top_view, 10);
    sViewsWithIds.put(R.id.share_bottom_view, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout rootView;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback4;
  @Nullable
  private final View.OnClickListener mCallback5;
  @Nullable
  private final View.OnClickListener mCallback6;

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityCreateMeditationSuccessBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Twelve slots: the root plus eleven views.
    this(component, root, ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityCreateMeditationSuccessBindingImpl(DataBindingComponent component, View root,
      Object[] bindings) {
    // Slots map to parameters by position: 11 contentLayout, 6 titleView, 1 subtitleView, 4
    // buttonView, 9 shareText, 10 footerLayout, 3 countView, 2 hintView, 5 actionView, 8 function,
    // 7 challengeText.
    super(component, root, 0
        , (LinearLayoutCompat) bindings[11]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (TextView) bindings[9]
        , (LinearLayoutCompat) bindings[10]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        );
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.buttonView.setTag(null);
    this.countView.setTag(null);
    this.hintView.setTag(null);
    this.actionView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ItemClickCallback(this, 5);
    mCallback2 = new ItemClickCallback(this, 6);
    mCallback3 = new ItemClickCallback(this, 3);
    mCallback4 = new ItemClickCallback(this, 4);
    mCallback5 = new ItemClickCallback(this, 1);
    mCallback6 = new ItemClickCallback(this, 2);
    // Sets the 0x2 bit, which is the only bit executeBindings acts on, so the first rebind
    // attaches the listeners.
    invalidateAll();
  }

  @Override
  public void setHandler(@Nullable CreateMeditationSuccessActivity.ShareClickListener handler) {
    this.handler = handler;
    synchronized(this) {
      // Bit 0x1 records the handler change, but executeBindings ignores it. A new handler still
      // takes effect, because onItemClick reads this.handler at tap time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // localize variables for thread safety
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // handler
    CreateMeditationSuccessActivity.ShareClickListener handler = this.handler;



    // All six codes do the same thing, so the handler can tell taps apart only by the view
    // argument. A null handler drops the tap, and any other code is ignored.
    switch(position) {
      case 1: {
        // handler
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onClick(view);
        }
        break;
      }
      case 2: {
        // handler
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onClick(view);
        }
        break;
      }
      case 3: {
        // handler
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onClick(view);
        }
        break;
      }
      case 4: {
        // handler
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onClick(view);
        }
        break;
      }
      case 5: {
        // handler
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onClick(view);
        }
        break;
      }
      case 6: {
        // handler
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.onClick(view);
        }
        break;
      }
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and reset under the lock, so a setHandler during the view work marks a
      // fresh rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only an invalidation triggers listener setup; after setHandler alone, dirtyFlags is 0x1 and
    // this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

      this.titleView.setOnClickListener(mCallback2);
      this.subtitleView.setOnClickListener(mCallback5);
      this.buttonView.setOnClickListener(mCallback4);
      this.countView.setOnClickListener(mCallback3);
      this.hintView.setOnClickListener(mCallback6);
      this.actionView.setOnClickListener(mCallback1);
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
      // Overwrites rather than ORs, which discards a pending 0x1 bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
