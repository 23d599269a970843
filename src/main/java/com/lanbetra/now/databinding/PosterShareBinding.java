/*
 * Fills a poster share layout from a PosterBean held in the superclass field mPoster. setPoster
 * stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock, and if either bit is set it reads
 * the date, author, celebrated text and image URL from the bean. It then pushes them to the views
 * through BindingAdapters and TextViewBindingAdapter. A null bean leaves all four values null, so
 * the views are bound with nulls rather than skipped.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.PosterBean;

public class PosterShareBinding extends BasePosterShareBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 5 have no entry here; they are the views that executeBindings fills, and the
    // constructor clears their tags once they are mapped.
    sViewsWithIds.put(R.id.text1, 6);
    sViewsWithIds.put(R.id.text2, 7);
    sViewsWithIds.put(R.id.text3, 8);
    sViewsWithIds.put(R.id.text4, 9);
    sViewsWithIds.put(R.id.img_logo, 10);
    sViewsWithIds.put(R.id.tv_app_name, 11);
    sViewsWithIds.put(R.id.tv_app_desc, 12);
    sViewsWithIds.put(R.id.textQR, 13);
    sViewsWithIds.put(R.id.imgQR, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a setPoster call made during this pass sets
      // a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String posterCelebrated = null;
    java.lang.String posterDate_service = null;
    java.lang.String posterPoster_image = null;
    java.lang.String posterAuthor = null;
    // Reading the field once into a local means all four getters below use the same bean, even if
    // setPoster replaces mPoster meanwhile.
    PosterBean poster = mPoster;

    // The mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 is
    // nonzero, so the views bind even before any poster is set.
    if ((dirtyFlags & 0x3L) != 0) {



        if (poster != null) {
            // read poster.celebrated
            posterCelebrated = poster.getCelebrated();
            // read poster.date_service
            posterDate_service = poster.getDate_service();
            // read poster.poster_image
            posterPoster_image = poster.getPoster_image();
            // read poster.author
            posterAuthor = poster.getAuthor();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Day and time both come from the same date_service string, and two separate adapters
        // format them.
        BindingAdapters.bindPosterTodayDay(this.dayText, posterDate_service);
        BindingAdapters.bindPosterTodayTime(this.timeText, posterDate_service);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view4, posterAuthor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view5, posterCelebrated);
        BindingAdapters.bindImageUrl(this.posterImage, posterPoster_image);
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
      // This assignment replaces any pending 0x1 bit, but 0x2 alone still passes the 0x3 check in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setPoster(@Nullable PosterBean Poster) {
    this.mPoster = Poster;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 22 is the property id for poster; setVariable uses the same number to route to setPoster.
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other id is reported as not set; for id 22, a value that is not a PosterBean throws
      // ClassCastException at the cast.
      if (22 == variableId) {
          setPoster((PosterBean) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public PosterShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 15 sizes the array for the root, five bound views and nine id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private PosterShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the views in its own parameter order, so the slot numbers passed
    // here do not run in sequence.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (AppCompatImageView) bindings[10]
        , (ImageView) bindings[14]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[11]
        );
    this.dayText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.timeText.setTag(null);
    this.view4.setTag(null);
    this.view5.setTag(null);
    this.posterImage.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and requests a rebind, so the views get their first values before setPoster is
    // ever called.
    invalidateAll();
  }
}
