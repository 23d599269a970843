/*
 * Wraps the comment endpoints of NowApiService: each method builds the service from
 * RetrofitClient, runs the call through SchedulerTransformers.ioToMain and relays the response or
 * error to an HttpCallback. Some methods reduce the response first: a deletion becomes a boolean,
 * a like becomes the server status, and a submitted comment is checked for status 101. The two
 * reply methods post an EventBus event instead when they get no callback. The only shared state is
 * the lazily created singleton.
 */
package com.lanbetra.now.manager;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.bean.CommentComment;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.net.SchedulerTransformers;

import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentApi {

    /**
     * Volatile is what makes the double-checked locking below work: without it, another thread
     * could see a reference to an object that is not fully built.
     */
    public static volatile CommentApi instance;

    /**
     * The first null check skips the lock once the instance exists; the second, made under the
     * lock, stops two threads that both passed the first check from each creating an instance.
     */
    public static CommentApi getInstance() {
        if (instance == null) {
            synchronized (CommentApi.class) {
                if (instance == null) {
                    instance = new CommentApi();
                }
            }
        }

        return instance;
    }

    public void loadCourseComments(int courseId, int page, int pageSize, int sort, final HttpCallback callback) {
        // Arguments go to the service in the order page, pageSize, courseId, then the fixed values
        // 0 and 1.
        RetrofitClient.getInstance().createService(NowApiService.class).getCourseComments(
                page,
                pageSize,
                courseId,
                0,
                1)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new DisposableObserver<CommentCourse>() {
                    @Override
                    public void onNext(CommentCourse commentCourse) {
                        // A null callback is allowed here; the page is then fetched and dropped.
                        if (callback != null) {
                            callback.onSuccess(commentCourse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            // Only the throwable's message is passed on, and getMessage may be
                            // null for some exceptions, so callers get a null error text.
                            callback.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Unlike loadCourseComments, this method needs a non-null callback: both onNext and onError
     * call it without checking.
     */
    public void loadCommentReplies(int replyId, int page, int pageSize, final HttpCallback callback) {
        RetrofitClient.getInstance().createService(NowApiService.class).getCommentReplies(
                replyId,
                page,
                pageSize,
                1)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new DisposableObserver<CommentComment>() {
                    @Override
                    public void onNext(CommentComment commentComment) {
                        callback.onSuccess(commentComment);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends a reply. With a callback, the raw response goes to it. Without one, the response is
     * read as JSON and an app-wide event is posted instead, so callers that pass null still learn
     * of the new comment.
     */
    public void replyToComment(int commentId, int replyType, int courseId, int siteType, String content, int rate, int duration, int clientType, final HttpCallback callback) {
        RetrofitClient.getInstance().createService(NowApiService.class)
                .replyToComment(
                        commentId,
                        replyType,
                        courseId,
                        siteType,
                        content,
                        rate,
                        duration,
                        clientType)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new DisposableObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (callback != null) {
                            callback.onSuccess(o);
                            // This early return makes the callback and the event mutually
                            // exclusive: a caller that passes a callback never causes the event.
                            return;
                        }

                        if (o == null) {
                            return;
                        }

                        try {
                            // The response must print as a JSON object. optInt returns 0 when "id"
                            // is missing or not a number, so a reply with no id still posts an
                            // event, with id "0".
                            JSONObject json = new JSONObject(o.toString());
                            // This local shadows the commentId parameter: the event carries the id
                            // from the server response, not the id of the comment being answered.
                            // For example, a response of {"id":57} gives the array ["57",
                            // content].
                            int commentId = json.optInt("id");
                            String[] obj = new String[]{String.valueOf(commentId), content};
                            // Event 1048631 carries a String array: the new id as text at index 0
                            // and the sent content at index 1.
                            EventBus.getDefault().post(new BaseEvent(1048631, obj));
                        } catch (JSONException e) {
                            // On a parse failure nothing is posted and there is no callback to
                            // tell, so the reply goes unreported in the app.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Maps the server status to a boolean: 101 gives onSuccess(true), any other status gives
     * onSuccess(false). The callback must be non-null.
     */
    public void deleteComment(int commentId, int type, final HttpCallback callback) {
        RetrofitClient.getInstance().createService(NowApiService.class)
                .deleteComment(commentId, type)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new DisposableObserver<ApiResult>() {
                    @Override
                    public void onNext(ApiResult apiResult) {
                        // A null result reaches no callback method at all, so the caller hears
                        // neither success nor error.
                        if (apiResult != null) {
                            if (apiResult.getStatus() == 101) {
                                callback.onSuccess(true);
                            } else {
                                callback.onSuccess(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The server's status is passed to onSuccess as a raw int and left to the caller to read; the
     * callback must be non-null.
     */
    public void likeComment(int commentId, int status, final HttpCallback callback) {
        RetrofitClient.getInstance().createService(NowApiService.class).likeComment(commentId, status)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new DisposableObserver<ApiResult>() {
                    @Override
                    public void onNext(ApiResult apiResult) {
                        if (apiResult != null) {
                            callback.onSuccess(apiResult.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    public void replyWithRating(int commentId, int replyType, int courseId, int siteType, String content, int rate, int duration, int clientType, int toUser, final HttpCallback callback) {
        // Same flow as replyToComment, but calls the service overload that also takes toUser as
        // its last argument.
        RetrofitClient.getInstance().createService(NowApiService.class)
                .replyToComment(
                        commentId,
                        replyType,
                        courseId,
                        siteType,
                        content,
                        rate,
                        duration,
                        clientType,
                        toUser)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new DisposableObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (callback != null) {
                            callback.onSuccess(o);
                            return;
                        }

                        if (o == null) {
                            return;
                        }

                        try {
                            JSONObject json = new JSONObject(o.toString());
                            int commentId = json.optInt("id");
                            String[] obj = new String[]{String.valueOf(commentId), content};
                            // Uses the same event code and payload layout as replyToComment, so
                            // subscribers get the same [id, content] array from either method.
                            EventBus.getDefault().post(new BaseEvent(1048631, obj));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Posts a comment with its star rating to comment_newrecove. Only status 101 counts as posted:
     * the raw response then goes to the callback; any other status passes on the server's message.
     */
    public void submitComment(int type, int status, int courseId, int sectionId, String comment, int commentId, int rid, int fid, int starRating, final HttpCallback callback) {
        // Uses the nine-argument replyToComment overload, with the arguments passed in the order
        // given.
        RetrofitClient.getInstance().createService(NowApiService.class)
                .replyToComment(type, status, courseId, sectionId, comment, commentId, rid, fid, starRating)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        try {
                            // String.valueOf turns a null response into the text "null", which
                            // JSONObject rejects, so that case reaches onError through the catch
                            // below. For example, {"status":101} calls onSuccess;
                            // {"status":200,"message":"x"} calls onError("x"); a body with neither
                            // key calls onError with the empty string that optString returns.
                            JSONObject json = new JSONObject(String.valueOf(o));
                            if (json.optInt("status") == 101) {
                                callback.onSuccess(o);
                            } else {
                                callback.onError(json.optString("message"));
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON reports the parser's message rather than a
                            // server message.
                            callback.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
