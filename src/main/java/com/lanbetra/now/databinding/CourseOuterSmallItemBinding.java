/*
 * Binds an already inflated list-item layout, rooted at a ConstraintLayout, to typed references
 * for its child views. The static bind method looks up five children by resource id in a fixed
 * order and builds the binding only when all of them are found. The line and space views are
 * required to exist but are not kept as fields. The first missing child stops the lookup and
 * raises a NullPointerException that names that id.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.lanbetra.now.R;
import com.lanbetra.now.adapter.itemview.CourseOuterSmallItemView;

public final class CourseOuterSmallItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Group newTimeGroup;

    @NonNull
    public final CourseOuterSmallItemView courseView;

    @NonNull
    public final TextView timeOuterView;

    /**
     * lineView and space are accepted only so that bind can require them; the constructor stores
     * the root, group, course view and time text.
     */
    private CourseOuterSmallItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group newTimeGroup,
                                        @NonNull CourseOuterSmallItemView courseView, @NonNull View lineView, @NonNull Space space,
                                        @NonNull TextView timeOuterView) {
        this.rootView = rootView;
        this.newTimeGroup = newTimeGroup;
        this.courseView = courseView;
        this.timeOuterView = timeOuterView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseOuterSmallItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a break it names the view that was
        // not found.
        int id;
        // Any break out of this labeled block skips the return and goes straight to the error
        // report below it.
        missingId:
        {
            id = R.id.course_new_time_group;
            Group newTimeGroup = rootView.findViewById(R.id.course_new_time_group);
            if (newTimeGroup == null) {
                break missingId;
            }

            id = R.id.course_view;
            CourseOuterSmallItemView courseView = rootView.findViewById(R.id.course_view);
            if (courseView == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = rootView.findViewById(R.id.line_view);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(R.id.space);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_time_outer;
            TextView timeOuterView = rootView.findViewById(R.id.tv_time_outer);
            if (timeOuterView == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException.
            return new CourseOuterSmallItemBinding((ConstraintLayout) rootView, newTimeGroup,
                    courseView, lineView, space, timeOuterView);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
