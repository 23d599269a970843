/*
 * Binds a Course into a card and sets up its click. A null course does nothing. A course with no
 * positive id or no title becomes a fixed placeholder card that opens MoodActivity. Any other
 * course shows its title, chapter count, thumbnail, listen count and status icon, and opens
 * through CourseViewHelper.
 */
package com.lanbetra.now.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.mood.MoodActivity;
import com.lanbetra.now.adapter.CourseViewHelper;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.util.GlideImageHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CourseLand2View extends LinearLayout {

    private RoundedImageView bgImage;
    private TextView nameText;
    private TextView countText;
    private ImageView vipTag;
    private TextView listenCountText;
    private ConstraintLayout itemLayout;
    private String location;
    private Context context;
    /**
     * Read by setCourseData, so it affects only binds made after setShowCourseCount.
     */
    private boolean showCourseCount = true;

    public CourseLand2View(Context context) {
        this(context, null);
    }

    public CourseLand2View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseLand2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_course_land2, this);

        bgImage = view.findViewById(R.id.course_bg_img);
        nameText = view.findViewById(R.id.course_name_txt);
        countText = view.findViewById(R.id.course_count_txt);
        vipTag = view.findViewById(R.id.course_vip_tag_txt);
        listenCountText = view.findViewById(R.id.course_listen_count_txt);
        itemLayout = view.findViewById(R.id.course_item_lly);

    }

    public void setCourseData(Course course) {
        if (course == null) {
            return;
        }

        // For example, id 0 with any title, or id 5 with an empty title, both give the
        // placeholder.
        if (course.getId() <= 0 || TextUtils.isEmpty(course.getTitle())) {
            // INVISIBLE keeps the space of the hidden views, so the layout does not shift.
            countText.setVisibility(View.INVISIBLE);
            vipTag.setVisibility(View.INVISIBLE);
            listenCountText.setVisibility(View.INVISIBLE);
            GlideImageHelper.loadResource(context, R.mipmap.home_course_bg, bgImage);
            nameText.setText("记录你的心情");
            // The listener is replaced on every bind, so a reused card opens whatever it last
            // showed.
            itemLayout.setOnClickListener(v -> {
                MoodActivity.start(context);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // Restores views that an earlier placeholder bind hid, since the same card can be
            // rebound.
            countText.setVisibility(View.VISIBLE);
            vipTag.setVisibility(View.VISIBLE);
            listenCountText.setVisibility(View.VISIBLE);

            nameText.setText(course.getTitle());
            // Overrides the VISIBLE set just above. For example, 12 chapters shows as 12 followed
            // by the chapter suffix; with the flag off, the count is removed from the layout.
            if (showCourseCount) {

                countText.setVisibility(View.VISIBLE);
                countText.setText(course.getSmall_num() + "章");
            } else {
                countText.setVisibility(GONE);
            }
            GlideImageHelper.loadUrl(context, course.getThumb_img(), bgImage);
            // The helpers derive the listen-count text and the status icon from the course.
            CourseViewHelper.setListenCount(listenCountText, course);
            CourseViewHelper.setCourseStatusIcon(vipTag, course);

            itemLayout.setOnClickListener(v -> {
                CourseViewHelper.openCourse(context, course, location);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public void setCategoryName(String name) {

    }

    public void setParentCategoryName(String name) {

    }

    public void setMedTypeTitle(String title) {

    }

    public void setTab(String tab) {

    }

    public void setParentType(String tab) {

    }

    public void setIndex(int index) {

    }

    public void setLocation(String location) {

    }

    public void setShowCourseCount(boolean show){
        showCourseCount=show;
    }
}
