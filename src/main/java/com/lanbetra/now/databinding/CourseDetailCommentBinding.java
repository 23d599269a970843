/*
 * Abstract data-binding class for the course-detail comment layout; its static bind methods attach
 * a binding to a view that is already inflated, the one-argument form passing the default binding
 * component to the two-argument form.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;

public abstract class CourseDetailCommentBinding extends ViewDataBinding {

    protected CourseDetailCommentBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    //static methods
    public static CourseDetailCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseDetailCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which generated binding ViewDataBinding creates, and the cast
        // expects that binding to extend this class.
        return (CourseDetailCommentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_course_detail_comment);
    }
}
