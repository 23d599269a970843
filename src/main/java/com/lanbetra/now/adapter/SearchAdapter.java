/*
 * Shows course search results in a ListView using two row layouts. Courses of type
 * "teacher_course" get an image-only row, and all others get a detailed row with image, title,
 * subtitle and a status label. getView picks the layout through getItemViewType, creates or reuses
 * a holder kept in the row's tag, and then hands the course to the matching bind method. Until
 * setCourses is called, the list is null and the count is zero.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.manager.PurchaseManager;
import com.lanbetra.now.util.ImageLoader;

import java.util.List;

public class SearchAdapter extends BaseAdapter {


    private Context context;
    /**
     * Null until setCourses is called, and getItem, getItemViewType and getView all index it
     * directly.
     */
    private List<Course> courses;

    public SearchAdapter(Context context) {
        this.context = context;

    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null == courses ? 0 : courses.size();
    }

    @Override
    public Object getItem(int position) {
        // Valid only for positions below getCount. With a null list, any call here throws.
        return courses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for "teacher_course" and 1 for any other type, including null. For example, a
        // course of type "vip" gets layout 1.
        return "teacher_course".equals(courses.get(position).getType()) ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType returns. That way ListView
        // hands back only a convertView of the same type, which keeps the tag casts below valid.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder1 viewHolder1 = null;
        ViewHolder2 viewHolder2 = null;

        final Course course = courses.get(position);

        int type = getItemViewType(position);

        // A new row stores its holder as the tag so later recycles can skip the id lookups. A
        // recycled row was built for this same type, so its tag is the matching holder class.
        if (convertView == null) {
            switch (type) {
                case 0:
                    convertView = LayoutInflater.from(context).inflate(R.layout.layout_search_teacher_course_item, null);
                    viewHolder1 = new ViewHolder1(convertView);
                    convertView.setTag(viewHolder1);
                    break;
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.layout_search_result_item, null);
                    viewHolder2 = new ViewHolder2(convertView);
                    convertView.setTag(viewHolder2);
                    break;
            }


        } else {
            switch (type) {
                case 0:
                    viewHolder1 = (ViewHolder1) convertView.getTag();
                    break;
                case 1:
                    viewHolder2 = (ViewHolder2) convertView.getTag();
                    break;
            }


        }


        // Exactly one of the two holders is non-null here, the one matching type.
        switch (type) {
            case 0:
                bindCourseImage(course,viewHolder1);
                break;
            case 1:
                bindCourseDetails(course,viewHolder2);
                break;
        }
        return convertView;
    }



    /**
     * Image-only rows show nothing but the course's title image.
     */
    private void bindCourseImage(final Course course, ViewHolder1 courseImgViewHolder) {
        ImageLoader.loadImage(context, course.getTitle_img_new(), courseImgViewHolder.courseImg);
    }


    private void bindCourseDetails(final Course course, ViewHolder2 detailsViewHolder) {
        ImageLoader.loadImage(context, course.getTitle_img_new(), detailsViewHolder.courseImg);
        detailsViewHolder.courseTitle.setText(course.getTitle());
        detailsViewHolder.courseSubTitle.setText(course.getSubtitle_new());

        // The branch order decides which label wins. "free" hides the label even for a purchased
        // course, and "favorite" outranks purchased. Purchased outranks "time_free" and "vip", so
        // a purchased "vip" course shows icon_purchased. Unknown types hide the label. Visibility
        // is set on every branch because the row may be reused.
        if ("free".equals(course.getType_new())) {
            detailsViewHolder.courseLabel.setVisibility(View.GONE);
        } else if ("favorite".equals(course.getType_new())) {
            detailsViewHolder.courseLabel.setVisibility(View.VISIBLE);
            detailsViewHolder.courseLabel.setBackgroundResource(R.mipmap.icon_favorite);
        } else if (PurchaseManager.getInstance().isPurchased(course.getId())) {
            detailsViewHolder.courseLabel.setVisibility(View.VISIBLE);
            detailsViewHolder.courseLabel.setBackgroundResource(R.mipmap.icon_purchased);
        } else if ("time_free".equals(course.getType_new())) {
            detailsViewHolder.courseLabel.setVisibility(View.VISIBLE);
            detailsViewHolder.courseLabel.setBackgroundResource(R.mipmap.icon_time_free);
        } else if ("vip".equals(course.getType_new())) {
            detailsViewHolder.courseLabel.setVisibility(View.VISIBLE);
            detailsViewHolder.courseLabel.setBackgroundResource(R.mipmap.icon_course_vip);
        } else {
            detailsViewHolder.courseLabel.setVisibility(View.GONE);
        }
    }

    static class ViewHolder1 {

        @BindView(R.id.course_img)
        ImageView courseImg;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }

    }


    /**
     * homeTypeHot is bound but never read by this adapter, though the layout must still contain
     * its id.
     */
    static class ViewHolder2 {

        @BindView(R.id.course_img)
        ImageView courseImg;
        @BindView(R.id.course_title)
        TextView courseTitle;
        @BindView(R.id.course_label)
        ImageView courseLabel;
        @BindView(R.id.course_sub_title)
        TextView courseSubTitle;
        @BindView(R.id.home_type_hot)
        RelativeLayout homeTypeHot;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
