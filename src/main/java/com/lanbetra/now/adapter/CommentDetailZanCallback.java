/*
 * Runs when a like request for a CommentDetailAdapter comment returns, writing the new state to
 * the comment and to the row's shareIcon and countText, and posting a BaseEvent on the default
 * EventBus after each toggle.
 */
package com.lanbetra.now.adapter;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.net.HttpCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Like-toggle handler for a comment shown in CommentDetailAdapter. The count, the icon and is_zan
 * change here, so a rebound row shows the same state.
 */
class CommentDetailZanCallback extends HttpCallback {
    final CommentCourse.Comment comment;
    final CommentDetailAdapter.CommentViewHolder holder;

    CommentDetailZanCallback(CommentDetailAdapter adapter, CommentCourse.Comment comment, CommentDetailAdapter.CommentViewHolder holder) {
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result) {
        int status = (int) result;
        // Status 0 and any value other than 1 or 2 leave everything unchanged; with a zan_num of
        // 1, status 1 gives 0 and an empty countText, while status 2 gives 2.
        if (status != 0) {
            // 1: like removed, 2: like added
            switch (status) {
                case 1:
                    comment.setZan_num(comment.getZan_num() - 1);
                    comment.setIs_zan(false);
                    holder.binding.shareIcon.setImageResource(R.mipmap.icon_fav_default);
                    holder.binding.countText.setText(comment.getZan_num() > 0 ? comment.getZan_num() + "" : "");
                    // The same event code is posted for a removed like and for an added one.
                    EventBus.getDefault().post(new BaseEvent(1048630));
                    break;
                case 2:
                    comment.setZan_num(comment.getZan_num() + 1);
                    comment.setIs_zan(true);
                    holder.binding.shareIcon.setImageResource(R.mipmap.icon_fav_clicked);
                    holder.binding.countText.setText(comment.getZan_num() > 0 ? comment.getZan_num() + "" : "");
                    EventBus.getDefault().post(new BaseEvent(1048630));
                    break;
            }
        }
    }

    /**
     * A failed request changes nothing.
     */
    @Override
    public void onError(String msg) {

    }
}
