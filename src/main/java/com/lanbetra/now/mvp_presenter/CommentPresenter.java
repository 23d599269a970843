/*
 * Submits a comment through CommentApi and reports the outcome to the view. A success result is
 * parsed as JSON for the review status, message and id. An error yields status 0, id 0 and a fixed
 * failure message.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.manager.CommentApi;
import com.lanbetra.now.mvp_contract.CommentContract;
import com.lanbetra.now.net.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentPresenter extends MvpBasePresenter<CommentContract.ICommentView> implements CommentContract.ICommentPresenter {

    public void submitComment(int opt, int type, int sourceId, int userId, String content, int status, int commentId, int rating) {

        // The argument after rating is always 0 here; every other value is passed through as
        // given.
        CommentApi.getInstance().submitComment(opt, type, sourceId, userId, content, status, commentId, rating, 0, new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    try {
                        JSONObject json = new JSONObject(result.toString());

                        // The opt getters return defaults instead of throwing, so a response
                        // missing these keys still reaches the view, with 0 for the numbers.
                        int shStatus = json.optInt("sh_status");
                        int id = json.optInt("id");
                        String msg = json.optString("text");

                        if (mView != null) {
                            mView.showCommentResult(shStatus, msg, id);
                        }

                    } catch (JSONException e) {
                        // A result that is not valid JSON is only logged, and the view is not
                        // called; a null result is skipped silently.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (mView != null) {
                    // Status 0 and id 0 mark the failure; the text is a fixed Chinese failure
                    // message.
                    mView.showCommentResult(0, "评论失败", 0);
                }
            }
        });
    }
}
