/*
 * Applies the result of a like request sent from CommentCourseAdapter to the comment's zan_num and
 * is_zan and to the row's messageIcon and badgeText, so later binds of the comment match.
 */
package com.lanbetra.now.adapter;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.net.HttpCallback;

class CommentZanCallback extends HttpCallback {
    final CommentCourse.Comment comment;
    final CommentCourseAdapter.CommentViewHolder holder;

    CommentZanCallback(CommentCourseAdapter adapter, CommentCourse.Comment comment, CommentCourseAdapter.CommentViewHolder holder) {
        this.comment = comment;
        this.holder = holder;
    }


    @Override
    public void onSuccess(Object result) {
        int status = (int) result;
        // Zero and any status other than 1 or 2 change nothing; with a zan_num of 4, status 2
        // makes it 5 and the badge shows "5".
        if (status != 0) {
            // 1: like removed, 2: like added
            switch (status) {
                case 1:
                    comment.setZan_num(comment.getZan_num() - 1);
                    comment.setIs_zan(false);
                    holder.binding.messageIcon.setImageResource(R.mipmap.icon_fav_default);
                    holder.binding.badgeText.setText(comment.getZan_num() > 0 ? comment.getZan_num() + "" : "");
                    break;
                case 2:
                    comment.setZan_num(comment.getZan_num() + 1);
                    comment.setIs_zan(true);
                    holder.binding.messageIcon.setImageResource(R.mipmap.icon_fav_clicked);
                    holder.binding.badgeText.setText(comment.getZan_num() > 0 ? comment.getZan_num() + "" : "");
                    break;
            }
        }
    }

    /**
     * On failure the row and the comment stay as they were.
     */
    @Override
    public void onError(String msg) {

    }
}
