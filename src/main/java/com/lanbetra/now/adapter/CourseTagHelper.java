package com.lanbetra.now.adapter;

import android.widget.ImageView;

import com.lanbetra.now.bean.Course;

/**
 * Shows the status badge of a course on its cover, as CourseViewHelper.setCourseStatus does.
 */
public class CourseTagHelper {

    public static void setCourseTag(ImageView view, Course course) {
        CourseViewHelper.setCourseStatus(view, course);
    }
}
