/*
 * Sends a typed event with version and extra text to the server and ignores the answer; the caller
 * gets no result or error.
 */
package com.lanbetra.now.manager;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;

public class ReportManager {

    private ReportManager() {

    }

    /**
     * The holder class creates the single instance on the first getInstance call.
     */
    private static class ReportManagerHolder {
        private static ReportManager instance = new ReportManager();
    }

    public static ReportManager getInstance() {
        return ReportManagerHolder.instance;
    }

    public void reportEvent(String type, String version, String event, String extra) {
        RetrofitClient.getInstance()
                .createService(NowApiService.class)
                .uploadErrorData(type, version, event, extra)
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<Boolean>>() {
                    // Empty: success needs no action, and failures reach only BaseObserver's own
                    // handling.
                    @Override
                    public void onSuccess(BaseResult<Boolean> result) {

                    }
                });
    }
}
