/*
 * Checks a finished download's MD5 off the UI thread, then on the UI thread either marks the
 * record done or restarts it; service and info must be set before execute.
 */
package com.lanbetra.now.download;

import android.os.AsyncTask;

import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.bean.ReturnValue;
import com.lanbetra.now.event.EventDispatcher;
import com.lanbetra.now.event.EventMessage;
import com.lanbetra.now.manager.DownloadMgr;
import com.sum.xlog.core.i;

class FileVerifyTask extends AsyncTask<Void, Void, ReturnValue> {
	
	DownLoadService service;
	DownLoadInfo info;

	@Override
	protected ReturnValue doInBackground(Void... arg0) {
		return verifyFile(arg0);
	}
	
	protected ReturnValue verifyFile(Void... arg0) {
        ReturnValue success = new ReturnValue();
		boolean right = DownloadMgr.getInstance().verifyFileMd5(info.get_id(), info.getFilePath());
		if (!right) {
            success.setToDefaultError();
		}
        return success;
	}

    @Override
    protected void onPostExecute(ReturnValue result) {
        onVerified(result);
    }

    protected void onVerified(ReturnValue result) {
		if (result != null && result.isSuccess()) {
			info.setStateSuccess();
			info.setBreakPoint(100);
			info.setFileSize(100);
			service.saveDownLoadInfo(info);
			// Saved before removal, so the finished record stays findable through the database
			// fallback in getDownLoadInfo.
			service.removeDownLoadInfo(info.get_id());
			EventDispatcher.getInstance().post(new EventMessage(1048580, info.getTrackId()));
			i.b(DownLoadService.TAG, "=== 下载完成  ===");
		} else {
			// A mismatch deletes the file and downloads it again from zero.
			service.reDownLoad(info);
		}
    }

}
