/*
 * Fills BaseQuickAdapter rows of item_teacher_ver_layout with teachers: avatar with a default
 * image, name, a tag with course and listener counts, and a type label whose icon depends on the
 * teacher's type. A tap on the row opens TeacherDetailsActivity for that teacher.
 */
package com.lanbetra.now.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.teacher.TeacherDetailsActivity;
import com.lanbetra.now.adapter.base_adapter.BaseRcViewHolder;
import com.lanbetra.now.bean.Teacher;
import com.lanbetra.now.util.ImageLoadHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class TeacherVerListAdapter extends BaseQuickAdapter<Teacher, BaseRcViewHolder> {

    public TeacherVerListAdapter() {
        super(R.layout.item_teacher_ver_layout);
    }

    /**
     * The list goes straight to BaseQuickAdapter as its data.
     */
    public TeacherVerListAdapter(List<Teacher> data) {
        super(R.layout.item_teacher_ver_layout, data);
    }


    @Override
    protected void convert(BaseRcViewHolder helper, Teacher teacher) {
        ImageLoadHelper.loadUrlWithPlaceholder(mContext, teacher.getAvatar(), (ImageView) helper.itemView.findViewById(R.id.teacher_header_img), R.mipmap.icon_default_teacher_img);

        helper.setText(R.id.teacher_name_txt, teacher.getUname());
        // teacher_course_count_txt is filled with tcount and then listerUserCount, so its
        // placeholders must accept them in that order.
        helper.setText(R.id.teacher_tag_txt, String.format(mContext.getString(R.string.teacher_course_count_txt), teacher.getTcount(), teacher.getListerUserCount()));
        // The constant is on the left of equals, so a null type falls through to the last branch.
        if (Teacher.TEACHER_TYPE_NOW.equals(teacher.getType())) {
            helper.setCompoundDrawable(R.id.teacher_course_txt, mContext.getResources().getDrawable(R.mipmap.icon_teacher_tag_renzheng));
            helper.setDrawablePadding(R.id.teacher_course_txt, 4);
            helper.setText(R.id.teacher_course_txt, teacher.getType_description());
        } else if (Teacher.TEACHER_TYPE_SOLE.equals(teacher.getType())) {
            helper.setCompoundDrawable(R.id.teacher_course_txt, mContext.getResources().getDrawable(R.mipmap.icon_teacher_dujia));
            helper.setDrawablePadding(R.id.teacher_course_txt, 4);
            helper.setText(R.id.teacher_course_txt, teacher.getType_description());
        } else {
            // The drawable is cleared because the row may be reused from a teacher whose type did
            // show an icon.
            helper.setCompoundDrawable(R.id.teacher_course_txt, null);
            helper.setDrawablePadding(R.id.teacher_course_txt, 4);
            helper.setText(R.id.teacher_course_txt, teacher.getType_description());
        }

        // A new listener replaces the one from the row's previous teacher on every bind.
        helper.getView(R.id.teacher_item_rll).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The numeric id is turned into a String by concatenation.
                TeacherDetailsActivity.start(mContext, teacher.getId() + "", teacher.getUname(), teacher.getPage_id(), teacher.getCategory_id());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

}
