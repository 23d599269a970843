/*
 * Binds a Course onto the course-detail info layout: the cover image URL and the title are pushed
 * into two views whenever the course changes or everything is invalidated. The constructor maps
 * sixteen view slots, hands fifteen to the parent in its parameter order and keeps the
 * ConstraintLayout root. setCourse stores the course, sets dirty bit 0x1, notifies listeners and
 * asks for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, then updates both views if either bit was set.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.Course;

public class LayoutCourseDetailInfoBindingImpl extends LayoutCourseDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views fill slots 3 to 15; slots 1 and 2 are absent from this table, so
        // mapBindings fills them from the binding tags of the views that carry expressions.
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.course_info_view, 4);
        sViewsWithIds.put(R.id.guide_left, 5);
        sViewsWithIds.put(R.id.guide_right, 6);
        sViewsWithIds.put(R.id.course_flag_lly, 7);
        sViewsWithIds.put(R.id.course_state_img, 8);
        sViewsWithIds.put(R.id.course_count_txt, 9);
        sViewsWithIds.put(R.id.course_detail_des, 10);
        sViewsWithIds.put(R.id.course_teacher_info, 11);
        sViewsWithIds.put(R.id.teacher_icon, 12);
        sViewsWithIds.put(R.id.teacher_name, 13);
        sViewsWithIds.put(R.id.teacher_post, 14);
        sViewsWithIds.put(R.id.course_practice_advice, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Every bit set at creation; invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutCourseDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0, the two bound views at 1 and 2, and the thirteen id-mapped
        // views at 3 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutCourseDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 9 (course_count_txt)
        // becomes titleText, slot 8 (course_state_img) becomes iconImage and slot 2 becomes
        // descriptionText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings read from the two bound views; the root's tag is
        // cleared next and then replaced by setRootTag.
        this.coverImage.setTag(null);
        this.descriptionText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setCourse(@Nullable Course course) {
        // Written before the flag, so executeBindings, which reads mCourse after taking the flags,
        // sees the new value.
        this.mCourse = course;
        synchronized(this) {
            // OR keeps any 0x2 bit already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1, yet 0x2 alone still passes the 0x3 test in
            // executeBindings, so the views are rebound either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setCourse arriving during the pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both views take their values from the same Course.
        Course course = mCourse;
        // 0x3 covers a new course (0x1) and a full invalidate (0x2). Example: on a fresh binding
        // the flags are 0x2, setCourse makes them 0x2 | 0x1 = 0x3, and one pass updates both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null course sends null to both views instead of skipping them.
            com.lanbetra.now.databinding.BindingAdapters.bindImageUrl(this.coverImage, (course!=null)?course.getBody_img_new():null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, (course!=null)?course.getTitle():null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
        flag mapping end*/
}
