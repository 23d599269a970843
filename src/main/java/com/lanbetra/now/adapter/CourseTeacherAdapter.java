/*
 * Shows teachers as avatar and name. Tapping one opens TeacherDetailsActivity with the teacher id
 * converted to a string, the teacher's name and two zero arguments.
 */
package com.lanbetra.now.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.teacher.TeacherDetailsActivity;
import com.lanbetra.now.bean.Teacher;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.view.CircleImageView;

public class CourseTeacherAdapter extends BaseQuickAdapter<Teacher, BaseViewHolder> {

    public CourseTeacherAdapter() {
        super(R.layout.layout_mind_style_techer);
    }

    @Override
    protected void convert(BaseViewHolder helper, Teacher item) {
        CircleImageView techerImg = helper.getView(R.id.teacher_bg_img);
        TextView techerNameTxt = helper.getView(R.id.teacher_name_txt);
        // Avatar and name are filled on every bind, because recycled rows still hold the previous
        // teacher's values.
        ImageLoader.loadImageUrl(mContext, item.getAvatar(), techerImg);
        techerNameTxt.setText(item.getUname());
        helper.itemView.setOnClickListener(v -> {
            if (item != null) {
                TeacherDetailsActivity.start(mContext, "" + item.getId(), item.getUname(), 0, 0);
            }
        });
    }
}
