/*
 * Shows teachers in a RecyclerView, one row each with avatar, name, a course and listener count
 * line, and a type tag. setTeachers replaces the list and redraws all rows. RecyclerView calls
 * onCreateViewHolder and onBindViewHolder, which forward to createHolder and bindTeacher. Tapping
 * a row opens TeacherActivity for that teacher. With no list set, the item count is zero.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.teacher.TeacherActivity;
import com.lanbetra.now.bean.Teacher;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.view.CircleImageView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class TeacherAdapter extends RecyclerView.Adapter {


    private Context context;
    /**
     * Null until setTeachers is called. getItemCount guards against that, so bindTeacher is never
     * asked for a row before then.
     */
    private List<Teacher> teachers;

    public TeacherAdapter(Context context) {
        this.context = context;
    }

    public void setTeachers(List<Teacher> teachers) {
        this.teachers = teachers;
        notifyDataSetChanged();
    }

    @NonNull
    public ViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_teacher_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void bindTeacher(@NonNull ViewHolder holder, int position) {
        final Teacher teacher = teachers.get(position);
        // Falls back to icon_default_teacher_header as the avatar placeholder.
        ImageLoader.loadImageUrl(context, teacher.getAvatar(), holder.teacherHeaderImg, R.mipmap.icon_default_teacher_header);
        // The teacher_course_count_txt format receives tcount then listerCount. For example, 3
        // courses and 120 listeners fill the first and second placeholders in that order.
        holder.teacherCourseTxt.setText(String.format(context.getString(R.string.teacher_course_count_txt), teacher.getTcount(), teacher.getListerCount()));
        holder.teacherNameTxt.setText(teacher.getUname());
        // TEACHER_TYPE_NOW and TEACHER_TYPE_SOLE each get their own left icon. Any other type,
        // null included, gets no icon. The type description text is set on every branch.
        if (Teacher.TEACHER_TYPE_NOW.equals(teacher.getType())) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_teacher_tag_renzheng);
            holder.teacherTagTxt.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null); //设置左图标
            // setCompoundDrawablePadding takes pixels, so the gap is 4 px on every screen density.
            holder.teacherTagTxt.setCompoundDrawablePadding(4);
            holder.teacherTagTxt.setText(teacher.getType_description());
        } else if (Teacher.TEACHER_TYPE_SOLE.equals(teacher.getType())) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_teacher_tag_dujia);
            holder.teacherTagTxt.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null); //设置左图标
            holder.teacherTagTxt.setCompoundDrawablePadding(4);
            holder.teacherTagTxt.setText(teacher.getType_description());
        } else {
            // The icon is cleared explicitly because holders are recycled. A row that last showed
            // a TEACHER_TYPE_NOW or TEACHER_TYPE_SOLE teacher would otherwise keep its icon.
            holder.teacherTagTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null); //设置左图标
            holder.teacherTagTxt.setCompoundDrawablePadding(4);
            holder.teacherTagTxt.setText(teacher.getType_description());
        }


        holder.teacherItemRll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The numeric id is turned into a String by appending an empty string and sent as
                // "teacher_id", alongside the name as "teacher_name".
                context.startActivity(new Intent(context, TeacherActivity.class).putExtra("teacher_id", teacher.getId() + "").putExtra("teacher_name", teacher.getUname()));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == teachers ? 0 : teachers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindTeacher((ViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        return createHolder(parent, position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.teacher_header_img)
        CircleImageView teacherHeaderImg;
        @BindView(R.id.teacher_course_txt)
        TextView teacherCourseTxt;
        @BindView(R.id.teacher_tag_txt)
        TextView teacherTagTxt;
        @BindView(R.id.teacher_name_txt)
        TextView teacherNameTxt;
        @BindView(R.id.teacher_item_rll)
        RelativeLayout teacherItemRll;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
