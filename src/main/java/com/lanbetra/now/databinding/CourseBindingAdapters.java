/*
 * Static data binding adapters that fill course views from a Course set in layout XML: a subtitle
 * text and status icon via CourseViewHelper, and a formatted listener count. Each adapter does
 * nothing when the course is null, so the view keeps whatever it showed before.
 */
package com.lanbetra.now.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lanbetra.now.R;
import com.lanbetra.now.adapter.CourseViewHelper;
import com.lanbetra.now.bean.Course;

/**
 * Course binding adapters.
 */
public class CourseBindingAdapters {



    @BindingAdapter("android:courseCount")
    public static void bindCourseCount(TextView textView, Course course){
        if (course!=null)
            CourseViewHelper.setCourseSubtitle(textView,course);
    }

    @BindingAdapter("android:courseListen")
    public static void bindCourseListenCount(TextView textView, Course course){
        // The listener count is substituted into the count_course_listen_txt resource with
        // String.format, so that string's format specifier must accept the value returned by
        // getListerCount.
        if (course!=null)
            textView.setText(String.format(textView.getContext().getString(R.string.count_course_listen_txt), course.getListerCount()));
    }

    @BindingAdapter("android:courseVipTag")
    public static void bindCourseVipTag(ImageView imageView, Course course){
        if (course!=null)
            CourseViewHelper.setCourseStatusIcon(imageView,course);
    }

}
