/*
 * Fills three text views from a row position and a course entry: textView2 shows the position as
 * text, textView1 the duration count and textView3 the title. mDirtyFlags uses 0x1 for the
 * position, 0x2 for the course and 0x4 for a full refresh. The masks 0x5 and 0x6 let each group be
 * recomputed on its own, so changing the position does not re-read the course entry. The setters
 * mark their bit and request a rebind, and executeBindings takes the flags and clears them under
 * the lock.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutViewStudyPlanCourseItemBindingImpl extends LayoutViewStudyPlanCourseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView0;

    public LayoutViewStudyPlanCourseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots: three text views plus a plain View at index 3. sViewsWithIds is null, so
        // every slot is found by tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private LayoutViewStudyPlanCourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot order follows the layout tags rather than the field names: index 0 is
        // textView1, index 2 is textView2 and index 1 is textView3.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // mboundView0 only has its tag cleared here; no binding step writes to it.
        this.mboundView0 = (android.view.View) bindings[3];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The field initializer runs before this constructor body, so the all-ones initial value
        // is replaced here by 0x4 alone, which both masks include.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 selects the course entry and id 12 the position; any other id returns false.
        if (11 == variableId) {
            setCourseListItem((com.lanbetra.now.bean.StudyPlanCategoryEntity.LevelCategoryEntity.CategoryCourseListEntity) variable);
        }
        else if (12 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseListItem(@Nullable com.lanbetra.now.bean.StudyPlanCategoryEntity.LevelCategoryEntity.CategoryCourseListEntity CourseListItem) {
        this.mCourseListItem = CourseListItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.Integer position = this.mPosition;
            com.lanbetra.now.bean.StudyPlanCategoryEntity.LevelCategoryEntity.CategoryCourseListEntity courseListItem = this.mCourseListItem;

        java.lang.String positionTextAndroidStringValueOfPosition = null;
        java.lang.String courseListItemCourseDurationCount = null;
        java.lang.String courseListItemCourseTitle = null;

        // Matches a position change or a full refresh. For example, a position of 3 gives "3" and
        // a null position gives "0".
        if ((dirtyFlags & 0x5L) != 0) {
                // read String.valueOf(position), a null position reads as 0
                positionTextAndroidStringValueOfPosition = java.lang.String.valueOf(ViewDataBinding.safeUnbox(position));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null course entry leaves both strings null.
                if (courseListItem != null) {
                    // read courseListItem.course_duration_count
                    courseListItemCourseDurationCount = courseListItem.getCourse_duration_count();
                    // read courseListItem.course_title
                    courseListItemCourseTitle = courseListItem.getCourse_title();
                }
        }
        // Kept apart from the course writes, so a position-only change touches textView2 alone.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, positionTextAndroidStringValueOfPosition);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, courseListItemCourseDurationCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, courseListItemCourseTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): courseListItem
        flag 2 (0x4L): null
    flag mapping end*/
}
