/*
 * Binds the play complete screen by mapping twenty views into slots 1 to 20, with slot 0 as the
 * root. On the first rebind it attaches one shared ClickDelegate to the share, join and collect
 * buttons. Every click goes through onItemClick to the stored ClickHandler, which is read at click
 * time. Flag 0x1, set by invalidateAll, is the only bit that executeBindings acts on.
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
 * Written in the data-binding processor's style for the activity_play_complete layout. The views are found by id;
 * the layout's expressions are not known, so the variables are only stored.
 */
public class ActivityPlayCompleteBindingImpl extends ActivityPlayCompleteBinding implements com.lanbetra.now.listener2.ClickDelegate.ItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts.
    sIncludes = null;
    // ID-mapped views take slots 1 to 20. Slot 0 is the root, whose tag the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.challenge_layout, 1);
    sViewsWithIds.put(R.id.challenge_profile, 2);
    sViewsWithIds.put(R.id.challenge_title, 3);
    sViewsWithIds.put(R.id.stvBtnCollection, 4);
    sViewsWithIds.put(R.id.comment_view, 5);
    sViewsWithIds.put(R.id.course_layout, 6);
    sViewsWithIds.put(R.id.edit_feeling_content, 7);
    sViewsWithIds.put(R.id.stvJoin, 8);
    sViewsWithIds.put(R.id.motto_text, 9);
    sViewsWithIds.put(R.id.progress_view, 10);
    sViewsWithIds.put(R.id.rating_bar, 11);
    sViewsWithIds.put(R.id.txt_btn_share, 12);
    sViewsWithIds.put(R.id.share_container, 13);
    sViewsWithIds.put(R.id.cover_image, 14);
    sViewsWithIds.put(R.id.day_count_text, 15);
    sViewsWithIds.put(R.id.hint_label, 16);
    sViewsWithIds.put(R.id.minute_count_text, 17);
    sViewsWithIds.put(R.id.recycler_view, 18);
    sViewsWithIds.put(R.id.song_name, 19);
    sViewsWithIds.put(R.id.txt_btn_submit, 20);
  }

  @Nullable
  private final View.OnClickListener mClickListener;
  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPlayCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 21 slots are the root at slot 0 plus the twenty ID-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityPlayCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.coorchice.library.SuperTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (com.coorchice.library.SuperTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.hi.dhl.jprogressview.JProgressView) bindings[10]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]);
    ((View) bindings[0]).setTag(null);
    // Links the root view to this binding so the binding can be looked up from the view.
    setRootTag(root);
    // One delegate is shared by all three buttons. Its source ID 1 is ignored by onItemClick.
    mClickListener = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
    // Runs after the listener is created, so the first executeBindings attaches a non-null
    // listener.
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
  public void setClickHandler(@Nullable com.lanbetra.now.activity.playcomplete.PlayCompleteActivity.ClickHandler clickHandler) {
    // Sets no dirty flag and requests no rebind. None is needed, because onItemClick reads the
    // field on each click.
    this.mClickHandler = clickHandler;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every ID, so the handler can be set only through setClickHandler.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The handler is read at click time, so the listeners are attached once.
    if ((dirtyFlags & 0x1L) != 0) {
      this.shareButton.setOnClickListener(mClickListener);
      this.joinButton.setOnClickListener(mClickListener);
      this.collectButton.setOnClickListener(mClickListener);
    }
  }

  /**
   * The source ID is ignored, so share, join and collect all take the same path. The handler must
   * tell them apart by the view. A null handler drops the click.
   */
  @Override
  public final void onItemClick(int i, View view) {
    com.lanbetra.now.activity.playcomplete.PlayCompleteActivity.ClickHandler clickHandler = this.mClickHandler;
    if (clickHandler != null) {
      clickHandler.onClick(view);
    }
  }
}
