/*
 * Background job that fetches one notice by id through NoticeApi and posts an event on the event
 * bus when that notice's JSON status is 2. Callers queue work with enqueue and pass the id in the
 * "notice_id" extra; errors and completion are ignored.
 */
package com.lanbetra.now.service;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;

import com.lanbetra.now.event.EventBusManager;
import com.lanbetra.now.event.EventMessage;
import com.lanbetra.now.net.ApiManager;
import com.lanbetra.now.net.NoticeApi;
import com.lanbetra.now.net.RxSchedulers;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkJobService extends JobIntentService {

    public static void enqueue(Context context, Intent intent) {
        // Every enqueue uses job id 1003, since JobIntentService expects one fixed id per service
        // class.
        enqueueWork(context, WorkJobService.class, 1003, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if(intent == null){
            return;
        }
        // A missing extra becomes notice id 0, and that id is still requested.
        int noticeId = intent.getIntExtra("notice_id", 0);

        // onHandleWork returns once the request is subscribed; the response arrives on the
        // schedulers set by RxSchedulers.applySchedulers.
        ApiManager.getInstance().create(NoticeApi.class).getNotice(noticeId).compose(RxSchedulers.applySchedulers())
                .subscribe(new io.reactivex.observers.DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        try {
                            if(o != null){
                                // The response object's toString text is parsed as JSON; a
                                // malformed body throws JSONException, which is only printed.
                                JSONObject jsb = NBSJSONObjectInstrumentation.init(o.toString());
                                int status = jsb.optInt("status");
                                if(status == 2){
                                    EventBusManager.getInstance().post(new EventMessage(1048629));
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
