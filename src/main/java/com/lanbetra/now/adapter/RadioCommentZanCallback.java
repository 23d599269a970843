/*
 * Applies the result of a like request from RadioCommentAdapter to a comment and to the icon and
 * count text views passed in, rather than to a holder. After updating the tapped comment, it asks
 * the adapter for a comment with the same id, passing the section's isHot flag. If one comes back,
 * it changes that comment's count and flag the same way and refreshes the whole adapter.
 */
package com.lanbetra.now.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.bean.RadioCommentSection;
import com.lanbetra.now.net.HttpCallback;

class RadioCommentZanCallback extends HttpCallback {
    final RadioCommentAdapter adapter;
    final CommentCourse.Comment comment;
    final ImageView icon;
    final TextView countText;
    /**
     * Only its isHot flag is read, as the second argument to findCommentById.
     */
    final RadioCommentSection section;

    RadioCommentZanCallback(RadioCommentAdapter adapter, CommentCourse.Comment comment, ImageView icon, TextView countText, RadioCommentSection section) {
        this.adapter = adapter;
        this.comment = comment;
        this.icon = icon;
        this.countText = countText;
        this.section = section;
    }


    @Override
    public void onSuccess(Object result) {
        int status = (int) result;
        // Zero and statuses other than 1 or 2 change nothing; with a zan_num of 1, status 1 leaves
        // 0 and an empty count text.
        if (status != 0) {
            // 1: like removed, 2: like added; the same comment in the other section is kept in sync
            switch (status) {
                case 1:
                    comment.setZan_num(comment.getZan_num() - 1);
                    comment.setIs_zan(false);
                    icon.setImageResource(R.mipmap.icon_fav_default);
                    countText.setText(comment.getZan_num() > 0 ? comment.getZan_num() + "" : "");
                    CommentCourse.Comment item = adapter.findCommentById(comment.getId(), section.isHot);
                    if (item != null) {
                        item.setZan_num(item.getZan_num() - 1);
                        item.setIs_zan(false);
                        // notifyDataSetChanged runs only when a match is found; the tapped views
                        // were already set directly above.
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    comment.setZan_num(comment.getZan_num() + 1);
                    comment.setIs_zan(true);
                    icon.setImageResource(R.mipmap.icon_fav_clicked);
                    countText.setText(comment.getZan_num() > 0 ? comment.getZan_num() + "" : "");

                    CommentCourse.Comment item1 = adapter.findCommentById(comment.getId(), section.isHot);
                    if (item1 != null) {
                        item1.setZan_num(item1.getZan_num() + 1);
                        item1.setIs_zan(true);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * A failed request leaves the comment and the views unchanged.
     */
    @Override
    public void onError(String msg) {

    }
}
