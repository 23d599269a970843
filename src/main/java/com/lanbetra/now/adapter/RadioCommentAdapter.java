/*
 * Shows a sectioned comment list. Header rows show a section title through convertHead, and
 * convert binds each comment row from the CommentCourse.Comment held in its RadioCommentSection.
 * Taps on the reply icon, comment body, nickname or time all go through handleCommentClick: the
 * author gets a delete sheet, other logged-in users are forwarded to the ItemClickCallback, and
 * guests are sent to login. Deleting runs showDeleteDialog, then deleteComment, which asks
 * CommentApi and on success removes the section from the adapter's data. Likes go to CommentApi
 * with a RadioCommentZanCallback, and tapping the reply preview opens CommentDetailActivity for
 * the comment id.
 */
package com.lanbetra.now.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.comment.CommentDetailActivity;
import com.lanbetra.now.activity.user.LoginHelper;
import com.lanbetra.now.adapter.base_adapter.BaseRcViewHolder;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.bean.RadioCommentSection;
import com.lanbetra.now.manager.CommentApi;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.util.GlideImageHelper;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.ToastUtil;
import com.lanbetra.now.view.dialog.ActionSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class RadioCommentAdapter extends BaseSectionQuickAdapter<RadioCommentSection, BaseRcViewHolder> {

    /**
     * Receives the row position and section when a logged-in user who did not write the comment
     * taps it; set through setOnCommentClickListener.
     */
    private ItemClickCallback clickListener;
    /**
     * Overwritten on every bind, so it holds the layout position of the last row bound. The click
     * handlers pass their own row's layout position instead.
     */
    private int currentPosition;

    public RadioCommentAdapter(List<RadioCommentSection> data) {
        // The first layout is used for comment rows, the second for header rows.
        super(R.layout.layout_course_comment_item, R.layout.layout_radio_comment_title, data);
    }

    /**
     * Asks CommentApi to delete the comment. When the server answers true, it removes the matching
     * section from the data and notifies the removal; a false answer or an error only shows the
     * failure toast.
     */
    private void deleteComment(final int commentType, final RadioCommentSection courseComment, final CommentCourse.Comment comment) {
        CommentApi.getInstance().deleteComment(commentType, comment.getId(), new HttpCallback() {

            @Override
            public void onSuccess(Object data) {
                // The callback's data is cast straight to boolean, so the delete call has to
                // report a Boolean.
                if ((boolean) data) {
                    if (getData() != null) {
                        // The section is found by indexOf when the answer arrives, not by the
                        // tapped position, because rows may have moved while the request was
                        // pending. If the section is already gone, nothing is removed but the
                        // success toast still shows.
                        int startIndex = getData().indexOf(courseComment);
                        if (startIndex >= 0) {
                            getData().remove(startIndex);

                            notifyItemRemoved(startIndex);
                        }
                    }
                    ToastUtil.show(mContext.getString(R.string.delete_comment_success));
                } else {
                    ToastUtil.show(mContext.getString(R.string.delete_comment_fail));
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(mContext.getString(R.string.delete_comment_fail));
            }
        });
    }

    /**
     * Builds a two-item action sheet; only the delete item has a handler, and cancel passes null.
     */
    private void showDeleteDialog(final int type, final RadioCommentSection section, final CommentCourse.Comment comment) {
        ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder();
        builder.addItem(this.mContext.getString(R.string.delete_txt), v -> {
            deleteComment(type, section, comment);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        builder.addItem(this.mContext.getString(R.string.string_cancel_text), null);
        // mContext must be a FragmentActivity here, since the sheet is shown through its support
        // fragment manager; any other context fails with a ClassCastException.
        FragmentActivity activity = (FragmentActivity) mContext;
        ActionSheetDialog dialog = builder.build();
        dialog.showDialog(activity.getSupportFragmentManager());
    }

    private void handleCommentClick(int position, RadioCommentSection data) {
        CommentCourse.Comment comment = data.t;
        if (comment == null) {
            return;
        }
        //删除评论跳出dialog
        String userId = UserManager.getInstance().getUserId();
        // The user id is compared as a string, so a numeric user_id of 42 matches an id of "42".
        // The author check comes before the login check, and comment type 1 is passed to the
        // delete call.
        if (userId.equals(comment.getUser_id() + "")) {
            showDeleteDialog(1, data, comment);
        } else if (UserManager.getInstance().isLogin()) {
            if (clickListener != null) {
                clickListener.onItemClick(position, data);
            }
        } else {
            LoginHelper.getInstance().startLogin(mContext);
        }
    }

    @Override
    protected void convert(BaseRcViewHolder helper, RadioCommentSection item) {
        ImageView headerImg = helper.getView(R.id.comment_user_head_img);
        ImageView pendantImg = helper.getView(R.id.user_head_pendant_img);
        TextView nickView = helper.getView(R.id.comment_user_nick);
        ViewGroup commentParent = helper.getView(R.id.comment_lly);
        TextView expandView = helper.getView(R.id.expandable_txt);
        ImageView expandMore = helper.getView(R.id.expandable_more_img);
        TextView timeView = helper.getView(R.id.comment_time);
        LinearLayout replyLayout = helper.getView(R.id.comment_reply_lly);
        TextView replyView = helper.getView(R.id.comment_reply);
        TextView replyMoreView = helper.getView(R.id.comment_reply_count_txt);
        ImageView zanImg = helper.getView(R.id.zan_count_img);
        TextView zanView = helper.getView(R.id.zan_count_txt);
        ImageView replyImg = helper.getView(R.id.reply_comment_img);
        ImageView vipImg = helper.getView(R.id.comment_user_vip);

        if (item == null) return;
        currentPosition = helper.getLayoutPosition();
        final CommentCourse.Comment comment = item.t;
        if (comment == null) {
            return;
        }
        if (comment != null) {
            vipImg.setVisibility(comment.isIs_vip() ? View.VISIBLE : View.GONE);
            nickView.setText(comment.getNickname());
            // A positive is_manage marks a manager and colors the nickname with the main color; 0
            // or less uses black_4.
            if (comment.getIs_manage() > 0) {
                nickView.setTextColor(mContext.getResources().getColor(R.color.main_color));
            } else {
                nickView.setTextColor(mContext.getResources().getColor(R.color.black_4));
            }
            expandView.setText(comment.getComment() == null ? "" : comment.getComment().trim());
            // Timestamps are converted from yyyy-MM-dd HH:mm:ss to the same form without seconds.
            timeView.setText(DateUtil.convertDateString(comment.getCreated_at(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            // A zero or negative like count leaves the text empty, so only the icon shows.
            zanView.setText(comment.getZan_num() > 0 ? comment.getZan_num() + "" : "");
            if (comment.isIs_zan()) {
                zanImg.setImageResource(R.mipmap.icon_fav_clicked);
            } else {
                zanImg.setImageResource(R.mipmap.icon_fav_default);
            }
            //加载用户头像和头像挂件
            GlideImageHelper.loadUrlWithPlaceholder(mContext, comment.getAvatar(),
                    headerImg, R.mipmap.icon_default_user_img);
            GlideImageHelper.loadImage(mContext, comment.getPendant(), pendantImg);
            // With replay_count positive but comment_list empty, the reply layout is hidden.
            if (comment.getReplay_count() < 1) {
                replyLayout.setVisibility(View.GONE);
            } else {
                //获取评论的第一个回复
                CommentCourse.Comment.CommentBean replyComment = null;
                // Only the first reply in comment_list is previewed, while replay_count supplies
                // the total in the link text.
                if (comment.getComment_list() != null && comment.getComment_list().size() > 0) {
                    replyComment = comment.getComment_list().get(0);
                }
                if (replyComment != null) {
                    replyLayout.setVisibility(View.VISIBLE);
                    String replyStr = "";
                    // Manager replies get their nickname in a teal font tag and others in grey,
                    // with the content after the colon; Html.fromHtml turns the string into styled
                    // text.
                    if (replyComment.getIs_manage() > 0) {
                        replyStr = "<font color=\"#1ECBD3\">" + replyComment.getNickname() + ":</font>" + replyComment.getContent();

                    } else {
                        replyStr = "<font color=\"#444\">" + replyComment.getNickname() + ":</font>" + replyComment.getContent();
                    }
                    replyView.setText(Html.fromHtml(replyStr));
                    // replay_count 5 gives 共5条回复>.
                    replyMoreView.setText("共" + comment.getReplay_count() + "条回复>");
                } else {
                    replyLayout.setVisibility(View.GONE);
                }
            }
        }

        zanImg.setOnClickListener(v -> {
            // A guest is sent to login, and no like request is made.
            if (!UserManager.getInstance().isLogin()) {
                LoginHelper.getInstance().startLogin(mContext);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The like request passes type 0 and hands the row's icon, count view and section to
            // RadioCommentZanCallback, which receives the request's outcome.
            CommentApi.getInstance().likeComment(0, comment.getId(), new RadioCommentZanCallback(this, comment, zanImg, zanView, item));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        replyImg.setOnClickListener(v -> {
            // Each of these four handlers reads the layout position at tap time, so the position
            // passed on stays current after rows above it are removed.
            handleCommentClick(helper.getLayoutPosition(), item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        commentParent.setOnClickListener(v -> {
            handleCommentClick(helper.getLayoutPosition(), item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        nickView.setOnClickListener(v -> {
            handleCommentClick(helper.getLayoutPosition(), item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        timeView.setOnClickListener(v -> {
            handleCommentClick(helper.getLayoutPosition(), item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        helper.getView(R.id.comment_reply_lly).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CommentDetailActivity.class);
            // The detail screen receives the comment id under the comment_course_id extra.
            intent.putExtra("comment_course_id", comment.getId());
            mContext.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void convertHead(BaseRcViewHolder helper, RadioCommentSection item) {
        helper.setText(R.id.comment_title_txt, item.header);
    }

    final CommentCourse.Comment findCommentById(int commentId, boolean isHot) {
        List<RadioCommentSection> courseComments = this.getData();
        if (courseComments == null) {
            return null;
        }
        for (int i = 0; i < courseComments.size(); i++) {
            RadioCommentSection courseComment = courseComments.get(i);
            if (courseComment.isHeader || courseComment.isHot == isHot) {
                continue;
            }
            CommentCourse.Comment comment = courseComment.t;
            if (comment != null && comment.getId() == commentId) {
                return comment;
            }
        }
        return null;
    }

    public void setOnCommentClickListener(ItemClickCallback listener) {
        this.clickListener = listener;
    }
}
