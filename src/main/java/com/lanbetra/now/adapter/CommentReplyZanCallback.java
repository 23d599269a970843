package com.lanbetra.now.adapter;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.CommentComment;
import com.lanbetra.now.net.HttpCallback;

/**
 * Like-toggle handler for a reply (CommentComment.ListBean) in CommentDetailAdapter. The count,
 * the icon and is_zan change, so a rebound row shows the same state; no event is posted.
 */
class CommentReplyZanCallback extends HttpCallback {
    final CommentComment.ListBean bean;
    final CommentDetailAdapter.CommentViewHolder holder;

    CommentReplyZanCallback(CommentDetailAdapter adapter, CommentComment.ListBean bean, CommentDetailAdapter.CommentViewHolder holder) {
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result) {
        // A non-Integer result throws. Status 0, any value other than 1 or 2, and errors are
        // ignored.
        int status = (int) result;
        if (status != 0) {
            // 1: like removed, 2: like added
            switch (status) {
                case 1:
                    bean.setZan_num(bean.getZan_num() - 1);
                    bean.setIs_zan(false);
                    holder.binding.shareIcon.setImageResource(R.mipmap.icon_fav_default);
                    holder.binding.countText.setText(bean.getZan_num() > 0 ? bean.getZan_num() + "" : "");
                    break;
                case 2:
                    bean.setZan_num(bean.getZan_num() + 1);
                    bean.setIs_zan(true);
                    holder.binding.shareIcon.setImageResource(R.mipmap.icon_fav_clicked);
                    holder.binding.countText.setText(bean.getZan_num() > 0 ? bean.getZan_num() + "" : "");
                    break;
            }
        }
    }

    @Override
    public void onError(String msg) {

    }
}
