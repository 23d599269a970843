package com.lanbetra.now.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.CollectTrackActivity;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.model.OrderProductMgr;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.view.RoundImageView;

import java.util.List;

/**
 * Lists courses in a RecyclerView. The first entry is a fixed link to collected tracks, and the
 * rest are ordinary course cards. setUpdate supplies the list and the lesson count shown on that
 * first entry. Binding fills text, images and a badge for each course. A tap opens either
 * CollectTrackActivity or the course's detail page.
 */
public class CourseLikeAdapter extends RecyclerView.Adapter<CourseLikeAdapter.ViewHolder> {

    private List<Course> courses;
    private Context context;
    /**
     * Shown only on the first entry, as its total lesson count.
     */
    private int count = 0;

    public CourseLikeAdapter(Context context) {
        this.context = context;
    }

    /**
     * This is a raw List. Elements are read back as Course at bind time, so any other element type
     * fails there. Index 0 still needs a Course, because its title and subtitle are shown.
     */
    public void setUpdate(List courses, int count) {
        this.count = count;
        this.courses = courses;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Type 0 only ever comes from position 0, which gets the collect-track layout. Every other
        // position gets the normal course card.
        if (type == 0) {
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_mind_style_collect_track, parent, false));
            return viewHolder;
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_normal_course, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Course course = courses.get(position);
        // With count 12, the first entry reads "共12课时" over a local default background. Other rows
        // show lesson and practice counts, such as "8课时·120人练习".
        if (0 == position) {
            holder.courseVipTagTxt.setVisibility(View.GONE);
            ImageLoader.loadImageLocal(context,R.mipmap.icon_track_default_bg,holder.courseBgImg);
            holder.playCountTv.setText("共" + count + "课时");
        } else {
            // With no thumbnail URL, the image view is left untouched.
            if (!TextUtils.isEmpty(course.getThumb_img())) {
                ImageLoader.loadImageUrl(context, course.getThumb_img(), holder.courseBgImg);
            }
            holder.playCountTv.setText(course.getSmall_num() + "课时·" + course.getPracticeCount() + "人练习");
        }
        holder.courseNameTxt.setText(course.getTitle());
        holder.courseSubtitleTxt.setText(course.getSubtitle_new());
        holder.courseRrl.setOnClickListener(v -> {
            if (0 == position) {
                // NEW_TASK is added because this context need not be an Activity, and starting an
                // activity from a non-Activity context requires it.
                context.startActivity(new Intent(context, CollectTrackActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                ProductDetailActivity.startDetailPageWithOption(context, course.getId(),course.isSingleCourse(), course.getPage_id(), course.getCategory_id());
            }
        });
        // Checked in order, and the first match wins: bought, then free or favorite (hidden), then
        // time_free, then teacher course, then vip, else hidden. So a vip course that is also a
        // teacher course shows the teacher badge. This also runs for position 0, so it can show
        // the tag that was hidden above.
        if (OrderProductMgr.getInstance().isBuyProduct(course.getId())) {
            holder.courseVipTagTxt.setVisibility(View.VISIBLE);
            holder.courseVipTagTxt.setBackgroundResource(R.mipmap.icon_has_been_buy);
        } else if ("free".equals(course.getType_new())) {
            holder.courseVipTagTxt.setVisibility(View.GONE);
        } else if ("favorite".equals(course.getType_new())) {
            holder.courseVipTagTxt.setVisibility(View.GONE);
        } else if ("time_free".equals(course.getType_new())) {
            holder.courseVipTagTxt.setVisibility(View.VISIBLE);
            holder.courseVipTagTxt.setBackgroundResource(R.mipmap.icon_course_time_free);
        } else if (course.isTeacherCourse()) {
            holder.courseVipTagTxt.setVisibility(View.VISIBLE);
            holder.courseVipTagTxt.setBackgroundResource(R.mipmap.icon_course_type_jp);
        } else if ("vip".equals(course.getType_new())) {
            holder.courseVipTagTxt.setVisibility(View.VISIBLE);
            holder.courseVipTagTxt.setBackgroundResource(R.mipmap.icon_course_vip_left);
        } else {
            holder.courseVipTagTxt.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    /**
     * Returning the position makes every row its own view type. Rows are therefore never reused
     * across positions, and type 0 marks only the first row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_play_count)
        TextView playCountTv;
        @BindView(R.id.course_bg_img)
        RoundImageView courseBgImg;
        @BindView(R.id.course_name_txt)
        TextView courseNameTxt;

        @BindView(R.id.course_subtitle_txt)
        TextView courseSubtitleTxt;

        @BindView(R.id.course_vip_tag_txt)
        TextView courseVipTagTxt;

        @BindView(R.id.course_rrl)
        ConstraintLayout courseRrl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
