/*
 * Sends comment requests through the Retrofit ApiService and reports each answer to a
 * BaseCallBack. Every method builds its request, applies RxSchedulers.compose() and subscribes a
 * DefaultObserver. Its onNext passes the parsed body to onSuc, its onError passes the exception
 * message to onFail, and its onComplete does nothing. sendComment has a second path: with no
 * callback, it announces the new comment on the EventBus instead.
 */
package com.lanbetra.now.model;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.bean.CommentComment;
import com.lanbetra.now.bean.CommentCourse;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.net.RxSchedulers;

import io.reactivex.observers.DefaultObserver;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentMgr implements CommentIml {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile CommentMgr mInstance;

    public static CommentMgr getInstance() {
        if (mInstance == null) {
            synchronized (CommentMgr.class) {
                if (mInstance == null) {
                    mInstance = new CommentMgr();
                }
            }
        }
        return mInstance;
    }

    public void sendComment(int userId, int courseId, int isComment, int trackId, final String content, int star, int page, int pagesize, final BaseCallBack baseCallBack) {
        ApiClient.getInstance().createService(ApiService.class).sendComment(userId, courseId, isComment, trackId, content, star, page, pagesize).compose(RxSchedulers.compose())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onNext(Object object) {
                        // With a callback, the raw body goes to onSuc unparsed; the JSON path
                        // below runs only when baseCallBack is null.
                        if (null != baseCallBack) {
                            baseCallBack.onSuc(object);
                        }else {
                            if (object == null){
                                return;
                            }
                            try {
                                // The body's toString() must be JSON text. optInt gives 0 when id
                                // is missing, and on a JSONException the stack trace is printed
                                // and no event is posted.
                                JSONObject jsonObject = new JSONObject(object.toString());
                                int id = jsonObject.optInt("id");
                                // The event carries the new id and the posted content as strings,
                                // e.g. id 42 and "nice" become {"42", "nice"}.
                                String[] parames = new String[]{String.valueOf(id),content};
                                BaseEvent baseEvent = new BaseEvent(1048631, parames);
                                EventBus.getDefault().post(baseEvent);
                            }catch (JSONException e){
                                e.printStackTrace();
                            }


                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != baseCallBack) {
                            // getMessage() can be null, so onFail may receive null.
                            baseCallBack.onFail(e.getMessage());
                        }


                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The isComment argument is forwarded as given, and the extra 1 after it is the same on every
     * call.
     */
    public void getCourseComment(int id, int page, int pagesize, int isComment, final BaseCallBack baseCallBack) {
        ApiClient.getInstance().createService(ApiService.class).getCourseComment(id, page, pagesize, isComment, 1).compose(RxSchedulers.compose())
                .subscribe(new DefaultObserver<CommentCourse>() {
                    @Override
                    public void onNext(CommentCourse commentCourse) {
                        if (null != baseCallBack) {
                            // commentCourse goes to the callback unchanged; with a null callback
                            // it is dropped.
                            baseCallBack.onSuc(commentCourse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != baseCallBack) {
                            baseCallBack.onFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getCommentComment(int userId, int commentId, int page, final BaseCallBack baseCallBack) {
        ApiClient.getInstance().createService(ApiService.class).getCommentComment(userId, commentId, page, 1).compose(RxSchedulers.compose())
                .subscribe(new DefaultObserver<CommentComment>() {
                    @Override
                    public void onNext(CommentComment commentComment) {
                        // Unlike the methods above, this one and the two below call baseCallBack
                        // with no null check, so callers must pass one.
                        baseCallBack.onSuc(commentComment);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach onFail with the exception message only; the Throwable
                        // itself is not passed on.
                        baseCallBack.onFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void zanComment(int userId, int commentId, final BaseCallBack baseCallBack) {
        ApiClient.getInstance().createService(ApiService.class).zanComment(userId, commentId).compose(RxSchedulers.compose())
                .subscribe(new DefaultObserver<ApiResult>() {

                    @Override
                    public void onNext(ApiResult apiResult) {
                        // A null body calls neither onSuc nor onFail; otherwise onSuc gets the int
                        // status, not a Boolean.
                        if (apiResult != null){
                            baseCallBack.onSuc(apiResult.getStatus());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        baseCallBack.onFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteComment(int userId, int commentId, final BaseCallBack baseCallBack) {
        ApiClient.getInstance().createService(ApiService.class).deleteComment(userId, commentId).compose(RxSchedulers.compose())
                .subscribe(new DefaultObserver<ApiResult>() {
                    @Override
                    public void onNext(ApiResult apiResult) {
                        if (apiResult != null){
                            // Only status 101 maps to true. Any other status, e.g. 200, gives
                            // onSuc(false), so callers must read the Boolean rather than rely on
                            // onFail.
                            if (101 == apiResult.getStatus()){
                                baseCallBack.onSuc(true);
                            }else {
                                baseCallBack.onSuc(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseCallBack.onFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
