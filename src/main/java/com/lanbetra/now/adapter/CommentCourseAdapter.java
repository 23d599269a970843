/*
 * Shows course comments as RecyclerView rows through data binding: author name and vip icon, text,
 * time to the minute, like count and icon, avatar and pendant, and a preview of the first reply.
 * Until setComments supplies a list there are no rows, and setComments rebinds every row. Taps on
 * parts of a row reach the OnChildItemClickListener as a view id, the position and the comment, so
 * setClickListener must be called before the first tap. The like icon also sends a request whose
 * CommentZanCallback writes the result back to the same comment and holder.
 */
package com.lanbetra.now.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.comment.CommentDetailActivity;
import com.lanbetra.now.activity.user.SessionHelper;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.databinding.LayoutCourseCommentItemBinding;
import com.lanbetra.now.manager.CommentApi;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.ImageLoadHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CommentCourseAdapter extends RecyclerView.Adapter<CommentCourseAdapter.CommentViewHolder> {
    /**
     * Held by reference and null until setComments is called; onBindViewHolder reads entries from
     * it by position.
     */
    private List<CommentCourse.Comment> comments;
    private OnChildItemClickListener listener;

    private AppCompatActivity activity;

    public CommentCourseAdapter(AppCompatActivity activity) {
        this.activity = activity;
    }


    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public void onBindViewHolder(final CommentViewHolder holder, final int position) {
        // A null entry skips all content binding, but the click listeners below are still
        // attached.
        CommentCourse.Comment comment = comments.get(position);
        if (comment != null) {
            holder.binding.vipIcon.setVisibility(comment.isIs_vip() ? View.VISIBLE : View.GONE);
            holder.binding.phoneText.setText(comment.getNickname());
            // Names on comments with is_manage above zero use main_color; all others use black_4.
            if (comment.getIs_manage() > 0) {
                holder.binding.phoneText.setTextColor(activity.getResources().getColor(R.color.main_color));
            } else {
                holder.binding.phoneText.setTextColor(activity.getResources().getColor(R.color.black_4));
            }
            holder.binding.signText.setText(comment.getComment() == null ? "" : comment.getComment().trim());
            // Show the "more" entry only once the text has been laid out and is long
            holder.binding.signText.post(() -> {
                // The line count is read inside post so that it reflects the wrapped layout; a
                // text of 9 lines hides the icon, and one of 10 or more shows it.
                if (holder.binding.signText.getLineCount() >= 10) {
                    holder.binding.settingIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.settingIcon.setVisibility(View.GONE);
                }
            });
            // The icon opens the comment's detail screen with the comment id and its course id.
            holder.binding.settingIcon.setOnClickListener(view -> {
                CommentDetailActivity.start(activity, comment.getId(), comment.getCourse_id());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // created_at is converted from a pattern with seconds to one without, so the seconds
            // are dropped.
            holder.binding.pointsText.setText(DateUtil.convertDateFormat(comment.getCreated_at(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            // A count of 0 or less shows an empty badge, while a count of 5 shows "5".
            holder.binding.badgeText.setText(comment.getZan_num() > 0 ? comment.getZan_num() + "" : "");
            if (comment.isIs_zan()) {
                holder.binding.messageIcon.setImageResource(R.mipmap.icon_fav_clicked);
            } else {
                holder.binding.messageIcon.setImageResource(R.mipmap.icon_fav_default);
            }

            ImageLoadHelper.loadUrlWithPlaceholder(activity, comment.getAvatar(), holder.binding.avatar, R.mipmap.icon_default_user_img);
            ImageLoadHelper.loadUrl(activity, comment.getPendant(), holder.binding.giftIcon);

            // The reply preview appears only when replay_count is at least 1 and comment_list has
            // a first element; if either is missing, the preview is hidden.
            if (comment.getReplay_count() < 1) {
                holder.binding.infoLayout.setVisibility(View.GONE);
            } else {
                CommentCourse.Comment.CommentBean bean = null;
                if (comment.getComment_list() != null && comment.getComment_list().size() > 0) {
                    bean = comment.getComment_list().get(0);
                }
                if (bean != null) {
                    holder.binding.infoLayout.setVisibility(View.VISIBLE);
                    String nameStr;
                    if (bean.getIs_manage() > 0) {
                        // Replies from managers color the name #1ECBD3 and others use #444; the
                        // name and a colon come first, then the reply content, and Html.fromHtml
                        // renders the color tags.
                        nameStr = "<font color=\"#1ECBD3\">" + bean.getNickname() + ":</font>" + bean.getContent();
                    } else {
                        nameStr = "<font color=\"#444\">" + bean.getNickname() + ":</font>" + bean.getContent();
                    }
                    holder.binding.nameText.setText(Html.fromHtml(nameStr));
                    // The label carries the full reply count, so a replay_count of 3 gives
                    // "共3条回复>" even though only the first reply is previewed.
                    holder.binding.levelText.setText("共" + comment.getReplay_count() + "条回复>");
                } else {
                    holder.binding.infoLayout.setVisibility(View.GONE);
                }

            }
        }


        // The listener hears about the like tap first, before the login check, so it is told even
        // when the user is logged out.
        holder.binding.messageIcon.setOnClickListener(view -> {
            listener.onChildItemClick(R.id.zan_count_img, position, comment);
            if (!UserManager.getInstance().isLogin()) {
                SessionHelper.getInstance().startLogin(activity);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The callback keeps this comment and holder and updates both from the request's
            // result on success.
            CommentApi.getInstance().likeComment(0, comment.getId(), new CommentZanCallback(CommentCourseAdapter.this, comment, holder));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });

        // Each of these forwards a different view id so the listener can tell which part of the
        // row was tapped; rootLayout receives taps on the row outside the other clickable parts.
        holder.binding.arrowIcon.setOnClickListener(view -> {
            listener.onChildItemClick(R.id.reply_comment_img, position, comment);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.binding.rootLayout.setOnClickListener(view -> {
            listener.onChildItemClick(R.id.comment_lly, position, comment);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.binding.phoneText.setOnClickListener(view -> {
            listener.onChildItemClick(R.id.comment_user_nick, position, comment);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.binding.pointsText.setOnClickListener(view -> {
            listener.onChildItemClick(R.id.comment_time, position, comment);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.binding.infoLayout.setOnClickListener(view -> {
            listener.onChildItemClick(R.id.comment_reply_lly, position, comment);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        holder.binding.unbind();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_course_comment_item, parent, false);
        return new CommentViewHolder(view);
    }


    public void setClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Binds LayoutCourseCommentItemBinding once, when the row view is created.
     */
    static class CommentViewHolder extends RecyclerView.ViewHolder {
        LayoutCourseCommentItemBinding binding;

        CommentViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setComments(List<CommentCourse.Comment> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }
}
