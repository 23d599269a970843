/*
 * Lists a teacher's courses in a ListView, each row showing title, lesson count, listener count,
 * subtitle and a status label. getView inflates a row the first time and reuses its tagged holder
 * after that, then fills every field for the current course. The label follows the same priority
 * as the search results, with its own vip icon. A tap opens a web page for teacher courses or the
 * product detail screen for everything else.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.config.UrlConfig;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.manager.PurchaseManager;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class TeacherCourseAdapter extends BaseAdapter {

    private Context context;
    /**
     * Null until setCourses is called. getCount returns zero then, so getView is not reached.
     */
    private List<Course> courses;

    public void setCourses(List<Course> courses) {
        this.courses = courses;
        notifyDataSetChanged();
    }

    public TeacherCourseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return null == courses ? 0 : courses.size();
    }

    @Override
    public Object getItem(int position) {
        return courses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A fresh row stores its holder as the tag. A recycled row reuses that holder, which is
        // safe because this adapter has only one row layout.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_teacher_course_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final Course course = courses.get(position);


        viewHolder.courseTitleTxt.setText(course.getTitle());
        // The counts are concatenated with fixed suffix text. For example, small_num 12 and
        // listerCount 300 display as "12" plus the lesson suffix and "300" plus the listener
        // suffix.
        viewHolder.courseCountTxt.setText(course.getSmall_num() + "课时");
        viewHolder.courseListerCountTxt.setText(course.getListerCount() + "人听过");
        viewHolder.courseDescribeTxt.setText(course.getSubtitle_new());

        // "free" hides the label even if purchased, "favorite" outranks purchased, and purchased
        // outranks "time_free" and "vip". Each branch sets visibility because a reused row may
        // still carry the previous course's label.
        if ("free".equals(course.getType_new())) {
            viewHolder.courseLabelImg.setVisibility(View.GONE);
        } else if ("favorite".equals(course.getType_new())) {
            viewHolder.courseLabelImg.setVisibility(View.VISIBLE);
            viewHolder.courseLabelImg.setBackgroundResource(R.mipmap.icon_favorite);
        } else if (PurchaseManager.getInstance().isPurchased(course.getId())) {
            viewHolder.courseLabelImg.setVisibility(View.VISIBLE);
            viewHolder.courseLabelImg.setBackgroundResource(R.mipmap.icon_purchased);
        } else if ("time_free".equals(course.getType_new())) {
            viewHolder.courseLabelImg.setVisibility(View.VISIBLE);
            viewHolder.courseLabelImg.setBackgroundResource(R.mipmap.icon_time_free);
        } else if ("vip".equals(course.getType_new())) {
            viewHolder.courseLabelImg.setVisibility(View.VISIBLE);
            // Unlike SearchAdapter, vip courses here use icon_teacher_course_vip.
            viewHolder.courseLabelImg.setBackgroundResource(R.mipmap.icon_teacher_course_vip);
        } else {
            viewHolder.courseLabelImg.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind, so a reused row captures the current course,
        // not the one it showed before.
        viewHolder.teacherCourseLly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // "teacher_course" items open WebViewActivity at UrlConfig.getTeacherCourseUrl
                // with the id as a String. All other types open ProductDetailActivity with the id
                // under "cat_id".
                if ("teacher_course".equals(course.getType())) {
                    context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", UrlConfig.getTeacherCourseUrl("" + course.getId())));
                } else {
                    context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("cat_id", course.getId()));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.teacher_course_lly)
        LinearLayout teacherCourseLly;
        @BindView(R.id.course_title_txt)
        TextView courseTitleTxt;
        @BindView(R.id.course_count_txt)
        TextView courseCountTxt;
        @BindView(R.id.course_lister_count_txt)
        TextView courseListerCountTxt;
        @BindView(R.id.course_describe_txt)
        TextView courseDescribeTxt;
        @BindView(R.id.course_label_img)
        ImageView courseLabelImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
