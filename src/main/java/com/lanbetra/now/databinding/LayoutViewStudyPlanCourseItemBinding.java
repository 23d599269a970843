/*
 * Abstract binding for a course list row: three text views plus two bindable values, the row's
 * position and its course entry, which the implementation turns into text.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanbetra.now.bean.StudyPlanCategoryEntity;

public abstract class LayoutViewStudyPlanCourseItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView1;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView3;
    /**
     * The position is a boxed Integer, so it can be null; the implementation displays a null
     * position as 0.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected StudyPlanCategoryEntity.LevelCategoryEntity.CategoryCourseListEntity mCourseListItem;

    protected LayoutViewStudyPlanCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView textView1
        , AppCompatTextView textView2
        , AppCompatTextView textView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * The implementation sets dirty bit 0x1 and notifies property id 12.
     */
    public abstract void setPosition(@Nullable Integer position);

    /**
     * The implementation sets dirty bit 0x2 and notifies property id 11.
     */
    public abstract void setCourseListItem(@Nullable StudyPlanCategoryEntity.LevelCategoryEntity.CategoryCourseListEntity courseListItem);

}
