/*
 * Binds a Teacher into a course-style card: the name, a count from getTcount, the avatar as the
 * background image, and a listen count shown only when the teacher has one. Tapping the card opens
 * TeacherDetailsActivity with the teacher's id, name, page id and category id.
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

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.teacher.TeacherDetailsActivity;
import com.lanbetra.now.bean.Teacher;
import com.lanbetra.now.util.GlideImageHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CourseLand4View extends LinearLayout {

    private RoundedImageView bgImage;
    private TextView nameText;
    private TextView countText;
    private TextView listenCountText;
    private ConstraintLayout itemLayout;
    private Context context;

    public CourseLand4View(Context context) {
        this(context, null);
    }

    public CourseLand4View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseLand4View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_course_land4, this);

        // Caches the child views that each setTeacherData call writes to.
        bgImage = view.findViewById(R.id.course_bg_img);
        nameText = view.findViewById(R.id.course_name_txt);
        countText = view.findViewById(R.id.course_count_txt);
        ImageView vipTag = view.findViewById(R.id.course_vip_tag_txt);
        listenCountText = view.findViewById(R.id.course_listen_count_txt);
        itemLayout = view.findViewById(R.id.course_item_lly);
    }

    public void setTeacherData(Teacher teacher) {
        // A null teacher leaves the previous binding on screen.
        if (teacher == null) {
            return;
        }
        nameText.setText(teacher.getUname());
        // The count text is getTcount followed by a fixed suffix; for example, 6 gives 6 and the
        // suffix.
        countText.setText(teacher.getTcount() + "章");
        GlideImageHelper.loadUrl(context, teacher.getAvatar(), bgImage);

        itemLayout.setOnClickListener(v -> {
            // The numeric id is passed as its decimal string, so 42 becomes "42".
            TeacherDetailsActivity.start(context, teacher.getId() + "", teacher.getUname(), teacher.getPage_id(), teacher.getCategory_id());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // TextUtils.isEmpty treats null and the empty string alike, so either one hides the listen
        // count and takes it out of the layout.
        if (TextUtils.isEmpty(teacher.getListerCount())) {
            listenCountText.setVisibility(View.GONE);
        } else {
            listenCountText.setVisibility(View.VISIBLE);
            // Otherwise, the count is formatted into the count_course_listen_txt string resource.
            // That resource is resolved through the application context rather than this view's
            // context.
            listenCountText.setText(String.format(MyApplication.getAppContext().getString(R.string.count_course_listen_txt), teacher.getListerCount()));
        }
    }

    public void setCourseOrigin(String c) {

    }

    public void setCategoryName(String c) {

    }

    public void setMedTypeTitle(String c) {

    }

    public void setParentType(String c) {

    }

    public void setIndex(int c) {

    }
}
