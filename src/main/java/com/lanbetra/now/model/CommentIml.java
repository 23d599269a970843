/*
 * Declares the comment calls, each reporting through a BaseCallBack: posting a comment, listing a
 * course's comments or a comment's replies, liking, and deleting.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.net.BaseCallBack;

/**
 * CommentMgr implements the raw type, so T is not checked there.
 */
public interface CommentIml<T> {

    /**
     *  发布评论
     */
    void sendComment(int courseId,int userId, int trackId, int isComment, String content, int star, int page, int pagesize,
                     BaseCallBack baseCallBack);

    /**
     * 获取课程评论列表
     */
    void getCourseComment(int courseId,int page,int pagesize,int isComment,final BaseCallBack<T> baseCallBack);

    /**
     * 获取评论下的评论列表列表
     */
    void getCommentComment(int userId,int commentId,int page,final BaseCallBack<T> baseCallBack);

    /**
     * 点赞评论
     */
    void zanComment(int userId,int commentId,final BaseCallBack<T> baseCallBack);

    /**
     * 删除评论
     */
    void deleteComment(int userId,int commentId,final BaseCallBack<T> baseCallBack);

}
