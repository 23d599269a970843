/*
 * Bound Android service that runs file downloads through xUtils HttpUtils and keeps their progress
 * records. Tasks live in an in-memory map keyed by the DownLoadInfo _id, beside a map of
 * HttpHandlers under the same key, and records are also written to the database, which
 * getDownLoadInfo falls back to. startDownLoad is where requests are issued; reDownLoad,
 * reDownLoadAll and addTrack reach it after resetting a record. While alive the service holds a
 * partial wake lock and listens for connectivity and storage-media broadcasts, both released in
 * onDestroy.
 */
package com.lanbetra.now.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.DownLoadInfo;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.dao.DatabaseManager;
import com.lanbetra.now.manager.DownloadMgr;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sum.xlog.core.i;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class DownLoadService extends Service {

	public static final String TAG = DownLoadService.class.getSimpleName();
	/**
	 * The processor count becomes the HttpUtils request thread pool size in onCreate.
	 */
	public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

	private DownLoadBinder binder;
	private ConcurrentMap<String, DownLoadInfo> downLoadInfos;
	/**
	 * Holds each task's last HttpHandler even after it stops, so a later startDownLoad can reuse
	 * its callback; entries here are only added or replaced, never removed.
	 */
	private final Map<String, HttpHandler> handlers = new ConcurrentHashMap<String, HttpHandler>();

    private HttpUtils httpUtils;
	private NetworkReceiver receiver;

	PowerManager.WakeLock wakeLock;
	/**
	 * Guards release so a second call to releaseWakeLock does nothing.
	 */
	boolean wakeLockReleased = false;

	@Override
	public IBinder onBind(Intent intent) {
		i.b(TAG, "=== DownLoadService On Binder ===");
		return binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
        acquireWakeLock(this);
		registerNetworkReceivers();
		if (downLoadInfos == null) {
			downLoadInfos = new ConcurrentHashMap<String, DownLoadInfo>();
		}
		// The HttpUtils client is built with 1000 * 200 = 200000 and a pool sized to the processor
		// count.
		httpUtils = new HttpUtils(1000 * 200);
		httpUtils.configRequestThreadPoolSize(CPU_COUNT);
		binder = new DownLoadBinder(this);
		i.c(TAG, "=== DownLoadService 创建完毕最大下载线程数: " + CPU_COUNT + " ===");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}
	
	/**
	 * 注册网络及存储卡状态监听器
	 */
	private void registerNetworkReceivers() {
		if (receiver == null) {
			receiver = new NetworkReceiver(this);
		}
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
		filter.addAction(Intent.ACTION_MEDIA_REMOVED);
		filter.addAction(Intent.ACTION_MEDIA_SHARED);
		filter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
		filter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
		registerReceiver(receiver, filter);
	}
	
	void acquireWakeLock(Context context) {
		try {
			PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
			wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "lanbetra_down_load");
			wakeLock.acquire();
			wakeLockReleased = false;
		} catch (Exception e) {
			i.b(TAG, "=== CPU 防睡眠失败 ===", e);
		}
	}
	
	void releaseWakeLock(Context context) {
		try {
			if (wakeLock != null && !wakeLockReleased) {
				wakeLock.release();
				wakeLockReleased = true;
			}
		} catch (Exception e) {
			i.b(TAG, "=== 解除CPU 防睡眠失败 ===", e);
		}
	}
	
	final void saveDownLoadInfo(DownLoadInfo info) {
		try {
			// Errors are caught and logged, so a failed save never stops the caller.
			DatabaseManager.getInstance().getDbUtils().replace(info);
		} catch (Exception e) {
			i.e(TAG, "=== 保存下载信息失败 :" + info.get_id() + " ===");
		}
	}
	
	private void saveAll(List<DownLoadInfo> downLoadInfos) {
		try {
			DatabaseManager.getInstance().getDbUtils().replaceAll(downLoadInfos);
		} catch (Exception e) {
			i.e(TAG, "=== 保存全部下载信息失败  ===");
		}
	}

	@Override
	public boolean onUnbind(Intent intent) {
		if (downLoadInfos != null) {
			// Only the in-memory map is emptied; persisted records remain and getDownLoadInfo can
			// still load them.
			downLoadInfos.clear();
		}
		return super.onUnbind(intent);
	}

    @Override
	public void onDestroy() {
		super.onDestroy();
		i.b(TAG, "=== 下载服务终止 ===");
        releaseWakeLock(this);
		unregisterReceiver(receiver);
	}

	public DownLoadInfo getDownLoadInfo(String id) {
		DownLoadInfo info = null;
		if (TextUtils.isEmpty(id)) {
			return info;
		}
		// Memory first, then the download DAO, so a record dropped by onUnbind or by
		// FileVerifyTask is still found.
		info = downLoadInfos.get(id);
		if (info == null) {
			info = DownloadMgr.getInstance().getDownloadDao().findById(id);
		}
		return info;
	}

    public void cancelAll() {
        Set<Map.Entry<String, DownLoadInfo>> entry = downLoadInfos.entrySet();
        List<DownLoadInfo> downLoadInfos = new ArrayList<DownLoadInfo>(this.downLoadInfos.size());
        for (Map.Entry<String, DownLoadInfo> downLoadInfoEntry : entry) {
            final DownLoadInfo downLoadInfo = downLoadInfoEntry.getValue();
            // Live handlers are cancelled; a task with no handler, or one already cancelled, just
            // has its state set to CANCELLED. Every record is then saved in one batch.
            HttpHandler handler = handlers.get(downLoadInfo.get_id());
            if (handler != null && !handler.isCancelled()) {
                handler.cancel();
            } else {
                downLoadInfo.setState(HttpHandler.State.CANCELLED.value());
            }
            downLoadInfos.add(downLoadInfo);
        }
        saveAll(downLoadInfos);
    }

    /**
	 * 删除已下载文件并重新下载
	 * 
	 * @param info
	 */
	public void reDownLoad(DownLoadInfo info) {
		i.b(TAG, "=== 曲目删除重新下载  ===");
		if (info != null && info.getUrl() != null) {
            // The existing file is deleted and break point, error code and size are reset to zero,
            // so the record describes a download from the start.
            File file = new File(info.getFilePath());
			try {
                if (file.isFile() && file.exists()) {
                    file.delete();
                }
			} catch (Exception e) {
				i.b(TAG, "=== 处理文件失败 ===", e);
			}
			info.setBreakPoint(0);
			info.setErrorCode(0);
			info.setLevel(info.getLevel());
			info.setState(4);
			info.setFileSize(0);
			startDownLoad(info);
		}
	}

    public void reDownLoadAll() {
        i.b(TAG, "=====重新所有下载======");
        Set<Map.Entry<String, DownLoadInfo>> entry = downLoadInfos.entrySet();
        for (Map.Entry<String, DownLoadInfo> downLoadInfoEntry : entry) {
            final DownLoadInfo downLoadInfo = downLoadInfoEntry.getValue();
            i.a(TAG, "=====重新下载任务%s======", downLoadInfo);
            // Each tracked record is deleted and restarted in turn; startDownLoad returns early
            // for any whose handler is still in state 0, 1 or 2.
            reDownLoad(downLoadInfo);
        }
    }

    public void pauseAll() {
        cancelAll();
        Toast.makeText(getApplicationContext(), R.string.wait_downloading, Toast.LENGTH_LONG).show();
        i.e(TAG, "=====暂停所有下载======");
    }
    
    public void pauseDownLoad(DownLoadInfo info) {
        HttpHandler handler = handlers.get(info.get_id());
        // A live handler is cancelled; otherwise the state is set to 4 directly. The record is
        // saved in both cases.
        if (handler != null && !handler.isCancelled()) {
            handler.cancel();
        } else {
            info.setState(4);
        }
        saveDownLoadInfo(info);
    }

	/**
	 * 开始下载；已有回调时继续断点下载
	 * 
	 * @param info
	 */
	public void startDownLoad(DownLoadInfo info) {
		try {
			i.b(TAG, "=== 下载服务接收到新下载任务: %s, Url: %s===", info.get_id(), info.getUrl());
            HttpHandler handler = handlers.get(info.get_id());
            // callback stays null when no handler exists, which later decides between reusing the
            // old callback and creating a new DownloadCallback.
            RequestCallBack<File> callback = null;
            if (handler != null) {
                callback = handler.getRequestCallBack();
                int state = handler.getState().value();
                // A handler in state 0, 1 or 2 counts as running. The task is only re-registered in
                // the map, and no second request starts.
                if (state == 2 || state == 1 || state == 0) {
                    Toast.makeText(getApplicationContext(), R.string.task_is_downloading, Toast.LENGTH_LONG).show();
                    putDownLoadInfo(info);
                    return;
                }
            }
            // Reusing the previous handler's callback keeps the same DownloadCallback instance for
            // the task; both branches pass the same URL, path and flags.
            if (callback != null) {
                i.a(TAG, "==========下载进度不为空,继续下载=========");
                handler = httpUtils.download(info.getUrl(), info.getFilePath(), true, false, callback);
            } else {
                i.b(TAG, "=========新建下载，下载连接=========" + info.getUrl());
                handler = httpUtils.download(info.getUrl(), info.getFilePath(), true, false, new DownloadCallback(this, info));
            }
            // The new handler's state is copied into the record, the handler replaces any old one
            // under the same _id, and the record is both cached and persisted.
            info.setState(handler.getState().value());
            handlers.put(info.get_id(), handler);
            putDownLoadInfo(info);
            saveDownLoadInfo(info);
		} catch (Exception e) {
			i.b(TAG, "===添加下载失败===", e);
		}
	}

	public void addDownLoadInfos(HashMap<String, DownLoadInfo> downLoadInfos) {
		// A null or empty map only logs a failure; entries with an existing key overwrite the
		// cached record.
		if (downLoadInfos != null && downLoadInfos.size() > 0 && this.downLoadInfos != null) {
			this.downLoadInfos.putAll(downLoadInfos);
			i.a(TAG, "=== putMapAll下载任务添加完成 Size:%s===", this.downLoadInfos.size());
		} else {
			i.b(TAG, "=== putMapAll下载任务添加失败 Size:0===");
		}
	}

	public void removeDownLoadInfo(String key) {
		if (downLoadInfos != null && downLoadInfos.containsKey(key)) {
			downLoadInfos.remove(key);
		}
	}

	public void putDownLoadInfo(DownLoadInfo info) {
		downLoadInfos.put(info.get_id(), info);
		i.a(TAG, "=== 下载任务 %s 添加完成=ID=", info.get_id());
		i.a(TAG, "=== 下载任务 %s 添加完成=URL=", info.getUrl());
	}
	
	public void addTrack(Track track) {
        // Index 0 is the fore file and index 1 the main track; that index picks the _id, file
        // name, URL and level (0 or 1) for each record.
        DownLoadInfo[] downLoadInfos = new DownLoadInfo[] { getDownLoadInfo(track.getForeName()), getDownLoadInfo(track.getTrackName()) };
        int index = 0;
        for (DownLoadInfo downLoadInfo : downLoadInfos) {
            if (downLoadInfo == null) {
                downLoadInfo = new DownLoadInfo();
                downLoadInfo.set_id(index == 0 ? track.getForeName() : track.getTrackName());
                downLoadInfo.setFileName(index == 0 ? track.getForeName() : track.getTrackName());
                downLoadInfo.setName(track.getName());
                downLoadInfo.setLevel(index);
                downLoadInfo.setTrackId(String.valueOf(track.getId()));
                downLoadInfo.setCat_id(String.valueOf(track.getCourse_id()));
            }
            // URL and file path are refreshed even on existing records; if the track's fore path
            // is null, reDownLoad skips that record and it is not restarted.
            downLoadInfo.setUrl(index == 0 ? track.getFore_download_path() : track.getUrl());
            downLoadInfo.createFilePathFormId();
            reDownLoad(downLoadInfo);
            index++;
        }
	}

    public boolean hasFinished() {
        boolean finish = false;
        Set<Map.Entry<String, DownLoadInfo>> entry = downLoadInfos.entrySet();
        for (Map.Entry<String, DownLoadInfo> downLoadInfoEntry : entry) {
            final DownLoadInfo info = downLoadInfoEntry.getValue();
            int state = info.getState();
            // Returns true when at least one tracked record is in state 0, 1 or 2; an empty map
            // gives false.
            if (state == 2 || state == 1 || state == 0) {
                finish = true;
            }
        }
        return finish;
    }

}
