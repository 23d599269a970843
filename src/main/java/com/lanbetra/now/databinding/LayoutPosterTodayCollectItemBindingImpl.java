/*
 * Keeps a poster card's views in step with a PosterBean and a showBack flag. Each setter stores
 * its value, sets one bit in dirtyFlags under the object lock and requests a rebind.
 * executeBindings later reads and clears those bits in one locked step, then updates only the
 * views whose bits are set. Bit 0x1 marks the poster, 0x2 marks showBack, and 0x4 marks a full
 * refresh; invalidateAll uses 0x4 because it falls inside both masks, 0x5 and 0x6.
 */
package com.lanbetra.now.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.PosterBean;

public class LayoutPosterTodayCollectItemBindingImpl extends LayoutPosterTodayCollectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, so the first pass treats all values as changed even before
     * invalidateAll runs.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        viewIds = null;
    }

    public LayoutPosterTodayCollectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the view array handed to the private constructor, which casts each
        // entry by its position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    @Override
    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
        // The lock pairs with the snapshot in executeBindings, so a bit set from another thread is
        // either seen in the current pass or kept for the next one.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPoster(@Nullable PosterBean poster) {
        this.poster = poster;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing inside one lock means a bit that a setter sets in the meantime is
        // not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String posterPosterImage = null;
        com.lanbetra.now.bean.PosterBean poster = this.poster;
        java.lang.String posterDateService = null;
        boolean showBack = this.showBack;
        java.lang.String posterCelebrated = null;
        java.lang.String posterAuthor = null;

        int worldUIVisibleBackShow = 0;

        // Example: after setPoster alone the bits are 0x1, which passes 0x5 but not 0x6, so the
        // texts and the image refresh while visibility stays as it was. A null poster leaves all
        // four strings null, and the views are bound with null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (poster != null) {
                    // read poster.posterImage
                    posterPosterImage = poster.getPoster_image();
                    // read poster.dateService
                    posterDateService = poster.getDate_service();
                    // read poster.celebrated
                    posterCelebrated = poster.getCelebrated();
                    // read poster.author
                    posterAuthor = poster.getAuthor();
                }
        }
        // showBack true gives View.VISIBLE and false gives View.GONE. The result is applied below
        // to both the author text and its divider.
        if ((dirtyFlags & 0x6L) != 0) {
                if(showBack) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read showBack ? View.VISIBLE : View.GONE
                worldUIVisibleBackShow = (showBack) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The day and month texts both come from the same date string, through separate
            // adapters.
            BindingAdapters.bindPosterTodayDay(this.dayText, posterDateService);
            BindingAdapters.bindImageUrl(this.posterImage, posterPosterImage);
            BindingAdapters.bindPosterTodayMonth(this.monthText, posterDateService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, posterAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.celebratedText, posterCelebrated);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.authorText.setVisibility(worldUIVisibleBackShow);
            this.authorDivider.setVisibility(worldUIVisibleBackShow);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than OR-ed: 0x4 alone already hits both masks, so every view
                // rebinds whatever bits were pending before.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private LayoutPosterTodayCollectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]);
        // Clears the tags that mapBindings read to find these views.
        this.dayText.setTag(null);
        this.posterImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthText.setTag(null);
        this.authorText.setTag(null);
        this.celebratedText.setTag(null);
        this.authorDivider.setTag(null);
        // Links the binding to root so it can be looked up from the view. invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

}
