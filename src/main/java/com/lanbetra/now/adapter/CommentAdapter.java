/*
 * Shows course comments in a RecyclerView, one row per CommentCourse.Comment, with the author,
 * text, time, like count and a preview of the first reply. Callers set the list with upData and a
 * click listener with setAdapterOnViewClick. Each tappable view in a row reports its own view id,
 * the position and the comment to that listener. A tap on the like area also toggles the like
 * through CommentMgr when a user is logged in, and updates the comment object and the row in place
 * from the result code. Otherwise it opens the login dialog.
 */
package com.lanbetra.now.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.model.CommentMgr;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.view.dialog.LoginBottomDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    /**
     * An AppCompatActivity is kept because it is used to inflate rows, resolve colours, load
     * images and show the login dialog.
     */
    private AppCompatActivity context;
    private List<CommentCourse.Comment> mCourseComments;
    /**
     * This listener is never null-checked before use, so it must be set before any row can be
     * tapped.
     */
    private AdapterOnItemViewClick adapterOnViewClick;


    public CommentAdapter(AppCompatActivity context) {
        this.context = context;
    }

    /**
     * Replaces the list reference and redraws every row. A null list shows no rows.
     */
    public void upData(List<CommentCourse.Comment> courseComment) {
        mCourseComments = courseComment;
        notifyDataSetChanged();
    }


    public void setAdapterOnViewClick(AdapterOnItemViewClick adapterOnViewClick) {
        this.adapterOnViewClick = adapterOnViewClick;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_course_comment_item, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each listener below captures this comment and the position as it was at this bind.
        final CommentCourse.Comment courseComment = mCourseComments.get(position);
        if (courseComment != null) {
            holder.commentUserVip.setVisibility(courseComment.isIs_vip() ? View.VISIBLE : View.GONE);
            holder.commentUserNickName.setText(courseComment.getNickname());
            // Comments with is_manage above zero get the main colour for the nickname. All others
            // get black_4.
            if (courseComment.getIs_manage() > 0) {
                holder.commentUserNickName.setTextColor(context.getResources().getColor(R.color.main_color));
            } else {
                holder.commentUserNickName.setTextColor(context.getResources().getColor(R.color.black_4));
            }

            // A null comment shows as empty text. Otherwise leading and trailing blanks are
            // trimmed.
            holder.expandableTextView.setText(courseComment.getComment() == null ? "" : courseComment.getComment().trim());
            // Reformats the stored timestamp from the seconds-precision pattern to a display
            // pattern that ends at minutes.
            holder.commentTime.setText(DateUtil.convertDateString(courseComment.getCreated_at(),
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd HH:mm"));
            // A count of zero or below leaves the label blank instead of showing "0".
            holder.zanCountTxt.setText(courseComment.getZan_num() > 0 ? courseComment.getZan_num() + "" : "");
            if (courseComment.isIs_zan()) {
                holder.zanCountImg.setImageResource(R.mipmap.icon_fav_clicked);
            } else {
                holder.zanCountImg.setImageResource(R.mipmap.icon_fav_default);
            }
            ImageLoader.loadImageUrl(context, courseComment.getAvatar(), holder.commentUserHeadImg, R.mipmap.icon_default_user_img);

            ImageLoader.loadImageUrl(context, courseComment.getPendant(), holder.userHeaderPendantImg);

            // The reply preview shows only when the reply count is at least one and a first reply
            // is actually present in comment_list. If either check fails, the preview is hidden.
            if (courseComment.getReplay_count() < 1) {
                holder.commentReplyLly.setVisibility(View.GONE);
            } else {
                CommentCourse.Comment.CommentBean commentBean = null;
                if (courseComment.getComment_list() != null && courseComment.getComment_list().size() > 0) {
                    commentBean = courseComment.getComment_list().get(0);
                }
                if (commentBean != null) {
                    holder.commentReplyLly.setVisibility(View.VISIBLE);
                    String replyContent = "";
                    // The reply nickname follows the same is_manage rule as the main nickname,
                    // here as HTML font colours rendered by Html.fromHtml. The content after the
                    // colon keeps the default styling.
                    if (commentBean.getIs_manage() > 0) {
                        replyContent = "<font color=\"#1ECBD3\">" + commentBean.getNickname() + ":</font>" + commentBean.getContent();
                    } else {
                        replyContent = "<font color=\"#444\">" + commentBean.getNickname() + ":</font>" + commentBean.getContent();
                    }
                    holder.commentReplyTxt.setText(Html.fromHtml(replyContent));
                    // For example, a reply count of 3 reads "共3条回复>".
                    holder.commentReplyCountTxt.setText("共" + courseComment.getReplay_count() + "条回复>");
                } else {
                    holder.commentReplyLly.setVisibility(View.GONE);
                }
            }
        }

        // The listener hears about the tap first, whether or not the user is logged in.
        holder.zanCountLly.setOnClickListener(v -> {
            adapterOnViewClick.onClick(R.id.zan_count_img, position, courseComment);
            if (UserMgr.getInstance().isLogin()) {
                // The result code decides the new state: 1 removes the like, 2 adds it, and 0 or
                // any other code leaves the row unchanged. For example, with 5 likes, code 1 gives
                // 4 and shows "4". With 1 like, code 1 gives 0 and blanks the label.
                CommentMgr.getInstance().zanComment(0, courseComment.getId(), new BaseCallBack() {
                    @Override
                    public void onSuc(Object object) {
                        // The callback object is cast straight to int, so the result must be an
                        // Integer.
                        int code = (int) object;
                        if (code != 0) {
                            if (code == 1) {
                                courseComment.setZan_num(courseComment.getZan_num() - 1);
                                courseComment.setIs_zan(false);
                                holder.zanCountImg.setImageResource(R.mipmap.icon_fav_default);
                                holder.zanCountTxt.setText(courseComment.getZan_num() > 0 ? courseComment.getZan_num() + "" : "");
                            } else if (code == 2) {
                                courseComment.setZan_num(courseComment.getZan_num() + 1);
                                courseComment.setIs_zan(true);
                                holder.zanCountImg.setImageResource(R.mipmap.icon_fav_clicked);
                                holder.zanCountTxt.setText(courseComment.getZan_num() > 0 ? courseComment.getZan_num() + "" : "");
                            }
                        }
                    }

                    // A failure leaves the count and the icon as they were.
                    @Override
                    public void onFail(String msg) {

                    }
                });
            } else {
                // When no one is logged in, no request is sent and only the login prompt appears.
                LoginBottomDialog.showLogin(context);
            }
        });
        holder.replyCommentImg.setOnClickListener(v -> {
            adapterOnViewClick.onClick(R.id.reply_comment_img, position, courseComment);
        });
        holder.commentLly.setOnClickListener(v -> {
            adapterOnViewClick.onClick(R.id.comment_lly, position, courseComment);
        });
        holder.commentUserNickName.setOnClickListener(v -> {
            adapterOnViewClick.onClick(R.id.comment_user_nick, position, courseComment);
        });
        holder.commentTime.setOnClickListener(v -> {
            adapterOnViewClick.onClick(R.id.comment_time, position, courseComment);
        });

        holder.commentReplyLly.setOnClickListener(v -> {
            adapterOnViewClick.onClick(R.id.comment_reply_lly, position, courseComment);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mCourseComments == null ? 0 : mCourseComments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comment_user_head_img)
        CircleImageView commentUserHeadImg;
        @BindView(R.id.user_head_pendant_img)
        ImageView userHeaderPendantImg;
        @BindView(R.id.comment_user_nick)
        TextView commentUserNickName;
        @BindView(R.id.comment_lly)
        LinearLayout commentLly;
        @BindView(R.id.expandable_txt)
        TextView expandableTextView;
        @BindView(R.id.comment_time)
        TextView commentTime;

        @BindView(R.id.comment_reply_lly)
        LinearLayout commentReplyLly;

        @BindView(R.id.comment_reply)
        TextView commentReplyTxt;

        @BindView(R.id.comment_reply_count_txt)
        TextView commentReplyCountTxt;

        @BindView(R.id.zan_count_lly)
        RelativeLayout zanCountLly;
        @BindView(R.id.zan_count_img)
        ImageView zanCountImg;
        @BindView(R.id.zan_count_txt)
        TextView zanCountTxt;
        @BindView(R.id.reply_comment_img)
        ImageView replyCommentImg;
        @BindView(R.id.comment_user_vip)
        ImageView commentUserVip;

        /**
         * ButterKnife.bind fills the annotated fields through
         * CommentAdapter$ViewHolder_ViewBinding. Without this call every field stays null.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
