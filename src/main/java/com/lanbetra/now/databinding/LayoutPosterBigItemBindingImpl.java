/*
 * Binds a poster list item to a PosterBean and an enabled flag. Each setter stores a value, sets
 * its dirty bit (0x1 for poster, 0x2 for enabled) and requests a rebind. executeBindings then
 * copies and clears the bits under the lock and updates only the views whose inputs changed.
 * Poster fields feed the image, four text views and two date-based tags through custom adapters in
 * BindingAdapters, while enabled shows or hides the subtitle and divider. Bit 0x4 stands for a
 * full refresh and falls inside both update masks.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutPosterBigItemBindingImpl extends LayoutPosterBigItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    // Only the three views with no binding expression are listed here; slots 1 to 8 hold views
    // that carry expressions, which are found through their binding tags and cleared below.
    sViewsWithIds.put(R.id.viewBgLine, 9);
    sViewsWithIds.put(R.id.viewBgLineTwo, 10);
    sViewsWithIds.put(R.id.space_bottom, 11);
  }

  public LayoutPosterBigItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 12 slots: the root, eight tagged views and three views from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LayoutPosterBigItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 becomes divider, slots 9 and 10 fill position0 and position0Crop, which the parent
    // does not keep, and slot 11 is the Space.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (androidx.legacy.widget.Space) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[10]
        );
    // Clears the binding tag mapBindings used to find each view that has an expression.
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.timeView.setTag(null);
    this.tagView.setTag(null);
    this.countView.setTag(null);
    this.durationView.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, which both the 0x5 and 0x6 masks include, so the first pass writes every bound
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 11 routes to setPoster and id 16 to setEnabled, the same ids those setters pass to
      // notifyPropertyChanged; any other id returns false.
      if (11 == variableId) {
        setPoster((com.lanbetra.now.bean.PosterBean) variable);
      }
      else if (16 == variableId) {
        // Unboxes the Object, so a null here throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        setEnabled((boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPoster(@Nullable com.lanbetra.now.bean.PosterBean Poster) {
    this.mPoster = Poster;
    synchronized(this) {
        // The OR keeps bits already pending; for example, setting poster and then enabled before a
        // pass leaves 0x3, so both groups update in one pass.
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 11 before the rebind is scheduled.
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setEnabled(boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a setter that runs during this pass sets a
      // fresh bit and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanbetra.now.bean.PosterBean poster = mPoster;
    boolean enabled = mEnabled;

    java.lang.String posterCelebrated = null;
    java.lang.String posterDate_service = null;
    int posterCollect_count = 0;
    java.lang.String posterSub_title = null;
    java.lang.String posterPoster_image = null;
    int enabledViewVISIBLEViewGONE = 0;
    java.lang.String posterCollect_countString = null;
    java.lang.String posterAuthor = null;

    // Either a poster change (0x1) or a full refresh (0x4) recomputes every poster-derived value.
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null poster the strings stay null and collect_count stays 0, so titleView shows
        // "0" and the other text views get null text.
        if (poster != null) {
            // read poster.celebrated
            posterCelebrated = poster.getCelebrated();
            // read poster.date_service
            posterDate_service = poster.getDate_service();
            // read poster.collect_count
            posterCollect_count = poster.getCollect_count();
            // read poster.sub_title
            posterSub_title = poster.getSub_title();
            // read poster.poster_image
            posterPoster_image = poster.getPoster_image();
            // read poster.author
            posterAuthor = poster.getAuthor();
        }


        // read String.valueOf(poster.collect_count)
        posterCollect_countString = java.lang.String.valueOf(posterCollect_count);
    }
    // Runs for enabled (0x2) or a full refresh (0x4). For example, setEnabled(false) alone gives
    // 0x2, which skips the 0x5 blocks and sets both views to GONE.
    if ((dirtyFlags & 0x6L) != 0) {
        if ((dirtyFlags & 0x6L) != 0) {
            if (enabled) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }

        // enabled ? View.VISIBLE : View.GONE
        enabledViewVISIBLEViewGONE = ((enabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Views are written only here, after every value is computed; titleView gets the collect count
    // as a string and countView gets sub_title.
    if ((dirtyFlags & 0x5L) != 0) {

        BindingAdapters.bindImageUrlCrossFadeWithPlaceholder(this.image, posterPoster_image);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, posterCollect_countString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, posterAuthor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, posterCelebrated);
        // date_service feeds two different adapters, one for tagView and one for durationView.
        BindingAdapters.bindPosterTodayDay(this.tagView, posterDate_service);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, posterSub_title);
        BindingAdapters.bindPosterTodayTime(this.durationView, posterDate_service);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // GONE is used rather than INVISIBLE, so the hidden subtitle and divider take no space in
        // the layout.
        this.subtitleView.setVisibility(enabledViewVISIBLEViewGONE);
        this.divider.setVisibility(enabledViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): poster
      flag 1 (0x2L): enabled
      flag 2 (0x4L): null
      flag 3 (0x8L): enabled ? View.VISIBLE : View.GONE
      flag 4 (0x10L): enabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
