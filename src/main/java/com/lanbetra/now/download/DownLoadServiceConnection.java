/*
 * Receives the binder of DownLoadService and hands the service to its DownLoadServiceClient.
 */
package com.lanbetra.now.download;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.sum.xlog.core.i;

class DownLoadServiceConnection implements ServiceConnection {
	
	final DownLoadServiceClient owner;
	
	DownLoadServiceConnection(DownLoadServiceClient owner) {
        this.owner = owner;
	}
	
	@Override  
	public void onServiceConnected(ComponentName name, IBinder binder) {  
		i.b(DownLoadServiceClient.TAG, "=== 成功绑定下载服务 ===");
		// The service is set before the pending map is forwarded, since addDownLoadInfos only
		// delivers when service is non-null.
		owner.service = ((DownLoadBinder) binder).getService();
		// 恢复下载任务
		owner.addDownLoadInfos(owner.pendingInfos);
	}
	
	@Override  
	public void onServiceDisconnected(ComponentName name) {  
	}
	
}
