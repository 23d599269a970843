/*
 * Inflates a course level layout into this ConstraintLayout and shows a course's thumbnail, title
 * and subtitle, while CourseViewHelper fills the play-count text and status icon. A tap first
 * sends a BuriedPointCourseEntity through BuriedPointTracker and then opens the course through
 * CourseViewHelper with the stored origin. The index, origin, category and parent category setters
 * store fields that are read only when the view is tapped, so they can be called before or after
 * setCourseData. setParentType, setLocation and setMedTypeTitle do nothing.
 */
package com.lanbetra.now.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanbetra.now.R;
import com.lanbetra.now.adapter.CourseViewHelper;
import com.lanbetra.now.analytics.BuriedPointTracker;
import com.lanbetra.now.bean.BuriedPointCourseEntity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.util.GlideImageHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 自定义课程模块view
 */
public class CourseLevelView extends ConstraintLayout {

    private Context context;

    private TextView nameTxt;

    private TextView subtitleTxt;

    private TextView playCountTxt;

    private RoundedImageView bgImg;

    private ImageView vipTagImg;

    /**
     * Stays 0 if setIndex is never called, and that 0 is what the click event reports.
     */
    private int index;

    /**
     * Null until setCourseOrigin is called, and passed unchanged to CourseViewHelper.openCourse.
     */
    private String courseOrigin;
    /**
     * Empty by default so the tracking event gets an empty string rather than null when no setter
     * was called.
     */
    private String categoryName = "";
    private String parentCategoryName = "";

    public CourseLevelView(Context context) {
        this(context, null);
    }

    public CourseLevelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseLevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_course_level, this);

        bgImg = view.findViewById(R.id.course_bg_img);
        nameTxt = view.findViewById(R.id.course_name_txt);
        subtitleTxt = view.findViewById(R.id.course_subtitle_txt);
        vipTagImg = view.findViewById(R.id.course_vip_tag_img);
        playCountTxt = view.findViewById(R.id.course_play_count);
    }

    /**
     * No null check, so passing null here puts null into the tracking event.
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setParentType(String http) {
    }

    /**
     * A null course returns early and leaves the earlier content and click listener in place.
     */
    public void setCourseData(Course course) {
        if (course == null) {
            return;
        }

        GlideImageHelper.loadUrl(context, course.getThumb_img(), bgImg);
        nameTxt.setText(course.getTitle());

        subtitleTxt.setText(course.getSubtitle_new());

        CourseViewHelper.setCourseSubtitle(playCountTxt, course);
        CourseViewHelper.setCourseStatusIcon(vipTagImg,course);

        // The listener is set on the whole view and replaces any earlier one.
        setOnClickListener(v -> {
            try {
                // parentCategoryName fills two slots of the entity and three slots get empty
                // strings.
                BuriedPointTracker.trackCourseClick(new BuriedPointCourseEntity(
                        course.getId(),
                        course.getTitle(),
                        course.getType(),
                        course.getTeacher_name(),
                        course.getTeacher(),
                        parentCategoryName,
                        categoryName,
                        index,
                        course.isSingleCourse(),
                        course.isFreeCourse(),
                        parentCategoryName,
                        "","","",
                        course.getPage_id(),
                        course.getCategory_id(),
                        course.getPage_title(),
                        course.getCategory_title()
                ));

                // Runs only if building and sending the tracking event did not throw, since both
                // share one try block.
                CourseViewHelper.openCourse(context, course, courseOrigin);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // Placed outside the try, so Sensors click tracking runs even when tracking or opening
            // the course failed.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    public void setCourseOrigin(String courseOrigin) {
        this.courseOrigin = courseOrigin;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    public void setParentCategoryName(String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
    }

    public void setLocation(String sleepTag) {
    }
    public void setMedTypeTitle(String sleepTag) {
    }
}
