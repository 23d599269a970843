/*
 * Binds a PosterBean into a share layout with an image, two texts and a divider that is hidden
 * when the poster has no author. setPoster records bit 0x1, while invalidateAll replaces the bits
 * with 0x2; both then request a rebind. executeBindings snapshots and clears the bits under the
 * lock, then refreshes every view when either bit is set.
 */
package com.lanbetra.now.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.PosterBean;

public class LayoutPosterTodayShare3BindingImpl extends LayoutPosterTodayShare3Binding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // 0x1: poster changed, 0x2: rebind everything
  private long dirtyFlags = -1;

  public LayoutPosterTodayShare3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five array slots: the root at 0 and the four bound views at 1–4.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutPosterTodayShare3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor receives the views by position, so their order must match its parameter
    // list.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2], (android.view.View) bindings[3]);
    posterImage.setTag(null);
    rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
    divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // poster
    PosterBean poster = mPoster;
    String posterPosterImage = null;
    String posterCelebrated = null;
    boolean posterAuthorIsEmpty = false;
    String posterAuthor = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null poster leaves all strings null, so posterAuthorIsEmpty becomes true and the divider
      // is hidden.
      if (poster != null) {
        // read poster.poster_image
        posterPosterImage = poster.getPoster_image();
        // read poster.celebrated
        posterCelebrated = poster.getCelebrated();
        // read poster.author
        posterAuthor = poster.getAuthor();
      }

      posterAuthorIsEmpty = TextUtils.isEmpty(posterAuthor);
      if ((dirtyFlags & 0x3L) != 0) {
        if (posterAuthorIsEmpty) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
    }
    int divideViewVISIBLEViewGONE = 0;
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: author "Ann" gives VISIBLE, while author "" or null gives GONE.
      divideViewVISIBLEViewGONE = posterAuthorIsEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.bindImageUrl(this.posterImage, posterPosterImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, posterAuthor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, posterCelebrated);
      this.divider.setVisibility(divideViewVISIBLEViewGONE);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      // Returns from inside the lock. Any nonzero value, including the initial -1, counts as
      // pending.
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned, not OR-ed. 2 lies in the 0x3 mask, so every view rebinds.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setPoster(@Nullable PosterBean Poster) {
    this.mPoster = Poster;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
}
