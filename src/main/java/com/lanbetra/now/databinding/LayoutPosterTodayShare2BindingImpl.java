/*
 * Binds a PosterBean into a share layout. It fills the image, the author and celebrated texts, and
 * two texts derived from the date, and it hides a divider when the author is empty. setPoster and
 * invalidateAll set bits in mDirtyFlags under the lock and request a rebind. executeBindings then
 * snapshots and clears the bits, reads the poster once, and pushes the values to the views
 * whenever the 0x3 mask matches.
 */
package com.lanbetra.now.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutPosterTodayShare2BindingImpl extends LayoutPosterTodayShare2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps eight view ids to array slots 7 through 14, so mapBindings can place these views
        // even though no expression binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 7);
        sViewsWithIds.put(R.id.tv_app_name, 8);
        sViewsWithIds.put(R.id.tv_app_desc, 9);
        sViewsWithIds.put(R.id.viewBgLine, 10);
        sViewsWithIds.put(R.id.viewBgLineTwo, 11);
        sViewsWithIds.put(R.id.textQR, 12);
        sViewsWithIds.put(R.id.imgQR, 13);
        sViewsWithIds.put(R.id.space_bottom, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutPosterTodayShare2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the view array: slot 0 holds the root, slots 1–6 the bound views, and
        // slots 7–14 the entries from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutPosterTodayShare2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast by position and must follow the base constructor's parameter order.
        // The kept fields end up as imgPoster from slot 1, tvTitle from 4, tvSubtitle from 2,
        // tvPrice from 6, tvCount from 3, and divider from slot 5 through the deliverTopLine
        // parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (androidx.legacy.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Binding tags are cleared only for the views in slots 0–6; the id-mapped views are left
        // as they are.
        this.imgPoster.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvCount.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which lies in the 0x3 mask, so the next pass
                // rebinds every view.
                mDirtyFlags = 0x2L;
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
    public void setPoster(@Nullable com.lanbetra.now.bean.PosterBean Poster) {
        this.mPoster = Poster;
        synchronized(this) {
            // The lock matches the snapshot taken in executeBindings, so this bit is not lost if a
            // pass is running at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanbetra.now.bean.PosterBean poster = mPoster;
        java.lang.String posterAuthor = null;
        java.lang.String posterPoster_image = null;
        java.lang.String posterCelebrated = null;
        boolean posterAuthorIsEmptyBooleanTrueDividerAndroidVisibleViewGONE = false;
        int dividerAndroidVisibleViewGONE = 0;
        java.lang.String posterDate_service = null;

        // A null poster leaves every string null. TextUtils.isEmpty treats both null and "" as
        // empty, so in that case the divider is hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (poster != null) {
                    // read poster.author
                    posterAuthor = poster.getAuthor();
                    // read poster.poster_image
                    posterPoster_image = poster.getPoster_image();
                    // read poster.date_service
                    posterDate_service = poster.getDate_service();
                    // read poster.celebrated
                    posterCelebrated = poster.getCelebrated();
                }


                // read poster.author.isEmpty()
                posterAuthorIsEmptyBooleanTrueDividerAndroidVisibleViewGONE = TextUtils.isEmpty(posterAuthor);
            if((dirtyFlags & 0x3L) != 0) {
                if(posterAuthorIsEmptyBooleanTrueDividerAndroidVisibleViewGONE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // dividerAndroidVisibleViewGONE starts at 0, which equals View.VISIBLE, and
                // becomes View.GONE only for an empty author. For example, author "" gives GONE
                // and author "A" keeps VISIBLE.
                if(posterAuthorIsEmptyBooleanTrueDividerAndroidVisibleViewGONE) {
                        dividerAndroidVisibleViewGONE = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindImageUrl(this.imgPoster, posterPoster_image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, posterAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, posterCelebrated);
            // Two adapters derive separate texts from the same date string and write them into
            // tvPrice and tvCount.
            BindingAdapters.bindPosterTodayDay(this.tvPrice, posterDate_service);
            BindingAdapters.bindPosterTodayTime(this.tvCount, posterDate_service);
            this.divider.setVisibility(dividerAndroidVisibleViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poster
        flag 1 (0x2L): null
        flag 2 (0x4L): poster.author not empty
        flag 3 (0x8L): poster.author empty
    flag mapping end*/
}
