/*
 * Inflates a course card layout into this LinearLayout and fills it from a Course: title, chapter
 * count with "章" appended, thumbnail through GlideImageHelper, a status badge and a listener
 * count. Tapping the item opens ProductDetailActivity with the course id, single-course flag, page
 * id and category id, then reports the click to Sensors analytics. The index, origin, category,
 * parent type and setMedTypeTitle setters have empty bodies, so only setCourseData changes what is
 * shown.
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
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.manager.OrderManager;
import com.lanbetra.now.util.GlideImageHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 自定义课程模块view
 */
public class CourseLandView extends LinearLayout {

    private Context context;

    private RoundedImageView bgImg;

    private TextView nameTxt;

    private TextView countTxt;

    private TextView listenTxt;

    private ImageView vipTagImg;

    private ConstraintLayout itemLly;


    public CourseLandView(Context context) {
        this(context, null);
    }

    public CourseLandView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors chain here, so initViews runs once per instance and every view field
     * is set before setCourseData can use it.
     */
    public CourseLandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initViews();
    }

    private void initViews() {
        // Passing this as root attaches the inflated children to this view, so the returned view
        // is this view and each lookup below searches its children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_course_land, this);

        bgImg = view.findViewById(R.id.course_bg_img);
        nameTxt = view.findViewById(R.id.course_name_txt);
        countTxt = view.findViewById(R.id.course_count_txt);
        vipTagImg = view.findViewById(R.id.course_vip_tag_txt);
        listenTxt = view.findViewById(R.id.course_listen_txt);
        itemLly = view.findViewById(R.id.course_item_lly);
    }

    public void setIndex(int index) {
    }

    public void setCourseOrigin(String courseOrigin) {
    }
    public void setCategoryName(String categoryName) {
    }

    public void setParentType(String http) {
    }

    public void setMedTypeTitle(String sleepTag) {
    }

    /**
     * A null course returns early, so the views keep whatever was shown before.
     */
    public void setCourseData(Course course) {
        if (course == null) {
            return;
        }

        nameTxt.setText(course.getTitle());
        countTxt.setText(course.getSmall_num() + "章");
        GlideImageHelper.loadUrl(context, course.getThumb_img(), bgImg);

        // Each call replaces the previous listener, and the lambda keeps the course from this
        // call.
        itemLly.setOnClickListener(v -> {
            ProductDetailActivity.startDetailPageWithOption(
                    context,
                    course.getId(),
                    course.isSingleCourse(),
                    course.getPage_id(),
                    course.getCategory_id()
            );

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // The checks run in order and the first match wins: a purchased course shows the bought
        // icon even if its type_new is "free", and "favorite" hides the badge even for a teacher
        // course.
        if (OrderManager.getInstance().isPurchased(course.getId())) {
            vipTagImg.setVisibility(VISIBLE);
            vipTagImg.setImageResource(R.mipmap.icon_course_status_buy);
        } else if ("free".equals(course.getType_new())) {
            vipTagImg.setVisibility(VISIBLE);
            vipTagImg.setImageResource(R.mipmap.icon_sleep_course_free);
        } else if ("favorite".equals(course.getType_new())) {
            vipTagImg.setVisibility(GONE);
        } else if ("time_free".equals(course.getType_new())) {
            vipTagImg.setVisibility(VISIBLE);
            vipTagImg.setImageResource(R.mipmap.icon_course_status_time_free);
        } else if (course.isTeacherCourse()) {
            vipTagImg.setVisibility(View.VISIBLE);
            vipTagImg.setImageResource(R.mipmap.icon_jp_img);
        } else {
            vipTagImg.setVisibility(GONE);
        }

        // A null or empty listener count hides the text entirely instead of showing a blank field.
        if (TextUtils.isEmpty(course.getListerCount())) {
            listenTxt.setVisibility(GONE);
        } else {
            listenTxt.setVisibility(VISIBLE);
            listenTxt.setText(course.getListerCount());
        }

    }
}
