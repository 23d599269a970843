/*
 * Lists a comment thread whose items are either top-level course comments or replies, told apart
 * by runtime type. Each item is bound with its author, text, time, avatar and like state. Replies
 * get a grey header and, when they answer someone other than the author of the last bound
 * top-level comment, a "reply to" prefix rendered as HTML. A like tap calls the comment API with a
 * kind flag (0 for a comment, 1 for a reply) and a callback given the adapter, the item and the
 * holder. Taps on the header or the vip icon pass the item to the listener. Items of any other
 * type bind no content but still get those two listeners.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.user.LoginHelper;
import com.lanbetra.now.bean.CommentComment;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.databinding.LayoutCommentItemBinding;
import com.lanbetra.now.manager.CommentApi;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.GlideImageHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * T has no bound, and only CommentCourse.Comment and CommentComment.ListBean items are drawn.
 */
public class CommentDetailAdapter<T> extends RecyclerView.Adapter<CommentDetailAdapter.CommentViewHolder> {
    private OnItemLongClickListener clickListener;
    private List<T> comments;

    private Context context;
    /**
     * Holds the user id of the most recently bound top-level comment. Reply rows compare their fid
     * against it, so the result depends on a top-level comment being bound before its replies.
     */
    int currentUserId;

    public CommentDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        final T comment = comments.get(position);
        if (comment instanceof CommentCourse.Comment) {
            final CommentCourse.Comment info = (CommentCourse.Comment) comment;
            currentUserId = info.getUser_id();
            holder.binding.badgeIcon.setVisibility(info.isIs_vip() ? View.VISIBLE : View.GONE);
            // The white header marks a top-level comment against the grey of replies. It also
            // resets a recycled reply row's background.
            holder.binding.headerLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.binding.nicknameText.setText(info.getNickname());
            // Any positive is_manage value turns the nickname the main colour.
            if (info.getIs_manage() > 0) {
                holder.binding.nicknameText.setTextColor(context.getResources().getColor(R.color.main_color));
            } else {
                holder.binding.nicknameText.setTextColor(context.getResources().getColor(R.color.black_4));
            }
            holder.binding.titleText.setText(info.getComment());
            // Reformats the creation time from seconds precision to minutes precision.
            holder.binding.subtitleText.setText(DateUtil.convertDateFormat(info.getCreated_at(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));

            GlideImageHelper.loadUrlWithPlaceholder(context, info.getAvatar(), holder.binding.avatarImage, R.mipmap.icon_default_user_img);
            GlideImageHelper.loadUrl(context, info.getPendant(), holder.binding.arrowIcon);
            // A like count of zero or less shows an empty label instead of "0".
            if (info.getZan_num() > 0) {
                holder.binding.countText.setText(info.getZan_num() + "");
            } else {
                holder.binding.countText.setText("");
            }
            if (info.isIs_zan()) {
                holder.binding.shareIcon.setImageResource(R.mipmap.icon_fav_clicked);
            } else {
                holder.binding.shareIcon.setImageResource(R.mipmap.icon_fav_default);
            }
            holder.binding.shareIcon.setOnClickListener(v -> {
                // Kind 0 with the comment id. The callback gets the holder so it can update this
                // row when the request finishes.
                CommentApi.getInstance().likeComment(0, info.getId(), new CommentDetailZanCallback(CommentDetailAdapter.this, info, holder));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        } else if (comment instanceof CommentComment.ListBean) {
            final CommentComment.ListBean info = (CommentComment.ListBean) comment;
            // A reply carries no VIP badge or pendant: a row that showed the top-level comment's
            // is cleared.
            holder.binding.badgeIcon.setVisibility(View.GONE);
            Glide.with(context).clear(holder.binding.arrowIcon);
            holder.binding.headerLayout.setBackgroundColor(context.getResources().getColor(R.color.f5_color));
            holder.binding.nicknameText.setText(info.getNickname());
            if (info.getIs_manage() > 0) {
                holder.binding.nicknameText.setTextColor(context.getResources().getColor(R.color.main_color));
            } else {
                holder.binding.nicknameText.setTextColor(context.getResources().getColor(R.color.black_4));
            }

            String commentText = info.getContent();
            // Suppose the top-level author's id is 7. A reply with fid 7 is shown as plain
            // content, while one with fid 9 is wrapped in the template with the replied-to
            // nickname.
            if (currentUserId != info.getFid()) {
                commentText = String.format(context.getString(R.string.reply_nickname_comment), info.getFnickname(), commentText);
            }
            // Html.fromHtml renders markup from the template or the content instead of showing it
            // as tags.
            holder.binding.titleText.setText(Html.fromHtml(commentText));
            holder.binding.subtitleText.setText(DateUtil.convertDateFormat(info.getCreated_at(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            GlideImageHelper.loadUrlWithPlaceholder(context, info.getAvatar(), holder.binding.avatarImage, R.mipmap.icon_default_user_img);
            if (info.getZan_num() > 0) {
                holder.binding.countText.setText(info.getZan_num() + "");
            } else {
                holder.binding.countText.setText("");
            }
            if (info.isIs_zan()) {
                holder.binding.shareIcon.setImageResource(R.mipmap.icon_fav_clicked);
            } else {
                holder.binding.shareIcon.setImageResource(R.mipmap.icon_fav_default);
            }
            holder.binding.shareIcon.setOnClickListener(v -> {
                // A guest is sent to login instead of liking. This casts context to
                // FragmentActivity, so the adapter needs such an activity as its context for this
                // path.
                if (!UserManager.getInstance().isLogin()) {
                    LoginHelper.getInstance().startLogin((FragmentActivity) context);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Kind 1, with the reply's rid as its id.
                CommentApi.getInstance().likeComment(1, info.getRid(), new CommentReplyZanCallback(CommentDetailAdapter.this, info, holder));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        holder.binding.vipIcon.setOnClickListener(v -> {
            // clickListener is called without a null check, so it must be set before taps. Both
            // listeners report R.id.comment_content, so the receiver cannot tell which view was
            // tapped.
            clickListener.onItemLongClick(R.id.comment_content, comment);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.binding.headerLayout.setOnClickListener(v -> {
            clickListener.onItemLongClick(R.id.comment_content, comment);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.binding.executePendingBindings();
    }


    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_comment_item, null);
        return new CommentViewHolder(view);
    }

    public void setClickListener(OnItemLongClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    public void setComments(List<T> comments) {
        this.comments = comments;
        // Replaces the list and redraws every row. currentUserId is set again as top-level
        // comments bind.
        notifyDataSetChanged();
    }

    static class CommentViewHolder extends RecyclerView.ViewHolder {
        LayoutCommentItemBinding binding;

        CommentViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
