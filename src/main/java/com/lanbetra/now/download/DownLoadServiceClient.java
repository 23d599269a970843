/*
 * Process-wide singleton through which the rest of the app reaches DownLoadService. bindService
 * starts the binding, and the service field stays null until DownLoadServiceConnection fills it.
 * Until then calls that need the service do nothing, log or return null, except addDownLoadInfos,
 * which parks its map in pendingInfos for the connection to pass on. destroy unbinds, cancels all
 * tasks, stops the service and drops the singleton.
 */
package com.lanbetra.now.download;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanbetra.now.MyApp;
import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.event.EventDispatcher;
import com.lanbetra.now.event.EventMessage;
import com.lanbetra.now.util.DeviceUtil;
import com.sum.xlog.core.i;

import java.util.HashMap;

public class DownLoadServiceClient {

	public static final String TAG = DownLoadServiceClient.class.getSimpleName();
	private static volatile DownLoadServiceClient instance = null;
	private Context context;
	private ServiceConnection connection;

	DownLoadService service;
	boolean bound = false;
	HashMap<String, DownLoadInfo> pendingInfos = new HashMap<String, DownLoadInfo>();
	
	private DownLoadServiceClient(Context context) {
        this.context = context;
        connection = new DownLoadServiceConnection(this);
	}

    /**
     * 获取下载服务客户端
     *
     * @return
     */
    public static DownLoadServiceClient getInstance() {
        // Double-checked locking on the volatile field; the client keeps MyApp.getInstance() as
        // its context.
        if (instance == null) {
            synchronized (DownLoadServiceClient.class) {
                if (instance == null) {
                    instance = new DownLoadServiceClient(MyApp.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * 获取文件下载信息
     *
     * @param id
     * @return
     */
	public DownLoadInfo getDownLoadInfo(String id) {
        DownLoadInfo info = null;
        if (service != null) {
            if (!TextUtils.isEmpty(id)) {
                info = service.getDownLoadInfo(id);
            }
        }
        return info;
    }

    public void pauseDownLoad(DownLoadInfo downLoadInfo) {
        if (service != null) {
            service.pauseDownLoad(downLoadInfo);
        }
    }

	public void addDownLoad(DownLoadInfo info, boolean checkSdCardSpace) {
		if (service != null) {
            // With the check on, available storage at or below 50000000 (as DeviceUtil reports it)
            // rejects the task: a short toast (duration 0) is shown, event 1048579 carries the
            // info, and nothing starts.
            if (checkSdCardSpace && DeviceUtil.getAvailableStorage() <= 50000000L) {
                Toast.makeText(context, "存储空间不足", 0).show();
                EventDispatcher.getInstance().post(new EventMessage(1048579, info));
            } else {
                service.startDownLoad(info);
            }
		} else {
			i.e(TAG, "=== 添加下载失败,下载服务为空 ===");
		}
	}

	public void startDownLoad(DownLoadInfo info) {
		// Public starts always check storage; addDownLoad(info, false) is the only way to skip it.
		addDownLoad(info, true);
	}

    /**
     * add a download track
     *
     * @param track
     */
    public void addTrack(Track track) {
        if (service == null) {
            i.e(TAG, "=== 无法继续下载 ,DownLoadService为null ===");
        } else {
            service.addTrack(track);
        }
    }

    public void addDownLoadInfos(HashMap<String, DownLoadInfo> downLoadInfos) {
        if (service != null) {
            service.addDownLoadInfos(downLoadInfos);
        } else {
            // Buffered until the service connects; the connection then forwards the whole map.
            pendingInfos.putAll(downLoadInfos);
            i.e(TAG, "=== 添加下载失败,下载服务为空 ===");
        }
	}

	public void bindService() {
		Intent intent = new Intent(context, DownLoadService.class);
		// bound records whether bindService accepted the request, so destroy unbinds only then.
		bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}

	public void destroy() {
		i.b(TAG, "=== 销毁下载中心 ===");
		try {
			if (bound) {
				context.unbindService(connection);
				bound = false;
			}
			if (service != null) {
				service.cancelAll();
				context.stopService(new Intent(context, DownLoadService.class));
			}
			// Clearing the singleton makes the next getInstance build a fresh, unbound client.
			instance = null;
		} catch (Exception e) {
			i.b(TAG, "=== 销毁下载服务出错 ===", e);
		}
	}
    
}
