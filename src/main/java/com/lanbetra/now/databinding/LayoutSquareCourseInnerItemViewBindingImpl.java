/*
 * Binds one course to an inner list item. setCourse stores the course, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. When either bit is set it pushes course data into five views through
 * CourseBindingAdapters, BindingAdapters and TextViewBindingAdapter. A null course still runs the
 * adapters, with null title and thumbnail strings.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;

public class LayoutSquareCourseInnerItemViewBindingImpl extends LayoutSquareCourseInnerItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only course_shade_img is found by id, in slot 6; the other views come from layout tags.
        sViewsWithIds.put(R.id.course_shade_img, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutSquareCourseInnerItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, tagged views at 1 to 5, the shade image at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSquareCourseInnerItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        this.tvTitle.setTag(null);
        this.stvTag.setTag(null);
        this.tvDesc.setTag(null);
        this.imgAvatar.setTag(null);
        this.imgCover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings passes the 0x3 test and binds whatever course
        // is set by then, possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, but both bits fall inside 0x3, so
                // the next pass still binds every view.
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
    public void setCourse(@Nullable com.lanbetra.now.bean.Course Course) {
        this.mCourse = Course;
        synchronized(this) {
            // Bit 0x1 records a course change; OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the generated property id, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setCourse during the pass sets a fresh bit and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanbetra.now.bean.Course course = mCourse;
        java.lang.String courseThumb_img = null;
        java.lang.String courseTitle = null;

        // 0x3 covers both bits: flags 0x1 after setCourse or 0x2 after invalidateAll both give a
        // non-zero AND.
        if ((dirtyFlags & 0x3L) != 0) {



                if (course != null) {
                    // read course.thumb_img
                    courseThumb_img = course.getThumb_img();
                    // read course.title
                    courseTitle = course.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapters receive the whole course, which may be null; tvDesc gets the title and
            // imgCover the thumbnail URL.
            CourseBindingAdapters.bindCourseCount(this.tvTitle, course);
            CourseBindingAdapters.bindCourseListenCount(this.stvTag, course);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, courseTitle);
            CourseBindingAdapters.bindCourseVipTag(this.imgAvatar, course);
            BindingAdapters.bindImageUrl(this.imgCover, courseThumb_img);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
