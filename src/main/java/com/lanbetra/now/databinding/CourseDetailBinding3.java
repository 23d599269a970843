/*
 * Binds a course detail screen's views to a Course, a Track, a favorite flag, a progress value and
 * a YogaViewModel, and sends clicks on two of those views back to the view model. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * the flags under the lock and updates only the views whose mask overlaps the bits that are set.
 * The 0x20 bit, set by invalidateAll, is part of every mask, so a full invalidate refreshes every
 * view and also attaches the click listeners. onItemClick reads the fields when the click arrives,
 * so it acts on whatever the setters last stored.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;

public class CourseDetailBinding3 extends CourseDetailBinding2  implements com.lanbetra.now.listener2.ClickDelegate.ItemClickCallback {

    /**
     * No included layouts, so mapBindings creates no child bindings and hasPendingBindings has
     * only this binding's own flags to check.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression go to slots 7 to 16. Slots 0 to 6 hold the
     * root and the bound views found by tag, which is why the array in the constructor has 17
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 8);
        sViewsWithIds.put(R.id.product_detail_rll, 9);
        sViewsWithIds.put(R.id.course_title_rrl, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tabRelative, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.recommend_outfit_txt, 15);
        sViewsWithIds.put(R.id.viewpager, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootView;
    // click listeners for source ids 1 and 2
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * root must be the layout this class maps: mapBindings fills a 17-slot array whose indices the
     * private constructor casts to fixed view types.
     */
    public CourseDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CourseDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked. The slot order here
        // must match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.legacy.widget.Space) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Clears the tags that mapBindings used to locate the bound views, once they have been
        // found.
        this.coverImage.setTag(null);
        this.actionText.setTag(null);
        this.backImage.setTag(null);
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.avatar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Each delegate carries the number that onItemClick switches on as sourceId:
        // executeBindings gives 1 to the action text and 2 to the cover image.
        mCallback1 = new com.lanbetra.now.listener2.ClickDelegate(this, 1);
        mCallback2 = new com.lanbetra.now.listener2.ClickDelegate(this, 2);
        // Runs the first pass with everything dirty. This replaces the all-ones starting value of
        // mDirtyFlags with 0x20.
        invalidateAll();
    }

    /**
     * Setting only 0x20 is enough because 0x20 is in the 0x21, 0x29 and 0x34 masks, so every block
     * in executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every setter follows the same pattern: store the value, set its own bit under the lock so a
     * concurrent swap in executeBindings cannot lose it, notify observers of the property id, then
     * schedule a rebind. For example, setCourse sets 0x1, which overlaps masks 0x21 and 0x29, so
     * the title, subtitle, images and action text visibility update, but the action text's wording
     * does not.
     */
    @Override
    public void setCourse(@Nullable com.lanbetra.now.bean.Course Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTrack(@Nullable com.lanbetra.now.bean.Track Track) {
        this.mTrack = Track;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFavorite(boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in mask 0x29, so a progress change reruns only the action text
     * visibility adapter.
     */
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask that executeBindings tests, so this rebind changes no view; the view
     * model is used only when onItemClick runs.
     */
    @Override
    public void setYogaInfo(@Nullable com.lanbetra.now.activity.yoga.YogaViewModel YogaInfo) {
        this.mYogaInfo = YogaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Source id 1 is the action text. For a favorite course it checks the subscription for the
     * course id; otherwise it opens the player.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lanbetra.now.bean.Course course = this.mCourse;
                boolean yogaInfoJavaLangObjectNull = false;
                com.lanbetra.now.activity.yoga.YogaViewModel yogaInfo = this.mYogaInfo;
                boolean courseJavaLangObjectNull = false;
                boolean isFavorite = this.mFavorite;
                com.lanbetra.now.bean.Track track = this.mTrack;

                yogaInfoJavaLangObjectNull = (yogaInfo) != (null);
                courseJavaLangObjectNull = (course) != (null);
                // The favorite branch needs both the view model and the course. The other branch
                // needs only the view model, and it passes a null course or track on to openPlayer
                // unchanged.
                if (isFavorite) {
                    if (yogaInfoJavaLangObjectNull && courseJavaLangObjectNull) {
                        yogaInfo.checkSubscription(course.getId());
                    }
                } else if (yogaInfoJavaLangObjectNull) {
                    yogaInfo.openPlayer(callbackArg_0, course, track);
                }
                break;
            }
            // Source id 2 is the cover image. It opens payment for the course id only when both
            // the view model and the course are set; otherwise the click does nothing.
            case 2: {
                // localize variables for thread safety
                boolean courseJavaLangObjectNull = false;
                com.lanbetra.now.bean.Course course = this.mCourse;
                boolean yogaInfoJavaLangObjectNull = false;
                com.lanbetra.now.activity.yoga.YogaViewModel yogaInfo = this.mYogaInfo;

                yogaInfoJavaLangObjectNull = (yogaInfo) != (null);
                courseJavaLangObjectNull = (course) != (null);
                if (yogaInfoJavaLangObjectNull) {
                    if (courseJavaLangObjectNull) {
                            yogaInfo.openPay(callbackArg_0, course.getId());
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a bit that a setter sets after this point
        // stays in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String courseSubtitleNew = null;
        java.lang.String courseThumbImg = null;
        com.lanbetra.now.bean.Course course = this.mCourse;
        java.lang.String courseBodyImgNew = null;
        int progressValue = this.mProgress;
        java.lang.String courseTitle = null;
        boolean isFavorite = this.mFavorite;
        com.lanbetra.now.bean.Track track = this.mTrack;
        java.lang.String isFavoriteResetTheProgressBeginVerse = null;
        int trackSequence = 0;

        // In practice only the 0x21 test decides, because 0x21 lies inside 0x29. With a null
        // course the four strings stay null, and the adapters below receive nulls.
        if ((dirtyFlags & 0x29L) != 0 && (dirtyFlags & 0x21L) != 0 && course != null) {
                    courseSubtitleNew = course.getSubtitle_new();
                    courseThumbImg = course.getThumb_img();
                    courseBodyImgNew = course.getBody_img_new();
                    courseTitle = course.getTitle();
        }

        // 0x80: reset text, 0x40: verse number text
        if ((dirtyFlags & 0x34L) != 0) {
                if(isFavorite) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }

        // Example: if the course is not a favorite and the track's sequence is 3, begin_verse_n is
        // formatted with 3. A null track formats with 0.
        if ((dirtyFlags & 0x40L) != 0) {
            if(track != null) {
                trackSequence = track.getSequence();
            }
            isFavoriteResetTheProgressBeginVerse = this.actionText.getResources().getString(R.string.begin_verse_n, trackSequence);
        }
        // A favorite replaces the text with reset_the_program. When no bit of 0x34 is set, the
        // text becomes null, but the setText below is then skipped, so actionText keeps its
        // current text.
        if ((dirtyFlags & 0x34L) != 0) {
            if (isFavorite) {
                isFavoriteResetTheProgressBeginVerse = this.actionText.getResources().getString(R.string.reset_the_program);
            }
        } else {
            isFavoriteResetTheProgressBeginVerse = null;
        }

        // Listeners are attached only on a full invalidate: the cover image gets source id 2 and
        // the action text gets source id 1.
        if ((dirtyFlags & 0x20L) != 0) {
            this.coverImage.setOnClickListener(mCallback2);
            this.actionText.setOnClickListener(mCallback1);
        }
        // These use only the course and the strings taken from it, so a change in progress, track
        // or favorite leaves them untouched.
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.bindCourseVisible(this.coverImage, course);
            BindingAdapters.bindImageBlurUrl(this.backImage, courseBodyImgNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, courseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, courseSubtitleNew);
            BindingAdapters.bindImageUrl(this.avatar, courseThumbImg);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, isFavoriteResetTheProgressBeginVerse);
        }
        // Action text visibility depends on both the course and the progress, which is why this
        // block uses the wider 0x29 mask.
        if ((dirtyFlags & 0x29L) != 0) {
            BindingAdapters.bindCourseVisibleByTab(this.actionText, course, progressValue);
        }
    }
    // dirty flag: 0x1 course, 0x2 yogaInfo, 0x4 track, 0x8 progressValue, 0x10 isFavorite, 0x20 listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
