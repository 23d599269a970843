/*
 * Shows courses in a RecyclerView as grid cells or list items, chosen by setGridLayout, which
 * onCreateViewHolder reads when each holder is created. Each bind sets the title, a corner badge
 * chosen from the course type and purchase state, a card color from one of three color modes, and
 * the cover image. In teacher exhibition mode the play count and badge are hidden and a tap opens
 * TeacherActivity; otherwise a tap opens ProductDetailActivity. Every tap first records the course
 * id with PlayRecordManager.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.ProductDetailActivity;
import com.lanbetra.now.activity.teacher.TeacherActivity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Exhibition;
import com.lanbetra.now.manager.PlayRecordManager;
import com.lanbetra.now.manager.PurchaseManager;
import com.lanbetra.now.util.ImageLoader;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * Recyclerview的课程分类展示适配器
 */

public class CourseInfoAdapter extends RecyclerView.Adapter<CourseInfoAdapter.ViewHolder> {

    private String TAG = "CourseInfoAdapter";
    private Context context;
    private List<Course> courses;
    private boolean gridLayout;
    /**
     * Card colors; which one a row gets depends on the fixed and group flags below.
     */
    private int[] colors = {R.color.course_1, R.color.course_2, R.color.course_3};

    private boolean useFixedColor = false;//是否使用固定的颜色
    /**
     * Index used for every row in fixed mode, reduced modulo the three colors.
     */
    private int fixedColorIndex;
    private boolean useGroupColor = false;//是否使用固定的颜色,使用每组相同颜色
    /**
     * Number of consecutive rows sharing one color in group mode; onBindViewHolder divides the
     * position by it.
     */
    private int colorGroupSize;

    /**
     * Compared with Exhibition.TYPE_TEACHER; stays null with the one-argument constructor, which
     * selects course mode.
     */
    private String exhibitionType;

    public CourseInfoAdapter(Context context) {
        this.context = context;
    }

    public CourseInfoAdapter(Context context, String exToType) {
        this.context = context;
        exhibitionType = exToType;
    }

    /**
     * Read in onCreateViewHolder, so it affects only holders created after the call.
     */
    public void setGridLayout(boolean grid){
        this.gridLayout = grid;
    }

    public void setCourses(List<Course> courses){
        this.courses = courses;
        notifyDataSetChanged();
    }

    /**
     * The color setters do not redraw, so they only affect rows bound after the call.
     */
    public void setFixedColor(boolean useFixColor, int position) {
        this.useFixedColor = useFixColor;
        this.fixedColorIndex = position;
    }

    public void setColorGroup(boolean useGroupColor, int position) {
        this.useGroupColor = useGroupColor;
        this.colorGroupSize = position;
    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Grid mode uses the main item layout; both layouts must contain all five views the holder
        // binds.
        View view = gridLayout ?
                LayoutInflater.from(context).inflate(R.layout.layout_exhibition_info_item_main, null) :
                LayoutInflater.from(context).inflate(R.layout.layout_exhibition_info_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Course course = courses.get(position);

        if (course != null) {
            holder.courseTitle.setText(course.getTitle());
            //老师类型时，不显示播放次数和角标
            if (Exhibition.TYPE_TEACHER.equals(exhibitionType)) {
                // INVISIBLE rather than GONE keeps the views' space, so teacher cells keep the
                // course cells' layout.
                holder.playCourseCount.setVisibility(View.INVISIBLE);
                holder.courseVip.setVisibility(View.INVISIBLE);
            } else {
                holder.playCourseCount.setVisibility(View.VISIBLE);
                holder.courseVip.setVisibility(View.VISIBLE);
                // Concatenating with an empty string turns the numeric count into text.
                holder.playCourseCount.setText(course.getPlay_count() + "");
                // Branch order decides the badge: free hides it and favorite shows the favorite
                // icon before the purchase check, so a purchased favorite still shows the favorite
                // icon, while purchase wins over time_free and vip; unknown types hide the badge.
                if ("free".equals(course.getType_new())) {
                    holder.courseVip.setVisibility(View.GONE);
                } else if ("favorite".equals(course.getType_new())) {
                    holder.courseVip.setVisibility(View.VISIBLE);
                    holder.courseVip.setBackgroundResource(R.mipmap.icon_favorite);
                } else if (PurchaseManager.getInstance().isPurchased(course.getId())) {
                    holder.courseVip.setVisibility(View.VISIBLE);
                    holder.courseVip.setBackgroundResource(R.mipmap.icon_purchased);
                } else if ("time_free".equals(course.getType_new())) {
                    holder.courseVip.setVisibility(View.VISIBLE);
                    holder.courseVip.setBackgroundResource(R.mipmap.icon_time_free);
                } else if ("vip".equals(course.getType_new())) {
                    holder.courseVip.setVisibility(View.VISIBLE);
                    holder.courseVip.setBackgroundResource(R.mipmap.icon_new_vip);
                } else {
                    holder.courseVip.setVisibility(View.GONE);
                }
            }
            // Fixed mode takes priority over group mode, which takes priority over cycling by
            // position.
            if (useFixedColor) {
                int index = fixedColorIndex % colors.length;
                holder.courseCardView.setCardBackgroundColor(context.getResources().getColor(colors[index]));
            } else if (useGroupColor) {
                // With colorGroupSize 2, positions 0 and 1 get color 0, 2 and 3 color 1, 4 and 5
                // color 2, and 6 wraps back to color 0.
                int index = (position / colorGroupSize) % colors.length;
                holder.courseCardView.setCardBackgroundColor(context.getResources().getColor(colors[index]));
            } else {
                // Default cycling, e.g. position 4 gives 4 % 3 = 1.
                int index = position % colors.length;
                holder.courseCardView.setCardBackgroundColor(context.getResources().getColor(colors[index]));
            }
            ImageLoader.loadImageUrl(context, course.getContent_img_new(), holder.courseImg);

            holder.courseCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Recorded in both modes before navigating.
                    PlayRecordManager.getInstance().addRecord(course.getId());
                    if (Exhibition.TYPE_TEACHER.equals(exhibitionType)) {
                        Intent intent = new Intent(context, TeacherActivity.class);
                        // The teacher screen is keyed by the course's teacher field, not its own
                        // id.
                        intent.putExtra("teacher_id", course.getTeacher());
                        context.startActivity(intent);
                    } else {
                        Intent it = new Intent(context, ProductDetailActivity.class);
                        it.putExtra("cat_id", course.getId());
                        context.startActivity(it);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.course_vip)
        ImageView courseVip;
        @BindView(R.id.course_img)
        ImageView courseImg;
        @BindView(R.id.course_title)
        TextView courseTitle;
        @BindView(R.id.course_cardView)
        CardView courseCardView;
        @BindView(R.id.play_course_item_count)
        TextView playCourseCount;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
