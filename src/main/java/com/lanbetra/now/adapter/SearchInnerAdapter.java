/*
 * Renders one kind of search result per adapter instance. The constructor's `type` chooses the
 * layout in `onCreateViewHolder`, which views the `ViewHolder` looks up, and which branch of
 * `onBindViewHolder` binds them. Type 1 is a course card with a lesson count, 2 is an activity
 * banner with avatars, 3 and 5 are course rows sharing one layout, and 4 is a teacher row. The
 * item list is the caller's own reference, and `getItemCount` reads its size on each call, so
 * edits to that list appear after a notify call. Course taps record a search-origin statistic
 * before opening the product page, teacher taps open teacher details, and activity taps go through
 * `CommonUtil`.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.activity.teacher.TeacherDetailsActivity;
import com.lanbetra.now.bean.ChildEntity;
import com.lanbetra.now.bean.Teacher;
import com.lanbetra.now.constant.ConsClickOrigin;
import com.lanbetra.now.model.OrderProductMgr;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.view.RoundImageView;
import com.lanbetra.now.view.pile.PileAvertView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchInnerAdapter extends RecyclerView.Adapter<SearchInnerAdapter.ViewHolder> {

    /**
     * Holds the caller's list without copying it; a null list makes `getItemCount` throw.
     */
    private List<ChildEntity> mApps;
    /**
     * Fixed for the adapter's life and read by both the adapter and the inner `ViewHolder`. Only
     * the values 1 to 5 have layouts and bindings.
     */
    private int type;
    private Context mContext;

    public SearchInnerAdapter(Context mContext, int type, List<ChildEntity> apps) {
        this.mApps = apps;
        this.type = type;
        this.mContext = mContext;
    }

    @Override
    public SearchInnerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout depends only on the adapter's type, never on position, so every row in one
        // adapter looks the same. Types 3 and 5 inflate the same layout.
        if (type == 1) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_comment_course_jp, parent, false));
        } else if (type == 2) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_now_active, parent, false));
        } else if (type == 3) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_course, parent, false));
        } else if (type == 4) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_ver_layout, parent, false));
        } else if (type == 5) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_course, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final SearchInnerAdapter.ViewHolder holder, final int position) {
        // `position` must be below `mApps.size()`, which `getItemCount` guarantees while the list
        // is unchanged between notify calls.
        final ChildEntity item = mApps.get(position);

        if (type == 1) {

            // With 12 lessons and a formatted count of "350", this shows "12课时·350人已参加". `%d`
            // requires `getSmall_num` to return an integer type, or formatting throws.
            holder.mCourseJpSubtitle.setText(String.format("%d课时·%s人已参加", item.getSmall_num(), item.getBuyCountFormat()));
            // Loads through the application context rather than `mContext`, unlike the type 2
            // branch.
            ImageLoader.loadImageUrl(MyApplication.getInstance(), item.getBody_img_new(), holder.mCourseJpBgImg);

            // The statistic is recorded before navigation; the last two arguments are always 0
            // from search.
            holder.courseJpItemLly.setOnClickListener(v -> {
                StatisticalMgr.getInstance().statisticalCourseOrigin(ConsClickOrigin.COURSE_PAGE_ORIGIN_SEARCH, item.getId());
                ProductDetailActivity.startDetailPageWithOption(mContext, item.getId(), item.isSingleCourse(), 0, 0);
            });

        } else if (type == 2) {
            ImageLoader.loadImageUrl(mContext, item.getImg_new(), holder.activeItemBgImg);
            // `TextUtils.isEmpty` treats both null and "" as empty, so the plan text is hidden in
            // either case.
            if (!TextUtils.isEmpty(item.getContent())) {
                holder.activeItemPlanTxt.setVisibility(View.VISIBLE);
                holder.activeItemPlanTxt.setText(item.getContent());
            } else {
                holder.activeItemPlanTxt.setVisibility(View.GONE);
            }
            holder.activeItemSignTxt.setText(item.getSubtitle());
            holder.activeItemTitle.setText(item.getTitle());

            // With no `tex`, only the sign-up figure shows. Otherwise `tex` "3天" and `baoming`
            // "20" give "3天 . 20" followed by the join-persons string.
            if (TextUtils.isEmpty(item.getTex())) {
                holder.activeItemDaysTxt.setText(item.getBaoming());
            } else {
                holder.activeItemDaysTxt.setText(item.getTex() + " . " + item.getBaoming() + MyApplication.getInstance().getString(R.string.string_join_persons));
            }

            // 针对活动专门设置的显示人数和报名人数
            if (MyApplication.getInstance().getString(R.string.string_sign_up).equals(item.getSubtitle())) {
                holder.activeJoinNumTxt.setVisibility(View.VISIBLE);
                holder.activeJoinNumTxt.setText(item.getBaoming() + MyApplication.getInstance().getString(R.string.string_join_persons));
            } else {
                holder.activeJoinNumTxt.setVisibility(View.GONE);
            }

            // 设置头像
            if (item.getAvatars() != null) {
                // A null avatar list hides the pile view.
                holder.pileAvertView.setVisibility(View.VISIBLE);
                holder.pileAvertView.setAvertImages(item.getAvatars());
            } else {
                holder.pileAvertView.setVisibility(View.GONE);
            }

            // Passes the item's type and URL; `CommonUtil` decides whether this opens a banner
            // target or a web view.
            holder.activeItemLly.setOnClickListener(v -> {
                CommonUtil.goNextBannerOrWebView(mContext, item.getType(), item.getUrl(), null, null);
            });

        } else if (type == 3) {
            // Type 3 binds the course row fields found under the type 3 branch of the holder.
            ImageLoader.loadImageUrl(MyApplication.getInstance(), item.getThumb_img(), holder.mCourseBgImg);
            holder.mCourseNameTxt.setText(item.getTitle());
            holder.mCourseSubtitleTxt.setText(item.getSubtitle_new());

            holder.mCourseRrl.setOnClickListener(v -> {
                StatisticalMgr.getInstance().statisticalCourseOrigin(ConsClickOrigin.COURSE_PAGE_ORIGIN_SEARCH, item.getId());
                ProductDetailActivity.startDetailPageWithOption(mContext, item.getId(), item.isSingleCourse(), 0, 0);
            });
            // Being bought takes priority over type_new. Free and favorite hide the tag, time_free
            // and vip show their own tag, and any other value hides it.
            if (OrderProductMgr.getInstance().isBuyProduct(item.getId())) {
                holder.mCourseVipTagTxt.setVisibility(View.VISIBLE);
                holder.mCourseVipTagTxt.setBackgroundResource(R.mipmap.icon_has_been_buy);
            } else {
                if ("free".equals(item.getType_new())) {
                    holder.mCourseVipTagTxt.setVisibility(View.GONE);
                } else if ("favorite".equals(item.getType_new())) {
                    holder.mCourseVipTagTxt.setVisibility(View.GONE);
                } else if ("time_free".equals(item.getType_new())) {
                    holder.mCourseVipTagTxt.setVisibility(View.VISIBLE);
                    holder.mCourseVipTagTxt.setBackgroundResource(R.mipmap.icon_course_time_free);
                } else if ("vip".equals(item.getType_new())) {
                    holder.mCourseVipTagTxt.setVisibility(View.VISIBLE);
                    holder.mCourseVipTagTxt.setBackgroundResource(R.mipmap.icon_course_vip_left);
                } else {
                    holder.mCourseVipTagTxt.setVisibility(View.GONE);
                }
            }


            // With lessons, the template gets lesson count then listener count; with 0 or fewer,
            // only the listener count shows. Type 3 writes through `mPlayCountTv5`, which the
            // holder points at the same view as `mPlayCountTv`.
            if (item.getSmall_num() > 0) {
                holder.mPlayCountTv5.setText(String.format(MyApplication.getInstance().getString(R.string.string_peroid_join_persons), item.getSmall_num(), item.getListerCount()));
            } else {
                holder.mPlayCountTv5.setText(String.format("%s人练习", item.getListerCount()));
            }

        } else if (type == 4) {

            // Concatenating with "" converts the avatar value to a `String` before it is handed to
            // the loader.
            ImageLoader.loadImageUrl(MyApplication.getInstance(), item.getAvatar() + "", holder.mTeacherHeaderImg);
            holder.mTeacherNameTxt.setText(item.getUname());
            holder.mTeacherCourseTxt.setText(item.getType_description());

            // Official and sole teachers get a left badge. Any other type clears the drawables, so
            // a recycled row does not keep a previous teacher's badge.
            if (Teacher.TEACHER_TYPE_NOW.equals(item.getType())) {
                Drawable drawable = MyApplication.getInstance().getResources().getDrawable(R.mipmap.icon_teacher_tag_renzheng);
                holder.mTeacherCourseTxt.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // `setCompoundDrawablePadding` takes pixels, so this is 4 px, not 4 dp.
                holder.mTeacherCourseTxt.setCompoundDrawablePadding(4);
                holder.mTeacherCourseTxt.setText(item.getType_description());
            } else if (Teacher.TEACHER_TYPE_SOLE.equals(item.getType())) {
                Drawable drawable = MyApplication.getInstance().getResources().getDrawable(R.mipmap.icon_teacher_tag_dujia);
                holder.mTeacherCourseTxt.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                holder.mTeacherCourseTxt.setCompoundDrawablePadding(4);
                holder.mTeacherCourseTxt.setText(item.getType_description());
            } else {
                holder.mTeacherCourseTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.mTeacherCourseTxt.setCompoundDrawablePadding(4);
                holder.mTeacherCourseTxt.setText(item.getType_description());
            }

            // Fills the same template as the course rows, but with the teacher's course count in
            // the first slot.
            holder.mTeacherTagTxt.setText(String.format(MyApplication.getInstance().getString(R.string.string_peroid_join_persons), item.getCourse_num(), item.getListerCount()));

            holder.mTeacherItemRll.setOnClickListener(v -> {
                // The numeric id is converted to a string for the teacher page; the trailing zeros
                // match the call style of the course pages.
                TeacherDetailsActivity.start(mContext, item.getId() + "", item.getUname(), 0, 0);
            });
        } else if (type == 5) {
            // Type 5 repeats the type 3 binding using the suffix-5 holder fields, including the
            // same purchase and `type_new` tag rules below.
            ImageLoader.loadImageUrl(MyApplication.getInstance(), item.getThumb_img(), holder.mCourseBgImg5);
            holder.mCourseNameTxt5.setText(item.getTitle());
            holder.mCourseSubtitleTxt5.setText(item.getSubtitle_new());

            holder.mCourseRr5.setOnClickListener(v -> {
                StatisticalMgr.getInstance().statisticalCourseOrigin(ConsClickOrigin.COURSE_PAGE_ORIGIN_SEARCH, item.getId());
                ProductDetailActivity.startDetailPageWithOption(mContext, item.getId(), item.isSingleCourse(), 0, 0);
            });
            // Purchase is checked first and overrides `type_new`, exactly as in type 3.
            if (OrderProductMgr.getInstance().isBuyProduct(item.getId())) {
                holder.mCourseVipTagTxt5.setVisibility(View.VISIBLE);
                holder.mCourseVipTagTxt5.setBackgroundResource(R.mipmap.icon_has_been_buy);
            } else {
                if ("free".equals(item.getType_new())) {
                    holder.mCourseVipTagTxt5.setVisibility(View.GONE);
                } else if ("favorite".equals(item.getType_new())) {
                    holder.mCourseVipTagTxt5.setVisibility(View.GONE);
                } else if ("time_free".equals(item.getType_new())) {
                    holder.mCourseVipTagTxt5.setVisibility(View.VISIBLE);
                    holder.mCourseVipTagTxt5.setBackgroundResource(R.mipmap.icon_course_time_free);
                } else if ("vip".equals(item.getType_new())) {
                    holder.mCourseVipTagTxt5.setVisibility(View.VISIBLE);
                    holder.mCourseVipTagTxt5.setBackgroundResource(R.mipmap.icon_course_vip_left);
                } else {
                    holder.mCourseVipTagTxt5.setVisibility(View.GONE);
                }
            }

            // Same count text as type 3; here `mPlayCountTv5` is the only field bound to
            // `course_play_count`.
            if (item.getSmall_num() > 0) {
                holder.mPlayCountTv5.setText(String.format(MyApplication.getInstance().getString(R.string.string_peroid_join_persons), item.getSmall_num(), item.getListerCount()));
            } else {
                holder.mPlayCountTv5.setText(String.format("%s人练习", item.getListerCount()));
            }

        }

    }

    /**
     * Returns the base value, so every row shares one view type and the layout choice rests on the
     * `type` field instead.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mApps.size();
    }

    /**
     * A non-static inner class, so the constructor can read the adapter's `type`. Only the fields
     * of the active type are looked up, and the rest stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        // 评论课程
        RelativeLayout courseJpItemLly;
        TextView mCourseJpSubtitle;
        RoundImageView mCourseJpBgImg;

        /* 活动 */
        LinearLayout activeItemLly;
        RoundImageView activeItemBgImg;
        TextView activeItemPlanTxt, activeItemSignTxt, activeItemTitle, activeItemDaysTxt, activeJoinNumTxt;

        PileAvertView pileAvertView;

        RelativeLayout mCourseRrl;
        TextView mCourseNameTxt;
        TextView mCourseSubtitleTxt, mCourseVipTagTxt;
        RoundImageView mCourseBgImg;
        TextView mPlayCountTv, mPlayCountTv5;

        /*老师*/
        CircleImageView mTeacherHeaderImg;
        TextView mTeacherNameTxt;
        TextView mTeacherCourseTxt;
        TextView mTeacherTagTxt;
        RelativeLayout mTeacherItemRll;

        TextView mCourseNameTxt5;
        TextView mCourseSubtitleTxt5, mCourseVipTagTxt5;
        RoundImageView mCourseBgImg5;
        RelativeLayout mCourseRr5;

        public ViewHolder(View view) {
            super(view);
            // The root view registers this holder as its listener, but `onClick` is empty.
            // Navigation comes from the child listeners set in `onBindViewHolder`.
            view.setOnClickListener(this);
            if (type == 1) {
                courseJpItemLly = view.findViewById(R.id.course_jp_item_lly);
                mCourseJpSubtitle = view.findViewById(R.id.course_jp_join_num);
                mCourseJpBgImg = view.findViewById(R.id.course_jp_bg_img);
            } else if (type == 2) {
                activeItemLly = view.findViewById(R.id.active_item_lly);
                activeItemBgImg = view.findViewById(R.id.active_item_bg_img);
                activeItemPlanTxt = view.findViewById(R.id.active_item_plan_txt);
                activeItemSignTxt = view.findViewById(R.id.active_item_sign_txt);
                activeItemTitle = view.findViewById(R.id.active_item_title);
                activeItemDaysTxt = view.findViewById(R.id.active_item_days_txt);
                activeJoinNumTxt = view.findViewById(R.id.active_item_join_num_txt);
                pileAvertView = view.findViewById(R.id.pile_avert_view);
            } else if (type == 3) {
                mCourseRrl = view.findViewById(R.id.course_rrl);
                mCourseNameTxt = view.findViewById(R.id.course_tag_txt);
                mCourseSubtitleTxt = view.findViewById(R.id.item_course_subtitle_txt);
                mCourseVipTagTxt = view.findViewById(R.id.course_vip_tag_txt);
                mCourseBgImg = view.findViewById(R.id.course_bg_img);
                mPlayCountTv = view.findViewById(R.id.course_play_count);
                // Both fields refer to the same `course_play_count` view, so either name updates
                // the same text.
                mPlayCountTv5 = view.findViewById(R.id.course_play_count);
            } else if (type == 4) {
                mTeacherHeaderImg = view.findViewById(R.id.teacher_header_img);
                mTeacherNameTxt = view.findViewById(R.id.teacher_name_txt);
                mTeacherCourseTxt = view.findViewById(R.id.teacher_course_txt);
                mTeacherTagTxt = view.findViewById(R.id.teacher_tag_txt);
                mTeacherItemRll = view.findViewById(R.id.teacher_item_rll);
            } else if (type == 5) {
                // Uses the same IDs as type 3 because both types inflate
                // `item_search_result_course`.
                mCourseNameTxt5 = view.findViewById(R.id.course_tag_txt);
                mCourseSubtitleTxt5 = view.findViewById(R.id.item_course_subtitle_txt);
                mCourseVipTagTxt5 = view.findViewById(R.id.course_vip_tag_txt);
                mCourseBgImg5 = view.findViewById(R.id.course_bg_img);
                mCourseRr5 = view.findViewById(R.id.course_rrl);
                mPlayCountTv5 = view.findViewById(R.id.course_play_count);
            }
        }

        @Override
        public void onClick(View v) {

        }
    }

}
