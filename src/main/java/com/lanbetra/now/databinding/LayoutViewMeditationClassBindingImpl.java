/*
 * Binds a rank entity to a row with an avatar, a progress bar and three text views. setRankEntity
 * stores the entity, sets bit 0x1 and requests a rebind; invalidateAll replaces the flags with
 * 0x2. executeBindings snapshots and clears the flags, then reads the entity's fields. It formats
 * a progress string from had_clock and need_clock and passes avatar, progress, texts and rank to
 * BindingAdapters and TextViewBindingAdapter.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.MeditationClassRankEntity;

public class LayoutViewMeditationClassBindingImpl extends LayoutViewMeditationClassBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // 0x1: rankEntity changed, 0x2: rebind everything
  private long dirtyFlags = -1;

  public LayoutViewMeditationClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Five slots as cast below: 0 avatar, 1 rankText, 2 scoreText, 3 nameText, 4 progressView.
    this(bindingComponent, roots,
        ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }

  private LayoutViewMeditationClassBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (de.hdodenhof.circleimageview.CircleImageView) bindings[0],
        (com.hi.dhl.jprogressview.JProgressView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    avatarImage.setTag(null);
    progressView.setTag(null);
    nameText.setTag(null);
    scoreText.setTag(null);
    rankText.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and reset happen under one lock, so a setRankEntity during binding leaves a new
      // bit set and is picked up by the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // rankEntity
    MeditationClassRankEntity.RankEntity rankEntity = mRankEntity;
    // With a null entity these defaults are bound: progress 0 of 0, rank "0", a null avatar url
    // and a null nickname.
    int rankEntityHadClock = 0;
    String rankEntityProgress = null;
    String rankEntityAvatar = null;
    int rankEntityRank = 0;
    int rankEntityIsMyJoin = 0;
    String rankEntityNickname = null;
    int rankEntityNeedClock = 0;
    if ((dirtyFlags & 0x3L) != 0) {
      if (rankEntity != null) {
        // read rankEntity.had_clock
        rankEntityHadClock = rankEntity.getHad_clock();
        // read rankEntity.avatar
        rankEntityAvatar = rankEntity.getAvatar();
        // read rankEntity.rank
        rankEntityRank = rankEntity.getRank();
        // read rankEntity.is_my_join
        rankEntityIsMyJoin = rankEntity.getIs_my_join();
        // read rankEntity.nickname
        rankEntityNickname = rankEntity.getNickname();
        // read rankEntity.need_clock
        rankEntityNeedClock = rankEntity.getNeed_clock();
      }

      // read @string/string_current_progress_txt
      rankEntityProgress = nameText.getResources().getString(R.string.string_current_progress_txt,
          Integer.valueOf(rankEntityHadClock), Integer.valueOf(rankEntityNeedClock));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindImageUrl(this.avatarImage, rankEntityAvatar);
      BindingAdapters.bindProgress(this.progressView, rankEntityHadClock, rankEntityNeedClock, null);
      // The formatted progress string goes to nameText and the nickname goes to scoreText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, rankEntityProgress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, rankEntityNickname);
      // The int rank is turned into text first (12 becomes "12"), and is_my_join is passed
      // alongside it to bindRank.
      BindingAdapters.bindRank(this.rankText, java.lang.String.valueOf(rankEntityRank), rankEntityIsMyJoin);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setRankEntity(@Nullable MeditationClassRankEntity.RankEntity RankEntity) {
    this.mRankEntity = RankEntity;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
}
