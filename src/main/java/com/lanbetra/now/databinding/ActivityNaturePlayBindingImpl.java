/*
 * Binds the nature player layout: mapBindings collects ten views into slots, the private
 * constructor hands slots 1 to 9 to the base fields, and invalidateAll queues a first pass. Both
 * setters store their value, set the single dirty bit and request a rebind, so each change leads
 * to a full executeBindings. That pass reads the current play state and course and reapplies every
 * listener and the text; it does not check which setter ran.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.play.NaturePlayActivity;
import com.lanbetra.now.bean.Course;

/**
 * Written in the data-binding processor's style for the activity_nature_play layout. The views are found by id;
 * the buttons call the play state's onClick, which tells them apart by the ids it handles, and the course's title
 * shows in timeText.
 */
public class ActivityNaturePlayBindingImpl extends ActivityNaturePlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers decide which base field each view becomes: slot 1 is cast for backButton, and
    // slots 3, 4, 5 and 8 become playImage, nextImage, prevImage and moreImage.
    sViewsWithIds.put(R.id.imgIconTrackFav, 1);
    sViewsWithIds.put(R.id.coverImage, 2);
    sViewsWithIds.put(R.id.nature_play_img, 3);
    sViewsWithIds.put(R.id.nature_timer_img, 4);
    sViewsWithIds.put(R.id.nature_close_img, 5);
    sViewsWithIds.put(R.id.titleText, 6);
    sViewsWithIds.put(R.id.timeText, 7);
    sViewsWithIds.put(R.id.nature_share_img, 8);
    sViewsWithIds.put(R.id.controlLayout, 9);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityNaturePlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 counts root slot 0 plus the nine id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityNaturePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]);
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
    // Variable ids are ignored here, so the two variables can only be set through setPlayState and
    // setCourse.
    return false;
  }

  @Override
  public void setPlayState(@Nullable NaturePlayActivity.ClickHandler playState) {
    this.playState = playState;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setCourse(@Nullable Course course) {
    this.course = course;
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
    synchronized (this) {
      // The flags are cleared under the lock before the fields are read, so a setter that runs
      // during this pass sets the bit again and causes another pass.
      mDirtyFlags = 0;
    }
    NaturePlayActivity.ClickHandler handler = playState;
    // A null play state gives a null listener, which clears the click listeners on all five
    // controls.
    View.OnClickListener click = handler == null ? null : handler::onClick;
    backButton.setOnClickListener(click);
    playImage.setOnClickListener(click);
    nextImage.setOnClickListener(click);
    prevImage.setOnClickListener(click);
    moreImage.setOnClickListener(click);
    timeText.setText(course == null ? null : course.getTitle());
  }
}
