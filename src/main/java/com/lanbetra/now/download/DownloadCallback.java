/*
 * Each callback writes an HttpHandler state value into the same DownLoadInfo object. Only onStart,
 * onFailure and onCancelled save that object through the service. onLoading changes state, size
 * and breakpoint in memory only. onSuccess leaves the state alone and passes the service and info
 * to a FileVerifyTask through its fields before calling execute.
 */
package com.lanbetra.now.download;

import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.event.EventDispatcher;
import com.lanbetra.now.event.EventMessage;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sum.xlog.core.i;

import java.io.File;

/**
 * Follows one download: keeps its info's state and progress, saves it, lets the track row
 * refresh (event 1048580 with the track id), and has the finished file's MD5 checked.
 */
class DownloadCallback extends RequestCallBack<File> {
    private final DownLoadService service;
    private final DownLoadInfo info;

    DownloadCallback(DownLoadService service, DownLoadInfo info) {
        this.service = service;
        this.info = info;
    }

    @Override
    public void onStart() {
        info.setState(HttpHandler.State.STARTED.value());
        service.saveDownLoadInfo(info);
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        info.setState(HttpHandler.State.LOADING.value());
        // total and current are taken as the file size and breakpoint. DownLoadViewHolder shows
        // breakPoint times 100 divided by fileSize, so 250 of 1000 appears as 25.
        info.setFileSize(total);
        info.setBreakPoint(current);
        // Posted on every progress step without a save, so the stored record keeps the values from
        // the last save until a later callback saves again.
        EventDispatcher.getInstance().post(new EventMessage(1048580, info.getTrackId()));
    }

    @Override
    public void onSuccess(ResponseInfo<File> responseInfo) {
        FileVerifyTask task = new FileVerifyTask();
        task.service = service;
        task.info = info;
        task.execute();
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        i.b(DownLoadService.TAG, "=== 下载失败: " + msg + " ===");
        info.setState(HttpHandler.State.FAILURE.value());
        info.setErrorCode(1);
        service.saveDownLoadInfo(info);
        EventDispatcher.getInstance().post(new EventMessage(1048580, info.getTrackId()));
    }

    @Override
    public void onCancelled() {
        info.setState(HttpHandler.State.CANCELLED.value());
        service.saveDownLoadInfo(info);
        EventDispatcher.getInstance().post(new EventMessage(1048580, info.getTrackId()));
    }
}
