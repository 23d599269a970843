/*
 * Binds a Course into a card that shows its title, chapter count, listen count, status icon and
 * thumbnail, and sets a click that opens the course through CourseViewHelper. There is no
 * placeholder branch: each non-null course is shown as it is. No visibility is changed here, so
 * the views keep whatever the layout declares.
 */
package com.lanbetra.now.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanbetra.now.R;
import com.lanbetra.now.adapter.CourseViewHelper;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.util.GlideImageHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CourseLand3View extends LinearLayout {

    private RoundedImageView bgImage;
    private TextView nameText;
    private TextView countText;
    private ImageView vipTag;
    private TextView listenCountText;
    private ConstraintLayout itemLayout;
    private String location;
    private Context context;

    public CourseLand3View(Context context) {
        this(context, null);
    }

    public CourseLand3View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseLand3View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // Attaches the inflated layout to this view and caches the child views that each bind
        // writes to.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_course_land3, this);

        bgImage = view.findViewById(R.id.course_bg_img);
        nameText = view.findViewById(R.id.course_name_txt);
        countText = view.findViewById(R.id.course_count_txt);
        vipTag = view.findViewById(R.id.course_vip_tag_img);
        listenCountText = view.findViewById(R.id.course_listen_count_txt);
        itemLayout = view.findViewById(R.id.course_item_lly);

    }

    public void setCourseData(Course course) {
        // A null course leaves the card showing whatever it was last bound to.
        if (course == null) {
            return;
        }

        nameText.setText(course.getTitle());
        // The count text is the chapter number followed by a fixed suffix; for example, 8 becomes
        // 8 with the suffix.
        countText.setText(course.getSmall_num() + "章");
        CourseViewHelper.setListenCount(listenCountText, course);
        CourseViewHelper.setCourseStatusIcon(vipTag, course);
        GlideImageHelper.loadUrl(context, course.getThumb_img(), bgImage);

        // The listener is replaced on each bind, so a reused card opens the course it last showed,
        // with the location field passed along.
        itemLayout.setOnClickListener(v -> {
            CourseViewHelper.openCourse(context, course, location);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setCategoryName(String name) {

    }

    public void setParentCategoryName(String name) {

    }

    public void setMedTypeTitle(String title) {

    }

    public void setTab(String tab) {

    }

    public void setParentType(String parentType) {

    }

    public void setIndex(int index) {

    }

    public void setLocation(String location) {

    }
}
