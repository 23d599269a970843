/*
 * Concrete binding for the meditation card that copies a MeditationClassEntity into nine views.
 * setMeditationClass sets dirty bit 1 and invalidateAll sets bit 2; executeBindings takes and
 * clears the mask under the lock, reads every field once when either bit is set, derives the
 * formatted strings and the two group visibilities, then writes all the views in one block. Image,
 * progress and status views go through BindingAdapters helpers, and text views go through
 * TextViewBindingAdapter.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.hi.dhl.jprogressview.JProgressView;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.MeditationClassEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class LayoutViewDailyMeditationBindingImpl extends LayoutViewDailyMeditationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 2, so a binding is
   * always pending right after construction.
   */
  private long mDirtyFlags = -1L;

  public LayoutViewDailyMeditationBindingImpl(@Nullable DataBindingComponent component, @NonNull View[] roots) {
    // Nine slots, one per view passed to the base constructor; no id map is supplied, so
    // sViewsWithIds stays null.
    this(component, roots, ViewDataBinding.mapBindings(component, roots, 9, sIncludes, sViewsWithIds));
  }

  private LayoutViewDailyMeditationBindingImpl(DataBindingComponent component, View[] roots,
      Object[] bindings) {
    // Slot order differs from parameter order: for example, slot 0 is the cover image, slot 8 is
    // durationText and slot 1 is labelText.
    super(component, roots[0], 0
        , (RoundedImageView) bindings[0]
        , (AppCompatTextView) bindings[2]
        , (Group) bindings[6]
        , (Group) bindings[5]
        , (JProgressView) bindings[4]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[3]
        , (SuperTextView) bindings[7]
        , (AppCompatTextView) bindings[1]
        );
    this.coverImage.setTag(null);
    this.titleText.setTag(null);
    this.contentGroup.setTag(null);
    this.footerGroup.setTag(null);
    this.progressView.setTag(null);
    this.durationText.setTag(null);
    this.countText.setTag(null);
    this.actionView.setTag(null);
    this.labelText.setTag(null);
    setRootTag(roots);
    // Must run after the views are assigned, since the pass it schedules writes to all nine of
    // them.
    invalidateAll();
  }

  @Override
  public void setMeditationClass(@Nullable MeditationClassEntity meditationClass) {
    this.meditationClass = meditationClass;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock so that a setter racing with this pass marks the mask
    // again for a later pass instead of losing its update.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MeditationClassEntity meditationClass = this.meditationClass;
    int meditationClassNeedClock = 0;
    int meditationClassStatus = 0;
    int meditationClassHadClock = 0;
    java.lang.String meditationClassDataTitle = null;
    int meditationClassIsMyMeditation = 0;
    java.lang.String resourcesGetStringStringNumberPeopleCountTotalMember = null;
    java.lang.String meditationClassHeadImgUrl = null;
    java.lang.String meditationClassTitle = null;
    boolean meditationClassIsMyMeditationEQ1 = false;
    int meditationClassTotalUser = 0;
    java.lang.String meditationClassStatusTitle = null;
    java.lang.String meditationClassHadClocks = null;
    int contentGroupVisibility = 0;
    int footerGroupVisibility = 0;

    // Mask 3 covers the setter bit and the invalidateAll bit; with a null entity every number
    // stays 0 and every string stays null, so the views are still written with empty or zeroed
    // values.
    if ((dirtyFlags & 0x3L) != 0) {


      if (meditationClass != null) {
        // read meditationClass.isMyMeditation
        meditationClassIsMyMeditation = meditationClass.getIs_my_meditation();
        // read meditationClass.total_user
        meditationClassTotalUser = meditationClass.getTotal_user();
        // read meditationClass.need_clock
        meditationClassNeedClock = meditationClass.getNeed_clock();
        // read meditationClass.status
        meditationClassStatus = meditationClass.getStatus();
        // read meditationClass.had_clock
        meditationClassHadClock = meditationClass.getHad_clock();
        // read meditationClass.dataTitle
        meditationClassDataTitle = meditationClass.getData_title();
        // read meditationClass.headImgUrl
        meditationClassHeadImgUrl = meditationClass.getHeadImgUrl();
        // read meditationClass.title
        meditationClassTitle = meditationClass.getTitle();
        // read meditationClass.statusTitle
        meditationClassStatusTitle = meditationClass.getStatus_title();
      }


      // read meditationClass.isMyMeditation == 1
      meditationClassIsMyMeditationEQ1 = (meditationClassIsMyMeditation) == (1);
      // Formatted even for a null entity: the people-count string gets total_user (0 when null),
      // and the progress string gets had_clock then need_clock, for example 3 and 7.
      resourcesGetStringStringNumberPeopleCountTotalMember = durationText.getResources().getString(R.string.string_number_people_count, meditationClassTotalUser);
      meditationClassHadClocks = countText.getResources().getString(R.string.string_progress_completed, meditationClassHadClock, meditationClassNeedClock);
      if ((dirtyFlags & 0x3L) != 0) {
        if (meditationClassIsMyMeditationEQ1) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
        }
      }
      // own meditations hide the content group and show the footer group
      contentGroupVisibility = meditationClassIsMyMeditationEQ1 ? View.GONE : View.VISIBLE;
      // Any value other than 1, including the 0 left by a null entity, gives the reverse, so
      // exactly one of the two groups is visible at a time.
      footerGroupVisibility = meditationClassIsMyMeditationEQ1 ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdapters.bindImageUrl(this.coverImage, meditationClassHeadImgUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, meditationClassDataTitle);
      this.contentGroup.setVisibility(contentGroupVisibility);
      this.footerGroup.setVisibility(footerGroupVisibility);
      // The progress bar uses the same had_clock and need_clock pair as countText, so the bar and
      // the text agree.
      BindingAdapters.bindProgress(this.progressView, meditationClassHadClock, meditationClassNeedClock, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, resourcesGetStringStringNumberPeopleCountTotalMember);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, meditationClassHadClocks);
      // The action view's appearance comes from the numeric status together with status_title
      // through bindMcsStatus.
      BindingAdapters.bindMcsStatus(this.actionView, meditationClassStatus, meditationClassStatusTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, meditationClassTitle);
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
      // Replaces the mask rather than OR-ing into it, dropping bit 1; bit 2 alone makes
      // executeBindings redo every view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
