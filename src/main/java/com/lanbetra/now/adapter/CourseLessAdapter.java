/*
 * Supplies one section of a vlayout DelegateAdapter: course entries, each showing a background
 * image, a title, a remaining-count text, a day-count text and an activity title, with the whole
 * row opening the entry's link. The LayoutHelper given to the constructor is returned from
 * onCreateLayoutHelper, which lays out this section. setCourseLessList replaces the data and
 * redraws; the count is zero until it has been called.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.CourseLess;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.util.NetworkUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * 课程条目的适配器
 */

public class CourseLessAdapter extends DelegateAdapter.Adapter<CourseLessAdapter.ViewHolder> {

    private Context context;
    private List<CourseLess> courseLessList;
    /**
     * Held only to be returned from onCreateLayoutHelper.
     */
    private LayoutHelper layoutHelper;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public CourseLessAdapter(Context context, LayoutHelper layoutHelper) {
        this.context = context;
        this.layoutHelper = layoutHelper;
    }

    /**
     * Stores the list by reference and redraws the section.
     */
    public void setCourseLessList(List<CourseLess> courseLesses){
        this.courseLessList = courseLesses;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate
                (R.layout.layout_item_course_live, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int position) {
        // Each text view is set again on every bind, so a recycled row shows only this entry's
        // values.
        final CourseLess courseLess = courseLessList.get(position);
        ImageLoader.loadImageUrl(context, courseLess.getImg(), holder.courseLiveBgImg);
        holder.courseLiveCountTxt.setText(courseLess.getShengyu());
        holder.courseLiveTitle.setText(courseLess.getTitle());
        holder.courseLiveOverTimeTxt.setText(courseLess.getDay_num());
        holder.courseLiveSignTxt.setText(courseLess.getActive_title());

        // A new listener per bind captures this position's entry, replacing the one a recycled row
        // held.
        holder.courseLiveLly.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Both the link type and the URL come from the entry; the two remaining arguments
                // are null.
                NetworkUtil.openLink(context,  courseLess.getType(),  courseLess.getUrl(), null, null);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return courseLessList == null ? 0 : courseLessList.size();
    }

    /**
     * Filled by ButterKnife.bind in the constructor through the matching binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.course_live_lly)
        LinearLayout courseLiveLly;
        @BindView(R.id.course_live_bg_img)
        ImageView courseLiveBgImg;
        @BindView(R.id.course_live_count_txt)
        TextView courseLiveCountTxt;
        @BindView(R.id.course_live_sign_txt)
        TextView courseLiveSignTxt;
        @BindView(R.id.course_live_title)
        TextView courseLiveTitle;
        @BindView(R.id.course_live_over_time_txt)
        TextView courseLiveOverTimeTxt;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
